package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	/**
	 * Not assigned in this class, so every call below passes whatever value it holds when md217
	 * runs.
	 */
	public static String una;

	public static Map<String, Object> md217(
			Map<String, String> params, String smsContent,
			HashMap<String, String> smsDatetimeHashMap) throws Exception {
		// Keyword flags: each entry holds "true" or "false" for whether the message matches
		Map<String, String[]> filteringInfo = new HashMap<String, String[]>();
		// Each flag is stored as a one-element String array made by concatenating with "", so it
		// is later compared as the text "true" or "false", not as a boolean.
		filteringInfo.put("deft", new String[] { ""
				+ isvm(smsContent, "已出票,及时出票", "", ",") });
		filteringInfo.put("k_zhuanji", new String[] { ""
				+ isvm(smsContent, "代码共享航班", "", ",") });
		filteringInfo.put("k_piaohao", new String[] { ""
				+ isvm(smsContent, "票号", "", ",") });
		filteringInfo.put("k_wangfan", new String[] { ""
				+ isvm(smsContent, "往返", "", ",") });
		filteringInfo.put("k_dancheng", new String[] { ""
				+ isvm(smsContent, "单程", "", ",") });
		filteringInfo.put("k_shiyong", new String[] { ""
				+ isvm(smsContent, "或使用国航无线", "", ",") });
		filteringInfo.put("k_other", new String[] { ""
				+ isvm(smsContent, "第一航段起飞时间,电子客票已出票", "",
						",") });

		Map<String, Object> ticketInfo = null;

		// The null check never fails here, because "deft" was put just above. Only the text
		// "false" takes this exit, so any other value from isvm falls through to parsing.
		if (filteringInfo.get("deft") != null
				&& "false".equals((filteringInfo.get("deft"))[0])) {
			// This exit returns null but still records the corp name, the same outcome as when
			// every template fails.
			smsDatetimeHashMap.put("@CORP_NAME", "中国国航");
			return ticketInfo;
		} else if (s(params, "05001027")) {
			smsDatetimeHashMap.put("~", "true");
			return ticketInfo;
		}
		// Both arrays stay null and are passed unchanged to every call in this method.
		String[][] ad_force_chooses = null;
		String[][] ad_channel_chooses = null;
		String[] channelinfos = new String[] {
				"travel_issueairticket_channelname", "中国国航" };

		// The attempts run in a fixed order, and the first non-null result is returned. Moving a
		// block changes which template wins for messages that more than one could match.
		if (ivm(filteringInfo, "k_shiyong")) {
			String[] fields = { "travel_issueairticket_name_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_airticketnum_arr" };
			String[][] ext_matchs = new String[][] {
					new String[] { "to_place_arr_complex", "airplane" },
					new String[] { "from_place_arr_complex", "airplane" } };

			// The same first code, carrier name and channelinfos go to every attempt. Only the
			// second code, the field list and ext_matchs differ between templates.
			ticketInfo = cm(smsContent, fields, "05001027",
					"01071628", una, smsDatetimeHashMap,
					"travel_issueairticket_", null, params, "", "中国国航机票出票",
					ext_matchs, ad_force_chooses, ad_channel_chooses,
					channelinfos);
			if (ticketInfo != null) {
				return ticketInfo;
			}
		}
		// The flag names are passed to ivm as one comma-joined string, so the spelling and order
		// must match what ivm expects.
		if (ivm(filteringInfo, "k_dancheng,k_other")) {
			// The starred duplicates are passed in this exact position and count. Inserting or
			// removing an entry shifts every later field in this list.
			String[] fields = { "travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_flightnum_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"travel_issueairticket_ad_content_arr" };
			String[][] ext_matchs = new String[][] {
					new String[] { "to_place_arr_complex", "airplane" },
					new String[] { "from_place_arr_complex", "airplane" } };

			ticketInfo = cm(smsContent, fields, "05001027",
					"01081050", una, smsDatetimeHashMap,
					"travel_issueairticket_", null, params, "", "中国国航机票出票",
					ext_matchs, ad_force_chooses, ad_channel_chooses,
					channelinfos);
			if (ticketInfo != null) {
				return ticketInfo;
			}
		}
		if (ivm(filteringInfo, "k_wangfan")) {
			String[] fields = { "travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"*travel_issueairticket_name_arr",
					"travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_flightnum_arr",
					"*travel_issueairticket_flightnum_arr",
					"travel_issueairticket_from_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_to_place_arr_complex",
					"travel_issueairticket_departuredate_arr",
					"travel_issueairticket_departuretime_arr",
					"travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"*travel_issueairticket_airticketnum_arr",
					"travel_issueairticket_ad_content_arr" };
			// Only this round-trip template and the later connecting-flight one add a "format$"
			// rule. The other templates use only the two "airplane" rules.
			String[][] ext_matchs = new String[][] {
					new String[] { "flightnum_arr", "format$<head=[A-Z]{2}>" },
					new String[] { "to_place_arr_complex", "airplane" },
					new String[] { "from_place_arr_complex", "airplane" } };

			ticketInfo = cm(smsContent, fields, "05001027",
					"28061712", una, smsDatetimeHashMap,
					"travel_issueairticket_", null, params, "", "中国国航机票出票",
					ext_matchs, ad_force_chooses, ad_channel_chooses,
					channelinfos);
			if (ticketInfo != null) {
				// This post-processing is applied only to a result from this round-trip template.
				// A hit from any other template is returned untouched.
				toReplays(ticketInfo, "travel_issueairticket_", 1,
						"to_place_arr_complex", "from_place_arr_complex");
				return ticketInfo;
			}
		}
		// This attempt runs regardless of the keyword flags. The fallback chain below is reached
		// only when it returns null.
		String[] fields = { "travel_issueairticket_name_arr",
				"travel_issueairticket_flightnum_arr",
				"travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_to_place_arr_complex",
				"travel_issueairticket_departuredate_arr",
				"travel_issueairticket_departuretime_arr",
				"travel_issueairticket_money", "travel_issueairticket_unit" };
		String[][] ext_matchs = new String[][] {
				new String[] { "to_place_arr_complex", "airplane" },
				new String[] { "from_place_arr_complex", "airplane" } };

		// When this succeeds, the result goes out at the final return without any toReplays step,
		// even for a round-trip message.
		ticketInfo = cm(smsContent, fields, "05001027", "15061050",
				una, smsDatetimeHashMap, "travel_issueairticket_", null,
				params, "", "中国国航机票出票", ext_matchs, ad_force_chooses,
				ad_channel_chooses, channelinfos);
		// Every block in here reuses and overwrites fields and ext_matchs. Each block must set
		// both before calling cm, or it would pass on the previous block's lists.
		if (ticketInfo == null) {
			// k_shiyong is tried a second time here with a shorter field list and a different
			// second code, so the earlier failure does not rule it out.
			if (ivm(filteringInfo, "k_shiyong")) {
				fields = new String[] { "travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"18111647", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			if (ivm(filteringInfo, "k_wangfan")) {
				fields = new String[] { "travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"31122024", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					// Two calls run, one in each direction with the same index 1. Keep both if
					// this result should be treated the same for to and from places.
					toReplays(ticketInfo, "travel_issueairticket_", 1,
							"to_place_arr_complex", "from_place_arr_complex");
					toReplays(ticketInfo, "travel_issueairticket_", 1,
							"from_place_arr_complex", "to_place_arr_complex");
					return ticketInfo;
				}
			}
			if (ivm(filteringInfo, "k_dancheng")) {
				fields = new String[] { "travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"33271457", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			// This repeats the field list and ext_matchs of the earlier "k_dancheng,k_other"
			// attempt but uses a different second code.
			if (ivm(filteringInfo, "k_dancheng,k_other")) {
				fields = new String[] { "travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_ad_content_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"27281143", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			// This is the only template that adds transfer place and connecting flight fields. Its
			// "format$" rule for connectingflightnum_arr refers to flightnum_arr through hrkey, so
			// both entries must stay in the field list.
			if (ivm(filteringInfo, "k_dancheng,k_other,k_piaohao")) {
				fields = new String[] { "travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_connectingflightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_transfer_place_arr",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"*travel_issueairticket_warning",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_ad_content_arr" };
				ext_matchs = new String[][] {
						new String[] { "transfer_place_arr", "airplane" },
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "connectingflightnum_arr",
								"format$<head=[A-Z]{2}><hrkey=flightnum_arr>" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"28052248", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			// This differs from the "k_dancheng,k_other" list above by one unstarred warning entry
			// and by its second code.
			if (ivm(filteringInfo, "k_dancheng")) {
				fields = new String[] { "travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_warning",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_ad_content_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"36131042", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			// "k_piaohao" gets two attempts, this wide one first and a shorter list near the end.
			// Keep this order so the richer template is tried before the narrower one.
			if (ivm(filteringInfo, "k_piaohao")) {
				fields = new String[] { "travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"*travel_issueairticket_name_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_arrivaltime_arr",
						"travel_issueairticket_airline",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"*travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_money",
						"travel_issueairticket_unit",
						"travel_issueairticket_warning",
						"travel_issueairticket_hotline_arr" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"47091722", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			if (ivm(filteringInfo, "k_wangfan")) {
				fields = new String[] { "travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_name_arr",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_warning" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"47131035", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			if (ivm(filteringInfo, "k_piaohao")) {
				fields = new String[] { "travel_issueairticket_name_arr",
						"travel_issueairticket_flightnum_arr",
						"travel_issueairticket_from_place_arr_complex",
						"travel_issueairticket_to_place_arr_complex",
						"travel_issueairticket_departuredate_arr",
						"travel_issueairticket_departuretime_arr",
						"travel_issueairticket_airticketnum_arr",
						"travel_issueairticket_warning" };
				ext_matchs = new String[][] {
						new String[] { "to_place_arr_complex", "airplane" },
						new String[] { "from_place_arr_complex", "airplane" } };

				ticketInfo = cm(smsContent, fields, "05001027",
						"47131709", una, smsDatetimeHashMap,
						"travel_issueairticket_", null, params, "",
						"中国国航机票出票", ext_matchs, ad_force_chooses,
						ad_channel_chooses, channelinfos);
				if (ticketInfo != null) {
					return ticketInfo;
				}
			}
			// Reached only when every attempt returned null. It records the corp name and returns
			// null, so callers must handle a null result.
			smsDatetimeHashMap.put("@CORP_NAME", "中国国航");
			return null;
		}
		// Reached only when the unconditional attempt succeeded, so ticketInfo is non-null here.
		return ticketInfo;
	}
}
