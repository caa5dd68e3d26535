package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	/**
	 * This static field is shared by every method and passed unchanged into each cm call, so
	 * setting it affects all templates in this class.
	 */
	public static String una;
	
	// 汽车票订票（愉客行）
	public static Map<String, Object> md147(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		// The isvm result is concatenated with "" so the flag is stored as a string. Later checks
		// compare it against the text "false".
		flagRegs.put("k_dinggou", new String[]{isvm(content, "订购,已订购", "", ",") + ""});
		String[][] replaceRegs = null;
		String[][] appendRegs = null;
		String[][] extraRegs = null;
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "愉客行");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05033153")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_buybusticket_channelname","愉客行"};
		String coreId = "05033153";
		String coreId_app = "45061625";
		String prefix = "travel_buybusticket_";
		String from = "";
		String corp = "愉客行汽车票购票";
		// Templates run only when the keyword flag is set. Otherwise control falls through to the
		// null return that sets the name.
		if (ivm(flagRegs, "k_dinggou")) {
			String[] matchFields = new String[]{
					prefix + "departuredate_arr",prefix + "departuretime_arr",prefix+ "busaddress",prefix + "quantity",
					prefix + "ordernum_arr",prefix + "taketime",
					prefix + "ticketvouchers",prefix + "add",prefix + "warning"
					};
			entityColMap = cm(content, matchFields, coreId, coreId_app, una,
					otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
					extraRegs, channelname);
			// A successful match returns before "@CORP_NAME" is written, so callers only see the
			// name when extraction failed.
			if (entityColMap != null) return entityColMap;
		}
		otherInfo.put("@CORP_NAME", "愉客行");
		return entityColMap;
	}
	
	
	// 汽车票订票（信禾）
	public static Map<String, Object> md148(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		// "deft" gates the whole method. If isvm reports "false", extraction is skipped and only
		// the name is recorded.
		flagRegs.put("deft", new String[]{isvm(content, "车票,候车,成功购买", "", ",") + ""});
		flagRegs.put("k_houche", new String[]{isvm(content, "候车", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "信禾");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05033158")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_buybusticket_channelname","信禾"};
		String coreId = "05033158";
		String coreId_app = "46101711";
		String prefix = "travel_buybusticket_";
		String from = "";
		String corp = "信禾汽车票购票";
		// This is a second, narrower keyword check. A message can pass the "deft" gate and still
		// skip the template, ending in a null return.
		if (ivm(flagRegs, "k_houche")) {
			String[] matchFields = new String[]{
					prefix + "quantity",prefix + "departuredate_arr", prefix
							+ "departuretime_arr",
					prefix + "warning", prefix + "busaddress"
					};
			String[][] replaceRegs = null;
			String[][] appendRegs = null;
			String[][] extraRegs = null;
			entityColMap = cm(content, matchFields, coreId, coreId_app, una,
					otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
					extraRegs, channelname);
			if (entityColMap != null) return entityColMap;
		}
		otherInfo.put("@CORP_NAME", "信禾");
		return entityColMap;
	}
	
	// 差旅测试汽车票购票
	public static Map<String, Object> md149(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		// Unlike the other methods, this one has no "deft" keyword gate, so every message not
		// caught by s goes straight to cm.
		Map<String, Object> entityColMap = null;
		if (s(params, "05033999")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_buybusticket_channelname","差旅测试"};
		String coreId = "05033999";
		String coreId_app = "22281857";
		String prefix = "travel_buybusticket_";
		// Every other method passes an empty string for from. This one passes "*".
		String from = "*";
		String corp = "差旅测试汽车票购票";
		String[] matchFields = new String[]{
				prefix + "departuredate_arr",prefix + "departuretime_arr",
				prefix + "from_place_arr_complex",prefix + "to_place_arr_complex",
				prefix + "ticketvouchers",prefix + "takedate",prefix + "taketime",
				prefix + "add",prefix + "busaddress",
				prefix + "type",prefix + "moneytype",prefix + "money",prefix + "unit",prefix + "operator",
				prefix + "busseat_arr",prefix + "ordernum_arr",prefix + "quantity",prefix + "safefee",prefix + "warning"
				};
		String[][] replaceRegs = null;
		String[][] appendRegs = null;
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		
		if (entityColMap == null) otherInfo.put("@CORP_NAME", "差旅测试");
		return entityColMap;
	}
	
	
	// 机票出票（中国联通）
	public static Map<String, Object> md15(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		flagRegs.put("deft", new String[]{isvm(content, "行程", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "中国联通");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05001103")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_issueairticket_channelname","中国联通"};
		String coreId = "05001103";
		String coreId_app = "31132202";
		String prefix = "travel_issueairticket_";
		String from = "";
		String corp = "中国联通机票出票";
		String[] matchFields = new String[]{
				prefix + "name_arr",
				prefix + "credentialnum",
				prefix + "flightnum_arr",
				prefix + "from_place_arr_complex",
				prefix + "to_place_arr_complex",
				prefix + "departuredate_arr",
				prefix + "departuretime_arr",
				prefix + "arrivaltime_arr"
				};
		// Each pair names a field suffix and a replacement key. Both place fields of this air
		// ticket template map to "airplane".
		String[][] replaceRegs = new String[][]{
				new String[]{"to_place_arr_complex","airplane"},
				new String[]{"from_place_arr_complex","airplane"}
				};
		String[][] appendRegs = null;
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		if (entityColMap == null) otherInfo.put("@CORP_NAME", "中国联通");
		return entityColMap;
	}
	
	// 火车票改签（去哪儿网）
	public static Map<String, Object> md150(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		flagRegs.put("deft", new String[]{isvm(content, "已签,改签", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "去哪儿网");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05037001")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_trainticketchange_channelname","去哪儿网"};
		String coreId = "05037001";
		String coreId_app = "41131112";
		String prefix = "travel_trainticketchange_";
		String from = "";
		String corp = "去哪儿网火车票改签";
		String[] matchFields = new String[]{
				prefix + "name_arr",prefix + "departure_arr",prefix + "destination_arr",prefix + "departuredate_arr",prefix+ "departuretime_arr",
				prefix + "train_seat_arr_complex",prefix + "num_take"
				};
		String[][] replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
		// The append value has one ';'-separated part per train_seat_arr_complex entry in
		// matchFields. This template has one entry, so the value has one part, "NULL".
		String[][] appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex","NULL"}};
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		if (entityColMap == null) otherInfo.put("@CORP_NAME", "去哪儿网");
		return entityColMap;
	}
	
	// 火车票改签（携程网）
	public static Map<String, Object> md151(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		flagRegs.put("deft", new String[]{isvm(content, "改签成功", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "携程网");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05037003")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_trainticketchange_channelname","携程网"};
		String coreId = "05037003";
		String coreId_app = "42060303";
		String prefix = "travel_trainticketchange_";
		String from = "";
		String corp = "携程火车票改签";
		
		// Entries starting with "*" repeat an earlier field, so one message can fill several
		// passengers and seats. This template has six train_seat_arr_complex entries and five
		// ordernum_arr entries.
		String[] matchFields = new String[]{
				prefix + "departuredate_arr",prefix + "departuretime_arr",
				prefix + "departure_arr",prefix + "destination_arr",
				prefix + "train_seat_arr_complex",
				prefix + "name_arr",prefix + "train_seat_arr_complex",
				"*" + prefix + "name_arr",
				"*" + prefix + "train_seat_arr_complex",
				"*" + prefix + "name_arr",
				"*" + prefix + "train_seat_arr_complex",
				"*" + prefix + "name_arr",
				"*" + prefix + "train_seat_arr_complex",
				"*" + prefix + "name_arr",
				"*" + prefix + "train_seat_arr_complex",
				prefix + "ordernum_arr",
				"*" + prefix + "ordernum_arr",
				"*" + prefix + "ordernum_arr",
				"*" + prefix + "ordernum_arr",
				"*" + prefix + "ordernum_arr"
				};
		String[][] replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
		// The six ';'-separated parts line up with the six train_seat_arr_complex entries in
		// matchFields. The first part is "次" and the other five are "NULL".
		String[][] appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL"}};
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		// The fallback keeps the same core id but uses another coreId_app. It drops every
		// ordernum_arr field, for messages that carry no order number.
		if (entityColMap == null) {
			// 不带订单号的模板
			coreId = "05037003";
			coreId_app = "42131606";
			prefix = "travel_trainticketchange_";
			corp = "携程火车票改签";
			// This is the first template minus its five ordernum_arr entries. The six seat entries
			// remain, so the six-part append value still lines up.
			matchFields = new String[]{
					prefix + "departuredate_arr",prefix + "departuretime_arr",
					prefix + "departure_arr",prefix + "destination_arr",
					prefix + "train_seat_arr_complex",
					prefix + "name_arr",prefix + "train_seat_arr_complex",
					"*" + prefix + "name_arr",
					"*" + prefix + "train_seat_arr_complex",
					"*" + prefix + "name_arr",
					"*" + prefix + "train_seat_arr_complex",
					"*" + prefix + "name_arr",
					"*" + prefix + "train_seat_arr_complex",
					"*" + prefix + "name_arr",
					"*" + prefix + "train_seat_arr_complex",
				};
			
			replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
			appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL"}};
			extraRegs = null;
			entityColMap = cm(content, matchFields, coreId, coreId_app, una,
					otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
					extraRegs, channelname);
			// The name is recorded only after both templates have failed.
			if (entityColMap == null) otherInfo.put("@CORP_NAME", "携程网");
		}
		return entityColMap;
	}
	
	// 火车票改签（同程网）
	public static Map<String, Object> md152(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		flagRegs.put("deft", new String[]{isvm(content, "已签,改签,改签成功", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "同程网");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05037004")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_trainticketchange_channelname","同程网"};
		String coreId = "05037004";
		String coreId_app = "42131729";
		String prefix = "travel_trainticketchange_";
		String from = "";
		String corp = "同程网火车票改签";
		
		String[] matchFields = new String[]{
				prefix + "departuredate_arr",
				prefix + "departure_arr",prefix + "destination_arr",
				prefix + "train_seat_arr_complex",
				prefix + "train_seat_arr_complex",prefix + "num_take"
				};
		
		String[][] replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
		// Two train_seat_arr_complex entries give two parts, "次" and "NULL".
		String[][] appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex", "次;NULL"}};
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		if (entityColMap == null) otherInfo.put("@CORP_NAME", "同程网");
		return entityColMap;
	}
	
	// 火车票改签（12306）
	public static Map<String, Object> md153(Map<String, String> params, String content, HashMap<String, String> otherInfo) throws Exception {
		Map<String, Object> entityColMap = null;
		Map<String, String[]> flagRegs = new HashMap<String, String[]>();
		flagRegs.put("deft", new String[]{isvm(content, "已签,改签", "", ",") + ""});
		/*******************BUILD_IN_FVALID***************************/
		String[] deft = flagRegs.get("deft");
		if (deft != null && "false".equals(deft[0])) {
			otherInfo.put("@CORP_NAME", "12306");
			return entityColMap;
		}
		/****************BUILD_IN_SCENE*******************************/
		if (s(params, "05037008")) {
			otherInfo.put("~", "true");
			return entityColMap;
		}
		String[] channelname = new String[]{"travel_trainticketchange_channelname","12306"};
		String coreId = "05037008";
		String coreId_app = "44040959";
		String prefix = "travel_trainticketchange_";
		String from = "";
		String corp = "12306火车票改签";
		
		// This is the richest 12306 template and is tried first. If it fails, the narrower
		// templates below are tried in turn, so the order decides which coreId_app wins when
		// several could match.
		String[] matchFields = new String[]{
				prefix + "ordernum_arr",
				prefix + "operator",
				prefix + "state",
				prefix + "departuredate_arr",
				prefix + "train_seat_arr_complex",
				"*" + prefix + "train_seat_arr_complex",
				"*" + prefix + "departure_arr",
				"*" + prefix + "departuretime_arr",
				"*" + prefix + "ticketwicket",
				"*" + prefix + "name_arr",
				"*" + prefix + "name_arr",
				"*" + prefix + "name_arr",
				"*" + prefix + "name_arr",
				"*" + prefix + "name_arr",
				"*" + prefix + "add_wait"
				};
		
		String[][] replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
		// The first template has two train_seat_arr_complex entries, so the append value has two
		// parts.
		String[][] appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex", "NULL;NULL"}};
		String[][] extraRegs = null;
		entityColMap = cm(content, matchFields, coreId, coreId_app, una,
				otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
				extraRegs, channelname);
		// This second template keeps only order number, operator, state and up to five passenger
		// names. Seat fields are gone, so replaceRegs and appendRegs are reset to null.
		if (entityColMap == null) {
			// 只含订单号、状态和乘客的模板
				coreId = "05037008";
				coreId_app = "18240935";
				prefix = "travel_trainticketchange_";
				corp = "12306火车票改签";
				matchFields = new String[]{
					prefix + "ordernum_arr",
					prefix + "operator",
					prefix + "state",
					"*" + prefix + "name_arr",
					"*" + prefix + "name_arr",
					"*" + prefix + "name_arr",
					"*" + prefix + "name_arr",
					"*" + prefix + "name_arr"
				};
				
				// Without this reset, the seat replace and append rules from the first attempt
				// would be passed to a template that has no seat field.
				replaceRegs = null;
				appendRegs = null;
				extraRegs = null;
				entityColMap = cm(content, matchFields, coreId, coreId_app, una,
						otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
						extraRegs, channelname);
				// The third template is a single-passenger layout with seat and departure data. It
				// is reached only after the first two have failed.
				if (entityColMap == null) {
					
					// 含车次座位和出发信息的模板
						coreId = "05037008";
						coreId_app = "42131727";
						prefix = "travel_trainticketchange_";
						corp = "12306火车票改签";
						
						matchFields = new String[]{
								prefix + "ordernum_arr",prefix + "name_arr",prefix + "state",
								prefix + "departuredate_arr",prefix + "train_seat_arr_complex",
								prefix + "departure_arr",prefix + "departuretime_arr",
								"*" + prefix + "add_wait"
								};
						
						// Both arrays are rebuilt here because the second attempt set them to
						// null. The single "NULL" part matches the one train_seat_arr_complex
						// entry.
						replaceRegs = new String[][]{new String[]{"train_seat_arr_complex","train_seat"}};
						appendRegs = new String[][]{new String[]{"append_travel_trainticketchange_train_seat_arr_complex", "NULL"}};
						extraRegs = null;
						entityColMap = cm(content, matchFields, coreId, coreId_app, una,
								otherInfo, prefix, null, params, from, corp, replaceRegs, appendRegs,
								extraRegs, channelname);
						// "@CORP_NAME" is written only when all three 12306 templates return null.
						if (entityColMap == null) otherInfo.put("@CORP_NAME", "12306");
				}
		}
		return entityColMap;
	}
}
