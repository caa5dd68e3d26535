package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

    /**
     * Passed unchanged as the same argument to every cm call in this class. Whatever it holds when
     * a method runs is what every template attempt receives.
     */
    public static String una;

    /**
     * 格林豪泰酒店订单
     */
    public static Map<String, Object> md274(Map<String, String> messageItem,
            String msgContent, HashMap<String, String> map) throws Exception {
        // Stays null until a template attempt yields a result. The method returns the first
        // non-null result, or null after recording a marker in map.
        Map<String, Object> parseFields = null;

        {
            Map<String, String[]> identify = new HashMap<String, String[]>();
            // The isvm result is turned into text with "" +, so the check below compares against
            // the string "false" rather than a boolean.
            identify.put("deft",
                    new String[] { "" + isvm(msgContent, "入住,已订", "", ",") });
            identify.put("k_shouwan",
                    new String[] { "" + isvm(msgContent, "首晚", "", ",") });

            String[] value = identify.get("deft");
            // 通用标识判断：不含关键字时直接返回
            if (value != null && "false".equals(value[0])) {
                map.put("@CORP_NAME", "格林豪泰");
                return null;
            } else if (s(messageItem, "05015031")) {
                map.put("~", "true");
                return null;
            }

            String channelName = "travel_hotelorder_channelname";
            String cnValue = "格林豪泰";
            String[][] rule_a = null;
            String[][] rule_b = null;
            String[][] rule_c = null;
            // Each attempt pairs a field array with the template id passed next to it. The array
            // variable is reassigned before every attempt, so a list must stay with its own id.
            // Attempts run in order and the first non-null result returns, so reordering them
            // changes which template wins when several could match.
            String[] conditions1 = new String[] {

                    "travel_hotelorder_hotelname", "travel_hotelorder_nightnum",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                    "travel_hotelorder_money", "travel_hotelorder_unit",
                    "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum" };
            parseFields = cm(msgContent, conditions1, "05015031", "12231443", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // Repeated "*travel_hotelorder_hotelphonenum" entries are separate array elements.
            // Removing or merging them changes the array length passed to cm.
            conditions1 = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_checkindate", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum",
                    "travel_hotelorder_money", "travel_hotelorder_unit",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum" };
            parseFields = cm(msgContent, conditions1, "05015031", "12231504", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }

            conditions1 = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_money",
                    "travel_hotelorder_unit", "travel_hotelorder_checkindate",
                    "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum" };
            parseFields = cm(msgContent, conditions1, "05015031", "31111935", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }

            conditions1 = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_money",
                    "travel_hotelorder_unit", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum" };
            parseFields = cm(msgContent, conditions1, "05015031", "15201114", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }

            conditions1 = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_nightnum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_checkindate",
                    "travel_hotelorder_money", "travel_hotelorder_unit",
                    "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_ad_content_arr", "travel_hotelorder_warning" };
            parseFields = cm(msgContent, conditions1, "05015031", "15201405", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            conditions1 = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_money",
                    "travel_hotelorder_unit", "*travel_hotelorder_date_reserved",
                    "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum" };
            parseFields = cm(msgContent, conditions1, "05015031", "15201411", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            conditions1 = new String[] { "travel_hotelorder_subscriber",
                    "travel_hotelorder_hotelname", "travel_hotelorder_roomnum",
                    "*travel_hotelorder_nightnum", "*travel_hotelorder_roomtype",
                    "travel_hotelorder_checkindate", "travel_hotelorder_hoteladd",
                    "*travel_hotelorder_hotelphonenum", "travel_hotelorder_warning" };
            parseFields = cm(msgContent, conditions1, "05015031", "15201424", una,
                    map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // Gated on the "首晚" entry computed at the top. The same key is checked again below, so
            // the second gated attempt runs only when this one returns null.
            if (ivm(identify, "k_shouwan")) {
                conditions1 = new String[] { "travel_hotelorder_hotelname",
                        "travel_hotelorder_checkindate", "travel_hotelorder_roomtype",
                        "travel_hotelorder_roomnum", "travel_hotelorder_nightnum",
                        "travel_hotelorder_money", "travel_hotelorder_unit",
                        "travel_hotelorder_time_reserved", "travel_hotelorder_warning",
                        "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                        "travel_hotelorder_hotelphonenum#" };
                parseFields = cm(msgContent, conditions1, "05015031", "47071151",
                        una, map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单",
                        rule_a, rule_b, rule_c, new String[] { channelName, cnValue });
                if (parseFields != null) {
                    return parseFields;
                }
            }
            // Same gate as the previous block, reached only after the previous attempt returned
            // null.
            if (ivm(identify, "k_shouwan")) {
                conditions1 = new String[] { "travel_hotelorder_date",
                        "travel_hotelorder_hotelname", "travel_hotelorder_roomnum",
                        "travel_hotelorder_nightnum", "travel_hotelorder_roomtype",
                        "travel_hotelorder_money", "travel_hotelorder_unit",
                        "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                        "travel_hotelorder_warning", "travel_hotelorder_hoteladd",
                        "travel_hotelorder_hotelphonenum", "travel_hotelorder_hotelphonenum#" };
                parseFields = cm(msgContent, conditions1, "05015031", "47131537",
                        una, map, "travel_hotelorder_", null, messageItem, "", "格林豪泰酒店订单",
                        rule_a, rule_b, rule_c, new String[] { channelName, cnValue });
                if (parseFields != null) {
                    return parseFields;
                }
            }

            // 所有模板都未匹配时记录公司名
            map.put("@CORP_NAME", "格林豪泰");
            return null;
        }
    }

    /**
     * 速8酒店订单
     */
    public static Map<String, Object> md275(Map<String, String> messageItem,
            String msgContent, HashMap<String, String> map) throws Exception {
        Map<String, Object> parseFields = null;

        {
            Map<String, String[]> identify = new HashMap<String, String[]>();
            // Only the "deft" entry exists in this method, so there is no gated attempt here.
            identify.put("deft", new String[] { "" + isvm(msgContent, "已确认,保留到", "", ",") });

            String[] value = identify.get("deft");
            // 通用标识判断：不含关键字时直接返回
            if (value != null && "false".equals(value[0])) {
                map.put("@CORP_NAME", "速8酒店");
                return null;
            } else if (s(messageItem, "05015032")) {
                map.put("~", "true");
                return null;
            }

            String channelName = "travel_hotelorder_channelname";
            String cnValue = "速8酒店";
            String[][] rule_a = null;
            String[][] rule_b = null;
            String[][] rule_c = null;
            String[] conditions1 = new String[] {

                    "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate",
                    "travel_hotelorder_checkoutdate", "travel_hotelorder_roomnum",
                    "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_ad_content_arr" };
            parseFields = cm(msgContent, conditions1, "05015032", "12231539", una,
                    map, "travel_hotelorder_", null, messageItem, "", "速8酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // Same field list as the attempt above, differing only in template id. It is reached
            // only when the first id returned null.
            conditions1 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate",
                    "travel_hotelorder_checkoutdate", "travel_hotelorder_roomnum",
                    "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_ad_content_arr" };
            parseFields = cm(msgContent, conditions1, "05015032", "12231540", una,
                    map, "travel_hotelorder_", null, messageItem, "", "速8酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            conditions1 = new String[] { "travel_hotelorder_subscriber",
                    "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                    "travel_hotelorder_hotelname", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_moneytype",
                    "travel_hotelorder_money", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_ad_content_arr" };
            parseFields = cm(msgContent, conditions1, "05015032", "17221137", una,
                    map, "travel_hotelorder_", null, messageItem, "", "速8酒店订单", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // 所有模板都未匹配时记录公司名
            map.put("@CORP_NAME", "速8酒店");
            return null;
        }
    }

    /**
     * 深圳航空值机
     */
    public static Map<String, Object> md276(Map<String, String> messageItem,
            String msgContent, HashMap<String, String> map) throws Exception {
        Map<String, Object> parseFields = null;

        {
            Map<String, String[]> identify = new HashMap<String, String[]>();
            identify.put("deft",
                    new String[] { "" + isvm(msgContent, "网上值机成功,柜台补打登机牌", "", ",") });
            // Read later by ivm to gate the last two attempts. It is computed here even when the
            // keyword check exits early.
            identify.put("k_zuoweihao",
                    new String[] { "" + isvm(msgContent, "座位号", "", ",") });

            String[] value = identify.get("deft");
            // 通用标识判断：不含关键字时直接返回
            if (value != null && "false".equals(value[0])) {
                map.put("@CORP_NAME", "深圳航空");
                return null;
            } else if (s(messageItem, "05018009")) {
                map.put("~", "true");
                return null;
            }

            String channelName = "travel_checkin_channelname";
            String cnValue = "深圳航空";
            String toPlace = "to_place_arr_complex";
            String unit = "airplane";
            String fromPlace = "from_place_arr_complex";
            // The only non-null rule set in this class. It pairs both the destination and origin
            // keys with "airplane", and the same array is passed to every attempt in this method.
            String[][] rule_a = new String[][] { { toPlace, unit }, { fromPlace, unit } };
            String[][] rule_b = null;
            String[][] rule_c = null;
            String[] conditions1 = new String[] {

                    "travel_checkin_channel", "travel_checkin_departuredate_arr",
                    "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                    "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                    "travel_checkin_name_arr", "travel_checkin_seat_arr" };
            parseFields = cm(msgContent, conditions1, "05018009", "10301622", una,
                    map, "travel_checkin_", null, messageItem, "", "深圳航空值机成功", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // Same field list as the first attempt, with a different template id. It is tried only
            // if the first returned null.
            conditions1 = new String[] { "travel_checkin_channel", "travel_checkin_departuredate_arr",
                    "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                    "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                    "travel_checkin_name_arr", "travel_checkin_seat_arr" };
            parseFields = cm(msgContent, conditions1, "05018009", "10301737", una,
                    map, "travel_checkin_", null, messageItem, "", "深圳航空值机成功", rule_a, rule_b,
                    rule_c, new String[] { channelName, cnValue });
            if (parseFields != null) {
                return parseFields;
            }
            // Both gated attempts check "k_zuoweihao". The second is reached only if this one
            // returns null.
            if (ivm(identify, "k_zuoweihao")) {
                conditions1 = new String[] { "travel_checkin_channel",
                        "travel_checkin_departuredate_arr", "travel_checkin_from_place_arr_complex",
                        "travel_checkin_departuretime_arr", "travel_checkin_to_place_arr_complex",
                        "travel_checkin_arrivaltime_arr", "travel_checkin_flightnum_arr",
                        "travel_checkin_name_arr", "travel_checkin_seat_arr" };
                // Differs from the other lists by carrying arrival time and by placing the origin
                // before the departure time.
                parseFields = cm(msgContent, conditions1, "05018009", "42051029", una,
                        map, "travel_checkin_", null, messageItem, "", "深圳航空值机成功", rule_a, rule_b,
                        rule_c, new String[] { channelName, cnValue });
                if (parseFields != null) {
                    return parseFields;
                }
            }
            // Same field list as the first two attempts, under a gate and a different template id.
            if (ivm(identify, "k_zuoweihao")) {
                conditions1 = new String[] { "travel_checkin_channel",
                        "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr",
                        "travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex",
                        "travel_checkin_flightnum_arr", "travel_checkin_name_arr",
                        "travel_checkin_seat_arr" };
                parseFields = cm(msgContent, conditions1, "05018009", "44101818", una,
                        map, "travel_checkin_", null, messageItem, "", "深圳航空值机成功", rule_a, rule_b,
                        rule_c, new String[] { channelName, cnValue });
                if (parseFields != null) {
                    return parseFields;
                }
            }
            // 所有模板都未匹配时记录公司名
            map.put("@CORP_NAME", "深圳航空");
            return null;
        }
    }
}
