package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {

	public static String YellowPageSourceTag;
	
	public static Map<String, Object> issueBusTicket(Map<String, String> param,
			String body, HashMap<String, String> params) throws Exception {
		Map<String, Object> yellowPageInfo = null;
		// The same scene-break check as in the air ticket parsers. Here it runs first, because
		// there is no keyword gate.
		if (sameSceneBreak(param, "05033055")) {
			params.put("~", "true");
			return null;
		}
		String[] channelName = { "travel_buybusticket_channelname", "郑州交运集团" };
		String[] filterFields = {
				"travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_quantity",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_ad_content_arr" };

		// These stay null for the bus templates, so parseFields gets no place-matching or
		// extended-column rules here.
		String[][] matchInfos = null;
		String[][] extendColumnName = null;
		String[][] extendMatchInfos = null;

		// case 1
		yellowPageInfo = parseFields(body, filterFields, "05033055",
				"33051803", YellowPageSourceTag,params,"travel_buybusticket_",
				null, param, "", "郑州交运集团汽车票购票", matchInfos,
				extendColumnName, extendMatchInfos,channelName);
		if (yellowPageInfo != null) {
			return yellowPageInfo;
		}
		// case 2
		filterFields = new String[] { "travel_buybusticket_departuredate_arr",
				"travel_buybusticket_departuretime_arr",
				"travel_buybusticket_from_place_arr_complex",
				"travel_buybusticket_to_place_arr_complex",
				"travel_buybusticket_busnum_arr",
				"travel_buybusticket_quantity",
				"travel_buybusticket_ticketvouchers",
				"travel_buybusticket_ad_content_arr" };
		// The cases are tried in order, and the first non-null result wins. Each later case must
		// reset its own arguments so nothing carries over from the earlier template.
		matchInfos = null;
		extendColumnName = null;
		extendMatchInfos = null;
		yellowPageInfo = parseFields(body, filterFields, "05033055",
				"33051804", YellowPageSourceTag,params,"travel_buybusticket_",
				null, param, "", "郑州交运集团汽车票购票", matchInfos,
				extendColumnName, extendMatchInfos,channelName);
		if (yellowPageInfo != null) {
			return yellowPageInfo;
		}
		// This line is reached only when every template returned null. Callers can tell the two
		// null returns apart: this path sets "@CORP_NAME", while the scene-break path sets "~".
		params.put("@CORP_NAME", "郑州交运集团");
		return null;
	}

	public static Map<String, Object> issueAirTicketTuniu(
			Map<String, String> param, String body,
			HashMap<String, String> params) throws Exception {

		Map<String, String[]> keyvalue = new HashMap<String, String[]>();
		
		// Three independent keyword checks run up front and are stored as "true"/"false" strings,
		// so later steps can test them by key through isMatchValid. The order of the checks does
		// not matter. Only "deft" gates entry, and only "k_yichu" gates a template.
		boolean ticket = isValidMessage(body, "已出票成功,机票已出", "", ",");
		
		keyvalue.put("deft", new String[]{ticket+""});
		
		ticket = isValidMessage(body, "机票已出票,已经出票", "", ",");
		
		keyvalue.put("k_yichu", new String[]{ticket+""});
		
		ticket = isValidMessage(body, "机票已出", "", ",");
		
		keyvalue.put("k_chupiao", new String[]{ticket+""});
		
		// deft is true only when isValidMessage accepts the first keyword list. When it is false,
		// the method skips every template, records only the corporation name and returns null. It
		// never reaches sameSceneBreak in that case.
		String deft[] = keyvalue.get("deft");
		
		if (deft != null && "false".equals(deft[0])){
			params.put("@CORP_NAME", "途牛旅游网");
			return null;
		}
		
		// When sameSceneBreak reports a break for this scene id, "~" is set to "true" in params
		// and null is returned, leaving corporation name unset.
		if (sameSceneBreak(param, "05001053")) {
			params.put("~", "true");
			return null;
		}
		String[] channelName = { "travel_issueairticket_channelname", "途牛旅游网" };
		// The order of the names is the order of the fields expected in the message. Starred
		// repeats describe extra passenger name and ticket number pairs, up to five passengers
		// here.
		String[] filterFields = { "travel_issueairticket_departuredate_arr",
				"travel_issueairticket_departuretime_arr",
				"travel_issueairticket_arrivaltime_arr",
				"travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_to_place_arr_complex",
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
				"*travel_issueairticket_airticketnum_arr",
				"travel_issueairticket_ordernum_arr" };
		// Both place fields are matched with the "airplane" kind. Every air ticket template in
		// this class passes this same pair.
		String[][] matchInfo = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String[][] extendColumnName = null;
		String[][] extendMatchInfos = null;

		// case 0
		Map<String, Object> yellowPageInfo = parseFields(body, filterFields, "05001053",
				"26151546", YellowPageSourceTag,params,"travel_issueairticket_",
				null, param, "", "途牛旅游网机票出票", matchInfo,
				extendColumnName, extendMatchInfos,channelName);
		if (yellowPageInfo != null) {
			return yellowPageInfo;
		}
		
		// case 1
		filterFields = new String[] { "travel_issueairticket_ordernum_arr",
				"travel_issueairticket_departuredate_arr",
				"travel_issueairticket_departuretime_arr",
				"travel_issueairticket_arrivaldate_arr",
				"travel_issueairticket_arrivaltime_arr",
				"travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_to_place_arr_complex",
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
				"*travel_issueairticket_airticketnum_arr"};
		matchInfo = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		extendColumnName = null;
		extendMatchInfos = null;

		yellowPageInfo = parseFields(body, filterFields, "05001053",
				"36171430", YellowPageSourceTag,params,"travel_issueairticket_",
				null, param, "", "途牛旅游网机票出票", matchInfo,
				extendColumnName, extendMatchInfos,channelName);
		if (yellowPageInfo != null) {
			return yellowPageInfo;
		}
		
		// case 2
		if(isMatchValid(keyvalue, "k_yichu") ){//机票已出票
			filterFields = new String[] { "travel_issueairticket_ordernum_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_arrivaldate_arr",
					"travel_issueairticket_arrivaltime_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_warning",
					"*travel_issueairticket_hotline_arr",
					"*travel_issueairticket_hotline_arr"
			};
			matchInfo = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			extendColumnName = null;
			extendMatchInfos = null;
			yellowPageInfo = parseFields(body, filterFields, "05001053","43271143", YellowPageSourceTag,params,"travel_issueairticket_",
					null, param, "", "途牛旅游网机票出票", matchInfo,
					extendColumnName, extendMatchInfos,channelName);
			if (yellowPageInfo != null) {
				return yellowPageInfo;
			}
		}
		
		params.put("@CORP_NAME", "途牛旅游网");
		return null;
	}

	public static Map<String, Object> issueAirTicketXianDongMei(
			Map<String, String> param, String body,
			HashMap<String, String> params) throws Exception {

		Map<String, String[]> keyvalue = new HashMap<String, String[]>();
		
		// Both checks use the same keyword, so "deft" and "k_yichu" always hold the same value.
		// This means the block guarded by "k_yichu" runs whenever the method gets past the "deft"
		// gate.
		boolean ticket = isValidMessage(body, "已出票", "", ",");
		
		keyvalue.put("deft", new String[]{ticket+""});
		
		ticket = isValidMessage(body, "已出票", "", ",");
		
		keyvalue.put("k_yichu", new String[]{ticket+""});
		
		String deft[] = keyvalue.get("deft");
		
		if (deft != null && "false".equals(deft[0])){
			params.put("@CORP_NAME", "西安东美");
			return null;
		}
		if (sameSceneBreak(param, "05001154")) {
			params.put("~", "true");
			return null;
		}
		String[] channelName = { "travel_issueairticket_channelname", "西安东美" };
		Map<String, Object> yellowPageInfo = null;

		if(isMatchValid(keyvalue, "k_yichu") ){ //已出票
			// Passenger names repeat up to five times with no ticket numbers. Money, tax and unit
			// fields follow the names.
			String[] filterFields = {"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_arrivaltime_arr",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_money",
					"travel_issueairticket_money_tax",
					"travel_issueairticket_unit",
					"travel_issueairticket_warning" };

			String[][] matchInfos = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String[][] extendColumnName = null;
			String[][] extendMatchInfos = null;

			yellowPageInfo = parseFields(body, filterFields, "05001154",
					"45191016", YellowPageSourceTag,params,"travel_issueairticket_",
					null, param, "", "西安东美机票出票", matchInfos,
					extendColumnName, extendMatchInfos,channelName);
			if (yellowPageInfo != null) {
				return yellowPageInfo;
			}
		}
		params.put("@CORP_NAME", "西安东美");
		return null;
	}
	
	public static Map<String, Object> issueAirTicketZaiLuShang(
			Map<String, String> param, String body,
			HashMap<String, String> params) throws Exception {

		Map<String, String[]> keyvalue = new HashMap<String, String[]>();
		
		// "deft" needs every keyword in this list, split on commas, while "k_chupiao" needs only
		// "已出票". So passing the first check should imply passing the second, if isValidMessage
		// requires all listed words.
		boolean ticket = isValidMessage(body, "在路上,已出票,订单", "", ",");
		
		keyvalue.put("deft", new String[]{ticket+""});
		
		ticket = isValidMessage(body, "已出票", "", ",");
		
		keyvalue.put("k_chupiao", new String[]{ticket+""});
		
		String deft[] = keyvalue.get("deft");
		
		if (deft != null && "false".equals(deft[0])){
			params.put("@CORP_NAME", "在路上商旅");
			return null;
		}
		if (sameSceneBreak(param, "05001162")) {
			params.put("~", "true");
			return null;
		}
		String[] channelName = { "travel_issueairticket_channelname", "在路上商旅" };
		Map<String, Object> yellowPageInfo = null;
		
		if(isMatchValid(keyvalue, "k_chupiao") ){
			// The template is tried only once the "k_chupiao" check passed. It covers up to five
			// passengers with ticket numbers, plus cabin, fare and warning fields.
			String[] filterFields = {
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_planespace",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_arrivaldate_arr",
					"travel_issueairticket_arrivaltime_arr",
					"travel_issueairticket_to_place_arr_complex",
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
					"travel_issueairticket_money",
					"travel_issueairticket_unit",
					"travel_issueairticket_warning"};

			String[][] matchInfos = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String[][] extendColumnName = null;
			String[][] extendMatchInfos = null;

			yellowPageInfo = parseFields(body, filterFields, "05001162",
					"46231131", YellowPageSourceTag,params,"travel_issueairticket_",
					null, param, "", "在路上商旅机票出票", matchInfos,
					extendColumnName, extendMatchInfos,channelName);
			if (yellowPageInfo != null) {
				return yellowPageInfo;
			}
		}
		params.put("@CORP_NAME", "在路上商旅");
		return null;
	}

}
