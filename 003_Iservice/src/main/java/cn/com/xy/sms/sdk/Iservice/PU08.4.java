package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Every template call below reads the static una at call time, so a change to it affects all later
 * parses. Access is unsynchronized.
 */
public class PU08 {
    public static String una;

    /**
     * Parses group-buying messages of scene 08000004 by trying its templates in turn.
     *
     * @return the result of the first matching template, or null
     */
    public static Map<String, Object> md300(Map<String, String> parseContext,
                                            String oriSms,
                                            HashMap<String, String> params)
            throws Exception {
        // Each isvm result is turned into a String with "" + before storing, so a null result
        // becomes "null" and only the literal "false" counts as a negative flag.
        Map<String, String[]> expiryCheck = new HashMap<>();
        expiryCheck.put("deft", new String[]{"" + isvm(oriSms, "", "\u5929\u8fc7\u671f", ",")});
        expiryCheck.put("k_yuyue", new String[]{"" + isvm(oriSms, "", "\u9884\u7ea6", ",")});
        String[] expiryFlag = expiryCheck.get("deft");
        // Any value other than exactly "false" lets parsing go on. Nothing has been written to
        // params yet at this point.
        if (expiryFlag != null && "false".equals(expiryFlag[0])) {
            return null;
        }

        // Each key maps to a one-element array holding the stringified isvm result. The key names
        // are the ones later passed to ivm, alone or as comma-separated lists such as
        // "k_mima,k_tq".
        Map<String, String[]> keywords = new HashMap<>();
        keywords.put("deft",
                new String[]{"" + isvm(oriSms,
                "\u7f8e\u56e2\u5238\u5bc6\u7801,\u5e8f\u53f7,\u60a8\u56e2\u8d2d,\u65e0\u9700\u9884\u7ea6,\u7535\u5f71\u7968\u5bc6\u7801,\u6210\u529f\u8d2d\u4e70,\u51ed\u5e8f\u5217\u53f7,\u89c2\u5f71\u5957\u9910\u5bc6\u7801,2D\u7968\u5bc6\u7801,\u7535\u5f71\u79682D,\u57ce\u5355\u4eba\u7968\u5bc6\u7801,2D/3D,\u5f71\u57ce,\u5f71\u7968\u4e00\u5f20\u5bc6\u7801,2/3D\u5f71\u7968,\u5151\u6362\u5bc6\u7801,\u7206\u7c73\u82b1\u5bc6\u7801,\u70e4\u8089,\u7f8e\u56e2\u5377\u5bc6\u7801,\u53cc\u4eba\u89c2\u5f71,\u6570\u5b57\u5f71\u9662",
                "", ",")});
        keywords.put("k_tq",
                new String[]{"" + isvm(oriSms,
                "\u8bf7\u81f3\u5c11\u63d0\u524d,\u9884\u7ea6,\u5bbe\u9986\u4f4f\u5bbf\u7f8e\u56e2\u5238\u5bc6\u7801,\u9910\u996e\u7f8e\u56e2\u5238\u5bc6\u7801,\u63d0\u524d,\u63d0\u4f9b\u7684",
                "", ",")});
        keywords.put("k_mima",
                new String[]{"" + isvm(oriSms,
                "\u7f8e\u56e2\u5238\u5bc6\u7801,\u7535\u5f71\u7968\u5bc6\u7801,\u5f20\u5bc6\u7801,\u4ee3\u91d1\u5238\u5bc6\u7801,\u4f18\u60e0\u7801,\u4f18\u60e0\u5238,\u9a8c\u8bc1\u7801,\u53d1\u884c\u5238\u6761\u7801,\u5151\u6362\u7801,\u89c2\u5f71\u5957\u9910\u5bc6\u7801,\u95e8\u5e97\u5bc6\u7801,2D\u7968\u5bc6\u7801,\u5355\u4eba\u7968\u5bc6\u7801,\u666e\u901a\u5385\u5f71\u7968\u5bc6\u7801,KTV\u5957\u9910,\u7535\u5f71\u5957\u7968\u5bc6\u7801,2D/3D,\u5f71\u57ce,\u5927\u6d6a\u5e97,\u5f71\u7968\u4e00\u5f20\u5bc6\u7801,2/3D\u5f71\u7968,\u5355\u4eba\u5f71\u7968\u5bc6\u7801,\u70e4\u8089\u5e97",
                "", ",")});
        keywords.put("k_gx",
                new String[]{"" + isvm(oriSms,
                "\u611f\u8c22\u60a8\u56e2\u8d2d,\u60a8\u56e2\u8d2d\u4e86,\u60a8\u56e2\u8d2d\u7684,\u60a8\u56e2\u8d2d",
                "", ",")});
        keywords.put("k_jiudian", new String[]{"" + isvm(oriSms, "\u9152\u5e97,\u4f4f\u5bbf", "", ",")});

        String[] keywordFlag = keywords.get("deft");
        // Unlike the earlier return, this exit writes @CORP_NAME into params before returning
        // null. A caller can see that entry even though nothing was parsed.
        if (keywordFlag != null && "false".equals(keywordFlag[0])) {
            params.put("@CORP_NAME", "\u7f8e\u56e2\u7f51");
            return null;
        }

        // Returns before any template is tried. The only side effect is the "~" entry in params.
        if (s(parseContext, "08000004")) {
            params.put("~", "true");
            return null;
        }

        // The same array instance is passed to every cm call below, so anything that alters it
        // would be seen by the later templates.
        String[] corpName = {"groupbuying_details_groupbuyingname", "\u7f8e\u56e2\u7f51"};
        Map<String, Object> result;
        Map<String, String> defaults;

        // templates are tried in order; the first one that matches wins
        if (ivm(keywords, "k_mima")) {
            // Each attempt passes a distinct id string along with the scene "08000004". The id and
            // its field list must stay paired when templates are reordered or edited.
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
        if (ivm(keywords, "k_tq")) {
            result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                    "groupbuying_details_verifycode_arr", "groupbuying_details_warning"}, "08000004", "36281453", una,
                    params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                    null, corpName);
            if (result != null) {
                return result;
            }
        }
        // The ivm guards differ between attempts. Some take one key and some take a
        // comma-separated list of keys. The attempts that have no guard run for every message that
        // gets this far.
        if (ivm(keywords, "k_mima,k_tq")) {
            // A fresh defaults map is built for each attempt that uses one, so values set for one
            // template never carry over into the next. The other attempts pass null instead.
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
        // This attempt has the same guard as the one above but a shorter field list and an extra
        // commodityname default. It only runs if the previous attempt returned null.
        if (ivm(keywords, "k_mima,k_tq")) {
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
        if (ivm(keywords, "k_gx")) {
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
        // No guard here, so this template is tried whenever the earlier ones fail, whatever the
        // keyword flags are.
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
        if (ivm(keywords, "k_gx,k_mima")) {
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
        // This attempt has no guard, but its defaults are still rebuilt here rather than reused
        // from an earlier branch.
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
        if (ivm(keywords, "k_mima")) {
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
        result = cm(oriSms, new String[]{"groupbuying_details_commodityname", "groupbuying_details_warning",
                "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"}, "08000004", "36281513", una,
                params, "groupbuying_details_", null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null,
                null, corpName);
        if (result != null) {
            return result;
        }
        if (ivm(keywords, "k_gx,k_mima")) {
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
        // The field list alternates order_arr and verifycode_arr entries, so the order of the
        // names must match the pairing within the message.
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
        // This template has the same field list as the one above with a different id. Only the id
        // distinguishes which template is consulted.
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
        if (ivm(keywords, "k_tq,k_gx")) {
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
        // order_arr and affiliatednum are interleaved the same way order_arr and verifycode_arr
        // are above.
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
        // This is the last template. It is gated on both hotel-related and k_gx keys, and only the
        // warning field is optional.
        if (ivm(keywords, "k_jiudian,k_gx")) {
            result = cm(oriSms, new String[]{"groupbuying_details_quantity",
                    "groupbuying_details_commodityname",
                    "*groupbuying_details_warning"}, "08000004", "36281608", una, params, "groupbuying_details_",
                    null, parseContext, "", "\u7f8e\u56e2\u7f51\u8be6\u5355", null, null, null, corpName);
            if (result != null) {
                return result;
            }
        }
        // When no template matches, params still gets @CORP_NAME, the same as the keyword-miss
        // exit above. The null return is the only signal that nothing matched.
        params.put("@CORP_NAME", "\u7f8e\u56e2\u7f51");
        return null;
    }
}
