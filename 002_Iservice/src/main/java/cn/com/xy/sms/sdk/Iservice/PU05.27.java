package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * 山东航空机票预订短信解析
 */

public class PU05
{
    /**
     * This shared static is passed unchanged into every cm call below, so one assignment affects
     * all passes.
     */
    public static String una;

    /**
     * Tries several extraction passes in a fixed order and returns the first non-null result. It
     * returns null when every pass fails, or when either early branch is taken. phoneFiledMap is
     * written to on most of the null paths.
     */
    public static Map<String, Object> md233(Map<String, String> params, String smsContent,
            HashMap<String, String> phoneFiledMap)
            throws Exception
    {
        Map<String, String[]> validateMap = new HashMap<String, String[]>();

        // The second argument is a comma-separated keyword list, matching the "," separator passed
        // last. The flag is stored as the string "true" or "false" because validateMap holds
        // String arrays.
        boolean isIncludedAll = isvm(smsContent, "您购买的,您已购买山航,您选乘", "", ",");
        validateMap.put("deft", new String[] { isIncludedAll + "" });

        boolean isIncludedBuy = isvm(smsContent, "已购买", "", ",");
        validateMap.put("k_goumai", new String[] { isIncludedBuy + "" });

        boolean isIncludedSit = isvm(smsContent, "感谢您选乘", "", ",");
        validateMap.put("k_chengzuo", new String[] { isIncludedSit + "" });

        Map<String, Object> jsonParseRuslt;
        String[] deftValid = validateMap.get("deft");
        // 不含任何关键字时只标记企业名
        if (deftValid != null && "false".equals(deftValid[0])) {
            phoneFiledMap.put("@CORP_NAME", "山东航空");
            jsonParseRuslt = null;
        } else if (s(params, "05003025")) {
            phoneFiledMap.put("~", "true");
            jsonParseRuslt = null;
        } else {

            String[] applicationFia = { "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_airticketnum_arr" };
            String errcode = "05003025";
            String scityGroup = "01141152";
            String code = "travel_bookairticket_";
            String regex = null;
            String name = "山东航空机票预订成功";
            String[][] numForamts = { { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            String[][] from_place_arr_complex = null;
            String from_gate = "";
            String[][] to_gate = null;
            String[] nameType = { "travel_bookairticket_channelname", "山东航空" };

            // This is the first pass, using group 01141152. Its result is returned as is whenever
            // it is non-null.
            jsonParseRuslt = cm(smsContent, applicationFia, errcode, scityGroup, una, phoneFiledMap,
                    code, regex, params, from_gate, name, numForamts, from_place_arr_complex, to_gate, nameType);
            if (jsonParseRuslt == null) {
                // This pass, using group 01141155, runs only when the message contains "已购买". It
                // uses the same field list as the first pass.
                if (ivm(validateMap, "k_goumai")) {

                    String[] applicationFie = { "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_airticketnum_arr" };
                    String errcoded = "05003025";
                    String scityGrou = "01141155";
                    String codee = "travel_bookairticket_";
                    String rege = null;
                    String nam = "山东航空机票预订成功";
                    String[][] numForamtse = { { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } };
                    String[][] from_place_arr_complexe = null;
                    String from_gatee = "";
                    String[][] to_gatee = null;
                    String[] nameTyp = { "travel_bookairticket_channelname", "山东航空" };

                    jsonParseRuslt = cm(smsContent, applicationFie, errcoded, scityGrou, una,
                            phoneFiledMap, codee, rege, params, from_gatee, nam, numForamtse, from_place_arr_complexe,
                            to_gatee, nameTyp);

                    if (jsonParseRuslt != null) {
                        return jsonParseRuslt;
                    }
                }

                // This pass, using group 01141200, runs whether or not the previous one was
                // attempted. It reuses nameType from the outer block instead of declaring its own
                // copy.
                String[] applicationEia = { "travel_bookairticket_departuredate_arr",
                        "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex",
                        "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",
                        "travel_bookairticket_airticketnum_arr" };
                String errcodee = "05003025";
                String scityGroue = "01141200";
                String codeee = "travel_bookairticket_";
                String rege = null;
                String namee = "山东航空机票预订成功";

                String[][] numForamtsee = { { "to_place_arr_complex", "airplane" },
                        { "from_place_arr_complex", "airplane" } };
                String[][] from_place_arr_complexee = null;
                String from_gatee = "";
                String[][] to_gatee = null;

                jsonParseRuslt = cm(smsContent, applicationEia, errcodee, scityGroue, una, phoneFiledMap,
                        codeee, rege, params, from_gatee, namee, numForamtsee, from_place_arr_complexee, to_gatee,
                        nameType);

                if (jsonParseRuslt != null) {
                    return jsonParseRuslt;
                }
                // This is the last pass, gated on "感谢您选乘". Its field list starts with the name
                // field and four starred repeats of it, then date, flight number and places. It is
                // the only pass with a different field order, so keep it last unless the earlier
                // passes should stop matching these messages.
                if (ivm(validateMap, "k_chengzuo")) {
                    String[] applicationEia1 = { "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex" };
                    String errcodee1 = "05003025";
                    String scityGroue1 = "44111609";
                    String codeee1 = "travel_bookairticket_";
                    String rege1 = null;
                    String namee1 = "山东航空机票预订成功";

                    String[][] numForamtsee1 = { { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } };
                    String[][] from_place_arr_complexee1 = null;
                    String from_gatee1 = "";
                    String[][] to_gatee1 = null;
                    String[] nameType1 = { "travel_bookairticket_channelname", "山东航空" };

                    jsonParseRuslt = cm(smsContent, applicationEia1, errcodee1, scityGroue1, una,
                            phoneFiledMap, codeee1, rege1, params, from_gatee1, namee1, numForamtsee1,
                            from_place_arr_complexee1, to_gatee1, nameType1);
                    if (jsonParseRuslt != null) {
                        return jsonParseRuslt;
                    }
                }
                // This point is reached only when every pass returned null. Only the company name
                // is recorded, the same outcome as a message with none of the keywords.
                phoneFiledMap.put("@CORP_NAME", "山东航空");
                jsonParseRuslt = null;
            }
        }

        return jsonParseRuslt;
    }
}
