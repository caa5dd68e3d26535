package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	public static String una;

	/******************************** 携程汽车票购票 **********************************/
	public static Map<String, Object> md283(Map<String, String> contentMap, String smsContent, HashMap<String, String> returnMap) throws Exception {
		Map<String, Object> busTicketMap = null;

		Map<String, String[]> filter = new HashMap<String, String[]>();
		// The result is turned into a string with "" + so that the "deft" check below can compare
		// it to the literal "false"; any other value, including "true", lets parsing continue.
		filter.put("deft", new String[]{"" + isvm(smsContent, "", "值机", ",")});
		filter.put("k_jipiao", new String[]{"" + isvm(smsContent, "", "机票", ",")});

		String[]  filterResult = filter.get("deft");
		if(filterResult != null) {
			// Returns null silently, without tagging @CORP_NAME, unlike the second gate below, so
			// a caller can tell the two rejections apart by the contents of returnMap.
			if("false".equals(filterResult[0])) return null;
		}

		Map<String, String[]> filter2 = new HashMap<String, String[]>();
		filter2.put("deft", new String[]{"" + isvm(smsContent,
				"购票成功,支付成功,出票,去往,取票", "", ",")});
		filter2.put("k_jine", new String[]{"" + isvm(smsContent,
				"订单总金额", "", ",")});

		filter2.put("k_zuowei", new String[]{"" + isvm(smsContent,
				"座位", "", ",")});
		filter2.put("k_qupiao", new String[]{"" + isvm(smsContent,
				"取票", "", ",")});
		filter2.put("k_fache", new String[]{"" + isvm(smsContent,
				"发车", "", ",")});

		filterResult = filter2.get("deft");
		if(filterResult != null) {
			// A message that passes the first gate but fails this one is still marked as coming
			// from 携程 before giving up; the same tag is set when every template below fails.
			if("false".equals(filterResult[0])) {
				returnMap.put("@CORP_NAME", "携程");
				return null;
			}
		}

		String prefixStr = "travel_buybusticket_";
		// When s(...) reports true for this scene code, "~" is set to "true" in returnMap and no
		// template is tried; this check runs after both gates, so rejected messages never reach
		// it.
		if(s(contentMap, "05033003")) {returnMap.put("~", "true");return null;}
		String[] defaultChannel = new String[]{prefixStr + "channelname", "携程"};

		String scene = "携程汽车票购票";

		String[] ty1 = new String[]{
				prefixStr + "operator",
				prefixStr + "departuredate_arr", //车票日期
				prefixStr + "from_place_arr_complex", // 出发地点
				prefixStr + "to_place_arr_complex", // 到达地点
				prefixStr + "quantity",//数量
				prefixStr + "departuretime_arr",//出发时间
				prefixStr + "taketime",//取票时间
				prefixStr + "ticketvouchers",//取票号
				prefixStr + "add"};
		// Templates are tried in a fixed order and the first non-null result is kept, so a
		// template listed earlier wins over a later one that would also match; reordering changes
		// which fields are extracted for the same text.
		busTicketMap = cm(smsContent, ty1, "05033003", "13171739", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
		if(busTicketMap == null){
			ty1 = new String[]{
					prefixStr + "operator",
					prefixStr + "departuredate_arr", //车票日期
					prefixStr + "from_place_arr_complex", // 出发地点
					prefixStr + "to_place_arr_complex", // 到达地点
					prefixStr + "departuretime_arr",//出发时间
					prefixStr + "warning",//提醒
					prefixStr + "credentialnum",//证件号
					prefixStr + "ordernum_arr",//订单号
					prefixStr + "airticketnum_arr",
					prefixStr + "pw_ticket"};
			busTicketMap = cm(smsContent, ty1, "05033003", "43051430", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
			if(busTicketMap == null){
				ty1 = new String[]{
						prefixStr + "departuredate_arr", //车票日期
						prefixStr + "from_place_arr_complex", // 出发地点
						prefixStr + "to_place_arr_complex", // 到达地点
						prefixStr + "quantity",//数量
						prefixStr + "departuretime_arr",//出发时间
						prefixStr + "taketime",//取票时间
						prefixStr + "ticketvouchers",//取票号
						prefixStr + "add",//地址
						prefixStr + "warning"};//提醒
				busTicketMap = cm(smsContent, ty1, "05033003", "13171749", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
				if(busTicketMap == null){
					ty1 = new String[]{
							prefixStr + "operator",
							prefixStr + "departuredate_arr", //车票日期
							prefixStr + "from_place_arr_complex", // 出发地点
							prefixStr + "to_place_arr_complex", // 到达地点
							prefixStr + "quantity",//数量
							prefixStr + "departuretime_arr",//出发时间
							prefixStr + "ticketvouchers",//取票号
							prefixStr + "taketime",//取票时间
							prefixStr + "add"};
					busTicketMap = cm(smsContent, ty1, "05033003", "13171752", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
					if(busTicketMap == null){
						ty1 = new String[]{
								prefixStr + "departuredate_arr", //车票日期
								prefixStr + "departuretime_arr",//出发时间
								prefixStr + "from_place_arr_complex", // 出发地点
								prefixStr + "to_place_arr_complex", // 到达地点
								prefixStr + "quantity"};//数量
						busTicketMap = cm(smsContent, ty1, "05033003", "13311501", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
						if(busTicketMap == null){
							ty1 = new String[]{
									prefixStr + "departuredate_arr", //车票日期
									prefixStr + "departuretime_arr",//出发时间
									prefixStr + "from_place_arr_complex", // 出发地点
									prefixStr + "to_place_arr_complex", // 到达地点
									prefixStr + "quantity",//数量
									prefixStr + "operator",//营运商
									prefixStr + "ticketvouchers",//取票号
							};
							busTicketMap = cm(smsContent, ty1, "05033003", "19221445", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
							if(busTicketMap == null){
								// From here on, each attempt is guarded by a keyword flag from
								// filter or filter2 and returns as soon as it succeeds; an attempt
								// whose flag is off is skipped rather than run.
								if(ivm(filter,"k_jipiao")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "quantity",//数量
											prefixStr + "ticketvouchers",//取票号
											prefixStr + "warning",//提醒
											prefixStr + "ad_content_arr"//广告内容
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "22191045", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;
								}
								// The same "k_jipiao" flag guards three templates in a row; they
								// are tried in order, so a message matching more than one keeps
								// the first result.
								if(ivm(filter,"k_jipiao")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "quantity",//数量
											prefixStr + "operator",//营运商
											prefixStr + "ticketvouchers",//取票号
											"*" + prefixStr + "add",//地址
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "17201551", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;
								}
								if(ivm(filter,"k_jipiao")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "quantity",//数量
											prefixStr + "operator",//营运商
											prefixStr + "ticketvouchers",//取票号
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "18041718", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;
								}
								// Only messages that contain 订单总金额 try this template, which is the
								// only one here that includes money and takedate.
								if(ivm(filter2,"k_jine")){
									ty1 = new String[]{
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "quantity",//数量
											prefixStr + "ordernum_arr",//订单号
											prefixStr + "money",//金额
											prefixStr + "takedate", // 取票日期
											prefixStr + "taketime",//取票时间
											prefixStr + "ticketvouchers",//取票号
											prefixStr + "add",//地址
											prefixStr + "warning"};//提醒
									busTicketMap = cm(smsContent, ty1, "05033003", "19221457", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;

								}
								if(ivm(filter2,"k_zuowei")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "quantity",//数量
											prefixStr + "seat_arr",//座位号
											prefixStr + "pw_ticket", //车票密码
											prefixStr + "ticketvouchers",//取票号
											prefixStr + "warning",//提醒
											prefixStr + "warning#",
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "45191012", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;
								}
								// Two keys joined by a comma are passed to ivm in one call; how
								// they are combined is decided by ivm.
								if(ivm(filter2,"k_qupiao,k_fache")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "quantity",//数量
											prefixStr + "pw_ticket", //车票密码
											prefixStr + "ticketvouchers",//取票号
											prefixStr + "warning",//提醒
											prefixStr + "warning#",
											prefixStr + "warning#",
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "45211126", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel);
									if(busTicketMap != null) return busTicketMap;
								}
								if(ivm(filter2,"k_zuowei")){
									ty1 = new String[]{
											prefixStr + "departuredate_arr", //车票日期
											prefixStr + "departuretime_arr",//出发时间
											prefixStr + "from_place_arr_complex", // 出发地点
											prefixStr + "to_place_arr_complex", // 到达地点
											prefixStr + "seat_arr",//座位号
											"*" + prefixStr + "ticketvouchers",//取票号
											prefixStr + "airticketnum_arr",
											prefixStr + "pw_ticket",
											"*" + prefixStr + "ticketwicket", //取票口
									};
									busTicketMap = cm(smsContent, ty1, "05033003", "46231000", una, returnMap, prefixStr, null, contentMap, "", scene, null, null, null, defaultChannel)
											;
									if(busTicketMap != null) return busTicketMap;
								}
								// Reached only when every template has returned null or was
								// skipped; the sender is still tagged so callers can attribute the
								// message.
								returnMap.put("@CORP_NAME", "携程");
								return null;
							}}}}}}
		// Reached only when one of the first six unguarded templates succeeded; the guarded ones
		// return directly.
		return busTicketMap;
	}
	/******************************** 铁友旅行网汽车票购票 **********************************/
	public static Map<String, Object> md284(Map<String, String> contentMap,
			String smsContent, HashMap<String, String> returnMap) throws Exception {
		Map<String, Object> busTicketMap = null;

		Map<String, String[]> filter = new HashMap<String, String[]>();
		// This gate accepts a message containing any of the comma-separated words, judging by how
		// the first method lists alternatives; on "false" the sender is tagged and parsing stops.
		filter.put("deft", new String[]{"" + isvm(smsContent, "购票成功,成功出票,车票,取票", "", ",")});
		filter.put("k_qiche", new String[]{"" + isvm(smsContent, "客运站", "", ",")});
		String[] filterResult = filter.get("deft");
		if(filterResult != null) {
			if("false".equals(filterResult[0])) {
				returnMap.put("@CORP_NAME", "铁友旅行网");
				return null;
			}
		}

		String prefixStr = "travel_buybusticket_";
		// The skip check comes after the gate, so a message that fails the gate is tagged with the
		// sender instead of being marked with "~".
		if(s(contentMap, "05033011")) {returnMap.put("~", "true");return null;}

		String[] defaultChannel = new String[]{prefixStr + "channelname", "铁友旅行网"};

		// Messages mentioning 客运站 get this template first, before the unguarded chain; if it fails
		// they still go through the whole chain below.
		if(ivm(filter,"k_qiche")){
			String[] ty1 = new String[]{
					prefixStr + "departuredate_arr", // 出发日期
					prefixStr + "from_place_arr_complex", // 出发地点
					prefixStr + "to_place_arr_complex", // 到达地点
					prefixStr + "quantity",//数量
					prefixStr + "departuretime_arr",//出发时间
					prefixStr + "taketime",//取票时间
					prefixStr + "ticketvouchers",//取票号
					prefixStr + "add",//地址
			};
			// The scene name is written inline here rather than held in a variable; it must stay
			// the same across every call in this method.
			busTicketMap = cm(smsContent, ty1, "05033011", "13171756", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
			if(busTicketMap != null) return busTicketMap;
		}

		String[] ty1 = new String[]{
				prefixStr + "departuredate_arr", //车票日期
				prefixStr + "departuretime_arr",//出发时间
				prefixStr + "from_place_arr_complex", // 出发地点
				prefixStr + "to_place_arr_complex", // 到达地点
				prefixStr + "quantity",//数量
				prefixStr + "operator",//营运商
				prefixStr + "ticketvouchers",//取票号
				prefixStr + "add",//地址
		};
		// Like the first method, the first non-null result of this chain is returned, so the order
		// of templates decides which field layout is used.
		busTicketMap = cm(smsContent, ty1, "05033011", "23161858", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
		if(busTicketMap == null){
			ty1 = new String[]{
					prefixStr + "departuredate_arr", //车票日期
					prefixStr + "departuretime_arr",//出发时间
					prefixStr + "from_place_arr_complex", // 出发地点
					prefixStr + "to_place_arr_complex", // 到达地点
					prefixStr + "quantity",//数量
					prefixStr + "ordernum_arr",//订单号
					prefixStr + "pw_ticket", //车票密码
					prefixStr + "ticketvouchers",//取票号
			};
			busTicketMap = cm(smsContent, ty1, "05033011", "33141717", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
			if(busTicketMap == null){
				ty1 = new String[]{
						prefixStr + "departuredate_arr", //车票日期
						prefixStr + "departuretime_arr",//出发时间
						prefixStr + "from_place_arr_complex", // 出发地点
						prefixStr + "to_place_arr_complex", // 到达地点
						prefixStr + "seat_arr",//座位号
						prefixStr + "airticketnum_arr",
						prefixStr + "ticketvouchers",//取票号
				};
				busTicketMap = cm(smsContent, ty1, "05033011", "33181422", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
				if(busTicketMap == null){
					ty1 = new String[]{
							prefixStr + "departuredate_arr", //车票日期
							prefixStr + "departuretime_arr",//出发时间
							prefixStr + "from_place_arr_complex", // 出发地点
							prefixStr + "to_place_arr_complex", // 到达地点
							prefixStr + "quantity",//数量
							prefixStr + "ticketvouchers",//取票号
							prefixStr + "ordernum_arr",//订单号
							prefixStr + "airticketnum_arr",
							prefixStr + "pw_ticket", //车票密码
					};
					busTicketMap = cm(smsContent, ty1, "05033011", "36081546", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
					if(busTicketMap == null){
						ty1 = new String[]{
								prefixStr + "departuredate_arr", //车票日期
								prefixStr + "departuretime_arr",//出发时间
								prefixStr + "from_place_arr_complex", // 出发地点
								prefixStr + "to_place_arr_complex", // 到达地点
								prefixStr + "quantity",//数量
								prefixStr + "ticketvouchers",//取票号
								prefixStr + "pw_ticket", //车票密码
						};
						busTicketMap = cm(smsContent, ty1, "05033011", "38171101", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
						if(busTicketMap == null){
							// The 客运站 flag guards a second, last-resort template, tried only after
							// all the unguarded ones have failed.
							if(ivm(filter,"k_qiche")){
								ty1 = new String[]{
										prefixStr + "departuredate_arr", //车票日期
										prefixStr + "departuretime_arr",//出发时间
										prefixStr + "from_place_arr_complex", // 出发地点
										prefixStr + "to_place_arr_complex", // 到达地点
										prefixStr + "seat_arr",//座位号
										prefixStr + "pw_ticket", //车票密码
										prefixStr + "ticketvouchers",//取票号
										"*" + prefixStr + "warning",//提醒
										"*" + prefixStr + "warning#",
								};
								busTicketMap = cm(smsContent, ty1, "05033011", "47021105", una, returnMap, prefixStr, null, contentMap, "", "铁友旅行网汽车票购票", null, null, null, defaultChannel);
								if(busTicketMap != null) return busTicketMap;
							}
							// Every path that finds no match ends here with the sender tagged and
							// null returned.
							returnMap.put("@CORP_NAME", "铁友旅行网");
							return null;
						}
					}}}}
		// Non-null only when one of the unguarded templates from 23161858 to 38171101 matched.
		return busTicketMap;
	}
}
