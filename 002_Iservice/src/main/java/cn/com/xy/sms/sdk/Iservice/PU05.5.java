package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds parsing methods for hotel-order and flight check-in messages. Each method returns a result
 * map on a match, or null with msgInfo annotated.
 */
public class PU05 {
    /**
     * Passed unchanged as an argument to every cm call in this class. Assigning it affects all the
     * methods.
     */
    public static String una;

    // 招商 银行 酒店 订单短信
    public static Map<String, Object> md121(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        // Stays null on the s(...) branch, so that branch returns null while setting "~" in
        // msgInfo.
        Map<String, Object> result = null;
        // When this holds, no field extraction runs. The caller sees a null result but finds "~" =
        // "true" in msgInfo, which tells this case apart from a failed parse.
        if (s(smsDatabaseInfo, "05015105")) {
            msgInfo.put("~", "true");
            return result;
        } else {
            // Given as a key/value pair: the first element is a field name and the second is its
            // constant value.
            String[] staticFields = new String[] { "travel_hotelorder_channelname", "招商银行" };

            // The order of this array is passed straight to cm. Reordering, adding or removing
            // entries changes what gets matched. Entries with a leading "*" or trailing "#" are
            // kept exactly as written.
            String[] fields = new String[] { "travel_hotelorder_checkindate", // 入住日期
                    "travel_hotelorder_hotelname", //
                    "travel_hotelorder_hoteladd", //
                    "travel_hotelorder_hotelphonenum", //
                    "travel_hotelorder_roomnum", //
                    "travel_hotelorder_roomtype", //
                    "travel_hotelorder_nightnum", //
                    "*travel_hotelorder_subscriber", //
                    "*travel_hotelorder_hotelphonenum" //
            };

            // All three regex tables are passed as null on purpose. Only the field list and the
            // two id strings vary between calls.
            String allRegex[][] = null;
            String exceptionRegex[][] = null;
            String skipRegex[][] = null;
            // The first id must match the one checked by s(...) above. The second id is distinct
            // for each field list.
            result = cm(smsBody, fields, "05015105", "26231542", una, msgInfo, "travel_hotelorder_", null,
                    smsDatabaseInfo, "", "招商银行酒店订单", allRegex, exceptionRegex, skipRegex, staticFields);
            // On a failed parse, @CORP_NAME is still recorded so the caller keeps the sender name
            // even without fields.
            if (result == null) {
                msgInfo.put("@CORP_NAME", "招商银行");
                return null;
            }
        }
        return result;
    }

    // 途家 酒店 订单
    public static Map<String, Object> md122(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        // isvm's value is concatenated with "" so it can be stored as a string. The check below
        // then compares it with the literal "false".
        vmap.put("deft", new String[] {
                isvm(smsBody, "途家网,预订成功", "", ",") + "" });
        // Stored in vmap but not read later in this method.
        vmap.put("k_ruzhu", new String[] {
                isvm(smsBody, "入住", "", ",") + "" });

        String[] temp = vmap.get("deft");
        // Returns before the s(...) check, so a failed pre-check never sets "~".
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "途家网");
            return null;
        }
        if (s(smsDatabaseInfo, "05015128")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_hotelorder_channelname", "途家网" };

            // The same field name appears both plain and with a trailing "#" (checkouttime). Both
            // entries must stay as they are.
            String[] fields = new String[] { "travel_hotelorder_ordernum",
                    "travel_hotelorder_hotelname", //
                    "travel_hotelorder_roomtype", //
                    "travel_hotelorder_hoteladd", //
                    "travel_hotelorder_hotelphonenum", //
                    "travel_hotelorder_checkindate", //
                    "travel_hotelorder_checkintime_arr", //
                    "travel_hotelorder_checkoutdate", //
                    "travel_hotelorder_checkouttime", //
                    "travel_hotelorder_checkouttime#" };

            String allRegex[][] = null;
            String exceptionRegex[][] = null;
            String skipRegex[][] = null;
            result = cm(smsBody, fields, "05015128", "35091152", una, msgInfo, "travel_hotelorder_", null,
                    smsDatabaseInfo, "", "途家网酒店订单", allRegex, exceptionRegex, skipRegex, staticFields);
            if (result == null) {
                msgInfo.put("@CORP_NAME", "途家网");
                return null;
            }
        }
        return result;
    }

    // 大众点评 酒店 订单
    public static Map<String, Object> md123(Map<String, String> smsDatabaseInfo,
            String smsBody, HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        // Only "k_yuding" is stored here. vmap.get("deft") below therefore returns null, and that
        // early return is skipped.
        vmap.put("k_yuding", new String[] {
                isvm(smsBody, "预订成功", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "大众点评");
            return null;
        }

        if (s(smsDatabaseInfo, "05015131")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_hotelorder_channelname", "大众点评" };

            // Field extraction runs only when ivm reports "k_yuding" for vmap. Otherwise control
            // falls through to the null return with @CORP_NAME set.
            if (ivm(vmap, "k_yuding")) {
                String[] fields = new String[] { "travel_hotelorder_ordernum",
                        "*travel_hotelorder_warning",

                        "travel_hotelorder_checkindate",
                        "travel_hotelorder_hotelname", //
                        "travel_hotelorder_nightnum",
                        "travel_hotelorder_roomnum",
                        "travel_hotelorder_roomtype", //
                        "travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum",
                        "*travel_hotelorder_hotelphonenum",
                        "travel_hotelorder_checkintime_arr", //
                        "travel_hotelorder_checkoutdate", //
                        "travel_hotelorder_checkouttime", //
                        "travel_hotelorder_checkouttime#" //
                };

                String allRegex[][] = null;
                String exceptionRegex[][] = null;
                String skipRegex[][] = null;
                result = cm(smsBody, fields, "05015131", "36291400", una,
                        msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "", "大众点评酒店订单", allRegex,
                        exceptionRegex, skipRegex, staticFields);
                // Only a non-null result returns early. Every other path ends at the shared
                // @CORP_NAME assignment below.
                if (result != null)
                    return result;
            }
            msgInfo.put("@CORP_NAME", "大众点评");
            return null;
        }
    }

    // 三星新罗 酒店 订单
    public static Map<String, Object> md124(Map<String, String> smsDatabaseInfo,
            String smsBody, HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        // The pattern string passed to isvm lists several terms split by the "," argument.
        vmap.put("deft", new String[] {
                isvm(smsBody, "新罗,入住", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "三星新罗");
            return null;
        }
        if (s(smsDatabaseInfo, "05015135")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_hotelorder_channelname", "三星新罗" };

            // This is the first of four field lists, tried in order. Each later list runs only if
            // the one before it returned null, so the first match wins. Moving a list changes
            // which layout takes priority.
            String[] fields = new String[] { "travel_hotelorder_subscriber",
                    "travel_hotelorder_hotelname", //
                    "travel_hotelorder_checkindate", //
                    "travel_hotelorder_checkoutdate", //
                    "travel_hotelorder_roomtype", //
                    "travel_hotelorder_money", // 金额
                    "travel_hotelorder_date_reserved", // 预订日期
                    "travel_hotelorder_time_reserved", // 预订时间
                    "travel_hotelorder_warning", // 须知
                    "travel_hotelorder_hoteladd", //
                    "travel_hotelorder_warning#", // 注意
                    "travel_hotelorder_hotelphonenum" };

            String allRegex[][] = null;
            String exceptionRegex[][] = null;
            String skipRegex[][] = null;
            result = cm(smsBody, fields, "05015135", "37061612", una, msgInfo,
                    "travel_hotelorder_", null, smsDatabaseInfo, "", "三星新罗酒店订单", allRegex, exceptionRegex,
                    skipRegex, staticFields);
            if (result == null) {
                // The second attempt leaves out date_reserved and the "#" warning entry, and
                // places warning after hoteladd.
                String[] fields1 = new String[] { "travel_hotelorder_subscriber",
                        "travel_hotelorder_hotelname", //
                        "travel_hotelorder_checkindate", //
                        "travel_hotelorder_checkoutdate", //
                        "travel_hotelorder_roomtype", //
                        "travel_hotelorder_money", // 金额
                        "travel_hotelorder_time_reserved",
                        "travel_hotelorder_hoteladd", "travel_hotelorder_warning",
                        "travel_hotelorder_hotelphonenum" };

                String alRegex[][] = null;
                String exRegex[][] = null;
                String skipReg[][] = null;
                // The first id stays "05015135" for all four attempts. Only the second id changes.
                result = cm(smsBody, fields1, "05015135", "37111038", una,
                        msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "", "三星新罗酒店订单", alRegex,
                        exRegex, skipReg, staticFields);
                if (result == null) {

                    // The third attempt matches the first list without the "warning#" entry.
                    String[] fields2 = new String[] { "travel_hotelorder_subscriber",
                            "travel_hotelorder_hotelname", //
                            "travel_hotelorder_checkindate", //
                            "travel_hotelorder_checkoutdate", //
                            "travel_hotelorder_roomtype", //
                            "travel_hotelorder_money", // 金额
                            "travel_hotelorder_date_reserved", // 预订日期
                            "travel_hotelorder_time_reserved", // 预订时间
                            "travel_hotelorder_warning", // 须知
                            "travel_hotelorder_hoteladd", //
                            "travel_hotelorder_hotelphonenum" };

                    String allReg[][] = null;
                    String exceptionReg[][] = null;
                    String skipRe[][] = null;
                    result = cm(smsBody, fields2, "05015135", "37111110", una,
                            msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "", "三星新罗酒店订单", allReg,
                            exceptionReg, skipRe, staticFields);
                    if (result == null) {

                        // The fourth attempt puts checkin/checkout before hotelname, adds a
                        // "*moneytype" entry, and ends with the cancel date and time.
                        String[] fields3 = new String[] { "travel_hotelorder_subscriber",
                                "travel_hotelorder_checkindate", //
                                "travel_hotelorder_checkoutdate", //
                                "travel_hotelorder_hotelname", //
                                "travel_hotelorder_roomtype", //
                                "*travel_hotelorder_moneytype",
                                "travel_hotelorder_money", // 金额
                                "travel_hotelorder_hoteladd",
                                "travel_hotelorder_hotelphonenum",
                                "travel_hotelorder_date_cancel",
                                "travel_hotelorder_time_cancel" };

                        String aRegex[][] = null;
                        String exRegex2[][] = null;
                        String skipReg2[][] = null;
                        result = cm(smsBody, fields3, "05015135", "37111200", una,
                                msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "", "三星新罗酒店订单", aRegex,
                                exRegex2, skipReg2, staticFields);
                        // @CORP_NAME is set only after all four attempts return null.
                        if (result == null) {
                            msgInfo.put("@CORP_NAME", "三星新罗");
                            return null;
                        }
                    }
                }
            }
        }
        return result;
    }

    // 云掌柜酒店 订单
    public static Map<String, Object> md125(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        vmap.put("deft", new String[] {
                isvm(smsBody, "入住,预订,到店时间,保留", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "云掌柜");
            return null;
        }
        if (s(smsDatabaseInfo, "05015143")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_hotelorder_channelname", "云掌柜" };

            String[] fields = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_subscriber", //
                    "travel_hotelorder_checkindate", //
                    "travel_hotelorder_nightnum", //
                    "travel_hotelorder_roomtype", //
            };

            String allRegex[][] = null;
            String exceptionRegex[][] = null;
            String skipRegex[][] = null;
            result = cm(smsBody, fields, "05015143", "40261152", una, msgInfo,
                    "travel_hotelorder_", null, smsDatabaseInfo, "", "云掌柜酒店订单", allRegex,
                    exceptionRegex, skipRegex, staticFields);
            if (result == null) {
                msgInfo.put("@CORP_NAME", "云掌柜");
                return null;
            }
        }
        return result;
    }

    // 酒店 酒店订单消息
    public static Map<String, Object> md126(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        vmap.put("deft", new String[] {
                isvm(smsBody, "入住,到店时间,已预订成功,已接受您的预定", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "酒店");
            return null;
        }
        if (s(smsDatabaseInfo, "05015996")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_hotelorder_channelname", "酒店" };

            // Two field lists are tried in sequence. The second is shorter and used only if this
            // one gives null.
            String[] fields = new String[] { "travel_hotelorder_checkindate",
                    "travel_hotelorder_checkoutdate", //
                    "travel_hotelorder_hotelname", //
                    "travel_hotelorder_hoteladd", //
                    "travel_hotelorder_roomtype", //
                    "travel_hotelorder_roomnum", //
                    "travel_hotelorder_nightnum", //
                    "travel_hotelorder_moneytype",
                    "travel_hotelorder_money" //
            };

            String allRegex[][] = null;
            String exceptionRegex[][] = null;
            String skipRegex[][] = null;
            result = cm(smsBody, fields, "05015996", "23201235", una, msgInfo,
                    "travel_hotelorder_", null, smsDatabaseInfo, "", "酒店酒店订单", allRegex,
                    exceptionRegex, skipRegex, staticFields);
            if (result == null) {
                String[] fields1 = new String[] { "travel_hotelorder_hotelname",
                        "travel_hotelorder_checkindate", //
                        "travel_hotelorder_checkintime_arr",
                        "travel_hotelorder_hoteladd", //
                        "travel_hotelorder_hotelphonenum" //
                };

                String alRegex[][] = null;
                String exRegex[][] = null;
                String skipReg[][] = null;
                result = cm(smsBody, fields1, "05015996", "35021633", una,
                        msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "", "酒店酒店订单", alRegex,
                        exRegex, skipReg, staticFields);
                if (result == null) {
                    msgInfo.put("@CORP_NAME", "酒店");
                    return null;
                }
            }
        }
        return result;
    }

    // 差旅 酒店 订单
    public static Map<String, Object> md127(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        // Unlike the other methods, there is no isvm pre-check here. Only s(...) decides whether
        // extraction runs.
        if (s(smsDatabaseInfo, "05015999")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            // 酒店 静态字段
            String[] staticFields = new String[] { "travel_hotelorder_channelname", "差旅测试" };

            String[] fields = new String[] { "travel_hotelorder_hotelname",
                    "travel_hotelorder_checkindate", "travel_hotelorder_checkintime_arr", //

                    "travel_hotelorder_checkoutdate", //
                    "travel_hotelorder_checkouttime",
                    "travel_hotelorder_date", //
                    "travel_hotelorder_moneytype",
                    "travel_hotelorder_money", //
                    "travel_hotelorder_unit", //
                    "travel_hotelorder_date_reserved",
            };
            String[][] allRegex = null;
            String[][] exceptionRegex = null;
            String[][] skipRegex = null;
            // This method passes "*" where every other method passes "". Both calls here keep that
            // value.
            result = cm(smsBody, fields, "05015999", "23021211", una, msgInfo,
                    "travel_hotelorder_", null, smsDatabaseInfo, "*", "差旅酒店订单", allRegex,
                    exceptionRegex, skipRegex, staticFields);
            if (result == null) {
                // The second attempt uses a separate set of fields instead of a reduced copy of
                // the first. Both calls share the same staticFields.
                String[] fields1 = new String[] {
                        "travel_hotelorder_time_reserved", //
                        "travel_hotelorder_roomtype", //
                        "travel_hotelorder_roomnum", //
                        "travel_hotelorder_nightnum", //
                        "travel_hotelorder_subscriber", //
                        "travel_hotelorder_guestnum", //
                        "travel_hotelorder_name_booker", //
                        "travel_hotelorder_hotelphonenum", //
                        "travel_hotelorder_hoteladd", //
                        "travel_hotelorder_ordernum", //
                        "travel_hotelorder_hotelname_second",
                        "travel_hotelorder_warning", //

                };
                String[][] alRegex2 = null;
                String[][] exRegex2 = null;
                String[][] skipReg2 = null;
                result = cm(smsBody, fields1, "05015999", "23021424", una,
                        msgInfo, "travel_hotelorder_", null, smsDatabaseInfo, "*", "差旅酒店订单", alRegex2,
                        exRegex2, skipReg2, staticFields);

                if (result == null) {
                    msgInfo.put("@CORP_NAME", "差旅测试");
                    return null;
                }
            }
        }
        return result;
    }

    /**
     * 厦门航空
     */
    public static Map<String, Object> md128(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        // The "deft" pre-check must pass before the s(...) check. "k_banli" then gates extraction.
        vmap.put("deft", new String[] {
                isvm(smsBody, "乘机手续", "", ",") + "" });
        vmap.put("k_banli", new String[] {
                isvm(smsBody, "已成功办理", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "厦门航空");
            return null;
        }
        if (s(smsDatabaseInfo, "05018033")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            // Check-in messages use the "travel_checkin_" field family, and the prefix passed to
            // cm matches it.
            String[] staticFields = new String[] { "travel_checkin_channelname", "厦门航空" };

            // If "k_banli" is not reported, no cm call is made and the method returns null with
            // @CORP_NAME set.
            if (ivm(vmap, "k_banli")) {
                String[] fields = new String[] { "travel_checkin_flightnum_arr",
                        "travel_checkin_seat_arr", //
                        "travel_checkin_boardingnum", //
                        "travel_checkin_date_aboard", //
                        "travel_checkin_aboardtime" //
                };
                String[][] allRegex = null;
                String[][] exceptionRegex = null;
                String[][] skipRegex = null;
                result = cm(smsBody, fields, "05018033", "44101831", una, msgInfo,
                        "travel_checkin_", null, smsDatabaseInfo, "", "厦门航空值机成功", allRegex,
                        exceptionRegex, skipRegex, staticFields);
                if (result != null)
                    return result;
            }
            msgInfo.put("@CORP_NAME", "厦门航空");
            return null;
        }
    }

    /**
     * 吉祥航空
     */
    public static Map<String, Object> md129(Map<String, String> smsDatabaseInfo, String smsBody,
            HashMap<String, String> msgInfo) throws Exception {
        Map<String, Object> result = null;
        Map<String, String[]> vmap = new HashMap<String, String[]>();
        // "deft" gates the whole method. "k_fuwu" separately gates extraction after the s(...)
        // check.
        vmap.put("deft", new String[] {
                isvm(smsBody, "网站值机", "", ",") + "" });
        vmap.put("k_fuwu", new String[] {
                isvm(smsBody, "服务已成功", "", ",") + "" });

        String[] temp = vmap.get("deft");
        if (temp != null && "false".equals(temp[0])) {
            msgInfo.put("@CORP_NAME", "吉祥航空");
            return null;
        }
        if (s(smsDatabaseInfo, "05018086")) {
            msgInfo.put("~", "true");
            return result;
        } else {

            String[] staticFields = new String[] { "travel_checkin_channelname", "吉祥航空" };

            if (ivm(vmap, "k_fuwu")) {
                // "travel_checkin_name_arr" appears once plain and four times with a leading "*".
                // Keep the count and order unchanged, because cm receives the array exactly as
                // written.
                String[] fields = new String[] { "travel_checkin_name_arr",
                        "*travel_checkin_name_arr",
                        "*travel_checkin_name_arr", "*travel_checkin_name_arr", "*travel_checkin_name_arr",
                        "travel_checkin_departuredate_arr", // 离港日期
                        "travel_checkin_flightnum_arr", // 航班号
                        "travel_checkin_boardinggate", // 登机口
                        "travel_checkin_departuretime_arr", // 离港时间
                        "travel_checkin_seat_arr", // 座位号
                };
                String[][] allRegex = null;
                String[][] exceptionRegex = null;
                String[][] skipRegex = null;
                result = cm(smsBody, fields, "05018086", "32301005", una, msgInfo,
                        "travel_checkin_", null, smsDatabaseInfo, "", "吉祥航空值机成功", allRegex, exceptionRegex, skipRegex,
                        staticFields);
                if (result != null)
                    return result;
            }

            // This is reached when "k_fuwu" is absent or cm returns null, so both paths record the
            // sender name.
            msgInfo.put("@CORP_NAME", "吉祥航空");
            return null;
        }
    }

}
