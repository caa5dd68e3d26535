package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {
	
	/**
	 * Passed unchanged into every parseFields call; it is static and shared, so whatever a caller
	 * last assigned is used by all methods.
	 */
	public static String sourceTag;
	
	//各旅游短信解析
	//同程艺龙
	public static Map<String, Object> parseTongchengRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="同程网";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		// The check result is stored as the string "true" or "false" through concatenation, so
		// later tests compare strings, not booleans.
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "同程,退票,退款", "", ",") });
		validMessages.put("k_yituipiao", new String[] { ""
				+ isValidMessage(smsContent, "已退票", "", ",") });
		validMessages.put("k_shouxufei", new String[] { ""
				+ isValidMessage(smsContent, "手续费", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			// The sender name is recorded even when the message is rejected, so the caller can
			// still tell which sender handler ran.
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		// This scene check runs after the keyword check, so a message that fails the keywords
		// never sets "~".
		if (sameSceneBreak(params, "05043004")) {
			// "~" = "true" tells the caller the call stopped at the scene check, not at a failed
			// match; both paths return null.
			ret.put("~", "true");
			return null;
		}
		// The two branches are tried in order, and the first non-null result wins; a message
		// holding both keywords is parsed with the first field list only.
		if(isMatchValid(validMessages, "k_yituipiao")){
			String scenseId = "05043004";//退款成功
			// The order of names here must match the order the values appear in under this
			// mapping; split(",") turns it into the array parseFields receives.
			String cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_result,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_departuredate_arr,travel_refundsuccess_departuretime_arr,travel_refundsuccess_fee,travel_refundsuccess_unit,travel_refundsuccess_money,travel_refundsuccess_warning";
			String xyMappingName = "47061600";
			String numberMsgType = "";
			String defaultSmsName = "同程机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			// Both place fields are passed with "airplane", so they are handled as airport places
			// rather than rail stations.
			String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
			String[][] flightNumberInfoArr = null;
			// The first item is the field key and the second is the sender name; the same pair is
			// passed in every branch of this method.
			String[] idConvertParam = {"travel_refundsuccess_channelname", "同程网"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			// A null result lets the next branch run, and in the end the method falls back to
			// recording the sender name.
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		// This branch also uses scene 05043004 but a different mapping and field order, so it
		// catches messages the first branch could not parse.
		if(isMatchValid(validMessages, "k_shouxufei")){
			String scenseId = "05043004";//退款成功
			String cardInfoFields = "travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_flightnum_arr,travel_refundsuccess_name_arr,travel_refundsuccess_fee,travel_refundsuccess_unit,travel_refundsuccess_warning,travel_refundsuccess_money";
			String xyMappingName = "47091444";
			String numberMsgType = "";
			String defaultSmsName = "同程机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
			String[][] flightNumberInfoArr = null;
			String[] idConvertParam = {"travel_refundsuccess_channelname", "同程网"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		// Reached when no branch matched or every parseFields call returned null.
		ret.put("@CORP_NAME", corpName);
		return null;
	}
    //深圳航空
	public static Map<String, Object> parseShenzhenRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="深圳航空";
		// This method has no keyword check, so every message reaches the scene check and
		// parseFields.
		if (sameSceneBreak(params, "05043009")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05043009";//退款成功
		String cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_money,travel_refundsuccess_unit,travel_refundsuccess_result";
		String xyMappingName = "24091358";
		String numberMsgType = "";
		String defaultSmsName = "深圳航空机票退票成功";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = null;
		String[][] flightNumberInfoArr = null;
		String[] idConvertParam = {"travel_refundsuccess_channelname", "深圳航空"};
		
		// First attempt: name, amount, unit and result only, with no place lookup.
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if(bodyMap!=null){
			return bodyMap;
		}
		
		// Second attempt with the same scene but a different mapping and fields; it runs only when
		// the first returns null, and the variables are reassigned in place.
		cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_departuredate_arr,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_flightnum_arr,travel_refundsuccess_result";
		xyMappingName = "42250923";
		// Place lookup is switched on only for this second attempt, since only its field list
		// holds place fields.
		dynamicNameNumberInfoArr = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
		bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//海南航空
	public static Map<String, Object> parseHainanRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="海航集团";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "已成功办理退票", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043014")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05043014";//退款成功
		String cardInfoFields = "travel_refundsuccess_departuredate_arr,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_flightnum_arr,travel_refundsuccess_departuretime_arr,travel_refundsuccess_arrivaltime_arr,travel_refundsuccess_result";
		String xyMappingName = "21222340";
		String numberMsgType = "";
		String defaultSmsName = "海航集团机票退票成功";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
		String[][] flightNumberInfoArr = null;
		String[] idConvertParam = {"travel_refundsuccess_channelname", "海航集团"};
		
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//中国民航信息
	public static Map<String, Object> parseCivilAviationRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="中国民航信息";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "退票申请成功", "", ",") });
		// This key checks the same keyword as "deft", so once the "deft" check has passed this one
		// has too.
		validMessages.put("k_chenggong", new String[] { ""
				+ isValidMessage(smsContent, "退票申请成功", "", ",") });
		validMessages.put("k_qingkuang", new String[] { ""
				+ isValidMessage(smsContent, "退票处理情况", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043024")) {
			ret.put("~", "true");
			return null;
		}
		// Two keys are given as one comma-separated string; how they combine is decided inside
		// isMatchValid.
		if(isMatchValid(validMessages, "k_chenggong,k_qingkuang")){
			String scenseId = "05043024";//退款成功
			// The trailing "#" marks a second use of the result field, so the same key comes up
			// twice in this list.
			String cardInfoFields = "travel_refundsuccess_result,travel_refundsuccess_ordernum_arr,travel_refundsuccess_result#";
			String xyMappingName = "46300947";
			String numberMsgType = "";
			String defaultSmsName = "中国民航信息机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			String[][] dynamicNameNumberInfoArr = null;
			String[][] flightNumberInfoArr = null;
			String[] idConvertParam = {"travel_refundsuccess_channelname", "中国民航信息"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//阳光出行
	public static Map<String, Object> parseSunshineIssueTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="阳光出行";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "票已出", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05001107")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05001107";//出票
		// Names starting with "*" repeat the passenger name field, allowing up to five passengers;
		// the trailing "#" on the place fields marks a second read of the same keys.
		String cardInfoFields = "travel_issueairticket_from_place_arr_complex,travel_issueairticket_to_place_arr_complex,travel_issueairticket_name_arr,*travel_issueairticket_name_arr,*travel_issueairticket_name_arr,*travel_issueairticket_name_arr,*travel_issueairticket_name_arr,travel_issueairticket_planespace,travel_issueairticket_departuredate_arr,travel_issueairticket_departuretime_arr,travel_issueairticket_arrivaltime_arr,travel_issueairticket_flightnum_arr,travel_issueairticket_from_place_arr_complex#,travel_issueairticket_to_place_arr_complex#";
		String xyMappingName = "27011427";
		String numberMsgType = "";
		String defaultSmsName = "阳光出行机票出票";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
		String[][] flightNumberInfoArr = null;
		// This method fills the issue-ticket scene, so its field prefix is travel_issueairticket_
		// rather than travel_refundsuccess_.
		String[] idConvertParam = {"travel_issueairticket_channelname", "阳光出行"};
		
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_issueairticket_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//东方航空
	public static Map<String, Object> parseEasternRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="东方航空";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "退票申请,通过", "", ",") });
		validMessages.put("k_shtongguo", new String[] { ""
				+ isValidMessage(smsContent, "审核通过", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043026")) {
			ret.put("~", "true");
			return null;
		}
		// A message can pass the "deft" check and still lack this key; it then gets the sender
		// name and null, not a parse.
		if(isMatchValid(validMessages, "k_shtongguo")){
			String scenseId = "05043026";//退款成功
			String cardInfoFields = "travel_refundsuccess_airticketnum_arr,travel_refundsuccess_reason,travel_refundsuccess_result,travel_refundsuccess_warning";
			String xyMappingName = "47081111";
			String numberMsgType = "";
			String defaultSmsName = "东方航空机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			String[][] dynamicNameNumberInfoArr = null;
			String[][] flightNumberInfoArr = null;
			String[] idConvertParam = {"travel_refundsuccess_channelname", "东方航空"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//金色世纪
	public static Map<String, Object> parseGoldenWorldRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="金色世纪";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "已退票", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043036")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05043036";//退款成功
		// The four "*" entries allow up to five passenger names, each read into the same array
		// field.
		String cardInfoFields = "travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,travel_refundsuccess_departuredate_arr,travel_refundsuccess_departuretime_arr,travel_refundsuccess_result,travel_refundsuccess_fee,travel_refundsuccess_unit,travel_refundsuccess_money";
		String xyMappingName = "42252325";
		String numberMsgType = "";
		String defaultSmsName = "金色世纪机票退票成功";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = null;
		String[][] flightNumberInfoArr = null;
		String[] idConvertParam = {"travel_refundsuccess_channelname", "金色世纪"};
		
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//航班管家
	public static Map<String, Object> parseFlightStewardRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="航班管家";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "退票成功,退票已受理", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043039")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05043039";//退款成功
		// The keywords here are alternatives in one comma list; the repeated name entries take up
		// to five passengers.
		String cardInfoFields = "travel_refundsuccess_departuredate_arr,travel_refundsuccess_flightnum_arr,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_name_arr,travel_refundsuccess_result,travel_refundsuccess_money,travel_refundsuccess_unit";
		String xyMappingName = "42250921";
		String numberMsgType = "";
		String defaultSmsName = "航班管家机票退票成功";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
		String[][] flightNumberInfoArr = null;
		String[] idConvertParam = {"travel_refundsuccess_channelname", "航班管家"};
		
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//东海航空
	public static Map<String, Object> parseEastSeaRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="东海航空";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "退票申请", "", ",") });
		validMessages.put("k_tuikuan", new String[] { ""
				+ isValidMessage(smsContent, "应退票款", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043077")) {
			ret.put("~", "true");
			return null;
		}
		// This method returns a result only when the refund amount keyword is present too; if not,
		// only the sender name is recorded.
		if(isMatchValid(validMessages, "k_tuikuan")){
			String scenseId = "05043077";//退款成功
			String cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_money,travel_refundsuccess_unit,travel_refundsuccess_result";
			String xyMappingName = "21171615";
			String numberMsgType = "";
			String defaultSmsName = "东海航空机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			String[][] dynamicNameNumberInfoArr = null;
			String[][] flightNumberInfoArr = null;
			String[] idConvertParam = {"travel_refundsuccess_channelname", "东海航空"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//华为慧通商旅
	public static Map<String, Object> parseHuaweiRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="华为";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "慧通商旅,,SMARTCOM,Smartcom", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043078")) {
			ret.put("~", "true");
			return null;
		}
		String scenseId = "05043078";//退款成功
		String cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_departuredate_arr,travel_refundsuccess_departuretime_arr,travel_refundsuccess_flightnum_arr,travel_refundsuccess_result,travel_refundsuccess_money,travel_refundsuccess_unit";
		String xyMappingName = "41310912";
		String numberMsgType = "";
		String defaultSmsName = "华为机票退票成功";
		String[][] getCardInfoFieldsArr = null;
		String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
		String[][] flightNumberInfoArr = null;
		String[] idConvertParam = {"travel_refundsuccess_channelname", "华为"};
		
		Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
				scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
				numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
		if (bodyMap != null) {
			return bodyMap;
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	//百事通
	public static Map<String, Object> parseBaiShiTongRefund(Map<String, String> params, String smsContent,
			HashMap<String, String> ret) throws Exception {
		String corpName="号码百事通";
		Map<String, String[]> validMessages = new HashMap<String, String[]>();
		validMessages.put("deft", new String[] { ""
				+ isValidMessage(smsContent, "号码百事通,退票,手续费", "", ",") });
		validMessages.put("k_tuipiao", new String[] { ""
				+ isValidMessage(smsContent, "已退票", "", ",") });
		String[] validDeft = validMessages.get("deft");
		// 整体验证未通过
		if (validDeft != null && "false".equals(validDeft[0])) {
			ret.put("@CORP_NAME", corpName);
	        return null;
     	}
		if (sameSceneBreak(params, "05043092")) {
			ret.put("~", "true");
			return null;
		}
		if(isMatchValid(validMessages, "k_tuipiao")){
			String scenseId = "05043092";//退款成功
			// Name and ticket number are read as pairs, five times over, so both arrays stay the
			// same length for up to five passengers.
			String cardInfoFields = "travel_refundsuccess_name_arr,travel_refundsuccess_airticketnum_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_airticketnum_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_airticketnum_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_airticketnum_arr,*travel_refundsuccess_name_arr,*travel_refundsuccess_airticketnum_arr,travel_refundsuccess_from_place_arr_complex,travel_refundsuccess_to_place_arr_complex,travel_refundsuccess_flightnum_arr,travel_refundsuccess_departuredate_arr,travel_refundsuccess_departuretime_arr,travel_refundsuccess_result,travel_refundsuccess_fee,travel_refundsuccess_reason";
			String xyMappingName = "43251209";
			String numberMsgType = "";
			String defaultSmsName = "号码百事通机票退票成功";
			String[][] getCardInfoFieldsArr = null;
			String[][] dynamicNameNumberInfoArr = { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
			String[][] flightNumberInfoArr = null;
			String[] idConvertParam = {"travel_refundsuccess_channelname", "号码百事通"};
			
			Map<String, Object> bodyMap = parseFields(smsContent, cardInfoFields.split(","),
					scenseId, xyMappingName, sourceTag, ret, "travel_refundsuccess_", null, params,
					numberMsgType, defaultSmsName, dynamicNameNumberInfoArr, getCardInfoFieldsArr, flightNumberInfoArr, idConvertParam);
			if (bodyMap != null) {
				return bodyMap;
			}
		}
		ret.put("@CORP_NAME", corpName);
		return null;
	}
	
}
