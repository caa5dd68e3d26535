package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Hotel order and air ticket issue parsers.
public class PU05 {

    /**
     * This is a mutable static shared by every method below and passed unchanged to each cm call,
     * so whatever it holds when a parse runs applies to all channels alike.
     */
    public static String una;

    /**
     * This is the hotel order parser for the 要出发旅行网 channel. Exceptions from the helper calls
     * propagate to the caller.
     */
    public static Map<String, Object> md106(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {
        Map<String, String[]> validMessage = new HashMap<>();
        // The isvm result is turned into text with "" + so any return value fits in the array.
        // Only the exact text "false" stops parsing; "true", "null" or anything else goes on to
        // the next steps.
        validMessage.put("deft", new String[] { "" + isvm(content, "入住", "", ",") });
        // This value is never null, because it was stored just above. The null test below can
        // never fail and is only defensive.
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "要出发旅行网");
            return null;
        } else {

            // The s check runs after the content check and before any cm call. When it holds, no
            // extraction is tried and map gets "~" instead of "@CORP_NAME".
            if (s(fields, "05015057")) {
                map.put("~", "true");
                return null;
            }

            // The Tag pair is passed to cm together with the key list; the pair's second entry
            // repeats the channel name used in "@CORP_NAME".
            String[] Tag = { "travel_hotelorder_channelname", "要出发旅行网" };
            String[] keys = { "travel_hotelorder_subscriber", "travel_hotelorder_hotelname",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_checkindate",
                    "travel_hotelorder_checkoutdate", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_ad_content_arr" };
            // The null, "" and trailing null arguments are passed the same way in every call in
            // this class; only content, keys, the two ids, the name and splitmax ever differ.
            Map<String, Object> retMap = cm(content, keys, "05015057", "18031559", una, map,
                    "travel_hotelorder_", null, fields, "", "要出发旅行网酒店订单", null, null, null, Tag);
            // A null from cm means this key list did not fit. The corp name is recorded so that
            // the caller still learns which channel was tried.
            if (retMap == null) {
                map.put("@CORP_NAME", "要出发旅行网");
                return null;
            }
            return retMap;
        }

    }

    /**
     * This is the hotel order parser for 玖玖旅馆连锁; it follows the same flow as md106 with its own
     * phrase, ids and key order.
     */
    public static Map<String, Object> md107(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {

        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "已确认", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "玖玖旅馆连锁");
            return null;
        } else {

            if (s(fields, "05015060")) {
                map.put("~", "true");
                return null;
            }
            String[] Tag = { "travel_hotelorder_channelname", "玖玖旅馆连锁" };
            String[] keys = { "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                    "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_warning" };
            Map<String, Object> retMap = cm(content, keys, "05015060", "15201504", una, map,
                    "travel_hotelorder_", null, fields, "", "玖玖旅馆连锁酒店订单", null, null, null, Tag);
            if (retMap == null) {
                map.put("@CORP_NAME", "玖玖旅馆连锁");
                return null;
            }
            return retMap;
        }

    }

    /**
     * This is the parser for 维也纳酒店. It uses the same content phrase "保留至" as md111, so the phrase
     * check alone does not tell these two channels apart; their ids and key lists do.
     */
    public static Map<String, Object> md108(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {
        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "保留至", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "维也纳酒店");
            return null;
        } else {

            if (s(fields, "05015061")) {
                map.put("~", "true");
                return null;
            }

            String[] Tag = { "travel_hotelorder_channelname", "维也纳酒店" };
            String[] keys = { "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_time_reserved" };
            Map<String, Object> retMap = cm(content, keys, "05015061", "15231134", una, map,
                    "travel_hotelorder_", null, fields, "", "维也纳酒店酒店订单", null, null, null, Tag);
            if (retMap == null) {
                map.put("@CORP_NAME", "维也纳酒店");
                return null;
            }
            return retMap;
        }

    }

    /**
     * This is the parser for 逸柏酒店集团. It makes up to three cm attempts, in order, and the first
     * non-null result wins.
     */
    public static Map<String, Object> md109(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {
        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "已成功预订", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "逸柏酒店集团");
            return null;
        } else {

            if (s(fields, "05015062")) {
                map.put("~", "true");
                return null;
            }
            String[] Tag = { "travel_hotelorder_channelname", "逸柏酒店集团" };
            String[] keys = { "travel_hotelorder_subscriber", "travel_hotelorder_hotelname",
                    "travel_hotelorder_checkindate", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_hotelphonenum" };
            Map<String, Object> retMap = cm(content, keys, "05015062", "15231217", una, map,
                    "travel_hotelorder_", null, fields, "", "逸柏酒店集团酒店订单", null, null, null, Tag);
            if (retMap == null) {
                // keys1 holds exactly the same entries as keys. Only the second id differs,
                // "15231218" instead of "15231217", so this retry depends on the id and not on the
                // key list.
                String[] keys1 = { "travel_hotelorder_subscriber", "travel_hotelorder_hotelname",
                        "travel_hotelorder_checkindate", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                        "travel_hotelorder_hotelphonenum" };
                retMap = cm(content, keys1, "05015062", "15231218", una, map, "travel_hotelorder_",
                        null, fields, "", "逸柏酒店集团酒店订单", null, null, null, Tag);
                if (retMap == null) {
                    // The last fallback asks for fewer fields, leaving out the check-in date and
                    // room type. It runs only after both fuller attempts have returned null.
                    String[] keys2 = { "travel_hotelorder_subscriber", "travel_hotelorder_hotelname",
                            "travel_hotelorder_roomnum", "travel_hotelorder_hotelphonenum" };
                    retMap = cm(content, keys2, "05015062", "15231220", una, map,
                            "travel_hotelorder_", null, fields, "", "逸柏酒店集团酒店订单", null, null, null, Tag);
                    if (retMap == null) {
                        map.put("@CORP_NAME", "逸柏酒店集团");
                        return null;
                    }
                }
            }
            return retMap;
        }

    }

    /**
     * This is the air ticket issue parser for 京东. The two extra entries in validMessage are only
     * read by ivm, while the "deft" entry still decides the early exit.
     */
    public static Map<String, Object> md11(Map<String, String> fields, String content,
                                           HashMap<String, String> map) throws Exception {
        Map<String, String[]> validMessage = new HashMap<String, String[]>();
        validMessage.put("deft", new String[] { "" + isvm(content, "已出票成功", "", ",") });
        validMessage.put("k_lvke", new String[] { "" + isvm(content, "旅客", "", ",") });
        validMessage.put("k_pingzhen",
                new String[] { "" + isvm(content, "报销凭证", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "京东");
            return null;
        } else {

            if (s(fields, "05001093")) {
                map.put("~", "true");
                return null;
            }

            String[] Tag = { "travel_issueairticket_channelname", "京东" };
            Map<String, Object> retMap;
            // The stricter pairing of both phrases is tried first. If it returns null, control
            // falls through to the looser "旅客"-only attempt rather than failing outright.
            if (ivm(validMessage, "k_lvke" + "," + "k_pingzhen")) {
                // This list ends with a second "travel_issueairticket_warning#" entry that the
                // fallback list lacks; that extra entry is the only difference between the two
                // lists. The repeated "*" entries are passed exactly as written.
                String[] keys = { "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr", "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                        "travel_issueairticket_warning", "travel_issueairticket_warning#",
                        "travel_issueairticket_business_arr", "travel_issueairticket_hotline_arr",
                        "travel_issueairticket_warning#" };
                // Both split pairs name the "airplane" value for the from and to place fields. The
                // fallback builds an identical array.
                String[][] splitmax = new String[][] { { "to_place_arr_complex", "airplane" },
                        { "from_place_arr_complex", "airplane" } };

                retMap = cm(content, keys, "05001093", "44171019", una, map,
                        "travel_issueairticket_", null, fields, "", "京东机票出票", splitmax, null, null, Tag);
                if (retMap != null) {
                    return retMap;
                }
            }
            // This check is reached even after a null from the attempt above. When "旅客" does not
            // satisfy ivm, neither attempt runs and the method ends with "@CORP_NAME" set.
            if (ivm(validMessage, "k_lvke")) {
                String[] keys = { "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr", "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                        "travel_issueairticket_warning", "travel_issueairticket_warning#",
                        "travel_issueairticket_business_arr", "travel_issueairticket_hotline_arr" };
                String[][] splitmax1 = new String[][] { { "to_place_arr_complex", "airplane" },
                        { "from_place_arr_complex", "airplane" } };

                retMap = cm(content, keys, "05001093", "45081233", una, map,
                        "travel_issueairticket_", null, fields, "", "京东机票出票", splitmax1, null, null, Tag);
                if (retMap != null) {
                    return retMap;
                }
            }
            map.put("@CORP_NAME", "京东");
            return null;
        }

    }

    /**
     * This is the parser for 青芒果旅行网. The phrase argument holds two comma-joined phrases, and the
     * same "," is passed as the last argument.
     */
    public static Map<String, Object> md110(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {

        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "已确认,订单确认", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "青芒果旅行网");
            return null;
        } else {

            if (s(fields, "05015066")) {
                map.put("~", "true");
                return null;
            }
            String[] Tag = { "travel_hotelorder_channelname", "青芒果旅行网" };
            String[] keys = { "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                    "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "*travel_hotelorder_ordernum",
                    "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr" };
            Map<String, Object> retMap = cm(content, keys, "05015066", "17211216", una, map,
                    "travel_hotelorder_", null, fields, "", "青芒果旅行网酒店订单", null, null, null, Tag);
            if (retMap == null) {
                String[] keys1 = { "travel_hotelorder_ordernum", "travel_hotelorder_checkindate",
                        "travel_hotelorder_checkoutdate", "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd",
                        "travel_hotelorder_hotelphonenum", "travel_hotelorder_roomnum",
                        "travel_hotelorder_roomtype", "travel_hotelorder_warning" };
                retMap = cm(content, keys1, "05015066", "17211344", una, map, "travel_hotelorder_",
                        null, fields, "", "青芒果旅行网酒店订单", null, null, null, Tag);
                if (retMap == null) {
                    map.put("@CORP_NAME", "青芒果旅行网");
                    return null;
                }
            }
            return retMap;
        }
    }

    /**
     * This is the parser for 酒店之家. Like md108 it checks for "保留至" but uses its own ids and a
     * longer key list that includes money and unit.
     */
    public static Map<String, Object> md111(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {
        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "保留至", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "酒店之家");
            return null;
        } else {

            if (s(fields, "05015068")) {
                map.put("~", "true");
                return null;
            }
            String[] Tag = { "travel_hotelorder_channelname", "酒店之家" };
            String[] keys = { "travel_hotelorder_checkindate", "travel_hotelorder_hotelname",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_money",
                    "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_ad_content_arr" };
            Map<String, Object> retMap  = cm(content, keys, "05015068", "17261202", una, map,
                    "travel_hotelorder_", null, fields, "", "酒店之家酒店订单", null, null, null, Tag);
            if (retMap == null) {
                map.put("@CORP_NAME", "酒店之家");
                return null;
            }
            return retMap;
        }

    }

    /**
     * This is the parser for 岷山客. It has no content phrase check, so every message reaches the s
     * check and cm directly.
     */
    public static Map<String, Object> md112(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {

            if (s(fields, "05015070")) {
                map.put("~", "true");
                return null;
            }
            String[] Tag = { "travel_hotelorder_channelname", "岷山客" };
            String[] keys = { "travel_hotelorder_subscriber", "travel_hotelorder_hotelname",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_hotelname^!#" };
            Map<String, Object> retMap = cm(content, keys, "05015070", "19021831", una, map,
                    "travel_hotelorder_", null, fields, "", "岷山客酒店订单", null, null, null, Tag);
            if (retMap == null) {
                map.put("@CORP_NAME", "岷山客");
                return null;
            }
            return retMap;

    }

    /**
     * This is the parser for 搜房网. It makes two cm attempts with different second ids, and the
     * fallback's list starts with the room type instead of the hotel name.
     */
    public static Map<String, Object> md113(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {

        Map<String, String[]> validMessage = new HashMap<>();
        validMessage.put("deft", new String[] { "" + isvm(content, "已预订房间", "", ",") });
        String[] valid = validMessage.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            map.put("@CORP_NAME", "搜房网");
            return null;
        } else {

            if (s(fields, "05015071")) {
                map.put("~", "true");
                return null;
            }
            // Repeated "*" entries such as the four extra phone number keys are kept as they
            // stand. The arrays are handed to cm unchanged, so adding or removing copies changes
            // what cm receives.
            String[] Tag = { "travel_hotelorder_channelname", "搜房网" };
            String[] keys = { "travel_hotelorder_hotelname", "travel_hotelorder_ordernum",
                    "*travel_hotelorder_checkindate", "*travel_hotelorder_checkintime_arr",
                    "*travel_hotelorder_time_reserved", "travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_ad_content_arr" };
            Map<String, Object> retMap = cm(content, keys, "05015071", "41222007", una, map,
                    "travel_hotelorder_", null, fields, "", "搜房网酒店订单", null, null, null, Tag);
            if (retMap == null) {
                String[] keys1 = { "travel_hotelorder_roomtype", "travel_hotelorder_ordernum",
                        "travel_hotelorder_checkintime_arr", "*travel_hotelorder_checkintime_arr",
                        "*travel_hotelorder_checkintime_arr", "*travel_hotelorder_checkintime_arr",
                        "*travel_hotelorder_checkintime_arr", "travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                        "travel_hotelorder_hoteladd", "travel_hotelorder_ad_content_arr" };
                retMap = cm(content, keys1, "05015071", "31122039", una, map,
                        "travel_hotelorder_", null, fields, "", "搜房网酒店订单", null, null, null, Tag);
                if (retMap == null) {
                    map.put("@CORP_NAME", "搜房网");
                    return null;
                }
            }
            return retMap;
        }

    }

    /**
     * This is the parser for 丽宫国际. Like md112 it skips the content phrase check.
     */
    public static Map<String, Object> md114(Map<String, String> fields, String content,
                                            HashMap<String, String> map) throws Exception {
        if (s(fields, "05015073")) {
            map.put("~", "true");
            return null;
        }
        String[] Tag = { "travel_hotelorder_channelname", "丽宫国际" };
        // The room type, room number, money and unit group repeats in "*" form after its first
        // plain run, giving five groups in all. The groups are passed in this fixed order.
        String[] keys = { "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_money",
                "*travel_hotelorder_unit", "*travel_hotelorder_roomtype", "*travel_hotelorder_roomnum",
                "*travel_hotelorder_money", "*travel_hotelorder_unit", "*travel_hotelorder_roomtype",
                "*travel_hotelorder_roomnum", "*travel_hotelorder_money", "*travel_hotelorder_unit",
                "*travel_hotelorder_roomtype", "*travel_hotelorder_roomnum", "*travel_hotelorder_money",
                "*travel_hotelorder_unit", "*travel_hotelorder_roomtype", "*travel_hotelorder_roomnum",
                "*travel_hotelorder_money", "*travel_hotelorder_unit", "travel_hotelorder_warning",
                "*travel_hotelorder_time_reserved", "travel_hotelorder_hotelname" };
        Map<String, Object> retMap = cm(content, keys, "05015073", "21010942", una, map,
                "travel_hotelorder_", null, fields, "", "丽宫国际酒店订单", null, null, null, Tag);
        if (retMap == null) {
            map.put("@CORP_NAME", "丽宫国际");
            return null;
        }
        return retMap;

    }

}
