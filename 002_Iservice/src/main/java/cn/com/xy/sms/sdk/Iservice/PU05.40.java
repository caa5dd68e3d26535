package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method is a fixed chain of message templates for one scene code; the order of the attempts
 * is significant.
 */
public class PU05 {
	/**
	 * Passed unchanged to every cm call below; this class never assigns it.
	 */
	public static String una;

	public static Map<String, Object> md264(Map<String, String> map,
			String smsContent, HashMap<String, String> returnMap) throws Exception {
		// Each key maps to a one-element array holding the stringified isvm result, so later
		// checks compare text rather than a boolean.
		Map<String, String[]> matchRes = new HashMap<String, String[]>();
		// The comma-separated phrases here are alternatives; ivm later reads these entries by key
		// name.
		matchRes.put("deft", new String[] { "" + isvm(smsContent, "购票成功,成功出票,抢票成功", "", ",") });
		matchRes.put("k_kaiche", new String[] { "" + isvm(smsContent, "开车时间,发车时间", "", ",") });
		matchRes.put("k_zhengjian", new String[] { "" + isvm(smsContent, "凭购票的有效", "", ",") });
		matchRes.put("k_qupiaodian", new String[] { "" + isvm(smsContent, "代售点取票", "", ",") });
		matchRes.put("k_qupiaohao", new String[] { "" + isvm(smsContent, "取票号", "", ",") });
		matchRes.put("k_kaicheqian", new String[] { "" + isvm(smsContent, "开车前,退票或改签", "", ",") });
		// This key's phrase list is longer than the others. Editing a phrase only changes which
		// later branches are tried, not the templates themselves.
		matchRes.put("k_daishou", new String[] { "" + isvm(smsContent, "全国任意火车站人工或自助换取纸质车票,原件到全国任意火车站或代售点取票,有效证件原件到火车站取票", "", ",") });
		matchRes.put("k_kehu", new String[] { "" + isvm(smsContent, "购票成功,取票号", "", ",") });
		// Checked first below, because round-trip messages carry five repeated legs and need the
		// widest template.
		matchRes.put("k_qufan", new String[] { "" + isvm(smsContent, "返程,去程", "", ",") });
		// Messages without any purchase-success keyword are not handled by this template set
		if(matchRes.get("deft")!=null && "false".equals(((String[])matchRes.get("deft"))[0])) {
			returnMap.put("@CORP_NAME", "铁友旅行网");
			return null;
		}else if(sameSceneBreak(map,"05014011")) {
			// "~" here means the chain stopped early, as distinct from the "@CORP_NAME" marker
			// used when no template matched.
			returnMap.put("~", "true");
			return null;
		}
		
		// One array is shared by every attempt below, so every success carries the same
		// channel-name pair.
		String[] append_channelname=new String[]{"op_buytrainticketsuccessfully_channelname","铁友旅行网"};
		String[] names =null;
		String[] parms =null;
		String[][] replace = null;
		String[][] regular = null;
		String[][] append = null;
		Map<String, Object> resultMap = null;
		if(ivm(matchRes,"k_qufan")) {
			// Five identical nine-name groups follow, one per leg. The first name in each group is
			// the departure date.
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// The append value has one ';'-separated slot for each occurrence of
			// train_seat_arr_complex in names, in the same order. Here that is 4 per group times 5
			// groups, giving 20. If names gains or loses one of these entries, add or drop the
			// matching slot.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL;次;NULL;NULL;NULL"}};
			parms = append_channelname;
			// Every call shares scene code 05014011 and differs only in its second code and names
			// layout. A null result moves on to the next attempt.
			resultMap = cm(smsContent, names, "05014011", "46262217", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		// ivm is given several keys at once; which combination is required is decided there.
		if(ivm(matchRes,"k_kaiche,k_zhengjian")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_ad_content_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 7 slots, for the 7 train_seat_arr_complex entries in names (1 plain, 1
			// plain, 1 plain, then 4 starred).
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262211", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		// This combination must be tried before the lone k_qupiaohao branch below, which would
		// also fit these messages.
		if(ivm(matchRes,"k_kehu,k_zhengjian,k_qupiaohao,k_qupiaodian,k_kaicheqian")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 3 slots for the 3 train_seat_arr_complex entries.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262205", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		if(ivm(matchRes,"k_qupiaohao")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 6 slots: the 2 plain entries plus 4 starred ones.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262215", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		// This attempt and the next have no guard, so every message that got past the earlier
		// branches is tried against them. Any guarded branch placed after them is reached only if
		// both return null.
		names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_train_seat_arr_complex"};
		replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
		regular = null;
		// There are 3 slots for the 3 train_seat_arr_complex entries.
		append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL"}};
		parms = append_channelname;
		resultMap = cm(smsContent, names, "05014011", "18021646", una, returnMap,
				"op_buytrainticketsuccessfully_", regular, map, "",
				"铁友旅行网火车票购票成功", replace, append, null, parms);
		if (resultMap != null) {
			return resultMap;
		}
		
		names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex"};
		replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
		regular = null;
		// There are 2 slots for the 2 train_seat_arr_complex entries.
		append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL"}};
		parms = append_channelname;
		resultMap = cm(smsContent, names, "05014011", "21091837", una, returnMap,
				"op_buytrainticketsuccessfully_", regular, map, "",
				"铁友旅行网火车票购票成功", replace, append, null, parms);
		if (resultMap != null) {
			return resultMap;
		}
		
		
		// This needs more keys than the branch at 132, and it is listed first so the stricter
		// template gets its chance first.
		if(ivm(matchRes,"k_daishou,k_kaiche,k_zhengjian,k_qupiaohao,k_qupiaodian")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 8 slots: 3 entries before the name list plus 5 inside it.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262202", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		if(ivm(matchRes,"k_kaiche,k_zhengjian,k_qupiaohao")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 7 slots, the same layout as the template at 55 minus the trailing
			// ad-content name.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262210", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		if(ivm(matchRes,"k_kehu")) {
			// The layout is five repeated legs of six names each, with only the first leg
			// unstarred. The ad-content name comes last.
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_ad_content_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 10 slots, two per leg, with "次" falling on the second seat entry of each
			// leg.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;次;NULL;次;NULL;次;NULL;次;NULL;次"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "23121150", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		// This has the same 8-slot seat layout as 118, but it is guarded by a different key set.
		if (ivm(matchRes, "k_kaiche,k_kaicheqian,k_qupiaohao")) {
			names = new String[] { "op_buytrainticketsuccessfully_departuredate_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departure_arr", "op_buytrainticketsuccessfully_destination_arr",					
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_departuretime_arr",
					"op_buytrainticketsuccessfully_name_arr",
					"op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"*op_buytrainticketsuccessfully_name_arr",
					"*op_buytrainticketsuccessfully_train_seat_arr_complex",
					"op_buytrainticketsuccessfully_num_take",
					"op_buytrainticketsuccessfully_ad_content_arr" };
			replace = new String[][] { { "train_seat_arr_complex", "train_seat" } };
			regular = null;
			append = new String[][] {
					{ "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
							"NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL" } };
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46262223", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		
		names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_money_refund","*op_buytrainticketsuccessfully_unit"};
		replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
		regular = null;
		// There are 7 slots: two consecutive seat entries, then one per passenger.
		append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL"}};
		parms = append_channelname;
		resultMap = cm(smsContent, names, "05014011", "42251508", una, returnMap,
				"op_buytrainticketsuccessfully_", regular, map, "",
				"铁友旅行网火车票购票成功", replace, append, null, parms);
		if (resultMap != null) {
			return resultMap;
		}
		// Unlike the template at 193, departure time is starred here and an order number follows
		// the seat.
		names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex"};
		replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
		regular = null;
		// There are 6 slots for the 6 train_seat_arr_complex entries.
		append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL"}};
		parms = append_channelname;
		resultMap = cm(smsContent, names, "05014011", "42251510", una, returnMap,
				"op_buytrainticketsuccessfully_", regular, map, "",
				"铁友旅行网火车票购票成功", replace, append, null, parms);
		if (resultMap != null) {
			return resultMap;
		}
		
		// This is the second k_kehu attempt. It has one seat entry per leg instead of two, so it
		// is tried only after the attempt at 146 has failed.
		if(ivm(matchRes,"k_kehu")) {
			names = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr"};
			replace = new String[][]{{"train_seat_arr_complex","train_seat"}};
			regular = null;
			// There are 5 slots, one per leg.
			append = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL"}};
			parms = append_channelname;
			resultMap = cm(smsContent, names, "05014011", "46201855", una, returnMap,
					"op_buytrainticketsuccessfully_", regular, map, "",
					"铁友旅行网火车票购票成功", replace, append, null, parms);
			if (resultMap != null) {
				return resultMap;
			}
		}
		// This is reached only when every attempt returned null, so the value returned next is
		// always null.
		returnMap.put("@CORP_NAME", "铁友旅行网");
		return resultMap;
	}
}
