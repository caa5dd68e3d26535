package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * 行程模块
 * 
 * 包括飞机：
 * 出票（阳光航空）
 * 
 * 火车票：
 * 退票（114票务网）
 * 退票（华为）
 * 退票（网易科技）
 * 退票（百度）
 * 退票（美团网）
 * 退票（火车票达人）
 * 退票（巴士管家）
 * 
 */
public class PU05 {
	/**
	 * Read by every cm call in this class at call time, so it must be assigned before any md
	 * method runs; all methods share the one static value.
	 */
	public static String una;
	
	/**
	 * [航空 - 出票]
	 * 阳光航空
	 * 
	 * 关键词：票已出
	 */
	public static Map<String, Object> md7(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		// Passed to every cm call in this method, one per message type.
		String seName = "阳光航空机票出票";
		
		{
			Map<String, String[]> regMatch = new HashMap<String, String[]>();
			// The "" + prefix turns the isvm result into text. Only the exact text "false" stops
			// the method below; any other result, including "null", lets parsing go on.
			regMatch.put("deft", new String[]{"" + isvm(message, "票已出", "", ",")});
			// The get never returns null here because the key was just put; only the "false" test
			// decides. On a miss the channel name is still written so the caller knows which
			// sender was tried.
			if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
				returnData.put("@CORP_NAME", "阳光航空");
				return null;
			}
		}
		
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05001080")) {
			// Unlike the miss path above, this path writes "~" and not @CORP_NAME, and no
			// extraction is tried. The code passed to s is the same one passed to cm below.
			returnData.put("~", "true");
			return null;
		}
		
		// First entry is the result key, second is the channel value written under it; every
		// method pairs the same key prefix as the prefix argument to cm.
		String[] ruleChannel = { "travel_issueairticket_channelname", "阳光航空" };
		String[] keys = {
				"travel_issueairticket_name_arr",//乘机人
				"travel_issueairticket_credentialnum",//身份证号
				"travel_issueairticket_departuredate_arr",//出发日期
				"travel_issueairticket_from_place_arr_complex",//出发地点
				"travel_issueairticket_to_place_arr_complex",//目的地
				"travel_issueairticket_departuretime_arr",//起飞时间
				"travel_issueairticket_arrivaltime_arr",//降落时间
				
				"travel_issueairticket_flightnum_arr"//航班编号
		};
		// Each pair names a key suffix and its replacement; here both place keys get the same
		// replacement.
		String[][] replacecar = new String[][] {
			{"to_place_arr_complex", "airplane"},
			{"from_place_arr_complex", "airplane"}
		};
		String[][] appendcar = null;
		String[][] matcher = null;
		// A non-null result is returned at once; null falls through to the channel-name fallback.
		Map<String, Object> returnValue = cm(message, keys, "05001080", "22101759", una, returnData, "travel_issueairticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
		if (returnValue != null) {
			return returnValue;
		} else {
			// Reached only when cm gave no result, so the channel name is still reported.
			returnData.put("@CORP_NAME", "阳光航空");
		}
		return null;
	}
	
	/**
	 * [火车票 - 退票]
	 * 114票务网
	 * 
	 * 关键词：退票 
	 */
	public static Map<String, Object> md70(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "114票务网火车票退票";
		
		// All marker words are tested before the deft check, even though only deft decides the
		// early return; the others are read only by the ivm guards below.
		Map<String, String[]> regMatch = new HashMap<String, String[]>();
		// 特征词判定：退票
		regMatch.put("deft", new String[]{"" + isvm(message, "退票", "", ",")});
		
		// 特征词判定：成功
		regMatch.put("chenggong",  new String[]{"" + isvm(message, "成功", "", ",")});

		// 特征词判定：已退
		regMatch.put("k_yitui",  new String[]{"" + isvm(message, "已退", "", ",")});
		
		// Same rule as in md7: only the text "false" ends the method here.
		if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
			returnData.put("@CORP_NAME", "114票务网");
			return null;
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010064")) {
			// Reported as filtered; none of the templates below are tried.
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "114票务网" };
		
		// Templates are tried in order and the first non-null result wins. Moving this block after
		// the "chenggong" ones changes which template id a message that has both words gets.
		if (ivm(regMatch, "k_yitui")) {
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_money", // 退款金额
				"travel_refundtrainticket_unit",
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = null;
			// One "NULL" entry for the single seat key in this list.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010064", "46191701", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);

			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// This and the next block test the same word, so the next one only runs when this template
		// gave null.
		if (ivm(regMatch, "chenggong")) {
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_result", // 退票成功
				"travel_refundtrainticket_warning",
				"travel_refundtrainticket_warning#"
			};
			// Renames the seat key suffix for this template; the first template above passes none.
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010064", "46201038", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// Fallback for "chenggong" messages the template above could not parse. Its key list holds
		// the seat key twice, hence two entries in appendcar.
		if (ivm(regMatch, "chenggong")) {
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// Two semicolon-separated entries, one per seat key in the list above. Keep the count
			// in step when adding or removing a seat key.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010064", "46201223", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// Reached when no template matched, so the channel name is still written.
		returnData.put("@CORP_NAME", "114票务网");
		return null;
	}

	/**
	 * [火车票 - 退票]
	 * 华为
	 * 
	 * 关键词：慧通,退票已办理
	 */
	public static Map<String, Object> md71(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "华为火车票退票";
		
		{
			Map<String, String[]> regMatch = new HashMap<String, String[]>();
			// The comma splits this into two words, passed as one argument; the same form is used
			// by md73 to md75.
			regMatch.put("deft", new String[]{"" + isvm(message, "慧通,退票已办理", "", ",")});

			if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
				returnData.put("@CORP_NAME", "华为");
				return null;
			}
		}

		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010078")) {
			returnData.put("~", "true");
			return null;
		}
		
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "华为" };
		String[] keys = {
			"travel_refundtrainticket_name_arr",
			"travel_refundtrainticket_departuredate_arr", // 出发时间
			"travel_refundtrainticket_train_seat_arr_complex",
			"travel_refundtrainticket_departure_arr", // 出发地
			"travel_refundtrainticket_departuretime_arr",
			"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
			"travel_refundtrainticket_result"
		};
		String[][] replacecar = new String[][] {
			{"train_seat_arr_complex", "train_seat"}
		};
		// One "NULL" entry for the one seat key in this list.
		String[][] appendcar = new String[][] {
			{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}
		};
		String[][] matcher = null;
		Map<String, Object> returnValue = cm(message, keys, "05010078", "42042352", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
		if (returnValue != null) {
			return returnValue;
		}
		// Reached only when the single template gave null.
		returnData.put("@CORP_NAME", "华为");
		return null;
	}

	/**
	 * [火车票 - 退票]
	 * 网易科技
	 * 
	 * 关键词：退票成功
	 */
	public static Map<String, Object> md72(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "网易科技火车票退票";
		
		{
			Map<String, String[]> regMatch = new HashMap<String, String[]>();
			// Same "false" text test as the other methods.
			regMatch.put("deft", new String[]{"" + isvm(message, "退票成功", "", ",")});
			if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
				returnData.put("@CORP_NAME", "网易科技");
				return null;
			}
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010081")) {
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "网易科技" };
		
		{
			// No word guard: this template runs for every message that passed the deft check. The
			// seat key appears twice, which matches the two entries in appendcar.
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departuretime_arr", // 出发时间
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_result", // 退票成功
				"travel_refundtrainticket_warning",
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// Two entries, one per seat key in this list.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010081", "23101635", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			
			if (returnValue != null) {
				return returnValue;
			}
		}
		returnData.put("@CORP_NAME", "网易科技");
		return null;
	}

	/**
	 * [火车票 - 退票]
	 * 百度
	 * 
	 * 关键词：退票成功,金额
	 */
	public static Map<String, Object> md73(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "百度火车票退票";
		
		{
			Map<String, String[]> regMatch = new HashMap<String, String[]>();
			// k_tuipiao is stored but no branch below reads it; only deft affects control flow.
			regMatch.put("deft", new String[]{"" + isvm(message, "退票成功,金额", "", ",")});

			// 特征词判定：退款
			regMatch.put("k_tuipiao",  new String[]{"" + isvm(message, "退款", "", ",")});
			
			if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
				returnData.put("@CORP_NAME", "百度");
				return null;
			}
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010089")) {
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "百度" };
		
		{
			// The four "*" entries repeat the name key; the template has one plain entry plus four
			// starred ones, so five name slots in total.
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departuretime_arr",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// One "NULL" entry, matching the single seat key in this list.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010089", "42251349", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			
			if (returnValue != null) {
				return returnValue;
			}
		}
		returnData.put("@CORP_NAME", "百度");
		return null;
	}
	
	/**
	 * [火车票 - 退票]
	 * 美团网
	 * 
	 * 关键词：退票成功,退款已返还
	 */
	public static Map<String, Object> md74(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "美团网火车票退票";
		
		Map<String, String[]> regMatch = new HashMap<String, String[]>();
		// Three words are tested; k_tuikuan and k_tui each guard a later template.
		regMatch.put("deft", new String[]{"" + isvm(message, "退票成功,退款已返还", "", ",")});

		// 特征词判定：退款到账
		regMatch.put("k_tuikuan",  new String[]{"" + isvm(message, "退款到账", "", ",")});

		// 特征词判定：退款
		regMatch.put("k_tui",  new String[]{"" + isvm(message, "退款", "", ",")});
		
		if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
			returnData.put("@CORP_NAME", "美团网");
			return null;
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010095")) {
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "美团网" };
		
		{
			// Unguarded first attempt; two seat keys, so two entries in appendcar.
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_money", // 退款金额
				"travel_refundtrainticket_unit", // 单位
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010095", "38161715", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
		
			if (returnValue != null) {
				return returnValue;
			}
		}
		{
			// Also unguarded, so it runs for any message the first template could not parse. Its
			// one seat key gets "次" instead of "NULL".
			String[] keys = {
				"travel_refundtrainticket_money", // 退款金额
				"travel_refundtrainticket_unit", // 单位
				"travel_refundtrainticket_warning",
				"travel_refundtrainticket_ordernum_arr",
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departuretime_arr",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				
				"travel_refundtrainticket_train_seat_arr_complex"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}	
			};
			// A single entry for the single seat key; unlike the other templates it uses "次".
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}	
			};
			
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010095", "41041152", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
		
			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// 特征词判定：退款到账
		if (ivm(regMatch, "k_tuikuan")){
			String[] keys = {
				"travel_refundtrainticket_money", // 退款金额
				"travel_refundtrainticket_unit", // 单位
				"travel_refundtrainticket_warning",
				
				"travel_refundtrainticket_ordernum_arr",
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departuretime_arr",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				
			};
			// No seat key in this list, so no replace or append pairs are needed.
			String[][] replacecar = null;
			String[][] appendcar = null;
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010095", "45271508", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
		
			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// 特征词判定：退款
		if (ivm(regMatch, "k_tui")) {
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010095", "46201103", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			if (returnValue != null) {
				return returnValue;
			}
		}
		// Reached when all four templates gave null.
		returnData.put("@CORP_NAME", "美团网");
		return null;
	}
	
	/**
	 * [火车票 - 退票]
	 * 火车票达人
	 * 
	 * 关键词：票款,退票
	 */
	public static Map<String, Object> md75(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "火车票达人火车票退票";
		
		Map<String, String[]> regMatch = new HashMap<String, String[]>();
		// deft decides the early return; k_zhuangtai guards both templates below.
		regMatch.put("deft", new String[]{"" + isvm(message, "票款,退票", "", ",")});
		// 特征词判定：票款已退,已退票
		regMatch.put("k_zhuangtai", new String[]{"" + isvm(message, "票款已退,已退票", "", ",")});
		if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
			returnData.put("@CORP_NAME", "火车票达人");
			return null;
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010098")) {
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;

		String[] ruleChannel = { "travel_refundtrainticket_channelname", "火车票达人" };
		
		// Template lists five name slots and five seat slots, each as one plain key plus four
		// starred keys.
		if (ivm(regMatch, "k_zhuangtai")) {
			String[] keys = {
				"travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// Five "NULL" entries, one per seat slot; changing the number of starred seat keys
			// means changing this count too.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010098", "24231025", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			
			if (returnValue != null) {
				return returnValue;
			}
		}
		
		// Same guard as above, so this runs only when the first template gave null. The keys
		// differ from the first only in where the seat keys sit.
		if (ivm(regMatch, "k_zhuangtai")) {
			String[] keys = {
				"travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"*travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"*travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_warning"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// Five "次" entries for the five seat slots, in place of "NULL".
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "次;次;次;次;次"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010098", "24281111", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			
			if (returnValue != null) {
				return returnValue;
			}
		}
		// Reached when neither template matched or k_zhuangtai was not found.
		returnData.put("@CORP_NAME", "火车票达人");
		return null;
	}
	
	/**
	 * [火车票 - 退票]
	 * 巴士管家
	 * 
	 * 关键词：退票成功
	 */
	public static Map<String, Object> md76(Map<String, String> currentNums, String message, HashMap<String, String> returnData) throws Exception {
		String seName = "巴士管家火车票退票";
		
		Map<String, String[]> regMatch = new HashMap<String, String[]>();
		// deft ends the method early on a miss; k_tuipiao guards the only template.
		regMatch.put("deft", new String[]{"" + isvm(message, "退票成功", "", ",")});

		// 特征词：退票款
		regMatch.put("k_tuipiao", new String[]{"" + isvm(message, "退票款", "", ",")});			
		
		if (regMatch.get("deft") != null && "false".equals(regMatch.get("deft")[0])) {
			returnData.put("@CORP_NAME", "巴士管家");
			return null;
		}
		
		// 同场景优先级低（标识为已过滤）
		if (s(currentNums, "05010106")) {
			returnData.put("~", "true");
			return null;
		}
		
		Map<String, Object> returnValue = null;
		String[] ruleChannel = { "travel_refundtrainticket_channelname", "巴士管家" };
		
		// Without the word tested into k_tuipiao, no template is tried and only the channel name
		// is written.
		if (ivm(regMatch, "k_tuipiao")) {
			String[] keys = {
				"travel_refundtrainticket_departuredate_arr", // 出发时间
				"travel_refundtrainticket_departure_arr", // 出发地
				"travel_refundtrainticket_destination_arr", // 目的地 (北京-上海)
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr", // 乘车人
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_money", // 退款金额
				"travel_refundtrainticket_unit",
				"travel_refundtrainticket_warning",
				"travel_refundtrainticket_warning#"
			};
			String[][] replacecar = new String[][] {
				{"train_seat_arr_complex", "train_seat"}
			};
			// One "NULL" entry for the single seat key.
			String[][] appendcar = new String[][] {
				{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}
			};
			String[][] matcher = null;
			returnValue = cm(message, keys, "05010106", "47061431", una, returnData, "travel_refundtrainticket_", null, currentNums, "", seName, replacecar, appendcar, matcher, ruleChannel);
			if (returnValue != null) {
				return returnValue;
			}
		}
		// Reached when the guard failed or the template gave null.
		returnData.put("@CORP_NAME", "巴士管家");
		return null;
	}
}
