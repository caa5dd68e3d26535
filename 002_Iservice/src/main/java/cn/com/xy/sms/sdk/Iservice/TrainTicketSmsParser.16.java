package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {
	/**
	 * Static and mutable, so it is shared by every call to every scene parser in this class.
	 */
	public static String sourceTag;


	/**
	 * 京东火车票购票成功
	 */
	public static Map<String, Object> parseTrainTicketScene05014093(Map<String, String> paramMap, String smsBody, HashMap<String, String> reusableBuilder) throws Exception {
		Map<String, Object> result = null;
		Map<String, String[]> dftMessageMap = new HashMap<String, String[]>();
		// The boolean is stored as the text "true" or "false" through string concatenation, so
		// later checks must compare against the string "false", not a boolean.
		dftMessageMap.put("deft", new String[]{""+isValidMessageWithSeparator(smsBody, "京东", "", ",")});
		dftMessageMap.put("k_goupiao", new String[]{""+isValidMessageWithSeparator(smsBody, "购票成功", "", ",")});

		String[] deftValues = dftMessageMap.get("deft");
		// When the message fails the initial check, only the company name is recorded and null is
		// returned. No field parsing is attempted.
		if(deftValues != null && "false".equals(deftValues[0])){
			reusableBuilder.put("@CORP_NAME", "京东");
			return result;
		}
		else if(sameSceneBreak(paramMap, "05014093")){
			reusableBuilder.put("~", "true");
			return result;
		}
		// The entries form key/value pairs: a field name followed by its default value.
		String[] fieldDefaultValues = {
				"op_buytrainticketsuccessfully_channelname","京东"
		};
		boolean isOk = isMatchValid(dftMessageMap, "k_goupiao");
		if(isOk) {
			String[] unionFieldName = {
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
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departure_arr",
					"op_buytrainticketsuccessfully_destination_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_departuretime_arr",
					"op_buytrainticketsuccessfully_num_take",
					"op_buytrainticketsuccessfully_warning",
					"op_buytrainticketsuccessfully_warning#",
			};

			// Field names containing the first string are renamed using the second. Here that is
			// train_seat_arr_complex to train_seat.
			String[][] replaceFiled = {
					{"train_seat_arr_complex", "train_seat"}
			};

			String[][] addFields = {
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;次;NULL"}
			};
			String[][] markSufFields = null;
			String ruleDes = "京东火车票购票成功";

			// The second id selects this particular rule within scene 05014093. A null result
			// falls through to the company-name fallback below.
			result = TrainTicketSmsParser.parseFields(smsBody, unionFieldName, "05014093","47061045", sourceTag, reusableBuilder, "op_buytrainticketsuccessfully_", null, paramMap, "", ruleDes, replaceFiled, addFields,markSufFields,fieldDefaultValues);
			if(result != null){
				return result;
			}

		}

		// Reached when the keyword check fails or parsing yields nothing. The caller still gets
		// the company name, with a null result.
		reusableBuilder.put("@CORP_NAME", "京东");
		return result;
	}


	/**
	 * 巴士管家火车票购票成功，购票失败的短信直接跳过
	 */
	public static Map<String, Object> parseTrainTicketScene05014106(Map<String, String> paramMap, String smsBody, HashMap<String, String> reusableBuilder) throws Exception {
		Map<String, Object> result = null;
		Map<String, String[]> dftMessageMap = new HashMap<String, String[]>();
		// First pass only screens out failed purchases. Returning here leaves reusableBuilder
		// untouched, unlike the later early exits, which record the company name.
		dftMessageMap.put("deft", new String[]{""+isValidMessageWithSeparator(smsBody, "", "购票失败", ",")});

		String[] deftValues = dftMessageMap.get("deft");
		if(deftValues != null && "false".equals(deftValues[0])){
			return result;
		}
		// A fresh map is used so that this first screening entry cannot be mistaken for the sender
		// check stored under the same "deft" key below.
		dftMessageMap = new HashMap<String, String[]>();
		dftMessageMap.put("deft", new String[]{""+isValidMessageWithSeparator(smsBody, "巴士管家", "", ",")});
		dftMessageMap.put("k_goupiao", new String[]{""+isValidMessageWithSeparator(smsBody, "购票成功", "", ",")});

		deftValues = dftMessageMap.get("deft");
		if(deftValues != null && "false".equals(deftValues[0])){
			reusableBuilder.put("@CORP_NAME", "巴士管家");
			return result;
		}
		else if(sameSceneBreak(paramMap, "05014106")){
			reusableBuilder.put("~", "true");
			return result;
		}
		String[] fieldDefaultValues = {
				"op_buytrainticketsuccessfully_channelname","巴士管家"
		};


		boolean isOk = isMatchValid(dftMessageMap, "k_goupiao");
		if(isOk) {
			String[] unionFieldName = {
					"op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_departuretime_arr",
					"op_buytrainticketsuccessfully_departure_arr",
					"op_buytrainticketsuccessfully_destination_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_num_take",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
			};

			String[][] replaceFiled = {
					{"train_seat_arr_complex", "train_seat"}
			};

			String[][] addFields = {
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] markSufFields = null;
			String ruleDes = "巴士管家火车票购票成功";

			result = TrainTicketSmsParser.parseFields(smsBody, unionFieldName, "05014106","47071442", sourceTag, reusableBuilder, "op_buytrainticketsuccessfully_", null, paramMap, "", ruleDes, replaceFiled, addFields,markSufFields,fieldDefaultValues);
			if(result != null){
				return result;
			}

		}

		// Same fallback as the other scenes: the company name is set in reusableBuilder and null
		// is returned.
		reusableBuilder.put("@CORP_NAME", "巴士管家");
		return result;
	}


	/**
	 * 智行火车票购票成功，先后尝试两套字段规则
	 */
	public static Map<String, Object> parseTrainTicketScene05014124(Map<String, String> paramMap, String smsBody, HashMap<String, String> reusableBuilder) throws Exception {
		Map<String, String[]> dftMessageMap = new HashMap<String, String[]>();
		// This scene screens on the purchase keyword alone, without a sender-name check.
		dftMessageMap.put("deft", new String[]{""+isValidMessageWithSeparator(smsBody, "购票成功", "", ",")});

		String[] deftValues = dftMessageMap.get("deft");
		if(deftValues != null && "false".equals(deftValues[0])){
			reusableBuilder.put("@CORP_NAME", "智行火车票");
			return null;
		}
		else if(sameSceneBreak(paramMap, "05014124")){
			reusableBuilder.put("~", "true");
			return null;
		}
		Map<String, Object> result = null;
		String[] fieldDefaultValues = {
				"op_buytrainticketsuccessfully_channelname","智行火车票"
		};


		String[] unionFieldName = {
				"op_buytrainticketsuccessfully_departuredate_arr",
				"op_buytrainticketsuccessfully_departuretime_arr",
				"op_buytrainticketsuccessfully_departure_arr",
				"op_buytrainticketsuccessfully_destination_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"op_buytrainticketsuccessfully_ordernum_arr",
				"op_buytrainticketsuccessfully_name_arr",
				"*op_buytrainticketsuccessfully_name_arr",
				"*op_buytrainticketsuccessfully_name_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
		};

		String[][] replaceFiled = {
				{"train_seat_arr_complex", "train_seat"}
		};

		String[][] addFields = {
				{"append_op_buytrainticketsuccessfully_train_seat_arr_complex", "次;NULL;NULL"}
		};
		String[][] markSufFields = null;
		String ruleDes = "智行火车票火车票购票成功";

		// The first rule set is tried first. A null result falls through to the alternative rule
		// set with a different rule id, so the order decides which layout wins when both could
		// match.
		result = TrainTicketSmsParser.parseFields(smsBody, unionFieldName, "05014124","34181434", sourceTag, reusableBuilder, "op_buytrainticketsuccessfully_", null, paramMap, "", ruleDes, replaceFiled, addFields,markSufFields,fieldDefaultValues);
		if(result != null){
			return result;
		}
		unionFieldName = new String[]{
				"op_buytrainticketsuccessfully_departuredate_arr",
				"op_buytrainticketsuccessfully_departuretime_arr",
				"op_buytrainticketsuccessfully_departure_arr",
				"op_buytrainticketsuccessfully_destination_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"op_buytrainticketsuccessfully_ordernum_arr",
				"op_buytrainticketsuccessfully_name_arr",
				"*op_buytrainticketsuccessfully_name_arr",
				"*op_buytrainticketsuccessfully_name_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"*op_buytrainticketsuccessfully_warning",
		};

		replaceFiled = new String[][]{
				{"train_seat_arr_complex", "train_seat"}
		};
		addFields = new String[][]{
				{"append_op_buytrainticketsuccessfully_train_seat_arr_complex", "次;NULL"}
		};
		markSufFields = null;
		ruleDes = "智行火车票火车票购票成功";
		// Second attempt. Only when this also yields null is the company name recorded and null
		// returned.
		result = TrainTicketSmsParser.parseFields(smsBody, unionFieldName, "05014124","36291532", sourceTag, reusableBuilder, "op_buytrainticketsuccessfully_", null, paramMap, "", ruleDes, replaceFiled, addFields,markSufFields,fieldDefaultValues);

		if(result != null){
			return result;
		}
		// Both rule sets returned null.
		reusableBuilder.put("@CORP_NAME", "智行火车票");
		return result;
	}


	/**
	 * 高铁管家火车票购票成功
	 */
	public static Map<String, Object> parseTrainTicketScene05014126(Map<String, String> paramMap, String smsBody, HashMap<String, String> reusableBuilder) throws Exception {
		Map<String, Object> result = null;
		Map<String, String[]> dftMessageMap = new HashMap<String, String[]>();
		// Both keys are computed from identical arguments, so "deft" and "k_goupiao" always hold
		// the same value here. The isMatchValid check further down repeats the screening already
		// done.
		dftMessageMap.put("deft", new String[]{""+isValidMessageWithSeparator(smsBody, "购票成功", "", ",")});
		dftMessageMap.put("k_goupiao", new String[]{""+isValidMessageWithSeparator(smsBody, "购票成功", "", ",")});

		String[] deftValues = dftMessageMap.get("deft");
		if(deftValues != null && "false".equals(deftValues[0])){
			reusableBuilder.put("@CORP_NAME", "高铁管家");
			return result;
		}
		else if(sameSceneBreak(paramMap, "05014126")){
			reusableBuilder.put("~", "true");
			return result;
		}
		String[] fieldDefaultValues = {
				"op_buytrainticketsuccessfully_channelname","高铁管家"
		};

		boolean isOk = isMatchValid(dftMessageMap, "k_goupiao");
		if(isOk) {
			String[] unionFieldName = {
					"op_buytrainticketsuccessfully_ordernum_arr",
					"op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departure_arr",
					"op_buytrainticketsuccessfully_departuretime_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
			};

			String[][] replaceFiled = {
					{"train_seat_arr_complex", "train_seat"}
			};

			String[][] addFields = {
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex", "NULL;NULL"}
			};
			String[][] markSufFields = null;
			String ruleDes = "高铁管家火车票购票成功";

			result = TrainTicketSmsParser.parseFields(smsBody, unionFieldName, "05014126","43251557", sourceTag, reusableBuilder, "op_buytrainticketsuccessfully_", null, paramMap, "", ruleDes, replaceFiled, addFields,markSufFields,fieldDefaultValues);
			if(result != null){
				return result;
			}

		}
		// Fallback after a failed keyword match or an empty parse result.
		reusableBuilder.put("@CORP_NAME", "高铁管家");
		return result;
	}


}
