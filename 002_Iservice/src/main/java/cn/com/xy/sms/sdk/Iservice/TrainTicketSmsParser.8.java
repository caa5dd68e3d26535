package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Template-based parser for SMS messages.
 */
public class TrainTicketSmsParser {

    /** Source tag passed to every template match */
    public static String sourceTag;

    // Train ticket group code
    private static final String GS = "05008010";

    // Resource name constants
    private static final String RES_TICKET_ORDER = "飞猪火车票订单";
    private static final String RESOURCE_PREFIX = "travel_trainticketorder_";

    /**
     * Parses a train-ticket order SMS by trying the known templates in turn.
     *
     * @param params        the message parameters
     * @param smsContent    the SMS message body
     * @param resultMessage receives extra result values such as the company name
     * @return parsed result map, or null if no template matched
     */
    public static Map<String, Object> parseTrainTicketOrder2(Map<String, String> params, final String smsContent, HashMap<String, String> resultMessage) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> map1 = new HashMap<String, String[]>();
        // Each check result is turned into the text "true" or "false" and wrapped in a one-element
        // array, because the flg tests and isMatchValid read the maps in that form.
        map1.put("deft", new String[] { ""+isValidMessage(smsContent, "", "已支付成功", ",") });
        // This map1 "差价" check passes "差价" as the third argument of isValidMessage. The map0 entry
        // under the same key passes it as the second argument, so the two k_chajia keys are
        // separate checks.
        map1.put("k_chajia", new String[] { ""+isValidMessage(smsContent, "", "差价", ",") });
        boolean flg = true;
        // If the message fails the "已支付成功" check, every template is skipped and null is returned
        // without setting @CORP_NAME. This differs from the map0 rejection below, which does
        // record the company.
        if (null != map1.get("deft") && "false".equals(((String[]) map1.get("deft"))[0])) {
            flg = false;
        }
        if (flg) {
            Map<String, String[]> map0 = new HashMap<String, String[]>();
            map0.put("deft", new String[] { ""+isValidMessage(smsContent, "出票,您的火车票订单,抢票成功", "","," )});
            map0.put("k_dingdanhao", new String[] { ""+isValidMessage(smsContent, "淘宝网订单号", "", ",") });
            map0.put("k_chupiao", new String[] { ""+isValidMessage(smsContent, "正在出票", "", ",") });
            map0.put("k_chajia", new String[] { ""+isValidMessage(smsContent, "差价", "", ",") });
            map0.put("k_chengg", new String[] { ""+isValidMessage(smsContent, "订单已出票成功", "", ",") });

            flg = true;
            if (null != map0.get("deft") && "false".equals(((String[]) map0.get("deft"))[0])) {
                flg = false;
            }
            // A message that fails the map0 "deft" check is still credited to this company through
            // @CORP_NAME, but no fields are parsed.
            if (!flg) {
                resultMessage.put("@CORP_NAME", "飞猪");
                return null;
            }
            // When sameSceneBreak holds for this group code, the "~" marker is set and parsing
            // stops before any template is tried.
            if (sameSceneBreak(params, GS)) {
                resultMessage.put("~", "true");
                return null;
            }
            // 渠道名，传给每个模版
            String[] corps = new String[] { "travel_trainticketorder_channelname", "飞猪" };
            // Templates are tried in a fixed order and the first non-null result is returned.
            // Moving a block up can change which template claims a message that more than one of
            // them would match.
            if (isMatchValid(map0, "k_dingdanhao")) {
                String[] fileds = new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_ordernum_arr", "*travel_trainticketorder_serialnum", "travel_trainticketorder_ad_content_arr" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" + ";" + "NULL" + ";" + "NULL"+ ";" + "NULL" + ";" + "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "10301702", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }
            if (isMatchValid(map0, "k_chengg")) {
                String[] fileds = new String[] { "travel_trainticketorder_name_arr","travel_trainticketorder_train_seat_arr_complex","travel_trainticketorder_money_refund",  "travel_trainticketorder_unit" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "18041459", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }

            // This block runs only when the k_chajia check from map1 passes, unlike the map0
            // k_chajia blocks further down.
            if (isMatchValid(map1, "k_chajia")) {
                String[] fileds = new String[] { "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex","*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" + ";" + "NULL" + ";" + "NULL"+ ";" + "NULL" + ";" + "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "33181825", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }
            if (isMatchValid(map0, "k_chupiao")) {
                String[] fileds = new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ad_content_arr" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "21091216", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }
            // This uses the same guard as the earlier map1 k_chajia block. It is reached only when
            // that template returned null, and it tries a list that adds the ad content field.
            if (isMatchValid(map1, "k_chajia")) {
                String[] fileds = new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex","*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_ad_content_arr" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" + ";" + "NULL" + ";" + "NULL"+ ";" + "NULL" + ";" + "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "21091743", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }

            // This block is gated by the map0 "差价" check, and its list ends with refund money and
            // unit.
            if (isMatchValid(map0, "k_chajia")) {
                String[] fileds = new String[] { "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex","*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum","travel_trainticketorder_money_refund", "travel_trainticketorder_unit" };
                String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" + ";" + "NULL" + ";" + "NULL"+ ";" + "NULL" + ";" + "NULL" } };
                // 默认字段
                String[][] defaultV = null;
                result = parseFields(smsContent, fileds, GS, "33201459", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                if (result != null) {
                   return result;
                }
            }
            // 以下模版不需要关键字，依次尝试
            String[] fileds1 = new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex" };
            String[][] params_fun1 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
            // 复杂字段
            String[][] append1 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" } };
            // 默认字段
            String[][] defaultV1 = null;
            // This template needs no keyword. If it matches, its result skips every fallback
            // nested below and is returned at the end of the method.
            result = parseFields(smsContent, fileds1, GS, "33201513", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun1, append1, defaultV1, corps);
            // The fallbacks below are tried only after the keywordless template fails. Each one
            // runs only if everything before it returned null.
            if (result == null) {
                if (isMatchValid(map0, "k_chajia")) {
                    String[] fileds = new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex","*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_money_refund", "travel_trainticketorder_unit" };
                    String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    // 复杂字段
                    String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" + ";" + "NULL" + ";" + "NULL"+ ";" + "NULL" + ";" + "NULL" } };
                    // 默认字段
                    String[][] defaultV = null;
                    result = parseFields(smsContent, fileds, GS, "33201537", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                    if (result != null) {
                       return result;
                    }
                }
                if (isMatchValid(map1, "k_chajia")) {
                    // This list starts with date and time instead of the departure station, and it
                    // carries two seat fields to match the two append entries.
                    String[] fileds = new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex","travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum"};
                    String[][] params_fun = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    // 复杂字段
                    String[][] append = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" } };
                    // 默认字段
                    String[][] defaultV = null;
                    result = parseFields(smsContent, fileds, GS, "36281501", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun, append, defaultV, corps);
                    if (result != null) {
                       return result;
                    }
                }
                // This list holds one seat field, so the append value has one entry.
                String[] fileds2 = new String[] { "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex","travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departuretime_arr"};
                String[][] params_fun2 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                // 复杂字段
                String[][] append2 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" } };
                // 默认字段
                String[][] defaultV2 = null;
                result = parseFields(smsContent, fileds2, GS, "38171418", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun2, append2, defaultV2, corps);
                if (result == null) {
                    String[] fileds3 = new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_money_refund", "travel_trainticketorder_unit" };
                    String[][] params_fun3 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                    // 复杂字段
                    String[][] append3 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "次" + ";" + "NULL" } };
                    // 默认字段
                    String[][] defaultV3 = null;
                    result = parseFields(smsContent, fileds3, GS, "38221118", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun3, append3, defaultV3, corps);
                    if (result == null) {
                        // One seat field is plain and one is starred, which gives two occurrences
                        // and the two-entry append value.
                        String[] fileds4 = new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" };
                        String[][] params_fun4 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                        // 复杂字段
                        String[][] append4 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "次" + ";" + "NULL" } };
                        // 默认字段
                        String[][] defaultV4 = null;
                        result = parseFields(smsContent, fileds4, GS, "40191502", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun4, append4, defaultV4, corps);
                        if (result == null) {
                            String[] fileds5 = new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_money_refund", "travel_trainticketorder_unit" };
                            String[][] params_fun5 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                            // 复杂字段
                            String[][] append5 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "次" + ";" + "NULL" } };
                            // 默认字段
                            String[][] defaultV5 = null;
                            result = parseFields(smsContent, fileds5, GS, "41221915", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun5, append5, defaultV5, corps);
                            if (result == null) {
                                // This list matches the one at 192 without refund money and unit.
                                String[] fileds6 = new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" };
                                String[][] params_fun6 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                                // 复杂字段
                                String[][] append6 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" } };
                                // 默认字段
                                String[][] defaultV6 = null;
                                result = parseFields(smsContent, fileds6, GS, "42251113", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun6, append6, defaultV6, corps);
                                if (result == null) {
                                    // This list matches the one at 200 but begins with the order
                                    // number and puts the stations first.
                                    String[] fileds7 = new String[] { "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr","*travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" };
                                    String[][] params_fun7 = new String[][] { { "train_seat_arr_complex", "train_seat" } };
                                    // 复杂字段
                                    String[][] append7 = new String[][] { { "append_" + "travel_trainticketorder_train_seat_arr_complex", "NULL" + ";" + "NULL" } };
                                    // 默认字段
                                    String[][] defaultV7 = null;
                                    result = parseFields(smsContent, fileds7, GS, "42251114", sourceTag, resultMessage, RESOURCE_PREFIX, null, params, "", RES_TICKET_ORDER, params_fun7, append7, defaultV7, corps);
                                    // When every template fails, the company name is still
                                    // recorded for the caller and the method returns null.
                                    if (result == null) {
                                        resultMessage.put("@CORP_NAME", "飞猪");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The value is non-null only when the keywordless template at 142 or one of its fallbacks
        // matched. Every earlier match has already returned, and every rejection path ends in
        // null.
        return result;
    }

}
