package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {

    /**
     * Shared by every call in the process and passed unchanged to each template attempt; if never
     * assigned, null is what gets passed.
     */
    public static String sourceTag;

    /**
     * Tries a fixed list of booking-message templates under scene id "05003009" against content
     * and returns the first non-null result. Returns null when the message lacks the required
     * keywords, when sameSceneBreak stops it, or when no template matches. On each null path it
     * leaves a marker in wordNameMap that the caller can read.
     */
    public static Map<String, Object> matchAirTicketBooking(
            Map<String, String> sender, final String content,
            HashMap<String, String> wordNameMap) throws Exception {
        // Every field key is this prefix plus a suffix, so results from all templates share one
        // key namespace.
        String action_air_ticket_booking = "travel_bookairticket";
        // The keyword list is comma-separated, matching the "," passed as the last argument. The
        // result is turned into a string, so only a result that prints as exactly "false" stops
        // parsing below; any other value, including null printing as "null", lets parsing go on.
        String[] deft_head = { "" + isValidMessage(content, "您预订了,您购买了,您预订的乘机人,已经成功支付了乘机人,您预订了乘机人,旅客乘坐的", "",
                "," )};
        // These two are computed on every call even though only the last template's gate reads
        // them.
        String[] jiasu_head = { "" + isValidMessage(content, "家属", "", ",") };
        String[] pengyou_head = { "" + isValidMessage(content, "朋友", "", ",") };
        // Keys here are the names the last template's gate looks up through isMatchValid
        // ("k_pengyou,k_jiasu"); renaming one means changing that string too.
        Map<String, String[]> misc_map = new HashMap<String, String[]>();
        misc_map.put("deft", deft_head);
        misc_map.put("k_jiasu", jiasu_head);
        misc_map.put("k_pengyou", pengyou_head);
        String[] misc_item;
        // This get can't be null, since "deft" was put just above; only the "false" test matters.
        if ((misc_item = misc_map.get("deft")) != null) {
            if ("false".equals(misc_item[0])) {
                // With no booking keyword, the corp name is still recorded before bailing out, so
                // the caller sees the same marker as when every template fails.
                wordNameMap.put("@CORP_NAME", "深圳航空");
                return null;
            }
        }
        // This exit sets "~" instead of @CORP_NAME, which lets the caller tell the two kinds of
        // null apart.
        if (TrainTicketSmsParser.sameSceneBreak(sender, "05003009")) {
            wordNameMap.put("~", "true");
            return null;
        }
        // Key/value pair handed unchanged to every template below, so every match carries the same
        // channel name.
        String[] tempString = {
                action_air_ticket_booking + "_channelname", "深圳航空" };
        // Only the first template gets this hint; every later attempt passes null in this
        // position.
        Map<String, String> toPlaceHint = new HashMap<String, String>();
        toPlaceHint.put(action_air_ticket_booking + "_to_place_arr_complex", "航班及");
        // Try each known message template in turn until one matches
        Map<String, Object> parseResultMap = null;
        // The first template to return non-null wins, so order is priority. A broad template
        // placed earlier would hide the more specific ones after it.
        parseResultMap = parseFields(
                content,
                new String[] {
                        action_air_ticket_booking + "_departuredate_arr",
                        action_air_ticket_booking + "_departuretime_arr",
                        action_air_ticket_booking + "_from_place_arr_complex",
                        action_air_ticket_booking + "_to_place_arr_complex",
                        action_air_ticket_booking + "_flightnum_arr",
                        action_air_ticket_booking + "_name_arr",
                        "*"+action_air_ticket_booking + "_name_arr",
                        "*"+action_air_ticket_booking + "_name_arr",
                        "*"+action_air_ticket_booking + "_name_arr",
                        "*"+action_air_ticket_booking + "_name_arr",
                        action_air_ticket_booking + "_ordernum_arr",
                        action_air_ticket_booking + "_airticketnum_arr",
                        "*"+action_air_ticket_booking + "_airticketnum_arr",
                        "*"+action_air_ticket_booking + "_airticketnum_arr",
                        "*"+action_air_ticket_booking + "_airticketnum_arr",
                        "*"+action_air_ticket_booking + "_airticketnum_arr",
                        action_air_ticket_booking + "_money",
                        action_air_ticket_booking + "_unit",
                        action_air_ticket_booking + "_ad_content_arr" },
                "05003009", "02251129", sourceTag, wordNameMap,
                "travel_bookairticket_", toPlaceHint, sender, "", "深圳航空机票预订成功", new String[][] {
                    { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        // Each later attempt runs only while every earlier one has returned null.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_ad_content_arr"},
                    "05003009", "01121102", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Same field list as the attempts at 126 and 146; the three differ only in template id.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit", },
                    "05003009", "15041157", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Lists the from-place key twice, the second time with a trailing "#", before the to-place
        // key.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_from_place_arr_complex#",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_arrivaltime_arr"},
                    "05003009", "01121132", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Same field list as the attempts at 88 and 146, under a different template id.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit", },
                    "05003009", "01121143", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Same field list as the attempts at 88 and 126, under a different template id.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit",},
                    "05003009", "01121214", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // The date, time, from-place, to-place and flight-number keys appear twice in a row here,
        // ahead of the name and ticket entries.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_ordernum_arr",
                            action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit",
                            action_air_ticket_booking + "_ad_content_arr" },
                    "05003009", "19132309", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Same field order as the attempt at 88, but the name and ticket keys are each followed by
        // four starred repeats.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit", },
                    "05003009", "24091109", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Date, from-place, time, to-place, arrival time and flight number repeat as a group four
        // times; only the flight-number key in each group is unstarred. The names, order number,
        // ticket numbers and money follow after the last group.
        if (parseResultMap == null) {
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_booking + "_departuredate_arr",
                            action_air_ticket_booking + "_from_place_arr_complex",
                            action_air_ticket_booking + "_departuretime_arr",
                            action_air_ticket_booking + "_to_place_arr_complex",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            "*"+action_air_ticket_booking + "_departuredate_arr",
                            "*"+action_air_ticket_booking + "_from_place_arr_complex",
                            "*"+action_air_ticket_booking + "_departuretime_arr",
                            "*"+action_air_ticket_booking + "_to_place_arr_complex",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            "*"+action_air_ticket_booking + "_departuredate_arr",
                            "*"+action_air_ticket_booking + "_from_place_arr_complex",
                            "*"+action_air_ticket_booking + "_departuretime_arr",
                            "*"+action_air_ticket_booking + "_to_place_arr_complex",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            "*"+action_air_ticket_booking + "_departuredate_arr",
                            "*"+action_air_ticket_booking + "_from_place_arr_complex",
                            "*"+action_air_ticket_booking + "_departuretime_arr",
                            "*"+action_air_ticket_booking + "_to_place_arr_complex",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            "*"+action_air_ticket_booking + "_departuredate_arr",
                            "*"+action_air_ticket_booking + "_from_place_arr_complex",
                            "*"+action_air_ticket_booking + "_departuretime_arr",
                            "*"+action_air_ticket_booking + "_to_place_arr_complex",
                            "*"+action_air_ticket_booking + "_arrivaltime_arr",
                            action_air_ticket_booking + "_flightnum_arr",
                            action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            "*"+action_air_ticket_booking + "_name_arr",
                            action_air_ticket_booking + "_ordernum_arr",
                            action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            "*"+action_air_ticket_booking + "_airticketnum_arr",
                            action_air_ticket_booking + "_money",
                            action_air_ticket_booking + "_unit", },
                    "05003009", "43110949", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "深圳航空机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        }
        // Last resort. It differs from the earlier attempts in that it runs only behind an extra
        // keyword gate.
        if (parseResultMap == null) {
            // Gate over the "家属" and "朋友" results stored in misc_map above. When it fails, this
            // template is never tried.
            if (isMatchValid(misc_map, "k_pengyou,k_jiasu")) {
                parseResultMap = parseFields(
                        content,
                        new String[] {
                                action_air_ticket_booking + "_name_arr",
                                "*"+action_air_ticket_booking + "_name_arr",
                                "*"+action_air_ticket_booking + "_name_arr",
                                "*"+action_air_ticket_booking + "_name_arr",
                                "*"+action_air_ticket_booking + "_name_arr",
                                action_air_ticket_booking + "_departuredate_arr",
                                action_air_ticket_booking + "_flightnum_arr",
                                action_air_ticket_booking + "_from_place_arr_complex",
                                action_air_ticket_booking + "_to_place_arr_complex",
                                action_air_ticket_booking + "_departuretime_arr",
                                action_air_ticket_booking + "_warning" },
                        "05003009", "37031603", sourceTag,
                        wordNameMap, "travel_bookairticket_", null,
                        sender, "", "深圳航空机票预订成功",
                        new String[][] {
                                { "to_place_arr_complex",
                                        "airplane" },
                                { "from_place_arr_complex",
                                        "airplane" } }, null,null,tempString);
                // Only a match here returns early; a null result falls through to the same exit as
                // a failed gate.
                if (parseResultMap != null) {
                    return parseResultMap;
                }
            }
            // Reached when every template has failed. The corp name is recorded as on the
            // missing-keyword exit.
            wordNameMap.put("@CORP_NAME", "深圳航空");
            return null;
        }
        // Non-null here means one of the templates from 40 to 228 matched.
        return parseResultMap;
    }

    /**
     * Same scheme as matchAirTicketBooking under scene id "05003006", with two templates. Returns
     * null and sets a marker in wordNameMap on the missing-keyword, sameSceneBreak and no-match
     * paths.
     */
    public static Map<String, Object> matchAirTicketOrder(
            Map<String, String> sender, final String content,
            HashMap<String, String> wordNameMap) throws Exception {
        // Same prefix as the booking method, so both methods write results under the same key
        // names.
        String action_air_ticket_order = "travel_bookairticket";
        // A different keyword list from the booking method; again only a value that prints as
        // "false" stops parsing.
        String[] deft_head = { "" + isValidMessage(content, "已经预定成功,已成功支付,已经预订成功,成功下单", "",
                "," ) };
        Map<String, String[]> misc_map = new HashMap<String, String[]>();
        misc_map.put("deft", deft_head);
        String[] misc_item;
        // Can't be null, since "deft" was put just above.
        if ((misc_item = misc_map.get("deft")) != null) {
            if ("false".equals(misc_item[0])) {
                wordNameMap.put("@CORP_NAME", "酷讯网");
                return null;
            }
        }
        // Sets "~" rather than @CORP_NAME, as in the booking method.
        if (TrainTicketSmsParser.sameSceneBreak(sender, "05003006")) {
            wordNameMap.put("~", "true");
            return null;
        }
        String[] tempString = {
                action_air_ticket_order + "_channelname", "酷讯网" };
        Map<String, Object> parseResultMap = null;
        // Tried first, so it takes priority over the template at 351.
        parseResultMap = parseFields(
                content,
                new String[] {
                        action_air_ticket_order + "_from_place_arr_complex",
                        action_air_ticket_order + "_to_place_arr_complex",
                        action_air_ticket_order + "_flightnum_arr",
                        action_air_ticket_order + "_ordernum_arr",
                        action_air_ticket_order + "_ad_content_arr" },
                "05003006", "13241345", sourceTag, wordNameMap,
                "travel_bookairticket_", null, sender, "", "酷讯网机票预订成功",
                new String[][] { 
            { "to_place_arr_complex", "airplane" },
            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
        if (parseResultMap == null) {
            // Same field list as the first attempt; only the template id differs.
            parseResultMap = parseFields(
                    content,
                    new String[] {
                            action_air_ticket_order + "_from_place_arr_complex",
                            action_air_ticket_order + "_to_place_arr_complex",
                            action_air_ticket_order + "_flightnum_arr",
                            action_air_ticket_order + "_ordernum_arr",
                            action_air_ticket_order + "_ad_content_arr", },
                    "05003006", "13241355", sourceTag, wordNameMap,
                    "travel_bookairticket_", null, sender, "",
                    "酷讯网机票预订成功", new String[][] {
                            { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } }, null,null,tempString);
            // Nested inside the fallback, so the corp name is set only when both templates fail.
            if (parseResultMap == null) {
                wordNameMap.put("@CORP_NAME", "酷讯网");
                return null;
            }
        }
        // Either template's result, never null on this path.
        return parseResultMap;
    }
}
