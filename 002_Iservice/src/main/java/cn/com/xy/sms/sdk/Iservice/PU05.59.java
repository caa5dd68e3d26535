package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
    public static String una;

    /**
     * Parses through cm only when the message contains the "退票" check and a later check on "退票成功"
     * passes. In every other case it returns null.
     */
    public static Map<String, Object> md77(Map<String, String> params_Map,
                                           String message, HashMap<String, String> return_Map) throws Exception {
        // The values are stored as one-element String arrays holding the text "true" or "false".
        // They are built by concatenating "" with the isvm result, so checks below compare
        // strings, not booleans.
        Map<String, String[]> mmap = new HashMap();
        mmap.put("deft", new String[]{"" + isvm(message, "退票", "", ",")});
        mmap.put("k_chenggong", new String[]{"" + isvm(message, "退票成功", "", ",")});
        String[] s = (String[]) mmap.get("deft");
        // The s != null guard only matters if "deft" is renamed. The "false" comparison depends on
        // the "" + isvm form above.
        if (s != null && "false".equals(s[0])) {
            // When the keyword check fails, only the corporation name is recorded and no parsing
            // is attempted.
            return_Map.put("@CORP_NAME", "智行火车票");
            return null;
        } else if (s(params_Map, "05010124")) {
            return_Map.put("~", "true");
            return null;
        } else {
            String[] channelTag = new String[]{"travel_refundtrainticket_channelname", "智行火车票"};
            // Parsing is tried only when the "k_chenggong" entry passes ivm. Otherwise control
            // falls through to the @CORP_NAME fallback.
            if (ivm(mmap, "k_chenggong")) {
                // The append table has one segment, "次", which lines up with the single
                // train_seat_arr_complex entry in the key list. Keep the segment count equal to
                // that entry count when editing.
                Map modelMap = cm(message, new String[]{"travel_refundtrainticket_departuredate_arr", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_departure_arr", "travel_refundtrainticket_destination_arr", "travel_refundtrainticket_name_arr", "travel_refundtrainticket_result", "travel_refundtrainticket_warning"}, "05010124", "47021524", una, return_Map, "travel_refundtrainticket_", null, params_Map, "", "智行火车票火车票退票", new String[][]{new String[]{"train_seat_arr_complex", "train_seat"}}, new String[][]{new String[]{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}}, (String[][]) null, channelTag);
                if (modelMap != null) {
                    return modelMap;
                }
            }
            // This fallback is reached both when the ivm check fails and when cm returns null.
            return_Map.put("@CORP_NAME", "智行火车票");
            return null;
        }
    }

    /**
     * Same flow as md77, but with a different code and channel. Its key list includes ordernum,
     * money and unit.
     */
    public static Map<String, Object> md78(Map<String, String> params_Map,
                                           String message, HashMap<String, String> return_Map) throws Exception {
        Map<String, String[]> mmap = new HashMap();
        mmap.put("deft", new String[]{"" + isvm(message, "退票", "", ",")});
        mmap.put("k_chenggong", new String[]{"" + isvm(message, "退票成功", "", ",")});
        String[] s = (String[]) mmap.get("deft");
        if (s != null && "false".equals(s[0])) {
            return_Map.put("@CORP_NAME", "高铁管家");
            return null;
        } else if (s(params_Map, "05010126")) {
            return_Map.put("~", "true");
            return null;
        } else {
            String[] channelTag = new String[]{"travel_refundtrainticket_channelname", "高铁管家"};
            if (ivm(mmap, "k_chenggong")) {
                // There is one train_seat_arr_complex entry and one "NULL" append segment.
                Map modelMap = cm(message, new String[]{"travel_refundtrainticket_ordernum_arr", "travel_refundtrainticket_result", "travel_refundtrainticket_departuredate_arr", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_departure_arr", "travel_refundtrainticket_money", "travel_refundtrainticket_unit", "travel_refundtrainticket_warning"}, "05010126", "46201406", una, return_Map, "travel_refundtrainticket_", null, params_Map, "", "高铁管家火车票退票", new String[][]{new String[]{"train_seat_arr_complex", "train_seat"}}, new String[][]{new String[]{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}}, (String[][]) null, channelTag);
                if (modelMap != null) {
                    return modelMap;
                }
            }
            return_Map.put("@CORP_NAME", "高铁管家");
            return null;
        }
    }

    /**
     * The keyword check passes "订单,退票", a comma-separated list, with "," as the final argument.
     * Parsing is gated on "k_tuikuan" instead of "k_chenggong".
     */
    public static Map<String, Object> md79(Map<String, String> params_Map,
                                           String message, HashMap<String, String> return_Map) throws Exception {
        Map<String, String[]> mmap = new HashMap();
        mmap.put("deft", new String[]{"" + isvm(message, "订单,退票", "", ",")});
        mmap.put("k_tuikuan", new String[]{"" + isvm(message, "退款金额", "", ",")});
        String[] s = (String[]) mmap.get("deft");
        if (s != null && "false".equals(s[0])) {
            return_Map.put("@CORP_NAME", "驴妈妈");
            return null;
        } else if (s(params_Map, "05010160")) {
            return_Map.put("~", "true");
            return null;
        } else {
            String[] channelTag = new String[]{"travel_refundtrainticket_channelname", "驴妈妈"};
            if (ivm(mmap, "k_tuikuan")) {
                // The key list has 20 train_seat_arr_complex entries, 15 of them prefixed with
                // "*". The append string has 20 semicolon-separated segments: "次" at positions 1,
                // 5, 9, 13 and 17, and "NULL" elsewhere. Adding or removing a seat entry means
                // adjusting this string at the matching position.
                Map modelMap = cm(message, new String[]{"travel_refundtrainticket_departuredate_arr", "travel_refundtrainticket_departuretime_arr", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_name_arr", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_warning", "travel_refundtrainticket_warning#"}, "05010160", "47101105", una, return_Map, "travel_refundtrainticket_", null, params_Map, "", "驴妈妈火车票退票", new String[][]{new String[]{"train_seat_arr_complex", "train_seat"}}, new String[][]{new String[]{"append_travel_refundtrainticket_train_seat_arr_complex", "次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL"}}, (String[][]) null, channelTag);
                if (modelMap != null) {
                    return modelMap;
                }
            }
            return_Map.put("@CORP_NAME", "驴妈妈");
            return null;
        }
    }

    /**
     * Unlike the refund methods, there is no keyword pre-check. Only the s check guards parsing,
     * so any message reaches cm unless s returns true.
     */
    public static Map<String, Object> md8(Map<String, String> params_Map,
                                          String message, HashMap<String, String> return_Map) throws Exception {
        if (s(params_Map, "05001086")) {
            return_Map.put("~", "true");
            return null;
        }
        String[] channelTag = new String[]{"travel_issueairticket_channelname", "吉祥航空"};
        // Two mapping pairs are passed, covering to_place and from_place, and no append table is
        // passed.
        Map modelMap = cm(message, new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"}, "05001086", "37181608", una, return_Map, "travel_issueairticket_", null, params_Map, "", "吉祥航空机票出票", new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}}, (String[][]) null, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        return_Map.put("@CORP_NAME", "吉祥航空");
        return null;
    }

    /**
     * Tries two key layouts in order and returns the first non-null result. Reordering the calls
     * changes which layout wins when both could match.
     */
    public static Map<String, Object> md80(Map<String, String> params_Map,
                                           String message, HashMap<String, String> return_Map) throws Exception {
        if (s(params_Map, "05010999")) {
            return_Map.put("~", "true");
            return null;
        }
        String[] channelTag = new String[]{"travel_refundtrainticket_channelname", "差旅测试"};
        // This call and the one below pass "*" where the other methods pass "".
        Map modelMap = cm(message, new String[]{"travel_refundtrainticket_result", "travel_refundtrainticket_moneytype", "travel_refundtrainticket_money", "travel_refundtrainticket_unit", "travel_refundtrainticket_fee", "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_departure_arr", "travel_refundtrainticket_destination_arr", "travel_refundtrainticket_departuredate_arr", "travel_refundtrainticket_departuretime_arr", "travel_refundtrainticket_name_arr", "travel_refundtrainticket_operator", "travel_refundtrainticket_ordernum_arr", "travel_refundtrainticket_serialnum", "travel_refundtrainticket_warning"}, "05010999", "22281858", una, return_Map, "travel_refundtrainticket_", null, params_Map, "*", "差旅测试火车票退票", new String[][]{new String[]{"train_seat_arr_complex", "train_seat"}}, new String[][]{new String[]{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // The key list holds five train_seat_arr_complex entries, four prefixed with "*". They are
        // matched by five "NULL" segments in the append string.
        modelMap = cm(message, new String[]{"travel_refundtrainticket_departuredate_arr", "travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "*travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_result", "travel_refundtrainticket_serialnum"}, "05010999", "25071223", una, return_Map, "travel_refundtrainticket_", null, params_Map, "*", "差旅测试火车票退票", new String[][]{new String[]{"train_seat_arr_complex", "train_seat"}}, new String[][]{new String[]{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        return_Map.put("@CORP_NAME", "差旅测试");
        return null;
    }

    /**
     * The keyword check runs before s here as well, so a message that fails "出票未能成功,未能出票" never
     * sets "~".
     */
    public static Map<String, Object> md81(
            Map<String, String> params_Map, String message,
            HashMap<String, String> return_Map) throws Exception {
        Map<String, String[]> mmap = new HashMap();
        mmap.put("deft",
                new String[]{""
                        + isvm(message, "出票未能成功,未能出票", "",
                        ",")});
        String[] s = (String[]) mmap.get("deft");
        if (s != null && "false".equals(s[0])) {
            return_Map.put("@CORP_NAME", "去哪儿网");
            return null;
        }
        if (s(params_Map, "05013001")) {
            return_Map.put("~", "true");
            return null;
        }
        String[] channelTag = new String[]{
                "op_trainticketbookfailure_channelname", "去哪儿网"};
        // Three layouts are tried in this order: seats with order number, then order number with
        // refund, then refund without order number. The first non-null result is returned.
        Map modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_departure_arr",
                        "op_trainticketbookfailure_destination_arr",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_ordernum_arr"},
                "05013001",
                "23101404",
                una,
                return_Map,
                "op_trainticketbookfailure_",
                null,
                params_Map,
                "",
                "去哪儿网火车票预订失败",
                new String[][]{new String[]{
                        "train_seat_arr_complex", "train_seat"}},
                new String[][]{new String[]{
                        "append_op_trainticketbookfailure_train_seat_arr_complex",
                        "NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // This call and the next pass no mapping or append tables, since their key lists have no
        // train_seat_arr_complex entry.
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_ordernum_arr",
                        "op_trainticketbookfailure_reason",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit"}, "05013001",
                "18181130", una, return_Map,
                "op_trainticketbookfailure_", null, params_Map, "",
                "去哪儿网火车票预订失败", (String[][]) null, (String[][]) null,
                (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_reason",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit"}, "05013001",
                "37201108", una, return_Map,
                "op_trainticketbookfailure_", null, params_Map, "",
                "去哪儿网火车票预订失败", (String[][]) null, (String[][]) null,
                (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }

        return_Map.put("@CORP_NAME", "去哪儿网");
        return null;
    }

    /**
     * Tries five key layouts in order after the keyword and s checks. The first non-null cm result
     * wins.
     */
    public static Map<String, Object> md82(
            Map<String, String> params_Map, String message,
            HashMap<String, String> return_Map) throws Exception {
        Map<String, String[]> mmap = new HashMap();
        mmap.put("deft",
                new String[]{""
                        + isvm(message, "无票已全额退款,购票失败", "",
                        ",")});
        String[] s = (String[]) mmap.get("deft");
        if (s != null && "false".equals(s[0])) {
            return_Map.put("@CORP_NAME", "铁友旅行网");
            return null;
        }
        if (s(params_Map, "05013011")) {
            return_Map.put("~", "true");
            return null;
        }
        String[] channelTag = new String[]{
                "op_trainticketbookfailure_channelname", "铁友旅行网"};
        // This is the only layout without seat fields, so it passes null for both the mapping
        // table and the append table.
        Map modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_ordernum_arr",
                        "op_trainticketbookfailure_reason",
                        "op_trainticketbookfailure_ad_content_arr"},
                "05013011", "18181106", una, return_Map,
                "op_trainticketbookfailure_", null, params_Map, "",
                "铁友旅行网火车票预订失败", (String[][]) null, (String[][]) null,
                (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // There are two train_seat_arr_complex entries, matched by the two segments of "次;NULL".
        // The first gets "次" and the second gets "NULL".
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_date",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_departure_arr",
                        "op_trainticketbookfailure_destination_arr",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit",
                        "op_trainticketbookfailure_ad_content_arr"},
                "05013011",
                "13161048",
                una,
                return_Map,
                "op_trainticketbookfailure_",
                null,
                params_Map,
                "",
                "铁友旅行网火车票预订失败",
                new String[][]{new String[]{
                        "train_seat_arr_complex", "train_seat"}},
                new String[][]{new String[]{
                        "append_op_trainticketbookfailure_train_seat_arr_complex",
                        "次;NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // This layout matches the previous one except for the "*"-prefixed ordernum entry and the
        // missing ad_content. Because the previous layout is tried first, it takes precedence when
        // both could apply.
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_date",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_departure_arr",
                        "op_trainticketbookfailure_destination_arr",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "*op_trainticketbookfailure_ordernum_arr",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit"}, "05013011",
                "23121136", una, return_Map,
                "op_trainticketbookfailure_", null, params_Map, "",
                "铁友旅行网火车票预订失败",
                new String[][]{new String[]{
                        "train_seat_arr_complex", "train_seat"}},
                new String[][]{new String[]{
                        "append_op_trainticketbookfailure_train_seat_arr_complex",
                        "次;NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // There is a single seat entry here, so the append string is the single segment "NULL".
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_date",
                        "op_trainticketbookfailure_time",
                        "op_trainticketbookfailure_departure_arr",
                        "op_trainticketbookfailure_destination_arr",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit"}, "05013011",
                "15131616", una, return_Map,
                "op_trainticketbookfailure_", null, params_Map, "",
                "铁友旅行网火车票预订失败",
                new String[][]{new String[]{
                        "train_seat_arr_complex", "train_seat"}},
                new String[][]{new String[]{
                        "append_op_trainticketbookfailure_train_seat_arr_complex",
                        "NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }
        // Two seat entries pair with "次;NULL", as in the layouts tried above.
        modelMap = cm(
                message,
                new String[]{"op_trainticketbookfailure_date",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_departure_arr",
                        "op_trainticketbookfailure_destination_arr",
                        "op_trainticketbookfailure_train_seat_arr_complex",
                        "op_trainticketbookfailure_reason",
                        "op_trainticketbookfailure_money_refund",
                        "op_trainticketbookfailure_unit",
                        "op_trainticketbookfailure_ad_content_arr"},
                "05013011",
                "13161534",
                una,
                return_Map,
                "op_trainticketbookfailure_",
                null,
                params_Map,
                "",
                "铁友旅行网火车票预订失败",
                new String[][]{new String[]{
                        "train_seat_arr_complex", "train_seat"}},
                new String[][]{new String[]{
                        "append_op_trainticketbookfailure_train_seat_arr_complex",
                        "次;NULL"}}, (String[][]) null, channelTag);
        if (modelMap != null) {
            return modelMap;
        }

        // This is reached only when all five layouts return null.
        return_Map.put("@CORP_NAME", "铁友旅行网");
        return null;
    }
}
