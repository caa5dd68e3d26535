package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

    /**
     * Passed unchanged as the fifth argument to every cm call in this class, so whatever is stored
     * here before a call is what each template sees.
     */
    public static String una;

    // 酷讯网
    public static Map<String, Object> md207(
            Map<String, String> smsContentTypeMap, String smsType,
            HashMap<String, String> resultMap) throws Exception {
        Map<String, Object> result;
        String msgId1;
        String msgid_channelname;
        msgid_channelname = "酷讯网机票出票";

        Map<String, Object> ret;

        Map<String, String[]> matchValids = new HashMap<String, String[]>();
        String kuxun = "k_chupiao";
        String validstr = "航班已经出票成功,航班已成功出票";
        String inValidStr = "";
        // isvm's result is turned into a string by concatenation, so the checks below compare it
        // with the literal "false"; a null result becomes "null" and does not count as a failed
        // check.
        String valid_deft = "" + isvm(smsType, validstr, inValidStr, ",");
        // The "deft" entry is the gate for the whole method: when it is "false", no template below
        // is tried.
        matchValids.put("deft", new String[] { valid_deft });
        // The second check reuses inValidStr, so both entries are tested with the same, empty,
        // exclusion list.
        validstr = "航班已成功,航班已经出票";
        valid_deft = "" + isvm(smsType, validstr, inValidStr, ",");
        // All three templates below are gated on this same key, so they are tried in order on one
        // condition and the first non-null result wins.
        matchValids.put(kuxun, new String[] { valid_deft });

        String[] deftArr = matchValids.get("deft");
        // A null entry or any value other than "false" lets parsing go on; only an explicit
        // "false" stops it here.
        if (deftArr != null && "false".equals(deftArr[0])) {
            // The sender name is still recorded when the text fails the gate, so callers can tell
            // which sender was tried.
            resultMap.put("@CORP_NAME", "酷讯网");
            return null;
        }

        // Checked after the gate, so "~" is only set for text that passed the "deft" check; the
        // type code matches the one handed to cm below.
        if (s(smsContentTypeMap, "05001006")) {
            resultMap.put("~", "true");
            return null;
        }
        // The first element is the result key and the second the value, the same pair for every
        // template in this method.
        String[] channelname = new String[] {
                "travel_issueairticket_channelname",
                "酷讯网" };

        if (ivm(matchValids, kuxun)) {
            // Template order matters: this thirteen-field layout is tried before the shorter
            // eight-field one, so a change in order can change which layout claims a message.
            msgId1 = "02241802";
            // The order of names here is the order the fields are taken from the text; a leading
            // "*" marks a repeated or optional slot of the same field, here up to four more
            // passenger names.
            String[] fnames = new String[] {
                    "travel_issueairticket_business_arr",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_hotline_arr" };
            // Both place fields are paired with "airplane"; every template in this class that sets
            // tovalues uses this same pair.
            String[][] tovalues = new String[][] {
                    new String[] { "to_place_arr_complex", "airplane" },
                    new String[] { "from_place_arr_complex", "airplane" } };
            String[][] replaces = null;
            String[][] replays = null;
            // Arguments passed as null or "" are the same for every call in this class; only the
            // field list, message id and type code change between templates.
            result = cm(smsType, fnames,
                    "05001006", msgId1, una,
                    resultMap, "travel_issueairticket_",
                    null, smsContentTypeMap, "", msgid_channelname,
                    tovalues, replaces, replays, channelname);
            // A null result means this layout did not fit, so the next template is tried rather
            // than returning.
            if (result != null) {
                return result;
            }
        }
        // Same gate as the template above, so this one only runs when the previous layout gave
        // null.
        if (ivm(matchValids, kuxun)) {
            msgId1 = "01061122";
            String[] fnames = new String[] { "travel_issueairticket_name_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_hotline_arr" };
            String[][] tovalues = new String[][] {
                    new String[] { "to_place_arr_complex", "airplane" },
                    new String[] { "from_place_arr_complex", "airplane" } };
            String[][] replaces = null;
            String[][] replays = null;
            result = cm(smsType, fnames,
                    "05001006", msgId1, una,
                    resultMap, "travel_issueairticket_",
                    null, smsContentTypeMap, "", msgid_channelname,
                    tovalues, replaces, replays, channelname);
            if (result != null) {
                return result;
            }
        }

        // Fallback layout for up to five name and ticket-number pairs listed one after another,
        // ending with advert text instead of a hotline.
        if (ivm(matchValids, kuxun)) {
            msgId1 = "13241400";
            String[] fnames = new String[] {
                    "travel_issueairticket_business_arr",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_name_arr",
                    "travel_issueairticket_airticketnum_arr",
                    "travel_issueairticket_ad_content_arr" };
            String[][] tovalues = new String[][] {
                    new String[] { "to_place_arr_complex", "airplane" },
                    new String[] { "from_place_arr_complex", "airplane" } };
            String[][] replaces = null;
            String[][] replays = null;
            result = cm(smsType, fnames,
                    "05001006", msgId1, una,
                    resultMap, "travel_issueairticket_",
                    null, smsContentTypeMap, "", msgid_channelname,
                    tovalues, replaces, replays, channelname);
            if (result != null) {
                return result;
            }
        }
        // Reached when the gate passed but no template gave a result; the sender is recorded and
        // null returned.
        resultMap.put("@CORP_NAME", "酷讯网");
        ret = null;
        return ret;
    }

    // 飞猪
    public static Map<String, Object> md208(
            Map<String, String> smsContentTypeMap, String smsType,
            HashMap<String, String> resultMap) throws Exception {
        Map<String, Object> result;
        String msgId1;
        String msgid_channelname;
        msgid_channelname = "飞猪机票出票";

        Map<String, Object> ret;

        Map<String, String[]> matchValids = new HashMap<String, String[]>();
        String feizhu_deft = "deft";
        // Unlike the other methods, the first check puts its phrases in the third argument with an
        // empty second one; a "false" here returns null without recording the sender name.
        String valid_deft = "" + isvm(smsType, "", "已出票！,出票成功通知",
                ",");
        matchValids.put(feizhu_deft, new String[] { valid_deft });

        String feizhu_sjhb = "k_sjhangban";
        // These two entries live in matchValids, not matchValids2, and are read only by the
        // templates that combine both maps.
        String valid_sjhb = "" + isvm(smsType, "", "确认机位", ",");
        matchValids.put(feizhu_sjhb, new String[] { valid_sjhb });
        String feizhu_shiji = "k_shiji";
        String valid_shiji = "" + isvm(smsType, "", "实际乘坐", ",");
        matchValids.put(feizhu_shiji, new String[] { valid_shiji });

        String[] deftArr = matchValids.get(feizhu_deft);

        // Note this exit, unlike the later ones, leaves "@CORP_NAME" unset.
        if (deftArr != null && "false".equals(deftArr[0])) {
            return null;
        } else {
            // A second, separate set of checks; its own "deft" entry is a second gate that must
            // also not be "false".
            Map<String, String[]> matchValids2 = new HashMap<String, String[]>();
            String feizhu_deft2 = "deft";
            String valid_deft2 = "" + isvm(smsType, "成功出票,已出票",
                    "", ",");
            matchValids2.put(feizhu_deft2, new String[] { valid_deft2 });
            String feizhu_hk = "k_hangkong";
            // Any of the three comma-separated phrases is passed to the same check, giving one
            // entry for the group.
            String valid_hk = "" + isvm(smsType,
                    "抵达办理登机,到达机场办理登机,航班", "", ",");
            matchValids2.put(feizhu_hk, new String[] { valid_hk });
            String feizhu_dd = "k_dingdan";
            String valid_dd = "" + isvm(smsType, "订单", "", ",");
            matchValids2.put(feizhu_dd, new String[] { valid_dd });
            String feizhu_yc = "k_yichu";
            String valid_yc = "" + isvm(smsType, "已出票", "", ",");
            matchValids2.put(feizhu_yc, new String[] { valid_yc });

            String[] deftArr2 = matchValids2.get(feizhu_deft2);

            // Failing the second gate records the sender, unlike failing the first.
            if (deftArr2 != null && "false".equals(deftArr2[0])) {
                resultMap.put("@CORP_NAME", "飞猪");
                return null;
            }

            if (s(smsContentTypeMap, "05001010")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] channelname = new String[] {
                    "travel_issueairticket_channelname",
                    "飞猪" };

            // This template needs one key from each map, so the two ivm calls read different maps
            // and cannot be merged into one key list.
            if (ivm(matchValids2, feizhu_hk)
                    && ivm(matchValids, feizhu_shiji)) {
                msgId1 = "28111916";
                // One name, then up to eight more, then the flight fields, then up to four more
                // flight numbers and up to nine ticket numbers; field order must follow the text
                // layout.
                String[] fnames = new String[] {
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "*travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr" };
                String[][] tovalues = new String[][] {
                        new String[] { "to_place_arr_complex", "airplane" },
                        new String[] { "from_place_arr_complex", "airplane" } };
                String[][] replaces = null;
                String[][] replays = null;
                // The result goes into ret, which is also the method's return value, so it must be
                // non-null before the return below is reached.
                ret = cm(smsType, fnames,
                        "05001010", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "",
                        msgid_channelname, tovalues, replaces, replays,
                        channelname);
                if (ret != null) {
                    // Applied only to this template's result, once in each direction between the
                    // two place fields; the value 1 is passed to both calls.
                    toReplays(ret, "travel_issueairticket_",
                            1, "to_place_arr_complex",
                            "from_place_arr_complex");
                    toReplays(ret, "travel_issueairticket_",
                            1, "from_place_arr_complex",
                            "to_place_arr_complex");
                    return ret;
                }

            }

            // Several keys are given as one comma-joined string; the same key list is also used by
            // a later template, so this one takes precedence for messages both can read.
            if (ivm(matchValids2, feizhu_hk + "," + feizhu_dd)) {
                msgId1 = "02251205";
                String[] fnames = new String[] { "travel_issueairticket_ordernum_arr",
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_ad_content_arr" };
                String[][] tovalues = new String[][] {
                        new String[] { "to_place_arr_complex", "airplane" },
                        new String[] { "from_place_arr_complex", "airplane" } };
                String[][] replaces = null;
                String[][] replays = null;
                ret = cm(smsType, fnames,
                        "05001010", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "",
                        msgid_channelname, tovalues, replaces, replays,
                        channelname);

                if (ret != null) {
                    return ret;
                }
            }
            // Adds the "already issued" key to the list above; tried only after the previous
            // template gave null.
            if (ivm(matchValids2, feizhu_hk + "," + feizhu_dd + ","
                    + feizhu_yc)) {
                msgId1 = "37211122";
                // Five legs of six fields each, in the same order, followed by order number,
                // passenger names, ticket numbers and hotline.
                String[] fnames = new String[] { "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_ordernum_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_hotline_arr" };
                String[][] tovalues = new String[][] {
                        new String[] { "to_place_arr_complex", "airplane" },
                        new String[] { "from_place_arr_complex", "airplane" } };
                String[][] replaces = null;
                String[][] replays = null;
                ret = cm(smsType, fnames,
                        "05001010", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "",
                        msgid_channelname, tovalues, replaces, replays,
                        channelname);

                if (ret != null) {
                    return ret;
                }
            }

            // Needs keys from both maps, and comes after templates with looser conditions, so it
            // only runs when those gave null.
            if (ivm(matchValids2, feizhu_hk + "," + feizhu_dd)
                    && ivm(matchValids, feizhu_sjhb + "," + feizhu_shiji)) {
                msgId1 = "31142311";
                String[] fnames = new String[] { "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_ordernum_arr",
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_hotline_arr" };
                String[][] tovalues = new String[][] {
                        new String[] { "to_place_arr_complex", "airplane" },
                        new String[] { "from_place_arr_complex", "airplane" } };
                String[][] replaces = null;
                String[][] replays = null;
                ret = cm(smsType, fnames,
                        "05001010", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "",
                        msgid_channelname, tovalues, replaces, replays,
                        channelname);

                if (ret != null) {
                    return ret;
                }
            }
            // Same key list as the earlier template with this gate; it runs only when that one and
            // the two after it gave null.
            if (ivm(matchValids2, feizhu_hk + "," + feizhu_dd)) {
                msgId1 = "36261521";
                String[] fnames = new String[] { "travel_issueairticket_ordernum_arr",
                        "travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_name_arr",
                        "travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_airticketnum_arr" };
                // The only template here with no tovalues, so place fields get no "airplane"
                // pairing for this layout.
                String[][] tovalues = null;
                String[][] replaces = null;
                String[][] replays = null;
                // Stored in result, not ret; ret is reset to null below before the shared return.
                result = cm(smsType, fnames,
                        "05001010", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "",
                        msgid_channelname, tovalues, replaces, replays,
                        channelname);
                if (result != null) {
                    return result;
                }
            }
            resultMap.put("@CORP_NAME", "飞猪");
            ret = null;
        }
        return ret;
    }

    // 华胜航空
    public static Map<String, Object> md209(
            Map<String, String> smsContentTypeMap, String smsType,
            HashMap<String, String> resultMap) throws Exception {
        Map<String, Object> ret;
        String msgId1 = "34201022";
        String msgid_channelname = "华胜航空机票出票";
        Map<String, String[]> matchValids = new HashMap<String, String[]>();
        String huasheng = "deft";
        // A single phrase decides whether this sender's one template is tried at all.
        String huasheng_deft = "" + isvm(smsType, "核对以上出票信息", "", ",");
        matchValids.put(huasheng, new String[] { huasheng_deft });

        String[] deftArr = matchValids.get(huasheng);

        if (deftArr != null && "false".equals(deftArr[0])) {
            resultMap.put("@CORP_NAME", "华胜航空");
            return null;
        } else {

            if (s(smsContentTypeMap, "05001012")) {
                resultMap.put("~", "true");
                return null;
            }

            String[] channelname = new String[] {
                    "travel_issueairticket_channelname",
                    "华胜航空" };

            // The credential number is marked with "*" and has no "_arr" suffix, unlike the other
            // field names.
            String[] fnames = new String[] { "travel_issueairticket_name_arr",
                    "*travel_issueairticket_credentialnum",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_departuretime_arr",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_arrivaltime_arr",
                    "travel_issueairticket_flightnum_arr" };
            String[][] tovalues = new String[][] {
                    new String[] { "to_place_arr_complex", "airplane" },
                    new String[] { "from_place_arr_complex", "airplane" } };
            String[][] replaces = null;
            String[][] replays = null;
            // Only one template exists for this sender, so a null result always ends in the sender
            // being recorded.
            ret = cm(smsType, fnames,
                    "05001012", msgId1, una,
                    resultMap, "travel_issueairticket_",
                    null, smsContentTypeMap, "", msgid_channelname,
                    tovalues, replaces, replays, channelname);
            if (ret != null) {
                return ret;
            }
            resultMap.put("@CORP_NAME", "华胜航空");
            ret = null;
        }
        return ret;
    }

    // 智行火车票
    public static Map<String, Object> md21(
            Map<String, String> smsContentTypeMap, String smsType,
            HashMap<String, String> resultMap) throws Exception {
        Map<String, Object> ret;
        String msgId1;
        String msgid_channelname;
        msgid_channelname = "智行火车票机票出票";

        Map<String, String[]> matchValids = new HashMap<String, String[]>();
        String zhixing_deft = "deft";
        String valid_deft = "" + isvm(smsType, "已出票", "", ",");
        matchValids.put(zhixing_deft, new String[] { valid_deft });

        String zhixing_yichup = "k_yichup";
        // Stored now but read only by the second template, which needs both this key and the
        // order-number key.
        String valid_yichup = "" + isvm(smsType, "机场已出票", "", ",");

        matchValids.put(zhixing_yichup, new String[] { valid_yichup });

        String zhixing_piaohao = "k_piaohao";
        String valid_piaohao = "" + isvm(smsType, "订单号", "", ",");
        matchValids.put(zhixing_piaohao, new String[] { valid_piaohao });

        String[] deftArr = matchValids.get(zhixing_deft);

        if (deftArr != null && "false".equals(deftArr[0])) {
            resultMap.put("@CORP_NAME", "智行火车票");
            return null;
        } else {
            if (s(smsContentTypeMap, "05001124")) {
                resultMap.put("~", "true");
                return null;
            }
            String[] channelname = new String[] {
                    "travel_issueairticket_channelname",
                    "智行火车票" };

            // This first template has no ivm gate, so it is tried for every message that passed
            // the "deft" check.
            msgId1 = "39141047";
            String[] fnames = new String[] { "travel_issueairticket_ordernum_arr",
                    "travel_issueairticket_flightnum_arr",
                    "travel_issueairticket_from_place_arr_complex",
                    "travel_issueairticket_to_place_arr_complex",
                    "travel_issueairticket_departuredate_arr",
                    "travel_issueairticket_departuretime_arr",
                    "*travel_issueairticket_arrivaldate_arr",
                    "travel_issueairticket_arrivaltime_arr",
                    "travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr",
                    "*travel_issueairticket_name_arr" };
            String[][] tovalues = new String[][] {
                    new String[] { "to_place_arr_complex", "airplane" },
                    new String[] { "from_place_arr_complex", "airplane" } };
            String[][] replaces = null;
            String[][] replays = null;
            ret = cm(smsType, fnames,
                    "05001124", msgId1, una,
                    resultMap, "travel_issueairticket_",
                    null, smsContentTypeMap, "", msgid_channelname, tovalues,
                    replaces, replays, channelname);
            if (ret != null) {
                return ret;
            }

            if (ivm(matchValids, zhixing_piaohao + ","
                    + zhixing_yichup)) {
                msgId1 = "44281544";
                // Reuses the locals from the first template; the new arrays replace the old ones,
                // which are not read again.
                fnames = new String[] { "travel_issueairticket_ordernum_arr",
                        "travel_issueairticket_departuredate_arr",
                        "travel_issueairticket_departuretime_arr",
                        "travel_issueairticket_arrivaltime_arr",
                        "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex",
                        "travel_issueairticket_name_arr",
                        "travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr",
                        "*travel_issueairticket_name_arr",
                        "*travel_issueairticket_airticketnum_arr" };
                // Set again with the same pair, so this template gets the same place pairing as
                // the first one.
                tovalues = new String[][] {
                        new String[] { "to_place_arr_complex", "airplane" },
                        new String[] { "from_place_arr_complex", "airplane" } };
                replaces = null;
                replays = null;
                ret = cm(smsType, fnames,
                        "05001124", msgId1, una,
                        resultMap, "travel_issueairticket_",
                        null, smsContentTypeMap, "", msgid_channelname, tovalues,
                        replaces, replays, channelname);
                if (ret != null) {
                    return ret;
                }
            }
            resultMap.put("@CORP_NAME", "智行火车票");
            ret = null;
        }
        return ret;
    }
}
