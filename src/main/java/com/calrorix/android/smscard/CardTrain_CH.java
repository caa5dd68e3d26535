/*
 * Specialises the train-ticket card for Chinese-language SMS. Each field getter searches the
 * parsed data with find for one or more Chinese labels, and seat and passenger values are
 * normalised in the data map before the base class fills missing fields. A message with up to
 * three legs is split into TrainInfo objects: prepareTrainInfoList reads each leg's fields under
 * its leg prefix, uses dealWithMultiTrainPassengers to assign passengers to train numbers, and
 * caches the result in trainInfoList. toJSON writes that list under train_info_list, and
 * setTrainInfoList reads the same field names back, so the two must change together.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardTrain_CH extends CardTrain {
    /**
     * Log tag used when JSON reading or writing fails.
     */
    public static final String TAG = CardTrain_CH.class.getSimpleName();

    /**
     * Labels matched against keys in the parsed data; obtainTravelInfo and the second- and
     * third-leg helpers also join a leg prefix in front of them, so renaming a label changes both
     * the plain and the prefixed lookups.
     */
    public static final String KEY_START_PLACE = "出发地";
    public static final String KEY_END_PLACE = "到达地";
    public static final String KEY_DEDUCTIONS = "扣款";
    public static final String KEY_REFUND = "退款";
    public static final String KEY_TRAIN_NUMBER = "车次";
    public static final String KEY_SECOND_TRAIN = "第二程";
    public static final String KEY_DEPARTURE_DATE = "出发日期";
    public static final String KEY_TICKET_DETAIL = "车票详情";
    public static final String KEY_SEAT_NUMBER = "座位号";
    public static final String KEY_SEAT = "座次";
    public static final String KEY_OPERATION = "操作";
    public static final String KEY_TICKET_OFFICE = "取票处";
    public static final String KEY_REMIND = "提醒";
    public static final String KEY_TIPS = "提示";
    public static final String KEY_CAR = "车厢号";
    public static final String KEY_SLEEPER = "卧铺号";
    public static final String KEY_WAITING_ADDRESS = "候车地点";
    public static final String KEY_COUNT = "票数";
    public static final String KEY_TRAIN_NUMBER_1 = "火车车次";
    public static final String KEY_TOTAL = "总价";
    public static final String KEY_ORDER_NUMBER = "订单号";
    /**
     * Private because it is only read by getOrderNumber, as the fallback when no order-number
     * entry exists.
     */
    private static final String KEY_SERIAL_NUMBER = "流水号";
    public static final String KEY_BUY_TICKETS = "购票人";
    public static final String KEY_GET_TICKET_TIME = "取票时间";
    public static final String KEY_SERVICE_NUMBER = "客服电话";
    public static final String KEY_PASSENGER = "乘车人";
    public static final String KEY_DATE = "日期";
    public static final String KEY_TIME = "时间";
    public static final String KEY_ACCOUNTING_DATE = "到账时间";
    public static final String KEY_DEPARTURE_TIME = "发车时间";
    public static final String KEY_ARRIVE_TIME = "到达时间";
    public static final String KEY_TICKET_ISSUE_TIME = "出票时间";
    public static final String KEY_RESULT_NOTIFY_TIME = "结果通知时间";
    public static final String KEY_DITCH = "渠道";
    public static final String KEY_TYPE = "类型";
    public static final String KEY_CLIENT = "客户端";
    public static final String KEY_THIRD_TRAIN = "第三程";
    public static final String KEY_TICKET_1 = "取票号";
    public static final String KEY_TICKET_NUMBER = "自取票号";
    public static final String KEY_TICKET_CHECK = "检票口";
    public static final String KEY_ENTRANCE = "进站口";
    public static final String KEY_PASSENGER_1 = "乘客";
    public static final String KEY_END_BUNK =  "铺位";
    public static final String KEY_BOOK_TICKET_PHNOE_NUM = "订票手机号";
    public static final String KEY_CUSTOMER = "客户";
    private static final String KEY_FAILURE_REASON = "失败原因";
    private static final String KEY_TOTAL_MONEY = "订单金额";

    /**
     * Alternative spellings for one field; getValueFromEntry and getDataEntry try them in array
     * order and the first label that yields an entry wins.
     */
    public static final String[] KEY_THIRD_TRAIN_ARRAY = {KEY_THIRD_TRAIN};
    /**
     * Second-leg prefixes shared by prepareTrainInfoList, dealWithMultiTrainPassengers,
     * isSecondData, getSecondKey and setDataReset; a label added here is recognised by all of
     * them.
     */
    public static final String[] KEY_SECOND_TRAIN_ARRAY = {KEY_SECOND_TRAIN, "第二趟"};
    public static final String[] KEY_TRAIN_NUMBER_ARRAY = {KEY_TRAIN_NUMBER};
    /**
     * getTotal passes this whole array to find, so a message that uses any of these labels fills
     * the total.
     */
    public static final String[] KEY_TOTAL_ARRAY = {KEY_TOTAL, "金额", KEY_TOTAL_MONEY, "支付金额", "总金额"};
    /**
     * getReFund passes every listed spelling to find, so a message that uses any of them reports a
     * refund.
     */
    public static final String[] KEY_REFUND_ARRAY = {"差额退款", "差额票款", "退还差价", "票款差额", "退还差额","差价", "应退金额","退款","票价差额","退还票价差额","改签差价"};
    public static final String[] KEY_DEPARTURE_TIME_ARRAY = {KEY_DEPARTURE_TIME, "出发时间"};
    /**
     * Car and seat labels are mixed in one list, so getSeatNumber and obtainTravelInfo can return
     * a car-only value when no seat label is present.
     */
    public static final String[] KEY_SEAT_NUMBER_ARRAY = {"座位", "席位", KEY_SEAT_NUMBER, KEY_CAR, "车厢"};
    public static final String[] KEY_RIDER = {KEY_PASSENGER, "乘客"};
    public static final String[] KEY_BUYER = {KEY_BUY_TICKETS, "订票人"};

    /**
     * Looked up on its own by formatSeat, so a value stored under this short label is normalised
     * as well as the one under KEY_SEAT_NUMBER.
     */
    public static final String TRAIN_KEY_SEAT = "座位";

    /**
     * Compared with getSign() in multipathReset; only messages with this sign have their legs
     * reordered.
     */
    private static final String KEY_SING = "铁路12306";

    public static final String KEY_TICKET_INFO = "车票信息";

    public static final String[] KEY_CHANGE_USER = {"改签用户"};

    /**
     * Used by getTicketVoucher; every listed label counts as a ticket-collection code.
     */
    public static final String[] KEY_TICKET_VOUCHER = {"取票凭证", "取票号", "确认号", "取票流水号", "取票订单号"};

    public static final String[] KEY_ELEC_POLICY_NUM = {"电子保单号", "电子保单查询号"};

    public static final String[] KEY_BACK_TRACKING_DEPARTURE_ADDRESS = {"返程出发地", "回程出发地"};

    public static final String[] KEY_BACK_TRACKING_ARRIVEAL_ADDRESS = {"返程到达地", "回程到达地"};

    public static final String[] KEY_BACK_TRACKING_TICKET_NUM = {"返程票数", "回程票数"};

    public static final String[] KEY_BACK_TRACKING_ORDER_ID = {"返程订单号", "回程订单号"};

    public static final String[] KEY_BACK_TRACKING_DEPARTURE_TIME = {"返程出发时间", "返程时间", "回程出发时间"};

    public static final String[] KEY_BACK_TRACKING_ARRIVAL_TIME = {"返程到达时间", "回程达到时间"};

    public static final String[] KEY_BACK_TRACKING_TRAIN_NUM = {"返程车次","回程车次"};

    public static final String[] KEY_BACK_TRACKING_PASSAGER = {"返程乘客","回程乘客"};

    public static final String[] KEY_BACK_TRACKING_SEAT = {"返程座位号","回程座位号"};

    public static final String[] KEY_BACK_TRACKING_TICKET_CODE = {"返程取票号","回程取票号"};

    public static final String[] KEY_SERVICE_TEL = {"客服电话","客服"};

    public static final String[] KEY_ORDER_STATUS = {"订单状态","状态"};

    public static final String[] KEY_PAY_TIME = {"支付时间", "支付时间限制"};

    /**
     * getReminder looks both labels up, so a tips entry and a reminder entry are read by the same
     * getter.
     */
    public static final String[] KEY_REMINDER_ARRAY = {"提示", "提醒"};

    /**
     * Matches a whole value made of one car token (digits followed by the car character, group 1)
     * and then two to five seat tokens (groups 2 to 6, the last three optional). Each seat token
     * is an optional leading character, a run of digits or capital letters, a fixed suffix
     * character and an optional bunk suffix, with an optional whitespace or separator character
     * between tokens. Anchoring with ^ and $ keeps values that carry more than one car out of this
     * pattern.
     */
    private static final Pattern SEAT_NUMBER_PATTER = Pattern.compile(
            "^([0-9]+车)\\s{0,2}(\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?)[\\s\u3001]?" +
                    "(\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?)(?:[\\s\u3001]?" +
                    "(\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?))?(?:[\\s\u3001]?(\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?))?" +
                    "(?:[\\s\u3001]?(\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?))?$");

    /**
     * Unanchored, so find walks through every car token that is followed by one or two whitespace
     * characters and then one seat token or the fixed no-seat token; the lookbehind keeps that
     * token from matching right after one particular character.
     */
    private static final Pattern SEAT_NUMBER_PATTER_ALONE = Pattern.compile(
            "([0-9]+车)\\s{1,2}((?:\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?)|" +
                    "(?<!\u5f20)\u65e0\u5ea7)");

    /**
     * Like SEAT_NUMBER_PATTER_ALONE but with no whitespace between car and seat; group 1 spans the
     * whole pair, so setSeatFormat can collect each car-and-seat pair from a run of joined pairs.
     */
    private static final Pattern SEAT_NUMBER_NO_BLANK = Pattern.compile(
            "([0-9]+车{1,2}(?:\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?)|" +
                    "(?<!\u5f20)\u65e0\u5ea7)");

    /**
     * 乘车人格式：姓名(车次)
     */
    private static final Pattern PASSENGER_PATTER = Pattern.compile("^[\\u4e00-\\u9fa5]+[（(]([GCDTKLZYS][0-9]{1,4})[)）]$");

    /**
     * Lazily built cache: null until prepareTrainInfoList finds at least one leg or
     * setTrainInfoList restores one. Once it is set, prepareTrainInfoList returns it without
     * rereading data, so later edits to data do not reach it.
     */
    private List<TrainInfo> trainInfoList;

    /**
     * -1 means no arrival timestamp; this class only changes it through the setter.
     */
    private long arriveTimeLong = -1;

    public long getArriveTimeLong() {
        return arriveTimeLong;
    }

    public void setArriveTimeLong(long arriveTimeLong) {
        this.arriveTimeLong = arriveTimeLong;
    }

    /**
     * Each getter from here on returns whatever find yields for its label or label array, null
     * when nothing is found; none of them reformats the value.
     */
    @Override
    public final DataEntry getReminder() {
        return find(KEY_REMINDER_ARRAY);
    }

    @Override
    public final DataEntry getDitch() {
        return find(KEY_DITCH);
    }

    @Override
    public final DataEntry getResultNotifyTime() {
        return find(KEY_RESULT_NOTIFY_TIME);
    }

    @Override
    public final DataEntry getTicketIssueTime() {
        return find(KEY_TICKET_ISSUE_TIME);
    }

    @Override
    public final DataEntry getTicketDetail() {
        return find(KEY_TICKET_DETAIL);
    }

    @Override
    public final DataEntry getAccountingDate() {
        return find(KEY_ACCOUNTING_DATE);
    }

    @Override
    public final DataEntry getPayTime() {
        return find(KEY_PAY_TIME);
    }

    @Override
    public final DataEntry getBookTicketPhoneNum() {
        return find(KEY_BOOK_TICKET_PHNOE_NUM);
    }

    @Override
    public final DataEntry getOrderStatus(){
        return find(KEY_ORDER_STATUS);
    }

    @Override
    public final DataEntry getServiceTel(){
        return find(KEY_SERVICE_TEL);
    }

    @Override
    public final DataEntry getBackTrackingTicketCode(){
        return find(KEY_BACK_TRACKING_TICKET_CODE);
    }

    @Override
    public final DataEntry getBackTrackingSeat(){
        return find(KEY_BACK_TRACKING_SEAT);
    }

    @Override
    public final DataEntry getBackTrackingPassager(){
        return find(KEY_BACK_TRACKING_PASSAGER);
    }

    @Override
    public final DataEntry getBackTrackingTrainNum(){
        return find(KEY_BACK_TRACKING_TRAIN_NUM);
    }

    @Override
    public final DataEntry getBackTrackingArrivalTime(){
        return find(KEY_BACK_TRACKING_ARRIVAL_TIME);
    }

    @Override
    public final DataEntry getBackTrackingDepartureTime(){
        return find(KEY_BACK_TRACKING_DEPARTURE_TIME);
    }

    @Override
    public final DataEntry getBackTrackingOrderId(){
        return find(KEY_BACK_TRACKING_ORDER_ID);
    }

    @Override
    public final DataEntry getBackTrackingTicketNum(){
        return find(KEY_BACK_TRACKING_TICKET_NUM);
    }

    @Override
    public final DataEntry getBackTrackingArrivalAddress(){
        return find(KEY_BACK_TRACKING_ARRIVEAL_ADDRESS);
    }

    @Override
    public final DataEntry getBackTrackingDepartureAddress(){
        return find(KEY_BACK_TRACKING_DEPARTURE_ADDRESS);
    }

    @Override
    public final DataEntry getElecPolicyNum(){
        return find(KEY_ELEC_POLICY_NUM);
    }

    @Override
    public final DataEntry getTicketTime() {
        return find(KEY_GET_TICKET_TIME);
    }

    @Override
    public final DataEntry getEntrance() {
        return find(KEY_ENTRANCE);
    }

    @Override
    public final DataEntry getWaitingAddress() {
        return find(KEY_WAITING_ADDRESS);
    }

    /**
     * Uses the array form so that more train-number spellings can be added in one place, which
     * obtainTravelInfo and dealWithMultiTrainPassengers also read.
     */
    @Override
    public final DataEntry getTrainNumber() {
        return find(KEY_TRAIN_NUMBER_ARRAY);
    }

    @Override
    public final DataEntry getOrderNumber() {
        // The serial-number label is tried only when no order-number entry exists, so an order
        // number always wins when both appear.
        DataEntry result = find(KEY_ORDER_NUMBER);
        if (result == null) {
            result = find(KEY_SERIAL_NUMBER);
        }
        return result;
    }

    @Override
    public final DataEntry getDepartureTime() {
        return find(KEY_DEPARTURE_TIME_ARRAY);
    }

    @Override
    public final DataEntry getArriveTime() {
        return find(KEY_ARRIVE_TIME);
    }

    /**
     * Seat values read here have already been rewritten by formatSeat when fillMissingFiledIfNeed
     * ran first.
     */
    @Override
    public final DataEntry getSeatNumber() {
        return find(KEY_SEAT_NUMBER_ARRAY);
    }

    @Override
    public final DataEntry getStartPlace() {
        return find(KEY_START_PLACE);
    }

    @Override
    public DataEntry getEndPlace() {
        return find(KEY_END_PLACE);
    }

    @Override
    public DataEntry getRider() {
        return find(KEY_RIDER);
    }

    @Override
    public DataEntry getCount() {
        return find(KEY_COUNT);
    }

    @Override
    public DataEntry getBuyer() { return find(KEY_BUYER); }

    @Override
    public DataEntry getChangeUser() {
        return find(KEY_CHANGE_USER);
    }

    @Override
    public DataEntry getTotal() {
        return find(KEY_TOTAL_ARRAY);
    }

    @Override
    public DataEntry getReFund() {
        return find(KEY_REFUND_ARRAY);
    }

    @Override
    public DataEntry getDeductions() {
        return find(KEY_DEDUCTIONS);
    }

    @Override
    public DataEntry getTicketVoucher() {
        return find(KEY_TICKET_VOUCHER);
    }

    @Override
    public DataEntry getTicketOffice() {
        return find(KEY_TICKET_OFFICE);
    }

    @Override
    public DataEntry getTicketCheck() {
        return find(KEY_TICKET_CHECK);
    }

    /**
     * Returns false only when key equals a pay-time label, ignoring case, and a departure-time
     * entry exists; for example the pay-time label with a departure present gives false, without
     * one gives true. Any other key, including null, gives true.
     */
    @Override
    protected boolean isPriorityTimeString(String key) {
        for(String itemStr : KEY_PAY_TIME){
            if(itemStr != null && itemStr.equalsIgnoreCase(key)){
                if(getDepartureTime() != null){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds train number, start place and order number only when present; each getter is called
     * twice, so every field is looked up twice.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        sb.append("CardTrain");
        sb.append("\n");

        sb.append("DataEntry:");
        sb.append("\t");

        if (getTrainNumber() != null) {
            sb.append("  |  ");
            sb.append(getTrainNumber().getKey());
            sb.append(":");
            sb.append(getTrainNumber().getValue());
        }

        if (getStartPlace() != null) {
            sb.append("  |  ");
            sb.append(getStartPlace().getKey());
            sb.append(":");
            sb.append(getStartPlace().getValue());
        }

        if (getOrderNumber() != null) {
            sb.append("  |  ");
            sb.append(getOrderNumber().getKey());
            sb.append(":");
            sb.append(getOrderNumber().getValue());
        }

        sb.append("\n");

        return sb.toString();
    }

    /**
     * Builds the leg list only when a non-empty second-leg train number exists, so a single-leg
     * message leaves trainInfoList null and null is returned. The third leg is tried only after a
     * second leg was found, and an empty list is never cached, so a later call tries again.
     */
    @Override
    public List<TrainInfo> prepareTrainInfoList() {
        if (trainInfoList == null) {
            // Checks for a second-leg train number through getEntryFromCombineKey with the
            // second-leg prefixes and train-number labels; without one the message is treated as
            // single-leg.
            DataEntry dataEntry = getEntryFromCombineKey(KEY_SECOND_TRAIN_ARRAY,KEY_TRAIN_NUMBER_ARRAY);
            if(dataEntry != null && !TextUtils.isEmpty(dataEntry.getValue())) {
                // Computed once and shared by all legs so that each leg can take the passengers
                // assigned to its own train number.
                Map<String, String> trainRiderMap = dealWithMultiTrainPassengers();
                List<TrainInfo> list = new ArrayList<>(3);

                // The empty prefix reads the plain, unprefixed labels, which hold the first leg.
                TrainInfo info = obtainTravelInfo(new String[]{""},trainRiderMap);
                if(info != null) list.add(info);

                info = obtainTravelInfo(KEY_SECOND_TRAIN_ARRAY, trainRiderMap);
                if(info != null){
                    list.add(info);

                    info = obtainTravelInfo(KEY_THIRD_TRAIN_ARRAY, trainRiderMap);
                    if(info != null) list.add(info);
                }

                if(list.size() > 0){
                    trainInfoList = list;
                }
            }
        }
        return trainInfoList;
    }

    /**
     * 从数据集合中获取该行程的数据
     * @param levels 层级Key标识
     * @param riderMap 乘客的Map
     * @return 车次信息
     */
    @Override
    public TrainInfo obtainTravelInfo(String[] levels, Map<String, String> riderMap){
        // For each prefix in order, reads every field as prefix plus label and returns a TrainInfo
        // for the first prefix whose train number is non-empty; null when both arguments are not
        // given or no prefix yields a train number.
        if(levels == null || riderMap == null) return null;

        for(String level : levels){
            // A field missing for this prefix stays null in the TrainInfo; nothing is borrowed
            // from another leg.
            String trainNumber = getValueFromEntry(level, KEY_TRAIN_NUMBER_ARRAY);
            String orderNumber = getValueFromEntry(level, KEY_ORDER_NUMBER);
            String departurTime = getValueFromEntry(level, KEY_DEPARTURE_TIME_ARRAY);
            String arrivalTime = getValueFromEntry(level, KEY_ARRIVE_TIME);
            String seatNumber = getValueFromEntry(level, KEY_SEAT_NUMBER_ARRAY);
            String startPlace = getValueFromEntry(level, KEY_START_PLACE);
            String endPlace = getValueFromEntry(level, KEY_END_PLACE);
            String passenger = getValueFromEntry(level, KEY_RIDER);
            //如果有多个乘车人，使用新的
                if(riderMap != null && riderMap.containsKey(trainNumber)){
                    passenger = riderMap.get(trainNumber);
                }

            // Ticket-gate labels feed the TrainInfo entrance field.
            String entrance = getValueFromEntry(level, KEY_TICKET_CHECK);

            String ticketCount = getValueFromEntry(level, KEY_COUNT);

            String date = getValueFromEntry(level, KEY_DATE);

            long ts = -1;

            // The first leg uses the card's own timestamp; the other legs get one parsed from
            // their departure time.
            if("".equals(level)){
                ts = getTimeStamp();
            }else {
                // A bare time such as 08:30 or 8：30:15 (ASCII or full-width colon) gets the card's
                // date in yyyy年MM月dd日 form put in front before parsing; when the card has no
                // timestamp (-1) it stays bare. The prefixed string is also what the TrainInfo
                // stores as its departure time.
                if(!TextUtils.isEmpty(departurTime) && departurTime.matches("[0-2]?[0-9][:：][0-6][0-9](?:[:：][0-6][0-9])?") &&
                        getTimeStamp() != -1){
                    String departTimeHeader = TimeFormatter.format(getTimeStamp(), "yyyy年MM月dd日 ");
                    departurTime = departTimeHeader + departurTime;
                }
                ts = getTimeStamp(departurTime);
            }

            // A leg with no train number is skipped and the next prefix is tried.
            if (!TextUtils.isEmpty(trainNumber)) {
                return new TrainInfo(trainNumber, orderNumber, departurTime, arrivalTime,
                        seatNumber, startPlace, endPlace,
                        passenger,entrance,ticketCount,date,ts);
            }
        }
        return null;
    }

    /**
     * 处理多车次乘客信息识别的问题（根据规则）
     * @return key：车次，vaule：乘客
     */
    @Override
    public Map<String, String> dealWithMultiTrainPassengers() {
        // Builds a map from train number to passenger text. It does this only when a non-empty
        // plain passenger entry exists and neither a second- nor a third-leg passenger entry does;
        // otherwise the map is empty and each leg keeps its own passenger field.
        DataEntry passengers = find(KEY_RIDER);
        DataEntry secPassengers = getEntryFromCombineKey(KEY_SECOND_TRAIN_ARRAY, KEY_RIDER);
        DataEntry threePassengers = getEntryFromCombineKey(KEY_THIRD_TRAIN_ARRAY, KEY_RIDER);
        Map<String, String> accPsnMap = new HashMap<String, String>();
        StringBuilder normalPs = new StringBuilder();
        Map<String, String> sourceMap;
        // Both prefixed passenger checks must find nothing, since a message that already lists
        // passengers per leg needs no splitting.
        if (passengers != null && !TextUtils.isEmpty(passengers.getValue())
                && secPassengers == null && threePassengers == null) {
            String value = passengers.getValue();
            // Splitting on single spaces turns a run of spaces into empty tokens, which the
            // isEmpty check below skips.
            String[] ss = value.split(" ");
            String trainNumber;
            // With at least one 姓名(车次) token, tokens are grouped by the train number in brackets
            // and plain tokens are added to every group. For example 甲(G12) 乙(D34) 丙 gives G12 →
            // 甲(G12) 丙 and D34 → 乙(D34) 丙.
            if (ss != null && ss.length > 0 && isHavePTFormat(ss)) {
                for (String s : ss) {
                    if (!TextUtils.isEmpty(s)) {
                        Matcher matcher = PASSENGER_PATTER.matcher(s);
                        if (matcher.find()) {
                            trainNumber = matcher.group(1);
                            // Several passengers on the same train are joined with one space in
                            // the order they appear.
                            if (accPsnMap.containsKey(trainNumber)) {
                                accPsnMap.put(trainNumber, accPsnMap.get(trainNumber) + " " + s);
                            } else {
                                accPsnMap.put(trainNumber, s);
                            }
                        } else {
                            // The leading space lets the whole builder be appended straight onto
                            // each group below.
                            normalPs.append(" ");
                            normalPs.append(s);
                        }
                    }
                }
                // isHavePTFormat already found a matching token, so accPsnMap has at least one
                // group to receive the plain names.
                if (normalPs.toString().length() > 0) {
                    sourceMap = new HashMap<String, String>();
                    for (Map.Entry<String, String> entry : accPsnMap.entrySet()) {
                        String psn = entry.getValue();
                        psn += normalPs.toString();
                        sourceMap.put(entry.getKey(), psn);
                    }
                    if (sourceMap.size() > 0) {
                        accPsnMap.clear();
                        accPsnMap.putAll(sourceMap);
                    }
                }
            } else {
                // Without the 姓名(车次) format, the whole passenger text is mapped to the third-,
                // second- and first-leg train numbers, each only when it is non-empty.
                DataEntry trainNumberEntry = getEntryFromCombineKey(KEY_THIRD_TRAIN_ARRAY, KEY_TRAIN_NUMBER_ARRAY);
               //修改成第三程车次或者第二程车次
                if(trainNumberEntry != null && !TextUtils.isEmpty(trainNumberEntry.getValue()) ) {
                    accPsnMap.put(trainNumberEntry.getValue(), value);
                }
                DataEntry trainNumberEntry2 = getEntryFromCombineKey(KEY_SECOND_TRAIN_ARRAY, KEY_TRAIN_NUMBER_ARRAY);
                if(trainNumberEntry2 != null && !TextUtils.isEmpty(trainNumberEntry2.getValue()) ) {
                    accPsnMap.put(trainNumberEntry2.getValue(), value);
                }
                // Put last, so when the first leg shares a train number with another leg its entry
                // is the one kept, which holds the same value anyway.
                DataEntry trainNumberEntry3 = getTrainNumber();
                if(trainNumberEntry3 != null && !TextUtils.isEmpty(trainNumberEntry3.getValue()) ) {
                    accPsnMap.put(trainNumberEntry3.getValue(), value);
                }
            }
        }

        return accPsnMap;
    }

    /**
     * Looks up the label joined onto the prefix; with an empty prefix this is the plain label.
     */
    private String getValueFromEntry(String prefixKey, String key) {
        DataEntry dataEntry = find(prefixKey + key);
        if(dataEntry != null) return dataEntry.getValue();
        return null;
    }

    /**
     * The first label that yields an entry decides the result, even when that entry's value is
     * null or empty.
     */
    private String getValueFromEntry(String prefixKey, String[] keyArray) {
        for(String key : keyArray) {
            DataEntry dataEntry = find(prefixKey + key);
            if(dataEntry != null) return dataEntry.getValue();
        }
        return null;
    }


    /**
     * Tries each prefix with the same label and returns the first entry found; returns null when
     * either argument is null.
     */
    private DataEntry getDataEntry(String[] prefixKeyArray, String key) {
        if(prefixKeyArray == null || key == null) {
            return null;
        }
        for(String prefixKey : prefixKeyArray) {
            DataEntry dataEntry = find(prefixKey + key);
            if(dataEntry != null) return dataEntry;
        }
        return null;
    }


    /**
     * Returns null when there is no seat entry; otherwise hands the raw seat text to the string
     * overload.
     */
    @Override
    public final List<SeatInfo> getSeatInfos() {
        DataEntry seatNumberEntry = getSeatNumber();
        if (seatNumberEntry == null) {
            return null;
        }
        return getSeatInfos(seatNumberEntry.getValue());
    }

    /**
     * Formatting runs before the base class so that its missing-field filling sees normalised seat
     * and passenger values.
     */
    @Override
    public void fillMissingFiledIfNeed() {
        // Mutates data in place, so calling it twice runs the seat patterns again over already
        // rewritten values.
        formatData();
        super.fillMissingFiledIfNeed();
    }

    private void formatData() {
        formatSeat();
        // Applied to the plain passenger entry and to the first second-leg entry under the
        // KEY_PASSENGER label only; the other passenger spelling is not looked up under a
        // second-leg prefix.
        CardBaseUtils.formatDataForSign(getRider(), data);
        CardBaseUtils.formatDataForSign(getDataEntry(KEY_SECOND_TRAIN_ARRAY, KEY_PASSENGER), data);
    }

    /**
     * 检查是否具有 姓名(车次) 的乘车人格式
     */
    private boolean isHavePTFormat(String[] ss) {
        // Uses the same whole-token pattern as the grouping loop, so a true result means that loop
        // matches at least one token.
        for (String str: ss) {
            Matcher m = PASSENGER_PATTER.matcher(str);
            if (m.find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Normalises up to four seat entries: the plain seat-number label, the short seat label, the
     * first second-leg seat number found and the third-leg seat number; a missing entry is ignored
     * by setSeatFormat.
     */
    private void formatSeat() {
        setSeatFormat(find(KEY_SEAT_NUMBER));
        setSeatFormat(find(TRAIN_KEY_SEAT));
        setSeatFormat(getDataEntry(KEY_SECOND_TRAIN_ARRAY, KEY_SEAT_NUMBER));
        // Builds the third-leg key from the same text as KEY_THIRD_TRAIN.
        setSeatFormat(find("第三程" + KEY_SEAT_NUMBER));
    }

    /**
     * 解决有些短信往返程数据反向问题
     */
    private void multipathReset() {
        // Acts only for messages signed KEY_SING that produced exactly two legs. It compares the
        // first and second departure times and calls setDataReset when the first parses as later
        // than the second.
        String sign = getSign();
        if(sign != null && KEY_SING.equals(sign)){
            if(prepareTrainInfoList() != null && prepareTrainInfoList().size() == 2) {
                //发车时间
                DataEntry departure = find(KEY_DEPARTURE_TIME_ARRAY);
                DataEntry departureSec = getEntryFromCombineKey(KEY_SECOND_TRAIN_ARRAY, KEY_DEPARTURE_TIME_ARRAY);
                if(departure !=null || departureSec != null) {
                    String dp = departure.getValue();
                    String dps = departureSec.getValue();
                    // Both departure strings must contain the month character; otherwise data is
                    // left unchanged.
                    if(!dp.contains("月") || !dps.contains("月")){
                        return;
                    } else if((dp.startsWith("11月") || dp.startsWith("12月"))
                            && (dps.startsWith("1月") || dps.startsWith("2月"))){//跨年的情况不处理
                        return;
                    }
                    // Values of -1 from either parse skip the swap, so an unparsable time never
                    // reorders data.
                    long dTime = getTimeStamp(dp);
                    long dsTime = getTimeStamp(dps);
                    if(dTime !=-1 && dsTime != -1){
                        if(dTime > dsTime){
                            setDataReset();
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks data in iteration order and sorts entries into four maps. dateMap holds entries seen
     * before any first-leg field that has a second-leg counterpart. preSecMap holds the first-leg
     * block, re-keyed with the 第二程 prefix. subSecMap holds the prefixed second-leg block with its
     * prefix stripped. afterSecMap holds everything after that block. Data is then rebuilt with
     * the two leg blocks swapped, so the result depends on data iterating in message order.
     */
    private void setDataReset(){
        Map<String,String> dateMap = new LinkedHashMap<>();
        Map<String,String> subSecMap = new LinkedHashMap<>();
        Map<String,String> preSecMap = new LinkedHashMap<>();
        Map<String,String> afterSecMap = new LinkedHashMap<>();
        boolean havePreSec = false;
        boolean havePreSecKey = false;
        boolean haveAfterSec = false;
        for(Map.Entry<String, String> ent : data.entrySet()){
            //是否为第二程的项
            if(getDataEntry(KEY_SECOND_TRAIN_ARRAY, ent.getKey()) != null ){
                havePreSecKey = true;
            }
            // Checked for every entry so that the three flags advance as soon as the walk reaches
            // each block boundary.
            boolean isSecondData = isSecondData(ent.getKey());
            //存在第二程标志
            if(isSecondData){
                havePreSec = true;
            }
            //有第二程数据并且当前为第一程数据
            if(havePreSec && !isSecondData){
                haveAfterSec = true;
            }
            if(!havePreSecKey) {
                dateMap.put(ent.getKey(), ent.getValue());
                continue;
            }else{
                if(!havePreSec) {
                    // Always re-keyed with 第二程, even when the message used the other second-leg
                    // prefix.
                    preSecMap.put("第二程" + ent.getKey(), ent.getValue());
                }else if(!haveAfterSec){
                    // A prefixed key becomes its plain label, so this block turns into first-leg
                    // data.
                    String secondKey = getSecondKey(ent.getKey());
                    if(secondKey != null) subSecMap.put(secondKey, ent.getValue());
                }else {
                    afterSecMap.put(ent.getKey(), ent.getValue());
                }
            }
        }
        // Runs before data is rebuilt because it edits subSecMap and preSecMap in place.
        setSubtitleReset(subSecMap, preSecMap);
        // Refilled in the order: leading entries, former second leg as first leg, former first leg
        // as second leg, trailing entries.
        data.clear();
        data.putAll(dateMap);
        data.putAll(subSecMap);
        data.putAll(preSecMap);
        data.putAll(afterSecMap);
    }
    /**
     * True when the key starts with any second-leg prefix.
     */
    private boolean isSecondData(String key){
        for(String prefixStr : KEY_SECOND_TRAIN_ARRAY){
            if(key.startsWith(prefixStr)){
                return true;
            }
        }
        return false;
    }
    /**
     * Removes the first matching second-leg prefix, for example 第二程车次 becomes 车次; returns null for
     * keys without a prefix.
     */
    private String getSecondKey(String key){
        for(String prefixStr : KEY_SECOND_TRAIN_ARRAY){
            if(key.startsWith(prefixStr)){
                // The prefix is used as regex text; the current prefixes contain no
                // metacharacters, and a new prefix that has some would change what is stripped.
                String pattern = prefixStr + "(.*)";
                return key.replaceAll(pattern,"$1");
            }
        }
        return null;
    }
    //区别第二程与第一程数据混淆
    private void setSubtitleReset(final Map<String, String> subSecMap, Map<String, String> preSecMap){
        // After the loop, key and value hold the last entry iterated in mSubTitle.
        String key = null ;
        String value = null;
        for(Map.Entry<String, String> subtitle : mSubTitle.entrySet()){
            key = subtitle.getKey();
            value = subtitle.getValue();
        }
        // 标题在 subSecMap 中的位置（从 1 开始），不存在时为 0
        int keyIndex = 0;
        // Counts positions in subSecMap so that the old subtitle can be put at the same position
        // in preSecMap.
        int subIndex =0;
        for(Map.Entry<String, String> entry : subSecMap.entrySet()){
            subIndex++;
            if(key.equals(entry.getKey())){
                keyIndex = subIndex;
            }
        }
        // When the subtitle label has a second-leg entry, the subtitle takes that value, the plain
        // key leaves subSecMap, and the old subtitle value moves into preSecMap as 第二程 plus the
        // key. It is appended when keyIndex exceeds preSecMap's size; otherwise it goes before the
        // keyIndex-th entry. For example, keyIndex 2 with preSecMap [a, b, c] gives [a, 第二程key, b,
        // c].
        DataEntry itemDataEntry = getDataEntry(KEY_SECOND_TRAIN_ARRAY, key);
        if(itemDataEntry != null) {
            mSubTitle.put(key, itemDataEntry.getValue());
            subSecMap.remove(key);
            //将原来数据放入对应位置
            if(keyIndex > preSecMap.size()) {
                preSecMap.put("第二程" + key, value);
            }else {
                Map<String, String> newPreSecMap = new LinkedHashMap<>();
                int index = 0;
                for (Map.Entry<String, String> preSec : preSecMap.entrySet()){
                    index ++;
                    if(index==keyIndex)newPreSecMap.put("第二程" + key, value);
                    newPreSecMap.put(preSec.getKey(), preSec.getValue());
                }
                preSecMap.clear();
                preSecMap.putAll(newPreSecMap);
            }
        } else if(key.equals(KEY_ORDER_NUMBER)|| key.equals(KEY_FAILURE_REASON) || key.equals(KEY_TOTAL_MONEY)){
            //订单号，不需要追加 ,失败原因，不需要追加
        } else {
            // For any other subtitle, the old subtitle moves to the second leg and the second-leg
            // departure time becomes the only subtitle, removed from subSecMap so that it is not
            // stored twice.
            mSubTitle.clear();//清除原信息
            preSecMap.put("第二程" + key, value);
            //减去原来发车时间
            DataEntry departureEntry = getEntryFromCombineKey(KEY_SECOND_TRAIN_ARRAY, KEY_DEPARTURE_TIME_ARRAY);
            subSecMap.remove(departureEntry.getKey());
            mSubTitle.put(departureEntry.getKey(), departureEntry.getValue());
        }
    }

    /**
     * Rewrites one seat entry in data. When the whole value is one car C followed by two to five
     * seats s1 s2 …, it becomes "Cs1 Cs2 …" so that every seat carries its car. Otherwise spaces
     * between a car and its seat are removed, and a value without spaces is split into
     * space-separated car-and-seat pairs when it holds at least two.
     */
    private void setSeatFormat(DataEntry seat) {
        if(seat == null || seat.getValue() == null) return;
        String seatValue = seat.getValue();
        // All three matchers are bound to the original value; the later reassignments of seatValue
        // do not rebind them.
        Matcher matcher = SEAT_NUMBER_PATTER.matcher(seatValue);
        Matcher matcherAlone = SEAT_NUMBER_PATTER_ALONE.matcher(seatValue);
        Matcher matcher2 = SEAT_NUMBER_NO_BLANK.matcher(seatValue);

        // find on an anchored pattern succeeds only when the whole value fits, so mixed values
        // fall to the else branch.
        if (matcher.find()) {
            StringBuilder sb = new StringBuilder();
            String trainNumber = matcher.group(1);
            String ss0 = matcher.group(2);
            String ss1 = matcher.group(3);
            String ss2 = matcher.group(4);
            String ss3 = matcher.group(5);
            String ss4 = matcher.group(6);


            if (!TextUtils.isEmpty(trainNumber)) {
                sb.append(trainNumber);
                // ss0 and ss1 are always present because groups 2 and 3 are mandatory; groups 4 to
                // 6 are null when absent and are skipped.
                sb.append(ss0);
                sb.append(" ");
                sb.append(trainNumber);
                sb.append(ss1);

                if (!TextUtils.isEmpty(ss2)) {
                    sb.append(" ");
                    sb.append(trainNumber);
                    sb.append(ss2);
                }

                if (!TextUtils.isEmpty(ss3)) {
                    sb.append(" ");
                    sb.append(trainNumber);
                    sb.append(ss3);
                }

                if (!TextUtils.isEmpty(ss4)) {
                    sb.append(" ");
                    sb.append(trainNumber);
                    sb.append(ss4);
                }

                getData().put(seat.getKey(), sb.toString());
            }
        } else {
            // replaceAll already fixes every car-and-seat gap in one pass, so iterations after the
            // first leave seatValue unchanged.
            while(matcherAlone.find()) {
                seatValue = seatValue.replaceAll
                        ("([0-9]+车)\\s{1,2}((?:\u4e0b?[0-9A-Z]+\u53f7(?:[\u4e0a\u4e2d\u4e0b]\u94fa)?)|\u65e0\u5ea7)","$1$2");
            }
            // A value that still contains a space is taken as already separated and is left as is.
            if (!seatValue.contains(" ")) {
                List<String> seatSingleList = new ArrayList<>(3);
                // matcher2 scans the value as it was before the spaces were removed, so it
                // collects only pairs that were already joined.
                while (matcher2.find()) {
                    seatSingleList.add(matcher2.group(1));
                }
                // A single pair is left as is; only two or more are rejoined with single spaces,
                // for example Cs1Cs2 becoming Cs1 Cs2.
                if (seatSingleList.size() >= 2) {
                    seatValue = "";
                    for (int i = 0; i < seatSingleList.size(); i++) {
                        seatValue += seatSingleList.get(i);
                        if (i < (seatSingleList.size() - 1)) {
                            seatValue += " ";
                        }
                    }

                }
            }

            // Written back even when nothing changed, replacing the entry's value under the same
            // key.
            getData().put(seat.getKey(), seatValue);
        }


    }

    /**
     * Returns "{}" when the base JSON is empty. Otherwise it parses that JSON, builds the leg list
     * if needed and adds it as train_info_list with twelve fields per leg. On a JSONException it
     * logs and returns the parsed object if parsing got that far, or else the base string.
     */
    @Override
    public String toJSON() {
        String json = super.toJSON();
        if(TextUtils.isEmpty(json)){
            return new JSONObject().toString();
        }

        JSONObject jsn = null;
        try {
            jsn = new JSONObject(json);

            // Called for its side effect of filling trainInfoList; its return value is read
            // through the field below.
            prepareTrainInfoList();
            if(trainInfoList != null && !trainInfoList.isEmpty()){
                JSONArray serializableTrainList = new JSONArray();
                for(int i=0;i<trainInfoList.size();i++){
                    JSONObject serializableTrainInfo = new JSONObject();
                    serializableTrainInfo.put("trainNumber",trainInfoList.get(i).trainNumber);
                    serializableTrainInfo.put("timeStamp",trainInfoList.get(i).timeStamp);
                    serializableTrainInfo.put("arriveTime",trainInfoList.get(i).arriveTime);
                    serializableTrainInfo.put("passenger",trainInfoList.get(i).passenger);
                    serializableTrainInfo.put("seatNumber",trainInfoList.get(i).seatNumber);
                    serializableTrainInfo.put("startPlace",trainInfoList.get(i).startPlace);
                    serializableTrainInfo.put("endPlace",trainInfoList.get(i).endPlace);
                    serializableTrainInfo.put("trainOrder",trainInfoList.get(i).trainOrder);
                    serializableTrainInfo.put("departureTime",trainInfoList.get(i).departureTime);
                    serializableTrainInfo.put("entrance",trainInfoList.get(i).entrance);
                    serializableTrainInfo.put("ticketCount",trainInfoList.get(i).ticketCount);
                    serializableTrainInfo.put("date",trainInfoList.get(i).date);
                    serializableTrainList.put(serializableTrainInfo);
                }
                // Added only when at least one leg exists, so single-leg cards have no
                // train_info_list key.
                jsn.put("train_info_list",serializableTrainList);
            }
        } catch (JSONException e) {
            TedSDKLog.e(TAG, e.getMessage());
        }

        // A JSONException thrown after parsing still returns the partly built object.
        return jsn!= null?jsn.toString():json;
    }

    /**
     * Restores the cached leg list from JSON written by toJSON. It replaces trainInfoList only
     * when the array is non-empty and skips elements that are not objects. Because
     * prepareTrainInfoList returns a non-null cache without rereading data, a restored list takes
     * precedence over the card's fields.
     */
    public void setTrainInfoList(JSONObject jsonObject){
        if(jsonObject != null){
            try {
                JSONArray array = jsonObject.optJSONArray("train_info_list");
                if(array != null && array.length() > 0){
                    ArrayList<TrainInfo> trainList = new ArrayList<>();
                    for(int i=0;i<array.length();i++){
                        JSONObject object = array.optJSONObject(i);
                        if(object != null){
                            TrainInfo trainInfo = new TrainInfo();
                            trainInfo.trainNumber = object.optString("trainNumber");
                            // A missing timeStamp reads as 0, not the -1 that obtainTravelInfo
                            // uses for no timestamp; missing strings read as empty text.
                            trainInfo.timeStamp = object.optLong("timeStamp");
                            trainInfo.arriveTime = object.optString("arriveTime");
                            trainInfo.passenger = object.optString("passenger");
                            trainInfo.seatNumber = object.optString("seatNumber");
                            trainInfo.startPlace = object.optString("startPlace");
                            trainInfo.endPlace = object.optString("endPlace");
                            trainInfo.trainOrder = object.optString("trainOrder");
                            trainInfo.departureTime = object.optString("departureTime");
                            trainInfo.entrance = object.optString("entrance");
                            trainInfo.ticketCount = object.optString("ticketCount");
                            trainInfo.date = object.optString("date");
                            trainList.add(trainInfo);
                        }
                    }
                    // Assigned only after every element is read, so the cache is never left
                    // half-filled.
                    this.trainInfoList = trainList;
                }
            } catch (Exception e) {
                TedSDKLog.e(TAG, e.getMessage());
            }

        }
    }
}
