package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static extraction routines; the shared static field una is passed unchanged to every
 * cm call below, so whatever value it holds at call time applies to every layout attempt.
 */
public class PU05 {

    /**
     * Static and non-final, so any caller can change it, and the new value affects every later
     * call of md229 in the same process.
     */
    public static String una;

    /**
     * 飞机票订票字段抽取
     * @param values 短信模版匹配结果
     * @param sm 短信原始内容
     * @param paramMap 抽取字段结果
     */
    public static Map<String, Object> md229(final Map<String, String> values,
            final String sm, HashMap<String, String> paramMap) throws Exception {

        Map<String, Object> duanxinResult = null;
        Map<String, String[]> keyMap = new HashMap<String, String[]>();
        // The "" + prefix turns whatever isvm returns into its text form, so the checks below
        // compare against the string "false" rather than a boolean.
        keyMap.put("k_zhifu", new String[] { "" + isvm(sm, "", "支付成功", ",") });
        // keyMap holds only "k_zhifu" at this point, so this lookup of "deft" finds nothing and
        // the check below does not return.
        String[] keys_qu = keyMap.get("deft");
        if (keys_qu != null && ("false".equals(keys_qu[0]))) {
            return duanxinResult;
        }

        Map<String, String[]> ketMap = new HashMap<String, String[]>();
        // Every flag is computed up front from the raw message text, before any layout is tried,
        // so each ivm check below reads a fixed value rather than recomputing it.
        ketMap.put("deft", new String[] { "" + isvm(sm, "已预订,分钟前往,办理乘机手续,购买,成功订购", "", ",") });
        ketMap.put("k_yuding", new String[] { "" + isvm(sm, "南航现推出,分钟截止办理,办理乘机手续", "", ",") });
        ketMap.put("k_hangban", new String[] { "" + isvm(sm, "航班", "", ",") });
        ketMap.put("k_piaohao", new String[] { "" + isvm(sm, "票号", "", ",") });
        ketMap.put("k_chengban", new String[] { "" + isvm(sm, "成功办理", "", ",") });
        String[] deft_array = ketMap.get("deft");
        // A "false" deft flag ends extraction before any layout is tried; the corp name is still
        // recorded in paramMap for the caller.
        if (deft_array != null && ("false".equals(deft_array[0]))) {
            paramMap.put("@CORP_NAME", "南方航空");
            return duanxinResult;
        }
        // This guard runs before all layout attempts. When it holds, paramMap gets the "~" marker
        // and null is returned, with no corp name written.
        if (s(values, "05003013")) {
            paramMap.put("~", "true");
            return duanxinResult;
        }

        // 依次尝试各模板的字段布局，命中即返回
        String[] basee = { "travel_bookairticket_channelname", "南方航空" };
        // The same guard appears again further down with a different key layout and id. That
        // second block is reached only if this one returned null.
        if (ivm(ketMap, "k_hangban,k_piaohao")) {
            // The key order is passed to cm exactly as listed. Entries repeat with and without the
            // "*" prefix, so inserting or removing one shifts every entry after it.
            final String[] keys = { "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "travel_bookairticket_ad_content_arr" };
            // val1 is built the same way in every block. The blocks differ only in their guards,
            // key lists and the second id passed to cm.
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            // reqParam is another reference to paramMap, not a copy, so anything cm writes into it
            // goes into the caller's map. A failed attempt can leave entries in place for the next
            // attempt and for the caller.
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "01121340", una, reqParam, "travel_bookairticket_",
                    null,
                    values, "", "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // This block needs flags from both maps, k_hangban from ketMap and k_zhifu from keyMap, so
        // it runs only when both hold.
        if (ivm(ketMap, "k_hangban") && ivm(keyMap, "k_zhifu")) {
            final String[] keys = { "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_ad_content_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "01121358", una, reqParam, "travel_bookairticket_",
                    null,
                    values, "", "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // k_yuding guards four separate layouts below. Each later one is tried only after the
        // earlier ones return null.
        if (ivm(ketMap, "k_yuding")) {
            final String[] keys = { "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "01121423", una, reqParam, "travel_bookairticket_",
                    null, values, "", "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // This guard needs only k_hangban, so it accepts every message the earlier k_hangban-based
        // guards accept. It is tried only after those earlier blocks return null.
        if (ivm(ketMap, "k_hangban")) {
            final String[] keys = { "travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "01121442", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // Same guard as the first layout block, with a different key list and id. It is reached
        // only after every block in between also returned null.
        if (ivm(ketMap, "k_hangban,k_piaohao")) {
            final String[] keys = { "travel_bookairticket_ordernum_arr", "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_ad_content_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "27241021", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        if (ivm(ketMap, "k_yuding")) {
            final String[] keys = { "travel_bookairticket_ordernum_arr", "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_ad_content_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;

            duanxinResult = cm(sm, keys, "05003013", "27241031", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        if (ivm(ketMap, "k_yuding")) {
            // In this list the place and time keys repeat without the "*" prefix, while only the
            // date and flight-number repeats carry it. The listed order is passed to cm as is.
            final String[] keys = { "travel_bookairticket_ordernum_arr", "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_warning", "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "travel_bookairticket_ad_content_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;

            duanxinResult = cm(sm, keys, "05003013", "37061701", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        if (ivm(ketMap, "k_yuding")) {
            // This list is the only one that includes seat keys, and it has no ad-content key at
            // the end.
            final String[] keys = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_to_place_arr_complex", "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_seat_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_seat_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_seat_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_seat_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_seat_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;

            duanxinResult = cm(sm, keys, "05003013", "45081707", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // Duplicates the guard of the second layout block and is reached only after every block in
        // between returned null. The trailing comma in the array literal adds no element.
        if (ivm(ketMap, "k_hangban") && ivm(keyMap, "k_zhifu")) {
            final String[] keys = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr", };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;

            duanxinResult = cm(sm, keys, "05003013", "42250920", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }

        // This is the strictest ketMap guard, requiring k_yuding, k_piaohao and k_hangban
        // together. It is placed after looser guards that can already accept the same message.
        if (ivm(ketMap, "k_yuding,k_piaohao,k_hangban")) {
            final String[] keys = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_planespace",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_warning", "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_planespace",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_warning", "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_planespace",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_warning", "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_planespace",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_warning", "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_planespace",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_warning", "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "46201035", una, reqParam, "travel_bookairticket_",
                    null,
                    values, "", "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }

        if (ivm(ketMap, "k_hangban")) {
            // This list includes keys with a trailing "#" next to their plain forms. Both
            // spellings are passed to cm as separate entries in this order.
            final String[] keys = { "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_from_place_arr_complex#", "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_to_place_arr_complex#",
                    "travel_bookairticket_flightnum_arr", "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr" };
            String[][] val1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
            String[][] val2 = null;
            String[][] val3 = null;
            HashMap<String, String> reqParam = paramMap;
            duanxinResult = cm(sm, keys, "05003013", "47100935", una, reqParam, "travel_bookairticket_",
                    null, values, "",
                    "南方航空机票预订成功", val1, val2, val3, basee);
            if (duanxinResult != null) {
                return duanxinResult;
            }
        }
        // Reached only when every attempted layout returned null or was skipped. The corp name is
        // still written before the null return, matching the deft early exit.
        paramMap.put("@CORP_NAME", "南方航空");
        return duanxinResult;

    }

}
