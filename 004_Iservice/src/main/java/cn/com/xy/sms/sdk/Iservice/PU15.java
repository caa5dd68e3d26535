package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Parser for cinema-ticket booking messages. Each mdNNN method handles one channel and returns the
 * map from cm, or null when no template matched.
 */
public class PU15 {
    
	/**
	 * Static field shared by every parse call in this class; each cm call below passes it as-is,
	 * so it is still null if nothing has assigned it.
	 */
	public static String una;

	/**
	 * Forwards the whole argument list unchanged to ParseUtilCommon.cm, so the order of the
	 * arguments at each call site must match what that method expects.
	 */
	public static Map<String,Object> cm(Object... pArgs ) throws Exception {
	    return ParseUtilCommon.cm(pArgs);
	}
	
	/**
	 * Private wrappers keep the call sites short; they add no logic of their own.
	 */
	private static boolean isvm(String pMsg, String pFilter, String pFlag) {
        return ParseUtilCommon.isValidMsg(pMsg, pFilter, pFlag);
    }
	private static boolean isvm(String pMsg, String pFilter, String pFlag, String pMatchFlag) {
	    return ParseUtilCommon.isValidMsg(pMsg, pFilter, pFlag, pMatchFlag);
    }

	private static boolean iv(Map<String, Object> pMap) {
	    return ParseUtilCommon.isValid(pMap);
	}

	private static boolean ivm(Map<String, String[]> pMap, String pMsg) {
	    return ParseUtilCommon.isValidMatch(pMap, pMsg);
	}
	
	//	幸福蓝海国际影城
	public static Map<String,Object> md183(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		// When s(...) is true for this id, the method sets the "~" flag and returns null without
		// parsing. @CORP_NAME is not set on this path.
		if(s(mProps, "15002017") == true){
			mResultMap.put("~", "true");
			return null;
		}
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		// Pair of key and value: the channel-name key and the fixed channel name for this method.
		String[] channelsProp = {channelNamePrefix,"幸福蓝海国际影城"};	
		
		// The position of each key in this array is passed to cm, so reordering it changes the
		// result.
		String[] props = {prefix + "password",prefix + "date",prefix + "time",prefix + "theatrename",
						    prefix + "movie",prefix + "seat_arr",prefix + "number",prefix + "takeadd",prefix + "phone_service",prefix + "ad_content_arr"};
		// The first id is the same one checked by s above. The second id selects the template for
		// this call.
		Map<String,Object> bmap = cm(msg, props, "15002017","40061718", una, mResultMap, prefix, null, mProps,"", "幸福蓝海国际影城电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		// A null result still records the corp name, so callers can tell which channel was tried
		// even when parsing failed. Both branches return the same bmap.
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "幸福蓝海国际影城");
		    return bmap;
		}
		return bmap;
	}	
	
	//	易得票
	public static Map<String,Object> md184(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		if(s(mProps, "15002020") == true){
			mResultMap.put("~", "true");
			return null;
		}
		String prefix = "ticket_book_";
		
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"易得票"};	
		
		String[] props = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", prefix + "number",
						prefix + "password",prefix + "serialnum",prefix + "takeadd",prefix + "phone_service"};
		Map<String,Object> bmap = cm(msg, props, "15002020","42251021", una, mResultMap, prefix, null,  mProps, "", "易得票电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "易得票");
            return bmap;
		}
		return bmap;
	}

    //	江苏院线通
	public static Map<String,Object> md185(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
	    // isvm returns a boolean, which is stored as the text "true" or "false" so it fits in a
	    // String[] value.
	    Map<String,String[]> dmap = new HashMap<String,String[]>();
        dmap.put("deft",new String[]{isvm(msg,"院线通","",",")+""});
        dmap.put("k_yanzhengma",new String[]{isvm(msg,"验证码","",",")+""});
        
        String[] ds = dmap.get("deft");
        
        // The check runs before s(...). If isvm reports the message does not match "院线通" with the
        // "," match flag, the method returns null with @CORP_NAME set and without setting "~".
        if(ds!=null && "false".equals(ds[0])){
            mResultMap.put("@CORP_NAME", "江苏院线通");
            return null;
        }
        
        if (s(mProps, "15002021") == true) {
            mResultMap.put("~", "true");
            return null;
        }
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"江苏院线通"};	
		// The key seat_arr appears once plain and then four more times with a "*" prefix. These
		// repeated entries are passed to cm exactly as listed, so their count and position matter.
		String[] props = {prefix + "ordernum",prefix + "verifycode",prefix + "movie", prefix + "theatrename",
						prefix + "date",prefix + "time", prefix + "number",
						prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
						prefix + "takeadd",prefix + "phone_service"};
		Map<String,Object> bmap = cm(msg, props, "15002021","40061723", una, mResultMap, prefix, null, mProps,"", "江苏院线通电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "江苏院线通");
            return bmap;
		}
		return bmap;
	}
	
	
	//	京东
	public static Map<String,Object> md186(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		if(s(mProps, "15002023") == true){
			mResultMap.put("~", "true");
			return null;
		}

		String prefix = "ticket_book_";
		
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"京东"};	
		
		
		String[] props = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
				prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
				prefix + "number",prefix + "ordernum",prefix + "verifycode",
				prefix + "takeadd",prefix + "ad_content_arr"};
		// The templates are tried in a fixed order: 42152034, then 23241341, then 27151850. The
		// first non-null map wins. Every attempt uses the same first id, 15002023.
		Map<String,Object> bmap = cm(msg, props, "15002023","42152034", una, mResultMap, prefix, null, mProps, "", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    // A fallback key set for the second template. It uses password in place of
		    // ordernum/verifycode and has no ad_content_arr key.
		    String[] props1 = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
	                prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
	                prefix + "number",prefix + "password",
	                prefix + "takeadd"};
            Map<String,Object> bmap1 = cm(msg, props1, "15002023","23241341", una, mResultMap, prefix, null, mProps, "", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
            if(bmap1 == null){
                String[] props3 = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
                        prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
                        prefix + "number",prefix + "ordernum",prefix + "verifycode",
                        prefix + "takeadd"};
                Map<String,Object> btmap3 = cm(msg, props3, "15002023","27151850", una, mResultMap, prefix, null, mProps,"", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
                // @CORP_NAME is only set after all three templates return null.
                if(btmap3 == null){
                    mResultMap.put("@CORP_NAME", "京东");
                    return btmap3;
                }else{
                    return btmap3;
                }
            }else{
                return bmap1;
            }
		}
		return bmap;
	}
	
	//	大众点评
	public static Map<String,Object> md187(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		if(s(mProps, "15002024") == true){
			mResultMap.put("~", "true");
			return null;
		}
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"大众点评"};	
 
		String[] props = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
				prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
				"*" + prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password",
				"*" + prefix + "ordernum","*" + prefix + "verifycode",
				prefix + "takeadd",
				prefix + "ad_content_arr"};
		// This is the first of ten templates for this channel, all under id 15002024. Each nested
		// attempt runs only when every earlier one returned null, and the first non-null map is
		// returned. New templates must go in at the point where they should take priority.
		Map<String,Object> bmap = cm(msg, props, "15002024","42151945", una, mResultMap, prefix, null, mProps,"", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    // The shorter key sets (props2, props1, props6, props8) cover messages that carry only
		    // codes and pickup details.
		    String[] props2 = {prefix + "date",prefix + "time", "*" + prefix + "ordernum", prefix + "verifycode", prefix + "takeadd", prefix + "ad_content_arr"};
	        Map<String,Object> btmap2 = cm(msg, props2, "15002024","36301137", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	        if(btmap2 == null){
	            String[] props1 = {prefix + "password", prefix + "takeadd", prefix + "phone_service"};
	            Map<String,Object> btmap1 = cm(msg, props1, "15002024","40111005", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	            if(btmap1 == null){
	                String[] props4 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
	                        prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",prefix + "ordernum",
	                        "*" + prefix + "password",prefix + "takeadd", prefix + "warning"};
	                Map<String,Object> bmap4 = cm(msg, props4, "15002024","42121728", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);    
	                if(bmap4 == null){
	                    String[] props5 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
	                            prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
	                            prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password",
	                            prefix + "verifycode",prefix + "takeadd",
	                            prefix + "ad_content_arr"};
	                    Map<String,Object> bmap5 = cm(msg, props5, "15002024","36301140", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	                    if(bmap5 == null){  
	                        String[] props6 = {prefix + "password", prefix + "takeadd", prefix + "ordernum", prefix + "verifycode"};
	                        Map<String,Object> bmap6 = cm(msg, props6, "15002024","36301141", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	                        if(bmap6 == null){  
	                            String[] props7 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
	                                    prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
	                                    prefix + "password",prefix + "takeadd",
	                                    prefix + "warning"};
	                            // Only the props7 attempt passes a replacements map. It maps the
	                            // password key to the pattern ",|，|。", which covers ASCII and
	                            // full-width separators. Every other cm call passes null in this
	                            // position.
	                            Map<String, String> replacements = new HashMap();
	                            replacements.put(prefix + "password", ",|，|。");
	                            Map<String,Object> bmap7 = cm(msg, props7, "15002024","42121733", una, mResultMap, prefix, replacements, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	                            if(bmap7 == null){  
	                                String[] props8 = {prefix + "date", prefix + "time", "*" + prefix + "ordernum", prefix + "password", prefix + "takeadd", prefix + "ad_content_arr"};
	                                Map<String,Object> bmap8 = cm(msg, props8, "15002024","36301143", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
        	                         if(bmap8 == null){  
        	                            String[] props9 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
        	                                    prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
        	                                    prefix + "ordernum",prefix + "verifycode",
        	                                    prefix + "takeadd",
        	                                    prefix + "ad_content_arr"};
        	                            Map<String,Object> bmap9 = cm(msg, props9, "15002024","36301144", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
        	                            if(bmap9 == null){  
        	                                // The verifycode key is listed five times with a "*"
        	                                // prefix here, mirroring the repeated password keys in
        	                                // props and props5.
        	                                String[] props10 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
                                            prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
                                            "*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode",
                                            prefix + "takeadd",
                                            prefix + "ad_content_arr"};
            	                            Map<String,Object> bmap10 = cm(msg, props10, "15002024","42151946", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
            	                            // Reached only when all ten templates have returned
            	                            // null. Only then is @CORP_NAME set, and null is
            	                            // returned.
            	                            if(bmap10 == null){
            	                                mResultMap.put("@CORP_NAME", "大众点评");
                                                return bmap10;
            	                            }else{
            	                                return bmap10;
            	                            }
        	                            }else{
        	                                return bmap9;
        	                            }
        	                        }else{
        	                            return bmap8;
        	                        }
	                            }else{
    	                            return bmap7;
    	                        }
	                        }else{
	                            return bmap6;
	                        }	                        
	                    }else{
	                        return bmap5;
	                    }
	                }else{
	                    return bmap4;
	                }
	            }else{
	                return btmap1;
	            }
			}else{
				return btmap2;
			}
		}
		return bmap;
	}
	
	
	
	
}
