package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Travel SMS handlers: refund, arrival-change, expense-voucher and ticket-issue messages.
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class TrainTicketSmsParser {

	// Shared by every handler and passed to each parseFields call, so setting it once affects all
	// templates in this class.
	public static String sourceTag;

	/**
	 * 差旅测试机票退票成功
	 */
	public static Map<String, Object> parseRefundSuccess(final Map<String, String> paraMap, final String smsContent,
			final HashMap<String, String> map) throws Exception {
		// There is no keyword pre-check here, unlike the other handlers, so the same-scene check
		// is the first gate. The id passed must stay equal to templateId below.
		if (sameSceneBreak(paraMap, "05043999")) {
			// The "~" marker records that the same-scene check ended parsing. This differs from a
			// failed parse, which leaves "@CORP_NAME" instead.
			map.put("~", "true");
			return null;
		}
		String agentIds = "23031612";
		String paramerName = "travel_refundsuccess_";
		String templateId = "05043999";
		String proviceName = "差旅测试机票退票成功";
		String[] fieldName = new String[] { "travel_refundsuccess_result", "travel_refundsuccess_moneytype",
				"travel_refundsuccess_money", "travel_refundsuccess_unit", "travel_refundsuccess_fee",
				"travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex",
				"travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr",
				"travel_refundsuccess_departuretime_arr", "travel_refundsuccess_arrivaldate_arr",
				"travel_refundsuccess_arrivaltime_arr", "travel_refundsuccess_name_arr",
				"travel_refundsuccess_ordernum_arr", "travel_refundsuccess_money_ticket" };
		String[][] replaceStr = new String[][] { {"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"} };
		String[][] appendStr = null;
		String[][] conditionStr = null;
		// The first element is the output key and the second the channel label. Both attempts
		// share this array.
		String[] channelName = new String[] { "travel_refundsuccess_channelname", "差旅测试" };
		// The first attempt uses the full field list under agent 23031612. Only a null result
		// moves on to the shorter layout.
		Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
				paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);

		if (resultMap == null) {
			// The fallback layout has fewer fields in a different order, tried under agent
			// 25071341. It keeps templateId and channelName so both layouts report as the same
			// template.
			String[] fieldName1 = new String[] { "travel_refundsuccess_name_arr",
					"travel_refundsuccess_departuredate_arr", "travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_departuretime_arr", "travel_refundsuccess_arrivaltime_arr", "travel_refundsuccess_result" };
			String[][] replaceStr1 = new String[][] { {"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"} };
			String[][] appendStr1 = null;
			String[][] conditionStr1 = null;
			resultMap = parseFields(smsContent, fieldName1, templateId, "25071341", sourceTag, map,
					paramerName, null, paraMap, "", proviceName, replaceStr1, appendStr1, conditionStr1, channelName);
			if (resultMap == null) {
				// A null return on this path always leaves "@CORP_NAME" set, so callers can tell a
				// failed parse from the "~" same-scene exit.
				map.put("@CORP_NAME", "差旅测试");
				return null;
			}

		}

		return resultMap;
	}

	/**
	 * 12306火车票变更到站
	 */
	public static Map<String, Object> parseArrivalChange(final Map<String, String> paraMap, final String smsContent,
			final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		// isValidMessage's result is turned into a string by concatenation, so the gate below
		// compares against the text "false", not a boolean. The keyword argument holds
		// alternatives joined by commas, with "," passed as the separator.
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "变更到站,已变更", "", ",") });
		String[] flags = exptionMap.get("deft");
		// Messages without the change keywords are rejected before the same-scene check, so that
		// check only runs for candidate messages.
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "12306");
			return null;
		}
		// The template id here must match templateId below; they are kept as two separate
		// literals.
		if (sameSceneBreak(paraMap, "05052008")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "24121835";
		String paramerName = "travel_arrivalchange_";
		String templateId = "05052008";
		String proviceName = "12306火车票变更到站";
		String[] fieldName = new String[] { "travel_arrivalchange_ordernum_arr", "travel_arrivalchange_name_operator",
				"travel_arrivalchange_departuredate_arr", "travel_arrivalchange_train_seat_arr_complex", "travel_arrivalchange_departure_arr",
				"travel_arrivalchange_departuretime_arr", "*travel_arrivalchange_ticketwicket" };
		String[][] replaceStr =  new String[][] { {"train_seat_arr_complex","train_seat"} };
		// This is the only handler in the class that passes a non-null appendStr. Its key is the
		// prefixed seat field, paired with "NULL".
		String[][] appendStr = new String[][]{ {"append_travel_arrivalchange_train_seat_arr_complex","NULL"} };
		String[][] conditionStr = null;
		String[] channelName = new String[] { "travel_arrivalchange_channelname", "12306" };

		Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
				paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);

		if (resultMap == null) {

			// The fallback keeps only the order number, operator and name fields, parsed under
			// agent 24121852 with no replacements.
			String[] fieldName1 = new String[] { "travel_arrivalchange_ordernum_arr", "travel_arrivalchange_name_operator",
					"travel_arrivalchange_name_arr" };
			String[][] replaceStr1 = null;
			String[][] appendStr1 = null;
			String[][] conditionStr1 = null;
			resultMap = parseFields(smsContent, fieldName1, templateId, "24121852", sourceTag, map,
					paramerName, null, paraMap, "", proviceName, replaceStr1, appendStr1, conditionStr1, channelName);
		
			if (resultMap == null) {
				map.put("@CORP_NAME", "12306");
				return null;
			}

		}

		return resultMap;
	}

	/**
	 * 去哪儿机票报销凭证
	 */
	public static Map<String, Object> parseExpenseVoucherQunar(final Map<String, String> paraMap, final String smsContent,
			final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		// "deft" gates the whole handler. "k_danhao" only chooses which layout is tried first, so
		// a message without it still reaches the general layout.
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "报销凭证", "", ",") });
		exptionMap.put("k_danhao",
				new String[] { "" + isValidMessage(smsContent, "报销凭证快递单号", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "去哪儿网");
			return null;
		}
		if (sameSceneBreak(paraMap, "05058001")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "34271419";
		String paramerName = "travel_voucher_";
		String templateId = "05058001";
		String proviceName = "去哪儿网机票报销凭证配送";

		String[] channelName = new String[] { "travel_voucher_channelname", "去哪儿网" };
		// The layout with a tracking number is tried first under agent 34121715. If it returns
		// null, parsing falls through to the general layout rather than failing.
		if (isMatchValid(exptionMap, "k_danhao")) {
			String[] fieldName = new String[] { "travel_voucher_departuredate_arr", "travel_voucher_departuretime_arr",
					"travel_voucher_from_place_arr_complex", "travel_voucher_to_place_arr_complex", "travel_voucher_flightnum_arr",
					"travel_voucher_airline", "travel_voucher_trackingnum", "travel_voucher_company_express" };
			String[][] replaceStr = new String[][] { {"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"} };
			String[][] appendStr = null;
			String[][] conditionStr = null;
			Map<String, Object> resultMap1 = parseFields(smsContent, fieldName, templateId, "34121715", sourceTag, map, paramerName, null,
					paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
			if (resultMap1 != null) {
				return resultMap1;
			}
		}

		// The general layout runs under agentIds (34271419). It is reached either when "k_danhao"
		// did not match or when the tracking-number layout returned null.
		String[] fieldName1 = new String[] { "travel_voucher_departuredate_arr", "travel_voucher_from_place_arr_complex",
				"travel_voucher_to_place_arr_complex", "travel_voucher_departuretime_arr",
				"travel_voucher_flightnum_arr", "travel_voucher_company_express", "travel_voucher_trackingnum" };
		String[][] replaceStr1 = new String[][] { {"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"} };
		String[][] appendStr1 = null;
		String[][] conditionStr1 = null;
		Map<String, Object> resultMap = parseFields(smsContent, fieldName1, templateId, agentIds, sourceTag, map,
				paramerName, null, paraMap, "", proviceName, replaceStr1, appendStr1, conditionStr1, channelName);
		if (resultMap == null) {
			map.put("@CORP_NAME", "去哪儿网");
			return null;
		} else {
			return resultMap;
		}
	}

	/**
	 * 携程机票报销凭证配送
	 */
	public static Map<String, Object> parseExpenseVoucherCtrip(final Map<String, String> paraMap,
			final String smsContent, final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		// The gate passes when any of the three comma-separated keywords is found. "k_yijichu"
		// then further requires a sent-out wording before any parse is tried.
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "快递单号,已寄出,订单", "", ",") });
		exptionMap.put("k_yijichu", new String[] { "" + isValidMessage(smsContent, "已寄出,寄出", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "携程");
			return null;
		}
		if (sameSceneBreak(paraMap, "05058003")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "44311732";
		String paramerName = "travel_voucher_";
		String templateId = "05058003";
		String proviceName = "携程机票报销凭证配送";

		// The order of entries is the order handed to parseFields. The starred and "#" entries
		// repeat the arrival-date name and are passed as they stand.
		String[] fieldName = new String[] { "travel_voucher_ordernum", "travel_voucher_company_express", "travel_voucher_trackingnum", "travel_voucher_date_arrival", "*travel_voucher_date_arrival#" };
		String[][] replaceStr = null;
		String[][] appendStr = null;
		String[][] conditionStr = null;
		String[] channelName = new String[] { "travel_voucher_channelname", "携程" };
		// Without the sent-out keyword, no parse is attempted and the handler returns null with
		// "@CORP_NAME" set.
		if (isMatchValid(exptionMap, "k_yijichu")) {
			Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
					paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
			if (resultMap == null)
				map.put("@CORP_NAME", "携程");
			else
				return resultMap;
		} else {
			map.put("@CORP_NAME", "携程");
		}
		// This is reached on both failure paths, each of which has already set "@CORP_NAME".
		return null;
	}

	/**
	 * 恒顺旅行机票出票
	 */
	public static Map<String, Object> parseIssueTicketHengshun(final Map<String, String> paraMap,
			final String smsContent, final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "已出票", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "恒顺旅行");
			return null;
		}
		if (sameSceneBreak(paraMap, "05001114")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "31291841";
		String paramerName = "travel_issueairticket_";
		String templateId = "05001114";
		String proviceName = "恒顺旅行机票出票";
		// The name and credential fields appear repeatedly, with the later copies starred. Keep
		// them paired and in order when editing, because the list is positional.
		String[] fieldName = new String[] { "travel_issueairticket_name_arr", "travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum",
				"*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr",
				"*travel_issueairticket_credentialnum", "travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr" };
		String[][] replaceStr = new String[][] { {"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"} };
		String[][] appendStr = null;
		String[][] conditionStr = null;
		String[] channelName = new String[] { "travel_issueairticket_channelname", "恒顺旅行" };
		Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
				paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
		if (resultMap == null)
			map.put("@CORP_NAME", "恒顺旅行");
		else
			return resultMap;
		return null;
	}

	/**
	 * 身边惠
	 */
	public static Map<String, Object> parseIssueTicketShenbianhui(final Map<String, String> paraMap,
			final String smsContent, final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "票已出", "", ",") });
		// Both extra keys must match for the detailed layout to be tried. They are passed to
		// isMatchValid as one comma-joined string.
		exptionMap.put("k_chupiao", new String[] { "" + isValidMessage(smsContent, "您的票已出", "", ",") });
		exptionMap.put("k_hanshui", new String[] { "" + isValidMessage(smsContent, "含税总金额", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "身边惠");
			return null;
		}
		if (sameSceneBreak(paraMap, "05001115")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "32231557";
		String paramerName = "travel_issueairticket_";
		String templateId = "05001115";
		String proviceName = "身边惠机票出票";
		String[] channelName = new String[] { "travel_issueairticket_channelname", "身边惠" };
		// If either key is missing, or the parse returns null, control falls through to the shared
		// failure exit below.
		if (isMatchValid(exptionMap, "k_chupiao,k_hanshui")) {
			String[] fieldName = new String[] {"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
					"travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", 
					"travel_issueairticket_money","travel_issueairticket_unit"};
			String[][] replaceStr = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
			String[][] appendStr = null;
			String[][] conditionStr = null;

			Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
					paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
			if (resultMap == null) {
			} else
				return resultMap;
		}
		// This is the single failure exit for both the key mismatch and the null parse.
		map.put("@CORP_NAME", "身边惠");		
		return null;
	}

	/**
	 * 飞常准
	 */
	public static Map<String, Object> parseIssueTicketFeichangzhun(final Map<String, String> paraMap,
			final String smsContent, final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		// The "deft" keyword here is short, so many messages pass this gate. Template choice then
		// relies on the fallback chain below.
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "出票", "", ",") });
		// "k_hangzhan" only decides whether the agent 18181716 layout is tried. The later
		// fallbacks run either way.
		exptionMap.put("k_hangzhan", new String[] { "" + isValidMessage(smsContent, "航站楼登机", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "飞常准");
			return null;
		}
		if (sameSceneBreak(paraMap, "05001040")) {
			map.put("~", "true");
			return null;
		}
		String agentIds = "18181627";
		String paramerName = "travel_issueairticket_";
		String templateId = "05001040";
		String proviceName = "飞常准机票出票";
		String[] fieldName = new String[] { "travel_issueairticket_name_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr",
				"travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_to_place_arr_complex" };
		String[][] replaceStr = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
		String[][] appendStr = null;
		String[][] conditionStr = null;
		String[] channelName = new String[] { "travel_issueairticket_channelname", "飞常准" };
		// The fallback order is 18181627, then 18181716 (only with the terminal keyword), then
		// 18181634, 18181636 and 18181646. The first non-null result wins, so reordering the chain
		// changes which layout claims a message.
		Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
				paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
		if (resultMap == null) {
			if (isMatchValid(exptionMap, "k_hangzhan")) {
				// This layout ends with a "#"-suffixed from-place entry that the 18181634 layout
				// lacks. The two otherwise share the same list.
				String[] fieldName2 = new String[] {"travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
						"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", 
						"travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex#"};
				String[][] replaceStr2 = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
				String[][] appendStr2 = null;
				String[][] conditionStr2 = null;
				Map<String, Object> resultMap2 = parseFields(smsContent, fieldName2, templateId, "18181716", sourceTag, map, paramerName,
						null, paraMap, "", proviceName, replaceStr2, appendStr2, conditionStr2, channelName);
				if (resultMap2 == null) {

				} else
					return resultMap2;
			}
				// This step runs whenever the terminal-keyword layout was skipped or returned
				// null.
				String[] fieldName3 = new String[] {"travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
						"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", 
						 "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr"};
				String[][] replaceStr3 = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
				String[][] appendStr3 = null;
				String[][] conditionStr3 = null;
				Map<String, Object> resultMap3 = parseFields(smsContent, fieldName3, templateId, "18181634", sourceTag, map, paramerName,
						null, paraMap, "", proviceName, replaceStr3, appendStr3, conditionStr3, channelName);
				if (resultMap3 == null) {

					// This is the only layout in the chain that includes the ad-content field.
					String[] fieldName4 = new String[] {"travel_issueairticket_name_arr",
							"travel_issueairticket_departuredate_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_arrivaltime_arr", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_ad_content_arr"};
					String[][] replaceStr4 = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
					String[][] appendStr4 = null;
					String[][] conditionStr4 = null;
					Map<String, Object> resultMap4 = parseFields(smsContent, fieldName4, templateId, "18181636", sourceTag, map, paramerName,
							null, paraMap, "", proviceName, replaceStr4, appendStr4, conditionStr4, channelName);
					if (resultMap4 == null) {
							String[] fieldName5 = new String[] {"travel_issueairticket_name_arr",
									"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_flightnum_arr",
									"travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_from_place_arr_complex#"};
							String[][] replaceStr5 = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
							String[][] appendStr5 = null;
							String[][] conditionStr5 = null;
							Map<String, Object> resultMap5 = parseFields(smsContent, fieldName5, templateId, "18181646", sourceTag, map,
									paramerName, null, paraMap, "", proviceName, replaceStr5, appendStr5, conditionStr5, channelName);
							if (resultMap5 == null) {
								// "@CORP_NAME" is set only after all layouts have returned null.
								map.put("@CORP_NAME", "飞常准");
								return null;
							} else {
								return resultMap5;
							}
					} else {
						return resultMap4;
					}

				} else {
					return resultMap3;
				}
		} else {
			return resultMap;
		}

	}

	/**
	 * 外企航空机票出票
	 */
	public static Map<String, Object> parseIssueTicketWaiqi(final Map<String, String> paraMap, final String smsContent,
			final HashMap<String, String> map) throws Exception {
		Map<String, String[]> exptionMap = new HashMap<String, String[]>();
		// Both "已出票" and "票价合计" must be present. A message missing the fare-total keyword is
		// rejected without any parse.
		exptionMap.put("deft", new String[] { "" + isValidMessage(smsContent, "已出票", "", ",") });
		exptionMap.put("k_piaojia", new String[] { "" + isValidMessage(smsContent, "票价合计", "", ",") });
		String[] flags = exptionMap.get("deft");
		if (flags != null && "false".equals(flags[0])) {
			map.put("@CORP_NAME", "外企航空");
			return null;
		}
		if (sameSceneBreak(paraMap, "05001117")) {
			map.put("~", "true");
			return null;
		}
		// The template fields are declared inside this branch because no other layout exists for
		// this channel.
		if (isMatchValid(exptionMap, "k_piaojia")) {
			String agentIds = "33021440";
			String paramerName = "travel_issueairticket_";
			String templateId = "05001117";
			String proviceName = "外企航空机票出票";
			String[] fieldName = new String[] {"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr",
					"travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", 
					"travel_issueairticket_flightnum_arr", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", 
					"travel_issueairticket_money","travel_issueairticket_unit","travel_issueairticket_warning"};
			String[][] replaceStr = new String[][] { { "to_place_arr_complex", "airplane" },{"from_place_arr_complex","airplane"} };
			String[][] appendStr = null;
			String[][] conditionStr = null;
			String[] channelName = new String[] { "travel_issueairticket_channelname", "外企航空" };

			Map<String, Object> resultMap = parseFields(smsContent, fieldName, templateId, agentIds, sourceTag, map,
					paramerName, null, paraMap, "", proviceName, replaceStr, appendStr, conditionStr, channelName);
			// A null parse leaves "@CORP_NAME" set, the same as the keyword-mismatch branch.
			if (resultMap == null)
				map.put("@CORP_NAME", "外企航空");
			else
				return resultMap;
			return null;
		} else {
			map.put("@CORP_NAME", "外企航空");
			return null;
		}

	}

}
