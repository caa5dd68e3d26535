package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

	public static String una;

	public static Map<String, Object> cm(Object... data)
			throws Exception {
		return ParseUtilCommon.cm(data);
	}

	/**
	 * Thin delegate to ParseUtilCommon.isValidMsg; the handlers below pass "," as the segment
	 * regex so each keyword list is split into alternatives.
	 */
	private static boolean isvm(String str, String regexStrs,
			String blackWords) {
		return ParseUtilCommon.isValidMsg(str, regexStrs, blackWords);
	}

	private static boolean isvm(String str, String regexStrs,
			String blackWords, String segmentRegex) {
		return ParseUtilCommon.isValidMsg(str, regexStrs, blackWords,
				segmentRegex);
	}

	private static boolean iv(Map<String, Object> results) {
		return ParseUtilCommon.isValid(results);
	}

	private static boolean ivm(Map<String, String[]> deftKeywords,
			String key) {
		return ParseUtilCommon.isValidMatch(deftKeywords, key);
	}

	/**
	 * 春秋航空机票出票
	 */
	public static Map<String, Object> md1(
			Map<String, String> phoneContext, String sms,
			HashMap<String, String> resultmap) throws Exception {
		String blacklist = "";
		Map<String, Object> resultMap = null;
		String[] keywords = null;
		Map<String, String[]> deftKeywords = new HashMap<String, String[]>();
		// Each keyword group is stored as a one-element array holding the String form of the
		// boolean match result, "true" or "false", not the keywords themselves.
		deftKeywords.put(
				"deft",
				new String[] { isvm(sms,
						"已出票,已邮寄,出票成功,出票授权,已经出票,机票已出,正在出票", "", ",") + "" });
		deftKeywords.put("k_yichupiao", new String[] { isvm(sms,
				"已出票,已经出票", "", ",") + "" });
		keywords = deftKeywords.get("deft");
		if (keywords != null) {
			blacklist = keywords[0];
			// When none of the issued-ticket keywords appear, only the corporation name is
			// recorded in resultmap and null is returned, so the caller gets the company but no
			// parsed fields.
			if ("false".equals(blacklist)) {
				resultmap.put("@CORP_NAME", "春秋航空");
				return resultMap;
			}
		}
		// If s reports a hit for this scene code, the "~" flag is set in resultmap and null is
		// returned before any field extraction runs.
		if (s(phoneContext, "05001037")) {
			resultmap.put("~", "true");
			return resultMap;
		}
		String[] channelInfoArr = new String[] {
				"travel_issueairticket_channelname", "春秋航空" };
		// Extraction runs only when the narrower "k_yichupiao" group matched; a message that
		// passes "deft" through other words such as 出票成功 falls through to the corporation-name
		// fallback.
		if (ivm(deftKeywords, "k_yichupiao")) {

			// Field keys are listed in the order their values are expected to appear in the
			// message; entries ending in _complex are post-processed through complexRegex.
			String[] regex = { "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr",
					"travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_flightnum_arr" };
			String[][] complexRegex = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
			String[][] complexItems = null;
			String[][] mustItems = null;
			// The scene code passed here must match the one checked by s above; the second numeric
			// code identifies this template among those sharing the scene.
			resultMap = cm(sms, regex, "05001037", "47071726",
					una, resultmap, "travel_issueairticket_", null,
					phoneContext, "", "春秋航空机票出票", complexRegex, complexItems,
					mustItems, channelInfoArr);
			if (resultMap != null) {
				return resultMap;
			}
		}
		resultmap.put("@CORP_NAME", "春秋航空");
		return resultMap;
	}

	/**
	 * 号码百事通机票出票
	 */
	public static Map<String, Object> md10(Map<String, String> phoneContext, String sms, HashMap<String, String> resultmap) throws Exception{
		String blacklist = "";
		Map<String, Object> resultMap = null;
		String[] keywords = null;
		Map<String, String[]> deftKeywords = new HashMap<String, String[]>();
		deftKeywords.put("deft", new String[]{isvm(sms, "已出票,机票已出", "", ",")+""});
		deftKeywords.put("k_chupiao", new String[]{isvm(sms, "已出票,机票已出", "", ",")+""});
		keywords = deftKeywords.get("deft");
		if(keywords != null){
			blacklist = keywords[0];
			if("false".equals(blacklist)){
				resultmap.put("@CORP_NAME", "号码百事通");
				return resultMap;
			}
		}
		if(s(phoneContext, "05001092")){
			resultmap.put("~", "true");
			return resultMap;
		}
		String[] channelInfoArr = new String[] {"travel_issueairticket_channelname","号码百事通"};
		if(ivm(deftKeywords, "k_chupiao")){
			// Keys prefixed with "*" repeat the preceding field for additional passengers and are
			// optional, so messages with one to five names still match.
			String[] regex = {"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_arrivaltime_arr",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_money",
					"travel_issueairticket_unit"};
			String[][] complexRegex = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String[][] complexItems = null;
			String[][] mustItems = null;
			resultMap = cm(sms, regex, "05001092", "23201914",
					una, resultmap, "travel_issueairticket_",
					null, phoneContext, "", "号码百事通机票出票",complexRegex,
					complexItems, mustItems,channelInfoArr);
			if(resultMap != null){
				return resultMap;
			}	
		}
		// Second template under the same scene and the same keyword condition, tried only when the
		// first returned null; it differs in field order and adds ticket numbers.
		if(ivm(deftKeywords, "k_chupiao")){
			String[] regex = {"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_arrivaltime_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr"};
			String[][] complexRegex = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String[][] complexItems = null;
			String[][] mustItems = null;
			resultMap = cm(sms, regex, "05001092", "43121543",
					una, resultmap, "travel_issueairticket_", null,
					phoneContext, "", "号码百事通机票出票",complexRegex,
					complexItems, mustItems,channelInfoArr);
			if(resultMap != null){
				return resultMap;
			}	
		}
		resultmap.put("@CORP_NAME", "号码百事通");
		return resultMap;
	}
	
	/**
	 * 驴妈妈火车票购票成功
	 */
	public static Map<String, Object> md100(Map<String, String> phoneContext, String sms, HashMap<String, String> resultmap) throws Exception{
		String blacklist = "";
		Map<String, Object> resultMap = null;
		String[] keywords = null;
		Map<String, String[]> deftKeywords = new HashMap<String, String[]>();
		// "deft" requires only 成功, while extraction needs 自取票号, so a success message without a
		// pickup number gets only the corporation name.
		deftKeywords.put("deft", new String[]{isvm(sms, "成功", "", ",")+""});
		deftKeywords.put("k_ziqu", new String[]{isvm(sms, "自取票号", "", ",")+""});
		keywords = deftKeywords.get("deft");
		if(keywords != null){
			blacklist = keywords[0];
			if("false".equals(blacklist)){
				resultmap.put("@CORP_NAME", "驴妈妈");
				return resultMap;
			}
		}
		if(s(phoneContext, "05014160")){
			resultmap.put("~", "true");
			return resultMap;
		}
		String[] channelInfoArr = new String[] {"op_buytrainticketsuccessfully_channelname","驴妈妈"};
		if(ivm(deftKeywords, "k_ziqu")){
			String[] regex = {"op_buytrainticketsuccessfully_ordernum_arr",
					"op_buytrainticketsuccessfully_departure_arr",
					"op_buytrainticketsuccessfully_destination_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_departuretime_arr",
					
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_name_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					
					"op_buytrainticketsuccessfully_num_take",
					"op_buytrainticketsuccessfully_warning"};
			String[][] complexRegex = {{"train_seat_arr_complex","train_seat"}};
			// Appends "次" to the first train_seat component and NULL to the remaining eleven
			// slots, so this string must keep twelve semicolon-separated parts to line up with the
			// seat fields.
			String[][] complexItems = {{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
			String[][] mustItems = null;
			resultMap = cm(sms, regex, "05014160", "47101122",
					una, resultmap, "op_buytrainticketsuccessfully_",
					null, phoneContext, "", "驴妈妈火车票购票成功",complexRegex,
					complexItems, mustItems,channelInfoArr);
			if(resultMap != null){
				return resultMap;
			}	
		}
		resultmap.put("@CORP_NAME", "驴妈妈");
		return resultMap;
	}

	/**
	 * 差旅测试火车票购票成功
	 */
	public static Map<String, Object> md101(Map<String, String> phoneContext, String sms, HashMap<String, String> resultmap) throws Exception{
		// This handler has no keyword gate; every message not caught by s goes straight to
		// extraction.
		Map<String,Object> resultMap = null;
		if(s(phoneContext, "05014999")){
			resultmap.put("~", "true");
			return resultMap;
		}
		String[] channelInfoArr = new String[] {"op_buytrainticketsuccessfully_channelname","差旅测试"};
		String[] regex = {"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"op_buytrainticketsuccessfully_departure_arr",
				"op_buytrainticketsuccessfully_destination_arr",
				"op_buytrainticketsuccessfully_departuredate_arr",
				"op_buytrainticketsuccessfully_departuretime_arr",
				"op_buytrainticketsuccessfully_name_arr",
				"op_buytrainticketsuccessfully_ordernum_arr",
				"op_buytrainticketsuccessfully_operator",
				"op_buytrainticketsuccessfully_serialnum"};
		String[][] complexRegex = {{"train_seat_arr_complex","train_seat"}};
		String[][] complexItems = {
				{
					"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL"
				}
		};
		String[][] mustItems = null;
		// Unlike the other handlers this one passes "*" instead of an empty string in the tenth
		// argument to cm.
		resultMap = cm(sms, regex, "05014999", "22281900", una, resultmap, "op_buytrainticketsuccessfully_",
				null, phoneContext, "*", "差旅测试火车票购票成功",complexRegex,
				complexItems, mustItems,channelInfoArr);
		// Both branches return resultMap; the only difference is that a failed parse also records
		// the corporation name.
		if(resultMap == null){
			resultmap.put("@CORP_NAME", "差旅测试");
			return resultMap;
		}
		return resultMap;
	}
}
