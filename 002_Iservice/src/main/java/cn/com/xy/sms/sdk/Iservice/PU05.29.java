package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses airline booking-confirmation SMS text into structured fields. Each method gates on
 * keyword checks, then tries a fixed sequence of extraction templates and returns the first
 * non-null result.
 */
public class PU05 {

    public static String una;

    public static Map<String, Object> md235(Map<String, String> params, String msg, HashMap<String, String> context) throws Exception {
        Map defMap = new HashMap();
        // "deft" holds the outcome of the required-keyword check, stored as a one-element String
        // array of "true" or "false". The later checks read it back by comparing that text, so the
        // value must stay a string form of the boolean.
        defMap.put("deft",
                new String[]{Boolean.toString(isvm(msg, "已成功预订,乘机人证件,总票款,起飞", "", ","))});
        // The optional marker flags are kept in the same map so that ivm can look them up by key
        // name when gating the later templates.
        defMap.put("k_wenxin",
                new String[]{Boolean.toString(isvm(msg, "温馨提示：", "", ","))});
        defMap.put("k_baoxian",
                new String[]{Boolean.toString(isvm(msg, "保险费", "", ","))});
        String[] defResult = (String[]) defMap.get("deft");
        // The required keywords are absent, so no template is tried. The corp name is still
        // written to context before returning null.
        if (defResult != null && "false".equals(defResult[0])) {
            context.put("@CORP_NAME", "中国国航");
            return null;
        } else if (s(params, "05003027")) {
            context.put("~", "true");
            return null;
        } else {
            // Each template below is tried in turn until one of them yields a result
            String[] names = new String[]{"travel_bookairticket_channelname", "中国国航"};
            // The key list is positional. A leading "*" on a key repeats the previous field for
            // another captured group; for example, five name_arr entries allow up to five
            // passenger names. Reordering, adding or removing entries shifts which capture feeds
            // which field.
            String[] dynamicKeys = new String[]{"travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_ad_content_arr"};
            // Both place fields are paired with "airplane", which tags them as air-travel
            // locations for cm.
            String[][] rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            // The fourth argument identifies the template. The title argument is the same across
            // all templates here, written as Unicode escapes.
            Map<String, Object> ret = cm(msg, dynamicKeys, "05003027", "01131633", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr"};
            rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            ret = cm(msg, dynamicKeys, "05003027", "01131707", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            // This template is tried only when both 温馨提示： and 保险费 appeared in the message. It
            // expects money, unit and insurance fields.
            if (ivm(defMap, "k_wenxin,k_baoxian")) {
                // This covers five flight segments, each laid out as flight number, from, to, date
                // and time. Only the flight number carries "*"; the other four keys repeat without
                // it.
                dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_money", "travel_bookairticket_unit", "travel_bookairticket_money_insurance", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "travel_bookairticket_ad_content_arr"};
                rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
                ret = cm(msg, dynamicKeys, "05003027", "24260011", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
                if (ret != null) {
                    return ret;
                }
            }
            // This is a single-segment variant with money and insurance fields. It runs without
            // any marker gate.
            dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_money", "travel_bookairticket_unit", "travel_bookairticket_money_insurance", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "travel_bookairticket_ad_content_arr"};
            rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            ret = cm(msg, dynamicKeys, "05003027", "01141141", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            // This has the same marker gate as the earlier multi-segment template, but the key
            // list has no trailing ad_content field.
            if (ivm(defMap, "k_wenxin,k_baoxian")) {
                dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_money", "travel_bookairticket_unit", "travel_bookairticket_money_insurance", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr"};
                rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
                ret = cm(msg, dynamicKeys, "05003027", "40181021", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
                if (ret != null) {
                    return ret;
                }
            }
            // This gate needs only 温馨提示：. The template has no price fields, so it also fits
            // messages without 保险费.
            if (ivm(defMap, "k_wenxin")) {
                dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "*travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr"};
                rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
                ret = cm(msg, dynamicKeys, "05003027", "47091641", una, context, "travel_bookairticket_", null, params, "", "\u4e2d\u56fd\u56fd\u822a\u673a\u7968\u9884\u8ba2\u6210\u529f", rptNames, (String[][]) null, (String[][]) null, names);
                if (ret != null) {
                    return ret;
                }
            }
            // Every template failed. Only the corp name is recorded for the caller.
            context.put("@CORP_NAME", "中国国航");
            return null;
        }
    }

    /**
     * Parses booking messages for 厦门航空. Messages without 携程 are dropped immediately with nothing
     * written to context. Otherwise the logic follows md235, using its own keyword gate and
     * template ids.
     */
    public static Map<String, Object> md236(Map<String, String> params, String msg, HashMap<String, String> context) throws Exception {
        Map defMap = new HashMap();
        // The keyword goes in the third argument rather than the second, unlike the
        // required-keyword checks. This separate first gate returns null without setting
        // @CORP_NAME.
        defMap.put("deft",
                new String[]{Boolean.toString(isvm(msg, "", "携程", ","))});
        String[] defResult = (String[]) defMap.get("deft");
        if (defResult != null && "false".equals(defResult[0])) {
            return null;
        }
        Map defMap2 = new HashMap();
        // A second map is used here so the two gates' results stay independent. The required
        // keywords are 航班日期 and 分钟到机场.
        defMap2.put("deft", new String[]{Boolean.toString(isvm(msg, "航班日期,分钟到机场", "", ","))});
        defResult = (String[]) defMap2.get("deft");
        if (defResult != null && "false".equals(defResult[0])) {
            context.put("@CORP_NAME", "厦门航空");
            return null;
        } else if (s(params, "05003033")) {
            context.put("~", "true");
            return null;
        } else {
            String[] names = new String[]{"travel_bookairticket_channelname", "厦门航空"};
            // This template allows up to five passenger names, then a single segment with arrival
            // time.
            String[] dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr"};
            String[][] rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            Map<String, Object> ret = cm(msg, dynamicKeys, "05003033", "01141358", una, context, "travel_bookairticket_", null, params, "", "厦门航空机票预订成功", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            // This is the single-passenger form of the previous template. It is tried after it, so
            // the multi-name layout takes precedence when both could match.
            dynamicKeys = new String[]{"travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr"};
            rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            ret = cm(msg, dynamicKeys, "05003033", "15061121", una, context, "travel_bookairticket_", null, params, "", "厦门航空机票预订成功", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            // The trailing "#" on the second to_place key is kept as written. It is a distinct key
            // string from the one before it, so the two entries are not interchangeable.
            dynamicKeys = new String[]{"travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_to_place_arr_complex#", "travel_bookairticket_arrivaltime_arr", "travel_bookairticket_money", "travel_bookairticket_unit"};
            rptNames = new String[][]{new String[]{"to_place_arr_complex", "airplane"}, new String[]{"from_place_arr_complex", "airplane"}};
            ret = cm(msg, dynamicKeys, "05003033", "25052221", una, context, "travel_bookairticket_", null, params, "", "厦门航空机票预订成功", rptNames, (String[][]) null, (String[][]) null, names);
            if (ret != null) {
                return ret;
            }
            // Every template failed after the keyword gates passed. Only the corp name is
            // recorded.
            context.put("@CORP_NAME", "厦门航空");
            return null;
        }
    }
}
