package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
    public static String una;

    /**
     * Tries a fixed sequence of templates against one message and returns the first non-null
     * result from cm; returns null when none match. Order matters: an earlier template that
     * matches hides every later one, so a new template must be placed after any it should not
     * override.
     */
    public static Map<String, Object> md210(
            Map<String, String> sceneMap, String smsContent,
            HashMap<String, String> matchTempMap) throws Exception {
        String hanghaiTag = "海航集团";
        Map<String, Object> resultMap = null;
        Map<String, String[]> passExpression = new HashMap<String, String[]>();
        // Each entry records whether the message passes an isvm check on a comma-separated phrase
        // list. The later ivm guards look up these keys by name, so a key renamed here must also
        // be renamed in every guard string.
        passExpression.put("deft", new String[]{"" + isvm(smsContent, "航班已成功出票,单程电子客票已出票,您预订的,航班已出票,旅客支付,旅客成功出票,机票已出,旅客购买,已出票,已经出票", "", ",")});
        passExpression.put("piaojia", new String[]{"" + isvm(smsContent, "票价", "", ",")});
        passExpression.put("chupiao", new String[]{"" + isvm(smsContent, "成功出票", "", ",")});
        passExpression.put("qifei", new String[]{"" + isvm(smsContent, "起飞时间", "", ",")});
        passExpression.put("piaohao", new String[]{"" + isvm(smsContent, "票号", "", ",")});
        passExpression.put("k_hangban", new String[]{"" + isvm(smsContent, "航班", "", ",")});
        passExpression.put("k_shenfengzhen", new String[]{"" + isvm(smsContent, "身份证号", "", ",")});

        String[] deftValues = passExpression.get("deft");
        // isvm's result is turned into a string with "" + and stored in a one-element array, so
        // the test is a string comparison against "false". When none of the listed issue phrases
        // pass, matching is skipped entirely and only the corporate tag is recorded.
        if (deftValues != null && "false".equals(deftValues[0])) {
            matchTempMap.put("@CORP_NAME", hanghaiTag);
        } else if (s(sceneMap, "05001014")) {
            matchTempMap.put("~", "true");
        } else {
            // Passed unchanged to every cm call, so all templates in this branch report the same
            // channel-name tag.
            String[] channelTag = {"travel_issueairticket_channelname", hanghaiTag};
            if (ivm(passExpression, "chupiao")) {
                // A key with a leading "*" repeats the field before it, so this pattern takes up
                // to five names and five ticket numbers. Adding or removing "*" entries changes
                // how many repeats the pattern accepts.
                String[] paramKeys1 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
                // Every template below uses the same pair, so each one requires both the departure
                // and arrival places to be of the "airplane" kind.
                String[][] requireAllKeys1 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys1 = null;
                String[][] limitKeyArr1 = null;
                // Arguments in order: message, key pattern, scene code, template id, una, the
                // shared matchTempMap, field prefix, then the filters and the channel tag. cm may
                // write into matchTempMap even when it returns null, and later attempts see those
                // writes.
                resultMap = cm(smsContent, paramKeys1, "05001014", "02251552", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys1, excludeKeys1, limitKeyArr1, channelTag);
                if (resultMap != null) return resultMap;
            }
            // Two templates share the "qifei" guard. The longer one, with repeated names and
            // ticket numbers, runs first, so a message with several passengers is not matched by
            // the shorter one with only one of each.
            if (ivm(passExpression, "qifei")) {
                String[] paramKeys2 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr"};
                String[][] requireAllKeys2 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys2 = null;
                String[][] limitKeyArr2 = null;
                resultMap = cm(smsContent, paramKeys2, "05001014", "01070927", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys2, excludeKeys2, limitKeyArr2, channelTag);
                if (resultMap != null) return resultMap;
            }
            // This runs only if the template above returned null. It has the same fields but
            // without repeats, for a single-passenger message.
            if (ivm(passExpression, "qifei")) {
                String[] paramKeys3 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr"};
                String[][] requireAllKeys3 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys3 = null;
                String[][] limitKeyArr3 = null;
                resultMap = cm(smsContent, paramKeys3, "05001014", "01070948", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys3, excludeKeys3, limitKeyArr3, channelTag);
                if (resultMap != null) return resultMap;
            }

            // Unguarded templates such as this one are tried on every message that reaches this
            // point, whatever the keyword flags say.
            String[] paramKeys4 = new String[]{"travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr"};
            String[][] requireAllKeys4 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys4 = null;
            String[][] limitKeyArr4 = null;
            resultMap = cm(smsContent, paramKeys4, "05001014", "01081350", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys4, excludeKeys4, limitKeyArr4, channelTag);
            if (resultMap != null) return resultMap;

            String[] paramKeys5 = new String[]{"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
            String[][] requireAllKeys5 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys5 = null;
            String[][] limitKeyArr5 = null;
            resultMap = cm(smsContent, paramKeys5, "05001014", "01081400", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys5, excludeKeys5, limitKeyArr5, channelTag);
            if (resultMap != null) return resultMap;

            String[] paramKeys6 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "travel_issueairticket_ad_content_arr"};
            String[][] requireAllKeys6 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys6 = null;
            String[][] limitKeyArr6 = null;
            resultMap = cm(smsContent, paramKeys6, "05001014", "01140950", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys6, excludeKeys6, limitKeyArr6, channelTag);
            if (resultMap != null) return resultMap;

            // This is the widest template: up to eight name/ticket pairs and two flight legs, then
            // money and unit. It runs only when the fare keyword is present.
            if (ivm(passExpression, "piaojia")) {
                String[] paramKeys7 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_flightnum_arr", "*travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_flightnum_arr", "travel_issueairticket_money", "travel_issueairticket_unit"};
                String[][] requireAllKeys7 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys7 = null;
                String[][] limitKeyArr7 = null;
                resultMap = cm(smsContent, paramKeys7, "05001014", "01121655", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys7, excludeKeys7, limitKeyArr7, channelTag);
                if (resultMap != null) return resultMap;
            }

            String[] paramKeys8 = new String[]{"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_airticketnum_arr"};
            String[][] requireAllKeys8 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys8 = null;
            String[][] limitKeyArr8 = null;
            resultMap = cm(smsContent, paramKeys8, "05001014", "21301554", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys8, excludeKeys8, limitKeyArr8, channelTag);
            if (resultMap != null) return resultMap;

            if (ivm(passExpression, "chupiao")) {
                String[] paramKeys9 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_hotline_arr", "travel_issueairticket_ad_content_arr"};
                String[][] requireAllKeys9 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys9 = null;
                String[][] limitKeyArr9 = null;
                resultMap = cm(smsContent, paramKeys9, "05001014", "22091454", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys9, excludeKeys9, limitKeyArr9, channelTag);
                if (resultMap != null) return resultMap;
            }
            // The guard lists several keys, comma-separated, for ivm to test. Other guards name
            // only one key.
            if (ivm(passExpression, "piaohao,k_hangban")) {
                // A "#" suffix on the repeated from/to place keys sets them apart from plain "*"
                // repeats. The cm call treats the two forms as different keys.
                String[] paramKeys10 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "*travel_issueairticket_from_place_arr_complex#", "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr"};
                String[][] requireAllKeys10 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys10 = null;
                String[][] limitKeyArr10 = null;
                resultMap = cm(smsContent, paramKeys10, "05001014", "31091754", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys10, excludeKeys10, limitKeyArr10, channelTag);
                if (resultMap != null) return resultMap;
            }
            // This is the shortest unguarded pattern: flight, places, date and times, with no
            // names or ticket numbers. Templates after it only see messages that this one also
            // failed to match.
            String[] paramKeys11 = new String[]{"travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr"};
            String[][] requireAllKeys11 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys11 = null;
            String[][] limitKeyArr11 = null;
            resultMap = cm(smsContent, paramKeys11, "05001014", "23181605", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys11, excludeKeys11, limitKeyArr11, channelTag);
            if (resultMap != null) return resultMap;

            // The key list is the same as template 5's. They differ only in the template id passed
            // to cm, so the id is what tells the two results apart.
            String[] paramKeys12 = new String[]{"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
            String[][] requireAllKeys12 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys12 = null;
            String[][] limitKeyArr12 = null;
            resultMap = cm(smsContent, paramKeys12, "05001014", "23181618", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys12, excludeKeys12, limitKeyArr12, channelTag);
            if (resultMap != null) return resultMap;

            if (ivm(passExpression, "chupiao,piaohao")) {
                String[] paramKeys13 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_ad_content_arr"};
                String[][] requireAllKeys13 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys13 = null;
                String[][] limitKeyArr13 = null;
                resultMap = cm(smsContent, paramKeys13, "05001014", "25091745", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys13, excludeKeys13, limitKeyArr13, channelTag);
                if (resultMap != null) return resultMap;
            }

            String[] paramKeys14 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr"};
            String[][] requireAllKeys14 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
            String[][] excludeKeys14 = null;
            String[][] limitKeyArr14 = null;
            resultMap = cm(smsContent, paramKeys14, "05001014", "28051406", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys14, excludeKeys14, limitKeyArr14, channelTag);
            if (resultMap != null) return resultMap;

            if (ivm(passExpression, "piaohao")) {
                String[] paramKeys15 = new String[]{"travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr"};
                String[][] requireAllKeys15 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys15 = null;
                String[][] limitKeyArr15 = null;
                resultMap = cm(smsContent, paramKeys15, "05001014", "31091828", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys15, excludeKeys15, limitKeyArr15, channelTag);
                if (resultMap != null) return resultMap;
            }

            if (ivm(passExpression, "chupiao,piaohao,k_hangban")) {
                String[] paramKeys16 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"};
                String[][] requireAllKeys16 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys16 = null;
                String[][] limitKeyArr16 = null;
                resultMap = cm(smsContent, paramKeys16, "05001014", "39161006", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys16, excludeKeys16, limitKeyArr16, channelTag);
                if (resultMap != null) return resultMap;
            }

            // This is the only template that takes credential numbers, up to five, placed after
            // the ticket numbers.
            if (ivm(passExpression, "k_shenfengzhen,piaohao")) {
                String[] paramKeys17 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_credentialnum", "*travel_issueairticket_credentialnum", "*travel_issueairticket_credentialnum", "*travel_issueairticket_credentialnum", "*travel_issueairticket_credentialnum"};
                String[][] requireAllKeys17 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys17 = null;
                String[][] limitKeyArr17 = null;
                resultMap = cm(smsContent, paramKeys17, "05001014", "47101000", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys17, excludeKeys17, limitKeyArr17, channelTag);
                if (resultMap != null) return resultMap;
            }

            // A second "piaohao"-only guard. It is reached only if template 15 returned null, and
            // it adds airline and order number fields.
            if (ivm(passExpression, "piaohao")) {
                String[] paramKeys18 = new String[]{"travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_airline", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr"};
                String[][] requireAllKeys18 = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
                String[][] excludeKeys18 = null;
                String[][] limitKeyArr18 = null;
                resultMap = cm(smsContent, paramKeys18, "05001014", "47131443", una, matchTempMap, "travel_issueairticket_", null, sceneMap, "", hanghaiTag + "机票出票", requireAllKeys18, excludeKeys18, limitKeyArr18, channelTag);
                if (resultMap != null) return resultMap;
            }

            // No template matched: record the company name for later matching
            matchTempMap.put("@CORP_NAME", hanghaiTag);
        }
        // Null means no template produced a result. The caller must then read matchTempMap for the
        // "@CORP_NAME" or "~" entry set above.
        return null;
    }
}
