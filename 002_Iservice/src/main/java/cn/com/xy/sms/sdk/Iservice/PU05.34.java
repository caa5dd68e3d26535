package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

	public static String una = null;

	// Tries the Tongcheng train ticket templates in turn and returns the first match.
	public static Map<String, Object> md246(Map<String, String> shardMap, String content, HashMap<String, String> tagMap) throws Exception {
		Map<String, Object> res = null;
		Map<String, String[]> validate = new HashMap<String, String[]>();
		// isvm's result is turned into a String with + "", so a null result becomes "null" and
		// only a literal false stops the method below. The "deft" key acts as the gate: a message
		// without this key phrase returns before any template is tried.
		validate.put("deft", new String[] { isvm(content, "火车票出票成功,取票号", "", ",") + "" });
		validate.put("k_huanpiao", new String[] { isvm(content, "如需换票", "", ",") + "" });
		// The null checks cannot fail here, because validate was just built and "deft" was just
		// put. Only the exact string "false" ends the method early.
		if (validate != null && validate.get("deft") != null && "false".equals(validate.get("deft")[0])) {
			tagMap.put("@CORP_NAME", "同程网");
			return res;
		}
		// When s reports that the shard map marks "05008004", the method sets the "~" flag in
		// tagMap and returns null without trying any template or setting "@CORP_NAME".
		if (s(shardMap, "05008004")) {
			tagMap.put("~", "true");
			return res;
		}

		// Every cm call in this method gets the same two-element pair, channel-name key and value,
		// so all matches carry the same channel name whichever template wins.
		String[] appendFieldInfo = new String[] { "travel_trainticketorder_channelname", "同程网" };
		// The templates run in a fixed order and the first non-null result wins. A template placed
		// earlier can capture a message that a later template would also match, so reordering
		// changes results.
		res = cm(content, new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_name_arr",
				"travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex",
				"travel_trainticketorder_serialnum", "travel_trainticketorder_ad_content_arr" }, "05008004", "13151605", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] {
				new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		// Each cm result is checked for null right after its call, so the method returns as soon
		// as one template matches and the later templates never run.
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_name_arr",
				"travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex",
				"travel_trainticketorder_serialnum" }, "05008004", "40131657", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] {
				new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		// Each append default has one ";"-separated entry per train_seat_arr_complex key in the
		// key list, starred keys included. This call has 11 such keys, hence 11 NULLs; the first
		// two calls have 6 keys and 6 NULLs.
		res = cm(content, new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_name_arr",
				"travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr",
				"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_name_arr",
				"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" }, "05008004", "40131717", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } },
				new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex",
				"travel_trainticketorder_arrivaltime_arr", "travel_trainticketorder_serialnum", "travel_trainticketorder_ad_content_arr" }, "05008004", "13161602", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单",
				new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } }, (String[][]) null,
				appendFieldInfo);
		if (res != null)
			return res;
		// This template is tried only if isvm found "如需换票". If it did not, the code goes straight
		// to template "17291432".
		if (ivm(validate, "k_huanpiao")) {
			res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex",
					"travel_trainticketorder_arrivaltime_arr", "travel_trainticketorder_serialnum", "travel_trainticketorder_ad_content_arr" }, "05008004", "13161617", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] {
					"train_seat_arr_complex", "train_seat" } }, new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } }, (String[][]) null, appendFieldInfo);
			if (res != null)
				return res;
		}
		res = cm(content, new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum",
				"travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex" }, "05008004", "17291432", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } },
				new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		// The first append entry here is "次" instead of NULL, which sets a different default for
		// the first seat slot. This call has 2 seat keys, matching the two entries "次;NULL".
		res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum",
				"travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ad_content_arr" }, "05008004", "18031054", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } },
				new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "次;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr" }, "05008004", "31111538", una,
				tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] {
				new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_name_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
				"travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr" }, "05008004", "31151754", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } },
				new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_departure_arr" }, "05008004", "36281634", una,
				tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] {
				new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		res = cm(content, new String[] { "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum", "travel_trainticketorder_departuredate_arr",
				"travel_trainticketorder_departuretime_arr" }, "05008004", "42251112", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "同程网火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] {
				new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL" } }, (String[][]) null, appendFieldInfo);

		if (res != null)
			return res;

		// This runs only when every template returned null, so res is always null at this return.
		tagMap.put("@CORP_NAME", "同程网");
		return res;
	}

	// Tries the eLong train ticket templates in turn and returns the first match.
	public static Map<String, Object> md247(Map<String, String> shardMap, String content, HashMap<String, String> tagMap) throws Exception {
		Map<String, Object> res = null;
		Map<String, String[]> validate = new HashMap<String, String[]>();
		// "已购" acts as the gate. The other three keys are looked up only by the ivm guards below.
		// They are all computed up front even when the method returns at the gate.
		validate.put("deft", new String[] { isvm(content, "已购", "", ",") + "" });
		validate.put("k_dingdanhao", new String[] { isvm(content, "订单号", "", ",") + "" });
		validate.put("k_qupiao", new String[] { isvm(content, "取票", "", ",") + "" });
		validate.put("k_chepiao", new String[] { isvm(content, "请尽快换取纸质车票", "", ",") + "" });
		if (validate != null && validate.get("deft") != null && "false".equals(validate.get("deft")[0])) {
			tagMap.put("@CORP_NAME", "艺龙");
			return res;
		}
		// On a match this sets "~" and returns before "@CORP_NAME" is written.
		if (s(shardMap, "05008020")) {
			tagMap.put("~", "true");
			return res;
		}

		String[] appendFieldInfo = new String[] { "travel_trainticketorder_channelname", "艺龙" };
		// ivm receives the two key names as one comma-separated string, "k_dingdanhao,k_chepiao".
		// This template runs only when ivm accepts both keys.
		if (ivm(validate, "k_dingdanhao,k_chepiao")) {
			res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr" }, "05008020", "13170947", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "艺龙火车票订单",
					new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
			if (res != null)
				return res;
		}
		// This template runs whether or not the guarded call above ran. It has one more starred
		// seat key than "13170947", 7 seat keys in all, matching the 7 NULLs in its append
		// default.
		res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departure_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex",
				"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr" },
				"05008020", "13171009", una, tagMap, "travel_trainticketorder_", null, shardMap, "", "艺龙火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } },
				new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		// This is the only template here with refund, unit and warning keys. It has 4 seat keys,
		// matching "NULL;NULL;NULL;NULL".
		res = cm(content, new String[] { "travel_trainticketorder_departuredate_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
				"*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_ordernum_arr", "travel_trainticketorder_money_refund", "travel_trainticketorder_unit", "travel_trainticketorder_warning" }, "05008020", "18020928", una, tagMap, "travel_trainticketorder_", null, shardMap, "",
				"艺龙火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
		if (res != null)
			return res;
		// This template runs only if "取票" was found. With 11 seat keys, its append default starts
		// with "次" followed by 10 NULLs.
		if (ivm(validate, "k_qupiao")) {
			res = cm(content, new String[] { "travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "*travel_trainticketorder_name_arr", "travel_trainticketorder_departuredate_arr",
					"travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_departure_arr", "travel_trainticketorder_destination_arr", "travel_trainticketorder_departuretime_arr", "travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex",
					"*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "*travel_trainticketorder_train_seat_arr_complex", "travel_trainticketorder_serialnum" }, "05008020", "46200942", una, tagMap, "travel_trainticketorder_", null, shardMap, "",
					"艺龙火车票订单", new String[][] { new String[] { "train_seat_arr_complex", "train_seat" } }, new String[][] { new String[] { "append_travel_trainticketorder_train_seat_arr_complex", "次;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL;NULL" } }, (String[][]) null, appendFieldInfo);
			if (res != null)
				return res;
		}
		// Like md246, this is reached only after every template has returned null.
		tagMap.put("@CORP_NAME", "艺龙");
		return res;

	}

}
