package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point for one SMS scene: runs a fixed cascade of extraction templates against the message
 * body and keeps the first non-null result.
 */
public class PU05 {

    /**
     * Passed unchanged to every cm call; it is never assigned in this class, so callers must set
     * it before parsing.
     */
    public static String una;

    /**
     * 解析同程网火车票购票成功短信，依次尝试各模板，直到有一个匹配成功。
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseTrainTicketPurchase(Map<String, String> valueMap, String content,
            HashMap<String, String> filterResultMap) throws Exception {
        // Stays null until a template matches; null is also the result when a pre-check rejects
        // the message.
        Map<String, Object> resultMap = null;

        // The check result is stored as a string because it is concatenated with "", so a Boolean
        // result becomes "true" or "false" and a null result becomes "null".
        Map<String, String[]> deftMap = new HashMap<String, String[]>();
        deftMap.put("deft", new String[] { isvm(content, "", "已支付成功,客运,汽车", ",") + "" });
        String[] deftResult = deftMap.get("deft");
        // Only the exact string "false" rejects here; "null" or any other value lets parsing go
        // on.
        if (deftResult != null && "false".equals(deftResult[0])) {
            return null;
        }
        // Both checks are evaluated eagerly, but only the "deft" entry is read below; the
        // "k_qupiao" result is computed and never used.
        Map<String, String[]> ticketMap = new HashMap<String, String[]>();
        ticketMap.put("deft", new String[] {
                isvm(content, "已经抢到,已经提交,购票成功", "", ",") + "" });
        ticketMap.put("k_qupiao", new String[] { isvm(content, "取票号", "", ",") + "" });

        String[] ticketResult = ticketMap.get("deft");
        // A message that fails the keyword check still records the company name in filterResultMap
        // before returning null, so callers can tell which sender it came from.
        if (ticketResult != null && "false".equals(ticketResult[0])) {
            filterResultMap.put("@CORP_NAME", "同程网");
            return null;
        }

        // Stops early when the same scene id has already been handled for this valueMap, and marks
        // the filter map with "~" = "true" so the caller can tell this case from a plain
        // non-match.
        if (sameSceneBreak(valueMap, "05014004")) {
            filterResultMap.put("~", "true");
            return null;
        }

        // Shared by every template call below, so all templates report the same channel name.
        String[] adContent = new String[] { "op_buytrainticketsuccessfully_channelname", "同程网" };
        // Tag order is the field order the template extracts, so reordering entries changes which
        // captured value lands in which field.
        String[] testTag = new String[] { "op_buytrainticketsuccessfully_train_seat_arr_complex",
                "op_buytrainticketsuccessfully_departure_arr", "op_buytrainticketsuccessfully_destination_arr",
                "op_buytrainticketsuccessfully_departuredate_arr", "op_buytrainticketsuccessfully_departuretime_arr",
                "op_buytrainticketsuccessfully_ad_content_arr", };
        // Renames the extracted "train_seat_arr_complex" field to "train_seat" in the result.
        String[][] mappingTextRules = new String[][] { { "train_seat_arr_complex", "train_seat" } };
        // Pairs with the train_seat tag: the fixed value is appended when that field is built.
        // Templates 6 to 10 use values separated by ";" whose count grows with how many seat tags
        // they declare.
        String[][] appendFixedField = new String[][] {
                { "append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL" }, };
        String[][] regTemplate = null;
        // Every call passes the same scene id "05014004" and differs only in its template id and
        // tag layout; the order of the calls is the match priority.
        resultMap = cm(content, (String[]) testTag, "05014004",
                "13151450", una, filterResultMap,
                "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功", mappingTextRules, appendFixedField,
                regTemplate, adContent
        );
        // Each following template runs only if every earlier one returned null, so a more specific
        // template must stay ahead of a looser one that could also match.
        if (resultMap == null) {

            // This template has no seat field, so its mapping and append rules are null.
            String[] testTag2 = new String[] { "op_buytrainticketsuccessfully_departure_arr",
                    "op_buytrainticketsuccessfully_destination_arr", "op_buytrainticketsuccessfully_departuredate_arr",
                    "op_buytrainticketsuccessfully_departuretime_arr",
                    "op_buytrainticketsuccessfully_ad_content_arr", };
            String[][] mappingTextRules2 = null;
            String[][] appendFixedField2 = null;
            String[][] regTemplate2 = null;
            resultMap = cm(content, (String[]) testTag2, "05014004",
                    "13151510", una, filterResultMap,
                    "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功", mappingTextRules2, appendFixedField2,
                    regTemplate2, adContent
            );
            if (resultMap == null) {

                String[] testTag3 = new String[] { "op_buytrainticketsuccessfully_train_seat_arr_complex",
                        "op_buytrainticketsuccessfully_departure_arr", "op_buytrainticketsuccessfully_destination_arr",
                        "op_buytrainticketsuccessfully_departuredate_arr",
                        "op_buytrainticketsuccessfully_departuretime_arr",
                        "op_buytrainticketsuccessfully_ad_content_arr", };
                String[][] mappingTextRules3 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                String[][] appendFixedField3 = new String[][] {
                        { "append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL" }, };
                String[][] regTemplate3 = null;
                resultMap = cm(content, (String[]) testTag3, "05014004",
                        "13151526", una, filterResultMap,
                        "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功", mappingTextRules3, appendFixedField3,
                        regTemplate3, adContent
                );

                if (resultMap == null) {
                    String[] testTag4 = new String[] { "op_buytrainticketsuccessfully_departure_arr",
                            "op_buytrainticketsuccessfully_destination_arr",
                            "op_buytrainticketsuccessfully_departuredate_arr",
                            "op_buytrainticketsuccessfully_departuretime_arr",
                            "op_buytrainticketsuccessfully_train_seat_arr_complex",
                            "op_buytrainticketsuccessfully_ad_content_arr", };
                    String[][] mappingTextRules4 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    String[][] appendFixedField4 = new String[][] {
                            { "append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL" }, };
                    String[][] regTemplate4 = null;
                    resultMap = cm(content, (String[]) testTag4, "05014004",
                            "13151539", una, filterResultMap,
                            "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功", mappingTextRules4,
                            appendFixedField4, regTemplate4, adContent
                    );

                    if (resultMap == null) {
                        String[] testTag5 = new String[] { "op_buytrainticketsuccessfully_departure_arr",
                                "op_buytrainticketsuccessfully_destination_arr",
                                "op_buytrainticketsuccessfully_departuredate_arr",
                                "op_buytrainticketsuccessfully_departuretime_arr",
                                "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                "op_buytrainticketsuccessfully_ad_content_arr", };
                        String[][] mappingTextRules5 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                        String[][] appendFixedField5 = new String[][] {
                                { "append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL" }, };
                        String[][] regTemplate5 = null;
                        resultMap = cm(content, (String[]) testTag5, "05014004",
                                "13161627", una, filterResultMap,
                                "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功",
                                mappingTextRules5, appendFixedField5, regTemplate5, adContent
                        );

                        if (resultMap == null) {
                            // The seat tag is listed twice, around num_take, so the append value
                            // "次;NULL" holds one entry per occurrence.
                            String[] testTag6 = new String[] { "op_buytrainticketsuccessfully_departuredate_arr",
                                    "op_buytrainticketsuccessfully_departure_arr",
                                    "op_buytrainticketsuccessfully_destination_arr",
                                    "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                    "op_buytrainticketsuccessfully_num_take",
                                    "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                    "op_buytrainticketsuccessfully_ad_content_arr", };
                            String[][] mappingTextRules6 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                            String[][] appendFixedField6 = new String[][] {
                                    { "append_op_buytrainticketsuccessfully_train_seat_arr_complex", "次;NULL" }, };
                            String[][] regTemplate6 = null;
                            resultMap = cm(content, (String[]) testTag6, "05014004",
                                    "46262219", una, filterResultMap,
                                    "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功",
                                    mappingTextRules6, appendFixedField6, regTemplate6, adContent
                            );

                            if (resultMap == null) {
                                // A tag starting with "*" is passed through with its prefix; each
                                // starred seat tag has its own "NULL" in the append value, giving
                                // six entries for six seat tags.
                                String[] testTag7 = new String[] { "op_buytrainticketsuccessfully_departuredate_arr",
                                        "op_buytrainticketsuccessfully_departuretime_arr",
                                        "op_buytrainticketsuccessfully_arrivaltime_arr",
                                        "op_buytrainticketsuccessfully_departure_arr",
                                        "op_buytrainticketsuccessfully_destination_arr",
                                        "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                        "op_buytrainticketsuccessfully_num_take",
                                        "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                        "*op_buytrainticketsuccessfully_train_seat_arr_complex",
                                        "*op_buytrainticketsuccessfully_train_seat_arr_complex",
                                        "*op_buytrainticketsuccessfully_train_seat_arr_complex",
                                        "*op_buytrainticketsuccessfully_train_seat_arr_complex", };
                                String[][] mappingTextRules7 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                                String[][] appendFixedField7 = new String[][] {
                                        { "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
                                                "次;NULL;NULL;NULL;NULL;NULL" }, };
                                String[][] regTemplate7 = null;
                                resultMap = cm(content, (String[]) testTag7, "05014004",
                                        "46262220", una, filterResultMap,
                                        "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功",
                                        mappingTextRules7, appendFixedField7, regTemplate7, adContent
                                );

                                if (resultMap == null) {
                                    // Only seat and take-number tags, with no route or date, so
                                    // this is the loosest template of the seat group and has to
                                    // stay late in the order.
                                    String[] testTag8 = new String[] {
                                            "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                            "op_buytrainticketsuccessfully_num_take",
                                            "op_buytrainticketsuccessfully_train_seat_arr_complex", };
                                    String[][] mappingTextRules8 = new String[][] {
                                            { "train_seat_arr_complex", "train_seat" } };
                                    String[][] appendFixedField8 = new String[][] {
                                            { "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
                                                    "次;NULL" }, };
                                    String[][] regTemplate8 = null;
                                    resultMap = cm(content, (String[]) testTag8,
                                            "05014004", "46262224", una, filterResultMap,
                                            "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功",
                                            mappingTextRules8, appendFixedField8, regTemplate8, adContent
                                    );

                                    if (resultMap == null) {
                                        // Ids 9 and 10 are not sequential; this is the last
                                        // template tried, with four starred num_take tags.
                                        String[] testTag10 = new String[] {
                                                "op_buytrainticketsuccessfully_departuredate_arr",
                                                "op_buytrainticketsuccessfully_departure_arr",
                                                "op_buytrainticketsuccessfully_destination_arr",
                                                "op_buytrainticketsuccessfully_train_seat_arr_complex",
                                                "op_buytrainticketsuccessfully_num_take",
                                                "*op_buytrainticketsuccessfully_num_take",
                                                "*op_buytrainticketsuccessfully_num_take",
                                                "*op_buytrainticketsuccessfully_num_take",
                                                "*op_buytrainticketsuccessfully_num_take",
                                                "op_buytrainticketsuccessfully_train_seat_arr_complex", };
                                        String[][] mappingTextRules10 = new String[][] {
                                                { "train_seat_arr_complex", "train_seat" } };

                                        String[][] appendFixedField10 = new String[][] {
                                                { "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
                                                        "次;NULL" }, };
                                        String[][] regTemplate10 = null;
                                        resultMap = cm(content, (String[]) testTag10,
                                                "05014004", "41122018", una, filterResultMap,
                                                "op_buytrainticketsuccessfully_", null, valueMap, "", "同程网火车票购票成功",
                                                mappingTextRules10, appendFixedField10, regTemplate10,
                                                adContent
                                        );

                                        // Every template failed: the company name is still
                                        // recorded and null is returned.
                                        if (resultMap == null) {
                                            filterResultMap.put("@CORP_NAME", "同程网");
                                            resultMap = null;
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

        }
        return resultMap;

    }
}
