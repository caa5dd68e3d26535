package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Parses movie ticket booking messages from several ticket channels.
public class TicketBookChannels {
	/**
	 * Shared by every channel parser below and overwritten on each parseFuncMessage call, so
	 * concurrent calls with different classEndName values can see each other's value; the
	 * bookMovieTicket methods read it as it stands and do not set it.
	 */
	public static String appName;

	/**
     * 院线通电影票订票
     * */
    public static Map<String, Object> bookMovieTicketA(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	// This scene id must stay equal to sceneId below; when the break check is true the method
    	// marks dataMap with "~" and returns null, so the caller moves on to the next channel.
    	if (isSceneBreak(paramMap, "15002012")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "院线通"};
		Map<String, Object> objMap = null;
		String sceneId = "15002012";
		String prefix = "ticket_book_";
		String title ="院线通电影票订票";
		// Keys are passed in this exact order with template 27071112; the repeated seat entries
		// and the "*" marks are kept as written, so reordering or dropping one changes what is
		// passed.
		String[] id_a = {"ticket_book_movie","ticket_book_number", "ticket_book_phonenum",
				"ticket_book_verifycode", "ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId = "27071112";
		// The first template is tried first; each fallback below runs only while objMap is still
		// null, so the order of templates decides which layout wins.
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		if(objMap == null) {
			String[] id_a1 = {"ticket_book_phonenum",
				"ticket_book_verifycode", "ticket_book_theatrename","ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
				"ticket_book_movie","ticket_book_room",
			"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
			objMap = parseArgs(content, id_a1, sceneId, "23071113", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			if(objMap == null) {
				String[] id_a2 = {"ticket_book_movie",
					"ticket_book_number", "ticket_book_verifycode","ticket_book_takeadd", "ticket_book_theatrename",
					"ticket_book_date", "ticket_book_time", "ticket_book_room",
					"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
				objMap = parseArgs(content, id_a2, sceneId, "23071114", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
				if(objMap == null) {
					String[] id_a3 = {"ticket_book_phonenum",
						"ticket_book_verifycode", "ticket_book_theatrename","ticket_book_takeadd", "ticket_book_date", "ticket_book_time","ticket_book_movie",
						"ticket_book_room",
					"ticket_book_seat_arr"};
					objMap = parseArgs(content, id_a3, sceneId, "23071115", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
					// @CORP_NAME is recorded only after all four templates fail, which leaves the
					// channel name in dataMap for later parsers even though this one returned
					// null.
					if(objMap == null) {
						dataMap.put("@CORP_NAME", "院线通");	
					}
				}
			}
		}
		// Returns null either on a scene break or when no template matched; the caller tells them
		// apart only through dataMap.
		return objMap;
	}
	/**
     * 金逸电影票订票
     * */
    public static Map<String, Object> bookMovieTicketB(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	// Must match sceneId 15002013 below; a break marks "~" and skips both templates.
    	if (isSceneBreak(paramMap, "15002013")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "金逸电影"};
		Map<String, Object> objMap = null;
		String sceneId = "15002013";
		String prefix = "ticket_book_";
		String title = "金逸电影电影票订票";
		String[] id_a = { "ticket_book_password", "ticket_book_date",
				"ticket_book_time","ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", 
				"*ticket_book_seat_arr","ticket_book_number", "ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_theatrename","ticket_book_takeadd",
				"ticket_book_phone_service"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId = "42121901";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap, prefix, null, paramMap, "", title,
				id_b, id_c, id_d,constKeys);
		// The second layout uses template 40061649 and a different key order, tried only when
		// 42121901 gave nothing.
		if (objMap == null) {
			String[] id_a1 = { "ticket_book_password", "ticket_book_date","ticket_book_time", "ticket_book_theatrename",
					"ticket_book_movie", "ticket_book_seat_arr","*ticket_book_seat_arr", "*ticket_book_seat_arr",
					"*ticket_book_seat_arr", "*ticket_book_seat_arr","ticket_book_number", "ticket_book_takeadd",
					"*ticket_book_warning","ticket_book_phone_service"};
			objMap = parseArgs(content, id_a1, sceneId, "40061649", appName, dataMap, prefix, null, paramMap, "",
					title, id_b, id_c, id_d,constKeys);
			// Set only when both templates fail.
			if (objMap == null) {
				dataMap.put("@CORP_NAME", "金逸电影");
			}
		}
		return objMap;
	}
	/**
     * 乐影网电影票订票
     * */
    public static Map<String, Object> bookMovieTicketC(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	// Must match sceneId 15002015 below.
    	if (isSceneBreak(paramMap, "15002015")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "乐影网"};
		Map<String, Object> objMap = null;
		String sceneId = "15002015";
		String prefix = "ticket_book_";
		String title ="乐影网电影票订票";
		String[] id_a = {"ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_movie", 
				"ticket_book_number", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_phone_service" ,"ticket_book_ad_content_arr"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId ="42121645";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		// Four layouts are tried in order: 42121645, 14041222, 42121903, 32162134. The two middle
		// ones list the same keys in a different order, so their order here matters.
		if(objMap == null) {
			String[] id_a1 = {"ticket_book_movie", "ticket_book_number", "ticket_book_theatrename", "ticket_book_password" ,
					"ticket_book_date", "ticket_book_time", "ticket_book_warning" };
			objMap = parseArgs(content, id_a1, sceneId, "14041222", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			if(objMap == null) {
				String[] id_a2 = {"ticket_book_movie", "ticket_book_number", "ticket_book_theatrename", "ticket_book_date",
					"ticket_book_time", "ticket_book_password" , "ticket_book_warning" };
				objMap = parseArgs(content, id_a2, sceneId, "42121903", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
				if(objMap == null) {
					String[] id_a3 = {"ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_theatrename",
						"ticket_book_date", "ticket_book_time", "ticket_book_movie",
						"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
					objMap = parseArgs(content, id_a3, sceneId, "32162134", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
					// Set only when all four templates fail.
					if(objMap == null) {
						dataMap.put("@CORP_NAME", "乐影网");	
					}
				}
			}
		}
		return objMap;
	}
	
	/**
     * 星美电影票订票
     * */
    public static Map<String, Object> bookMovieTicketD(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	// Must match sceneId 15002016 below.
    	if (isSceneBreak(paramMap, "15002016")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "星美电影"};
		Map<String, Object> objMap = null;
		String sceneId = "15002016";
		String prefix = "ticket_book_";
		String title ="星美电影电影票订票";
		String[] id_a = {"ticket_book_theatrename", "ticket_book_room", "ticket_book_date", "ticket_book_time", "ticket_book_movie", 
				"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_add"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId = "27071128";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		// Fallbacks 27071129 and then 41271433 run only while the earlier template gave null.
		if(objMap == null) {
			String[] id_a1 = {"ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time","ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", 
				"*ticket_book_seat_arr","*ticket_book_seat_arr", "ticket_book_serialnum", "ticket_book_verifycode"};
			objMap = parseArgs(content, id_a1, sceneId, "27071129", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			if(objMap == null) {
				String[] a3_  =  {"ticket_book_theatrename", "ticket_book_room", "ticket_book_date", "ticket_book_time",
						"ticket_book_movie","ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", 
						"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd"};
				objMap = parseArgs(content, a3_, sceneId, "41271433", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
				// Set only when all three templates fail.
				if(objMap == null) {
					dataMap.put("@CORP_NAME", "星美电影");	
				}
			}
		}
		return objMap;
	}

	/**
     * 恒大影城电影票订票
     * */
    public static Map<String, Object> bookMovieTicketE(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	// Must match sceneId 15002019 below.
    	if (isSceneBreak(paramMap, "15002019")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "恒大影城"};
		Map<String, Object> objMap = null;
		String sceneId = "15002019";
		String prefix = "ticket_book_";
		String title ="恒大影城电影票订票";
		String[] id_a = { "ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie","ticket_book_number","ticket_book_password"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId ="14091215";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		// Fallback template 14091212 drops theatre name and starts with the movie; it runs only
		// when 14091215 gave null.
		if(objMap == null) {
			String[] id_a1 = {"ticket_book_movie","ticket_book_date", "ticket_book_time",
				"ticket_book_number","ticket_book_password"};
			objMap = parseArgs(content, id_a1, sceneId, "14091212", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			// Set only when both templates fail.
			if(objMap == null) {
				dataMap.put("@CORP_NAME", "恒大影城");	
			}
		}
		return objMap;
	}

    /**
     * Tries each channel parser in turn and returns the first valid result.
     * @param typeof   信息类别
     * @param content  短信内容
     * @param dataMap  解析结果
     * @param paramMap 参数，classEndName 为应用名
     * @return 第一个有效的解析结果，没有则为 null
     */
  	public static Map<String, Object> parseFuncMessage(String typeof ,String content, HashMap<String, String> dataMap,Map<String, String> paramMap) {
  		try{
  			// Set before any channel runs, because every parser reads the static appName; a
  			// missing classEndName falls back to "duoqu".
  			appName = paramMap.get("classEndName");
  			if(appName==null){
  				appName = "duoqu";
  			}
  			// This map is replaced by the first parser's result and is never returned itself.
  			Map<String, Object> resultMap = new HashMap<String, Object>();
  			// Channels are tried in a fixed order and the first result that passes isValid is
  			// returned. A message that more than one channel could parse goes to the earliest one,
  			// so moving a call changes results. All calls share one dataMap, so markers left by
  			// one parser, such as "~" or @CORP_NAME, are still there for the parsers after it.
  			resultMap = bookXingfuLanhaiTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookYidePiaoTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookYuanxiantongTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookJingdongTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookDianpingTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap=bookMeituanMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
				return resultMap;
			}
			
			resultMap = bookLashouMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookZhongyingMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookWangyiMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookPiaoshidaiMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookBaiduNuomiMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = parseTencentTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = parseZhangshangTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = parsePhoenixTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = parseXingmeiTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = parseIqiyiTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = queryLumiereTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = queryZhongyingTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = queryOscarTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = queryTicketTest(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = queryGelaTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = bookHapiaoTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = bookShiguangTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = bookWandaTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}

  			resultMap = bookTicketChannelOne(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
			resultMap = bookTicketChannelTwo(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
			
			resultMap = bookTicketChannelThree(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
			
			resultMap = bookTicketChannelFour(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookMaiZuoTicket(paramMap, content, dataMap); 
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookLaLaTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
  			
  			resultMap = bookKouMovieTicket(paramMap, content, dataMap);
  			if (isValid(resultMap)) {
  				return resultMap;
  			}
			
			/*
			 * 院线通电影票订票
			 */
			resultMap = bookMovieTicketA(paramMap, content, dataMap);
			if (isValid(resultMap)) {
				return resultMap;
			}
			
			/*
			 * 金逸电影电影票订票
			 */
			resultMap = bookMovieTicketB(paramMap, content, dataMap);
			if (isValid(resultMap)) {
				return resultMap;
			}
			
			/*
			 * 乐影网电影票订票
			 */
			resultMap = bookMovieTicketC(paramMap, content, dataMap);
			if (isValid(resultMap)) {
				return resultMap;
			}
			
			/*
			 * 星美电影电影票订票
			 */
			resultMap = bookMovieTicketD(paramMap, content, dataMap);
			if (isValid(resultMap)) {
				return resultMap;
			}
			
			/*
			 * 恒大影城电影票订票
			 */
			resultMap = bookMovieTicketE(paramMap, content, dataMap);
			if (isValid(resultMap)) {
				return resultMap;
			}
	      } catch(Exception e){
				e.printStackTrace();
			}
			// Reached when no channel produced a valid result, or after an exception.
			return null;
		}
  	
	/**
	 * Passes straight to ParseUtilCommon.sameSceneBreak; the channel parsers treat true as a
	 * signal to stop and return null.
	 */
	static boolean isSceneBreak(Map<String, String> params, String targetSceneId) {
		return ParseUtilCommon.sameSceneBreak(params, targetSceneId);
	}
	
	
	/**
	 * Passes straight to ParseUtilCommon.toReplays with the same arguments.
	 */
	public static void toReplays(Map<String, Object> paramMap, String template_id,
			int replySmsContentIdValue, String prefix, String init_id_value) {
		ParseUtilCommon.toReplays(paramMap, template_id, replySmsContentIdValue,
				prefix, init_id_value);
	}
}
