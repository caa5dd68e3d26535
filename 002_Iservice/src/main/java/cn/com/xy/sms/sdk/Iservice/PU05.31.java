package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds air ticket booking parsers, one per airline channel. Each returns the first non-null map
 * from cm, or null after writing a marker into params.
 */
public class PU05 {
    public static String una;

    // Parses an air ticket booking message for the second airline channel; records the corp name when nothing matches.
    public static Map<String, Object> md241(Map<String, String> ahRegex, String body,
            HashMap<String, String> params) throws Exception {
        // The shared static una is read once per call, so every rule in one call gets the same
        // source tag even if una changes meanwhile.
        String tmpSourceTag = una;

        Map<String, String[]> pattern = new HashMap<String, String[]>();
        pattern.put("deft", new String[] { "" + isvm(body, "\u60A8\u8D2D\u4E70\u7684", "",
                ",") });

        Map<String, Object> couple;
        String[] deft = (String[]) pattern.get("deft");
        // deft was just put, so it is never null here. Only a stringified "false" short-circuits,
        // and it records the corp name the same way as the no-match fallback at the end.
        if (deft != null && "false".equals(deft[0])) {
            params.put("@CORP_NAME", "\u897F\u90E8\u822A\u7A7A");
            return null;
        }
        // This exit sets "~" instead of @CORP_NAME, so callers can tell a same-scene stop from a
        // plain miss.
        if (sameSceneBreak(ahRegex, "05003054")) {
            params.put("~", "true");
            return null;
        }
        String sceneId = "05003054";
        String ruleId = "32161458";
        String cv = "travel_bookairticket_";
        String[] channelInfo = new String[] { "travel_bookairticket_" + "channelname", "\u897F\u90E8\u822A\u7A7A" };
        String con = null;
        String msg = "\u897F\u90E8\u822A\u7A7A\u673A\u7968\u9884\u8BA2\u6210\u529F";

        // The keys are passed to cm in order. After the warning key, the "*" name key and the
        // ticket number key repeat as five pairs, so keep them paired and in sequence when
        // editing.
        String[] arrKey = new String[] { cv + "departuredate_arr", cv + "from_place_arr_complex",
                cv + "to_place_arr_complex", cv + "flightnum_arr", cv + "departuretime_arr", cv + "warning",
                "*" + cv + "name_arr", cv + "airticketnum_arr", "*" + cv + "name_arr", cv + "airticketnum_arr",
                "*" + cv + "name_arr", cv + "airticketnum_arr", "*" + cv + "name_arr", cv + "airticketnum_arr",
                "*" + cv + "name_arr", cv + "airticketnum_arr", cv + "ad_content_arr" };
        // to_place comes before from_place here. Keep the same order in every rule so all calls to
        // cm get matching complicate entries.
        String[][] complicate = new String[][] { { "to_place_arr_complex", "airplane" },
                { "from_place_arr_complex", "airplane" } };
        String[][] startTimeArray = null;
        String[][] differentArray = null;
        couple = cm(body, arrKey, sceneId, ruleId, tmpSourceTag, params, cv, con, ahRegex, "", msg,
                complicate, startTimeArray, differentArray, channelInfo);
        if (couple != null) {
            return couple;
        }

        // This is reached only when cm returned null. It records the same corp name as the early
        // "false" exit.
        params.put("@CORP_NAME", "\u897F\u90E8\u822A\u7A7A");
        return null;

    }

    // Parses an air ticket booking message for the first airline channel, trying each rule in turn.
    public static Map<String, Object> md240(Map<String, String> ahRegex, String body,
            HashMap<String, String> params) throws Exception {
        String tmpSourceTag = una;

        Map<String, String[]> pattern = new HashMap<String, String[]>();
        // This fragment list uses "#" as its separator because one fragment itself contains a
        // literal comma. The other lists use ",".
        pattern.put("deft", new String[] {
                "" + isvm(body, "\u6210\u529F\u4E3A\u60A8\u9884\u5B9A#\u6210\u529F\u9884\u5B9A#\u697C\u767B\u673A#"
                        + "\u5230\u8FBE,\u8BF7\u63D0\u524D#\u8BF7\u6838\u5BF9\u4FE1\u606F\u65E0\u8BEF\u53CA\u63D0\u524D#"
                        + "\u5230\u8FBE\uFF0C\u8BF7\u6838\u5BF9", "", "#") });
        pattern.put("k_dengji", new String[] { "" + isvm(body,
                "\u822A\u7A7A,\u822A\u73ED,\u673A\u573A,\u697C\u767B\u673A", "", ",") });
        pattern.put("k_hedui", new String[] { "" + isvm(body,
                "\u6838\u5BF9\u4FE1\u606F\u65E0\u8BEF,\u63D0\u524D", "", ",") });
        pattern.put("k_wangfan", new String[] { "" + isvm(body,
                "\u5F80\u8FD4\u4F18\u60E0", "", ",") });
        pattern.put("k_jine", new String[] { "" + isvm(body,
                "\u91D1\u989D", "", ",") });
        pattern.put("k_yuding", new String[] { "" + isvm(body,
                "\u9884\u5B9A", "", ",") });
        pattern.put("k_shouxu", new String[] { "" + isvm(body,
                "\u673A\u573A\u529E\u7406\u767B\u673A\u624B\u7EED", "", ",") });

        Map<String, Object> couple;
        String[] deft = (String[]) pattern.get("deft");
        // deft is always present, so only its "false" value takes this early exit. It writes the
        // same corp name as the final fallback.
        if (deft != null && "false".equals(deft[0])) {
            params.put("@CORP_NAME", "\u534E\u8054\u822A\u7A7A");
            return null;
        }
        if (sameSceneBreak(ahRegex, "05003038")) {
            params.put("~", "true");
            return null;
        }
        String sceneId = "05003038";
        // This placeholder is always overwritten before any call to cm. Each rule below sets
        // ruleId first, so the call passes that rule's id.
        String ruleId = "";
        String cv = "travel_bookairticket_";
        String[] channelInfo = new String[] { "travel_bookairticket_" + "channelname", "\u534E\u8054\u822A\u7A7A" };
        String con = null;
        String msg = "\u534E\u8054\u822A\u7A7A\u673A\u7968\u9884\u8BA2\u6210\u529F";

        String[] arrKey;
        String[][] complicate;
        String[][] startTimeArray;
        String[][] differentArray;
        Map<String, Object> couple2;

        ruleId = "36131640";
        // This rule and the next have the same gate, so whenever this rule returns non-null the
        // next one is never tried. Their order decides which layout wins.
        if (ivm(pattern, "k_yuding,k_dengji")) {
            // This layout starts with one name key followed by four "*" name keys. It then has a
            // leg block that ends in a "#" from_place key, which repeats as "*" copies for further
            // legs and closes with money and unit. The leg count the keys allow is fixed by how
            // many copies are listed.
            arrKey = new String[] { cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr",
                    "*" + cv + "name_arr", cv + "from_place_arr_complex", cv + "to_place_arr_complex",
                    cv + "departuredate_arr", cv + "flightnum_arr", cv + "departuretime_arr", cv + "arrivaltime_arr",
                    cv + "from_place_arr_complex#", "*" + cv + "from_place_arr_complex", "*" + cv + "to_place_arr_complex",
                    "*" + cv + "departuredate_arr", "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#", "*" + cv + "from_place_arr_complex",
                    "*" + cv + "to_place_arr_complex", "*" + cv + "departuredate_arr", "*" + cv + "flightnum_arr",
                    "*" + cv + "departuretime_arr", "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#",
                    "*" + cv + "from_place_arr_complex", "*" + cv + "to_place_arr_complex", "*" + cv + "departuredate_arr",
                    "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr", "*" + cv + "arrivaltime_arr",
                    "*" + cv + "from_place_arr_complex#", "*" + cv + "from_place_arr_complex", "*" + cv + "to_place_arr_complex",
                    "*" + cv + "departuredate_arr", "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#",
                    "*" + cv + "money", "*" + cv + "unit" };
            complicate = new String[][] { { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            startTimeArray = null;
            // This pairs from_place with flightnum for cm. Rules without this pairing pass null
            // instead.
            differentArray = new String[][] { { "from_place_arr_complex", "flightnum_arr" } };
            couple2 = cm(body, arrKey, sceneId, ruleId, tmpSourceTag, params, cv, con, ahRegex, "", msg,
                    complicate, startTimeArray, differentArray, channelInfo);
            if (couple2 != null)
                return couple2;
        }

        ruleId = "28071939";
        if (ivm(pattern, "k_yuding,k_dengji")) {
            // The trailing comma inside the array initializer is legal Java and adds no element,
            // so the array holds exactly 15 keys.
            arrKey = new String[] { cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr",
                    "*" + cv + "name_arr", cv + "from_place_arr_complex", cv + "transfer_place_arr",
                    cv + "departuredate_arr", cv + "flightnum_arr", cv + "departuretime_arr", cv + "to_place_arr_complex",
                    cv + "transferdate_arr", cv + "connectingflightnum_arr", cv + "transfertime_arr", cv + "arrivaltime_arr", };
            // This is the transfer layout, so the transfer place also gets the "airplane" entry
            // along with the two endpoints.
            complicate = new String[][] { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            startTimeArray = null;
            differentArray = null;
            couple2 = cm(body, arrKey, sceneId, ruleId, tmpSourceTag, params, cv, con, ahRegex, "", msg,
                    complicate, startTimeArray, differentArray, channelInfo);
            if (couple2 != null)
                return couple2;
        }

        // This rule has no ivm gate and runs whenever the earlier rules return null. It gives the
        // one-leg layout with money and unit.
        ruleId = "42151537";
        arrKey = new String[] { cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr", "*" + cv + "name_arr",
                "*" + cv + "name_arr", cv + "from_place_arr_complex", cv + "to_place_arr_complex", cv + "departuredate_arr",
                cv + "flightnum_arr", cv + "departuretime_arr", cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#",
                cv + "money", cv + "unit" };
        complicate = new String[][] { { "to_place_arr_complex", "airplane" },
                { "from_place_arr_complex", "airplane" } };
        startTimeArray = null;
        differentArray = new String[][] { { "from_place_arr_complex", "flightnum_arr" } };
        couple = cm(body, arrKey, sceneId, ruleId, tmpSourceTag, params, cv, con, ahRegex, "", msg, complicate,
                startTimeArray, differentArray, channelInfo);
        if (couple != null) {
            return couple;
        }

        ruleId = "13151650";
        // This rule runs only if the ungated rule above returned null, so moving it up would
        // change which layout matches first. Its gate needs three pattern keys.
        if (ivm(pattern, "k_hedui,k_dengji,k_shouxu")) {
            // This layout matches the first rule's leg blocks, but without the money and unit
            // keys.
            arrKey = new String[] {
                    cv + "name_arr",
                    "*" + cv + "name_arr",
                    "*" + cv + "name_arr",
                    "*" + cv + "name_arr",
                    "*" + cv + "name_arr",
                    cv + "from_place_arr_complex",
                    cv + "to_place_arr_complex",
                    cv + "departuredate_arr",
                    cv + "flightnum_arr",
                    cv + "departuretime_arr",
                    cv + "arrivaltime_arr",
                    "*" + cv + "from_place_arr_complex#",
                    "*" + cv + "from_place_arr_complex",
                    "*" + cv + "to_place_arr_complex",
                    "*" + cv + "departuredate_arr",
                    "*" + cv + "flightnum_arr",
                    "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr",
                    "*"
                            + cv
                            + "from_place_arr_complex#",
                    "*" + cv + "from_place_arr_complex",
                    "*" + cv + "to_place_arr_complex",
                    "*" + cv
                            + "departuredate_arr",
                    "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#",
                    "*" + cv + "from_place_arr_complex",
                    "*" + cv + "to_place_arr_complex", "*" + cv + "departuredate_arr",
                    "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#",
                    "*" + cv + "from_place_arr_complex",
                    "*" + cv + "to_place_arr_complex", "*" + cv + "departuredate_arr",
                    "*" + cv + "flightnum_arr", "*" + cv + "departuretime_arr",
                    "*" + cv + "arrivaltime_arr", "*" + cv + "from_place_arr_complex#" };
            complicate = new String[][] { { "to_place_arr_complex", "airplane" },
                    { "from_place_arr_complex", "airplane" } };
            startTimeArray = null;
            differentArray = new String[][] { { "from_place_arr_complex", "flightnum_arr" } };

            couple2 = cm(body, arrKey, sceneId, ruleId, tmpSourceTag, params, cv, con, ahRegex, "", msg,
                    complicate, startTimeArray, differentArray, channelInfo);
            if (couple2 != null) {
                return couple2;
            }
        }

        // This is reached only when every rule returned null. It records the same corp name as the
        // early "false" exit.
        params.put("@CORP_NAME", "\u534E\u8054\u822A\u7A7A");
        return null;
    }

}
