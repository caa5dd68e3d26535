package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method tries a fixed series of parseArgs templates for one channel, stops at the first
 * non-null result, and returns it. When every template fails it returns null, and the callback map
 * has been updated for the caller.
 */
public class TicketBookChannels {

    /**
     * Shared static value passed into every parseArgs call. It must be set before any booking
     * method runs, or null is passed through.
     */
    public static String appName;
    
	/**
	 * 美团网电影票订票
	 */
	public static Map<String, Object> bookMeituanMovieTicket(Map<String, String> pubMap, String scene,
			HashMap<String, String> callbackParamsMap) throws Exception {

		// 特殊短信场景过滤
		if (isSceneBreak(pubMap, "15002026")) {
			// The "~" flag tells the caller this message was skipped on purpose by the scene
			// filter. That separates it from a message that simply did not match any template,
			// where "@CORP_NAME" is set instead.
			callbackParamsMap.put("~", "true");
			return null;
		}

		// The pair is key then value. It is passed to every attempt in this method, so each match
		// is tagged with the same channel name.
		final String[] channelName = { "ticket_book_channelname", "美团网" };

		// The order of names follows the order of fields this template expects. The "*" prefix
		// marks an entry that is treated differently from the plain names, such as the repeated
		// seat entries. Reordering or removing entries changes what the template extracts.
		final String[] araName = { "*ticket_book_serialnum", "ticket_book_verifycode",
				"ticket_book_takeadd", "ticket_book_date", "ticket_book_time",
				"ticket_book_theatrename", "ticket_book_movie",
				"ticket_book_room", "ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_ordernum", "*ticket_book_add" };

		String[][] guideRules = null;
		String[][] setDefaultInfos = null;
		String[][] filterRules = null;

		// The third and fourth arguments identify the scene and the template. Only the template id
		// changes between attempts within this method.
		Map<String, Object> result = parseArgs(scene,araName,"15002026","36281218",appName,callbackParamsMap,"ticket_book_",
				null, pubMap, "", "美团网电影票订票", guideRules, setDefaultInfos,filterRules,channelName);
		// A non-null result ends the search, so earlier templates take priority over later ones
		// when more than one could match.
		if (result != null) {
			return result;
		}

		// This fallback template has no serial number, verify code, take address, date, time or
		// theatre fields. It is tried only after the fuller layout fails.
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

		// This is the same layout as the first template, but with ticket_book_password in place of
		// ticket_book_verifycode.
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

		// This is a variant that starts with an unmarked order number and drops the serial number.
		// It is the last attempt for this channel.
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
		// "@CORP_NAME" is recorded only when every template has failed. Successful results leave
		// the callback map without it.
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

		// Only this second Lashou attempt passes a guide rule. It formats seat_arr with the head
		// "排" and the tail "座". The first attempt sends null rules, so seat text goes through
		// without this formatting.
		guideRules = new String[][] { { "seat_arr",
				"format$<head=排><tail=座>" } };
		// These are reset explicitly so that values left from the earlier attempt cannot leak into
		// this call.
		setDefaultInfos = null;
		filterRules = null;
		result = parseArgs(scene, araName1, "15002028", "30061053", appName,
				callbackParamsMap, "ticket_book_", null, pubMap, "",
				"拉手网电影票订票", guideRules, setDefaultInfos, filterRules,
				channelName);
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

		// This channel has a single template. A mismatch goes straight to the "@CORP_NAME"
		// fallback.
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

		// Baidu Nuomi has eight templates, tried in the order written. New layouts should be
		// inserted according to which earlier template might otherwise claim the message first.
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

		final String[] araName1 = { "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_serialnum",
				"*ticket_book_verifycode", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		// Each attempt resets the shared rule variables to null before the call, so every template
		// runs with no guide, default or filter rules.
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

		final String[] araName3 = { "ticket_book_password",
				"ticket_book_takeadd", "ticket_book_date",
				"ticket_book_time", "ticket_book_movie",
				"ticket_book_theatrename", "ticket_book_room",
				"ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr", "*ticket_book_seat_arr",
				"*ticket_book_seat_arr" };

		// This is the only attempt that passes a key map instead of null. It maps
		// ticket_book_takeadd to the alternatives "取票码|流水号", so either label in the message fills
		// that single field.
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
		// This is a short template with no room or seat fields, for messages that carry only the
		// pickup and showing details.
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
		// This is the only Nuomi template that includes ticket_book_warning. It is the final
		// attempt before the "@CORP_NAME" fallback.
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

		if (result == null) {
			callbackParamsMap.put("@CORP_NAME", "百度糯米");
		}

		return result;
	}

}
