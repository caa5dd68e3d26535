package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {

    /**
     * Static and shared by all calls. It is passed to every parseFields call, so setting it
     * affects all parses that follow.
     */
    public static String sourceTag;

    /**
     * Tries a fixed sequence of key layouts against the message, from most specific to least.
     * Returns the first non-null parseFields result, or null. extraMap is modified in place.
     */
    public static Map<String, Object> parseTrainTicketOrder(Map<String, String> contentValues,
                                                            String content, HashMap<String, String> extraMap) throws Exception {
        //flag标识信息是指判断逻辑是否进行下一步的标识信息
        Map<String, String[]> flagMap1 = new HashMap<>();
        // The flag values are stored as the strings "true"/"false", not booleans. The checks below
        // compare against the literal "false", so the String.valueOf form must stay. This map
        // passes the phrases in the third argument, while flagMap2 passes them in the second.
        flagMap1.put("deft", new String[]{String.valueOf(isValidMessage(content, "", "已购票成功", ","))});
        // "k_piaolei" exists in both flag maps, built with the phrases in different argument
        // positions. The third and fourth tiers read it from flagMap1, while the fifth reads it
        // from flagMap2, so the two are not interchangeable.
        flagMap1.put("k_piaolei", new String[]{String.valueOf(isValidMessage(content, "", "成人票,儿童票", ","))});
        // Only read by the fourth tier's condition, together with k_piaolei.
        flagMap1.put("k_ding", new String[]{String.valueOf(isValidMessage(content, "", "订单", ","))});
        String[] deftFlag1 = flagMap1.get("deft");
        // Stop here when the first "deft" flag is "false". Nothing is written to extraMap on this
        // path, unlike the rejection below.
        if (deftFlag1 != null && "false".equals(deftFlag1[0])) {
            return null;
        }
        Map<String, String[]> flagMap2 = new HashMap<>();
        flagMap2.put("deft", new String[]{String.valueOf(isValidMessage(content, "已购,已经订购,已订购", "", ","))});
        flagMap2.put("k_dingdanh", new String[]{String.valueOf(isValidMessage(content, "订单号,订单", "", ","))});
        flagMap2.put("k_yigou", new String[]{String.valueOf(isValidMessage(content, "您已购,您已经订购,您已订购", "", ","))});
        flagMap2.put("k_piaolei", new String[]{String.valueOf(isValidMessage(content, "成人票,儿童票", "", ","))});
        // A second gate on the "deft" entry of flagMap2, checked after the first. On failure it
        // leaves "@CORP_NAME" in extraMap before returning null.
        String[] deftFlag2 = flagMap2.get("deft");
        if (deftFlag2 != null && "false".equals(deftFlag2[0])) {
            extraMap.put("@CORP_NAME", "12306");
            return null;
        }

        // Each tier ends in one of three ways: a non-null map is returned, or null is returned
        // with a marker left in extraMap. The markers are "@CORP_NAME" set to "12306" on the two
        // rejections, and "~" set to "true" on the same-scene break. Callers must read extraMap to
        // tell these null results apart.
        if (sameSceneBreak(contentValues, "05008008")) {
            extraMap.put("~", "true");
            return null;
        }

        // Shared by every parseFields call below, so each successful tier carries the same channel
        // name.
        String[] append1 = new String[]{"travel_trainticketorder_channelname", "12306"};
        // Key order matters: it follows the order in which fields are expected in the message.
        // Keys starting with '*' are the ones repeated for extra seats or passengers.
        String[] keys1 = new String[]{"travel_trainticketorder_ordernum_arr",
                "travel_trainticketorder_operator",
                "travel_trainticketorder_departuredate_arr",
                "travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex",
                "*travel_trainticketorder_train_seat_arr_complex",
                "travel_trainticketorder_departure_arr",
                "travel_trainticketorder_departuretime_arr",
                "*travel_trainticketorder_ticketwicket",
                "*travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr",
                "*travel_trainticketorder_name_arr"};
        String[][] complex_arr1 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        // The number of ';'-separated "NULL" slots matches the number of train_seat_arr_complex
        // entries in keys1. Here that is 1 plain plus 5 starred, so 6. Keep the two in step when
        // editing either list.
        String negotiableString1 = "NULL;NULL;NULL;NULL;NULL;NULL";
        String[][] append_complex_arr1 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString1}};
        // The first two tiers pass no staggered pairs, unlike tiers three and four.
        String[][] staggered_arr1 = null;
        Map<String, Object> ret = parseFields(content, keys1, "05008008", "39312322", sourceTag, extraMap, "travel_trainticketorder_", null,
                contentValues, "", "12306火车票订单", complex_arr1, append_complex_arr1, staggered_arr1, append1);
        // The first tier failed, so try the next key layout. Each attempt passes a different id
        // string to parseFields alongside the same "05008008".
        if (ret == null) {
            // This layout repeats the departure fields for a second leg before the name list.
            String[] keys2 = new String[]{"travel_trainticketorder_ordernum_arr",
                    "travel_trainticketorder_operator",
                    "travel_trainticketorder_departuredate_arr",
                    "travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex",
                    "travel_trainticketorder_departure_arr",
                    "travel_trainticketorder_departuretime_arr",

                    "*travel_trainticketorder_departuredate_arr",
                    "*travel_trainticketorder_train_seat_arr_complex",
                    "*travel_trainticketorder_train_seat_arr_complex",
                    "travel_trainticketorder_departure_arr",
                    "travel_trainticketorder_departuretime_arr"
                    , "*travel_trainticketorder_ticketwicket"
                    , "*travel_trainticketorder_name_arr"
                    , "*travel_trainticketorder_name_arr"
                    , "*travel_trainticketorder_name_arr"
                    , "*travel_trainticketorder_name_arr"
                    , "*travel_trainticketorder_name_arr"};

            String[][] complex_arr2 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            // Four slots, one for each train_seat_arr_complex entry in keys2 (1 + 1 + 2).
            String negotiableString2 = "NULL;NULL;NULL;NULL";
            String[][] append_complex_arr2 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString2}};
            String[][] staggered_arr2 = null;
            ret = parseFields(content, keys2, "05008008", "40011830", sourceTag, extraMap, "travel_trainticketorder_", null,
                    contentValues, "", "12306火车票订单", complex_arr2, append_complex_arr2, staggered_arr2, append1);
            // From here on, the fixed tiers run only when their flag combination holds. Each
            // returns as soon as it gets a result. Otherwise control falls through to the next
            // tier, and finally to the minimal layout.
            if (ret == null) {
                // Requires both k_yigou and k_dingdanh from flagMap2 and k_piaolei from flagMap1.
                // The "false !=" form is just a positive boolean test.
                if (false != isMatchValid(flagMap2, "k_yigou,k_dingdanh")
                        && false != isMatchValid(flagMap1, "k_piaolei")) {
                    String[] keys3 = new String[]{"travel_trainticketorder_ordernum_arr",
                            "*travel_trainticketorder_policynum_arr",
                            "travel_trainticketorder_operator"
                            , "*travel_trainticketorder_departuredate_arr:~prev~"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket:"
                            , "*travel_trainticketorder_add_wait:"

                            , "*travel_trainticketorder_departuredate_arr:~prev~"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket:"
                            , "*travel_trainticketorder_add_wait:"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            , "*travel_trainticketorder_entrance_arr"
                    };
                    // These tiers force "travel_trainticketorder_operator" to "保单" through
                    // fixed_kv. The first two tiers and the final fallback pass null, so they do
                    // not.
                    Map<String, String> fixed_kv = new HashMap<>();
                    fixed_kv.put("travel_trainticketorder_operator", "保单");
                    String[][] complex_arr3 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                    // Two slots for the two train_seat_arr_complex entries in this key list.
                    String negotiableString3 = "NULL;NULL";
                    String[][] append_complex_arr3 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString3}};
                    // Each pair ties a field to the array it lines up with, for example each
                    // trainnumber to a name_arr entry. These pairs cover four fields in this tier,
                    // but only trainnumber in the next one.
                    String[][] staggered_arr3 = new String[][]{
                            {"ticketwicket", "departure_arr"}
                            , {"trainnumber", "name_arr"}
                            , {"add_wait", "departure_arr"}
                            , {"departuredate_arr", "departure_arr"}
                    };
                    ret = parseFields(content, keys3, "05008008", "47061423", sourceTag, extraMap, "travel_trainticketorder_", fixed_kv,
                            contentValues, "", "12306火车票订单", complex_arr3, append_complex_arr3, staggered_arr3, append1);
                    // ret may be left non-null by any tier, so later tiers only overwrite it on
                    // this fall-through path.
                    if (ret != null) {
                        return ret;
                    }
                }

                // Needs k_yigou from flagMap2 plus k_ding and k_piaolei from flagMap1. This
                // overlaps with the tier above, so when both conditions hold, order decides which
                // layout is tried first.
                if (false != isMatchValid(flagMap2, "k_yigou")
                        && false != isMatchValid(flagMap1, "k_ding,k_piaolei")) {
                    // Unlike the other layouts, this one has no ordernum key. Each passenger group
                    // is a name_arr and a trainnumber, followed by three name_arr# continuations,
                    // repeated ten times.
                    String[] keys3 = new String[]{
                            "travel_trainticketorder_operator"
                            , "*travel_trainticketorder_departuredate_arr"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket"

                            , "*travel_trainticketorder_departuredate_arr"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_train_seat_arr_complex"
                            , "*travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket"
                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"

                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_trainnumber:~next~"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                            ,"*travel_trainticketorder_name_arr#"
                    };
                    Map<String, String> fixed_kv = new HashMap<>();
                    fixed_kv.put("travel_trainticketorder_operator", "保单");
                    String[][] complex_arr3 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                    // Four slots: this key list has train_seat_arr_complex twice in each of its
                    // two leg groups.
                    String negotiableString3 = "NULL;NULL;NULL;NULL";
                    String[][] append_complex_arr3 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString3}};
                    // Only trainnumber is staggered against name_arr here.
                    String[][] staggered_arr3 = new String[][]{
                            {"trainnumber", "name_arr"}
                    };
                    ret = parseFields(content, keys3, "05008008", "34291148", sourceTag, extraMap, "travel_trainticketorder_", fixed_kv,
                            contentValues, "", "12306火车票订单", complex_arr3, append_complex_arr3, staggered_arr3, append1);
                    if (ret != null) {
                        return ret;
                    }
                }

                // All three flags here come from flagMap2. This layout pairs passengers with no
                // trainnumber keys, so it passes no staggered pairs.
                if (false != isMatchValid(flagMap2, "k_yigou,k_dingdanh,k_piaolei")) {
                    String[] keys3 = new String[]{"travel_trainticketorder_ordernum_arr",
                            "*travel_trainticketorder_policynum_arr",
                            "travel_trainticketorder_operator",
                            "*travel_trainticketorder_departuredate_arr"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket"

                            , "*travel_trainticketorder_departuredate_arr"
                            , "travel_trainticketorder_train_seat_arr_complex"
                            , "travel_trainticketorder_departure_arr"
                            , "travel_trainticketorder_departuretime_arr"
                            , "*travel_trainticketorder_ticketwicket"

                            , "travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"

                            , "*travel_trainticketorder_name_arr"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                            , "*travel_trainticketorder_name_arr#"
                    };
                    Map<String, String> fixed_kv = new HashMap<>();
                    fixed_kv.put("travel_trainticketorder_operator", "保单");
                    String[][] complex_arr3 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                    // Two slots, matching the two train_seat_arr_complex entries in this key list.
                    String negotiableString3 = "NULL;NULL";
                    String[][] append_complex_arr3 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString3}};
                    String[][] staggered_arr3 = null;
                    ret = parseFields(content, keys3, "05008008", "34311517", sourceTag, extraMap, "travel_trainticketorder_", fixed_kv,
                            contentValues, "", "12306火车票订单", complex_arr3, append_complex_arr3, staggered_arr3, append1);
                    if (ret != null) {
                        return ret;
                    }
                } //end if
                // Last attempt with the fewest keys: order number, date, seat, departure and time,
                // once each. It runs whenever the flag-gated tiers all miss or were skipped.
                String[] keys3 = new String[]{"travel_trainticketorder_ordernum_arr",
                        "travel_trainticketorder_departuredate_arr",
                        "travel_trainticketorder_train_seat_arr_complex",
                        "travel_trainticketorder_departure_arr",
                        "travel_trainticketorder_departuretime_arr"};

                String[][] complex_arr3 = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                // One slot for the single train_seat_arr_complex key.
                String negotiableString3 = "NULL";
                String[][] append_complex_arr3 = new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", negotiableString3}};
                String[][] staggered_arr3 = null;
                ret = parseFields(content, keys3, "05008008", "38140947", sourceTag, extraMap, "travel_trainticketorder_", null,
                        contentValues, "", "12306火车票订单", complex_arr3, append_complex_arr3, staggered_arr3, append1);
                // Every layout failed. The corp name is still recorded for the caller.
                if (ret == null) {
                    extraMap.put("@CORP_NAME", "12306");
                    return null;
                } //end if
            }
        }
        // Reached with the result of the first or second tier, since every later path returns
        // directly.
        return ret;
    } //end function

} //end class
