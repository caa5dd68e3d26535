package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the family of ticket-booking parsers for several cinema channels; each method tries its
 * key templates in a fixed order and returns the first non-null result.
 */
public class PU15 {
    /**
     * Passed unchanged as the same argument to every cm call below; nothing in this class assigns
     * it, so callers must set it before any md method runs.
     */
    public  static  String una;

    // 哈票网 电影票预定
    public static Map<String, Object> md305(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception {
        String[] args = null;
        // When s reports true for this template group, the "~" marker is set and no template is
        // tried, so resultMap gains no "@CORP_NAME" on this path.
        if (s(fileMap,"15002002")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "哈票网";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "哈票网电影票订票";
        // Shared by all three templates here, so any change to the seat_arr format applies to
        // every 哈票网 pattern at once.
        String[][] trims = new String[][]{{"seat_arr", "format$<tail=号>"}};

        // each template is tried in turn; the first match wins
        String[] keys1_1 = new String[]{"ticket_book_password", "ticket_book_theatrename",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_warning",};
        // Every cm call here uses group code "15002002"; only the second code differs per
        // template. Keep the pair consistent with s(fileMap, "15002002") above.
        Map<String, Object> retMap = cm(smsContent, keys1_1, "15002002", "11130957", una, resultMap, prefix,
                null, fileMap, keyword, entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // Tried only after keys1_1 fails, so a message fitting both templates is always read with
        // keys1_1's field order.
        String[] keys5_1 = new String[]{"ticket_book_serialnum", "ticket_book_password", "ticket_book_theatrename",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",};
        retMap = cm(smsContent, keys5_1, "15002002", "26161622", una, resultMap, prefix, null, fileMap, keyword,
                entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        String[] keys9_1 = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_takeway", "ticket_book_takeadd",
                "ticket_book_phone_service"};
        retMap = cm(smsContent, keys9_1, "15002002", "42251030", una, resultMap, prefix, null, fileMap, keyword,
                entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // Reached only when no template matched; the caller gets null plus the channel name, not a
        // parsed map.
        resultMap.put("@CORP_NAME", "哈票网");
        return null;
    }

    // 时光网电影票订票
    public static Map<String, Object> md306(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception {
        String[] args = null;

        Map<String, String[]> validMatchs = new HashMap<String, String[]>();
        // The result is stored as the string "true" or "false" in a one-element array, because
        // validMatchs maps keys to String arrays.
        boolean isValid = isvm(smsContent, "", "普通区", ",");
        validMatchs.put("k_putongqu", new String[]{isValid + ""});

        String[] defts = validMatchs.get("deft");
        if (defts != null) {
            if ("false".equals(defts[0])) {
                return null;
            }
        }
        // This check runs after the validMatchs setup, so isvm is evaluated even when the "~"
        // early return is taken.
        if (s(fileMap,"15002003")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "时光网";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "时光网电影票订票";
        //Date,Time,Movie,theatername,room,seat_arr
        String[] keys2_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_ordernum", "ticket_book_password", "*ticket_book_password",
                "*ticket_book_password", "*ticket_book_password", "*ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        // Templates are tried from most specific to least; moving a broader one, such as keys4_1
        // with only three keys, earlier could make it shadow the longer ones below.
        Map<String, Object> retMap = cm(smsContent, keys2_1, "15002003", "42251016", una, resultMap, prefix,
                null, fileMap, keyword, entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,seat_arr
        String[] keys3_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number", "ticket_book_ordernum", "ticket_book_password", "ticket_book_takeadd",
                "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys3_1, "15002003", "40051554", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //theatername,warning
        String[] keys4_1 = new String[]{"ticket_book_theatrename", "ticket_book_movie", "ticket_book_warning",};
        retMap = cm(smsContent, keys4_1, "15002003", "14091119", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr,ordernum
        String[] keys5_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_ordernum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys5_1, "15002003", "40051609", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr,serialnum
        String[] keys6_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys6_1, "15002003", "42251023", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr
        String[] keys7_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys7_1, "15002003", "43171504", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        //Date,Time,seat_arr,serialnum
        String[] keys8_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number", "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys8_1, "15002003", "40061135", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,seat_arr
        String[] keys9_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number",
                "ticket_book_password",
                "ticket_book_takeadd", "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys9_1, "15002003", "40051709", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // Unlike its neighbours, this template lists ticket_book_seat_arr five times without the
        // "*" prefix and adds ticket_book_phonenum. Keep it exactly as is, since cm sees each
        // entry literally.
        String[] keys10_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_phonenum",
                "ticket_book_takeadd", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys10_1, "15002003", "40061520", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        String[] keys11_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys11_1, "15002003", "42251027", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);

        if (retMap != null) {
            return retMap;
        }
        //有verifycode
        String[] keys12_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_password", "ticket_book_verifycode",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys12_1, "15002003", "42251038", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // keys13_1 is tried only when isvm found "普通区" in the message; otherwise it is skipped and
        // matching goes on with keys14_1.
        if (ivm(validMatchs, "k_putongqu")) {
            String[] keys13_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                    "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"};
            retMap = cm(smsContent, keys13_1, "15002003", "42251037", una, resultMap, prefix, null, fileMap, keyword,
                    entityname, null, null, null, args);
            if (retMap != null) {
                return retMap;
            }
        }
        //有verifycode
        String[] keys14_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys14_1, "15002003", "42251036", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        String[] keys15_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        // Only this last template passes a seat_arr trim, with both head and tail markers; all the
        // earlier 时光网 templates pass null here.
        retMap = cm(smsContent, keys15_1, "15002003", "42251035", una, resultMap, prefix, null, fileMap, keyword,
                entityname, new String[][]{{"seat_arr", "format$<head=排><tail=座>"}}, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // Set only when every template, including the conditional one, has returned null.
        resultMap.put("@CORP_NAME", "时光网");
        return null;
    }

    // 万达电影订票
    public static  Map<String, Object> md307(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception{
        String[] args = null;

        Map<String, String[]> validMatchs = new HashMap<String, String[]>();
        // "deft" gates the whole method: if isvm reports false for "万达电影", the method returns null
        // before s or any template is tried.
        boolean isValid = isvm(smsContent, "万达电影", "", ",");
        validMatchs.put("deft", new String[]{isValid + ""});


        // Computed up front and kept in validMatchs, so the keys9_1 template further down can be
        // gated without scanning the message again.
        isValid = isvm(smsContent, "兑换码", "", ",");
        validMatchs.put("k_duihuan", new String[]{isValid + ""});

        String[] defts = validMatchs.get("deft");
        if (defts != null) {
            if ("false".equals(defts[0])) {
                // The channel name is still recorded on this early exit, so callers see
                // "@CORP_NAME" whether the channel check fails or no template matches.
                resultMap.put("@CORP_NAME", "万达电影");
                return null;
            }
        }
        // Unlike md306, this group check comes after the "deft" early return, so s is never called
        // for messages that fail that check.
        if (s(fileMap,"15002004")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "万达电影";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "万达电影电影票订票";
        Map<String, Object> retMap=null;
        // Here the movie entry carries "*", while in keys9_1 it does not; the two templates differ
        // in that entry and in the movie's position.
        String[] keys1_1 = new String[]{"ticket_book_password", "ticket_book_theatrename",
                "*ticket_book_movie","ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_date", "ticket_book_time"
        };
        retMap = cm(smsContent, keys1_1, "15002004", "11261436", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // Date,Time,theatername,room,seat_arr
        String[] keys3_1 = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "ticket_book_date", "ticket_book_time"
        };
        retMap = cm(smsContent, keys3_1, "15002004", "42131010", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // This template is tried only when isvm found "兑换码" in the message, and it runs last, so
        // keys1_1 and keys3_1 always get the first attempt.
        if (ivm(validMatchs, "k_duihuan")) {
            String[] keys9_1 = new String[]{"ticket_book_password", "ticket_book_movie", "ticket_book_theatrename",
                    "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "ticket_book_date", "ticket_book_time"
            };
            retMap = cm(smsContent, keys9_1, "15002004", "46181447", una, resultMap, prefix, null, fileMap, keyword,
                    entityname, null, null, null, args);
            if (retMap != null) {
                return retMap;
            }
        }
        // The fallback for the final template: when none of the cm calls returns a map, only the
        // channel name is reported.
        resultMap.put("@CORP_NAME", "万达电影");
        return null;
    }
}
