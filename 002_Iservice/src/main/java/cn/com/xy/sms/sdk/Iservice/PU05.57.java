package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Parsers that turn train ticket order and refund messages from several sellers into parsed fields.
public class PU05 {
    public static String una;

    public static Map<String, Object> md62(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        // This early exit comes before any parsing. When it fires, the "~" flag is set and no corp
        // name is stored, unlike the fallback at the end.
        if (s(params, "05008082")) {
            extra.put("~", "true");
            return null;
        }
        // The channel-name pair is handed to cm as its last argument. Every
        // travel_trainticketorder_ method here builds the same kind of pair, with its own seller
        // label as the second element.
        String[] categories = new String[]{"travel_trainticketorder_channelname", "拉卡拉"};
        // Names starting with "*" repeat the plain name just before them. The order of this array
        // is the order the values are matched in, so reordering it changes which field a value
        // lands in.
        String[] paramNames = new String[]{"travel_trainticketorder_ordernum_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr",
                "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_ad_content_arr"};
        String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        // There is one semicolon-separated entry per train_seat_arr_complex name in paramNames.
        // Here that is 1 plain name plus 4 starred ones, and 5 NULLs. Adding or removing a seat
        // name means editing this list to match.
        String[][] appendParam = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL"}};

        // The code "05008082" matches the one passed to s above. Keep both in step when changing
        // either.
        Map<String, Object> map0 = cm(content, paramNames, "05008082", "42251512", una, extra, "travel_trainticketorder_", null, params, "", "拉卡拉火车票订单", paramDescs, appendParam, null,
                categories);
        if (map0 != null) {
            return map0;
        }
        // The corp name is recorded only when no result map was produced.
        extra.put("@CORP_NAME", "拉卡拉");
        return null;
    }

    public static Map<String, Object> md63(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        Map<String, String[]> results = new HashMap<String, String[]>();
        // The keyword list is comma-separated, and "," is passed as its separator. The boolean
        // result is turned into the string "true" or "false" so it can be stored and compared as
        // text.
        results.put("deft", new String[]{isvm(content, "号码百事通,已出票成功,出票,取票单号", "", ",") + ""});
        results.put("k_chupiaocg", new String[]{isvm(content, "出票成功", "", ",") + ""});

        String[] Ret = results.get("deft");
        // A "false" here means none of the listed keywords were found. The message is left to
        // other parsers, with only the corp name recorded. This check runs before s, so in that
        // case "~" is never set.
        if (Ret != null && "false".equals(Ret[0])) {
            extra.put("@CORP_NAME", "号码百事通");
            return null;
        }

        if (s(params, "05008092")) {
            extra.put("~", "true");
            return null;
        }

        String[] categories0 = new String[]{"travel_trainticketorder_channelname", "号码百事通"};

        // 规则一出票成功
        if (ivm(results, "k_chupiaocg")) {
            String[] paramNames = new String[]{"travel_trainticketorder_serialnum", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr",
                    "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr",
                    "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr",
                    "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex"};
            String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            // There are six seat names: two plain and four starred. So there are six entries, the
            // first being "次" and the other five NULL.
            String[][] appendParam = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL"}};

            // This rule is tried only when "出票成功" was found. Otherwise the method falls straight
            // through to the corp-name fallback.
            Map<String, Object> map0 = cm(content, paramNames, "05008092", "43121723", una, extra, "travel_trainticketorder_", null, params, "", "号码百事通火车票订单", paramDescs,
                    appendParam,
                    null, categories0);

            if (map0 != null) {
                return map0;
            }
        }
        extra.put("@CORP_NAME", "号码百事通");
        return null;
    }

    public static Map<String, Object> md64(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        Map<String, String[]> results = new HashMap<String, String[]>();
        // Only "k_yuding" is stored in results, and nothing in this method reads it back.
        results.put("k_yuding", new String[]{isvm(content, "预订成功", "", ",") + ""});

        String[] Ret = results.get("deft");
        if (Ret != null && "false".equals(Ret[0])) {
            extra.put("@CORP_NAME", "美团网");
            return null;
        }
        if (s(params, "05008095")) {
            extra.put("~", "true");
            return null;
        }
        // 美团票订单
        String[] categories1 = new String[]{"travel_trainticketorder_channelname", "美团网"};
        // There are seven seat names: three plain and four starred. These match the seven NULLs in
        // appendParam1.
        String[] paramNames1 = new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr",
                "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum"};
        String[][] paramDescs1 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam1 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

        // Rule one is tried first. Rule two only runs if this call yields null, so the more
        // specific pattern must stay ahead of the refund-style one.
        Map<String, Object> map1 = cm(content, paramNames1, "05008095", "46190925", una, extra, "travel_trainticketorder_", null, params, "", "美团网火车票订单", paramDescs1,
                appendParam1,
                null, categories1);
        if (map1 != null) {
            return map1;
        }
        // 规则二
        String[] paramNames2 = new String[]{"travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr",
                "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_money_refund", "travel_trainticketorder_unit",
                "travel_trainticketorder_warning"};
        String[][] paramDescs2 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam2 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL"}};
        Map<String, Object> map2 = cm(content, paramNames2, "05008095", "46191412", una, extra, "travel_trainticketorder_", null, params, "", "美团网火车票订单", paramDescs2,
                appendParam2,
                null, categories1);

        if (map2 != null) {
            return map2;
        }

        extra.put("@CORP_NAME", "美团网");
        return null;
    }

    public static Map<String, Object> md65(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        Map<String, String[]> results = new HashMap<String, String[]>();
        // "订单号" must appear, or the method returns early with only the corp name set.
        results.put("deft", new String[]{isvm(content, "订单号", "", ",") + ""});
        results.put("k_huoche", new String[]{isvm(content, "发车", "", ",") + ""});
        results.put("k_zhuantai", new String[]{isvm(content, "已出票", "", ",") + ""});

        String[] Ret = results.get("deft");
        if (Ret != null && "false".equals(Ret[0])) {
            extra.put("@CORP_NAME", "火车票达人");
            return null;
        }
        if (s(params, "05008098")) {
            extra.put("~", "true");
            return null;
        }

        String[] categories1 = new String[]{"travel_trainticketorder_channelname", "火车票达人"};
        // 规则一
        if (ivm(results, "k_huoche")) {
            // There are ten seat names in two groups of 1 plain plus 4 starred. The appendParam
            // below has ten NULLs, one per name.
            String[] paramNames = new String[]{"travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr",
                    "*travel_trainticketorder_name_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr",
                    "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "travel_trainticketorder_ordernum_arr"};

            String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            String[][] appendParam = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

            Map<String, Object> map0 = cm(content, paramNames, "05008098", "24221722", una, extra, "travel_trainticketorder_", null, params, "", "火车票达人火车票订单",
                    paramDescs,
                    appendParam,
                    null, categories1);

            if (map0 != null) {
                return map0;
            }
        }
        // 规则二
        if (ivm(results, "k_zhuantai")) {
            String[] paramNames1 = new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr",
                    "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr"};

            String[][] paramDescs1 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            // There are ten entries to match the ten seat names. The five in the first group get
            // "次" and the five in the second get NULL.
            String[][] appendParam1 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "次;次;次;次;次;NULL;NULL;NULL;NULL;NULL"}};
            Map<String, Object> map1 = cm(content, paramNames1, "05008098", "24281112", una, extra, "travel_trainticketorder_", null, params, "", "火车票达人火车票订单",
                    paramDescs1,
                    appendParam1,
                    null, categories1);

            if (map1 != null) {
                return map1;
            }
        }
        // 规则三
        String[] paramNames2 = new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr"};

        String[][] paramDescs2 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam2 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL"}};

        Map<String, Object> map2 = cm(content, paramNames2, "05008098", "42251115", una, extra, "travel_trainticketorder_", null, params, "", "火车票达人火车票订单", paramDescs2,
                appendParam2,
                null, categories1);
        if (map2 != null) {
            return map2;
        }
        extra.put("@CORP_NAME", "火车票达人");
        return null;
    }

    public static Map<String, Object> md66(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        Map<String, String[]> results = new HashMap<String, String[]>();
        // The keyword list includes the single character "订", so almost any order text passes this
        // check.
        results.put("deft", new String[]{isvm(content, "已购买,您已购,已订,订", "", ",") + ""});

        String[] Ret = results.get("deft");
        if (Ret != null && "false".equals(Ret[0])) {
            extra.put("@CORP_NAME", "火车");
            return null;
        }
        if (s(params, "05008998")) {
            extra.put("~", "true");
            return null;
        }

        String[] categories1 = new String[]{"travel_trainticketorder_channelname", "火车"};
        // 规则一
        String[] paramNames = new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_departure_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr"};

        String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL"}};

        Map<String, Object> map0 = cm(content, paramNames, "05008998", "23041423", una, extra, "travel_trainticketorder_", null, params, "", "火车票订单", paramDescs,
                appendParam,
                null, categories1);

        if (map0 != null) {
            return map0;
        }
        // 规则二
        String[] paramNames2 = new String[]{"travel_trainticketorder_operator", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr"};

        String[][] paramDescs2 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam2 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "次;次;次;次;次"}};

        Map<String, Object> map1 = cm(content, paramNames2, "05008998", "40071028", una, extra, "travel_trainticketorder_", null, params, "", "火车票订单", paramDescs2,
                appendParam2, null, categories1);
        if (map1 != null) {
            return map1;
        }

        extra.put("@CORP_NAME", "火车");
        return null;
    }

    /**
     * This method has no keyword check. Only s can stop it before cm is called.
     */
    public static Map<String, Object> md67(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        if (s(params, "05008999")) {
            extra.put("~", "true");
            return null;
        }

        String[] categories0 = new String[]{"travel_trainticketorder_channelname", "差旅测试"};

        // The two seat names, at the start and end of the array, match the two NULLs in
        // appendParam.
        String[] paramNames = new String[]{"travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr",
                "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_arrivaltime_arr", "travel_trainticketorder_name_arr",
                "travel_trainticketorder_ticketwicket", "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_operator", "travel_trainticketorder_serialnum",
                "travel_trainticketorder_train_seat_arr_complex"};
        String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        String[][] appendParam = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL"}};

        // This is the only call in the class that passes "*" in the position where the others pass
        // "".
        Map<String, Object> map0 = cm(content, paramNames, "05008999", "23021126", una, extra, "travel_trainticketorder_", null, params, "*", "差旅测试火车票订单", paramDescs,
                appendParam,
                null, categories0);

        if (map0 != null) {
            return map0;
        }
        extra.put("@CORP_NAME", "差旅测试");
        return null;
    }

    public static Map<String, Object> md68(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        Map<String, String[]> results = new HashMap<String, String[]>();
        // Messages without "退款" leave this refund parser with only the corp name recorded.
        results.put("deft", new String[]{isvm(content, "退款", "", ",") + ""});

        String[] Ret = results.get("deft");
        if (Ret != null && "false".equals(Ret[0])) {
            extra.put("@CORP_NAME", "艺龙");
            return null;
        }
        if (s(params, "05010020")) {
            extra.put("~", "true");
            return null;
        }
        // Refund methods use the travel_refundtrainticket_ prefix for the category key, the param
        // names and the cm prefix argument alike. All three must agree.
        String[] categories1 = new String[]{"travel_refundtrainticket_channelname", "艺龙"};
        // 规则一
        String[] paramNames = new String[]{"travel_refundtrainticket_ordernum_arr", "travel_refundtrainticket_name_arr", "travel_refundtrainticket_result", "travel_refundtrainticket_departuredate_arr",
                "travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_departure_arr", "travel_refundtrainticket_destination_arr",
                "travel_refundtrainticket_departuretime_arr", "travel_refundtrainticket_warning"};

        String[][] paramDescs = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        // The single seat name gets a single NULL.
        String[][] appendParam = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}};

        Map<String, Object> map0 = cm(content, paramNames, "05010020", "25061514", una, extra, "travel_refundtrainticket_", null, params, "", "艺龙火车票退票", paramDescs, appendParam,
                null, categories1);

        if (map0 != null) {
            return map0;
        }
        extra.put("@CORP_NAME", "艺龙");
        return null;
    }

    public static Map<String, Object> md69(Map<String, String> params, String content, HashMap<String, String> extra)
            throws Exception {
        if (s(params, "05010053")) {
            extra.put("~", "true");
            return null;
        }
        String[] categories1 = new String[]{"travel_refundtrainticket_channelname", "途牛旅游网"};

        // The name, money and unit triple appears once plain and four more times starred, giving
        // five passengers at most. The leading result and trailing warning are read once.
        String[] paramNames = new String[]{"travel_refundtrainticket_result", "travel_refundtrainticket_ordernum_arr", "travel_refundtrainticket_name_arr", "travel_refundtrainticket_money",
                "travel_refundtrainticket_unit", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_money", "*travel_refundtrainticket_unit", "*travel_refundtrainticket_name_arr",
                "*travel_refundtrainticket_money", "*travel_refundtrainticket_unit", "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_money", "*travel_refundtrainticket_unit",
                "*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_money", "*travel_refundtrainticket_unit", "travel_refundtrainticket_warning"};

        // There are no seat names here, so paramDescs and appendParam are passed as null instead
        // of empty arrays.
        Map<String, Object> map0 = cm(content, paramNames, "05010053", "24121506", una, extra, "travel_refundtrainticket_", null, params, "", "途牛旅游网火车票退票", null, null, null,
                categories1);

        if (map0 != null) {
            return map0;
        }
        extra.put("@CORP_NAME", "途牛旅游网");
        return null;
    }
}
