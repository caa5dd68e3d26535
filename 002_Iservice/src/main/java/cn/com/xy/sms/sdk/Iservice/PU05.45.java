package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one extractor per hotel chain. Each method tries a fixed sequence of element templates
 * against the message and returns the first non-null result, so templates listed earlier take
 * priority over later ones.
 */
public class PU05 {

    /**
     * Passed unchanged into every cm call below. Whatever value it holds when a method runs
     * applies to all of that method's attempts.
     */
    public static String una;

    //布丁酒店
    public static Map<String, Object> md271(Map<String, String> filterInfo, String message, HashMap<String, String> textMark) throws Exception {
        Map<String, Object> elementMap = null;
        Map<String, String[]> map = new HashMap<String, String[]>();
        // Only the "deft" entry is read in this method.
        map.put("deft", new String[] { isvm(message,"入住,保留", "", ",")+"" });
        String deft[] = map.get("deft");
        // The null check always passes, because the entry was put just above. Only deft[0] decides
        // the branch. When it is "false", no template is tried, the corp name is marked, and the
        // method returns null.
        if (deft != null && "false".equals(deft[0])) {
            textMark.put("@CORP_NAME", "布丁酒店");
        } else if (s(filterInfo,"05015028")) {
            textMark.put("~", "true");
            return null;
        } else {
            // Shared by every attempt in this branch. It is passed as the last cm argument, paired
            // as a field key followed by the channel name.
            String[] corp = {"travel_hotelorder_channelname","布丁酒店"};
            // The position of each key matters, because the array is passed as a whole to cm. The
            // "*"-prefixed keys repeat the phone-number key four times and must keep their prefix
            // as written.
            String[] baseElements = new String[] { "travel_hotelorder_hotelname", 
                    "travel_hotelorder_checkindate",
                    "travel_hotelorder_roomnum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd",
                    "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_ad_content_arr" };
            String[][] replaces = null;
            String[][] deleteEle = null;
            String[][] matchFields=null;

            // The first template is tried first, with id "12161647". A non-null result skips every
            // later attempt.
            elementMap = cm(message,baseElements, "05015028",
                    "12161647", una, textMark, "travel_hotelorder_", null,
                    filterInfo,"",
                    "布丁酒店订单", replaces, deleteEle,matchFields,corp);
            if (elementMap == null) {
                // This differs from the first template only by the extra
                // "*travel_hotelorder_date_reserved" entry and one more "*" phone key.
                String[] baseElements4 = new String[] {
                        "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                        "travel_hotelorder_roomnum",
                        "travel_hotelorder_roomtype","*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                        "travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum",
                        "travel_hotelorder_ad_content_arr" };
                String[][] replaces4 = null;
                String[][] deleteEle4 = null;
                String[][] matchFields4=null;

                elementMap = cm(message,baseElements4, "05015028",
                        "15231052", una, textMark, "travel_hotelorder_", null,
                        filterInfo,"",
                        "布丁酒店订单", replaces4, deleteEle4,matchFields4,corp);
                if (elementMap == null) {
                    // This is the last template. Unlike the earlier ones, it adds checkoutdate and
                    // has no "*" keys or ad content.
                    String[] baseElements5 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                            "travel_hotelorder_checkoutdate","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
                            "travel_hotelorder_time_reserved",
                            "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum" };
                    String[][] replaces5 = null;
                    String[][] deleteEle5 = null;
                    String[][] matchFields5=null;

                    elementMap = cm(message, baseElements5, "05015028",
                            "19061151", una, textMark, "travel_hotelorder_", null,
                            filterInfo,"",
                            "布丁酒店订单", replaces5, deleteEle5,matchFields5,corp);
                    // @CORP_NAME is marked only after all three templates fail. A caller can see
                    // it on a null return from this branch, which is the same marker the
                    // deft=="false" path writes.
                    if (elementMap == null) {
                        textMark.put("@CORP_NAME", "布丁酒店");
                    }
                }
            }
        }
        return elementMap;
    }

    //华住酒店
    public static Map<String, Object> md272(Map<String, String> filterInfo, String message, HashMap<String, String> textMark) throws Exception {
        Map<String, Object> elementMap = null;
        Map<String, String[]> map = new HashMap<String, String[]>();
        // The "deft" probe lists five keywords. The other three probes each check a single word
        // and are used below only as guards through ivm.
        map.put("deft", new String[] { isvm(message,"华住,入住,确认,保留至,酒店", "", ",")+"" });
        map.put("k_queren", new String[] { isvm(message,"已确认", "", ",")+"" });
        map.put("k_dizhi", new String[] { isvm(message,"地址", "", ",")+"" });
        map.put("k_jiudian", new String[] { isvm(message,"酒店", "", ",")+"" });
        String deft[] = map.get("deft");
        // The same gate as md271. A "false" probe skips all templates and leaves elementMap null.
        if (deft != null && "false".equals(deft[0])) {
            textMark.put("@CORP_NAME", "华住酒店集团");
        } else if (s(filterInfo,"05015029")) {
            textMark.put("~", "true");
            return null;
        }else{
            String[] corp = {"travel_hotelorder_channelname","华住酒店集团"};
            // This template is tried only when "k_queren" passes ivm. On success it returns early.
            // On failure, control falls through to the general chain below, so "47131559" is never
            // the only attempt.
            if (ivm(map, "k_queren")) {
                String[] baseElements = new String[] { "travel_hotelorder_hotelname", 
                        "travel_hotelorder_checkindate","*travel_hotelorder_checkintime_arr",
                        "travel_hotelorder_roomnum", "travel_hotelorder_roomtype",
                        "travel_hotelorder_nightnum","travel_hotelorder_ordernum",
                        "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
                String[][] replaces = null;
                String[][] deleteEle = null;
                String[][] matchFields=null;
                elementMap = cm(message, baseElements, "05015029",
                        "47131559", una, textMark, "travel_hotelorder_", null,
                        filterInfo,"",
                        "华住酒店集团酒店订单", replaces, deleteEle,matchFields,corp);
                if (elementMap != null)
                {
                    return elementMap;
                }
            }
            // This is the main fallback chain for this chain. It is reached whether or not the
            // k_queren template ran, and each next template is tried only after the previous one
            // returns null.
            String[] baseElements1 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                    "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_ordernum",
                    "*travel_hotelorder_warning", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_ad_content_arr"};
            String[][] replaces1 = null;
            String[][] deleteEle1 = null;
            String[][] matchFields1=null;
            elementMap = cm(message,baseElements1, "05015029",
                    "12161730", una, textMark, "travel_hotelorder_", null,
                    filterInfo,"",
                    "华住酒店集团酒店订单", replaces1, deleteEle1,matchFields1,corp);
            if (elementMap == null) {
                String[] baseElements2 = new String[] {
                        "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                        "travel_hotelorder_roomtype",
                        "travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_ordernum",
                        "travel_hotelorder_warning","travel_hotelorder_hotelphonenum" };
                String[][] replaces2 = null;
                String[][] deleteEle2 = null;
                String[][] matchFields2=null;
                elementMap = cm(message, baseElements2, "05015029",
                        "15231012", una, textMark, "travel_hotelorder_", null,
                        filterInfo,"",
                        "华住酒店集团酒店订单", replaces2, deleteEle2,matchFields2,corp);
                if (elementMap == null) {
                    String[] n5 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                            "travel_hotelorder_roomtype",
                            "travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_ordernum",
                            "travel_hotelorder_ad_content_arr","travel_hotelorder_hotelphonenum"};
                    String[][] r5 = null;
                    String[][] r5DeleteEle = null;
                    String[][] r5Elements=null;
                    // The variable names n5, r5 and so on do not follow try order. For example, n5
                    // runs before n4 and n3. Change the order by moving the blocks, not by
                    // renaming.
                    elementMap = cm(message, n5, "05015029",
                            "15231017", una, textMark, "travel_hotelorder_", null,
                            filterInfo,"",
                            "华住酒店集团酒店订单", r5, r5DeleteEle,r5Elements,corp);
                    if (elementMap == null) {
                        String[] n4 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                                "travel_hotelorder_ordernum","travel_hotelorder_ad_content_arr","travel_hotelorder_hotelphonenum"};
                        String[][] r4 = null;
                        String[][] r4DeleteEle = null;
                        String[][] r4Elements=null;
                        elementMap = cm(message, n4, "05015029",
                                "15231021", una, textMark, "travel_hotelorder_", null,
                                filterInfo,"",
                                "华住酒店集团酒店订单", r4, r4DeleteEle,r4Elements,corp);
                        if (elementMap == null) {
                            String[] n3 = new String[] { "travel_hotelorder_checkindate", "travel_hotelorder_hotelname",
                                    "travel_hotelorder_warning"};
                            String[][] r3 = null;
                            String[][] r3DeleteEle = null;
                            String[][] r3Elements=null;
                            // In this template the checkindate key comes before hotelname, which
                            // is the reverse of most other templates.
                            elementMap = cm(message, n3, "05015029",
                                    "18031232", una, textMark, "travel_hotelorder_", null,
                                    filterInfo,"",
                                    "华住酒店集团酒店订单", r3, r3DeleteEle,r3Elements,corp);
                            if (elementMap == null) {
                                String[] n6 = new String[] { "travel_hotelorder_subscriber", "travel_hotelorder_checkindate",
                                        "travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_roomnum",
                                        "travel_hotelorder_moneytype","travel_hotelorder_money","travel_hotelorder_hoteladd",
                                        "travel_hotelorder_hotelphonenum","travel_hotelorder_time_reserved"};
                                String[][] r6 = null;
                                String[][] r6DeleteEle = null;
                                String[][] r6Elements=null;
                                elementMap = cm(message, n6, "05015029",
                                        "25122256", una, textMark, "travel_hotelorder_", null,
                                        filterInfo,"",
                                        "华住酒店集团酒店订单", r6, r6DeleteEle,r6Elements,corp);
                                if (elementMap == null) {
                                    String[] n7 = new String[] {
                                            "travel_hotelorder_checkintime_arr", "travel_hotelorder_hotelname",
                                            "travel_hotelorder_warning","travel_hotelorder_ad_content_arr" };
                                    String[][] r7 = null;
                                    String[][] r7DeleteEle = null;
                                    String[][] r7Elements=null;
                                    elementMap = cm(message, n7, "05015029",
                                            "17120935", una, textMark, "travel_hotelorder_", null,
                                            filterInfo,"",
                                            "华住酒店集团酒店订单", r7, r7DeleteEle,r7Elements,corp);
                                    if (elementMap == null) {
                                        // Both k_queren and k_dizhi are checked, passed as one
                                        // comma-separated key string. This guard and the one below
                                        // test the same condition, so either both templates run or
                                        // neither does.
                                        if (ivm(map, "k_queren,k_dizhi")) {
                                            String[] n8 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                                                    "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
                                                    "travel_hotelorder_hoteladd",
                                                    "travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum",
                                                    "*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum",
                                                    "*travel_hotelorder_hotelphonenum"};
                                            String[][] r8 = null;
                                            String[][] r8DeleteEle = null;
                                            String[][] r8Elements=null;
                                            elementMap = cm(message, n8, "05015029",
                                                    "45030841", una, textMark, "travel_hotelorder_", null,
                                                    filterInfo,"",
                                                    "华住酒店集团酒店订单", r8, r8DeleteEle,r8Elements,corp);
                                            if (elementMap != null) {
                                                return elementMap;
                                            }
                                        }
                                        // This block is reached only when the previous block with
                                        // the same guard returned null, or was skipped. It reuses
                                        // the names n8 and r8, which is legal because each block
                                        // has its own scope.
                                        if (ivm(map, "k_queren,k_dizhi")) {
                                            String[] n8 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                                                    "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
                                                    "travel_hotelorder_hoteladd",
                                                    "travel_hotelorder_time_reserved"};
                                            String[][] r8 = null;
                                            String[][] r8DeleteEle = null;
                                            String[][] r8Elements=null;
                                            elementMap = cm(message, n8, "05015029",
                                                    "47031012", una, textMark, "travel_hotelorder_", null,
                                                    filterInfo,"",
                                                    "华住酒店集团酒店订单", r8, r8DeleteEle,r8Elements,corp);
                                            if (elementMap != null) {
                                                return elementMap;
                                            }
                                        }
                                        // This is the narrowest template, with hotel name, address
                                        // and phone. It is placed last so that fuller templates
                                        // win whenever they match.
                                        if (ivm(map, "k_jiudian")) {
                                            String[] n9 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd",
                                                    "travel_hotelorder_hotelphonenum"};
                                            String[][] r9 = null;
                                            String[][] r9DeleteEle = null;
                                            String[][] r9Elements=null;
                                            elementMap = cm(message, n9, "05015029",
                                                    "47131635", una, textMark, "travel_hotelorder_", null,
                                                    filterInfo,"",
                                                    "华住酒店集团酒店订单", r9, r9DeleteEle,r9Elements,corp);
                                            if (elementMap != null) {
                                                return elementMap;
                                            }
                                        }
                                        // This is written only after every template in the chain
                                        // has failed. Returns on success exit before this line, so
                                        // a successful parse never sets @CORP_NAME here.
                                        textMark.put("@CORP_NAME", "华住酒店集团");

                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // This can be null either through the deft=="false" path or through full fallthrough. Both
        // paths set @CORP_NAME.
        return elementMap;
    }

    //锦江之星
    public static Map<String, Object> md273(Map<String, String> filterInfo, String message, HashMap<String, String> textMark) throws Exception {
        Map<String, Object> elementMap = null;
        Map<String, String[]> map = new HashMap<String, String[]>();
        // The "k_ruzhuri" and "k_yufu" probes below are used only as guards for the last two
        // templates.
        map.put("deft", new String[] { isvm(message,"入住,保留至", "", ",")+"" });
        map.put("k_ruzhuri", new String[] { isvm(message,"入住日", "", ",")+"" });
        map.put("k_yufu", new String[] { isvm(message,"预付", "", ",")+"" });
        String deft[] = map.get("deft");
        // The same gate as the other methods. A "false" probe marks the corp and returns null
        // without trying any template.
        if (deft != null && "false".equals(deft[0])) {
            textMark.put("@CORP_NAME", "锦江之星");
        } else if (s(filterInfo,"05015030")) {
            textMark.put("~", "true");
            return null;
        }else{
            String[] corp = {"travel_hotelorder_channelname","锦江之星"};
            // The "!#" suffix variant of hotelname sits right after the plain key here. Later
            // templates move it, or use "^!#" at the end, so each position has to stay as written.
            String [] baseElements = new String[] { "travel_hotelorder_hotelname","travel_hotelorder_hotelname!#",
                    "travel_hotelorder_checkindate",
                    "travel_hotelorder_roomnum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_nightnum", "travel_hotelorder_money", "travel_hotelorder_unit",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum","travel_hotelorder_time_reserved",
                    "travel_hotelorder_ad_content_arr" };
            String[][] replaces = null;
            String[][] deleteEle = null;
            String[][] matchFields=null;

            elementMap = cm(message,baseElements, "05015030",
                    "26241727", una, textMark, "travel_hotelorder_", null,
                    filterInfo,"",
                    "锦江之星酒店订单", replaces, deleteEle,matchFields,corp);
            if (elementMap == null) {
                // This differs from the first template by dropping the second position of the
                // hotelname variant and appending "travel_hotelorder_hotelname^!#" last.
                String[] baseElements2 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                        "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_money",
                        "travel_hotelorder_unit","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum",
                        "travel_hotelorder_time_reserved","travel_hotelorder_hotelname^!#"};
                String[][] replaces2 = null;
                String[][] deleteEle2 = null;
                String[][] matchFields2=null;
                elementMap = cm(message,baseElements2, "05015030",
                        "26241729", una, textMark, "travel_hotelorder_", null,
                        filterInfo,"",
                        "锦江之星酒店订单", replaces2, deleteEle2,matchFields2,corp);
                if (elementMap == null) {
                    // This template adds checkoutdate and date_reserved, with the "!#" hotelname
                    // variant in fourth position.
                    String[] baseElementsDiffCorp = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                            "travel_hotelorder_checkoutdate","travel_hotelorder_hotelname!#","travel_hotelorder_roomtype","travel_hotelorder_roomnum",
                            "travel_hotelorder_date_reserved","travel_hotelorder_time_reserved","travel_hotelorder_hoteladd",
                            "travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
                    String[][] replacesDiffCorp = null;
                    String[][] deleteDiffCorp = null;
                    String[][] matchDiffCorp=null;
                    elementMap = cm(message, baseElementsDiffCorp, "05015030",
                            "26241733", una, textMark, "travel_hotelorder_", null,
                            filterInfo,"",
                            "锦江之星酒店订单", replacesDiffCorp, deleteDiffCorp,matchDiffCorp,corp);
                    if (elementMap == null) {
                        // This has the same fields as the previous template, but it starts with
                        // checkindate and uses the "^!#" variant at the end.
                        String[] baseElementsDiffCorpa = new String[] { "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate",
                                "travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_roomnum",
                                "travel_hotelorder_date_reserved","travel_hotelorder_time_reserved",
                                "travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_hotelname^!#"};
                        String[][] replacesDiffCorpa = null;
                        String[][] deleteDiffCorpa = null;
                        String[][] matchDiffCorpa=null;
                        elementMap = cm(message, baseElementsDiffCorpa, "05015030",
                                "26241736", una, textMark, "travel_hotelorder_", null,
                                filterInfo,"",
                                "锦江之星酒店订单", replacesDiffCorpa, deleteDiffCorpa,matchDiffCorpa,corp);
                        if (elementMap == null) {
                            // This is tried only when "k_ruzhuri" passes ivm. A success returns
                            // immediately, and a failure falls through to the k_yufu check.
                            if (ivm(map, "k_ruzhuri")) {
                                String[] n8 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                                        "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
                                        "travel_hotelorder_money","travel_hotelorder_unit",
                                        "travel_hotelorder_hoteladd",
                                        "travel_hotelorder_hotelphonenum","travel_hotelorder_date_reserved",
                                        "travel_hotelorder_time_reserved"};
                                String[][] r8 = null;
                                String[][] r8DeleteEle = null;
                                String[][] r8Elements=null;
                                elementMap = cm(message, n8, "05015030",
                                        "45121513", una, textMark, "travel_hotelorder_", null,
                                        filterInfo,"",
                                        "锦江之星酒店订单", r8, r8DeleteEle,r8Elements,corp);
                                if (elementMap != null) {
                                    return elementMap;
                                }
                            }
                            // This is independent of the k_ruzhuri guard, so both templates can
                            // run in order when both probes pass. This one swaps the reserved date
                            // and time fields for travel_hotelorder_warning.
                            if (ivm(map, "k_yufu")) {
                                String[] n8 = new String[] { "travel_hotelorder_hotelname", "travel_hotelorder_checkindate",
                                        "travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
                                        "travel_hotelorder_money","travel_hotelorder_unit",
                                        "travel_hotelorder_hoteladd",
                                        "travel_hotelorder_hotelphonenum","travel_hotelorder_warning"};
                                String[][] r8 = null;
                                String[][] r8DeleteEle = null;
                                String[][] r8Elements=null;
                                elementMap = cm(message, n8, "05015030",
                                        "47131702", una, textMark, "travel_hotelorder_", null,
                                        filterInfo,"",
                                        "锦江之星酒店订单", r8, r8DeleteEle,r8Elements,corp);
                                if (elementMap != null) {
                                    return elementMap;
                                }

                            }
                            // This is reached only when every earlier template was null or
                            // skipped, so @CORP_NAME is set only on an unsuccessful parse.
                            textMark.put("@CORP_NAME", "锦江之星");

                        }
                    }
                }
            }
        }
        return elementMap;
    }
}
