package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
    
    /**
     * The field una is passed unchanged to every cm call. Whatever it holds when md216 runs is
     * what all templates receive, including null if it is never assigned.
     */
    public static String una;
    
    public static Map<String, Object> md216(Map<String, String> sceneParams, String smsContent,
            HashMap<String, String> metaData)
            throws Exception {
        Map<String, String[]> defaftMap = new HashMap<String, String[]>();
        // The check value is stored in a one-element array under "deft" and read straight back.
        // Only element 0 is ever inspected.
        defaftMap.put("deft", new String[]{isvm(smsContent, "",
                "\u5df2\u786e\u8ba4\u652f\u4ed8", ",")
                + ""});
        String[] defaft = defaftMap.get("deft");
        // The result of isvm is turned into text by appending an empty string, so this branch
        // fires only when that text is exactly "false". Any other value, including "null", lets
        // parsing continue.
        if (defaft != null && "false".equals(defaft[0])) {
            return null;
        }
        
        Map<String, Object> businessMap5 = null;
        //同场景分段
        Map<String, String[]> businessMaps = new HashMap<String, String[]>();
        businessMaps.put(
                "deft",
                new String[]{isvm(smsContent,
                        "\u51fa\u7968\u6210\u529f,\u5ba2\u7968\u5df2\u51fa\u7968,\u5f00\u7968",
                        "", ",") + ""});
        businessMaps.put("k_dingdan", new String[]{isvm(smsContent,
                "\u8ba2\u5355\u652f\u4ed8\u91d1\u989d", "", ",") + ""});
        businessMaps.put("k_ganxie", new String[]{isvm(smsContent,
                "\u611f\u8c22\u60a8\u9884\u5b9a", "", ",") + ""});
        businessMaps.put("k_qifei", new String[]{isvm(smsContent,
                "\u8d77\u98de\u65f6\u95f4", "", ",") + ""});
        businessMaps.put("k_piaohao", new String[]{isvm(smsContent,
                "\u7968\u53f7", "", ",") + ""});
        
        String[] businessArrData5 = businessMaps.get("deft");
        // This gate reads the same "false" string as the one above. It differs in that it records
        // @CORP_NAME in metaData before giving up. Callers can therefore see the corporate name
        // even when no fields were extracted.
        if (businessArrData5 != null && "false".equals(businessArrData5[0])) {
            metaData.put("@CORP_NAME", "\u4e1c\u65b9\u822a\u7a7a");
            return null;
        }

        // This must run after the "deft" gate and before any cm call. When it returns, metaData
        // carries "~" = "true" and the method returns null without trying a template. Moving it
        // later would let a template match first.
        if (s(sceneParams, "05001026")) {
            metaData.put("~", "true");
            return null;
        }
        
        // This pair is shared by every cm call in the method, so changing it affects all
        // templates.
        String[] userConfig = { "travel_issueairticket_channelname", "\u4e1c\u65b9\u822a\u7a7a" };;
        //订单支付金额符合条件的提取
        if (ivm(businessMaps, "k_dingdan")) {
            String[] fields8 = {
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_arrivaldate_arr",
                    "travel_issueairticket_arrivaltime_arr",
                    "travel_issueairticket_money",
                    "travel_issueairticket_unit" };
            // Every template passes the same to and from place pairs, each tagged "airplane". The
            // to-place is listed before the from-place.
            String[][] places = { { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] keyword1 = null;
            String[][] keyword2 = null;
            businessMap5 = cm(smsContent, fields8,
                    "05001026",
                    "01071534", una, metaData,
                    "travel_issueairticket_", null,
                    sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                    places, keyword1, keyword2, userConfig);
            if (businessMap5 != null) {
                return businessMap5;
            }
        }

        if (ivm(businessMaps, "k_qifei")) {
            // A leading "*" marks a repeated field name. Here it lets up to five name and
            // ticket-number pairs be listed for one message.
            String[] fields8 = {
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr" };
            String[][] places = { { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] keyword1 = null;
            String[][] keyword2 = null;
            businessMap5 = cm(smsContent, fields8,
                    "05001026",
                    "01071544", una, metaData,
                    "travel_issueairticket_", null,
                    sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                    places, keyword1, keyword2, userConfig);
            if (businessMap5 != null) {
                return businessMap5;
            }
        }

        // This template and the next one have no ivm gate. They are always tried when the earlier
        // gated blocks return null or are skipped.
        String[] fields8 = {
                "travel_issueairticket_name_arr",
                "travel_issueairticket_credentialnum",
                "travel_issueairticket_airticketnum_arr",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_arrivaldate_arr",
                "travel_issueairticket_arrivaltime_arr",
                "travel_issueairticket_money",
                "travel_issueairticket_ad_content_arr" };
        String[][] places = { { "to_place_arr_complex", "airplane" },
                { "from_place_arr_complex", "airplane" } };
        String[][] keyword1 = null;
        String[][] keyword2 = null;
        businessMap5 = cm(smsContent, fields8,
                "05001026",
                "13221222", una, metaData,
                "travel_issueairticket_", null,
                sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                places, keyword1, keyword2, userConfig);
        if (businessMap5 != null) {
            return businessMap5;
        }

        // fields8, places and the keyword arrays are reassigned rather than redeclared, because
        // the names are already in scope from the block above.
        fields8 = new String[] {
                "travel_issueairticket_name_arr",
                "travel_issueairticket_airticketnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_departuretime_arr" };
        places = new String[][] {
                { "to_place_arr_complex",
                        "airplane" },
                { "from_place_arr_complex",
                        "airplane" } };
        // The keyword arrays stay null in every call. Only the field list, places and the template
        // code differ between attempts.
        keyword1 = null;
        keyword2 = null;
        businessMap5 = cm(smsContent, fields8,
                "05001026",
                "13261156", una, metaData,
                "travel_issueairticket_", null,
                sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                places, keyword1, keyword2, userConfig);
        if (businessMap5 != null) {
            return businessMap5;
        }

        if (ivm(businessMaps, "k_ganxie")) {
            String[] fields5 = {
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_arrivaldate_arr",
                    "travel_issueairticket_arrivaltime_arr",
                    "travel_issueairticket_ad_content_arr" };
            String[][] places5 = new String[][] {
                    { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] keyword1_5 = null;
            String[][] keyword2_5 = null;
            businessMap5 = cm(smsContent, fields5,
                    "05001026",
                    "15061017", una, metaData,
                    "travel_issueairticket_", null,
                    sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                    places5, keyword1_5, keyword2_5, userConfig);
            if (businessMap5 != null) {
                return businessMap5;
            }
        }

        // The key argument lists two keys, "k_qifei" and "k_piaohao", separated by a comma. The
        // same two keys are also used on their own in other blocks.
        if (ivm(businessMaps, "k_qifei,k_piaohao")) {
            String[] fields5 = {
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_airticketnum_arr" };
            String[][] places5 = new String[][] {
                    { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] keyword1_5 = null;
            String[][] keyword2_5 = null;
            businessMap5 = cm(smsContent, fields5,
                    "05001026",
                    "23181653", una, metaData,
                    "travel_issueairticket_", null,
                    sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                    places5, keyword1_5, keyword2_5, userConfig);
            if (businessMap5 != null) {
                return businessMap5;
            }
        }

        // The repeated "*" entries allow up to five from and to place pairs and five name and
        // ticket pairs. A single "travel_issueairticket_warning" field follows them.
        if (ivm(businessMaps, "k_piaohao")) {
            String[] fields5 = {
                    "travel_issueairticket_ordernum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "*travel_issueairticket_from_place_arr_complex",
                    "*travel_issueairticket_to_place_arr_complex",
                    "*travel_issueairticket_from_place_arr_complex",
                    "*travel_issueairticket_to_place_arr_complex",
                    "*travel_issueairticket_from_place_arr_complex",
                    "*travel_issueairticket_to_place_arr_complex",
                    "*travel_issueairticket_from_place_arr_complex",
                    "*travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_warning" };
            String[][] places5 = new String[][] {
                    { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] keyword1_5 = null;
            String[][] keyword2_5 = null;
            businessMap5 = cm(smsContent, fields5,
                    "05001026",
                    "47101645", una, metaData,
                    "travel_issueairticket_", null,
                    sceneParams, "", "\u4e1c\u65b9\u822a\u7a7a\u673a\u7968\u51fa\u7968",
                    places5, keyword1_5, keyword2_5, userConfig);
            if (businessMap5 != null) {
                return businessMap5;
            }
        }
        // This is reached only when every tried template returned null. It records the same
        // corporate name as the early exit above.
        metaData.put("@CORP_NAME", "\u4e1c\u65b9\u822a\u7a7a");
        return null;
    }

}
