package cn.com.xy.sms.sdk.Iservice;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {
	public static String regex;
	public static boolean isTest;

	/**
	 * 获取币种简码
	 * 
	 * @param params
	 * @param moneyType
	 * @return 识别出的币种简码，未识别时返回原值
	 */
	private static String getMoneyTypeFormate(Map<String, Object> params, String moneyType) {

		if (!isNotNull(moneyType)) {
			return moneyType;
		}
		// Matching is exact on the whole token because it is wrapped in "-" delimiters, so "US"
		// alone does not match inside "USD"; an unknown code is returned unchanged.
		if ("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CN";
		} else if ("-美元-美金-usd-USD-$-＄-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "US";
		} else if ("-港币-港元-HK$-HKD-hkd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "HK";
		} else if ("-台币-新台币-TWD-twd-NT$-NTD-ntd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "TW";
		} else if ("-澳门币-澳门元-葡币-MOP$-MOP-mop-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MO";
		} else if ("-英镑-Pound-pound-POUND-£-GBP-gbp-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "GB";
		} else if ("-欧元-Euro-euro-EURO-€-EUR-eur-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "EU";
		} else if ("-瑞士法郎-CHF-chf-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CH";
		} else if ("-瑞典克朗-Kr-SEK-sek-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "SE";
		} else if ("-卢布-Rbs.Rbl-₽-RUB-rub-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "RU";
		} else if ("-加拿大元-加元-C$-CAD-cad-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CA";
		} else if ("-巴西雷亚尔-BRL-brl-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "BR";
		} else if ("-阿根廷比索-Arg.P.-ARS-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "AR";
		} else if ("-日元-JPY¥-JPY-jpy-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "JP";
		} else if ("-韩币-WON-won-￦-KRW-krw-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "KR";
		} else if ("-越南盾-₫-VND-vnd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "VN";
		} else if ("-泰国铢-泰铢-฿-THB-thb-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "TH";
		} else if ("-新加坡币-新元-新币-S$-SGD-sgd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "SG";
		} else if ("-马来西亚林吉特-林吉特-RM-rm-M.$-Mal.$-MYR-myr-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MY";
		} else if ("-马尔代夫卢比-卢非亚-M.R.R-RF-rf-MVR-mvr-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MV";
		} else if ("-澳大利亚元-澳元-A$-AUD-aud-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "AU";
		} else if ("-新西兰元-纽元-NZ$-NZD-nzd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "NZ";
		}
		return moneyType;
	}

	/**
	 * 获取短信发送时间
	 * 
	 * @param params
	 * @param variableMap
	 * @return 未取到有效时间时返回当前时间
	 */
	public static long getMsgTime(Map<String, Object> params, Map<String, String> variableMap) {
		String timeStr = null;

		if (params != null && params.containsKey("msgTime")) {
			timeStr = (String) params.get("msgTime");

		} else if (variableMap != null && variableMap.containsKey("msgTime")) {
			timeStr = variableMap.get("msgTime");
		}
		long send_time = 0;
		try {
			if (!isNull(timeStr)) {
				// "0" or a non-positive value falls back to the current time; an unparsable string
				// is logged and does the same.
				send_time = !"0".equals(timeStr) ? Long.valueOf(timeStr) : 0;
			}
		} catch (Exception e) {
			processLog(e);
		}

		return send_time > 0 ? send_time : getCuttentTime();

	}

	/**
	 * 获取短信发送时间
	 * 
	 * @param msgTime
	 * @param variableMap
	 * @return
	 */
	public static Long getMsgTime(Long msgTime, HashMap<String, Integer> variableMap) {
		try {
			long send_time = msgTime;
			int minutes = 0;
			int hour = 12; // 未指定时默认12点

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(send_time);
			HashMap<String, Integer> defValueMap = new HashMap<String, Integer>(); // 以短信时间各字段为默认值
			defValueMap.put("year", calendar.get(Calendar.YEAR));
			defValueMap.put("mon", calendar.get(Calendar.MONTH) + 1);
			defValueMap.put("day", calendar.get(Calendar.DAY_OF_MONTH));
			// HOUR is the 12-hour field; hour and min default to 12 and 0 instead of these values.
			defValueMap.put("hour", calendar.get(Calendar.HOUR));
			defValueMap.put("min", calendar.get(Calendar.MINUTE));
			if (variableMap != null) {

				int year = variableMap.get("year") == null ? defValueMap.get("year") : variableMap.get("year");
				int mon = variableMap.get("mon") == null ? defValueMap.get("mon") : variableMap.get("mon");
				int day = variableMap.get("day") == null ? defValueMap.get("day") : variableMap.get("day");
				int hour_ = variableMap.get("hour") == null ? hour : variableMap.get("hour");
				int min_ = variableMap.get("min") == null ? minutes : variableMap.get("min");
				// A month or day of 0 means the date was not recognised, so the original SMS time
				// is kept.
				if (mon == 0) // 月不为0才认为生效 否则 用原时间
					return send_time;

				if (day == 0) // 天不为0才认为生效 否则 用原时间
					return send_time;

				// Calendar months are 0-based, hence mon - 1; seconds and milliseconds stay from
				// the SMS time.
				calendar.set(year, mon - 1, day, hour_, min_);
				send_time = calendar.getTimeInMillis();
			}
			return send_time;
		} catch (Exception e1) {
			processLog(e1);
		}
		return msgTime;
	}

	/**
	 * 按规则解析各字段，生成动作对象
	 * 
	 * @param rule
	 *            规则
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 预处理或字段取值失败时返回 null
	 */
	private static JSONObject getParseFiledKey(JSONObject rule, Map<String, Object> variableMap, String smsContent,
			Map<String, String> strMap, int index, int type, int flag, String isGroup) {
		JSONObject action_data = new JSONObject();
		JSONObject actionObj = new JSONObject();
		// A null from the special-rule step aborts the whole action, so nothing is emitted.
		if (forMatSpecial(rule, action_data, variableMap, smsContent, actionObj, type, flag, isGroup) == null) { // 特殊规则预处理
			return null;
		}
		if (getParseFiledKeyDiGui(rule, variableMap, smsContent, strMap, actionObj, action_data, index, type,
				flag, rule.optString("isGroup", "")) == null) {
			return null;
		}

		if (actionObj.length() > 0) {
			// For reminder actions every action_data key is also copied from the rule into
			// actionObj.
			if ("sdk_time_remind".equalsIgnoreCase(action_data.optString("action_type_key"))) {
				Iterator<String> keys = action_data.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					putValue(actionObj, key, rule.optString(key));
				}
			}
			// action_data is stored encoded; in test mode it is overwritten with the raw object
			// for inspection.
			putValue(actionObj, "action_data", encode(action_data.toString()));
		} else {
			return null;
		}
		if (isTest)
			try {
				actionObj.put("action_data", action_data);
			} catch (JSONException e) {

			}
		putValue(actionObj, "action_type", "1");
		return actionObj;
	}

	/***
	 * 
	 * @param rule
	 *            规则
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 任一字段取值失败时返回 null，否则返回空串
	 */
	private static String getParseFiledKeyDiGui(JSONObject rule, Map<String, Object> variableMap, String smsContent,
			Map<String, String> strMap, JSONObject actionObj, JSONObject action_data, int index, int type, int flag,
			String isGroup) {

		Iterator<String> keys = rule.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			JSONObject nextRule = null;
			try {
				// getJSONObject throws for non-object values; a null here marks a plain field
				// rather than a nested rule.
				nextRule = rule.getJSONObject(key);
			} catch (Throwable e) {
			}
			Object obj;
			if (nextRule == null) {
				obj = getParseFiledValue(rule, key, variableMap, smsContent, strMap, actionObj, action_data, index, type,
						flag, isGroup);
			} else { // 嵌套规则递归处理
				JSONObject action = new JSONObject();
				obj = getParseFiledKeyDiGui(nextRule, variableMap, smsContent, strMap, action, action, index, type,
						flag, isGroup);
				try {
					// The nested object is added even when its recursion failed, but the null
					// result still aborts the caller.
					action_data.put(key, action);
				} catch (JSONException e) {
				}
			}
			if (obj == null) {
				return null;
			}
		}
		return "";
	}

	/**
	 * 获取filed字段值
	 * 
	 * @param rule
	 * @param key
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 取值失败时返回 null
	 */
	private static Object getParseFiledValue(JSONObject rule, String key, Map<String, Object> variableMap,
			String smsContent, Map<String, String> strMap, JSONObject actionObj, JSONObject action_data, int index,
			int type, int flag, String isGroup) {
		Object obj = rule.opt(key);

		if (obj != null && obj instanceof String) {
			obj = obj.toString().trim();
		}

		Boolean showFlag = null;
		Boolean continueFlag = false;
		Boolean isSmsContain = false; // 任一取值字段在短信结果中存在时为 true
		Boolean breakFlag = false;

		// obj is never checked for null here, so every key reached must have a value in the rule.
		String filed = obj.toString();
		boolean filedNullShow = true;
		// A trailing "*" lets an empty result be kept instead of failing the whole rule.
		if (filed.endsWith("*")) {
			filedNullShow = false;
		}
		boolean verTime = filed.endsWith("(verTime)");

		// When the configured value does not match the global regex, it is a literal and is stored
		// as is at the end.
		filed = getMatchStringData(filed, regex);

		if (!isNull(filed)) { // 内容从其他字段获取
			// "或" separates alternatives tried in order; the first that yields a non-empty buffer
			// wins.
			String[] paramArr = filed.split("或");

			StringBuffer filedbBuffer = new StringBuffer();

			String fiedlsepa = "";

			for (String pres : paramArr) {

				// A "#text#" alternative is a literal fallback: its text is used and no later
				// alternative is tried.
				if (pres.startsWith("#") && pres.endsWith("#")) {

					fiedlsepa = pres.replace("#", "");

					filedbBuffer.append(fiedlsepa);

					break;
				}
				String param = pres;
				param = getMatchStringData(param, "^【(.+)】");

				param = param.replace("(^)", "").replace("^", "");
				param = replaceDataTimeGroup(param);
				int pattin = 0;
				String[] valStrings = null;
				// Only one combiner applies per alternative, checked in the order &, |, +; a mix
				// such as "a&b|c" is split on "&" alone.
				if (param.indexOf("&") != -1) { // 多字段必须同时满足
					pattin = 1;
					valStrings = param.split("&");
				} else if (param.indexOf("|") != -1) { // 多字段只需满足其中一个
					pattin = 2;
					valStrings = param.split("\\|");
				} else if (param.indexOf("+") != -1) { // 多字段实数相加
					pattin = 3;
					valStrings = param.split("\\+");
				} else {
					valStrings = new String[] { param };
				}

				BigDecimal bigDecimaladd = new BigDecimal(0);

				int paramarrslen = valStrings.length;

				// A fresh ThreadLocal per alternative is used only as an out-parameter;
				// getParseSimpleValue always sets it before it is read.
				ThreadLocal<Boolean[]> showFlagArrTHLocal = new ThreadLocal<Boolean[]>();
				String value = null;
				for (int i = 0; i < paramarrslen; i++) {
					String filedkey = valStrings[i];
					value = getParseSimpleValue(rule, key, filedkey, variableMap, smsContent, strMap, actionObj,
							action_data, index, type, flag, showFlagArrTHLocal, isGroup);

					if (pattin == 3) { // 当是字段实数相加
						if (isNotNull(value)) {
							try {
								// Sums use BigDecimal so "0.1+0.2" gives exactly "0.3"; a value
								// that is not a number is logged and skipped.
								bigDecimaladd = bigDecimaladd.add(new BigDecimal(value));
								filedbBuffer = new StringBuffer(bigDecimaladd.toString());
							} catch (Exception e) {
								processLog(e);
							}
						}
					} else {
						filedbBuffer.append(value);
					}

					Boolean[] showFlagArr = showFlagArrTHLocal.get();
					showFlag = showFlagArr[0];
					continueFlag = showFlagArr[1];
					// isSmsContain stays true once any field was found in the SMS result.
					if (!isSmsContain) {
						isSmsContain = showFlagArr[2];
					}
					breakFlag = showFlagArr[3];

					if ((showFlag != null && !showFlag) || (showFlag == null && isNull(value))) { // 正则判断不匹配 || 非空判断不成功
						if (pattin == 2) {

							filedbBuffer.delete(0, filedbBuffer.length());

						} else if (pattin == 3) {
							continue; // 多字段相加 跳过空值

						} else {
							if (showFlag == null) {
								if (!continueFlag && !breakFlag) {
									filedbBuffer.delete(0, filedbBuffer.length());
									break;
								}
							} else {
								filedbBuffer.delete(0, filedbBuffer.length());
								break;
							}
						}

					} else { // 正则匹配或非空判断成功
						if (breakFlag) { // 若为结束查询
							// With ifM=break a "nomatch" or "noMinus" value clears the buffer and
							// ends the search, whatever the combiner.
							if (value.equalsIgnoreCase("nomatch") || value.equalsIgnoreCase("noMinus")) {
								value = "";
								filedbBuffer.delete(0, filedbBuffer.length());
							}
							break; // 结束查找标记nomatch
							// 不管之前是多字段并还是或 都直接跳出查询
						} else if (value.equalsIgnoreCase("noMinus")) { // 标记nominus 不取负值
							filedbBuffer.delete(0, filedbBuffer.length());
							break;
						} else {
							if (filedbBuffer.length() > 0 && pattin == 2) {
								break;
							}
						}
					}

				}

				// value is the last one read; "noMinus" drops this alternative and stops trying
				// others.
				if (value.equalsIgnoreCase("noMinus")) {
					filedbBuffer.delete(0, filedbBuffer.length());
					break;
				}

				if (filedbBuffer.length() > 0) {
					break;
				}

			}

			// 取值失败时返回 null；非 verTime 的 startTime/endTime 字段在短信结果中存在时仍保留
			if (((filedbBuffer.length() == 0 && filedNullShow && showFlag == null)
					|| (showFlag != null && !showFlag))
					&& (verTime || (!"startTime".equalsIgnoreCase(key) && !"endTime".equalsIgnoreCase(key))
							|| !isSmsContain)) {
				return null;
			}
			putValueToActionObj(action_data, actionObj, key, filedbBuffer.toString());
			// A "combineArr" marker joins the split parts into an "__ARR__"-style list; a "space"
			// marker switches the separator to " " and is stripped first.
			if (filedbBuffer != null && filedbBuffer.toString().contains("combineArr")) {
				String separator = "";
				if (filedbBuffer.toString().contains("space")) {
					separator = " ";
					filedbBuffer = new StringBuffer(filedbBuffer.toString().replaceAll("space", ""));
				}
				filedbBuffer = combineKeysToString(",", separator, "__ARR__",
						filedbBuffer.toString().split("combineArr"));
			}
			return filedbBuffer.toString();

		}

		putValueToActionObj(action_data, actionObj, key, obj);

		return obj;
	}

	/**
	 * 获取多字段单值逻辑对比单值处理
	 * 
	 * @param rule
	 * @param key
	 * @param filedkey
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param showFlagArrTHLocal
	 *            存放 {匹配结果, ifEmpty 为 continue, 短信结果中存在该字段, ifM 为 break}
	 * @param isGroup
	 * @return
	 */
	private static String getParseSimpleValue(JSONObject rule, String key, String filedkey,
			Map<String, Object> variableMap, String smsContent, Map<String, String> strMap, JSONObject actionObj,
			JSONObject action_data, int index, int type, int flag, ThreadLocal<Boolean[]> showFlagArrTHLocal,
			String isGroup) {

		String paramsObtain = getMatchStringData(filedkey, "(\\(.+\\))"); // 配置的变量转换方法 拆分出来进行替换操作
		if (!isNull(paramsObtain)) {
			filedkey = filedkey.replace(paramsObtain, "");
		}

		Map<String, String> groupMap = getMatchStringGroupArr(paramsObtain, ".*?\\((.+?)\\)");

		String[] filedArr = getMatchStringDataArr(filedkey, "^(?:#(.+?)#)?(.+?)(?:#(.+)#)?$");
		if (!isNull(filedArr[1])) {
			// Group 1 of the pattern is an optional "#prefix#" and group 3 an optional "#suffix#";
			// both are kept in filedArr and wrapped around the value only when the final value is
			// non-empty.
			filedkey = filedArr[1];
		}

		// Splits "key=literal" on a single "=" that is not part of "==", ">=", "<=" or "!="; when
		// matched, a non-empty value is replaced by the literal after "=" and an empty value
		// becomes "".
		String[] filedEqual = getMatchStringDataArr(filedkey, "^(.*?)(?<!=|>|<|!)(=(?!=))(.+)$");

		if (!isNull(filedEqual[0])) {
			filedkey = filedEqual[0];
		}
		boolean equalBack = "=".equals(filedEqual[1]);

		// Comparison operators (<, >, <=, >=, ==, !=) are split off here so isMatch can test the
		// value; a null result from isMatch means no comparison applied.
		String[] regexFiled = getMatchStringDataArr(filedkey, "^(.+?)([<>]=?|[!=]=)(.*?)$");
		if (!isNull(regexFiled[0])) {
			filedkey = regexFiled[0];
		}

		String[] reGarr = getMatchStringDataArr(filedkey, "^(.+?)(:)(.+)$");

		String formatedKey = reGarr[0];
		if (isNull(reGarr[0])) {
			formatedKey = filedkey;
		}

		Object filedValue = getSmsResult(variableMap, smsContent, formatedKey, type);
		boolean isSmsContain = filedValue != null;
		// 未格式化前
		String filedValueBefore = formateValueBefore(rule, key, formatedKey, filedValue, actionObj, action_data,
				groupMap, strMap, flag);
		JSONArray beforeArr = arrToJsonArray(filedValueBefore, rule.optString("action_type_key"), key, smsContent);

		// "NULL" is put as a placeholder so an empty field still takes one array slot and keeps
		// later indexes aligned; it is also cached in variableMap under smsContent plus key.
		if ((groupMap.containsKey("fillAirport") || groupMap.containsKey("ifNull")) && isNull(filedValueBefore)) {
			beforeArr.put("NULL");
			variableMap.put(smsContent + formatedKey, "NULL");
		}

		if (groupMap.containsKey("formateMoney") && groupMap.containsKey("replaceAll") && isNull(filedValueBefore)) { // 处理多字段时
			// 参数替换空值
			beforeArr.put("NULL");
		}
		// When both lookups are empty a single "NULL" is added, so beforeArr is never left empty
		// for longTimeValid.
		if (groupMap.containsValue("longTimeValid")) {
			if (isNull(filedValueBefore)) {
				String userNumberKey = formatedKey.split("-")[0];
				// The key is read as "userKey-refundKey"; a key without "-" makes split("-")[1]
				// throw.
				String refundDate = (String) (variableMap.get(smsContent + formatedKey.split("-")[1]));
				String userNumber = (String) (variableMap.get(smsContent + userNumberKey));
				int refundLen = calcularLen(refundDate);
				int userLen = calcularLen(userNumber);
				if (isNull(userNumber)) {
					for (int i = 0; i < refundLen; i++) {
						beforeArr.put("NULL");
					}
				}

				if (isNull(refundDate) && !isNull(userNumber)) {
					String userArr[] = userNumber.split("__ARR__");
					for (int i = 0; i < userLen; i++) {
						beforeArr.put(userArr[i]);
					}
				}

				if (isNull(refundDate) && isNull(userNumber)) {
					beforeArr.put("NULL");
				}

			} else {
				beforeArr = getLongTimeValidValue(formatedKey, variableMap, smsContent);// 长期有效处理
			}
		}

		JSONArray filedValueArr = getValueToMoreRuleGroup(key, formatedKey, beforeArr, groupMap, index, strMap,
				filedValueBefore, variableMap, smsContent, type);

		// 非分组或 noArr 为 1、2 时 按单值处理
		boolean noArrValue = true;

		if (!isNull(isGroup)) {
			noArrValue = "1".equals(groupMap.get("noArr")) || "2".equals(groupMap.get("noArr"));
		}
		// The value is picked by the flag index first; with noArr 2 (or a non-group rule with an
		// empty pick) index 0 is used instead, so "2" always takes the first element.
		String newFiledValue = filedValueArr.optString(flag, ""); // 按 flag 取值
		if (noArrValue && (isNull(newFiledValue) || "2".equals(groupMap.get("noArr")))) { // 取值为空或 noArr 为 2 时 取第0个值
			newFiledValue = filedValueArr.optString(0, "");
		}

		// For flight_to with several ";"-separated keys, the result is fetched again with the
		// opposite type (0 reads with 1, 1 reads with 0); in the type 0 branch a non-empty second
		// result replaces the first, in the type 1 branch it always replaces it.
		if (type == 0 && !noArrValue && "flight_to".equals(key) && formatedKey.contains(";")) { // 航班多个目的地时

			String filedValueBeforeSecond = formateValueBefore(rule, key, formatedKey,
					getSmsResult(variableMap, smsContent, formatedKey, 1), actionObj, action_data, groupMap, strMap,
					flag);

			JSONArray finalValue = getValueToMoreRuleGroup(key, formatedKey,
					arrToJsonArray(filedValueBeforeSecond, rule.optString("action_type_key"), key, smsContent),
					groupMap, index, strMap, filedValueBeforeSecond, variableMap, smsContent, type);

			String newHtml = finalValue.optString(flag, "");
			if (noArrValue && isNull(newHtml)) { // 非数组提交 取第0个字段
				newHtml = finalValue.optString(0, "");
			}
			newFiledValue = isNull(newHtml) ? newFiledValue : newHtml;

		} else if (type == 1 && !noArrValue && "flight_to".equals(key) && formatedKey.contains(";")) { // 航班多个目的地时
			String filedValueBeforeSecond = formateValueBefore(rule, key, formatedKey,
					getSmsResult(variableMap, smsContent, formatedKey, 0), actionObj, action_data, groupMap, strMap,
					flag);

			JSONArray finalValue = getValueToMoreRuleGroup(key, formatedKey,
					arrToJsonArray(filedValueBeforeSecond, rule.optString("action_type_key"), key, smsContent),
					groupMap, index, strMap, filedValueBeforeSecond, variableMap, smsContent, type);

			String newHtml = finalValue.optString(flag, "");
			newFiledValue = noArrValue && isNull(newHtml) ? finalValue.optString(0, "") : newHtml;

		}

		Boolean showFlag = isMatch(newFiledValue, regexFiled, groupMap);// 正则匹配
		showFlag = showFlag == null ? isMatch(newFiledValue, reGarr, groupMap) : showFlag;
		Boolean emptyShow = "continue".equals(groupMap.get("ifEmpty")); // 前置判断返回空时 继续查找
		Boolean breakFlag = "break".equals(groupMap.get("ifM")); // 取值成功 直接跳出查询

		// Slot order is fixed and read by index in getParseFiledValue: {match result, ifEmpty is
		// continue, field present in SMS result, ifM is break}.
		Boolean[] showFlagArr = new Boolean[] { showFlag, emptyShow, isSmsContain, breakFlag };
		showFlagArrTHLocal.set(showFlagArr);

		String flightSpecial = rule.optString("flightSpecial");

		// 航班类型，同时多个，需要处理
		if (isNotNull(flightSpecial)) {
			String flightArr[] = flightSpecial.split(";");
			// Only a three-part flightSpecial is honoured; for its first key the ";" parts are
			// joined, with a space after the first non-empty part only, e.g. "CA123;;X" becomes
			// "CA123 X".
			if (flightArr.length == 3) {
				if (key.equals(flightArr[0])) {

					String[] valueArr = newFiledValue.split(";");
					StringBuilder builder = new StringBuilder();

					for (int i = 0; i < valueArr.length; i++) {
						String item = valueArr[i];

						if (isNotNull(item)) {
							builder.append(item);

							if (i == 0) {
								builder.append(" ");
							}
						}
					}

					newFiledValue = builder.toString().trim();
				}
			}
		}

		if (equalBack) {
			newFiledValue = isNull(newFiledValue) ? "" : filedEqual[2];
		}
		if (!isNull(newFiledValue)) { // 字段值非空时 加上字段前后缀
			// remove() makes apdDecode apply once per group map, so a later pass over the same map
			// does not decode the prefix and suffix again.
			if ("1".equals(groupMap.remove("apdDecode"))) {
				try {
					filedArr[0] = URLDecoder.decode(filedArr[0], "UTF-8");
					filedArr[2] = URLDecoder.decode(filedArr[2], "UTF-8");
				} catch (Throwable e) {
					processLog(e);
				}
			}
			newFiledValue = filedArr[0] + newFiledValue + filedArr[2];
		}

		return newFiledValue;
	}

}
