package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method tries a fixed sequence of parseFields attempts and returns the first non-null map.
 * Attempts are ordered from most specific to most general, so moving one changes which attempt
 * wins.
 */
public class TrainTicketSmsParser
{

    /**
     * Passed unchanged to every parseFields call in this class. Because it is static, all callers
     * share the same value.
     */
    public  static String sourceTag;
    /**
     * Returns null when a gate rejects the text, when sameSceneBreak ends the scene, or when every
     * attempt yields null. In those cases the only output is what was written into totalResult.
     */
    public  static Map<String, Object> issueCivilAviationTicket(Map<String, String> paramMap, String smsContent,
            HashMap<String, String> totalResult) throws Exception {
        Map<String, String[]> firstLevelValidMap = new HashMap<String, String[]>();

        // Each result is turned into a String with +"". The checks below therefore compare against
        // the text "false", not a boolean.
        firstLevelValidMap.put("deft", new String[]{isValidMessageMulti(smsContent,"","已确认支付",",")+""});
        firstLevelValidMap.put("k_jting", new String[]{isValidMessageMulti(smsContent,"","经停",",")+""});
        String[] s = firstLevelValidMap.get("deft");
        // An early gate. No entry is written to totalResult here, unlike the later rejections.
        if(s != null && "false".equals(s[0])){
            return null;
        }
        Map<String, String[]> validParam = new HashMap<String, String[]>();
        // Each value is stored as a one-element array so isMatchValid can look entries up by key.
        // A check for the lines below may combine several keys, such as "k_wancheng,k_hangzhan".
        validParam.put("deft", new String[]{isValidMessageMulti(smsContent,"出票成功,完成出票,成功出票","",",")+""});
        validParam.put("k_wancheng", new String[]{isValidMessageMulti(smsContent,"订单已经完成出票","",",")+""});
        validParam.put("k_jingting", new String[]{isValidMessageMulti(smsContent,"经停","",",")+""});
        validParam.put("k_hangzhan", new String[]{isValidMessageMulti(smsContent,"航站","",",")+""});
        validParam.put("k_chenggongchup", new String[]{isValidMessageMulti(smsContent,"已成功出票","",",")+""});
        validParam.put("k_xch", new String[]{isValidMessageMulti(smsContent,"行程号","",",")+""});

        s = validParam.get("deft");
        // When this gate fails, "@CORP_NAME" is still recorded, so the caller knows which sender
        // was identified even though nothing was parsed.
        if(s != null && "false".equals(s[0])){
            totalResult.put("@CORP_NAME", "中国民航信息");
            return null;
        }

        // This must run after the text gates. When it is true, "~" is set and no parsing is
        // attempted, so later attempts never run.
        if (sameSceneBreak(paramMap, "05001024")) {
            totalResult.put("~", "true");
            return null;
        }
        // Every attempt in this method passes the same channel key and value pair.
        String[] channelInfo = new String[]{"travel_issueairticket_channelname", "中国民航信息"};
        Map<String, Object> tmpEntityMap = null;
        // The "k_jting" attempt runs before the general one. When it gives null, control falls
        // through to the general attempt with the same key list, which passes a different fourth
        // argument.
        if (isMatchValid(firstLevelValidMap, "k_jting")) {
            String keyWorkStr = "travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_departuretime_arr;travel_issueairticket_arrivaltime_arr;travel_issueairticket_airticketnum_arr";
            String[] keyWorkArr = keyWorkStr.split(";");
            String[][] onlyValidIdxListArr = new String[][]{
                    new String[]{"to_place_arr_complex", "airplane"},
                    new String[]{"from_place_arr_complex", "airplane"}
            };
            tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "01071150", sourceTag, totalResult,
                    "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                    channelInfo);
            if(tmpEntityMap!=null){
                 return tmpEntityMap;
            }
        }
        String keyWorkStr = "travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_departuretime_arr;travel_issueairticket_arrivaltime_arr;travel_issueairticket_airticketnum_arr";
        String[] keyWorkArr = keyWorkStr.split(";");
        String[][] onlyValidIdxListArr = new String[][]{
                new String[]{"to_place_arr_complex", "airplane"},
                new String[]{"from_place_arr_complex", "airplane"}
        };
        tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "01071152", sourceTag, totalResult,
                "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                channelInfo);
        if (tmpEntityMap != null) {
            return tmpEntityMap;
        } else {
            // These fallbacks run only after the general attempt returns null. Each is gated by
            // its own keyword flags, and the first non-null map is returned.
            if (isMatchValid(validParam, "k_wancheng,k_hangzhan")) {
                // This list starts with the ticket number and has no from-place field. That is why
                // its onlyValidIdxListArr names only "to_place_arr_complex".
                keyWorkStr = "travel_issueairticket_airticketnum_arr;travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_to_place_arr_complex;travel_issueairticket_arrivaltime_arr";
                keyWorkArr = keyWorkStr.split(";");
                onlyValidIdxListArr = new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"}
                };
                tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "43181031", sourceTag, totalResult,
                        "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                        channelInfo);
                if (tmpEntityMap != null) {
                    return tmpEntityMap;
                }
            }
            if (isMatchValid(validParam, "k_jingting")) {
                keyWorkStr = "travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_departuretime_arr;travel_issueairticket_arrivaltime_arr;travel_issueairticket_airticketnum_arr";
                keyWorkArr = keyWorkStr.split(";");
                onlyValidIdxListArr = new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "42151544", sourceTag, totalResult,
                        "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                        channelInfo);
                if (tmpEntityMap != null) {
                    return tmpEntityMap;
                }
            }
            // This attempt passes null for onlyValidIdxListArr because its key list has no place
            // fields.
            if (isMatchValid(validParam, "k_wancheng")) {
                keyWorkStr = "travel_issueairticket_airticketnum_arr;travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_arrivaltime_arr";
                keyWorkArr = keyWorkStr.split(";");
                onlyValidIdxListArr = null;
                tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "43181033", sourceTag, totalResult,
                        "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                        channelInfo);
                if (tmpEntityMap != null) {
                    return tmpEntityMap;
                }
            }
            if (isMatchValid(validParam, "k_xch,k_chenggongchup")) {
                // This list interleaves name and ticket-number entries, adds the cabin and
                // arrival-date fields, and begins with "num_trip_arr".
                keyWorkStr = "travel_issueairticket_num_trip_arr;travel_issueairticket_name_arr;travel_issueairticket_airticketnum_arr;*travel_issueairticket_name_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_name_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_name_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_name_arr;*travel_issueairticket_airticketnum_arr;travel_issueairticket_flightnum_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_planespace;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_arrivaldate_arr;travel_issueairticket_arrivaltime_arr";
                keyWorkArr = keyWorkStr.split(";");
                onlyValidIdxListArr = new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001024", "44111546", sourceTag, totalResult,
                        "travel_issueairticket_", null, paramMap, "", "中国民航信息机票出票", onlyValidIdxListArr, null, null,
                        channelInfo);
                if (tmpEntityMap != null) {
                    return tmpEntityMap;
                }
            }
            // This is reached only when every gated fallback returned null. "@CORP_NAME" is
            // recorded just as it is for the gate rejection above.
            totalResult.put("@CORP_NAME", "中国民航信息");
        }
        return null;
    }
    /**
     * This method has the same structure as issueCivilAviationTicket, with a single text gate and
     * a chain of four attempts. Each later attempt runs only when the previous one returned null.
     */
    public  static Map<String, Object> issueShandongAirTicket(Map<String, String> paramMap, String smsContent,
            HashMap<String, String> totalResult) throws Exception{
        Map<String, String[]> firstLevelValidMap = new HashMap<String, String[]>();

        firstLevelValidMap.put("deft", new String[]{isValidMessageMulti(smsContent,"机票已出票成功","",",")+""});
        String[] s = firstLevelValidMap.get("deft");
        // Unlike the first gate in issueCivilAviationTicket, this rejection also records
        // "@CORP_NAME".
        if(s != null && "false".equals(s[0])){
            totalResult.put("@CORP_NAME", "山东航空");
            return null;
        }
        // When this is true, "~" is set and parsing is skipped, so neither "@CORP_NAME" nor a
        // parsed map is produced.
        if (sameSceneBreak(paramMap, "05001025")) {
            totalResult.put("~", "true");
            return null;
        }
        Map<String, Object> tmpEntityMap = null;
        String[] channelInfo = new String[]{"travel_issueairticket_channelname", "山东航空"};
        String[][] onlyValidIdxListArr;
        String keyWorkStr;
        String[] keyWorkArr;
        keyWorkStr = "travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_flightnum_arr;travel_issueairticket_airticketnum_arr";
        keyWorkArr = keyWorkStr.split(";");
        onlyValidIdxListArr = new String[][]{
                new String[]{"to_place_arr_complex", "airplane"},
                new String[]{"from_place_arr_complex", "airplane"}
        };
        tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001025", "01081415", sourceTag, totalResult,
                "travel_issueairticket_", null, paramMap, "", "山东航空机票出票", onlyValidIdxListArr, null, null,
                channelInfo);
        if (tmpEntityMap == null) {
            // This key list allows up to five name entries and five ticket-number entries. The
            // second, third and fourth attempts use the same list and place filter, and differ
            // only in the fourth argument passed to parseFields.
            keyWorkStr = "travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_flightnum_arr;travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr";
            keyWorkArr = keyWorkStr.split(";");
            onlyValidIdxListArr = new String[][]{
                    new String[]{"to_place_arr_complex", "airplane"},
                    new String[]{"from_place_arr_complex", "airplane"}
            };
            tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001025", "01081440", sourceTag, totalResult,
                    "travel_issueairticket_", null, paramMap, "", "山东航空机票出票", onlyValidIdxListArr, null, null,
                    channelInfo);
            if (tmpEntityMap == null) {
                keyWorkStr = "travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_flightnum_arr;travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr";
                keyWorkArr = keyWorkStr.split(";");
                onlyValidIdxListArr = new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001025", "01081500", sourceTag, totalResult,
                        "travel_issueairticket_", null, paramMap, "", "山东航空机票出票", onlyValidIdxListArr, null, null,
                        channelInfo);
                if (tmpEntityMap == null) {
                    keyWorkStr = "travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;*travel_issueairticket_name_arr;travel_issueairticket_departuredate_arr;travel_issueairticket_departuretime_arr;travel_issueairticket_from_place_arr_complex;travel_issueairticket_to_place_arr_complex;travel_issueairticket_flightnum_arr;travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr;*travel_issueairticket_airticketnum_arr";
                    keyWorkArr = keyWorkStr.split(";");
                    onlyValidIdxListArr = new String[][]{
                            new String[]{"to_place_arr_complex", "airplane"},
                            new String[]{"from_place_arr_complex", "airplane"}
                    };
                    tmpEntityMap = parseFields(smsContent, keyWorkArr, "05001025", "42191210", sourceTag, totalResult,
                            "travel_issueairticket_", null, paramMap, "", "山东航空机票出票", onlyValidIdxListArr,
                            null, null, channelInfo);
                    // When all four attempts fail, "@CORP_NAME" is recorded. The method then falls
                    // through and returns the null tmpEntityMap.
                    if (tmpEntityMap != null) {
                        return tmpEntityMap;
                    } else {
                        totalResult.put("@CORP_NAME", "山东航空");
                    }
                }
            }
        }
        // A non-null map here comes from whichever attempt succeeded first. If all four attempts
        // failed, this returns null.
        return tmpEntityMap;
    }

}
