package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static entry points, one per sender. Each returns the first non-null result from an
 * ordered list of cm attempts, or null.
 */
public class PU05 {

	/**
	 * Shared by every call and passed unchanged to every cm call. A write here affects all later
	 * parses.
	 */
	public static String una;
		
	/**
	 * Tries three cm attempts in a fixed order, each behind an ivm check on the keyword flags. A
	 * later attempt runs only when every earlier one returned null or was skipped.
	 */
	public static Map<String, Object> md250(
			Map<String, String> varMap, String smsContent,
			HashMap<String, String> smsInfoKeyPair) throws Exception {
		Map<String, Object> refundTicketResult = null;
		Map<String, String[]> mappingResult = new HashMap<String, String[]>();
		// Each flag is stored as the string form of the isvm result. Only the literal "false"
		// counts as a negative below, so any other value, including "null", lets parsing go on.
		mappingResult.put("deft", new String[] { "" + isvm(smsContent, "退票,购票失败,已取消", "", ",") });
		mappingResult.put("k_shibai", new String[] { "" + isvm(smsContent, "次,退款,退还", "", ",") });//次 退款 退还
		mappingResult.put("k_zhuangtai", new String[] { "" + isvm(smsContent, "退票成功", "", ",") });//退票成功
		mappingResult.put("k_goupiao", new String[] { "" + isvm(smsContent, "购票失败", "", ",") });//购票失败
		mappingResult.put("k_qudao", new String[] { "" + isvm(smsContent, "退款至,退回,退还至,退至", "", ",") }); 
		mappingResult.put("k_quxiao", new String[] { "" + isvm(smsContent, "已取消", "", ",") });//已取消
	   
		String[] deft = mappingResult.get("deft");
		// This check runs before the s check on varMap. A message failing it gets @CORP_NAME set
		// but never the "~" flag.
		if (deft != null && "false".equals(deft[0])) {
			smsInfoKeyPair.put("@CORP_NAME", "铁友旅行网");
			return null;
		}
		// When s holds, only the "~" entry is added and no cm attempt runs. @CORP_NAME is not set
		// on this path.
		if (s(varMap, "05010011")) {
			smsInfoKeyPair.put("~", "true");
			return null;
		}
		
		// Key and channel value pair, passed the same way to every attempt for this sender.
		String[] uapInfo = new String[] {"travel_refundtrainticket_channelname","铁友旅行网"};
		// This narrower flag set is tried before the three-flag set below. Swapping the blocks
		// would change which template wins when both match.
		if (ivm(mappingResult, "k_shibai,k_zhuangtai")) {
			refundTicketResult = cm(
					smsContent,
					new String[] {
							"travel_refundtrainticket_departuredate_arr",
							"travel_refundtrainticket_train_seat_arr_complex",
							"travel_refundtrainticket_departure_arr",
							"travel_refundtrainticket_destination_arr",
							"travel_refundtrainticket_name_arr",
							"travel_refundtrainticket_train_seat_arr_complex",
							"travel_refundtrainticket_result",
							"*travel_refundtrainticket_money",
							"*travel_refundtrainticket_unit",
							"*travel_refundtrainticket_warning",
							"travel_refundtrainticket_ad_content_arr" },
					"05010011",
					"09051522",
					una,
					smsInfoKeyPair,
					"travel_refundtrainticket_",
					null,
					varMap,
					"",
					"铁友旅行网火车票退票",
					new String[][] { new String[] { "train_seat_arr_complex",
							"train_seat" } }, new String[][] { new String[] {
							"append_travel_refundtrainticket_train_seat_arr_complex",
							"次;NULL" } }, null, uapInfo);
			// Returning here keeps the later attempts from overwriting smsInfoKeyPair for a
			// message already parsed.
			if (refundTicketResult != null) {
				return refundTicketResult;
			}
		}
		// Reached when the first block was skipped or its cm returned null.
		if(ivm(mappingResult, "k_zhuangtai,k_qudao,k_shibai")){
		    refundTicketResult = cm(
			smsContent,
			new String[] {
				    "travel_refundtrainticket_departuredate_arr",
				    "travel_refundtrainticket_train_seat_arr_complex",
				    "travel_refundtrainticket_departure_arr",
				    "travel_refundtrainticket_destination_arr",
				    "travel_refundtrainticket_name_arr",
				    "travel_refundtrainticket_result",
				    "travel_refundtrainticket_warning" },
			    "05010011",
			    "22161032",
			    una,
			    smsInfoKeyPair,
			    "travel_refundtrainticket_",
			    null,
			    varMap,
			    "",
			    "铁友旅行网火车票退票",
			    new String[][] { new String[] { "train_seat_arr_complex",
				    "train_seat" } }, new String[][] { new String[] {
				    "append_travel_refundtrainticket_train_seat_arr_complex",
				    "次" } }, null, uapInfo);
		    if(refundTicketResult != null) {
				return refundTicketResult;
		    }
		}
		// Needs only k_zhuangtai, so it acts as the broadest fallback. It must stay last among the
		// three.
		if(ivm(mappingResult, "k_zhuangtai")){
		    refundTicketResult = cm(
				smsContent,
				new String[] {
					    "travel_refundtrainticket_departuredate_arr",
					    "travel_refundtrainticket_train_seat_arr_complex",
					    "travel_refundtrainticket_departure_arr",
					    "travel_refundtrainticket_destination_arr",
					    "travel_refundtrainticket_name_arr",
					    "travel_refundtrainticket_result",
					    "travel_refundtrainticket_warning" },
				    "05010011",
				    "33132030",
				    una,
				    smsInfoKeyPair,
				    "travel_refundtrainticket_",
				    null,
				    varMap,
				    "",
				    "铁友旅行网火车票退票",
				    new String[][] { new String[] { "train_seat_arr_complex",
					    "train_seat" } }, new String[][] { new String[] {
					    "append_travel_refundtrainticket_train_seat_arr_complex",
					    "次" } }, null, uapInfo);
		      if(refundTicketResult != null) {
				return refundTicketResult;
		      }
		}
		// Reached only when no attempt returned a result, so refundTicketResult is always null
		// here. The caller gets null together with the sender name in @CORP_NAME.
		smsInfoKeyPair.put("@CORP_NAME", "铁友旅行网");
        return refundTicketResult;
	}

	/**
	 * Two unconditional cm attempts in a fixed order; the first non-null one wins.
	 */
	public static Map<String, Object> md251(
			Map<String, String> varMap, String smsContent,
			HashMap<String, String> smsInfoKeyPair) throws Exception {
		Map<String, Object> refundTicketResult = null;
		Map<String, String[]> mappingResult = new HashMap<String, String[]>();
		// A single flag guards the whole method, and no per-template flags are built.
		mappingResult.put("deft", new String[] { "" + isvm(smsContent, "退票成功,退款", "", ",") });
		String[] deft = mappingResult.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			smsInfoKeyPair.put("@CORP_NAME", "赶火车网");
			return null;
		}
		// As in md250, this check follows the "deft" check, and the "~" path returns without
		// @CORP_NAME.
		if (s(varMap, "05010023")) {
			smsInfoKeyPair.put("~", "true");
			return null;
		}
		
		String[] uapInfo = new String[] {"travel_refundtrainticket_channelname","赶火车网"};
		refundTicketResult = cm(
				smsContent,
				new String[] {
						"travel_refundtrainticket_ordernum_arr",
						"travel_refundtrainticket_name_arr",
						"travel_refundtrainticket_result",
						"travel_refundtrainticket_warning" }, "05010023",
				"10291725", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "赶火车网火车票退票",
				null, null, null, uapInfo);
		// The second attempt runs only when this one returned null.
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_ordernum_arr",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_unit",
						"*travel_refundtrainticket_warning" }, "05010023",
				"18241657", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "赶火车网火车票退票",
				null, null, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		// refundTicketResult is always null here, because both non-null results were returned
		// above.
		smsInfoKeyPair.put("@CORP_NAME", "赶火车网");
		return refundTicketResult;
	}
		
	/**
	 * Up to eight cm attempts in a fixed order. Some are gated by ivm on k_tuipiao, k_buzu or
	 * k_cptp, and the rest always run.
	 */
	public static Map<String, Object> md252(
			Map<String, String> varMap, String smsContent,
			HashMap<String, String> smsInfoKeyPair) throws Exception {
		Map<String, Object> refundTicketResult = null;
		Map<String, String[]> mappingResultJiudian = new HashMap<String, String[]>();
		// This map holds only the "jiudian" key.
		mappingResultJiudian.put("jiudian", new String[] { "" + isvm(smsContent, "", "酒店", ",") });
	
		// This reads "deft" from mappingResultJiudian, which only ever receives "jiudian".
		String[] deft = mappingResultJiudian.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			return null;
		}
		
		Map<String, String[]> mappingResult = new HashMap<String, String[]>();
		// The local deft is reassigned from this second map, so the check below tests these
		// keywords.
		mappingResult.put("deft", new String[] { "" + isvm(smsContent, "退票成功,金额", "", ",") });
		mappingResult.put("k_cptp", new String[] { "" + isvm(smsContent, "车票退票", "", ",") });
		mappingResult.put("k_tuipiao", new String[] { "" + isvm(smsContent, "票款", "", ",") });
		mappingResult.put("k_buzu", new String[] { "" + isvm(smsContent, "余票不足", "", ",") });
	
		deft = mappingResult.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			smsInfoKeyPair.put("@CORP_NAME", "去哪儿网");
			return null;
		}
		// Runs after the "deft" check, the same order used by the other methods.
		if (s(varMap, "05010001")) {
			smsInfoKeyPair.put("~", "true");
			return null;
		}
		
		String[] uapInfo = new String[] {"travel_refundtrainticket_channelname","去哪儿网"};
		// k_tuipiao gates two attempts: this early one and a second one further down. The first
		// k_tuipiao attempt is tried before the unconditional ones, so it takes precedence when
		// the flag holds.
		if (ivm(mappingResult, "k_tuipiao")) {
			refundTicketResult = cm(
					smsContent,
					new String[] { "travel_refundtrainticket_ordernum_arr",
							"travel_refundtrainticket_result",
							"*travel_refundtrainticket_fee",
							"travel_refundtrainticket_money",
							"travel_refundtrainticket_unit",
							"travel_refundtrainticket_warning",
							"travel_refundtrainticket_ad_content_arr" },
					"05010001", "13151205", una, smsInfoKeyPair,
					"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
					null, null, null, uapInfo);
			if (refundTicketResult != null) {
				return refundTicketResult;
			}
		}
		// The next four attempts run whatever the flags are. Each is reached only when all earlier
		// attempts gave null.
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_ordernum_arr",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_unit",
						"travel_refundtrainticket_ad_content_arr" },
				"05010001", "21281008", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
				null, null, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_result",
						"travel_refundtrainticket_fee",
						"travel_refundtrainticket_unit",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_warning" }, "05010001",
				"25131001", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
				null, null, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_result",
						"travel_refundtrainticket_fee",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_unit",
						"travel_refundtrainticket_warning" }, "05010001",
				"42130131", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
				null, null, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_departuredate_arr",
						"travel_refundtrainticket_departuretime_arr",
						"travel_refundtrainticket_departure_arr",
						"travel_refundtrainticket_destination_arr",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_unit",
						"travel_refundtrainticket_warning", }, "05010001",
				"42130206", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
				null, null, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		// Tried only after every unconditional attempt has failed.
		if (ivm(mappingResult, "k_buzu")) {
			refundTicketResult = cm(
					smsContent,
					new String[] { "travel_refundtrainticket_money",
							"travel_refundtrainticket_unit",
							"travel_refundtrainticket_warning"  },
					"05010001", "42130401", una, smsInfoKeyPair,
					"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
					null, null, null, uapInfo);
			if (refundTicketResult != null) {
				return refundTicketResult;
			}
		}
		// This is the second k_tuipiao-gated attempt. It is reached only when the early one and
		// all unconditional attempts returned null.
		if (ivm(mappingResult, "k_tuipiao")) {
			
			refundTicketResult = cm(
					smsContent,
					new String[] { "travel_refundtrainticket_result",
							"travel_refundtrainticket_fee",
							"travel_refundtrainticket_unit",
							"travel_refundtrainticket_money",
							"travel_refundtrainticket_warning",
							"travel_refundtrainticket_warning#"}, "05010001",
					"46231013", una, smsInfoKeyPair,
					"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
					null, null, null, uapInfo);
			if (refundTicketResult != null) {
				return refundTicketResult;
			}
	 	}
		// The last attempt for this sender.
		if (ivm(mappingResult, "k_cptp")) {
			refundTicketResult = cm(
					smsContent,
					new String[] { "travel_refundtrainticket_name_arr",
							"travel_refundtrainticket_departuredate_arr",
							"travel_refundtrainticket_departuretime_arr",
							"travel_refundtrainticket_departure_arr",
							"travel_refundtrainticket_destination_arr",
							"travel_refundtrainticket_train_seat_arr_complex",
							"travel_refundtrainticket_warning",
							"travel_refundtrainticket_warning#" },
					"05010001", "47071558", una, smsInfoKeyPair,
					"travel_refundtrainticket_", null, varMap, "", "去哪儿网火车票退票",
					new String[][] { new String[] {
							"train_seat_arr_complex", "train_seat" } },
					new String[][] { new String[] {
							"append_travel_refundtrainticket_train_seat_arr_complex",
							"NULL" } }, null, uapInfo);
			if (refundTicketResult != null) {
				return refundTicketResult;
			}
		}
		// refundTicketResult is always null here, since every non-null result was returned
		// earlier.
		smsInfoKeyPair.put("@CORP_NAME", "去哪儿网");
		return refundTicketResult;
	}
	
	/**
	 * Six unconditional cm attempts in a fixed order. Reordering them changes which template
	 * claims a message that several could match.
	 */
	public static Map<String, Object> md253(
			Map<String, String> varMap, String smsContent,
			HashMap<String, String> smsInfoKeyPair) throws Exception {
		Map<String, Object> refundTicketResult = null;
		Map<String, String[]> mappingResult = new HashMap<String, String[]>();
		// Both keywords are checked in one isvm call, and only a "false" result stops parsing.
		mappingResult.put("deft",
				new String[] { "" + isvm(smsContent, "退票,支付账户", "", ",") });
		String[] deft = mappingResult.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			smsInfoKeyPair.put("@CORP_NAME", "同程网");
			return null;
		}
		if (s(varMap, "05010004")) {
			smsInfoKeyPair.put("~", "true");
			return null;
		}
	
		String[] uapInfo = new String[] {"travel_refundtrainticket_channelname","同程网"}; 
		refundTicketResult = cm(smsContent, new String[] {
				"travel_refundtrainticket_departure_arr",
				"travel_refundtrainticket_destination_arr",
				"travel_refundtrainticket_departuredate_arr",
				"travel_refundtrainticket_departuretime_arr",
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_money",
				"travel_refundtrainticket_unit",
				"travel_refundtrainticket_warning",
				"travel_refundtrainticket_ad_content_arr" }, "05010004",
				"13221135", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		// The seat mapping here carries "NULL;NULL" where the other attempts carry "NULL".
		refundTicketResult = cm(smsContent, new String[] {
				"travel_refundtrainticket_departure_arr",
				"travel_refundtrainticket_destination_arr",
				"travel_refundtrainticket_departuredate_arr",
				"travel_refundtrainticket_departuretime_arr",
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_name_arr",
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_warning",
				"travel_refundtrainticket_ad_content_arr" }, "05010004",
				"15181659", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL;NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_departure_arr",
						"travel_refundtrainticket_destination_arr",
						"travel_refundtrainticket_departuredate_arr",
						"travel_refundtrainticket_departuretime_arr",
						"travel_refundtrainticket_train_seat_arr_complex",
						"travel_refundtrainticket_warning",
						"travel_refundtrainticket_ad_content_arr" },
				"05010004", "18031101", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_departure_arr",
						"travel_refundtrainticket_destination_arr",
						"travel_refundtrainticket_train_seat_arr_complex",
						"travel_refundtrainticket_name_arr",
						"travel_refundtrainticket_result",
						"travel_refundtrainticket_money",
						"travel_refundtrainticket_unit",
						"travel_refundtrainticket_ad_content_arr" },
				"05010004", "19211528", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		// Several fields in this attempt carry the "*" prefix.
		refundTicketResult = cm(
				smsContent,
				new String[] {
						"*travel_refundtrainticket_departure_arr",
						"*travel_refundtrainticket_destination_arr",
						"travel_refundtrainticket_train_seat_arr_complex",
						"travel_refundtrainticket_result",
						"*travel_refundtrainticket_warning", },
				"05010004", "42071839", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		refundTicketResult = cm(
				smsContent,
				new String[] { "travel_refundtrainticket_train_seat_arr_complex",
						"travel_refundtrainticket_result",
						"travel_refundtrainticket_warning"},
				"05010004", "42131108", una, smsInfoKeyPair,
				"travel_refundtrainticket_", null, varMap, "", "同程网火车票退票",
				new String[][] { new String[] { "train_seat_arr_complex",
						"train_seat" } }, new String[][] { new String[] {
						"append_travel_refundtrainticket_train_seat_arr_complex",
						"NULL" } }, null, uapInfo);
		
		if (refundTicketResult != null) {
			return refundTicketResult;
		}
		// Reached only when all six attempts returned null, so the return value is always null.
		smsInfoKeyPair.put("@CORP_NAME", "同程网");
		return refundTicketResult;
	}
		
}
