package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Matches one airline's booking-confirmation SMS bodies against a fixed series of field layouts
 * and returns the first extraction that succeeds. Each layout is tried in its listed order, and
 * the first non-null result from cm wins, so moving a block changes which layout claims a message.
 */
public class PU05 {

    /**
     * Read at every cm call, so whatever value is assigned before md234 runs is the one passed
     * along. It is never assigned in this class.
     */
    public static String una;

    /**
     * Returns null when the message is rejected or no layout matches. Some of those null paths
     * also write markers into filterMap, so callers must pass a mutable map. Exceptions thrown by
     * the helpers are not caught here and reach the caller.
     */
    public static Map<String, Object> md234(Map<String, String> params, String body, HashMap<String, String> filterMap) throws Exception {
        // messages that mention an issued ticket are skipped
        Map cMap = new HashMap();
        // isvm returns something that string concatenation turns into text, and only the literal
        // "false" is tested below. A check result that printed any other way would never trigger
        // this early return.
        cMap.put("deft", new String[]{"" + isvm(body, "", "已出票", ",")});
        // This value was stored on the line above, so the null half of the test never fires. The
        // array form is kept so this check reads like the retMap checks further down.
        String[] deftSign = (String[]) cMap.get("deft");
        // This is an exact, case-sensitive string comparison against "false", not a boolean test.
        if (deftSign != null && "false".equals(deftSign[0])) {
            // This rejection returns before filterMap is touched, unlike the later null returns. A
            // caller cannot tell it apart from a message that never reached the templates.
            return null;

        }
        // These keyword checks are all evaluated up front, whether or not a later branch needs
        // them. Each value is stored as a one-element String array so ivm can read it by key.
        Map retMap = new HashMap();
        // The first argument holds two keywords separated by the same comma that is passed as the
        // last argument. The same comma is passed to every isvm call here.
        retMap.put("deft", new String[]{"" + isvm(body, "票号,预订", "", ",")});
        retMap.put("k_lvke", new String[]{"" + isvm(body, "旅客", "", ",")});
        retMap.put("k_dangdi", new String[]{"" + isvm(body, "当地时间", "", ",")});
        retMap.put("k_gongxiang", new String[]{"" + isvm(body, "实际承运", "", ",")});
        retMap.put("k_chengjiren", new String[]{"" + isvm(body, "乘机人", "", ",")}); 
        // Stays null unless some cm call succeeds. It is returned as is at the end when the main
        // layout on line 102 matched.
        Map<String, Object> rtResult = null;
        String[] deftSign2 = (String[]) retMap.get("deft");
        // When the ticket-number and booking keywords fail, the company-name marker is recorded
        // before giving up. The caller can then see which sender the message was tied to even
        // without any extracted fields.
        if (deftSign2 != null && "false".equals(deftSign2[0])) {
        	filterMap.put("@CORP_NAME", "东方航空");
            return null;
        } else if (s(params, "05003026")) {
            filterMap.put("~", "true");
            return null;
        }
        // The same channel name goes into every layout through cnameTag. Changing it here changes
        // every result this method can return.
        String broadchannel = "东方航空";
        String[] cnameTag = new String[]{"travel_bookairticket_channelname", broadchannel};
        
        // The local-time layout is tried before the general one. A message containing that keyword
        // could also fit the general layout on line 102, and trying it first gives the local-time
        // reading priority.
        if(ivm(retMap,"k_dangdi")){
                // The positions in this array must follow the field order in the message. Entries
                // with a leading "*" repeat the name and ticket-number pair, and they are passed
                // to cm unchanged.
                String ids[] = {"travel_bookairticket_from_place_arr_complex",
                        "travel_bookairticket_to_place_arr_complex",
                        "travel_bookairticket_flightnum_arr",
                        "travel_bookairticket_departuredate_arr",
                        "travel_bookairticket_departuretime_arr",
                        "travel_bookairticket_name_arr",
                        "travel_bookairticket_airticketnum_arr",
                        "*travel_bookairticket_name_arr",
                        "*travel_bookairticket_airticketnum_arr",
                        "*travel_bookairticket_name_arr",
                        "*travel_bookairticket_airticketnum_arr",
                        "*travel_bookairticket_name_arr",
                        "*travel_bookairticket_airticketnum_arr",
                        "*travel_bookairticket_name_arr",
                        "*travel_bookairticket_airticketnum_arr"
                };
                // Each pair names a place field and the value "airplane". The same pairs are used
                // in every block below.
                String c[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                // The same fixed code goes into every cm call, and the second code is different
                // for each layout. Each block's second code should stay matched to its own ids
                // array.
                rtResult = cm(body, ids, "05003026", "01131600", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c, null, null, cnameTag);
                // A null result here is not final. Control falls through to the general layout
                // that follows.
                if (rtResult != null) {
                    return rtResult;
                }
        }
            // This is the general layout with up to five repeated flight segments, followed by
            // repeated name and ticket-number pairs. Its success is returned through the final
            // line of the method, not through an early return.
            String[] ids = {"travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr"};
            String c[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            rtResult = cm(body, ids, "05003026", "32181151", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c, null, null, cnameTag);
            // Every fallback layout sits inside this branch. Once line 102 matches, none of them
            // run.
            if (rtResult == null) {
                // The passenger keyword gates two layouts, on lines 105 and 150. They are tried
                // one after the other, and both tests see the same stored value.
                if(ivm(retMap,"k_lvke")){
                    // This layout starts with departure date and time instead of place, and it
                    // ends with an optional warning field.
                    String ids32[] = {
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_warning"
                    };
                    String c32[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids32, "05003026", "46271102", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c32, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // This repeats the test on line 104, so this block runs exactly when the previous
                // one ran but failed to match.
                if(ivm(retMap,"k_lvke")) {
                    // This layout differs from the one on line 105 by the leading operator field.
                    // Here every repeated segment field, including destination and flight number,
                    // carries a "*".
                    String ids36[] = {
                            "travel_bookairticket_operator",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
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
                            "*travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_name_arr",
                    };
                    String c36[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids36, "05003026", "36070947", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c36, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // The shared-operation keyword gates five consecutive layouts, on lines 186
                // through 357. Their order decides which segment layout claims a message that more
                // than one of them could fit.
                if(ivm(retMap,"k_gongxiang")) {
                    String ids37[] = {
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "travel_bookairticket_name_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_warning"
                    };
                    String c37[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids37, "05003026", "37070950", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c37, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // The names ids37 and c37 are reused here. Each one is scoped to its own if block,
                // so they do not clash with the arrays on lines 187 and 230.
                if(ivm(retMap,"k_gongxiang")) {//这是共享航班
                    String ids37[] = {
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_name_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_warning"
                    };
                    String c37[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids37, "05003026", "37081430", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c37, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // This layout repeats the full five-field segment with every repeat marked "*",
                // followed by the name and ticket-number pairs.
                if (ivm(retMap, "k_gongxiang")) {
                    String ids39[] = {
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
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
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_name_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr"
                    };
                    String c39[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids39, "05003026", "39091118", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c39, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // In this layout the second segment lists date, time and flight number but no
                // place fields.
                if (ivm(retMap, "k_gongxiang")) {
                    String ids45[] = {
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "travel_bookairticket_warning"
                    };
                    String c45[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids45, "05003026", "45191209", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c45, null, null, cnameTag);
                    if (rtResult != null) {
                        // These two toReplays calls use the same prefix and the same index 1, with
                        // the two place field names swapped. Both calls run, in this order, before
                        // the result is returned. Leaving one out or reordering them changes what
                        // the result map holds.
                        toReplays(rtResult, "travel_bookairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(rtResult, "travel_bookairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return rtResult;
                    }
                }
                // This variable name repeats the one on line 306 inside a separate if block. It
                // holds a shorter single-segment layout, which is tried after the two-segment one.
                if (ivm(retMap, "k_gongxiang")) {
                    String ids45[] = {
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_airticketnum_arr",
                            "travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_airticketnum_arr",
                            "*travel_bookairticket_name_arr",
                            "travel_bookairticket_warning"
                    };
                    String c45[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids45, "05003026", "46111040", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c45, null, null, cnameTag);
                    if (rtResult != null) {
                        return rtResult;
                    }
                }
                // The traveller-keyword layouts put the names first, then the segments with
                // arrival date, arrival time and cabin, and end with the amount and currency
                // fields.
                if (ivm(retMap, "k_chengjiren")) {
                    String ids15[] = {
                            "travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_arrivaldate_arr",
                            "travel_bookairticket_arrivaltime_arr",
                            "travel_bookairticket_planespace",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaldate_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_planespace",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaldate_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_planespace",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaldate_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_planespace",
                            "*travel_bookairticket_from_place_arr_complex",
                            "*travel_bookairticket_to_place_arr_complex",
                            "*travel_bookairticket_flightnum_arr",
                            "*travel_bookairticket_departuredate_arr",
                            "*travel_bookairticket_departuretime_arr",
                            "*travel_bookairticket_arrivaldate_arr",
                            "*travel_bookairticket_arrivaltime_arr",
                            "*travel_bookairticket_planespace",
                            "travel_bookairticket_money",
                            "travel_bookairticket_moneytype",
                    };
                    String c15[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    // A miss here falls through to the shorter traveller-keyword layout below.
                    rtResult = cm(body, ids15, "05003026", "47101230", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c15, null, null, cnameTag);

                    if (rtResult != null) {
                        return rtResult;
                    }
                }

                // This test is the same as on line 360, so this block runs only after that layout
                // failed. Its second segment has no place fields, which is why the same toReplays
                // pair runs on success.
                if (ivm(retMap, "k_chengjiren")) {
                    String ids15[] = {
                            "travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "*travel_bookairticket_name_arr",
                            "travel_bookairticket_from_place_arr_complex",
                            "travel_bookairticket_to_place_arr_complex",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_arrivaldate_arr",
                            "travel_bookairticket_arrivaltime_arr",
                            "travel_bookairticket_planespace",
                            "travel_bookairticket_flightnum_arr",
                            "travel_bookairticket_departuredate_arr",
                            "travel_bookairticket_departuretime_arr",
                            "travel_bookairticket_arrivaldate_arr",
                            "travel_bookairticket_arrivaltime_arr",
                            "travel_bookairticket_planespace",
                            "travel_bookairticket_money",
                            "travel_bookairticket_moneytype",
                    };
                    String c15[][] = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    rtResult = cm(body, ids15, "05003026", "47101504", una, filterMap, "travel_bookairticket_", null, params, "", "东方航空机票预订成功", c15, null, null, cnameTag);
                    if (rtResult != null) {
                        // Like lines 330 and 331, both swapped calls are needed, and their order
                        // is kept.
                        toReplays(rtResult, "travel_bookairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(rtResult, "travel_bookairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return rtResult;
                    }
                }
                // This is reached only when every applicable fallback layout returned null. The
                // company-name marker is recorded the same way as in the early rejection on line
                // 28.
                filterMap.put("@CORP_NAME", "东方航空");
                return null;
            }
        // Reached only after the layout on line 102 succeeded. A local-time match returns earlier,
        // and a null from line 102 always leaves through line 451.
        return rtResult;
    }
}
