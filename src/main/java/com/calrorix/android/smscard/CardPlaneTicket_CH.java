/*
 * Reads a Chinese-language plane-ticket card whose parsed fields sit in the inherited data map
 * under Chinese labels, answering each getter by passing one label, or a list of alternative
 * labels, to the inherited find. Multi-leg and round-trip bookings are told apart by label
 * prefixes such as 第二程 or 返程: preparePlaneInfoList builds and caches one PlaneInfo per leg by
 * reading prefix plus label through getValueFromEntry. fillMissingFiledIfNeed normalises passenger
 * and seat values, turns the original take-off time into a timestamp and writes airline names
 * derived from flight numbers into data before the superclass fills its own fields. toJSON adds
 * the cached leg list under plane_info_list, and setPlaneInfoList restores it from that same JSON
 * so the cache can be reused.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.sdk.utils.TedAirportHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Label constants come in two shapes: a single String for one exact label, and a String[] of
 * alternatives. In an array the order matters, because getValueFromEntry stops at the first label
 * that has an entry.
 */
public class CardPlaneTicket_CH extends CardPlaneTicket
{

  /**
   * Log tag for the JSON errors caught in toJSON and setPlaneInfoList.
   */
  public final static String TAG = CardPlaneTicket_CH.class.getSimpleName();

  /** 当前状态 */
  public static final String KEY_CURRENT_STATUS = "当前状态";

  /** 到达城市 */
  public static final String KEY_ARRIVAL_CITY = "到达城市";

  /** 出发城市 */
  public static final String KEY_DEPART_CITY = "出发城市";

  /** 原订经停地 */
  public static final String KEY_ORIGINAL_STOPPING_ADDRESS = "原订经停地";

  /** 原第二程航班 */
  public static final String KEY_ORIGINAL_SECOND_FLIGHT = "原第二程航班";

  /** 原第二程到达地 */
  public static final String KEY_ORIGINAL_SECOND_ARRIVAL_ADDRESS = "原第二程到达地";

  /** 原第二程起飞地 */
  public static final String KEY_ORIGINAL_SECOND_TAKE_OFF_ADDRESS = "原第二程起飞地";

  /** 原登机口 */
  public static final String KEY_ORIGINAL_GATE = "原登机口";

  /** 原第二程起飞时间 */
  public static final String KEY_ORIGINAL_SECOND_TAKE_OFF_TIME = "原第二程起飞时间";

  /** 前序航班状态 */
  public static final String KEY_PRE_FLIGHT_STATUS = "前序航班状态";

  /** 前序航班预计到达时间 */
  public static final String KEY_PRE_FLIGHT_PREDICT_ARRIVAL_TIME = "前序航班预计到达时间";

  /** 前序航班到达时间 */
  public static final String KEY_PRE_FLIGHT_ARRIVAL_TIME = "前序航班到达时间";

  /** 前序航班当前状态 */
  public static final String KEY_PRE_FLIGHT_CURRENT_STATUS = "前序航班当前状态";

  /** 前序航班 */
  public static final String KEY_PRE_FLIGHT = "前序航班";

  /** 支付金额 */
  public static final String KEY_PAYMENT_AMOUNT = "支付金额";

  /** 回程值机处 */
  public static final String KEY_RETURN_CHECK_IN_PLACE = "回程值机处";

  /** 回程中转起飞时间 */
  public static final String KEY_RETURN_TRANSIT_TAKE_OFF_ITME = "回程中转起飞时间";

  /** 最晚出票时间 */
  public static final String KEY_LATEST_OUT_TICKET_TIME = "最晚出票时间";

  /** 预留最晚时间 */
  public static final String KEY_RESERVED_THE_LATEST_TIME = "预留最晚时间";

  /** 支付截止时间 */
  public final static String[] KEY_THE_LATEST_TIME_OF_PAY = { "支付截止时间", "支付时间", "支付时效", "支付有效时间", "最晚支付时间" };

  /** 中转地 */
  public final static String[] KEY_TRANSIT_ADDRESS = { "中转地", "中转站" };

  /** 中转起飞时间 */
  public final static String[] KEY_TRANSIT_TAKE_OFF_TIME = { "中转起飞时间", "中转地起飞时间" };

  /** 预留座位 */
  public static final String KEY_RESERVED_SEATING = "预留座位";

  /** 预留座位 */
  public final static String[] KEY_RESERVED_SEAT = { "预留座位", "预留座位号" };

  /** 返程到达时间 */
  public static final String KEY_RETURN_ARRIVAL_TIME = "返程到达时间";

  /** 支付渠道 */
  public static final String KEY_DISBURSEMENT_CHANNEL = "支付渠道";

  /**
   * Both reminder labels are tried by getReminder; KEY_REMIND holds only the second of them.
   */
  public final static String[] KEY_REMINDER_ARRAY = { "提示", "提醒" };

  /** 提醒 */
  public static final String KEY_REMIND = "提醒";

  /** 去程第二程 */
  public static final String KEY_SECOND_FLIGHT = "第二程";

  /** 座位区域 */
  public static final String KEY_SEATING_AREA = "座位区域";

  /** 保留时间 */
  public static final String KEY_KEEP_TIME = "保留时间";

  /** 单价 */
  public static final String KEY_UNIT_COST = "单价";

  /** 调整原因 */
  public static final String KEY_ADJUST_REASION = "调整原因";

  /** 第二段 */
  public final static String[] KEY_SECOND_FLIGHT_ARRAY = { "第二程", "第二段" };

  /** 第三段 */
  public final static String[] KEY_THRID_FLIGHT_ARRAY = { "第三程", "第三段" };

  /** 第四段 */
  public final static String[] KEY_FOUR_FLIGHT_ARRAY = { "第四程", "第四段" };

  /** 返程信息 */
  private final static String[] KEY_RETURN_ARRAY = { "返程", "回程" };

  /** 航班关键字 */
  public final static String[] KEY_FLIGHT_ARRAY = { "航班", "航班号" };

  /** 改签费 */
  public final static String[] KEY_CHANGE_FEE = { "改签费", "变更费", "总改签费" };

  /** 类型 */
  public static final String KEY_TYPE = "类型";

  /** 到达时间 */
  public static final String KEY_ARRIVAL_TIME = "到达时间";

  /** 起飞时间 */
  public final static String[] KEY_START_TIME = { "起飞时间", "起飞日期", "出发时间" };

  /** 代码共享航班 */
  public static final String KEY_CODE_SHARING_FLIGHT = "共享航班";

  /** 本次行程 */
  public static final String KEY_JOURNEY = "行程";

  /** 电子登机牌 */
  public static final String KEY_E_BOARDING = "电子登机牌";

  /** 手续费 */
  public static final String KEY_DEDUCTIONS = "手续费";

  /** 退款 */
  public static final String KEY_REFUND = "退款";

  /** 延误 */
  public static final String KEY_DELAY = "延误";

  /** 票价 */
  public static final String KEY_PRICE = "票价";

  /** 行李转盘 */
  public static final String KEY_BAGGAGE_CAROUSEL = "行李转盘";

  /** 订单号 */
  public static final String KEY_ORDER_ID = "订单号";

  /**
   * Also read per leg by obtainPlaneInfo. The short label 订单 comes first, so with a prefix such as
   * 第二程 the lookup tries 第二程订单 before 第二程订单号.
   */
  public final static String[] KEY_ORDER_ID_ARRAY = { "订单", "订单号", "订单编号" };

  /** 原订日期 */
  public static final String KEY_ORIGINAL_DATE = "原订日期";

  /** 原订日期 */
  public final static String[] KEY_ORIGINAL_DATE_ARRAY = { "原订日期", "原订时间" };

  /** 原订舱位 */
  public final static String[] KEY_ORIGINAL_SHIPPING_SPACE = { "原订舱位", "原舱位" };

  /** 原订出发地 */
  public final static String[] KEY_ORIGINAL_TAKE_OFF_ADDRESS = { "原订出发地", "原出发地", "原起飞地" };

  /** 原订起飞时间 */
  public final static String[] KEY_ORIGINAL_TAKE_OFF_TIME = { "原订起飞时间", "原订出发时间", "原定时间", "原起飞时间" };

  /** 原订到达地 */
  public final static String[] KEY_ORIGINAL_ARRIVAL_ADDRESS = { "原订到达地", "原到达地" };

  /** 原订到达时间 */
  public final static String[] KEY_ORIGINAL_ARRIVA_TIME = { "原订到达时间", "原到达时间" };

  /** 原订航班 */
  public final static String[] KEY_ORIGINAL_FLIGHT = { "原订航班", "原航班" };

  /** 原订时间 */
  public static final String KEY_ORIGINAL_TIME = "原订时间";

  /** 航班 */
  public static final String KEY_FLIGHT = "航班";

  /** 订单状态 */
  public final static String[] KEY_ORDER_STATUS = { "订单状态", "状态" };

  /** 航程 */
  public final static String[] KEY_AIR_LINE = { "航程", "航线" };

  /**
   * Order decides which amount wins in getValueFromEntry: if a leg has both 总价 and 票价 entries, the
   * 总价 value is returned and the search stops. Generic labels such as 金额 come last, so they are
   * used only when no more specific label has an entry.
   */
  public final static String[] KEY_TOTAL_ARRAY = { "总价", "总额", "总金额", "总票价", "总票款", "票价", "票价金额", "票款", "订单应收款", "价格", "金额" };

  /** 购票人 */
  public final static String[] KEY_BUYER_ARRAY = { "购票人", "预订人" };

  /** 登机处 */
  public static final String KEY_BOARDING_GATE = "登机处";

  /** 登机处 */
  public final static String[] KEY_BOARDING_GATE_ARRAY = { "登机处", "登机地址" };

  /** 登机口 */
  public final static String[] KEY_BOARDING_SITE = { "登机口", "新登机口" };

  /** 登机时间 */
  public static final String KEY_BOARDING_TIME = "登机时间";

  /** 航站楼 */
  public static final String KEY_TERMINAL = "航站楼";

  /** 经停机场 */
  public final static String[] KEY_VIA_AIRPORT_ARRAY = { "经停机场", "经停", "经停地" };

  /** 值机办理处 */
  public static final String KEY_CHECK_IN_OFFICE = "值机办理处";

  /** 值机办理处 */
  public final static String[] KEY_CHECK_IN_OFFICE_ARRAY = { "值机处", "值机办理处" };

  /** 到达航站楼 */
  public static final String KEY_END_TERMINAL = "到达航站楼";

  /** 出发航站楼 */
  public static final String KEY_START_TERMINAL = "出发航站楼";

  /** 出发航站楼 */
  public final static String[] KEY_SET_OUT_TERMINAL = { "登机航站楼", "出发航站楼" };

  /** 票号 */
  public static final String KEY_TICKET_NUMBER = "票号";

  /** 座位号 */
  public static final String KEY_SEAT_NUMBER = "座位号";

  /** 总价 */
  public static final String KEY_TOTAL = "总价";

  /** 登机序号 */
  public static final String KEY_BOARDING_NUMBER = "登机序号";

  /** 关舱时间 */
  public static final String KEY_CLASS_TIME = "关舱时间";

  /** 出发地 */
  public static final String KEY_START_PLACE = "出发地";

  /** 出发地 */
  public static final String[] KEY_START_PLACE_ARRAY = { "出发地", "起飞地" };

  /** 到达地 */
  public static final String KEY_END_PLACE = "到达地";

  /** 舱位 */
  public static final String KEY_SHIPPING_SPACE = "舱位";

  /** 购票人 */
  public static final String KEY_BUYER = "购票人";

  /** 乘客 */
  public static final String KEY_PEOPLE = "乘客";

  /** 乘机人 */
  public final static String[] KEY_PASSENGER = { "乘机人", "乘客" };

  /** 经停时间 */
  public static final String KEY_STOPPING_TIME = "经停时间";

  /** 客服电话 */
  public static final String KEY_SERVICE_NUMBER = "客服电话";

  /** 联系电话 */
  public static final String KEY_PHONE = "联系电话";

  /** 商家电话 */
  public static final String KEY_BUSINESS_NUMBER = "商家电话";

  /** 实际乘坐航班 */
  public final static String[] KEY_ACTUAL_RIDE = { "实际乘坐", "实际乘坐航班", "实际承运航班", "实际航班", "实际航班号" };

  /** 内容 */
  public static final String KEY_CONTENT = "内容";

  /** 改后日期 */
  public static final String KEY_CHANGE_DATE = "改后日期";

  /** 改后航班 */
  public static final String KEY_CHANGE_FLIGHT = "改后航班";

  /** 改后时间 */
  public static final String KEY_CHANGE_TIME = "改后时间";

  /** 值机验证码 */
  public static final String KEY_CHECK_IN_CODE = "值机验证码";

  /** COD3 */
  public static final String KEY_COD3 = "值机验证码";

  /** 航空公司 */
  public static final String KEY_AIRLINES = "航空公司";

  /** source 机票来源 */
  public static final String KEY_SOURCE = "机票来源";

  /**
   * The return-trip constants that follow pair a 返程 label with its 回程 variant where an array is
   * used, so both spellings of a return leg are matched.
   */
  public static final String KEY_RETURN_DATE = "返程日期";

  public static final String KEY_RETURN_START_PLACE = "返程出发地";

  public static final String KEY_RETURN_PLACE = "返程到达地";

  public static final String KEY_RETURN_TIME = "返程时间";

  public static final String KEY_INBOUNDING_TAKE_OFF_TIME = "去程起飞时间";

  public static final String KEY_INBOUNDING_FLIGHT = "去程航班";

  /**
   * Same text as the first element of KEY_START_TIME.
   */
  public static final String KEY_DEPARTURE_TIME = "起飞时间";

  public static final String KEY_DEPARTURE_DATE = "起飞日期";

  public static final String KEY_ARRIVAL_DATE = "到达日期";

  /**
   * A non-empty value under these labels is what switches preparePlaneInfoList into its round-trip
   * mode.
   */
  public final static String[] KEY_RETURN_FLIGHT_ARRAY = { "返程航班", "回程航班" };

  public final static String[] KEY_RETURN_TICKET_SERIAL_NUM = { "返程票号", "回程票号" };

  public final static String[] KEY_RETURN_TAKE_OFF_TIME = { "返程起飞时间", "回程出发时间", "回程起飞时间" };

  public final static String[] KEY_RETURN_TRANSIT_PLACE = { "返程中转地", "回程中转地" };

  public final static String[] KEY_RETURN_ARRIVAL_TIME_ARRAY = { "返程到达时间", "回程到达时间" };

  public final static String[] KEY_RETURN_ARRIVAL_PLACE = { "返程到达地", "回程到达地" };

  public final static String[] KEY_RETURN_START_PLACE_ARRAY = { "返程出发地", "回程出发地" };

  public static final String KEY_RETURN_FLIGHT = "返程航班";

  public final static String[] KEY_RETURN_TRANSIT_FLIGHT = { "返程中转航班", "回程中转航班" };

  public static final String KEY_STATUS = "状态";

  public static final String KEY_VALID_TIME = "有效期";

  /**
   * Same text as the first element of KEY_BOARDING_SITE, which is the array getGate actually
   * searches.
   */
  public static final String KEY_GATE = "登机口";

  // 第三程
  public static final String KEY_THRID_FLIGHT = "第三程";

  // 第四程
  public static final String KEY_FOUR_FLIGHT = "第四程";

  /**
   * Same text as the first element of KEY_VIA_AIRPORT_ARRAY.
   */
  public static final String KEY_VIA_AIRPORT = "经停机场";

  public static final String KEY_RANGE = "航程";

  public static final String KEY_ENDORSE_REASON = "改签原因";

  public static final String KEY_UPGRADE_FEE = "升舱改期费";

  public static final String KEY_TICKET_COUNT = "票数";

  /**
   * obtainPlaneInfo reads each leg's transfer station with this single label. The same text is the
   * second alternative in KEY_TRANSIT_ADDRESS.
   */
  public static final String KEY_TRANSFER_STATION = "中转站";

  // 中转航班
  public static final String KEY_TRANSIT_FLIGHT = "中转航班";

  // 中转航班
  public static final String KEY_CONNECTING_FLIGHT = "中转航班";

  // 航空公司订单号
  public static final String KEY_AIRLINE_ORDER_NUM = "航空公司订单号";

  // 税费
  public static final String KEY_TAXS_AND_DUES = "税费";

  // 保留日期
  public static final String KEY_KEEP_DATE = "保留日期";

  /**
   * 航班信息列表
   */
  private List<CardPlaneTicket.PlaneInfo> planeInfoList = null;

  /**
   * 到达时间的时间戳
   */
  public long endTimeLong = -1;

  /**
   * Returns -1 until a caller sets a value; nothing in this class assigns it.
   */
  public long getEndTimeLong()
  {
    return endTimeLong;
  }

  public void setEndTimeLong(long endTimeLong)
  {
    this.endTimeLong = endTimeLong;
  }

  /**
   * 原始订单起飞时间
   */
  private long original_take_off_time = -1;

  /**
   * Stays -1 unless interfaceDataProcessing found a non-empty original take-off time, in which
   * case it holds the result of getTimeStamp for that text.
   */
  public long getOriginalTakeOffTimeLong()
  {
    return original_take_off_time;
  }

  public void setOriginalTakeOffTimeLong(long original_take_off_time)
  {
    this.original_take_off_time = original_take_off_time;
  }

  /**
   * Returns false only when k equals one of the payment-deadline labels, ignoring case, and a
   * start-time entry exists. Example: k = 支付时间 with a 起飞时间 entry present gives false; the same k
   * with no start-time entry, or k = 起飞时间, gives true.
   */
  @Override
  protected boolean isPriorityTimeString(String k)
  {
    for (String key : KEY_THE_LATEST_TIME_OF_PAY)
    {
      if (key != null && key.equalsIgnoreCase(k))
      {
        if (getStartTime() != null)
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Each getter below returns whatever the inherited find yields for its label or label list; a
   * null result means no matching entry.
   */
  @Override
  public DataEntry getReminder()
  {
    return find(KEY_REMINDER_ARRAY);
  }

  @Override
  public DataEntry getSeatingArea()
  {
    return find(KEY_SEATING_AREA);
  }

  @Override
  public DataEntry getLatestOutTicketTime()
  {
    return find(KEY_LATEST_OUT_TICKET_TIME);
  }

  @Override
  public DataEntry getUnitCost()
  {
    return find(KEY_UNIT_COST);
  }

  @Override
  public DataEntry getTransitFlight()
  {
    return find(KEY_TRANSIT_FLIGHT);
  }

  @Override
  public DataEntry getTransitTakeOffTime()
  {
    // Uses the two transit labels in the order 中转起飞时间, 中转地起飞时间.
    return find(KEY_TRANSIT_TAKE_OFF_TIME);
  }

  @Override
  public DataEntry getTransitAddress()
  {
    return find(KEY_TRANSIT_ADDRESS);
  }

  @Override
  public DataEntry getDisbursementChannel()
  {
    return find(KEY_DISBURSEMENT_CHANNEL);
  }

  @Override
  public DataEntry getPaymentAmount()
  {
    return find(KEY_PAYMENT_AMOUNT);
  }

  @Override
  public DataEntry getTheLatestTimeOfPay()
  {
    return find(KEY_THE_LATEST_TIME_OF_PAY);
  }

  @Override
  public DataEntry getReservedSeat()
  {
    return find(KEY_RESERVED_SEAT);
  }

  @Override
  public DataEntry getReservedLatestTime()
  {
    return find(KEY_RESERVED_THE_LATEST_TIME);
  }

  @Override
  public DataEntry getAdjustReason()
  {
    return find(KEY_ADJUST_REASION);
  }

  @Override
  public DataEntry getTaxsDues()
  {
    return find(KEY_TAXS_AND_DUES);
  }

  @Override
  public DataEntry getTicketCount()
  {
    return find(KEY_TICKET_COUNT);
  }

  /**
   * 订单状态
   */
  @Override
  public DataEntry getOrderStatus()
  {
    return find(KEY_ORDER_STATUS);
  }

  /**
   * 联系电话
   */
  @Override
  public DataEntry getPhone()
  {
    return find(KEY_PHONE);
  }

  @Override
  public DataEntry getStoppingTime()
  {
    return find(KEY_STOPPING_TIME);
  }

  /**
   * 航空公司订单号
   */
  @Override
  public DataEntry getAirLineOrderNum()
  {
    return find(KEY_AIRLINE_ORDER_NUM);
  }

  /**
   * 航程
   */
  @Override
  public DataEntry getAirLine()
  {
    return find(KEY_AIR_LINE);
  }

  /**
   * 行李转盘
   */
  @Override
  public DataEntry getBaggageCarousel()
  {
    return find(KEY_BAGGAGE_CAROUSEL);
  }

  /**
   * 关舱时间
   */
  @Override
  public DataEntry getClassTime()
  {
    return find(KEY_CLASS_TIME);
  }

  /**
   * 共享航班
   */
  @Override
  public DataEntry getSharingFlight()
  {
    return find(KEY_CODE_SHARING_FLIGHT);
  }

  @Override
  public DataEntry getEndorseReason()
  {
    return find(KEY_ENDORSE_REASON);
  }

  @Override
  public DataEntry getShippingSpace()
  {
    return find(KEY_SHIPPING_SPACE);
  }

  @Override
  public DataEntry getUpgradeFee()
  {
    return find(KEY_UPGRADE_FEE);
  }

  @Override
  public DataEntry getChangeFee()
  {
    return find(KEY_CHANGE_FEE);
  }

  @Override
  public DataEntry getCurrentStatus()
  {
    return find(KEY_CURRENT_STATUS);
  }

  @Override
  public DataEntry getArrivalCity()
  {
    return find(KEY_ARRIVAL_CITY);
  }

  @Override
  public DataEntry getDepartCity()
  {
    return find(KEY_DEPART_CITY);
  }

  @Override
  public DataEntry getOriginalStoppingAddress()
  {
    return find(KEY_ORIGINAL_STOPPING_ADDRESS);
  }

  @Override
  public DataEntry getOriginalFlight()
  {
    return find(KEY_ORIGINAL_FLIGHT);
  }

  @Override
  public DataEntry getOriginalArrivalTime()
  {
    return find(KEY_ORIGINAL_ARRIVA_TIME);
  }

  @Override
  public DataEntry getOriginalArrivalAddress()
  {
    return find(KEY_ORIGINAL_ARRIVAL_ADDRESS);
  }

  @Override
  public DataEntry getOriginalTakeOffTime()
  {
    return find(KEY_ORIGINAL_TAKE_OFF_TIME);
  }

  @Override
  public DataEntry getOriginalTakeOffAddress()
  {
    return find(KEY_ORIGINAL_TAKE_OFF_ADDRESS);
  }

  @Override
  public DataEntry getOriginalShippingSpace()
  {
    return find(KEY_ORIGINAL_SHIPPING_SPACE);
  }

  @Override
  public DataEntry getOriginalSecondTakeOffTime()
  {
    return find(KEY_ORIGINAL_SECOND_TAKE_OFF_TIME);
  }

  @Override
  public DataEntry getOriginalSecondTakeOffAdress()
  {
    return find(KEY_ORIGINAL_SECOND_TAKE_OFF_ADDRESS);
  }

  @Override
  public DataEntry getOriginalSecondFlight()
  {
    return find(KEY_ORIGINAL_SECOND_FLIGHT);
  }

  @Override
  public DataEntry getOriginalSecondArrivalAddress()
  {
    return find(KEY_ORIGINAL_SECOND_ARRIVAL_ADDRESS);
  }

  @Override
  public DataEntry getOriginalGate()
  {
    return find(KEY_ORIGINAL_GATE);
  }

  @Override
  public DataEntry getPreFlightStatus()
  {
    return find(KEY_PRE_FLIGHT_STATUS);
  }

  @Override
  public DataEntry getPreFlightPredictArrivalTime()
  {
    return find(KEY_PRE_FLIGHT_PREDICT_ARRIVAL_TIME);
  }

  @Override
  public DataEntry getPreFlightArrivalTime()
  {
    return find(KEY_PRE_FLIGHT_ARRIVAL_TIME);
  }

  @Override
  public DataEntry getPreFlightCurrentStatus()
  {
    return find(KEY_PRE_FLIGHT_CURRENT_STATUS);
  }

  @Override
  public DataEntry getPreFlight()
  {
    return find(KEY_PRE_FLIGHT);
  }

  @Override
  public DataEntry getReturnTransitTakeOffTime()
  {
    return find(KEY_RETURN_TRANSIT_TAKE_OFF_ITME);
  }

  @Override
  public DataEntry getReturnCheckInPlace()
  {
    return find(KEY_RETURN_CHECK_IN_PLACE);
  }

  @Override
  public DataEntry getReturnTransitFlight()
  {
    return find(KEY_RETURN_TRANSIT_FLIGHT);
  }

  @Override
  public DataEntry getReturnTransitPlace()
  {
    return find(KEY_RETURN_TRANSIT_PLACE);
  }

  @Override
  public DataEntry getReturnTakeOffTime()
  {
    return find(KEY_RETURN_TAKE_OFF_TIME);
  }

  @Override
  public DataEntry getReturnTicketSerialNum()
  {
    return find(KEY_RETURN_TICKET_SERIAL_NUM);
  }

  @Override
  public DataEntry getReturnFlight()
  {
    return find(KEY_RETURN_FLIGHT_ARRAY);
  }

  @Override
  public DataEntry getReturnArrivalTime()
  {
    return find(KEY_RETURN_ARRIVAL_TIME_ARRAY);
  }

  @Override
  public DataEntry getReturnArrivalPlace()
  {
    return find(KEY_RETURN_ARRIVAL_PLACE);
  }

  @Override
  public DataEntry getReturnStartPlace()
  {
    return find(KEY_RETURN_START_PLACE_ARRAY);
  }

  @Override
  public DataEntry getInBoundingTakeOffTime()
  {
    return find(KEY_INBOUNDING_TAKE_OFF_TIME);
  }

  @Override
  public DataEntry getInBoundingFlight()
  {
    return find(KEY_INBOUNDING_FLIGHT);
  }

  @Override
  public DataEntry getFlightNo()
  {
    // Tries 航班 and 航班号. The same array, combined with leg prefixes, locates each leg's flight
    // number in preparePlaneInfoList, obtainPlaneInfo and fillAirlines.
    return find(KEY_FLIGHT_ARRAY);
  }

  /**
   * 实际乘坐航班
   */
  @Override
  public DataEntry getActualRide()
  {
    return find(KEY_ACTUAL_RIDE);
  }

  @Override
  public DataEntry getOrder()
  {
    return find(KEY_ORDER_ID_ARRAY);
  }

  @Override
  public DataEntry getStartTime()
  {
    // Also read by isPriorityTimeString and toString; accepts take-off time, take-off date or
    // departure time labels.
    return find(KEY_START_TIME);
  }

  @Override
  public DataEntry getEndTime()
  {
    // Only the single label 到达时间 is searched here, unlike the start time, which has three
    // alternatives.
    return find(KEY_ARRIVAL_TIME);
  }

  @Override
  public DataEntry getOriginalTime()
  {
    // Searches the original date label first and then 原订时间, the same text as KEY_ORIGINAL_TIME.
    return find(KEY_ORIGINAL_DATE_ARRAY);
  }

  @Override
  public DataEntry getSeatNumber()
  {
    return find(KEY_SEAT_NUMBER);
  }

  @Override
  public DataEntry getGate()
  {
    // Searches 登机口 and then 新登机口, so a gate-change message that only names the new gate still
    // yields a value.
    return find(KEY_BOARDING_SITE);
  }

  @Override
  public DataEntry getBoardingTime()
  {
    return find(KEY_BOARDING_TIME);
  }

  @Override
  public DataEntry getStartPlace()
  {
    return find(KEY_START_PLACE_ARRAY);
  }

  @Override
  public DataEntry getEndPlace()
  {
    return find(KEY_END_PLACE);
  }

  @Override
  public DataEntry getKeyAirlines()
  {
    // obtainPlaneInfo uses a non-null result here as the condition for copying the unprefixed
    // airline into a leg that has none of its own.
    return find(KEY_AIRLINES);
  }

  @Override
  public DataEntry getTicketNumber()
  {
    return find(KEY_TICKET_NUMBER);
  }

  @Override
  public DataEntry getEBoarding()
  {
    return find(KEY_E_BOARDING);
  }

  @Override
  public DataEntry getPassenger()
  {
    return find(KEY_PASSENGER);
  }

  @Override
  public DataEntry getTotal()
  {
    return find(KEY_TOTAL_ARRAY);
  }

  @Override
  public DataEntry getDeductions()
  {
    return find(KEY_DEDUCTIONS);
  }

  @Override
  public DataEntry getRefund()
  {
    return find(KEY_REFUND);
  }

  @Override
  public DataEntry getDelay()
  {
    return find(KEY_DELAY);
  }

  @Override
  public DataEntry getBuyer()
  {
    return find(KEY_BUYER_ARRAY);
  }

  @Override
  public DataEntry getBoardingGate()
  {
    return find(KEY_BOARDING_GATE_ARRAY);
  }

  @Override
  public DataEntry getBoardingNumber()
  {
    return find(KEY_BOARDING_NUMBER);
  }

  @Override
  public DataEntry getStartTerminal()
  {
    // Accepts 登机航站楼 as well as 出发航站楼, in that order.
    return find(KEY_SET_OUT_TERMINAL);
  }

  @Override
  public DataEntry getEndTerminal()
  {
    return find(KEY_END_TERMINAL);
  }

  @Override
  public DataEntry getViaAirport()
  {
    return find(KEY_VIA_AIRPORT_ARRAY);
  }

  @Override
  public DataEntry getCheckInOffice()
  {
    return find(KEY_CHECK_IN_OFFICE_ARRAY);
  }

  @Override
  public DataEntry getCheckInCode()
  {
    return find(KEY_CHECK_IN_CODE);
  }

  @Override
  public DataEntry getStartAiport()
  {
    // The key is set before the checks, but on any failed check the entry is discarded and null is
    // returned.
    DataEntry startAiport = new DataEntry();
    DataEntry startPlace = getStartPlace();
    String sortAirport = "";
    String start_place = "";
    startAiport.setKey("出发机场");
    // Null is returned when there is no start-place entry, when its value is empty, or when
    // TedAirportHelper has no short airport name for that place text.
    if (startPlace == null)
    {
      return null;
    }
    else
    {
      start_place = startPlace.getValue();
    }

    if (TextUtils.isEmpty(start_place))
    {
      return null;
    }

    TedAirportHelper.PlaneTicketInfoParseEntity info = TedAirportHelper.getInstance().getPlaneTicketInfoParseEntity(start_place);
    if (info == null || TextUtils.isEmpty(info.shortAirport))
    {
      return null;
    }
    else
    {
      sortAirport = info.shortAirport;
    }
    // The value is the helper's shortAirport string, not the raw start-place text.
    startAiport.setValue(sortAirport);
    return startAiport;
  }

  @Override
  public DataEntry getArriveAiport()
  {
    // Mirrors getStartAiport, but for the arrival place and the key 到达机场.
    DataEntry endAiport = new DataEntry();
    DataEntry endPlace = getEndPlace();
    String sortAirport = "";
    String end_place = "";
    endAiport.setKey("到达机场");
    if (endPlace == null)
    {
      return null;
    }
    else
    {
      end_place = endPlace.getValue();
    }

    if (TextUtils.isEmpty(end_place))
    {
      return null;
    }

    TedAirportHelper.PlaneTicketInfoParseEntity info = TedAirportHelper.getInstance().getPlaneTicketInfoParseEntity(end_place);
    // A place the helper cannot resolve gives null rather than an entry with an empty value.
    if (info == null || TextUtils.isEmpty(info.shortAirport))
    {
      return null;
    }
    else
    {
      sortAirport = info.shortAirport;
    }
    endAiport.setValue(sortAirport);
    return endAiport;
  }

  /**
   * Each getter is called up to three times here, once for the null check and once each for key
   * and value. getStartAiport and getArriveAiport therefore query TedAirportHelper up to three
   * times each.
   */
  @Override
  public String toString()
  {
    StringBuffer b = new StringBuffer();
    b.append(super.toString());
    b.append("CardPlaneTicket");
    b.append("\n");
    b.append("DataEntry:");
    b.append("\t");
    // Only entries that exist are appended, each as " | key:value" after the superclass text.
    if (getStartTime() != null)
    {
      b.append("  |  ");
      b.append(getStartTime().getKey());
      b.append(":");
      b.append(getStartTime().getValue());
    }
    if (getEndTime() != null)
    {
      b.append("  |  ");
      b.append(getEndTime().getKey());
      b.append(":");
      b.append(getEndTime().getValue());
    }
    if (getStartPlace() != null)
    {
      b.append("  |  ");
      b.append(getStartPlace().getKey());
      b.append(":");
      b.append(getStartPlace().getValue());
    }
    if (getFlightNo() != null)
    {
      b.append("  |  ");
      b.append(getFlightNo().getKey());
      b.append(":");
      b.append(getFlightNo().getValue());
    }

    if (getStartAiport() != null)
    {
      b.append("  |  ");
      b.append(getStartAiport().getKey());
      b.append(":");
      b.append(getStartAiport().getValue());
    }

    if (getArriveAiport() != null)
    {
      b.append("  |  ");
      b.append(getArriveAiport().getKey());
      b.append(":");
      b.append(getArriveAiport().getValue());
    }

    b.append("\n");

    return b.toString();
  }

  /**
   * 填充航班信息列表
   */
  @Override
  public List<CardPlaneTicket.PlaneInfo> preparePlaneInfoList()
  {
    if (planeInfoList == null)
    {
      // 去程信息：所有key是以 空开始直到第二程出现前
      // 第二程：key前缀中包含 第二程 或 第二段 的信息，最多按照4程处理
      DataEntry flightEntry = getEntryFromCombineKey(KEY_SECOND_FLIGHT_ARRAY, KEY_FLIGHT_ARRAY);
      // Multi-leg mode applies only when a second-leg flight number with a non-empty value exists.
      // The first leg is then read with the empty prefix, meaning the plain labels such as 航班 and
      // 起飞时间.
      if (flightEntry != null && !TextUtils.isEmpty(flightEntry.getValue()))
      {
        // Capacity 4 matches the deepest leg read here, the fourth one (第四程/第四段).
        List<CardPlaneTicket.PlaneInfo> newPlanInfoList = new ArrayList<CardPlaneTicket.PlaneInfo>(4);
        PlaneInfo goInfo = obtainPlaneInfo(new String[] { "" });
        // Legs are chained: the second is read only when the first exists, and the third only when
        // the second exists. A missing first leg leaves the list empty, so the cache is not set.
        if (goInfo != null)
        {
          newPlanInfoList.add(goInfo);
          PlaneInfo secondInfo = obtainPlaneInfo(KEY_SECOND_FLIGHT_ARRAY);
          if (secondInfo != null)
          {
            newPlanInfoList.add(secondInfo);
            PlaneInfo thirdInfo = obtainPlaneInfo(KEY_THRID_FLIGHT_ARRAY);
            if (thirdInfo != null)
            {
              newPlanInfoList.add(thirdInfo);
              // The variable is reused for the fourth leg. If the third leg is missing it stays
              // null, so the next check adds nothing; otherwise the fourth leg is added only when
              // it exists.
              thirdInfo = obtainPlaneInfo(KEY_FOUR_FLIGHT_ARRAY);
            }
            if (thirdInfo != null)
            {
              newPlanInfoList.add(thirdInfo);
            }
          }
        }
        if (newPlanInfoList.size() > 0)
        {
          planeInfoList = newPlanInfoList;
        }
      }
      else
      {
        // key前缀中包含 返程、回程
        flightEntry = getReturnFlight();
        // Round-trip mode: with no second-leg flight, a non-empty 返程航班 or 回程航班 value gives at most
        // two legs, the outbound one under the plain labels and the return one under the 返程 or 回程
        // prefix.
        if (flightEntry != null && !TextUtils.isEmpty(flightEntry.getValue()))
        {
          List<CardPlaneTicket.PlaneInfo> newPlanInfoList = new ArrayList<CardPlaneTicket.PlaneInfo>(
              2);
          PlaneInfo goInfo = obtainPlaneInfo(new String[] { "" });
          if (goInfo != null)
          {
            newPlanInfoList.add(goInfo);
            PlaneInfo returnInfo = obtainPlaneInfo(KEY_RETURN_ARRAY);
            if (returnInfo != null)
            {
              newPlanInfoList.add(returnInfo);
            }
          }
          if (newPlanInfoList.size() > 0)
          {
            planeInfoList = newPlanInfoList;
          }
        }
      }
    }
    return planeInfoList;
  }

  /**
   * 根据key前缀得到飞机信息
   * 
   * @param prefix
   * @return
   */
  private PlaneInfo obtainPlaneInfo(String[] prefix)
  {
    if (prefix != null && prefix.length > 0)
    {
      for (String p : prefix)
      {
        // Every field is looked up as prefix plus label. Example: with p = 第二程, the start time is
        // searched as 第二程起飞时间, then 第二程起飞日期, then 第二程出发时间.
        String startTime = getValueFromEntry(p, KEY_START_TIME);
        String endTime = getValueFromEntry(p, KEY_ARRIVAL_TIME);
        String startPlace = getValueFromEntry(p, KEY_START_PLACE_ARRAY);
        String endPlace = getValueFromEntry(p, KEY_END_PLACE);
        String flightNo = getValueFromEntry(p, KEY_FLIGHT_ARRAY);

        String passenger = getValueFromEntry(p, KEY_PASSENGER);
        // Passenger falls back to the unprefixed labels, so one passenger line in the message is
        // shared by every leg that has none of its own.
        if (passenger == null)
        {
          passenger = getValueFromEntry("", KEY_PASSENGER);
        }

        String delay = getValueFromEntry(p, KEY_DELAY);
        String shippingSpace = getValueFromEntry(p, KEY_SHIPPING_SPACE);
        String orderId = getValueFromEntry(p, KEY_ORDER_ID_ARRAY);
        // The order number falls back to the unprefixed labels in the same way, because one order
        // usually covers all legs.
        if (orderId == null)
        {
          orderId = getValueFromEntry("", KEY_ORDER_ID_ARRAY);
        }

        String codeSharingFlight = getValueFromEntry(p, KEY_CODE_SHARING_FLIGHT);
        String journey = getValueFromEntry(p, KEY_JOURNEY);
        String stoppingPlace = getValueFromEntry(p, KEY_VIA_AIRPORT_ARRAY);
        String stoppingTime = getValueFromEntry(p, KEY_STOPPING_TIME);
        String ticketSerialNum = getValueFromEntry(p, KEY_TICKET_NUMBER);
        String actualFlight = getValueFromEntry(p, KEY_ACTUAL_RIDE);
        String reservedSeat = getValueFromEntry(p, KEY_RESERVED_SEAT);
        String checkInPlace = getValueFromEntry(p, KEY_CHECK_IN_OFFICE_ARRAY);
        String transferFlight = getValueFromEntry(p, KEY_TRANSIT_FLIGHT);
        String transferStation = getValueFromEntry(p, KEY_TRANSFER_STATION);
        String totalMoney = getValueFromEntry(p, KEY_TOTAL_ARRAY);

        String airlines = getValueFromEntry(p, KEY_AIRLINES);
        // The unprefixed airline is copied in only when getKeyAirlines finds an entry. For the
        // first leg, p is already empty, so this repeats the same lookup.
        if (airlines == null)
        {
          if (getKeyAirlines() != null)
          {
            airlines = getValueFromEntry("", KEY_AIRLINES);
          }
        }

        String endTerminal = getValueFromEntry(p, KEY_END_TERMINAL);
        String seatNumber = getValueFromEntry(p, KEY_SEAT_NUMBER);
        String boardingGate = getValueFromEntry(p, KEY_BOARDING_GATE_ARRAY);
        String currentStatus = getValueFromEntry(p, KEY_CURRENT_STATUS);
        // The first leg takes the card's own timestamp from the inherited no-argument
        // getTimeStamp. Later legs convert their own start-time text, which may be null when the
        // leg has no start time.
        long timeStamp = p.equals("") ? getTimeStamp() : getTimeStamp(startTime);
        // Fields gathered for a prefix without a flight number are dropped, and the loop moves on
        // to the next alternative prefix.
        if (!TextUtils.isEmpty(flightNo))
        {
          PlaneInfo info = new PlaneInfo(startTime, endTime, startPlace, endPlace, flightNo,
              passenger, delay, shippingSpace, orderId, codeSharingFlight, journey, stoppingPlace,
              stoppingTime, ticketSerialNum, actualFlight, reservedSeat, checkInPlace,
              transferFlight, transferStation, totalMoney, airlines, endTerminal, seatNumber,
              boardingGate, currentStatus, timeStamp);
          return info;
        }
      }
    }
    return null;
  }

  /**
   * Returns null when prefix plus key has no entry. Example: prefix 第三程 and key 座位号 look up
   * 第三程座位号.
   */
  private String getValueFromEntry(String prefix, String key)
  {
    String value = null;
    DataEntry entry = find(prefix + key);
    if (entry != null)
    {
      value = entry.getValue();
    }
    return value;
  }

  /**
   * The first label with an entry ends the search, even if that entry's value is empty. Later
   * labels are then not tried, so an empty 第二程航班 entry hides a filled 第二程航班号.
   */
  private String getValueFromEntry(String prefix, String[] key)
  {
    String value = null;
    for (String k : key)
    {
      DataEntry entry = find(prefix + k);
      if (entry != null)
      {
        value = entry.getValue();
        return value;
      }
    }
    return null;
  }

  /**
   * formatData runs first so the passenger and seat values are normalised before anything else
   * reads them. The airline entries are written before super.fillMissingFiledIfNeed runs, so the
   * superclass sees them. The prefix strings passed here are always the 第X程 form, which sets the
   * name of any inserted airline key.
   */
  @Override
  public void fillMissingFiledIfNeed()
  {
    formatData();
    interfaceDataProcessing();
    // The first leg passes null as the prefix array, so the combined lookup uses the plain flight
    // labels.
    fillAirlines("", null);
    fillAirlines("第二程", KEY_SECOND_FLIGHT_ARRAY);
    fillAirlines("第三程", KEY_THRID_FLIGHT_ARRAY);
    fillAirlines("第四程", KEY_FOUR_FLIGHT_ARRAY);
    super.fillMissingFiledIfNeed();
  }

  /**
   * 填充航空公司
   */
  private void fillAirlines(String prefix, String[] filghRepetitPrefix)
  {
    // Nothing is written when no flight entry is found, when its value is empty, or when
    // AirCompanyCodeMap returns no name for that flight number.
    DataEntry flightEntry = getEntryFromCombineKey(filghRepetitPrefix, KEY_FLIGHT_ARRAY);
    if (flightEntry != null)
    {
      String flightNoString = flightEntry.getValue();
      if (!TextUtils.isEmpty(flightNoString))
      {
        String airlinesName = AirCompanyCodeMap.getCompanyNameByFlightNo(flightNoString);
        if (!TextUtils.isEmpty(airlinesName))
        {
          {
            // 航空公司字段存在则更新，不存在的话就写入
            DataEntry airlinesEntry = getEntryFromCombineKey(filghRepetitPrefix,
                new String[] { KEY_AIRLINES });
            // An existing airline entry for this leg keeps its own key and gets the derived name
            // as its value.
            if (airlinesEntry != null)
            {
              data.put(airlinesEntry.getKey(), airlinesName);
            }
            else
            {
              if ("".equals(prefix))
              {
                // For the first leg, a missing 航空公司 entry is simply put into data.
                data.put(KEY_AIRLINES, airlinesName);
              }
              else
              {
                // 紧跟在对应航班字段之后插入航空公司
                Map<String, String> tempData = new LinkedHashMap<String, String>();
                for (Map.Entry<String, String> item : data.entrySet())
                {
                  tempData.put(item.getKey(), item.getValue());
                  // If the flight entry's key is not one of data's keys, nothing is inserted and
                  // data is just copied back unchanged.
                  if (item.getKey().equals(flightEntry.getKey()))
                  {
                    tempData.put(prefix + KEY_AIRLINES, airlinesName);
                  }
                }
                // data is cleared and refilled instead of being replaced, so any other reference
                // to the same map sees the new contents.
                data.clear();
                data.putAll(tempData);
                tempData.clear();
              }
            }
          }
        }
      }
    }
  }

  /**
   * 涉及到接口的数据处理统一在这个方法中
   */
  private void interfaceDataProcessing()
  {
    DataEntry e = getOriginalTakeOffTime();
    // When the entry is missing or empty, the stored original take-off timestamp keeps its
    // previous value, -1 by default.
    if (e != null && !TextUtils.isEmpty(e.getValue()))
    {
      setOriginalTakeOffTimeLong(getTimeStamp(e.getValue()));
    }
  }

  /**
   * 格式化信息
   */
  private void formatData()
  {
    // Each call hands one entry together with the whole data map to
    // CardBaseUtils.formatDataForSign. The passenger entry is handled before the seat entry.
    CardBaseUtils.formatDataForSign(getPassenger(), data);
    CardBaseUtils.formatDataForSign(getSeatNumber(), data);
  }

  @Override
  public String toJSON()
  {
    String cardJSON = super.toJSON();
    // An empty superclass result gives "{}" without building any leg list.
    if (TextUtils.isEmpty(cardJSON))
    {
      return new JSONObject().toString();
    }
    JSONObject jsonValue = null;
    try
    {
      jsonValue = new JSONObject(cardJSON);
      // Builds or reuses the cached leg list. A list restored by setPlaneInfoList is written back
      // out unchanged.
      preparePlaneInfoList();
      if (planeInfoList != null && !planeInfoList.isEmpty())
      {
        JSONArray array = new JSONArray();
        // The 26 JSON names must stay identical to the ones setPlaneInfoList reads, or restored
        // legs lose those fields. On Android, put with a null value removes the name, so null leg
        // fields are absent here and come back as "" through optString.
        for (int i = 0; i < planeInfoList.size(); i++)
        {
          JSONObject obj = new JSONObject();
          obj.put("airlines", planeInfoList.get(i).airlines);
          obj.put("flightNo", planeInfoList.get(i).flightNo);
          obj.put("timeStamp", planeInfoList.get(i).timeStamp);
          obj.put("startTime", planeInfoList.get(i).startTime);
          obj.put("endTime", planeInfoList.get(i).endTime);
          obj.put("endTerminal", planeInfoList.get(i).endTerminal);
          obj.put("startPlace", planeInfoList.get(i).startPlace);
          obj.put("endPlace", planeInfoList.get(i).endPlace);
          obj.put("passenger", planeInfoList.get(i).passenger);
          obj.put("seatNumber", planeInfoList.get(i).seatNumber);
          obj.put("checkInPlace", planeInfoList.get(i).checkInPlace);
          obj.put("boardingGate", planeInfoList.get(i).boardingGate);
          obj.put("currentStatus", planeInfoList.get(i).currentStatus);
          obj.put("delay", planeInfoList.get(i).delay);
          obj.put("shippingSpace", planeInfoList.get(i).shippingSpace);
          obj.put("orderId", planeInfoList.get(i).orderId);
          obj.put("codeSharingFlight", planeInfoList.get(i).codeSharingFlight);
          obj.put("journey", planeInfoList.get(i).journey);
          obj.put("stoppingPlace", planeInfoList.get(i).stoppingPlace);
          obj.put("stoppingTime", planeInfoList.get(i).stoppingTime);
          obj.put("ticketSerialNum", planeInfoList.get(i).ticketSerialNum);
          obj.put("actualFlight", planeInfoList.get(i).actualFlight);
          obj.put("reservedSeat", planeInfoList.get(i).reservedSeat);
          obj.put("transferFlight", planeInfoList.get(i).transferFlight);
          obj.put("transferStation", planeInfoList.get(i).transferStation);
          obj.put("totalMoney", planeInfoList.get(i).totalMoney);
          array.put(obj);
        }
        jsonValue.put("plane_info_list", array);
      }
    }
    catch (JSONException e)
    {
      // If parsing the superclass JSON fails, jsonValue stays null and the unmodified cardJSON is
      // returned. A failure after parsing returns the parsed object, possibly without
      // plane_info_list.
      TedSDKLog.e(TAG, e.getMessage());
    }
    return jsonValue != null ? jsonValue.toString() : cardJSON;
  }

  /**
   * 解析缓存的json数据
   * 
   * @param jObj
   */
  public void setPlaneInfoList(JSONObject jObj)
  {
    if (jObj != null)
    {
      try
      {
        // A missing or empty array leaves the current cache untouched, so preparePlaneInfoList can
        // still build the list from data.
        JSONArray array = jObj.optJSONArray("plane_info_list");
        if (array != null && array.length() > 0)
        {
          List<PlaneInfo> planeInfoList = new ArrayList<CardPlaneTicket.PlaneInfo>();
          for (int i = 0; i < array.length(); i++)
          {
            JSONObject obj = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped. Missing string fields become "" and
            // a missing timeStamp becomes 0 through optString and optLong.
            if (obj != null)
            {
              PlaneInfo planeInfo = new PlaneInfo();
              planeInfo.airlines = obj.optString("airlines");
              planeInfo.flightNo = obj.optString("flightNo");
              planeInfo.timeStamp = obj.optLong("timeStamp");
              planeInfo.startTime = obj.optString("startTime");
              planeInfo.endTime = obj.optString("endTime");
              planeInfo.endTerminal = obj.optString("endTerminal");
              planeInfo.startPlace = obj.optString("startPlace");
              planeInfo.endPlace = obj.optString("endPlace");
              planeInfo.passenger = obj.optString("passenger");
              planeInfo.seatNumber = obj.optString("seatNumber");
              planeInfo.checkInPlace = obj.optString("checkInPlace");
              planeInfo.boardingGate = obj.optString("boardingGate");
              planeInfo.currentStatus = obj.optString("currentStatus");
              planeInfo.delay = obj.optString("delay");
              planeInfo.shippingSpace = obj.optString("shippingSpace");
              planeInfo.orderId = obj.optString("orderId");
              planeInfo.codeSharingFlight = obj.optString("codeSharingFlight");
              planeInfo.journey = obj.optString("journey");
              planeInfo.stoppingPlace = obj.optString("stoppingPlace");
              planeInfo.stoppingTime = obj.optString("stoppingTime");
              planeInfo.ticketSerialNum = obj.optString("ticketSerialNum");
              planeInfo.actualFlight = obj.optString("actualFlight");
              planeInfo.reservedSeat = obj.optString("reservedSeat");
              planeInfo.transferFlight = obj.optString("transferFlight");
              planeInfo.transferStation = obj.optString("transferStation");
              planeInfo.totalMoney = obj.optString("totalMoney");
              planeInfoList.add(planeInfo);
            }
          }
          // The local list shadows the field, hence the qualified assignment. Because this runs
          // last, an exception part-way leaves the previous cache unchanged.
          CardPlaneTicket_CH.this.planeInfoList = planeInfoList;
        }
      }
      catch (Exception e)
      {
        TedSDKLog.e(TAG, e.getMessage());
      }
    }
  }

}
