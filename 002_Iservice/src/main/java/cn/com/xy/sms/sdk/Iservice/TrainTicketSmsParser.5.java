package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses booking SMS bodies for two ticket channels into field maps. Each method tries a fixed
 * chain of templates, and the first template whose parseFields call returns non-null is the
 * result. Moving blocks around therefore changes which template wins for a message that several of
 * them could match.
 */
public class TrainTicketSmsParser {

    /**
     * Public static and mutable. It is passed as-is to every parseFields call in this class, so
     * any assignment to it affects every later parse on every thread. Nothing in this class
     * assigns it.
     */
    public static String sourceTag;

    // 去哪儿网机票购票类短信
    public static Map<String, Object> parseAirTicketBooking(Map<String, String> matchBusiness, String body, HashMap<String, String> params) throws Exception{
        // Null until some template succeeds. Every early return before that point returns null on
        // purpose.
        Map<String, Object> replace = null;
        //判断不是有效和非有效短信
        Map<String, String[]> checkInfoMap = new HashMap<String, String[]>();
        // keywords[2] is the separator for the other entries, so each keyword string here is one
        // phrase. If a comma is added inside keywords[0] or keywords[1], that entry splits into
        // several phrases.
        String[] keywords = new String[] { "有效期,请尽快支付", "机票已支付", ","};
        // Here the keyword goes in the third argument, and the second is left empty. The second
        // check, in checkInfoMap2, uses the opposite layout, so the two kinds of check must not be
        // swapped.
        checkInfoMap.put("deft", new String[] { isValidMessageMulti(body, "", keywords[0], keywords[2]) + "" });
        // Kept separately from "deft" because templates 13161058 and 02241527 need it as an extra
        // condition. It never rejects a message on its own.
        checkInfoMap.put("k_zhifu", new String[] { isValidMessageMulti(body,  "", keywords[1], keywords[2]) + "" });

        Map<String, String[]> valid_message_map = checkInfoMap;

        String[] deft_arr = valid_message_map.get("deft");
        // The result was turned into a String by concatenation, so only the exact text "false"
        // rejects the message. Any other value, including "true", falls through to the template
        // chain.
        if(deft_arr!=null&&"false".equals(deft_arr[0])){
            // This rejection returns without setting "@CORP_NAME". That differs from the
            // second-stage rejection below.
            return replace;
        }else{

            Map<String, String[]> checkInfoMap2 = new HashMap<String, String[]>();
            // keywords2[0] is a comma list of alternative phrases split on keywords2[4]. Adding a
            // phrase here widens which bodies get past the second gate.
            String[] keywords2 = new String[] { "支付成功,确认座位,订座成功,已购票完成,成功预订,航班的机票,为您预订", "航班","单程机票", "机票已购票完成", ","};
            checkInfoMap2.put("deft", new String[] { isValidMessageMulti(body,  keywords2[0], "", keywords2[4]) + "" });
            checkInfoMap2.put("k_feiji", new String[] { isValidMessageMulti(body, keywords2[1], "", keywords2[4]) + "" });
            checkInfoMap2.put("k_danc", new String[] { isValidMessageMulti(body, keywords2[2], "", keywords2[4]) + "" });
            checkInfoMap2.put("k_goupiao", new String[] { isValidMessageMulti(body, keywords2[3], "", keywords2[4]) + "" });

            String[] deft_arr_2 = checkInfoMap2.get("deft");
            // Bodies that pass the first check but contain none of the booking phrases are
            // rejected here, and only this path tags the corp name before returning null.
            if(deft_arr_2!=null&&"false".equals(deft_arr_2[0])){
                params.put("@CORP_NAME", "去哪儿网");
                return replace;
            }else if(sameSceneBreak(matchBusiness, "05003001")){
                params.put("~", "true");
                return replace;
            }else{
                // The same channel-name pair is handed to every template in this method. Changing
                // it changes the output of all of them.
                String[] replay = new String[]{"travel_bookairticket_channelname", "去哪儿网"};
                if (isMatchValid(checkInfoMap2, "k_feiji")) {
                    // First and most specific flight template. Later blocks that repeat this key
                    // list only matter when this one returns null.
                    String[] keys_arr3 = new String[] { "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "13161010", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }
                // 需同时含有机票已支付的关键字
                if( isMatchValid(checkInfoMap2, "k_feiji")  && isMatchValid(checkInfoMap, "k_zhifu") ){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "13161058", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] {"travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_transfer_place_arr",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_transferdate_arr",
                            "travel_bookairticket_transfertime_arr",
                            "travel_bookairticket_connectingflightnum_arr","travel_bookairticket_ordernum_arr",
                            "travel_bookairticket_ad_content_arr"};
                    // The transfer pattern is listed first, ahead of the destination and origin
                    // patterns. This template also extracts a connecting leg.
                    String[][] pattern_arr3 = new String[][] { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },  { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "13161100", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }
                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_ordernum_arr", "travel_bookairticket_business_arr", "travel_bookairticket_hotline_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "15031159", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    // The trailing "#" on the second from_place key is part of the key as passed.
                    // It is kept distinct from the plain key, which appears earlier in the same
                    // list.
                    String[] keys_arr3 = new String[] { "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex#", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "19032024", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_name_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };
                    // Only this template supplies a default for name_arr ("您"). All the similar
                    // templates pass null for the default map.
                    Map<String,Object> default_map_2 = new HashMap<>();
                    default_map_2.put("travel_bookairticket_name_arr","您");
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "19032147", sourceTag, params,
                            "travel_bookairticket_", default_map_2, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                // Two flag names are passed as one comma-joined string. This relies on
                // isMatchValid accepting that form. Here it requires both the "机票已购票完成" and "航班"
                // checks to hold.
                if(isMatchValid(checkInfoMap2, "k_goupiao,k_feiji") ){
                    // After the first leg come four identical groups of "*"-prefixed leg fields.
                    // The number and order of these entries are part of the template, so adding or
                    // removing a group changes which bodies match.
                    String[] keys_arr3 = new String[]{
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_transferdate_arr",
                            "travel_bookairticket_transfertime_arr",
                            "travel_bookairticket_transfer_place_arr",
                            "travel_bookairticket_connectingflightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_transferdate_arr",
                            "*travel_bookairticket_transfertime_arr",
                            "*travel_bookairticket_transfer_place_arr",
                            "*travel_bookairticket_connectingflightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_transferdate_arr",
                            "*travel_bookairticket_transfertime_arr",
                            "*travel_bookairticket_transfer_place_arr",
                            "*travel_bookairticket_connectingflightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_transferdate_arr",
                            "*travel_bookairticket_transfertime_arr",
                            "*travel_bookairticket_transfer_place_arr",
                            "*travel_bookairticket_connectingflightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_transferdate_arr",
                            "*travel_bookairticket_transfertime_arr",
                            "*travel_bookairticket_transfer_place_arr",
                            "*travel_bookairticket_connectingflightnum_arr",
                            "travel_bookairticket_ordernum_arr"};
                    String[][] pattern_arr3 = new String[][] { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "19111900", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        // Two toReplays calls with the place keys swapped, run only on a
                        // successful match. The second call sees the result of the first, so their
                        // order matters.
                        toReplays(replace, "travel_bookairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(replace, "travel_bookairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return replace;
                    }
                }
                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[]{
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr","travel_bookairticket_ordernum_arr", "travel_bookairticket_ad_content_arr" };

                    // Default for the destination key, used only by template 13161011. It is a
                    // fresh map on each call, so nothing leaks between messages.
                    Map<String, Object> default_map = new HashMap<>();
                    default_map.put("travel_bookairticket_to_place_arr_complex", "意大利");
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "13161011", sourceTag, params,
                            "travel_bookairticket_", default_map, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        return replace;
                    }
                }

                // 需同时含有机票已支付的关键字
                if(isMatchValid(checkInfoMap2, "k_feiji") && isMatchValid(checkInfoMap, "k_zhifu") ){
                    String[] keys_arr3 = new String[]{
                            "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_flightnum_arr", "*travel_bookairticket_departuredate_arr", "*travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_ordernum_arr", "travel_bookairticket_hotline_arr"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "02241527", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        // Same post-processing pair as template 19111900, applied only when this
                        // multi-segment template succeeds.
                        toReplays(replace, "travel_bookairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(replace, "travel_bookairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")) {
                    String[] keys_arr3 = new String[]{
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr","travel_bookairticket_ordernum_arr"};

                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" }};
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "01081754", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        return replace;
                    }
                }


                if( isMatchValid(checkInfoMap2, "k_feiji")  ){
                    // Like 01081754, but with connecting-flight and transfer date and time keys.
                    // It is tried after the simpler list, so bodies matching both are taken by
                    // 01081754.
                    String[] keys_arr3 = new String[]{
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_connectingflightnum_arr","travel_bookairticket_transferdate_arr","travel_bookairticket_transfertime_arr", "travel_bookairticket_ordernum_arr"};

                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" }};
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "01081737", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_ordernum_arr"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "01090920", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                // Gated on the one-way ("单程机票") flag rather than the flight flag. Its key list
                // starts with the operator.
                if(isMatchValid(checkInfoMap2, "k_danc")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_operator", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "23091221", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_business_arr", "travel_bookairticket_hotline_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "25121822", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    String[] keys_arr3 = new String[] { "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_ordernum_arr" };
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "25181928", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }


                if(isMatchValid(checkInfoMap2, "k_danc")){
                    // Same as template 23091221 plus a warning key. It sits later in the chain, so
                    // it is reached only when that template and everything in between return null.
                    String[] keys_arr3 = new String[] { "travel_bookairticket_operator", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex","travel_bookairticket_warning"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "36301033", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);
                    if (replace != null) {
                        return replace;
                    }
                }

                if(isMatchValid(checkInfoMap2, "k_feiji")){
                    // Both place keys appear twice, once plain and once with a trailing "#". The
                    // keys are passed to parseFields as-is.
                    String[] keys_arr3 = new String[] {"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex#",
                            "travel_bookairticket_to_place_arr_complex#",
                            "travel_bookairticket_ordernum_arr"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "42160957", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    if(replace != null){
                        return replace;
                    }
                }

                {
                    // This block has no flag guard, so any body that survived both gates reaches
                    // it. From here the templates nest, and each one runs only if the one before
                    // returned null: 42250901, then 42250902, 42250908, 42250912, 42250910, and
                    // finally 42250911.
                    String[] keys_arr3 = new String[] { "travel_bookairticket_operator", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex"};
                    String[][] pattern_arr3 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] addDateKeys = null;
                    String[][] patterns2 = null;
                    replace = parseFields(body, keys_arr3, "05003001", "42250901", sourceTag, params,
                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr3, addDateKeys, patterns2, replay);

                    // A match on 42250901 skips all the nested fallbacks and falls through to the
                    // final return.
                    if(replace == null){
                        String[] keys_arr4 = new String[] { "travel_bookairticket_operator", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex"};
                        // Default for operator ("朋友") used by fallback 42250902, for bodies that
                        // pass the same fields without naming an operator.
                        Map<String, Object> default_map = new HashMap<>();
                        default_map.put("travel_bookairticket_operator", "朋友");
                        String[][] pattern_arr4 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                        String[][] addDateKeys4 = null;
                        String[][] patterns4 = null;
                        replace = parseFields(body, keys_arr4, "05003001", "42250902", sourceTag, params,
                                "travel_bookairticket_", default_map, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr4, addDateKeys4, patterns4, replay);
                        if(replace == null){

                            String[] keys_arr5 = new String[] { "travel_bookairticket_flightnum_arr",
                                    "travel_bookairticket_departuredate_arr",
                                    "travel_bookairticket_departuretime_arr",
                                    "travel_bookairticket_from_place_arr_complex",
                                    "travel_bookairticket_connectingflightnum_arr",
                                    "travel_bookairticket_transferdate_arr",
                                    "travel_bookairticket_transfertime_arr",
                                    "travel_bookairticket_transfer_place_arr",
                                    "travel_bookairticket_to_place_arr_complex",
                                    "*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_departuredate_arr",
                                    "*travel_bookairticket_departuretime_arr",
                                    "*travel_bookairticket_from_place_arr_complex",
                                    "*travel_bookairticket_connectingflightnum_arr",
                                    "*travel_bookairticket_transferdate_arr",
                                    "*travel_bookairticket_transfertime_arr",
                                    "*travel_bookairticket_transfer_place_arr",
                                    "*travel_bookairticket_to_place_arr_complex",
                                    "*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_departuredate_arr",
                                    "*travel_bookairticket_departuretime_arr",
                                    "*travel_bookairticket_from_place_arr_complex",
                                    "*travel_bookairticket_connectingflightnum_arr",
                                    "*travel_bookairticket_transferdate_arr",
                                    "*travel_bookairticket_transfertime_arr",
                                    "*travel_bookairticket_transfer_place_arr",
                                    "*travel_bookairticket_to_place_arr_complex",
                                    "*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_departuredate_arr",
                                    "*travel_bookairticket_departuretime_arr",
                                    "*travel_bookairticket_from_place_arr_complex",
                                    "*travel_bookairticket_connectingflightnum_arr",
                                    "*travel_bookairticket_transferdate_arr",
                                    "*travel_bookairticket_transfertime_arr",
                                    "*travel_bookairticket_transfer_place_arr",
                                    "*travel_bookairticket_to_place_arr_complex",
                                    "*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_departuredate_arr",
                                    "*travel_bookairticket_departuretime_arr",
                                    "*travel_bookairticket_from_place_arr_complex",
                                    "*travel_bookairticket_connectingflightnum_arr",
                                    "*travel_bookairticket_transferdate_arr",
                                    "*travel_bookairticket_transfertime_arr",
                                    "*travel_bookairticket_transfer_place_arr",
                                    "*travel_bookairticket_to_place_arr_complex",
                                    "travel_bookairticket_ordernum_arr"};
                            // This fallback and template 19111900 share the transfer-first pattern
                            // order. Here, though, each repeated leg group also includes from/to
                            // places.
                            String[][] pattern_arr5 = new String[][] { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                            String[][] addDateKeys5 = null;
                            String[][] patterns5 = null;
                            replace = parseFields(body, keys_arr5, "05003001", "42250908", sourceTag, params,
                                    "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr5, addDateKeys5, patterns5, replay);

                            if(replace == null){
                                String[] keys_arr6 = new String[] { "travel_bookairticket_flightnum_arr",
                                        "travel_bookairticket_departuredate_arr",
                                        "travel_bookairticket_departuretime_arr",
                                        "travel_bookairticket_from_place_arr_complex",
                                        "travel_bookairticket_to_place_arr_complex",
                                        "*travel_bookairticket_flightnum_arr",
                                        "*travel_bookairticket_departuredate_arr",
                                        "*travel_bookairticket_departuretime_arr",
                                        "*travel_bookairticket_from_place_arr_complex",
                                        "*travel_bookairticket_to_place_arr_complex",
                                        "*travel_bookairticket_flightnum_arr",
                                        "*travel_bookairticket_departuredate_arr",
                                        "*travel_bookairticket_departuretime_arr",
                                        "*travel_bookairticket_from_place_arr_complex",
                                        "*travel_bookairticket_to_place_arr_complex",
                                        "*travel_bookairticket_flightnum_arr",
                                        "*travel_bookairticket_departuredate_arr",
                                        "*travel_bookairticket_departuretime_arr",
                                        "*travel_bookairticket_from_place_arr_complex",
                                        "*travel_bookairticket_to_place_arr_complex",
                                        "*travel_bookairticket_flightnum_arr",
                                        "*travel_bookairticket_departuredate_arr",
                                        "*travel_bookairticket_departuretime_arr",
                                        "*travel_bookairticket_from_place_arr_complex",
                                        "*travel_bookairticket_to_place_arr_complex",
                                        "travel_bookairticket_ordernum_arr"};
                                String[][] pattern_arr6 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                                String[][] addDateKeys6 = null;
                                String[][] patterns6 = null;
                                replace = parseFields(body, keys_arr6, "05003001", "42250912", sourceTag, params,
                                        "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr6, addDateKeys6, patterns6, replay);
                                if(replace == null){
                                    String[] keys_arr7 = new String[] {"travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_transfer_place_arr","travel_bookairticket_flightnum_arr"
                                    };
                                    // No destination pattern is given, since this key list has no
                                    // to_place key. Only transfer and origin are patterned.
                                    String[][] pattern_arr7 = new String[][] { { "transfer_place_arr", "airplane" }, { "from_place_arr_complex", "airplane" }};
                                    String[][] addDateKeys7 = null;
                                    String[][] patterns7 = null;
                                    replace = parseFields(body, keys_arr7, "05003001", "42250910", sourceTag, params,
                                            "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr7, addDateKeys7, patterns7, replay);
                                    if(replace == null){
                                        // This is the last resort, and it is gated on the one-way
                                        // flag. A null result here continues to the corp-name tag
                                        // below.
                                        if(isMatchValid(checkInfoMap2, "k_danc") ){
                                            String[] keys_arr8 = new String[] { "travel_bookairticket_operator", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex"};
                                            String[][] pattern_arr8 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                                            String[][] addDateKeys8 = null;
                                            String[][] patterns8 = null;
                                            replace = parseFields(body, keys_arr8, "05003001", "42250911", sourceTag, params,
                                                    "travel_bookairticket_", null, matchBusiness, "", "去哪儿网机票预订成功", pattern_arr8, addDateKeys8, patterns8, replay);
                                            if (replace != null) {
                                                return replace;
                                            }
                                        }
                                        // Reached only when every template in the method has
                                        // returned null. The corp name is recorded and null is
                                        // returned.
                                        params.put("@CORP_NAME", "去哪儿网");
                                        return replace;
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // Reached with a non-null map only when one of the nested unguarded templates matched. No
        // other path leaves the chain without returning early.
        return replace;
    }

    public static Map<String, Object> parseTaopiaoTicketBooking(Map<String, String> matchBusiness, String body, HashMap<String, String> params) throws Exception{
        Map<String, Object> replace = null;
        //判断不是有效和非有效短信
        Map<String, String[]> checkInfoMap = new HashMap<String, String[]>();
        // keywords[1] is the separator, so "您已购买" is one phrase. Bodies without it are rejected.
        String[] keywords = new String[] { "您已购买",  ","};
        // The keyword is in the second argument, as in the air-ticket second-stage checks and not
        // the first-stage ones.
        checkInfoMap.put("deft", new String[] { isValidMessageMulti(body, keywords[0], "", keywords[1]) + "" });

        Map<String, String[]> valid_message_map = checkInfoMap;

        String[] deft_arr = valid_message_map.get("deft");

        // Only the exact string "false" rejects the message. It is the only check in this method,
        // and there is no second gate.
        if(deft_arr!=null&&"false".equals(deft_arr[0])){
            params.put("@CORP_NAME", "淘票网");
            return replace;
        }else if(sameSceneBreak(matchBusiness, "05003002")){
            params.put("~", "true");
            return replace;
        }else{

            String[] replay = new String[]{"travel_bookairticket_channelname", "淘票网"};
            {
                // The airticketnum key carries a "*" prefix while its neighbours do not. The key
                // list is passed as written.
                String[] keys_arr4 = new String[] { "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr", "travel_bookairticket_from_place_arr_complex",
                        "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",
                        "travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
                        "travel_bookairticket_hotline_arr", "travel_bookairticket_website_arr"};
                String[][] pattern_arr4 = new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                String[][] addDateKeys4 = null;
                String[][] patterns4 = null;
                replace = parseFields(body, keys_arr4, "05003002", "02172225", sourceTag, params,
                        "travel_bookairticket_", null, matchBusiness, "", "淘票网机票预订成功", pattern_arr4, addDateKeys4, patterns4, replay);

                // On no match the corp name is tagged and null returned. Unlike the air-ticket
                // method, there is no fallback template.
                if(replace == null){
                    params.put("@CORP_NAME", "淘票网");
                    return replace;
                }
            }
        }

        // Non-null only when template 02172225 matched.
        return replace;
    }
}
