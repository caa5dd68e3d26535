package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	public static String una;

	// 芒果网机票出票
	public static Map<String, Object> md211(
			Map<String, String> deft, String smsContent, HashMap<String, String> businessData) throws Exception {
		Map<String, String[]> matchContent = new HashMap<String, String[]>();
		matchContent.put("deft", new String[] { "" + isvm(
				smsContent, "",
				"往返机票已出票,!航班已出票,机票已出票成功,起飞）已出票,已出票！,请仔细核对航班信息", ",") });
		String[] deftResult = matchContent.get("deft");
		Map<String, Object> result;
		// Stringifying the match flag means only a result that prints as "false" skips this scene;
		// any other value, including null, goes on to template matching.
		if (deftResult != null && "false".equals(deftResult[0])) {
			result = null;
		} else {
			// A second gate runs after the exclusion list passes: the message must still satisfy
			// these checks before any template is tried.
			Map<String, String[]> matchContent1 = new HashMap<String, String[]>();
			matchContent1.put("deft", new String[] { "" + isvm(
					smsContent, "已出票,机票已出", "", ",") });
			matchContent1.put("k_chupiao", new String[] { "" + isvm(
					smsContent, "如需验证请致电,办理登机手续", "", ",") });
			matchContent1.put("k_chengji", new String[] { "" + isvm(
					smsContent, "乘机人", "", ",") });
			String[] deftResult1 = matchContent1.get("deft");
			// Only a "false" deft here records the corporate name; the excluded-text branch above
			// returns null without touching businessData.
			if (deftResult1 != null && "false".equals(deftResult1[0])) {
				businessData.put("@CORP_NAME", "芒果网");
				result = null;
			} else if (sameSceneBreak(deft, "05001015")) {
				// The "~" entry is the only signal left in businessData for the scene-break case,
				// so callers that test for it must not expect "@CORP_NAME" as well.
				businessData.put("~", "true");
				result = null;
			} else {
				String channelKey = "travel_issueairticket_channelname";
				String channelValue = "芒果网";
				String[] channle = new String[] { channelKey, channelValue };
				// Only the first template is gated by k_chengji; the later templates are tried
				// whether or not that check passed.
				if (ivm(matchContent1, "k_chengji")) {
					// Field names are positional: each "*" entry repeats the unstarred field just
					// before its group, so the order and count here must stay aligned with the
					// template they are matched against.
					String[] params = new String[] {
							"travel_issueairticket_ordernum_arr",

							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_flightnum_arr",

							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"*travel_issueairticket_flightnum_arr",

							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"*travel_issueairticket_flightnum_arr",

							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"*travel_issueairticket_flightnum_arr",

							"*travel_issueairticket_departuredate_arr",
							"*travel_issueairticket_departuretime_arr",
							"*travel_issueairticket_from_place_arr_complex",
							"*travel_issueairticket_to_place_arr_complex",
							"*travel_issueairticket_flightnum_arr",

							"travel_issueairticket_moneytype",
							"travel_issueairticket_money",

							"travel_issueairticket_name_arr",
							"travel_issueairticket_airticketnum_arr",

							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",

							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",

							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",

							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_airticketnum_arr",

							"travel_issueairticket_ad_content_arr" };

					String[] matchs = new String[] { "to_place_arr_complex", "airplane" };
					String[] matchs1 = new String[] { "from_place_arr_complex", "airplane" };
					String[][] kv = new String[][] { matchs, matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					// Templates run in a fixed order and the first non-null result is returned, so
					// adding or reordering a block changes which template wins when several could
					// match.
					result = cm(
							smsContent, params, "05001015", "01121531",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "芒果网机票出票", kv, kpv, kpv1x, channle);

					if (result != null) {
						return result;
					}
				}

				{
					// This block and the next use an identical field list and differ only in the
					// template id passed to cm.
					String[] params = new String[] {
							"travel_issueairticket_name_arr",
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_arrivaltime_arr",
							"travel_issueairticket_flightnum_arr" 
							};

					String[] matchs = new String[] { "to_place_arr_complex", "airplane" };
					String[] matchs1 = new String[] { "from_place_arr_complex", "airplane" };
					String[][] kv = new String[][] { matchs, matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					result = cm(
							smsContent, params, "05001015", "01121510",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "芒果网机票出票", kv, kpv, kpv1x, channle);

					if (result != null) {
						return result;
					}
				}

				{
					String[] params = new String[] {
							"travel_issueairticket_name_arr",
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_arrivaltime_arr",
							"travel_issueairticket_flightnum_arr" };

					String[] matchs = new String[] { "to_place_arr_complex", "airplane" };
					String[] matchs1 = new String[] { "from_place_arr_complex", "airplane" };
					String[][] kv = new String[][] { matchs,
							matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					result = cm(
							smsContent, params, "05001015", "01121524",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "芒果网机票出票", kv, kpv, kpv1x, channle);
					if (result != null) {
						return result;
					}
				}
				{
					// Up to five passenger names and five ticket numbers are collected: one plain
					// entry plus four "*" repeats each.
					String[] params = new String[] {
							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_name_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_name_arr",
							"*travel_issueairticket_name_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_airticketnum_arr",
							"*travel_issueairticket_airticketnum_arr" };

					String[] matchs = new String[] { "to_place_arr_complex", "airplane" };
					String[] matchs1 = new String[] { "from_place_arr_complex", "airplane" };
					String[][] kv = new String[][] { matchs,
							matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					result = cm(
							smsContent, params, "05001015", "22101834",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "芒果网机票出票", kv, kpv, kpv1x, channle);

					if (result != null) {
						return result;
					}
				}

				// 所有模板均未匹配
				businessData.put("@CORP_NAME", "芒果网");
				result = null;
			}
		}

		return result;
	}

	// 远达航旅集团机票出票
	public static Map<String, Object> md212(
			Map<String, String> deft, String smsContent, HashMap<String, String> businessData) throws Exception {
			Map<String, Object> result;
			Map<String, String[]> matchContent = new HashMap<String, String[]>();
			// The deft texts here appear in the include slot, not the exclude slot used by md211's
			// first check.
			matchContent.put("deft", new String[] { "" + isvm(
					smsContent, "抵达已出票成功,抵达出票成功",
					"", ",") });
			// k_feiji is computed once and gates both templates below.
			matchContent.put("k_feiji", new String[] { "" + isvm(
					smsContent, "航空,航班",
					"", ",") });
			String[] deftResult = matchContent.get("deft");
			if (deftResult != null && "false".equals(deftResult[0])) {
				businessData.put("@CORP_NAME", "远达航旅集团");
				result = null;
			} else if (sameSceneBreak(deft, "05001016")) {
				businessData.put("~", "true");
				result = null;
			} else {
				String[] channle = new String[] {
						"travel_issueairticket_channelname", "远达航旅集团" };
				if (ivm(matchContent, "k_feiji")) {
					// The "#"-suffixed to_place entry is a separate field name from the unsuffixed
					// one before it; both are passed as given.
					String[] fileds = new String[] {
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex#",
							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_arrivaltime_arr",
							"travel_issueairticket_name_arr",
							"travel_issueairticket_airticketnum_arr" };

					String[] matchs = new String[] {
							"to_place_arr_complex",
							"airplane" };
					String[] matchs1 = new String[] {
							"from_place_arr_complex",
							"airplane" };
					String[][] kv = new String[][] { matchs, matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					result = cm(
							smsContent, fileds, "05001016", "31091633",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "远达航旅集团机票出票", kv, kpv, kpv1x, channle);

					// 解析成功
					if (result != null) {
						return result;
					}
				}

				// Same k_feiji gate as above, so if the first template was skipped for that
				// reason, this one is skipped too.
				if (ivm(matchContent, "k_feiji")) {
					// Differs from the previous list by dropping the "#" field and adding a
					// hotline field at the end.
					String[] params = new String[] {
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",

							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_arrivaltime_arr",
							"travel_issueairticket_name_arr",
							"travel_issueairticket_airticketnum_arr",
							"travel_issueairticket_hotline_arr" };

					String[] matchs = new String[] {
							"to_place_arr_complex",
							"airplane" };
					String[] matchs1 = new String[] {
							"from_place_arr_complex",
							"airplane" };
					String[][] kv = new String[][] { matchs, matchs1 };
					String[][] kpv = null;
					String[][] kpv1x = null;
					result = cm(
							smsContent, params, "05001016", "22081548",
							una, businessData, "travel_issueairticket_", null, deft,
							"", "远达航旅集团机票出票", kv, kpv, kpv1x, channle);

					// 解析成功
					if (result != null) {
						return result;
					}
				}

				// Both templates were skipped or returned null; the corporate name is recorded and
				// null is returned.
				businessData.put("@CORP_NAME", "远达航旅集团");
				result = null;
			}
			return result;
	}

	// 深圳航空机票出票
	public static Map<String, Object> md213(
			Map<String, String> deft, String smsContent, HashMap<String, String> businessData) throws Exception {
		Map<String, String[]> matchContent = new HashMap<String, String[]>();
		// A "false" here means the message lacks both include texts, so no template is attempted.
		matchContent.put("deft", new String[] { "" + isvm(
				smsContent, "已出票,出票短信", "", ",") });
		String[] deftResult = matchContent.get("deft");
		Map<String, Object> result;
		if (deftResult != null && "false".equals(deftResult[0])) {
			businessData.put("@CORP_NAME", "深圳航空");
			result = null;
		} else if (sameSceneBreak(deft, "05001009")) {
			businessData.put("~", "true");
			result = null;
		} else {

			String[] channle = new String[] { "travel_issueairticket_channelname",
					"深圳航空" };

			String[] params = new String[] { "travel_issueairticket_name_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_airticketnum_arr",
					"travel_issueairticket_money",
					"travel_issueairticket_unit" };

			String[] matchs = new String[] {
					"to_place_arr_complex", "airplane" };
			String[] matchs1 = new String[] {
					"from_place_arr_complex", "airplane" };
			String[][] kv = new String[][] { matchs, matchs1 };
			String[][] kpv = null;
			String[][] kpv1x = null;
			// Fallbacks are nested: each later template runs only when every earlier one returned
			// null, and the first non-null result is kept.
			result = cm(
					smsContent, params, "05001009", "01061738",
					una, businessData, "travel_issueairticket_", null, deft, "",
					"深圳航空机票出票", kv, kpv, kpv1x, channle);
			if (result == null) {
				String[] params1 = new String[] {
						"travel_issueairticket_name_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",

						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_arrivaltime_arr" };

				String[] matchs2 = new String[] {
						"to_place_arr_complex",
						"airplane" };
				String[] matchs3 = new String[] {
						"from_place_arr_complex",
						"airplane" };
				String[][] kv1 = new String[][] { matchs2, matchs3 };
				String[][] kpv2 = null;
				String[][] kpv1x1 = null;
				result = cm(
						smsContent, params1, "05001009", "13241545",
						una, businessData, "travel_issueairticket_", null, deft,
						"", "深圳航空机票出票", kv1, kpv2, kpv1x1, channle);

				if (result == null) {
					// The trailing comma after the seat field adds no element; the array holds
					// eleven names.
					String[] params2 = new String[] {
							"travel_issueairticket_name_arr",
							"travel_issueairticket_departuredate_arr",
							"travel_issueairticket_departuretime_arr",
							"travel_issueairticket_arrivaldate_arr",
							"travel_issueairticket_arrivaltime_arr",
							"travel_issueairticket_flightnum_arr",
							"travel_issueairticket_from_place_arr_complex",
							"travel_issueairticket_to_place_arr_complex",
							"travel_issueairticket_airticketnum_arr",
							"travel_issueairticket_boardinggate",
							"travel_issueairticket_seat_arr",

					};

					String[] mt = new String[] { "to_place_arr_complex", "airplane" };
					String[] mt1 = new String[] { "from_place_arr_complex", "airplane" };
					String[][] kuv = new String[][] { mt, mt1 };
					String[][] kupv = null;
					String[][] kupv1xv = null;
					result = cm(
							smsContent, params2, "05001009", "33333333",
							una, businessData, "travel_issueairticket_", null,
							deft, "", "深圳航空机票出票", kuv, kupv, kupv1xv,
							channle);

					if (result == null) {
						// Names, ticket numbers and credential numbers each allow one plain entry
						// plus four "*" repeats, in that positional order.
						String[] params3 = new String[] {
								"travel_issueairticket_name_arr",

								"*travel_issueairticket_name_arr",
								"*travel_issueairticket_name_arr",
								"*travel_issueairticket_name_arr",
								"*travel_issueairticket_name_arr",

								"travel_issueairticket_departuredate_arr",
								"travel_issueairticket_from_place_arr_complex",
								"travel_issueairticket_to_place_arr_complex",
								"travel_issueairticket_flightnum_arr",
								"travel_issueairticket_departuretime_arr",
								"travel_issueairticket_arrivaltime_arr",
								"travel_issueairticket_airticketnum_arr",

								"*travel_issueairticket_airticketnum_arr",
								"*travel_issueairticket_airticketnum_arr",
								"*travel_issueairticket_airticketnum_arr",
								"*travel_issueairticket_airticketnum_arr",

								"travel_issueairticket_credentialnum",
								"*travel_issueairticket_credentialnum",
								"*travel_issueairticket_credentialnum",
								"*travel_issueairticket_credentialnum",
								"*travel_issueairticket_credentialnum" };

						String[] mt2 = new String[] { "to_place_arr_complex", "airplane" };
						String[] mt3 = new String[] { "from_place_arr_complex", "airplane" };
						String[][] kuv2 = new String[][] { mt2, mt3 };
						String[][] kupv2 = null;
						String[][] kupv1xv2 = null;
						result = cm(
								smsContent, params3, "05001009", "42252320",
								una, businessData, "travel_issueairticket_", null,
								deft, "", "深圳航空机票出票", kuv2, kupv2, kupv1xv2,
								channle);

						// businessData gets the corporate name only after all four templates have
						// returned null.
						if (result == null) {

							businessData.put("@CORP_NAME", "深圳航空");
							result = null;
						}
					}
				}
			}
		}
		return result;
	}
}
