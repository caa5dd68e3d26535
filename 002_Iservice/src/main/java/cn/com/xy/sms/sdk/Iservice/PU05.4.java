package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * 提取字段
 */
public class PU05 {

	/**
	 * Shared static value passed to every cm call in this class; it is read but never assigned
	 * here, so all methods see whatever value it holds at call time.
	 */
	public static String una;

	/**
	 * 住友酒店集团酒店订单解析
	 * 
	 * @return Map<String, Object>
	 */
	public static Map<String, Object> md115(
			Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		// When s() holds for this id, no extraction is attempted: "~" is set to "true" in
		// filterResult and null is returned.
		if (s(paramsMap, "05015074")) {
			// Setting "~" is the only effect in this branch; "@CORP_NAME" is not written here.
			filterResult.put("~", "true");
		} else {
			String[] channelName = new String[] { "travel_hotelorder_channelname",
					"住友酒店集团" };
			String[] fieldNames = new String[] { "travel_hotelorder_hotelname",
					"travel_hotelorder_checkindate",
					"travel_hotelorder_roomnum",
					"travel_hotelorder_roomtype",
					"travel_hotelorder_date_reserved",
					"travel_hotelorder_time_reserved",
					"travel_hotelorder_hoteladd",
					"travel_hotelorder_hotelphonenum" };
			// cm gets the message, the ordered field list, the id checked above, a template id,
			// the shared una value, filterResult, the key prefix, the merge/other tables (all null
			// here) and the channel-name pair. A null result means this template did not produce a
			// map.
			resultMap = cm(
					sms,
					fieldNames,
					"05015074",
					"21081428",
					una,
					filterResult,
					"travel_hotelorder_",
					null,
					paramsMap,
					"",
					"住友酒店集团酒店订单",
					(String[][]) null,
					(String[][]) null,
					(String[][]) null,
					channelName);
			// On failure the corp name is still written to filterResult, so the caller can tell a
			// recognised-but-unparsed message from one skipped by s().
			if (resultMap == null) {
				filterResult.put("@CORP_NAME", "住友酒店集团");
			}
		}
		return resultMap;
	}

	/**
	 * 格子微酒店
	 * 
	 * @return Map<String, Object>
	 */
	public static Map<String, Object> md116(Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		if (s(paramsMap, "05015075")) {
			filterResult.put("~", "true");
		} else {
			String[] channelName = new String[] { "travel_hotelorder_channelname", "格子微酒店" };
			// The same hotel-name field appears twice, the second time with a "!#" suffix. Field
			// order matters, because cm receives the entries positionally.
			String[] fieldNames = new String[] { "travel_hotelorder_hotelname",
					"travel_hotelorder_checkindate",
					"travel_hotelorder_hotelname!#",
					"travel_hotelorder_roomtype",
					"travel_hotelorder_hoteladd"};
			resultMap = cm(sms, fieldNames, "05015075", "21010934", una, filterResult,
					"travel_hotelorder_", null, paramsMap, "", "格子微酒店酒店订单", (String[][]) null,
					(String[][]) null, (String[][]) null, channelName);
			if (resultMap == null) {
				filterResult.put("@CORP_NAME", "格子微酒店");
			}
		}
		return resultMap;
	}
	
	/**
	 * 尚客优连锁酒店
	 * 
	 * @return Map<String, Object>
	 */
	public static Map<String, Object> md117(Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		if (s(paramsMap, "05015076")) {
			filterResult.put("~", "true");
		} else {
			String[] channelName = new String[] { "travel_hotelorder_channelname", "尚客优连锁酒店" };
			String[] fieldNames = new String[] { 
					"travel_hotelorder_hotelname", 
					"travel_hotelorder_ordernum",
					"travel_hotelorder_warning",
					"travel_hotelorder_hoteladd",
					"travel_hotelorder_hotelphonenum",
					"travel_hotelorder_checkindate",
					"travel_hotelorder_nightnum"};
			resultMap = cm(sms, fieldNames, "05015076", "21211737", una, filterResult,
					"travel_hotelorder_", null, paramsMap, "", "尚客优连锁酒店酒店订单", (String[][]) null,
					(String[][]) null, (String[][]) null, channelName);
			if (resultMap == null) {
				filterResult.put("@CORP_NAME", "尚客优连锁酒店");
			}
		}
		return resultMap;
	}
	

	/**
	 * 百度
	 * 
	 * @return Map<String, Object>
	 */
	public static Map<String, Object> md118(Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		if (s(paramsMap, "05015089")) {
			filterResult.put("~", "true");
		} else {
			String[] channelName = new String[] { "travel_hotelorder_channelname", "百度" };
			String[] fieldNames = new String[] { 
					"travel_hotelorder_ordernum", 
					"travel_hotelorder_subscriber",
					"travel_hotelorder_checkindate",
					"travel_hotelorder_hotelname",
					"travel_hotelorder_roomtype",
					"travel_hotelorder_roomnum",
					"travel_hotelorder_nightnum",
					"travel_hotelorder_hoteladd",
					"travel_hotelorder_hotelphonenum",
					"travel_hotelorder_date_reserved",
					"travel_hotelorder_time_reserved"
					};
			resultMap = cm(sms, fieldNames, "05015089", "31091201", una, filterResult,
					"travel_hotelorder_", null, paramsMap, "", "百度酒店订单", (String[][]) null,
					(String[][]) null, (String[][]) null, channelName);
			if (resultMap == null) {
				filterResult.put("@CORP_NAME", "百度");
			}
		}
		return resultMap;
	}

	/**
	 * 号码百事通的入住通知
	 * 
	 * @return Map<String, Object>
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> md119(
			Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		Map<String, String[]> paramMapContent = new HashMap<String, String[]>();
		// isvm's result is turned into a String by appending "", so a null result becomes the text
		// "null" and only a literal "false" takes the early-exit branch below.
		String deft = isvm(sms, "号码百事通,入住,确认", "", ",") + "";
		paramMapContent.put("deft", new String[] { deft });
		deft = isvm(sms, "确认", "", ",") + "";
		paramMapContent.put("k_queren", new String[] { deft });

		// Only the value stored under "deft" decides the early exit; "k_queren" is consulted
		// later, and only through ivm.
		String[] queren_valid2 = (String[]) paramMapContent.get("deft");
		// When the "deft" keywords test comes back "false", the message is treated as not
		// matching: the corp name is recorded and null is returned without calling s() or cm().
		if ((queren_valid2 != null) && ("false".equals(queren_valid2[0]))) {
			filterResult.put("@CORP_NAME", "号码百事通");
		} else {
			if (s(paramsMap, "05015092")) {
				filterResult.put("~", "true");
			} else {
				String[] channelName = new String[] {
						"travel_hotelorder_channelname", "号码百事通" };
				if (ivm(paramMapContent, "k_queren")) {
					// Entries starting with "*" repeat the preceding field name, so the subscriber
					// field can be filled up to five times from one message.
					String[] fieldNames = new String[] {
							"travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"travel_hotelorder_checkindate",
							"travel_hotelorder_hotelname",
							"travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum",
							"travel_hotelorder_nightnum",
							"travel_hotelorder_moneytype",
							"travel_hotelorder_money",
							"travel_hotelorder_warning",
							"travel_hotelorder_hoteladd",
							"travel_hotelorder_hotelphonenum" };
					resultMap = cm(sms, fieldNames, "05015092",
							"43131022", una, filterResult,
							"travel_hotelorder_", null, paramsMap, "",
							"号码百事通酒店订单", (String[][]) null,
							(String[][]) null, (String[][]) null, channelName);
					// A match returns immediately; on null, control falls through to record the
					// corp name.
					if (resultMap != null) {
						return resultMap;
					}
				}
				resultMap = null;
				filterResult.put("@CORP_NAME", "号码百事通");
			}
		}
		return resultMap;
	}

	/**
	 * 美团机票出票
	 * 
	 * @return Map<String, Object>
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> md12(
			Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		Map<String, String[]> paramMapContent = new HashMap<String, String[]>();
		// Same scheme as md119: "deft" gates the whole method, while "k_chengjirenpiaoh" gates
		// each cm attempt separately.
		String deft = isvm(sms, "已成功出票,出票", "", ",") + "";
		paramMapContent.put("deft", new String[] { deft });
		deft = isvm(sms, "乘机人票号", "", ",") + "";
		paramMapContent.put("k_chengjirenpiaoh", new String[] { deft });

		String[] chengjirenpiaoh_valid2 = (String[]) paramMapContent.get("deft");
		if ((chengjirenpiaoh_valid2 != null)
				&& ("false".equals(chengjirenpiaoh_valid2[0]))) {
			filterResult.put("@CORP_NAME", "美团网");
		} else {
			if (s(paramsMap, "05001095")) {
				filterResult.put("~", "true");
			} else {
				String[] channelName = new String[] {
						"travel_issueairticket_channelname", "美团网" };
				if (ivm(paramMapContent, "k_chengjirenpiaoh")) {
					String[] fieldNames = new String[] {
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_airline",
							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_name_arr",
							"travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr" };
					// mergeMap pairs the suffixes of the two place fields with "airplane"; the
					// prefix "travel_issueairticket_" is passed separately to cm, so these entries
					// hold only the part after it.
					String[][] mergeMap = new String[][] {
							new String[] { "to_place_arr_complex", "airplane" },
							new String[] { "from_place_arr_complex",
									"airplane" } };
					resultMap = cm(sms, fieldNames, "05001095",
							"45191531", una, filterResult,
							"travel_issueairticket_", null, paramsMap, "",
							"美团网机票出票", mergeMap, (String[][]) null,
							(String[][]) null, channelName);
					if (resultMap != null) {
						return resultMap;
					}
				}
				// This second attempt runs only when the first cm call returned null. The ivm
				// check is repeated because each attempt is guarded on its own. Its field list
				// repeats date, time, from, to and flight blocks before the passenger blocks, so
				// it targets messages listing several flight segments.
				if (ivm(paramMapContent, "k_chengjirenpiaoh")) {
					String[] fieldNames = new String[] {
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",
							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",
							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",
							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",
							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_name_arr",
							"travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr" };
					String[][] mergeMap = new String[][] {
							new String[] { "to_place_arr_complex", "airplane" },
							new String[] { "from_place_arr_complex",
									"airplane" } };
					resultMap = cm(sms, fieldNames, "05001095",
							"47071746", una, filterResult,
							"travel_issueairticket_", null, paramsMap, "",
							"美团网机票出票", mergeMap, (String[][]) null,
							(String[][]) null, channelName);
					if (resultMap != null) {
						return resultMap;
					}
				}
				// Reached when every gated attempt either was skipped or returned null. The corp
				// name is still recorded so the caller learns the sender even though no fields
				// were extracted.
				resultMap = null;
				filterResult.put("@CORP_NAME", "美团网");
			}
		}
		return resultMap;
	}

	/**
	 * 美团网酒店订单
	 * 
	 * @return Map<String, Object>
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> md120(
			Map<String, String> paramsMap, String sms,
			HashMap<String, String> filterResult) throws Exception {
		Map<String, Object> resultMap = null;
		Map<String, String[]> paramMapContent = new HashMap<String, String[]>();
		String deft = isvm(sms, "预订成功", "", ",") + "";
		paramMapContent.put("k_yuding", new String[] { deft });
		// paramMapContent is only filled under "k_yuding", so this lookup of "deft" always returns
		// null and the early "@CORP_NAME" branch below never runs; control always goes on to the
		// s() check.
		String[] yuding_valid2 = (String[]) paramMapContent.get("deft");
		if ((yuding_valid2 != null) && ("false".equals(yuding_valid2[0]))) {
			filterResult.put("@CORP_NAME", "美团网");
		} else {
			if (s(paramsMap, "05015095")) {
				filterResult.put("~", "true");
			} else {
				String[] channelName = new String[] {
						"travel_hotelorder_channelname", "美团网" };
				String[] fieldNames = new String[] {
						"travel_hotelorder_hotelname",
						"travel_hotelorder_checkindate",
						"travel_hotelorder_nightnum",
						"travel_hotelorder_roomnum",
						"travel_hotelorder_roomtype",
						"travel_hotelorder_hotelphonenum",
						"travel_hotelorder_warning" };
				resultMap = cm(sms, fieldNames, "05015095",
						"36261602", una, filterResult,
						"travel_hotelorder_", null, paramsMap, "",
						"美团网酒店订单", (String[][]) null, (String[][]) null,
						(String[][]) null, channelName);
				// The templates are tried in a fixed order and each runs only if all earlier ones
				// returned null, so the first that matches wins. Putting a looser template ahead
				// of a stricter one would stop the stricter one from ever being reached.
				if (resultMap == null) {
					fieldNames = new String[] {
							"travel_hotelorder_hotelname",
							"travel_hotelorder_checkindate",
							"travel_hotelorder_checkoutdate",
							"travel_hotelorder_nightnum",
							"travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum",
							"travel_hotelorder_hoteladd",
							"travel_hotelorder_hotelphonenum",
							"*travel_hotelorder_hotelphonenum",
							"*travel_hotelorder_hotelphonenum",
							"*travel_hotelorder_hotelphonenum",
							"*travel_hotelorder_hotelphonenum",
							"*travel_hotelorder_warning" };
					resultMap = cm(sms, fieldNames, "05015095",
							"36281443", una, filterResult,
							"travel_hotelorder_", null, paramsMap, "",
							"美团网酒店订单", (String[][]) null, (String[][]) null,
							(String[][]) null, channelName);
					if (resultMap == null) {
						fieldNames = new String[] {
								"travel_hotelorder_hotelname",
								"travel_hotelorder_checkindate",
								"travel_hotelorder_checkoutdate",
								"travel_hotelorder_nightnum",
								"travel_hotelorder_roomtype",
								"travel_hotelorder_roomnum",
								"travel_hotelorder_hoteladd",
								"travel_hotelorder_hotelphonenum",
								"*travel_hotelorder_time_reserved",
								"*travel_hotelorder_warning" };
						resultMap = cm(sms, fieldNames, "05015095",
								"36281446", una, filterResult,
								"travel_hotelorder_", null, paramsMap, "",
								"美团网酒店订单", (String[][]) null, (String[][]) null,
								(String[][]) null, channelName);
						if (resultMap == null) {
							fieldNames = new String[] {
									"travel_hotelorder_checkindate",
									"travel_hotelorder_hotelname",
									"travel_hotelorder_roomnum",
									"travel_hotelorder_roomtype",
									"travel_hotelorder_nightnum",
									"travel_hotelorder_warning" };
							resultMap = cm(sms, fieldNames,
									"05015095", "36281447", una,
									filterResult, "travel_hotelorder_", null,
									paramsMap, "", "美团网酒店订单",
									(String[][]) null, (String[][]) null,
									(String[][]) null, channelName);
							if (resultMap == null) {
								// Templates gated on "k_yuding" return at once on a match. The
								// ungated template after them runs only when both gated attempts
								// are skipped or fail.
								if (ivm(paramMapContent, "k_yuding")) {
									fieldNames = new String[] {
											"travel_hotelorder_ordernum",
											"*travel_hotelorder_warning",
											"travel_hotelorder_checkindate",
											"travel_hotelorder_hotelname",
											"travel_hotelorder_nightnum",
											"travel_hotelorder_roomnum",
											"travel_hotelorder_roomtype",
											"travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"travel_hotelorder_checkintime_arr",
											"travel_hotelorder_checkoutdate",
											"travel_hotelorder_checkouttime",
											"travel_hotelorder_checkouttime#",
											"*travel_hotelorder_warning" };
									resultMap = cm(sms, fieldNames,
											"05015095", "36281449", una,
											filterResult, "travel_hotelorder_",
											null, paramsMap, "", "美团网酒店订单",
											(String[][]) null,
											(String[][]) null,
											(String[][]) null, channelName);
									if (resultMap != null) {
										return resultMap;
									}
								}
								if (ivm(paramMapContent, "k_yuding")) {
									fieldNames = new String[] {
											"travel_hotelorder_ordernum",
											"travel_hotelorder_checkindate",
											"travel_hotelorder_hotelname",
											"travel_hotelorder_nightnum",
											"travel_hotelorder_roomnum",
											"travel_hotelorder_roomtype",
											"travel_hotelorder_hotelphonenum",
											"travel_hotelorder_checkintime_arr",
											"travel_hotelorder_checkintime_arr#",
											"travel_hotelorder_checkoutdate",
											"travel_hotelorder_checkouttime",
											"travel_hotelorder_checkouttime#",
											"travel_hotelorder_warning",
											"travel_hotelorder_date_cancel",
											"travel_hotelorder_time_cancel",
											"travel_hotelorder_time_cancel#" };
									resultMap = cm(sms, fieldNames,
											"05015095", "37181603", una,
											filterResult, "travel_hotelorder_",
											null, paramsMap, "", "美团网酒店订单",
											(String[][]) null,
											(String[][]) null,
											(String[][]) null, channelName);
									if (resultMap != null) {
										return resultMap;
									}
								}
								// This template is not gated on "k_yuding", so it is tried even
								// when the gated attempts were skipped.
								fieldNames = new String[] {
										"travel_hotelorder_hotelname",
										"travel_hotelorder_checkindate",
										"travel_hotelorder_nightnum",
										"travel_hotelorder_roomnum",
										"travel_hotelorder_roomtype",
										"travel_hotelorder_hotelphonenum",
										"*travel_hotelorder_hotelphonenum",
										"*travel_hotelorder_hotelphonenum",
										"*travel_hotelorder_hotelphonenum",
										"*travel_hotelorder_hotelphonenum",
										"*travel_hotelorder_warning",
										"travel_hotelorder_date_cancel",
										"travel_hotelorder_time_cancel",
										"travel_hotelorder_time_cancel#" };
								resultMap = cm(sms, fieldNames,
										"05015095", "39201806", una,
										filterResult, "travel_hotelorder_",
										null, paramsMap, "", "美团网酒店订单",
										(String[][]) null, (String[][]) null,
										(String[][]) null, channelName);

								if (resultMap == null) {
									fieldNames = new String[] {
											"travel_hotelorder_hotelname",
											"travel_hotelorder_checkindate",
											"travel_hotelorder_nightnum",
											"travel_hotelorder_roomnum",
											"travel_hotelorder_roomtype",
											"travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"*travel_hotelorder_hotelphonenum",
											"travel_hotelorder_warning",
											"travel_hotelorder_checkintime_arr",
											"travel_hotelorder_checkintime_arr#",
											"travel_hotelorder_checkoutdate",
											"travel_hotelorder_checkouttime",
											"travel_hotelorder_checkouttime#",
											"travel_hotelorder_date_cancel",
											"travel_hotelorder_time_cancel",
											"travel_hotelorder_time_cancel#" };
									resultMap = cm(sms, fieldNames,
											"05015095", "36281448", una,
											filterResult, "travel_hotelorder_",
											null, paramsMap, "", "美团网酒店订单",
											(String[][]) null,
											(String[][]) null,
											(String[][]) null, channelName);

									if (resultMap == null) {
										fieldNames = new String[] {
												"travel_hotelorder_ordernum",
												"travel_hotelorder_hotelname",
												"travel_hotelorder_hotelphonenum",
												"*travel_hotelorder_hotelphonenum",
												"*travel_hotelorder_hotelphonenum",
												"*travel_hotelorder_hotelphonenum",
												"*travel_hotelorder_hotelphonenum" };

										resultMap = cm(sms, fieldNames,
												"05015095", "43061032",
												una, filterResult,
												"travel_hotelorder_", null,
												paramsMap, "", "美团网酒店订单",
												(String[][]) null, (String[][]) null,
												(String[][]) null, channelName);
										if (resultMap == null) {
											if (ivm(paramMapContent, "k_yuding")) {
												fieldNames = new String[] {
														"travel_hotelorder_ordernum",
														"travel_hotelorder_hotelname",
														"travel_hotelorder_num_sure" };

												resultMap = cm(sms, fieldNames,
														"05015095", "46201610",
														una, filterResult,
														"travel_hotelorder_", null,
														paramsMap, "", "美团网酒店订单",
														(String[][]) null, (String[][]) null,
														(String[][]) null, channelName);
												if (resultMap != null) {
													return resultMap;
												}
											}

											// This is the last fallback; every earlier cm call
											// returned null, so only the corp name is recorded and
											// null is returned.
											resultMap = null;
											filterResult.put("@CORP_NAME",
													"美团网");
										}
									} 
								}
							} 
						}
					} 
				} 
			} 
		} 
		return resultMap;
	}

}
