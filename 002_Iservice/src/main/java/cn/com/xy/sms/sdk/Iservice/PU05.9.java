package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05
{
    public static String una;

    /**
     * Feizhu change handler. It tries up to four field layouts in turn and returns the first
     * non-null result from cm.
     */
    public static Map<String, Object> handleFeiZhuTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        // isvm results are turned into the strings "true" or "false". They are stored as
        // one-element arrays so that ivm and the "false" checks below read them in the same form.
        resultMap.put("deft", new String[] { "" + isvm(content, "改签成功", "", ",") });
        resultMap.put("k_qupiao", new String[] { "" + isvm(content, "取票", "", ",") });
        // If the text lacks the success phrase, the handler stops before any extraction. params
        // then carries only the channel name.
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "飞猪");
            return null;
        }
        // This test runs after the phrase check. So "~" is set only for texts that already passed
        // it, and it returns null without calling cm.
        if (s(dataMap, "05037010")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "飞猪" };
        // A field name starting with "*" is a separate entry from the same name without it. Here
        // the passenger-name field has one plain entry and four starred entries, and the num_take
        // field likewise has one and four.
        String[] temp = new String[] { "travel_trainticketchange_departuredate_arr",
                "travel_trainticketchange_departuretime_arr", "travel_trainticketchange_train_seat_arr_complex",
                "travel_trainticketchange_departure_arr", "travel_trainticketchange_destination_arr",
                "travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                "*travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                "*travel_trainticketchange_name_arr", "travel_trainticketchange_num_take",
                "*travel_trainticketchange_num_take", "*travel_trainticketchange_num_take",
                "*travel_trainticketchange_num_take", "*travel_trainticketchange_num_take" };
        // This rename pair is the same in every layout of this class.
        String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        String[][] regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex", "次" } };
        String[][] trims = null;
        // The code "05037010" is passed again in the s check, so both must be changed together.
        // The second code differs for each layout tried.
        Map<String, Object> result = cm(content, temp, "05037010", "41122012", una, params,
                "travel_trainticketchange_", null, dataMap, "", "飞猪火车票改签", somewords, regulars, trims, channelName);
        if (result == null) {
            // Second layout. It puts state first and lists the seat field six times: once at the
            // third entry and five more times starred or plain near the end.
            temp = new String[] { "travel_trainticketchange_state", "travel_trainticketchange_departuredate_arr",
                    "travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_departure_arr",
                    "travel_trainticketchange_destination_arr", "travel_trainticketchange_departuretime_arr",
                    "travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_name_arr", "travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_num_take" };
            somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            // This has six ";"-separated segments, the first "次" and five "NULL". That matches the
            // six seat-field entries in this layout. In every call here, the number of segments
            // equals the number of times the seat field appears in the field list, so keep the two
            // in step when editing either.
            regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex",
                    "次;NULL;NULL;NULL;NULL;NULL" } };
            trims = null;
            result = cm(content, temp, "05037010", "42261303", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "飞猪火车票改签", somewords, regulars, trims,
                    channelName);
            if (result == null) {
                // The third and fourth layouts are tried only when the text contains the pickup
                // phrase. They share one field list and differ only in the second code
                // ("46231400", then "46231401").
                if (ivm(resultMap, "k_qupiao")) {
                    temp = new String[] { "travel_trainticketchange_state",
                            "travel_trainticketchange_departuredate_arr", "travel_trainticketchange_departuretime_arr",
                            "travel_trainticketchange_train_seat_arr_complex",
                            "travel_trainticketchange_departure_arr", "travel_trainticketchange_destination_arr",
                            "travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                            "*travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                            "*travel_trainticketchange_name_arr", "travel_trainticketchange_num_take" };
                    somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex", "次" } };
                    trims = null;
                    result = cm(content, temp, "05037010", "46231400", una, params,
                            "travel_trainticketchange_", null, dataMap, "", "飞猪火车票改签", somewords, regulars, trims,
                            channelName);
                    if (result != null) {
                        return result;
                    }
                }
                // This is the same condition as above. It is re-checked so that the fourth layout
                // is reached only after the third returned null.
                if (ivm(resultMap, "k_qupiao")) {
                    temp = new String[] { "travel_trainticketchange_state",
                            "travel_trainticketchange_departuredate_arr", "travel_trainticketchange_departuretime_arr",
                            "travel_trainticketchange_train_seat_arr_complex",
                            "travel_trainticketchange_departure_arr", "travel_trainticketchange_destination_arr",
                            "travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                            "*travel_trainticketchange_name_arr", "*travel_trainticketchange_name_arr",
                            "*travel_trainticketchange_name_arr", "travel_trainticketchange_num_take" };
                    somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex", "次" } };
                    trims = null;
                    result = cm(content, temp, "05037010", "46231401", una, params,
                            "travel_trainticketchange_", null, dataMap, "", "飞猪火车票改签", somewords, regulars, trims,
                            channelName);
                    if (result != null) {
                        return result;
                    }
                }
                // All layouts failed. The caller gets null together with the channel name, as on
                // the early phrase-check exit.
                params.put("@CORP_NAME", "飞猪");
            }
        }
        // At this point result is non-null from the first or second layout, or null with
        // "@CORP_NAME" already set.
        return result;
    }

    /**
     * Tieyou change handler. It uses a single layout, which is tried only when the new-ticket
     * phrase is present.
     */
    public static Map<String, Object> handleTieYouTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        resultMap.put("deft", new String[] { "" + isvm(content, "改签成功", "", ",") });
        resultMap.put("k_chepiao", new String[] { "" + isvm(content, "新车票", "", ",") });
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "铁友旅行网");
            return null;
        }
        if (s(dataMap, "05037011")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "铁友旅行网" };
        Map<String, Object> result = null;
        if (ivm(resultMap, "k_chepiao")) {
            // The name and seat fields alternate: there are five name entries and six seat
            // entries. The order number comes last.
            String[] temp = new String[] { "travel_trainticketchange_state",
                    "travel_trainticketchange_departuredate_arr", "travel_trainticketchange_departuretime_arr",
                    "travel_trainticketchange_departure_arr", "travel_trainticketchange_destination_arr",
                    "travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_name_arr",
                    "travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_ordernum_arr" };
            String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            String[][] regulars = new String[][] {
                    { "append_travel_trainticketchange_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL" } };
            String[][] trims = null;
            result = cm(content, temp, "05037011", "46191755", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "铁友旅行网火车票改签", somewords, regulars, trims,
                    channelName);
            if (result != null) {
                return result;
            }
        }
        // This is reached both when the keyword is absent and when cm returns null. Either way the
        // result is null with the channel name set.
        params.put("@CORP_NAME", "铁友旅行网");
        return null;
    }

    /**
     * Tuniu change handler. The same "deft" key is written twice with different tests, and each
     * value is checked before it is overwritten.
     */
    public static Map<String, Object> handleTuniuTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        // This first test passes "改签失败" in the other argument position. A "false" result here
        // returns null without setting "@CORP_NAME", unlike the success-phrase check that follows.
        resultMap.put("deft", new String[] { "" + isvm(content, "", "改签失败", ",") });
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            return null;
        }
        resultMap.put("deft", new String[] { "" + isvm(content, "改签成功", "", ",") });
        resultMap.put("k_qupiao", new String[] { "" + isvm(content, "取票", "", ",") });
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "途牛旅行网");
            return null;
        }
        if (s(dataMap, "05037053")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "途牛旅行网" };
        Map<String, Object> result = null;
        if (ivm(resultMap, "k_qupiao")) {
            // The seat field appears eleven times, mixed with four passenger-name entries.
            String[] temp = new String[] { "travel_trainticketchange_state",
                    "travel_trainticketchange_departuredate_arr", "travel_trainticketchange_departuretime_arr",
                    "travel_trainticketchange_departure_arr", "travel_trainticketchange_destination_arr",
                    "travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_num_take",
                    "travel_trainticketchange_name_arr", "travel_trainticketchange_train_seat_arr_complex",
                    "travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex" };
            String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            String[][] regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex",
                    "NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL" } };
            String[][] trims = null;
            result = cm(content, temp, "05037053", "46191543", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "途牛旅游网火车票改签", somewords, regulars, trims,
                    channelName);
            if (result != null) {
                return result;
            }
        }
        params.put("@CORP_NAME", "途牛旅行网");
        return null;
    }

    /**
     * Jingdong change handler. Here "deft" tests for the channel name itself, and the success
     * phrase is kept separately as "k_gaiqian".
     */
    public static Map<String, Object> handleJingDongTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        resultMap.put("deft", new String[] { "" + isvm(content, "京东", "", ",") });
        resultMap.put("k_gaiqian", new String[] { "" + isvm(content, "改签成功", "", ",") });
        // If the channel name is absent, the handler returns null at once. The success phrase then
        // decides only whether extraction runs.
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "京东");
            return null;
        }
        if (s(dataMap, "05037093")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "京东" };
        Map<String, Object> result = null;
        if (ivm(resultMap, "k_gaiqian")) {
            // The seat field appears twelve times. num_take is the final entry.
            String[] temp = new String[] { "travel_trainticketchange_departuredate_arr",
                    "travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_departure_arr",
                    "travel_trainticketchange_destination_arr", "travel_trainticketchange_train_seat_arr_complex",
                    "travel_trainticketchange_departuretime_arr", "travel_trainticketchange_name_arr",
                    "travel_trainticketchange_train_seat_arr_complex",
                    "travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "*travel_trainticketchange_name_arr",
                    "*travel_trainticketchange_train_seat_arr_complex",
                    "*travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_num_take" };
            String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            String[][] regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex",
                    "次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL" } };
            String[][] trims = null;
            result = cm(content, temp, "05037093", "47061414", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "京东火车票改签", somewords, regulars, trims,
                    channelName);
            if (result != null) {
                return result;
            }
        }
        params.put("@CORP_NAME", "京东");
        return null;
    }

    /**
     * Meituan change handler. It uses one layout, which is tried only when the success phrase is
     * present.
     */
    public static Map<String, Object> handleMeituanTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        resultMap.put("k_chenggong", new String[] { "" + isvm(content, "改签成功", "", ",") });
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "美团网");
            return null;
        }
        if (s(dataMap, "05037095")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "美团网" };
        Map<String, Object> result = null;
        if (ivm(resultMap, "k_chenggong")) {
            // Eight fields, of which the seat field appears twice. The regulars entry below
            // therefore has two segments.
            String[] temp = new String[] { "travel_trainticketchange_departuredate_arr",
                    "travel_trainticketchange_departuretime_arr", "travel_trainticketchange_departure_arr",
                    "travel_trainticketchange_destination_arr", "travel_trainticketchange_train_seat_arr_complex",
                    "travel_trainticketchange_train_seat_arr_complex", "travel_trainticketchange_state",
                    "travel_trainticketchange_num_take" };
            String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            String[][] regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex",
                    "NULL;NULL" } };
            String[][] trims = null;
            result = cm(content, temp, "05037095", "46201144", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "美团网火车票改签", somewords, regulars, trims,
                    channelName);
            if (result != null) {
                return result;
            }
        }
        params.put("@CORP_NAME", "美团网");
        return null;
    }

    /**
     * Bashi change handler. It follows the same two-stage "deft" sequence as the Tuniu handler,
     * with the new-ticket phrase gating extraction.
     */
    public static Map<String, Object> handleBaShiTrainChange(Map<String, String> dataMap, String content, HashMap<String, String> params) throws Exception {
        Map<String, String[]> resultMap = new HashMap<String, String[]>();
        resultMap.put("deft", new String[] { "" + isvm(content, "", "改签失败", ",") });
        // A "false" from the failure-phrase test returns null with no "@CORP_NAME". Only the later
        // success-phrase test sets it.
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            return null;
        }
        resultMap.put("deft", new String[] { "" + isvm(content, "改签成功", "", ",") });
        resultMap.put("k_xchepiao", new String[] { "" + isvm(content, "新车票", "", ",") });
        if (resultMap.get("deft") != null && "false".equals(resultMap.get("deft")[0])) {
            params.put("@CORP_NAME", "巴士管家");
            return null;
        }
        if (s(dataMap, "05037106")) {
            params.put("~", "true");
            return null;
        }
        String[] channelName = new String[] { "travel_trainticketchange_channelname", "巴士管家" };
        Map<String, Object> result = null;
        if (ivm(resultMap, "k_xchepiao")) {
            // The seat field appears twice, at the sixth and eighth entries, with num_take between
            // them. This matches the two "NULL" segments.
            String[] temp = new String[] { "travel_trainticketchange_state", "travel_trainticketchange_departuredate_arr",
                    "travel_trainticketchange_departuretime_arr", "travel_trainticketchange_departure_arr",
                    "travel_trainticketchange_destination_arr", "travel_trainticketchange_train_seat_arr_complex",
                    "travel_trainticketchange_num_take", "travel_trainticketchange_train_seat_arr_complex" };
            String[][] somewords = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            String[][] regulars = new String[][] { { "append_travel_trainticketchange_train_seat_arr_complex",
                    "NULL;NULL" } };
            String[][] trims = null;
            result = cm(content, temp, "05037106", "47071455", una, params,
                    "travel_trainticketchange_", null, dataMap, "", "巴士管家火车票改签", somewords, regulars, trims,
                    channelName);
            if (result != null) {
                return result;
            }
        }
        params.put("@CORP_NAME", "巴士管家");
        return null;
    }
}
