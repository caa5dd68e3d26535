package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Airline-ticket SMS parser. md232 tries a fixed list of scene templates in order, calling cm for
 * each one, and returns the first non-null map. The order matters because an earlier template that
 * matches hides every later one. When nothing matches, it returns null.
 */
public class PU05 {

	/**
	 * Passed unchanged to every cm call. Nothing in this class assigns it, so whatever the caller
	 * last stored here is what every parse uses.
	 */
	public static String una;

	/**
	 * This comma-separated list is used only as the third isvm argument for the "deft" gate in
	 * param2. When that gate's string result is "false", md232 returns before any other check
	 * runs.
	 */
	private static final String AIR_MARKS = "已出票,已确认成功,无座,上铺,下铺,中铺,硬卧,硬座,二等座,一等座,入住,客运,汽车,有效期";
	
	/**
	 * 解析航空信息的方法
	 *
	 * @param contentNum  内容号码
	 * @param content     短信的内容
	 * @param resultMap   返回的结果
	 * @return 一个map集合
	 * @throws Exception
	 */
	public static Map<String,Object> md232(Map<String,String> contentNum,
			String content, HashMap<String,String> resultMap) throws Exception {
		
		// Stays null on every early exit, so each early return below hands null back to the
		// caller.
		Map<String,Object> map = null;
		// The same source code goes to the filter check s and to every cm call. Changing it here
		// affects all templates at once.
		String sourceCode = "05003024";
		String sceneId;
		// param2 patterns go in isvm's third argument, while the param patterns further down go in
		// its second argument. So a key name can mean different things in the two maps; k_minhang
		// in param2 and k_minhang in param are built from different strings.
		Map<String, String[]> param2 = new HashMap<String, String[]>();

		param2.put("deft", new String[]{
				isvm(content, "", AIR_MARKS, ",") + ""});
		// 航班取消
		param2.put("k_quxiao", new String[]{
				isvm(content, "", "航班取消", ",") + ""});

		// 登机提醒
		param2.put("k_dengji", new String[]{
				isvm(content, "", "请准时登机", ",") + ""});

		param2.put("k_hangzhan", new String[]{
				isvm(content, "", "航站楼", ",") + ""});
		param2.put("k_minhang", new String[]{
				isvm(content, "", "民航信息", ",") + ""});
		// This is the first gate, read from param2 rather than param.
		String[] deftParam = param2.get("deft");

		// Returns null without touching resultMap. Contrast this with the second gate, which
		// writes @CORP_NAME before it returns.
		if (null != deftParam && "false".equals(deftParam[0])) {
			return map;
		}

		// The lists in this map use "#" and "," as separators. The separator argument passed to
		// isvm has to match the list it goes with.
		Map<String, String[]> param = new HashMap<String, String[]>();
		param.put("deft", new String[]{
				isvm(
						content,
						"购票成功#成功购票#网站订购的#及时出票#购买的#起飞,到达时间#您已预订#已订购成功#PNR#ETD",
						"", "#") + ""});

		// 飞机订票序列匹配
		param.put(
				"k_goupiao",
				new String[]{
						isvm(
								content,
								"机场,订单交易编号,到机场办理值机,请确认行程",
								"", ",") + ""});

		// k_goupiao2 drives three separate branches below, the second of them together with
		// k_minhang.
		param.put(
				"k_goupiao2",
				new String[]{
						isvm(content,
								"已成功购票,已购票成功", "", ",")
								+ ""});
		
		// 航旅纵横匹配
		param.put("k_hlzh", new String[]{ isvm(content, "航旅纵横", "", ",")+""});
		
		// 民航匹配
		param.put("k_minhang", new String[] { isvm(content, "中国民航", "", ",") + "" });
		
		// 编号信息
		param.put("k_bianhao", new String[] { isvm(content, "编号", "", ",") + "" });
		
		//出票信息
		param.put("k_chupiao", new String[] { isvm(content, "请及时出票", "", ",") + "" });
		
		//乘客信息
		param.put("k_name", new String[] { isvm(content, "乘客信息", "", ",") + "" });
		
		//起飞时间
		param.put("k_qifei", new String[] { isvm(content, "起飞时间", "", ",") + "" });
		
		//到达信息
		param.put("k_daoda", new String[] { isvm(content, "到达", "", ",") + "" });

		// This is the second gate. Unlike the first, it records the corp name in resultMap before
		// returning null.
		String[] structArr = param.get("deft");
		// The checks are null-guarded, but each entry is put a few lines above as a one-element
		// array, so structArr[0] always exists.
		if (null != structArr && "false".equals(structArr[0])) {
			resultMap.put("@CORP_NAME", "中国民航信息");
			return map;
		}
		//判断过滤短信通知
		if( s(contentNum, sourceCode)){
			// A message caught by the filter check is flagged in resultMap under "~" and yields
			// null, so no template is tried.
			resultMap.put("~", "true");
			return map;
		}

		// 航空渠道名称
		String[] corp = new String[2];
		// Every cm call below receives this same two-element corp array.
		corp[0] = "travel_bookairticket_channelname";
		corp[1] = "中国民航信息";

		// keys is reassigned before each cm call. Each array is sized exactly to the indices
		// filled in, so adding a key means growing the size as well. Otherwise a key falls out of
		// bounds, or a trailing slot stays null.
		String[] keys;
		// This is the narrowest condition and it runs first, so messages that meet it never reach
		// the broader templates below.
		if (ivm(param, "k_name,k_goupiao,k_qifei,k_daoda")) {
			sceneId = "01131450";
			keys = new String[7];
			String[][] yinzhun = new String[2][2];
			String[][] sql = null;
			String[][] data = null;
			keys[0] = "travel_bookairticket_from_place_arr_complex";
			keys[1] = "travel_bookairticket_to_place_arr_complex";
			keys[2] = "travel_bookairticket_flightnum_arr";
			keys[3] = "travel_bookairticket_departuredate_arr";
			keys[4] = "travel_bookairticket_departuretime_arr";
			keys[5] = "travel_bookairticket_arrivaltime_arr";
			keys[6] = "travel_bookairticket_name_arr";
			yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					null, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
			if (map != null) {
				return map;
			}
		}
		if (ivm(param, "k_goupiao2")) {
			sceneId = "36072108";
			// Seventeen keys: five name slots, five ticket-number slots, then one flight block
			// with an extra starred arrival date. The "*" entries repeat the unstarred key placed
			// before them.
			keys = new String[17];
			String[][] yinzhun = new String[2][2];
			String[][] sql = null;
			String[][] data = null;
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "travel_bookairticket_airticketnum_arr";
			keys[6] = "*travel_bookairticket_airticketnum_arr";
			keys[7] = "*travel_bookairticket_airticketnum_arr";
			keys[8] = "*travel_bookairticket_airticketnum_arr";
			keys[9] = "*travel_bookairticket_airticketnum_arr";
			keys[10] = "travel_bookairticket_departuredate_arr";
			keys[11] = "travel_bookairticket_flightnum_arr";
			keys[12] = "travel_bookairticket_from_place_arr_complex";
			keys[13] = "travel_bookairticket_to_place_arr_complex";
			keys[14] = "travel_bookairticket_departuretime_arr";
			keys[15] = "*travel_bookairticket_arrivaldate_arr";
			keys[16] = "travel_bookairticket_arrivaltime_arr";
			yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					null, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
			if (map != null) {
				return map;
			}
		}
		// This mixes both maps: param for purchase, number and ticketing markers, and param2 for
		// the cancel, boarding and civil-aviation markers.
		if (ivm(param, "k_goupiao,k_bianhao,k_chupiao") && ivm(param2, "k_quxiao,k_dengji,k_minhang")) {
			sceneId = "13201155";
			// 35 keys: five name slots, then five flight blocks of six keys each. 5 + 5 × 6 = 35.
			keys = new String[35];
			String[][] yinzhun = new String[2][2];
			String[][] sql = null;
			String[][] data = null;
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "travel_bookairticket_flightnum_arr";
			keys[6] = "travel_bookairticket_departuredate_arr";
			keys[7] = "travel_bookairticket_from_place_arr_complex";
			keys[8] = "travel_bookairticket_departuretime_arr";
			keys[9] = "travel_bookairticket_to_place_arr_complex";
			keys[10] = "travel_bookairticket_arrivaltime_arr";
			keys[11] = "*travel_bookairticket_flightnum_arr";
			keys[12] = "*travel_bookairticket_departuredate_arr";
			keys[13] = "*travel_bookairticket_from_place_arr_complex";
			keys[14] = "*travel_bookairticket_departuretime_arr";
			keys[15] = "*travel_bookairticket_to_place_arr_complex";
			keys[16] = "*travel_bookairticket_arrivaltime_arr";
			keys[17] = "*travel_bookairticket_flightnum_arr";
			keys[18] = "*travel_bookairticket_departuredate_arr";
			keys[19] = "*travel_bookairticket_from_place_arr_complex";
			keys[20] = "*travel_bookairticket_departuretime_arr";
			keys[21] = "*travel_bookairticket_to_place_arr_complex";
			keys[22] = "*travel_bookairticket_arrivaltime_arr";
			keys[23] = "*travel_bookairticket_flightnum_arr";
			keys[24] = "*travel_bookairticket_departuredate_arr";
			keys[25] = "*travel_bookairticket_from_place_arr_complex";
			keys[26] = "*travel_bookairticket_departuretime_arr";
			keys[27] = "*travel_bookairticket_to_place_arr_complex";
			keys[28] = "*travel_bookairticket_arrivaltime_arr";
			keys[29] = "*travel_bookairticket_flightnum_arr";
			keys[30] = "*travel_bookairticket_departuredate_arr";
			keys[31] = "*travel_bookairticket_from_place_arr_complex";
			keys[32] = "*travel_bookairticket_departuretime_arr";
			keys[33] = "*travel_bookairticket_to_place_arr_complex";
			keys[34] = "*travel_bookairticket_arrivaltime_arr";
			Map<String,String> unMustKeys = new HashMap<String,String>();
			// This is the only map entry passed to cm here. Other templates pass null or a
			// different key.
			unMustKeys.put("travel_bookairticket_name_arr", "航");
			yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					unMustKeys, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
			if (map != null) {
				return map;
			}
		}
		// Same field layout as the previous template minus the name slots: 1 name + 5 × 6 flight
		// keys = 31.
		if (ivm(param, "k_chupiao") && ivm(param2, "k_quxiao")) {
			sceneId = "13201444";
			keys = new String[31];
			String[][] yinzhun = new String[2][2];
			String[][] sql = null;
			String[][] data = null;
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "travel_bookairticket_flightnum_arr";
			keys[2] = "travel_bookairticket_departuredate_arr";
			keys[3] = "travel_bookairticket_from_place_arr_complex";
			keys[4] = "travel_bookairticket_departuretime_arr";
			keys[5] = "travel_bookairticket_to_place_arr_complex";
			keys[6] = "travel_bookairticket_arrivaltime_arr";

			keys[7] = "*travel_bookairticket_flightnum_arr";
			keys[8] = "*travel_bookairticket_departuredate_arr";
			keys[9] = "*travel_bookairticket_from_place_arr_complex";
			keys[10] = "*travel_bookairticket_departuretime_arr";
			keys[11] = "*travel_bookairticket_to_place_arr_complex";
			keys[12] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[13] = "*travel_bookairticket_flightnum_arr";
			keys[14] = "*travel_bookairticket_departuredate_arr";
			keys[15] = "*travel_bookairticket_from_place_arr_complex";
			keys[16] = "*travel_bookairticket_departuretime_arr";
			keys[17] = "*travel_bookairticket_to_place_arr_complex";
			keys[18] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[19] = "*travel_bookairticket_flightnum_arr";
			keys[20] = "*travel_bookairticket_departuredate_arr";
			keys[21] = "*travel_bookairticket_from_place_arr_complex";
			keys[22] = "*travel_bookairticket_departuretime_arr";
			keys[23] = "*travel_bookairticket_to_place_arr_complex";
			keys[24] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[25] = "*travel_bookairticket_flightnum_arr";
			keys[26] = "*travel_bookairticket_departuredate_arr";
			keys[27] = "*travel_bookairticket_from_place_arr_complex";
			keys[28] = "*travel_bookairticket_departuretime_arr";
			keys[29] = "*travel_bookairticket_to_place_arr_complex";
			keys[30] = "*travel_bookairticket_arrivaltime_arr";
			
			Map<String,String> unMustKeys = new HashMap<String,String>();
			// This template's single unMustKeys entry is keyed on the destination field, not the
			// name field used elsewhere.
			unMustKeys.put("travel_bookairticket_to_place_arr_complex", "月");
			
			yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					unMustKeys, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
			if (map != null) {
				return map;
			}
		}

		// 日期,航班号,出发地,目的地,起飞时间,到达时间,订单号
		keys = new String[7];
		// Unconditional attempt: it runs whenever every guarded template above returned null or
		// had its condition fail.
		keys[0] = "travel_bookairticket_departuredate_arr";
		keys[1] = "travel_bookairticket_flightnum_arr";
		
		keys[2] = "travel_bookairticket_from_place_arr_complex";
		keys[3] = "travel_bookairticket_to_place_arr_complex";
		keys[4] = "travel_bookairticket_departuretime_arr";
		keys[5] = "travel_bookairticket_arrivaltime_arr";
		keys[6] = "travel_bookairticket_ordernum_arr";
		String[][] yinzhun = new String[2][2];
		yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
		String[][] sql = null;
		String[][] data = null;
		// The key array here is identical to the one used with scene "41311427" further down. Only
		// the scene id differs, and this one wins when it matches.
		map = cm(content, keys, sourceCode, "15051211", una, resultMap,
				"travel_bookairticket_", null, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
		if (map != null) {
			return map;
		}

		// 乘机人,航班号,日期,出发地,起飞时间,目的地,到达时间
		if (ivm(param2, "k_dengji")) {
			sceneId = "15051349";
			// Twelve keys: five starred name slots, one six-key flight block, and a starred
			// business key at index 11.
			keys = new String[12];
			Map<String,String> unMustKeys = new HashMap<String,String>();
			// Same unMustKeys entry as the 13201155 template.
			unMustKeys.put("travel_bookairticket_name_arr", "航");
			keys[0] = "*travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "travel_bookairticket_flightnum_arr";
			keys[6] = "travel_bookairticket_departuredate_arr";
			keys[7] = "travel_bookairticket_from_place_arr_complex";
			keys[8] = "travel_bookairticket_departuretime_arr";
			keys[9] = "travel_bookairticket_to_place_arr_complex";
			keys[10] = "travel_bookairticket_arrivaltime_arr";
			// 下面标记为无用标签
			keys[11] = "*travel_bookairticket_business_arr";
			// Separate local arrays, distinct from yinzhun, sql and data declared above, so this
			// branch does not disturb them.
			String[][] yinzhun3 = new String[2][2];
			String[][] sql3 = null;
			String[][] data3 = null;
			yinzhun3[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun3[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					unMustKeys, contentNum, "", "中国民航信息机票预订成功", yinzhun3, sql3, data3, corp);
			if (map != null) {
				return map;
			}
		}

		// 买票+出票
		if (ivm(param, "k_goupiao,k_chupiao") && ivm(param2, "k_quxiao,k_dengji")) {
			// 31 keys: five name slots, five five-key flight blocks without arrival time, and a
			// business key at index 30. 5 + 25 + 1 = 31.
			sceneId = "28112153";
			keys = new String[31];
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";

			keys[5] = "travel_bookairticket_flightnum_arr";
			keys[6] = "travel_bookairticket_departuredate_arr";
			keys[7] = "travel_bookairticket_from_place_arr_complex";
			keys[8] = "travel_bookairticket_departuretime_arr";
			keys[9] = "travel_bookairticket_to_place_arr_complex";

			keys[10] = "*travel_bookairticket_flightnum_arr";
			keys[11] = "*travel_bookairticket_departuredate_arr";
			keys[12] = "*travel_bookairticket_from_place_arr_complex";
			keys[13] = "*travel_bookairticket_departuretime_arr";
			keys[14] = "*travel_bookairticket_to_place_arr_complex";

			keys[15] = "*travel_bookairticket_flightnum_arr";
			keys[16] = "*travel_bookairticket_departuredate_arr";
			keys[17] = "*travel_bookairticket_from_place_arr_complex";
			keys[18] = "*travel_bookairticket_departuretime_arr";
			keys[19] = "*travel_bookairticket_to_place_arr_complex";

			keys[20] = "*travel_bookairticket_flightnum_arr";
			keys[21] = "*travel_bookairticket_departuredate_arr";
			keys[22] = "*travel_bookairticket_from_place_arr_complex";
			keys[23] = "*travel_bookairticket_departuretime_arr";
			keys[24] = "*travel_bookairticket_to_place_arr_complex";

			keys[25] = "*travel_bookairticket_flightnum_arr";
			keys[26] = "*travel_bookairticket_departuredate_arr";
			keys[27] = "*travel_bookairticket_from_place_arr_complex";
			keys[28] = "*travel_bookairticket_departuretime_arr";
			keys[29] = "*travel_bookairticket_to_place_arr_complex";
			
			// 下面只是增加标签,不进入文本解析
			keys[30] = "travel_bookairticket_business_arr";

			String[][] yinzhun3 = new String[2][2];
			String[][] sql3 = null;
			String[][] data3 = null;
			yinzhun3[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun3[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					null, contentNum, "", "中国民航信息机票预订成功", yinzhun3, sql3, data3, corp);
			if (map != null) {
				return map;
			}
		}

		// 买票+民航
		if (ivm(param, "k_goupiao2,k_minhang")) {
			// The 39281006 template further down has this same condition. It is only reached when
			// this call returns null, or when the condition fails.
			sceneId = "15051419";
			// 41 keys: five name slots, five six-key flight blocks, five ticket-number slots, and
			// a business key. 5 + 30 + 5 + 1 = 41.
			keys = new String[41];
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "travel_bookairticket_departuredate_arr";
			keys[6] = "travel_bookairticket_from_place_arr_complex";
			keys[7] = "travel_bookairticket_to_place_arr_complex";
			keys[8] = "travel_bookairticket_flightnum_arr";
			keys[9] = "travel_bookairticket_departuretime_arr";
			keys[10] = "travel_bookairticket_arrivaltime_arr";

			keys[11] = "*travel_bookairticket_departuredate_arr";
			keys[12] = "*travel_bookairticket_from_place_arr_complex";
			keys[13] = "*travel_bookairticket_to_place_arr_complex";
			keys[14] = "*travel_bookairticket_flightnum_arr";
			keys[15] = "*travel_bookairticket_departuretime_arr";
			keys[16] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[17] = "*travel_bookairticket_departuredate_arr";
			keys[18] = "*travel_bookairticket_from_place_arr_complex";
			keys[19] = "*travel_bookairticket_to_place_arr_complex";
			keys[20] = "*travel_bookairticket_flightnum_arr";
			keys[21] = "*travel_bookairticket_departuretime_arr";
			keys[22] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[23] = "*travel_bookairticket_departuredate_arr";
			keys[24] = "*travel_bookairticket_from_place_arr_complex";
			keys[25] = "*travel_bookairticket_to_place_arr_complex";
			keys[26] = "*travel_bookairticket_flightnum_arr";
			keys[27] = "*travel_bookairticket_departuretime_arr";
			keys[28] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[29] = "*travel_bookairticket_departuredate_arr";
			keys[30] = "*travel_bookairticket_from_place_arr_complex";
			keys[31] = "*travel_bookairticket_to_place_arr_complex";
			keys[32] = "*travel_bookairticket_flightnum_arr";
			keys[33] = "*travel_bookairticket_departuretime_arr";
			keys[34] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[35] = "travel_bookairticket_airticketnum_arr";
			keys[36] = "*travel_bookairticket_airticketnum_arr";
			keys[37] = "*travel_bookairticket_airticketnum_arr";
			keys[38] = "*travel_bookairticket_airticketnum_arr";
			keys[39] = "*travel_bookairticket_airticketnum_arr";
			
			keys[40] = "travel_bookairticket_business_arr"; // 下面只是增加标签,不进入文本解析
			
			String[][] yinzhun3 = new String[2][2];
			String[][] sql3 = null;
			String[][] data3 = null;
			yinzhun3[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun3[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap, "travel_bookairticket_",
					null, contentNum, "", "中国民航信息机票预订成功", yinzhun3, sql3, data3, corp);
			if (map != null) {
				return map;
			}
		}

		// 乘机人,日期,出发地,目的地,航班号,起飞时间,到达时间,广告内容
		keys = new String[8];
		keys[0] = "travel_bookairticket_name_arr";
		keys[1] = "travel_bookairticket_departuredate_arr";
		keys[2] = "travel_bookairticket_from_place_arr_complex";
		keys[3] = "travel_bookairticket_to_place_arr_complex";
		keys[4] = "travel_bookairticket_flightnum_arr";
		keys[5] = "travel_bookairticket_departuretime_arr";
		keys[6] = "travel_bookairticket_arrivaltime_arr";
		keys[7] = "travel_bookairticket_ad_content_arr";
		// yinzhun3 is redeclared here at method scope. This is legal because the earlier yinzhun3
		// variables were local to their if blocks.
		String[][] yinzhun3 = new String[2][2];
		String[][] sql3 = null;
		String[][] data3 = null;
		yinzhun3[0] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun3[1] = new String[]{"from_place_arr_complex","airplane"};
		map = cm(content, keys, sourceCode, "15051454", una, resultMap, "travel_bookairticket_",
				null, contentNum, "", "中国民航信息机票预订成功", yinzhun3, sql3, data3, corp);
		if (map != null) {
			return map;
		}

		keys = new String[7];
		keys[0] = "travel_bookairticket_departuredate_arr";
		keys[1] = "travel_bookairticket_flightnum_arr";
		keys[2] = "travel_bookairticket_from_place_arr_complex";
		keys[3] = "travel_bookairticket_to_place_arr_complex";
		keys[4] = "travel_bookairticket_departuretime_arr";
		keys[5] = "travel_bookairticket_arrivaltime_arr";
		keys[6] = "travel_bookairticket_ordernum_arr";
		String[][] yinzhun4 = new String[2][2];
		yinzhun4[0] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun4[1] = new String[]{"from_place_arr_complex","airplane"};
		String[][] sql4 = null;
		String[][] data4 = null;
		// Same keys as the unconditional 15051211 attempt above, under a different scene id. It is
		// only tried after all the intervening templates returned null.
		map = cm(content, keys, sourceCode, "41311427", una, resultMap,
				"travel_bookairticket_", null, contentNum, "", "中国民航信息机票预订成功", yinzhun4, sql4, data4, corp);
		if (map != null) {
			return map;
		}


		if (ivm(param, "k_hlzh")) {
			// Six keys with the order number first. This template is only tried when the k_hlzh
			// marker from param passes.
			keys = new String[6];
			keys[0] = "travel_bookairticket_ordernum_arr";
			keys[1] = "travel_bookairticket_departuredate_arr";
			keys[2] = "travel_bookairticket_departuretime_arr";
			keys[3] = "travel_bookairticket_from_place_arr_complex";
			keys[4] = "travel_bookairticket_to_place_arr_complex";
			keys[5] = "travel_bookairticket_flightnum_arr";
			String[][] yinzhun5 = new String[2][2];
			yinzhun5[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun5[1] = new String[]{"from_place_arr_complex","airplane"};
			String[][] sql5 = null;
			String[][] data5 = null;
			map = cm(content, keys, sourceCode, "18171304", una, resultMap, "travel_bookairticket_",
					null, contentNum, "", "中国民航信息机票预订成功", yinzhun5, sql5, data5, corp);
			if (map != null) {
				return map;
			}
		}

		// 运营方,乘机人,日期,出发地,目的地,航班号,起飞时间,到达时间,金额,单位
		keys = new String[10];
		keys[0] = "travel_bookairticket_operator";
		keys[1] = "travel_bookairticket_name_arr";
		keys[2] = "travel_bookairticket_departuredate_arr";
		keys[3] = "travel_bookairticket_from_place_arr_complex";
		keys[4] = "travel_bookairticket_to_place_arr_complex";
		keys[5] = "travel_bookairticket_flightnum_arr";
		keys[6] = "travel_bookairticket_departuretime_arr";
		keys[7] = "travel_bookairticket_arrivaltime_arr";
		keys[8] = "travel_bookairticket_money";
		keys[9] = "travel_bookairticket_unit";
		String[][] yinzhun5 = new String[2][2];
		yinzhun5[0] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun5[1] = new String[]{"from_place_arr_complex","airplane"};
		String[][] sql5 = null;
		String[][] data5 = null;
		map = cm(content, keys, sourceCode, "20071615", una, resultMap, "travel_bookairticket_"
				, null, contentNum, "", "中国民航信息机票预订成功", yinzhun5, sql5, data5, corp);
		if (map != null) {
			return map;
		}

		// 乘机人,多段航班
		keys = new String[35];
		keys[0] = "travel_bookairticket_name_arr";
		keys[1] = "*travel_bookairticket_name_arr";
		keys[2] = "*travel_bookairticket_name_arr";
		keys[3] = "*travel_bookairticket_name_arr";
		keys[4] = "*travel_bookairticket_name_arr";
		keys[5] = "travel_bookairticket_flightnum_arr";
		keys[6] = "travel_bookairticket_departuredate_arr";
		keys[7] = "travel_bookairticket_from_place_arr_complex";
		keys[8] = "travel_bookairticket_departuretime_arr";
		keys[9] = "travel_bookairticket_to_place_arr_complex";
		keys[10] = "travel_bookairticket_arrivaltime_arr";
		keys[11] = "*travel_bookairticket_flightnum_arr";
		keys[12] = "*travel_bookairticket_departuredate_arr";
		keys[13] = "*travel_bookairticket_from_place_arr_complex";
		keys[14] = "*travel_bookairticket_departuretime_arr";
		keys[15] = "*travel_bookairticket_to_place_arr_complex";
		keys[16] = "*travel_bookairticket_arrivaltime_arr";
		keys[17] = "*travel_bookairticket_flightnum_arr";
		keys[18] = "*travel_bookairticket_departuredate_arr";
		keys[19] = "*travel_bookairticket_from_place_arr_complex";
		keys[20] = "*travel_bookairticket_departuretime_arr";
		keys[21] = "*travel_bookairticket_to_place_arr_complex";
		keys[22] = "*travel_bookairticket_arrivaltime_arr";
		keys[23] = "*travel_bookairticket_flightnum_arr";
		keys[24] = "*travel_bookairticket_departuredate_arr";
		keys[25] = "*travel_bookairticket_from_place_arr_complex";
		keys[26] = "*travel_bookairticket_departuretime_arr";
		keys[27] = "*travel_bookairticket_to_place_arr_complex";
		keys[28] = "*travel_bookairticket_arrivaltime_arr";
		keys[29] = "*travel_bookairticket_flightnum_arr";
		keys[30] = "*travel_bookairticket_departuredate_arr";
		keys[31] = "*travel_bookairticket_from_place_arr_complex";
		keys[32] = "*travel_bookairticket_departuretime_arr";
		keys[33] = "*travel_bookairticket_to_place_arr_complex";
		keys[34] = "*travel_bookairticket_arrivaltime_arr";
		String[][] yinzhun6 = new String[2][2];
		String[][] sql6 = null;
		String[][] data6 = null;
		yinzhun6[0] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun6[1] = new String[]{"from_place_arr_complex","airplane"};
		map = cm(content, keys, sourceCode, "36231450",
				una, resultMap, "travel_bookairticket_", null, contentNum,
				"", "中国民航信息机票预订成功", yinzhun6, sql6, data6, corp);
		if (map != null) {
			return map;
		}

		// 民航+购票二
		if (ivm(param, "k_goupiao2,k_minhang")) {
			// 订单号,乘机人,日期,出发地,目的地,航班号,起飞时间,到达时间,票号
			sceneId = "39281006";
			// 41 keys: order number, five name slots, five six-key flight blocks, five
			// ticket-number slots. 1 + 5 + 30 + 5 = 41.
			keys = new String[41];
			keys[0] = "travel_bookairticket_ordernum_arr";
			keys[1] = "travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "*travel_bookairticket_name_arr";
			keys[6] = "travel_bookairticket_departuredate_arr";
			keys[7] = "travel_bookairticket_from_place_arr_complex";
			keys[8] = "travel_bookairticket_to_place_arr_complex";
			keys[9] = "travel_bookairticket_flightnum_arr";
			keys[10] = "travel_bookairticket_departuretime_arr";
			keys[11] = "travel_bookairticket_arrivaltime_arr";

			keys[12] = "*travel_bookairticket_departuredate_arr";
			keys[13] = "*travel_bookairticket_from_place_arr_complex";
			keys[14] = "*travel_bookairticket_to_place_arr_complex";
			keys[15] = "*travel_bookairticket_flightnum_arr";
			keys[16] = "*travel_bookairticket_departuretime_arr";
			keys[17] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[18] = "*travel_bookairticket_departuredate_arr";
			keys[19] = "*travel_bookairticket_from_place_arr_complex";
			keys[20] = "*travel_bookairticket_to_place_arr_complex";
			keys[21] = "*travel_bookairticket_flightnum_arr";
			keys[22] = "*travel_bookairticket_departuretime_arr";
			keys[23] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[24] = "*travel_bookairticket_departuredate_arr";
			keys[25] = "*travel_bookairticket_from_place_arr_complex";
			keys[26] = "*travel_bookairticket_to_place_arr_complex";
			keys[27] = "*travel_bookairticket_flightnum_arr";
			keys[28] = "*travel_bookairticket_departuretime_arr";
			keys[29] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[30] = "*travel_bookairticket_departuredate_arr";
			keys[31] = "*travel_bookairticket_from_place_arr_complex";
			keys[32] = "*travel_bookairticket_to_place_arr_complex";
			keys[33] = "*travel_bookairticket_flightnum_arr";
			keys[34] = "*travel_bookairticket_departuretime_arr";
			keys[35] = "*travel_bookairticket_arrivaltime_arr";
			
			keys[36] = "travel_bookairticket_airticketnum_arr";
			keys[37] = "*travel_bookairticket_airticketnum_arr";
			keys[38] = "*travel_bookairticket_airticketnum_arr";
			keys[39] = "*travel_bookairticket_airticketnum_arr";
			keys[40] = "*travel_bookairticket_airticketnum_arr";

			String[][] yinzhun8 = new String[2][2];
			String[][] sql8 = null;
			String[][] data8 = null;
			yinzhun8[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun8[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una, resultMap,
					"travel_bookairticket_", null, contentNum, "", "中国民航信息机票预订成功", yinzhun8, sql8, data8, corp);
			if (map != null) {
				return map;
			}
		}

		// 乘机人,航班号,日期,出发地,起飞时间,中转地,中转航班号,中转日期,中转时间,目的地,到达时间
		keys = new String[15];
		keys[0] = "travel_bookairticket_name_arr";
		keys[1] = "*travel_bookairticket_name_arr";
		keys[2] = "*travel_bookairticket_name_arr";
		keys[3] = "*travel_bookairticket_name_arr";
		keys[4] = "*travel_bookairticket_name_arr";
		keys[5] = "travel_bookairticket_flightnum_arr";
		keys[6] = "travel_bookairticket_departuredate_arr";
		keys[7] = "travel_bookairticket_from_place_arr_complex";
		keys[8] = "travel_bookairticket_departuretime_arr";
		keys[9] = "travel_bookairticket_transfer_place_arr";
		keys[10] = "travel_bookairticket_connectingflightnum_arr";
		keys[11] = "travel_bookairticket_transferdate_arr";
		keys[12] = "travel_bookairticket_transfertime_arr";
		keys[13] = "travel_bookairticket_to_place_arr_complex";
		keys[14] = "travel_bookairticket_arrivaltime_arr";
		// Three rows instead of two, because the transfer place gets the same "airplane" pairing
		// as origin and destination.
		String[][] yinzhun7 = new String[3][2];
		yinzhun7[0] = new String[]{"transfer_place_arr","airplane"};
		yinzhun7[1] = new String[]{"to_place_arr_complex","airplane"};
		yinzhun7[2] = new String[]{"from_place_arr_complex","airplane"};
		String[][] sql7 = null;
		String[][] data7 = null;
		map = cm(content, keys, sourceCode, "40121011", una, resultMap,
				"travel_bookairticket_", null, contentNum, "", "中国民航信息机票预订成功", yinzhun7, sql7, data7, corp);
		if (map != null) {
			return map;
		}

		// A second k_goupiao2 template, tried late. It has the same key layout as the 36072108
		// template plus a trailing warning key, 17 + 1 = 18.
		if (ivm(param, "k_goupiao2")) {
			sceneId = "45291515";
			keys = new String[18];
			keys[0] = "travel_bookairticket_name_arr";
			keys[1] = "*travel_bookairticket_name_arr";
			keys[2] = "*travel_bookairticket_name_arr";
			keys[3] = "*travel_bookairticket_name_arr";
			keys[4] = "*travel_bookairticket_name_arr";
			keys[5] = "travel_bookairticket_airticketnum_arr";
			keys[6] = "*travel_bookairticket_airticketnum_arr";
			keys[7] = "*travel_bookairticket_airticketnum_arr";
			keys[8] = "*travel_bookairticket_airticketnum_arr";
			keys[9] = "*travel_bookairticket_airticketnum_arr";
			
			keys[10] = "travel_bookairticket_departuredate_arr";
			keys[11] = "travel_bookairticket_flightnum_arr";
			keys[12] = "travel_bookairticket_from_place_arr_complex";
			keys[13] = "travel_bookairticket_to_place_arr_complex";
			keys[14] = "travel_bookairticket_departuretime_arr";
			keys[15] = "*travel_bookairticket_arrivaldate_arr";
			keys[16] = "travel_bookairticket_arrivaltime_arr";
			keys[17] = "travel_bookairticket_warning";

			// This reuses the method-scope yinzhun, sql and data declared for the 15051211
			// attempt. A fresh array is assigned, so the earlier rows are not shared.
			yinzhun = new String[2][2];
			sql = null;
			data = null;
			yinzhun[0] = new String[]{"to_place_arr_complex","airplane"};
			yinzhun[1] = new String[]{"from_place_arr_complex","airplane"};
			map = cm(content, keys, sourceCode, sceneId, una,
					resultMap, "travel_bookairticket_", null, contentNum, "", "中国民航信息机票预订成功", yinzhun, sql, data, corp);
			if (map != null) {
				return map;
			}
		}

		// Fallback when no template matched: the corp name is recorded in resultMap and map is
		// null here.
		resultMap.put("@CORP_NAME", "中国民航信息");

		return map;
	}

}
