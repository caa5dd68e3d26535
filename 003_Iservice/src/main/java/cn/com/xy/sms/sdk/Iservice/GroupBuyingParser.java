package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class GroupBuyingParser {
    public static String appId;

    public static void toReplays(Map<String, Object> rtObject, String trancateName, int classId, String matchString,
            String replaceValue) {
        ParseUtilCommon.toReplays(rtObject, trancateName, classId, matchString, replaceValue);
    }

    public static Map<String, Object> parseGroupBuying2(final Map<String, String> parseParam, String message,
            HashMap<String, String> param) throws Exception {
        // When the shared helper reports the same scene for card code "08000008", this flags "~"
        // in param and returns null without parsing, so the caller moves on to its next parser.
        if (GroupBuyingParser.matchesScene(parseParam, "08000008")) {
            param.put("~", "true");
            return null;
        }
        String ruleName = "groupbuying_details_";
        String kewwordsColumn = "groupbuying_details_groupbuyingname";
        String[] kewwords = { kewwordsColumn, "满座网" };

        String[] nameArr = { "groupbuying_details_quantity", "groupbuying_details_commodityname",
                "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend",
                "groupbuying_details_ad_content_arr" };
        // The first rule includes the ad content field; when it gives null, the rule without it is
        // tried next.
        Map<String, Object> map = parseFields(message, nameArr, "08000008", "14051642", appId, param, ruleName, null, parseParam,
                "",  "满座网详单", null, null, null, kewwords);

        if (null == map) {
            // fall back to the rule without the ad content field
            nameArr = new String[] { "groupbuying_details_quantity", "groupbuying_details_commodityname",
                    "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend" };
            map = parseFields(message, nameArr, "08000008", "14061110", appId, param, ruleName, null, parseParam, "",
                    "满座网详单", null, null, null, kewwords);
            if (null == map) {
                // Both rule variants failed; only the corp name is left in param for later use,
                // and null is returned.
                param.put("@CORP_NAME", "满座网");
                return null;
            }
        }
        return map;
    }
    public static Map<String, Object> parseFuncMessage(String scenarioName, String message, HashMap<String, String> matchParam,
            Map<String, String> parseParam) {
        try {
            String classEndName = parseParam.get("classEndName");
            if (classEndName == null) {
                classEndName = "duoqu";
            }
            // appId is a static field shared by every parser call, so concurrent calls with
            // different classEndName values overwrite each other.
            appId = classEndName;
            Map<String, Object> map = new HashMap<String, Object>();
            // Each parser is tried in turn and the first result that passes isValidResult wins, so
            // this order decides which rule claims a message matched by several.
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
            map = parseGroupBuying2(parseParam, message, matchParam);
            if (isValidResult(map)) {
                return map;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    static boolean matchesScene(Map<String, String> parseParam, String cardCode) {
        return ParseUtilCommon.sameSceneBreak(parseParam, cardCode);
    }
}
