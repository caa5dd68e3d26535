package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
    /**
     * Public, static and mutable, and never assigned in this class. It is null until some other
     * code sets it, and every cm call below receives whatever value it holds at call time.
     */
    public static String una;

    /**
     * Returns null when no branch produces a result, so callers must handle null. On some null
     * paths the method still writes entries into replaceData first: lines 73, 78 and 944 do, while
     * the early return at line 23 leaves replaceData untouched. The map is therefore mutated even
     * when nothing is returned.
     */
    public static Map<String, Object> md225(Map<String, String> map, String content,
                                            HashMap<String, String> replaceData) throws Exception {
        // First pass: keywords looked up as exclusions
        Map<String, String[]> matchResult = new HashMap<>();
        // The keywords are one comma-joined string, and ',' is passed as the separator on the next
        // line. Any keyword added here must therefore not contain a half-width comma itself.
        String s_mod_19 = "机位无法保留,机票已出,已出票,房间最晚,航班已出票,机位已确认,正在出票,确认号,成功支付,航承运,汽车,客运,已经成功支付,订单总金额,入住,已确认支付,出票成功通知,已出票！,已确认成功,无座,上铺,下铺,中铺,硬卧,硬座,二等座,一等座,已确认机位";

        // Each lookup result is turned into text with "" + and wrapped in a one-element array.
        // Later checks compare that text against the literal "false", so only a result rendering
        // exactly as "false" counts as negative.
        matchResult.put("deft", new String[] { "" + isvm(content, "", s_mod_19, ",") });
        // The k_jine and k_piaohao entries here are read again at lines 278, 337 and 558. They are
        // separate from the keys of the same names in regExs, so changing one map does not affect
        // the other.
        matchResult.put("k_jine", new String[] { "" + isvm(content, "", "总金额", ",") });
        matchResult.put("k_piaohao", new String[] { "" + isvm(content, "", "票号", ",") });
        matchResult.put("k_jiang", new String[] { "" + isvm(content, "", "降", ",") });

        String[] regExr = matchResult.get("deft");
        // Only the "deft" entry of this first map can end the method here. Returning at this point
        // skips every later write to replaceData.
        if (regExr != null && "false".equals(regExr[0])) {
            return null;
        }

        // Second pass: keywords that must be present
        Map<String, String[]> regExs = new HashMap<>();

        // These keywords use the same ',' separator. Some also appear in the single-keyword
        // strings below, such as 总金额, 票号 and 已确认, so one phrase can set several keys at once.
        String s_deft = "已确认,办理值机手续,办理登机手续,最晚出票时间,航意险,已订位,通知出票,以免价格发生变化,已支付成功,总金额,超时支付成功,乘机人,票号";
        String s_baoxian = "为免价格";
        String s_chengjiran = "乘机人";
        // This value contains a full-width comma, which the ',' separator does not split on. The
        // part from 已订位 through 不含 therefore stays one keyword.
        String s_dingdan = "已订位成功,已订位，不含";
        String s_dingdan2 = "已订位";
        String s_wangfan = "往返机票";
        String s_tiqian = "建议您至少提前";
        String s_dengji = "登机。";
        String s_jiang = "降";
        String s_hang = "航空";
        String s_zhifu = "支付成功";
        String s_kouk = "扣款成功后保证价格";
        String s_jine = "金额,含保险费,总金额";
        String s_chupiao = "最晚出票";
        String s_hangban = "航班信息";
        String s_chaoshi = "超时支付成功";
        String s_chengyun = "实际承运航班";
        String s_anpai = "安排出票";
        String s_queren = "已确认";
        String s_piaohao = "票号";

        // The keyword strings go in the second argument position here, whereas the first pass used
        // the third. The two passes differ only in which slot gets the keywords.
        regExs.put("deft", new String[] { "" + isvm(content, s_deft, "", ",") });
        regExs.put("k_baoxian", new String[] { "" + isvm(content, s_baoxian, "", ",") });
        regExs.put("k_chengjiran", new String[] { "" + isvm(content, s_chengjiran, "", ",") });
        regExs.put("k_dingdan", new String[] { "" + isvm(content, s_dingdan, "", ",") });
        regExs.put("k_dingdan2", new String[] { "" + isvm(content, s_dingdan2, "", ",") });
        regExs.put("k_wangfan", new String[] { "" + isvm(content, s_wangfan, "", ",") });
        regExs.put("k_tiqian", new String[] { "" + isvm(content, s_tiqian, "", ",") });
        regExs.put("k_dengji", new String[] { "" + isvm(content, s_dengji, "", ",") });
        regExs.put("k_jiang", new String[] { "" + isvm(content, s_jiang, "", ",") });
        regExs.put("k_hang", new String[] { "" + isvm(content, s_hang, "", ",") });
        regExs.put("k_zhifu", new String[] { "" + isvm(content, s_zhifu, "", ",") });
        regExs.put("k_kouk", new String[] { "" + isvm(content, s_kouk, "", ",") });
        regExs.put("k_jine", new String[] { "" + isvm(content, s_jine, "", ",") });
        regExs.put("k_chupiao", new String[] { "" + isvm(content, s_chupiao, "", ",") });
        regExs.put("k_hangban", new String[] { "" + isvm(content, s_hangban, "", ",") });
        regExs.put("k_chaoshi", new String[] { "" + isvm(content, s_chaoshi, "", ",") });
        regExs.put("k_chengyun", new String[] { "" + isvm(content, s_chengyun, "", ",") });
        regExs.put("k_anpai", new String[] { "" + isvm(content, s_anpai, "", ",") });
        regExs.put("k_queren", new String[] { "" + isvm(content, s_queren, "", ",") });
        regExs.put("k_piaohao", new String[] { "" + isvm(content, s_piaohao, "", ",") });

        regExr = regExs.get("deft");
        // When the "deft" result is "false", the corp name is recorded before the null return.
        // This differs from the exit at line 23, which records nothing.
        if (regExr != null && "false".equals(regExr[0])) {
            replaceData.put("@CORP_NAME", "携程");
            return null;
        }

        // This check happens before any branch runs. When it is true, the "~" marker is set in
        // replaceData and all the extraction branches are skipped.
        if (s(map, "05003003")) {
            replaceData.put("~", "true");
            return null;
        }

        Map<String, Object> resultMap = null;

        // One array instance is shared by every cm call below, so any change made to it during one
        // call is seen by the later calls.
        String[] checkFields = new String[]{"travel_bookairticket_channelname", "携程"};

        // From here on the branches are tried strictly in order, and the first cm call that
        // returns non-null wins. Moving a branch up or down changes which extraction is used for
        // messages that match several keyword sets.
        if (ivm(regExs, "k_anpai")) {
            // Entries in this list are passed positionally, and some repeat with a leading '*'.
            // The order and the repetitions are part of what cm receives, so reordering or
            // deduplicating changes the input.
            String[] lists = new String[]{
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex"
            };
            // The same two replacement pairs are used by most branches below. Branch 395 passes
            // null instead, and branch 609 adds a third pair.
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            // Every branch passes the same type code "05003003", prefix, channel text and
            // checkFields. Only the list, the replacement pairs and the second numeric string
            // differ between branches.
            resultMap = cm(content,lists,"05003003","36141004",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_chengjiran")) {
            String[] lists = new String[]{
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_latestdate",
                    "*travel_bookairticket_latesttime"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","19031012",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // This condition names three keys, while the branch at 609 names only two of them. A
        // message that satisfies all three reaches this branch first.
        if (ivm(regExs, "k_wangfan,k_chengjiran,k_chupiao")) {
            String[] lists = {
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_latestdate",
                    "travel_bookairticket_latesttime"
            };
            String[][] replaces = {
                    {
                            "to_place_arr_complex", "airplane"
                    },
                    {
                            "from_place_arr_complex", "airplane"
                    }
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","15031519",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replaces,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                // toReplays runs only after a non-null result and before the return, so a null
                // result from cm never reaches it. The same call with index 1 appears only in the
                // two round-trip branches, at 185 and 641.
                toReplays(resultMap,"travel_bookairticket_",1,"to_place_arr_complex","from_place_arr_complex");
                return resultMap;
            }
        }
        if (ivm(regExs, "k_dingdan")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_ad_content_arr"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","15031343",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_zhifu")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","02191723",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // This condition mixes the two maps. The k_jine,k_baoxian keys are read from the second
        // pass, and k_jiang from the first pass.
        if (ivm(regExs, "k_jine,k_baoxian") && ivm(matchResult, "k_jiang")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit",
                    "travel_bookairticket_ad_content_arr"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","15031619",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // Here k_jine comes from regExs, but k_piaohao and k_jiang come from matchResult. The same
        // names therefore refer to different lookups depending on the map.
        if (ivm(regExs, "k_jine") && ivm(matchResult, "k_piaohao,k_jiang")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","37131528",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // This branch passes null replacement pairs, unlike its neighbours. Its list holds no
        // place fields for the pairs to apply to.
        if (ivm(regExs, "k_dingdan,k_chupiao")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit",
                    "travel_bookairticket_hotline_arr",
                    "travel_bookairticket_latestdate",
                    "travel_bookairticket_latesttime"
            };
            String[][] replays = null;
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","19031236",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_queren,k_jine")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit",
                    "*travel_bookairticket_money_insurance"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","29131018",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_chaoshi")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","15031225",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // This is the first of two k_queren branches. The one at 880 runs only when this call
        // returned null.
        if (ivm(regExs, "k_queren")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaldate_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","22131502",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // Here k_jiang and k_piaohao are read from regExs, and k_jine from matchResult. This is
        // the reverse of the split used at line 337.
        if (ivm(regExs, "k_jiang,k_piaohao") && ivm(matchResult, "k_jine")) {
            String[] lists = {
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_airticketnum_arr"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","23181509",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // The replacement list has a third pair for transfer_place_arr, matching the transfer
        // entries in this branch's list.
        if (ivm(regExs, "k_wangfan,k_chengjiran")) {
            String[] lists = {
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_transfer_place_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_transfer_place_arr",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_latestdate",
                    "travel_bookairticket_latesttime"
            };
            // This branch has three replacement pairs, including transfer_place_arr. Removing that
            // pair would leave the transfer entries in the list without a replacement.
            String[][] replaces = {
                    {
                            "transfer_place_arr", "airplane"
                    },
                    {
                            "to_place_arr_complex", "airplane"
                    },
                    {
                            "from_place_arr_complex", "airplane"
                    }
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","27041131",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replaces,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                toReplays(resultMap,"travel_bookairticket_",1,"to_place_arr_complex","from_place_arr_complex");
                return resultMap;
            }
        }
        if (ivm(regExs, "k_jine,k_dingdan2")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","42611456",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_jiang,k_jine")) {
            String[] lists = {
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_departuretime_arr",
                    "*travel_bookairticket_arrivaltime_arr",
                    "*travel_bookairticket_flightnum_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit",
                    "*travel_bookairticket_money_insurance",
                    "*travel_bookairticket_latestdate",
                    "*travel_bookairticket_latesttime"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;

            resultMap = cm(content,lists,"05003003","31230216",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // This is the first of two k_piaohao-only branches. The one at 786 also requires k_hang,
        // and the one at 820 is tried only after both earlier branches have returned null.
        if (ivm(regExs, "k_piaohao")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","37091442",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }

        }
        if (ivm(regExs, "k_hang,k_piaohao")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_warning",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_airticketnum_arr"
            };

            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","37211713",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // Same condition as line 753 but with a longer list. It is reached only when both earlier
        // k_piaohao attempts returned null.
        if (ivm(regExs, "k_piaohao")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaldate_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr",
                    "*travel_bookairticket_airticketnum_arr"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","38161630",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        // Same condition as line 497. It is reached only after that branch and every branch
        // between them returned null.
        if (ivm(regExs, "k_queren")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "*travel_bookairticket_from_place_arr_complex",
                    "*travel_bookairticket_to_place_arr_complex",
                    "*travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","42191021",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }
        if (ivm(regExs, "k_dingdan2,k_chengyun")) {
            String[] lists = {
                    "travel_bookairticket_ordernum_arr",
                    "travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "*travel_bookairticket_name_arr",
                    "travel_bookairticket_from_place_arr_complex",
                    "travel_bookairticket_to_place_arr_complex",
                    "travel_bookairticket_departuredate_arr",
                    "travel_bookairticket_departuretime_arr",
                    "travel_bookairticket_arrivaltime_arr",
                    "travel_bookairticket_flightnum_arr",
                    "travel_bookairticket_money",
                    "travel_bookairticket_unit"
            };
            String[][] replays = new String[][]{
                    {"to_place_arr_complex","airplane"},
                    {"from_place_arr_complex","airplane"}
            };
            String[][] strReplaces = null;
            String[][] dateReplays = null;
            resultMap = cm(content,lists,"05003003","43041024",una,replaceData,"travel_bookairticket_",null,map,"","携程机票预订成功",replays,strReplaces,dateReplays,checkFields);
            if(resultMap != null){
                return resultMap;
            }
        }

        // This is reached when no branch produced a result. The corp name is recorded exactly as
        // in the line 73 exit, and the method still returns null.
        replaceData.put("@CORP_NAME", "携程");
        return null;
    }
}
