package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Airline check-in SMS handlers: each one tries a series of field templates in turn
// and returns the first parse result that matches.
public class PU05 {
    /**
     * This is passed unchanged to every cm call in this class. It is a shared static, so it is
     * null in every call until something assigns it.
     */
    public static String una;

    public static Map<String, Object> md280(Map<String, String> paramMap, String content,
            HashMap<String, String> simMap) throws Exception {
        Map<String, String[]> htValid = new HashMap<String, String[]>();
        // Concatenating with "" stores the result as a String whatever its type. A null result
        // becomes "null", which does not equal "false", so it falls through to the template
        // branch.
        htValid.put("deft", new String[]{isvm(content, "网上值机", "", ",") + ""});

        // map stays null on every path that records @CORP_NAME or "~", so callers must handle a
        // null return.
        Map<String, Object> map = null;
        // When the "deft" entry is the string "false", no template is tried at all. The method
        // only records the airline name and returns null.
        if (htValid.get("deft") != null && "false".equals(htValid.get("deft")[0])) {
            simMap.put("@CORP_NAME", "山东航空");
        } else if (s(paramMap, "05018025") == false) {
            String[] sourceVal = null;
            sourceVal = new String[]{"travel_checkin_channelname", "山东航空"};
            String[] keys = {"travel_checkin_channel", "travel_checkin_flightnum_arr",
                    "travel_checkin_aboardtime", "travel_checkin_seat_arr", "travel_checkin_verifycode"};
            // A null result means this template did not match. The next one is then tried with the
            // same code and sourceVal, and only the template id changes.
            map = cm(content, keys, "05018025", "10301913", una, simMap, "travel_checkin_", null,
                    paramMap, "", "山东航空值机成功", null, null, null, sourceVal);
            if (map == null) {
                keys = new String[]{"travel_checkin_channel", "travel_checkin_flightnum_arr",
                        "travel_checkin_aboardtime", "travel_checkin_seat_arr", "travel_checkin_verifycode"};
                map = cm(content, keys, "05018025", "10301914", una, simMap, "travel_checkin_", null,
                        paramMap, "", "山东航空值机成功", null, null, null, sourceVal);
                if (map == null) {
                    // This is reached only when both templates fail. The name is recorded so the
                    // caller still knows the airline even though map is null.
                    simMap.put("@CORP_NAME", "山东航空");
                }
            }
        } else {
            // The "~" marker is set only on this path, and map is still null here.
            simMap.put("~", "true");
        }

        return map;
    }

    public static Map<String, Object> md281(Map<String, String> paramMap, String content,
            HashMap<String, String> simMap) throws Exception {
        Map<String, String[]> htValid = new HashMap<String, String[]>();
        htValid.put("deft", new String[]{isvm(content, "登机牌,乘机手续", "", ",") + ""});
        // The "k_banli" entry is read only by the final fallback in this method.
        htValid.put("k_banli", new String[]{isvm(content, "已成功办理", "", ",") + ""});

        Map<String, Object> map = null;
        if (htValid.get("deft") != null && "false".equals(htValid.get("deft")[0])) {
            simMap.put("@CORP_NAME", "东方航空");
        } else if (s(paramMap, "05018026") == false) {
            String[] sourceVal = null;
            sourceVal = new String[]{"travel_checkin_channelname", "东方航空"};
            String[] keys = {"travel_checkin_name_arr", "travel_checkin_departuredate_arr",
                    "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                    "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                    "travel_checkin_seat_arr", "travel_checkin_echeckcard", "travel_checkin_ad_content_arr"};
            // Each pair ties a key suffix to an exclusion value. The same pairs are rebuilt before
            // the next template, so each cm call gets its own array.
            String[][] excludes = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            map = cm(content, keys, "05018026", "10301903", una, simMap, "travel_checkin_", null,
                    paramMap, "", "东方航空值机成功", excludes, null, null, sourceVal);
            if (map == null) {
                // This template keeps the first one's keys and adds trailing ones, so it runs
                // second. If it ran first, it could win on messages the shorter template fits.
                keys = new String[]{"travel_checkin_name_arr", "travel_checkin_departuredate_arr",
                        "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                        "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                        "travel_checkin_seat_arr", "travel_checkin_echeckcard",
                        "travel_checkin_from_place_arr_complex#", "travel_checkin_safecheck_arr",
                        "*travel_checkin_safecheck_arr", "*travel_checkin_safecheck_arr",
                        "*travel_checkin_safecheck_arr", "*travel_checkin_safecheck_arr"};
                excludes = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                map = cm(content, keys, "05018026", "36141109", una, simMap, "travel_checkin_", null,
                        paramMap, "", "东方航空值机成功", excludes, null, null, sourceVal);
                if (map == null) {
                    keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_departuredate_arr",
                            "travel_checkin_departuretime_arr", "travel_checkin_seat_arr"};
                    map = cm(content, keys, "05018026", "19031126", una, simMap, "travel_checkin_", null,
                            paramMap, "", "东方航空值机成功", null, null, null, sourceVal);
                    if (map == null) {
                        // The last template is tried only when the "k_banli" entry passes ivm. A
                        // match returns at once, so @CORP_NAME is not written on success.
                        if (ivm(htValid, "k_banli")) {
                            keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_seat_arr",
                                    "travel_checkin_boardinggate"};
                            map = cm(content, keys, "05018026", "44140951", una, simMap, "travel_checkin_",
                                    null, paramMap, "", "东方航空值机成功", null, null, null, sourceVal);
                            if (map != null) {
                                return map;
                            }
                        }
                        // This is reached when every template fails, including the gated one or
                        // its skipped case. The caller gets null plus the airline name.
                        simMap.put("@CORP_NAME", "东方航空");
                    }
                }
            }
        } else {
            simMap.put("~", "true");
        }

        return map;
    }

    public static Map<String, Object> md282(Map<String, String> paramMap, String content,
            HashMap<String, String> simMap) throws Exception {
        Map<String, String[]> htValid = new HashMap<String, String[]>();
        htValid.put("deft", new String[]{isvm(content, "值机,乘机登记", "", ",") + ""});
        htValid.put("k_zhiji", new String[]{isvm(content, "航班,登机", "", ",") + ""});
        htValid.put("k_zhijiechengg", new String[]{isvm(content, "您已值机成功", "", ",") + ""});
        // The key names "k_zhiji", "k_zhijiechengg" and "k_zuoweihao" are looked up by string in
        // the ivm calls below. Renaming one here silently changes which templates get gated.
        htValid.put("k_zuoweihao", new String[]{isvm(content, "两位的座位号为,您的座位号", "", ",") + ""});

        Map<String, Object> map = null;
        if (htValid.get("deft") != null && "false".equals(htValid.get("deft")[0])) {
            simMap.put("@CORP_NAME", "中国国航");
        } else if (s(paramMap, "05018027") == false) {
            String[] sourceVal = null;
            sourceVal = new String[]{"travel_checkin_channelname", "中国国航"};
            // Repeated "*" entries are passed to cm as written. Their count and position are part
            // of the template's key list, so they must not be merged.
            String[] keys = {"travel_checkin_name_arr", "*travel_checkin_name_arr", "*travel_checkin_name_arr",
                    "*travel_checkin_name_arr", "*travel_checkin_name_arr", "travel_checkin_departuredate_arr",
                    "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                    "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                    "travel_checkin_seat_arr", "*travel_checkin_seat_arr", "*travel_checkin_seat_arr",
                    "*travel_checkin_seat_arr", "*travel_checkin_seat_arr", "travel_checkin_boardinggate"};
            String[][] excludes = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            map = cm(content, keys, "05018027", "10301738", una, simMap, "travel_checkin_", null,
                    paramMap, "", "中国国航值机成功", excludes, null, null, sourceVal);
            if (map == null) {
                // The then-branch is empty on purpose. When ivm reports false for these three
                // keys, only the 29092117 template is skipped, and the chain still goes on to
                // 11031211 below.
                if (ivm(htValid, "k_zhiji,k_zhijiechengg,k_zuoweihao") == false) {
                } else {
                    keys = new String[]{"travel_checkin_name_arr", "*travel_checkin_name_arr", "*travel_checkin_name_arr",
                            "*travel_checkin_name_arr", "*travel_checkin_name_arr", "travel_checkin_departuredate_arr",
                            "travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex",
                            "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
                            "travel_checkin_seat_arr", "*travel_checkin_seat_arr", "*travel_checkin_seat_arr",
                            "*travel_checkin_seat_arr", "*travel_checkin_seat_arr", "travel_checkin_boardinggate"};
                    excludes = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                    map = cm(content, keys, "05018027", "29092117", una, simMap, "travel_checkin_", null,
                            paramMap, "", "中国国航值机成功", excludes, null, null, sourceVal);
                    if (map != null) {
                        return map;
                    }
                }

                // This template is not gated, so it always runs after the first two fail or are
                // skipped. On a match it is returned by the final return rather than an early one.
                keys = new String[]{"travel_checkin_seat_arr", "travel_checkin_aboardtime",
                        "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr"};
                map = cm(content, keys, "05018027", "11031211", una, simMap, "travel_checkin_", null,
                        paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                if (map == null) {
                    // Each k_zhiji-gated block below is independent. The first non-null result
                    // returns at once, so moving a block changes which template wins when several
                    // could match.
                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_seat_arr",
                                "travel_checkin_boardingnum", "travel_checkin_aboardtime",
                                "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr"};
                        map = cm(content, keys, "05018027", "01141653", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    // The same "k_zhiji" test is repeated before each template. Dropping one test
                    // would let that template run on messages the others reject.
                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_departuredate_arr",
                                "travel_checkin_departuretime_arr"};
                        map = cm(content, keys, "05018027", "13161209", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_seat_arr",
                                "travel_checkin_boardingnum", "travel_checkin_aboardtime",
                                "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr"};
                        // This uses the same keys as the 01141653 template but a different
                        // template id. Both stay because the id alone selects a different match.
                        map = cm(content, keys, "05018027", "13201817", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_echeckcard", "travel_checkin_flightnum_arr",
                                "travel_checkin_seat_arr", "travel_checkin_boardingnum",
                                "travel_checkin_aboardtime"};
                        map = cm(content, keys, "05018027", "13211003", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_echeckcard", "travel_checkin_flightnum_arr",
                                "travel_checkin_seat_arr", "travel_checkin_boardingnum",
                                "travel_checkin_aboardtime", "travel_checkin_departuredate_arr",
                                "travel_checkin_departuretime_arr"};
                        map = cm(content, keys, "05018027", "19031429", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_name_arr", "*travel_checkin_name_arr",
                                "*travel_checkin_name_arr", "*travel_checkin_name_arr", "*travel_checkin_name_arr",
                                "travel_checkin_seat_arr", "travel_checkin_aboardtime",
                                "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr"};
                        map = cm(content, keys, "05018027", "36171522", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    if (ivm(htValid, "k_zhiji") == false) {
                    } else {
                        keys = new String[]{"travel_checkin_flightnum_arr", "travel_checkin_date_aboard",
                                "travel_checkin_aboardtime", "travel_checkin_warning"};
                        map = cm(content, keys, "05018027", "47131126", una, simMap, "travel_checkin_",
                                null, paramMap, "", "中国国航值机成功", null, null, null, sourceVal);
                        if (map != null) {
                            return map;
                        }
                    }

                    // This template is tried regardless of "k_zhiji". Its failure alone opens the
                    // last two gated attempts.
                    keys = new String[]{"travel_checkin_name_arr", "*travel_checkin_name_arr",
                            "*travel_checkin_name_arr", "*travel_checkin_name_arr", "*travel_checkin_name_arr",
                            "travel_checkin_flightnum_arr", "travel_checkin_seat_arr",
                            "travel_checkin_aboardtime", "travel_checkin_departuredate_arr",
                            "travel_checkin_departuretime_arr", "travel_checkin_warning",
                            "travel_checkin_from_place_arr_complex"};
                    // Only the from-place key gets an exclusion here, because this key list has no
                    // to-place key.
                    excludes = new String[][]{{"from_place_arr_complex", "airplane"}};
                    map = cm(content, keys, "05018027", "47131208", una, simMap, "travel_checkin_", null,
                            paramMap, "", "中国国航值机成功", excludes, null, null, sourceVal);
                    if (map == null) {
                        if (ivm(htValid, "k_zhiji") == false) {
                        } else {
                            keys = new String[]{"travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr",
                                    "travel_checkin_flightnum_arr", "travel_checkin_from_place_arr_complex",
                                    "travel_checkin_to_place_arr_complex", "travel_checkin_seat_arr"};
                            excludes = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                            map = cm(content, keys, "05018027", "47131621", una, simMap, "travel_checkin_", null,
                                    paramMap, "", "中国国航值机成功", excludes, null, null, sourceVal);
                            if (map != null) {
                                return map;
                            }
                        }

                        // This is gated on "k_zuoweihao" rather than "k_zhiji", so it can still
                        // run for messages where k_zhiji failed.
                        if (ivm(htValid, "k_zuoweihao") == false) {
                        } else {
                            keys = new String[]{"travel_checkin_seat_arr", "travel_checkin_aboardtime",
                                    "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr",
                                    "travel_checkin_warning", "travel_checkin_from_place_arr_complex",
                                    "travel_checkin_warning#"};
                            excludes = new String[][]{{"from_place_arr_complex", "airplane"}};
                            map = cm(content, keys, "05018027", "47141122", una, simMap, "travel_checkin_",
                                    null, paramMap, "", "中国国航值机成功", excludes, null, null, sourceVal);
                            if (map != null) {
                                return map;
                            }
                        }

                        // The airline name is written only after every template in this chain has
                        // failed or been skipped. Any early return leaves simMap without it.
                        simMap.put("@CORP_NAME", "中国国航");
                    }
                }
            }
        } else {
            simMap.put("~", "true");
        }

        return map;
    }

}
