package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses a ticket-issue SMS by trying up to four templates in a fixed order and returns the fields
 * from the first one that yields a non-null result. A null return means the text was rejected or
 * no template matched; the caller can tell these cases apart by the keys written into
 * smsContentMap.
 */
public class PU05 {
    /**
     * Read on every template attempt and passed to cm unchanged, so its value when md222 runs
     * applies to all four attempts.
     */
    public static String una;

    public static Map<String, Object> md222(Map<String, String> busiReplaceMap, String msgText, HashMap<String, String> smsContentMap) throws Exception{
        Map<String, Object> map = new HashMap<String, Object>();
        // The isvm result is stored as text in a one-element array, so the check below compares
        // against the string "false" rather than a boolean.
        map.put("deft", new String[]{""+isvm(msgText, "已成功出票", "" ,",")});
        {
            final String[] error = (String[])map.get("deft");
            if (error!=null ) {
                // If this check fails, the method stops before any template is tried and only the
                // channel name is written into smsContentMap.
                if ("false".equals(error[0]) ) {
                    smsContentMap.put("@CORP_NAME", "航班管家");
                    return null;
                }
            }
        }
        {
        // When s reports a hit for this scene id, "~" is set to "true" and parsing is skipped.
        // This is the only path that writes "~".
        if(s(busiReplaceMap, "05001039")){
            smsContentMap.put("~", "true");
            return null;
        } 

        /*解析机票出票短信，依次尝试各个模板*/
        String[] mappingArray = { "travel_issueairticket_channelname","航班管家"};
        // Eleven keys in a fixed order. Entries starting with "*" repeat the name key, so up to
        // five name slots are matched.
        String [] matchArr = new String[] {"travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr"};
        String [][] actionArr = new String[][] {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        String[][] branchArr = (String[][])null, funcArr = (String[][])null;
        // Each attempt differs only in the template id and matchArr. The scene id, prefix and
        // title stay the same, so reordering the attempts changes which template wins when several
        // could match.
        Map<String, Object> parseFields = cm(
                msgText,
                matchArr,
                "05001039",
                "28121849",
                una,
                smsContentMap,
                "travel_issueairticket_",
                null,
                busiReplaceMap,
                "",
                "航班管家机票出票",
                actionArr,
                branchArr,
                funcArr,
                mappingArray
            );
        // Each fallback runs only when the previous attempt returned null. A non-null result, even
        // an empty map, ends the chain.
        if(parseFields == null){
            matchArr = new String[] {"travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr"};
            actionArr = new String[][] {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
            branchArr = (String[][])null;
            funcArr = (String[][])null;
            parseFields = cm(
                    msgText,
                    matchArr,
                    "05001039",
                    "01141632",
                    una,
                    smsContentMap,
                    "travel_issueairticket_",
                    null,
                    busiReplaceMap,
                    "",
                    "航班管家机票出票",
                    actionArr,
                    branchArr,
                    funcArr,
                    mappingArray
                );
            if(parseFields == null){
                // This layout has 22 keys: the eleven-key group twice, for messages carrying two
                // flight segments.
                matchArr = new String[] {"travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr"};
                actionArr = new String[][] {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
                branchArr = (String[][])null;
                funcArr = (String[][])null;
                parseFields = cm(
                        msgText,
                        matchArr,
                        "05001039",
                        "38061453",
                        una,
                        smsContentMap,
                        "travel_issueairticket_",
                        null,
                        busiReplaceMap,
                        "",
                        "航班管家机票出票",
                        actionArr,
                        branchArr,
                        funcArr,
                        mappingArray
                    );
                if(parseFields == null){
                    matchArr = new String[] {"travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                            "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr",
                            "travel_issueairticket_departuredate_arr","travel_issueairticket_flightnum_arr","travel_issueairticket_from_place_arr_complex","travel_issueairticket_to_place_arr_complex",
                            "travel_issueairticket_departuretime_arr","travel_issueairticket_arrivaltime_arr","travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr","*travel_issueairticket_name_arr"};
                    actionArr = new String[][] {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
                    branchArr = (String[][])null;
                    funcArr = (String[][])null;
                    parseFields = cm(
                            msgText,
                            matchArr,
                            "05001039",
                            "38061455",
                            una,
                            smsContentMap,
                            "travel_issueairticket_",
                            null,
                            busiReplaceMap,
                            "",
                            "航班管家机票出票",
                            actionArr,
                            branchArr,
                            funcArr,
                            mappingArray
                    );
                    // After all four templates fail, only the channel name is recorded and null is
                    // returned, the same as when the early check fails.
                    if(parseFields == null){
                        smsContentMap.put("@CORP_NAME", "航班管家");
                        return null;
                    }
                }
            }
        }
        // Holds the first non-null result, from template 28121849, 01141632, 38061453 or 38061455,
        // in that order.
        return parseFields;
        }
    }
}
