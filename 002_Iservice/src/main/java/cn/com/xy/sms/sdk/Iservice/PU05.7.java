package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Parsers for bus, train and air ticket messages from several carriers, each checking the
// message and filling in the result. These helpers are declared elsewhere in the class:
//   public static Map<String, Object> cm(Object... os) throws Exception
//   private static boolean isvm(String s, String s1, String s2)
//   private static boolean isvm(String s, String s1, String s2, String s3)
//   private static boolean ivm(Map<String, String[]> map, String s)
//   static boolean s(Map<String, String> map, String s)
public class PU05 {
    public static String una;

    public static Map<String, Object> md136(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        // When s matches this id, the method writes "~" = "true" into resultMap and returns null
        // without calling cm. The caller has to read resultMap to tell this apart from a failed
        // parse.
        if (s(params, "05033094")) {
            resultMap.put("~", "true");
            return null;
        }
        // Pair passed to cm as a field name followed by its fixed value. It labels results with
        // this carrier's channel.
        String[] suffix = {"travel_buybusticket_channelname", "中港通"};
        // The "*" entries repeat the same field names several times. They are passed to cm in this
        // order, so the list length and order must stay aligned with what cm expects for id
        // 33051809.
        String[] enums = {"travel_buybusticket_operator", "travel_buybusticket_ordernum_arr", "travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_busaddress", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_seat_arr", "*travel_buybusticket_departuredate_arr", "*travel_buybusticket_departuretime_arr", "*travel_buybusticket_from_place_arr_complex", "*travel_buybusticket_busaddress", "*travel_buybusticket_to_place_arr_complex", "*travel_buybusticket_seat_arr", "*travel_buybusticket_departuredate_arr", "*travel_buybusticket_departuretime_arr", "*travel_buybusticket_from_place_arr_complex", "*travel_buybusticket_busaddress", "*travel_buybusticket_to_place_arr_complex", "*travel_buybusticket_seat_arr", "*travel_buybusticket_departuredate_arr", "*travel_buybusticket_departuretime_arr", "*travel_buybusticket_from_place_arr_complex", "*travel_buybusticket_busaddress", "*travel_buybusticket_to_place_arr_complex", "*travel_buybusticket_seat_arr", "*travel_buybusticket_departuredate_arr", "*travel_buybusticket_departuretime_arr", "*travel_buybusticket_from_place_arr_complex", "*travel_buybusticket_busaddress", "*travel_buybusticket_to_place_arr_complex", "*travel_buybusticket_seat_arr", "travel_buybusticket_airticketnum_arr"};
        // cm gets the body, the ordered field list, this parser's two ids, the shared una, the
        // result map, the field prefix, a display title and the channel-name pair. The same
        // resultMap is passed through, so cm may write into it before returning.
        Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033094", "33051809", una, resultMap, "travel_buybusticket_", null, params, "", "中港通汽车票购票", null, null, null, suffix);
        // A null from cm means nothing usable came back. Only @CORP_NAME is recorded, so the
        // sender is still identified.
        if (parseResult == null) {
            resultMap.put("@CORP_NAME", "中港通");
            return null;
        }
        return parseResult;
    }

    public static Map<String, Object> md137(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        // isvm returns a boolean, and the `+ ""` turns it into the text "true" or "false". It is
        // stored under "deft" so that the same string-array form as the other flags can be read
        // back.
        temp.put("deft", new String[]{isvm(smsBody, "车票,出票,取票,检票,乘车", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        // isBAD is never null here, since "deft" was set just above. Parsing is skipped only when
        // the keyword check gave exactly "false". A message with none of the keywords falls
        // through to the corporate-name-only result.
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033106")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "巴士管家"};
            String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_busnum_arr", "*travel_buybusticket_warning", "travel_buybusticket_ticketvouchers", "*travel_buybusticket_pw_ticket", "*travel_buybusticket_seat_arr", "*travel_buybusticket_ticketwicket", "*travel_buybusticket_add"};
            Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033106", "33051813", una, resultMap, "travel_buybusticket_", null, params, "", "巴士管家汽车票购票", null, null, null, suffix);
            // If the first pattern set gives nothing, a second set with its own id is tried on the
            // same body. The order matters: the first non-null result wins. Both attempts share
            // resultMap, so anything the first call wrote stays there.
            if (parseResult == null) {
                String[] enums2 = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "*travel_buybusticket_busaddress", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_busnum_arr", "travel_buybusticket_seat_arr", "travel_buybusticket_ticketwicket", "travel_buybusticket_ticketvouchers"};
                Map<String, Object> parseResult2 = PU05.cm(smsBody, enums2, "05033106", "40101055", una, resultMap, "travel_buybusticket_", null, params, "", "巴士管家汽车票购票", null, null, null, suffix);
                // @CORP_NAME is set only when both pattern sets return null. A parse that succeeds
                // returns its own map and leaves this key untouched.
                if (parseResult2 == null) {
                    resultMap.put("@CORP_NAME", "巴士管家");
                    return null;
                }
                return parseResult2;
            }
            return parseResult;
        }
        // Reached only when the keyword check was "false". The sender is still named, but no
        // fields are extracted.
        resultMap.put("@CORP_NAME", "巴士管家");
        return null;
    }

    public static Map<String, Object> md138(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        if (s(params, "05033108")) {
            resultMap.put("~", "true");
            return null;
        }
        String[] suffix = {"travel_buybusticket_channelname", "梦之旅"};
        String[] enums = {"travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity", "travel_buybusticket_moneytype_unitprice", "travel_buybusticket_unitprice", "travel_buybusticket_unit_unitprice", "travel_buybusticket_busaddress", "travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "*travel_buybusticket_ticketvouchers"};
        Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033108", "28201213", una, resultMap, "travel_buybusticket_", null, params, "", "梦之旅汽车票购票", null, null, null, suffix);
        if (parseResult == null) {
            resultMap.put("@CORP_NAME", "梦之旅");
            return null;
        }
        return parseResult;
    }

    public static Map<String, Object> md139(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        // The keyword check runs before the s check. A body without the keyword never reaches s,
        // so "~" is not set in that case.
        temp.put("deft", new String[]{isvm(smsBody, "西区行", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033109")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "西区行"};
            String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_quantity", "travel_buybusticket_busaddress"};
            Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033109", "30160955", una, resultMap, "travel_buybusticket_", null, params, "", "西区行汽车票购票", null, null, null, suffix);
            if (parseResult == null) {
                resultMap.put("@CORP_NAME", "西区行");
                return null;
            }
            return parseResult;
        }
        resultMap.put("@CORP_NAME", "西区行");
        return null;
    }

    public static Map<String, Object> md14(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        // Only bodies containing this phrase go on to the air-ticket parse. Any other body returns
        // null with the airline name set.
        temp.put("deft", new String[]{isvm(smsBody, "行程已出票", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05001102")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] source = {"to_place_arr_complex", "airplane"};
            String[] source2 = {"from_place_arr_complex", "airplane"};
            String[] suffix = {"travel_issueairticket_channelname", "捷成航空"};
            // The name field appears once plain and four times with a leading "*". The entries are
            // passed to cm in this order, so reordering or dropping entries changes what is handed
            // over.
            String[] enums = {"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_arrivaltime_arr"};
            // Unlike the bus parsers, this call passes two source pairs, for the arrival and
            // departure places. This is the only extra argument that differs from the null used
            // elsewhere.
            Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05001102", "25121954", una, resultMap, "travel_issueairticket_", null, params, "", "捷成航空机票出票", new String[][]{source, source2}, null, null, suffix);
            if (parseResult == null) {
                resultMap.put("@CORP_NAME", "捷成航空");
                return null;
            }
            return parseResult;
        }
        resultMap.put("@CORP_NAME", "捷成航空");
        return null;
    }

    public static Map<String, Object> md140(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        if (s(params, "05033112")) {
            resultMap.put("~", "true");
            return null;
        }
        String[] suffix = {"travel_buybusticket_channelname", "中国公路客票网"};
        String[] enums = {"travel_buybusticket_operator", "travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity", "travel_buybusticket_ticketvouchers", "travel_buybusticket_add"};
        Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033112", "31131852", una, resultMap, "travel_buybusticket_", null, params, "", "中国公路客票网汽车票购票", null, null, null, suffix);
        if (parseResult == null) {
            resultMap.put("@CORP_NAME", "中国公路客票网");
            return null;
        }
        return parseResult;
    }

    public static Map<String, Object> md141(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        // The keywords are one comma-separated string, split on the "," given as the last argument
        // to isvm.
        temp.put("deft", new String[]{isvm(smsBody, "汽车,客运,购票成功,取票,检票", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033116")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "巴巴快巴"};
            String[] enums = {"travel_buybusticket_ticketvouchers", "travel_buybusticket_pw_ticket", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_warning"};
            Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033116", "33011758", una, resultMap, "travel_buybusticket_", null, params, "", "巴巴快巴汽车票购票", null, null, null, suffix);
            if (parseResult == null) {
                resultMap.put("@CORP_NAME", "巴巴快巴");
                return null;
            }
            return parseResult;
        }
        resultMap.put("@CORP_NAME", "巴巴快巴");
        return null;
    }

    public static Map<String, Object> md142(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        temp.put("deft", new String[]{isvm(smsBody, "取票号", "", ",") + ""});
        temp.put("k_zuowei", new String[]{isvm(smsBody, "座位号", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033124")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "智行火车票"};
            // The seat-number keyword is recorded under its own key and checked with ivm only
            // after the "deft" gate has passed. If ivm rejects it, cm is never called and only the
            // name is set.
            if (ivm(temp, "k_zuowei")) {
                String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_seat_arr", "travel_buybusticket_airticketnum_arr", "travel_buybusticket_pw_ticket", "travel_buybusticket_warning"};
                Map<String, Object> temp2 = PU05.cm(smsBody, enums, "05033124", "45061451", una, resultMap, "travel_buybusticket_", null, params, "", "智行火车票汽车票购票", null, null, null, suffix);
                // A null from cm is not returned directly. It falls through so that @CORP_NAME is
                // still recorded below.
                if (temp2 != null) {
                    return temp2;
                }
            }
            // The same fallback runs when ivm rejects the seat check and when cm returns null. In
            // both cases the caller gets null with the name set.
            resultMap.put("@CORP_NAME", "智行火车票");
            return null;
        }
        resultMap.put("@CORP_NAME", "智行火车票");
        return null;
    }

    public static Map<String, Object> md143(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        if (s(params, "05033125")) {
            resultMap.put("~", "true");
            return null;
        }
        String[] suffix = {"travel_buybusticket_channelname", "易客运"};
        String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_code_check", "travel_buybusticket_warning"};
        Map<String, Object> parseResult = PU05.cm(smsBody, enums, "05033125", "35141507", una, resultMap, "travel_buybusticket_", null, params, "", "易客运汽车票购票", null, null, null, suffix);
        if (parseResult == null) {
            resultMap.put("@CORP_NAME", "易客运");
            return null;
        }
        return parseResult;
    }

    public static Map<String, Object> md144(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        // The "deft" and "k_qiche" checks are both computed up front, before the s check can
        // return early.
        temp.put("deft", new String[]{isvm(smsBody, "车票,取票密码", "", ",") + ""});
        temp.put("k_qiche", new String[]{isvm(smsBody, "客运南站", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033134")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "南京客运"};
            // The station keyword only decides whether the detailed parse runs. The outer "deft"
            // check has already passed at this point.
            if (ivm(temp, "k_qiche")) {
                // The seat field is listed once plain and four times with "*". The count and order
                // of these entries are what cm receives.
                String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_busnum_arr", "travel_buybusticket_seat_arr", "*travel_buybusticket_seat_arr", "*travel_buybusticket_seat_arr", "*travel_buybusticket_seat_arr", "*travel_buybusticket_seat_arr", "travel_buybusticket_ticketwicket", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_departuretime_arr", "travel_buybusticket_airticketnum_arr", "travel_buybusticket_pw_ticket"};
                Map<String, Object> temp2 = PU05.cm(smsBody, enums, "05033134", "41101934", una, resultMap, "travel_buybusticket_", null, params, "", "南京客运汽车票购票", null, null, null, suffix);
                if (temp2 != null) {
                    return temp2;
                }
            }
            resultMap.put("@CORP_NAME", "南京客运");
            return null;
        }
        resultMap.put("@CORP_NAME", "南京客运");
        return null;
    }

    public static Map<String, Object> md145(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        temp.put("deft", new String[]{isvm(smsBody, "成功购", "", ",") + ""});
        temp.put("k_qiche", new String[]{isvm(smsBody, "客运站", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033141")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "新途云"};
            // Same two-stage check as the other carriers: "deft" gates everything, and k_qiche
            // gates the cm call.
            if (ivm(temp, "k_qiche")) {
                String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_busnum_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_departuretime_arr", "travel_buybusticket_ticketvouchers"};
                Map<String, Object> temp2 = PU05.cm(smsBody, enums, "05033141", "38221800", una, resultMap, "travel_buybusticket_", null, params, "", "新途云汽车票购票", null, null, null, suffix);
                if (temp2 != null) {
                    return temp2;
                }
            }
            resultMap.put("@CORP_NAME", "新途云");
            return null;
        }
        resultMap.put("@CORP_NAME", "新途云");
        return null;
    }

    public static Map<String, Object> md146(Map<String, String> params, String smsBody, HashMap<String, String> resultMap) throws Exception {
        Map<String, String[]> temp = new HashMap<>();
        temp.put("k_banci", new String[]{isvm(smsBody, "班次", "", ",") + ""});
        String[] isBAD = temp.get("deft");
        if (isBAD == null || !"false".equals(isBAD[0])) {
            if (s(params, "05033145")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] suffix = {"travel_buybusticket_channelname", "广东客运联网中心"};
            if (ivm(temp, "k_banci")) {
                String[] enums = {"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity", "travel_buybusticket_busnum_arr", "travel_buybusticket_ordernum_arr", "travel_buybusticket_pw_ticket", "travel_buybusticket_ticketvouchers", "travel_buybusticket_add"};
                // The title reads as a reservation rather than a purchase, unlike the other
                // carriers. The field prefix is still travel_buybusticket_.
                Map<String, Object> temp2 = PU05.cm(smsBody, enums, "05033145", "41031118", una, resultMap, "travel_buybusticket_", null, params, "", "广东客运联网中心汽车票预订成功", null, null, null, suffix);
                if (temp2 != null) {
                    return temp2;
                }
            }
            resultMap.put("@CORP_NAME", "广东客运联网中心");
            return null;
        }
        resultMap.put("@CORP_NAME", "广东客运联网中心");
        return null;
    }
}
