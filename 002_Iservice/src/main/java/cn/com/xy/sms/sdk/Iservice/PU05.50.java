package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Bus ticket parsers for several booking channels. The shared helpers used here
// (cm, isvm, ivm, s) are declared with the rest of the class.
public class PU05 {

    public static String una;

    /**
     * 坐车网汽车票
     */
    public static Map<String, Object> md291(Map<String, String> smsContentMap, String phoneNum,
            HashMap<String, String> parserTraceMap) throws Exception {
        // This check comes before any cm call, so a message for which it is true never reaches the
        // parsing attempts.
        if (s(smsContentMap, "05033048")) {
            parserTraceMap.put("~", "true");
            return null;
        }
        // The channel name pair is passed unchanged as the last argument to every cm call in this
        // method.
        String[] fileds = new String[] {
                "travel_buybusticket_channelname", "坐车网"
        };
        String[] contentFileds1 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_ad_content_arr"
        };
        // Every attempt here passes the same first code, prefix and description, and differs only
        // in the field list and the second code. Reordering the attempts changes which one claims
        // a message that several could match.
        Map<String, Object> map = cm(phoneNum, contentFileds1, "05033048",
                "13171216", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "坐车网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }
        String[] contentFileds2 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ad_content_arr"
        };
        map = cm(phoneNum, contentFileds2, "05033048",
                "13171402", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "坐车网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        String[] contentFileds3 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
        };
        map = cm(phoneNum, contentFileds3, "05033048",
                "13171409", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "坐车网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        // When no attempt matches, the trace gets the channel name rather than "~", so callers can
        // tell this case from an early return.
        parserTraceMap.put("@CORP_NAME", "坐车网");
        return null;
    }

    /**
     * 昆明票务网汽车票
     */
    public static Map<String, Object> md292(Map<String, String> smsContentMap, String phoneNum,
            HashMap<String, String> parserTraceMap) throws Exception {
        if (s(smsContentMap, "05033049")) {
            parserTraceMap.put("~", "true");
            return null;
        }

        String[] fileds = new String[] {
                "travel_buybusticket_channelname", "昆明票务网"
        };
        String[] contentFileds1 = new String[] {
                "travel_buybusticket_operator",
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_ad_content_arr"
        };
        Map<String, Object> map = cm(phoneNum, contentFileds1, "05033049",
                "13171158", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "昆明票务网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        parserTraceMap.put("@CORP_NAME", "昆明票务网");
        return null;
    }

    /**
     * 广东客运便民网汽车票
     */
    public static Map<String, Object> md293(Map<String, String> smsContentMap, String phoneNum,
            HashMap<String, String> parserTraceMap) throws Exception {
        if (s(smsContentMap, "05033050")) {
            parserTraceMap.put("~", "true");
            return null;
        }

        String[] fileds = new String[] {
                "travel_buybusticket_channelname", "广东客运便民网"
        };
        String[] contentFileds1 = new String[] {
                "travel_buybusticket_operator",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_quantity",
                "travel_buybusticket_ordernum_arr",
                "travel_buybusticket_money",
                "travel_buybusticket_takedate",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_ad_content_arr"
        };
        Map<String, Object> map = cm(phoneNum, contentFileds1, "05033050",
                "13171146", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "广东客运便民网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        String[] contentFileds2 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_busnum_arr",
                "travel_buybusticket_quantity",
                "travel_buybusticket_ordernum_arr",
                "travel_buybusticket_money",
                "travel_buybusticket_unit",
                "travel_buybusticket_takedate",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_warning",
                "travel_buybusticket_ad_content_arr"
        };
        map = cm(phoneNum, contentFileds2, "05033050",
                "33051808", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "广东客运便民网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        String[] contentFileds3 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busnum_arr",
                "travel_buybusticket_ordernum_arr",
                "travel_buybusticket_pw_ticket",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add"
        };
        map = cm(phoneNum, contentFileds3, "05033050",
                "36081219", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "广东客运便民网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        parserTraceMap.put("@CORP_NAME", "广东客运便民网");
        return null;
    }

    /**
     * 畅途汽车票
     */
    public static Map<String, Object> md294(Map<String, String> smsContentMap, String phoneNum,
            HashMap<String, String> parserTraceMap) throws Exception {
        String[] fileds = new String[] {
                "travel_buybusticket_channelname", "畅途网"

        };

        // The isvm results are turned into strings with + "", so a later lookup sees the literal
        // text "false" when a match fails, and these maps can be compared with "false".equals.
        Map<String, String[]> keepingMatches = new HashMap<String, String[]>();
        keepingMatches.put("k_keping", new String[] {
                isvm(phoneNum, "", "可凭", ",") + ""
        });
        // This looks up "deft", but keepingMatches only ever holds "k_keping", so valueA1 is null
        // here and this early return is never taken.
        String[] valueA1 = keepingMatches.get("deft");
        if (valueA1 != null
                && "false".equals(valueA1[0])) {
            return null;
        }
        Map<String, String[]> keywordMatches = new HashMap<String, String[]>();
        keywordMatches.put("deft", new String[] {
                isvm(phoneNum, "您预订的", "", ",") + ""
        });
        keywordMatches.put("k_dizhi", new String[] {
                isvm(phoneNum, "取票地址,取票地点", "", ",") + ""
        });
        keywordMatches.put("k_piaohao", new String[] {
                isvm(phoneNum, "凭取票号取", "", ",") + ""
        });
        // When "您预订的" does not match, the channel name is still put into the trace before
        // returning null, just as on the final fall-through.
        String[] valueA = keywordMatches.get("deft");
        if (valueA != null
                && "false".equals(valueA[0])) {

            parserTraceMap.put("@CORP_NAME", "畅途网");
            return null;
        }
        // The s(...) check with this parser's first code comes after the keyword gate, so the "~"
        // flag is only set for messages that already passed the "您预订的" match.
        if (s(smsContentMap, "05033051")) {
            parserTraceMap.put("~", "true");
            return null;
        }

        String[] contentFileds1 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_ad_content_arr"
        };

        Map<String, Object> map = cm(phoneNum, contentFileds1, "05033051",
                "13190958", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        String[] contentFileds2 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_add",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_ad_content_arr"
        };

        // The taketime field gets "；" as its extra parameter only in this attempt; the other
        // attempts pass null for this argument.
        Map<String, String> fieldsParam1 = new HashMap<String, String>();
        fieldsParam1.put("travel_buybusticket_taketime", "；");

        map = cm(phoneNum, contentFileds2, "05033051",
                "14031118", una,
                parserTraceMap, "travel_buybusticket_", fieldsParam1, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }
        String[] contentFileds3 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_add",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_ad_content_arr"
        };

        map = cm(phoneNum, contentFileds3, "05033051",
                "15131207", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        String[] contentFileds4 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_add",
                "travel_buybusticket_ad_content_arr"
        };
        map = cm(phoneNum, contentFileds4, "05033051",
                "20071602", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }


        String[] contentFileds5 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "*travel_buybusticket_type",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_taketime",
                "travel_buybusticket_add",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_warning",
                "travel_buybusticket_ad_content_arr"
        };
        // This attempt runs only when "凭取票号取" matched; otherwise the method moves on to the next
        // attempt without calling cm.
        if (ivm(keywordMatches, "k_piaohao")) {
            map = cm(phoneNum, contentFileds5, "05033051",
                    "20071617", una,
                    parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                    null, null, null, fileds);
            if (map != null) {
                return map;
            }
        }

        String[] contentFileds6 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_busaddress",
                "travel_buybusticket_taketime",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_ad_content_arr"
        };

        map = cm(phoneNum, contentFileds6, "05033051",
                "20181500", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }
        // The next two attempts both need the pickup-address keyword and the "可凭" match. The
        // second runs only if the first returned null. It adds the type field and passes no extra
        // parameter.
        if (ivm(keywordMatches, "k_dizhi")
                && ivm(keepingMatches, "k_keping")) {
            String[] contentFileds7 = new String[] {
                    "travel_buybusticket_departuredate_arr",
                    "travel_buybusticket_departuretime_arr",
                    "travel_buybusticket_from_place_arr_complex",
                    "travel_buybusticket_to_place_arr_complex",
                    "travel_buybusticket_quantity",
                    "travel_buybusticket_busaddress",
                    "travel_buybusticket_taketime",
                    "travel_buybusticket_ticketvouchers",
                    "travel_buybusticket_add",
                    "travel_buybusticket_ad_content_arr"
            };

            Map<String, String> fieldsParamOBack = new HashMap<String, String>();

            // The destination field gets "双程|单程" as its extra parameter, so this attempt differs
            // from the one after it by more than the field list.
            fieldsParamOBack.put("travel_buybusticket_to_place_arr_complex", "双程|单程");

            map = cm(phoneNum, contentFileds7, "05033051",
                    "13190936", una,
                    parserTraceMap, "travel_buybusticket_", fieldsParamOBack, smsContentMap, "", "畅途网汽车票购票",
                    null, null, null, fileds);
            if (map != null) {
                return map;
            }

        }
        if (ivm(keywordMatches, "k_dizhi")
                && ivm(keepingMatches, "k_keping")) {
            String[] contentFileds7 = new String[] {
                    "travel_buybusticket_departuredate_arr",
                    "travel_buybusticket_departuretime_arr",
                    "travel_buybusticket_from_place_arr_complex",
                    "travel_buybusticket_to_place_arr_complex",
                    "travel_buybusticket_type",
                    "travel_buybusticket_quantity",
                    "travel_buybusticket_busaddress",
                    "travel_buybusticket_taketime",
                    "travel_buybusticket_ticketvouchers",
                    "travel_buybusticket_add",
                    "travel_buybusticket_ad_content_arr"
            };

            map = cm(phoneNum, contentFileds7, "05033051",
                    "31152025", una,
                    parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                    null, null, null, fileds);
            if (map != null) {
                return map;
            }
        }
        // This attempt needs only the pickup-address keyword. Unlike the two before it, it does
        // not check the "可凭" match.
        if (ivm(keywordMatches, "k_dizhi")) {
            String[] contentFileds8 = new String[] {
                    "travel_buybusticket_departuredate_arr",
                    "travel_buybusticket_departuretime_arr",
                    "travel_buybusticket_from_place_arr_complex",
                    "travel_buybusticket_to_place_arr_complex",
                    "travel_buybusticket_quantity",
                    "travel_buybusticket_money",
                    "travel_buybusticket_unit",
                    "*travel_buybusticket_ticketvouchers",
                    "travel_buybusticket_airticketnum_arr",
                    "travel_buybusticket_pw_ticket",
                    "*travel_buybusticket_warning",
                    "travel_buybusticket_taketime",
                    "travel_buybusticket_add"
            };
            map = cm(phoneNum, contentFileds8, "05033051",
                    "42090944", una,
                    parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                    null, null, null, fileds);
            if (map != null) {
                return map;
            }
        }
        // The last attempt has no keyword guard, so every message that gets this far reaches it.
        String[] contentFileds9 = new String[] {
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_quantity",
                "travel_buybusticket_money",
                "travel_buybusticket_unit",
                "travel_buybusticket_seat_arr",
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_warning",
                "travel_buybusticket_taketime",
                "travel_buybusticket_add"
        };
        map = cm(phoneNum, contentFileds9, "05033051",
                "42141630", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "畅途网汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        // Reached only when every attempt returned null. The method returns null, and the trace
        // keeps the channel name instead of the "~" flag.
        parserTraceMap.put("@CORP_NAME", "畅途网");
        return null;
    }

    /**
     * 浙江省运管局汽车票
     */
    public static Map<String, Object> md295(Map<String, String> smsContentMap, String phoneNum,
            HashMap<String, String> parserTraceMap) throws Exception {
        if (s(smsContentMap, "05033052")) {
            parserTraceMap.put("~", "true");
            return null;
        }

        String[] fileds = new String[] {
                "travel_buybusticket_channelname", "浙江省运管局"
        };
        String[] contentFileds1 = new String[] {
                "travel_buybusticket_ticketvouchers",
                "travel_buybusticket_add",
                "travel_buybusticket_taketime",
                "*travel_buybusticket_ordernum_arr",
                "travel_buybusticket_from_place_arr_complex",
                "travel_buybusticket_to_place_arr_complex",
                "travel_buybusticket_departuredate_arr",
                "travel_buybusticket_departuretime_arr",
                "travel_buybusticket_ad_content_arr"
        };
        Map<String, Object> map = cm(phoneNum, contentFileds1, "05033052",
                "13191042", una,
                parserTraceMap, "travel_buybusticket_", null, smsContentMap, "", "浙江省运管局汽车票购票",
                null, null, null, fileds);
        if (map != null) {
            return map;
        }

        // Reached only when the single attempt returns null.
        parserTraceMap.put("@CORP_NAME", "浙江省运管局");
        return null;
    }

}
