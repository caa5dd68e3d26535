package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static method that tries a fixed list of flight-ticket SMS templates against one
 * message and returns the first result that is not null. All state is local to the call except the
 * static field una and the caller's bubbleMap.
 */
public class PU05 {
    /**
     * Public and mutable static field, read on every template call. Whatever value is set here at
     * call time applies to every template tried in that pass.
     */
    public static String una;

    public static Map<String, Object> md206(
            final Map<String, String> params, final String sms,
            final HashMap<String, String> bubbleMap) throws Exception {
        // Stays null until a template call returns something, so each early return below gives
        // back null.
        Map<String, Object> toStatusMap = null;
        // This second filter map is built separately from filter below. Its entries pass the
        // phrase in the third argument of isvm instead of the second. The branch at the
        // k_dengji,k_chupiao template reads this map, not filter.
        final Map<String, String[]> filter_deft = new HashMap<String, String[]>();
        // Concatenating with "" turns each isvm result into a String, so a null result becomes the
        // text "null" rather than a null element.
        filter_deft.put("k_hangban", new String[]{
                isvm(sms, "", "航班已出票", ",") + ""
        });
        filter_deft.put("k_zhifu", new String[]{
                isvm(sms, "", "已确认支付", ",") + ""
        });


        // This map is only given the keys "k_hangban" and "k_zhifu". The lookup and the check
        // after it therefore depend on a "deft" entry being put here first.
        String[] ffilter_values_defts = filter_deft.get("deft");

        if (ffilter_values_defts != null && "false".equals(ffilter_values_defts[0])) {
            return toStatusMap;
        }

        // Each entry holds one String produced from a comma-separated phrase list. Keys are later
        // combined by ivm in comma-joined groups, so renaming a key means updating every group
        // string that names it.
        Map<String, String[]> filter = new HashMap<String, String[]>();
        // This entry gates the whole method. If it comes out as "false", no template below is
        // tried.
        filter.put("deft", new String[]{
                isvm(sms, "已出票,出票成功,航班成功出票,已成功出票,已经为您出票,已经出票", "", ",") + ""
        });

        filter.put("k_dengji", new String[]{
                isvm(sms, "办理登机,办理值机", "", ",") + ""
        });
        filter.put("k_hbdt", new String[]{
                isvm(sms, "航班动态", "", ",") + ""
        });
        filter.put("k_hangban", new String[]{
                isvm(sms, "航班已出票,的航班已经出票,航班成功出票,已成功出票", "", ",") + ""
        });
        filter.put("k_chupiao", new String[]{
                isvm(sms, "出票成功,已出票", "", ",") + ""
        });
        filter.put("k_yichu", new String[]{
                isvm(sms, "已经为您出票", "", ",") + ""
        });
        filter.put("k_zhifu", new String[]{
                isvm(sms, "已确认支付,支付成功", "", ",") + ""
        });
        filter.put("k_hedui", new String[]{
                isvm(sms, "核对航班信息", "", ",") + ""
        });
        filter.put("k_chengke", new String[]{
                isvm(sms, "乘客", "", ",") + ""
        });


        // Checked before the params test and before any template. A message that fails the "deft"
        // phrases never reaches the template calls.
        String[] ffilter_values_deft = filter.get("deft");

        // Only the exact text "false" stops processing. Any other value, including "null", lets
        // matching continue.
        if (ffilter_values_deft != null && "false".equals(ffilter_values_deft[0])) {
            // The corporate name is recorded even though no result is returned. This is the same
            // value set after all templates fail.
            bubbleMap.put("@CORP_NAME", "同程网");
            return toStatusMap;
        }

        // Checked after the "deft" gate, so the "~" marker is only set for messages that passed
        // that gate.
        if (s(params, "05001004")) {
            // Marks the bubble map and returns null without running any template.
            bubbleMap.put("~", "true");
            return toStatusMap;
        }

        // A key/value pair given unchanged to every template call: the channel-name key followed
        // by its value.
        String[] staticKeys = new String[]{
                "travel_issueairticket_channelname", "同程网"
        };

        // Try each template in order; the first one that yields a result wins
        do {
            // Templates are tried top to bottom, and several share the same filter group. Moving a
            // block changes which template claims a message that more than one of them could
            // match.
            if (ivm(filter, "k_chupiao,k_zhifu")) {
                // ---------- 国内机票预订信息匹配
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_name_arr",

                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",

                        "travel_issueairticket_ad_content_arr"
                };
                // The same pair of place-field conditions is given to every template in this
                // method.
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                // The codes "05001004" and the per-template second code are passed as given; each
                // template block uses a different second code. A non-null result ends the whole
                // method at once.
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "13261000",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // Uses filter's k_hangban entry, built from a wider phrase list than the k_hangban
            // entry in filter_deft.
            if (ivm(filter, "k_dengji,k_hangban")) {
                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr",
                };
                // A name value of "您" is supplied for the passenger-name key. Only this template
                // and the one at the k_chupiao-only group pass a staticValues map; the others pass
                // null.
                Map<String, String> staticValues = new HashMap<String, String>();
                staticValues.put("travel_issueairticket_name_arr", "您");
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01071015",una,
                        bubbleMap, "travel_issueairticket_", staticValues, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }


            // Both the outer filter group and the inner filter_deft group must pass before this
            // template is tried.
            if (ivm(filter, "k_dengji,k_chupiao")) {

                // Reads filter_deft, whose entries were built with the phrases in isvm's third
                // argument.
                if (ivm(filter_deft,"k_hangban,k_zhifu")) {


                    // ---------- 同程网机票出票提醒
                    String[] smsKeyArray_1_1 = new String[]{
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex",
                            "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr",

                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex",
                            "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_flightnum_arr",

                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex",
                            "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_flightnum_arr",

                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex",
                            "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_flightnum_arr",

                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex",
                            "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_name_arr",
                            "travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr"
                    };
                    String[][] complexCondition = {
                            {"to_place_arr_complex", "airplane"},
                            {"from_place_arr_complex", "airplane"}
                    };

                    String[][] patternArray = null;

                    String[][] dateInfoCondition = null;
                    toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01071108",una,
                            bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                            dateInfoCondition,staticKeys);
                    if (toStatusMap != null) return toStatusMap;

                }

            }
            // Same filter group as the first template, tried only after the first one and the ones
            // between have returned null. It uses a shorter key list.
            if (ivm(filter, "k_chupiao,k_zhifu")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01071007",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }



            if (ivm(filter, "k_chupiao,k_dengji")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01121717",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // This template and the next share the same group. The next one, without a name key,
            // is reached only when this one returns null.
            if (ivm(filter, "k_hangban,k_chupiao")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_ad_content_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01131005",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            if (ivm(filter, "k_hangban,k_chupiao")) {
                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_ad_content_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01131010",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // Paired with the next block on the same group. The five-name list is tried before the
            // single-name list.
            if (ivm(filter, "k_hangban,k_hedui")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01131150",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            if (ivm(filter, "k_hangban,k_hedui")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "01140937",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // The second place, date, time and flight-number keys here have no "*" prefix, unlike
            // the repeated keys in most other templates.
            if (ivm(filter, "k_hangban,k_chengke")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",

                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "13261050",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // The broadest group checked, a single key. It comes after every template that also
            // needs k_chupiao plus another key, so those get first chance.
            if (ivm(filter, "k_chupiao")) {
                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                };
                // Supplies "您" for the name key, as the earlier template with a staticValues map
                // does.
                Map<String, String> staticValues = new HashMap<String, String>();
                staticValues.put("travel_issueairticket_name_arr", "您");
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "13261106",una,
                        bubbleMap, "travel_issueairticket_", staticValues, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // The only template gated by k_yichu, which is built from the single phrase "已经为您出票".
            if (ivm(filter, "k_dengji,k_yichu")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",

                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_airticketnum_arr",
                        "travel_issueairticket_ad_content_arr"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "13261111",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // Same filter group and same key list as the template at the k_chupiao,k_dengji group
            // above, with a different template code. It is reached only when that one returned
            // null.
            if (ivm(filter, "k_dengji,k_chupiao")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex"
                };
                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "22101349",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }



            // Needs all three keys at once, but it comes after several two-key templates over the
            // same keys. Those are tried first.
            if (ivm(filter, "k_dengji,k_hangban,k_chupiao")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                };

                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "22101402",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }


            if (ivm(filter, "k_hangban,k_chengke")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",

                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_flightnum_arr",


                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_flightnum_arr",
                };

                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "22101419",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }


            // In this list the repeated flight-number entries carry no "*" prefix, while the other
            // repeated fields do.
            if (ivm(filter, "k_dengji,k_hangban")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",
                };

                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "22101527",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }

            // The last template tried. If it also returns null, control falls through to the
            // corporate-name step.
            if (ivm(filter, "k_dengji,k_hangban")) {

                // ---------- 同程网机票出票提醒
                String[] smsKeyArray_1_1 = new String[]{
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",

                        "*travel_issueairticket_from_place_arr_complex",
                        "*travel_issueairticket_to_place_arr_complex",
                        "*travel_issueairticket_departuredate_arr",
                        "*travel_issueairticket_departuretime_arr",
                        "*travel_issueairticket_arrivaldate_arr",
                        "travel_issueairticket_flightnum_arr",
                };

                String[][] complexCondition = {
                        {"to_place_arr_complex", "airplane"},
                        {"from_place_arr_complex", "airplane"}
                };

                String[][] patternArray = null;

                String[][] dateInfoCondition = null;
                toStatusMap = cm(sms, smsKeyArray_1_1, "05001004", "40181444",una,
                        bubbleMap, "travel_issueairticket_", null, params, "", "同程网机票出票", complexCondition,patternArray,
                        dateInfoCondition,staticKeys);
                if (toStatusMap != null) return toStatusMap;

            }



            // Reached only when every template returned null, so a matched message never gets
            // "@CORP_NAME" from this line.
            bubbleMap.put("@CORP_NAME", "同程网");
            // Without this break the do/while(true) would retry the same templates forever.
            break;
        } while (true);
        // Always null here, because every non-null result has already been returned inside the
        // loop.
        return toStatusMap;
    }


}
