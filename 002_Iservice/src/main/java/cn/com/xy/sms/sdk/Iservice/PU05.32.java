package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

    public static String una;

    /***
     * Parses a Tieyou train ticket order message.
     */
    public static Map<String, Object> queryTrainTicketOrder(Map<String, String> match_map, String smsContent,
                                                            HashMap<String, String> resultMap) throws Exception {
        Map<String, Object> resultPura = null;
        Map<String, String[]> matchMap = new HashMap<String, String[]>();
        // Concatenating with "" stores the result as text, so the check below compares against the
        // string "false" and not a boolean.
        matchMap.put("deft", new String[]{"" + isvm(smsContent, "取票号,订单号", "", ",")});
        matchMap.put("k_huoche", new String[]{"" + isvm(smsContent, "火车站,发车", "", ",")});
        String[] deft = matchMap.get("deft");
        // The deft entry was just stored, so it is never null here. Only the exact text "false"
        // takes this branch, which records the company name and returns null.
        if (deft != null && "false".equals(deft[0])) {
            resultMap.put("@CORP_NAME", "铁友旅行网");
        } else if (sameSceneBreak(match_map, "05008011")) {
            // This branch sets only the "~" flag and returns null without parsing.
            resultMap.put("~", "true");
        } else {
            String[] exists_append = new String[]{"travel_trainticketorder_channelname", "铁友旅行网"};
            // The first pattern is tried only when the k_huoche check passes. A non-null result
            // returns at once, so the second pattern is never tried for that message.
            if (ivm(matchMap, "k_huoche")) {
                resultPura = cm(smsContent, new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_serialnum"}, "05008011", "42071221", una, resultMap, "travel_trainticketorder_", null, match_map, "", "铁友旅行网火车票订单", new String[][]{{"train_seat_arr_complex", "train_seat"}}, new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL"}}, (String[][]) null, exists_append);
                if (resultPura != null) {
                    return resultPura;
                }
            }
            // This runs when k_huoche fails or the first pattern yields null. The key list repeats
            // five fields five times (one plain group and four starred), matching the five NULL
            // slots in the seat append value.
            resultPura = cm(smsContent, new String[]{"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_ordernum_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_ordernum_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_ordernum_arr", "*travel_trainticketorder_departuredate_arr", "*travel_trainticketorder_departure_arr", "*travel_trainticketorder_destination_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_ordernum_arr", "travel_trainticketorder_ad_content_arr"}, "05008011", "23241216", una, resultMap, "travel_trainticketorder_", null, match_map, "", "铁友旅行网火车票订单", (String[][]) null, new String[][]{{"append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL"}}, (String[][]) null, exists_append);
            // When both patterns fail, the company name is still recorded and null is returned.
            if (resultPura == null) {
                resultMap.put("@CORP_NAME", "铁友旅行网");
            }
        }
        return resultPura;
    }
}
