package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each md method handles one scene code and tries its templates in a fixed order. The first
 * template whose cm call returns non-null wins, so the order of the blocks decides which template
 * is used when several could match.
 */
public class PU05 {

	/**
	 * Passed unchanged as an argument to every cm call in this class, so it has to be set before
	 * any md method runs.
	 */
	public static String una;

	public static Map<String, Object> md254(Map<String, String> simMap, String szMessage, HashMap<String, String> tagResultMap) throws Exception {
		Map<String, String[]> validMap = new HashMap<String, String[]>();
		// The "" + concatenation turns the isvm result into its string form, so the check below
		// compares it against the text "false", not a boolean.
		validMap.put("deft",
				new String[] { "" + isvm(szMessage, "退票成功", "", ",") });
		validMap.put("k_huoche",
				new String[] { "" + isvm(szMessage, "火车票订单,退还", "", ",") });

		String[] matchArray = validMap.get("deft");
	    // If the "deft" keyword check fails, the method stops before any template is tried, but it
	    // still records the channel name so the caller gets a corp name.
	    if(matchArray != null && "false".equals(matchArray[0])){
	    	tagResultMap.put("@CORP_NAME", "飞猪");
	    	return null;
	    }
		// This check runs after the keyword gate, so a message that fails the gate never reaches
		// sameSceneBreak. The "~" flag is only set when that call returns true.
		if (sameSceneBreak(simMap, "05010010")) {
			tagResultMap.put("~", "true");
			return null;
		}

		// 默认赋值模板名称
		String cropName = "飞猪";
		// The same tempArray instance is passed to every cm call below, so a change made to it by
		// one call would carry into the next.
		String[] tempArray = new String[] { "travel_refundtrainticket_channelname", cropName };

		// Both blocks share the same "k_huoche" condition and differ only in template id and
		// fields. The 13151136 template is tried first.
		if (ivm(validMap, "k_huoche")) {
			String[] fieldsArray = new String[] { "travel_refundtrainticket_departuredate_arr",
					"travel_refundtrainticket_departuretime_arr", "travel_refundtrainticket_train_seat_arr_complex",
					"travel_refundtrainticket_name_arr", "travel_refundtrainticket_train_seat_arr_complex",
					"travel_refundtrainticket_result", "travel_refundtrainticket_money",
					"travel_refundtrainticket_unit", "travel_refundtrainticket_ad_content_arr" }; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			// The number of ";"-separated NULL parts matches how often the seat field appears in
			// fieldsArray. Here it appears twice, so there are two parts. Keep them in step when
			// editing the fields.
			String[][] merges = new String[][] { { "append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05010010",
					"13151136",
					una,
					tagResultMap,
					"travel_refundtrainticket_",
					null,
					simMap,
					"",
					"飞猪火车票退票",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}

		// This block is reached only if the template above returned null.
		if (ivm(validMap, "k_huoche")) {
			String[] fieldsArray = new String[] { "travel_refundtrainticket_result", "travel_refundtrainticket_name_arr",
					"*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_name_arr",
					"*travel_refundtrainticket_name_arr", "*travel_refundtrainticket_name_arr",
					"travel_refundtrainticket_train_seat_arr_complex", "travel_refundtrainticket_money",
					"travel_refundtrainticket_unit", "travel_refundtrainticket_warning" }; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			String[][] merges = new String[][] { { "append_travel_refundtrainticket_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05010010",
					"42090943",
					una,
					tagResultMap,
					"travel_refundtrainticket_",
					null,
					simMap,
					"",
					"飞猪火车票退票",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}

		// 其他没有使用模板解析成功，那么也需要定义一个默认的运营商
		tagResultMap.put("@CORP_NAME", "飞猪");

		return null;
	}

	/**
	 * Handles the booking-failure scene 05013003. It tries nine templates in order. Only the block
	 * for 22121533 depends on the "k_dingdan" check; all the others always run until one returns
	 * non-null.
	 */
	public static Map<String, Object> md255(Map<String, String> simMap, String szMessage, HashMap<String, String> tagResultMap) throws Exception {
		Map<String, String[]> validMap = new HashMap<String, String[]>();
		validMap.put("k_dingdan", new String[] { "" + isvm(szMessage, "", "订单号", ",") });
		String[] matchArray = validMap.get("deft");
	    if(matchArray != null && "false".equals(matchArray[0])){
	    	return null;
	    }
		Map<String, String[]> failureValidMap = new HashMap<String, String[]>();
		failureValidMap.put("deft", new String[] { "" + isvm(szMessage, "预订失败,预定失败,购票失败,售完", "", ",") });
		String[] matchArray1 = failureValidMap.get("deft");
		// If the failure keyword check comes back "false", the method stops before any template
		// and only sets the corp name.
		if(matchArray1 != null && "false".equals(matchArray1[0])){
			tagResultMap.put("@CORP_NAME", "携程");
	    	return null;
	    }
		if (sameSceneBreak(simMap, "05013003")) {
			tagResultMap.put("~", "true");
			return null;
		}
		// 默认赋值模板名称
		String cropName = "携程";
		String[] tempArray = new String[] { "op_trainticketbookfailure_channelname", cropName };

		// The if (true) wrapper keeps each template's locals in their own scope. It always runs.
		if (true) {
			String[] fieldsArray = new String[] {
					"op_trainticketbookfailure_ordernum_arr",
					"op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"op_trainticketbookfailure_train_seat_arr_complex"
					}; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"02251458",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (ivm(validMap, "k_dingdan")) {
			String[] fieldsArray = new String[] {
					"op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"op_trainticketbookfailure_train_seat_arr_complex",
					"op_trainticketbookfailure_reason",
					"op_trainticketbookfailure_ad_content_arr"
					}; // 需要的字段
			String[][] inputDataFormat = null;
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"22121533",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		// Unlike the other blocks, this one passes paraValueMap, which presets the reason field
		// for template 22132006.
		if(true) {
			String[] fieldsArray = new String[] {  // 需要的字段
				"op_trainticketbookfailure_date",
				"op_trainticketbookfailure_time",
				"op_trainticketbookfailure_departure_arr",
				"op_trainticketbookfailure_destination_arr",
				"op_trainticketbookfailure_train_seat_arr_complex",
				"op_trainticketbookfailure_reason",
				"op_trainticketbookfailure_ad_content_arr"
			};
			Map<String, String> paraValueMap = new HashMap<String, String>();
			paraValueMap.put("op_trainticketbookfailure_reason", "而");
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"22132006",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					paraValueMap,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] {
					"op_trainticketbookfailure_date", 
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr", 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"*op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"*op_trainticketbookfailure_train_seat_arr_complex",
					"*op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"*op_trainticketbookfailure_train_seat_arr_complex",
					"*op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"*op_trainticketbookfailure_train_seat_arr_complex",
					"*op_trainticketbookfailure_date",
					"*op_trainticketbookfailure_departure_arr",
					"*op_trainticketbookfailure_destination_arr",
					"*op_trainticketbookfailure_train_seat_arr_complex",
					"op_trainticketbookfailure_reason", 
					"op_trainticketbookfailure_money_refund",
					"op_trainticketbookfailure_unit"
			}; // 需要的字段
			String[][] inputDataFormat = null;
			// The seat field appears five times in fieldsArray (once plain and four times with
			// "*"), so the merge value has five NULL parts.
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"24021124",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] { 
					"op_trainticketbookfailure_date", 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr", 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_reason", 
					"op_trainticketbookfailure_money_refund",
					"op_trainticketbookfailure_unit",
					"op_trainticketbookfailure_ad_content_arr"
							}; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			// The seat field is listed twice here, so the merge value has two NULL parts.
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL;NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"13161205",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] { 
					"op_trainticketbookfailure_date", 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr", 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_reason", 
					"op_trainticketbookfailure_ordernum_arr",
					"op_trainticketbookfailure_money_refund",
					"op_trainticketbookfailure_unit"
							}; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL;NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"24121419",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] { 
					"op_trainticketbookfailure_date",
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_departure_arr",
					"op_trainticketbookfailure_destination_arr", 
					"op_trainticketbookfailure_train_seat_arr_complex",
					"op_trainticketbookfailure_reason", 
					"op_trainticketbookfailure_money_refund",
					"op_trainticketbookfailure_unit"
							}; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL;NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"13311518",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] { 
					"op_trainticketbookfailure_date",
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr",
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_reason", 
					"op_trainticketbookfailure_money_refund",
					"op_trainticketbookfailure_unit"
							}; // 需要的字段
			String[][] inputDataFormat = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			// The seat field is listed once here, so the merge value has a single NULL.
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"25111000",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] { 
					"op_trainticketbookfailure_date",
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr",
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_reason", 
							}; // 需要的字段
			String[][] inputDataFormat = null;
			String[][] merges = new String[][] { { "append_op_trainticketbookfailure_train_seat_arr_complex", "NULL" } };
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013003",
					"43201659",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"携程火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		// 其他没有使用模板解析成功，那么也需要定义一个默认的运营商
		tagResultMap.put("@CORP_NAME", "携程");

		return null;
	}

	/**
	 * Handles scene 05013023. It uses the same two fields for both templates, and only the
	 * template id differs (10291736 first, then 10291743).
	 */
	public static Map<String, Object> md256(Map<String, String> simMap, String szMessage, HashMap<String, String> tagResultMap) throws Exception {
		Map<String, String[]> validMap = new HashMap<String, String[]>();
		validMap.put("deft", new String[] { "" + isvm(szMessage, "已无票,购票失败", "", ",") });
		String[] matchArray = validMap.get("deft");
	    // If the "deft" keyword check fails, the method stops before any template and sets only
	    // the corp name.
	    if(matchArray != null && "false".equals(matchArray[0])){
	    	tagResultMap.put("@CORP_NAME", "赶火车网");
	    	return null;
	    }
		if (sameSceneBreak(simMap, "05013023")) {
			tagResultMap.put("~", "true");
			return null;
		}
		// 默认赋值模板名称
		String cropName = "赶火车网";
		String[] tempArray = new String[] { "op_trainticketbookfailure_channelname", cropName };
		if (true) {
			String[] fieldsArray = new String[] {
					"op_trainticketbookfailure_ordernum_arr",
					"op_trainticketbookfailure_reason"
					}; // 需要的字段
			String[][] inputDataFormat = null;
			// Merges is null here because fieldsArray has no seat field to merge.
			String[][] merges = null;
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013023",
					"10291736",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"赶火车网火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}
		if (true) {
			String[] fieldsArray = new String[] {
					"op_trainticketbookfailure_ordernum_arr",
					"op_trainticketbookfailure_reason"
					}; // 需要的字段
			String[][] inputDataFormat = null;
			String[][] merges = null;
			String[][] shieldKeywords = null;
			// 公共的方法调用
			Map<String, Object> parseReturn = cm(
					szMessage,
					fieldsArray,
					"05013023",
					"10291743",
					una,
					tagResultMap,
					"op_trainticketbookfailure_",
					null,
					simMap,
					"",
					"赶火车网火车票预订失败",
					inputDataFormat,
					merges,
					shieldKeywords,
					tempArray);
			if (parseReturn != null) {
				return parseReturn;
			}
		}

		// 其他没有使用模板解析成功，那么也需要定义一个默认的运营商
		tagResultMap.put("@CORP_NAME", "赶火车网");

		return null;
	}
}
