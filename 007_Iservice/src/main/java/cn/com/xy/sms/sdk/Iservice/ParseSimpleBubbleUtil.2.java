package cn.com.xy.sms.sdk.Iservice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {

	private static long sdkVersion;
	private static long uiVersion;
	public static final Map<String, String> regexMap;

	/**
	 * 开始 解析命中的action表达式
	 */
	public static Map<String, Object> executeActionService(String context, String resultActionStr, Map<String, Object> keyMap,
														   String prefix, Map<String, String> doubleParseMap) {
		JSONArray actionJsonArray = getJsonArray(resultActionStr);
		if (actionJsonArray == null) {
			return keyMap;
		}

		int length = actionJsonArray.length();
		if (length <= 0) {
			return keyMap;
		}
		JSONArray adActionArr = new JSONArray();
		JSONArray newAdActionArr = new JSONArray();
		for (int i = 0; i < length; i++) {
			// 存放每组 action 类型
			JSONObject actionObject = null;
			try {
				actionObject = actionJsonArray.getJSONObject(i);
			} catch (JSONException localJSONException) {
				processLog(localJSONException);
			}

			if (actionObject == null) {
				continue;
			}
			long startVersion = actionObject.optLong("start_sdk_version", 0L);
			long endVersion = actionObject.optLong("end_sdk_version", 0L);
			if (!ParseSimpleBubbleUtil.checkVersion(sdkVersion, startVersion, endVersion)) {
				continue;
			}
			long startUiVersion = actionObject.optLong("start_ui_version", 0L);
			long endUiVersion = actionObject.optLong("end_ui_version", 0L);
			if (!ParseSimpleBubbleUtil.checkVersion(uiVersion, startUiVersion, endUiVersion)) {
				continue;
			}
			String ig_supportWeLink = actionObject.optString("ig_supportWeLink", "");
			// doubleParseMap is dereferenced here without a null check, so callers must pass a map
			// even though the hwParseTime branch below tests for null.
			String supportWeLink = doubleParseMap.get("supportWeLink");
			// When an action sets ig_supportWeLink, it is kept only if the flag matches exactly; a
			// missing supportWeLink counts as "false".
			if (!isNull(ig_supportWeLink)){
				if (isNull(supportWeLink)){
					supportWeLink = "false";
				}
				if (!ig_supportWeLink.equals(supportWeLink)) {
					continue;
				}
			}

			List<Integer> maxCount = getMaxCount(keyMap, prefix, actionObject); //取动作block中最大的群组值
			List<JSONObject> maxAd = new ArrayList<>();

			for (int q = 0; q < maxCount.size(); q++) {
				int max = maxCount.get(q);
				for (int y = 0; y < max; y++) {
					JSONObject actionObj = new JSONObject();
					try {
						// Copies the action through a toString round trip so each group entry gets
						// its own object; if the copy fails an empty object is used instead.
						actionObj = new JSONObject(actionObject.toString());
					} catch (JSONException e) {
						processLog(e);
					}
					// Temporary sort key per copy; q=1, y=0 gives 2, and q=0, y=2 also gives 2, so
					// keys only stay distinct while each group has at most two entries.
					int tmp_sort = q * 2 + y;
					putValue(actionObj, "tmp_sort", tmp_sort + ""); //设置临时排序值
					// hwPT is always removed from the copy; the time fields are filled only when
					// it was present and hwParseTime parses to a non-empty array.
					String hwPT = (String) actionObj.remove("hwPT");
					if(doubleParseMap!=null && doubleParseMap.containsKey("hwParseTime") && isNotNull(hwPT)) {
						String hwParseTime = doubleParseMap.get("hwParseTime");
						if(isNotNull(hwParseTime)) {
							JSONArray array = getJsonArray(hwParseTime);
							array = distinctDateTime(array);
							if(array!=null && array.length()>0) {
								// Only the first entry left after de-duplication supplies
								// startTime and endTime; the whole de-duplicated array is still
								// stored as hwParseTime.
								JSONObject objVal = array.optJSONObject(0);
								String startTime = objVal.optString("startTime", "");
								String endTime = objVal.optString("endTime", "");
								putValue(actionObj, "startTime", startTime);
								putValue(actionObj, "endTime", endTime);
								putValue(actionObj, "hwParseTime", array.toString());
							}
						}
					}
					
					processFlightSpecial(actionObj, keyMap, prefix, q, y);
					try {
						actionObj = getParseFiledKey(actionObj, keyMap, prefix, doubleParseMap, 0, q, y, context);
					} catch (Exception e) {
						processLog(e);
					}
					// getParseFiledKey may yield null, or keep the copy when it throws; null
					// entries are dropped rather than added.
					if (actionObj != null) {
						putValue(actionObj, "group", String.valueOf(1));
						maxAd.add(actionObj);
					}
				}
			}
		
			// 按临时排序值排序
			for (int m = 0; m < maxAd.size() - 1; m++) {
				for (int n = m + 1; n < maxAd.size(); n++) {
					
					JSONObject mJsonObj =(JSONObject) maxAd.get(m);
					JSONObject nJsonObj = (JSONObject)maxAd.get(n);
					int v = mJsonObj.optInt("tmp_sort", 0);
					int v1 = nJsonObj.optInt("tmp_sort", 0);
					if (v1 < v) {
						maxAd.add(m, maxAd.remove(n));
					}
				}
			}
			// 去掉临时排序值, 第一个同时放入 ADACTION
			for (int m = 0; m < maxAd.size(); m++) {
				JSONObject jsonObject = maxAd.get(m);
				jsonObject.remove("tmp_sort");
				// Only the first entry of each action block goes into ADACTION; NEW_ADACTION
				// receives every entry, so both arrays share the same JSONObject instances.
				if(m == 0) {
					adActionArr.put(jsonObject);
				}
				newAdActionArr.put(jsonObject);
			}
		}
		// Both keys are written only when some action survived filtering; otherwise keyMap comes
		// back unchanged.
		if (adActionArr.length() > 0 || newAdActionArr.length() > 0) {
			keyMap.put("ADACTION", adActionArr.toString());
			keyMap.put("NEW_ADACTION", newAdActionArr.toString());
		}
		return keyMap;
	}

	private static JSONObject forMatSpecial(JSONObject paramJsonObject1, JSONObject paramJsonObject2,
			Map<String, Object> paramMap, String paramString,
			JSONObject paramJSONObject3, int paramInt1, int paramInt2, String paramString2) {

		String str1 = (String) paramMap.get("title_num");
		putValue(paramJsonObject2, "titleNo", str1);
		putValue(paramJsonObject2, "conversation_num", paramString2);

		putValue(paramJsonObject2, "sceneNum", str1);
		putValue(paramJSONObject3, "sceneNum", str1);

		String str2 = paramJsonObject1.optString("isGroup");
		if (!isNull(str2)) {
			String[] strArr = str2.split(";");
			Object localObject2 = "";
			// isGroup is a ';'-separated key list; paramInt1 picks the key and paramInt2 picks the
			// position inside that key's value. Out-of-range indexes leave groupValue unset.
			if (strArr.length > paramInt1) {
				localObject2 = paramMap.get(paramString + strArr[paramInt1]);
			}
			if ((localObject2 instanceof LinkedHashMap)) {
				Object localObject1 = (LinkedHashMap) localObject2;
				int i = 0;
				// Relies on LinkedHashMap insertion order so that position paramInt2 is stable
				// between calls.
				for (Map.Entry<String, String> localEntry : ((LinkedHashMap<String, String>) localObject1).entrySet()) {
					if (i == paramInt2) {
						// Removes every "次" and space from the value, so "3 次" becomes "3".
						putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", ((String) localEntry.getKey()).replaceAll("[次 ]", ""));
					}
					i++;
				}
			} else if ((localObject2 instanceof String[])) {
				String[] localObject1 = (String[]) localObject2;
				if (localObject1.length > paramInt2) {
					putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", localObject1[paramInt2].replaceAll("[次 ]", ""));
				}
			} else if ((localObject2 instanceof String)) {
				String str = (String) localObject2;
				if(!isNull(str)) {
					JSONArray localJsonArray = arrToJsonArray(str);
					String localObj = localJsonArray.optString(paramInt2,"");
					if(!isNull(localObj)) {
						putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", localObj.replaceAll("[次 ]", ""));
					}
				}
			}
		}

		String str3 = paramJsonObject1.optString("action_type_key");
		// Both RECHARGE and REPAYMENT get the fixed appName; only REPAYMENT also gets a bankCode,
		// which is empty for an unknown bank name.
		if (("RECHARGE".equalsIgnoreCase(str3)) || ("REPAYMENT".equalsIgnoreCase(str3))) {
			putValue(paramJsonObject2, "appName", "com.eg.android.AlipayGphone");
		}
		if ("REPAYMENT".equalsIgnoreCase(str3)) {
			putValue(paramJsonObject2, "bankCode", getCodeByBankName((String) paramMap.get(paramString + "bankname")));
		}

		if ("SDK_TIME_REMIND".equalsIgnoreCase(str3)) {
			putValue(paramJSONObject3, "sceneName", (String) paramMap.get("title_name"));
		}

		return paramJsonObject1;
	}

	private static String formateValue(String type, Object paramObject) {
		String str = "";
		if (paramObject != null) {
			if ((paramObject instanceof LinkedHashMap)) {
				// For a map only the first key is used, and for an array only the text before the
				// first ';' of element 0.
				str = (String) ((LinkedHashMap) paramObject).keySet().iterator().next();
			} else if ((paramObject instanceof String[])) {
				String[] arrayOfString = ((String[]) paramObject);
				if ((arrayOfString.length > 0) && (arrayOfString[0] != null)) {
					str = arrayOfString[0].split(";")[0];
				}
			} else if ((paramObject instanceof String)) {
				str = (String) paramObject;
			}
		}
		return str;
	}

	private static String formateValueAfter(JSONObject leftJson, String leftKey, String leftValue, String rightKey, JSONObject paramJSONObject, JSONObject paramJSONObject2, Object paramObject, Map<String, String> paramMap) {
		try {
			String actionType = leftJson.optString("action_type_key");
			if (("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) && (("startTime".equalsIgnoreCase(leftKey)) || ("endTime".equalsIgnoreCase(leftKey)))) {
				Calendar localCalendar = Calendar.getInstance();
				// A non-numeric rightKey throws here; the exception is logged and the value is
				// returned unchanged.
				localCalendar.setTimeInMillis(Long.valueOf(rightKey).longValue());
				// Each field is non-negative, so the sum is zero only at exactly 00:00:00, which
				// is treated as a date with no time.
				int hourMinuteSecond = localCalendar.get(Calendar.HOUR_OF_DAY) + localCalendar.get(Calendar.MINUTE) + localCalendar.get(Calendar.SECOND);
				// 只有日期没有时间时默认为 8 点
				if (hourMinuteSecond == 0) {
					localCalendar.set(Calendar.HOUR_OF_DAY, 8);
					rightKey = localCalendar.getTimeInMillis() + "";
				}
			}
		} catch (Throwable e) {
			processLog(e);
		}
		return rightKey;
	}

	@SuppressWarnings("unchecked")
	private static String formateValueBefore(JSONObject leftJson, String leftKey, String leftValue, Object rightKey,
											 JSONObject businessJson, JSONObject sceneJson,
											 Map<String, String> matchMap, Map<String, String> doubleParseMap, int global) {
		String actionType = leftJson.optString("action_type_key");
		long currentTime = getCuttentTime();
		String resValue;
		// A missing value falls back to matchMap's "default" entry, or "" when there is none.
		if (rightKey == null) {
			String tmp = (String) matchMap.get("default");
			resValue = tmp == null ? "" : tmp;
		} else {
			if (doubleParseMap != null) {
				String msgTimeStr = (String) doubleParseMap.get("msgTime");
				// The message time replaces the clock as the base for relative dates, unless it is
				// empty or "0".
				if ((!isNull(msgTimeStr)) && (!"0".equals(msgTimeStr))) {
					currentTime = Long.valueOf(msgTimeStr);
				}
			}
			if ((rightKey instanceof LinkedHashMap)) {
				resValue = "";
				// Map keys are joined raw with "__ARR__" and, unlike the array branches, are not
				// passed through the per-field formatting.
				for (Map.Entry<String, String> i : ((LinkedHashMap<String, String>) rightKey).entrySet()) {
					String value = (String) i.getKey();
					resValue = resValue.length() == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof String[])) {
				resValue = "";
				for (int i = 0; i < ((String[]) rightKey).length; i++) {
					String value = formateValueBefore(leftJson, leftKey, leftValue, ((String[]) rightKey)[i], businessJson, sceneJson, matchMap, doubleParseMap, global);
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof ArrayList)) {
				resValue = "";
				for (int i = 0; i < ((ArrayList) rightKey).size(); i++) {
					String value = formateValueBefore(leftJson, leftKey, leftValue, (String) ((ArrayList) rightKey).get(i), businessJson, sceneJson, matchMap, doubleParseMap, global);
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof String)) {
				if (("title".equals(leftKey)) || ("eventLocation".equals(leftKey))) {
					// For title and eventLocation only the text before the first ';' is kept.
					String tmp = ((String) rightKey).split(";")[0];
					rightKey = tmp;
				}
				JSONArray ja = arrToJsonArray((String) rightKey);
				resValue = "";
				String value = "";
				for (int i = 0; i < ja.length(); i++) {
					value = ja.optString(i);
					if ("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) {
						if (("startTime".equalsIgnoreCase(leftKey)) || ("endTime".equalsIgnoreCase(leftKey))) {
							// Values that are already timestamps are kept; everything else is
							// parsed relative to currentTime.
							if (!isTimestamp(value)) {
								value = getDataTimeLong(value, currentTime, matchMap);
							}
						} else if (("title".equalsIgnoreCase(leftKey)) && (matchMap != null)) {
							value = getTitleValue(value, leftValue, currentTime, matchMap);
						}
					}
					if (("sTime".equals(leftKey)) || ("eTime".equals(leftKey))) {
						value = getDataTimeLong(value, currentTime, matchMap);
					}
					if ((("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) || ("REPAYMENT"
							.equalsIgnoreCase(actionType)))
							&& ("cardNumber".equalsIgnoreCase(leftKey))) {
						// Removes one trailing '*'. Exactly 16 characters are kept whole as
						// CARDNO; "6222****1234" (length 12) becomes TAIL "1234"; fewer than 4
						// characters stay unchanged with no type.
						value = value.trim().replaceAll("\\*$", "");
						int cardNoLen = value.length();
						String cardNumberType = null;
						if (cardNoLen == 16) {
							cardNumberType = "CARDNO";
						} else if (cardNoLen >= 4) {
							cardNumberType = "TAIL";
							value = value.substring(cardNoLen - 4);
						}
						if (!isNull(cardNumberType)) {
							putValue(sceneJson, "cardNumberType", cardNumberType);
						}
					}
					// Multiple values are joined with "__ARR__", for example "a__ARR__b".
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else {
				resValue = "";
			}
		}
		return resValue;
	}

	// 复制一份 JSONArray, 失败时返回 null
	private static JSONArray genJsonArray(JSONArray array) {
		if (array != null) {
			try {
				return new JSONArray(array.toString());
			} catch (Throwable e) {
			}
		}
		return null;
	}

	private static String getCityByAirport(String airport) {
		// Strips a trailing airport or international-airport suffix before the city lookup; null
		// passes through to getMapValue.
		String name = airport != null ? airport.replaceAll("((国际)?机场)?$", "") : airport;
		return getMapValue(ParseSimpleBubbleUtilData.getAirportCityMap(), name);
	}

	// 银行名称转银行代码, 未知时返回空串
	private static String getCodeByBankName(String bankName) {
		return isNull(bankName) ? ""
				: bankName.equals("\u62db\u5546\u94f6\u884c") ? "CMB"
				: bankName.indexOf("\u5de5\u5546\u94f6\u884c") != -1 ? "ICBC"
				: bankName.indexOf("\u5efa\u8bbe\u94f6\u884c") != -1 ? "CCB"
				: bankName.equals("\u4e2d\u56fd\u94f6\u884c") ? "BOC"
				: bankName.equals("\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c") ? "ABC"
				: bankName.equals("\u4ea4\u901a\u94f6\u884c") ? "COMM"
				: bankName.equals("\u5e7f\u53d1\u94f6\u884c") ? "GDB"
				: bankName.equals("\u4e2d\u4fe1\u94f6\u884c") ? "CITIC"
				: bankName.equals("\u5174\u4e1a\u94f6\u884c") ? "CIB"
				: bankName.indexOf("\u6c11\u751f\u94f6\u884c") != -1 ? "CMBC"
				: bankName.equals("\u5e73\u5b89\u94f6\u884c") ? "SPABANK"
				: bankName.equals("\u6d66\u53d1\u94f6\u884c") ? "SPDB"
				: bankName.indexOf("\u5149\u5927\u94f6\u884c") != -1 ? "CEBBANK"
				: bankName.equals("\u534e\u590f\u94f6\u884c") ? "HXBANK"
				: bankName.equals("\u5b81\u6ce2\u94f6\u884c") ? "NBBANK"
				: bankName.equals("\u5317\u4eac\u94f6\u884c") ? "BJBANK"
				: bankName.equals("\u6c5f\u82cf\u94f6\u884c") ? "JSBANK"
				: bankName.equals("\u4e0a\u6d77\u519c\u5546\u94f6\u884c") ? "SHRCB"
				: bankName.equals("\u5305\u5546\u94f6\u884c") ? "BSB"
				: bankName.equals("\u676d\u5dde\u94f6\u884c") ? "HZCB"
				: bankName.equals("\u5357\u4eac\u94f6\u884c") ? "NJCB"
				: bankName.equals("\u6cb3\u5317\u94f6\u884c") ? "BHB"
				: bankName.equals("\u91cd\u5e86\u519c\u6751\u5546\u4e1a\u94f6\u884c") ? "CQRCB"
				: bankName.equals("\u76db\u4eac\u94f6\u884c") ? "SJBANK"
				: bankName.equals("\u6210\u90fd\u519c\u5546\u94f6\u884c") ? "CDRCB"
				: bankName.equals("\u4e0a\u9976\u94f6\u884c") ? "SRBANK"
				: bankName.equals("\u5c27\u90fd\u519c\u6751\u5546\u4e1a\u94f6\u884c") ? "YDRCB"
				: bankName.equals("\u5546\u4e18\u5e02\u5546\u4e1a\u94f6\u884c") ? "SCBBANK"
				: bankName.equals("\u5e7f\u5dde\u94f6\u884c") ? "GZCB"
				: bankName.equals("\u6e29\u5dde\u94f6\u884c") ? "WZCB"
				: bankName.equals("\u5929\u6d25\u94f6\u884c") ? "TCCB"
				: bankName.equals("\u4e4c\u9c81\u6728\u9f50\u5e02\u5546\u4e1a\u94f6\u884c") ? "WCCB"
				: bankName.equals("\u5a01\u6d77\u5e02\u5546\u4e1a\u94f6\u884c") ? "WHCCB"
				: bankName.equals("\u54c8\u5c14\u6ee8\u94f6\u884c") ? "HRBANK"
				: bankName.equals("\u91cd\u5e86\u94f6\u884c") ? "CQBANK"
				: bankName.equals("\u6c49\u53e3\u94f6\u884c") ? "HKB"
				: bankName.equals("\u5357\u660c\u94f6\u884c") ? "NCCB"
				: bankName.equals("\u5fbd\u5546\u94f6\u884c") ? "HSBANK"
				: bankName.equals("\u4e0a\u6d77\u94f6\u884c") ? "SHBANK" : "";
	}

	private static String getCodeByCountry(String country) {
		return getMapValue(ParseSimpleBubbleUtilData.getCountryByCode(), country);
	}

	// 条件表达式: "key?>10" 或 "key1,key2?>10:<5"
	public static String getCondition(String expression, String result, String[] parts, List values, String value,
			String prefix, Map keyMap, Map<String, String> conditionMap) {
		// The ':' form pairs keys and conditions by position, e.g. "a,b?>10:<5" tests a against
		// >10 and b against <5.
		if (expression.indexOf("?") != -1 && expression.indexOf(":") != -1) {
			parts = expression.split("\\?");
		} else {
			String[] singleParts = expression.split("\\?");
			// The operator is the single first character and the rest is the threshold, so "?>10"
			// gives '>' and 10.0.
			String operator = singleParts[1].substring(0, 1);
			double threshold = Double.parseDouble(singleParts[1].substring(1, singleParts[1].length()));
			Object keyValue = keyMap.get(prefix + singleParts[0]);
			// Identity comparison with "" only catches the same empty-string instance; "__ARR__"
			// and "NULL" markers are removed before parsing.
			if (keyValue != null && keyValue != "") {
				value = keyValue.toString().replace("__ARR__", "").replace("NULL", "");
			}
			if (value != null) {
				result = opinion(operator, threshold, Double.parseDouble(value.toString().trim()), null);
				return result;
			}
		}
		if (parts[1].indexOf(":") > 0) {
			String[] conditions = parts[1].split(":");
			if (parts[0].indexOf(",") != -1) {
				String[] keys = parts[0].split(",");
				for (int i = 0; i < keys.length; i++) {
					Object keyValue = keyMap.get(prefix + keys[i]);
					// A missing key adds the literal "null", which is skipped when the conditions
					// are evaluated below.
					values.add(keyValue != null && keyValue != ""
							? keyValue.toString().replace("__ARR__", "").replace("NULL", "") : "null");
				}
			} else {
				Object keyValue = keyMap.get(prefix + parts[0]);
				values.add(keyValue != null && keyValue != ""
						? keyValue.toString().replace("__ARR__", "").replace("NULL", "") : "null");
			}
			for (int i = 0; i < conditions.length; i++) {
				// conditionMap is keyed by the value text, so two keys with equal values keep only
				// the later condition.
				conditionMap.put(values.get(i).toString(), conditions[i].toString());
			}
			for (String key : conditionMap.keySet()) {
				if (!"null".equals(key)) {
					double threshold = Double.parseDouble(conditionMap.get(key).substring(1, conditionMap.get(key).length()));
					String matched = opinion(conditionMap.get(key).substring(0, 1), threshold, Double.parseDouble(key), null);
					// Any single satisfied condition makes the whole expression true.
					if ("true".equals(matched)) {
						result = matched;
						break;
					}
				}
			}
		}
		// Anything other than "true" is normalised to "false".
		if (!"true".equals(result)) {
			result = "false";
		}
		return result;
	}

	private static String getCountryByAirport(String airport) {
		return getCountryByCity(getCityByAirport(airport));
	}

	private static String getCountryByCity(String city) {
		return getMapValue(ParseSimpleBubbleUtilData.getCityCountryMap(), city);
	}

	private static long getCuttentTime() {
		return System.currentTimeMillis();
	}

	public static String getDataTimeLong(String text, long baseTime, Map<String, String> paramMap) {
		return getDataTimeLong(text, baseTime, paramMap, true);
	}

	public static String getDataTimeLong(String text, long baseTime, Map<String, String> paramMap, boolean preferFuture) {
		String result = null;
		try {
			// A null paramMap throws inside this try; the exception is swallowed, and the map is
			// replaced by an empty one below.
			if (paramMap.containsKey("validDate")) {
				result = ServiceMappingUtils.parseTimeToStr(text, baseTime, "yyyy-MM-dd");
			}
		} catch (Throwable e) {
		}
		if (isNull(result)) {
			result = text;
		}
		if (paramMap == null) {
			paramMap = new HashMap<>();
		}
		// A "baseTime" entry skips normalisation entirely, so the text, or the validDate result,
		// is returned as is.
		if (!paramMap.containsKey("baseTime")) {
			TimeUnit[] units = DateTimeNormalizer.parse(result, new Date(baseTime), true, false, preferFuture);
			// No recognised time unit yields "".
			if (units.length < 1) {
				result = "";
			} else {
				TimeUnit unit;
				// "dateIndex"="first" picks the earliest unit in the text; otherwise the last one
				// is used.
				if (paramMap.containsKey("dateIndex") && "first".equals(paramMap.get("dateIndex"))) {
					unit = units[0];
				} else {
					unit = units[units.length - 1];
				}
				if (unit == null) {
					result = "";
				} else {
					String unitText = unit.toString();
					long time = unit.getTime().getTime();
					// A non-positive time is treated as a failed parse and yields "".
					if (time <= 0L) {
						result = "";
					} else {
						if (paramMap.keySet().contains("noEach")) {
							// noEach, timeQuantum and defaultTime are one-shot flags: they are
							// removed from the caller's map when used.
							paramMap.remove("noEach");
							if (!isMatchStringData(result, regexMap.get("noEach"))) {
								return "";
							}
						}
						long resultTime;
						if (paramMap.keySet().contains("timeQuantum")) {
							paramMap.remove("timeQuantum");
							// The timeQuantum result must be numeric; otherwise Long.valueOf
							// throws, and that exception is not caught here.
							resultTime = Long.valueOf(timeQuantum(result, "" + time));
						} else {
							resultTime = time;
						}
						try {
							if (paramMap.keySet().contains("defaultTime")) {
								String defaultTime = paramMap.remove("defaultTime");
								// 文本中没有时分秒时, 用默认时间补上
								if (unitText.indexOf("时") == -1 && unitText.indexOf("分") == -1
										&& unitText.indexOf("秒") == -1 && resultTime == time) {
									Calendar calendar = Calendar.getInstance();
									calendar.setTimeInMillis(resultTime);
									if (calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
											+ calendar.get(Calendar.SECOND) == 0) {
										SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
										Calendar defaultCalendar = Calendar.getInstance();
										// defaultTime must be in "HH:mm:ss" form, e.g. "09:30:00";
										// a parse failure is logged and the unadjusted time is
										// returned.
										defaultCalendar.setTime(format.parse(defaultTime));
										calendar.set(Calendar.HOUR_OF_DAY, defaultCalendar.get(Calendar.HOUR_OF_DAY));
										calendar.set(Calendar.MINUTE, defaultCalendar.get(Calendar.MINUTE));
										calendar.set(Calendar.SECOND, defaultCalendar.get(Calendar.SECOND));
										return "" + calendar.getTimeInMillis();
									}
								}
							}
						} catch (Throwable e) {
							processLog(e);
						}
						result = "" + resultTime;
					}
				}
			}
		}
		return result;
	}
}
