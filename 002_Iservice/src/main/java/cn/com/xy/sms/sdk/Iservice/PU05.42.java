package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;


public class PU05 {

    /**
     * Shared static value passed unchanged to every cm call in md266, so whatever it holds when
     * md266 runs applies to all templates tried in that call.
     */
    public static String una;

    // Tries the hotel-order SMS templates one after another; the first template that extracts a result wins.
    public static Map<String, Object> md266(Map<String, String> elementsMap, String message, HashMap<String, String> sceneMap)
            throws Exception {
        // The first keyword map passes its comma-separated list as the third isvm argument. The
        // second map built below passes its lists as the second argument. The two maps are not
        // interchangeable.
        Map<String, String[]> keywordsMap = new HashMap<String, String[]>();
        // Appending "" turns each isvm result into a String, so the gate below can compare it to
        // "false". Each map value is a one-element array, which is why the checks read k[0].
        keywordsMap.put("deft", new String[] { isvm(message, "", "订单已确认,出票,无法联系,已支付完成,取票密码,汽车票,开车时间,取票号,已预订成功", ",") + "" });
        keywordsMap.put("k_zao", new String[] { isvm(message, "", "无,有", ",") + "" });
        keywordsMap.put("k_keyun", new String[] { isvm(message, "", "客运站,汽车站", ",") + "" });
        keywordsMap.put("k_yuding", new String[] { isvm(message, "", "双早", ",") + "" });
        keywordsMap.put("k_youzao", new String[] { isvm(message, "", "无早,有早", ",") + "" });
        keywordsMap.put("k_jia", new String[] { isvm(message, "", "总价", ",") + "" });
        keywordsMap.put("k_ding", new String[] { isvm(message, "", "您的订单", ",") + "" });
        keywordsMap.put("k_dingdanhao", new String[] { isvm(message, "", "订单号", ",") + "" });
        keywordsMap.put("k_queren", new String[] { isvm(message, "", "确认号", ",") + "" });
        keywordsMap.put("k_weidao", new String[] { isvm(message, "", "未到酒店", ",") + "" });
        keywordsMap.put("k_weidaodian", new String[] { isvm(message, "", "未到店", ",") + "" });
        keywordsMap.put("k_wuzao", new String[] { isvm(message, "", "无早", ",") + "" });
        keywordsMap.put("k_tuangou", new String[] { isvm(message, "", "团购券", ",") + "" });
        keywordsMap.put("k_ciri", new String[] { isvm(message, "", "次日", ",") + "" });
        // This keeps a reference to the first map before keywordsMap is reassigned to a new map.
        // Later conditions deliberately mix the two maps. Some keys exist in both with different
        // keyword lists (k_queren, k_zao, k_yuding), so which map a check reads changes its
        // meaning.
        Map<String, String[]> basicKeywordsMap = keywordsMap;
        String[] k;
        k = basicKeywordsMap.get("deft");
        // First gate: if "deft" in the first map came back as the string "false", md266 returns
        // null before sceneMap is touched.
        if (k != null && "false".equals(k[0])) {
            return null;
        }
        // From here on, keywordsMap is the second map. Every ivm(keywordsMap, ...) below reads
        // these keys, and every ivm(basicKeywordsMap, ...) reads the first map's keys.
        keywordsMap = new HashMap<String, String[]>();
        keywordsMap.put("deft",
                new String[] { isvm(
                        message,
                        "前抵店,提前离店,订单已提交,最晚保留到,保留至,如变更,确认,入住,完成订单修改,预订,满房,订单号",
                        "", ","
                        ) + "" });
        keywordsMap.put("k_bianhua", new String[] { isvm(message, "方便查看酒店位置,行程有变,如未入住", "", ",") + "" });
        keywordsMap.put("k_yuding", new String[] { isvm(message, "预订,预定", "", ",") + "" });
        keywordsMap.put("k_zongjia", new String[] { isvm(message, "总价", "", ",") + "" });
        keywordsMap.put("k_queren", new String[] { isvm(message, "确认：,确认:,确认安排,确认房间", "", ",") + "" });
        keywordsMap.put("k_guangg", new String[] { isvm(message, "如取消请回复,不能取消修改,如变更,延住成功", "", ",") + "" });
        keywordsMap.put("k_qita", new String[] { isvm(message, "前抵店或行程有变,提前离店当天,扣除全部房费,扣除担保金额,前抵店或者行程有变", "", ",") + "" });
        keywordsMap.put("k_zao", new String[] { isvm(message, "早", "", ",") + "" });
        keywordsMap.put("k_tishi", new String[] { isvm(message, "有变,保留,行程有变", "", ",") + "" });
        keywordsMap.put("k_querenhao", new String[] { isvm(message, "确认号", "", ",") + "" });
        keywordsMap.put("k_buneng", new String[] { isvm(message, "不能,及以上", "", ",") + "" });
        keywordsMap.put("k_fangfei", new String[] { isvm(message, "房费", "", ",") + "" });
        keywordsMap.put("k_kouchu", new String[] { isvm(message, "扣除", "", ",") + "" });
        keywordsMap.put("k_ruzhu", new String[] { isvm(message, "入住", "", ",") + "" });
        keywordsMap.put("k_ruzhu2", new String[] { isvm(message, "入住日期", "", ",") + "" });
        keywordsMap.put("k_yitjiao", new String[] { isvm(message, "订单已提交", "", ",") + "" });
        keywordsMap.put("k_yidingde", new String[] { isvm(message, "【XC】您预订的", "", ",") + "" });
        keywordsMap.put("k_chiri", new String[] { isvm(message, "保留至次日中午", "", ",") + "" });
        keywordsMap.put("k_yuliu", new String[] { isvm(message, "房间已为您预留", "", ",") + "" });
        keywordsMap.put("k_lianxi", new String[] { isvm(message, "行程有变请联系,支付", "", ",") + "" });
        keywordsMap.put("k_danhao", new String[] { isvm(message, "订单号", "", ",") + "" });
        keywordsMap.put("k_xiugai", new String[] { isvm(message, "取消修改时间", "", ",") + "" });
        keywordsMap.put("k_tijiao", new String[] { isvm(message, "订单已提交", "", ",") + "" });
        keywordsMap.put("k_yuyue", new String[] { isvm(message, "预约成功", "", ",") + "" });
        keywordsMap.put("k_noqueren", new String[] { isvm(message, "不能确认", "", ",") + "" });
        keywordsMap.put("k_dizhi", new String[] { isvm(message, "酒店地址", "", ",") + "" });
        keywordsMap.put("k_zuiwan", new String[] { isvm(message, "最晚保留到", "", ",") + "" });
        keywordsMap.put("k_guanyu", new String[] { isvm(message, "关于", "", ",") + "" });
        keywordsMap.put("k_jingjiu", new String[] { isvm(message, "景酒", "", ",") + "" });
        // Second gate, evaluated on the second map's "deft" entry.
        k = keywordsMap.get("deft");
        // Unlike the first gate, this rejection records "@CORP_NAME" in sceneMap before returning
        // null. The caller therefore gets a side effect even though no result is produced.
        if (k != null && "false".equals(k[0])) {
            sceneMap.put("@CORP_NAME", "携程");
            return null;
        }

        // Checked only after both keyword gates pass. When s reports true for this code, md266
        // marks sceneMap with "~" and returns null without trying any template. The same code is
        // passed as the third argument of every cm call below.
        if (s(elementsMap, "05015003")){
            sceneMap.put("~", "true");
            return null;
        }

        // One two-element array passed as the last argument of every template attempt. Changing it
        // here affects all of them at once.
        String [] feildsValid = {"travel_hotelorder_channelname","携程"};
        Map<String, Object> resultMap;
        // Template order is the matching priority. The first cm call that returns non-null ends
        // md266, so moving a block earlier lets it claim messages a later block would have
        // handled.
        if (ivm(keywordsMap, "k_yuyue,k_ruzhu2")){
            // Entries in fields are passed to cm in this exact order, repeats and "*" prefixes
            // included. Reordering, removing duplicates or dropping a prefix changes the array cm
            // receives.
            String [] fields = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_roomnum","travel_hotelorder_num_sure","travel_hotelorder_checkindate","travel_hotelorder_hoteladd","*travel_hotelorder_hotelphonenum"};
            // Each branch declares its own null locals inside the if block. They go out of scope
            // at the closing brace and do not affect later branches.
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "27091605",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if (ivm(keywordsMap, "k_tijiao")){
            String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_ordernum","travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "12191437",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if (ivm(keywordsMap, "k_xiugai")){
            String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_num_sure","travel_hotelorder_date_cancel","travel_hotelorder_time_cancel","travel_hotelorder_warning","*travel_hotelorder_hotelphonenum"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "27231139",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This condition reads only the second map. The same condition appears again further down
        // with template "35231730", which is reached only if this attempt returns null and nothing
        // in between matches.
        if (ivm(keywordsMap, "k_qita,k_queren,k_zao,k_tishi")){
            // The repeated "*travel_hotelorder_hotelphonenum" entries are separate array
            // positions. Their count is part of what cm receives.
            String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum", "travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_moneytype", "travel_hotelorder_money","travel_hotelorder_unit","*travel_hotelorder_date_reserved",
                    "*travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "35231711",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This combines both maps. k_qita and k_lianxi come from the second map, and k_ciri comes
        // from the first.
        if (ivm(keywordsMap, "k_qita,k_lianxi") && ivm(basicKeywordsMap, "k_ciri")){
            String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_nightnum", "*travel_hotelorder_date", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_unit", "travel_hotelorder_hotelphonenum"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "35231720",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // k_yuding here is read from basicKeywordsMap, which uses the first map's keyword list,
        // not the "预订,预定" list stored under the same key in keywordsMap.
        if (ivm(keywordsMap, "k_queren,k_zao,k_tishi") && ivm(basicKeywordsMap, "k_yuding")){
            // The date, moneytype, money and unit quartet repeats in the same order several times.
            // Keep the groups aligned if entries are added or removed.
            String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
                    "travel_hotelorder_nightnum","travel_hotelorder_date","travel_hotelorder_moneytype","travel_hotelorder_money","travel_hotelorder_unit",
                    "*travel_hotelorder_date","*travel_hotelorder_moneytype","*travel_hotelorder_money","*travel_hotelorder_unit",
                    "*travel_hotelorder_date","*travel_hotelorder_moneytype","*travel_hotelorder_money","*travel_hotelorder_unit",
                    "*travel_hotelorder_date","*travel_hotelorder_moneytype","*travel_hotelorder_money","*travel_hotelorder_unit",
                    "*travel_hotelorder_date","*travel_hotelorder_moneytype","*travel_hotelorder_money","*travel_hotelorder_unit",
                    "*travel_hotelorder_date_reserved","*travel_hotelorder_time_reserved", "*travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "35231719",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // k_querenhao and k_queren are distinct keys in the second map. Only k_queren also exists
        // in the first map, with a different keyword list.
        if (ivm(keywordsMap, "k_querenhao,k_queren,k_fangfei,k_kouchu")){
            String [] fields = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype",
                    "travel_hotelorder_nightnum", "travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "12301629",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if (ivm(keywordsMap, "k_ruzhu,k_zuiwan")){
            String [] fields = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_hotelname","travel_hotelorder_checkindate", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_roomtype", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "01081109",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // k_queren in the second half is the first map's version, built from "确认号", not the second
        // map's "确认：…" list.
        if (ivm(keywordsMap, "k_dizhi") && ivm(basicKeywordsMap, "k_queren,k_dingdanhao,k_jia")){
            String [] fields = new String[]{"travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "01081122",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if (ivm(keywordsMap, "k_zongjia,k_guangg")){
            String [] fields = new String[]{"travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber",
                    "*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber", "travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype",
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_moneytype", "travel_hotelorder_money",
                    "*travel_hotelorder_date_reserved", "*travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "17071628",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // k_yuding is read from the second map here, unlike the branch at "35231719" above, which
        // reads the first map's k_yuding.
        if (ivm(keywordsMap, "k_yuding") && ivm(basicKeywordsMap, "k_queren,k_jia")){
            String [] fields = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_roomtype",
                    "*travel_hotelorder_moneytype","*travel_hotelorder_money","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "17071522",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This branch and the next share the same keywordsMap test. The next one adds k_weidaodian
        // to the basicKeywordsMap list, so it is tried only after this template returns null.
        if (ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao,k_weidao")){
            // The "travel_hotelorder_hotelname#" entries with a trailing "#" are passed as-is
            // alongside the plain name field. Keep their spelling.
            String [] fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate",
                    "travel_hotelorder_hotelname", "travel_hotelorder_hotelname#", "travel_hotelorder_hotelname#", "travel_hotelorder_hotelname#",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "*travel_hotelorder_moneytype",
                    "travel_hotelorder_money", "*travel_hotelorder_num_sure", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                    "*travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_warning", "*travel_hotelorder_date_cancel",
                    "*travel_hotelorder_time_cancel", "travel_hotelorder_ad_content_arr"};
            // This is the only branch in this group that builds a real map. It is passed as the
            // eighth cm argument, where the other branches pass null, and it maps the hotel-name
            // field to "房".
            Map<String, String> replaceMap = new HashMap<String, String>();
            replaceMap.put("travel_hotelorder_hotelname", "房");
            String[][] group =null;
            String[][] prioritizedFields =null;
            // The twelfth argument here is group, which is null, where other branches pass their
            // null replaceMap. The value cm receives in that position is null either way.
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "41231136",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    replaceMap,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Tried only after "41231136" returned null. It is wider on the basicKeywordsMap side
        // because it also lists k_weidaodian.
        if (ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao,k_weidao,k_weidaodian")){
            String [] fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber",
                    "travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_nightnum",
                    "*travel_hotelorder_moneytype", "travel_hotelorder_money", "*travel_hotelorder_num_sure", "*travel_hotelorder_date_reserved",
                    "travel_hotelorder_time_reserved", "*travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_warning",
                    "*travel_hotelorder_date_cancel", "*travel_hotelorder_time_cancel", "travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "34271631",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Needs hits from the second map's retention keywords together with k_jia from the first
        // map.
        if (ivm(keywordsMap, "k_yuliu,k_chiri,k_buneng") && ivm(basicKeywordsMap, "k_jia")){
            String [] fields = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "17181107",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Mixes k_lianxi from the second map with k_keyun, k_jia and k_wuzao from the first map.
        if(ivm(keywordsMap, "k_lianxi") && ivm(basicKeywordsMap, "k_keyun,k_jia,k_wuzao")){
            String [] fields = new String[]{"travel_hotelorder_checkindate","*travel_hotelorder_hotelname","*travel_hotelorder_roomnum","*travel_hotelorder_roomtype","*travel_hotelorder_nightnum","travel_hotelorder_moneytype","travel_hotelorder_money","*travel_hotelorder_unit",
                    "travel_hotelorder_hoteladd","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
            String[][] replaceMap =null;
            String[][] group =null;
            String[][] prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "19021118",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This attempt has no keyword condition, so it runs for every message that reaches this
        // point. All branches below are tried only when this template returns null.
        String [] fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname" ,"travel_hotelorder_ordernum", "travel_hotelorder_warning", "travel_hotelorder_hotelphonenum"};
        // Unlike the block-scoped copies above, these locals live at method scope. The null
        // replaceMap declared here is what every later call passes as its twelfth argument.
        String[][] replaceMap =null;
        String[][] group =null;
        String[][] prioritizedFields =null;
        resultMap = cm(
                message,
                        fields,
                "05015003",
                "19071645",
                una,
                sceneMap,
                "travel_hotelorder_",
                null,
                elementsMap,
                "",
                "携程酒店订单",
                replaceMap, group, prioritizedFields, feildsValid
                );
        if (resultMap != null) {
            return resultMap;
        }

        // Unlike the branches above, this one replaces fields and resets group and
        // prioritizedFields instead of declaring new locals, because those names already exist at
        // method scope.
        if (ivm(keywordsMap, "k_danhao")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,"travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_ordernum", "travel_hotelorder_warning", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
            // Fresh map per branch. The warning field is associated with "保留至" for this template
            // only.
            Map<String, String> warningReplaceMap = new HashMap<String, String>();
            warningReplaceMap.put("travel_hotelorder_warning", "保留至");
            group =null;
            prioritizedFields =null;
            // The replacement map goes in the eighth position. Both the twelfth and thirteenth
            // positions get group, which is null here.
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "20111355",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    warningReplaceMap,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Its condition includes the k_danhao test from the branch above. It is reached only when
        // that attempt returned null, and then it also requires k_tuangou from the first map.
        if (ivm(keywordsMap, "k_danhao") && ivm(basicKeywordsMap, "k_tuangou")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","*travel_hotelorder_roomtype" ,
                    "*travel_hotelorder_roomnum", "*travel_hotelorder_nightnum", "travel_hotelorder_ordernum", "travel_hotelorder_warning", "*travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
            Map<String, String> warningReplaceMap = new HashMap<String, String>();
            // Several alternatives are packed into one string separated by "|". cm receives them
            // as a single value.
            warningReplaceMap.put("travel_hotelorder_warning", "关于|只能保留至|已满房");
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "22090931",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    warningReplaceMap,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Second unconditional attempt. Any message surviving the earlier templates is tried
        // against "22081644" before the remaining keyword-gated branches.
        fields = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum"};
        group =null;
        prioritizedFields =null;
        resultMap = cm(
                message,
                        fields,
                "05015003",
                "22081644",
                una,
                sceneMap,
                "travel_hotelorder_",
                null,
                elementsMap,
                "",
                "携程酒店订单",
                replaceMap, group, prioritizedFields, feildsValid
                );
        if (resultMap != null) {
            return resultMap;
        }

        // k_tijiao was already tested near the top with template "12191437". This later branch
        // with a shorter fields list runs only if that attempt and everything in between returned
        // null.
        if (ivm(keywordsMap, "k_tijiao")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_ordernum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "22081654",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Same condition as the branch at "22090931". This one passes no replacement map and a
        // shorter fields list.
        if (ivm(keywordsMap, "k_danhao") && ivm(basicKeywordsMap, "k_tuangou")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_ordernum", "travel_hotelorder_warning"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "22091645",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // k_guanyu matches "关于", which is also one of the "|" alternatives in the warning
        // replacement used for "22090931".
        if (ivm(keywordsMap, "k_guanyu")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname", "*travel_hotelorder_roomtype", "*travel_hotelorder_roomnum",
                    "*travel_hotelorder_nightnum", "travel_hotelorder_ordernum", "travel_hotelorder_warning", "travel_hotelorder_hotelphonenum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "22091726",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Third unconditional attempt. Its fields list has no order number, room count or phone
        // field.
        fields = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_warning", "travel_hotelorder_ad_content_arr"};
        group =null;
        prioritizedFields =null;
        resultMap = cm(
                message,
                        fields,
                "05015003",
                "22120940",
                una,
                sceneMap,
                "travel_hotelorder_",
                null,
                elementsMap,
                "",
                "携程酒店订单",
                replaceMap, group, prioritizedFields, feildsValid
                );
        if (resultMap != null) {
            return resultMap;
        }

        // k_danhao comes from the second map and k_queren from the first map, which is built from
        // "确认号".
        if (ivm(keywordsMap, "k_danhao") && ivm(basicKeywordsMap, "k_queren")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum",
                    "travel_hotelorder_nightnum", "travel_hotelorder_ordernum", "travel_hotelorder_time_reserved", "*travel_hotelorder_hotelphonenum",
                    "travel_hotelorder_ad_content_arr"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "22191747",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // The "*subscriber" and "*hotelphonenum" repeats follow the same layout as the earlier
        // subscriber-first templates. Keep their counts if editing.
        if (ivm(keywordsMap, "k_querenhao")){
            fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "*travel_hotelorder_moneytype", "travel_hotelorder_money", "*travel_hotelorder_unit", "travel_hotelorder_warning", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "28271439",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Fourth unconditional attempt. It is the only one that asks for the booker name and the
        // check-in/check-out time fields.
        fields = new String[]{"travel_hotelorder_name_booker","travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype","travel_hotelorder_checkintime_arr" ,
                 "travel_hotelorder_checkouttime", "travel_hotelorder_roomnum", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_warning",
                 "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
        group =null;
        prioritizedFields =null;
        resultMap = cm(
                message,
                        fields,
                "05015003",
                "29241024",
                una,
                sceneMap,
                "travel_hotelorder_",
                null,
                elementsMap,
                "",
                "携程酒店订单",
                replaceMap, group, prioritizedFields, feildsValid
                );
        if (resultMap != null) {
            return resultMap;
        }

        // Same condition as the "35231711" branch near the top. It is reached only if that one and
        // every unconditional attempt since returned null.
        if (ivm(keywordsMap, "k_qita,k_queren,k_zao,k_tishi")){
            fields = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "travel_hotelorder_moneytype", "travel_hotelorder_money",
                    "travel_hotelorder_unit", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "35231730",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // This condition is repeated verbatim in the next three branches. Each tries a different
        // template id and field layout in turn, so the order of these four blocks decides which
        // layout is tried first.
        if(ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao")){
            fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "*travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "*travel_hotelorder_warning", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "39081133",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if(ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao")){
            // Same layout as the previous branch except that the non-starred warning field moves
            // to the end.
            fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "*travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_warning"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "39081157",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if(ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao")){
            // Differs from "39081133" by a non-starred num_sure field and a non-starred warning
            // field.
            fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                    "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "*travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_num_sure", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_warning",
                    "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "39081222",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        if(ivm(keywordsMap, "k_ruzhu,k_zongjia") && ivm(basicKeywordsMap, "k_youzao,k_ding,k_dingdanhao")){
            // The only layout in this group carrying check-in/out time and cancel date/time
            // instead of reserved date/time.
            fields = new String[]{"travel_hotelorder_subscriber","*travel_hotelorder_subscriber", "*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","travel_hotelorder_checkindate", "travel_hotelorder_hotelname","travel_hotelorder_roomtype" ,
                    "travel_hotelorder_checkintime_arr", "travel_hotelorder_checkouttime", "travel_hotelorder_roomnum", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_date_cancel", "travel_hotelorder_time_cancel", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "46271554",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    group, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }

        // Last template tried. k_jingjiu is read from the second map.
        if (ivm(keywordsMap, "k_jingjiu")){
            fields = new String[]{"travel_hotelorder_ordernum", "travel_hotelorder_money", "*travel_hotelorder_unit", "travel_hotelorder_checkindate", "travel_hotelorder_hotelname",
                    "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_nightnum", "travel_hotelorder_checkoutdate", "travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum",
                    "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelphonenum", "travel_hotelorder_subscriber"};
            group =null;
            prioritizedFields =null;
            resultMap = cm(
                    message,
                            fields,
                    "05015003",
                    "47101500",
                    una,
                    sceneMap,
                    "travel_hotelorder_",
                    null,
                    elementsMap,
                    "",
                    "携程酒店订单",
                    replaceMap, group, prioritizedFields, feildsValid
                    );
            if (resultMap != null) {
                return resultMap;
            }
        }
        // Reached only when every template returned null. sceneMap still gets "@CORP_NAME", as in
        // the second gate above. The null return looks the same to the caller as the two early
        // rejections.
        sceneMap.put("@CORP_NAME", "携程");
        resultMap =  null;

        return resultMap;
    }


}
