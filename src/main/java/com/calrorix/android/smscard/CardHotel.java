/*
 * Describes a hotel-booking card read from an SMS, with label constants and getters that look
 * fields up through the inherited find. It adds two steps to the base processing.
 * fillMissingFiledIfNeed writes a check-out date, worked out from the check-in timestamp plus a
 * stay length, when the message gave none, and then calls the base method. getNormalizedDateString
 * rewrites dotted or dashed numeric dates under check-in labels into the Chinese year-month-day
 * form. toString appends check-in, check-out and order number to the base description.
 */
package com.calrorix.android.smscard;

import com.calrorix.TimeFormatter;
import com.calrorix.android.utils.TedSDKLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardHotel extends CardBase {
	/**
	 * Tag for the debug lines logged while deriving the check-out date.
	 */
	private static final String TAG = CardHotel.class.getSimpleName();
	/**
	 * Check-in labels; getInTime looks these up, and getNormalizedDateString rewrites only values
	 * whose key equals one of them, ignoring case.
	 */
	public static final String[] KEY_IN_TIME_ARRAY = new String[]{"入住时间","入住日期"};
	/**
	 * KEY_OUT_TIME equals the first label here, so the date that fillMissingFiledIfNeed stores
	 * sits under a label getOutTime searches.
	 */
	public static final String[] KEY_DEPARTURE_TIME = new String[]{"离店时间","退房时间"};
	public static final String KEY_CHECK_IN = "入住酒店";
	public static final String KEY_CHECK_IN_REMIND = "入住提醒";
	public static final String KEY_OPERATION = "操作";
	public static final String KEY_CANNEL_ORDER = "取消订单";

    public static final String[] KEY_DEADLINE = new String[]{"到期时间","到店时间","最晚到店时间"};
    /**
     * Stay-length labels; the value must match TIME_LENTH in full before a check-out date can be
     * derived from it.
     */
    public static final String [] KEY_TIME_LENGTH = new String[]{"入住时长","入住天数","居住天数"};
    public static final String [] KEY_ORDER_NO = new String[]{"订单号","订单尾号"};
    public static final String [] KEY_PHONE = new String[]{"酒店电话","预约电话","联系电话"};
    
	public static final String KEY_OUT_TIME = "离店时间";
	public static final String KEY_NAME = "酒店名称";
	public static final String KEY_TYPE = "类型";
	public static final String KEY_STATUS = "状态";
	public static final String KEY_REMIND = "提醒";
	public static final String KEY_CONFIRM_NUMBER = "确认号";
	public static final String KEY_DIAL = "电话";
	public static final String KEY_DIAL_1 = "联系电话";
	public static final String KEY_ORDER = "订单号";
	public static final String KEY_DATE = "日期";
	public static final String KEY_CUSTOMER_SERVICE = "客服";
	public static final String KEY_RECOMMEND = "推荐";
	public static final String KEY_AMOUNT = "金额";
	public static final String KEY_TIME = "时间";
	public static final String KEY_CONTENT = "内容";
	public static final String KEY_ROOM = "房型";
	public static final String KEY_KEEP = "保留至";
	public static final String KEY_DURATION_STAY = "入住天数";
	public static final String KEY_ADDRESS = "地址";
	public static final String KEY_TEL = "电话";
	public static final String KEY_TYPE_DIAL = "类型电话";
	public static final String KEY_ROOM_COUNT = "";
	public static final String [] KEY_ROOM_NUM = new String[]{"房间数","订房数量"};
    public static final String[] KEY_ROOM_STYLE = new String[]{"房型","类型"};
	public static final String KEY_COUNT = "数量";
	public static final String KEY_HOTEL = "酒店名";
	public static final String KEY_HOTEL_1 = "酒店";
    public static final String [] KEY_HOTEL_NAME = new String []{"酒店名","酒店名称"};
    public static final String []  KEY_SITE = new String []{"地址","酒店地址"};
	public static final String KEY_HOTEL_ADDRESS = "酒店地址";
	public static final String KEY_HOTEL_DIAL = "酒店电话";
	public static final String KEY_IN_DATE = "入住日期";
	public static final String KEY_IN_TIME = "入住时间";
	public static final String KEY_OUT_DATE = "离店日期";
	public static final String KEY_PERSONS = "入住人";
	public static final String[] KEY_PERSON = new String[]{"入住人","预定人","预订人"};
	public static final String KEY_PRICE = "";
	public static final String KEY_KEEP_TIME = "保留时间";
	public static final String KEY_KEEP_TIME_1 = "预留时间";
	public static final String KEY_VOUCHER = "券码";
	public static final String KEY_VOUCHER_1 = "券号";
	public static final String KEY_CUSTOMER = "客户";
	public static final String KEY_CHECK_VOUCHER = "入住凭证";
	public static final String KEY_BUILD_NO = "楼号";
	
	/**
	 * Generic and specific price labels share one array, so getAmount returns whichever of them
	 * find matches.
	 */
	public static final String []KEY_MONEY = new String[]{"金额","总房价","总价格","总价","总金额","房价","房费总价","订单价格","订单总价","价格"};
	public static final String KEY_HOTEL_ASSURE = "担保金额";
	public static final String [] KEY_HOTEL_PAY = new String[]{"到店支付","到店支付金额"};
	public static final String KEY_HOTEL_REIMBURSE = "退款金额";
	public static final String KEY_HOTEL_CASH = "前台现付";
	public static final String  []KEY_RETAIN_TIME = new String []{"保留时间","保留至","最晚保留时间","最晚预留","预留时间"};
    public static final String KEY_RETURN_MOONEY = "返现";


    /**
     * Whole value only: a month of one or two digits, a dot or dash, then a day of up to two
     * digits whose first digit is 0 to 3, e.g. "5.1" or "05-01".
     */
    private static Pattern SPECIAL_TIME_MMDD_FORMAT =
            Pattern.compile("^(0?[0-9]|[1][0-2])[\\.\\-]([0-3]?[0-9])$");

    /**
     * Whole value only: a four-digit year starting with 2, then month and day, separated by dots
     * only; a dashed full date does not match.
     */
    private static Pattern SPECIAL_TIME_YYYYMMDD_FORMAT =
            Pattern.compile("^([2][0-9]{3})\\.(0?[0-9]|[1][0-2])\\.([0-3]?[0-9])$");


    /**
     * A run of digits followed by exactly one of three unit characters, with nothing else around
     * it; group 1 holds the count.
     */
    private static final Pattern TIME_LENTH  = Pattern.compile("^([0-9]+)[晚天夜]$");
    /**
     * Starts at -1L, the same sentinel fillMissingFiledIfNeed compares getTimeStamp against.
     */
    private Long outTimeLong = -1L;

    public Long getOutTimeLong() {
        return outTimeLong;
    }

    public void setOutTimeLong(Long outTimeLong) {
        this.outTimeLong = outTimeLong;
    }

    public DataEntry getInTime() {

        return find(KEY_IN_TIME_ARRAY);
    }

    public DataEntry getOutTime ()
    {
        return find(KEY_DEPARTURE_TIME);
    }


    public DataEntry getCheckVoucher()
    {
        return find(KEY_CHECK_VOUCHER);
    }

    public DataEntry getConfirmNumber(){
        return find(KEY_CONFIRM_NUMBER);
    }

    public DataEntry getRetainTime(){
        return find(KEY_RETAIN_TIME);
    }

    public DataEntry getDeadline(){
        return find(KEY_DEADLINE);
    }

    public DataEntry getTimeLength() {
        return find(KEY_TIME_LENGTH);
    }

    public DataEntry getOrderNo() {
        return find(KEY_ORDER_NO);
    }

    public DataEntry getPhone() {
        return find(KEY_PHONE);
    }

    public DataEntry getPerson() {
        return find(KEY_PERSON);
    }

    public DataEntry getRoomNum() {
        return find(KEY_ROOM_NUM);
    }

    public DataEntry getRoomStyle() {
        return find(KEY_ROOM_STYLE);
    }

    public DataEntry getHotelName(){
        return find(KEY_HOTEL_NAME);
    }

    public DataEntry getAddress(){
        return find(KEY_SITE);
    }

    public DataEntry getReturnMooney(){
        return find(KEY_RETURN_MOONEY);
    }

    public DataEntry getAmount(){
        return find(KEY_MONEY);
    }

    public DataEntry getHotelAssure(){
        return find(KEY_HOTEL_ASSURE);
    }


    public DataEntry getHotelPay() {
        return find(KEY_HOTEL_PAY);
    }

    public DataEntry getHotelReimburse() {
        return find(KEY_HOTEL_REIMBURSE);
    }

    public DataEntry getHotelCash() {
        return find(KEY_HOTEL_CASH);
    }


	// 离店时间缺失时，按入住时间加入住天数补全
	@Override
	public void fillMissingFiledIfNeed() {
		
		if (getOutTime()==null) {

            // getTimeStamp comes from CardBase; -1 means there is no usable check-in time, and
            // without that or a stay-length entry nothing is derived.
            long inTime = getTimeStamp();
            if(inTime != -1 && getTimeLength() != null) {
                String timeLenth = getTimeLength().getValue();
                TedSDKLog.d(TAG, "inTime -> " + inTime + " timeLength " + timeLenth);
                String outTime = null;
                // A stay-length value with any extra text fails the anchored match, leaves outTime
                // null and so writes no entry.
                Matcher ntMatcher = TIME_LENTH.matcher(timeLenth);
                if (ntMatcher.find()) {
                    // Multiplying by the long day constant widens the count to long, so there is
                    // no int overflow: a count of 3 gives 3 × 86,400,000 = 259,200,000 ms after
                    // check-in. A digit run beyond int range makes Integer.valueOf throw
                    // NumberFormatException.
                    long outTimeMillis = inTime + Integer.valueOf(ntMatcher.group(1)) * 86400000L;
                    // Writes the result as year, month and day with the Chinese unit characters,
                    // the same text form the normalizer produces for check-in dates.
                    outTime = TimeFormatter.format(outTimeMillis, "yyyy年MM月dd日");
                    TedSDKLog.d(TAG, "outTimeLong -->" + outTimeMillis + "  outTime-->" + outTime);
                }

                if (outTime != null) {
                    // Only written when a date was derived, so an existing data map is left
                    // untouched when the stay length is unusable.
                    getData().put(KEY_OUT_TIME, outTime);
                }
            }
        }

        // Called after the check-out entry may have been added, so the base step runs with the
        // derived entry already in the data.
        super.fillMissingFiledIfNeed();
	}

	@Override
	protected String getNormalizedDateString(String key,  String value) {
        // Keys outside KEY_IN_TIME_ARRAY fall through and return the value unchanged; the base
        // normalizer is not called here.
        for(String inTimeKey : KEY_IN_TIME_ARRAY) {
            if (inTimeKey != null && inTimeKey.equalsIgnoreCase(key)) {
                if (value != null) {
                    Matcher specialMatcher = SPECIAL_TIME_YYYYMMDD_FORMAT.matcher(value);
                    if (specialMatcher.find()) {
                        // replaceAll with the same anchored pattern rewrites the whole value and
                        // keeps the digits as written, so year.5.1 becomes year年5月1日 with no zero
                        // padding added.
                        value = value.replaceAll(SPECIAL_TIME_YYYYMMDD_FORMAT.pattern(), "$1年$2月$3日");
                    }
                    // Runs after the full-date step on purpose: a rewritten value now contains 年
                    // and cannot match this anchored pattern, so only a bare value like "5.1"
                    // becomes "5月1日", or "05-01" becomes "05月01日".
                    specialMatcher = SPECIAL_TIME_MMDD_FORMAT.matcher(value);
                    if (specialMatcher.find()) {
                        value = value.replaceAll(SPECIAL_TIME_MMDD_FORMAT.pattern(), "$1月$2日");
                    }
                }
            }
        }
		return value;
	}

	@Override
	public String toString() {
		// Same layout as the base output plus three hotel fields. Each getter may run up to three
		// times, and a field whose lookup returns null is left out.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(super.toString());
		stringBuffer.append("CardHotel");
		stringBuffer.append("\n");
		stringBuffer.append("DataEntry:");
		stringBuffer.append("\t");
		if (null != getInTime()) {
			stringBuffer.append("  |  ");
			stringBuffer.append(getInTime().getKey());
			stringBuffer.append(":");
			stringBuffer.append(getInTime().getValue());
		}
		if (null != getOutTime()) {
			stringBuffer.append("  |  ");
			stringBuffer.append(getOutTime().getKey());
			stringBuffer.append(":");
			stringBuffer.append(getOutTime().getValue());
		}

		if (null != getOrderNo()) {
			stringBuffer.append("  |  ");
			stringBuffer.append(getOrderNo().getKey());
			stringBuffer.append(":");
			stringBuffer.append(getOrderNo().getValue());
		}

		stringBuffer.append("\n");

		return stringBuffer.toString();
	}
}
