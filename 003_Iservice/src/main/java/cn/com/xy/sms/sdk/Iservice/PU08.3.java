package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Every call to cm in md299 receives the static field una. Changing una while a parse runs affects
 * every template attempt that follows.
 */
public class PU08 {
    public static String una;

    // Tries the group-buying detail templates in turn; returns the first parsed result or null.
    public static Map<String, Object> md299(Map<String, String> contentMap, String str,
            HashMap<String, String> hashMap) throws Exception {
        Map<String, Object> groupBuyingMap;
        // These four keys are computed before any template runs and are read again later by guards
        // through ivm(hashMap2, ...). Only "deft" is checked here.
        Map<String, String[]> hashMap2 = new HashMap<>();
        // Every value is the isvm result turned into a String with "" + ..., so the only check on
        // it is a comparison with the text "false". A true result becomes "true".
        hashMap2.put("deft", new String[]{"" + isvm(str, "", "已于,验证码", ",")});
        hashMap2.put("k_lqh", new String[]{"" + isvm(str, "", "0券号", ",")});
        hashMap2.put("k_mier", new String[]{"" + isvm(str, "", "密码二", ",")});
        hashMap2.put("k_lashou", new String[]{"" + isvm(str, "", "拉手券", ",")});
        String[] value = (String[]) hashMap2.get("deft");
        // A "deft" value of "false" ends the parse at once with null, before hashMap is touched.
        if (value != null && "false".equals(value[0])) {
            groupBuyingMap = null;
        } else {
            // This is a second set of flags. Its keys are matched by ivm(temphashMap, ...) in the
            // guards below. Keys from hashMap2 and temphashMap cannot be mixed in one ivm call, so
            // guards that need both call ivm twice.
            Map<String, String[]> temphashMap = new HashMap<>();
            temphashMap.put("deft", new String[]{"" + isvm(str, "券号,团购成功,密码", "", ",")});
            temphashMap.put("k_yiquanh", new String[]{"" + isvm(str, "一券号,未消费券号", "", ",")});
            temphashMap.put("k_lsq", new String[]{"" + isvm(str, "拉手券,拉手A券", "", ",")});
            temphashMap.put("k_yxq", new String[]{"" + isvm(str, "有效期", "", ",")});
            temphashMap.put("k_quanhao", new String[]{"" + isvm(str, "券号", "", ",")});
            temphashMap.put("k_wuquanh", new String[]{"" + isvm(str, "五券号,三券号,二券号,0券号", "", ",")});
            temphashMap.put("k_fh", new String[]{"" + isvm(str, "按顺序为您发货,按顺序配送", "", ",")});
            temphashMap.put("k_mmy", new String[]{"" + isvm(str, "密码一", "", ",")});
            String[] value2 = (String[]) temphashMap.get("deft");
            // Unlike the first early exit, this one records "@CORP_NAME" in the caller's hashMap
            // before returning null.
            if (value2 != null && "false".equals(value2[0])) {
                hashMap.put("@CORP_NAME", "拉手网");
                groupBuyingMap = null;
            } else if (s(contentMap, "08000003")) {
                hashMap.put("~", "true");
                groupBuyingMap = null;
            } else {
                // The same two-element array is passed to every cm call below.
                String[] nameArr = {"groupbuying_details_groupbuyingname", "拉手网"};
                // This guard is the same as the next block's. The second block runs only when this
                // attempt returned null, so it is a fallback with a different template id.
                if (ivm(temphashMap, "k_fh")) {
                    String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                            "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                    // The three 2-D arrays are always null here and in every block below.
                    String[][] strArr = null;
                    String[][] strArr2 = null;
                    String[][] strArr3 = null;
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04081745", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                if (ivm(temphashMap, "k_fh")) {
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
                // accepted by ivm. A non-null result returns at once; a null result falls through
                // to the next candidate.
                if (ivm(temphashMap, "k_wuquanh,k_lsq,k_yxq")) {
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
                    groupBuyingMap = cm(str, fieldNames, "08000003", "04141503", una, hashMap, "groupbuying_details_",
                            null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                    if (groupBuyingMap != null) {
                        return groupBuyingMap;
                    }
                }
                // This guard mixes flags from both maps: "k_yxq" and "k_lsq" from temphashMap, and
                // "k_lqh" from hashMap2.
                if (ivm(temphashMap, "k_yxq,k_lsq") && ivm(hashMap2, "k_lqh")) {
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
                if (ivm(temphashMap, "k_yiquanh,k_lsq,k_yxq")) {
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
                // This template is tried with no guard. A non-null result here skips every nested
                // fallback below and reaches the final return as is.
                String[] fieldNames = {"groupbuying_details_commodityname", "groupbuying_details_quantity",
                        "groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                        "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr",
                        "groupbuying_details_ad_content_arr"};
                String[][] strArr = null;
                String[][] strArr2 = null;
                String[][] strArr3 = null;
                groupBuyingMap = cm(str, fieldNames, "08000003", "11051417", una, hashMap, "groupbuying_details_",
                        null, contentMap, "", "拉手网详单", strArr, strArr2, strArr3, nameArr);
                // Each "== null" nesting below works like a fall-through. Deeper levels are
                // reached only when the unguarded attempt at the level above produced nothing.
                if (groupBuyingMap == null) {
                    if (ivm(temphashMap, "k_yxq,k_lsq,k_yiquanh")) {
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
                    if (ivm(temphashMap, "k_wuquanh,k_lsq,k_yxq")) {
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
                    // This guard also needs "k_mier" from hashMap2, not just the temphashMap keys.
                    if (ivm(temphashMap, "k_yxq,k_lsq,k_quanhao") && ivm(hashMap2, "k_mier")) {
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
                    // Several guards below repeat the same key set ("k_lsq,k_yxq" or
                    // "k_yxq,k_lsq"). Each still gates its own template id, and order decides
                    // which one wins.
                    if (ivm(temphashMap, "k_lsq,k_yxq")) {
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
                    // Unguarded attempt. If it is non-null, the method skips the deeper fallbacks
                    // and returns it at the end.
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
                    // This level is reached only when every attempt above returned null.
                    if (groupBuyingMap == null) {
                        if (ivm(temphashMap, "k_yiquanh,k_wuquanh,k_lsq")) {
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
                        // Unguarded attempt at this level. Its result, null or not, decides
                        // whether the next nesting runs.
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
                        if (groupBuyingMap == null) {
                            if (ivm(temphashMap, "k_yiquanh,k_lsq,k_yxq")) {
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
                            if (ivm(temphashMap, "k_lsq,k_yxq")) {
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
                            // This is the only guard that reads hashMap2 alone, with keys "k_mier"
                            // and "k_lashou".
                            if (ivm(hashMap2, "k_mier,k_lashou")) {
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
                            // Unguarded attempt. A non-null result goes straight to the final
                            // return.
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
                            // This level is reached only when all earlier template attempts
                            // returned null.
                            if (groupBuyingMap == null) {
                                if (ivm(temphashMap, "k_yxq,k_lsq")) {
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
                                if (ivm(temphashMap, "k_yxq,k_lsq")) {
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
                                // The guards at this line and the next block list the same three
                                // keys in a different order. Both templates are tried in turn when
                                // the first returns null.
                                if (ivm(temphashMap, "k_mmy,k_lsq,k_yxq")) {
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
                                if (ivm(temphashMap, "k_lsq,k_yxq,k_mmy")) {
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
                                if (ivm(temphashMap, "k_yxq,k_lsq")) {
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
                                // Unguarded attempt with "groupbuying_details_channel" first in
                                // its field list. A non-null result ends the cascade at the final
                                // return.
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
                                // This is the last fallback group. If none of these three
                                // templates matches, the method records the corp name and returns
                                // null.
                                if (groupBuyingMap == null) {
                                    if (ivm(temphashMap, "k_yxq,k_lsq")) {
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
                                    if (ivm(temphashMap, "k_lsq,k_yxq")) {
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
                                    if (ivm(temphashMap, "k_yxq,k_lsq")) {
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
                                    // "@CORP_NAME" is written to the caller's map even though
                                    // parsing failed. Callers can see it after a null return.
                                    hashMap.put("@CORP_NAME", "拉手网");
                                    groupBuyingMap = null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point groupBuyingMap holds one of three things: null from an early exit, null
        // after every template failed, or the non-null result of whichever unguarded attempt
        // stopped the nested fallbacks.
        return groupBuyingMap;
    }
}
