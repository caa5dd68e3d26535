/*
 * Reads movie-ticket fields from SMS text whose labels are Chinese, and turns the viewing time
 * into a timestamp. Each getter passes one label, or a list of alternative labels, to the
 * inherited find lookup and returns the entry it yields. Several label lists share entries, so one
 * entry can come back from more than one getter. getTimeStamp starts from the parent's timestamp
 * and rejects a result that falls on midnight when the time text does not state midnight itself.
 */
package com.calrorix.android.smscard;

import com.calrorix.TimeFormatter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardMovie_CH extends CardMovie {
  public static final String KEY_MOVIE_NAME = "电影名";
  public static final String KEY_TIME = "时间";
  /**
   * getTime searches these labels, and getTimeStamp checks the value of the entry it finds.
   */
  public static final String[] KEY_HOUR = { "观影时间", "开场时间" };

  /**
   * Shares labels such as 取票码, 验证码 and 订单号 with KEY_TAKE_TICKET_CODE and KEY_VERIFICATION_CODE, so
   * getCouponNumber may return the same entry as those getters.
   */
  public static final String[] KEY_COUPON_NUMBER = { "取票凭证", "兑换码", "卷号", "劵码", "取票码", "取票号",
      "密码",
      "序列号", "序号", "票号", "票码", "订单号", "认证码", "验票码", "验证码", "取票密码", "凭证号" };

  public static final String KEY_SEAT = "座次";
  public static final String KEY_SEAT_NUMBER = "座位号";
  public static final String KEY_HALL = "影厅";
  public static final String KEY_COUNT = "数量";
  public static final String KEY_CINEMA = "电影院";
  public static final String[] KEY_TAKE_TICKET_CODE = { "取票码", "取票号", "取票密码", "兑换码",
      "兑票码", "取票凭证", "手机尾号", "票码", "票号", "出票号", "订位号", "票务号", "凭证号", "订单号", "序列号",
      "序号" };

  public static final String[] KEY_VERIFICATION_CODE = { "验证码", "劵码", "密码", "认证码", "验票码",
      "手机号", "流水号", "订单号", "序列号", "序号" };

  public static final String[] KEY_TAKE_TICKET_ADDRESS = { "取票处", "取票地址" };

  /**
   * getCount reads this array, not KEY_COUNT, so a count under either label is found.
   */
  public static final String[] KEY_NUMBER = { "票数", "数量" };

  public static final String[] KEY_TAKE_TICKET_TIME = { "取票时间", "取票截止时间" };

  public static final String[] KEY_DEADLINE = { "到期时间", "失效时间", "失效日期", "有效期", "截止日期" };

  public static final String[] KEY_CONTENT = { "团购内容", "购买内容", "预售劵名称" };

  public static final String KEY_VIEW_REMIND = "观影提示";

  public static final String KEY_CINEMA_ADDRESS = "影院地址";
  public static final String KEY_MOVIE_THEATRE = "电影院";
  public static final String KEY_REMIND = "提醒";
  public static final String KEY_SERVICE_NUMBER = "客服电话";
  public static final String KEY_TICKET_VOUCHER = "取票凭证";
  public static final String KEY_TICKET_ADDRESS = "取票地址";
  public static final String KEY_VOUCHER = "券号";
  public static final String KEY_TYPE = "类型";
  public static final String KEY_DATE = "日期";

  public CardMovie_CH() {

  }

  @Override
  public DataEntry getTime() {
    return find(KEY_HOUR);
  }

  @Override
  public DataEntry getSeatNumber() {
    return find(KEY_SEAT_NUMBER);
  }

  @Override
  public DataEntry getCouponNumber() {
    return find(KEY_COUPON_NUMBER);
  }

  @Override
  public DataEntry getMovieName() {
    return find(KEY_MOVIE_NAME);
  }

  @Override
  public DataEntry getHall() {
    return find(KEY_HALL);
  }

  @Override
  public DataEntry getCount() {
    return find(KEY_NUMBER);
  }

  @Override
  public DataEntry getCinemaAddrss() {
    return find(KEY_CINEMA_ADDRESS);
  }

  @Override
  public DataEntry getCinema() {
    return find(KEY_CINEMA);
  }

  @Override
  public DataEntry getTakeTicketADDRESS() {
    return find(KEY_TAKE_TICKET_ADDRESS);
  }

  @Override
  public DataEntry getTakeTicket_Time() {
    return find(KEY_TAKE_TICKET_TIME);
  }

  @Override
  public DataEntry getDeadLine() {
    return find(KEY_DEADLINE);
  }

  @Override
  public DataEntry getViewRemind() {
    return find(KEY_VIEW_REMIND);
  }

  @Override
  public DataEntry getContent() {
    return find(KEY_CONTENT);
  }

  @Override
  public DataEntry getTakeTicketCode() {
    return find(KEY_TAKE_TICKET_CODE);

  }

  @Override
  public DataEntry getVerificationCode(String str) {
    return find(KEY_VERIFICATION_CODE, str);

  }

  // Returns the first entry found among the given keys, skipping the excluded key.
  private DataEntry find(String values[], String key) {
    // Labels are tried in array order, so an earlier label wins; the first label whose lookup
    // gives a non-null entry is returned, and null comes back only when every label fails.
    for (String s : values) {
      // A null label is never excluded and is passed on to find(null); a null key excludes
      // nothing, because equals(null) is false.
      if (s == null || !s.equals(key)) {
        if (null != find(s)) {
          return find(s);
        }
      }
    }
    return null;

  }

  /**
   * Appends the parent's text, then the name, time, coupon number and cinema address, each only
   * when present, as "  |  key:value". Every getter call here runs its lookup again.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(super.toString());
    buffer.append("CardMovie");
    buffer.append("\n");
    buffer.append("DataEntry:");
    buffer.append("\t");
    if (this.getMovieName() != null) {
      buffer.append("  |  ");
      buffer.append(this.getMovieName().getKey());
      buffer.append(":");
      buffer.append(this.getMovieName().getValue());
      buffer.append("");
    }

    if (this.getTime() != null) {
      buffer.append("  |  ");
      buffer.append(this.getTime().getKey());
      buffer.append(":");
      buffer.append(this.getTime().getValue());
    }
    if (this.getCouponNumber() != null) {
      buffer.append("  |  ");
      buffer.append(this.getCouponNumber().getKey());
      buffer.append(":");
      buffer.append(this.getCouponNumber().getValue());
    }
    if (this.getCinemaAddrss() != null) {
      buffer.append("  |  ");
      buffer.append(this.getCinemaAddrss().getKey());
      buffer.append(":");
      buffer.append(this.getCinemaAddrss().getValue());
    }
    buffer.append("\n");
    return buffer.toString();
  }


  /**
   * Matches a value that ends in a stated midnight, written either as 00点00分 or as 00:00 with an
   * optional :00; the $ anchors the match to the end of the value.
   */
  private static final Pattern VIEWING_TIME = Pattern
      .compile("(?:00点00分|00:00(?::00)?)$");

  @Override
  public long getTimeStamp() {

    // -1 from the parent means there is no usable time, and it is passed straight back.
    long timestamp = super.getTimeStamp();
    if (timestamp == -1)
      return timestamp;

    DataEntry data = this.getTime();
    // Without a time entry there is no text to check the timestamp against, so it is rejected.
    if (data == null)
      return -1;

    String value = data.getValue();

    Matcher matcher = VIEWING_TIME.matcher(value);
    // The text itself says midnight, so a midnight timestamp is genuine and is kept.
    if (matcher.find())
      return timestamp;

    // The pattern puts HH:mm:ss at the end of the string, so the endsWith test below sees only the
    // time of day.
    String str = TimeFormatter.format(timestamp, "yyyy年MM月dd日 HH:mm:ss");
    // A timestamp at exactly midnight whose text ends in something else, for example only a date,
    // is taken to have no real time and gives -1; a value ending 19:30 keeps its timestamp.
    return str.endsWith("00:00:00") ? -1 : timestamp;
  }
}
