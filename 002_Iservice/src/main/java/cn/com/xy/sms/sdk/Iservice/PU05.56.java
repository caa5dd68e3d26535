package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS parsers for air ticket and train ticket orders.
 */
public class PU05 {

    /**
     * Passed unchanged to every cm call in this class.
     */
    public static String una;

    public static Map<String, Object> md57(Map<String, String> marks, String message,
            HashMap<String, String> sceneInfo) throws Exception {
        // The scene id is written out here and again as sceneId below. Both must be changed
        // together.
        if (s(marks, "05003999")) {
            sceneInfo.put("~", "true");
            return null;
        }
        String sceneId = "05003999";
        String[] mapping = new String[] {"travel_bookairticket_channelname", "差旅测试"};
        // The trailing index comments give the position of each field in this array. Keep them in
        // step when inserting or reordering entries, since every later position shifts.
        String[] departfield = { "travel_bookairticket_flightnum_arr",// 0
                "travel_bookairticket_from_place_arr_complex", // 1
                "travel_bookairticket_to_place_arr_complex", // 2
                "travel_bookairticket_departuredate_arr",// 3
                "travel_bookairticket_departuretime_arr",// 4
                "travel_bookairticket_arrivaldate_arr",// 5
                "travel_bookairticket_arrivaltime_arr",// 6
                "travel_bookairticket_moneytype",// 7
                "travel_bookairticket_money",// 8
                "travel_bookairticket_unit",// 9
                "travel_bookairticket_name_arr",// 10
                "travel_bookairticket_ordernum_arr",// 11
                "travel_bookairticket_connectingflightnum_arr", // 12
                "travel_bookairticket_transfer_place_arr",// 13
                "travel_bookairticket_transferdate_arr",// 14
                "travel_bookairticket_transfertime_arr",// 15
                "travel_bookairticket_operator",// 16
                "travel_bookairticket_airticketnum_arr",// 17
                "travel_bookairticket_latestdate",// 18
                "travel_bookairticket_latesttime",// 19
                "travel_bookairticket_business_arr", // 20
                "travel_bookairticket_hotline_arr", // 21
                "travel_bookairticket_website_arr" };// 22

        // Each pair lists a field suffix, without the travel_bookairticket_ prefix, and the type
        // tag paired with it. All three place fields here are tagged airplane.
        String[][] variable_fields = { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                { "from_place_arr_complex", "airplane" } };
        String messageProperty = "差旅测试预订成功";
        String[][] view_fix = null;
        Map<String, String[]> complexParams = null;
        // Unlike the other calls in this class, this one passes "*" instead of "" in this argument
        // position.
        Map<String, Object> resultMap = cm(message, departfield, sceneId, "22281814", una, sceneInfo,
                "travel_bookairticket_", complexParams, marks, "*", messageProperty, variable_fields, view_fix, null,
                mapping);
        // Only the failed-parse path records @CORP_NAME. A successful result leaves sceneInfo
        // untouched here.
        if (resultMap == null) {
            sceneInfo.put("@CORP_NAME", "差旅测试");
        }
        return resultMap;
    }

    public static Map<String, Object> md58(Map<String, String> marks, String message,
            HashMap<String, String> sceneInfo) throws Exception {
        Map<String, String[]> ruleMap;
        String sceneId = "05008003";
        String[] mapping = new String[] { "travel_trainticketorder_channelname", "携程网" };

        ruleMap = new HashMap<String, String[]>();

        // First gate: the result of isvm is stored as text, so only the exact string "false" stops
        // parsing. This early return leaves sceneInfo untouched.
        ruleMap.put("deft", new String[] { "" + isvm(message, "", "去哪儿,凭证码", ",") });
        // deft为false时直接返回null
        String[] attrVo = ruleMap.get("deft");
        if (attrVo != null && "false".equals(attrVo[0])) {
            return null;
        }
        // Overwrites the first "deft" entry. The second gate checks only this newer value, while
        // the first one has already been acted on.
        ruleMap.put("deft", new String[] {
                "" + isvm(message, "订单已成功提交,取票号,预订的订单,订单号", "", ",") });
        // 出行提示
        ruleMap.put("chuxing", new String[] { "" + isvm(message, "出行提示", "", ",") });
        // 订单已成功提交
        ruleMap.put("k_chenggong", new String[] { "" + isvm(message, "订单已成功提交", "", ",") });
        // 成功出票
        ruleMap.put("k_chupiao", new String[] { "" + isvm(message, "已成功出票", "", ",") });
        // K电子票
        ruleMap.put("k_dianzi", new String[] { "" + isvm(message, "电子票", "", ",") });
        // deft为false时直接返回null
        attrVo = ruleMap.get("deft");
        // Unlike the first gate, this one records @CORP_NAME before returning null.
        if (attrVo != null && "false".equals(attrVo[0])) {
            sceneInfo.put("@CORP_NAME", "携程网");
            return null;
        }

        Map<String, Object> resultMap = null;
        // In this method the "~" check comes after both deft gates. A message that fails a gate
        // returns before the marks are consulted.
        if (s(marks, sceneId)) {
            sceneInfo.put("~", "true");
            return null;
        }

        // train_seat_arr_complex appears three times, at positions 1, 7 and 8.
        String[] departfield = new String[] { "travel_trainticketorder_departuredate_arr",// 0
                "travel_trainticketorder_train_seat_arr_complex",// 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_destination_arr",// 3
                "travel_trainticketorder_departuretime_arr",// 4
                "travel_trainticketorder_serialnum",// 5
                "travel_trainticketorder_name_arr",// 6
                "travel_trainticketorder_train_seat_arr_complex",// 7
                "travel_trainticketorder_train_seat_arr_complex" };// 8
        String[][] variable_fields = { { "train_seat_arr_complex", "train_seat" } };
        String messageProperty = "携程火车票订单";
        String[][] view_fix = null;
        Map<String, String[]> complexParams = null;
        // Each attempt below is tried only while the earlier ones returned null. Moving a broader
        // template ahead of a narrower one changes which result wins.
        if (ivm(ruleMap, "chuxing")) { // 出行提示
            // The append value has one ';'-separated part per train_seat_arr_complex entry in
            // departfield: three entries give "次;NULL;NULL". Keep the counts equal when editing
            // either side.
            String[][] append_fields = {
                    { "append_travel_trainticketorder_train_seat_arr_complex", "次;NULL;NULL" } };
            resultMap = cm(message, departfield, "05008003", "17281156", una, sceneInfo,
                    "travel_trainticketorder_", complexParams, marks, "", messageProperty, variable_fields,
                    append_fields, view_fix, mapping);
            if (resultMap != null) {
                return resultMap;
            }
        }

        if (ivm(ruleMap, "k_chenggong")) {
            // Two complex entries, at positions 2 and 5, match the two parts of "次;NULL".
            departfield = new String[] { "travel_trainticketorder_ordernum_arr",// 0
                    "travel_trainticketorder_departuredate_arr", // 1
                    "travel_trainticketorder_train_seat_arr_complex",// 2
                    "travel_trainticketorder_departure_arr", // 3
                    "travel_trainticketorder_destination_arr",// 4
                    "travel_trainticketorder_train_seat_arr_complex" };
            String[][] append_fields = { { "append_travel_trainticketorder_train_seat_arr_complex",
                    "次;NULL" } };
            resultMap = cm(message, departfield, "05008003", "17281217", una, sceneInfo,
                    "travel_trainticketorder_", complexParams, marks, "", messageProperty, variable_fields,
                    append_fields, view_fix, mapping);
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This attempt has no ivm gate, so it runs for every message that reaches this point. It
        // also passes null instead of variable_fields.
        departfield = new String[] { "travel_trainticketorder_ordernum_arr",// 0
                "travel_trainticketorder_departuredate_arr", // 1
                "travel_trainticketorder_train_seat_arr_complex",// 2
                "travel_trainticketorder_departure_arr", // 3
                "travel_trainticketorder_destination_arr", // 4
        };
        // One complex entry, so one part.
        String[][] append_fields2 = { { "append_travel_trainticketorder_train_seat_arr_complex",
                "次" } };
        resultMap = cm(message, departfield, "05008003", "22131729", una, sceneInfo,
                "travel_trainticketorder_", complexParams, marks, "", messageProperty, null,
                append_fields2, view_fix, mapping);
        if (resultMap != null) {
            return resultMap;
        }

        // The field order here differs from the attempt above: the order number moves from first
        // to last.
        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_train_seat_arr_complex", // 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_destination_arr",// 3
                "travel_trainticketorder_ordernum_arr" };// 4
        String[][] append_fields3 = { { "append_travel_trainticketorder_train_seat_arr_complex",
                "次" } };
        // Gated on the "电子票" keyword computed at the top. Without it the attempt is skipped, but
        // the following ones still run.
        if (ivm(ruleMap, "k_dianzi")) { // K电子票
            resultMap = cm(message, departfield, "05008003", "22131749", una, sceneInfo,
                    "travel_trainticketorder_", complexParams, marks, "", messageProperty, null,
                    append_fields3, view_fix, mapping);
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Same departfield and append value as the attempt just above. Only the gate and template
        // id differ.
        String[][] append_fields4 = { { "append_travel_trainticketorder_train_seat_arr_complex",
                "次" } };
        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_train_seat_arr_complex", // 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_destination_arr",// 3
                "travel_trainticketorder_ordernum_arr" };// 4
        if (ivm(ruleMap, "k_chupiao")) {
            // 出票
            resultMap = cm(message, departfield, "05008003", "22132001", una, sceneInfo,
                    "travel_trainticketorder_", complexParams, marks, "", messageProperty, null,
                    append_fields4, view_fix, mapping);
            if (resultMap != null) {
                return resultMap;
            }
        }
        // Entries prefixed with "*" repeat a name/seat pair for further passengers. There are six
        // train_seat_arr_complex entries, at 3, 6, 8, 10, 12 and 14, which match the six parts
        // "次;次;次;次;次;次".
        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_departure_arr", // 1
                "travel_trainticketorder_destination_arr", // 2
                "travel_trainticketorder_train_seat_arr_complex", // 3
                "travel_trainticketorder_ordernum_arr", // 4
                "travel_trainticketorder_name_arr", // 5
                "travel_trainticketorder_train_seat_arr_complex", // 6
                "*travel_trainticketorder_name_arr", // 7
                "*travel_trainticketorder_train_seat_arr_complex",// 8
                "*travel_trainticketorder_name_arr", // 9
                "*travel_trainticketorder_train_seat_arr_complex",// 10
                "*travel_trainticketorder_name_arr", // 11
                "*travel_trainticketorder_train_seat_arr_complex",// 12
                "*travel_trainticketorder_name_arr", // 13
                "*travel_trainticketorder_train_seat_arr_complex" };// 14
        // If a passenger pair is added or removed above, a "次" must be added or removed here too.
        String[][] append_fields5 = { { "append_travel_trainticketorder_train_seat_arr_complex",
                "次;次;次;次;次;次" } };
        resultMap = cm(message, departfield, "05008003", "47091105", una, sceneInfo,
                "travel_trainticketorder_", complexParams, marks, "", messageProperty, variable_fields,
                append_fields5, view_fix, mapping);
        if (resultMap != null) {
            return resultMap;
        }

        // Three complex entries, at 1, 5 and 7, match "NULL;NULL;NULL".
        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_train_seat_arr_complex", // 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_departuretime_arr", // 3
                "travel_trainticketorder_destination_arr",// 4
                "travel_trainticketorder_train_seat_arr_complex", // 5
                "travel_trainticketorder_name_arr", // 6
                "travel_trainticketorder_train_seat_arr_complex", // 7
                "travel_trainticketorder_serialnum" }; // 8
        String[][] append_fields6 = { { "append_travel_trainticketorder_train_seat_arr_complex",
                "NULL;NULL;NULL" } };
        resultMap = cm(message, departfield, "05008003", "46190926", una, sceneInfo,
                "travel_trainticketorder_", complexParams, marks, "", messageProperty, variable_fields,
                append_fields6, view_fix, mapping);
        if (resultMap != null) {
            return resultMap;
        }

        // Reached only when every attempt returned null.
        sceneInfo.put("@CORP_NAME", "携程网");
        return null;
    }

    public static Map<String, Object> md59(Map<String, String> marks, String message,
            HashMap<String, String> sceneInfo) throws Exception {
        Map<String, String[]> ruleMap;
        String sceneId = "05008064";
        String[] mapping = new String[] { "travel_trainticketorder_channelname", "114票务网" };
        Map<String, Object> resultMap = null;

        ruleMap = new HashMap<String, String[]>();
        // The stored text is compared with "false" just below, so both the pass and fail forms
        // must stay as produced here.
        ruleMap.put("deft", new String[] { "" + isvm(message, "成功出票,正在出票", "", ",") });
        ruleMap.put("k_zhifu", new String[] { "" + isvm(message, "已支付", "", ",") });

        // deft为false时直接返回null
        String[] attrVo = ruleMap.get("deft");
        // Here the gate runs before the "~" check and records @CORP_NAME before returning null.
        if (attrVo != null && "false".equals(attrVo[0])) {
            sceneInfo.put("@CORP_NAME", "114票务网");
            return null;
        }

        if (s(marks, sceneId)) {
            sceneInfo.put("~", "true");
            return null;
        }

        String[] fields = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_train_seat_arr_complex", // 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_destination_arr" }; // 3
        // Maps the suffix train_seat_arr_complex, without the prefix, to the train_seat type tag.
        String[][] variableFields = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        // One complex entry in fields, so one part in the append value.
        String[][] appendFields = new String[][] { { "append_travel_trainticketorder_train_seat_arr_complex",
                "次" } };

        String messageProperty = "114票务网火车票订单";
        resultMap = cm(message, fields, sceneId, "16071408", una, sceneInfo, "travel_trainticketorder_",
                null, marks, "", messageProperty, variableFields, appendFields, null, mapping);
        if (resultMap != null) {
            return resultMap;
        }

        fields = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_departure_arr", // 1
                "travel_trainticketorder_destination_arr", // 2
                "travel_trainticketorder_warning" }; // 3
        // The second attempt has no complex field, so both the variable and append settings are
        // cleared before the call.
        variableFields = null;
        appendFields = null;
        // Tried only when the k_zhifu keyword check did not come out false.
        if (ivm(ruleMap, "k_zhifu")) {
            resultMap = cm(message, fields, sceneId, "46251524", una, sceneInfo,
                    "travel_trainticketorder_", null, marks, "", messageProperty, variableFields, appendFields, null,
                    mapping);
            if (resultMap != null) {
                return resultMap;
            }
        }

        sceneInfo.put("@CORP_NAME", "114票务网");
        return null;
    }

    public static Map<String, Object> md6(Map<String, String> marks, String message,
            HashMap<String, String> sceneInfo) throws Exception {
        Map<String, String[]> ruleMap;
        String sceneId = "05001079";
        String[] mapping = new String[] { "travel_issueairticket_channelname", "新视窗航空" };
        Map<String, Object> resultMap = null;

        ruleMap = new HashMap<String, String[]>();
        // A single keyword gates the whole method. Messages failing it never reach the marks
        // check.
        ruleMap.put("deft", new String[] { "" + isvm(message, "机票已出", "", ",") });

        // deft为false时直接返回null
        String[] attrVo = ruleMap.get("deft");
        if (attrVo != null && "false".equals(attrVo[0])) {
            sceneInfo.put("@CORP_NAME", "新视窗航空");
            return null;
        }

        if (s(marks, sceneId)) {
            sceneInfo.put("~", "true");
            return null;
        }

        // Positions 0 to 4 allow up to five passenger names. The "*" prefix marks the repeated
        // slots after the first.
        String[] departfield = new String[] { "travel_issueairticket_name_arr", // 0
                "*travel_issueairticket_name_arr", // 1
                "*travel_issueairticket_name_arr", // 2
                "*travel_issueairticket_name_arr", // 3
                "*travel_issueairticket_name_arr", // 4
                "travel_issueairticket_departuredate_arr", // 5
                "travel_issueairticket_departuretime_arr", // 6
                "travel_issueairticket_arrivaltime_arr",// 7
                "travel_issueairticket_from_place_arr_complex", // 8
                "travel_issueairticket_to_place_arr_complex", // 9
                "travel_issueairticket_flightnum_arr" }; // 10

        // No append value is passed in the call below, unlike the train parsers.
        String[][] variable_fields = new String[][] { { "to_place_arr_complex", "airplane" },
                { "from_place_arr_complex", "airplane" } };
        String messageProperty = "新视窗航空机票出票";
        resultMap = cm(message, departfield, sceneId, "22091047", una, sceneInfo,
                "travel_issueairticket_", null, marks, "", messageProperty, variable_fields, null, null, mapping);
        if (resultMap != null) {
            return resultMap;
        }
        sceneInfo.put("@CORP_NAME", "新视窗航空");
        return null;
    }

    public static Map<String, Object> md60(Map<String, String> marks, String message, HashMap<String, String> sceneInfo) throws Exception {
        Map<String, String[]> ruleMap;
        String sceneId = "05008065";
        String[] mapping = new String[] { "travel_trainticketorder_channelname", "火车票TM" };

        ruleMap = new HashMap<String, String[]>();
        // The deft gate is checked before the "~" check, so a failed gate returns without
        // consulting marks.
        ruleMap.put("deft", new String[] { "" + isvm(message, "预付成功,已成功为您购得", "", ",") });

        // deft为false时直接返回null
        String[] attrVo = ruleMap.get("deft");
        if (attrVo != null && "false".equals(attrVo[0])) {
            sceneInfo.put("@CORP_NAME", "火车票TM");
            return null;
        }

        Map<String, Object> resultMap = null;
        if (s(marks, sceneId)) {
            sceneInfo.put("~", "true");
            return null;
        }

        // One complex entry, at 3, so the append value below has one part.
        String[] departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_departure_arr", // 1
                "travel_trainticketorder_destination_arr", // 2
                "travel_trainticketorder_train_seat_arr_complex", // 3
                "travel_trainticketorder_ordernum_arr", // 4
                "travel_trainticketorder_ad_content_arr" }; // 5
        String[][] variable_fields = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        String[][] append_fields = new String[][] { { "append_travel_trainticketorder_train_seat_arr_complex",
                "NULL" } };
        String messageProperty = "火车票TM火车票订单";
        resultMap = cm(message, departfield, sceneId, "16071439", una, sceneInfo,
                "travel_trainticketorder_", null, marks, "", messageProperty, variable_fields, append_fields, null,
                mapping);
        if (resultMap != null) {
            return resultMap;
        }

        // This field list is identical to the one in the third attempt. The two differ only in the
        // append value and the template id.
        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_departure_arr", // 1
                "travel_trainticketorder_destination_arr", // 2
                "travel_trainticketorder_train_seat_arr_complex", // 3
                "travel_trainticketorder_serialnum", // 4
                "travel_trainticketorder_train_seat_arr_complex", // 5
                "travel_trainticketorder_ad_content_arr" }; // 6
        variable_fields = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        // Two complex entries, at 3 and 5, so two parts.
        append_fields = new String[][] { { "append_travel_trainticketorder_train_seat_arr_complex",
                "NULL;NULL" } };
        resultMap = cm(message, departfield, sceneId, "16071456", una, sceneInfo,
                "travel_trainticketorder_", null, marks, "", messageProperty, variable_fields, append_fields, null,
                mapping);
        if (resultMap != null) {
            return resultMap;
        }

        departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_departure_arr", // 1
                "travel_trainticketorder_destination_arr", // 2
                "travel_trainticketorder_train_seat_arr_complex", // 3
                "travel_trainticketorder_serialnum", // 4
                "travel_trainticketorder_train_seat_arr_complex", // 5
                "travel_trainticketorder_ad_content_arr" }; // 6
        variable_fields = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        // Two parts again, matching complex entries 3 and 5.
        append_fields = new String[][] { { "append_travel_trainticketorder_train_seat_arr_complex", "次;次" } };
        resultMap = cm(message, departfield, sceneId, "16101429", una, sceneInfo,
                "travel_trainticketorder_", null, marks, "", messageProperty, variable_fields, append_fields, null,
                mapping);
        if (resultMap != null) {
            return resultMap;
        }
        sceneInfo.put("@CORP_NAME", "火车票TM");
        return null;
    }

    public static Map<String, Object> md61(Map<String, String> marks, String message,
            HashMap<String, String> sceneInfo) throws Exception {
        Map<String, String[]> ruleMap;
        String sceneId = "05008078";
        String[] mapping = new String[] { "travel_trainticketorder_channelname", "华为" };

        ruleMap = new HashMap<String, String[]>();
        // A comma-separated keyword list is passed as a single string.
        ruleMap.put("deft", new String[] { "" + isvm(message, "慧通,火车票已出票", "", ",") });

        // deft为false时直接返回null
        String[] attrVo = ruleMap.get("deft");
        if (attrVo != null && "false".equals(attrVo[0])) {
            sceneInfo.put("@CORP_NAME", "华为");
            return null;
        }

        Map<String, Object> resultMap = null;
        if (s(marks, sceneId)) {
            sceneInfo.put("~", "true");
            return null;
        }

        // Positions 5 to 9 hold up to five names. The "*" prefix marks the repeats after the
        // first.
        String[] departfield = new String[] { "travel_trainticketorder_departuredate_arr", // 0
                "travel_trainticketorder_train_seat_arr_complex", // 1
                "travel_trainticketorder_departure_arr", // 2
                "travel_trainticketorder_departuretime_arr", // 3
                "travel_trainticketorder_destination_arr", // 4
                "travel_trainticketorder_name_arr", // 5
                "*travel_trainticketorder_name_arr", // 6
                "*travel_trainticketorder_name_arr", // 7
                "*travel_trainticketorder_name_arr", // 8
                "*travel_trainticketorder_name_arr", // 9
                "travel_trainticketorder_money_ticket", // 10
                "travel_trainticketorder_unit" }; // 11
        String[][] variable_fields = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        // One complex entry, at position 1, so the append value has a single part.
        String[][] append_fields = new String[][] { { "append_travel_trainticketorder_train_seat_arr_complex",
                "NULL" } };
        String messageProperty = "华为火车票订单";
        resultMap = cm(message, departfield, sceneId, "42041827", una, sceneInfo,
                "travel_trainticketorder_", null, marks, "", messageProperty, variable_fields, append_fields, null,
                mapping);
        if (resultMap != null) {
            return resultMap;
        }
        sceneInfo.put("@CORP_NAME", "华为");
        return null;
    }

}
