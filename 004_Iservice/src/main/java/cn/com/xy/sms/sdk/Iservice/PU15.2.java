package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Ticket-booking channel parsers: each returns null and marks "~" when s(...)
// matches its scene id; otherwise it tries its templates in order and, when
// none matches, sets "@CORP_NAME" to the channel's name.
public class PU15 {

    public static String una;

    public static Map<String, Object> md195(Map<String, String> bindParams,String message, HashMap<String,String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("k_ruyu",new String[]{isvm(message, "", "如遇", ",")+""});
        String[] k_ruyu =k.get("deft");
        if(k_ruyu!=null && "false".equals(k_ruyu[0])){
            return null;
        }

        Map<String,String[]> k1 = new HashMap<String,String[]>();
        // The "deft" entry holds the string form of what isvm returns for the channel keywords.
        // Only the exact text "false" ends parsing early, with the corporate name already
        // recorded.
        k1.put("deft",new String[]{isvm(message, "腾讯科技,娱票儿,微票儿", "", ",")+""});
        // Whether "取票" appears is computed once here. Both later "k_qupiao" branches then test it
        // through ivm instead of rescanning the message.
        k1.put("k_qupiao",new String[]{isvm(message, "取票", "", ",")+""});
        String[] k1deft =k1.get("deft");
        if(k1deft!=null && "false".equals(k1deft[0])){
            result.put("@CORP_NAME", "腾讯科技");
            return null;
        }

        // The scene-id check comes after the keyword check, so a message failing the keyword test
        // is tagged with "@CORP_NAME" and never marked "~".
        if(s(bindParams, "15002034")) {
            result.put("~", "true");
            return null;
        }
        Map<String, Object> map = null;
        // Every cm call for this channel gets this pair, so any match carries the same channel
        // name.
        String[] arg10 = new String[]{"ticket_book_channelname", "腾讯科技"};

        // The entries name the captured fields in the order this template expects them. The
        // repeated seat entries allow up to five seat values.
        String[] args = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_theatrename#", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_warning"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;

        map = cm(message, args, "15002034", "33020955", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
        
        // Template ids are tried in a fixed order. Putting a looser template earlier would stop a
        // stricter one from ever being reached.
        if (map == null) {
            String[] argsa = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsa, "15002034", "40061115", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
        }

        // Later templates are reached only after both of the first two fail.
        if (map == null) {
            if(ivm(k1, "k_qupiao")){
                String[] argsb = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_warning"};
                // This preprocess map is passed as its own argument, separate from the still-null
                // preProcess array. It applies only to the movie field.
                Map<String, String> preprocess = new HashMap<String, String>();
                preprocess.put("ticket_book_movie",  "[，,]");
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsb, "15002034", "47011515", una, result, "ticket_book_", preprocess, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                // A match inside the "取票" branch returns at once and skips the remaining
                // templates.
                if(map != null) {
                    return map;
                }
            }

            String[] argsc = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_ordernum", "*ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsc, "15002034", "42151932", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
            if (null == map) {
                String[] argsd = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "ticket_book_password", "ticket_book_takeadd"};
                Map<String, String> preprocess = new HashMap<String, String>();
                // Here the movie field's preprocess value is "号厅" instead of the punctuation class
                // used earlier.
                preprocess.put("ticket_book_movie", "号厅");
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsd, "15002034", "23261554", una, result, "ticket_book_", preprocess, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                if (null == map) {
                    String[] argse = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_theatrename#", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd"};
                    format = null;
                    preProcess = null;
                    placeholderFormat = null;
                    map = cm(message, argse, "15002034", "32291758", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                    if (null == map) {
                        String[] argsf = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_ordernum", "*ticket_book_password", "ticket_book_verifycode", "ticket_book_takeadd"};
                        format = null;
                        preProcess = null;
                        placeholderFormat = null;
                        map = cm(message, argsf, "15002034", "42151933", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                        if (null == map) {
                            // The same "取票" test gates a last template, so messages without that
                            // word fall straight through to the corporate-name tag.
                            if(ivm(k1, "k_qupiao")){
                                String[] argsg = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password",
                                        "ticket_book_takeadd", "*ticket_book_warning"};
                                format = null;
                                preProcess = null;
                                placeholderFormat = null;
                                map = cm(message, argsg, "15002034", "47011631", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                                if(map != null) {
                                    return map;
                                }
                            }
                            // "@CORP_NAME" is set only when every template has failed. A
                            // successful match returns a map without this entry.
                            result.put("@CORP_NAME", "腾讯科技");
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Same scheme as md195 with the "掌上生活" templates. Only the "deft" keyword check precedes the
     * scene-id check.
     */
    public static Map<String, Object> md196(Map<String, String> bindParams,String message, HashMap<String, String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("deft",new String[]{isvm(message, "掌上生活", "", ",")+""});
        // "取票码" is checked once and gates only the final template.
        k.put("k_qupiaoma",new String[]{isvm(message, "取票码", "", ",")+""});

        String[] deft = k.get("deft");
        if(deft != null && "false".equals(deft[0])) {
            result.put("@CORP_NAME", "掌上生活");
            return null;
        }
        if(s(bindParams, "15002035")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "掌上生活"};
        // This template lists the password and pickup fields before the date. The field order must
        // match the template's capture order.
        String[] args = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002035", "25121113", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            String[] argsa = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time", "ticket_book_warning", "ticket_book_takeadd"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsa, "15002035", "25121156", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
            if (null == map) {
                // The trailing comma in the initializer is legal Java and adds no empty element.
                String[] argsb = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time", "ticket_book_warning", "ticket_book_takeadd",};
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsb, "15002035", "42152035", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                if (null == map) {
                    String[] argsc = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
                    format = null;
                    preProcess = null;
                    placeholderFormat = null;
                    map = cm(message, argsc, "15002035", "32171756", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                    if (map == null) {
                        if(ivm(k, "k_qupiaoma")){
                            String[] argsd = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_phone_service"};
                            format = null;
                            preProcess = null;
                            placeholderFormat = null;
                            map = cm(message, argsd, "15002035", "44111520", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                            // A match from the "取票码" template returns directly, before the
                            // corporate name is set.
                            if(map != null) {
                                return map;
                            }
                        }
                        result.put("@CORP_NAME", "掌上生活");
                    }
                }
            }
        }
        return map;
    }

    public static Map<String, Object> md197(Map<String, String> bindParams, String message, HashMap<String, String> result) throws Exception {
        if(s(bindParams, "15002036")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "凤凰佳影"};
        // This list has a single seat entry, unlike the multi-seat lists of the other channels.
        String[] args = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie","ticket_book_room", "ticket_book_seat_arr", "ticket_book_add"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002036", "42131655", una, result, "ticket_book_", null, bindParams, "", "凤凰佳影电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            result.put("@CORP_NAME", "凤凰佳影");
        }
        return map;
    }

    /**
     * Single-template channel. Its scene id and template id go together with the field list below.
     */
    public static Map<String, Object> md198(Map<String, String> bindParams, String message, HashMap<String, String> result) throws Exception {
        if(s(bindParams, "15002037")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "星美生活"};
        // Fields start with the theatre name. Reordering them breaks the match against template
        // "36021323".
        String[] args = new String[]{"ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_room", "ticket_book_movie", "ticket_book_takeadd", "ticket_book_ordernum", "ticket_book_password"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002037", "36021323", una, result, "ticket_book_", null, bindParams, "", "星美生活电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            result.put("@CORP_NAME", "星美生活");
        }
        return map;
    }

    /**
     * The corporate name "爱奇艺" is set on every path that reaches cm's failure, and also when the
     * keyword check yields "false".
     */
    public static Map<String, Object> md199(Map<String, String> bindParams, String message, HashMap<String,String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("deft",new String[]{isvm(message, "购票成功", "", ",")+""});
        // Without "验证码" the only template is skipped, and the method always returns null after
        // tagging the corporate name.
        k.put("k_ma",new String[]{isvm(message, "验证码", "", ",")+""});
        String[] k_deft =k.get("deft");
        if(k_deft!=null && "false".equals(k_deft[0])){
            result.put("@CORP_NAME", "爱奇艺");
            return null;
        }
        if(s(bindParams, "15002042")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "爱奇艺"};

        if(ivm(k, "k_ma")){
            String[] args = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_phone_service"};
            // The format rule targets "seat_arr" without the "ticket_book_" prefix. The prefix
            // passed to cm is what links the two.
            String[][] format = {{"seat_arr","format$<head=排><tail=座>"}};
            String[][] preProcess = null;
            String[][] placeholderFormat = null;
            // The description text here reads "订单", unlike the "订票" used by the other channels.
            map = cm(message, args, "15002042", "44181941", una, result, "ticket_book_", null, bindParams, "", "爱奇艺电影票订单", format, preProcess, placeholderFormat, arg10);
            if(map != null) {
                return map;
            }
        }

        // Reached whenever no map was returned, so a null result from this method always carries
        // "@CORP_NAME" unless "~" was set.
        result.put("@CORP_NAME", "爱奇艺");
        return null;
    }

}
