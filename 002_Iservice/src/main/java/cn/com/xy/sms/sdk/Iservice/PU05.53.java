package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Airline ticket booking and ticket issuing SMS rules.
public class PU05 {
	/**
	 * Shared by every rule method in this class and passed unchanged into each cm call, so
	 * assigning it affects all of them at once.
	 */
	public static String una;
	
    /*******
	 * 东海航空
	 */
	public static Map<String, Object> md36(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		// The flag values are stored as strings, and the checks below compare against the text
		// "false", so the stored form must stay the string form of the isvm result.
		Map<String, String[]> regMatchFlagMap = new HashMap();
		String defParam = "";
		// Concatenating with the empty defParam turns the isvm result into a String. That is why
		// the guard below tests "false".equals rather than a boolean.
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"订单总金额","", ",") });
		regMatchFlagMap.put("k_zhifu", new String[] { defParam + isvm(smsBody,"已经成功支付","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		// The body-text guard runs before matchFieldMap is consulted. A body without the marker
		// therefore returns null with only @CORP_NAME set, and "~" is never written.
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "东海航空");
			return null;
		}
		String subId = "05003077";
		// When s reports this subId, the method returns null and sets only "~". @CORP_NAME is left
		// unset on this path.
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "东海航空" };
		// The model is tried only when the payment phrase is present. Otherwise control falls
		// through to the company-name fallback below.
		if (ivm(regMatchFlagMap,"k_zhifu")) {
			String[] extra = new String[] { "travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr",
					"travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr",
					"travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex", "travel_bookairticket_airticketnum_arr",
					"travel_bookairticket_money", "travel_bookairticket_unit",
					"travel_bookairticket_hotline_arr"};
			String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId = "21171605";
			Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
					null, matchFieldMap,"", "东海航空机票预订成功",  sameScene, null,  null,channelName);
			// A null result is not returned directly. It falls through so the caller still gets
			// @CORP_NAME.
			if (null != result) {
				return result;
			}
		}
		// Every null return from this method leaves exactly one marker in otherInfoMap: either "~"
		// or @CORP_NAME.
		otherInfoMap.put("@CORP_NAME", "东海航空");
		return null;
	}
	
	/*******
	 * 泛嘉国际
	 */
	public static Map<String, Object> md37(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		Map<String, String[]> regMatchFlagMap = new HashMap();
		String defParam = "";
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"办理值机手续","", ",") });
		// This phrase contains the "deft" phrase from the line above, so k_shouxu can only be true
		// when deft is true.
		regMatchFlagMap.put("k_shouxu", new String[] { defParam + isvm(smsBody,"90分钟办理值机手续","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "泛嘉国际");
			return null;
		}
		String subId = "05003090";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "泛嘉国际" };
		// Bodies that pass the deft guard but lack the longer phrase skip the model and only get
		// @CORP_NAME.
		if (ivm(regMatchFlagMap,"k_shouxu")) {
			String[] extra = new String[] { "travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr",
					"travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex",
					"travel_bookairticket_arrivaltime_arr","travel_bookairticket_hotline_arr"};
			String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId = "23121528";
			Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
					null, matchFieldMap,"", "泛嘉国际机票预订成功", sameScene, null, null, channelName);
			if (null != result) {
				return result;
			}
		}
		otherInfoMap.put("@CORP_NAME", "泛嘉国际");
		return null;
	}
	
	/*******
	 * 航旅天空
	 */
	public static Map<String, Object> md38(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		Map<String, String[]> regMatchFlagMap = new HashMap();
		String defParam = "";
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"航旅天空","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "航旅天空");
			return null;
		}
		String subId = "05003091";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "航旅天空" };
		// From here on, defParam is no longer the empty prefix. It marks repeated entries, so each
		// "*"-prefixed key reads as "*travel_bookairticket_name_arr".
		defParam = "*";
		// One unprefixed name key is followed by four "*" copies, five name entries in all. The
		// "#"-suffixed place keys sit directly after their plain counterparts.
		String[] extra = new String[] { "travel_bookairticket_name_arr", 
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				"travel_bookairticket_departuredate_arr",
				"travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_from_place_arr_complex#",
				"travel_bookairticket_to_place_arr_complex",
				"travel_bookairticket_to_place_arr_complex#",
				"travel_bookairticket_flightnum_arr",
				"travel_bookairticket_departuretime_arr"};
		String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
			{ "from_place_arr_complex", "airplane" } };
		String modelId = "31091707";
		Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
			null, matchFieldMap,"", "航旅天空机票预订成功",  sameScene, null,  null,channelName);
		// The second model, 31091705, is tried only when the first, 31091707, yields null.
		// Reordering the calls changes which layout wins when both could match.
		if (null == result) {
			defParam = "*";
			extra = new String[] { "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					"travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex#",
					"travel_bookairticket_departuredate_arr",
					"travel_bookairticket_departuretime_arr",
					"travel_bookairticket_arrivaltime_arr",
					"travel_bookairticket_flightnum_arr" };
			sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			modelId = "31091705";
			result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
					null, matchFieldMap, "", "航旅天空机票预订成功",  sameScene, null, null,channelName);
			// @CORP_NAME is set only after both models fail. A success from either model returns
			// without it.
			if(null == result){
				otherInfoMap.put("@CORP_NAME", "航旅天空");
				return null;
			}
		}
		return result;
	}
	
	
	/*******
	 * 号码百事通
	 */
	public static Map<String, Object> md39(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		// There is no body-text guard here. Any body reaches the subId check and the models.
		String defParam = "";
		String subId = "05003092";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "号码百事通" };
		// Every later use of defParam in this method gets the "*" prefix.
		defParam = "*";
		String[] extra = new String[] { "travel_bookairticket_name_arr", 
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr", 
				"travel_bookairticket_departuredate_arr",
				"travel_bookairticket_flightnum_arr",
				"travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_departuretime_arr",
				"travel_bookairticket_arrivaltime_arr",
				"travel_bookairticket_to_place_arr_complex"};
		String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
			{ "from_place_arr_complex", "airplane" } };
		String modelId = "37041711";
		Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
			null, matchFieldMap,"", "号码百事通机票预订成功",  sameScene, null,  null,channelName);
		// This is the fallback layout: model 37041713 is tried only if 37041711 returned null. It
		// uses the same keys, but departuretime comes before flightnum and from_place.
		if (null == result) {
			String[] extra2 = new String[] { "travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr", 
					"travel_bookairticket_departuredate_arr",
					"travel_bookairticket_departuretime_arr",
					"travel_bookairticket_flightnum_arr",
					"travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_arrivaltime_arr",
					"travel_bookairticket_to_place_arr_complex" };
			String[][] sameScene2 = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId2 = "37041713";
			result = cm(smsBody, extra2, subId, modelId2, una, otherInfoMap,"travel_bookairticket_",
					null, matchFieldMap, "", "号码百事通机票预订成功",  sameScene2, null, null,channelName);
			// @CORP_NAME is written only when both layouts fail.
			if(null == result){
				otherInfoMap.put("@CORP_NAME", "号码百事通");
				return null;
			}
		}
		return result;
	}
	
	/*******
	 * 蚂蜂窝
	 */
	public static Map<String, Object> md4(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		Map<String, String[]> regMatchFlagMap = new HashMap();
		String defParam = "";
		// The deft phrase list is comma-separated, matching the "," passed as the last isvm
		// argument. The site name is one of the entries, so its mere presence passes the guard.
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"已出票,已邮寄,出票成功,出票授权,已经出票,机票已出,正在出票,蚂蜂窝,出票完成","", ",") });
		// "出票完成" is also one entry of the deft list, so k_chupiaowc being true implies deft is
		// true.
		regMatchFlagMap.put("k_chupiaowc", new String[] { defParam + isvm(smsBody,"出票完成","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "蚂蜂窝");
			return null;
		}
		String subId = "05001059";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		// This rule uses the travel_issueairticket_ key family rather than travel_bookairticket_.
		// The channel key, extra keys and prefix passed to cm must all keep the same family.
		String[] channelName = new String[] { "travel_issueairticket_channelname", "蚂蜂窝" };
		if (ivm(regMatchFlagMap,"k_chupiaowc")) {
			// This list includes a "!#"-suffixed from_place key in addition to the plain one; the
			// suffix is kept exactly as written.
			String[] extra = new String[] { "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_ordernum_arr", "travel_issueairticket_from_place_arr_complex!#", "travel_issueairticket_flightnum_arr",
					"travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_warning"};
			String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId = "47071724";
			Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_issueairticket_",
					null, matchFieldMap,"", "蚂蜂窝旅游网机票出票",  sameScene, null,  null,channelName);
			if (null != result) {
				return result;
			}
		}
		otherInfoMap.put("@CORP_NAME", "蚂蜂窝");
		return null;
	}
	/*******
	 * 京东
	 */
	public static Map<String, Object> md40(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		String defParam = "";
		Map<String, String[]> regMatchFlagMap = new HashMap();
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"您乘坐的","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "京东");
			return null;
		}
		String subId = "05003093";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "京东" };
		// The "*" prefix applies only to the trailing name copies and to the "#" from_place key.
		// The first name entry stays unprefixed.
		defParam = "*";
		String[] extra = new String[] { "travel_bookairticket_departuredate_arr", 
				"travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_to_place_arr_complex",
				"travel_bookairticket_departuretime_arr",
				"travel_bookairticket_arrivaltime_arr",
				"travel_bookairticket_flightnum_arr",
				"travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_name_arr",
				defParam + "travel_bookairticket_from_place_arr_complex#"};
		String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
				{ "from_place_arr_complex", "airplane" } };
		String modelId = "23201950";
		Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
				null, matchFieldMap,"", "京东机票预订成功",  sameScene, null,  null,channelName);
		// With a single model and no flag gate, a failed match goes straight to the @CORP_NAME
		// fallback.
		if (null == result) {
			otherInfoMap.put("@CORP_NAME", "京东");
			return null;
		}
		return result;
	}
	
	/*******
	 * 中国联航
	 */
	public static Map<String, Object> md41(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		Map<String, String[]> regMatchFlagMap = new HashMap();
		String defParam = "";
		// mode holds the separator shared by both isvm calls, so the two phrase lists are split
		// the same way.
		String mode = ",";
		regMatchFlagMap.put("deft", new String[] { defParam + isvm(smsBody,"中国联航","", mode) });
		regMatchFlagMap.put("k_qifei", new String[] { defParam + isvm(smsBody,"起飞时间","", mode) });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "中国联航");
			return null;
		}
		String subId = "05003096";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "中国联航" };
		// The model runs only when the departure-time phrase appears in the body.
		if (ivm(regMatchFlagMap,"k_qifei")) {
			defParam = "*";
			// The list repeats the block from_place, to_place, flightnum, departuredate,
			// departuretime. There is one plain copy followed by four "*" copies, so five blocks
			// of five keys. These are followed by five name entries and five ticket-number
			// entries, each group with one plain key and four "*" copies.
			String[] extra = new String[] { "travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex",
					"travel_bookairticket_flightnum_arr",
					"travel_bookairticket_departuredate_arr",
					"travel_bookairticket_departuretime_arr",
					defParam + "travel_bookairticket_from_place_arr_complex",
					defParam + "travel_bookairticket_to_place_arr_complex",
					defParam + "travel_bookairticket_flightnum_arr",
					defParam + "travel_bookairticket_departuredate_arr",
					defParam + "travel_bookairticket_departuretime_arr",
					defParam + "travel_bookairticket_from_place_arr_complex",
					defParam + "travel_bookairticket_to_place_arr_complex",
					defParam + "travel_bookairticket_flightnum_arr",
					defParam + "travel_bookairticket_departuredate_arr",
					defParam + "travel_bookairticket_departuretime_arr",
					defParam + "travel_bookairticket_from_place_arr_complex",
					defParam + "travel_bookairticket_to_place_arr_complex",
					defParam + "travel_bookairticket_flightnum_arr",
					defParam + "travel_bookairticket_departuredate_arr",
					defParam + "travel_bookairticket_departuretime_arr",
					defParam + "travel_bookairticket_from_place_arr_complex",
					defParam + "travel_bookairticket_to_place_arr_complex",
					defParam + "travel_bookairticket_flightnum_arr",
					defParam + "travel_bookairticket_departuredate_arr",
					defParam + "travel_bookairticket_departuretime_arr",
					"travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					defParam + "travel_bookairticket_name_arr",
					"travel_bookairticket_airticketnum_arr",
					defParam + "travel_bookairticket_airticketnum_arr",
					defParam + "travel_bookairticket_airticketnum_arr",
					defParam + "travel_bookairticket_airticketnum_arr",
					defParam + "travel_bookairticket_airticketnum_arr"
					};
			String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId = "44111051";
			Map<String, Object> result = cm(smsBody, extra, subId, modelId, una, otherInfoMap,"travel_bookairticket_",
					null, matchFieldMap, "", "中国联航机票预订成功",  sameScene, null,  null,channelName);
			if (null != result) {
				return result;
			}
		}
		otherInfoMap.put("@CORP_NAME", "中国联航");
		return null;
	}
	/*******
	 * 中国邮政
	 */
	public static Map<String, Object> md42(
			Map<String, String> matchFieldMap, String smsBody,
			HashMap<String, String> otherInfoMap) throws Exception {
		Map<String, String[]> regMatchFlagMap = new HashMap();
		// The flags are stored as "k_yiding" and "k_qifei", which are exactly the names joined by
		// a comma in the ivm call below.
		regMatchFlagMap.put("k_yiding", new String[] { "" + isvm(smsBody,"已订","", ",") });
		regMatchFlagMap.put("k_qifei", new String[] { "" + isvm(smsBody,"起飞","", ",") });
		String[] key = regMatchFlagMap.get("deft");
		if(key != null && "false".equals(key[0])){
			otherInfoMap.put("@CORP_NAME", "中国邮政");
			return null;
		}
		String subId = "05003097";
		if(s(matchFieldMap,subId)){
			otherInfoMap.put("~", "true");
			return null;
		}
		String[] channelName = new String[] { "travel_bookairticket_channelname", "中国邮政" };
		// The two flag names are passed as one comma-joined string. Renaming either key above
		// requires changing this string to match.
		if (ivm(regMatchFlagMap,"k_yiding,k_qifei")) {
			String[] extra = new String[] { "travel_bookairticket_departuredate_arr", 
					"travel_bookairticket_flightnum_arr", 
					"travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex",
					"travel_bookairticket_departuretime_arr",
					"travel_bookairticket_arrivaltime_arr",
					"travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr"};
			String[][] sameScene = new String[][] { { "to_place_arr_complex", "airplane" },
					{ "from_place_arr_complex", "airplane" } };
			String modelId = "22211840";
			Map<String, Object> result = cm(smsBody, extra,subId, modelId, una, otherInfoMap,
					"travel_bookairticket_", null, matchFieldMap, "", "中国邮政机票预订成功",  sameScene, null,  null,channelName);
			// A null result falls through so that @CORP_NAME is still recorded for the caller.
			if (null != result) {
				return result;
			}
		}
		otherInfoMap.put("@CORP_NAME", "中国邮政");
		return null;
	}
}
