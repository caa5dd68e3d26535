package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Static handlers for train-ticket SMS. Each one checks keyword gates and the scene, then tries
 * one or more field layouts through parseFields, and returns the first non-null result. When none
 * matches it returns null and leaves a marker in markedMap.
 */
public class TrainTicketSmsParser {

	/**
	 * One value shared by every handler in this class. Each parseFields call passes it through
	 * unchanged, so changing it affects all channels at once.
	 */
	public static String sourceTag;

    /**
     * Single-layout handler for scene "05013999". It has no keyword gate, so it depends only on
     * sameSceneBreak and on parseFields matching.
     */
    public static Map<String, Object> handleTravelTestBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
		// Checked before any parsing. When it breaks, "~" is set to "true" instead of @CORP_NAME,
		// so callers can tell a skipped scene apart from a failed parse.
		if (sameSceneBreak(param, "05013999")) {
			markedMap.put("~", "true");
			return null;
		}
		String channelName = "差旅测试";
		String[] channelNameArray = {
				"op_trainticketbookfailure_channelname", channelName
		};
		
		// The order of this array is the extraction order. The single train_seat_arr_complex entry
		// (index 3) matches the single "NULL" segment in fieldAppends below.
		String[] fieldConfig = {
			"op_trainticketbookfailure_reason"    //0
			, "op_trainticketbookfailure_date"          //1
			, "op_trainticketbookfailure_time"          //2
		    , "op_trainticketbookfailure_train_seat_arr_complex"//3
			, "op_trainticketbookfailure_departure_arr" //4
			, "op_trainticketbookfailure_destination_arr"//5
			, "op_trainticketbookfailure_ordernum_arr"  //6
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces = {
				{"train_seat_arr_complex", "train_seat"}
		};
		//添加字段，字段为新字段名
		String[][] fieldAppends={
				{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}
		};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue = null;
		
		// This is the only call in the class that passes "*" as the tenth argument. Every other
		// handler passes "".
		Map<String, Object> finalResultMap = parseFields(sms, //短信内容
				fieldConfig, 							//扣取顺序
				"05013999", 
				"23021138", 
				sourceTag, 
				markedMap, 
				"op_trainticketbookfailure_", 			//不带@业务字段前缀
				null, 
				param, 
				"*", 
				"差旅测试火车票预订失败", 
				fieldReplaces, 							//需要replace的字段
				fieldAppends, 							//需要添加的字段
				fieldAppendDefaultValue, 				//添加的字段默认值
				channelNameArray                        //渠道名 
				);
		// On a failed parse the channel name is still recorded under @CORP_NAME, so the caller
		// knows which channel was recognised even though no fields came out.
		if(finalResultMap==null){
			markedMap.put("@CORP_NAME",channelName);
			return null;
		}
	    return finalResultMap;
	}

    /**
     * Scene "05014053". It has two keyword gates, then up to three layouts tried in order. The
     * first non-null result wins.
     */
    public static Map<String, Object> handleTuniuBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
    	//匹配不到以下关键字，则不处理
    	Map k_Deft = new HashMap();
    	//region k_Deft
    	k_Deft.put("deft", new String[]{isValidMessageMulti(sms, "", "已支付成功", ",")+""});
    	String[] k_Deft_flag = (String[])k_Deft.get("deft");
    	//endregion
    	if(k_Deft_flag!=null && "false".equals(k_Deft_flag[0])) {
    		// This first gate returns without setting @CORP_NAME or "~". A message lacking its
    		// keyword therefore leaves markedMap untouched, unlike the second gate.
    		return null;
    	}
    	
    	Map k_Goupiao = new HashMap();
    	//region k_Goupiao
    	k_Goupiao.put("deft", new String[]{isValidMessageMulti(sms, "购票成功,抢票成功", "", ",")+""});
    	k_Goupiao.put("k_goupiao", new String[]{isValidMessageMulti(sms, "购票成功", "", ",")+""});
    	k_Deft_flag = (String[])k_Goupiao.get("deft");
    	//endregion
    	if(k_Deft_flag!=null && "false".equals(k_Deft_flag[0])) {
    		// Failing the second gate does record the channel name, unlike the first gate.
    		markedMap.put("@CORP_NAME", "途牛旅游网");
    		return null;
    	}
    	
    	// The scene check comes after both keyword gates. Messages rejected by a gate never reach
    	// it and never get the "~" marker.
    	if (sameSceneBreak(param, "05014053")) {
			markedMap.put("~", "true");
			return null;
		}
    	String channelName = "途牛旅游网";
		String[] channelNameArray = {
				"op_buytrainticketsuccessfully_channelname", channelName
		};
		//region k_Goupiao
		if(isMatchValid(k_Goupiao,"k_goupiao")) {
			// train_seat_arr_complex appears 12 times here (indices 1, 2, 4, 5, 7, 8, 10, 11, 13,
			// 14, 15, 18). The append value below has exactly 12 "次" segments. Adding or removing
			// a seat entry means changing the segment count to match.
			String[] fieldConfig = {
					"op_buytrainticketsuccessfully_name_arr"//0
					,"op_buytrainticketsuccessfully_train_seat_arr_complex"//1
					,"op_buytrainticketsuccessfully_train_seat_arr_complex"//2
					,"*op_buytrainticketsuccessfully_name_arr"//3
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//4
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//5
					,"*op_buytrainticketsuccessfully_name_arr"//6
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//7
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//8
					,"*op_buytrainticketsuccessfully_name_arr"//9
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//10
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//11
					,"*op_buytrainticketsuccessfully_name_arr"//12
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//13
					,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//14
					,"op_buytrainticketsuccessfully_train_seat_arr_complex"//15
					,"op_buytrainticketsuccessfully_departure_arr" //16
					,"op_buytrainticketsuccessfully_destination_arr"//17
					, "op_buytrainticketsuccessfully_train_seat_arr_complex"//18
					, "op_buytrainticketsuccessfully_departuredate_arr"//19
					, "op_buytrainticketsuccessfully_departuretime_arr"//20
					,"op_buytrainticketsuccessfully_num_take"//21
			};
			
			//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
			String[][] fieldReplaces = {
					{"train_seat_arr_complex", "train_seat"}
			};
			//添加字段，字段为新字段名
			String[][] fieldAppends={
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;次;次;次;次;次;次;次;次;次;次;次"}
			};
			//设置字段的默认值,字段为新字段名
			String[][] fieldAppendDefaultValue = null;
        			
			// The id "46262221" differs from the other two layouts of this scene. Each layout is
			// passed its own id together with the shared scene id.
			Map<String, Object> finalResultMap = parseFields(sms //短信内容
					,fieldConfig 		//扣取顺序
					,"05014053" 
					, "46262221" 
					,sourceTag 
					,markedMap 
					,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
					,null 
					,param 
					,"" 
					, "途牛旅游网火车票购票" 
					,fieldReplaces 	//需要replace的字段
					,fieldAppends 				//需要添加的字段
					,fieldAppendDefaultValue //添加的字段默认值
					,channelNameArray //渠道名 
					);
			if(finalResultMap!=null){
				return finalResultMap;				
			}
		}
		//endregion
		//region k_Deft
		String[] fieldConfig = {
			"op_buytrainticketsuccessfully_ordernum_arr"//0
				,"op_buytrainticketsuccessfully_departuredate_arr"//1
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"//2
				,"op_buytrainticketsuccessfully_departure_arr" //3
				,"op_buytrainticketsuccessfully_destination_arr" //4
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"//5
				,"op_buytrainticketsuccessfully_departuretime_arr" //6
				,"op_buytrainticketsuccessfully_name_arr"//7
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"//8
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"//9
				,"*op_buytrainticketsuccessfully_name_arr"//10
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//11
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//12
				,"*op_buytrainticketsuccessfully_name_arr"//13
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//14
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//15
				,"*op_buytrainticketsuccessfully_name_arr"//16
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//17
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//18
				,"*op_buytrainticketsuccessfully_name_arr"//19
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//20
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//21
				, "op_buytrainticketsuccessfully_num_take"//22
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces = {
				{"train_seat_arr_complex", "train_seat"}
		};
		//添加字段，字段为新字段名
		String[][] fieldAppends={
				{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}
		};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue = null;
		
		Map<String, Object> finalResultMap = parseFields(sms //短信内容
				,fieldConfig 		//扣取顺序
				,"05014053" 
				, "46262222" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "途牛旅游网火车票购票" 
				,fieldReplaces 	//需要replace的字段
				,fieldAppends 				//需要添加的字段
				,fieldAppendDefaultValue //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		
		// Last layout for this scene. It has 11 train_seat_arr_complex entries (indices 4, 7, 8,
		// 10, 11, 13, 14, 16, 17, 19, 20), matching the 11 segments of fieldAppends2: one "次" and
		// ten "NULL". It is the only layout here that ends with the starred money_refund and unit
		// entries.
		String[] fieldConfig2 = { 
			"op_buytrainticketsuccessfully_departuredate_arr"//0
			,"op_buytrainticketsuccessfully_departuretime_arr" //1
			,"op_buytrainticketsuccessfully_departure_arr" //2
			,"op_buytrainticketsuccessfully_destination_arr" //3
			,"op_buytrainticketsuccessfully_train_seat_arr_complex"//4
		    ,"op_buytrainticketsuccessfully_num_take"//5
			,"op_buytrainticketsuccessfully_name_arr"//6
			,"op_buytrainticketsuccessfully_train_seat_arr_complex"//7
			,"op_buytrainticketsuccessfully_train_seat_arr_complex"//8
			,"*op_buytrainticketsuccessfully_name_arr"//9
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//10
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//11
			,"*op_buytrainticketsuccessfully_name_arr"//12
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//13
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//14
			,"*op_buytrainticketsuccessfully_name_arr"//15
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//16
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//17
			,"*op_buytrainticketsuccessfully_name_arr"//18
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//19
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//20
			,"*op_buytrainticketsuccessfully_money_refund"//21
			,"*op_buytrainticketsuccessfully_unit"//22
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces2 = {
				{"train_seat_arr_complex", "train_seat"}
		};
		//添加字段，字段为新字段名
		String[][] fieldAppends2={
				{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}
		};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue2 = null;
		
		finalResultMap = parseFields(sms //短信内容
				,fieldConfig2 		//扣取顺序
				,"05014053" 
				, "42251511" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "途牛旅游网火车票购票" 
				,fieldReplaces2 	//需要replace的字段
				,fieldAppends2 				//需要添加的字段
				,fieldAppendDefaultValue2 //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		//endregion
		markedMap.put("@CORP_NAME",channelName);
	    // Reached only when all three layouts return null. @CORP_NAME was set on the line above.
	    return null;
	}

	/**
	 * 114票务网
	 */
    public static Map<String, Object> handle114TicketBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
		//region k_Deft
		Map k_Deft = new HashMap();
		// "deft" accepts any one of four comma-separated phrases. "k_qupiao" is evaluated
		// separately and gates all three layouts below.
		k_Deft.put("deft", new String[]{isValidMessageMulti(sms, "购票成功,成功购买,成功预订,成功预定", "", ",")+""});
		k_Deft.put("k_qupiao", new String[]{isValidMessageMulti(sms, "取票", "", ",")+""});
		String[] k_Deft_flag = (String[])k_Deft.get("deft");
		//endregion
		if(k_Deft_flag!=null && "false".equals(k_Deft_flag[0])) {
			// A message without any of the purchase phrases is rejected with the channel name
			// recorded, before the scene check runs.
			markedMap.put("@CORP_NAME", "114票务网");
			return null;
		}
    	if (sameSceneBreak(param, "05014064")) {
			markedMap.put("~", "true");
			return null;
		}
        String channelName = "114票务网";
		String[] channelNameArray = {
				"op_buytrainticketsuccessfully_channelname", channelName
		};
		//region k_qupiao
		if(isMatchValid(k_Deft,"k_qupiao")) {
			// Three train_seat_arr_complex entries (indices 2, 3, 6) match the three segments
			// "次;NULL;NULL".
			String[] fieldConfig = { 
					"op_buytrainticketsuccessfully_departure_arr"//0
					,"op_buytrainticketsuccessfully_destination_arr" //1
					,"op_buytrainticketsuccessfully_train_seat_arr_complex" //2
					,"op_buytrainticketsuccessfully_train_seat_arr_complex"//3
					,"op_buytrainticketsuccessfully_departuredate_arr"//4
					,"op_buytrainticketsuccessfully_departuretime_arr"//5
					,"op_buytrainticketsuccessfully_train_seat_arr_complex"//6
					, "op_buytrainticketsuccessfully_num_take" //7
			};
			//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
			String[][] fieldReplaces = {
					{"train_seat_arr_complex", "train_seat"}
			};
			//添加字段，字段为新字段名
			String[][] fieldAppends={
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL"}
			};
			//设置字段的默认值,字段为新字段名
			String[][] fieldAppendDefaultValue = null;
			
			Map<String, Object> finalResultMap = parseFields(sms //短信内容
					,fieldConfig 		//扣取顺序
					,"05014064" 
					, "46231025" 
					,sourceTag 
					,markedMap 
					,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
					,null 
					,param 
					,"" 
					, "114票务网火车票购票成功" 
					,fieldReplaces 	//需要replace的字段
					,fieldAppends 				//需要添加的字段
					,fieldAppendDefaultValue //添加的字段默认值
					,channelNameArray //渠道名 
					);
			if(finalResultMap!=null){
				return finalResultMap;				
			}
		}
		//endregion
		//region k_qupiao
		if(isMatchValid(k_Deft,"k_qupiao")) {
			// num_take leads this layout, unlike the previous one. Two seat entries (5, 6) match
			// "NULL;NULL". This is the only layout in the class that extracts ad_content_arr.
			String[] fieldConfig = { 
				"op_buytrainticketsuccessfully_num_take" //0
				,"op_buytrainticketsuccessfully_departuredate_arr"//1
				,"op_buytrainticketsuccessfully_departuretime_arr"//2
				,"op_buytrainticketsuccessfully_departure_arr" //3
				,"op_buytrainticketsuccessfully_destination_arr" //4
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //5
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //6
				,"op_buytrainticketsuccessfully_ad_content_arr"//7
			};
			//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
			String[][] fieldReplaces = {
					{"train_seat_arr_complex", "train_seat"}
			};
			//添加字段，字段为新字段名
			String[][] fieldAppends={
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL"}
			};
			//设置字段的默认值,字段为新字段名
			String[][] fieldAppendDefaultValue = null;
			
			Map<String, Object> finalResultMap = parseFields(sms //短信内容
					,fieldConfig 		//扣取顺序
					,"05014064" 
					, "46262218" 
					,sourceTag 
					,markedMap 
					,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
					,null 
					,param 
					,"" 
					, "114票务网火车票购票成功" 
					,fieldReplaces 	//需要replace的字段
					,fieldAppends 				//需要添加的字段
					,fieldAppendDefaultValue //添加的字段默认值
					,channelNameArray //渠道名 
					);
			if(finalResultMap!=null){
				return finalResultMap;				
			}
		}
		//endregion
		//region k_qupiao
		if(isMatchValid(k_Deft,"k_qupiao")) {
			// Same leading num_take as the previous block, with name_arr added second. Two seat
			// entries (6, 7) match the two "NULL" segments.
			String[] fieldConfig = { 
				"op_buytrainticketsuccessfully_num_take"//0
				, "op_buytrainticketsuccessfully_name_arr"//1
				,"op_buytrainticketsuccessfully_departuredate_arr"//2
				,"op_buytrainticketsuccessfully_departuretime_arr" //3
				,"op_buytrainticketsuccessfully_departure_arr" //4
				,"op_buytrainticketsuccessfully_destination_arr"//5
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //6
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //7
			};
			//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
			String[][] fieldReplaces = {
					{"train_seat_arr_complex", "train_seat"}
			};
			//添加字段，字段为新字段名
			String[][] fieldAppends={
					{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL"}
			};
			//设置字段的默认值,字段为新字段名
			String[][] fieldAppendDefaultValue = null;
			
			Map<String, Object> finalResultMap = parseFields(sms //短信内容
					,fieldConfig 		//扣取顺序
					,"05014064" 
					, "46201056" 
					,sourceTag 
					,markedMap 
					,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
					,null 
					,param 
					,"" 
					, "114票务网火车票购票成功" 
					,fieldReplaces 	//需要replace的字段
					,fieldAppends 				//需要添加的字段
					,fieldAppendDefaultValue //添加的字段默认值
					,channelNameArray //渠道名 
					);
			if(finalResultMap!=null){
				return finalResultMap;				
			}
		}
		//endregion
		markedMap.put("@CORP_NAME",channelName);
	    // Reached when k_qupiao fails or all three layouts return null.
	    return null;
	}

	/**
	 * 网易科技
	 */
    public static Map<String, Object> handleNeteaseBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
    	if (sameSceneBreak(param, "05014081")) {
			markedMap.put("~", "true");
			return null;
		}
        String channelName = "网易科技";
		String[] channelNameArray = {
				"op_buytrainticketsuccessfully_channelname", channelName
		};
		// Four train_seat_arr_complex entries (2, 5, 7, 8) match the four "NULL" segments.
		// num_take appears twice, once at index 6 and once at index 9, both starred.
		String[] fieldConfig = { 
			"op_buytrainticketsuccessfully_departuredate_arr"//0
			,"op_buytrainticketsuccessfully_departuretime_arr" //1
			,"op_buytrainticketsuccessfully_train_seat_arr_complex"//2
			,"op_buytrainticketsuccessfully_departure_arr" //3
			,"op_buytrainticketsuccessfully_destination_arr" //4
			,"op_buytrainticketsuccessfully_train_seat_arr_complex"//5
			,"*op_buytrainticketsuccessfully_num_take"//6
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//7
			,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//8
			,"*op_buytrainticketsuccessfully_num_take"//9
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces = {
				{"train_seat_arr_complex", "train_seat"}
		};
		//添加字段，字段为新字段名
		String[][] fieldAppends={
				{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL"}
		};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue = null;
		
		Map<String, Object> finalResultMap = parseFields(sms //短信内容
				,fieldConfig 		//扣取顺序
				,"05014081" 
				, "42071509" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "网易科技火车票购票成功" 
				,fieldReplaces 	//需要replace的字段
				,fieldAppends 				//需要添加的字段
				,fieldAppendDefaultValue //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		markedMap.put("@CORP_NAME",channelName);
	    return null;
	}

	/**
	 * 翼支付
	 */ 
    public static Map<String, Object> handleYiZhifuBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
    	if (sameSceneBreak(param, "05014083")) {
			markedMap.put("~", "true");
			return null;
		}
        String channelName = "翼支付";
		String[] channelNameArray = {
				"op_buytrainticketsuccessfully_channelname", channelName
		};
		// Only one seat entry (index 2), matching the single "NULL" append. There is no
		// destination_arr in this layout.
		String[] fieldConfig = new String[]{ 
				 "op_buytrainticketsuccessfully_ordernum_arr" //0
				,"op_buytrainticketsuccessfully_departuredate_arr" //1
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //2
				,"op_buytrainticketsuccessfully_departure_arr" //3
				,"op_buytrainticketsuccessfully_departuretime_arr" //4
				,"op_buytrainticketsuccessfully_name_arr" //5
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces = {{"train_seat_arr_complex", "train_seat"}};
		//添加字段，字段为新字段名
		String[][] fieldAppends={{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL"}};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue = null;
		
		Map<String, Object> finalResultMap = parseFields(sms //短信内容
				,fieldConfig 		//扣取顺序
				,"05014083" 
				, "23101457" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "翼支付火车票购票成功" 
				,fieldReplaces 	//需要replace的字段
				,fieldAppends 				//需要添加的字段
				,fieldAppendDefaultValue //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		// Names are listed first (up to five, four of them starred), then 11 seat entries (indices
		// 5–15), then the route and time fields. The 11 seat entries match the 11 segments of
		// fieldAppends2: one "次" and ten "NULL".
		String[] fieldConfig2 = new String[]{ 
				"op_buytrainticketsuccessfully_name_arr" //0
				,"*op_buytrainticketsuccessfully_name_arr" //1
				,"*op_buytrainticketsuccessfully_name_arr" //2
				,"*op_buytrainticketsuccessfully_name_arr" //3
				,"*op_buytrainticketsuccessfully_name_arr" //4
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"//5
			    ,"op_buytrainticketsuccessfully_train_seat_arr_complex"//6
			    ,"op_buytrainticketsuccessfully_train_seat_arr_complex"//7
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//8
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//9
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//10
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//11
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//12
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//13
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//14
			    ,"*op_buytrainticketsuccessfully_train_seat_arr_complex"//15
			    ,"op_buytrainticketsuccessfully_departure_arr" //16
				,"op_buytrainticketsuccessfully_destination_arr" //17
				,"op_buytrainticketsuccessfully_departuredate_arr" //18
				,"op_buytrainticketsuccessfully_departuretime_arr" //19
				,"op_buytrainticketsuccessfully_num_take"  //20
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces2 = {{"train_seat_arr_complex", "train_seat"}};
		//添加字段，字段为新字段名
		String[][] fieldAppends2={{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue2 = null;
		
		finalResultMap = parseFields(sms //短信内容
				,fieldConfig2 		//扣取顺序
				,"05014083" 
				, "42251513" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "翼支付火车票购票成功" 
				,fieldReplaces2 	//需要replace的字段
				,fieldAppends2 				//需要添加的字段
				,fieldAppendDefaultValue2 //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		markedMap.put("@CORP_NAME",channelName);
	    return null;
	}

	/**
	 * 百度
	 */
    public static Map<String, Object> handleBaiduBooking(Map<String, String> param, String sms,
			HashMap<String, String> markedMap) throws Exception {
    	//匹配不到以下关键字，则不处理
    	Map k_Deft = new HashMap();
    	//region k_Deft
    	k_Deft.put("deft", new String[]{isValidMessageMulti(sms, "购票成功", "", ",")+""});
    	String[] k_Deft_flag = (String[])k_Deft.get("deft");
    	//endregion
    	if(k_Deft_flag!=null && "false".equals(k_Deft_flag[0])) {
    		markedMap.put("@CORP_NAME", "百度");
    		return null;
    	}
    	
    	if (sameSceneBreak(param, "05014089")) {
			markedMap.put("~", "true");
			return null;
		}
        String channelName = "百度";
		String[] channelNameArray = {
				"op_buytrainticketsuccessfully_channelname", channelName
		};
		// Seven train_seat_arr_complex entries (indices 4, 5, 8 and four starred ones) match the
		// seven "NULL" segments. The starred entries alternate name and seat for extra passengers.
		String[] fieldConfig = new String[]{ 
				 "op_buytrainticketsuccessfully_departuredate_arr" //0
				,"op_buytrainticketsuccessfully_departuretime_arr" //1
				,"op_buytrainticketsuccessfully_departure_arr" //2
				,"op_buytrainticketsuccessfully_destination_arr" //3
				,"op_buytrainticketsuccessfully_train_seat_arr_complex" //4
				,"op_buytrainticketsuccessfully_train_seat_arr_complex"  //5
				,"op_buytrainticketsuccessfully_ordernum_arr" //6
				,"op_buytrainticketsuccessfully_name_arr"  //7
				, "op_buytrainticketsuccessfully_train_seat_arr_complex" //8
				,"*op_buytrainticketsuccessfully_name_arr"
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"
				,"*op_buytrainticketsuccessfully_name_arr"
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"
				,"*op_buytrainticketsuccessfully_name_arr"
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"
				,"*op_buytrainticketsuccessfully_name_arr"
				,"*op_buytrainticketsuccessfully_train_seat_arr_complex"
		};
		
		//转换成{{原字段1,新字段1},{原字段2,新字段2},...}的格式
		String[][] fieldReplaces = {{"train_seat_arr_complex", "train_seat"}};
		//添加字段，字段为新字段名
		String[][] fieldAppends={{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
		//设置字段的默认值,字段为新字段名
		String[][] fieldAppendDefaultValue = null;
		
		Map<String, Object> finalResultMap = parseFields(sms //短信内容
				,fieldConfig 		//扣取顺序
				,"05014089" 
				, "42251505" 
				,sourceTag 
				,markedMap 
				,"op_buytrainticketsuccessfully_" 		//不带@业务字段前缀
				,null 
				,param 
				,"" 
				, "百度火车票购票成功" 
				,fieldReplaces 	//需要replace的字段
				,fieldAppends 				//需要添加的字段
				,fieldAppendDefaultValue //添加的字段默认值
				,channelNameArray //渠道名 
				);
		if(finalResultMap!=null){
			return finalResultMap;				
		}
		// Reached only when the single layout returns null.
		markedMap.put("@CORP_NAME",channelName);
	    return null;
	}

}
