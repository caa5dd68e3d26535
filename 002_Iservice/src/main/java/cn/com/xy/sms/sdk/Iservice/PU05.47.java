package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	
	public static String una;

	//南方航空
	public static Map<String, Object> md277(Map<String, String> paramsMap, String smscontent,HashMap<String, String> sendMap) throws Exception {
		// 值机成功(南航)
		Map<String, String[]> expMap_checkin_nanhang = new HashMap<String, String[]>();
		// The "deft" entry gates the whole method. The other keys are only looked up later through
		// ivm to pick which field layouts to try.
		expMap_checkin_nanhang.put("deft", new String[] { isvm(smscontent, "欢迎乘坐,座位,自动值机", "", ",") + "" });
		expMap_checkin_nanhang.put("k_dengji", new String[] { isvm(smscontent, "登机序号,登机口", "", ",") + "" });
		expMap_checkin_nanhang.put("k_daoda", new String[] { isvm(smscontent, "到达登机口", "", ",") + "" });
		expMap_checkin_nanhang.put("k_zuowei", new String[] { isvm(smscontent, "座位", "", ",") + "" });
		expMap_checkin_nanhang.put("k_zjcg", new String[] { isvm(smscontent, "值机成功", "", ",") + "" });
			
		String[] deftBollen_nanfang = expMap_checkin_nanhang.get("deft");
		// Only the literal string "false" skips parsing. The value is built with + "", so a null
		// result becomes "null" and parsing goes on.
		if (deftBollen_nanfang != null && "false".equals(deftBollen_nanfang[0])) {
			sendMap.put("@CORP_NAME", "南方航空");
			return null;
		}
		// This check comes after the "deft" gate, so a message that fails that gate returns with
		// only @CORP_NAME set and never sets "~".
		if (sameSceneBreak(paramsMap, "05018013")) {
			// The "~" flag is set instead of @CORP_NAME on this early return. Both follow the rule
			// that a null return leaves a marker in sendMap.
			sendMap.put("~", "true");
			return null;
		}
		Map<String, Object> resultMap = null;
		String[] channelName = new String[]{"travel_checkin_channelname", "南方航空"};
				
		// The attempts run in order and the first non-null result wins. Longer layouts come before
		// shorter ones, so moving one could let a shorter layout match first.
		if (ivm(expMap_checkin_nanhang, "k_dengji")) {
			// A leading "*" repeats the same target field, so one message can fill several slots,
			// for example five name slots here. The count of entries must match the layout tied to
			// the id passed to cm.
			String[] fields = new String[] { "travel_checkin_name_arr", "*travel_checkin_name_arr",
					"*travel_checkin_name_arr", "*travel_checkin_name_arr",
					"*travel_checkin_name_arr", "travel_checkin_departuredate_arr","travel_checkin_departuretime_arr",
					"travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr",
					"travel_checkin_planespace", "travel_checkin_seat_arr","travel_checkin_boardingnum",
					"travel_checkin_safecheck_arr","*travel_checkin_safecheck_arr",
					"*travel_checkin_safecheck_arr",
					"*travel_checkin_safecheck_arr",
					"*travel_checkin_safecheck_arr",
					"travel_checkin_boardinggate" };
			// Both place fields get the same "airplane" pair. The names match the travel_checkin_
			// prefix passed to cm with that prefix removed.
			String[][] regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
			String[][] regexName = null;
			String[][] filterName = null;
			resultMap = cm(smscontent, fields, "05018013", "36141043", una, sendMap, "travel_checkin_", null,paramsMap,"",
									"南方航空值机成功", regex, regexName, filterName,channelName);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		// This tests the same key as the block above, so it runs only when the first layout
		// returned null for a message that passed the same check.
		if (ivm(expMap_checkin_nanhang, "k_dengji")) {
			String[] fields = new String[] { "travel_checkin_name_arr", "*travel_checkin_name_arr", 
					"*travel_checkin_name_arr", "*travel_checkin_name_arr",
					"*travel_checkin_name_arr", "travel_checkin_departuredate_arr",
					"travel_checkin_departuretime_arr", "travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex",
					"travel_checkin_flightnum_arr", "travel_checkin_planespace","travel_checkin_seat_arr",
					"travel_checkin_warning" };
			String[][] regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
			String[][] regexName = null;
			String[][] filterName = null;
			resultMap = cm(smscontent, fields, "05018013", "46160957", una, sendMap, "travel_checkin_", null,paramsMap,"",
									"南方航空值机成功", regex, regexName, filterName,channelName);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		// This is the last attempt and the loosest. It needs only "值机成功", and its field list ends
		// with a "#" variant of the warning field.
		if (ivm(expMap_checkin_nanhang, "k_zjcg")) {
			String[] fields = new String[] { "travel_checkin_name_arr", "travel_checkin_departuredate_arr",
					"travel_checkin_flightnum_arr", "travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex",
					"travel_checkin_warning", "travel_checkin_warning#" };
			String[][] regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
			String[][] regexName = null;
			String[][] filterName = null;
			resultMap = cm(smscontent, fields, "05018013", "47100934", una, sendMap, "travel_checkin_", null,paramsMap,"",
									"南方航空值机成功", regex, regexName, filterName,channelName);
			if (resultMap != null) {
				return resultMap;
			}
		}
		// When every layout fails, the method still records the carrier name before returning
		// null. This matches the early exit above.
		sendMap.put("@CORP_NAME", "南方航空");
		return null;
	}
	
	//海南航空
	public static Map<String, Object> md278(Map<String, String> paramsMap, String smscontent,HashMap<String, String> sendMap) throws Exception {
		// 值机成功(海南航空)
		Map<String, String[]> expMap_checkin_hainan = new HashMap<String, String[]>();
		// The gate phrases are joined with commas, which matches the "," passed as the last
		// argument.
		expMap_checkin_hainan.put("deft", new String[] { isvm(smscontent, "已成功办理乘机手续,值机验证码为,当您到达机场后", "", ",") + "" });
		expMap_checkin_hainan.put("k_hainan", new String[] { isvm(smscontent, "海南航空", "", ",") + "" });
		String[] deftBollen_hainan = expMap_checkin_hainan.get("deft");
		if (deftBollen_hainan != null && "false".equals(deftBollen_hainan[0])) {
			sendMap.put("@CORP_NAME", "海航集团");
			return null;
		}
		if (sameSceneBreak(paramsMap, "05018014")) {
			sendMap.put("~", "true");
			return null;
		}
		Map<String, Object> resultMap = null;
		String[] channelName = new String[]{"travel_checkin_channelname", "海航集团"};
		// The next attempt uses an identical field list and regex and differs only in its id. This
		// lets two message shapes map to the same output fields.
		String[] fields = new String[] { "travel_checkin_name_arr", "travel_checkin_flightnum_arr",
					"travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex", "travel_checkin_seat_arr",
					"travel_checkin_aboardtime","travel_checkin_boardinggate" };
		String[][] regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
		// regexName and filterName stay null here, and the reassignments below reuse them as null.
		String[][] regexName = null;
		String[][] filterName = null;
		resultMap = cm(smscontent, fields, "05018014", "10301928", una, sendMap, "travel_checkin_", null,paramsMap,"",
								"海航集团值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		
		fields = new String[] { "travel_checkin_name_arr", "travel_checkin_flightnum_arr",
					"travel_checkin_from_place_arr_complex", "travel_checkin_to_place_arr_complex", "travel_checkin_seat_arr",
					"travel_checkin_aboardtime","travel_checkin_boardinggate" };
		regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
		resultMap = cm(smscontent, fields, "05018014", "01141706", una, sendMap, "travel_checkin_", null,paramsMap,"",
				"海航集团值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		
		// This fallback depends on the brand key and passes null for all three regex tables. No
		// place fields are requested, so no place regex is needed.
		if (ivm(expMap_checkin_hainan, "k_hainan")) {
			fields = new String[] { "travel_checkin_flightnum_arr", "travel_checkin_aboardtime", "travel_checkin_seat_arr",
					"travel_checkin_verifycode" };
			// The verify code is the last field in this layout. The other layouts here stop at the
			// boarding gate.
			resultMap = cm(smscontent, fields, "05018014", "19021601", una, sendMap, "travel_checkin_", null,paramsMap,"",
									"海航集团值机成功", null, null, null,channelName);
			if (resultMap != null) {
				return resultMap;
			}
		}
		sendMap.put("@CORP_NAME", "海航集团");
		return null;
	}
	
	//中国民航信息
	public static Map<String, Object> md279(Map<String, String> paramsMap, String smscontent,HashMap<String, String> sendMap) throws Exception {
		// 值机成功(中国民航信息)
		Map<String, String[]> expMap_checkin_mhxxw = new HashMap<String, String[]>();
		// Any one of these phrases is enough to pass the gate. They cover both check-in and
		// cancellation wording, and the layouts below handle each case.
		expMap_checkin_mhxxw.put(
				"deft",
				new String[] { isvm(smscontent, "值机验证码,已成功值机,网上值机,取消值机,登机时间,办理了值机,已值机", "", ",") + "" });
		
		String[] deftBollen_mhxxw = expMap_checkin_mhxxw.get("deft");
		if (deftBollen_mhxxw != null && "false".equals(deftBollen_mhxxw[0])) {
			sendMap.put("@CORP_NAME", "中国民航信息");
			return null;
		}
		if (sameSceneBreak(paramsMap, "05018024")) {
			sendMap.put("~", "true");
			return null;
		}
		Map<String, Object> resultMap = null;
		String[] channelName = new String[]{"travel_checkin_channelname", "中国民航信息"};
		// The "*" on the departure date marks a repeated slot even though it has no plain entry
		// first in this list.
		String[] fields = new String[] { "travel_checkin_flightnum_arr", "*travel_checkin_departuredate_arr","travel_checkin_aboardtime", 
					"travel_checkin_seat_arr", "travel_checkin_verifycode" };
		// regex stays null for every attempt except the last. Only that last attempt asks for
		// place fields and so uses regex1.
		String[][] regex = null;
		String[][] regexName = null;
		String[][] filterName = null;

		resultMap = cm(smscontent, fields, "05018024", "10301932", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_flightnum_arr", "travel_checkin_aboardtime", "travel_checkin_seat_arr",
				"travel_checkin_verifycode" };
		resultMap = cm(smscontent, fields, "05018024", "10301956", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		// This list is the same as the next one, and the two calls differ only in id. Keep both
		// lists in step when one changes.
		fields = new String[] { "travel_checkin_flightnum_arr", "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr",
				"travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "10301933", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_flightnum_arr", "travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr",
				"travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "10302020", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		
		fields = new String[] { "travel_checkin_name_arr", "travel_checkin_departuredate_arr", "travel_checkin_flightnum_arr",
				"travel_checkin_channel", "travel_checkin_boardinggate", "travel_checkin_aboardtime", 
				"travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "10301943", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_name_arr", "travel_checkin_departuredate_arr", "travel_checkin_flightnum_arr",
				"travel_checkin_channel", "travel_checkin_aboardtime", "travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "10302019", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_echeckcard", "travel_checkin_flightnum_arr",
				"travel_checkin_departuredate_arr", "travel_checkin_departuretime_arr", "travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "10301950", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_echeckcard", "travel_checkin_flightnum_arr",
				"travel_checkin_seat_arr", "travel_checkin_boardingnum", "travel_checkin_departuredate_arr",
				"travel_checkin_aboardtime", "travel_checkin_verifycode_cancel"};
		resultMap = cm(smscontent, fields, "05018024", "36142141", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功",regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_echeckcard", "travel_checkin_flightnum_arr",
				"travel_checkin_seat_arr", "travel_checkin_boardingnum", "travel_checkin_departuredate_arr",
				"travel_checkin_aboardtime" };
		resultMap = cm(smscontent, fields, "05018024", "12191410", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		fields = new String[] { "travel_checkin_name_arr", "travel_checkin_flightnum_arr",
				"travel_checkin_departuredate_arr", "travel_checkin_boardinggate", "travel_checkin_aboardtime",
				"travel_checkin_seat_arr", "travel_checkin_ad_content_arr" };
		resultMap = cm(smscontent, fields, "05018024", "12191413", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		// This layout requests only the seat. It sits near the end so that richer layouts get the
		// first chance at a match.
		fields = new String[] { "travel_checkin_seat_arr"};
		resultMap = cm(smscontent, fields, "05018024", "18181027", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex, regexName, filterName,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		// regex1 is kept apart from regex so that the earlier calls still pass null.
		String[][] regex1 = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
		fields = new String[] { "travel_checkin_departuredate_arr", "travel_checkin_from_place_arr_complex",
				"travel_checkin_to_place_arr_complex", "travel_checkin_flightnum_arr", "travel_checkin_departuretime_arr",
				"travel_checkin_arrivaltime_arr", "travel_checkin_seat_arr" };
		resultMap = cm(smscontent, fields, "05018024", "25160952", una, sendMap, "travel_checkin_", null,
								paramsMap,"","中国民航信息值机成功", regex1, null, null,channelName);
		if (resultMap != null) {
			return resultMap;
		}
		sendMap.put("@CORP_NAME", "中国民航信息");
		return null;
	}
	
	//九元航空
	public static Map<String, Object> md28(Map<String, String> paramsMap, String smscontent,HashMap<String, String> sendMap) throws Exception {
		// 出票成功
		Map<String, String[]> expMap_issueairticket_jiuyuan = new HashMap<String, String[]>();
		// The gate phrase list includes "已出票", which is also the only condition for the single
		// layout below.
		expMap_issueairticket_jiuyuan.put("deft", new String[] { isvm(smscontent, "九元航空,已出票", "", ",") + "" });
		expMap_issueairticket_jiuyuan.put("k_yichupiao", new String[] { isvm(smscontent, "已出票", "", ",") + "" });
		String[] deftBollen_jiuyuan = expMap_issueairticket_jiuyuan.get("deft");
		if (deftBollen_jiuyuan != null && "false".equals(deftBollen_jiuyuan[0])) {
			sendMap.put("@CORP_NAME", "九元航空");
			return null;
		}
		if (sameSceneBreak(paramsMap, "05001151")) {
			sendMap.put("~", "true");
			return null;
		}
		Map<String, Object> resultMap = null;
		String[] channelName = new String[]{"travel_issueairticket_channelname", "九元航空"};
		if (ivm(expMap_issueairticket_jiuyuan, "k_yichupiao")) {
			// The name and ticket number alternate in pairs, so one message can fill five
			// passengers. Each name slot is followed by its ticket slot.
			String[] fields = new String[] { "travel_issueairticket_ordernum_arr", "travel_issueairticket_name_arr",
					"travel_issueairticket_airticketnum_arr", "*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr",
					"travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr",
					"travel_issueairticket_arrivaltime_arr", "travel_issueairticket_hotline_arr", "travel_issueairticket_business_arr" };
			String[][] regex = new String[][] {{"to_place_arr_complex", "airplane"},{"from_place_arr_complex", "airplane"}};
			
			// The only attempt here uses the travel_issueairticket_ prefix, not the check-in
			// prefix, and channelName uses the same prefix.
			resultMap = cm(smscontent, fields, "05001151", "44041024", una, sendMap, "travel_issueairticket_", null, 
									paramsMap,"", "九元航空机票出票", regex, null, null,channelName);
			if (resultMap != null) {
				return resultMap;
			}
		}
		// If no layout matches, the method returns null with @CORP_NAME set, as the other methods
		// do.
		sendMap.put("@CORP_NAME", "九元航空");
		return null;
	}
}
