package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Handlers that match cinema ticket booking messages of specific channels, trying each
// template in turn; when none matches, the channel's name is recorded under "@CORP_NAME".
public class TicketBookChannels {
	
	/**
	 * Shared by every handler in this class and passed unchanged to each parseArgs call; it starts
	 * as null and nothing in this class assigns it, so callers must set it beforehand if parseArgs
	 * needs a value.
	 */
	public static String appName = null;
	
	/**
	 * Tries the templates of this channel in a fixed order and returns the first non-null result.
	 * Moving a block earlier lets its template win over later ones that could match the same
	 * message.
	 */
	public static Map<String, Object> bookMaiZuoTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		String scene_code = "15002009";
		// When the scene check says to stop, the "~" flag is set in smsSdk4Local and null is
		// returned before any template is tried, so a null return here is not proof that no
		// template matched.
		if(isSceneBreak(params,scene_code)){
			smsSdk4Local.put("~", "true");
			return null;
		}

		// The field name and the channel name, passed to every template attempt below so each
		// match carries the same channel.
		String[] channelname = {"ticket_book_channelname","卖座网"};
		
		// 13291711
		String code = "13291711"; // 源模板
		String key = "ticket_book_";
		String kw = "卖座网电影票订票"; // 关键字
		String type = "";
		String tempCode = null;
		// The names are passed in this order, and the repeated "*ticket_book_seat_arr" entries
		// make up its length. Reordering, adding or removing an entry changes what parseArgs
		// receives for this template even when the set of names stays the same.
		String[] ss = { "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "ticket_book_number",
				"ticket_book_password", "ticket_book_takeadd",
				"*ticket_book_warning" };
		// These three are always null for this template; they are passed to parseArgs as they
		// stand.
		String[][] nes = null;
		String[][] pre = null;
		String[][] repStrs = null;
		ret = parseArgs(scenario_code, ss, scene_code, code, appName, smsSdk4Local,
				key, tempCode, params, type, kw, pre, nes, repStrs,channelname);
		// The first template that yields a result ends the search; the blocks below are tried only
		// while ret is still null.
		if (ret != null) {
			return ret;
		}

		// 13300939
		code = "13300939"; // 源模板
		key = "ticket_book_";
		kw = "卖座网电影票订票"; // 关键字
		type = "";
		tempCode = null;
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
		// This list begins with the order number and ends with "ticket_book_ad_content_arr",
		// unlike the date-first lists above.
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

		// Reached only when every template above returned null, so the channel name is recorded as
		// a fallback and the method still returns null to the caller.
		smsSdk4Local.put("@CORP_NAME", "卖座网");

		// ret is always null at this point, because every non-null result has already been
		// returned.
		return ret;
	}
	
	/**
	 * Same flow as bookMaiZuoTicket with its own scene code, channel name and two templates, which
	 * are tried in order.
	 */
	public static Map<String, Object> bookLaLaTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		String scene_code = "15002010";
		// A true check sets the "~" flag and returns null before either template is tried.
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
		// "ticket_book_date" appears twice here, the second time as "ticket_book_date#"; both
		// entries are passed as they stand.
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

		// Recorded only when neither template matched; the method still returns null.
		smsSdk4Local.put("@CORP_NAME", "票啦啦");

		return ret;
	}
	
	/**
	 * Same flow as the other handlers, with eight templates for this channel tried in the order
	 * written.
	 */
	public static Map<String, Object> bookKouMovieTicket(Map<String, String> params, String scenario_code,
			HashMap<String, String> smsSdk4Local) throws Exception{
		
		Map<String, Object> ret = null;
		String scene_code = "15002011";
		// A true check sets the "~" flag and returns null before any template is tried.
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
		// Here the verify code and pickup entries come first, and each list ends with
		// "ticket_book_ad_content_arr", except the one for template 34171110 and the last one,
		// 42201009.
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
		// Its names match the previous template apart from leading with the order number and
		// having no "*ticket_book_warning", so which one is tried first decides the result
		// whenever both could match.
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
		// Differs from template 40061644 mainly by starting with "ticket_book_serialnum" instead
		// of "ticket_book_ordernum".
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
		// A shorter list with a single seat entry and no advertising field, tried only after the
		// longer templates above have failed.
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
		// Tried last for this channel; it has no warning, service phone or advertising entry.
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

		// Recorded only after all eight templates returned null; ret is still null when it is
		// returned below.
		smsSdk4Local.put("@CORP_NAME", "抠电影");

		return ret;
	}
}
