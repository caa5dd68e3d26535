package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static entry point that tries a fixed, ordered list of field templates against an
 * issued air ticket SMS and returns the first result that is not null.
 */
public class PU05 {

    /**
     * Passed unchanged as the same argument to every cm call below, so whatever it holds at call
     * time applies to every template attempt.
     */
    public static String una;

    // Matches an issued air ticket SMS against the field templates of each known message layout
    // and returns the first parse result that succeeds.
    public static Map<String, Object> md204(Map<String, String> param, String msgContent,
            HashMap<String, String> sendMap) throws Exception {
        // The first of two flag tables. Each entry maps a key to a one-element array holding the
        // text form of an isvm result. Later checks read these arrays through ivm by key name, so
        // the key strings must match the names used in those checks exactly.
        Map<String, String[]> prefilterFlags = new HashMap<>();
        // The "deft" entry is the gate for the whole method. If it stores the text "false", no
        // template is tried and the method returns null. Any other stored text lets parsing
        // continue.
        prefilterFlags.put("deft", new String[] { "" + isvm(msgContent, "",
                "航班已经出票,航班已出票,客票已出票,已出票！,出票成功通知,请仔细核对航班信息", ",") });
        // Built with the same isvm argument layout as "deft": keyword text in the third position
        // and an empty second position. None of the checks shown later read this key.
        prefilterFlags.put("k_laihui", new String[] { "" + isvm(msgContent, "", "）及", ",") });
        // Read later under the name "k_dingde" from this table. Do not confuse it with the entry
        // of the same name in keywordFlags, which is built from different keywords and with the
        // arguments in the other positions.
        prefilterFlags.put("k_dingde", new String[] { "" + isvm(msgContent, "", "您预订的,您购买的", ",") });
        // Used by the two templates guarded by "k_feiji,k_jipiao" as an extra condition. Changing
        // its keyword text changes which messages reach those templates.
        prefilterFlags.put("k_shicheng", new String[] { "" + isvm(msgContent, "", "实际乘坐", ",") });
        // Used only by the shared-flight template in the fallback chain.
        prefilterFlags.put("k_gongxiang", new String[] { "" + isvm(msgContent, "", "去程为共享航班", ",") });
        // None of the checks shown later read this key. It is still evaluated for every message.
        prefilterFlags.put("k_dianhua", new String[] { "" + isvm(msgContent, "", "电话", ",") });
        // This table has its own "k_qifei", separate from the one in keywordFlags. Only the
        // template guarded by "k_feiji,k_yichu2" reads this table's copy.
        prefilterFlags.put("k_qifei", new String[] { "" + isvm(msgContent, "", "起飞", ",") });
        // This key is named "k_zhongz" and not "k_zhongzhuan". Only the check guarded by
        // "k_yichu,k_dingdan" reads it.
        prefilterFlags.put("k_zhongz", new String[] { "" + isvm(msgContent, "", "中转", ",") });
        // Reading "deft" straight back from the map it was just written to means the null check
        // below can only pass. The real test is the stored text.
        String[] prefilterDefault = prefilterFlags.get("deft");
        Map<String, Object> trainDatas;
        // The text comparison works because each value was made by string concatenation. A result
        // whose text form is exactly "false" stops parsing here, and sendMap is left untouched on
        // this path.
        if (prefilterDefault != null && "false".equals(prefilterDefault[0])) {
            trainDatas = null;
        } else {
            // The second flag table. Here the keyword lists go in the second isvm argument and the
            // third is empty, the opposite layout to prefilterFlags. Keep that layout when adding
            // entries, or the same keyword would be tested differently.
            Map<String, String[]> keywordFlags = new HashMap<>();
            // This "deft" gate is separate from the first one. If it stores "false", the corporate
            // name is still written into sendMap before returning null.
            keywordFlags.put("deft", new String[] { "" + isvm(msgContent,
                    "已出票,机票已出,出票完成,已经出票,机票出票,出票。", "", ",") });
            // "k_feiji" is combined with other keys in many of the checks below. Editing its
            // keyword list shifts how messages are routed across most of the template order.
            keywordFlags.put("k_feiji", new String[] { "" + isvm(msgContent, "订单查询/退票改签,机场,航班", "", ",") });
            keywordFlags.put("k_yuding", new String[] { "" + isvm(msgContent, "您预订的,您预定的", "", ",") });
            keywordFlags.put("k_qucheng", new String[] { "" + isvm(msgContent, "去程航班", "", ",") });
            keywordFlags.put("k_huicheng", new String[] { "" + isvm(msgContent, "回程航班", "", ",") });
            keywordFlags.put("k_yichu", new String[] { "" + isvm(msgContent, "机票已出票,已经出票", "", ",") });
            keywordFlags.put("k_chupiao", new String[] { "" + isvm(msgContent, "机票已出", "", ",") });
            // The two variants differ only in full-width versus half-width closing parenthesis, so
            // both punctuation forms of the same phrase are covered.
            keywordFlags.put("k_daoda", new String[] { "" + isvm(msgContent, "到达）已出票,到达)已出票", "", ",") });
            // Not read by any check shown below. It is still evaluated for every message that
            // passes the first gate.
            keywordFlags.put("k_zhiji", new String[] { "" + isvm(msgContent,
                    "办理值机手续。【,办理乘机手续。【,请认准95524为", "", ",") });
            keywordFlags.put("k_jipiao", new String[] { "" + isvm(msgContent, "机票已出,机票出票", "", ",") });
            // "k_yichu2" tests a shorter phrase than "k_yichu", so a message can set this flag
            // without setting "k_yichu". Templates guarded by one do not imply the other.
            keywordFlags.put("k_yichu2", new String[] { "" + isvm(msgContent, "已出票", "", ",") });
            keywordFlags.put("k_shiji", new String[] { "" + isvm(msgContent, "实际乘坐", "", ",") });
            keywordFlags.put("k_qifei", new String[] { "" + isvm(msgContent, "起飞", "", ",") });
            keywordFlags.put("k_dingdan", new String[] { "" + isvm(msgContent, "订单号", "", ",") });
            keywordFlags.put("k_zhongzhuan", new String[] { "" + isvm(msgContent, "中转", "", ",") });
            keywordFlags.put("k_piaohao", new String[] { "" + isvm(msgContent, "票号", "", ",") });
            keywordFlags.put("k_wangfan", new String[] { "" + isvm(msgContent, "往返机票", "", ",") });
            keywordFlags.put("k_ting", new String[] { "" + isvm(msgContent, "经停", "", ",") });
            // Shares the name "k_dingde" with the prefilterFlags entry but uses only one of its
            // keywords, and with the argument order swapped. Which map ivm is given decides which
            // of the two is tested.
            keywordFlags.put("k_dingde", new String[] { "" + isvm(msgContent, "您购买的", "", ",") });
            keywordFlags.put("k_warning", new String[] { "" + isvm(msgContent, "共享航班,请提前", "", ",") });
            // The map is populated just above, so this lookup always finds the entry. Only its
            // stored text decides the branch.
            String[] keywordDefault = keywordFlags.get("deft");
            if (keywordDefault != null && "false".equals(keywordDefault[0])) {
                // Rejected messages still carry the corporate name back to the caller through
                // sendMap, even though the returned map is null.
                sendMap.put("@CORP_NAME", "去哪儿网");
                trainDatas = null;
            } else if (s(param, "05001001")) {
                sendMap.put("~", "true");
                trainDatas = null;
            } else {
                // A shared pair passed as the last argument to every cm call that follows.
                // Changing it affects every template at once.
                String[] channel = { "travel_issueairticket_channelname", "去哪儿网" };
                // 去程、回程
                if (ivm(keywordFlags, "k_qucheng,k_huicheng,k_wangfan")) {
                    // Every key carries the "travel_issueairticket_" prefix that is also passed to
                    // cm on its own. Entries beginning with "*" and the base entries repeat in
                    // groups, so the list length fixes how many repeated groups this template can
                    // hold. Here there are five starred groups of flight, date, time and
                    // connection fields after the first leg.
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_connectingflightnum_arr", "*travel_issueairticket_transferdate_arr",
                            "*travel_issueairticket_transfertime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_connectingflightnum_arr", "*travel_issueairticket_transferdate_arr",
                            "*travel_issueairticket_transfertime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_connectingflightnum_arr", "*travel_issueairticket_transferdate_arr",
                            "*travel_issueairticket_transfertime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_connectingflightnum_arr", "*travel_issueairticket_transferdate_arr",
                            "*travel_issueairticket_transfertime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_departuretime_arr",
                            "*travel_issueairticket_connectingflightnum_arr", "*travel_issueairticket_transferdate_arr",
                            "*travel_issueairticket_transfertime_arr", "travel_issueairticket_ordernum_arr",
                            "travel_issueairticket_hotline_arr", "travel_issueairticket_business_arr" };
                    // Pairs a key suffix, without the shared prefix, with "airplane". The suffixes
                    // must match the tails of keys in keyNames.
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    // Left null here and in every other template. Kept as named locals so each cm
                    // call has the same shape.
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    // The fifth argument differs between templates and identifies this one. The
                    // fourth argument is the same value tested with s before the chain started.
                    trainDatas = cm(msgContent, keyNames, "05001001", "23242045", una, sendMap,
                            "travel_issueairticket_", null, param, "",
                            "去哪儿网机票出票", relevancys, sensitives, insteads, channel);
                    // Only the first two templates post-process their result with toReplays before
                    // returning it. A result from any later template is returned as cm produced
                    // it.
                    if (trainDatas != null) {
                        // Called twice with the place keys swapped, once in each direction. Keep
                        // both calls together and in this order, because dropping or reordering
                        // one changes which field is processed against which.
                        toReplays(trainDatas, "travel_issueairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(trainDatas, "travel_issueairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return trainDatas;
                    }
                }
                // 往返
                if (ivm(keywordFlags, "k_wangfan")) {
                    // A shorter two-leg layout with no starred repeat groups for the legs. Only
                    // the hotline and business fields at the end are starred.
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_ordernum_arr",
                            "*travel_issueairticket_hotline_arr", "*travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    // Uses a different template identifier from the first block but the same
                    // post-processing, so both round-trip layouts produce results shaped the same
                    // way.
                    trainDatas = cm(msgContent, keyNames, "05001001", "13241154", una, sendMap,
                            "travel_issueairticket_", null, param, "",
                            "去哪儿网机票出票", relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        toReplays(trainDatas, "travel_issueairticket_", 1, "to_place_arr_complex", "from_place_arr_complex");
                        toReplays(trainDatas, "travel_issueairticket_", 1, "from_place_arr_complex", "to_place_arr_complex");
                        return trainDatas;
                    }
                }
                // Mixes the two tables. "k_yichu,k_dingdan" is read from keywordFlags and
                // "k_zhongz" from prefilterFlags.
                if (ivm(keywordFlags, "k_yichu,k_dingdan") && ivm(prefilterFlags, "k_zhongz")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_ordernum_arr", "travel_issueairticket_hotline_arr",
                            "travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "01061006", una, sendMap,
                            "travel_issueairticket_", null, param, "",
                            "去哪儿网机票出票", relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Unlike the others, this template passes a replacement map to cm instead of null.
                if (ivm(keywordFlags, "k_feiji,k_warning") && ivm(prefilterFlags, "k_dingde")) {
                    String[] keyNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_name_arr",
                            "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_warning" };
                    // Maps the full to-place key to the stop-over word. This map is created fresh
                    // on each call and is never shared between templates.
                    Map<String, String> replaces = new HashMap<String, String>();
                    // The key here includes the shared prefix, while the relevancy entries below
                    // use suffixes without it. The two tables name fields in different forms.
                    replaces.put("travel_issueairticket_to_place_arr_complex", "经停");
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "36071625",
                            una, sendMap, "travel_issueairticket_", replaces, param, "", "去哪儿网机票出票", relevancys,
                            sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // This is the first template whose relevancy list also covers "pause_place_arr",
                // so stop-over places get the same "airplane" pairing as the endpoints.
                if (ivm(keywordFlags, "k_feiji,k_ting") && ivm(prefilterFlags, "k_dingde")) {
                    String[] keyNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_pause_place_arr",
                            "travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr" };
                    // Has three entries. Templates that extract a pause or transfer place list
                    // that place here as well.
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" },
                            { "pause_place_arr", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "01061052",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // The same guard appears again in the fallback chain with another template
                // identifier and a slightly different key list. This one is tried first.
                if (ivm(keywordFlags, "k_feiji,k_jipiao") && ivm(prefilterFlags, "k_shicheng")) {
                    String[] keyNames = { "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_warning", "travel_issueairticket_hotline_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "47011043",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Requires all four keyword flags. The looser checks that follow can still catch
                // messages that fail this one.
                if (ivm(keywordFlags, "k_dingdan,k_feiji,k_zhongzhuan,k_qifei")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_connectingflightnum_arr", "travel_issueairticket_transferdate_arr",
                            "travel_issueairticket_transfertime_arr", "travel_issueairticket_ordernum_arr",
                            "travel_issueairticket_hotline_arr", "travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "23201107",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_feiji,k_dingdan,k_qifei,k_yuding")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_ordernum_arr", "travel_issueairticket_hotline_arr",
                            "travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "13161436",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Its keyNames include "transfer_place_arr", and the relevancy list covers that
                // field as well.
                if (ivm(keywordFlags, "k_yichu,k_zhongzhuan,k_dingdan")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_transferdate_arr", "travel_issueairticket_transfertime_arr",
                            "travel_issueairticket_transfer_place_arr", "travel_issueairticket_connectingflightnum_arr",
                            "travel_issueairticket_ordernum_arr", "travel_issueairticket_hotline_arr",
                            "travel_issueairticket_business_arr" };
                    // "transfer_place_arr" comes first in this list, ahead of the two endpoints.
                    // Templates that extract transfer places all keep it in the leading position.
                    String[][] relevancys = { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                            { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "13241224",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_feiji,k_yuding")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_ordernum_arr", "travel_issueairticket_hotline_arr",
                            "travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "13241228",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // A single-flag guard. Any message with "k_yichu" set that reaches this point is
                // tried against this short six-field template before the more specific ones below
                // it.
                if (ivm(keywordFlags, "k_yichu")) {
                    String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "19091721",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_yichu,k_dingdan")) {
                    // The entry ending in "#" is an extra key next to its plain form. It keeps
                    // that exact spelling wherever it is used.
                    String[] keyNames = { "travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_to_place_arr_complex#",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_ordernum_arr", "travel_issueairticket_business_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "19091931",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_yichu,k_piaohao")) {
                    String[] keyNames = { "travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr",
                            "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_airticketnum_arr",
                            "travel_issueairticket_boardinggate", "travel_issueairticket_seat_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "22222222",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Reads "k_dingde" from prefilterFlags, not from keywordFlags.
                if (ivm(keywordFlags, "k_qifei,k_feiji") && ivm(prefilterFlags, "k_dingde")) {
                    String[] keyNames = { "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_flightnum_arr",
                            "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "47141121",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Two prefilter flags are required together, and both are read from
                // prefilterFlags, including that table's own "k_qifei".
                if (ivm(keywordFlags, "k_feiji,k_yichu2") && ivm(prefilterFlags, "k_dingde,k_qifei")) {
                    String[] keyNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "25071440",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_feiji,k_dingde")) {
                    String[] keyNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_from_place_arr_complex#",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_to_place_arr_complex#",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr",
                            "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr",
                            "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_business_arr",
                            "travel_issueairticket_hotline_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "25181947",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_feiji,k_jipiao,k_shiji")) {
                    String[] keyNames = { "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                            "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr",
                            "travel_issueairticket_hotline_arr", "travel_issueairticket_flightnum_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "30221716",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                if (ivm(keywordFlags, "k_daoda") && ivm(prefilterFlags, "k_dingde")) {
                    String[] keyNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_departuredate_arr", "*travel_issueairticket_from_place_arr_complex",
                            "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_name_arr", "*travel_issueairticket_airticketnum_arr",
                            "*travel_issueairticket_warning", "travel_issueairticket_business_arr",
                            "travel_issueairticket_hotline_arr", "travel_issueairticket_ad_content_arr" };
                    String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitives = null;
                    String[][] insteads = null;
                    trainDatas = cm(msgContent, keyNames, "05001001", "35241602",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancys, sensitives, insteads, channel);
                    if (trainDatas != null) {
                        return trainDatas;
                    }
                }
                // Once every guarded template has failed, this five-field template is tried with
                // no flag guard.
                String[] keyNames = { "travel_issueairticket_from_place_arr_complex",
                        "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                        "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr" };
                String[][] relevancys = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                String[][] sensitives = null;
                String[][] insteads = null;
                // If this call succeeds, control skips the nested chain and reaches the final
                // return with this result.
                trainDatas = cm(msgContent, keyNames, "05001001", "34131439", una,
                        sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票", relevancys, sensitives, insteads, channel);
                // The nested chain below runs only when the unguarded attempt returned null. Each
                // success inside it returns at once.
                if (trainDatas == null) {
                    String[] kssNames = { "travel_issueairticket_departuredate_arr",
                            "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "*travel_issueairticket_departuredate_arr",
                            "*travel_issueairticket_departuretime_arr", "*travel_issueairticket_arrivaltime_arr",
                            "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
                            "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_warning" };
                    // Differently named locals keep these separate from the outer variables that
                    // are still in scope.
                    String[][] relevancyss = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
                    String[][] sensitivess = null;
                    String[][] instead = null;
                    // This second attempt is also unguarded, and its template identifier follows
                    // directly after the one used with the replacement map earlier.
                    trainDatas = cm(msgContent, kssNames, "05001001", "36071626",
                            una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                            relevancyss, sensitivess, instead, channel);
                    // From here on, each template returns on success. If all of them fail, control
                    // falls to the corporate-name write at the end of this block.
                    if (trainDatas == null) {
                        // Guarded by "k_yichu2" alone, so many messages reach this template first
                        // within the fallback chain.
                        if (ivm(keywordFlags, "k_yichu2")) {
                            String[] keyNames1 = { "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_flightnum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42221911",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // Needs the shared-flight phrase from prefilterFlags as well as
                        // "k_yichu2".
                        if (ivm(keywordFlags, "k_yichu2") && ivm(prefilterFlags, "k_gongxiang")) {
                            String[] keyNames1 = { "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr",
                                    "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42221924",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_yichu2,k_yuding")) {
                            // Both place keys appear twice, once plain and once with a "#" suffix.
                            String[] keyNames1 = { "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex#",
                                    "travel_issueairticket_to_place_arr_complex#", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42250905",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_wangfan,k_yichu2")) {
                            String[] keyNames1 = { "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42250907",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // The two "k_yichu" checks that follow run one after the other. If the
                        // transfer-place template returns null, the simpler multi-leg template is
                        // tried next.
                        if (ivm(keywordFlags, "k_yichu")) {
                            String[] keyNames1 = { "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_transfer_place_arr",
                                    "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_connectingflightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42250914",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_yichu")) {
                            String[] keyNames1 = { "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "42250915",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // 往返
                        if (ivm(keywordFlags, "k_jipiao,k_dingdan,k_wangfan")) {
                            String[] keyNames1 = { "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_transfer_place_arr",
                                    "travel_issueairticket_connectingflightnum_arr",
                                    "travel_issueairticket_transferdate_arr", "travel_issueairticket_transfertime_arr",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "44161008",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // Passes its own replacement map, built the same way as the earlier one,
                        // and adds "pause_place_arr" to the relevancy list.
                        if (ivm(keywordFlags, "k_yichu2") && ivm(prefilterFlags, "k_dingde")) {
                            String[] keyNames1 = { "travel_issueairticket_ordernum_arr",
                                    "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_pause_place_arr", "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr",
                                    "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "travel_issueairticket_warning" };
                            // A new map local to this block, holding the same single replacement
                            // as the earlier template.
                            Map<String, String> replaces1 = new HashMap<String, String>();
                            replaces1.put("travel_issueairticket_to_place_arr_complex", "经停");
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" }, { "pause_place_arr", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47091454",
                                    una, sendMap, "travel_issueairticket_", replaces1, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1,
                                    channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // Same flags as the earlier check, but with a different template
                        // identifier and "travel_issueairticket_warning" added at the end of the
                        // key list. It is tried here only after every earlier template has failed.
                        if (ivm(keywordFlags, "k_feiji,k_jipiao") && ivm(prefilterFlags, "k_shicheng")) {
                            String[] keyNames1 = { "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_hotline_arr",
                                    "travel_issueairticket_warning" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47011047",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_jipiao,k_piaohao")) {
                            String[] keyNames1 = { "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_hotline_arr",
                                    "travel_issueairticket_warning" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47091130",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_yichu2,k_dingdan")) {
                            String[] keyNames1 = { "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr",
                                    "*travel_issueairticket_ordernum_arr", "*travel_issueairticket_ordernum_arr",
                                    "*travel_issueairticket_ordernum_arr", "*travel_issueairticket_ordernum_arr",
                                    "travel_issueairticket_warning" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47091152",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_yichu2,k_piaohao")) {
                            // The only template that asks for "travel_issueairticket_airline".
                            String[] keyNames1 = { "travel_issueairticket_ordernum_arr", "travel_issueairticket_airline",
                                    "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr",
                                    "travel_issueairticket_arrivaltime_arr", "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr",
                                    "*travel_issueairticket_flightnum_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_arrivaldate_arr", "*travel_issueairticket_arrivaltime_arr",
                                    "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr",
                                    "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_warning" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47101033",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_feiji,k_yichu2,k_piaohao")) {
                            // The only template that asks for the money and unit fields.
                            String[] keyNames1 = { "travel_issueairticket_ordernum_arr",
                                    "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaldate_arr",
                                    "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr",
                                    "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
                                    "*travel_issueairticket_airticketnum_arr", "travel_issueairticket_money",
                                    "travel_issueairticket_unit", "travel_issueairticket_warning" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47131617",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // The next two templates are both guarded by "k_dingdan" alone. The
                        // transfer layout is tried before the plain multi-leg layout.
                        if (ivm(keywordFlags, "k_dingdan")) {
                            String[] keyNames1 = { "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_transfer_place_arr",
                                    "travel_issueairticket_connectingflightnum_arr",
                                    "travel_issueairticket_transferdate_arr", "travel_issueairticket_transfertime_arr",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_transfer_place_arr",
                                    "*travel_issueairticket_connectingflightnum_arr",
                                    "*travel_issueairticket_transferdate_arr",
                                    "*travel_issueairticket_transfertime_arr",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "transfer_place_arr", "airplane" }, { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47131634",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        if (ivm(keywordFlags, "k_dingdan")) {
                            String[] keyNames1 = { "travel_issueairticket_flightnum_arr",
                                    "travel_issueairticket_departuredate_arr",
                                    "travel_issueairticket_departuretime_arr",
                                    "travel_issueairticket_from_place_arr_complex",
                                    "travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex",
                                    "*travel_issueairticket_flightnum_arr", "*travel_issueairticket_departuredate_arr",
                                    "*travel_issueairticket_departuretime_arr",
                                    "*travel_issueairticket_from_place_arr_complex",
                                    "*travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ordernum_arr" };
                            String[][] relevancys1 = { { "to_place_arr_complex", "airplane" },
                                    { "from_place_arr_complex", "airplane" } };
                            String[][] sensitives1 = null;
                            String[][] insteads1 = null;
                            trainDatas = cm(msgContent, keyNames1, "05001001", "47131638",
                                    una, sendMap, "travel_issueairticket_", null, param, "", "去哪儿网机票出票",
                                    relevancys1, sensitives1, insteads1, channel);
                            if (trainDatas != null) {
                                return trainDatas;
                            }
                        }
                        // Reached only when every fallback template has failed. The corporate name
                        // is written to sendMap, the same as on the second gate's rejection path.
                        sendMap.put("@CORP_NAME", "去哪儿网");
                        trainDatas = null;
                    }
                }
            }
        }
        // Returns null after the first gate, the second gate, the s check or a fully failed
        // fallback chain. It returns a non-null map only when the unguarded five-field template
        // succeeded.
        return trainDatas;
    }
}
