package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	
	/**
	 * Passed unchanged to every cm call as the sourceTag argument, so its value at call time
	 * applies to all methods of this class.
	 */
	public static String una;
	/**
	 * 艺龙火车票预订失败. 风格ID:05013020
	 */
	public static Map<String, Object> md83(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// The empty-string concatenation turns any isvm result into a String, so a null result
		// becomes "null" and does not count as "false".
		contactMaps.put(
				"deft",
				new String[] { ""
						+ isvm(message, "退款,出票失败,占座失败", "",
								",") });
		String[] contacts = contactMaps.get("deft");
		// Only the exact text "false" stops parsing here. The "@CORP_NAME" marker is written
		// before the s check, so a rejected message never reaches that check.
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "艺龙");
			canContinue = false;
		} else if(s(duoquData, "05013020")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			result = cm(message
					// 原文本
					,new String[]{	"op_trainticketbookfailure_ordernum_arr",
									"op_trainticketbookfailure_date",
									"op_trainticketbookfailure_train_seat_arr_complex",
									"op_trainticketbookfailure_departure_arr",
									"op_trainticketbookfailure_destination_arr",
									"op_trainticketbookfailure_time",
									"op_trainticketbookfailure_reason"}
					// 字段属性域名
					, "05013020"
					// 模板id
					, "23091111"
					// 风格id
					, una
					// sourceTag
					,extend
					// parseObj
					, "op_trainticketbookfailure_"
					// prefix
					, null
					// priorityParams
					, duoquData
					// duoquData
					, ""
					// fixSplitKey
					,"艺龙火车票预订失败"
					// tag
					,new String[][]{{"train_seat_arr_complex", "train_seat"}}
					// appendValues
					,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}}
					// fixFields
					,null
					// replaceFields
					,new String[]{"op_trainticketbookfailure_channelname","艺龙"});
					// singleFields
			if (result == null) {
				// This is the second try, reached only when the first template gave null. Its
				// field order puts the reason right after the order number. Its priorityParams map
				// is the only one in this class that carries a value, and it applies to this
				// template alone.
				result = cm(message
						// 原文本
						,new String[]{	"op_trainticketbookfailure_ordernum_arr",
										"op_trainticketbookfailure_reason",
										"op_trainticketbookfailure_date",
										"op_trainticketbookfailure_train_seat_arr_complex",
										"op_trainticketbookfailure_departure_arr",
										"op_trainticketbookfailure_destination_arr",
										"op_trainticketbookfailure_time"}
						// 字段属性域名
						, "05013020"
						// 模板id
						, "25061427"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, new HashMap<String, String>(){{put("op_trainticketbookfailure_reason","退票成功");}}
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"艺龙火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","艺龙"});
						// singleFields
				if(result == null){
					// This is the last fallback, with departure and destination placed before the
					// seat and date fields. If it also returns null, the corp name is recorded
					// below.
					result = cm(message
							// 原文本
							,new String[]{	"op_trainticketbookfailure_ordernum_arr",
											"op_trainticketbookfailure_reason",
											"op_trainticketbookfailure_departure_arr",
											"op_trainticketbookfailure_destination_arr",
											"op_trainticketbookfailure_train_seat_arr_complex",
											"op_trainticketbookfailure_date",
											"op_trainticketbookfailure_time"}
							// 字段属性域名
							, "05013020"
							// 模板id
							, "25061530"
							// 风格id
							, una
							// sourceTag
							,extend
							// parseObj
							, "op_trainticketbookfailure_"
							// prefix
							,null
							// priorityParams
							, duoquData
							// duoquData
							, ""
							// fixSplitKey
							,"艺龙火车票预订失败"
							// tag
							,new String[][]{{"train_seat_arr_complex", "train_seat"}}
							// appendValues
							,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}}
							// fixFields
							,null
							// replaceFields
							,new String[]{"op_trainticketbookfailure_channelname","艺龙"});
							// singleFields
					if(result == null){
						// This is reached only after all three templates failed, so callers can
						// tell "style matched, nothing parsed" from a successful parse.
						extend.put("@CORP_NAME", "艺龙");
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * 途牛旅游网火车票预订失败. 风格ID:05013053
	 */
	public static Map<String, Object> md84(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		if(s(duoquData, "05013053")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			result = cm(message
					// 原文本
					,new String[]{	// 退款原因
									"op_trainticketbookfailure_reason",
									// 订单号
									"op_trainticketbookfailure_ordernum_arr",
									// 车次车票
									"op_trainticketbookfailure_train_seat_arr_complex",
									// 退款金额
									"op_trainticketbookfailure_money_refund",
									// 单位
									"op_trainticketbookfailure_unit"}
					// 字段属性域名
					, "05013053"
					// 模板id
					, "24121544"
					// 风格id
					, una
					// sourceTag
					,extend
					// parseObj
					, "op_trainticketbookfailure_"
					// prefix
					, null
					// priorityParams
					, duoquData
					// duoquData
					, ""
					// fixSplitKey
					,"途牛旅游网火车票预订失败"
					// tag
					,new String[][]{{"train_seat_arr_complex", "train_seat"}}
					// appendValues
					,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","次"}}
					// fixFields
					,null
					// replaceFields
					,new String[]{"op_trainticketbookfailure_channelname","途牛旅游网"});
					// singleFields
			if (result == null) {
				extend.put("@CORP_NAME", "途牛旅游网");
			}
		}
		return result;
	}
	
	/**
	 *  火车票TM火车票预订失败. 风格ID:05013065
	 */
	public static Map<String, Object> md85(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// Here a single keyword decides rejection, so a message without it is never parsed by this
		// method.
		contactMaps.put("deft",new String[] { ""+ isvm(message, "配票失败", "",",") });
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "火车票TM");
			canContinue = false;
		} else if(s(duoquData, "05013065")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			result = cm(message
					// 原文本
					,new String[]{	//车次车票(车次+车型+日期)
									"op_trainticketbookfailure_train_seat_arr_complex",
									//退款原因
									"op_trainticketbookfailure_reason"}
					// 字段属性域名
					, "05013065"
					// 模板id
					, "16071431"
					// 风格id
					, una
					// sourceTag
					,extend
					// parseObj
					, "op_trainticketbookfailure_"
					// prefix
					, null
					// priorityParams
					, duoquData
					// duoquData
					, ""
					// fixSplitKey
					,"火车票TM火车票预订失败"
					// tag
					,new String[][]{{"train_seat_arr_complex", "train_seat"}}
					// appendValues
					,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}}
					// fixFields
					,null
					// replaceFields
					,new String[]{"op_trainticketbookfailure_channelname","火车票TM"});
					// singleFields
			if (result == null) {
				extend.put("@CORP_NAME", "火车票TM");
			}
		}
		return result;
	}
	
	/**
	 * 网易科技火车票预订失败. 风格ID:05013081
	 */
	public static Map<String, Object> md86(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// The keyword "失败" is broad, so the style ID check and the two templates decide most of
		// the matching.
		contactMaps.put("deft",new String[] { ""+ isvm(message, "失败", "",",") });
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "网易科技");
			canContinue = false;
		} else if(s(duoquData, "05013081")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			// train_seat_arr_complex appears twice in the field list, and "NULL;NULL" in fixFields
			// gives one value for each of the two entries. Keep the counts equal if entries are
			// added or removed.
			result = cm(message
					// 原文本
					,new String[]{	//乘车日期
									"op_trainticketbookfailure_date",
									//出发时间
									"op_trainticketbookfailure_time", 
									//车次车票(车次+车型+日期)
									"op_trainticketbookfailure_train_seat_arr_complex",
									//出发地
									"op_trainticketbookfailure_departure_arr",
									//目的地
									"op_trainticketbookfailure_destination_arr",
									//车次车票(车次+车型+日期)
									"op_trainticketbookfailure_train_seat_arr_complex",
									//退款原因
									"*op_trainticketbookfailure_reason"}
					// 字段属性域名
					, "05013081"
					// 模板id
					, "27111735"
					// 风格id
					, una
					// sourceTag
					,extend
					// parseObj
					, "op_trainticketbookfailure_"
					// prefix
					, null
					// priorityParams
					, duoquData
					// duoquData
					, ""
					// fixSplitKey
					,"网易科技火车票预订失败"
					// tag
					,new String[][]{{"train_seat_arr_complex", "train_seat"}}
					// appendValues
					,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL;NULL"}}
					// fixFields
					,null
					// replaceFields
					,new String[]{"op_trainticketbookfailure_channelname","网易科技"});
					// singleFields
			if (result == null) {
				// This is a fallback with the same field order, except that the reason field has
				// no "*" mark.
				result = cm(message
						// 原文本
						,new String[]{	"op_trainticketbookfailure_date",
										"op_trainticketbookfailure_time",
										"op_trainticketbookfailure_train_seat_arr_complex",
										"op_trainticketbookfailure_departure_arr",
										"op_trainticketbookfailure_destination_arr",
										"op_trainticketbookfailure_train_seat_arr_complex",
										"op_trainticketbookfailure_reason"}
						// 字段属性域名
						, "05013081"
						// 模板id
						, "27111750"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"网易科技火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL;NULL"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","网易科技"});
						// singleFields
				if (result == null) {
					extend.put("@CORP_NAME", "网易科技");
				}
			}
		}
		return result;
	}
	
	/**
	 * 美团网火车票预订失败. 风格ID:05013095
	 */
	public static Map<String, Object> md87(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// The refund keyword result is stored only under "k_tuikuan". It gates the template
		// through ivm and plays no part in the rejection check.
		contactMaps.put("k_tuikuan",new String[] { ""+ isvm(message, "退款", "",",") });
		// no "deft" entry is put here, so this lookup yields null and the check below never stops parsing
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "美团网");
			canContinue = false;
		} else if(s(duoquData, "05013095")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			// When ivm does not accept "k_tuikuan", no template is tried, and the method falls
			// through to record the corp name.
			if (ivm(contactMaps, "k_tuikuan")) {
				result = cm(message
						// 原文本
						,new String[]{	//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										//乘车日期
										"op_trainticketbookfailure_date",
										//出发时间
										"op_trainticketbookfailure_time",
										//出发地
										"op_trainticketbookfailure_departure_arr",
										//目的地
										"op_trainticketbookfailure_destination_arr",
										//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										//退款原因
										"op_trainticketbookfailure_reason"
										}
						// 字段属性域名
						, "05013095"
						// 模板id
						, "46201131"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"美团网火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL;NULL"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","美团网"});
						// singleFields
				if(result != null){
					// This early return skips the corp-name marker. That marker is set only when
					// no template produced a result.
					return result;
				}
			}
			if (result == null) {
				extend.put("@CORP_NAME", "美团网");
			}

		}
		return result;
	}
	
	/**
	 * 火车票达人火车票预订失败. 风格ID:05013098
	 */
	public static Map<String, Object> md88(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		
		Map<String, Object> result = null;
		boolean canContinue = true;
		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// "deft" decides rejection, and "k_zhuangtai", the refund-status keywords, gates all three
		// templates below.
		contactMaps.put("deft",new String[] { ""+ isvm(message, "出票失败", "",",") });
		contactMaps.put("k_zhuangtai",new String[] { ""+ isvm(message, "票款已退,已退款", "",",") });
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "火车票达人");
			canContinue = false;
		} else if(s(duoquData, "05013098")){
			extend.put("~", "true");
			canContinue = false;
		}

		if (canContinue) {
			// Five train_seat_arr_complex entries, one plain and four marked "*", are matched by
			// five ";"-separated values in fixFields. For example "NULL;NULL;NULL;NULL;NULL" has 5
			// parts for 5 entries.
			if (ivm(contactMaps, "k_zhuangtai")) {
				result = cm(message
						// 原文本
						,new String[]{	//乘车日期
										"op_trainticketbookfailure_date", 
										//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										//出发地
										"op_trainticketbookfailure_departure_arr",
										//目的地
										"op_trainticketbookfailure_destination_arr"
										}
						// 字段属性域名
						, "05013098"
						// 模板id
						, "24221804"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"火车票达人火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","火车票达人"});
						// singleFields
				if(result != null){
					return result;
				}
			}
			// This is the same "k_zhuangtai" guard as above. It is reached only when the previous
			// template returned null, and it tries the order with departure and destination first
			// and "次" fill values.
			if (ivm(contactMaps, "k_zhuangtai")) {
				result = cm(message
						// 原文本
						,new String[]{	//乘车日期
										"op_trainticketbookfailure_date", 
										//出发地
										"op_trainticketbookfailure_departure_arr",
										//目的地
										"op_trainticketbookfailure_destination_arr",
										//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex"}
						// 字段属性域名
						, "05013098"
						// 模板id
						, "24251723"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"火车票达人火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","次;次;次;次;次"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","火车票达人"});
						// singleFields
				if(result != null){
					return result;
				}
			}
			// This is the third try under the same guard, with the first try's field order but "次"
			// fill values, so a message is accepted by whichever variant matches first.
			if (ivm(contactMaps, "k_zhuangtai")) {
				result = cm(message
						// 原文本
						,new String[]{	//乘车日期
										"op_trainticketbookfailure_date",
										//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										"*op_trainticketbookfailure_train_seat_arr_complex",
										//出发地
										"op_trainticketbookfailure_departure_arr",
										//目的地
										"op_trainticketbookfailure_destination_arr"
										}
						// 字段属性域名
						, "05013098"
						// 模板id
						, "24281147"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"火车票达人火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","次;次;次;次;次"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","火车票达人"});
						// singleFields
				if(result != null){
					return result;
				}
			}
			// result can only be null here, because every non-null result already returned.
			if (result == null) {
				extend.put("@CORP_NAME", "火车票达人");
			}
		}
		return result;
	}
	
	/**
	 * 高铁管家火车票预订失败. 风格ID:05013126
	 */
	public static Map<String, Object> md89(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// The first "deft" entry uses isvm's third argument rather than its keyword list. When
		// that test returns "false", the method stops without setting either marker, so the caller
		// sees a plain null.
		contactMaps.put("deft",new String[] { ""+ isvm(message, "", "购票成功",",") });
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			canContinue = false;
		} else {
			// "deft" is overwritten with the brand keyword test, and "k_shibai" is stored only on
			// this path. On the early-stop path it is never stored, but canContinue is already
			// false, so ivm is not reached.
			contactMaps.put("deft",new String[] { ""+ isvm(message, "高铁管家", "",",") });
			contactMaps.put("k_shibai",new String[] { ""+ isvm(message, "购票失败", "",",") });
			contacts = contactMaps.get("deft");
			// A message that passed the first test but lacks the brand keyword is marked with the
			// corp name and not parsed.
			if (contacts != null && "false".equals(contacts[0])) {
				extend.put("@CORP_NAME", "高铁管家");
				canContinue = false;
			} else if(s(duoquData, "05013126")){
				extend.put("~", "true");
				canContinue = false;
			}
		}

		if (canContinue) {
			// Only messages that pass the "购票失败" keyword test reach the template.
			if (ivm(contactMaps, "k_shibai")) {
				result = cm(message
						// 原文本
						,new String[]{	//乘车日期
										"op_trainticketbookfailure_date",
										//车次车票(车次+车型+日期)
										"op_trainticketbookfailure_train_seat_arr_complex",
										//出发地
										"op_trainticketbookfailure_departure_arr",
										//出发时间
										"*op_trainticketbookfailure_time",
										//退款原因
										"op_trainticketbookfailure_reason",
										//退款原因#
										"op_trainticketbookfailure_reason#"}
						// 字段属性域名
						, "05013126"
						// 模板id
						, "47071516"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "op_trainticketbookfailure_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"高铁管家火车票预订失败"
						// tag
						,new String[][]{{"train_seat_arr_complex", "train_seat"}}
						// appendValues
						,new String[][]{{"append_op_trainticketbookfailure_train_seat_arr_complex","NULL"}}
						// fixFields
						,null
						// replaceFields
						,new String[]{"op_trainticketbookfailure_channelname","高铁管家"});
						// singleFields
				if(result != null){
					// A parsed result returns here, so the corp-name marker below is written only
					// when nothing matched.
					return result;
				}
			}
			if (result == null) {
				extend.put("@CORP_NAME", "高铁管家");
			}
		}
		return result;
	}
	
	/**
	 * 航旅天空机票出票. 风格ID:05001091
	 */
	public static Map<String, Object> md9(Map<String, String> duoquData
		, String message, HashMap<String, String> extend) throws Exception {
		Map<String, Object> result = null;
		boolean canContinue = true;

		Map<String, String[]> contactMaps = new HashMap<String, String[]>();

		// This is an air-ticket style in the same class. It uses the "travel_issueairticket_"
		// prefix and channel field instead of the train ones, and has no fixFields.
		contactMaps.put("deft",new String[] { ""+ isvm(message, "航班出票", "",",") });
		String[] contacts = contactMaps.get("deft");
		if (contacts != null && "false".equals(contacts[0])) {
			extend.put("@CORP_NAME", "航旅天空");
			canContinue = false;
		} else if(s(duoquData, "05001091")){
			extend.put("~", "true");
			canContinue = false;
		}
		
		if (canContinue) {
			// The first template expects up to five passenger names, one plain and four marked
			// "*", and a repeated from-place field marked with "#".
			result = cm(message
					// 原文本
					,new String[]{	//城市
									"travel_issueairticket_from_place_arr_complex",
									"travel_issueairticket_from_place_arr_complex#",
									"travel_issueairticket_to_place_arr_complex",
									//日期、时间
									"travel_issueairticket_departuredate_arr",
									"travel_issueairticket_departuretime_arr",
									"travel_issueairticket_arrivaltime_arr",
									//航班号
									"travel_issueairticket_flightnum_arr",
									//乘机人姓名
									"travel_issueairticket_name_arr",
									"*travel_issueairticket_name_arr",
									"*travel_issueairticket_name_arr",
									"*travel_issueairticket_name_arr",
									"*travel_issueairticket_name_arr"}
					// 字段属性域名
					, "05001091"
					// 模板id
					, "31091539"
					// 风格id
					, una
					// sourceTag
					,extend
					// parseObj
					, "travel_issueairticket_"
					// prefix
					, null
					// priorityParams
					, duoquData
					// duoquData
					, ""
					// fixSplitKey
					,"航旅天空机票出票"
					// tag
					,new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}}
					// appendValues
					,null
					// fixFields
					,null
					// replaceFields
					,new String[]{"travel_issueairticket_channelname","航旅天空"});
					// singleFields
			if (result == null) {
				// This fallback pairs each name with a credential number, for up to five
				// passengers, and reads one from-place field only.
				result = cm(message
						// 原文本
						,new String[]{	//城市
										"travel_issueairticket_from_place_arr_complex",
										"travel_issueairticket_to_place_arr_complex",
										//日期、时间
										"travel_issueairticket_departuredate_arr",
										"travel_issueairticket_departuretime_arr",
										"travel_issueairticket_arrivaltime_arr",
										//航班号
										"travel_issueairticket_flightnum_arr",
										//乘机人姓名
										"travel_issueairticket_name_arr",
										//票号
										"travel_issueairticket_credentialnum",
										"*travel_issueairticket_name_arr",
										"*travel_issueairticket_credentialnum",
										"*travel_issueairticket_name_arr",
										"*travel_issueairticket_credentialnum",
										"*travel_issueairticket_name_arr",
										"*travel_issueairticket_credentialnum",
										"*travel_issueairticket_name_arr",
										"*travel_issueairticket_credentialnum"}
						// 字段属性域名
						, "05001091"
						// 模板id
						, "23192355"
						// 风格id
						, una
						// sourceTag
						,extend
						// parseObj
						, "travel_issueairticket_"
						// prefix
						, null
						// priorityParams
						, duoquData
						// duoquData
						, ""
						// fixSplitKey
						,"航旅天空机票出票"
						// tag
						,new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}}
						// appendValues
						,null
						// fixFields
						,null
						// replaceFields
						,new String[]{"travel_issueairticket_channelname","航旅天空"});
						// singleFields
				if(result == null){
					// Both templates returned null, so the corp name is recorded to show the style
					// matched but nothing was parsed.
					extend.put("@CORP_NAME", "航旅天空");
				}
			}
		}
		return result;
	}
}
