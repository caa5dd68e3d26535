/*
 * Turns group-buying order SMS text into field maps by running ordered template cascades, one
 * method per scene code. parseFuncMessage calls eight cascades in a fixed order until
 * isValidResult accepts a result. Four of them first run isValidMsg keyword probes and store each
 * outcome as the text "true" or "false" in a flag map, then use those flags to stop early or to
 * skip templates. A scene match from matchesScene makes a cascade put "~" = "true" into the
 * caller's HashMap and return null. Each template attempt reaches ParseUtilCommon.cm through cm or
 * parseFields, and a null result counts as a miss.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members. Its shared state is the two public static fields below, plus the output
 * HashMap each caller passes in. The cascades write entries into that map alongside the map they
 * return, and the entries stay there whether or not the parse succeeds.
 */
public class PU08 {
    /**
     * Every cm call in parseGroupBuyingDetail, parseWowoGroupDetail, parseGroupBuyingDetails,
     * parseGroupBuy and parseGroupBuying passes this value as its fifth argument. It is public and
     * static, so all callers share one value and any assignment is seen by every later parse. It
     * holds null until something assigns it. parseFuncMessage overwrites it at the start of each
     * call.
     */
    public static String una;

    /**
     * Takes the place of una in the parseFields calls made by matchGroupBuyingDetail,
     * queryGroupBuyingDetails and parseGroupBuying2. parseFuncMessage assigns it the same string
     * as una, so on that path the two fields hold equal text. A caller that runs one of those
     * three methods directly sees whatever value was last stored here, or null if nothing ever set
     * it.
     */
    public static String appId;

    /**
     * Hands the varargs array to ParseUtilCommon.cm and returns that map unchanged. Every call in
     * this class, direct or through parseFields, passes fifteen arguments in one order: message
     * text, field-name array, an 08000xxx code, an eight-digit code, una or appId, the caller's
     * HashMap, the prefix "groupbuying_details_", null or a small String map, the context map, an
     * empty string, a label string, three nulls and a two-element name/value array. Callers read a
     * null return as a miss.
     */
    public static Map<String, Object> cm(Object... args) throws Exception {
        return ParseUtilCommon.cm(args);
    }

    /**
     * Overload without the separator argument. It passes its three strings straight to the
     * matching ParseUtilCommon.isValidMsg form and returns that boolean.
     */
    private static boolean isValidMsg(String content, String matchKey1, String matchKey2) {
        return ParseUtilCommon.isValidMsg(content, matchKey1, matchKey2);
    }

    /**
     * Every probe in this class calls this four-argument form with "," as the last argument. It
     * puts a comma-joined keyword list in either the second or the third position and an empty
     * string in the other. The result is a primitive boolean, so the "" + result text stored in
     * the flag maps can only be "true" or "false".
     */
    private static boolean isValidMsg(String content, String matchKey1, String matchKey2, String prefix) {
        return ParseUtilCommon.isValidMsg(content, matchKey1, matchKey2,
                prefix);
    }

    /**
     * Reached only through isValidResult. Its boolean alone decides whether parseFuncMessage
     * returns a cascade's map or moves on to the next cascade.
     */
    private static boolean isValid(Map<String, Object> resultMap) {
        return ParseUtilCommon.isValid(resultMap);
    }

    /**
     * Receives a flag map built in this class, whose values are one-element String arrays, and a
     * key string. The key string is either one key such as "k_fen" or several keys joined by
     * commas such as "k_wuquanh,k_lsq,k_yxq". The string is passed through exactly as written, so
     * renaming a flag key means changing both the map put and every guard string that mentions it.
     */
    private static boolean isValidMatch(Map<String, String[]> resultMap, String matchKey) {
        return ParseUtilCommon.isValidMatch(resultMap, matchKey);
    }

    // PU08.2, PU08.5 and the dispatcher (once GroupBuyingParser) call the helpers by these names.
    public static Map<String, Object> parseFields(Object... args) throws Exception {
        // Passes the same Object[] on to cm. Java hands an existing array to a varargs parameter
        // without wrapping it, so the fifteen-argument layout reaches ParseUtilCommon.cm
        // unchanged. Nothing is added or reordered here, and a null result from cm comes back to
        // the caller as null.
        return cm(args);
    }

    /**
     * Used only by parseFuncMessage after each cascade. Both a null result and a map this check
     * turns down make parseFuncMessage fall through to the next cascade, so a cascade cannot stop
     * the chain just by returning something non-null.
     */
    private static boolean isValidResult(Map<String, Object> resultMap) {
        return isValid(resultMap);
    }

    /**
     * Runs a single-template cascade for code "08000999". When matchesScene reports that scene, it
     * only marks templateData with "~" = "true" and returns null, with no parsing. Otherwise it
     * makes one cm attempt with fifteen field names and returns that map on a hit. Both outcomes
     * of the else branch return, so the trailing return null is reached only from the scene
     * branch.
     */
    public static Map<String, Object> parseGroupBuyingDetail(
            final Map<String, String> paramInfo, String msgContent, HashMap<String, String> templateData) throws Exception {
        if (matchesScene(paramInfo, "08000999")) {
            templateData.put("~", "true");
        } else {
            // A two-element pair of a field name and its fixed value, passed as the last cm
            // argument. Every cascade in this class passes a pair with the same field name,
            // groupbuying_details_groupbuyingname, and only the value differs. Here the value
            // matches the name written to @CORP_NAME on a miss.
            String[] defaulValueInfo = new String[]{"groupbuying_details_groupbuyingname", "团购测试"};
            // None of the fifteen names carries a '*' prefix. This is the only layout in the class
            // that lists moneytype, exptimestart and exptime together with unitprice, price and
            // affiliatednum in one call.
            String[] keyNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "groupbuying_details_expdatestart", "groupbuying_details_exptimestart", "groupbuying_details_expdateend", "groupbuying_details_exptime", "groupbuying_details_moneytype", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_price", "groupbuying_details_channel", "groupbuying_details_warning"};
            // Reads the static una at call time, so a parse started before parseFuncMessage has
            // assigned it passes null in the fifth position. The eighth argument and the three
            // table arguments are null here, just as in most attempts in this class.
            Map<String, Object> resultInfoMap = cm(msgContent, keyNames, "08000999","23031108", una,templateData, "groupbuying_details_", null, paramInfo,"","团购测试详单", null, null, null, defaulValueInfo);
            // On a template miss the corp name is still written to templateData before returning
            // null, matching the final fallback of parseWowoGroupDetail.
            if (resultInfoMap == null) {
                templateData.put("@CORP_NAME", "团购测试");
                return null;
            }
            return resultInfoMap;
        }
        // Only the scene branch gets here, after it has written "~" into templateData. The
        // returned null then makes parseFuncMessage go on to parseWowoGroupDetail.
        return null;
    }

    public static Map<String, Object> parseWowoGroupDetail(
            final Map<String, String> paramInfo, String msgContent, HashMap<String, String> templateData) throws Exception {
        // Holds only the single deft probe. It is read back straight away, and the guards below
        // never use it; they use matchInfoMap1 instead.
        Map<String, String[]> matchInfoMap = new HashMap<String, String[]>();
        // Each probe result is stored as the text "true" or "false" in a one-element array,
        // because isValidMatch and the checks below read results from a String[] map.
        matchInfoMap.put("deft", new String[]{isValidMsg(msgContent, "",
                "已发放至您的账户,消费", ",") + ""});
        String[] matchInfo=matchInfoMap.get("deft");
        // A false first probe ends the method before matchInfoMap1 is built, so templateData gets
        // no entry on this path. That sets this exit apart from the second deft failure below,
        // which leaves @CORP_NAME behind. For a message where this probe is false, none of the
        // five later isValidMsg calls and none of the cm calls run.
        if (matchInfo!=null&&"false".equals(matchInfo[0])) {
            return null;
        }

        // All four probes run before deft is checked, so the scans for k_yp, k_name and k_fen
        // happen even when deft then ends the method.
        Map<String, String[]> matchInfoMap1 = new HashMap<String, String[]>();
        // These probes gate which templates below are tried; k_yp, k_name and k_fen are read only
        // through isValidMatch, while deft is checked directly.
        matchInfoMap1.put("deft", new String[]{isValidMsg(msgContent, "有效期,订单号,券号", "", ",") + ""});
        matchInfoMap1.put("k_yp", new String[]{isValidMsg(msgContent, "影票,量贩式KTV,2D票,影院通兑,和合谷代金券,爱尚欢唱套餐", "", ",") + ""});
        matchInfoMap1.put("k_name", new String[]{isValidMsg(msgContent, "巫山烤鱼,蛋糕,欢唱套餐,海鲜酒楼,新粤海棠,晚餐自助,欢唱,美发套餐,百度烤肉,4人套餐,园门票,下午茶套餐", "", ",") + ""});
        matchInfoMap1.put("k_fen", new String[]{isValidMsg(msgContent, "份", "", ",") + ""});

        String[] matchInfo1=matchInfoMap1.get("deft");
        // Unlike the first exit, this one writes the corp name into templateData. Under
        // parseFuncMessage, that entry replaces any @CORP_NAME the previous cascade left there.
        if (matchInfo1!=null&&"false".equals(matchInfo1[0])) {
            templateData.put("@CORP_NAME", "窝窝团");
            return null;
        }

        // The scene check comes after both keyword gates. A message that fails either gate returns
        // null without "~" being written, even when the scene would have matched.
        if (matchesScene(paramInfo, "08000001")) {
            templateData.put("~", "true");
            return null;
        }

        // Templates are tried in order; the first one that matches wins
        String[] defaulValueInfo = new String[]{"groupbuying_details_groupbuyingname", "窝窝团"};
        // The trailing comma inside the array initializer is legal Java and adds no element, so
        // this layout has five names. The same holds for the other initializers in this class that
        // end with a comma.
        String[] keyNames01 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr",};
        // All ten attempts in this method pass the same defaulValueInfo array object and the same
        // prefix. Only the field list, the eight-digit code and, through the flags, whether the
        // call runs at all differ from one attempt to the next.
        Map<String, Object> resultInfoMap = cm(msgContent, keyNames01, "08000001","04031427", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // When k_name is not accepted, this template is skipped and control goes straight to the
        // next unguarded attempt. A message matching this layout but failing the probe can still
        // be caught by a later template with a similar field list.
        if (isValidMatch(matchInfoMap1, "k_name")) {
            // The layout has one plain order/verify pair, four '*'-prefixed pairs, a date range,
            // five '*' phone entries and one ad entry. The counts of repeated names are part of
            // what cm receives, so adding or removing one changes the layout even though the names
            // are identical.
            String[] keyNames04 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"};

            resultInfoMap = cm(msgContent, keyNames04, "08000001","04031443", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
            if (resultInfoMap != null) {
                return resultInfoMap;
            }
        }

        // Holds the same five names, in the same order, as keyNames01, including the trailing
        // comma. Only the eight-digit code passed to cm differs, so this attempt runs against the
        // same field list a second time under another code.
        String[] keyNames0105 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr",};
        resultInfoMap = cm(msgContent, keyNames0105, "08000001","12011113", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // Keeps the same five names as the two layouts above, but moves verifycode_arr ahead of
        // the start and end dates.
        String[] keyNames0202 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend",};
        resultInfoMap = cm(msgContent, keyNames0202, "08000001","40131558", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // k_yp gates a layout close to keyNames04. It drops expdatestart and the trailing ad
        // entry, keeping the four '*' order/verify pairs and five '*' phone entries.
        if (isValidMatch(matchInfoMap1, "k_yp")) {
            String[] keyNames060607 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                    "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr","*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",};
            resultInfoMap = cm(msgContent, keyNames060607, "08000001","31231610", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
            if (resultInfoMap != null) {
                return resultInfoMap;
            }
        }

        // Lists verify codes only, with no order numbers: one plain entry and four '*' entries,
        // then both dates and five '*' phone entries. It runs whatever the flag values are.
        String[] keyNames06 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
        resultInfoMap = cm(msgContent, keyNames06, "08000001","40131601", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // Has the same first five names as keyNames01, followed by four more '*' verify entries.
        // It is tried only after the longer k_yp layout and keyNames06 have missed.
        String[] keyNames07 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"};
        resultInfoMap = cm(msgContent, keyNames07, "08000001","01121725", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // When k_fen is false this short five-name layout is skipped. The next attempt,
        // keyNames1813, is unguarded and holds the same leading names plus the repeated pairs, so
        // a message can still be caught there.
        if (isValidMatch(matchInfoMap1, "k_fen")) {
            String[] keyNames1838 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                    "groupbuying_details_expdateend",};
            resultInfoMap = cm(msgContent, keyNames1838, "08000001","16221231", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
            if (resultInfoMap != null) {
                return resultInfoMap;
            }
        }

        // Repeats the pair-and-phone shape of keyNames04 but leaves out expdatestart. It is
        // unguarded, so it runs for every message that reaches this point.
        String[] keyNames1813 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                "groupbuying_details_expdateend",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr",};
        resultInfoMap = cm(msgContent, keyNames1813, "08000001","16221451", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // The last layout in the method. It starts with two '*' entries, price and unit, ahead of
        // the product name and has no date or verify fields.
        String[] keyNames1611 = new String[]{"*groupbuying_details_price", "*groupbuying_details_unit", "groupbuying_details_commodityname", "groupbuying_details_order_arr",
                "groupbuying_details_ad_content_arr"};
        resultInfoMap = cm(msgContent, keyNames1611, "08000001","17211601", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        // Reaching here means every earlier attempt returned null or was skipped. With all three
        // guarded flags true and no match, ten cm calls have run by the time this write happens;
        // with all three false, seven have run.
        if (resultInfoMap == null) {
            templateData.put("@CORP_NAME", "窝窝团");
            return null;
        }

        return resultInfoMap;
    }

    // Group-buying detail matcher: tries each known message layout in turn and returns the first parsed result.
    public static Map<String, Object> matchGroupBuyingDetail(Map<String, String> resultMap,
                                                             String message, HashMap<String, String> extendedFields) throws Exception {
        // One result variable serves the whole nesting. Each level assigns it, and the next level
        // runs only while it is still null, so the first non-null result passes out through the
        // single final return without being touched again.
        Map<String, Object> applyMap;
        // This is the only gate in the method: no keyword probe runs before the templates. When
        // the scene matches, the method writes "~" and returns null without calling parseFields.
        if (matchesScene(resultMap, "08000002")) {
            extendedFields.put("~", "true");
            applyMap = null;
        } else {
            // A pair passed as the fifteenth argument of every attempt below. It holds the same
            // field name as the other cascades, with this method's own value.
            String[] groupNameField = {"groupbuying_details_groupbuyingname", "百度糯米"};
            // fieldNames is reassigned before each later attempt. Each call therefore gets its own
            // array, and no later layout changes the array an earlier call received.
            String[] fieldNames = {"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_ad_content_arr"};
            // These three locals exist only to fill the twelfth to fourteenth argument positions.
            // Nothing assigns them after this line, so every attempt passes three nulls there.
            String[][] firstTable = null, secondTable = null, thirdTable = null;
            // Uses appId rather than una in the fifth position. When called through
            // parseFuncMessage both hold the same string, but calling this method on its own makes
            // appId the only value that counts.
            applyMap = parseFields(message, fieldNames, "08000002", "12151633", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
            if (applyMap == null) {
                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                applyMap = parseFields(message, fieldNames, "08000002", "04080939", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                if (applyMap == null) {
                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend"};
                    applyMap = parseFields(message, fieldNames, "08000002", "04080946", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                    if (applyMap == null) {
                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr"};
                        // The first of three attempts in this method that pass a map instead of
                        // null as the eighth argument. The map has one entry, keyed by the order
                        // field, whose value is two terms joined by '|'.
                        Map<String, String> passwordLabel = new HashMap<>();
                        passwordLabel.put("groupbuying_details_order_arr", "密码|券");
                        // Apart from passwordLabel, this call repeats the preceding pattern. If it
                        // misses, the next level rebuilds fieldNames and passes null again as the
                        // eighth argument.
                        applyMap = parseFields(message, fieldNames, "08000002", "11241002", appId, extendedFields, "groupbuying_details_", passwordLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                        if (applyMap == null) {
                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                            applyMap = parseFields(message, fieldNames, "08000002", "11251210", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                            if (applyMap == null) {
                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                applyMap = parseFields(message, fieldNames, "08000002", "12151625", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                if (applyMap == null) {
                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                    applyMap = parseFields(message, fieldNames, "08000002", "12151629", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                    if (applyMap == null) {
                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                                        // The second attempt with a non-null eighth argument. Here
                                        // the order field maps to a single term with no '|'
                                        // separator.
                                        Map<String, String> voucherLabel = new HashMap<>();
                                        voucherLabel.put("groupbuying_details_order_arr", "券号");
                                        applyMap = parseFields(message, fieldNames, "08000002", "12151643", appId, extendedFields, "groupbuying_details_", voucherLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                        if (applyMap == null) {
                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                            applyMap = parseFields(message, fieldNames, "08000002", "12151645", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                            if (applyMap == null) {
                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                applyMap = parseFields(message, fieldNames, "08000002", "12151648", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                if (applyMap == null) {
                                                    // The only layout in this method that repeats the
                                                    // channel field inside the run of order/verify
                                                    // groups. It has one plain channel/order/verify
                                                    // triple followed by four '*' triples.
                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_channel", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                    applyMap = parseFields(message, fieldNames, "08000002", "12151706", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                    if (applyMap == null) {
                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                        applyMap = parseFields(message, fieldNames, "08000002", "12151728", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                        if (applyMap == null) {
                                                            // Holds the first attempt's four leading names
                                                            // without its trailing '*' ad entry, sent under a
                                                            // different eight-digit code. The same four names
                                                            // come back again later, under yet another code.
                                                            fieldNames = new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning"};
                                                            applyMap = parseFields(message, fieldNames, "08000002", "12151745", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                            if (applyMap == null) {
                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_phonenum_arr"};
                                                                applyMap = parseFields(message, fieldNames, "08000002", "12151811", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                if (applyMap == null) {
                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                    applyMap = parseFields(message, fieldNames, "08000002", "01131452", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                    if (applyMap == null) {
                                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_phonenum_arr"};
                                                                        applyMap = parseFields(message, fieldNames, "08000002", "01131603", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                        if (applyMap == null) {
                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"};
                                                                            applyMap = parseFields(message, fieldNames, "08000002", "01131640", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                            if (applyMap == null) {
                                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                applyMap = parseFields(message, fieldNames, "08000002", "01131718", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                if (applyMap == null) {
                                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "01131742", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                    if (applyMap == null) {
                                                                                        // Pairs each order entry with an affiliatednum
                                                                                        // entry, one plain pair and four '*' pairs. No
                                                                                        // verify codes are included.
                                                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"};
                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "21141233", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                        if (applyMap == null) {
                                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "22191123", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                            if (applyMap == null) {
                                                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "24031348", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                if (applyMap == null) {
                                                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                                    // The third and last non-null eighth argument. It
                                                                                                    // maps the order field to the same single term as
                                                                                                    // voucherLabel, but travels with a field list that
                                                                                                    // includes channel.
                                                                                                    Map<String, String> channelVoucherLabel = new HashMap<>();
                                                                                                    channelVoucherLabel.put("groupbuying_details_order_arr", "券号");
                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "25041650", appId, extendedFields, "groupbuying_details_", channelVoucherLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                    if (applyMap == null) {
                                                                                                        fieldNames = new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning"};
                                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "25201219", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                        if (applyMap == null) {
                                                                                                            // From here on most layouts open with channel,
                                                                                                            // commodityname and a price field (price or
                                                                                                            // unitprice) plus unit and quantity, before the
                                                                                                            // order and verify runs.
                                                                                                            fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr"};
                                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "04101559", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                            if (applyMap == null) {
                                                                                                                fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "04101335", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                if (applyMap == null) {
                                                                                                                    fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr"};
                                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "04101835", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                    if (applyMap == null) {
                                                                                                                        fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "11261623", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                        if (applyMap == null) {
                                                                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "11281206", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                            if (applyMap == null) {
                                                                                                                                fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_warning", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "11281212", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                                if (applyMap == null) {
                                                                                                                                    fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                                    // The thirty-first and last attempt. With no match,
                                                                                                                                    // every one of the thirty-one parseFields calls in
                                                                                                                                    // this method has run once, in order, because
                                                                                                                                    // nothing in this method skips a template.
                                                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "15261346", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                                    if (applyMap == null) {
                                                                                                                                        // Only the deepest miss writes the corp name. A
                                                                                                                                        // message that matched any earlier layout leaves
                                                                                                                                        // extendedFields without a @CORP_NAME entry from
                                                                                                                                        // this method.
                                                                                                                                        extendedFields.put("@CORP_NAME", "百度糯米");
                                                                                                                                        applyMap = null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns null on the scene path and after the corp-name write; otherwise it returns the
        // first non-null parseFields result.
        return applyMap;
    }

	/**
	 * Every call to cm in parseGroupBuyingDetails receives the static field una. Changing una while a parse runs affects
	 * every template attempt that follows.
	 */

    // Tries the group-buying detail templates in turn; returns the first parsed result or null.
    public static Map<String, Object> parseGroupBuyingDetails(Map<String, String> contentMap, String str,
            HashMap<String, String> hashMap) throws Exception {
        // Results from guarded attempts leave through early returns. Results from the five
        // unguarded attempts (codes 11051417, 12021701, 12021711, 12031334 and 23251114) instead
        // make the following if (groupBuyingMap == null) false and reach the final return through
        // this variable.
        Map<String, Object> groupBuyingMap;
        // These four keys are computed before any template runs and are read again later by guards
        // through isValidMatch(hashMap2, ...). Only "deft" is checked here.
        Map<String, String[]> hashMap2 = new HashMap<>();
        // Every value is the isValidMsg result turned into a String with "" + ..., so the only check on
        // it is a comparison with the text "false". A true result becomes "true".
        hashMap2.put("deft", new String[]{"" + isValidMsg(str, "", "已于,验证码", ",")});
        // k_lqh, k_mier and k_lashou are read only by the guards that call isValidMatch on
        // hashMap2. k_lqh is read together with a temphashMap check, k_mier both with a
        // temphashMap check and alone, and k_lashou only in the combined "k_mier,k_lashou" string.
        hashMap2.put("k_lqh", new String[]{"" + isValidMsg(str, "", "0券号", ",")});
        hashMap2.put("k_mier", new String[]{"" + isValidMsg(str, "", "密码二", ",")});
        hashMap2.put("k_lashou", new String[]{"" + isValidMsg(str, "", "拉手券", ",")});
        String[] value = (String[]) hashMap2.get("deft");
        // A false deft here returns null with no write to hashMap. It is the only exit of this
        // method that leaves no entry behind, and it happens before temphashMap is built.
        if (value != null && "false".equals(value[0])) {
            groupBuyingMap = null;
        } else {
            // This is a second set of flags. Its keys are matched by isValidMatch(temphashMap, ...) in the
            // guards below. Keys from hashMap2 and temphashMap cannot be mixed in one isValidMatch call, so
            // guards that need both call isValidMatch twice.
            Map<String, String[]> temphashMap = new HashMap<>();
            // Built only when the first deft passed. All eight probes here run before this map's
            // own deft is checked.
            temphashMap.put("deft", new String[]{"" + isValidMsg(str, "券号,团购成功,密码", "", ",")});
            temphashMap.put("k_yiquanh", new String[]{"" + isValidMsg(str, "一券号,未消费券号", "", ",")});
            temphashMap.put("k_lsq", new String[]{"" + isValidMsg(str, "拉手券,拉手A券", "", ",")});
            temphashMap.put("k_yxq", new String[]{"" + isValidMsg(str, "有效期", "", ",")});
            temphashMap.put("k_quanhao", new String[]{"" + isValidMsg(str, "券号", "", ",")});
            temphashMap.put("k_wuquanh", new String[]{"" + isValidMsg(str, "五券号,三券号,二券号,0券号", "", ",")});
            temphashMap.put("k_fh", new String[]{"" + isValidMsg(str, "按顺序为您发货,按顺序配送", "", ",")});
            temphashMap.put("k_mmy", new String[]{"" + isValidMsg(str, "密码一", "", ",")});
            String[] value2 = (String[]) temphashMap.get("deft");
            if (value2 != null && "false".equals(value2[0])) {
                // This exit writes the corp name, so this cascade's name replaces any @CORP_NAME
                // from an earlier cascade in parseFuncMessage, even though no template was tried.
                hashMap.put("@CORP_NAME", "拉手网");
                groupBuyingMap = null;
            } else if (matchesScene(contentMap, "08000003")) {
                hashMap.put("~", "true");
                groupBuyingMap = null;
            } else {
                // The same pair object is passed to all twenty-six cm calls in this method.
                String[] nameArr = {"groupbuying_details_groupbuyingname", "拉手网"};
                // Two k_fh-gated attempts in a row share one field layout and differ only in the
                // eight-digit code. The second runs only when the first returned null.
                if (isValidMatch(temphashMap, "k_fh")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                            "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                    // Each block declares its own three null locals for the twelfth to fourteenth
                    // positions, which is why later blocks number them strArr4 to strArr18. They
                    // are never assigned anything but null.
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04081745", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                if (isValidMatch(temphashMap, "k_fh")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                            "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04090930", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                // From here on, each guarded block runs only when every listed flag key is
                // accepted by isValidMatch. A non-null result returns at once; a null result falls through
                // to the next candidate.
                if (isValidMatch(temphashMap, "k_wuquanh,k_lsq,k_yxq")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                            "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                            "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                            "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                            "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                            "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                            "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                            "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    // A hit returns at once. On a miss, control goes on to the next guard instead
                    // of entering a nested level, because this block is not wrapped in a null
                    // check of its own.
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04141503", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                // Mixes the two flag maps: the temphashMap check for "k_yxq,k_lsq" and the
                // hashMap2 check for "k_lqh" must both pass. The && skips the second isValidMatch
                // call when the first fails.
                if (isValidMatch(temphashMap, "k_yxq,k_lsq") && isValidMatch(hashMap2, "k_lqh")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                            "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                            "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                            "groupbuying_details_ad_content_arr"};
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04081730", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                if (isValidMatch(temphashMap, "k_yiquanh,k_lsq,k_yxq")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                            "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                            "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                            "groupbuying_details_ad_content_arr"};
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    groupBuyingMap = cm(str, fieldNames, "08000003", "11051414", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                // The first unguarded attempt. It runs for every message that got past the gates,
                // whatever the flag values are.
                String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                        "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                        "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                        "groupbuying_details_ad_content_arr"};
                String[][] strArr = null;
                String[][] strArr2 = null;
                String[][] strArr3 = null;
                groupBuyingMap = cm(str, fieldNames, "08000003", "11051417", una, hashMap, "groupbuying_details_",
                        null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                // Entered only when the unguarded attempt missed. A hit skips everything below and
                // reaches the final return with that result.
                if (groupBuyingMap == null) {
                    // Uses the same three flags as the earlier "k_yiquanh,k_lsq,k_yxq" guard, in a
                    // different order inside the string. isValidMatch gets the string exactly as
                    // written here.
                    if (isValidMatch(temphashMap, "k_yxq,k_lsq,k_yiquanh")) {
                        String[] fieldNames2 = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                                "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                        String[][] strArr4 = null;
                        String[][] strArr5 = null;
                        String[][] strArr6 = null;
                        groupBuyingMap = cm(str, fieldNames2, "08000003", "12021632", una, hashMap,
                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr4, strArr5, strArr6,
                                nameArr);
                        if (groupBuyingMap != null) {
                            return groupBuyingMap;
                        }
                    }
                    // Uses the same guard string and the same sixteen-name layout as the earlier
                    // block coded 04141503, under the code 12021635.
                    if (isValidMatch(temphashMap, "k_wuquanh,k_lsq,k_yxq")) {
                        String[] fieldNames2 = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                                "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                        String[][] strArr4 = null;
                        String[][] strArr5 = null;
                        String[][] strArr6 = null;
                        groupBuyingMap = cm(str, fieldNames2, "08000003", "12021635", una, hashMap,
                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr4, strArr5, strArr6,
                                nameArr);
                        if (groupBuyingMap != null) {
                            return groupBuyingMap;
                        }
                    }
                    // A second mixed guard. Three temphashMap flags and the k_mier flag from
                    // hashMap2 must all pass before this layout, which has no trailing ad entry,
                    // is tried.
                    if (isValidMatch(temphashMap, "k_yxq,k_lsq,k_quanhao") && isValidMatch(hashMap2, "k_mier")) {
                        String[] fieldNames2 = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                                "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                "*groupbuying_details_phonenum_arr"};
                        String[][] strArr4 = null;
                        String[][] strArr5 = null;
                        String[][] strArr6 = null;
                        groupBuyingMap = cm(str, fieldNames2, "08000003", "12021644", una, hashMap,
                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr4, strArr5, strArr6,
                                nameArr);
                        if (groupBuyingMap != null) {
                            return groupBuyingMap;
                        }
                    }
                    if (isValidMatch(temphashMap, "k_lsq,k_yxq")) {
                        String[] fieldNames2 = {"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                                "groupbuying_details_ad_content_arr"};
                        String[][] strArr4 = null;
                        String[][] strArr5 = null;
                        String[][] strArr6 = null;
                        groupBuyingMap = cm(str, fieldNames2, "08000003", "12021650", una, hashMap,
                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr4, strArr5, strArr6,
                                nameArr);
                        if (groupBuyingMap != null) {
                            return groupBuyingMap;
                        }
                    }
                    // The second unguarded attempt. Like the first, a hit skips the nested null
                    // check and leaves through the final return instead of an early return.
                    String[] fieldNames2 = {"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                            "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                            "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                            "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                    String[][] strArr4 = null;
                    String[][] strArr5 = null;
                    String[][] strArr6 = null;
                    groupBuyingMap = cm(str, fieldNames2, "08000003", "12021701", una, hashMap,
                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr4, strArr5, strArr6,
                            nameArr);
                    // Reached only after both the 11051417 and 12021701 unguarded templates have
                    // missed.
                    if (groupBuyingMap == null) {
                        // Combines three temphashMap flags, two of which are the k_yiquanh and
                        // k_wuquanh lists. The layout carries only product name, quantity and five
                        // order/verify pairs, with no dates or phone entries.
                        if (isValidMatch(temphashMap, "k_yiquanh,k_wuquanh,k_lsq")) {
                            String[] fieldNames3 = {"groupbuying_details_commodityname",
                                    "groupbuying_details_quantity", "groupbuying_details_order_arr",
                                    "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                    "*groupbuying_details_verifycode_arr"};
                            String[][] strArr7 = null;
                            String[][] strArr8 = null;
                            String[][] strArr9 = null;
                            groupBuyingMap = cm(str, fieldNames3, "08000003", "12021708", una, hashMap,
                                    "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr7, strArr8,
                                    strArr9, nameArr);
                            if (groupBuyingMap != null) {
                                return groupBuyingMap;
                            }
                        }
                        // The third unguarded attempt. It has the same pair runs as fieldNames2
                        // above, plus expdatestart.
                        String[] fieldNames3 = {"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                                "groupbuying_details_ad_content_arr"};
                        String[][] strArr7 = null;
                        String[][] strArr8 = null;
                        String[][] strArr9 = null;
                        groupBuyingMap = cm(str, fieldNames3, "08000003", "12021711", una, hashMap,
                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr7, strArr8, strArr9,
                                nameArr);
                        // Reached only when three unguarded templates in a row have missed.
                        if (groupBuyingMap == null) {
                            if (isValidMatch(temphashMap, "k_yiquanh,k_lsq,k_yxq")) {
                                String[] fieldNames4 = {"groupbuying_details_commodityname",
                                        "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                        "groupbuying_details_warning", "groupbuying_details_expdatestart",
                                        "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                                        "groupbuying_details_ad_content_arr"};
                                String[][] strArr10 = null;
                                String[][] strArr11 = null;
                                String[][] strArr12 = null;
                                groupBuyingMap = cm(str, fieldNames4, "08000003", "12021721", una, hashMap,
                                        "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr10, strArr11,
                                        strArr12, nameArr);
                                if (groupBuyingMap != null) {
                                    return groupBuyingMap;
                                }
                            }
                            if (isValidMatch(temphashMap, "k_lsq,k_yxq")) {
                                String[] fieldNames4 = {"groupbuying_details_commodityname",
                                        "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                        "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                        "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                        "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                        "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                        "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                                        "groupbuying_details_ad_content_arr"};
                                String[][] strArr10 = null;
                                String[][] strArr11 = null;
                                String[][] strArr12 = null;
                                groupBuyingMap = cm(str, fieldNames4, "08000003", "12031153", una, hashMap,
                                        "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr10, strArr11,
                                        strArr12, nameArr);
                                if (groupBuyingMap != null) {
                                    return groupBuyingMap;
                                }
                            }
                            // The only guard that reads hashMap2 alone. The layout starts with a
                            // '*' order entry ahead of the product name, which sets it apart from
                            // every other layout in this method.
                            if (isValidMatch(hashMap2, "k_mier,k_lashou")) {
                                String[] fieldNames4 = {"*groupbuying_details_order_arr",
                                        "groupbuying_details_commodityname", "*groupbuying_details_quantity",
                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_expdatestart",
                                        "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr"};
                                String[][] strArr10 = null;
                                String[][] strArr11 = null;
                                String[][] strArr12 = null;
                                groupBuyingMap = cm(str, fieldNames4, "08000003", "12031155", una, hashMap,
                                        "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr10, strArr11,
                                        strArr12, nameArr);
                                if (groupBuyingMap != null) {
                                    return groupBuyingMap;
                                }
                            }
                            // The fourth unguarded attempt, sent under code 12031334. A miss opens
                            // the next nested level.
                            String[] fieldNames4 = {"groupbuying_details_commodityname",
                                    "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                    "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr",
                                    "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                    "groupbuying_details_ad_content_arr"};
                            String[][] strArr10 = null;
                            String[][] strArr11 = null;
                            String[][] strArr12 = null;
                            groupBuyingMap = cm(str, fieldNames4, "08000003", "12031334", una, hashMap,
                                    "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr10, strArr11,
                                    strArr12, nameArr);
                            if (groupBuyingMap == null) {
                                // Two back-to-back guards with the same string "k_yxq,k_lsq".
                                // Their layouts differ only in that this first one ends with an ad
                                // entry, so the second one runs only when this one misses.
                                if (isValidMatch(temphashMap, "k_yxq,k_lsq")) {
                                    String[] fieldNames5 = {"groupbuying_details_commodityname",
                                            "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                                            "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                    String[][] strArr13 = null;
                                    String[][] strArr14 = null;
                                    String[][] strArr15 = null;
                                    groupBuyingMap = cm(str, fieldNames5, "08000003", "01141740", una, hashMap,
                                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13,
                                            strArr14, strArr15, nameArr);
                                    if (groupBuyingMap != null) {
                                        return groupBuyingMap;
                                    }
                                }
                                if (isValidMatch(temphashMap, "k_yxq,k_lsq")) {
                                    String[] fieldNames5 = {"groupbuying_details_commodityname",
                                            "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                                            "*groupbuying_details_phonenum_arr"};
                                    String[][] strArr13 = null;
                                    String[][] strArr14 = null;
                                    String[][] strArr15 = null;
                                    groupBuyingMap = cm(str, fieldNames5, "08000003", "01141743", una, hashMap,
                                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13,
                                            strArr14, strArr15, nameArr);
                                    if (groupBuyingMap != null) {
                                        return groupBuyingMap;
                                    }
                                }
                                // The two k_mmy-gated blocks name the same three flags in
                                // different orders. They differ in the verify run: this one has
                                // seven '*' verify entries, and the next has nine.
                                if (isValidMatch(temphashMap, "k_mmy,k_lsq,k_yxq")) {
                                    String[] fieldNames5 = {"groupbuying_details_commodityname",
                                            "groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                                            "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                    String[][] strArr13 = null;
                                    String[][] strArr14 = null;
                                    String[][] strArr15 = null;
                                    groupBuyingMap = cm(str, fieldNames5, "08000003", "04141749", una, hashMap,
                                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13,
                                            strArr14, strArr15, nameArr);
                                    if (groupBuyingMap != null) {
                                        return groupBuyingMap;
                                    }
                                }
                                if (isValidMatch(temphashMap, "k_lsq,k_yxq,k_mmy")) {
                                    String[] fieldNames5 = {"groupbuying_details_commodityname",
                                            "groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                                            "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                    String[][] strArr13 = null;
                                    String[][] strArr14 = null;
                                    String[][] strArr15 = null;
                                    groupBuyingMap = cm(str, fieldNames5, "08000003", "15190916", una, hashMap,
                                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13,
                                            strArr14, strArr15, nameArr);
                                    if (groupBuyingMap != null) {
                                        return groupBuyingMap;
                                    }
                                }
                                // The quantity and expdatestart entries carry a '*' prefix here,
                                // while in the similar layouts above they are plain.
                                if (isValidMatch(temphashMap, "k_yxq,k_lsq")) {
                                    String[] fieldNames5 = {"groupbuying_details_commodityname",
                                            "*groupbuying_details_quantity", "groupbuying_details_order_arr",
                                            "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_expdatestart",
                                            "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                                            "groupbuying_details_ad_content_arr"};
                                    String[][] strArr13 = null;
                                    String[][] strArr14 = null;
                                    String[][] strArr15 = null;
                                    groupBuyingMap = cm(str, fieldNames5, "08000003", "17141532", una, hashMap,
                                            "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13,
                                            strArr14, strArr15, nameArr);
                                    if (groupBuyingMap != null) {
                                        return groupBuyingMap;
                                    }
                                }
                                // The fifth and last unguarded attempt, the only one in this
                                // method whose layout opens with channel.
                                String[] fieldNames5 = {"groupbuying_details_channel",
                                        "groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                                        "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                                        "*groupbuying_details_phonenum_arr"};
                                String[][] strArr13 = null;
                                String[][] strArr14 = null;
                                String[][] strArr15 = null;
                                groupBuyingMap = cm(str, fieldNames5, "08000003", "23251114", una, hashMap,
                                        "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr13, strArr14,
                                        strArr15, nameArr);
                                if (groupBuyingMap == null) {
                                    // The last three guarded attempts come after all five
                                    // unguarded ones have missed. With every guard false, only
                                    // those five cm calls run before the write below; with every
                                    // guard true, all twenty-six run.
                                    if (isValidMatch(temphashMap, "k_yxq,k_lsq")) {
                                        String[] fieldNames6 = {"groupbuying_details_commodityname",
                                                "groupbuying_details_verifycode_arr",
                                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend"};
                                        String[][] strArr16 = null;
                                        String[][] strArr17 = null;
                                        String[][] strArr18 = null;
                                        groupBuyingMap = cm(str, fieldNames6, "08000003", "24181649", una, hashMap,
                                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr16,
                                                strArr17, strArr18, nameArr);
                                        if (groupBuyingMap != null) {
                                            return groupBuyingMap;
                                        }
                                    }
                                    if (isValidMatch(temphashMap, "k_lsq,k_yxq")) {
                                        String[] fieldNames6 = {"groupbuying_details_commodityname",
                                                "groupbuying_details_verifycode_arr", "groupbuying_details_warning",
                                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                                "*groupbuying_details_phonenum_arr",
                                                "groupbuying_details_ad_content_arr"};
                                        String[][] strArr16 = null;
                                        String[][] strArr17 = null;
                                        String[][] strArr18 = null;
                                        groupBuyingMap = cm(str, fieldNames6, "08000003", "24181654", una, hashMap,
                                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr16,
                                                strArr17, strArr18, nameArr);
                                        if (groupBuyingMap != null) {
                                            return groupBuyingMap;
                                        }
                                    }
                                    if (isValidMatch(temphashMap, "k_yxq,k_lsq")) {
                                        String[] fieldNames6 = {"groupbuying_details_commodityname",
                                                "groupbuying_details_verifycode_arr",
                                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend",
                                                "groupbuying_details_phonenum_arr"};
                                        String[][] strArr16 = null;
                                        String[][] strArr17 = null;
                                        String[][] strArr18 = null;
                                        groupBuyingMap = cm(str, fieldNames6, "08000003", "24311201", una, hashMap,
                                                "groupbuying_details_", null, contentMap, "", "拉手网详单", strArr16,
                                                strArr17, strArr18, nameArr);
                                        if (groupBuyingMap != null) {
                                            return groupBuyingMap;
                                        }
                                    }
                                    // The deepest miss writes the corp name. Messages that matched
                                    // any earlier attempt, or that stopped at the first deft gate,
                                    // leave @CORP_NAME untouched by this method.
                                    hashMap.put("@CORP_NAME", "拉手网");
                                    groupBuyingMap = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return groupBuyingMap;
    }


    /**
     * Parses group-buying messages of scene 08000004 by trying its templates in turn.
     *
     * @return the result of the first matching template, or null
     */
    public static Map<String, Object> parseGroupBuy(Map<String, String> parseContext,
                                            String oriSms,
                                            HashMap<String, String> params)
            throws Exception {
        // Each isValidMsg result is turned into a String with "" + before storing, so a null result
        // becomes "null" and only the literal "false" counts as a negative flag.
        Map<String, String[]> expiryCheck = new HashMap<>();
        expiryCheck.put("deft", new String[]{"" + isValidMsg(oriSms, "", "\u5929\u8fc7\u671f", ",")});
        expiryCheck.put("k_yuyue", new String[]{"" + isValidMsg(oriSms, "", "\u9884\u7ea6", ",")});
        String[] expiryFlag = expiryCheck.get("deft");
        // A false result ends the method before the larger keyword map is built, with nothing
        // written to params.
        if (expiryFlag != null && "false".equals(expiryFlag[0])) {
            return null;
        }

        // Each key maps to a one-element array holding the stringified isValidMsg result. The key names
        // are the ones later passed to isValidMatch, alone or as comma-separated lists such as
        // "k_mima,k_tq".
        Map<String, String[]> keywords = new HashMap<>();
        // Five probes run here before deft is checked. For a message that fails deft, the four k_
        // scans are still computed and then thrown away.
        keywords.put("deft",
                new String[]{"" + isValidMsg(oriSms,
                "\u7f8e\u56e2\u5238\u5bc6\u7801,\u5e8f\u53f7,\u60a8\u56e2\u8d2d,\u65e0\u9700\u9884\u7ea6,\u7535\u5f71\u7968\u5bc6\u7801,\u6210\u529f\u8d2d\u4e70,\u51ed\u5e8f\u5217\u53f7,\u89c2\u5f71\u5957\u9910\u5bc6\u7801,2D\u7968\u5bc6\u7801,\u7535\u5f71\u79682D,\u57ce\u5355\u4eba\u7968\u5bc6\u7801,2D/3D,\u5f71\u57ce,\u5f71\u7968\u4e00\u5f20\u5bc6\u7801,2/3D\u5f71\u7968,\u5151\u6362\u5bc6\u7801,\u7206\u7c73\u82b1\u5bc6\u7801,\u70e4\u8089,\u7f8e\u56e2\u5377\u5bc6\u7801,\u53cc\u4eba\u89c2\u5f71,\u6570\u5b57\u5f71\u9662",
                "", ",")});
        keywords.put("k_tq",
                new String[]{"" + isValidMsg(oriSms,
                "\u8bf7\u81f3\u5c11\u63d0\u524d,\u9884\u7ea6,\u5bbe\u9986\u4f4f\u5bbf\u7f8e\u56e2\u5238\u5bc6\u7801,\u9910\u996e\u7f8e\u56e2\u5238\u5bc6\u7801,\u63d0\u524d,\u63d0\u4f9b\u7684",
                "", ",")});
        keywords.put("k_mima",
                new String[]{"" + isValidMsg(oriSms,
                "\u7f8e\u56e2\u5238\u5bc6\u7801,\u7535\u5f71\u7968\u5bc6\u7801,\u5f20\u5bc6\u7801,\u4ee3\u91d1\u5238\u5bc6\u7801,\u4f18\u60e0\u7801,\u4f18\u60e0\u5238,\u9a8c\u8bc1\u7801,\u53d1\u884c\u5238\u6761\u7801,\u5151\u6362\u7801,\u89c2\u5f71\u5957\u9910\u5bc6\u7801,\u95e8\u5e97\u5bc6\u7801,2D\u7968\u5bc6\u7801,\u5355\u4eba\u7968\u5bc6\u7801,\u666e\u901a\u5385\u5f71\u7968\u5bc6\u7801,KTV\u5957\u9910,\u7535\u5f71\u5957\u7968\u5bc6\u7801,2D/3D,\u5f71\u57ce,\u5927\u6d6a\u5e97,\u5f71\u7968\u4e00\u5f20\u5bc6\u7801,2/3D\u5f71\u7968,\u5355\u4eba\u5f71\u7968\u5bc6\u7801,\u70e4\u8089\u5e97",
                "", ",")});
        keywords.put("k_gx",
                new String[]{"" + isValidMsg(oriSms,
                "\u611f\u8c22\u60a8\u56e2\u8d2d,\u60a8\u56e2\u8d2d\u4e86,\u60a8\u56e2\u8d2d\u7684,\u60a8\u56e2\u8d2d",
                "", ",")});
        keywords.put("k_jiudian", new String[]{"" + isValidMsg(oriSms, "\u9152\u5e97,\u4f4f\u5bbf", "", ",")});

        String[] keywordFlag = keywords.get("deft");
        // This exit writes the corp name, held as an escaped string, into params. The later miss
        // at the end of the method writes the same string.
        if (keywordFlag != null && "false".equals(keywordFlag[0])) {
            params.put("@CORP_NAME", "\u7f8e\u56e2\u7f51");
            return null;
        }

        // The scene check comes after both deft gates, so "~" is written only for messages that
        // passed both.
        if (matchesScene(parseContext, "08000004")) {
            params.put("~", "true");
            return null;
        }

        // The same pair object goes to all twenty-nine cm calls in this method.
        String[] corpName = {"groupbuying_details_groupbuyingname", "\u7f8e\u56e2\u7f51"};
        Map<String, Object> result;
        // Reassigned to a new HashMap right before each attempt that needs one, so entries put for
        // one template never carry into the next. Attempts that need no extra map pass null in the
        // eighth position.
        Map<String, String> defaults;

        // templates are tried in order; the first one that matches wins
        if (isValidMatch(keywords, "k_mima")) {
            // The first of ten guarded attempts. With all flags false, nineteen unguarded attempts
            // still run before the final corp-name write; with all true, all twenty-nine run.
            result = cm(oriSms, new String[]{"*groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281452", una, params, "groupbuying_details_",
                    null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // k_tq gates the shortest of the opening layouts: product name, one order entry, one
        // verify entry and a warning.
        if (isValidMatch(keywords, "k_tq")) {
            result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                    "groupbuying_details_verifycode_arr", "groupbuying_details_warning"}, "08000004", "36281453", una,
                    params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                    null, corpName);
            if (result != null) {
                return result;
            }
        }
        // The isValidMatch guards differ between attempts. Some take one key and some take a
        // comma-separated list of keys. The attempts that have no guard run for every message that
        // gets this far.
        if (isValidMatch(keywords, "k_mima,k_tq")) {
            defaults = new HashMap<>();
            defaults.put("groupbuying_details_warning", "\u8fc7\u671f");
            result = cm(oriSms, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281454", una, params, "groupbuying_details_",
                    defaults, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // Uses the same guard string as the block above but a shorter layout, and its defaults map
        // has entries for both the product name and the warning field.
        if (isValidMatch(keywords, "k_mima,k_tq")) {
            defaults = new HashMap<>();
            defaults.put("groupbuying_details_commodityname", "\u4efd");
            defaults.put("groupbuying_details_warning", "\u8fc7\u671f");
            result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                    "groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"}, "08000004", "36281455",
                    una, params, "groupbuying_details_", defaults, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355",
                    null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        if (isValidMatch(keywords, "k_gx")) {
            result = cm(oriSms, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281456", una, params, "groupbuying_details_",
                    null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // The first unguarded attempt. It runs for every message that reaches it, so a match here
        // stops all later guarded and unguarded attempts.
        result = cm(oriSms, new String[]{"*groupbuying_details_quantity", "groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"}, "08000004", "36281457",
                una, params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null,
                null, null, corpName);
        if (result != null) {
            return result;
        }
        // The only defaults entry here is keyed by verifycode_arr. Its layout holds both
        // expdateend and warning with a '*' prefix.
        if (isValidMatch(keywords, "k_gx,k_mima")) {
            defaults = new HashMap<>();
            defaults.put("groupbuying_details_verifycode_arr", "\u6709\u6548");
            result = cm(oriSms, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_expdateend",
                    "*groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281458", una, params, "groupbuying_details_",
                    defaults, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // Unguarded, but it still builds its own defaults map, keyed by verifycode_arr, before
        // calling cm.
        defaults = new HashMap<>();
        defaults.put("groupbuying_details_verifycode_arr", "\u5bc6\u7801");
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                "groupbuying_details_warning", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281459", una, params, "groupbuying_details_",
                defaults, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // A second k_mima-only guard. Its layout has no warning field, and its defaults entry is
        // keyed by the product name.
        if (isValidMatch(keywords, "k_mima")) {
            defaults = new HashMap<>();
            defaults.put("groupbuying_details_commodityname", "\u4efd");
            result = cm(oriSms, new String[]{"*groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281500", una, params, "groupbuying_details_",
                    defaults, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        result = cm(oriSms, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_warning",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"}, "08000004", "36281512",
                una, params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null,
                null, null, corpName);
        if (result != null) {
            return result;
        }
        // A four-name layout with no order, verify or phone fields. It runs unguarded after the
        // longer layouts above have missed.
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_warning",
                "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"}, "08000004", "36281513", una,
                params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                null, corpName);
        if (result != null) {
            return result;
        }
        // Uses the same guard string as the block coded 36281458, with a shorter layout, no
        // defaults map, and no quantity or warning.
        if (isValidMatch(keywords, "k_gx,k_mima")) {
            result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281514", una, params, "groupbuying_details_",
                    null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        result = cm(oriSms, new String[]{"*groupbuying_details_quantity", "groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_warning",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"}, "08000004", "36281515",
                una, params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null,
                null, null, corpName);
        if (result != null) {
            return result;
        }
        // The first layout in this method with repeated order/verify pairs: one plain pair and
        // four '*' pairs, then warning and ad.
        result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                "groupbuying_details_commodityname", "groupbuying_details_order_arr",
                "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr", "groupbuying_details_warning",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281516", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                "groupbuying_details_commodityname", "groupbuying_details_warning",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281517", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // Has the same fourteen names, in the same order, as the attempt coded 36281516 above,
        // sent under code 36281518.
        result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                "groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_verifycode_arr",
                "groupbuying_details_warning", "groupbuying_details_ad_content_arr"}, "08000004", "36281518", una,
                params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_warning",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr"}, "08000004", "36281519", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281520", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281521", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // Repeats the order field three times without a '*' prefix, followed by five '*' phone
        // entries.
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_order_arr",
                "groupbuying_details_order_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281522", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // The only layout in this method with channel, which is marked '*' here along with
        // quantity and warning.
        if (isValidMatch(keywords, "k_tq,k_gx")) {
            result = cm(oriSms, new String[]{"*groupbuying_details_quantity",
                    "*groupbuying_details_channel",
                    "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_verifycode_arr",
                    "*groupbuying_details_warning",
                    "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr",
                    "*groupbuying_details_phonenum_arr",
                    "groupbuying_details_ad_content_arr"}, "08000004", "36281600", una, params,
                    "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                    null, corpName);
            if (result != null) {
                return result;
            }
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_warning",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281601", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_warning",
                "groupbuying_details_expdateend"}, "08000004", "36281602", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                "groupbuying_details_commodityname",
                "groupbuying_details_warning",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281603", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281604", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // Lists verifycode_arr twice without a '*' prefix, the way the 36281522 layout repeats the
        // order field.
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_verifycode_arr",
                "groupbuying_details_warning",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281605", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_order_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281606", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // Pairs the order field with affiliatednum, one plain pair and four '*' pairs, then
        // warning, phones and ad.
        result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                "groupbuying_details_commodityname",
                "groupbuying_details_order_arr",
                "groupbuying_details_affiliatednum",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_affiliatednum",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_affiliatednum",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_affiliatednum",
                "*groupbuying_details_order_arr",
                "*groupbuying_details_affiliatednum",
                "groupbuying_details_warning",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr",
                "groupbuying_details_ad_content_arr"}, "08000004", "36281607", una, params, "groupbuying_details_",
                null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
        if (result != null) {
            return result;
        }
        // The last attempt, gated by "k_jiudian,k_gx". It is the only guard that reads k_jiudian,
        // and its three-name layout is the shortest in the method.
        if (isValidMatch(keywords, "k_jiudian,k_gx")) {
            result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                    "groupbuying_details_commodityname",
                    "*groupbuying_details_warning"}, "08000004", "36281608", una, params, "groupbuying_details_",
                    null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // Reached after every attempt has missed or been skipped. This unconditional write makes
        // the method's miss path always leave @CORP_NAME in params.
        params.put("@CORP_NAME", "\u7f8e\u56e2\u7f51");
        return null;
    }

	// Group-buying detail lookup: tries a series of field layouts against one scene code
	// until one of them parses.
	public static Map<String, Object> queryGroupBuyingDetails(
			Map<String, String> pubList, String sceneId,
			HashMap<String, String> nodeCmdResult) throws Exception {
		// This cascade runs no keyword probe, so the scene check is its only gate and comes before
		// any parseFields call.
		boolean ismatch = matchesScene(pubList, "08000006");
		if (ismatch) {
			nodeCmdResult.put("~", "true");
			return null;
		}

		// The name pair passed as the last argument of all seven attempts.
		String cs[] = { 
				"groupbuying_details_groupbuyingname", 
				"团800" };
		Map<String, Object> map;

		// This is the first layout, and every name listed after the plain channel and quantity
		// entries carries a '*' prefix except the first verify entry, expdateend and the final ad
		// entry.
		String fields1[] = { 
				"groupbuying_details_channel",//渠道
				"groupbuying_details_quantity",// 数量
				"*groupbuying_details_order_arr",//订单号
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"groupbuying_details_verifycode_arr",//验证码
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"groupbuying_details_expdateend",//过期时间
				"*groupbuying_details_exptime",
				"groupbuying_details_ad_content_arr" };
		// parseFuncMessage passes the message text as sceneId, and it goes into the first position
		// of every parseFields call here. Calls use appId, not una.
		map = parseFields(sceneId, fields1, "08000006", "04101348", appId,
				nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
				null, null, cs);
		
		if (map == null) {
			String fields2[] = { 
					"groupbuying_details_channel",//渠道
					"groupbuying_details_quantity",// 数量
					"groupbuying_details_order_arr",//订单号
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"groupbuying_details_expdateend",//过期时间
					"*groupbuying_details_exptime",
					"groupbuying_details_ad_content_arr" };
			// The only attempt here with a non-null eighth argument. It maps the order field to a
			// single character.
			Map<String,String> arrParamMap = new HashMap<String,String>();
			arrParamMap.put("groupbuying_details_order_arr","密");
			map = parseFields(sceneId, fields2, "08000006", "11251650", appId,
					nodeCmdResult, "groupbuying_details_", arrParamMap, pubList, "", "团800详单", null,
					null, null, cs);
			
			if(map == null){
				String fields3[]={
						"groupbuying_details_commodityname",//产品名称
						"groupbuying_details_verifycode_arr",//验证码
						"groupbuying_details_expdateend",//过期时间
						"groupbuying_details_ad_content_arr"
				};
				// The seven attempts run without guards. For a message matching none of them, all
				// seven parseFields calls run once in this order before the corp name is written.
				map = parseFields(sceneId, fields3, "08000006", "11281144", appId,
						nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
						null, null, cs);
				
				if(map == null){
					String fields4[]={
							"groupbuying_details_commodityname",//产品名称
							"groupbuying_details_verifycode_arr",//验证码
							"groupbuying_details_expdateend",//过期时间
							"groupbuying_details_ad_content_arr"
					};
					// Holds the same four names as fields3, sent under code 11281150.
					map = parseFields(sceneId, fields4, "08000006", "11281150", appId,
							nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
							null, null, cs);
					
					if (map==null) {
						// The only layout here that interleaves order and verify entries, with one
						// plain pair and four '*' pairs.
						String fields5[] = { 
								"groupbuying_details_channel",//渠道
								"groupbuying_details_quantity",// 数量
								"groupbuying_details_order_arr",//订单号
								"groupbuying_details_verifycode_arr",//验证码
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"groupbuying_details_expdateend",//过期时间
								"groupbuying_details_ad_content_arr" };
						map = parseFields(sceneId, fields5, "08000006", "12021523", appId,
								nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
								null, null, cs);
						
						if (map==null) {
							String fields6[] = { 
									"groupbuying_details_channel",//渠道
									"groupbuying_details_quantity",// 数量
									"groupbuying_details_order_arr",//订单号
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"groupbuying_details_expdateend",//过期时间
									"*groupbuying_details_exptime",
									"groupbuying_details_ad_content_arr" };
							// fields6 holds the same names as fields2, sent under code 15261100
							// and with null as the eighth argument instead of arrParamMap.
							map = parseFields(sceneId, fields6, "08000006", "15261100", appId,
									nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
									null, null, cs);
							if (map==null) {
								String fields7[] = { 
										"groupbuying_details_channel",//渠道
										"groupbuying_details_quantity",// 数量
										"groupbuying_details_verifycode_arr",//验证码
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"groupbuying_details_expdateend",//过期时间
										"groupbuying_details_ad_content_arr" };
								map = parseFields(sceneId, fields7, "08000006", "15301014", appId,
										nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
										null, null, cs);
								if (map==null) {
									// Written only after all seven attempts miss. The scene exit
									// writes "~" instead and leaves @CORP_NAME untouched.
									nodeCmdResult.put("@CORP_NAME", "团800");
									map = null;
								}
							}
						}
					}
				}
			}	
		}
		
		return map;
	}

	/**
	 * Holds one static rule set, parseGroupBuying. It tries a fixed, ordered series of "大众点评详单" templates under
	 * the code "08000007" against one message. Every template call gets the same shared static una.
	 * Nothing in this class assigns una, so it must be set before parseGroupBuying runs.
	 */

    public static Map<String, Object> parseGroupBuying(Map<String, String> map, String message,
            HashMap<String, String> hashMap) throws Exception {
        // Starts as null, and every exit before the template cascade returns this same null.
        Map<String, Object> info = null;
        // Each value is a one-element array holding the text form of an isValidMsg result. Later code
        // compares element 0 with "false" or passes the map to isValidMatch by key, so the array shape and
        // the key names here must stay in step with those lookups.
        Map<String, String[]> t36291401Tag = new HashMap<String, String[]>();
        // Always the empty string. It serves only as the left operand of + so the boolean probe
        // result is stored as "true" or "false".
        String cust_province = "";
        t36291401Tag.put("deft", new String[]{cust_province + isValidMsg(message, "", "退款失败,消费成功,优惠代码,被使用,尽快使用,总价值,驳回原因,出票", ",")});
        // 有效
        t36291401Tag.put("k_youxiao", new String[]{cust_province + isValidMsg(message, "", "有效", ",")});
        // 其他
        t36291401Tag.put("k_qita", new String[]{cust_province + isValidMsg(message, "", "饭票,电影选座", ",")});

        String[] validatard = t36291401Tag.get("deft");
        // A false result returns null before detailTag is built, with no write to hashMap.
        if (validatard != null && "false".equals(validatard[0])) {
            return info;
        }

        Map<String, String[]> detailTag = new HashMap<String, String[]>();
        // The longest keyword list in the class, given in the second position. It is stored under
        // deft in detailTag, and a false result writes the corp name.
        boolean deftRule = isValidMsg(message, "订单号,序列号,有效,集团,券号,感谢购买,有效期,价值,单人,成人票,套餐,欢唱,游戏币,烤鱼,瑞可爷爷,烘焙,冰淇淋,老妈米线,创意冰棍,代金券,兑换券,巴依老爷,庐州太太,2D观影票,酒店,宾馆,火锅,午市,宵夜,通兑券,下午场,消费券,自助,套餐,料理,兑换码,影票,影院,门票,体验,现金,人餐,特惠,电影,糕,蔬菜,便当,鸡腿,券码", "", ",");
        detailTag.put("deft", new String[]{cust_province + deftRule,});
        // "有效" is passed in the second position here, but in the third position for k_youxiao on
        // line 17. Because of this, isValidMatch(detailTag, "k_youxiao") and isValidMatch(t36291401Tag, "k_youxiao")
        // can disagree. The cascade uses both, so do not swap one map for the other.
        detailTag.put("k_youxiao", new String[]{cust_province + isValidMsg(message, "有效", "", ",")});

        // 团购详单
        String[] t36291401TagResults = detailTag.get("deft");
        // This exit writes @CORP_NAME, unlike the earlier deft exit. Under parseFuncMessage, that
        // decides whether this cascade's name replaces the previous cascade's entry.
        if (t36291401TagResults != null && "false".equals(t36291401TagResults[0])) {
            hashMap.put("@CORP_NAME", "大众点评");
            return info;
        }
        // The scene check comes after both deft gates, as in the other probed cascades.
        if (matchesScene(map, "08000007")) {
            hashMap.put("~", "true");
            return info;
        }
        // each template is tried in turn until one of them yields a result
        info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend"}, "08000007", "36291402", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
        // Thirty-eight attempts in all, twelve of them gated by k_youxiao, "k_youxiao,k_qita" or
        // detailTag's k_youxiao. With every guard false, twenty-six cm calls run before the final
        // corp-name write.
        if (info == null) {
            info = cm(message, new String[]{"groupbuying_details_commodityname", "*groupbuying_details_quantity",
                    "groupbuying_details_order_arr",
                    "*groupbuying_details_order_arr",
                    "*groupbuying_details_order_arr", "*groupbuying_details_order_arr",
                    "*groupbuying_details_order_arr", "groupbuying_details_expdatestart",
                    "groupbuying_details_expdateend"}, "08000007", "36291403", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
            if (info == null) {
                info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                        "*groupbuying_details_verifycode_arr",
                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                        "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                        "groupbuying_details_expdateend"}, "08000007", "36291404", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                if (info == null) {
                    info = cm(message, new String[]{"groupbuying_details_warning", "groupbuying_details_order_arr",
                            "*groupbuying_details_phonenum_arr",
                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                            "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                            "groupbuying_details_ad_content_arr"}, "08000007", "36291405", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                    if (info == null) {
                        // replace is declared here and reused in deeper blocks, each of which puts
                        // a new HashMap into it first. An attempt therefore never sees entries put
                        // for another. This first map gives the product name two '|'-joined terms.
                        Map<String, String> replace = new HashMap<String, String>();
                        replace.put("groupbuying_details_commodityname", "张|杯");
                        info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"}, "08000007", "36291406", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                        if (info == null) {
                            // Reads k_youxiao from detailTag, not from t36291401Tag, so this guard
                            // follows the probe built with the keyword in the second position.
                            if (isValidMatch(detailTag, "k_youxiao")) {
                                info = cm(message, new String[]{"groupbuying_details_commodityname", "*groupbuying_details_quantity",
                                        "groupbuying_details_order_arr",
                                        "groupbuying_details_expdatestart",
                                        "groupbuying_details_expdateend"}, "08000007", "36291407", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                if (info != null) {
                                    return info;
                                }
                            }
                            // Unguarded and three names long. A hit here ends the method through
                            // the chain of nested null checks and the final return, not through an
                            // early return.
                            info = cm(message, new String[]{"groupbuying_details_commodityname", "*groupbuying_details_quantity",
                                    "groupbuying_details_order_arr"}, "08000007", "36291408", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                            if (info == null) {
                                info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                        "groupbuying_details_warning", "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291409", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                if (info == null) {
                                    // Reads k_youxiao from t36291401Tag, as most later guards do.
                                    // A hit returns at once; a miss falls through to the unguarded
                                    // attempt below.
                                    if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                        info = cm(message, new String[]{"groupbuying_details_quantity",
                                                "groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291410", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                        if (info != null) {
                                            return info;
                                        }
                                    }
                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                            "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                            "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                            "groupbuying_details_expdateend"}, "08000007", "36291411", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                    if (info == null) {
                                        if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                            info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname",
                                                    "groupbuying_details_verifycode_arr",
                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                    "*groupbuying_details_verifycode_arr"}, "08000007", "36291412", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                            if (info != null) {
                                                return info;
                                            }
                                        }
                                        info = cm(message, new String[]{"*groupbuying_details_quantity", "groupbuying_details_commodityname",
                                                "groupbuying_details_warning"}, "08000007", "36291413", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                        if (info == null) {
                                            info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                    "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                                    "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291414", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                            if (info == null) {
                                                info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                        "groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                                        "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                                        "groupbuying_details_expdateend"}, "08000007", "36291415", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                if (info == null) {
                                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                            "groupbuying_details_unitprice", "groupbuying_details_unit",
                                                            "groupbuying_details_verifycode_arr", "groupbuying_details_warning",
                                                            "groupbuying_details_expdateend"}, "08000007", "36291416", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                    // Reached after eleven unguarded attempts have
                                                    // missed, plus whichever of the two guarded ones
                                                    // ran.
                                                    if (info == null) {
                                                        // The flag name is passed as one comma-joined
                                                        // string, "k_youxiao,k_qita", and isValidMatch receives it in
                                                        // that form. Keep the exact spelling and separator
                                                        // if the keys are renamed.
                                                        if (isValidMatch(t36291401Tag, "k_youxiao,k_qita")) {
                                                            info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291417", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info != null) {
                                                                return info;
                                                            }
                                                        }

                                                        // Two k_youxiao-gated attempts in a row, each with
                                                        // its own replace map for the product name. The
                                                        // first map has several '|'-joined terms, and the
                                                        // second has one term.
                                                        if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                            replace = new HashMap<String, String>();
                                                            replace.put("groupbuying_details_commodityname", "券|冲印|验证码|激活码|温馨提示");
                                                            info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "groupbuying_details_ad_content_arr"}, "08000007", "36291418", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info != null) {
                                                                return info;
                                                            }
                                                        }
                                                        if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                            replace = new HashMap<String, String>();
                                                            replace.put("groupbuying_details_commodityname", "券");
                                                            info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr",
                                                            }, "08000007", "36291419", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info != null) {
                                                                return info;
                                                            }
                                                        }
                                                        // The next two attempts use the same three names.
                                                        // The second adds a replace map that gives the
                                                        // product name a single bracket character.
                                                        info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_ad_content_arr"}, "08000007", "36291420", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                        if (info == null) {
                                                            replace = new HashMap<String, String>();
                                                            replace.put("groupbuying_details_commodityname", "【");
                                                            info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_ad_content_arr"}, "08000007", "36291421", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info == null) {
                                                                if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291422", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                    if (info != null) {
                                                                        return info;
                                                                    }
                                                                }

                                                                if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr"}, "08000007", "36291423", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                    if (info != null) {
                                                                        return info;
                                                                    }
                                                                }
                                                                // Holds the same three names and the same
                                                                // single-character replace value as the 36291421
                                                                // attempt, sent under code 36291424.
                                                                replace = new HashMap<String, String>();
                                                                replace.put("groupbuying_details_commodityname", "【");
                                                                info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_ad_content_arr"}, "08000007", "36291424", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                if (info == null) {
                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                                                            "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                                                            "groupbuying_details_expdateend"}, "08000007", "36291425", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                    if (info == null) {
                                                                        info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                "*groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291426", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                        if (info == null) {
                                                                            info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                    "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291427", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                            if (info == null) {
                                                                                info = cm(message, new String[]{"groupbuying_details_order_arr",
                                                                                        "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291428", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                if (info == null) {
                                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                            "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                                                                                            "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_channel"}, "08000007", "36291429", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                    if (info == null) {
                                                                                        info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                "groupbuying_details_order_arr", "*groupbuying_details_order_arr",
                                                                                                "*groupbuying_details_order_arr", "*groupbuying_details_order_arr",
                                                                                                "*groupbuying_details_order_arr", "groupbuying_details_expdatestart",
                                                                                                "groupbuying_details_expdateend", "groupbuying_details_warning"}, "08000007", "36291430", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                        if (info == null) {
                                                                                            // The second and last guard using
                                                                                            // "k_youxiao,k_qita". Its layout has the longest
                                                                                            // verify run in the method, one plain entry and
                                                                                            // eight '*' entries.
                                                                                            if (isValidMatch(t36291401Tag, "k_youxiao,k_qita")) {
                                                                                                info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr"}, "08000007", "36291431", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                if (info != null) {
                                                                                                    return info;
                                                                                                }
                                                                                            }
                                                                                            info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                    "groupbuying_details_warning", "groupbuying_details_verifycode_arr",
                                                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                    "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291432", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                            if (info == null) {
                                                                                                info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                        "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                                                                                        "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"}, "08000007", "36291433", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                if (info == null) {
                                                                                                    // The second and last guard that reads detailTag.
                                                                                                    // Its layout marks unitprice and unit with '*'.
                                                                                                    if (isValidMatch(detailTag, "k_youxiao")) {
                                                                                                        info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                "*groupbuying_details_unitprice", "*groupbuying_details_unit",
                                                                                                                "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                "*groupbuying_details_verifycode_arr",
                                                                                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291434", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                        if (info != null) {
                                                                                                            return info;
                                                                                                        }
                                                                                                    }

                                                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                            "groupbuying_details_quantity", "groupbuying_details_expdateend"}, "08000007", "36291435", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                    if (info == null) {
                                                                                                        info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                                                                                                "groupbuying_details_expdateend"}, "08000007", "36291436", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                        if (info == null) {
                                                                                                            if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                                                                                info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291437", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                                if (info != null) {
                                                                                                                    return info;
                                                                                                                }
                                                                                                            }

                                                                                                            // Code 38221158 breaks the 36291402-to-36291437
                                                                                                            // sequence, but it is still reached only after every
                                                                                                            // earlier unguarded attempt has missed.
                                                                                                            info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                    "groupbuying_details_order_arr", "groupbuying_details_expdatestart",
                                                                                                                    "groupbuying_details_expdateend"}, "08000007", "38221158", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                            if (info == null) {
                                                                                                                if (isValidMatch(t36291401Tag, "k_youxiao")) {
                                                                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                            "groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr"}, "08000007", "45131202", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                                    if (info != null) {
                                                                                                                        return info;
                                                                                                                    }
                                                                                                                }
                                                                                                                // The deepest miss writes the corp name. Matches at
                                                                                                                // any earlier level return without it.
                                                                                                                hashMap.put("@CORP_NAME", "大众点评");
                                                                                                                info = null;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return info;
    }

    /**
     * Passes all five arguments unchanged to ParseUtilCommon.toReplays and returns nothing of its
     * own.
     */
    public static void toReplays(Map<String, Object> rtObject, String trancateName, int classId, String matchString,
            String replaceValue) {
        ParseUtilCommon.toReplays(rtObject, trancateName, classId, matchString, replaceValue);
    }

    /**
     * Runs the cascade for code "08000008", with two parseFields attempts using appId and no
     * keyword probes.
     */
    public static Map<String, Object> parseGroupBuying2(final Map<String, String> parseParam, String message,
            HashMap<String, String> param) throws Exception {
        // Calls matchesScene through the class name, which is the same static method the other
        // cascades call without it.
        if (PU08.matchesScene(parseParam, "08000008")) {
            param.put("~", "true");
            return null;
        }
        // These names are local to this method and are passed in the seventh and fifteenth
        // positions.
        String ruleName = "groupbuying_details_";
        String kewwordsColumn = "groupbuying_details_groupbuyingname";
        String[] kewwords = { kewwordsColumn, "满座网" };

        String[] nameArr = { "groupbuying_details_quantity", "groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                "groupbuying_details_ad_content_arr" };
        // The first layout ends with an ad entry. The fallback below drops only that entry and
        // keeps the other four names in the same order.
        Map<String, Object> map = parseFields(message, nameArr, "08000008", "14051642", appId, param, ruleName, null, parseParam,
                "",  "满座网详单", null, null, null, kewwords);

        if (null == map) {
            // fall back to the rule without the ad content field
            nameArr = new String[] { "groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend" };
            map = parseFields(message, nameArr, "08000008", "14061110", appId, param, ruleName, null, parseParam, "",
                    "满座网详单", null, null, null, kewwords);
            if (null == map) {
                // Written only after both attempts miss. The scene exit writes "~" instead.
                param.put("@CORP_NAME", "满座网");
                return null;
            }
        }
        return map;
    }
    /**
     * Single entry point. It sets una and appId, then runs eight cascades in fixed order, passing
     * the same parseParam, message and matchParam to each. It returns the first map isValidResult
     * accepts. scenarioName is not read.
     */
    public static Map<String, Object> parseFuncMessage(String scenarioName, String message, HashMap<String, String> matchParam,
            Map<String, String> parseParam) {
        try {
            String classEndName = parseParam.get("classEndName");
            // When parseParam has no "classEndName" entry, both static fields get a fixed default
            // string instead. If parseParam itself is null, the get above throws, and the catch
            // below returns null before any cascade runs.
            if (classEndName == null) {
                classEndName = "duoqu";
            }
            appId = classEndName;
            // Both fields get the same value, so the cascades that pass una and those that pass
            // appId see identical text on this path.
            una = classEndName;
            Map<String, Object> map = new HashMap<String, Object>();
            // matchParam collects side entries across cascades. A later cascade's @CORP_NAME write
            // replaces an earlier one's. For example, if this cascade misses and writes its name,
            // then parseWowoGroupDetail fails its first probe and writes nothing, the earlier name
            // stays. A "~" entry, once written, also stays for the rest of the run.
            map = parseGroupBuyingDetail(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = parseWowoGroupDetail(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = matchGroupBuyingDetail(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = parseGroupBuyingDetails(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = parseGroupBuy(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = queryGroupBuyingDetails(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            map = parseGroupBuying(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }
            // The last cascade. If its result is also not accepted, control leaves the try block
            // and the method returns null.
            map = parseGroupBuying2(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }

        } catch (Exception e) {
            // Any exception from a cascade ends the whole chain here: later cascades are not
            // tried, and the method returns null. Entries already written to matchParam by earlier
            // cascades stay in the map.
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Package-private. Every cascade calls it with its own 08000xxx code. A true result makes the
     * caller write "~" = "true" into its output map and return null without trying any template.
     */
    static boolean matchesScene(Map<String, String> parseParam, String cardCode) {
        return ParseUtilCommon.sameSceneBreak(parseParam, cardCode);
    }
}
