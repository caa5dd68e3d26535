/*
 * Matches the text of a cinema-ticket SMS against field templates, one channel at a time, and
 * returns the first map that is extracted. parseFuncMessage stores the caller's app name in the
 * static appName and una fields. It then calls each channel method in a fixed order with the same
 * params map, message and shared result map, and stops at the first map that isValid accepts. Each
 * channel method checks its scene id with isSceneBreak, some only after keyword tests through
 * isValidMsg and isValidMatch, and then passes successive field-name lists and template codes to
 * cm or parseArgs until one returns non-null. A channel that finds nothing writes its name under
 * "@CORP_NAME" in the shared map, a scene break writes "~" instead, and any exception ends the
 * whole search with null.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static. The only mutable state is the pair of public static name fields, which
 * parseFuncMessage overwrites on every call and every channel method reads.
 */
public class PU15 {
    
	/**
	 * Passed as the fifth argument by the channel methods that call cm directly. Java starts it as
	 * null, and in this class only parseFuncMessage assigns it, always to the same value as
	 * appName.
	 */
	public static String una;

	/**
	 * Fifth argument for the channel methods that call parseArgs. parseFuncMessage fills it from
	 * the params map's "classEndName" entry, with a fixed literal as the fallback, before any
	 * channel runs, so a channel method called on its own sees whatever the last parseFuncMessage
	 * call left here.
	 */
	public static String appName;

	/**
	 * Forwards the whole varargs array to ParseUtilCommon.cm and returns that map untouched. Each
	 * channel method reads a null return as the signal to try its next field list and a non-null
	 * one as its answer. An exception thrown here propagates through the channel method's throws
	 * clause up to parseFuncMessage.
	 */
	public static Map<String,Object> cm(Object... pArgs ) throws Exception {
	    return ParseUtilCommon.cm(pArgs);
	}
	
	private static boolean isValidMsg(String pMsg, String pFilter, String pFlag) {
        return ParseUtilCommon.isValidMsg(pMsg, pFilter, pFlag);
    }
	/**
	 * In the calls here the last argument is always ",", and the second is usually a keyword or a
	 * comma-separated keyword list. The boolean result is turned into "true" or "false" text and
	 * stored in a Map<String,String[]>, so the early "deft" checks compare strings and
	 * isValidMatch reads the same entries later.
	 */
	private static boolean isValidMsg(String pMsg, String pFilter, String pFlag, String pMatchFlag) {
	    return ParseUtilCommon.isValidMsg(pMsg, pFilter, pFlag, pMatchFlag);
    }

	/**
	 * parseFuncMessage relies on this, not on a null check, to end its search. A non-null map that
	 * this rejects lets the next channel run with the same shared result map.
	 */
	private static boolean isValid(Map<String, Object> pMap) {
	    return ParseUtilCommon.isValid(pMap);
	}

	/**
	 * Callers pass a map of stringified isValidMsg results together with one of that map's keys,
	 * such as "k_qupiao" or "k_ma". A true return opens the template branch guarded by that key,
	 * and a false return skips it.
	 */
	private static boolean isValidMatch(Map<String, String[]> pMap, String pMsg) {
	    return ParseUtilCommon.isValidMatch(pMap, pMsg);
	}

	// The TicketBookChannels pieces call the helpers by these names.
	public static Map<String, Object> parseArgs(Object... pArgs) throws Exception {
		// The array is passed straight through, so parseArgs and cm take the same fifteen-argument
		// list. The earlier channel methods call cm with una, and the later ones call parseArgs
		// with appName, which parseFuncMessage sets to the same value.
		return cm(pArgs);
	}

	
	//	幸福蓝海国际影城
	public static Map<String,Object> bookXingfuLanhaiTicket(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		// When isSceneBreak(...) is true for this id, the method sets the "~" flag and returns null without
		// parsing. @CORP_NAME is not set on this path.
		if(isSceneBreak(mProps, "15002017") == true){
			// The "~" entry goes into the result map that parseFuncMessage shares with every later
			// channel, so it is still present while those channels run. Nothing in this class
			// removes it.
			mResultMap.put("~", "true");
			return null;
		}
		// prefix is prepended to every field name below, and cm also receives it unchanged as its
		// seventh argument.
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		// A two-element pair: the channel-name field and this channel's literal. It is passed as
		// cm's fifteenth and last argument, and every channel method builds one like it.
		String[] channelsProp = {channelNamePrefix,"幸福蓝海国际影城"};	
		
		// Ten field names, handed to cm in this order for template "40061718". Adding, removing or
		// reordering names changes what cm is asked to fill for that template.
		String[] props = {prefix + "password",prefix + "date",prefix + "time",prefix + "theatrename",
						    prefix + "movie",prefix + "seat_arr",prefix + "number",prefix + "takeadd",prefix + "phone_service",prefix + "ad_content_arr"};
		// The first id is the same one checked by isSceneBreak above. The second id selects the template for
		// this call.
		Map<String,Object> bmap = cm(msg, props, "15002017","40061718", una, mResultMap, prefix, null, mProps,"", "幸福蓝海国际影城电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		// Both branches return bmap. The null branch only records the channel literal under
		// @CORP_NAME first, so a caller sees null plus the name when the single template fails.
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "幸福蓝海国际影城");
		    return bmap;
		}
		return bmap;
	}	
	
	//	易得票
	public static Map<String,Object> bookYidePiaoTicket(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		// The scene id is checked before any field list is built, so nothing below runs once this
		// returns true.
		if(isSceneBreak(mProps, "15002020") == true){
			mResultMap.put("~", "true");
			return null;
		}
		String prefix = "ticket_book_";
		
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"易得票"};	
		
		// Nine names for template "42251021". Unlike the previous channel's list, it has no seat
		// entry, puts password after number, and adds serialnum.
		String[] props = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", prefix + "number",
						prefix + "password",prefix + "serialnum",prefix + "takeadd",prefix + "phone_service"};
		Map<String,Object> bmap = cm(msg, props, "15002020","42251021", una, mResultMap, prefix, null,  mProps, "", "易得票电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		// This channel has one template, so a null bmap means no match here. The channel literal
		// is then written under @CORP_NAME and overwrites whatever an earlier channel put under
		// that key in the shared map.
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "易得票");
            return bmap;
		}
		return bmap;
	}

    //	江苏院线通
	public static Map<String,Object> bookYuanxiantongTicket(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
	    // isValidMsg returns a boolean, which is stored as the text "true" or "false" so it fits in a
	    // String[] value.
	    Map<String,String[]> dmap = new HashMap<String,String[]>();
        dmap.put("deft",new String[]{isValidMsg(msg,"院线通","",",")+""});
        dmap.put("k_yanzhengma",new String[]{isValidMsg(msg,"验证码","",",")+""});
        
        // ds cannot be null at this point because "deft" was put just above. The null guard only
        // matters if that put is removed.
        String[] ds = dmap.get("deft");
        
        // The check runs before isSceneBreak(...). If isValidMsg reports the message does not match "院线通" with the
        // "," match flag, the method returns null with @CORP_NAME set and without setting "~".
        if(ds!=null && "false".equals(ds[0])){
            mResultMap.put("@CORP_NAME", "江苏院线通");
            return null;
        }
        
        if (isSceneBreak(mProps, "15002021") == true) {
            mResultMap.put("~", "true");
            return null;
        }
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"江苏院线通"};	
		// Fourteen names. seat_arr appears once plain and four more times with a '*' prefix,
		// giving five seat slots. The strings reach cm exactly as written, and cm decides what the
		// prefix means.
		String[] props = {prefix + "ordernum",prefix + "verifycode",prefix + "movie", prefix + "theatrename",
						prefix + "date",prefix + "time", prefix + "number",
						prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
						prefix + "takeadd",prefix + "phone_service"};
		// A single attempt with template "40061723". A null result falls through to the name-only
		// return below, and a non-null one is returned at the end.
		Map<String,Object> bmap = cm(msg, props, "15002021","40061723", una, mResultMap, prefix, null, mProps,"", "江苏院线通电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    mResultMap.put("@CORP_NAME", "江苏院线通");
            return bmap;
		}
		return bmap;
	}

	//	京东
	public static Map<String,Object> bookJingdongTicket(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		if(isSceneBreak(mProps, "15002023") == true){
			mResultMap.put("~", "true");
			return null;
		}

		String prefix = "ticket_book_";
		
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"京东"};	

		// The primary list for template "42152034". It ends with ad_content_arr, which the first
		// fallback drops and the second fallback also omits.
		String[] props = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
				prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
				prefix + "number",prefix + "ordernum",prefix + "verifycode",
				prefix + "takeadd",prefix + "ad_content_arr"};
		Map<String,Object> bmap = cm(msg, props, "15002023","42152034", una, mResultMap, prefix, null, mProps, "", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		if(bmap == null){
		    // First fallback, template "23241341". It keeps the same date, time, theatre, movie,
		    // five seat and number entries, but password takes the place of the ordernum and
		    // verifycode pair.
		    String[] props1 = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
	                prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
	                prefix + "number",prefix + "password",
	                prefix + "takeadd"};
            Map<String,Object> bmap1 = cm(msg, props1, "15002023","23241341", una, mResultMap, prefix, null, mProps, "", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
            if(bmap1 == null){
                // Second fallback, template "27151850". It is the primary list minus the trailing
                // ad_content_arr, so a message that fits both is claimed by the primary template,
                // which runs first.
                String[] props3 = {prefix + "date",prefix + "time", prefix + "theatrename", prefix + "movie", 
                        prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
                        prefix + "number",prefix + "ordernum",prefix + "verifycode",
                        prefix + "takeadd"};
                Map<String,Object> btmap3 = cm(msg, props3, "15002023","27151850", una, mResultMap, prefix, null, mProps,"", "京东电影票订票", null, (String[][])null, (String[][])null, channelsProp);
                // @CORP_NAME is written only after all three templates return null. A hit at any
                // level returns that map at once, so the name is never recorded alongside a match.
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
	public static Map<String,Object> bookDianpingTicket(Map<String, String> mProps, String msg, HashMap<String, String> mResultMap) throws Exception {
		if(isSceneBreak(mProps, "15002024") == true){
			mResultMap.put("~", "true");
			return null;
		}
		String prefix = "ticket_book_";
		String channelNamePrefix = prefix + "channelname";
		String[] channelsProp = {channelNamePrefix,"大众点评"};	
 
		// password appears five times, all '*'-prefixed, and ordernum and verifycode once each
		// with '*'. Compare props5, where the first password is plain and the other four keep the
		// prefix.
		String[] props = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
				prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
				"*" + prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password","*" + prefix + "password",
				"*" + prefix + "ordernum","*" + prefix + "verifycode",
				prefix + "takeadd",
				prefix + "ad_content_arr"};
		Map<String,Object> bmap = cm(msg, props, "15002024","42151945", una, mResultMap, prefix, null, mProps,"", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
		// Ten cm calls are nested below, each run only when the one before returned null, in the
		// order 42151945, 36301137, 40111005, 42121728, 36301140, 36301141, 42121733, 36301143,
		// 36301144, 42151946. Moving a template earlier gives it first claim on messages that
		// several templates could match.
		if(bmap == null){
		    // Only six names, for template "36301137". Because it is tried second, it is consulted
		    // before the longer lists further down.
		    String[] props2 = {prefix + "date",prefix + "time", "*" + prefix + "ordernum", prefix + "verifycode", prefix + "takeadd", prefix + "ad_content_arr"};
	        Map<String,Object> btmap2 = cm(msg, props2, "15002024","36301137", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	        if(btmap2 == null){
	            // Three names (password, takeadd, phone_service) for template "40111005". It is
	            // the shortest list this method tries.
	            String[] props1 = {prefix + "password", prefix + "takeadd", prefix + "phone_service"};
	            Map<String,Object> btmap1 = cm(msg, props1, "15002024","40111005", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	            if(btmap1 == null){
	                // It ends with warning instead of ad_content_arr and carries a single
	                // '*password' after a plain ordernum.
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
	                        // Four names for template "36301141": the password and takeadd pair
	                        // from props1 plus ordernum and verifycode.
	                        String[] props6 = {prefix + "password", prefix + "takeadd", prefix + "ordernum", prefix + "verifycode"};
	                        Map<String,Object> bmap6 = cm(msg, props6, "15002024","36301141", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	                        if(bmap6 == null){  
	                            String[] props7 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
	                                    prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
	                                    prefix + "password",prefix + "takeadd",
	                                    prefix + "warning"};
	                            // The only non-null eighth argument in this method. It maps the
	                            // password field to a pattern naming an ASCII comma, a full-width
	                            // comma or an ideographic full stop, and it is handed to cm for
	                            // template "42121733" alone.
	                            Map<String, String> replacements = new HashMap();
	                            replacements.put(prefix + "password", ",|，|。");
	                            Map<String,Object> bmap7 = cm(msg, props7, "15002024","42121733", una, mResultMap, prefix, replacements, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
	                            if(bmap7 == null){  
	                                // The date and time pair, a '*'-prefixed ordernum, then
	                                // password, takeadd and ad_content_arr for template
	                                // "36301143".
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
        	                                // verifycode appears five times, all with '*',
        	                                // mirroring the repeated password entries in the first
        	                                // list.
        	                                String[] props10 = {prefix + "date",prefix + "time", prefix + "movie", prefix + "theatrename", prefix + "room",
                                            prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr","*" + prefix + "seat_arr",
                                            "*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode","*" + prefix + "verifycode",
                                            prefix + "takeadd",
                                            prefix + "ad_content_arr"};
            	                            Map<String,Object> bmap10 = cm(msg, props10, "15002024","42151946", una, mResultMap, prefix, null, mProps, "", "大众点评电影票订票", null, (String[][])null, (String[][])null, channelsProp);
            	                            if(bmap10 == null){
            	                                // This is the innermost level, so @CORP_NAME is
            	                                // written only when all ten templates have returned
            	                                // null.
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

	// Ticket-booking channel parsers: each returns null and marks "~" when isSceneBreak(...)
	// matches its scene id; otherwise it tries its templates in order and, when
	// none matches, sets "@CORP_NAME" to the channel's name.

    public static Map<String, Object> parseTencentTicket(Map<String, String> bindParams,String message, HashMap<String,String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("k_ruyu",new String[]{isValidMsg(message, "", "如遇", ",")+""});
        String[] k_ruyu =k.get("deft");
        if(k_ruyu!=null && "false".equals(k_ruyu[0])){
            return null;
        }

        Map<String,String[]> k1 = new HashMap<String,String[]>();
        // The "deft" entry holds the string form of what isValidMsg returns for the channel keywords.
        // Only the exact text "false" ends parsing early, with the corporate name already
        // recorded.
        k1.put("deft",new String[]{isValidMsg(message, "腾讯科技,娱票儿,微票儿", "", ",")+""});
        // Whether "取票" appears is computed once here. Both later "k_qupiao" branches then test it
        // through isValidMatch instead of rescanning the message.
        k1.put("k_qupiao",new String[]{isValidMsg(message, "取票", "", ",")+""});
        String[] k1deft =k1.get("deft");
        if(k1deft!=null && "false".equals(k1deft[0])){
            result.put("@CORP_NAME", "腾讯科技");
            return null;
        }

        // This runs after the keyword check, so a message that fails "deft" never reaches
        // isSceneBreak and never gets a "~" entry from this channel.
        if(isSceneBreak(bindParams, "15002034")) {
            result.put("~", "true");
            return null;
        }
        Map<String, Object> map = null;
        // The channel-name pair, passed as cm's fifteenth argument in every call of this method.
        String[] arg10 = new String[]{"ticket_book_channelname", "腾讯科技"};

        // The first list carries "ticket_book_theatrename#" next to the plain theatrename field
        // and ends with a '*'-prefixed warning. How the '#' suffix is read is left to cm.
        String[] args = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_theatrename#", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_warning"};
        // These three locals stay null in every call of this method and fill cm's twelfth to
        // fourteenth slots. The maps named preprocess, with a lower-case p, go into the eighth
        // slot instead.
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;

        map = cm(message, args, "15002034", "33020955", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
        
        // Template "40061115" is tried only when "33020955" returned null. argsa drops the '#'
        // entry and makes warning unprefixed.
        if (map == null) {
            String[] argsa = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsa, "15002034", "40061115", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
        }

        // map is non-null here only when one of the first two templates matched. In that case the
        // whole block is skipped and map is returned at the end.
        if (map == null) {
            // First "k_qupiao" branch, using template "47011515" with the movie field mapped to a
            // class of a full-width or an ASCII comma. A hit returns at once. A miss, or a false
            // gate, continues to argsc.
            if(isValidMatch(k1, "k_qupiao")){
                String[] argsb = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_warning"};
                Map<String, String> preprocess = new HashMap<String, String>();
                preprocess.put("ticket_book_movie",  "[，,]");
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsb, "15002034", "47011515", una, result, "ticket_book_", preprocess, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                if(map != null) {
                    return map;
                }
            }

            // '*' marks room, number, ordernum and serialnum. The list then ends with plain
            // verifycode and takeadd, for template "42151932".
            String[] argsc = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_ordernum", "*ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsc, "15002034", "42151932", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
            if (null == map) {
                // There is no room entry, number is '*'-prefixed, and password is plain. This is
                // the list for template "23261554".
                String[] argsd = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "ticket_book_password", "ticket_book_takeadd"};
                Map<String, String> preprocess = new HashMap<String, String>();
                // The eighth-argument map here gives movie the literal "号厅" rather than the comma
                // class used in the first "k_qupiao" branch.
                preprocess.put("ticket_book_movie", "号厅");
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsd, "15002034", "23261554", una, result, "ticket_book_", preprocess, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                if (null == map) {
                    // This list places "ticket_book_theatrename#" after movie, while the first
                    // list puts it directly after theatrename.
                    String[] argse = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_theatrename#", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_takeadd"};
                    format = null;
                    preProcess = null;
                    placeholderFormat = null;
                    map = cm(message, argse, "15002034", "32291758", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                    if (null == map) {
                        // Same as argsc except that '*ticket_book_password' stands where
                        // '*ticket_book_serialnum' was, for template "42151933".
                        String[] argsf = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_ordernum", "*ticket_book_password", "ticket_book_verifycode", "ticket_book_takeadd"};
                        format = null;
                        preProcess = null;
                        placeholderFormat = null;
                        map = cm(message, argsf, "15002034", "42151933", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                        if (null == map) {
                            // Second "k_qupiao" gate. argsg is argsb name for name, but it goes to
                            // template "47011631" with a null eighth argument instead of the comma
                            // map.
                            if(isValidMatch(k1, "k_qupiao")){
                                String[] argsg = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password",
                                        "ticket_book_takeadd", "*ticket_book_warning"};
                                format = null;
                                preProcess = null;
                                placeholderFormat = null;
                                map = cm(message, argsg, "15002034", "47011631", una, result, "ticket_book_", null, bindParams, "", "腾讯科技电影票订票", format, preProcess, placeholderFormat, arg10);
                                if(map != null) {
                                    return map;
                                }
                            }
                            // Reached only when every template that ran returned null, including
                            // the second "k_qupiao" branch when its gate was open.
                            result.put("@CORP_NAME", "腾讯科技");
                        }
                    }
                }
            }
        }
        // Every template result except the two "k_qupiao" branches comes back through here. Those
        // two branches return directly, and the failure path leaves map null.
        return map;
    }

    /**
     * Same scheme as parseTencentTicket with the "掌上生活" templates. Only the "deft" keyword check precedes the
     * scene-id check.
     */
    public static Map<String, Object> parseZhangshangTicket(Map<String, String> bindParams,String message, HashMap<String, String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("deft",new String[]{isValidMsg(message, "掌上生活", "", ",")+""});
        k.put("k_qupiaoma",new String[]{isValidMsg(message, "取票码", "", ",")+""});

        // deft is never null because it was put just above. Only the exact text "false" makes the
        // method stop.
        String[] deft = k.get("deft");
        if(deft != null && "false".equals(deft[0])) {
            result.put("@CORP_NAME", "掌上生活");
            return null;
        }
        if(isSceneBreak(bindParams, "15002035")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "掌上生活"};
        // args and argsc further down are the same thirteen names in the same order. Only the
        // template codes "25121113" and "32171756" differ, and args is tried first.
        String[] args = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002035", "25121113", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            // argsa reorders the same fields: password and the theatre, movie, room and seat block
            // come first, and date, time, warning and takeadd come last.
            String[] argsa = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time", "ticket_book_warning", "ticket_book_takeadd"};
            format = null;
            preProcess = null;
            placeholderFormat = null;
            map = cm(message, argsa, "15002035", "25121156", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
            if (null == map) {
                // The trailing comma after the last name is legal Java and adds no element, so the
                // array still has fourteen entries.
                String[] argsb = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time", "ticket_book_warning", "ticket_book_takeadd",};
                format = null;
                preProcess = null;
                placeholderFormat = null;
                map = cm(message, argsb, "15002035", "42152035", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                if (null == map) {
                    String[] argsc = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
                    format = null;
                    preProcess = null;
                    placeholderFormat = null;
                    map = cm(message, argsc, "15002035", "32171756", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                    if (map == null) {
                        // Gated on whether "取票码" was found in the message. A hit returns at once.
                        // A miss or a closed gate falls through to the @CORP_NAME write.
                        if(isValidMatch(k, "k_qupiaoma")){
                            // This is args with phone_service appended, sent to template
                            // "44111520".
                            String[] argsd = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_phone_service"};
                            format = null;
                            preProcess = null;
                            placeholderFormat = null;
                            map = cm(message, argsd, "15002035", "44111520", una, result, "ticket_book_", null, bindParams, "", "掌上生活电影票订票", format, preProcess, placeholderFormat, arg10);
                            if(map != null) {
                                return map;
                            }
                        }
                        // Reached only after the four unconditional templates, and the gated one
                        // when it ran, have all returned null.
                        result.put("@CORP_NAME", "掌上生活");
                    }
                }
            }
        }
        return map;
    }

    public static Map<String, Object> parsePhoenixTicket(Map<String, String> bindParams, String message, HashMap<String, String> result) throws Exception {
        if(isSceneBreak(bindParams, "15002036")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "凤凰佳影"};
        // A single plain seat entry, with no '*' repeats, and the list ends with ticket_book_add.
        String[] args = new String[]{"ticket_book_password", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie","ticket_book_room", "ticket_book_seat_arr", "ticket_book_add"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002036", "42131655", una, result, "ticket_book_", null, bindParams, "", "凤凰佳影电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            result.put("@CORP_NAME", "凤凰佳影");
        }
        return map;
    }

    /**
     * The same single-template shape as parsePhoenixTicket, with scene id "15002037" and template
     * "36021323".
     */
    public static Map<String, Object> parseXingmeiTicket(Map<String, String> bindParams, String message, HashMap<String, String> result) throws Exception {
        if(isSceneBreak(bindParams, "15002037")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "星美生活"};
        // Eight names and no seat entry. ordernum and password close the list.
        String[] args = new String[]{"ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_room", "ticket_book_movie", "ticket_book_takeadd", "ticket_book_ordernum", "ticket_book_password"};
        String[][] format = null;
        String[][] preProcess = null;
        String[][] placeholderFormat = null;
        map = cm(message, args, "15002037", "36021323", una, result, "ticket_book_", null, bindParams, "", "星美生活电影票订票", format, preProcess, placeholderFormat, arg10);
        if (map == null) {
            result.put("@CORP_NAME", "星美生活");
        }
        return map;
    }

    public static Map<String, Object> parseIqiyiTicket(Map<String, String> bindParams, String message, HashMap<String,String> result) throws Exception {
        Map<String,String[]> k = new HashMap<String,String[]>();
        k.put("deft",new String[]{isValidMsg(message, "购票成功", "", ",")+""});
        k.put("k_ma",new String[]{isValidMsg(message, "验证码", "", ",")+""});
        // A "false" deft means the method leaves before isSceneBreak, so "~" is never written for
        // such a message.
        String[] k_deft =k.get("deft");
        if(k_deft!=null && "false".equals(k_deft[0])){
            result.put("@CORP_NAME", "爱奇艺");
            return null;
        }
        if(isSceneBreak(bindParams, "15002042")) {
            result.put("~", "true");
            return null;
        }

        Map<String, Object> map = null;
        String[] arg10 = new String[]{"ticket_book_channelname", "爱奇艺"};

        if(isValidMatch(k, "k_ma")){
            String[] args = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_phone_service"};
            // A single {field, rule} row for seat_arr, passed as cm's twelfth argument. The same
            // row text appears in several channels below, and what it does is decided inside cm.
            String[][] format = {{"seat_arr","format$<head=排><tail=座>"}};
            String[][] preProcess = null;
            String[][] placeholderFormat = null;
            map = cm(message, args, "15002042", "44181941", una, result, "ticket_book_", null, bindParams, "", "爱奇艺电影票订单", format, preProcess, placeholderFormat, arg10);
            if(map != null) {
                return map;
            }
        }

        // Reached both when the "k_ma" gate is closed and when template "44181941" returns null.
        result.put("@CORP_NAME", "爱奇艺");
        return null;
    }

    /**
     * The gate order is the "deft" keyword test, then scene id "15002043", then the "k_zongjia"
     * check around the only template.
     */
    public static Map<String, Object> queryLumiereTicket(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        mustMatch.put("deft", new String[] { isValidMsg(content, "取票", "", ",") + "" });
        mustMatch.put("k_zongjia", new String[] { isValidMsg(content, "总价", "", ",") + "" });
        // Only the literal text "false" counts as a miss here. A null or any other stringified
        // result from isValidMsg lets parsing continue.
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            returnMap.put("@CORP_NAME", "卢米埃影城");
            return null;
        }
        if (isSceneBreak(smsDatas, "15002043")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "卢米埃影城" };
        Map<String, Object> resultMap = null;
        // The template is tried only when the "k_zongjia" entry passes isValidMatch. Otherwise resultMap
        // stays null and the method falls through to the name-only return.
        if (isValidMatch(mustMatch, "k_zongjia")) {
            // The only list in this class with money and unit fields. number, password and takeadd
            // follow them.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_movie",
                    "ticket_book_number", "ticket_book_money", "ticket_book_unit", "ticket_book_password", "ticket_book_takeadd" };
            // Positions twelve to fourteen are literal nulls here rather than named locals, so cm
            // receives the same values the named-null style passes elsewhere.
            resultMap = cm(content, DEFAULT_COLUMNS, "15002043", "45260956", una, returnMap, "ticket_book_", null, smsDatas, "", "卢米埃影城电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "卢米埃影城");
        return null;
    }

    /**
     * Built like queryLumiereTicket: one template, "46101041", guarded by the "deft" test, scene
     * id "15002044" and the "k_ma" gate.
     */
    public static Map<String, Object> queryZhongyingTicket(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        // Like queryLumiereTicket, this builds a gate from "取票" plus a key check, here on "验证码". Only the key
        // entry decides whether cm is called.
        mustMatch.put("deft", new String[] { isValidMsg(content, "取票", "", ",") + "" });
        mustMatch.put("k_ma", new String[] { isValidMsg(content, "验证码", "", ",") + "" });
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            returnMap.put("@CORP_NAME", "中影电影");
            return null;
        }
        if (isSceneBreak(smsDatas, "15002044")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "中影电影" };
        Map<String, Object> resultMap = null;
        if (isValidMatch(mustMatch, "k_ma")) {
            // One plain seat entry followed by "ticket_book_seat_arr#". The list also has room,
            // number, verifycode, warning and phone_service.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                    "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr#", "ticket_book_number", "ticket_book_verifycode",
                    "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service" };
            resultMap = cm(content, DEFAULT_COLUMNS, "15002044", "46101041", una, returnMap, "ticket_book_", null, smsDatas, "", "中影电影电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "中影电影");
        return null;
    }

    /**
     * Same three-step gate as queryLumiereTicket. The "k_qupiaohao" keyword string holds three
     * comma-separated words, checked in one isValidMsg call with the usual "," flag.
     */
    public static Map<String, Object> queryOscarTicket(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        Map<String, String[]> mustMatch = new HashMap<String, String[]>();
        mustMatch.put("deft", new String[] { isValidMsg(content, "奥斯卡", "", ",") + "" });
        mustMatch.put("k_qupiaohao", new String[] { isValidMsg(content, "取票号,取货号,取货码", "", ",") + "" });
        if (mustMatch.get("deft") != null && "false".equals(mustMatch.get("deft")[0])) {
            returnMap.put("@CORP_NAME", "奥斯卡影城");
            return null;
        }
        if (isSceneBreak(smsDatas, "15002045")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "奥斯卡影城" };
        Map<String, Object> resultMap = null;
        if (isValidMatch(mustMatch, "k_qupiaohao")) {
            // Room comes before movie here, unlike most lists. Five seat slots follow, and
            // password and phone_service close the list.
            String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room",
                    "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "ticket_book_password", "ticket_book_phone_service" };

            resultMap = cm(content, DEFAULT_COLUMNS, "15002045", "46261724", una, returnMap, "ticket_book_", null, smsDatas, "", "奥斯卡影城电影票订单", null, null, null, COMPANY);
        }
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "奥斯卡影城");
        return null;
    }

    public static Map<String, Object> queryTicketTest(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        if (isSceneBreak(smsDatas, "15002999")) {
            returnMap.put("~", "true");
            return null;
        }
        String[] COMPANY = { "ticket_book_channelname", "票务测试" };
        Map<String, Object> resultMap = null;
        String[] DEFAULT_COLUMNS = new String[] { "ticket_book_movie", "ticket_book_number", "ticket_book_password", "ticket_book_ordernum",
                "ticket_book_phonenum", "ticket_book_serialnum", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr", "ticket_book_theatrename", "ticket_book_add", "ticket_book_warning" };
        resultMap = cm(content, DEFAULT_COLUMNS, "15002999", "23021904", una, returnMap, "ticket_book_", null, smsDatas, "", "票务测试电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }
        returnMap.put("@CORP_NAME", "票务测试");
        return null;
    }

    // Tries each known message template in turn; the first one that matches wins.
    public static Map<String, Object> queryGelaTicket(Map<String, String> smsDatas, String content, HashMap<String, String> returnMap) throws Exception {
        if (isSceneBreak(smsDatas, "15002001")) {
            returnMap.put("~", "true");
            return null;
        }
        // queryGelaTicket tries its templates in sequence and returns the first non-null result. Reordering
        // them can change which template claims a message that several could match.
        String[] COMPANY = { "ticket_book_channelname", "格瓦拉" };
        Map<String, Object> resultMap = null;
        // Twenty-one names. password appears once plain and four times with '*'. serialnum appears
        // twice, both '*'-prefixed, at positions eleven and nineteen.
        String[] DEFAULT_COLUMNS = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number",
                "ticket_book_movie", "*ticket_book_serialnum", "*ticket_book_phonenum", "*ticket_book_ordernum", "ticket_book_password",
                "*ticket_book_password", "*ticket_book_password", "*ticket_book_password", "*ticket_book_password", "*ticket_book_serialnum",
                "ticket_book_takeadd", "ticket_book_phone_service" };
        // Maps the password field to the literal "密码". It is passed in the eighth slot for
        // template "42131438" only.
        Map<String, String> modifyColumns = new HashMap<String, String>();
        modifyColumns.put("ticket_book_password", "密码");
        // The seat_arr rule row, in cm's twelfth slot. The later templates in this method build
        // their own copies of the same row.
        String[][] addColumnsValue = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS, "15002001", "42131438", una, returnMap, "ticket_book_", modifyColumns, smsDatas, "", "格瓦拉电影票订票", addColumnsValue, null, null, COMPANY);

        if (resultMap != null) {
            return resultMap;
        }
        // Eight names with a single plain seat entry and a '*'-prefixed takeadd, for template
        // "10291915".
        String[] DEFAULT_COLUMNS_1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "ticket_book_number", "ticket_book_password", "*ticket_book_takeadd" };
        resultMap = cm(content, DEFAULT_COLUMNS_1, "15002001", "10291915", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }
        String[] DEFAULT_COLUMNS_2 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "*ticket_book_number", "*ticket_book_phonenum", "ticket_book_password" };
        // Gives the date field the literal "周" in the eighth slot, for template "10291908" only.
        Map<String, String> modifyColumns2 = new HashMap<String, String>();
        modifyColumns2.put("ticket_book_date", "周");
        resultMap = cm(content, DEFAULT_COLUMNS_2, "15002001", "10291908", una, returnMap, "ticket_book_", modifyColumns2, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // This differs from DEFAULT_COLUMNS_1 only by the '*' on number. Because DEFAULT_COLUMNS_1
        // runs earlier, it gets the first attempt on any message both could fit.
        String[] BEIJING_COLUMNS1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "*ticket_book_number", "ticket_book_password", "*ticket_book_takeadd" };
        resultMap = cm(content, BEIJING_COLUMNS1, "15002001", "42121711", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Six names, with no date, time or seat, for template "13301631".
        String[] DEFAULT_COLUMNS_G1 = new String[] { "ticket_book_theatrename", "ticket_book_movie", "ticket_book_number", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning" };
        resultMap = cm(content, DEFAULT_COLUMNS_G1, "15002001", "13301631", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Nine names for template "21061032": the DEFAULT_COLUMNS_1 fields with '*phonenum' before
        // password and takeadd without its '*'.
        String[] DEFAULT_COLUMNS_S1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie",
                "ticket_book_seat_arr", "ticket_book_number", "*ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd" };
        resultMap = cm(content, DEFAULT_COLUMNS_S1, "15002001", "21061032", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Five seat slots placed before movie, then takeway, takeadd and phone_service, with no
        // password.
        String[] DEFAULT_COLUMNS_NC = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_phone_service" };
        resultMap = cm(content, DEFAULT_COLUMNS_NC, "15002001", "40011641", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", null, null, null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        String[] DEFAULT_COLUMNS_NC1 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_number",
                "ticket_book_movie", "*ticket_book_serialnum", "*ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        // Maps verifycode to the same "密码" literal that the first template used for password.
        Map<String, String> modifyColumnsNC = new HashMap<String, String>();
        modifyColumnsNC.put("ticket_book_verifycode", "密码");
        String[][] addColumnsValueNC = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_NC1, "15002001", "40011647", una, returnMap, "ticket_book_", modifyColumnsNC, smsDatas, "", "格瓦拉电影票订票", addColumnsValueNC, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Like DEFAULT_COLUMNS_NC1 but with plain number and phonenum and no serialnum or
        // ordernum. It carries its own copy of the seat row.
        String[] DEFAULT_COLUMNS_NC2 = new String[] { "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_number", "ticket_book_movie", "ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        String[][] addColumnsValueNC2 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_NC2, "15002001", "40011653", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueNC2, null, null,
                COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // "*ticket_book_date#" follows time, and both password and serialnum appear beside
        // verifycode.
        String[] DEFAULT_COLUMNS_TJ1 = new String[] { "ticket_book_date", "ticket_book_time", "*ticket_book_date#", "ticket_book_theatrename",
                "*ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "ticket_book_movie", "ticket_book_password", "ticket_book_serialnum",
                "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_phone_service" };
        String[][] addColumnsValueTJ1 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_TJ1, "15002001", "47032139", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueTJ1, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // The '#' date entry as in DEFAULT_COLUMNS_TJ1, but with phonenum in place of room,
        // serialnum and verifycode.
        String[] DEFAULT_COLUMNS_TJ2 = new String[] { "ticket_book_date", "ticket_book_time", "*ticket_book_date#", "ticket_book_theatrename",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd",
                "ticket_book_phone_service" };
        String[][] addColumnsValueTJ2 = new String[][] { new String[] { "seat_arr", "format$<head=排><tail=座>" } };
        resultMap = cm(content, DEFAULT_COLUMNS_TJ2, "15002001", "42251029", una, returnMap, "ticket_book_", null, smsDatas, "", "格瓦拉电影票订票", addColumnsValueTJ2, null,
                null, COMPANY);
        if (resultMap != null) {
            return resultMap;
        }

        // Reached after all eleven templates have returned null.
        returnMap.put("@CORP_NAME", "格瓦拉");

        return null;
    }


    // 哈票网 电影票预定
    public static Map<String, Object> bookHapiaoTicket(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception {
        String[] args = null;
        // When isSceneBreak reports true for this template group, the "~" marker is set and no template is
        // tried, so resultMap gains no "@CORP_NAME" on this path.
        if (isSceneBreak(fileMap,"15002002")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "哈票网";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "哈票网电影票订票";
        // One seat_arr rule row shared by all three cm calls in this method. Its text differs from
        // the head-and-tail row the other channels pass.
        String[][] trims = new String[][]{{"seat_arr", "format$<tail=号>"}};

        // each template is tried in turn; the first match wins
        String[] keys1_1 = new String[]{"ticket_book_password", "ticket_book_theatrename",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_warning",};
        // Every cm call here uses group code "15002002"; only the second code differs per
        // template. Keep the pair consistent with isSceneBreak(fileMap, "15002002") above.
        Map<String, Object> retMap = cm(smsContent, keys1_1, "15002002", "11130957", una, resultMap, prefix,
                null, fileMap, keyword, entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // keys1_1 with serialnum added at the front and the trailing '*'-prefixed warning removed.
        // The trailing comma adds no element.
        String[] keys5_1 = new String[]{"ticket_book_serialnum", "ticket_book_password", "ticket_book_theatrename",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time",
                "ticket_book_room", "ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",};
        retMap = cm(smsContent, keys5_1, "15002002", "26161622", una, resultMap, prefix, null, fileMap, keyword,
                entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // Room comes right after theatre, five seat slots follow, and the list ends with takeway,
        // takeadd and phone_service.
        String[] keys9_1 = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_takeway", "ticket_book_takeadd",
                "ticket_book_phone_service"};
        retMap = cm(smsContent, keys9_1, "15002002", "42251030", una, resultMap, prefix, null, fileMap, keyword,
                entityname, trims, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // Written only after templates "11130957", "26161622" and "42251030" have all returned
        // null.
        resultMap.put("@CORP_NAME", "哈票网");
        return null;
    }

    // 时光网电影票订票
    public static Map<String, Object> bookShiguangTicket(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception {
        String[] args = null;

        Map<String, String[]> validMatchs = new HashMap<String, String[]>();
        boolean isValid = isValidMsg(smsContent, "", "普通区", ",");
        validMatchs.put("k_putongqu", new String[]{isValid + ""});

        String[] defts = validMatchs.get("deft");
        if (defts != null) {
            if ("false".equals(defts[0])) {
                return null;
            }
        }
        // This check runs after the validMatchs setup, so isValidMsg is evaluated even when the "~"
        // early return is taken.
        if (isSceneBreak(fileMap,"15002003")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "时光网";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "时光网电影票订票";
        //Date,Time,Movie,theatername,room,seat_arr
        String[] keys2_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_ordernum", "ticket_book_password", "*ticket_book_password",
                "*ticket_book_password", "*ticket_book_password", "*ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        Map<String, Object> retMap = cm(smsContent, keys2_1, "15002003", "42251016", una, resultMap, prefix,
                null, fileMap, keyword, entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,seat_arr
        String[] keys3_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number", "ticket_book_ordernum", "ticket_book_password", "ticket_book_takeadd",
                "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys3_1, "15002003", "40051554", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //theatername,warning
        String[] keys4_1 = new String[]{"ticket_book_theatrename", "ticket_book_movie", "ticket_book_warning",};
        retMap = cm(smsContent, keys4_1, "15002003", "14091119", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr,ordernum
        String[] keys5_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_ordernum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys5_1, "15002003", "40051609", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr,serialnum
        String[] keys6_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys6_1, "15002003", "42251023", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,Movie,theatername,room,seat_arr
        String[] keys7_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys7_1, "15002003", "43171504", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        //Date,Time,seat_arr,serialnum
        String[] keys8_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number", "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys8_1, "15002003", "40061135", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        //Date,Time,seat_arr
        String[] keys9_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_seat_arr",
                "*ticket_book_number",
                "ticket_book_password",
                "ticket_book_takeadd", "*ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys9_1, "15002003", "40051709", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // All five seat entries are plain rather than '*'-prefixed, and phonenum stands where
        // password would be.
        String[] keys10_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_phonenum",
                "ticket_book_takeadd", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys10_1, "15002003", "40061520", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // keys11_1 repeats keys6_1 name for name. Only the template codes differ, "42251027"
        // against "42251023", and keys6_1 runs first.
        String[] keys11_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_serialnum", "ticket_book_password",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys11_1, "15002003", "42251027", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);

        if (retMap != null) {
            return retMap;
        }
        //有verifycode
        String[] keys12_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_password", "ticket_book_verifycode",
                "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys12_1, "15002003", "42251038", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // keys13_1 is tried only when isValidMsg found "普通区" in the message; otherwise it is skipped and
        // matching goes on with keys14_1.
        if (isValidMatch(validMatchs, "k_putongqu")) {
            // keys13_1 repeats keys7_1 exactly and goes to template "42251037" in place of
            // "43171504". It runs only inside this gate.
            String[] keys13_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                    "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"};
            retMap = cm(smsContent, keys13_1, "15002003", "42251037", una, resultMap, prefix, null, fileMap, keyword,
                    entityname, null, null, null, args);
            if (retMap != null) {
                return retMap;
            }
        }
        //有verifycode
        String[] keys14_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_verifycode", "ticket_book_takeadd",
                "ticket_book_warning", "ticket_book_phone_service"
        };
        retMap = cm(smsContent, keys14_1, "15002003", "42251036", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // keys12_1 without verifycode, with the same five plain seat entries.
        String[] keys15_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_movie",
                "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_seat_arr", "ticket_book_seat_arr", "ticket_book_seat_arr",
                "ticket_book_password", "ticket_book_takeadd", "ticket_book_warning", "ticket_book_phone_service"
        };
        // The head-and-tail seat row is passed inline, and only for this last template.
        retMap = cm(smsContent, keys15_1, "15002003", "42251035", una, resultMap, prefix, null, fileMap, keyword,
                entityname, new String[][]{{"seat_arr", "format$<head=排><tail=座>"}}, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // Up to fourteen cm calls can precede this: thirteen unconditional plus keys13_1. The name
        // is recorded only when every call that ran returned null.
        resultMap.put("@CORP_NAME", "时光网");
        return null;
    }

    // 万达电影订票
    public static  Map<String, Object> bookWandaTicket(Map<String, String> fileMap, String smsContent, HashMap<String, String> resultMap)
            throws Exception{
        String[] args = null;

        Map<String, String[]> validMatchs = new HashMap<String, String[]>();
        // "deft" gates the whole method: if isValidMsg reports false for "万达电影", the method returns null
        // before isSceneBreak or any template is tried.
        boolean isValid = isValidMsg(smsContent, "万达电影", "", ",");
        validMatchs.put("deft", new String[]{isValid + ""});

        // isValid is reused, so the "deft" result is already stored as text before this overwrites
        // the boolean.
        isValid = isValidMsg(smsContent, "兑换码", "", ",");
        validMatchs.put("k_duihuan", new String[]{isValid + ""});

        String[] defts = validMatchs.get("deft");
        if (defts != null) {
            if ("false".equals(defts[0])) {
                resultMap.put("@CORP_NAME", "万达电影");
                return null;
            }
        }
        // Unlike bookShiguangTicket, this group check comes after the "deft" early return, so isSceneBreak is never called
        // for messages that fail that check.
        if (isSceneBreak(fileMap,"15002004")) {
            resultMap.put("~", "true");
            return null;
        }
        String key_channelname = "ticket_book_channelname";
        String entityname_channelname = "万达电影";
        args = new String[]{key_channelname, entityname_channelname};
        String prefix = "ticket_book_";
        String keyword = "";
        String entityname = "万达电影电影票订票";
        Map<String, Object> retMap=null;
        // movie is '*'-prefixed and date and time come last, for template "11261436".
        String[] keys1_1 = new String[]{"ticket_book_password", "ticket_book_theatrename",
                "*ticket_book_movie","ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "ticket_book_date", "ticket_book_time"
        };
        retMap = cm(smsContent, keys1_1, "15002004", "11261436", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }

        // Date,Time,theatername,room,seat_arr
        String[] keys3_1 = new String[]{"ticket_book_password", "ticket_book_theatrename", "ticket_book_room",
                "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                "*ticket_book_seat_arr",
                "ticket_book_date", "ticket_book_time"
        };
        retMap = cm(smsContent, keys3_1, "15002004", "42131010", una, resultMap, prefix, null, fileMap, keyword,
                entityname, null, null, null, args);
        if (retMap != null) {
            return retMap;
        }
        // This template is tried only when isValidMsg found "兑换码" in the message, and it runs last, so
        // keys1_1 and keys3_1 always get the first attempt.
        if (isValidMatch(validMatchs, "k_duihuan")) {
            String[] keys9_1 = new String[]{"ticket_book_password", "ticket_book_movie", "ticket_book_theatrename",
                    "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
                    "ticket_book_date", "ticket_book_time"
            };
            retMap = cm(smsContent, keys9_1, "15002004", "46181447", una, resultMap, prefix, null, fileMap, keyword,
                    entityname, null, null, null, args);
            if (retMap != null) {
                return retMap;
            }
        }
        // Reached when both unconditional templates fail and either the "兑换码" gate is closed or
        // its template also returned null.
        resultMap.put("@CORP_NAME", "万达电影");
        return null;
    }


    public static Map<String, Object> bookTicketChannelOne(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Runs before any layout is tried. When isSceneBreak reports true for this code, the method records
        // "~" = "true" in filterMap and stops, so no cm call is made and no "@CORP_NAME" marker is
        // written.
        if (isSceneBreak(simpleParseMap, "15002005")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "猫眼电影"};
        // phonenum comes first with a '*', then verifycode and takeadd ahead of the schedule
        // fields. A long run of '*'-prefixed seat entries follows, and add and phone_service close
        // the list.
        String[] fieldCode_1 = new String[]{"*ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_add", "ticket_book_phone_service"};
        // These three are always null. They fill cm's twelfth to fourteenth slots, and each deeper
        // level declares a fresh trio with a new numeric suffix.
        String[][] and_keys_1 = null;
        String[][] o_key_1 = null;
        String[][] o_value_1 = null;
        o_entry = cm(keyWord, fieldCode_1, "15002005", "42121712", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
        if (o_entry == null) {
            // A plain ordernum replaces phonenum, and there is no room or add entry.
            String[] fieldCode_2 = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_phone_service"};
            String[][] and_keys_2 = null;
            String[][] o_key_2 = null;
            String[][] o_value_2 = null;
            o_entry = cm(keyWord, fieldCode_2, "15002005", "42121731", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_2, o_key_2, o_value_2, channelNeed);
            if (o_entry == null) {
                // ordernum, serialnum, password and verifycode are all '*'-prefixed here, as are
                // add and phone_service.
                String[] fieldCode_3 = new String[]{"*ticket_book_ordernum", "*ticket_book_serialnum", "*ticket_book_password", "*ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_add", "*ticket_book_phone_service"};
                String[][] and_keys_3 = null;
                String[][] o_key_3 = null;
                String[][] o_value_3 = null;
                o_entry = cm(keyWord, fieldCode_3, "15002005", "42121704", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_3, o_key_3, o_value_3, channelNeed);
                if (o_entry == null) {
                    // The only list in this method where theatrename carries a '*'. phonenum is
                    // plain, and serialnum and ordernum come late with '*'.
                    String[] fieldCode_4 = new String[]{"ticket_book_phonenum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "*ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_serialnum", "*ticket_book_ordernum", "*ticket_book_add", "*ticket_book_phone_service"};
                    String[][] and_keys_4 = null;
                    String[][] o_key_4 = null;
                    String[][] o_value_4 = null;
                    o_entry = cm(keyWord, fieldCode_4, "15002005", "42121652", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_4, o_key_4, o_value_4, channelNeed);
                    if (o_entry == null) {
                        // verifycode leads with no identifier before it, and add is '*'-prefixed.
                        String[] fieldCode_5 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_add", "ticket_book_phone_service"};
                        String[][] and_keys_5 = null;
                        String[][] o_key_5 = null;
                        String[][] o_value_5 = null;
                        o_entry = cm(keyWord, fieldCode_5, "15002005", "42121714", una, filterMap, "ticket_book_", null, simpleParseMap, "", "猫眼电影电影票订票", and_keys_5, o_key_5, o_value_5, channelNeed);
                        if (o_entry != null) {
                            return o_entry;
                        }
                        filterMap.put("@CORP_NAME", "猫眼电影");
                        return null;
                    }
                    // Each outer return below is reached only with a non-null o_entry, because the
                    // null case always descends into the next block.
                    return o_entry;
                }
                return o_entry;
            }
            return o_entry;
        }
        return o_entry;
    }

    public static Map<String, Object> bookTicketChannelTwo(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Same early exit as bookTicketChannelOne, keyed on "15002006".
        if (isSceneBreak(simpleParseMap, "15002006")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "大地数字影院"};
        // theatrename and movie lead, and password closes the list after five seat slots.
        String[] fieldCode = new String[]{"ticket_book_theatrename", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password"};
        String[][] and_keys = null;
        String[][] o_key = null;
        String[][] o_value = null;
        o_entry = cm(keyWord, fieldCode, "15002006", "13281727", una, filterMap, "ticket_book_", null, simpleParseMap, "", "大地数字影院电影票订票", and_keys, o_key, o_value, channelNeed);
        if (o_entry == null) {
            // add takes the place of theatrename and movie is absent. Password leads and date and
            // time come last.
            String[] fieldCode_1 = new String[]{"ticket_book_password", "ticket_book_add", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_date", "ticket_book_time"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002006", "42251017", una, filterMap, "ticket_book_", null, simpleParseMap, "", "大地数字影院电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            if (o_entry != null) {
                return o_entry;
            }
            filterMap.put("@CORP_NAME", "大地数字影院");
            return null;
        }
        return o_entry;
    }

    /**
     * Eight templates nested the same way as bookTicketChannelOne, tried in the order 42151955,
     * 42131133, 40061535, 42152016, 40061538, 42152014, 42152012, 42251019.
     */
    public static Map<String, Object> bookTicketChannelThree(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Same early exit as bookTicketChannelOne, keyed on "15002007".
        if (isSceneBreak(simpleParseMap, "15002007")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "网票网"};
        // serialnum and verifycode lead, number and phone_service are '*'-prefixed, and
        // ad_content_arr closes the list.
        String[] fieldCode = new String[]{"ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
        String[][] and_keys = null;
        String[][] o_key = null;
        String[][] o_value = null;
        o_entry = cm(keyWord, fieldCode, "15002007", "42151955", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys, o_key, o_value, channelNeed);
        if (o_entry == null) {
            // Six names with no date, seat or room. time appears without date.
            String[] fieldCode_1 = new String[]{"ticket_book_ordernum", "ticket_book_password", "ticket_book_theatrename", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_time"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002007", "42131133", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            if (o_entry == null) {
                // phonenum and password replace the serialnum and verifycode pair of the first
                // list.
                String[] fieldCode_2 = new String[]{"ticket_book_phonenum", "ticket_book_password", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                String[][] and_keys_2 = null;
                String[][] o_key_2 = null;
                String[][] o_value_2 = null;
                o_entry = cm(keyWord, fieldCode_2, "15002007", "40061535", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_2, o_key_2, o_value_2, channelNeed);
                if (o_entry == null) {
                    String[] fieldCode_3 = new String[]{"ticket_book_password", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                    String[][] and_keys_3 = null;
                    String[][] o_key_3 = null;
                    String[][] o_value_3 = null;
                    o_entry = cm(keyWord, fieldCode_3, "15002007", "42152016", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_3, o_key_3, o_value_3, channelNeed);
                    if (o_entry == null) {
                        // takeway and takeadd lead, with no identifier field at all.
                        String[] fieldCode_4 = new String[]{"ticket_book_takeway", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                        String[][] and_keys_4 = null;
                        String[][] o_key_4 = null;
                        String[][] o_value_4 = null;
                        o_entry = cm(keyWord, fieldCode_4, "15002007", "40061538", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_4, o_key_4, o_value_4, channelNeed);
                        if (o_entry == null) {
                            String[] fieldCode_5 = new String[]{"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                            String[][] and_keys_5 = null;
                            String[][] o_key_5 = null;
                            String[][] o_value_5 = null;
                            o_entry = cm(keyWord, fieldCode_5, "15002007", "42152014", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_5, o_key_5, o_value_5, channelNeed);
                            if (o_entry == null) {
                                // Movie comes before date and time, number is absent, and there is
                                // no ad_content_arr.
                                String[] fieldCode_6 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service"};
                                String[][] and_keys_6 = null;
                                String[][] o_key_6 = null;
                                String[][] o_value_6 = null;
                                o_entry = cm(keyWord, fieldCode_6, "15002007", "42152012", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_6, o_key_6, o_value_6, channelNeed);
                                if (o_entry == null) {
                                    String[] fieldCode_7 = new String[]{"ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_number", "ticket_book_date", "ticket_book_time", "ticket_book_movie", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service", "ticket_book_ad_content_arr"};
                                    String[][] and_keys_7 = null;
                                    String[][] o_key_7 = null;
                                    String[][] o_value_7 = null;
                                    o_entry = cm(keyWord, fieldCode_7, "15002007", "42152017", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_7, o_key_7, o_value_7, channelNeed);
                                    if (o_entry == null) {
                                        // ordernum, serialnum, password and verifycode are all
                                        // plain here, so this list names every identifier field at
                                        // once.
                                        String[] fieldCode_8 = new String[]{"ticket_book_ordernum", "ticket_book_serialnum", "ticket_book_password", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_movie", "ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_phone_service"};
                                        String[][] and_keys_8 = null;
                                        String[][] o_key_8 = null;
                                        String[][] o_value_8 = null;
                                        o_entry = cm(keyWord, fieldCode_8, "15002007", "42251019", una, filterMap, "ticket_book_", null, simpleParseMap, "", "网票网电影票订票", and_keys_8, o_key_8, o_value_8, channelNeed);
                                        // This is the innermost level: a miss here means all eight
                                        // templates have returned null.
                                        if (o_entry != null) {
                                            return o_entry;
                                        }
                                        filterMap.put("@CORP_NAME", "网票网");
                                        return null;
                                    }
                                    return o_entry;
                                }
                                return o_entry;
                            }
                            return o_entry;
                        }
                        return o_entry;
                    }
                    return o_entry;
                }
                return o_entry;
            }
            return o_entry;
        }
        return o_entry;
    }

    public static Map<String, Object> bookTicketChannelFour(Map<String, String> simpleParseMap, String keyWord, HashMap<String, String> filterMap) throws Exception {
        Map<String, Object> o_entry = null;
        // Collects the results of isValidMsg as strings. The "" + ... concatenation turns whatever isValidMsg
        // returns into its text form, so the check below compares against the literal "false".
        Map<String, String[]> parameters = new HashMap<String, String[]>();
        parameters.put("deft", new String[]{"" + isValidMsg(keyWord, "蜘蛛网", "", ",")});
        // The "k_ma" keyword string holds two comma-separated words checked in a single isValidMsg
        // call.
        parameters.put("k_ma", new String[]{"" + isValidMsg(keyWord, "取票码,验证码", "", ",")});
        String[] branches = parameters.get("deft");
        // Checked before isSceneBreak, unlike the other methods. A keyword that fails the "deft" test gets
        // the "@CORP_NAME" marker and returns null, and neither isSceneBreak nor cm is ever consulted. The
        // branches != null guard only matters if the "deft" entry were removed from parameters.
        if (branches != null && "false".equals(branches[0])) {
            filterMap.put("@CORP_NAME", "蜘蛛网");
            return null;
        }
        if (isSceneBreak(simpleParseMap, "15002008")==true) {
            filterMap.put("~", "true");
            return null;
        }
        String[] channelNeed = new String[]{"ticket_book_channelname", "蜘蛛网"};
        // This is the only layout for this source, and it is attempted only when isValidMatch accepts
        // "k_ma". If isValidMatch rejects it, the method goes straight to the corporation-name marker
        // without calling cm.
        if (isValidMatch(parameters, "k_ma")) {
            String[] fieldCode_1 = new String[]{"ticket_book_date", "ticket_book_time", "ticket_book_theatrename", "ticket_book_movie", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_password", "*ticket_book_verifycode", "ticket_book_takeadd", "*ticket_book_warning"};
            String[][] and_keys_1 = null;
            String[][] o_key_1 = null;
            String[][] o_value_1 = null;
            o_entry = cm(keyWord, fieldCode_1, "15002008", "46131539", una, filterMap, "ticket_book_", null, simpleParseMap, "", "蜘蛛网电影票订票", and_keys_1, o_key_1, o_value_1, channelNeed);
            // entryResult is the same reference as o_entry. The method returns it only when
            // non-null.
            Map<String, Object> entryResult = o_entry;
            if (entryResult != null) {
                return entryResult;
            }
        }
        filterMap.put("@CORP_NAME", "蜘蛛网");
        return null;
    }

	/**
	 * Field-name constants used only by bookMovieTicket. Their values equal the literals the other
	 * channel methods spell out inline, so parseArgs receives the same strings either way.
	 */
	private static final String LAN_TICKET_BOOK_SEAT_ARR = "ticket_book_seat_arr";
	private static final String LAN_TICKET_BOOK_TAKEADD = "ticket_book_takeadd";
	private static final String LAN_TICKET_BOOK_ORDER_NUM = "ticket_book_ordernum";
	private static final String LAN_TICKET_BOOK_NUMBER = "ticket_book_number";
	private static final String LAN_TICKET_BOOK_SERIAL_NUM = "ticket_book_serialnum";
	private static final String LAN_TICKET_BOOK_ROOM = "ticket_book_room";
	private static final String LAN_TICKET_BOOK_PASSWORD = "ticket_book_password";
	private static final String LAN_TICKET_BOOK_VERIFYCODE = "ticket_book_verifycode";
	private static final String LAN_TICKET_BOOK_THEATRENAME = "ticket_book_theatrename";
	private static final String LAN_TICKET_BOOK_MOVIE = "ticket_book_movie";
	private static final String LAN_TICKET_BOOK_TIME = "ticket_book_time";
	private static final String LAN_TICKET_BOOK_DATE = "ticket_book_date";
	/**
	 * The shared prefix, passed as parseArgs's seventh argument.
	 */
	private static final String LAN_TICKET_BOOK_ = "ticket_book_";
	private static final String LAN_TICKET_BOOK_CHANNELNAME = "ticket_book_channelname";
	/**
	 * Passed as parseArgs's eleventh argument in every call of bookMovieTicket.
	 */
	private static final String LAN_TICKET_BOOK_TEMPLATE_NAME = "百度电影票订票";
	/**
	 * Used both for the isSceneBreak check and as parseArgs's third argument, so the two always
	 * name the same scene.
	 */
	private static final String PLAT_TICKET = "15002025";
	/**
	 * Template codes, declared in the order bookMovieTicket tries them, one per parseArgs call.
	 */
	private static final String LAN_TICKET_BOOK_TEMP_42151956 = "42151956";
	private static final String NAME_BAIDU = "百度";
	private static final String LAN_TICKET_BOOK_TEMP_24101003 = "24101003";

	private static final String LAN_TICKET_BOOK_TEMP_42152019 = "42152019";

	private static final String LAN_TICKET_BOOK_TEMP_24101050 = "24101050";

	private static final String LAN_TICKET_BOOK_TEMP_42152000 = "42152000";

	private static final String LAN_TICKET_BOOK_TEMP_24101105 = "24101105";

	private static final String LAN_TICKET_BOOK_TEMP_24101118 = "24101118";

	/**
	 * The value is "24101134", and that value, not the constant's name, is what reaches parseArgs.
	 */
	private static final String LAN_TICKET_BOOK_TEMP_2410134 = "24101134";

	private static final String LAN_TICKET_BOOK_TEMP_42152018 = "42152018";

	private static final String LAN_TICKET_BOOK_TEMP_24101206 = "24101206";

	private static final String LAN_TICKET_BOOK_TEMP_42152037 = "42152037";

	private static final String LAN_TICKET_BOOK_TEMP_42152021 = "42152021";

	private static final String LAN_TICKET_BOOK_TEMP_24101554 = "24101554";

	private static final String LAN_TICKET_BOOK_TEMP_24101610 = "24101610";

	private static final String LAN_TICKET_BOOK_TEMP_42152015 = "42152015";

	private static final String LAN_TICKET_BOOK_TEMP_24101643 = "24101643";

	private static final String LAN_TICKET_BOOK_TEMP_24101659 = "24101659";

	private static final String LAN_TICKET_BOOK_TEMP_24101715 = "24101715";

	private static final String LAN_TICKET_BOOK_TEMP_42152022 = "42152022";

	private static final String LAN_TICKET_BOOK_TEMP_42131610 = "42131610";

	/**
	 * Twenty templates are tried through parseArgs, each returning immediately on a non-null map.
	 * Going by parseFuncMessage's call, matchedKeys is the params map, businessType carries the
	 * message text, and phoneNums is the shared result map.
	 */
	public static Map<String,Object> bookMovieTicket(Map<String,String> matchedKeys,
			String businessType, HashMap<String, String> phoneNums) throws Exception{

		if(isSceneBreak(matchedKeys, PLAT_TICKET)){
			phoneNums.put("~", "true");
			return null; 
		}
		// channelSet is built once and passed as the fifteenth argument to every parseArgs call
		// below.
		String[] channelSet = new String[]{LAN_TICKET_BOOK_CHANNELNAME,NAME_BAIDU};

		// templates are tried in turn; the first one that matches wins
		String[] keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		// The room field gets the pattern "[,]" for the first template only. Later maps use a
		// different pattern.
		Map<String,String> arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "[,]");
		Map<String,Object> ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42151956, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}
		
		// password leads and number is added. verifycode is absent, and the eighth argument is
		// null.
		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101003, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_SERIAL_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,
				LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		// A fresh map is built before each call that uses one, so no entry carries over. The Java
		// literal "\\," is the two characters backslash and comma.
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152019, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// Templates 24101050, 24101105, 24101118, 24101134 and 24101610 all receive this same
		// twelve-name list and the same room entry. They differ only in template code, and the
		// earliest of them runs first.
		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101050, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// The first template's names again, but with the backslash-comma room pattern in place of
		// "[,]".
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152000, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101105, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101118, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_2410134, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// serialnum and verifycode lead and number follows takeadd, for template "42152018".
		keys =  new String[]{LAN_TICKET_BOOK_SERIAL_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152018, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// No theatrename entry. ordernum and password lead, and the eighth argument is null.
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101206, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// Seven names with no room or seat, and theatrename placed before movie.
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152037, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// Repeats the names and room pattern of template "42152000" for "42152021".
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152021, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// The password-led list with number added and a null eighth argument.
		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101554, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101610, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// number takes the first position, ahead of verifycode.
		keys =  new String[]{LAN_TICKET_BOOK_NUMBER,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152015, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// Eight names with a single plain seat entry and no room.
		keys =  new String[]{LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_THEATRENAME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_SEAT_ARR,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101643, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// Templates "24101659" and "24101715" take the same six names in different orders.
		keys =  new String[]{LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101659, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_THEATRENAME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101715, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// serialnum is '*'-prefixed here, the only such case in this method.
		keys =  new String[]{"*"+LAN_TICKET_BOOK_SERIAL_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152022, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);

		if(ret!=null){
			return ret;
		}

		// Template "42131610" receives the same list as "24101003", including the null eighth
		// argument.
		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42131610, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}
		// no template matched: remember the company name
		phoneNums.put("@CORP_NAME", NAME_BAIDU);
		return null;
	}

    
	/**
	 * 美团网电影票订票
	 */
	public static Map<String, Object> bookMeituanMovieTicket(Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002026")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		// The channel-name pair shared by all four parseArgs calls below.
		final String[] channelName = { "ticket_book_channelname", "美团网" };

		// '*' marks serialnum, ordernum and add. verifycode is plain.
		final String[] araName = { "*ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_ordernum", "*ticket_book_add" };

		// guideRules, setDefaultInfos and filterRules stay null and fill parseArgs's twelfth to
		// fourteenth slots. Each later template declares its own null trio.
		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		Map<String, Object> result = parseArgs(scene,araName,"15002026","36281218",appName,callbackParamsMap,"ticket_book_",
				null, pubMap, "", "美团网电影票订票", guideRules, setDefaultInfos,filterRules,channelName);
		if (result != null) {
			return result;
		}

		// Nine names with no date, time or theatre. ordernum and add are plain here.
		final String[] araName1 = { "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"ticket_book_ordernum", "ticket_book_add" };

		String[][] guideRules2 = null;
		String[][] setDefaultInfos2 = null;
		String[][] filterRules2 = null;

		result = parseArgs(scene, araName1, "15002026", "36281219", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"美团网电影票订票", guideRules2, setDefaultInfos2, filterRules2,
				channelName);
		if (result != null) {
			return result;
		}

		// araName with password in place of verifycode, for template "36281220".
		final String[] araName2 = { "*ticket_book_serialnum", "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_ordernum", "*ticket_book_add" };

		String[][] guideRules3 = null;
		String[][] setDefaultInfos3 = null;
		String[][] filterRules3 = null;

		result = parseArgs(scene, araName2, "15002026", "36281220", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"美团网电影票订票", guideRules3, setDefaultInfos3, filterRules3,
				channelName);
		if (result != null) {
			return result;
		}

		// ordernum is plain and first, there is no serialnum, and add keeps its '*'.
		final String[] araName3 = { "ticket_book_ordernum",
				"ticket_book_verifycode", "ticket_book_takeadd",
				"ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_add" };

		String[][] guideRules4 = null;
		String[][] setDefaultInfos4 = null;
		String[][] filterRules4 = null;

		result = parseArgs(scene, araName3, "15002026", "36281221", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"美团网电影票订票", guideRules4, setDefaultInfos4, filterRules4,
				channelName);
		// The last result is not returned inside a branch. The shared return hands back either the
		// map or null after the name is recorded.
		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "美团网");
		}

		return result;
	}
	
	/**
	 * 拉手网订票
	 * @throws Exception 
	 */
	public static Map<String, Object> bookLashouMovieTicket(Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002028")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		final String[] channelName = { "ticket_book_channelname", "拉手网" };

		// Nine names with a single plain seat entry.
		final String[] araName = { "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"ticket_book_number", "ticket_book_password",
				"ticket_book_takeadd" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;
		Map<String, Object> result = parseArgs(scene, araName, "15002028", "23251400",
				appName, callbackParamsMap, "ticket_book_", null, pubMap, "",
				"拉手网电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);
		if (result != null) {
			return result;
		}
		final String[] araName1 = { "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"ticket_book_number", "ticket_book_password",
				"ticket_book_ordernum", "ticket_book_verifycode",
				"ticket_book_takeadd" };

		// Only the second template gets the head-and-tail seat row, in the twelfth slot.
		guideRules = new String[][] { { "seat_arr",
				"format$<head=排><tail=座>" } };
		setDefaultInfos = null;
		filterRules = null;
		result = parseArgs(scene, araName1, "15002028", "30061053", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"拉手网电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);
		// Reached after templates "23251400" and "30061053" have run. Only a null from the second
		// leads to the name write.
		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "拉手网");
		}

		return result;
	}

	/**
	 * 中影UL订票
	 * @throws Exception 
	 */
	public static Map<String, Object> bookZhongyingMovieTicket(
			Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002029")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		final String[] channelName = { "ticket_book_channelname", "中影UL" };

		// Eight names with no seat or room. ordernum and password lead, and warning closes the
		// list.
		final String[] araName = { "ticket_book_ordernum", "ticket_book_password",
				"ticket_book_movie", "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time",
				"ticket_book_number", "ticket_book_warning" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		Map<String, Object> result = parseArgs(scene, araName, "15002029", "24011732",
				appName, callbackParamsMap, "ticket_book_", null, pubMap, "",
				"中影UL电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		// One template, "24011732". A null result records the channel literal and the same null is
		// returned.
		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "中影UL");
		}

		return result;
	}

	/**
	 * 网易科技订票
	 * @throws Exception 
	 */
	public static Map<String, Object> bookWangyiMovieTicket(Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002030")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		final String[] channelName = { "ticket_book_channelname", "网易科技" };

		// Eight names in an unusual order: theatrename, takeadd and verifycode come before room
		// and movie.
		final String[] araName = { "ticket_book_theatrename",
				"ticket_book_takeadd", "ticket_book_verifycode",
				"ticket_book_room", "ticket_book_movie", "ticket_book_date",
				"ticket_book_time", "ticket_book_seat_arr" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		Map<String, Object> result = parseArgs(scene, araName, "15002030", "42152020",
				appName, callbackParamsMap, "ticket_book_", null, pubMap, "",
				"网易科技电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "网易科技");
		}

		return result;
	}

	/**
	 * 票时代订票
	 */
	public static Map<String, Object> bookPiaoshidaiMovieTicket(
			Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002031")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		final String[] channelName = { "ticket_book_channelname", "票时代" };

		// Fourteen names: the schedule block, five seat slots, then password, warning, takeadd and
		// phone_service.
		final String[] araName = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"ticket_book_password", "ticket_book_warning",
				"ticket_book_takeadd", "ticket_book_phone_service" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		Map<String, Object> result = parseArgs(scene, araName, "15002031", "24301349",
				appName, callbackParamsMap, "ticket_book_", null, pubMap, "",
				"票时代电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "票时代");
		}

		return result;
	}

	/**
	 * 百度糯米订票
	 * @throws Exception 
	 */
	public static Map<String, Object> bookBaiduNuomiMovieTicket(Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002033")) {
			callbackParamsMap.put("~", "true");
			return null;
		}

		final String[] channelName = { "ticket_book_channelname", "百度糯米" };

		// ordernum and serialnum are both '*'-prefixed, and verifycode is plain.
		final String[] araName = { "*ticket_book_ordernum", "*ticket_book_serialnum",
				"ticket_book_verifycode", "ticket_book_takeadd",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		Map<String, Object> result = parseArgs(scene, araName, "15002033", "42152001",
				appName, callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}

		// serialnum is plain and verifycode carries '*'. This is the reverse of the first list.
		final String[] araName1 = { "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_serialnum",
				"*ticket_book_verifycode", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName1, "15002033", "25151450", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}

		// araName1 without verifycode, for template "25151525".
		final String[] araName2 = { "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_serialnum",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName2, "15002033", "25151525", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}

		// The password-led list with no serialnum or verifycode.
		final String[] araName3 = { "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		// Maps takeadd to a pattern naming two alternatives split by '|'. It is passed in the
		// eighth slot for template "26151006" only.
		Map<String,String> takeKeyMap = new HashMap<String,String>();
		takeKeyMap.put("ticket_book_takeadd", "取票码|流水号");  //主要值为ticket_book_takeadd

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene,araName3,"15002033","26151006",appName,callbackParamsMap,"ticket_book_",takeKeyMap,pubMap,"",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,channelName);

		if (result != null) {
			return result;
		}
		// Six names with no seat or room. takeadd leads.
		final String[] araName4 = { "ticket_book_takeadd",
				"ticket_book_password", "ticket_book_theatrename",
				"ticket_book_movie", "ticket_book_date", "ticket_book_time" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName4, "15002033", "27241546", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}
		// serialnum, password and takeadd lead, followed by the full schedule and seat block.
		final String[] araName5 = { "ticket_book_serialnum",
				"ticket_book_password", "ticket_book_takeadd",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName5, "15002033", "34191612", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}
		// Seven names with no seat or room, ordernum and verifycode first.
		final String[] araName6 = { "ticket_book_ordernum",
				"ticket_book_verifycode", "ticket_book_takeadd",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_date", "ticket_book_time" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName6, "15002033", "36231123", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"百度糯米电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);

		if (result != null) {
			return result;
		}
		// warning appears after takeadd, which only this list in the method has.
		final String[] araName7 = {"ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_warning",
				"ticket_book_date","ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		guideRules = null;
		setDefaultInfos = null;
		filterRules = null;

		result = parseArgs(scene, araName7, "15002033", "38071516", appName, callbackParamsMap,
				"ticket_book_", null, pubMap, "", "百度糯米电影票订票",
				guideRules, setDefaultInfos, filterRules, channelName);

		// Reached after all eight templates have run. A null from the last one records the channel
		// literal.
		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "百度糯米");
		}

		return result;
	}

	// Handlers that match cinema ticket booking messages of specific channels, trying each
	// template in turn; when none matches, the channel's name is recorded under "@CORP_NAME".
	
	public static Map<String, Object> bookMaiZuoTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		// scene_code is used both for the isSceneBreak check and as parseArgs's third argument in
		// every call.
		String scene_code = "15002009";
		if(isSceneBreak(params,scene_code)){
			smsSdk4Local.put("~", "true");
			return null;
		}

		String[] channelname = {"ticket_book_channelname","卖座网"};
		
		// 13291711
		String code = "13291711"; // 源模板
		String key = "ticket_book_";
		String kw = "卖座网电影票订票"; // 关键字
		String type = "";
		// tempCode stays null and is passed in parseArgs's eighth slot, so every call in this
		// method receives a null there.
		String tempCode = null;
		// Thirteen names ending in a '*'-prefixed warning. ss9 below is the same list with warning
		// unprefixed.
		String[] ss = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_takeadd",
				"*ticket_book_warning" };
		String[][] nes = null;
		String[][] pre = null;
		String[][] repStrs = null;
		ret = parseArgs(scenario_code, ss, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre, nes, repStrs,channelname);
		if (ret != null) {
			return ret;
		}

		// 13300939
		code = "13300939"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// A single plain seat entry, with ordernum between password and takeadd.
		String[] ss1 = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_ordernum",
				"ticket_book_takeadd" };
		String[][] nes1 = null;
		String[][] pre1 = null;
		String[][] repStrs1 = null;
		ret = parseArgs(scenario_code, ss1, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre1, nes1, repStrs1,channelname);
		if (ret != null) {
			return ret;
		}

		// 30031439
		code = "30031439"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		String[] ss2 = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_takeadd",
				"ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_warning" };
		String[][] nes2 = null;
		String[][] pre2 = null;
		String[][] repStrs2 = null;
		ret = parseArgs(scenario_code, ss2, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre2, nes2, repStrs2,channelname);
		if (ret != null) {
			return ret;
		}

		// 40061617
		code = "40061617"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// Five names with no time or movie: number first and phone_service last.
		String[] ss3 = { "ticket_book_number", "ticket_book_date",
				"ticket_book_password", "ticket_book_theatrename",
				"ticket_book_phone_service" };
		String[][] nes3 = null;
		String[][] pre3 = null;
		String[][] repStrs3 = null;
		ret = parseArgs(scenario_code, ss3, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre3, nes3, repStrs3,channelname);
		if (ret != null) {
			return ret;
		}

		// 20031120
		code = "20031120"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// ss1 without ordernum, for template "20031120".
		String[] ss5 = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_takeadd" };
		String[][] nes5 = null;
		String[][] pre5 = null;
		String[][] repStrs5 = null;
		ret = parseArgs(scenario_code, ss5, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre5, nes5, repStrs5,channelname);
		if (ret != null) {
			return ret;
		}
		
		// 30021220
		code = "30021220"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// Five names: number, warning and date lead, then password and takeadd.
		String[] ss6 = { "ticket_book_number", "ticket_book_warning",
				"ticket_book_date", "ticket_book_password",
				"ticket_book_takeadd" };
		String[][] nes6 = null;
		String[][] pre6 = null;
		String[][] repStrs6 = null;
		ret = parseArgs(scenario_code, ss6, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre6, nes6, repStrs6,channelname);
		if (ret != null) {
			return ret;
		}
		
		// 30231506
		code = "30231506"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// takeadd is '*'-prefixed and ad_content_arr closes the list.
		String[] ss7 = { "ticket_book_number", "ticket_book_warning",
				"ticket_book_date", "ticket_book_password",
				"ticket_book_theatrename", "*ticket_book_takeadd",
				"ticket_book_ad_content_arr" };
		String[][] nes7 = null;
		String[][] pre7 = null;
		String[][] repStrs7 = null;
		ret = parseArgs(scenario_code, ss7, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre7, nes7, repStrs7,channelname);
		if (ret != null) {
			return ret;
		}
		
		// 32170921
		code = "32170921"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// serialnum and verifycode replace password.
		String[] ss8 = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_takeadd" };
		String[][] nes8 = null;
		String[][] pre8 = null;
		String[][] repStrs8 = null;
		ret = parseArgs(scenario_code, ss8, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre8, nes8, repStrs8,channelname);
		if (ret != null) {
			return ret;
		}

		// 35181625
		code = "35181625"; // 源模版
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// This is ss with warning unprefixed. ss runs first, so it gets the first attempt on
		// messages that fit both.
		String[] ss9 = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_takeadd",
				"ticket_book_warning" };
		String[][] nes9 = null;
		String[][] pre9 = null;
		String[][] repStrs9 = null;
		ret = parseArgs(scenario_code, ss9, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre9, nes9, repStrs9,channelname);
		if (ret != null) {
			return ret;
		}

		smsSdk4Local.put("@CORP_NAME", "卖座网");

		// ret is always null here, because every non-null result has already been returned.
		return ret;
	}
	
	public static Map<String, Object> bookLaLaTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		String scene_code = "15002010";
		if(isSceneBreak(params,scene_code)){
			smsSdk4Local.put("~", "true");
			return null;
		}

		String[] channelname = {"ticket_book_channelname","票啦啦"};
		
		String code = "40061619"; // 源模板
		String key = "ticket_book_";
		String kw = "票啦啦电影票订票"; // 关键字
		String type = "";
		String tempCode = null;
		String[] ss = { "ticket_book_theatrename", "ticket_book_number",
				"ticket_book_date", "ticket_book_password",
				"ticket_book_phone_service" };
		String[][] nes = null;
		String[][] pre = null;
		String[][] repStrs = null;
		ret = parseArgs(scenario_code, ss, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre, nes, repStrs,channelname);
		if (ret != null) {
			return ret;
		}

		code = "37121617"; // 源模板
		key = "ticket_book_";
		kw = "票啦啦电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// Carries both date and "ticket_book_date#", and adds takeadd in place of phone_service.
		String[] ss1 = { "ticket_book_theatrename", "ticket_book_number",
				"ticket_book_date", "ticket_book_date#", "ticket_book_password",
				"ticket_book_takeadd" };
		String[][] nes1 = null;
		String[][] pre1 = null;
		String[][] repStrs1 = null;
		ret = parseArgs(scenario_code, ss1, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre1, nes1, repStrs1,channelname);
		if (ret != null) {
			return ret;
		}

		smsSdk4Local.put("@CORP_NAME", "票啦啦");

		return ret;
	}
	
	/**
	 * Eight templates in sequence: 40061640, 40061642, 40061644, 40061645, 40061646, 27071123,
	 * 34171110, 42201009, each returning on the first non-null map.
	 */
	public static Map<String, Object> bookKouMovieTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		String scene_code = "15002011";
		if(isSceneBreak(params,scene_code)){
			smsSdk4Local.put("~", "true");
			return null;
		}

		String[] channelname = {"ticket_book_channelname","抠电影"};
		
		String code = "40061640"; // 源模板
		String key = "ticket_book_";
		String kw = "抠电影电影票订票"; // 关键字
		String type = "";
		String tempCode = null;
		// verifycode and takeadd lead and ordernum is '*'-prefixed. warning and phone_service
		// carry '*', and ad_content_arr is plain.
		String[] ss = { "ticket_book_verifycode", "ticket_book_takeadd",
				"*ticket_book_ordernum", "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_warning", "*ticket_book_phone_service",
				"ticket_book_ad_content_arr" };
		String[][] nes = null;
		String[][] pre = null;
		String[][] repStrs = null;
		ret = parseArgs(scenario_code, ss, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre, nes, repStrs,channelname);
		if (ret != null) {
			return ret;
		}

		code = "40061642"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// ordernum is plain and first here, and there is no warning entry.
		String[] ss1 = { "ticket_book_ordernum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_phone_service", "ticket_book_ad_content_arr" };
		String[][] nes1 = null;
		String[][] pre1 = null;
		String[][] repStrs1 = null;
		ret = parseArgs(scenario_code, ss1, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre1, nes1, repStrs1,channelname);
		if (ret != null) {
			return ret;
		}

		code = "40061644"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// ss1 with a '*'-prefixed warning inserted before phone_service.
		String[] ss2 = { "ticket_book_ordernum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_warning", "*ticket_book_phone_service",
				"ticket_book_ad_content_arr" };
		String[][] nes2 = null;
		String[][] pre2 = null;
		String[][] repStrs2 = null;
		ret = parseArgs(scenario_code, ss2, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre2, nes2, repStrs2,channelname);
		if (ret != null) {
			return ret;
		}

		code = "40061645"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// The theatre, movie, room and seat block leads, and date and time follow the seats.
		String[] ss3 = { "ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"ticket_book_date", "ticket_book_time",
				"ticket_book_password", "ticket_book_verifycode",
				"ticket_book_takeadd", "*ticket_book_phone_service",
				"ticket_book_ad_content_arr" };
		String[][] nes3 = null;
		String[][] pre3 = null;
		String[][] repStrs3 = null;
		ret = parseArgs(scenario_code, ss3, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre3, nes3, repStrs3,channelname);
		if (ret != null) {
			return ret;
		}

		code = "40061646"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// serialnum takes ordernum's place in the ss2 layout.
		String[] ss4 = { "ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_theatrename",
				"ticket_book_date", "ticket_book_time", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_warning", "*ticket_book_phone_service",
				"ticket_book_ad_content_arr" };
		String[][] nes4 = null;
		String[][] pre4 = null;
		String[][] repStrs4 = null;
		ret = parseArgs(scenario_code, ss4, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre4, nes4, repStrs4,channelname);
		if (ret != null) {
			return ret;
		}

		code = "27071123"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		String[] ss5 = { "ticket_book_verifycode", "ticket_book_takeadd",
				"ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_warning",
				"ticket_book_ad_content_arr" };
		String[][] nes5 = null;
		String[][] pre5 = null;
		String[][] repStrs5 = null;
		ret = parseArgs(scenario_code, ss5, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre5, nes5, repStrs5,channelname);
		if (ret != null) {
			return ret;
		}

		code = "34171110"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// Nine names with a single plain seat entry and a plain phone_service.
		String[] ss6 = { "ticket_book_verifycode", "ticket_book_takeadd",
				"ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie", "ticket_book_room",
				"ticket_book_seat_arr", "ticket_book_phone_service" };
		String[][] nes6 = null;
		String[][] pre6 = null;
		String[][] repStrs6 = null;
		ret = parseArgs(scenario_code, ss6, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre6, nes6, repStrs6,channelname);
		if (ret != null) {
			return ret;
		}

		code = "42201009"; // 源模板
		key = "ticket_book_";
		kw = "抠电影电影票订票"; // 关键字
		type = "";
		tempCode = null;
		// serialnum and verifycode lead, and movie comes before date and time.
		String[] ss7 = { "ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_theatrename",
				"ticket_book_movie", "ticket_book_date", "ticket_book_time",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr" };
		String[][] nes7 = null;
		String[][] pre7 = null;
		String[][] repStrs7 = null;
		ret = parseArgs(scenario_code, ss7, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre7, nes7, repStrs7,channelname);
		if (ret != null) {
			return ret;
		}

		smsSdk4Local.put("@CORP_NAME", "抠电影");

		return ret;
	}

	// Parses movie ticket booking messages from several ticket channels.

	/**
     * 院线通电影票订票
     * */
    public static Map<String, Object> bookMovieTicketA(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	if (isSceneBreak(paramMap, "15002012")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "院线通"};
		Map<String, Object> objMap = null;
		String sceneId = "15002012";
		String prefix = "ticket_book_";
		String title ="院线通电影票订票";
		// Thirteen names for template "27071112". movie and number come first, and phonenum sits
		// before verifycode.
		String[] id_a = {"ticket_book_movie","ticket_book_number", "ticket_book_phonenum",
				"ticket_book_verifycode", "ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId = "27071112";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		if(objMap == null) {
			// phonenum leads and takeadd is added after theatrename, for template "23071113".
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
					// The same order as id_a1 but with one seat entry and no '*' repeats.
					String[] id_a3 = {"ticket_book_phonenum",
						"ticket_book_verifycode", "ticket_book_theatrename","ticket_book_takeadd", "ticket_book_date", "ticket_book_time","ticket_book_movie",
						"ticket_book_room",
					"ticket_book_seat_arr"};
					objMap = parseArgs(content, id_a3, sceneId, "23071115", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
					// Only the innermost null, after four templates, records the channel literal.
					// A hit at any level leaves objMap non-null for the return below.
					if(objMap == null) {
						dataMap.put("@CORP_NAME", "院线通");	
					}
				}
			}
		}
		return objMap;
	}
	/**
     * 金逸电影票订票
     * */
    public static Map<String, Object> bookMovieTicketB(Map<String, String> paramMap, String content, HashMap<String, String> dataMap)throws Exception {
    	if (isSceneBreak(paramMap, "15002013")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "金逸电影"};
		Map<String, Object> objMap = null;
		String sceneId = "15002013";
		String prefix = "ticket_book_";
		String title = "金逸电影电影票订票";
		// Fifteen names. password leads, and ordernum, verifycode and theatrename follow the seat
		// block.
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
		if (objMap == null) {
			// theatrename moves ahead of movie, ordernum and verifycode are dropped, and a
			// '*'-prefixed warning is added.
			String[] id_a1 = { "ticket_book_password", "ticket_book_date","ticket_book_time", "ticket_book_theatrename",
					"ticket_book_movie", "ticket_book_seat_arr","*ticket_book_seat_arr", "*ticket_book_seat_arr",
					"*ticket_book_seat_arr", "*ticket_book_seat_arr","ticket_book_number", "ticket_book_takeadd",
					"*ticket_book_warning","ticket_book_phone_service"};
			objMap = parseArgs(content, id_a1, sceneId, "40061649", appName, dataMap, prefix, null, paramMap, "",
					title, id_b, id_c, id_d,constKeys);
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
    	if (isSceneBreak(paramMap, "15002015")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "乐影网"};
		Map<String, Object> objMap = null;
		String sceneId = "15002015";
		String prefix = "ticket_book_";
		String title ="乐影网电影票订票";
		// Nine names with no seat or password. takeway and takeadd appear with phone_service and
		// ad_content_arr.
		String[] id_a = {"ticket_book_theatrename", "ticket_book_date", "ticket_book_time", "ticket_book_movie", 
				"ticket_book_number", "ticket_book_takeway", "ticket_book_takeadd", "ticket_book_phone_service" ,"ticket_book_ad_content_arr"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId ="42121645";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		if(objMap == null) {
			// id_a1 and id_a2 hold the same seven names in different orders and go to templates
			// "14041222" and "42121903".
			String[] id_a1 = {"ticket_book_movie", "ticket_book_number", "ticket_book_theatrename", "ticket_book_password" ,
					"ticket_book_date", "ticket_book_time", "ticket_book_warning" };
			objMap = parseArgs(content, id_a1, sceneId, "14041222", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			if(objMap == null) {
				String[] id_a2 = {"ticket_book_movie", "ticket_book_number", "ticket_book_theatrename", "ticket_book_date",
					"ticket_book_time", "ticket_book_password" , "ticket_book_warning" };
				objMap = parseArgs(content, id_a2, sceneId, "42121903", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
				if(objMap == null) {
					// The first list in this method with a seat block, led by serialnum and
					// verifycode.
					String[] id_a3 = {"ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_theatrename",
						"ticket_book_date", "ticket_book_time", "ticket_book_movie",
						"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr"};
					objMap = parseArgs(content, id_a3, sceneId, "32162134", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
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
    	if (isSceneBreak(paramMap, "15002016")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "星美电影"};
		Map<String, Object> objMap = null;
		String sceneId = "15002016";
		String prefix = "ticket_book_";
		String title ="星美电影电影票订票";
		// room comes right after theatrename, and the list ends with serialnum, verifycode,
		// takeadd and add.
		String[] id_a = {"ticket_book_theatrename", "ticket_book_room", "ticket_book_date", "ticket_book_time", "ticket_book_movie", 
				"ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "ticket_book_serialnum", "ticket_book_verifycode", "ticket_book_takeadd", "ticket_book_add"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId = "27071128";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		if(objMap == null) {
			// room follows movie, and there is no takeadd or add.
			String[] id_a1 = {"ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time","ticket_book_movie", "ticket_book_room", "ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", 
				"*ticket_book_seat_arr","*ticket_book_seat_arr", "ticket_book_serialnum", "ticket_book_verifycode"};
			objMap = parseArgs(content, id_a1, sceneId, "27071129", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
			if(objMap == null) {
				// The room-first order of id_a, with ordernum in place of serialnum.
				String[] a3_  =  {"ticket_book_theatrename", "ticket_book_room", "ticket_book_date", "ticket_book_time",
						"ticket_book_movie","ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", "*ticket_book_seat_arr", 
						"ticket_book_ordernum", "ticket_book_verifycode", "ticket_book_takeadd"};
				objMap = parseArgs(content, a3_, sceneId, "41271433", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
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
    	if (isSceneBreak(paramMap, "15002019")) {
			dataMap.put("~", "true");
			return null;
		}
    	String[] constKeys = new String[]{"ticket_book_channelname", "恒大影城"};
		Map<String, Object> objMap = null;
		String sceneId = "15002019";
		String prefix = "ticket_book_";
		String title ="恒大影城电影票订票";
		// Six names with no seat or room, for template "14091215".
		String[] id_a = { "ticket_book_theatrename", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie","ticket_book_number","ticket_book_password"};
		String[][] id_b = null;
		String[][] id_c = null;
		String[][] id_d = null;
		String temId ="14091215";
		objMap = parseArgs(content, id_a, sceneId, temId, appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
		if(objMap == null) {
			// id_a without theatrename, with movie moved first, for template "14091212".
			String[] id_a1 = {"ticket_book_movie","ticket_book_date", "ticket_book_time",
				"ticket_book_number","ticket_book_password"};
			objMap = parseArgs(content, id_a1, sceneId, "14091212", appName, dataMap,prefix, null, paramMap,"",title,id_b,id_c,id_d,constKeys);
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
  		// Any exception from a channel method, or a NullPointerException from a null paramMap, is
  		// caught below. The search then ends with null and the remaining channels are skipped.
  		try{
  			// Read on every call, so the app name passed to later cm and parseArgs calls always
  			// reflects the current paramMap.
  			appName = paramMap.get("classEndName");
  			if(appName==null){
  				appName = "duoqu";
  			}
  			// Both static names hold the same value from here on. Channel methods calling cm read
  			// una, and those calling parseArgs read appName.
  			una = appName;
  			Map<String, Object> resultMap = new HashMap<String, Object>();
  			// The same dataMap goes to every channel. Each failing channel overwrites
  			// "@CORP_NAME", so after a full miss the entry holds the literal of the last channel
  			// that wrote it.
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
  			
  			// The argument order matches bookMovieTicket's signature: params map first, message
  			// second, result map third.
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
  			
  			// A non-null map is returned only if isValid accepts it. Otherwise the next channel
  			// runs with whatever "~" and "@CORP_NAME" entries are already in dataMap.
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

  			// Channels are tried strictly in this order, so a message that several channels could
  			// parse is claimed by the earliest one.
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

  			// From here the handlers take the same three arguments under different parameter
  			// names, but the params map, message and result map still arrive in that order.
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
				// The stack trace is printed and the exception is not rethrown, so callers see
				// only the null return below.
				e.printStackTrace();
			}
			// Reached after the last channel's result fails isValid, or after an exception.
			return null;
		}
  	
	/**
	 * Every channel method calls this first, or right after its keyword test, with its own scene
	 * id. A true result makes the caller write "~" and return null without trying any template.
	 */
	static boolean isSceneBreak(Map<String, String> params, String targetSceneId) {
		return ParseUtilCommon.sameSceneBreak(params, targetSceneId);
	}

	/**
	 * Forwards all five arguments unchanged to ParseUtilCommon.toReplays. replySmsContentIdValue
	 * is an int and the other arguments are passed as they come.
	 */
	public static void toReplays(Map<String, Object> paramMap, String template_id,
			int replySmsContentIdValue, String prefix, String init_id_value) {
		ParseUtilCommon.toReplays(paramMap, template_id, replySmsContentIdValue,
				prefix, init_id_value);
	}
}
