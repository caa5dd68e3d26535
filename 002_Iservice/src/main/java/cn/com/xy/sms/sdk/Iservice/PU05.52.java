package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one matcher per message source (md33, md34, md35). Each takes the parsed params, the raw
 * message text and a shared output map, and returns the first non-null result of cm, or null after
 * writing a marker into comjsonObjectMap.
 */
public class PU05 {

    /**
     * Passed unchanged as the fifth argument of every cm call in this class, so it must be
     * assigned before any matcher runs.
     */
    public static String una;

    /**
     * 机票出票（差旅测试）
     */
    public static Map<String, Object> md33(Map<String, String> params,
                                           String msgContent, HashMap<String, String> comjsonObjectMap) throws Exception {

        // When s reports true for this source code, only the "~" marker is set and no template is
        // tried. Callers must check comjsonObjectMap as well as the null return.
        if (s(params, "05001999")) {
            comjsonObjectMap.put("~", "true");
            return null;
        }

        // The key and value pair is handed to every cm call below, so each template reports the
        // same channel name.
        String[] channelName = new String[]{"travel_issueairticket_channelname", "差旅测试"};

        // Template 23021049 covers flight, route, times, order and ticket numbers. Templates run
        // from most specific to least specific, and the first non-null result wins, so reordering
        // changes which fields are filled.
        String[] keys1 = new String[]{
                "travel_issueairticket_airline",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_arrivaldate_arr",
                "travel_issueairticket_arrivaltime_arr",
                "travel_issueairticket_ordernum_arr",
                "travel_issueairticket_airticketnum_arr",
        };
        // Both place keys get the "airplane" format. These suffixes match the key names in keys1
        // once the "travel_issueairticket_" prefix is removed.
        String[][] formatKeys1 = new String[][]{{"to_place_arr_complex", "airplane"},
                {"from_place_arr_complex", "airplane"}};
        String p_key1 = "travel_issueairticket_";
        // The "*" argument here is an empty string in md34 and md35. The value passed is the only
        // difference between the sources for that position.
        Map<String, Object> smsMatchResultMap = cm(msgContent, keys1, "05001999", "23021049", una, comjsonObjectMap, p_key1,
                null, params, "*", "差旅测试机票出票", formatKeys1, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }

        // Template 23021117 covers passenger, transfer, payment and seat details. Here
        // "transfer_place_arr" gets the "airplane" format in place of the destination.
        String[] keys2 = new String[]{
                "travel_issueairticket_name_arr",
                "travel_issueairticket_credentialnum",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_connectingflightnum_arr",
                "travel_issueairticket_transfer_place_arr",
                "travel_issueairticket_transferdate_arr",
                "travel_issueairticket_transfertime_arr",
                "travel_issueairticket_moneytype",
                "travel_issueairticket_money",
                "travel_issueairticket_unit",
                "travel_issueairticket_business_arr",
                "travel_issueairticket_hotline_arr",
                "travel_issueairticket_boardinggate",
                "travel_issueairticket_seat_arr",
        };
        String[][] formatKeys2 = new String[][]{{"transfer_place_arr", "airplane"},
                {"from_place_arr_complex", "airplane"}};
        String p_key2 = "travel_issueairticket_";
        smsMatchResultMap = cm(msgContent, keys2, "05001999", "23021117", una, comjsonObjectMap, p_key2,
                null, params, "*", "差旅测试机票出票", formatKeys2, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }

        // Templates 25091213, 25091216, 25091228 and 25091229 are fallbacks that drop fields step
        // by step. Keys 1 to 5, then 4 without the destination, then 4 without the origin, then
        // just airline, flight and date.
        String[] feild1 = new String[]{
                "travel_issueairticket_airline",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_departuredate_arr",
        };
        String[][] formatField = new String[][]{{"to_place_arr_complex", "airplane"},
                {"from_place_arr_complex", "airplane"}};
        smsMatchResultMap = cm(msgContent, feild1, "05001999", "25091213", una, comjsonObjectMap, p_key1,
                null, params, "*", "差旅测试机票出票", formatField, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }

        String[] feild2 = new String[]{
                "travel_issueairticket_airline",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_departuredate_arr",
        };
        // Only the origin appears in feild2, so only its format entry is given.
        String[][] formatField2 = new String[][]{{"from_place_arr_complex", "airplane"}};
        smsMatchResultMap = cm(msgContent, feild2, "05001999", "25091216", una, comjsonObjectMap, p_key1,
                null, params, "*", "差旅测试机票出票", formatField2, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }

        String[] feild3 = new String[]{
                "travel_issueairticket_airline",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_departuredate_arr",
        };
        // Only the destination appears in feild3, so only its format entry is given.
        String[][] formatField3 = new String[][]{{"to_place_arr_complex", "airplane"}};
        smsMatchResultMap = cm(msgContent, feild3, "05001999", "25091228", una, comjsonObjectMap, p_key1,
                null, params, "*", "差旅测试机票出票", formatField3, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }
        String[] feild4 = new String[]{
                "travel_issueairticket_airline",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_departuredate_arr",
        };
        // No place keys are in feild4, so the format table is null.
        smsMatchResultMap = cm(msgContent, feild4, "05001999", "25091229", una, comjsonObjectMap, p_key1,
                null, params, "*", "差旅测试机票出票", null, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }

        // 最后的保底常量
        comjsonObjectMap.put("@CORP_NAME", "差旅测试");
        return null;

    }


    /**
     * Matcher for the 飞猪 booking source. Keyword probes on the text decide which of the later
     * templates are even tried.
     */
    public static Map<String, Object> md34(Map<String, String> params,
                                           String msgContent, HashMap<String, String> comjsonObjectMap) throws Exception {

        Map<String, String[]> d_name = new HashMap<String, String[]>();
        // The result is stored as the string "true" or "false" in a one-element array, the form
        // ivm reads below.
        boolean kw = isvm(msgContent, "", "实际乘坐航班", ",");
        d_name.put("k_shijichengzuo", new String[]{kw + ""});

        // d_name holds only "k_shijichengzuo", so this lookup gets null and the early return is
        // not taken.
        String[] matchValue = d_name.get("deft");
        if (matchValue != null) {
            if ("false".equals(matchValue[0])) {
                return null;
            }
        }

        Map<String, String[]> d_name_3 = new HashMap<String, String[]>();
        // The probe for "已成功,已预订成功" is stored under "deft". When it is false, the method returns
        // at once with only @CORP_NAME set, before the s check and before any template.
        boolean kw7 = isvm(msgContent, "已成功,已预订成功", "", ",");
        d_name_3.put("deft", new String[]{kw7 + ""});

        // "预订成功" gates templates 47141145 and 47141146. "成功" gates 47141200. Both are probed
        // before any template runs.
        boolean kw8 = isvm(msgContent, "预订成功", "", ",");
        d_name_3.put("k_yudingcg", new String[]{kw8 + ""});

        boolean kw9 = isvm(msgContent, "成功", "", ",");
        d_name_3.put("k_chenggong", new String[]{kw9 + ""});

        // Always non-null, because "deft" was put just above.
        String[] deft = d_name_3.get("deft");
        if (deft != null) {
            if ("false".equals(deft[0])) {
                comjsonObjectMap.put("@CORP_NAME", "飞猪");
                return null;
            }

        }


        // The keyword gate comes first. A message without the success keywords never reaches s and
        // never gets the "~" marker.
        if (s(params, "05003010")) {
            comjsonObjectMap.put("~", "true");
            return null;
        }

        String[] channelName = new String[]{"travel_bookairticket_channelname", "飞猪"};

        // Template 36221102 is for a single flight. A "*" prefix appears on repeated or optional
        // entries such as extra passenger names; how cm treats it is decided there.
        String[] keys = new String[]{
                "travel_bookairticket_departuredate_arr",
                "travel_bookairticket_departuretime_arr",
                "travel_bookairticket_from_place_arr_complex",
                "*travel_bookairticket_arrivaldate_arr",
                "travel_bookairticket_arrivaltime_arr",
                "travel_bookairticket_to_place_arr_complex",
                "travel_bookairticket_flightnum_arr",
                "travel_bookairticket_ordernum_arr",
                "travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "travel_bookairticket_airticketnum_arr",
        };
        String[][] formatKeys = new String[][]{{"to_place_arr_complex", "airplane"},
                {"from_place_arr_complex", "airplane"}};
        String p_key = "travel_bookairticket_";
        // This source passes an empty string where md33 passes "*".
        Map<String, Object> smsMatchResultMap = cm(msgContent, keys, "05003010", "36221102", una, comjsonObjectMap, p_key,
                null, params, "", "飞猪机票预订成功", formatKeys, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }


        // Template 47141200 repeats the flight block five times, with connecting flight numbers,
        // followed by up to five names and five ticket numbers. It is tried only when "成功" was
        // found.
        if (ivm(d_name_3, "k_chenggong")) {
            String[] keysm = new String[]{
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_connectingflightnum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_connectingflightnum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_connectingflightnum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_connectingflightnum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_connectingflightnum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_warning",
            };
            String[][] formatKeysm = new String[][]{{"to_place_arr_complex", "airplane"},
                    {"from_place_arr_complex", "airplane"}};
            smsMatchResultMap = cm(msgContent, keysm, "05003010", "47141200", una, comjsonObjectMap, p_key,
                    null, params, "", "飞猪机票预订成功", formatKeysm, null, null, channelName);
            if (smsMatchResultMap != null) {
                return smsMatchResultMap;
            }
        }


        // Template 43041124 is the five-segment form without connecting flight numbers. It is
        // tried only when "实际乘坐航班" was found, and only after 47141200 failed or was skipped.
        if (ivm(d_name, "k_shijichengzuo")) {
            String[] keysm2 = new String[]{
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
            };
            String[][] formatKeysm2 = new String[][]{{"to_place_arr_complex", "airplane"},
                    {"from_place_arr_complex", "airplane"}};
            smsMatchResultMap = cm(msgContent, keysm2, "05003010", "43041124", una, comjsonObjectMap, p_key,
                    null, params, "", "飞猪机票预订成功", formatKeysm2, null, null, channelName);
            if (smsMatchResultMap != null) {
                return smsMatchResultMap;
            }
        }


        // Template 47141145 adds "#" variants of both place keys next to the plain ones. Its key
        // list is the same as 47141146 below, so the order of the two decides which id a matching
        // message gets.
        if (ivm(d_name_3, "k_yudingcg")) {
            String[] keysm3 = new String[]{
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_from_place_arr_complex#",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex#",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_warning",
            };
            String[][] formatKeysmDT = new String[][]{{"to_place_arr_complex", "airplane"},
                    {"from_place_arr_complex", "airplane"}};
            smsMatchResultMap = cm(msgContent, keysm3, "05003010", "47141145", una, comjsonObjectMap, p_key,
                    null, params, "", "飞猪机票预订成功", formatKeysmDT, null, null, channelName);
            if (smsMatchResultMap != null) {
                return smsMatchResultMap;
            }
        }


        // Same gate and keys as the block above, with id 47141146. It is reached only when
        // 47141145 returned null.
        if (ivm(d_name_3, "k_yudingcg")) {
            String[] keysm4 = new String[]{
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_from_place_arr_complex#",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex#",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_warning",
            };
            String[][] formatKeysm4 = new String[][]{{"to_place_arr_complex", "airplane"},
                    {"from_place_arr_complex", "airplane"}};
            smsMatchResultMap = cm(msgContent, keysm4, "05003010", "47141146", una, comjsonObjectMap, p_key,
                    null, params, "", "飞猪机票预订成功", formatKeysm4, null, null, channelName);
            if (smsMatchResultMap != null) {
                return smsMatchResultMap;
            }
        }
        // Fallback when the gates passed but no template matched. The corporation name matches the
        // early-exit case.
        comjsonObjectMap.put("@CORP_NAME", "飞猪");
        return null;

    }


    public static Map<String, Object> md35(Map<String, String> params,
                                           String msgContent, HashMap<String, String> comjsonObjectMap) throws Exception {

        Map<String, String[]> d_name = new HashMap<String, String[]>();
        boolean kw = isvm(msgContent, "艺龙确认", "", ",");
        d_name.put("deft", new String[]{kw + ""});

        // Always non-null, because "deft" was put just above.
        String[] matchValue = d_name.get("deft");
        if (matchValue != null) {
            if ("false".equals(matchValue[0])) {
                comjsonObjectMap.put("@CORP_NAME", "艺龙");
                return null;
            }
        }


        // As in md34, s is checked only after the keyword gate passes.
        if (s(params, "05003020")) {
            comjsonObjectMap.put("~", "true");
            return null;
        }

        String[] channelName = new String[]{"travel_bookairticket_channelname", "艺龙"};

        // Template 36091058 has up to five passenger names and up to five flight segments. Each
        // segment after the first has a "*" prefix, then money and unit, then an optional warning.
        String[] keys = new String[]{
                "travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "*travel_bookairticket_name_arr",
                "travel_bookairticket_departuredate_arr",
                "travel_bookairticket_departuretime_arr",
                "travel_bookairticket_flightnum_arr",
                "travel_bookairticket_from_place_arr_complex",
                "travel_bookairticket_arrivaltime_arr",
                "travel_bookairticket_to_place_arr_complex",
                "*travel_bookairticket_departuredate_arr",
                "*travel_bookairticket_departuretime_arr",
                "*travel_bookairticket_flightnum_arr",
                "*travel_bookairticket_from_place_arr_complex",
                "*travel_bookairticket_arrivaltime_arr",
                "*travel_bookairticket_to_place_arr_complex",
                "*travel_bookairticket_departuredate_arr",
                "*travel_bookairticket_departuretime_arr",
                "*travel_bookairticket_flightnum_arr",
                "*travel_bookairticket_from_place_arr_complex",
                "*travel_bookairticket_arrivaltime_arr",
                "*travel_bookairticket_to_place_arr_complex",
                "*travel_bookairticket_departuredate_arr",
                "*travel_bookairticket_departuretime_arr",
                "*travel_bookairticket_flightnum_arr",
                "*travel_bookairticket_from_place_arr_complex",
                "*travel_bookairticket_arrivaltime_arr",
                "*travel_bookairticket_to_place_arr_complex",
                "*travel_bookairticket_departuredate_arr",
                "*travel_bookairticket_departuretime_arr",
                "*travel_bookairticket_flightnum_arr",
                "*travel_bookairticket_from_place_arr_complex",
                "*travel_bookairticket_arrivaltime_arr",
                "*travel_bookairticket_to_place_arr_complex",
                "travel_bookairticket_money",
                "travel_bookairticket_unit",
                "*travel_bookairticket_warning",
        };
        String[][] formatKeys = new String[][]{{"to_place_arr_complex", "airplane"},
                {"from_place_arr_complex", "airplane"}};
        String p_key = "travel_bookairticket_";
        Map<String, Object> smsMatchResultMap = cm(msgContent, keys, "05003020", "36091058", una, comjsonObjectMap, p_key,
                null, params, "", "艺龙机票预订成功", formatKeys, null, null, channelName);
        if (smsMatchResultMap != null) {
            return smsMatchResultMap;
        }
        // Fallback when the single template returned null.
        comjsonObjectMap.put("@CORP_NAME", "艺龙");
        return null;

    }



}
