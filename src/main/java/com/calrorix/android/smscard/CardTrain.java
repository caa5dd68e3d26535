/*
 * Extracts seat entries from message text and defines the card's train-ticket types. Two regex
 * patterns are decrypted and compiled once, during static initialization. The static
 * getSeatInfos(String) tries them in array order and turns each three-group match into a SeatInfo.
 * When neither pattern matches, it falls back to a single SeatInfo that carries the whole text.
 * TrainInfo is a plain holder of ticket fields, and its KEY_ constants spell those field names.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.CryptoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardTrain extends CardBase {

    /**
     * 火车票信息
     */
    public static class TrainInfo {
        /**
         * Each KEY_ constant below spells the name of a field of this class, except
         * KEY_TRAIN_INFO_LIST, which has no matching field.
         */
        public static final String KEY_TRAIN_NUM = "trainNumber";
        public static final String KEY_TRAIN_ORDER = "trainOrder";
        public static final String KEY_DATE = "date";
        public static final String KEY_DEPARTURETIME = "departureTime";
        public static final String KEY_ENTRANCE = "entrance";
        public static final String KEY_SEAT_NUM = "seatNumber";
        public static final String KEY_ARRIVE_TIME = "arriveTime";
        public static final String KEY_END_PLACE = "endPlace";
        public static final String KEY_START_PLACE = "startPlace";
        public static final String KEY_TICKETCOUNT = "ticketCount";
        public static final String KEY_PASSENGER = "passenger";
        public static final String KEY_TIMESTAMP = "timeStamp";
        public static final String KEY_TRAIN_INFO_LIST = "train_info_list";
        public String trainNumber;
        public String trainOrder;
        public String date;
        public String departureTime;
        public String entrance;
        public String seatNumber;
        public String arriveTime;
        public String startPlace;
        public String endPlace;
        public String ticketCount;
        public String passenger;
        /**
         * timeStamp is a primitive long, so it is 0 on instances built with the no-arg
         * constructor, while the String fields start as null.
         */
        public long timeStamp;
        public static final String TAG = TrainInfo.class.getSimpleName();

        public TrainInfo() {

        }

        /**
         * The parameter order differs from the field declaration order: departureTime and
         * arriveTime come before seatNumber, and date is second to last. Eleven of the twelve
         * parameters are String, so swapped arguments still compile. Callers must follow this
         * exact order.
         */
        public TrainInfo(String trainNumber, String trainOrder, String departureTime, String arriveTime, String seatNumber,
                         String startPlace, String endPlace, String passenger, String entrance, String ticketCount, String date,
                         long timeStamp) {
            this.trainNumber = trainNumber;
            this.trainOrder = trainOrder;
            this.departureTime = departureTime;
            this.arriveTime = arriveTime;
            this.seatNumber = seatNumber;
            this.startPlace = startPlace;
            this.endPlace = endPlace;
            this.passenger = passenger;
            this.entrance = entrance;
            this.ticketCount = ticketCount;
            this.date = date;
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            // Prints all twelve fields, and null values appear as quoted text, for example
            // trainNumber='null'.
            return "TrainInfo{"
                    + "trainNumber='"
                    + trainNumber
                    + '\''
                    + ", trainOrder='"
                    + trainOrder
                    + '\''
                    + ", departureTime='"
                    + departureTime
                    + '\''
                    + ", arriveTime='"
                    + arriveTime
                    + '\''
                    + ", seatNumber='"
                    + seatNumber
                    + '\''
                    + ", startPlace='"
                    + startPlace
                    + '\''
                    + ", endPlace='"
                    + endPlace
                    + '\''
                    + ", passenger='"
                    + passenger
                    + '\''
                    + ", entrance='"
                    + entrance
                    + '\''
                    + ", ticketCount='"
                    + ticketCount
                    + '\''
                    + ", date='"
                    + date
                    + '\''
                    + ", timeStamp="
                    + timeStamp
                    + '}';
        }
    }

    /**
     * The shown code reads seatNo and type only through toString. The fallback entry from
     * getSeatInfos has a null seatNo and the whole message as type, so it prints as
     * "seatNo:null,seatType:" followed by the message.
     */
    public static class SeatInfo {
        private String seatNo;
        private String type;

        public SeatInfo(String seatNo, String type) {
            this.seatNo = seatNo;
            this.type = type;
        }

        @Override
        public String toString() {
            return "seatNo:" + seatNo + "," + "seatType:" + type;
        }
    }

    /**
     * The stored text is decrypted with DataBus.FILE_MASK when the class initializes. Any
     * exception thrown by decrypt or Pattern.compile at that point surfaces as
     * ExceptionInInitializerError the first time CardTrain is used.
     */
    private static final String ENCODE_REG_TN =
            "f8678c4ca5ad8c7da594d941522aeb51ea9a9950fd733077a4b7cbc70c832b2273b9c5bd0b7036dd10d4235f76475ecdb785c177d4697f26fb6aabc9a537910084c1267bafcb724ad78e4d685f00e6f4a7d49393b71d3384db2a0ed73865c0d36c2c3186f7a17265931e651e41a549bf9092456de0b18ca77c3cc8d19e4311d3598b348edec6b54372debd95a6b6a068a35bc55432a744decd5e296f0c40319d653eb9a67a56a24935d583da08a862ad65b7b096189f1e2fc183c796cd9a075bd8ed1134064f7189ee2c8991942f7eab0a2be5b4e8010bc55ecde9d2da0bcc547951a77911460369c7a10b2003dc96582e292d45bfd3e0a6303c95d96e53ff39";
    private static Pattern patternTN = Pattern.compile(CryptoUtil.decrypt(ENCODE_REG_TN, DataBus.FILE_MASK));
    private static final String ENCODE_REG_NT =
            "98b5b2086c4c6018a9b2cd80f4ca0fc1ecd6ef87f29b4178762182ad6bcd167092e86bdac170a9574d30c1974a90d8d37918a5691c14cc05b27f184b7d2313c24b47d9c8d156b384c25242d5f39a21b779b3cdc82af9ab8eb87a41de068c4a2499efc1ee5ce8b177437455d068c976982fa15a852cc5d3a43c7fdda5cfc74b29099b64025ed92f46e37438a7689af7b4abff7e7623ef222c1907c5186f8d8b27f717e8086f60497e347f7084004b45b62af2141fc89501f43764b084f7f4e29550c5c147dbc8085d5f418e3f069083b84a5bb9fc39334e0a583d7fed546d5f47e64909cf873e090d8da72a75a8893ede970c6e00c048f131e7f7adbe1d4115f43d85074a6dc2446529841ee8029738bc9e34ee7817075e20247d3f555d019d5e8acebb7d74220f64";
    private static Pattern patternNT = Pattern.compile(CryptoUtil.decrypt(ENCODE_REG_NT, DataBus.FILE_MASK));
    /**
     * The order here matters: getSeatInfos tries patternTN first and reaches patternNT only when
     * patternTN finds nothing. The two patterns lay out their capture groups differently, and the
     * i == 0 branch below handles that difference.
     */
    private static Pattern[] patterns = new Pattern[] {patternTN, patternNT};

    /**
     * 座位信息，返回结果不做调整
     */
    public static List<SeatInfo> getSeatInfos(String content) {

        // Each call builds a new list, and the method never returns null.
        List<SeatInfo> seatInfos = new ArrayList<>();
        for (int i = 0; i < patterns.length; i++) {
            Pattern pattern = patterns[i];
            Matcher matcher = pattern.matcher(content);
            boolean find = false;
            // last non-empty prefix seen, carried over to later matches of the same pattern
            String number = null;
            while (matcher.find()) {
                find = true;
                // Only a pattern with exactly three capture groups produces entries. Its group
                // count is fixed, so a pattern of another shape still sets find on a match and
                // ends the search without adding anything.
                if (matcher.groupCount() == 3) {
                    String matchedNumber;
                    String num;
                    String type;
                    // Pattern 0 yields type, matchedNumber, num in that group order, while pattern
                    // 1 yields matchedNumber, num, type.
                    if (i == 0) {
                        type = matcher.group(1);
                        matchedNumber = matcher.group(2);
                        num = matcher.group(3);
                    } else {
                        matchedNumber = matcher.group(1);
                        num = matcher.group(2);
                        type = matcher.group(3);
                    }
                    if (!TextUtils.isEmpty(matchedNumber)) {
                        number = matchedNumber;
                    }
                    // Worked example: a match with matchedNumber "05" and num "12" gives "0512". A
                    // later match with an empty matchedNumber and num "13" reuses "05" and gives
                    // "0513". A null num becomes "", so the result is the prefix alone. No prefix
                    // is added when the whole match trims to empty.
                    if (!TextUtils.isEmpty(number)) {
                        String s = matcher.group(0);
                        s = s.trim();
                        if (!TextUtils.isEmpty(s)) {
                            if (null == num) {
                                num = "";
                            }
                            num = number + num;
                        }
                    }
                    // Once a prefix has been applied, num is non-empty, so a match is skipped here
                    // only when no prefix applied and both num and type are empty.
                    if (TextUtils.isEmpty(num) && TextUtils.isEmpty(type)) {
                        continue;
                    }
                    SeatInfo seatInfo = new SeatInfo(num, type);
                    seatInfos.add(seatInfo);
                }
            }
            // After any pattern has matched, the loop breaks, so the later pattern never adds
            // entries. If the last pattern also found nothing, the whole content becomes the type
            // with a null seat number. Text that no pattern matches therefore yields exactly one
            // entry.
            if (find || i == patterns.length - 1) {
                if (find) {
                    break;
                }
                SeatInfo seatInfo = new SeatInfo(null, content);
                seatInfos.add(seatInfo);
            }
        }
        return seatInfos;
    }

    public List<TrainInfo> prepareTrainInfoList() {
        return null;
    }

    public Map<String, String> dealWithMultiTrainPassengers() {
        return null;
    }

    public DataEntry getStartPlace() {
        return null;
    }

    public DataEntry getEndPlace() {
        return null;
    }

    public DataEntry getArriveTime() {
        return null;
    }

    public DataEntry getDepartureTime() {
        return null;
    }

    public DataEntry getFare() {
        return null;
    }

    public DataEntry getAccountingDate() {
        return null;
    }

    public DataEntry getCount() {
        return null;
    }

    public DataEntry getList() {
        return null;
    }

    public DataEntry getTrainNumber() {
        return null;
    }

    public DataEntry getTrainName() {
        return null;
    }

    public DataEntry getCoachClass() {
        return null;
    }

    public DataEntry getExpectedDepartureTime() {
        return null;
    }

    public DataEntry getEntrance() {
        return null;
    }

    public DataEntry getDitch() {
        return null;
    }

    public DataEntry getGatePassNo() {
        return null;
    }

    public DataEntry getPlateFormNo() {
        return null;
    }

    public DataEntry getRider() {
        return null;
    }

    public DataEntry getSeatNumber() {
        return null;
    }

    public DataEntry getSeatNO() {
        return null;
    }

    public DataEntry getTicketCheck() {
        return null;
    }

    public DataEntry getBoardingTime() {
        return null;
    }

    public DataEntry getDeductions() {
        return null;
    }

    public DataEntry getReminder() {
        return null;
    }

    public DataEntry getBuyer() {
        return null;
    }

    public DataEntry getAmount() {
        return null;
    }

    public DataEntry getTicketTime() {
        return null;
    }

    public DataEntry getTicketStatus() {
        return null;
    }

    public DataEntry getExpress() {
        return null;
    }

    public DataEntry getPassengerEmailId() {
        return null;
    }

    public DataEntry getPG_Charges() {
        return null;
    }

    public DataEntry getPaytm_SC() {
        return null;
    }

    public DataEntry getIRCTC_SC() {
        return null;
    }

    public DataEntry getReFund() {
        return null;
    }

    public DataEntry getServiceTel() {
        return null;
    }

    public DataEntry getReferenceNo() {
        return null;
    }

    public DataEntry getPNR() {
        return null;
    }

    public DataEntry getTotal() {
        return null;
    }

    public DataEntry getTripCode() {
        return null;
    }

    public DataEntry getRefundAmount() {
        return null;
    }

    public DataEntry getOrderStatus() {
        return null;
    }

    public DataEntry getResultNotifyTime() {
        return null;
    }

    public DataEntry getRefundStatus() {
        return null;
    }

    public DataEntry getDeliveredAddress() {
        return null;
    }

    public DataEntry getBackTrackingOrderId() {
        return null;
    }

    public DataEntry getBackTrackingDepartureTime() {
        return null;
    }

    public DataEntry getBackTrackingDepartureAddress() {
        return null;
    }

    public DataEntry getBackTrackingArrivalTime() {
        return null;
    }

    public DataEntry getBackTrackingArrivalAddress() {
        return null;
    }

    public DataEntry getBackTrackingPassager() {
        return null;
    }

    public DataEntry getBackTrackingSeat() {
        return null;
    }

    public DataEntry getBackTrackingTrainNum() {
        return null;
    }

    public DataEntry getBackTrackingTicketNum() {
        return null;
    }

    public DataEntry getBackTrackingTicketCode() {
        return null;
    }

    public DataEntry getTicketIssueTime() {
        return null;
    }

    public DataEntry getDueTo() {
        return null;
    }

    public DataEntry getElecPolicyNum() {
        return null;
    }

    public DataEntry getTicketVoucher() {
        return null;
    }

    public DataEntry getTicketDetail() {
        return null;
    }

    public DataEntry getPaymentOrderId() {
        return null;
    }

    public DataEntry getPayTime() {
        return null;
    }

    public DataEntry getDelayedRoute() {
        return null;
    }

    public DataEntry getTicketOffice() {
        return null;
    }

    public DataEntry getBookTicketPhoneNum() {
        return null;
    }

    public DataEntry getOrderNumber() {
        return null;
    }

    public DataEntry getChangeUser() {
        return null;
    }

    public DataEntry getWaitingAddress() {
        return null;
    }

    public DataEntry getPRR() {
        return null;
    }

    public TrainInfo obtainTravelInfo(String[] field, Map<String, String> entry) {
        return null;
    }

    /**
     * This instance method is a separate overload. The static getSeatInfos(String) above is the
     * one that parses text passed in.
     */
    public List<SeatInfo> getSeatInfos() {
        return null;
    }
}
