/*
 * Extracts structured movie-ticket order data from one SMS text by trying a fixed sequence of
 * extraction templates until one yields a map. Each template is a buildMap call that hands
 * ParseUtilCommon.cm the message, an ordered list of field keys under one common prefix, a scene
 * code, a template id and shared settings. parseFuncMessage is the entry point: it sets the shared
 * static classEnd from paramsMap, then tries parseTicketOrder and, if that result fails isValid,
 * parseTicketTestOrder. Each parse method first checks for a scene break, which tags extendMap
 * with "~" and returns null. When no template matches, it writes a corporate name under
 * "@CORP_NAME" and returns null. Keyword flags computed up front decide whether a few templates
 * are tried at all.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * @说明:处理淘宝类<br>
 */
public class TaobaoTicketParser {
	/**
	 * Shared mutable state: parseFuncMessage assigns it on every call (paramsMap "classEndName",
	 * or a fixed default when that entry is missing), and every buildMap call in both parse
	 * methods passes it on. Calling parseTicketOrder or parseTicketTestOrder directly, without
	 * parseFuncMessage first, passes whatever value was last stored, which is null before any
	 * parseFuncMessage call.
	 */
	public static String classEnd;
	
	/**
	 * The varargs are handed to ParseUtilCommon.cm as one Object array, so argument order must
	 * match what cm expects. Every template call passes the content, the key array, the scene
	 * code, the template id, classEnd, extendMap, the key prefix, an optional map, paramsMap, an
	 * empty string, a title, three nulls and the channel pair. Any exception from cm propagates
	 * through the parse methods and is caught only in parseFuncMessage.
	 */
	public static Map<String,Object> buildMap(Object ...value)throws Exception{
		return ParseUtilCommon.cm(value);
	}
	
	private static boolean isValidMsg(String msg, String pattern, String exceptPattern) {
		return ParseUtilCommon.isValidMsg(msg, pattern, exceptPattern);   
	}
	
	/**
	 * Used only by parseTicketOrder to build its keyword flags, always with an empty except
	 * pattern and a comma separator, matching the commas inside the pattern strings passed there.
	 */
	private static boolean isValidMsg(String msg, String pattern, String exceptPattern, String separator) {
		return ParseUtilCommon.isValidMsg(msg, pattern, exceptPattern,separator);
	}
	
	/**
	 * Used only by parseFuncMessage to decide whether a parse method's result is returned or the
	 * next parser is tried.
	 */
	private static boolean isValid(Map<String,Object> checkItem) {
		return ParseUtilCommon.isValid(checkItem);
	}
	
	/**
	 * Reads the flag arrays that parseTicketOrder stores in its matchs map, looked up by key.
	 */
	private static boolean isValidMatch(Map<String, String[]> matchs,String key){
		return ParseUtilCommon.isValidMatch(matchs, key);
	}
	
	/**
	 * 解析淘宝网电影票类短信
	 */
	public static Map<String,Object> parseTicketOrder(Map<String, String> paramsMap,String content,HashMap<String, String> extendMap) throws Exception{
		// The message text is never modified, so every template below runs against the same
		// string.
		String _content = content;
		Map<String,Object> dataMap = null;
		//设置默认匹配
		Map<String, String[]> matchs = new HashMap<String, String[]>();
		// Each keyword flag is computed once here, before any template runs, and stored as a
		// one-element string array holding "true" or "false" (from "" + boolean). The k_qupiao
		// flag is then checked four times later without searching the message again.
		matchs.put("k_qupiao", new String[]{"" + isValidMsg(_content, "取票号,取票码", "",",")});
		matchs.put("k_pingzheng", new String[]{"" + isValidMsg(_content, "取票凭证", "",",")});
		matchs.put("k_duihuan", new String[]{"" + isValidMsg(_content, "兑换码", "",",")});
		
		String[] deft_value = matchs.get("deft");
		if(deft_value != null && "false".equals(deft_value[0])){
			//不需要处理的
			extendMap.put("@CORP_NAME", "淘宝网");
			return null;
		}
		//场景断开
        if(isSameSceneBreak(paramsMap,"14010000")){
        	// A scene break returns here before any template runs and before the corporate name is
        	// written, so on this path extendMap only gains the "~" marker.
        	extendMap.put("~", "true");
            return null;
        }
        // One two-element array pairing the channel-name key with its value, reused unchanged by
        // every template call in this method.
        String[] channelName = new String[]{"taobao_movieticketbooking_channelname","淘宝网"};
        
        //场景一
        dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
        		"taobao_movieticketbooking_time",
        		"taobao_movieticketbooking_theatrename",
        		"taobao_movieticketbooking_room",
        		"taobao_movieticketbooking_movie",
        		"taobao_movieticketbooking_seat_arr",
        		"*taobao_movieticketbooking_seat_arr",
        		"*taobao_movieticketbooking_seat_arr",
        		"*taobao_movieticketbooking_seat_arr",
        		"*taobao_movieticketbooking_seat_arr",
        		"taobao_movieticketbooking_password",
        		"taobao_movieticketbooking_takeadd",
        		"taobao_movieticketbooking_warning",
        		"taobao_movieticketbooking_phonenum"
        		},
				"14010000","29161447",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "", "淘宝网电影票订票",null,null,null,channelName);
        	// Every template follows this pattern: the first non-null map is returned at once.
        	// Template order therefore sets priority, because a message that fits several
        	// templates always gets the earliest one that succeeds. Inserting a new template
        	// changes which result such messages produce.
        	if(dataMap != null) {
        		return dataMap; 
        	}
		// Tried only when the first keyword flag is set. Unlike the unconditional templates, it
		// passes a one-entry map keyed by the room field as the optional map argument. It also
		// ends with a starred phone key instead of a warning key.
		if (isValidMatch(matchs,"k_qupiao")) {
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","17291139",classEnd, extendMap, "taobao_movieticketbooking_", new HashMap<String,String>(){{put("taobao_movieticketbooking_room","店");}},
					paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
		}
		// Gated on the second keyword flag. Its key list ends with the ad-content array key in
		// place of warning and phone keys.
		if(isValidMatch(matchs,"k_pingzheng")){
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"taobao_movieticketbooking_ad_content_arr"
	        		},
					"14010000","17291151",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
		}
		// Gated on the third keyword flag. The password key is followed by four starred repeats,
		// in the same shape as the seat entries. The list adds both the phone key and the
		// ad-content key.
		if(isValidMatch(matchs,"k_duihuan")){
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"*taobao_movieticketbooking_password",
	        		"*taobao_movieticketbooking_password",
	        		"*taobao_movieticketbooking_password",
	        		"*taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"taobao_movieticketbooking_phonenum",
	        		"taobao_movieticketbooking_ad_content_arr"
	        		},
					"14010000","17291153",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
		}
		
			// From here on, most templates run whatever the keyword flags say. They are reached
			// both when a gated template above was skipped and when it ran and returned null.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"taobao_movieticketbooking_warning",
	        		"taobao_movieticketbooking_phonenum",
	        		"taobao_movieticketbooking_ad_content_arr"
	        		},
					"14010000","17291218",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
			// The shortest seat section in the method: one seat key with no starred repeats, so
			// its key list has eleven entries instead of the usual fifteen.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"taobao_movieticketbooking_warning",
	        		"taobao_movieticketbooking_phonenum",
	        		"taobao_movieticketbooking_ad_content_arr"
	        		},
					"14010000","17291355",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
			// Same keys as the first k_qupiao-gated template, but tried without any keyword gate
			// and with no optional map.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","35231019",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
			// Uses serial-number and verify-code keys where the neighbouring templates use the
			// password key.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_serialnum",
	        		"taobao_movieticketbooking_verifycode",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","32221433",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
			// Uses the order-number key followed by the verify-code key in place of the password
			// key.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_ordernum",
	        		"taobao_movieticketbooking_verifycode",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","27071255",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}

			// The only template with a starred warning key placed between room and movie, before
			// the seat entries.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"*taobao_movieticketbooking_warning",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","39241210",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
			// Has no phone key at all; the list ends at the take-address key.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_ordernum",
	        		"taobao_movieticketbooking_verifycode",
	        		"taobao_movieticketbooking_takeadd"
	        		},
					"14010000","28201856",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}

			// Keeps the password key and adds a verify-code key after it.
			dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
	        		"taobao_movieticketbooking_time",
	        		"taobao_movieticketbooking_theatrename",
	        		"taobao_movieticketbooking_room",
	        		"taobao_movieticketbooking_movie",
	        		"taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"*taobao_movieticketbooking_seat_arr",
	        		"taobao_movieticketbooking_password",
	        		"taobao_movieticketbooking_verifycode",
	        		"taobao_movieticketbooking_takeadd",
	        		"*taobao_movieticketbooking_phonenum"
	        		},
					"14010000","29241133",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
					"淘宝网电影票订票",null,null,null,channelName);
	        	if(dataMap != null) {
	        		return dataMap; 
	        	}
				// Gated on the first keyword flag again. In this template all five seat entries
				// are unstarred, unlike every other template here. It passes the room-keyed
				// optional map.
				if (isValidMatch(matchs,"k_qupiao")) {
					dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
			        		"taobao_movieticketbooking_time",
			        		"taobao_movieticketbooking_theatrename",
			        		"taobao_movieticketbooking_room",
			        		"taobao_movieticketbooking_movie",
			        		"taobao_movieticketbooking_seat_arr",
			        		"taobao_movieticketbooking_seat_arr",
			        		"taobao_movieticketbooking_seat_arr",
			        		"taobao_movieticketbooking_seat_arr",
			        		"taobao_movieticketbooking_seat_arr",
			        		"taobao_movieticketbooking_password",
			        		"taobao_movieticketbooking_takeadd",
			        		"*taobao_movieticketbooking_phonenum"
			        		},
							"14010000","31152018",classEnd, extendMap, "taobao_movieticketbooking_", new HashMap<String,String>(){{put("taobao_movieticketbooking_room","店");}},
							paramsMap, "",
							"淘宝网电影票订票",null,null,null,channelName);
			        	if(dataMap != null) {
			        		return dataMap; 
			        	}
				}
				// Passes the room-keyed optional map without a keyword gate. Its key list has a
				// verify-code key but no password key.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
		        		"taobao_movieticketbooking_time",
		        		"taobao_movieticketbooking_theatrename",
		        		"taobao_movieticketbooking_room",
		        		"taobao_movieticketbooking_movie",
		        		"taobao_movieticketbooking_seat_arr",
		        		"*taobao_movieticketbooking_seat_arr",
		        		"*taobao_movieticketbooking_seat_arr",
		        		"*taobao_movieticketbooking_seat_arr",
		        		"*taobao_movieticketbooking_seat_arr",
		        		"taobao_movieticketbooking_verifycode",
		        		"taobao_movieticketbooking_takeadd"
		        		},
						"14010000","29091044",classEnd, extendMap, "taobao_movieticketbooking_", new HashMap<String,String>(){{put("taobao_movieticketbooking_room","店");}},
						paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
		        	if(dataMap != null) {
		        		return dataMap; 
		        	}
				// Gated on the first keyword flag. Instead of the room key it lists the
				// theatre-name key a second time with a trailing "#", and passes no optional map.
				if (isValidMatch(matchs,"k_qupiao")) {
					dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
							"taobao_movieticketbooking_time",
							"taobao_movieticketbooking_theatrename",
							"taobao_movieticketbooking_theatrename#",
							"taobao_movieticketbooking_movie",
							"taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"taobao_movieticketbooking_password",
							"taobao_movieticketbooking_takeadd"},
							"14010000","32191627",classEnd, extendMap, "taobao_movieticketbooking_", null,paramsMap, "",
							"淘宝网电影票订票",null,null,null,channelName);
					if(dataMap != null){
						return dataMap;
					}
				}
				// A further k_qupiao-gated template with the room-keyed optional map and the same
				// key list as the first gated one. It is reached only if that earlier template
				// returned null.
				if (isValidMatch(matchs,"k_qupiao")) {
					dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
							"taobao_movieticketbooking_time",
							"taobao_movieticketbooking_theatrename",
							"taobao_movieticketbooking_room",
							"taobao_movieticketbooking_movie",
							"taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"*taobao_movieticketbooking_seat_arr",
							"taobao_movieticketbooking_password",
							"taobao_movieticketbooking_takeadd",
							"*taobao_movieticketbooking_phonenum"},
							"14010000","32232132",classEnd, extendMap, "taobao_movieticketbooking_", new HashMap<String,String>(){{put("taobao_movieticketbooking_room","店");}},
							paramsMap, "",
							"淘宝网电影票订票",null,null,null,channelName);
					if(dataMap != null){
						return dataMap;
					}
				}
				
				// Unconditional, with the same keys as the gated template just above but no
				// optional map.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_password",
						"taobao_movieticketbooking_takeadd",
						"*taobao_movieticketbooking_phonenum"},
						"14010000","32301053",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// The verify-code key is followed by four starred repeats, while the seat key has
				// none.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_verifycode",
						"*taobao_movieticketbooking_verifycode",
						"*taobao_movieticketbooking_verifycode",
						"*taobao_movieticketbooking_verifycode",
						"*taobao_movieticketbooking_verifycode",
						"taobao_movieticketbooking_takeadd",
						"*taobao_movieticketbooking_phonenum"},
						"14010000","33061540",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// Pairs the order-number key with the verify-code key. The next template but one
				// repeats this exact key list under a different template id.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_ordernum",
						"taobao_movieticketbooking_verifycode",
						"taobao_movieticketbooking_takeadd",
						"*taobao_movieticketbooking_phonenum"},
						"14010000","36291835",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// Key list matches the unconditional template tried earlier in the sequence, but
				// it runs under its own template id.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_password",
						"taobao_movieticketbooking_takeadd",
						"*taobao_movieticketbooking_phonenum"},
						"14010000","37130947",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// Same key list as the order-number template above, passed with a different
				// template id.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_ordernum",
						"taobao_movieticketbooking_verifycode",
						"taobao_movieticketbooking_takeadd",
						"*taobao_movieticketbooking_phonenum"},
						"14010000","38071745",classEnd, extendMap, "taobao_movieticketbooking_", null,paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// Passes the room-keyed optional map without a keyword gate. It is the only list
				// ending with warning and phone keys and no take-address key.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_password",
						"taobao_movieticketbooking_warning",
						"taobao_movieticketbooking_phonenum"},
						"14010000","38221455",classEnd, extendMap, "taobao_movieticketbooking_", new HashMap<String,String>(){{put("taobao_movieticketbooking_room","店");}},
						paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
				// Last template in the sequence. If it also returns null, control falls through to
				// the corporate-name write below.
				dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_date",
						"taobao_movieticketbooking_time",
						"taobao_movieticketbooking_theatrename",
						"taobao_movieticketbooking_room",
						"taobao_movieticketbooking_movie",
						"taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"*taobao_movieticketbooking_seat_arr",
						"taobao_movieticketbooking_password",
						"taobao_movieticketbooking_takeadd",
						"taobao_movieticketbooking_phonenum"},
						"14010000","38241552",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
						"淘宝网电影票订票",null,null,null,channelName);
				if(dataMap != null){
					return dataMap;
				}
        // Reached only when every template that ran returned null. extendMap then carries the
        // corporate name even though the method returns null.
        extendMap.put("@CORP_NAME", "淘宝网");
		return null;
	}

	/**
	 * Handles the separate test scene code with a single template. Its own scene-break check and
	 * corporate-name fallback mirror parseTicketOrder.
	 */
	public static Map<String,Object> parseTicketTestOrder(Map<String, String> paramsMap,
			String content, HashMap<String, String> extendMap) throws Exception {
		String _content = content;
		Map<String,Object> dataMap = null;
		//场景断开
        if(isSameSceneBreak(paramsMap,"14010999")){
        	// The same "~" marker as in parseTicketOrder, tested against this method's own scene
        	// code.
        	extendMap.put("~", "true");
            return null;
        }
		// Lists its keys in a different order from the production templates (movie first, then
		// password and serial number). It builds its channel pair inline instead of sharing one
		// array.
		dataMap = buildMap(_content,new String[]{"taobao_movieticketbooking_movie",
				"taobao_movieticketbooking_password",
				"taobao_movieticketbooking_serialnum",
				"taobao_movieticketbooking_takeadd",
				"taobao_movieticketbooking_date",
				"taobao_movieticketbooking_time",
				"taobao_movieticketbooking_room",
				"taobao_movieticketbooking_seat_arr",
				"taobao_movieticketbooking_theatrename",
				"taobao_movieticketbooking_phonenum",
				"taobao_movieticketbooking_warning"},
				"14010999","23031352",classEnd, extendMap, "taobao_movieticketbooking_", null, paramsMap, "",
				"淘宝网测试电影票订票",null,null,null,new String[]{"taobao_movieticketbooking_channelname","淘宝网测试"});
		// A non-null map from the single template is returned as is. It is checked by isValid only
		// afterwards, in parseFuncMessage.
		if(dataMap != null){
			return dataMap;
		}	  
		// When parseFuncMessage reaches this method after parseTicketOrder fell through, this
		// overwrites the corporate name that parseTicketOrder just stored under the same key.
		extendMap.put("@CORP_NAME", "淘宝网测试");
		return null;
	}
	
	 /**
	  * Returns the first parser result that passes isValid, or null otherwise. Any exception is
	  * swallowed and also yields null.
	  */
	 public static Map<String,Object> parseFuncMessage(String phoneNum, String smsContent,HashMap<String,String> extendMap, Map<String, String> paramsMap){
	        try{
				// Must run before either parser, because both read classEnd through buildMap. A
				// null paramsMap throws here, and the catch below turns that into a null result.
				classEnd = paramsMap.get("classEndName");
				if(classEnd == null){
					classEnd = "duoqu";
				}
				Map<String,Object> dataMap = null;
				new HashMap<String, String>();
				/*************************************购票订单解析***********************************************/ 
				dataMap = parseTicketOrder(paramsMap, smsContent, extendMap);
				// A null or rejected result from the production parser falls through to the test
				// parser. This includes the scene-break case, since the test parser runs its own
				// scene check against a different code.
				if(isValid(dataMap))return dataMap;
				dataMap = parseTicketTestOrder(paramsMap, smsContent, extendMap);
				// Only the test parser's result is checked here. If it fails too, control leaves
				// the try block and the method returns null.
				if(isValid(dataMap))return dataMap;
	            
	        }catch(Exception e){
				// Catches exceptions from ParseUtilCommon calls and from a null paramsMap or
				// extendMap. It prints the stack trace and returns null instead of propagating.
				e.printStackTrace();
			}

	        return null;
	    }
	 
	 /**
	  * Package-private delegate used at the start of both parse methods, each passing its own
	  * scene code, to decide whether to stop before any template runs.
	  */
	 static boolean isSameSceneBreak(Map<String,String> paramsMap, String scene) {
		 return ParseUtilCommon.sameSceneBreak(paramsMap, scene);
	 }
	 
	 /**
	  * Passes all five arguments unchanged to ParseUtilCommon.toReplays; no other method in this
	  * class calls it.
	  */
	 public static void toReplays(Map<String,Object> smsDatas,String funValue, int buildnummerkey,String buildnummervalue, String info) {
		ParseUtilCommon.toReplays(smsDatas, funValue, buildnummerkey, buildnummervalue, info);
	}
}
