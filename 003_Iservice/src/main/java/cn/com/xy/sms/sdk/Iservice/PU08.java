package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU08 {
    public static String una;

    /**
     * Passes the arguments unchanged to ParseUtilCommon.cm; every md method here relies on its
     * null result to signal that a template did not match.
     */
    public static Map<String, Object> cm(Object... args) throws Exception {
        return ParseUtilCommon.cm(args);
    }

    /**
     * The prefix argument is passed as "," in every call here, matching the comma-joined keyword
     * lists.
     */
    private static boolean isvm(String content, String matchKey1, String matchKey2) {
        return ParseUtilCommon.isValidMsg(content, matchKey1, matchKey2);
    }

    private static boolean isvm(String content, String matchKey1, String matchKey2, String prefix) {
        return ParseUtilCommon.isValidMsg(content, matchKey1, matchKey2,
                prefix);
    }

    private static boolean iv(Map<String, Object> resultMap) {
        return ParseUtilCommon.isValid(resultMap);
    }

    private static boolean ivm(Map<String, String[]> resultMap, String matchKey) {
        return ParseUtilCommon.isValidMatch(resultMap, matchKey);
    }

    /**
     * Returns the parsed map for the single "08000999" template, or null when the flag check
     * succeeds or the template misses.
     */
    public static Map<String, Object> md180(
            final Map<String, String> paramInfo, String msgContent, HashMap<String, String> templateData) throws Exception {
        // When the flag check on "08000999" succeeds, only the "~" marker is set and the method
        // returns null without trying the template.
        if (s(paramInfo, "08000999")) {
            templateData.put("~", "true");
        } else {
            String[] defaulValueInfo = new String[]{"groupbuying_details_groupbuyingname", "团购测试"};
            String[] keyNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "groupbuying_details_expdatestart", "groupbuying_details_exptimestart", "groupbuying_details_expdateend", "groupbuying_details_exptime", "groupbuying_details_moneytype", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_price", "groupbuying_details_channel", "groupbuying_details_warning"};
            // The same prefix "groupbuying_details_", detail title and default group-buying name
            // are passed to every cm call in this class.
            Map<String, Object> resultInfoMap = cm(msgContent, keyNames, "08000999","23031108", una,templateData, "groupbuying_details_", null, paramInfo,"","团购测试详单", null, null, null, defaulValueInfo);
            // On a template miss the corp name is still written to templateData before returning
            // null, matching the final fallback of md297.
            if (resultInfoMap == null) {
                templateData.put("@CORP_NAME", "团购测试");
                return null;
            }
            return resultInfoMap;
        }
        return null;
    }

    /**
     * Returns the first non-null result from a fixed sequence of "08000001" templates, or null.
     * Reordering templates changes which one wins when several could match the same text.
     */
    public static Map<String, Object> md297(
            final Map<String, String> paramInfo, String msgContent, HashMap<String, String> templateData) throws Exception {
        Map<String, String[]> matchInfoMap = new HashMap<String, String[]>();
        // Each probe result is stored as the text "true" or "false" in a one-element array,
        // because ivm and the checks below read results from a String[] map.
        matchInfoMap.put("deft", new String[]{isvm(msgContent, "",
                "已发放至您的账户,消费", ",") + ""});
        String[] matchInfo=matchInfoMap.get("deft");
        // Checks the first probe: text lacking "已发放至您的账户,消费" yields the string "false", which ends
        // parsing with null before any template is tried and without touching templateData.
        if (matchInfo!=null&&"false".equals(matchInfo[0])) {
            return null;
        }

        Map<String, String[]> matchInfoMap1 = new HashMap<String, String[]>();
        // These probes gate which templates below are tried; k_yp, k_name and k_fen are read only
        // through ivm, while deft is checked directly.
        matchInfoMap1.put("deft", new String[]{isvm(msgContent, "有效期,订单号,券号", "", ",") + ""});
        matchInfoMap1.put("k_yp", new String[]{isvm(msgContent, "影票,量贩式KTV,2D票,影院通兑,和合谷代金券,爱尚欢唱套餐", "", ",") + ""});
        matchInfoMap1.put("k_name", new String[]{isvm(msgContent, "巫山烤鱼,蛋糕,欢唱套餐,海鲜酒楼,新粤海棠,晚餐自助,欢唱,美发套餐,百度烤肉,4人套餐,园门票,下午茶套餐", "", ",") + ""});
        matchInfoMap1.put("k_fen", new String[]{isvm(msgContent, "份", "", ",") + ""});

        String[] matchInfo1=matchInfoMap1.get("deft");
        // When none of "有效期", "订单号" or "券号" appears, the corp name is still recorded in
        // templateData so the caller can label the message even though no template is tried.
        if (matchInfo1!=null&&"false".equals(matchInfo1[0])) {
            templateData.put("@CORP_NAME", "窝窝团");
            return null;
        }

        // The flag check on "08000001" comes after the keyword probes, so a flagged message still
        // has to pass both of them; when it does, only the "~" marker is set and null is returned.
        if (s(paramInfo, "08000001")) {
            templateData.put("~", "true");
            return null;
        }

        // Templates are tried in order; the first one that matches wins
        String[] defaulValueInfo = new String[]{"groupbuying_details_groupbuyingname", "窝窝团"};
        // The trailing commas in these array literals add no element; Java ignores them.
        String[] keyNames01 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr",};
        Map<String, Object> resultInfoMap = cm(msgContent, keyNames01, "08000001","04031427", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // The k_name gate admits the 04031443 template only when the text holds one of the listed
        // product names; otherwise that template is skipped and the chain continues with 12011113.
        if (ivm(matchInfoMap1, "k_name")) {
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

        String[] keyNames0105 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr",};
        resultInfoMap = cm(msgContent, keyNames0105, "08000001","12011113", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        String[] keyNames0202 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend",};
        resultInfoMap = cm(msgContent, keyNames0202, "08000001","40131558", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // The k_yp gate restricts the 31231610 template to texts holding one of the listed ticket
        // or voucher words; that template repeats the order and code slots like 04031443 but has
        // no start date or ad slot.
        if (ivm(matchInfoMap1, "k_yp")) {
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

        String[] keyNames06 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr",
                "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
        resultInfoMap = cm(msgContent, keyNames06, "08000001","40131601", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        String[] keyNames07 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend", "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"};
        resultInfoMap = cm(msgContent, keyNames07, "08000001","01121725", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        if (resultInfoMap != null) {
            return resultInfoMap;
        }

        // The k_fen gate tries 16221231 only when "份" appears in the text; that template carries
        // just five fields.
        if (ivm(matchInfoMap1, "k_fen")) {
            String[] keyNames1838 = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr",
                    "groupbuying_details_expdateend",};
            resultInfoMap = cm(msgContent, keyNames1838, "08000001","16221231", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单",  null, null, null,defaulValueInfo);
            if (resultInfoMap != null) {
                return resultInfoMap;
            }
        }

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

        // This is the last template in the chain; the "*" entries for price and unit sit ahead of
        // the required fields here.
        String[] keyNames1611 = new String[]{"*groupbuying_details_price", "*groupbuying_details_unit", "groupbuying_details_commodityname", "groupbuying_details_order_arr",
                "groupbuying_details_ad_content_arr"};
        resultInfoMap = cm(msgContent, keyNames1611, "08000001","17211601", una, templateData, "groupbuying_details_", null, paramInfo,"","窝窝团详单", null, null, null,defaulValueInfo);
        // Only the final miss records the corp name; earlier misses fall through silently to the
        // next template.
        if (resultInfoMap == null) {
            templateData.put("@CORP_NAME", "窝窝团");
            return null;
        }

        return resultInfoMap;
    }
}
