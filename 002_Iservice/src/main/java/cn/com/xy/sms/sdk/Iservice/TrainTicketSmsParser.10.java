package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信模板匹配解析。
 */
public class TrainTicketSmsParser {
	/**
	 * Passed unchanged to every parseFields call, so it must be set before any handler runs; the
	 * handlers never assign it.
	 */
	public static String sourceTag;

public static Map<String, Object> handleGanhuocheTrainBuySuccess(Map<String, String> params, String content, HashMap<String, String> matchCodeMap)throws Exception{
    //不含 deft 关键词时不做匹配
	Map<String, String[]> keyWords = new HashMap<String, String[]>();
	// The keyword result is stored as the text of a value ("true"/"false"), so the check below
	// compares strings rather than booleans.
	keyWords.put("deft", new String[]{"" + isValidMessageMulti(content, "您已成功订购,订单已购票成功","",",")});
	String[] match = keyWords.get("deft");
	// Only the literal "false" skips parsing; any other text, including an unexpected one, falls
	// through to the scene check.
	if (match != null && "false".equals(match[0])) {
		matchCodeMap.put("@CORP_NAME", "赶火车网");
		return null;
	} else if (sameSceneBreak(params, "05014023")) {
		// The "~" marker tells the caller the scene was broken off, which is distinct from a plain
		// no-match.
		matchCodeMap.put("~", "true");
		return null;
	}else{
		String[] snapshot = new String[]{"op_buytrainticketsuccessfully_channelname","赶火车网"};
		// Field order follows the order the values appear in the message. The seat field is listed
		// twice, so two seat values are captured for one record.
		String[] cf1 = {
				"op_buytrainticketsuccessfully_departuredate_arr",
				"op_buytrainticketsuccessfully_departure_arr",
				"op_buytrainticketsuccessfully_destination_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex",
				"op_buytrainticketsuccessfully_departuretime_arr",
				"op_buytrainticketsuccessfully_train_seat_arr_complex" };
		String[][] cf_push_pre1 = { { "train_seat_arr_complex","train_seat" } };
		// Two NULL slots appended to the seat field, one per seat entry in cf1.
		String[][] cf_add_num1 = {
                { "append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL" } };
		String[][] cf_push_next1 = null;
	    // Layout 10301103 is tried first. Layout 46262201 below is only tried when this one
	    // returns null.
	    Map<String, Object> resultMap = parseFields(content, cf1, "05014023", "10301103", sourceTag, matchCodeMap,
                "op_buytrainticketsuccessfully_", null, params, "", "赶火车网火车票购票成功", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
	    if(resultMap==null){
	    	// The second layout adds order number, passenger count and names. A leading "*" marks
	    	// an entry that is not a required position; three optional names allow for up to three
	    	// passengers.
	    	String[] cf1_1 = {
					"op_buytrainticketsuccessfully_ordernum_arr",
					"op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_departure_arr",
					"op_buytrainticketsuccessfully_departuretime_arr",
					"op_buytrainticketsuccessfully_destination_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_num_take",
					"op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr"
					};
	    	String[][] cf_push_pre1_1 = { { "train_seat_arr_complex","train_seat" } };
			String[][] cf_add_num1_1 = {
	                { "append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL" } };
			String[][] cf_push_next1_1 = null;
		    Map<String, Object> resultMap2 = parseFields(content, cf1_1, "05014023", "46262201", sourceTag, matchCodeMap,
	                "op_buytrainticketsuccessfully_", null, params, "", "赶火车网火车票购票成功", cf_push_pre1_1, cf_add_num1_1, cf_push_next1_1,snapshot);
		    if(resultMap2==null){
		    	// The corp marker is set only after both layouts fail, so callers see it for a
		    	// real miss and not for a scene break.
		    	matchCodeMap.put("@CORP_NAME", "赶火车网");
				return null;
		    }
	    	return resultMap2;
	    }
		return resultMap;
	}
}


public static Map<String, Object> handleHongyunAirTicketIssue(Map<String, String> params, String content, HashMap<String, String> matchCodeMap)throws Exception{
    // This handler has no keyword gate, so every message reaches the scene check and then
    // parseFields.
    if (sameSceneBreak(params, "05001144")) {
		matchCodeMap.put("~", "true");
		return null;
	}else{
		String[] snapshot = new String[]{"travel_issueairticket_channelname","宏迅翔宇旅行网"};
		String[] cf1 = {
				"travel_issueairticket_flightnum_arr",
				"travel_issueairticket_departuredate_arr",
				"travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_departuretime_arr",
				"travel_issueairticket_to_place_arr_complex",
				"travel_issueairticket_arrivaltime_arr",
				"travel_issueairticket_to_place_arr_complex#",
				"travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr" };
	    // Both place fields get the "airplane" push-pre tag, unlike the train handlers, which tag
	    // seats with "train_seat".
	    String[][] cf_push_pre1 = { { "to_place_arr_complex","airplane" }, {"from_place_arr_complex","airplane"}};
		String[][] cf_add_num1 = null;
		String[][] cf_push_next1 = null;
	    Map<String, Object> resultMap = parseFields(content, cf1, "05001144", "41031106", sourceTag, matchCodeMap,
                "travel_issueairticket_", null, params, "", "宏迅翔宇机票出票", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
	    if(resultMap==null){
	    	matchCodeMap.put("@CORP_NAME", "宏迅翔宇旅行网");
	    	return null;
		}
		return resultMap;
	}
}


public static Map<String, Object> handle12306TrainBuySuccess(Map<String, String> params, String content, HashMap<String, String> matchCodeMap)throws Exception{
    //不含 deft 关键词时不做匹配
	Map<String, String[]> keyWords = new HashMap<String, String[]>();
	keyWords.put("deft", new String[]{"" + isValidMessageMulti(content, "已购票成功","",",")});
	// k_kaiche is computed up front but only consulted after the deft and scene checks have
	// passed.
	keyWords.put("k_kaiche",new String[]{""+isValidMessageMulti(content,"开车前,尽快,可持","",",")});
	String[] match = keyWords.get("deft");
	if (match != null && "false".equals(match[0])) {
		matchCodeMap.put("@CORP_NAME", "12306");
		return null;
	} else if (sameSceneBreak(params, "05014008")) {
		matchCodeMap.put("~", "true");
		return null;
	}else{
		String[] snapshot = new String[]{"op_buytrainticketsuccessfully_channelname","12306"};
		// Layout 02241603 is only tried when the k_kaiche keywords are present.
		if(isMatchValid(keyWords,"k_kaiche")){
			String[] cf1 = {
					"op_buytrainticketsuccessfully_ordernum_arr",
					"op_buytrainticketsuccessfully_operator",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr"
					};
			String[][] cf_push_pre1 = null;
			String[][] cf_add_num1 = null;
			String[][] cf_push_next1 = null;
		    Map<String, Object> resultMap = parseFields(content, cf1, "05014008", "02241603", sourceTag, matchCodeMap,
	                "op_buytrainticketsuccessfully_", null, params, "", "12306火车票购票成功", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
		    if(resultMap!=null){
		    	return resultMap;
		    }
		}
		// This is the same keyword check and the same field list as above, differing only in the
		// layout id 10291128. Because of that, both attempts are tied to k_kaiche.
		if(isMatchValid(keyWords,"k_kaiche")){
			String[] cf2 = {
					"op_buytrainticketsuccessfully_ordernum_arr",
					"op_buytrainticketsuccessfully_operator",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_name_arr"
					};
			String[][] cf_push_pre2 = null;
			String[][] cf_add_num2 = null;
			String[][] cf_push_next2 = null;
			Map<String, Object> resultMap = parseFields(content, cf2, "05014008", "10291128", sourceTag, matchCodeMap,
	                "op_buytrainticketsuccessfully_", null, params, "", "12306火车票购票成功", cf_push_pre2, cf_add_num2, cf_push_next2,snapshot);
			if(resultMap!=null){
		    	return resultMap;
		    }
		}
    	// Reached when k_kaiche is absent or both layouts fail, so an absent keyword is reported
    	// the same way as a parse miss.
    	matchCodeMap.put("@CORP_NAME", "12306");
		return null;
	}
}


public static Map<String, Object> handleFeizhuTrainBookFailure(Map<String, String> params, String content, HashMap<String, String> matchCodeMap)throws Exception{
    //不含 deft 关键词时不做匹配
	Map<String, String[]> keyWords = new HashMap<String, String[]>();
	// A message must contain the failure keyword before anything else is tried.
	keyWords.put("deft", new String[]{"" + isValidMessageMulti(content, "出票失败","",",")});
	keyWords.put("k_huoche",new String[]{""+isValidMessageMulti(content,"火车票订单","",",")});
	String[] match = keyWords.get("deft");
	if (match != null && "false".equals(match[0])) {
		matchCodeMap.put("@CORP_NAME", "飞猪");
		return null;
	} else if (sameSceneBreak(params, "05013010")) {
		matchCodeMap.put("~", "true");
		return null;
	}else{
		String[] snapshot = new String[]{"op_trainticketbookfailure_channelname","飞猪"};
		// The route-plus-advert layout 13151129 is tried only for messages that mention a train
		// order.
		if(isMatchValid(keyWords,"k_huoche")){
			String[] cf1 = { 
				"op_trainticketbookfailure_departure_arr", 
				"op_trainticketbookfailure_destination_arr", 
				"op_trainticketbookfailure_train_seat_arr_complex", 
				"op_trainticketbookfailure_date", 
				"op_trainticketbookfailure_time", 
				"op_trainticketbookfailure_train_seat_arr_complex",
				"op_trainticketbookfailure_train_seat_arr_complex", 
				"op_trainticketbookfailure_ad_content_arr" };
			String[][] cf_push_pre1 = { { "train_seat_arr_complex","train_seat" } };
			String[][] cf_add_num1 = {
					{ "append_op_trainticketbookfailure_train_seat_arr_complex","NULL;NULL;NULL" }};
			String[][] cf_push_next1 = null;
		    Map<String, Object> resultMap = parseFields(content, cf1, "05013010", "13151129", sourceTag, matchCodeMap,
	                "op_trainticketbookfailure_", null, params, "", "飞猪火车票预订失败", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
		    if(resultMap!=null){
		    	return resultMap;
		    }
		}
		// The fallback layout 39061129 runs whether or not k_huoche matched. It shadows the
		// earlier cf1 name in a new scope.
		String[] cf1 = { 
				"op_trainticketbookfailure_date", 
			    "op_trainticketbookfailure_time", 
			    "op_trainticketbookfailure_departure_arr", 
			    "op_trainticketbookfailure_destination_arr", 
			    "op_trainticketbookfailure_train_seat_arr_complex", 
			    "op_trainticketbookfailure_reason" };
		String[][] cf_push_pre1 = { { "train_seat_arr_complex","train_seat" } };
		String[][] cf_add_num1 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
		String[][] cf_push_next1 = null;
	    Map<String, Object> resultMap = parseFields(content, cf1, "05013010", "39061129", sourceTag, matchCodeMap,
                "op_trainticketbookfailure_", null, params, "", "飞猪火车票预订失败", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
		if(resultMap==null){
			matchCodeMap.put("@CORP_NAME", "飞猪");
			return null;
		}
		return resultMap;
	}
}


public static Map<String, Object> handleTongchengTrainBookFailure(Map<String, String> params, String content, HashMap<String, String> matchCodeMap)throws Exception{
    //不含 deft 关键词时不做匹配
	Map<String, String[]> keyWords = new HashMap<String, String[]>();
	// deft passes if any one of the comma-separated failure phrases occurs in the text.
	keyWords.put("deft", new String[]{"" + isValidMessageMulti(content, "买卖失败,已被取消,票款已原路退回,火车票已取消,购票失败,出票失败","",",")});
	String[] match = keyWords.get("deft");
	if (match != null && "false".equals(match[0])) {
		matchCodeMap.put("@CORP_NAME", "同程网");
		return null;
	} else if (sameSceneBreak(params, "05013004")) {
		matchCodeMap.put("~", "true");
		return null;
	}else{
		String[] snapshot = new String[]{"op_trainticketbookfailure_channelname","同程网"};
		String[] cf1 = { 
				"op_trainticketbookfailure_departure_arr", 
				"op_trainticketbookfailure_destination_arr", 
				"op_trainticketbookfailure_date", 
				"op_trainticketbookfailure_time", 
				"op_trainticketbookfailure_train_seat_arr_complex", 
				"op_trainticketbookfailure_reason",
				"op_trainticketbookfailure_ad_content_arr"};
		String[][] cf_push_pre1 = { { "train_seat_arr_complex","train_seat" } };
		String[][] cf_add_num1 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
		String[][] cf_push_next1 = null;
	    // The layouts are tried in this fixed order, and the first non-null result wins.
	    // Reordering them can change which layout's fields are reported when more than one would
	    // match.
	    Map<String, Object> resultMap = parseFields(content, cf1, "05013004", "13151439", sourceTag, matchCodeMap,
                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1, cf_add_num1, cf_push_next1,snapshot);
	    if(resultMap==null){
	    	String[] cf1_1 = { 
					"op_trainticketbookfailure_train_seat_arr_complex", 
					"op_trainticketbookfailure_departure_arr", 
					"op_trainticketbookfailure_destination_arr", 
					"op_trainticketbookfailure_date", 
					"op_trainticketbookfailure_time", 
					"op_trainticketbookfailure_reason",
					"op_trainticketbookfailure_ad_content_arr"};
			String[][] cf_push_pre1_1 = { { "train_seat_arr_complex","train_seat" } };
			String[][] cf_add_num1_1 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
			String[][] cf_push_next1_1 = null;
		    // resultMap is reused across the cascade, so it is always the result of the last
		    // layout tried.
		    resultMap = parseFields(content, cf1_1, "05013004", "13151558", sourceTag, matchCodeMap,
	                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_1, cf_add_num1_1, cf_push_next1_1,snapshot);
		    if(resultMap==null){
		    	String[] cf1_2 = { 
						"op_trainticketbookfailure_departure_arr", 
						"op_trainticketbookfailure_destination_arr", 
						"op_trainticketbookfailure_date", 
						"op_trainticketbookfailure_time", 
						"op_trainticketbookfailure_ad_content_arr"};
				String[][] cf_push_pre1_2 = null;
				String[][] cf_add_num1_2 = null;
				String[][] cf_push_next1_2 = null;
			    // This is the only fallback with no seat field, so it uses no push-pre or add-num
			    // settings.
			    resultMap = parseFields(content, cf1_2, "05013004", "13151612", sourceTag, matchCodeMap,
		                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_2, cf_add_num1_2, cf_push_next1_2,snapshot);
		    	if(resultMap==null){
			    	String[] cf1_3 = { 
							"op_trainticketbookfailure_departure_arr", 
							"op_trainticketbookfailure_destination_arr", 
							"op_trainticketbookfailure_date", 
							"op_trainticketbookfailure_time", 
							"op_trainticketbookfailure_train_seat_arr_complex", 
							"op_trainticketbookfailure_reason",
							"op_trainticketbookfailure_ad_content_arr"};
					String[][] cf_push_pre1_3 = { { "train_seat_arr_complex","train_seat" } };
					String[][] cf_add_num1_3 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
					String[][] cf_push_next1_3 = null;
				    resultMap = parseFields(content, cf1_3, "05013004", "13151703", sourceTag, matchCodeMap,
			                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_3, cf_add_num1_3, cf_push_next1_3,snapshot);
				    if(resultMap==null){
				    	String[] cf1_4 = { 
								"op_trainticketbookfailure_train_seat_arr_complex", 
								"op_trainticketbookfailure_departure_arr", 
								"op_trainticketbookfailure_destination_arr", 
								"op_trainticketbookfailure_date", 
								"op_trainticketbookfailure_time", 
								"op_trainticketbookfailure_reason",
								"op_trainticketbookfailure_ad_content_arr"};
						String[][] cf_push_pre1_4 = { { "train_seat_arr_complex","train_seat" } };
						String[][] cf_add_num1_4 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
						String[][] cf_push_next1_4 = null;
					    resultMap = parseFields(content, cf1_4, "05013004", "13161645", sourceTag, matchCodeMap,
				                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_4, cf_add_num1_4, cf_push_next1_4,snapshot);
					    if(resultMap==null){
					    	String[] cf1_5 = { 
									"op_trainticketbookfailure_departure_arr", 
									"op_trainticketbookfailure_destination_arr", 
									"op_trainticketbookfailure_date", 
									"op_trainticketbookfailure_time", 
									"op_trainticketbookfailure_train_seat_arr_complex", 
									"op_trainticketbookfailure_reason",
									"op_trainticketbookfailure_ad_content_arr"};
							String[][] cf_push_pre1_5 = { { "train_seat_arr_complex","train_seat" } };
							String[][] cf_add_num1_5 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
							String[][] cf_push_next1_5 = null;
						    resultMap = parseFields(content, cf1_5, "05013004", "13161713", sourceTag, matchCodeMap,
					                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_5, cf_add_num1_5, cf_push_next1_5,snapshot);
						    if(resultMap==null){
						    	String[] cf1_6 = { 
										"op_trainticketbookfailure_departure_arr", 
										"op_trainticketbookfailure_destination_arr", 
										"op_trainticketbookfailure_date", 
										"op_trainticketbookfailure_train_seat_arr_complex", 
										"op_trainticketbookfailure_reason",
										"op_trainticketbookfailure_ad_content_arr"};
								String[][] cf_push_pre1_6 = { { "train_seat_arr_complex","train_seat" } };
								String[][] cf_add_num1_6 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
								String[][] cf_push_next1_6 = null;
							    resultMap = parseFields(content, cf1_6, "05013004", "14031132", sourceTag, matchCodeMap,
						                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_6, cf_add_num1_6, cf_push_next1_6,snapshot);
							    if(resultMap==null){
							    	// Route, date and time are marked "*" here, which lets this
							    	// layout match when they are missing and seat and reason are
							    	// present.
							    	String[] cf1_7 = { 
											"*op_trainticketbookfailure_departure_arr", 
											"*op_trainticketbookfailure_destination_arr", 
											"*op_trainticketbookfailure_date", 
											"*op_trainticketbookfailure_time", 
											"op_trainticketbookfailure_train_seat_arr_complex",  
											"op_trainticketbookfailure_reason" };
									String[][] cf_push_pre1_7 = { { "train_seat_arr_complex","train_seat" } };
									String[][] cf_add_num1_7 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
									String[][] cf_push_next1_7 = null;
								    resultMap = parseFields(content, cf1_7, "05013004", "18081454", sourceTag, matchCodeMap,
							                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_7, cf_add_num1_7, cf_push_next1_7,snapshot);
								    if(resultMap==null){
								    	// The last layout expects refund amount and unit instead
								    	// of the route fields.
								    	String[] cf1_8 = { 
												"op_trainticketbookfailure_train_seat_arr_complex",
												"op_trainticketbookfailure_reason",
												"op_trainticketbookfailure_money_refund", 
												"op_trainticketbookfailure_unit"};
										String[][] cf_push_pre1_8 = { { "train_seat_arr_complex","train_seat" } };
										String[][] cf_add_num1_8 = { { "append_op_trainticketbookfailure_train_seat_arr_complex","NULL" } };
										String[][] cf_push_next1_8 = null;
									    resultMap = parseFields(content, cf1_8, "05013004", "42051735", sourceTag, matchCodeMap,
								                "op_trainticketbookfailure_", null, params, "", "同程网火车票预订失败", cf_push_pre1_8, cf_add_num1_8, cf_push_next1_8,snapshot);
									    if(resultMap==null){
									    	// The corp marker is set only after all nine layouts
									    	// have failed. Every earlier branch already returns
									    	// resultMap when it is non-null.
									    	matchCodeMap.put("@CORP_NAME", "同程网");
											return null;
									    }
										return resultMap;
								    }
									return resultMap;
							    }
								return resultMap;
						    }
							return resultMap;
					    }
						return resultMap;
				    }
					return resultMap;
			    }
				return resultMap;
		    }
			return resultMap;
	    }
		return resultMap;
	}
}
}
