package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the parse routine for air-ticket issue messages under scene "05001003"; every template
 * call passes that same scene id.
 */
public class PU05 {

    /**
     * Read at every template call rather than copied once, so the value present when md205 runs is
     * the one each call sees.
     */
    public static String una;

    /**
     * Matches a Ctrip air-ticket issue message against the known templates in turn and
     * returns the first parse result, or null when no template fits.
     */
    public static Map<String, Object> md205(Map<String, String> sceneMap, String msg, HashMap<String, String> params) throws Exception {
        // Stays null for every call in this method; passed through unchanged.
        String[][] noPairs = null;
        // Null for all templates except the two that build a local nameRegexs2 with the "票号"
        // entry.
        Map<String, String> nameRegexs = null;
        Map<String, Object> result = null;
        // Null until the template near the end sets it. That template and the next two reset it to
        // null, but other later templates get whatever value it holds at that point.
        String[][] noPairs2 = null;
        // Rebuilt with the same two pairs before every call, so one call cannot change what the
        // next one receives.
        String[][] toPlace_flightNum_MLS = null;

        // keyword flags: "true"/"false" per key, checked by the template conditions below
        Map<String, String[]> isValidMsg = new HashMap<String, String[]>();
        // Entries in these lists are split on ",", so a keyword must not contain a comma. Every
        // value is stored as a one-element array holding "true" or "false" as text, which is why
        // the checks below compare strings.
        isValidMsg.put("deft", new String[]{isvm(msg, "", "已出票！,往返机票已出票,客票已出票,航班已出票,航班已出票成功,中转航班,计划起飞时间,取票号,支付成功且已出票,积分兑换,订单总金额", ",") + ""});
        isValidMsg.put("k_shijihb", new String[]{isvm(msg, "", "实际承运航班,行程单", ",") + ""});
        isValidMsg.put("k_jine", new String[]{isvm(msg, "", "总金额", ",") + ""});
        isValidMsg.put("k_jipiao", new String[]{isvm(msg, "", "机票已出票", ",") + ""});
        isValidMsg.put("k_yichu", new String[]{isvm(msg, "", "机票已出", ",") + ""});
        isValidMsg.put("k_yichu2", new String[]{isvm(msg, "", "已出票", ",") + ""});
        isValidMsg.put("k_piaohao", new String[]{isvm(msg, "", "票号", ",") + ""});
        isValidMsg.put("k_baoxian", new String[]{isvm(msg, "", "含保险", ",") + ""});

        // This gate runs before anything is written to params, so a message that fails it leaves
        // params untouched.
        String[] isValidDeft = (String[]) isValidMsg.get("deft");
        // The null test only guards against a missing key. Because the map is filled just above,
        // in practice this branch depends only on the stored text.
        if (isValidDeft != null && "false".equals(isValidDeft[0])) {
            return null;
        }
        // Unlike the first map, the keywords here are passed in the second argument of isvm, not
        // the third.
        Map<String, String[]> isValidMsg2 = new HashMap<String, String[]>();
        // This list is split on "#", matching the fourth argument; the other entries still use
        // ",". Changing the delimiter without changing the list would turn the whole list into one
        // keyword.
        isValidMsg2.put("deft", new String[]{isvm(msg, "已出票#已邮寄#出票成功#出票授权#已经出票#机票已出#正在出票", "", "#") + ""});
        isValidMsg2.put("k_jine", new String[]{isvm(msg, "总金额", "", ",") + ""});
        isValidMsg2.put("k_dingdan", new String[]{isvm(msg, "机票已出", "", ",") + ""});
        isValidMsg2.put("k_queren", new String[]{isvm(msg, "机票已确认", "", ",") + ""});
        isValidMsg2.put("k_ding", new String[]{isvm(msg, "已出票：订单,已出票:订单", "", ",") + ""});
        isValidMsg2.put("k_piaohao", new String[]{isvm(msg, "票号", "", ",") + ""});
        isValidMsg2.put("k_yichu", new String[]{isvm(msg, "已出票", "", ",") + ""});
        isValidMsg2.put("k_yichu2", new String[]{isvm(msg, "订单已出票", "", ",") + ""});
        isValidMsg2.put("k_yijing", new String[]{isvm(msg, "已经出票", "", ",") + ""});
        isValidMsg2.put("k_chengg", new String[]{isvm(msg, "已出票成功", "", ",") + ""});
        isValidMsg2.put("k_zhengzai", new String[]{isvm(msg, "正在出票", "", ",") + ""});
        isValidMsg2.put("k_shijihb", new String[]{isvm(msg, "实际承运航班", "", ",") + ""});
        isValidMsg2.put("k_youji", new String[]{isvm(msg, "行程单已邮寄", "", ",") + ""});
        // Second gate: it is checked only after the first one has passed.
        String[] isValidDeft2 = (String[]) isValidMsg2.get("deft");
        if (isValidDeft2 != null && "false".equals(isValidDeft2[0])) {
            // Unlike the first gate, this exit records the channel name in params before returning
            // null.
            params.put("@CORP_NAME", "携程");
            return null;
        }
        // Checked after both keyword gates, so "~" is set only for messages that already passed
        // them. When it is set, no template is tried.
        if (s(sceneMap, "05001003")) {
            params.put("~", "true");
            return null;
        }
        // Shared by every template call below; the first element is the result key and the second
        // is its value.
        String[] appNames = {"travel_issueairticket_channelname", "携程"};
        // Used only in element lists, prefixed with "*", so it is added to the list with that
        // marker.
        String moneyType = "travel_issueairticket_moneytype";
        // Keys named here are looked up in isValidMsg2 and in isValidMsg separately; the same key
        // name, such as k_jine or k_piaohao, can hold a different flag in each map because each
        // map checks its own keyword list.
        if (ivm(isValidMsg2, "k_dingdan,k_jine") && ivm(isValidMsg, "k_yichu2")) {
            // The first template is tried before all others because both lists agree on it; if
            // moved later, a message that also meets a broader condition further down could be
            // taken by that template first.
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "*" + moneyType, "travel_issueairticket_money", "travel_issueairticket_unit"};
            // A local map used only for this call, so the shared nameRegexs stays null for the
            // other templates.
            Map<String, String> nameRegexs2 = new HashMap<String, String>();
            nameRegexs2.put("travel_issueairticket_name_arr", "票号");
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            // The numeric id differs for each template, while the scene id, prefix and label are
            // the same for all of them.
            result = cm(msg, elementArr, "05001003", "32111515", una, params, "travel_issueairticket_", nameRegexs2, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            // A null result moves on to the next template. A non-null one ends the method, so
            // later templates are never tried for this message.
            if (result != null) {
                return result;
            }
        }
        // The only template gated on k_chengg alone.
        if (ivm(isValidMsg2, "k_chengg")) {
            String[] elementArr = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "01061208", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Both keys are looked up in isValidMsg2; the next k_shijihb template instead takes k_jine
        // from isValidMsg.
        if (ivm(isValidMsg2, "k_shijihb,k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "23241407", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_queren,k_zhengzai,k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "22131416", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_dingdan,k_jine,k_piaohao,k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_money", "*travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "20061633", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Same isValidMsg2 keys as the template above, but k_jine is taken from the first map
        // instead.
        if (ivm(isValidMsg2, "k_queren,k_zhengzai") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "22131442", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_dingdan") && ivm(isValidMsg, "k_jine,k_jipiao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "26161559", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yijing")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ad_content_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "15031733", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu2") && ivm(isValidMsg, "k_piaohao,k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "22131032", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This gate is the same as the one further down that uses id "40191624". That later
        // template is reached only when this one returns null.
        if (ivm(isValidMsg2, "k_shijihb") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "23241408", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_ding") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"*travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "42250913", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu") && ivm(isValidMsg, "k_jine,k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "27071406", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This has the same isValidMsg2 check as several later templates. Those are reached only
        // when this one returns null.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "37111814", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This condition is repeated below for ids "31201418" and "27040923". Each one runs only
        // when the previous one returned null, so their relative order decides which layout wins.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "32091454", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Same condition as the template above; it differs only in its element list and id.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "31201418", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Needs k_shijihb on top of the keys used by its neighbours; it sits between two templates
        // with the narrower condition.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao,k_shijihb") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_warning", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "37061634", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This is the third template in a row with this exact condition.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "27040923", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu") && ivm(isValidMsg, "k_jine,k_jipiao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "27041626", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Mirrors the later "k_jine,k_yichu" templates but with the keys in a different order. All
        // the keys belong to the same map, so the conditions are equivalent.
        if (ivm(isValidMsg2, "k_yichu,k_jine") && ivm(isValidMsg, "k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_money", "travel_issueairticket_unit", "travel_issueairticket_ad_content_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "10291436", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu,k_piaohao,k_jine") && ivm(isValidMsg, "k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "27291424", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This condition is repeated for the template with id "43041103"; that one is tried only
        // when this one returns null.
        if (ivm(isValidMsg2, "k_jine,k_yichu") && ivm(isValidMsg, "k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "29261423", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_jine,k_piaohao,k_yichu") && ivm(isValidMsg, "k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "01081224", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_jine,k_yichu") && ivm(isValidMsg, "k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "43041103", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This isValidMsg2 check is broader than the first template's check, which adds k_yichu2
        // from isValidMsg; a message rejected there can still match here.
        if (ivm(isValidMsg2, "k_dingdan,k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*" + moneyType, "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "32171552", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Same as the template with id "47061555" further down, plus a check on isValidMsg; it is
        // tried earlier.
        if (ivm(isValidMsg2, "k_dingdan,k_jine,k_piaohao") && ivm(isValidMsg, "k_yichu2")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_money", "*travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "32171644", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_dingdan,k_jine") && ivm(isValidMsg, "k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "32171750", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_shijihb") && ivm(isValidMsg, "k_jine")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "40191624", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This template uses element names ending in "#" and is the only one that sets a non-null
        // noPairs2.
        if (ivm(isValidMsg2, "k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_moneytype", "travel_issueairticket_money", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            // If this call returns null, the value stays assigned. The next template resets it,
            // but only when that template's own condition holds.
            noPairs2 = new String[][]{{"to_place_arr_complex", "flightnum_arr"}, {"from_place_arr_complex", "flightnum_arr"}};
            result = cm(msg, elementArr, "05001003", "42201101", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // noPairs2 is reset inside this block. When this block is skipped after the one above was
        // entered, the templates with ids "47061555" and "47071631" receive the pairs set above.
        if (ivm(isValidMsg2, "k_yichu,k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            // Clears the pairs set by the template above so that this call does not receive them.
            noPairs2 = null;
            result = cm(msg, elementArr, "05001003", "44020948", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_dingdan,k_jine,k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_money", "*travel_issueairticket_unit", "travel_issueairticket_warning"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "47061555", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // Builds its own nameRegexs2 with the same entry as the first template; noPairs2 is not
        // reset here.
        if (ivm(isValidMsg2, "k_dingdan,k_jine") && ivm(isValidMsg, "k_yichu2")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "travel_issueairticket_bookcode_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_bookcode_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_bookcode_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_bookcode_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_bookcode_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_moneytype", "travel_issueairticket_money", "travel_issueairticket_unit", "travel_issueairticket_warning"};
            Map<String, String> nameRegexs2 = new HashMap<String, String>();
            nameRegexs2.put("travel_issueairticket_name_arr", "票号");
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            result = cm(msg, elementArr, "05001003", "47071631", una, params, "travel_issueairticket_", nameRegexs2, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu,k_piaohao")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_airline", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_warning"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            // Reset again even if it is already null, so this call never inherits pairs from the
            // template with id "42201101".
            noPairs2 = null;
            result = cm(msg, elementArr, "05001003", "47131637", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        // This template and the next share the k_yichu-only condition; the next one is tried only
        // when this one returns null.
        if (ivm(isValidMsg2, "k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_moneytype", "travel_issueairticket_money", "*travel_issueairticket_unit"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            noPairs2 = null;
            result = cm(msg, elementArr, "05001003", "47131738", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                return result;
            }
        }
        if (ivm(isValidMsg2, "k_yichu")) {
            String[] elementArr = new String[]{"travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_airline", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_warning"};
            toPlace_flightNum_MLS = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            // Reset for the same reason as the templates above.
            noPairs2 = null;
            result = cm(msg, elementArr, "05001003", "47131745", una, params, "travel_issueairticket_", nameRegexs, sceneMap, "", "携程机票出票", toPlace_flightNum_MLS, noPairs, noPairs2, appNames);
            if (result != null) {
                // Matches the prefix passed to cm, so toReplays works on the same result keys.
                String prefix = "travel_issueairticket_";
                // Only this template's result goes through these two toReplays calls, one for each
                // direction between to_place and from_place. Results from earlier templates are
                // returned without them.
                toReplays(result, prefix, 1, "to_place_arr_complex", "from_place_arr_complex");
                toReplays(result, prefix, 1, "from_place_arr_complex", "to_place_arr_complex");
                return result;
            }
        }
        // Reached only when every gated template was skipped or returned null. This matches the
        // second gate's exit: the channel name is recorded and null is returned.
        params.put("@CORP_NAME", "携程");
        return null;
    }
}
