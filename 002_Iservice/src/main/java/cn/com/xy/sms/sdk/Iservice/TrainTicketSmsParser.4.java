package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Every parser below passes this static tag straight to parseFields, so whatever value it holds
 * when a parser runs is shared by all five airlines and all threads calling them.
 */
public class TrainTicketSmsParser {
    public static String sourceTag;

    /**
     * Parses a ticket-issued message from Xiamen Airlines.
     *
     * @param params         scene parameters
     * @param businessSmsMsg message body
     * @param stringHashMap  receives the corp name, or the "~" flag when the scene is skipped
     * @return the parsed fields, or null when nothing matched
     * @throws Exception
     */
    public static Map<String,Object> issueXiamenAirTicket(Map<String, String> params,String businessSmsMsg,HashMap<String, String> stringHashMap) throws Exception {
        Map<String,Object> map = null;
        Map<String, String[]> filterMap = new HashMap<String, String[]>();
        // The outcome of the keyword check is turned into a String with + "", so the later test
        // compares against the literal "false" rather than a boolean. Both keywords are joined
        // into one argument, and the same "," is passed as the last argument.
        filterMap.put("deft", new String[]{isValidMessage(businessSmsMsg,"出票成功,预订", "", ",") + ""});
        // This result is only read later by isMatchValid, to decide whether the fallback key
        // layout is worth trying.
        filterMap.put("k_chupiaocg", new String[]{isValidMessage(businessSmsMsg,"出票成功", "", ",") + ""});

        String[] deft = filterMap.get("deft");
        // The keyword filter runs before the scene check. A message without the keyword therefore
        // reports the corp name and never sets the "~" flag, even when the scene would have been
        // skipped.
        if(deft != null && "false".equals(deft[0])){
        	stringHashMap.put("@CORP_NAME", "厦门航空");
        	return null;
        }
        
       // The scene code here must stay equal to the one given to both parseFields calls below.
       // Otherwise the skip check and the parse would refer to different scenes.
       if(sameSceneBreak(params, "05001033")){
       	stringHashMap.put("~", "true");
       	return null;
       }
      

        // This key/value pair is forwarded unchanged to every parseFields call in this method, so
        // both layouts carry the same channel name.
        String[] strings = {"travel_issueairticket_channelname","厦门航空"};
        String[] key_arr = {"travel_issueairticket_name_arr",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_departuretime_arr",
        };
        // Both place keys get the same replacement, and every parser in this class uses the
        // identical pair.
        String[][] replceKeys = {{"to_place_arr_complex","airplane"},
                {"from_place_arr_complex","airplane"}};
        String[][] replceKeyBack = null;
        String[][] replceKeyBackTime = null;
        // The first, shorter layout is tried first. The fallback runs only when this returns null,
        // so a message this layout accepts never reaches the longer one.
        map =  parseFields(businessSmsMsg, key_arr, "05001033", "01081503", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "厦门航空机票出票",replceKeys,replceKeyBack, replceKeyBackTime,strings);
        if(null == map){

            // The fallback is gated by a second keyword check. If that check fails, map stays null
            // and the corp name is reported below.
            if(isMatchValid(filterMap, "k_chupiaocg")){
                // There are 41 entries. The first five are name entries, with the last four
                // starred. Then come five groups of seven flight fields, each ending with arrival
                // time, and a final ticket-number entry. Adding or removing a flight group means
                // changing all seven fields together.
                String[] key_arr1 ={"travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_planespace",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_planespace",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_planespace",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_planespace",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_planespace",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_airticketnum_arr"
                };
                String[][] replceKeys1 = {{"to_place_arr_complex","airplane"},
                        {"from_place_arr_complex","airplane"}};
                String[][] replceKeyBack1 = null;
                String[][] replceKeyBackTime1 = null;
                // Only the second code differs from the first attempt. The scene code, prefix,
                // title and channel pair are the same.
                map =  parseFields(businessSmsMsg, key_arr1, "05001033", "47011708", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "厦门航空机票出票",replceKeys1,replceKeyBack1, replceKeyBackTime1,strings);

            }
        }
        // The corp name is written only on failure, so a caller can tell a parsed message from a
        // rejected one by whether the map is null.
        if(null == map){
            stringHashMap.put("@CORP_NAME", "厦门航空");
        }
        return  map;
    }

    /**
     * Parses a ticket-issued message from Sichuan Airlines.
     *
     * @param params         scene parameters
     * @param businessSmsMsg message body
     * @param stringHashMap  receives the corp name, or the "~" flag when the scene is skipped
     * @return the parsed fields, or null when nothing matched
     * @throws Exception
     */
    public static Map<String,Object> issueSichuanAirTicket(Map<String, String> params,String businessSmsMsg,HashMap<String, String> stringHashMap) throws Exception {
        Map<String, Object> map = null;
        Map<String, String[]> filterMap = new HashMap<String, String[]>();
        // The Sichuan filter needs "已出票". Two more keywords are computed up front, but they only
        // matter for the fallback.
        filterMap.put("deft", new String[]{isValidMessage(businessSmsMsg,"已出票" , "", ",") + ""});
        filterMap.put("k_hangban", new String[]{isValidMessage(businessSmsMsg,"航班" , "", ",") + ""});
        filterMap.put("k_qifei", new String[]{isValidMessage(businessSmsMsg,"起飞时间" , "", ",") + ""});

        String[] deft = filterMap.get("deft");
        // As in the other parsers, the keyword rejection comes before the scene check, so a
        // non-matching message reports the corp name instead of "~".
        if(deft != null && "false".equals(deft[0])){
        	stringHashMap.put("@CORP_NAME", "四川航空");
        	return null;
        }
        
       // This scene code must match the one used in both parseFields calls below.
       if(sameSceneBreak(params, "05001034")){
       	stringHashMap.put("~", "true");
       	return null;
       }
      

        String[] strings = {"travel_issueairticket_channelname","四川航空"};
        // There are 11 entries: five name entries, five single-flight fields and the ticket
        // number.
        String[] key_arr =  new String[]{"travel_issueairticket_name_arr",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_name_arr",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_airticketnum_arr"
        };
        String[][] replceKeys = {{"to_place_arr_complex","airplane"},
                {"from_place_arr_complex","airplane"}};
        String[][] replceKeyBack = null;
        String[][] replceKeyBackTime = null;
        map =  parseFields(businessSmsMsg, key_arr, "05001034", "01081537", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "四川航空机票出票",replceKeys,replceKeyBack, replceKeyBackTime,strings);
        if(null== map){
            // Both keys are given in one comma-separated string, so the fallback depends on the
            // outcome of both the "航班" and "起飞时间" checks.
            if(isMatchValid(filterMap, "k_hangban,k_qifei")){
                // There are 36 entries: five names, one unstarred flight group of six fields, four
                // fully starred groups of the same six fields, and the ticket number. Unlike the
                // Xiamen layout, the extra groups star every field, not just the first three.
                String[] key_arr1 ={"travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaltime_arr",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_airticketnum_arr",
                };
                String[][] replceKeys1 = {{"to_place_arr_complex","airplane"},
                        {"from_place_arr_complex","airplane"}};
                String[][] replceKeyBack1 = null;
                String[][] replceKeyBackTime1 = null;
                // Only the second code changes from the first attempt. The scene code and the
                // other arguments are repeated unchanged.
                map =  parseFields(businessSmsMsg, key_arr1, "05001034", "26221034", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "四川航空机票出票",replceKeys1,replceKeyBack1, replceKeyBackTime1,strings);

            }
        }
        // The corp name is set only when both layouts failed, or when the fallback was skipped
        // because a keyword check failed.
        if(null== map){
            stringHashMap.put("@CORP_NAME", "四川航空");
        }
        return  map;
    }

    /**
     * Parses a ticket-issued message from 中航服.
     *
     * @param params         scene parameters
     * @param businessSmsMsg message body
     * @param stringHashMap  receives the corp name, or the "~" flag when the scene is skipped
     * @return the parsed fields, or null when nothing matched
     * @throws Exception
     */
    public static Map<String,Object> issueAviationServiceTicket(Map<String, String> params,String businessSmsMsg,HashMap<String, String> stringHashMap) throws Exception {
        Map<String, Object> map = null;
        Map<String, String[]> filterMap = new HashMap<String, String[]>();
        // Two alternative phrasings are joined with ",", and the same delimiter is passed as the
        // last argument.
        filterMap.put("deft", new String[]{isValidMessage(businessSmsMsg,"已出票,已经出票" , "", ",") + ""});
        

        String[] deft = filterMap.get("deft");
        // The keyword rejection again comes before the scene check, so the "~" flag is set only
        // for messages that contain an issued-ticket phrase.
        if(deft != null && "false".equals(deft[0])){
        	stringHashMap.put("@CORP_NAME", "中航服");
        	return null;
        }
       if(sameSceneBreak(params, "05001133")){
       	stringHashMap.put("~", "true");
       	return null;
       }
      
        String[] strings = {"travel_issueairticket_channelname","中航服"};
        // This layout lists the flight first and the passengers last. It has one name/credential
        // pair plus four starred pairs, and each name is followed by its credential number. This
        // parser has no fallback layout, so a message that does not fit returns null.
        String[] key_arr = {"travel_issueairticket_departuredate_arr",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_arrivaltime_arr",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_money",
                "travel_issueairticket_name_arr",
                "travel_issueairticket_credentialnum",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_credentialnum",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_credentialnum",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_credentialnum",
                "*travel_issueairticket_name_arr",
                "*travel_issueairticket_credentialnum",
        };
        String[][] replceKeys = {{"to_place_arr_complex","airplane"},
                {"from_place_arr_complex","airplane"}};
        String[][] replceKeyBack = null;
        String[][] replceKeyBackTime = null;
        // The scene code here must stay equal to the one checked by sameSceneBreak above.
        map =  parseFields(businessSmsMsg, key_arr, "05001133", "36301058", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "中航服机票出票",replceKeys,replceKeyBack, replceKeyBackTime,strings);
        if(null == map){
            stringHashMap.put("@CORP_NAME", "中航服");
        }
        return  map;
    }
    /**
     * Parses a ticket-issued message from 资中蓝天航空.
     *
     * @param params         scene parameters
     * @param businessSmsMsg message body
     * @param stringHashMap  receives the corp name, or the "~" flag when the scene is skipped
     * @return the parsed fields, or null when nothing matched
     * @throws Exception
     */
    public static Map<String,Object> issueZizhongBlueSkyTicket(Map<String, String> params,String businessSmsMsg,HashMap<String, String> stringHashMap) throws Exception {
        Map<String,Object> map = null;
        Map<String, String[]> filterMap = new HashMap<String, String[]>();
        // The same "已出票" keyword is used as in the Sichuan parser. The corp name set on rejection
        // is what tells the two apart for the caller.
        filterMap.put("deft", new String[]{isValidMessage(businessSmsMsg,"已出票" , "", ",") + ""});
        

        String[] deft = filterMap.get("deft");
        if(deft != null && "false".equals(deft[0])){
        	stringHashMap.put("@CORP_NAME", "资中蓝天航空");
        	return null;
        }
       if(sameSceneBreak(params, "05001035")){
       	stringHashMap.put("~", "true");
       	return null;
       }
     
        String[] strings = {"travel_issueairticket_channelname","资中蓝天航空"};
        // There are 34 entries: a name and credential number, one unstarred flight group of six
        // fields, four starred groups, and a starred money type and amount. This parser has a
        // single attempt with no fallback.
        String[] key_arr = {"travel_issueairticket_name_arr",
                "travel_issueairticket_credentialnum",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_arrivaltime_arr",
                "*travel_issueairticket_flightnum_arr",
                "*travel_issueairticket_departuredate_arr",
                "*travel_issueairticket_from_place_arr_complex",
                "*travel_issueairticket_departuretime_arr",
                "*travel_issueairticket_to_place_arr_complex",
                "*travel_issueairticket_arrivaltime_arr",
                "*travel_issueairticket_flightnum_arr",
                "*travel_issueairticket_departuredate_arr",
                "*travel_issueairticket_from_place_arr_complex",
                "*travel_issueairticket_departuretime_arr",
                "*travel_issueairticket_to_place_arr_complex",
                "*travel_issueairticket_arrivaltime_arr",
                "*travel_issueairticket_flightnum_arr",
                "*travel_issueairticket_departuredate_arr",
                "*travel_issueairticket_from_place_arr_complex",
                "*travel_issueairticket_departuretime_arr",
                "*travel_issueairticket_to_place_arr_complex",
                "*travel_issueairticket_arrivaltime_arr",
                "*travel_issueairticket_flightnum_arr",
                "*travel_issueairticket_departuredate_arr",
                "*travel_issueairticket_from_place_arr_complex",
                "*travel_issueairticket_departuretime_arr",
                "*travel_issueairticket_to_place_arr_complex",
                "*travel_issueairticket_arrivaltime_arr",
                "*travel_issueairticket_moneytype",
                "*travel_issueairticket_money"
        };
        String[][] replceKeys = {{"to_place_arr_complex","airplane"},
                {"from_place_arr_complex","airplane"}};
        String[][] replceKeyBack = null;
        String[][] replceKeyBackTime = null;
        // The scene code must match the sameSceneBreak check above.
        map =  parseFields(businessSmsMsg, key_arr, "05001035", "01081551", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "资中蓝天航空机票出票",replceKeys,replceKeyBack, replceKeyBackTime,strings);
        if(null == map){
            stringHashMap.put("@CORP_NAME", "资中蓝天航空");
        }
        return  map;
    }
    /**
     * Parses a ticket-issued message from 金色世纪.
     *
     * @param params         scene parameters
     * @param businessSmsMsg message body
     * @param stringHashMap  receives the corp name, or the "~" flag when the scene is skipped
     * @return the parsed fields, or null when nothing matched
     * @throws Exception
     */
    public static Map<String,Object> issueGoldenCenturyTicket(Map<String, String> params,String businessSmsMsg,HashMap<String, String> stringHashMap) throws Exception {
        // This parser has no keyword filter, so the scene check is the only early exit. Every
        // message it does not skip reaches parseFields.
        Map<String,Object> map = null;
        
       // Because there is no keyword pre-check, any message in the skipped scene sets "~" without
       // any keyword test.
       if(sameSceneBreak(params, "05001036")){
       	stringHashMap.put("~", "true");
       	return null;
       }
      

        String[] strings = {"travel_issueairticket_channelname","金色世纪"};
        // There are eight entries: a single name followed by flight, money and unit fields.
        String[] key_arr = {"travel_issueairticket_name_arr",
                "travel_issueairticket_departuredate_arr",
                "travel_issueairticket_departuretime_arr",
                "travel_issueairticket_flightnum_arr",
                "travel_issueairticket_from_place_arr_complex",
                "travel_issueairticket_to_place_arr_complex",
                "travel_issueairticket_money",
                "travel_issueairticket_unit"
        };
        String[][] replceKeys = {{"to_place_arr_complex","airplane"},
                {"from_place_arr_complex","airplane"}};
        String[][] replceKeyBack = null;
        String[][] replceKeyBackTime = null;
        // The first layout expects one passenger. If it fails, the second layout retries with four
        // extra starred name entries.
        map =  parseFields(businessSmsMsg, key_arr, "05001036", "01081626", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "金色世纪机票出票",replceKeys,replceKeyBack, replceKeyBackTime,strings);
        if(null== map){
            // This is the same field order as the first layout except that the name entry is
            // followed by four starred copies.
            String[] key_arr1 = new String[]{
                    "travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_money",
                    "travel_issueairticket_unit"
            };
            String[][] replceKeys1 = {{"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}};
            String[][] replceKeyBack1 = null;
            String[][] replceKeyBackTime1 = null;
            // Only the second code differs from the first attempt.
            map =  parseFields(businessSmsMsg, key_arr1, "05001036", "01081630", sourceTag, stringHashMap, "travel_issueairticket_", null, params, "", "金色世纪机票出票",replceKeys1,replceKeyBack1, replceKeyBackTime1,strings);
            // The corp name is set only inside the fallback branch. That is still every failure
            // path, because the fallback always runs after a failed first attempt, with no keyword
            // gate.
            if(null == map){
                stringHashMap.put("@CORP_NAME", "金色世纪");
            }
        }
        return  map;
    }

}
