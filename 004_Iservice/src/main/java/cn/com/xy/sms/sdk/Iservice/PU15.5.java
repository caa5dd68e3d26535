package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each mdNNN method below follows the same contract. It returns the first non-null result from cm,
 * or null. On a null return it has always written a marker into filterMap, so callers must pass a
 * non-null, writable filterMap.
 */
public class PU15 {
    /**
     * Shared mutable static, read at every cm call. Nothing in this class assigns it, so whatever
     * value it holds at call time is what every layout receives.
     */
    public static String una;

    public static Map<String, Object> md308(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Runs before any layout is tried. When s reports true for this code, the method records
        // "~" = "true" in filterMap and stops, so no cm call is made and no "@CORP_NAME" marker is
        // written.
        if (s(simpleParseMap, "15002005")==true) {
            filterMap.put("~", "true");
            return null;
        }
        // Passed unchanged to every attempt in this method. It pairs the channel-name field with
        // the fixed channel value for this source.
        String[] channelNeed = new String[]{"ticket_book_channelname", "猫眼电影"};
        // First of five layouts, tried strictly in order. An earlier layout that matches hides
        // every later one, so reordering these blocks changes which result wins for a message that
        // fits several layouts. Entries keep their leading "*" exactly as cm expects them.
        // Repeated entries are intentional, because the array is passed position by position.
        String[] fieldCode_1 = new String[]{"*ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_add", "ticket_book_phone_service"};
        String[][] and_keys_1 = null;
        String[][] o_key_1 = null;
        String[][] o_value_1 = null;
        // Every cm call in this method shares the same code "15002005" and prefix "ticket_book_".
        // Only the field layout and the second numeric code differ between attempts.
        o_entry = cm(keyWord, fieldCode_1, "15002005", "42121712", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
        if (o_entry == null) {
            String[] fieldCode_2 = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_phone_service"};
            String[][] and_keys_2 = null;
            String[][] o_key_2 = null;
            String[][] o_value_2 = null;
            o_entry = cm(keyWord, fieldCode_2, "15002005", "42121731", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_2, o_key_2, o_value_2, channelNeed);
            if (o_entry == null) {
                String[] fieldCode_3 = new String[]{"*ticket_book_ordernum", "*ticket_book_serialnum", "*ticket_book_password", "*ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_add", "*ticket_book_phone_service"};
                String[][] and_keys_3 = null;
                String[][] o_key_3 = null;
                String[][] o_value_3 = null;
                o_entry = cm(keyWord, fieldCode_3, "15002005", "42121704", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_3, o_key_3, o_value_3, channelNeed);
                if (o_entry == null) {
                    String[] fieldCode_4 = new String[]{"ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "*ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_serialnum", "*ticket_book_ordernum", "*ticket_book_add", "*ticket_book_phone_service"};
                    String[][] and_keys_4 = null;
                    String[][] o_key_4 = null;
                    String[][] o_value_4 = null;
                    o_entry = cm(keyWord, fieldCode_4, "15002005", "42121652", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_4, o_key_4, o_value_4, channelNeed);
                    if (o_entry == null) {
                        String[] fieldCode_5 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_add", "ticket_book_phone_service"};
                        String[][] and_keys_5 = null;
                        String[][] o_key_5 = null;
                        String[][] o_value_5 = null;
                        o_entry = cm(keyWord, fieldCode_5, "15002005", "42121714", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_5, o_key_5, o_value_5, channelNeed);
                        // Last layout for this source. Only when all five attempts return null
                        // does the method fall through to mark the corporation name.
                        if (o_entry != null) {
                            return o_entry;
                        }
                        // Written only after every layout has failed. It is never written on
                        // success or on the "~" early exit, so callers can tell the outcomes apart
                        // by which key is present.
                        filterMap.put("@CORP_NAME", "猫眼电影");
                        return null;
                    }
                    return o_entry;
                }
                return o_entry;
            }
            return o_entry;
        }
        return o_entry;
    }

    public static Map<String, Object> md309(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Same early exit as md308, keyed on "15002006".
        if (s(simpleParseMap, "15002006")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "大地数字影院"};
        // Two layouts are tried in order, and the first non-null cm result is returned.
        String[] fieldCode = new String[]{"ticket_book_theatrename", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password"};
        String[][] and_keys = null;
        String[][] o_key = null;
        String[][] o_value = null;
        o_entry = cm(keyWord, fieldCode, "15002006", "13281727", una, filterMap, "ticket_book_", null, simpleParseMap, "", "大地数字影院电影票订票", and_keys, o_key, o_value, channelNeed);
        if (o_entry == null) {
            String[] fieldCode_1 = new String[]{"ticket_book_password", "ticket_book_add", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002006", "42251017", una, filterMap, "ticket_book_", null, simpleParseMap, "", "大地数字影院电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            if (o_entry != null) {
                return o_entry;
            }
            // Reached only when both layouts return null.
            filterMap.put("@CORP_NAME", "大地数字影院");
            return null;
        }
        return o_entry;
    }

    public static Map<String, Object> md310(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Same early exit as md308, keyed on "15002007".
        if (s(simpleParseMap, "15002007")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "网票网"};
        // First of eight layouts, tried in order. Several of them differ only in their first one
        // or two fields, for example serialnum/verifycode versus phonenum/password versus password
        // alone. Because of that, order decides which layout claims a message that would fit more
        // than one.
        String[] fieldCode = new String[]{"ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
        String[][] and_keys = null;
        String[][] o_key = null;
        String[][] o_value = null;
        o_entry = cm(keyWord, fieldCode, "15002007", "42151955", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys, o_key, o_value, channelNeed);
        if (o_entry == null) {
            // This is the shortest layout with six fields. Because it is tried second, it can
            // match before the longer layouts that follow it.
            String[] fieldCode_1 = new String[]{"ticket_book_ordernum", "ticket_book_password", "ticket_book_theatrename", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_time"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002007", "42131133", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            if (o_entry == null) {
                String[] fieldCode_2 = new String[]{"ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                String[][] and_keys_2 = null;
                String[][] o_key_2 = null;
                String[][] o_value_2 = null;
                o_entry = cm(keyWord, fieldCode_2, "15002007", "40061535", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_2, o_key_2, o_value_2, channelNeed);
                if (o_entry == null) {
                    String[] fieldCode_3 = new String[]{"ticket_book_password", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                    String[][] and_keys_3 = null;
                    String[][] o_key_3 = null;
                    String[][] o_value_3 = null;
                    o_entry = cm(keyWord, fieldCode_3, "15002007", "42152016", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_3, o_key_3, o_value_3, channelNeed);
                    if (o_entry == null) {
                        String[] fieldCode_4 = new String[]{"ticket_book_takeway", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                        String[][] and_keys_4 = null;
                        String[][] o_key_4 = null;
                        String[][] o_value_4 = null;
                        o_entry = cm(keyWord, fieldCode_4, "15002007", "40061538", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_4, o_key_4, o_value_4, channelNeed);
                        if (o_entry == null) {
                            String[] fieldCode_5 = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                            String[][] and_keys_5 = null;
                            String[][] o_key_5 = null;
                            String[][] o_value_5 = null;
                            o_entry = cm(keyWord, fieldCode_5, "15002007", "42152014", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_5, o_key_5, o_value_5, channelNeed);
                            if (o_entry == null) {
                                String[] fieldCode_6 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service"};
                                String[][] and_keys_6 = null;
                                String[][] o_key_6 = null;
                                String[][] o_value_6 = null;
                                o_entry = cm(keyWord, fieldCode_6, "15002007", "42152012", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_6, o_key_6, o_value_6, channelNeed);
                                if (o_entry == null) {
                                    String[] fieldCode_7 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                                    String[][] and_keys_7 = null;
                                    String[][] o_key_7 = null;
                                    String[][] o_value_7 = null;
                                    o_entry = cm(keyWord, fieldCode_7, "15002007", "42152017", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_7, o_key_7, o_value_7, channelNeed);
                                    if (o_entry == null) {
                                        String[] fieldCode_8 = new String[]{"ticket_book_ordernum", "ticket_book_serialnum", "ticket_book_password", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service"};
                                        String[][] and_keys_8 = null;
                                        String[][] o_key_8 = null;
                                        String[][] o_value_8 = null;
                                        o_entry = cm(keyWord, fieldCode_8, "15002007", "42251019", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_8, o_key_8, o_value_8, channelNeed);
                                        // Eighth and final layout. If it also returns null, the
                                        // corporation name is recorded and the method returns
                                        // null.
                                        if (o_entry != null) {
                                            return o_entry;
                                        }
                                        filterMap.put("@CORP_NAME", "网票网");
                                        return null;
                                    }
                                    return o_entry;
                                }
                                return o_entry;
                            }
                            return o_entry;
                        }
                        return o_entry;
                    }
                    return o_entry;
                }
                return o_entry;
            }
            return o_entry;
        }
        return o_entry;
    }

    public static Map<String, Object> md311(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Collects the results of isvm as strings. The "" + ... concatenation turns whatever isvm
        // returns into its text form, so the check below compares against the literal "false".
        Map<String, String[]> parameters = new HashMap<String, String[]>();
        // Tests keyWord against the channel name. This result gates the whole method.
        parameters.put("deft", new String[]{"" + isvm(keyWord, "蜘蛛网", "", ",")});
        // Tests keyWord against a comma-separated list of two terms. Only this result decides
        // whether the single layout below is attempted.
        parameters.put("k_ma", new String[]{"" + isvm(keyWord, "取票码,验证码", "", ",")});
        String[] branches = parameters.get("deft");
        // Checked before s, unlike the other methods. A keyword that fails the "deft" test gets
        // the "@CORP_NAME" marker and returns null, and neither s nor cm is ever consulted. The
        // branches != null guard only matters if the "deft" entry were removed from parameters.
        if (branches != null && "false".equals(branches[0])) {
            filterMap.put("@CORP_NAME", "蜘蛛网");
            return null;
        }
        // Same early exit as the other methods, keyed on "15002008". It is reached only when the
        // "deft" check did not return first.
        if (s(simpleParseMap, "15002008")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "蜘蛛网"};
        // This is the only layout for this source, and it is attempted only when ivm accepts
        // "k_ma". If ivm rejects it, the method goes straight to the corporation-name marker
        // without calling cm.
        if (ivm(parameters, "k_ma")) {
            String[] fieldCode_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "*ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_warning"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002008", "46131539", una, filterMap, "ticket_book_", null, simpleParseMap, "", "蜘蛛网电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            Map<String, Object> entryResult = o_entry;
            if (entryResult != null) {
                return entryResult;
            }
        }
        // Reached either when "k_ma" was rejected or when the layout returned null. Both cases
        // leave the same marker in filterMap.
        filterMap.put("@CORP_NAME", "蜘蛛网");
        return null;
    }

}
