package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Matches one message body against an ordered list of extraction templates, all under scene code
 * 05008001, and returns the first non-null result. The same scene code, prefix, title and corpRet
 * are passed to every cm call, so a new template only needs its own field list, template code and
 * replace/append data.
 */
public class PU05 {

	/**
	 * Passed unchanged to every cm call. It is read at call time, so it must be set before md245
	 * runs for the templates to see it.
	 */
	public static String una;

	/**
	 * Returns null when the message is rejected or no template yields a result. Before some of
	 * those null returns it writes a marker into outActionMap, so callers should read outActionMap
	 * even when the result is null.
	 */
	public static Map<String, Object> md245(
			Map<String, String> dxParam, String content,
			HashMap<String, String> outActionMap) throws Exception {
		// Pre-match results are stored as the string form of each isvm result. That is why the
		// checks below compare against "false" rather than testing a boolean.
		Map<String, String[]> preMatchMap = new HashMap();
		preMatchMap.put("deft",
				new String[] { "" + isvm(content, "", "客票已出票", ",") });
		preMatchMap
				.put("k_chengche",
						new String[] { ""
								+ isvm(content, "", "乘车人", ",") });
		preMatchMap
				.put("k_chupiao",
						new String[] { ""
								+ isvm(content, "", "实际出票", ",") });
		preMatchMap
				.put("k_dingdan",
						new String[] { ""
								+ isvm(content, "", "您的订单", ",") });
		// deftRet was just put, so the null check never fires. Only the "false" text decides the
		// early return.
		String[] deftRet = (String[]) preMatchMap.get("deft");
		// Stops before anything is written to outActionMap, so a message rejected here leaves
		// outActionMap untouched.
		if ((deftRet != null) && ("false".equals(deftRet[0]))) {
			return null;
		}

		// Each comma-separated phrase list below is passed as a single string. The separator is
		// the final "," argument, so any new phrase must not itself contain a comma.
		Map<String, String[]> validMatchMap = new HashMap();

		validMatchMap
				.put("deft",
						new String[] { ""
								+ isvm(content,
										"出票成功,已出票,出票完成,为您预订", "", ",") });
		validMatchMap
				.put("k_huoche",
						new String[] { ""
								+ isvm(content, "发车前,出发车站",
										"", ",") });
		validMatchMap.put("k_qupiao", new String[] { ""
				+ isvm(content, "取票号,车站取票号,耽误接收车票", "", ",") });
		validMatchMap.put("k_zhengjian", new String[] { ""
				+ isvm(content, "有效证件", "", ",") });
		validMatchMap.put("k_chae", new String[] { ""
				+ isvm(content, "差额票款", "", ",") });
		validMatchMap.put("k_daishou", new String[] { ""
				+ isvm(content, "代售点取票", "", ",") });

		validMatchMap.put("k_shiji", new String[] { ""
				+ isvm(content, "实际出票", "", ",") });

		// Like deftRet above, deftMatchRet is always present, so only its "false" text matters.
		String[] deftMatchRet = (String[]) validMatchMap.get("deft");

		// Unlike the pre-match rejection, this rejection tags the corporation name in outActionMap
		// before returning null.
		if ((deftMatchRet != null) && ("false".equals(deftMatchRet[0]))) {
			outActionMap.put("@CORP_NAME", "去哪儿网");
			return null;
		}

		Map<String, Object> map = null;

		// Checked only after both keyword filters pass. When it trips, outActionMap gets "~" =
		// "true" and no template is tried.
		if (sameSceneBreak(dxParam, "05008001")) {
			outActionMap.put("~", "true");
			return null;
		}
		// Shared by every cm call below, so all results carry the same channel name pair.
		String[] corpRet = { "travel_trainticketorder_channelname", "去哪儿网" };

		// Templates are tried in turn; the first one that yields a result wins.
		if (ivm(validMatchMap, "k_huoche")) {
			String[] fieldsName = { "travel_trainticketorder_ordernum_arr",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr" };
			// Every template that uses replace maps the same seat field suffix, so the same rename
			// applies whichever template matches.
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			// The append value has one semicolon-separated entry for each train_seat_arr_complex
			// field in fieldsName. Here there is one seat field, so there is one "NULL". The same
			// count rule holds in the templates below.
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } };

			String[][] modify = (String[][]) null;

			map = cm(content, fieldsName, "05008001", "11141446",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		// This condition mixes a valid-match key with a pre-match key. The two maps are separate,
		// so each key must be looked up in the map it was put into.
		if ((ivm(validMatchMap, "k_qupiao"))
				&& (ivm(preMatchMap, "k_dingdan"))) {
			String[] fieldsName = {
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			// There are six seat fields in this fieldsName, at positions 4, 6, 8, 10, 12 and 14,
			// so there are six "NULL" entries.
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "01081533",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		if ((ivm(validMatchMap, "k_qupiao"))
				&& (ivm(preMatchMap, "k_chengche"))) {
			String[] fieldsName = {
					"travel_trainticketorder_ordernum_arr",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "13151147",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		// This test passes a comma-joined key list rather than a single key. The same keys
		// reordered appear again at 279, so reordering these blocks can change which template
		// wins.
		if (ivm(validMatchMap, "k_qupiao,k_shiji")) {
			String[] fieldsName = {
					"travel_trainticketorder_ordernum_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_money_refund",
					"travel_trainticketorder_unit",
					"travel_trainticketorder_warning",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			// There are seven seat fields here, at positions 1, 7, 9, 11, 13, 15 and 17, so there
			// are seven entries.
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "13221044",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		// Only reached if the earlier k_qupiao templates returned null. Ordering matters because
		// the more specific conditions come first.
		if (ivm(validMatchMap, "k_huoche,k_qupiao,k_zhengjian,k_daishou")) {
			String[] fieldsName = {
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "13161001",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		if ((ivm(validMatchMap, "k_qupiao"))
				&& (ivm(preMatchMap, "k_chupiao,k_dingdan"))) {
			String[] fieldsName = {
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "13151157",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		// Plain k_qupiao test. Any k_qupiao message that the more specific templates above did not
		// match is tried here.
		if (ivm(validMatchMap, "k_qupiao")) {
			String[] fieldsName = { "travel_trainticketorder_ordernum_arr",
					"travel_trainticketorder_serialnum",
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_name_arr",
					"travel_trainticketorder_ad_content_arr" };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "13160946",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		if (ivm(validMatchMap, "k_shiji,k_qupiao")) {
			String[] fieldsName = {
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_name_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_name_arr",
					"*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_serialnum",
					"*travel_trainticketorder_money_refund",
					"*travel_trainticketorder_unit", };
			String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
			// There are seven seat fields (positions 4, 5, 7, 9, 11, 13, 15), so there are seven
			// entries. Unlike the other templates, the last five are "次" rather than "NULL".
			String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;次;次;次;次;次" } };
			String[][] modify = (String[][]) null;
			map = cm(content, fieldsName, "05008001", "39072022",
					una, outActionMap, "travel_trainticketorder_", null,
					dxParam, "", "去哪儿网火车票订单", replace, append, modify,
					corpRet);
			if (map != null) {
				return map;
			}
		}
		// Tried with no keyword condition at all. From here on the code uses nested null checks
		// instead of early returns, so its result falls through to the final return.
		String[] fieldsName = { "travel_trainticketorder_ordernum_arr",
				"travel_trainticketorder_train_seat_arr_complex" };
		String[][] replace = { { "train_seat_arr_complex", "train_seat" } };
		String[][] append = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } };
		String[][] modify = (String[][]) null;
		map = cm(content, fieldsName, "05008001", "23101346",
				una, outActionMap, "travel_trainticketorder_", null,
				dxParam, "", "去哪儿网火车票订单", replace, append, modify,
				corpRet);
		// The fallback chain below only runs when the unconditional template above returned
		// nothing. Its non-null result is returned directly at the end.
		if (map == null) {
			if (ivm(validMatchMap, "k_qupiao")) {
				String[] fieldsName40 = {
						"travel_trainticketorder_departuredate_arr",
						"travel_trainticketorder_departuretime_arr",
						"travel_trainticketorder_departure_arr",
						"travel_trainticketorder_train_seat_arr_complex",
						"travel_trainticketorder_name_arr",
						"travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"travel_trainticketorder_serialnum" };
				String[][] replace40 = { { "train_seat_arr_complex",
						"train_seat" } };
				// Six seat fields at positions 3, 5, 7, 9, 11 and 13, so six entries.
				String[][] append40 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
				String[][] modify40 = (String[][]) null;
				map = cm(content, fieldsName40, "05008001", "40131654",
						una, outActionMap, "travel_trainticketorder_",
						null, dxParam, "", "去哪儿网火车票订单", replace40, append40,
						modify40, corpRet);
				if (map != null) {
					return map;
				}
			}
			String[] fieldsName24 = { "travel_trainticketorder_ordernum_arr",
					"travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_departuretime_arr",
					"travel_trainticketorder_departure_arr",
					"travel_trainticketorder_destination_arr",
					"travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_train_seat_arr_complex" };
			String[][] replace24 = { { "train_seat_arr_complex",
					"train_seat" } };
			// This fieldsName has two seat fields, so there are two entries.
			String[][] append24 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL" } };
			String[][] modify24 = (String[][]) null;
			map = cm(content, fieldsName24, "05008001", "24101007",
					una, outActionMap, "travel_trainticketorder_",
					null, dxParam, "", "去哪儿网火车票订单", replace24, append24,
					modify24, corpRet);
			if (map == null) {
				String[] fieldsName33 = {
						"travel_trainticketorder_departuredate_arr",
						"travel_trainticketorder_departuretime_arr",
						"travel_trainticketorder_departure_arr",
						"travel_trainticketorder_train_seat_arr_complex",
						"travel_trainticketorder_name_arr",
						"travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"*travel_trainticketorder_name_arr",
						"*travel_trainticketorder_train_seat_arr_complex",
						"travel_trainticketorder_serialnum" };
				String[][] replace33 = { { "train_seat_arr_complex",
						"train_seat" } };
				String[][] append33 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
				String[][] modify33 = (String[][]) null;
				map = cm(content, fieldsName33, "05008001",
						"33201729", una, outActionMap,
						"travel_trainticketorder_", null, dxParam, "",
						"去哪儿网火车票订单", replace33, append33, modify33, corpRet);
				if (map == null) {
					String[] fieldsName41 = {
							"travel_trainticketorder_operator",
							"travel_trainticketorder_departuredate_arr",
							"travel_trainticketorder_departure_arr",
							"travel_trainticketorder_destination_arr" };
					// This template and the one at 474 pass null for replace, append and modify,
					// because their field lists contain no seat field.
					String[][] replace41 = (String[][]) null;
					String[][] append41 = (String[][]) null;
					String[][] modify41 = (String[][]) null;
					map = cm(content, fieldsName41, "05008001",
							"41221916", una, outActionMap,
							"travel_trainticketorder_", null, dxParam, "",
							"去哪儿网火车票订单", replace41, append41, modify41, corpRet);
					if (map == null) {
						// The same condition is tested again at 436 with a different field list
						// and template code. If the first template yields nothing, the second one
						// is tried.
						if (ivm(validMatchMap,
								"k_huoche,k_qupiao,k_zhengjian,k_daishou")) {
							String[] fieldsName42 = {
									"travel_trainticketorder_departuredate_arr",
									"travel_trainticketorder_departuretime_arr",
									"travel_trainticketorder_departure_arr",
									"travel_trainticketorder_destination_arr",
									"travel_trainticketorder_train_seat_arr_complex",
									"travel_trainticketorder_name_arr",
									"travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"travel_trainticketorder_serialnum",
									"travel_trainticketorder_ad_content_arr" };
							String[][] replace42 = { { "train_seat_arr_complex", "train_seat" } };
							String[][] append42 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
							String[][] modify42 = (String[][]) null;
							map = cm(content, fieldsName42,
									"05008001", "42251502", una,
									outActionMap, "travel_trainticketorder_",
									null, dxParam, "", "去哪儿网火车票订单",
									replace42, append42, modify42, corpRet);
							if (map != null) {
								return map;
							}
						}
						if (ivm(validMatchMap,
								"k_huoche,k_qupiao,k_zhengjian,k_daishou")) {
							String[] fieldsName42 = {
									"travel_trainticketorder_departuredate_arr",
									"travel_trainticketorder_departuretime_arr",
									"travel_trainticketorder_departure_arr",
									"travel_trainticketorder_destination_arr",
									"travel_trainticketorder_train_seat_arr_complex",
									"travel_trainticketorder_name_arr",
									"travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"*travel_trainticketorder_name_arr",
									"*travel_trainticketorder_train_seat_arr_complex",
									"travel_trainticketorder_serialnum",
									"travel_trainticketorder_money_refund",
									"travel_trainticketorder_unit", };
							String[][] replace42 = { { "train_seat_arr_complex", "train_seat" } };
							String[][] append42 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
							String[][] modify42 = (String[][]) null;
							map = cm(content, fieldsName42,
									"05008001", "42251503", una,
									outActionMap, "travel_trainticketorder_",
									null, dxParam, "", "去哪儿网火车票订单",
									replace42, append42, modify42, corpRet);
							if (map != null) {
								return map;
							}
						}
						String[] fieldsName43 = {
								"travel_trainticketorder_operator",
								"travel_trainticketorder_departuredate_arr",
								"travel_trainticketorder_departure_arr",
								"travel_trainticketorder_destination_arr" };
						String[][] replace43 = (String[][]) null;
						String[][] append43 = (String[][]) null;
						String[][] modify43 = (String[][]) null;
						// Any non-null result from this call or from the call at 522 skips the
						// rest of the chain and is returned by the final return.
						map = cm(content, fieldsName43, "05008001",
								"42250903", una, outActionMap,
								"travel_trainticketorder_", null, dxParam,
								"", "去哪儿网火车票订单", replace43, append43, modify43,
								corpRet);
						if (map == null) {
							if (ivm(validMatchMap, "k_qupiao")) {
								String[] fieldsName25 = {
										"travel_trainticketorder_departuredate_arr",
										"travel_trainticketorder_departuretime_arr",
										"travel_trainticketorder_departure_arr",
										"travel_trainticketorder_destination_arr",
										"travel_trainticketorder_train_seat_arr_complex",
										"travel_trainticketorder_name_arr",
										"travel_trainticketorder_train_seat_arr_complex",
										"*travel_trainticketorder_name_arr",
										"*travel_trainticketorder_train_seat_arr_complex",
										"*travel_trainticketorder_name_arr",
										"*travel_trainticketorder_train_seat_arr_complex",
										"*travel_trainticketorder_name_arr",
										"*travel_trainticketorder_train_seat_arr_complex",
										"*travel_trainticketorder_name_arr",
										"*travel_trainticketorder_train_seat_arr_complex",
										"travel_trainticketorder_serialnum",
										"*travel_trainticketorder_money_refund",
										"*travel_trainticketorder_unit" };
								String[][] replace25 = { { "train_seat_arr_complex", "train_seat" } };
								String[][] append25 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } };
								String[][] modify25 = (String[][]) null;
								map = cm(content, fieldsName25,
										"05008001", "42251504", una,
										outActionMap, "travel_trainticketorder_",
										null, dxParam, "", "去哪儿网火车票订单",
										replace25, append25, modify25, corpRet);
								if (map != null) {
									return map;
								}
							}
							String[] fieldsName26 = {
									"travel_trainticketorder_departure_arr",
									"travel_trainticketorder_destination_arr",
									"travel_trainticketorder_train_seat_arr_complex", };
							String[][] replace26 = { { "train_seat_arr_complex", "train_seat" } };
							String[][] append26 = { { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } };
							String[][] modify26 = (String[][]) null;
							map = cm(content, fieldsName26,
									"05008001", "42250904", una,
									outActionMap, "travel_trainticketorder_",
									null, dxParam, "", "去哪儿网火车票订单",
									replace26, append26, modify26, corpRet);
							if (map == null) {
								if (ivm(validMatchMap, "k_qupiao")) {
									String[] fieldsName27 = {
											"travel_trainticketorder_departuredate_arr",
											"travel_trainticketorder_departuretime_arr",
											"travel_trainticketorder_departure_arr",
											"travel_trainticketorder_destination_arr",
											"travel_trainticketorder_train_seat_arr_complex",
											"travel_trainticketorder_name_arr",
											"travel_trainticketorder_train_seat_arr_complex",
											"*travel_trainticketorder_name_arr",
											"*travel_trainticketorder_train_seat_arr_complex",
											"*travel_trainticketorder_name_arr",
											"*travel_trainticketorder_train_seat_arr_complex",
											"*travel_trainticketorder_name_arr",
											"*travel_trainticketorder_train_seat_arr_complex",
											"*travel_trainticketorder_name_arr",
											"*travel_trainticketorder_train_seat_arr_complex",
											"travel_trainticketorder_serialnum" };
									String[][] replace27 = { { "train_seat_arr_complex", "train_seat" } };
									String[][] append27 = { { "append_travel_trainticketorder_train_seat_arr_complex",
											"次;NULL;NULL;NULL;NULL;NULL" } };
									String[][] modify27 = (String[][]) null;
									map = cm(content, fieldsName27,
											"05008001", "47101452",
											una, outActionMap,
											"travel_trainticketorder_",
											null, dxParam, "",
											"去哪儿网火车票订单", replace27,
											append27, modify27, corpRet);
									if (map != null) {
										return map;
									}
								}
								// Every template failed. The corporation name is still tagged, the
								// same as for the keyword rejection above.
								outActionMap.put("@CORP_NAME", "去哪儿网");
								return null;
							}
						}
					}
				}
			}
		}
		// Here map is null only if the unconditional template failed and then every later step
		// also returned null before reaching 561. Otherwise it holds the result of the last
		// template that succeeded.
		return map;
	}
}
