package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	public static String una;


	/**
	 * 中国邮政机票出票
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md13(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		// The isvm result is turned into a String with +"" so it can be compared against "false"
		// below. The keys "deft" and "k_chupiao" are what the checks further down look up.
		Map<String, String[]> validPatternMap = new HashMap<String, String[]>();
		validPatternMap.put("deft", new String[]{isvm(smsContent, "已成功出票", "", ",")+""});
        validPatternMap.put("k_chupiao", new String[]{isvm(smsContent, "成功出票", "", ",")+""});

		String[] deftResult = validPatternMap.get("deft");
		// Only a literal "false" stops parsing here. A missing entry or any other value falls
		// through to the next check.
		if(deftResult != null && "false".equals(deftResult[0])) {
            //标识为false的处理
			mlogParamMap.put("@CORP_NAME", "中国邮政");
			return null;
		}

		// This runs after the "deft" check, so a message that failed that check never reaches it.
		// When it returns true, the log gets "~" instead of a company name.
		if(s(smsfieldMap, "05001097")){
			mlogParamMap.put("~", "true");
			return null;
		}


		String channelId = "22211745";
        String[] channelIds = {"travel_issueairticket_channelname", "中国邮政"};
		
		Map<String, Object> result_k_chupiao = null;
		// k_chupiao 匹配
		if(ivm(validPatternMap, "k_chupiao")){
			String ruleId = "05001097";
			// The layout is 7 plain keys, then the same 7 keys with a "*" prefix four times over
			// (28 entries), then 3 trailing keys, for 38 in all. The entries are passed to cm in
			// this order, so keep the order and the count when editing.
			String[] resultKey = new String[]{
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_name_arr",
					"travel_issueairticket_airticketnum_arr",

					"*travel_issueairticket_departuredate_arr",
					"*travel_issueairticket_departuretime_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_from_place_arr_complex",
					"*travel_issueairticket_to_place_arr_complex",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_departuredate_arr",
					"*travel_issueairticket_departuretime_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_from_place_arr_complex",
					"*travel_issueairticket_to_place_arr_complex",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_departuredate_arr",
					"*travel_issueairticket_departuretime_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_from_place_arr_complex",
					"*travel_issueairticket_to_place_arr_complex",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_departuredate_arr",
					"*travel_issueairticket_departuretime_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_from_place_arr_complex",
					"*travel_issueairticket_to_place_arr_complex",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_airticketnum_arr",

					"travel_issueairticket_money",
					"travel_issueairticket_unit",
					"travel_issueairticket_hotline_arr",
			};
			// Each pair links a field suffix, which is appended to the "travel_issueairticket_"
			// prefix passed to cm, with the kind "airplane".
			String[][] placeRules = new String[][]{
				{"to_place_arr_complex","airplane"},
				{"from_place_arr_complex","airplane"}
				,};
				
			// Together with the "travel_issueairticket_" prefix, channelIds names the field that
			// carries the channel name and its value.
			result_k_chupiao = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_issueairticket_",null,smsfieldMap,"","中国邮政机票出票",placeRules,(String[][])null,(String[][])null,channelIds) ;
							
			if(null != result_k_chupiao){
				return result_k_chupiao;
			}
		}
		// This is reached only when no rule produced a result. It is the only place a miss is
		// logged for a message that passed "deft".
		mlogParamMap.put("@CORP_NAME", "中国邮政");

		return  null;
	}

	/**
	 * 扬子江值机
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md130(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		Map<String, String[]> validPatternMap = new HashMap<String, String[]>();
		// Four comma-separated terms are passed here, against a single term for "k_zuowei".
		validPatternMap.put("deft", new String[]{isvm(smsContent, "值机成功,扬子江,座位,客票", "", ",")+""});
        validPatternMap.put("k_zuowei", new String[]{isvm(smsContent, "座位", "", ",")+""});

		String[] deftResult = validPatternMap.get("deft");
		if(deftResult != null && "false".equals(deftResult[0])) {
            //标识为false的处理
			mlogParamMap.put("@CORP_NAME", "扬子江");
			return null;
		}

		// As in md13, this runs after the "deft" check, and a true result sets "~" and skips
		// parsing.
		if(s(smsfieldMap, "05018148")){
			mlogParamMap.put("~", "true");
			return null;
		}


		String channelId = "46310944";
        String[] channelIds = {"travel_checkin_channelname", "扬子江"};
		
		Map<String, Object> result_k_zuowei = null;
		// k_zuowei 匹配
		if(ivm(validPatternMap, "k_zuowei")){
			String ruleId = "05018148";
			String[] resultKey = new String[]{
					"travel_checkin_airticketnum_arr",
					"travel_checkin_seat_arr",
					"travel_checkin_warning",
			};
				
			// Unlike md13 and md131, no place rules are passed, so all three rule arrays are null.
			result_k_zuowei = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_checkin_",null,smsfieldMap,"","扬子江值机成功",(String[][])null,(String[][])null,(String[][])null,channelIds) ;
							
			if(null != result_k_zuowei){
				return result_k_zuowei;
			}
		}
		mlogParamMap.put("@CORP_NAME", "扬子江");

		return  null;
	}
	
	/**
	 * 差旅测试值机
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md131(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		
		// This method has no "deft" pre-check, so this is the first thing that can stop parsing.
		if(s(smsfieldMap, "05018999")){
			mlogParamMap.put("~", "true");
			return null;
		}

		String channelId = "22281841";
        String[] channelIds = {"travel_checkin_channelname", "差旅测试"};
		
		Map<String, Object> result_deft = null;
		String ruleId = "05018999";
		String[] resultKey = new String[]{
				"travel_checkin_flightnum_arr",
				"travel_checkin_verifycode",
				"travel_checkin_planespace",
				"travel_checkin_seat_arr",
				"travel_checkin_aboardtime",
				"travel_checkin_boardinggate",
				"travel_checkin_boardingnum",
				"travel_checkin_channel",
				"travel_checkin_name_arr",
				"travel_checkin_from_place_arr_complex",
				"travel_checkin_to_place_arr_complex",
				"travel_checkin_departuredate_arr",
				"travel_checkin_departuretime_arr",
				"travel_checkin_arrivaldate_arr",
				"travel_checkin_arrivaltime_arr",
				"travel_checkin_echeckcard",
		};
			
		String[][] placeRules = new String[][]{
			{"to_place_arr_complex","airplane"},
			{"from_place_arr_complex","airplane"}
			,};
		// This is the only call in the class that passes "*" in this argument. Every other call
		// passes "".
		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_checkin_",null,smsfieldMap,"*","差旅测试值机成功",placeRules,(String[][])null,(String[][])null,channelIds) ;

		if(null != result_deft){
			return result_deft;
		}
		mlogParamMap.put("@CORP_NAME", "差旅测试");

		return  null;
	}
	
	/**
	 * 去哪儿网汽车票购票
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md132(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		Map<String, String[]> validPatternMap = new HashMap<String, String[]>();
		// Here the terms are in the third argument, where md13 and md130 use the second.
		validPatternMap.put("deft", new String[]{isvm(smsContent, "", "中转,未入住,代金券", ",")+""});

		String[] deftResult = validPatternMap.get("deft");
		// Unlike the other early exits, this one returns without setting "@CORP_NAME".
		if(deftResult != null && "false".equals(deftResult[0])) {
            //标识为false的处理
			return null;
		}
		// This is a second map, separate from the "deft" check above.
		Map<String, String[]> validPatternMap1 = new HashMap<String, String[]>();
		validPatternMap1.put("k_time", new String[]{isvm(smsContent, "取票时间", "", ",") + ""});

		String[] deftResult1 = validPatternMap1.get("deft");
		if (deftResult1 != null && "false".equals(deftResult1[0])) {
			//标识为false的处理
			mlogParamMap.put("@CORP_NAME", "去哪儿网");
			return null;
		}
		// This check runs only after both pattern checks above.
		if (s(smsfieldMap, "05033001")) {
			mlogParamMap.put("~", "true");
			return null;
		}

		String channelId = "18090951";
		String[] channelIds = {"travel_buybusticket_channelname", "去哪儿网"};

		Map<String, Object> result_k_time = null;
		// k_time 匹配
		if (ivm(validPatternMap1, "k_time")) {
			String ruleId = "05033001";
			String[] resultKey = new String[]{
					"travel_buybusticket_ordernum_arr",
					"travel_buybusticket_departuredate_arr",
					"travel_buybusticket_departuretime_arr",
					"travel_buybusticket_from_place_arr_complex",
					"travel_buybusticket_to_place_arr_complex",
					"travel_buybusticket_quantity",
					"travel_buybusticket_taketime",
					"travel_buybusticket_ticketvouchers",
					"travel_buybusticket_add",
					"travel_buybusticket_warning",
					"travel_buybusticket_ad_content_arr",
			};

			result_k_time = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "去哪儿网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

			if (null != result_k_time) {
				return result_k_time;
			}
		}

		// Each fallback reuses the same ruleId and channelIds and changes only channelId and the
		// key list. The first non-null result wins, so the order of these attempts matters.
		channelId = "21110937";

		// deft 匹配
		String ruleId = "05033001";
		String[] resultKey = new String[]{
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_taketime",
				"travel_buybusticket_add",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_ad_content_arr",
		};

		result_k_time = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "去哪儿网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_k_time) {
			return result_k_time;
		}

		// This is the last fallback. It asks for just four keys, so it is tried only after the
		// fuller layouts have failed.
		channelId = "33141112";

		ruleId = "05033001";
		resultKey = new String[]{
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_quantity",
				"travel_buybusticket_warning",
		};

		result_k_time = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "去哪儿网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_k_time) {
			return result_k_time;
		}


		// The company name is recorded only after all three channels have missed.
		mlogParamMap.put("@CORP_NAME", "去哪儿网");

		return  null;
	}

	/**
	 * 同程网汽车票购票
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md133(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		Map<String, String[]> validPatternMap = new HashMap<String, String[]>();
		// "已取消" appears here in place of the "代金券" used in md132.
		validPatternMap.put("deft", new String[]{isvm(smsContent, "", "中转,未入住,已取消", ",")+""});

		String[] deftResult = validPatternMap.get("deft");
		if(deftResult != null && "false".equals(deftResult[0])) {
            //标识为false的处理
			return null;
		}
		Map<String, String[]> validPatternMap1 = new HashMap<String, String[]>();
		validPatternMap1.put("k_qupiao", new String[]{isvm(smsContent, "取票", "", ",") + ""});

		String[] deftResult1 = validPatternMap1.get("deft");
		if (deftResult1 != null && "false".equals(deftResult1[0])) {
			//标识为false的处理
			mlogParamMap.put("@CORP_NAME", "同程网");
			return null;
		}
		if (s(smsfieldMap, "05033004")) {
			mlogParamMap.put("~", "true");
			return null;
		}

		String channelId = "18050951";
		String[] channelIds = {"travel_buybusticket_channelname", "同程网"};

		// deft 匹配
		String ruleId = "05033004";
		String[] resultKey = new String[]{
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_add",
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_warning",
		};

		Map<String, Object> result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_deft) {
			return result_deft;
		}


		// This repeats the same ruleId with a different channel and a differently ordered key
		// list. Moving these blocks changes which layout is tried first.
		channelId = "19201421";

		ruleId = "05033004";
		resultKey = new String[]{
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_add",
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_warning",
		};

		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_deft) {
			return result_deft;
		}


		channelId = "19221635";

		ruleId = "05033004";
		resultKey = new String[]{
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_ad_content_arr",
		};

		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_deft) {
			return result_deft;
		}


		channelId = "33051807";

		ruleId = "05033004";
		resultKey = new String[]{
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_quantity",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_warning",
		};

		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_deft) {
			return result_deft;
		}


		channelId = "33051811";

		ruleId = "05033004";
		resultKey = new String[]{
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_warning",
		};

		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

		if (null != result_deft) {
			return result_deft;
		}


		// k_qupiao 匹配
		if(ivm(validPatternMap1, "k_qupiao")){
			channelId = "46161447";
			ruleId = "05033004";
			// "travel_buybusticket_seat_arr" is listed once, then four more times with a "*"
			// prefix, for 16 entries in all.
			resultKey = new String[]{
					"travel_buybusticket_date_buy",
					"travel_buybusticket_time_buy",
					"travel_buybusticket_departuredate_arr",
					"travel_buybusticket_departuretime_arr",
					"travel_buybusticket_from_place_arr_complex",
					"travel_buybusticket_to_place_arr_complex",
					"travel_buybusticket_busnum_arr",
					"travel_buybusticket_airticketnum_arr",
					"travel_buybusticket_pw_ticket",
					"travel_buybusticket_seat_arr",
					"*travel_buybusticket_seat_arr",
					"*travel_buybusticket_seat_arr",
					"*travel_buybusticket_seat_arr",
					"*travel_buybusticket_seat_arr",
					"travel_buybusticket_warning",
					"travel_buybusticket_taketime",
			};

			Map<String, Object> result_k_qupiao = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_", null, smsfieldMap, "", "同程网汽车票购票", (String[][]) null, (String[][]) null, (String[][]) null, channelIds);

			if (null != result_k_qupiao) {
				return result_k_qupiao;
			}
		}
		mlogParamMap.put("@CORP_NAME", "同程网");

		return  null;
	}

	/**
	 * 飞猪汽车票购票
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md134(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		
		if(s(smsfieldMap, "05033010")){
			mlogParamMap.put("~", "true");
			return null;
		}

		String channelId = "44101624";
        String[] channelIds = {"travel_buybusticket_channelname", "飞猪"};
		
		Map<String, Object> result_deft = null;
		// deft 匹配
		String ruleId = "05033010";
		// The last entry carries a trailing "#" and repeats "travel_buybusticket_add".
		String[] resultKey = new String[]{
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_pw_ticket",
				"travel_buybusticket_ticketwicket",
				"travel_buybusticket_seat_arr",
				"travel_buybusticket_add",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_add#",
		};
		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_",null,smsfieldMap,"","飞猪汽车票购票",(String[][])null,(String[][])null,(String[][])null,channelIds) ;
						
		if(null != result_deft){
			return result_deft;
		}
		mlogParamMap.put("@CORP_NAME", "飞猪");

		return  null;
	}
	
	/**
	 * 海汽运输集团汽车票购票
	 *
	 * @return 命中时返回解析结果,否则返回null
	 * */
	public static Map<String, Object> md135(Map<String, String> smsfieldMap, String smsContent, HashMap<String, String> mlogParamMap) throws Exception {

		
		if(s(smsfieldMap, "05033056")){
			mlogParamMap.put("~", "true");
			return null;
		}

		String channelId = "33051130";
        String[] channelIds = {"travel_buybusticket_channelname", "海汽运输集团"};
		
		Map<String, Object> result_deft = null;
		// deft 匹配
		String ruleId = "05033056";
		String[] resultKey = new String[]{
				"travel_buybusticket_ordernum_arr",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_seat_arr",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_ad_content_arr",
		};
		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_",null,smsfieldMap,"","海汽运输集团汽车票购票",(String[][])null,(String[][])null,(String[][])null,channelIds) ;
						
		if(null != result_deft){
			return result_deft;
		}
        // The second channel is tried only if the first returned null. It marks several keys with
        // "*" and adds taketime and add.
        channelId = "33051806";
		ruleId = "05033056";
		resultKey = new String[]{
				"travel_buybusticket_ordernum_arr",
				"*travel_buybusticket_ticketvouchers",
				"*travel_buybusticket_money",
				"*travel_buybusticket_unit",
				"*travel_buybusticket_quantity",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_seat_arr",
				"travel_buybusticket_taketime",
				"travel_buybusticket_add",
				"travel_buybusticket_ad_content_arr",
		};
		result_deft = cm(smsContent, resultKey, ruleId, channelId, una, mlogParamMap, "travel_buybusticket_",null,smsfieldMap,"","海汽运输集团汽车票购票",(String[][])null,(String[][])null,(String[][])null,channelIds) ;
						
		if(null != result_deft){
			return result_deft;
		}
		// As in the other methods, the company name is logged only when every channel misses.
		mlogParamMap.put("@CORP_NAME", "海汽运输集团");

		return  null;
	}
}
