package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups the template-driven parsers for this message scene. Every parse attempt reads sourceTag,
 * so its value at call time is passed to parseFields.
 */
public class TrainTicketSmsParser {
    /**
     * Static and not final, so any assignment is seen by every later call.
     */
    public static String sourceTag;

    /*
     * Tries the hotel order templates one after another and returns the first result that
     * parseFields produces, or null when none of them fits the message.
     */
    public static Map<String, Object> parseHotelOrder3(Map<String, String> map, String str, HashMap<String, String> hashMap) throws Exception {
        // Holds the parse result. It stays null on every path that rejects the message or where no
        // template matches.
        Map<String, Object> obj;
        Map hashMap2;
        String[] strArr2;
        // Keyword checks computed once up front. The gated template attempts below reuse them
        // instead of scanning the message again.
        HashMap hashMap3 = new HashMap();
        // The keyword list goes in the third argument, while the checks at 27 pass theirs in the
        // second. The only use made of this entry is the comparison with the text "false" at 23.
        // Concatenating with "" turns whatever isValidMessage returns into a String, so a boolean
        // false becomes "false".
        hashMap3.put("deft", new String[]{"" + isValidMessage(str, "", "未核实到您的入住信息,房间最晚保留到,确认预定,已确认成功,确认号,付款成功,快递被退回,已确认成,出票,内完成预付,住哪网确认,艺龙,未入住", ",")});
        // Only consulted at 62 and 206, together with the k_jiudian, k_baoliu and k_zongjia
        // checks, to gate templates 04111642 and 40131919.
        hashMap3.put("k_dingdan", new String[]{"" + isValidMessage(str, "", "订单号", ",")});
        // Only consulted at 46, to gate template 18041644.
        hashMap3.put("k_zhidian", new String[]{"" + isValidMessage(str, "", "致电", ",")});
        String[] strArr3 = (String[]) hashMap3.get("deft");
        // When this first check yields "false", the method returns null before anything is written
        // into hashMap. This differs from the rejection at 32, which also records @CORP_NAME.
        if (strArr3 != null && "false".equals(strArr3[0])) {
            obj = null;
        } else {
            hashMap2 = new HashMap();
            // Second-stage check. Its keyword list goes in the second argument, unlike the checks
            // at 19–21.
            hashMap2.put("deft", new String[]{"" + isValidMessage(str, "晚到或变更,保留至,延迟到店,前到酒店前台,成功团购,入住,已确认", "", ",")});
            // k_jiudian gates most of the conditional templates below. Its result is fixed before
            // any template runs.
            hashMap2.put("k_jiudian", new String[]{"" + isValidMessage(str, "酒店,前在前台,入住", "", ",")});
            // k_baoliu and k_zongjia are only read together with k_jiudian at 62 and 206.
            hashMap2.put("k_baoliu", new String[]{"" + isValidMessage(str, "保留至", "", ",")});
            hashMap2.put("k_zongjia", new String[]{"" + isValidMessage(str, "总价", "", ",")});
            String[] strArr4 = (String[]) hashMap2.get("deft");
            // Rejection at this stage still writes @CORP_NAME into the caller's map. A caller can
            // therefore see the corporation name even when the result is null.
            if (strArr4 != null && "false".equals(strArr4[0])) {
                obj = null;
                hashMap.put("@CORP_NAME", "同程");
            } else if (sameSceneBreak(map, "05015004")) {
                obj = null;
                hashMap.put("~", "true");
            } else {
                // Channel name pair passed as the last argument to every parseFields call below.
                // All attempts share it.
                String[] strArr5 = new String[]{"travel_hotelorder_channelname", "同程"};
                // From here on the templates are tried strictly in sequence, and the first
                // non-null result wins. Moving an attempt earlier lets it claim messages that a
                // later, more specific template would otherwise parse.
                strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr", "travel_hotelorder_hotelphonenum"};
                // The three two-dimensional array arguments are always null in this method. They
                // are reset before each call only so that every call site has the same shape.
                String[][] strArr6 = (String[][]) null;
                String[][] strArr7 = (String[][]) null;
                String[][] strArr8 = (String[][]) null;
                // Every attempt passes the same scene code "05015004", prefix "travel_hotelorder_"
                // and title. Only the template id and the field list differ between attempts.
                obj = parseFields(str, strArr2, "05015004", "17181428", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                if (obj == null) {
                    // Template 18041644 is tried only when both k_jiudian and k_zhidian held. A
                    // non-null result returns at once. Otherwise the sequence continues with
                    // 04111622.
                    if (isMatchValid(hashMap2, "k_jiudian") && isMatchValid(hashMap3, "k_zhidian")) {
                        // Field names beginning with "*" are passed to parseFields unchanged. This
                        // method does not interpret them.
                        strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "*travel_hotelorder_roomtype", "*travel_hotelorder_roomnum", "travel_hotelorder_ad_content_arr"};
                        strArr6 = (String[][]) null;
                        strArr7 = (String[][]) null;
                        strArr8 = (String[][]) null;
                        obj = parseFields(str, strArr2, "05015004", "18041644", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                        if (obj != null) {
                            return obj;
                        }
                    }
                    // This field list is identical to the one used for 01091513 at 106. The two
                    // attempts differ only in template id and in their position in the order.
                    strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                    strArr6 = (String[][]) null;
                    strArr7 = (String[][]) null;
                    strArr8 = (String[][]) null;
                    obj = parseFields(str, strArr2, "05015004", "04111622", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                    if (obj == null) {
                        // This condition, with the same k_dingdan check, also gates template
                        // 40131919 at 206.
                        if (isMatchValid(hashMap2, "k_jiudian,k_baoliu,k_zongjia") && isMatchValid(hashMap3, "k_dingdan")) {
                            // The repeated "*travel_hotelorder_hotelphonenum" entries are
                            // intentional positional slots. Dropping or merging them changes the
                            // list of field names passed to parseFields.
                            strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                            strArr6 = (String[][]) null;
                            strArr7 = (String[][]) null;
                            strArr8 = (String[][]) null;
                            obj = parseFields(str, strArr2, "05015004", "04111642", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                            if (obj != null) {
                                return obj;
                            }
                        }
                        // Reached only when 04111642 was skipped or returned null.
                        strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                        strArr6 = (String[][]) null;
                        strArr7 = (String[][]) null;
                        strArr8 = (String[][]) null;
                        obj = parseFields(str, strArr2, "05015004", "01091431", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                        if (obj == null) {
                            strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                            strArr6 = (String[][]) null;
                            strArr7 = (String[][]) null;
                            strArr8 = (String[][]) null;
                            obj = parseFields(str, strArr2, "05015004", "04171922", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                            if (obj == null) {
                                strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
                                strArr6 = (String[][]) null;
                                strArr7 = (String[][]) null;
                                strArr8 = (String[][]) null;
                                obj = parseFields(str, strArr2, "05015004", "04171751", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                if (obj == null) {
                                    // Gated attempt. When k_jiudian is false the sequence
                                    // continues directly with 01091459.
                                    if (isMatchValid(hashMap2, "k_jiudian")) {
                                        // Same field list as 01091440 at 185. That later attempt
                                        // is reached only after many other templates fail.
                                        strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_ad_content_arr"};
                                        strArr6 = (String[][]) null;
                                        strArr7 = (String[][]) null;
                                        strArr8 = (String[][]) null;
                                        obj = parseFields(str, strArr2, "05015004", "01091439", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                        if (obj != null) {
                                            return obj;
                                        }
                                    }
                                    // Ungated attempt, tried whether or not the gated one above
                                    // ran.
                                    strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_warning", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                                    strArr6 = (String[][]) null;
                                    strArr7 = (String[][]) null;
                                    strArr8 = (String[][]) null;
                                    obj = parseFields(str, strArr2, "05015004", "01091459", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                    if (obj == null) {
                                        strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                                        strArr6 = (String[][]) null;
                                        strArr7 = (String[][]) null;
                                        strArr8 = (String[][]) null;
                                        obj = parseFields(str, strArr2, "05015004", "01091513", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                        if (obj == null) {
                                            // Short field list. It sits after the longer lists, so
                                            // messages that carry more fields are claimed by the
                                            // earlier, richer templates first.
                                            strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                                            strArr6 = (String[][]) null;
                                            strArr7 = (String[][]) null;
                                            strArr8 = (String[][]) null;
                                            obj = parseFields(str, strArr2, "05015004", "17110958", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                            if (obj == null) {
                                                strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_hotelphonenum"};
                                                strArr6 = (String[][]) null;
                                                strArr7 = (String[][]) null;
                                                strArr8 = (String[][]) null;
                                                obj = parseFields(str, strArr2, "05015004", "17181416", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                if (obj == null) {
                                                    // Templates 42231108, 18031125 and 18291447 each
                                                    // need only a few fields. They come late so they do
                                                    // not capture messages meant for fuller templates.
                                                    strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomnum", "travel_hotelorder_ad_content_arr"};
                                                    strArr6 = (String[][]) null;
                                                    strArr7 = (String[][]) null;
                                                    strArr8 = (String[][]) null;
                                                    obj = parseFields(str, strArr2, "05015004", "42231108", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                    if (obj == null) {
                                                        strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_ad_content_arr"};
                                                        strArr6 = (String[][]) null;
                                                        strArr7 = (String[][]) null;
                                                        strArr8 = (String[][]) null;
                                                        obj = parseFields(str, strArr2, "05015004", "18031125", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                        if (obj == null) {
                                                            strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_roomnum", "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr"};
                                                            strArr6 = (String[][]) null;
                                                            strArr7 = (String[][]) null;
                                                            strArr8 = (String[][]) null;
                                                            obj = parseFields(str, strArr2, "05015004", "18291447", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                            if (obj == null) {
                                                                strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr"};
                                                                strArr6 = (String[][]) null;
                                                                strArr7 = (String[][]) null;
                                                                strArr8 = (String[][]) null;
                                                                obj = parseFields(str, strArr2, "05015004", "19211543", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                if (obj == null) {
                                                                    // Three consecutive k_jiudian-gated attempts follow.
                                                                    // Each is tried independently, and the first
                                                                    // non-null one returns immediately.
                                                                    if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                        strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "*travel_hotelorder_date_reserved", "*travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                                                                        strArr6 = (String[][]) null;
                                                                        strArr7 = (String[][]) null;
                                                                        strArr8 = (String[][]) null;
                                                                        obj = parseFields(str, strArr2, "05015004", "19231145", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                        if (obj != null) {
                                                                            return obj;
                                                                        }
                                                                    }
                                                                    // The same condition is tested again, not merged
                                                                    // with 148, so that each attempt runs only after the
                                                                    // previous one returned null.
                                                                    if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                        // The only templates that ask for checkoutdate are
                                                                        // 47071111, 36101219 and 47021635.
                                                                        strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate", "travel_hotelorder_subscriber", "travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum"};
                                                                        strArr6 = (String[][]) null;
                                                                        strArr7 = (String[][]) null;
                                                                        strArr8 = (String[][]) null;
                                                                        obj = parseFields(str, strArr2, "05015004", "47071111", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                        if (obj != null) {
                                                                            return obj;
                                                                        }
                                                                    }
                                                                    if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                        strArr2 = new String[]{"travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
                                                                        strArr6 = (String[][]) null;
                                                                        strArr7 = (String[][]) null;
                                                                        strArr8 = (String[][]) null;
                                                                        obj = parseFields(str, strArr2, "05015004", "22081006", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                        if (obj != null) {
                                                                            return obj;
                                                                        }
                                                                    }
                                                                    // Ungated, and reached after the three gated
                                                                    // attempts above have failed or been skipped.
                                                                    strArr2 = new String[]{"travel_hotelorder_subscriber", "travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
                                                                    strArr6 = (String[][]) null;
                                                                    strArr7 = (String[][]) null;
                                                                    strArr8 = (String[][]) null;
                                                                    obj = parseFields(str, strArr2, "05015004", "23201021", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                    if (obj == null) {
                                                                        // Gated attempt. If it is skipped or returns null,
                                                                        // template 36101219 is tried next.
                                                                        if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                            strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_ad_content_arr"};
                                                                            strArr6 = (String[][]) null;
                                                                            strArr7 = (String[][]) null;
                                                                            strArr8 = (String[][]) null;
                                                                            obj = parseFields(str, strArr2, "05015004", "01091440", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                            if (obj != null) {
                                                                                return obj;
                                                                            }
                                                                        }
                                                                        strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_checkoutdate", "travel_hotelorder_ordernum", "travel_hotelorder_subscriber", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
                                                                        strArr6 = (String[][]) null;
                                                                        strArr7 = (String[][]) null;
                                                                        strArr8 = (String[][]) null;
                                                                        obj = parseFields(str, strArr2, "05015004", "36101219", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                        if (obj == null) {
                                                                            // The "#"-suffixed name is passed alongside the
                                                                            // plain "_arr" name as a separate field entry.
                                                                            strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_checkintime_arr", "travel_hotelorder_checkintime_arr#", "travel_hotelorder_subscriber", "travel_hotelorder_warning"};
                                                                            strArr6 = (String[][]) null;
                                                                            strArr7 = (String[][]) null;
                                                                            strArr8 = (String[][]) null;
                                                                            obj = parseFields(str, strArr2, "05015004", "37171731", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                            if (obj == null) {
                                                                                // The last block of gated attempts, all tried in
                                                                                // order before the method gives up.
                                                                                if (isMatchValid(hashMap2, "k_jiudian,k_baoliu,k_zongjia") && isMatchValid(hashMap3, "k_dingdan")) {
                                                                                    strArr2 = new String[]{"travel_hotelorder_hotelname", "*travel_hotelorder_hoteladd", "travel_hotelorder_checkindate", "travel_hotelorder_nightnum", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_subscriber"};
                                                                                    strArr6 = (String[][]) null;
                                                                                    strArr7 = (String[][]) null;
                                                                                    strArr8 = (String[][]) null;
                                                                                    obj = parseFields(str, strArr2, "05015004", "40131919", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                                    if (obj != null) {
                                                                                        return obj;
                                                                                    }
                                                                                }
                                                                                if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                                    strArr2 = new String[]{"travel_hotelorder_ordernum", "travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate", "travel_hotelorder_subscriber", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
                                                                                    strArr6 = (String[][]) null;
                                                                                    strArr7 = (String[][]) null;
                                                                                    strArr8 = (String[][]) null;
                                                                                    obj = parseFields(str, strArr2, "05015004", "47021635", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                                    if (obj != null) {
                                                                                        return obj;
                                                                                    }
                                                                                }
                                                                                if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                                    // The only template that asks for name_booker.
                                                                                    strArr2 = new String[]{"travel_hotelorder_name_booker", "travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_subscriber", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
                                                                                    strArr6 = (String[][]) null;
                                                                                    strArr7 = (String[][]) null;
                                                                                    strArr8 = (String[][]) null;
                                                                                    obj = parseFields(str, strArr2, "05015004", "47081048", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                                    if (obj != null) {
                                                                                        return obj;
                                                                                    }
                                                                                }
                                                                                if (isMatchValid(hashMap2, "k_jiudian")) {
                                                                                    // The last template attempt. It needs only four
                                                                                    // fields and is gated on k_jiudian.
                                                                                    strArr2 = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_subscriber", "travel_hotelorder_warning"};
                                                                                    strArr6 = (String[][]) null;
                                                                                    strArr7 = (String[][]) null;
                                                                                    strArr8 = (String[][]) null;
                                                                                    obj = parseFields(str, strArr2, "05015004", "47071129", sourceTag, hashMap, "travel_hotelorder_", null, map, "", "同程酒店订单", strArr6, strArr7, strArr8, strArr5);
                                                                                    if (obj != null) {
                                                                                        return obj;
                                                                                    }
                                                                                }
                                                                                // Reached only when every template returned null or
                                                                                // was skipped. The corporation name is still
                                                                                // recorded in the caller's map, as in the rejection
                                                                                // at 32.
                                                                                hashMap.put("@CORP_NAME", "同程");
                                                                                obj = null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for the nested fallbacks. Gated attempts return early instead. A null here
        // means either the message was rejected by a check or no template produced a result.
        return obj;
    }

}
