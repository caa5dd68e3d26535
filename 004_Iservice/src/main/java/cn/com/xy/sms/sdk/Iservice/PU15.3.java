package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU15 {
    public static String una;

    public static Map<String, Object> md200(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        mustMatch.put("deft", new String[] { isvm(content, "取票", "", ",") + "" });
        mustMatch.put("k_zongjia", new String[] { isvm(content, "总价", "", ",") + "" });
        // Only the literal text "false" counts as a miss here. A null or any other stringified
        // result from isvm lets parsing continue.
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            // On an early exit the corporation name is still written into returnMap, so the caller
            // gets a name even without parsed fields.
            returnMap.put("@CORP_NAME", "卢米埃影城");
            return null;
        }
        // This check runs before any template is tried. When it holds, "~" is set to "true" and
        // null is returned, so no fields are produced for this message.
        if (s(smsDatas, "15002043")) {
            returnMap.put("~", "true");
            return null;
        }
        // The first entry is a column key and the second is its fixed value. It is passed through
        // to cm for every template of this method.
        String[] COMPANY = { "ticket_book_channelname", "卢米埃影城" };
        Map<String, Object> resultMap = null;
        // The template is tried only when the "k_zongjia" entry passes ivm. Otherwise resultMap
        // stays null and the method falls through to the name-only return.
        if (ivm(mustMatch, "k_zongjia")) {
            // The order of the columns matters: cm receives them as one positional list for this
            // template.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_movie",
                    "ticket_book_number", "ticket_book_money", "ticket_book_unit", "ticket_book_password", "ticket_book_takeadd" };
            // The first two codes and the title string belong to this one template. The
            // ticket_book_ prefix must match the column names above.
            resultMap = cm(content, DEFAULT_COLUMNS, "15002043", "45260956", una, returnMap, "ticket_book_", null, smsDatas, "", "卢米埃影城电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        // This is reached whenever no template produced a result. The caller still gets the
        // corporation name, and null stays the only "no fields" signal.
        returnMap.put("@CORP_NAME", "卢米埃影城");
        return null;
    }

    public static Map<String, Object> md201(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        // Like md200, this builds a gate from "取票" plus a key check, here on "验证码". Only the key
        // entry decides whether cm is called.
        mustMatch.put("deft", new String[] { isvm(content, "取票", "", ",") + "" });
        mustMatch.put("k_ma", new String[] { isvm(content, "验证码", "", ",") + "" });
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            returnMap.put("@CORP_NAME", "中影电影");
            return null;
        }
        if (s(smsDatas, "15002044")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "中影电影" };
        Map<String, Object> resultMap = null;
        if (ivm(mustMatch, "k_ma")) {
            // The "#" suffix on "ticket_book_seat_arr#" makes it a different string from the plain
            // column before it, so cm sees two distinct entries.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                    "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr#", "ticket_book_number", "ticket_book_verifycode",
                    "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service" };
            resultMap = cm(content, DEFAULT_COLUMNS, "15002044", "46101041", una, returnMap, "ticket_book_", null, smsDatas, "", "中影电影电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "中影电影");
        return null;
    }

    public static Map<String, Object> md202(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        // Here the gate text is "奥斯卡" instead of "取票". A message missing it exits with only the
        // corporation name set.
        mustMatch.put("deft", new String[] { isvm(content, "奥斯卡", "", ",") + "" });
        // Several alternative keywords are given in one comma-separated string. The "," passed as
        // the last argument is the same separator.
        mustMatch.put("k_qupiaohao", new String[] { isvm(content, "取票号,取货号,取货码", "", ",") + "" });
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            returnMap.put("@CORP_NAME", "奥斯卡影城");
            return null;
        }
        if (s(smsDatas, "15002045")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "奥斯卡影城" };
        Map<String, Object> resultMap = null;
        if (ivm(mustMatch, "k_qupiaohao")) {
            // The repeated "*ticket_book_seat_arr" entries follow the plain one. They must keep
            // their count and position, because cm takes the list in order.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room",
                    "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_phone_service" };

            resultMap = cm(content, DEFAULT_COLUMNS, "15002045", "46261724", una, returnMap, "ticket_book_", null, smsDatas, "", "奥斯卡影城电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "奥斯卡影城");
        return null;
    }

    public static Map<String, Object> md203(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        // This method has no keyword gate: after the "~" check it always calls cm once with its
        // single template.
        if (s(smsDatas, "15002999")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "票务测试" };
        Map<String, Object> resultMap = null;
        String[] DEFAULT_COLUMNS = new String[] { "ticket_book_movie", "ticket_book_number", "ticket_book_password", "ticket_book_ordernum",
                "ticket_book_phonenum", "ticket_book_serialnum", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr", "ticket_book_theatrename", "ticket_book_add", "ticket_book_warning" };
        resultMap = cm(content, DEFAULT_COLUMNS, "15002999", "23021904", una, returnMap, "ticket_book_", null, smsDatas, "", "票务测试电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "票务测试");
        return null;
    }

    // Tries each known message template in turn; the first one that matches wins.
    public static Map<String, Object> md304(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        if (s(smsDatas, "15002001")) {
            returnMap.put("~", "true");
            return null;
        }
        // md304 tries its templates in sequence and returns the first non-null result. Reordering
        // them can change which template claims a message that several could match.
        String[] COMPANY = { "ticket_book_channelname", "格瓦拉" };
        Map<String, Object> resultMap = null;
        String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number",
                "ticket_book_movie", "*ticket_book_serialnum", "*ticket_book_phonenum", "*ticket_book_ordernum", "ticket_book_password",
                "*ticket_book_password", "*ticket_book_password", "*ticket_book_password", "*ticket_book_password", "*ticket_book_serialnum",
                "ticket_book_takeadd", "ticket_book_phone_service" };
        // This map is passed only to the first template. It pairs the ticket_book_password column
        // with the text "密码".
        Map<String, String> modifyColumns = new HashMap<String, String>();
        modifyColumns.put("ticket_book_password", "密码");
        // Each inner array holds a column name without the ticket_book_ prefix, followed by a
        // format directive. Here "seat_arr" gets head "排" and tail "座".
        String[][] addColumnsValue = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        // All templates share the codes "15002001", una, the prefix and COMPANY. Only the column
        // list, the second code and the optional maps differ.
        resultMap = cm(content, DEFAULT_COLUMNS, "15002001", "42131438", una, returnMap, "ticket_book_", modifyColumns, smsDatas, "", "格瓦拉电影票订票", addColumnsValue, null, null, COMPANY);

        if (resultMap != null) {
            return resultMap;
        }
        String[] DEFAULT_COLUMNS_1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "ticket_book_number", "ticket_book_password", "*ticket_book_takeadd" };
        resultMap = cm(content, DEFAULT_COLUMNS_1, "15002001", "10291915", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }
        String[] DEFAULT_COLUMNS_2 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_phonenum", "ticket_book_password" };
        // This map is scoped to this template alone. The later templates pass null in this
        // position.
        Map<String, String> modifyColumns2 = new HashMap<String, String>();
        modifyColumns2.put("ticket_book_date", "周");
        resultMap = cm(content, DEFAULT_COLUMNS_2, "15002001", "10291908", una, returnMap, "ticket_book_", modifyColumns2, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // This list differs from DEFAULT_COLUMNS_1 only in marking ticket_book_number with "*".
        // Both must stay, and the order decides which one is tried first.
        String[] BEIJING_COLUMNS1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "*ticket_book_number", "ticket_book_password", "*ticket_book_takeadd" };
        resultMap = cm(content, BEIJING_COLUMNS1, "15002001", "42121711", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // This template has no date, time or seat columns, so it covers messages that carry only
        // the venue, film, count and pickup details.
        String[] DEFAULT_COLUMNS_G1 = new String[] { "ticket_book_theatrename", "ticket_book_movie", "ticket_book_number", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning" };
        resultMap = cm(content, DEFAULT_COLUMNS_G1, "15002001", "13301631", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        String[] DEFAULT_COLUMNS_S1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "ticket_book_number", "*ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd" };
        resultMap = cm(content, DEFAULT_COLUMNS_S1, "15002001", "21061032", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Each of the NC templates is tried with its own second code. A message that none of them
        // match continues on to the TJ templates.
        String[] DEFAULT_COLUMNS_NC = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_phone_service" };
        resultMap = cm(content, DEFAULT_COLUMNS_NC, "15002001", "40011641", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        String[] DEFAULT_COLUMNS_NC1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number",
                "ticket_book_movie", "*ticket_book_serialnum", "*ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        // Unlike the first template, this map pairs "密码" with ticket_book_verifycode rather than
        // ticket_book_password.
        Map<String, String> modifyColumnsNC = new HashMap<String, String>();
        modifyColumnsNC.put("ticket_book_verifycode", "密码");
        String[][] addColumnsValueNC = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_NC1, "15002001", "40011647", una, returnMap, "ticket_book_", modifyColumnsNC, smsDatas, "", "格瓦拉电影票订票", addColumnsValueNC, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        String[] DEFAULT_COLUMNS_NC2 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_number", "ticket_book_movie", "ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        String[][] addColumnsValueNC2 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_NC2, "15002001", "40011653", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueNC2, null, null,
                COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // "*ticket_book_date#" sits after the time column and is a different string from
        // "ticket_book_date". The same pattern appears in the next template.
        String[] DEFAULT_COLUMNS_TJ1 = new String[] { "ticket_book_date", "ticket_book_time", "*ticket_book_date#", "ticket_book_theatrename",
                "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "ticket_book_movie", "ticket_book_password", "ticket_book_serialnum",
                "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_phone_service" };
        String[][] addColumnsValueTJ1 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_TJ1, "15002001", "47032139", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueTJ1, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        String[] DEFAULT_COLUMNS_TJ2 = new String[] { "ticket_book_date", "ticket_book_time", "*ticket_book_date#", "ticket_book_theatrename",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        String[][] addColumnsValueTJ2 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_TJ2, "15002001", "42251029", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueTJ2, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Falling through every template leaves only the corporation name in returnMap and returns
        // null.
        returnMap.put("@CORP_NAME", "格瓦拉");

        return null;
    }

}
