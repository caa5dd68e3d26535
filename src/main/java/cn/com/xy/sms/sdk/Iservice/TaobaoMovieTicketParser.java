/*
 * Extracts movie-ticket booking fields from a message text by trying a long, fixed sequence of
 * templates and keeping the first attempt that returns a non-null map. parseFuncMessage is the
 * entry point. It stores classEndName from the business map, runs the production-scene parser, and
 * then runs the test-scene parser if the first result fails isValid. Every template attempt goes
 * through parseFields, which forwards its arguments unchanged to ParseUtilCommon.cm, and a null
 * result means the next template is tried. Four keyword flags are computed once from the message
 * and gate some of the attempts. dataMap is shared by both parsers, which write marker entries
 * into it when a scene is skipped or every template fails.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and is used without instances, so every call shares the single
 * classEndName field.
 */
public class TaobaoMovieTicketParser {
	/**
	 * Set by parseFuncMessage from the business map, with a fixed default when the key is absent,
	 * and passed into every parseFields call. The two scene parsers read it but never assign it.
	 * Calling them directly, without parseFuncMessage, passes null or whatever value the last
	 * entry-point call left.
	 */
	public static String classEndName;

	/**
	 * Varargs pass-through. Callers pass a fixed positional list: message, template array, scene
	 * id, template id, classEndName, dataMap, field prefix, extra-field map, business, an empty
	 * string, a title literal, range, regex and index tables, and a channel-name pair.
	 * ParseUtilCommon.cm interprets the list, and every caller here treats null from it as a
	 * failed match.
	 */
	public static Map<String, Object> parseFields(Object... params)
			throws Exception {
		return ParseUtilCommon.cm(params);
	}

	private static boolean isValidMsg(String msg, String keyword, String exceptk) {
		return ParseUtilCommon.isValidMsg(msg, keyword, exceptk);
	}

	/**
	 * Builds the keyword flags. keyword may hold more than one term joined by separte, for which
	 * callers pass a comma, and exceptk is the exclusion text, which every caller here leaves
	 * empty.
	 */
	private static boolean isValidMsg(String msg, String keyword,
			String exceptk, String separte) {
		return ParseUtilCommon.isValidMsg(msg, keyword, exceptk, separte);
	}

	/**
	 * Decides whether parseFuncMessage accepts a parser's result. A map that fails this check
	 * sends parseFuncMessage on to the next parser.
	 */
	private static boolean isValid(Map<String, Object> matchDataMap) {
		return ParseUtilCommon.isValid(matchDataMap);
	}

	/**
	 * Reads the flag stored under key in the map built by parseTaobaoTicket, where each value is a
	 * one-element array holding the text form of a boolean.
	 */
	private static boolean isValidMatch(Map<String, String[]> xmlMap, String key) {
		return ParseUtilCommon.isValidMatch(xmlMap, key);
	}

	/**
	 * netTickets
	 */
	public static Map<String, Object> parseTaobaoTicket(
			Map<String, String> business, String msg,
			HashMap<String, String> dataMap) throws Exception {
		// The flags are computed once from the raw message, before any template runs, so every
		// guarded attempt below sees the same four values. Each flag is stored as the text "true"
		// or "false" in a one-element array, because isValidMatch takes a map of String arrays.
		Map<String, String[]> xmlMap1 = new HashMap<String, String[]>();
		// The pickup flag gates the most attempts, five in all. Its keyword string holds two
		// comma-separated terms, and the comma separator is passed so both terms are considered.
		xmlMap1.put("k_qupiao", new String[] { ""
				+ isValidMsg(msg, ("\u53d6\u7968\u53f7,\u53d6\u7968\u7801"), "", ",") });
		xmlMap1.put("k_pingzheng",
				new String[] { "" + isValidMsg(msg, ("\u53d6\u7968\u51ed\u8bc1"), "", ",") });
		xmlMap1.put("k_duihuan",
				new String[] { "" + isValidMsg(msg, ("\u5151\u6362\u7801"), "", ",") });
		// Worked case: for a message that matches only this fourth keyword, the other three flags
		// are "false". The flow then skips the three flagged attempts near the top, tries template
		// 35231019, and only after that reaches the serial-number template guarded by this flag.
		xmlMap1.put("k_xuliehao",
				new String[] { "" + isValidMsg(msg, ("\u5e8f\u5217\u53f7"), "", ",") });

		// Stays null on both early branches, so in those cases the method returns null after only
		// writing a marker into dataMap.
		Map<String, Object> matchDataMap = null;

		if (xmlMap1.get("deft") != null
				&& "false".equals(xmlMap1.get("deft")[0])) {
			dataMap.put("@CORP_NAME", "\u6dd8\u5b9d\u7f51");
			matchDataMap = null;
		} else if (isSceneBreak(business, "14010000")) {
			dataMap.put("~", "true");
			matchDataMap = null;
		} else {
			// Channel-name key and value pair. This same array is the last argument of every
			// attempt in this method, so every template reports the same channel value.
			String[] cm29161447 = new String[] {
					"taobao_movieticketbooking_channelname", "\u6dd8\u5b9d\u7f51" };
			// Field names are listed in the order this template expects. Some names repeat with a
			// leading asterisk, and their handling is left to the shared parser.
			String[] temPlate29161447 = new String[] {
					"taobao_movieticketbooking_date",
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
					"taobao_movieticketbooking_phonenum" };
			// No template in this method supplies range, regex or index tables, so these three are
			// null in every attempt.
			String[][] range29161447 = null;
			String[][] reg29161447 = null;
			String[][] index29161447 = null;
			// First attempt. A non-null result skips every nested fallback and is returned at the
			// end of the method.
			matchDataMap = parseFields(msg, temPlate29161447, "14010000",
					"29161447", classEndName, dataMap,
					"taobao_movieticketbooking_", null, business, "",
					"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968", range29161447, reg29161447, index29161447,
					cm29161447);
			// From here the fallbacks run in a fixed order. An attempt behind a keyword flag
			// returns at once on success. An unguarded attempt lets the chain go deeper only when
			// it returns null, and otherwise falls through to the final return.
			if (matchDataMap == null) {
				if (isValidMatch(xmlMap1, "k_qupiao")) {
					String[] tem40071139 = new String[] {
							"taobao_movieticketbooking_date",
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
							"*taobao_movieticketbooking_phonenum" };
					// Extra-field map for this attempt only. It pairs the room field with a
					// one-character literal and is handed to the shared parser together with the
					// template.
					Map<String, String> addFieldMap40071139 = new HashMap<String, String>();
					addFieldMap40071139.put(
							"taobao_movieticketbooking_room", "\u5e97");
					String[][] range40071139 = null;
					String[][] reg40071139 = null;
					String[][] index40071139 = null;
					matchDataMap = parseFields(msg, tem40071139,
							"14010000", "40071139", classEndName, dataMap,
							"taobao_movieticketbooking_",
							addFieldMap40071139, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
							range40071139, reg40071139, index40071139,
							cm29161447);
					if (matchDataMap != null) {
						return matchDataMap; // 淘宝取票号＋取票码
					}
				}
				// Checked even when the pickup attempt above was skipped or returned null. Each
				// flag is tested on its own, so several guarded attempts can run for one message.
				if (isValidMatch(xmlMap1, "k_pingzheng")) {
					String[] tem40061201 = new String[] {
							"taobao_movieticketbooking_date",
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
							"taobao_movieticketbooking_phonenum" };
					String[][] range40061201 = null;
					String[][] reg40061201 = null;
					String[][] index40061201 = null;
					matchDataMap = parseFields(msg, tem40061201,
							"14010000", "40061201", classEndName, dataMap,
							"taobao_movieticketbooking_", null, business,
							"", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968", range40061201, reg40061201,
							index40061201, cm29161447);
					if (matchDataMap != null) {
						return matchDataMap;
					}
				}
				// This template lists the password field five times, four of them with an
				// asterisk, and ends with an ad-content array field that no other template here
				// uses.
				if (isValidMatch(xmlMap1, "k_duihuan")) {
					String[] tem17291153 = new String[] {
							"taobao_movieticketbooking_date",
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
							"taobao_movieticketbooking_ad_content_arr" };
					String[][] range17291153 = null;
					String[][] reg17291153 = null;
					String[][] index17291153 = null;
					matchDataMap = parseFields(msg, tem17291153,
							"14010000", "17291153", classEndName, dataMap,
							"taobao_movieticketbooking_", null, business,
							"", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968", range17291153, reg17291153,
							index17291153, cm29161447);
					if (matchDataMap != null) {
						return matchDataMap;
					}
				}
				
				// Unguarded attempt. It runs whenever the three guarded attempts above produced
				// nothing, whatever the flags say.
				String[] tem35231019 = new String[] {
						"taobao_movieticketbooking_date",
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
						"*taobao_movieticketbooking_phonenum" };
				String[][] range35231019 = null;
				String[][] reg35231019 = null;
				String[][] index35231019 = null;
				matchDataMap = parseFields(msg, tem35231019, "14010000",
						"35231019", classEndName, dataMap,
						"taobao_movieticketbooking_", null, business, "",
						"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968", range35231019, reg35231019,
						index35231019, cm29161447);
				// Only a null result continues. A match here skips everything below and is
				// returned by the final return.
				if (matchDataMap == null) {
					// The serial-number template extracts serialnum and verifycode where the
					// common layout has a password.
					if (isValidMatch(xmlMap1, "k_xuliehao")) {
						String[] tem45261620 = new String[] {
								"taobao_movieticketbooking_date",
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
								"*taobao_movieticketbooking_phonenum" };
						String[][] range45261620 = null;
						String[][] reg45261620 = null;
						String[][] index45261620 = null;
						matchDataMap = parseFields(msg, tem45261620,
								"14010000", "45261620", classEndName,
								dataMap, "taobao_movieticketbooking_",
								null, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
								range45261620, reg45261620, index45261620,
								cm29161447);
						if (matchDataMap != null) {
							return matchDataMap;
						}
					}
					
					// Same shape as the serial-number template but with ordernum in that position,
					// and it runs without any flag check.
					String[] tem27071255 = new String[] {
							"taobao_movieticketbooking_date",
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
							"*taobao_movieticketbooking_phonenum" };
					String[][] range27071255 = null;
					String[][] reg27071255 = null;
					String[][] index27071255 = null;
					matchDataMap = parseFields(msg, tem27071255,
							"14010000", "27071255", classEndName, dataMap,
							"taobao_movieticketbooking_", null, business,
							"", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968", range27071255, reg27071255,
							index27071255, cm29161447);
					// Each null check from here nests the next attempt one level deeper, so the
					// order of these blocks is the order in which templates are tried.
					if (matchDataMap == null) {// 匹配结果为空

						// Differs from the common layout by an asterisk-prefixed warning field
						// placed between room and movie.
						String[] tem39241210 = new String[] {
								"taobao_movieticketbooking_date",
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
								"*taobao_movieticketbooking_phonenum" };
						String[][] range39241210 = null;
						String[][] reg39241210 = null;
						String[][] index39241210 = null;
						matchDataMap = parseFields(msg, tem39241210,
								"14010000", "39241210", classEndName,
								dataMap, "taobao_movieticketbooking_",
								null, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
								range39241210, reg39241210, index39241210,
								cm29161447);
						if (matchDataMap == null) {// 匹配结果为空

							// Same fields as the order-number template above, except that the
							// phone number has no asterisk prefix. A distinct template id is
							// passed to the shared parser.
							String[] tem40061205 = new String[] {
									"taobao_movieticketbooking_date",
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
									"taobao_movieticketbooking_phonenum" };
							String[][] range40061205 = null;
							String[][] reg40061205 = null;
							String[][] index40061205 = null;
							matchDataMap = parseFields(msg, tem40061205,
									"14010000", "40061205", classEndName,
									dataMap, "taobao_movieticketbooking_",
									null, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
									range40061205, reg40061205,
									index40061205, cm29161447);
							if (matchDataMap == null) {// 匹配结果为空

								// Puts password and verifycode together ahead of the pickup
								// address.
								String[] tem29241133 = new String[] {
										"taobao_movieticketbooking_date",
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
										"*taobao_movieticketbooking_phonenum" };
								String[][] range29241133 = null;
								String[][] reg29241133 = null;
								String[][] index29241133 = null;
								matchDataMap = parseFields(msg,
										tem29241133, "14010000",
										"29241133", classEndName, dataMap,
										"taobao_movieticketbooking_",
										null, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
										range29241133, reg29241133,
										index29241133, cm29161447);
								if (matchDataMap == null) {// 匹配结果为空
									if (isValidMatch(xmlMap1, "k_qupiao")) {
										// The seat-array entries here have no asterisk prefix,
										// unlike the otherwise matching layouts, and the room
										// extra field is added as in the first pickup attempt.
										String[] tem31152018 = new String[] {
												"taobao_movieticketbooking_date",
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
												"*taobao_movieticketbooking_phonenum" };
										Map<String, String> addFieldMap31152018 = new HashMap<String, String>();
										addFieldMap31152018.put(
												"taobao_movieticketbooking_room",
												"\u5e97");
										String[][] range31152018 = null;
										String[][] reg31152018 = null;
										String[][] index31152018 = null;
										matchDataMap = parseFields(msg,
												tem31152018, "14010000",
												"31152018", classEndName,
												dataMap,
												"taobao_movieticketbooking_",
												addFieldMap31152018,
												business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
												range31152018, reg31152018,
												index31152018,
												cm29161447);
										if (matchDataMap != null) {
											return matchDataMap;
										}
									}
									// Unguarded attempt that has only a verify code, plus the same
									// room extra field. Its result decides whether the deeper part
									// of the chain runs.
									String[] tem40061208 = new String[] {
											"taobao_movieticketbooking_date",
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
											"taobao_movieticketbooking_takeadd",
											"taobao_movieticketbooking_phonenum" };
									// A fresh map per attempt, so an extra field set here does not
									// reach any other template.
									Map<String, String> addFieldMap40061208 = new HashMap<String, String>();
									addFieldMap40061208.put(
											"taobao_movieticketbooking_room",
											"\u5e97");
									String[][] range40061208 = null;
									String[][] reg40061208 = null;
									String[][] index40061208 = null;
									matchDataMap = parseFields(msg,
											tem40061208, "14010000",
											"40061208", classEndName,
											dataMap,
											"taobao_movieticketbooking_",
											addFieldMap40061208, business,
											"", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
											range40061208, reg40061208,
											index40061208, cm29161447);
									if (matchDataMap == null) {
										// Two consecutive attempts share this pickup flag. The
										// first uses no extra fields and an unprefixed phone
										// number. The second uses an asterisk-prefixed phone
										// number and adds the room extra field.
										if (isValidMatch(xmlMap1,
												"k_qupiao")) {
											String[] tem42131031 = new String[] {
													"taobao_movieticketbooking_date",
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
													"taobao_movieticketbooking_phonenum" };
											String[][] range42131031 = null;
											String[][] reg42131031 = null;
											String[][] index42131031 = null;
											matchDataMap = parseFields(msg,
													tem42131031,
													"14010000",
													"42131031",
													classEndName, dataMap,
													"taobao_movieticketbooking_",
													null, business, "",
													"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
													range42131031,
													reg42131031,
													index42131031,
													cm29161447);
											if (matchDataMap != null) {
												return matchDataMap;
											}
										}
										
										if (isValidMatch(xmlMap1,"k_qupiao")) {
											// A new local in its own block, so it does not clash
											// with the same-named array in the previous block. It
											// is sent with template id 42071034.
											String[] tem42131031 = new String[] {
													"taobao_movieticketbooking_date",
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
													"*taobao_movieticketbooking_phonenum" };
											Map<String, String> addFieldMap42071034 = new HashMap<String, String>();
												addFieldMap42071034.put("taobao_movieticketbooking_room", "\u5e97");
											String[][] range42071034 = null;
											String[][] reg42071034 = null;
											String[][] index42071034 = null;
											matchDataMap = parseFields(msg,
													tem42131031,
													"14010000",
													"42071034", classEndName, dataMap,
													"taobao_movieticketbooking_",
													addFieldMap42071034, business, "", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
													range42071034,
													reg42071034,
													index42071034,
													cm29161447);
											if (matchDataMap != null) {
												return matchDataMap;
											}
											}
										// Reached when neither pickup attempt returned a map,
										// including when the flag is "false" and both were
										// skipped.
										String[] tem32301053 = new String[] {
												"taobao_movieticketbooking_date",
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
												"*taobao_movieticketbooking_phonenum" };
										String[][] range32301053 = null;
										String[][] reg32301053 = null;
										String[][] index32301053 = null;
										matchDataMap = parseFields(msg,
												tem32301053, "14010000",
												"32301053", classEndName,
												dataMap,
												"taobao_movieticketbooking_",
												null, business, "",
												"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
												range32301053,
												reg32301053,
												index32301053,
												cm29161447);
										if (matchDataMap == null) {
											// Has a single seat-array entry and lists the verify
											// code five times instead.
											String[] tem33061540 = new String[] {
													"taobao_movieticketbooking_date",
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
													"*taobao_movieticketbooking_phonenum" };
											String[][] range33061540 = null;
											String[][] reg33061540 = null;
											String[][] index33061540 = null;
											matchDataMap = parseFields(
													msg, tem33061540,
													"14010000",
													"33061540",
													classEndName, dataMap,
													"taobao_movieticketbooking_",
													null, business, "",
													"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
													range33061540,
													reg33061540,
													index33061540,
													cm29161447);
											if (matchDataMap == null) {
												// Pairs ordernum with password ahead of the pickup
												// address.
												String[] tem40061107 = new String[] {
														"taobao_movieticketbooking_date",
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
														"taobao_movieticketbooking_password",
														"taobao_movieticketbooking_takeadd",
														"*taobao_movieticketbooking_phonenum" };
												String[][] range40061107 = null;
												String[][] reg40061107 = null;
												String[][] index40061107 = null;
												matchDataMap = parseFields(
														msg,
														tem40061107,
														"14010000",
														"40061107",
														classEndName,
														dataMap,
														"taobao_movieticketbooking_",
														null, business, "",
														"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
														range40061107,
														reg40061107,
														index40061107,
														cm29161447);
												if (matchDataMap == null) {
													String[] tem37130947 = new String[] {
															"taobao_movieticketbooking_date",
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
															"*taobao_movieticketbooking_phonenum" };
													String[][] range37130947 = null;
													String[][] reg37130947 = null;
													String[][] index37130947 = null;
													matchDataMap = parseFields(
															msg,
															tem37130947,
															"14010000",
															"37130947",
															classEndName,
															dataMap,
															"taobao_movieticketbooking_",
															null, business,
															"", "\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
															range37130947,
															reg37130947,
															index37130947,
															cm29161447);
													if (matchDataMap == null) {
														// Ends with warning and phone number, has no
														// pickup-address field, and adds the room extra
														// field.
														String[] tem38221455 = new String[] {
																"taobao_movieticketbooking_date",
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
																"taobao_movieticketbooking_phonenum" };
														Map<String, String> addFieldMap38221455 = new HashMap<String, String>();
														addFieldMap38221455
																.put("taobao_movieticketbooking_room",
																		"\u5e97");
														String[][] range38221455 = null;
														String[][] reg38221455 = null;
														String[][] index38221455 = null;
														matchDataMap = parseFields(
																msg,
																tem38221455,
																"14010000",
																"38221455",
																classEndName,
																dataMap,
																"taobao_movieticketbooking_",
																addFieldMap38221455,
																business,
																"",
																"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
																range38221455,
																reg38221455,
																index38221455,
																cm29161447);
														if (matchDataMap == null) {
															// Last flag-gated attempt. Like template 39241210,
															// it places the warning field right after the room,
															// but here without an asterisk.
															if (isValidMatch(
																	xmlMap1,
																	"k_qupiao")) {
																String[] tem40071205 = new String[] {
																		"taobao_movieticketbooking_date",
																		"taobao_movieticketbooking_time",
																		"taobao_movieticketbooking_theatrename",
																		"taobao_movieticketbooking_room",
																		"taobao_movieticketbooking_warning",
																		"taobao_movieticketbooking_movie",
																		"taobao_movieticketbooking_seat_arr",
																		"*taobao_movieticketbooking_seat_arr",
																		"*taobao_movieticketbooking_seat_arr",
																		"*taobao_movieticketbooking_seat_arr",
																		"*taobao_movieticketbooking_seat_arr",
																		"taobao_movieticketbooking_password",
																		"taobao_movieticketbooking_takeadd",
																		"*taobao_movieticketbooking_phonenum" };
																String[][] range40071205 = null;
																String[][] reg40071205 = null;
																String[][] index40071205 = null;
																matchDataMap = parseFields(
																		msg,
																		tem40071205,
																		"14010000",
																		"40071205",
																		classEndName,
																		dataMap,
																		"taobao_movieticketbooking_",
																		null,
																		business,
																		"",
																		"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
																		range40071205,
																		reg40071205,
																		index40071205,
																		cm29161447);
																if (matchDataMap != null) {
																	return matchDataMap;
																}
															}
															// Final template of the chain. Its room extra field
															// uses a one-character literal different from the
															// one the other attempts use.
															String[] tem41231008 = new String[] {
																	"taobao_movieticketbooking_date",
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
																	"taobao_movieticketbooking_takeadd",
																	"taobao_movieticketbooking_phonenum" };
															Map<String, String> addFieldMap41231008 = new HashMap<String, String>();
															addFieldMap41231008
																	.put("taobao_movieticketbooking_room",
																			"\u5361");
															String[][] range41231008 = null;
															String[][] reg41231008 = null;
															String[][] index41231008 = null;
															matchDataMap = parseFields(
																	msg,
																	tem41231008,
																	"14010000",
																	"41231008",
																	classEndName,
																	dataMap,
																	"taobao_movieticketbooking_",
																	addFieldMap41231008,
																	business,
																	"",
																	"\u6dd8\u5b9d\u7f51\u7535\u5f71\u7968\u8ba2\u7968",
																	range41231008,
																	reg41231008,
																	index41231008,
																	cm29161447);
															// Only when every template on this path fails does
															// dataMap receive the company-name marker. Null is
															// then returned directly instead of through the
															// final return.
															if (matchDataMap == null) {
																dataMap.put(
																		"@CORP_NAME",
																		"\u6dd8\u5b9d\u7f51");
																return null;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached with a map when the first template or an unguarded fallback succeeded, and with
		// null after a scene break.
		return matchDataMap;
	}

	/**
	 * Same protocol as parseTaobaoTicket, but for scene id 14010999 with one template and its own
	 * channel-name pair and title literal. It has no keyword flags and no fallbacks.
	 */
	public static Map<String, Object> parseTaobaoTestTicket(
			Map<String, String> business, String msg,
			HashMap<String, String> dataMap) throws Exception {
		Map<String, Object> matchDataMap = null;

		// A break for the test scene writes the same "~" marker and returns null without trying
		// the template.
		if (isSceneBreak(business, "14010999")) {
			dataMap.put("~", "true");
			matchDataMap = null;
		} else {
			String[] cm23031352 = new String[] {
					"taobao_movieticketbooking_channelname", "\u6dd8\u5b9d\u7f51\u6d4b\u8bd5" };
			// The field order differs from the production templates, starting with the movie and
			// ending with the warning, and no entry has an asterisk prefix.
			String[] temPlate23031352 = new String[] {
					"taobao_movieticketbooking_movie",
					"taobao_movieticketbooking_password",
					"taobao_movieticketbooking_serialnum",
					"taobao_movieticketbooking_takeadd",
					"taobao_movieticketbooking_date",
					"taobao_movieticketbooking_time",
					"taobao_movieticketbooking_room",
					"taobao_movieticketbooking_seat_arr",
					"taobao_movieticketbooking_theatrename",
					"taobao_movieticketbooking_phonenum",
					"taobao_movieticketbooking_warning" };
			String[][] range23031352 = null;
			String[][] reg23031352 = null;
			String[][] index23031352 = null;
			matchDataMap = parseFields(msg, temPlate23031352, "14010999",
					"23031352", classEndName, dataMap,
					"taobao_movieticketbooking_", null, business, "",
					"\u6dd8\u5b9d\u7f51\u6d4b\u8bd5\u7535\u5f71\u7968\u8ba2\u7968", range23031352, reg23031352,
					index23031352, cm23031352);
			// On failure the test company-name marker goes into dataMap, in the same way as the
			// production parser's last fallback.
			if (matchDataMap == null) {
				dataMap.put("@CORP_NAME", "\u6dd8\u5b9d\u7f51\u6d4b\u8bd5");
				return null;
			}
		}
		return matchDataMap;
	}

	/**
	 * business supplies classEndName and the scene-break state. dataMap is shared by both parsers,
	 * so any markers the production pass wrote are still present when the test parser runs.
	 */
	public static Map<String, Object> parseFuncMessage(String matchKey,
			String msg, HashMap<String, String> dataMap,
			Map<String, String> business) {
		try {
			// Must happen before either parser runs, since both pass classEndName into every
			// template attempt.
			classEndName = business.get("classEndName");
			if (classEndName == null) {
				classEndName = "duoqu";
			}

			Map<String, String[]> xmlMap = new HashMap<String, String[]>();

			Map<String, Object> matchDataMap = null;

			// The production parser runs first, and its result is kept only if isValid accepts it.
			// A rejected map, even a non-null one, leads on to the test parser.
			matchDataMap = parseTaobaoTicket(business, msg, dataMap);
			if (isValid(matchDataMap)) {
				return matchDataMap;
			}

			matchDataMap = parseTaobaoTestTicket(business, msg, dataMap);
			if (isValid(matchDataMap)) {
				return matchDataMap;
			}

		} catch (Exception e) {
			// Any exception from either parser or the shared helpers is printed and not rethrown,
			// so callers get null instead.
			e.printStackTrace();
		}

		// Null here means that neither parser produced a result isValid accepted, or that an
		// exception was caught.
		return null;
	}

	/**
	 * Package-private. Both parsers call it with their own scene id before any template work, and
	 * a true result makes them skip parsing and put the "~" marker in dataMap.
	 */
	static boolean isSceneBreak(Map<String, String> business, String scene) {
		return ParseUtilCommon.sameSceneBreak(business, scene);
	}

	/**
	 * Exposes the shared replacement helper with the same five arguments. It does not read or
	 * change classEndName or any dataMap.
	 */
	public static void toReplays(Map<String, Object> map, String billscene,
			int pos, String name, String regexReplace) {
		ParseUtilCommon.toReplays(map, billscene, pos, name, regexReplace);
	}

}
