package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TicketBookChannels{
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
	private static final String LAN_TICKET_BOOK_ = "ticket_book_";
	private static final String LAN_TICKET_BOOK_CHANNELNAME = "ticket_book_channelname";
	private static final String LAN_TICKET_BOOK_TEMPLATE_NAME = "百度电影票订票";
	private static final String PLAT_TICKET = "15002025";
	private static final String LAN_TICKET_BOOK_TEMP_42151956 = "42151956";
	private static final String NAME_BAIDU = "百度";
	private static final String LAN_TICKET_BOOK_TEMP_24101003 = "24101003";


	private static final String LAN_TICKET_BOOK_TEMP_42152019 = "42152019";

	private static final String LAN_TICKET_BOOK_TEMP_24101050 = "24101050";

	private static final String LAN_TICKET_BOOK_TEMP_42152000 = "42152000";

	private static final String LAN_TICKET_BOOK_TEMP_24101105 = "24101105";

	private static final String LAN_TICKET_BOOK_TEMP_24101118 = "24101118";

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
	 * Shared static field passed into every parseArgs call; it is never set in this class, so
	 * callers must assign it before bookMovieTicket if a value is needed.
	 */
	public static String appName;


	/**
	 * Tries a fixed sequence of ticket-booking templates against the matched keys and returns the
	 * first non-null result from parseArgs. A null return means either the scene check stopped the
	 * run or no template matched; in both cases phoneNums is written to, so it must be a mutable
	 * map and not null.
	 */
	public static Map<String,Object> bookMovieTicket(Map<String,String> matchedKeys,
			String businessType, HashMap<String, String> phoneNums) throws Exception{

		// isSceneBreak is checked before any template is tried; when it holds, "~" is set to
		// "true" in phoneNums and null is returned, so none of the template parses and no company
		// name are recorded.
		if(isSceneBreak(matchedKeys, PLAT_TICKET)){
			phoneNums.put("~", "true");
			return null; 
		}
		// The same channel pair, the channel-name key and NAME_BAIDU, is passed to every template
		// call, so all templates report the same channel.
		String[] channelSet = new String[]{LAN_TICKET_BOOK_CHANNELNAME,NAME_BAIDU};

		// templates are tried in turn; the first one that matches wins
		String[] keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		// arrayKeys maps a key to the separator used for its value; here the room value is given
		// as "[,]", while later templates pass "\\," for the room. Both strings read as a comma
		// for regex use, so changing one form changes only the templates that use it.
		Map<String,String> arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "[,]");
		Map<String,Object> ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42151956, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}
		
		keys =  new String[]{LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_NUMBER,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		// Passes null for arrayKeys, so the room key gets no separator entry for this template,
		// unlike most of the others.
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101003, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		keys =  new String[]{LAN_TICKET_BOOK_SERIAL_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_DATE,
				LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		// A new map is built for each template rather than reused, so any entries parseArgs adds
		// for one template do not carry over into the next.
		arrayKeys = new HashMap<>();
		arrayKeys.put(LAN_TICKET_BOOK_ROOM, "\\,");
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152019, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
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
				LAN_TICKET_BOOK_TEMP_24101050, appName, phoneNums, LAN_TICKET_BOOK_, arrayKeys, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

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

		// This key list has no theatre-name key, so this template can match messages without one;
		// it also passes null for arrayKeys.
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_ROOM,LAN_TICKET_BOOK_SEAT_ARR,"*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR, "*"+LAN_TICKET_BOOK_SEAT_ARR};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101206, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// A shorter list with no room or seat keys and a different key order; keys are given in
		// the order this template expects them, so reordering them changes what is matched.
		keys =  new String[]{LAN_TICKET_BOOK_ORDER_NUM,LAN_TICKET_BOOK_VERIFYCODE,LAN_TICKET_BOOK_TAKEADD,
				LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_42152037, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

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

		// Here the seat key appears once with no starred repeats, and the number, password and
		// pick-up address keys come last.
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

		// No seat, room or number keys in this template; only theatre, date, time, movie, password
		// and pick-up address.
		keys =  new String[]{LAN_TICKET_BOOK_THEATRENAME,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_TAKEADD};
		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101659, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// The pick-up address key comes first in this list, before the password.
		keys =  new String[]{LAN_TICKET_BOOK_TAKEADD,LAN_TICKET_BOOK_PASSWORD,LAN_TICKET_BOOK_THEATRENAME,
				LAN_TICKET_BOOK_MOVIE,LAN_TICKET_BOOK_DATE,LAN_TICKET_BOOK_TIME};

		ret = parseArgs(businessType, keys, PLAT_TICKET, 
				LAN_TICKET_BOOK_TEMP_24101715, appName, phoneNums, LAN_TICKET_BOOK_, null, matchedKeys, "",
				LAN_TICKET_BOOK_TEMPLATE_NAME,null,null,null,
				channelSet);
		if(ret!=null){
			return ret;
		}

		// The serial number key carries a "*" prefix here, the same marker the repeated seat keys
		// use, unlike the plain serial number key in earlier templates.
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

		// This key list is the same as the one given earlier for 24101003, but with a different
		// template id, so both are tried and the earlier one is tried first.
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
}
