package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

// Parses airline ticket booking SMS messages for several carriers.
public class TrainTicketSmsParser {

	// Source tag handed to every field parse.
	public static String sourceTag;

	public static Map<String, Object> parseCapitalAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003139";
		Map<String, String[]> matchResultMap = new HashMap<String, String[]>();
		matchResultMap.put("deft",
				new String[] { isValidMessageMulti(body, "【首都航空】,已成功购买", "", ",") + "" });
		matchResultMap.put("k_cggoumai",
				new String[] { isValidMessageMulti(body, "成功购买", "", ",") + "",

				});

		// Messages without the carrier's purchase phrase are not handled here
		String[] deftArr = matchResultMap.get("deft");
		// The purchase phrase is turned into its text form with + "", so this compares against the
		// string "false", not a boolean. The carrier name is still written so the caller knows
		// which sender this was.
		if (deftArr != null && "false".equals(deftArr[0])) {
			params.put("@CORP_NAME", "首都航空");
			return null;
		}

		// The scene-break check runs only after the phrase test, so messages from other senders
		// never reach it. When it fires, the method returns null and marks "~" instead of
		// "@CORP_NAME".
		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		// The field templates below are tried in a fixed order: 42251607, then 42251606, then
		// 42251608, then 46111521. The first non-null result wins, so the more detailed layouts
		// must stay ahead of the shorter ones that could also match.
		Map<String, Object> tag = null;
		// Entries starting with "*" are repeats of an earlier field for extra segments or
		// passengers. Here one flight is followed by up to five name and ticket-number pairs.
		String[] arrValue = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
				"travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaldate_arr",
				"travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex",
				"*travel_bookairticket_arrivaldate_arr", "travel_bookairticket_arrivaltime_arr",
				"travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
				
				
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				
				
				"*travel_bookairticket_name_arr",
				"*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr",
				"*travel_bookairticket_airticketnum_arr"

		};
		// This pair sets the channel-name field to the carrier's display name on whatever result
		// parseFields builds. The same array is reused by every template in this method.
		String[] arrValueChange = { "travel_bookairticket_channelname", "首都航空" };

		// Each pair names a place field and the value "airplane" to be removed from it. This
		// applies to both the departure and the arrival place.
		String[][] remove = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue, channelId, "42251607", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "首都航空机票预订成功",
				remove, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		// This layout has up to five flight segments of six fields each (5 × 6 = 30 entries), then
		// five name and ticket-number pairs. That makes 40 entries in all.
		String[] arrValue3 = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",
				"travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr",
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr",
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr",
				
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr",
				
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuretime_arr", "*travel_bookairticket_arrivaltime_arr",
				
				"travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr"

		};
		String[][] remove3 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue3, channelId, "42251606", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "首都航空机票预订成功",
				remove3, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		// This is the shortest layout: one flight with no passenger fields. It is tried after the
		// passenger layouts so that those are not cut short by it.
		String[] arrValue1 = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
				"travel_bookairticket_from_place_arr_complex", "*travel_bookairticket_arrivaldate_arr",
				"travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex",
				"*travel_bookairticket_arrivaldate_arr", "travel_bookairticket_arrivaltime_arr" };

		String[][] remove1 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue1, channelId, "42251608", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "首都航空机票预订成功",
				remove1, null, null, arrValueChange);
		if (tag != null) {
			return tag;
		}

		// The last layout is tried only when "成功购买" appears on its own, without the carrier prefix
		// the first test required.
		if(isMatchValid(matchResultMap, "k_cggoumai")) {
			String[] arrValue4 = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_flightnum_arr",
					"travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr", 
					"*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr", 
					"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr", 
					"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr", 
					"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
					"travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_arrivaltime_arr", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_warning"

			};

			String[][] remove4 = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
			tag = parseFields(body, arrValue4, channelId, "46111521", sourceTag,
					params, "travel_bookairticket_",  null, unionparams, "", "首都航空机票预订成功",
					remove4, null, null, arrValueChange);
			if (tag != null) {
				return tag;
			}
		}
		// Every template failed, so only the carrier name is reported.
		params.put("@CORP_NAME", "首都航空");
		return null;
	}

	/**
	 * This method runs no purchase-phrase test before the scene-break check.
	 */
	public static Map<String, Object> parseLanyuAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003136";

		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		Map<String, Object> tag = null;
		// Up to five flight segments of six fields each come first, followed by five passenger
		// names. This layout has no ticket numbers.
		String[] arrValue = { "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_to_place_arr_complex", "travel_bookairticket_departuretime_arr",
				"travel_bookairticket_arrivaltime_arr", "travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
				"*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_flightnum_arr",
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
				"*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_flightnum_arr",
				
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
				"*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_flightnum_arr",
				
				"*travel_bookairticket_departuredate_arr", "*travel_bookairticket_from_place_arr_complex",
				"*travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_departuretime_arr",
				"*travel_bookairticket_arrivaltime_arr", "*travel_bookairticket_flightnum_arr",
				
				"travel_bookairticket_name_arr", 
				"*travel_bookairticket_name_arr",
				"*travel_bookairticket_name_arr",
				"*travel_bookairticket_name_arr",
				"*travel_bookairticket_name_arr"

		};
		String[] arrValueChange = { "travel_bookairticket_channelname", "兰宇航空" };

		String[][] remove = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue, channelId, "37091738", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "兰宇航空机票预订成功",
				remove, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		params.put("@CORP_NAME", "兰宇航空");
		return null;
	}
	
	/**
	 * Names come first in this layout. Entries ending in "#" are second readings of the place
	 * fields for the arrival part of the message.
	 */
	public static Map<String, Object> parseMingriAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003142";

		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		Map<String, Object> tag = null;
		String[] arrValue = { "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",  "*travel_bookairticket_name_arr",
				"*travel_bookairticket_name_arr",  "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex",
				"travel_bookairticket_flightnum_arr",  "travel_bookairticket_departuredate_arr",
				"travel_bookairticket_departuretime_arr", 
				"travel_bookairticket_from_place_arr_complex#", "travel_bookairticket_arrivaldate_arr",
				"travel_bookairticket_arrivaltime_arr", "travel_bookairticket_to_place_arr_complex#"

		};
		String[] arrValueChange = { "travel_bookairticket_channelname", "明日航空" };

		String[][] removeSource = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue, channelId, "42251604", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "明日航空机票预订成功",
				removeSource, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		params.put("@CORP_NAME", "明日航空");
		return null;
	}
	
	/**
	 * Like the method above, this skips the purchase-phrase test. It uses a single template: five
	 * names followed by one flight.
	 */
	public static Map<String, Object> parseFeihangAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003146";

		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		Map<String, Object> tag = null;
		String[] arrValue = { "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",  "*travel_bookairticket_name_arr",
				"*travel_bookairticket_name_arr",  "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr",
				"travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr",
				"travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr"

		};
		String[] arrValueChange = { "travel_bookairticket_channelname", "飞航" };

		String[][] removeSource = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue, channelId, "42251601", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "飞航机票预订成功",
				removeSource, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		params.put("@CORP_NAME", "飞航");
		return null;
	}
	
	public static Map<String, Object> parseYangzijiangAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003148";

		Map<String, String[]> matchResultMap = new HashMap<String, String[]>();
		// Here only the bare phrase "成功购买" is required, with no carrier prefix.
		matchResultMap.put("deft", new String[] { isValidMessageMulti(body, "成功购买", "", ",") + "" });
		
		String[] deftArr = matchResultMap.get("deft");
		if (deftArr != null && "false".equals(deftArr[0])) {
			params.put("@CORP_NAME", "扬子江航空");
			return null;
		}
		
		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		Map<String, Object> tag = null;
		// Five name and ticket-number pairs come first, then one flight.
		String[] arrValue = { "travel_bookairticket_name_arr", "travel_bookairticket_airticketnum_arr", "*travel_bookairticket_name_arr",  "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",  "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",
				"*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr",  "travel_bookairticket_departuredate_arr",
				"travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"

		};
		String[] arrValueChange = { "travel_bookairticket_channelname", "扬子江航空" };

		String[][] removeSource = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
		tag = parseFields(body, arrValue, channelId, "42271433", sourceTag,
				params, "travel_bookairticket_",  null, unionparams, "", "扬子江航空机票预订成功",
				removeSource, null, null, arrValueChange);

		if (tag != null) {
			return tag;
		}

		params.put("@CORP_NAME", "扬子江航空");
		return null;
	}
	
	/**
	 * The "deft" test requires "您已成功购票". The order-number and ticket-number phrases are recorded
	 * as well, for the template gate further down.
	 */
	public static Map<String, Object> parseMeiyaTravelAirTicket(Map<String, String> unionparams, String body, HashMap<String, String> params) throws Exception {

		String channelId = "05003164";

		Map<String, String[]> matchResultMap = new HashMap<String, String[]>();
		matchResultMap.put("deft", new String[] { isValidMessageMulti(body, "您已成功购票", "", ",") + "" });
		matchResultMap.put("k_dingdanhao", new String[] { isValidMessageMulti(body, "订单号", "", ",") + "" });
		matchResultMap.put("k_piaohao", new String[] { isValidMessageMulti(body, "票号", "", ",") + "" });
		
		String[] deftArr = matchResultMap.get("deft");
		if (deftArr != null && "false".equals(deftArr[0])) {
			params.put("@CORP_NAME", "美亚商旅");
			return null;
		}
		
		if (sameSceneBreak(unionparams, channelId)) {
			params.put("~", "true");
			return null;
		}

		Map<String, Object> tag = null;
		String[] arrValueChange = { "travel_bookairticket_channelname", "美亚商旅" };

		// Both keys are listed, comma-separated, in a single check. The template runs only when
		// isMatchValid accepts that combination.
		if(isMatchValid(matchResultMap, "k_dingdanhao,k_piaohao")) {
			// Besides names and the flight, this layout also reads order number, cabin, amount,
			// currency unit and ticket number.
			String[] arrValue = { "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr",  "*travel_bookairticket_name_arr",
					"*travel_bookairticket_name_arr", "travel_bookairticket_ordernum_arr",  "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex",
					"travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr",  "travel_bookairticket_departuretime_arr",
					"travel_bookairticket_arrivaltime_arr", "travel_bookairticket_planespace", "travel_bookairticket_money",
					"travel_bookairticket_unit","travel_bookairticket_airticketnum_arr"

			};

			String[][] removeSource = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } };
			tag = parseFields(body, arrValue, channelId, "47081110", sourceTag,
					params, "travel_bookairticket_", null, unionparams, "", "美亚商旅机票预订成功",
					removeSource, null, null, arrValueChange);

			if (tag != null) {
				return tag;
			}
		}
		

		// This line is reached when the template gate fails as well as when the template finds no
		// match.
		params.put("@CORP_NAME", "美亚商旅");
		return null;
	}

}
