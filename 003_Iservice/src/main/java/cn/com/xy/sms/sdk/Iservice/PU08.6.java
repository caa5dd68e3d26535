package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static rule set, md302. It tries a fixed, ordered series of "大众点评详单" templates under
 * the code "08000007" against one message. Every template call gets the same shared static una.
 * Nothing in this class assigns una, so it must be set before md302 runs.
 */
public class PU08 {
    public static String una;

    public static Map<String, Object> md302(Map<String, String> map, String message,
            HashMap<String, String> hashMap) throws Exception {
        Map<String, Object> info = null;
        // Each value is a one-element array holding the text form of an isvm result. Later code
        // compares element 0 with "false" or passes the map to ivm by key, so the array shape and
        // the key names here must stay in step with those lookups.
        Map<String, String[]> t36291401Tag = new HashMap<String, String[]>();
        // Always empty, so prefixing it changes nothing. For example, "" + false is "false", which
        // is exactly the text the checks below compare against.
        String cust_province = "";
        // The message here is tested against the third argument list. Only the text "false" counts
        // as a rejection below, so any other result, including "true", lets processing go on.
        t36291401Tag.put("deft", new String[]{cust_province + isvm(message, "", "退款失败,消费成功,优惠代码,被使用,尽快使用,总价值,驳回原因,出票", ",")});
        // 有效
        t36291401Tag.put("k_youxiao", new String[]{cust_province + isvm(message, "", "有效", ",")});
        // 其他
        t36291401Tag.put("k_qita", new String[]{cust_province + isvm(message, "", "饭票,电影选座", ",")});

        // This gate runs before any template is tried. When the "deft" entry is "false", the
        // method returns null without touching hashMap. That is the only null outcome that leaves
        // no marker.
        String[] validatard = t36291401Tag.get("deft");
        if (validatard != null && "false".equals(validatard[0])) {
            return info;
        }

        Map<String, String[]> detailTag = new HashMap<String, String[]>();
        // The keyword list goes in the second argument position here. The "deft" entry in the
        // first map passes its list as the third argument. The two entries are built with
        // different argument layouts and are not interchangeable.
        boolean deftRule = isvm(message, "订单号,序列号,有效,集团,券号,感谢购买,有效期,价值,单人,成人票,套餐,欢唱,游戏币,烤鱼,瑞可爷爷,烘焙,冰淇淋,老妈米线,创意冰棍,代金券,兑换券,巴依老爷,庐州太太,2D观影票,酒店,宾馆,火锅,午市,宵夜,通兑券,下午场,消费券,自助,套餐,料理,兑换码,影票,影院,门票,体验,现金,人餐,特惠,电影,糕,蔬菜,便当,鸡腿,券码", "", ",");
        // Concatenating the boolean turns it into "true" or "false", so the string check on line
        // 33 works the same way as the one on line 22.
        detailTag.put("deft", new String[]{cust_province + deftRule,});
        // "有效" is passed in the second position here, but in the third position for k_youxiao on
        // line 17. Because of this, ivm(detailTag, "k_youxiao") and ivm(t36291401Tag, "k_youxiao")
        // can disagree. The cascade uses both, so do not swap one map for the other.
        detailTag.put("k_youxiao", new String[]{cust_province + isvm(message, "有效", "", ",")});

        // 团购详单
        String[] t36291401TagResults = detailTag.get("deft");
        // A rejection by this keyword check still records "@CORP_NAME" before returning null. This
        // differs from the gate on line 22, which records nothing.
        if (t36291401TagResults != null && "false".equals(t36291401TagResults[0])) {
            hashMap.put("@CORP_NAME", "大众点评");
            return info;
        }
        // Runs only after both keyword gates pass. When it fires, no template is tried: the method
        // marks "~" and returns null.
        if (s(map, "08000007")) {
            hashMap.put("~", "true");
            return info;
        }
        // each template is tried in turn until one of them yields a result
        info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                "groupbuying_details_expdateend"}, "08000007", "36291402", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
        // Each nested level runs only while info is still null, so at most one template's result
        // is ever returned.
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
                        // This replace map applies only to template 36291406. Later templates
                        // either pass null or build a fresh map.
                        Map<String, String> replace = new HashMap<String, String>();
                        replace.put("groupbuying_details_commodityname", "张|杯");
                        info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                "*groupbuying_details_verifycode_arr", "groupbuying_details_expdatestart",
                                "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"}, "08000007", "36291406", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                        if (info == null) {
                            // This is a guarded attempt: it returns at once on success. On
                            // failure, info stays null and control falls through to the unguarded
                            // template on line 84, so the guard only adds an extra try and never
                            // skips the following ones.
                            if (ivm(detailTag, "k_youxiao")) {
                                info = cm(message, new String[]{"groupbuying_details_commodityname", "*groupbuying_details_quantity",
                                        "groupbuying_details_order_arr",
                                        "groupbuying_details_expdatestart",
                                        "groupbuying_details_expdateend"}, "08000007", "36291407", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                if (info != null) {
                                    return info;
                                }
                            }
                            info = cm(message, new String[]{"groupbuying_details_commodityname", "*groupbuying_details_quantity",
                                    "groupbuying_details_order_arr"}, "08000007", "36291408", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                            if (info == null) {
                                info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr",
                                        "groupbuying_details_warning", "groupbuying_details_expdatestart", "groupbuying_details_expdateend"}, "08000007", "36291409", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                if (info == null) {
                                    // From here on, most k_youxiao guards read t36291401Tag. Line
                                    // 75 and line 247 instead use detailTag, which is built
                                    // differently.
                                    if (ivm(t36291401Tag, "k_youxiao")) {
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
                                        if (ivm(t36291401Tag, "k_youxiao")) {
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
                                                    if (info == null) {
                                                        // The flag name is passed as one comma-joined
                                                        // string, "k_youxiao,k_qita", and ivm receives it in
                                                        // that form. Keep the exact spelling and separator
                                                        // if the keys are renamed.
                                                        if (ivm(t36291401Tag, "k_youxiao,k_qita")) {
                                                            info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                    "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291417", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info != null) {
                                                                return info;
                                                            }
                                                        }

                                                        // This repeats the condition on line 156 on purpose:
                                                        // the two attempts differ only in their replace map
                                                        // and field list. If 36291418 fails with the wider
                                                        // replace pattern, 36291419 gets a second try with
                                                        // only "券".
                                                        if (ivm(t36291401Tag, "k_youxiao")) {
                                                            // A new map is built for each use, so entries from
                                                            // one template's replace set never carry over into
                                                            // the next call.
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
                                                        if (ivm(t36291401Tag, "k_youxiao")) {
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
                                                        // This call runs whether or not the guarded attempts
                                                        // above it ran. Their failures leave info as null,
                                                        // so the chain continues here.
                                                        info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_ad_content_arr"}, "08000007", "36291420", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                        if (info == null) {
                                                            // This replace content is identical to the one used
                                                            // for 36291424 on line 191, but the field lists are
                                                            // the same and the ids differ. Whichever comes first
                                                            // wins when both would match.
                                                            replace = new HashMap<String, String>();
                                                            replace.put("groupbuying_details_commodityname", "【");
                                                            info = cm(message, new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_ad_content_arr"}, "08000007", "36291421", una, hashMap, "groupbuying_details_", replace, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                            if (info == null) {
                                                                if (ivm(t36291401Tag, "k_youxiao")) {
                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291422", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                    if (info != null) {
                                                                        return info;
                                                                    }
                                                                }

                                                                if (ivm(t36291401Tag, "k_youxiao")) {
                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname", "groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                            "*groupbuying_details_verifycode_arr"}, "08000007", "36291423", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                    if (info != null) {
                                                                        return info;
                                                                    }
                                                                }
                                                                // This is rebuilt rather than reused from line 170,
                                                                // keeping each template's replace map independent
                                                                // even when the content is the same.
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
                                                                                            // This is the second guard that requires both flags.
                                                                                            // Its template lists the most verifycode slots in
                                                                                            // the cascade, so it is tried only when the flags
                                                                                            // allow it.
                                                                                            if (ivm(t36291401Tag, "k_youxiao,k_qita")) {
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
                                                                                                    // This guard reads detailTag, not t36291401Tag. It
                                                                                                    // therefore depends on the check built on line 29,
                                                                                                    // where "有效" sits in the second argument position.
                                                                                                    if (ivm(detailTag, "k_youxiao")) {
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
                                                                                                            if (ivm(t36291401Tag, "k_youxiao")) {
                                                                                                                info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                        "groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr",
                                                                                                                        "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr"}, "08000007", "36291437", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                                if (info != null) {
                                                                                                                    return info;
                                                                                                                }
                                                                                                            }

                                                                                                            // The id for this step and the next one does not
                                                                                                            // follow the sequential 362914xx numbering. The ids
                                                                                                            // are passed through as they stand, so renumbering
                                                                                                            // them would change which template cm looks up.
                                                                                                            info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                    "groupbuying_details_order_arr", "groupbuying_details_expdatestart",
                                                                                                                    "groupbuying_details_expdateend"}, "08000007", "38221158", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                            if (info == null) {
                                                                                                                if (ivm(t36291401Tag, "k_youxiao")) {
                                                                                                                    info = cm(message, new String[]{"groupbuying_details_commodityname",
                                                                                                                            "groupbuying_details_quantity", "groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr", "*groupbuying_details_verifycode_arr",
                                                                                                                            "*groupbuying_details_verifycode_arr"}, "08000007", "45131202", una, hashMap, "groupbuying_details_", null, map, "", "大众点评详单", null, null, null, new String[]{"groupbuying_details_groupbuyingname", "大众点评"});
                                                                                                                    if (info != null) {
                                                                                                                        return info;
                                                                                                                    }
                                                                                                                }
                                                                                                                // This is the last step of the cascade. Once every
                                                                                                                // template has failed, the result is null and
                                                                                                                // "@CORP_NAME" is still recorded, matching the
                                                                                                                // rejection path on line 34.
                                                                                                                hashMap.put("@CORP_NAME", "大众点评");
                                                                                                                // This explicitly keeps the final outcome null even
                                                                                                                // if something above is changed to leave a value in
                                                                                                                // info.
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
        // Reached either with a matched template's result or with null after all templates fail.
        // Guarded successes return earlier, from inside the nesting.
        return info;
    }
}
