package cn.com.xy.sms.sdk.Iservice;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {

	public static void handleMap(Map<String, Object> map) {
	}

	/**
	 * 添加广告数据
	 */
	public static void handleAd(String smsContent, String titleName,
			Map<String, String> matchBean, Map<String, Object> extractDataMap) {
		try {
			JSONArray scenebtnArr;
			if (extractDataMap != null) {
				String title_num = (String) extractDataMap.get("title_num");
				if (title_num != null) {
					// When a title number is present, the SMS content is stored as phoneNum before
					// the button arrays are built.
					extractDataMap.put("phoneNum", smsContent);
				}
				scenebtnArr = getSceneBtnArray(extractDataMap, title_num,
						smsContent, matchBean);
			} else {
				// With no map given, a fresh one is used so the public buttons can still be
				// collected. The results then stay local to this method.
				extractDataMap = new HashMap<String, Object>();
				scenebtnArr = null;
			}
			JSONArray btnarraytest = getPublicBtnArray(extractDataMap,
					titleName, null, smsContent, matchBean);
			JSONArray summarybtn = summary(scenebtnArr, btnarraytest);
			if (summarybtn != null) {
				// Both keys get the same merged button array.
				extractDataMap.put("NEW_ADACTION", summarybtn.toString());
				extractDataMap.put("ADACTION", summarybtn.toString());
			}
			if (extractDataMap != null) {
				// FOR_AD_SIDS is removed after the buttons are built. Any error in the whole step
				// is swallowed.
				extractDataMap.remove("FOR_AD_SIDS");
			}
		} catch (Throwable e) {
		}
	}
	public static boolean hasDigit(String content) {
		// matches() needs the whole string to fit, and "." does not cross line breaks.
		Matcher m = Pattern.compile(".*\\d+.*").matcher(content);
		return m.matches();
	}
	public static boolean hasSpecialChinese(String source) {
		boolean b = false;
		// "早" alone already covers "无早" and "有早". Any hit returns true.
		String[] array = new String[] { "无早", "有早", "早", "/" };
		for (int i = 0; i < array.length; i++) {
			if (source.indexOf(array[i]) != -1) {
				b = true;
				break;
			}
		}
		return b;
	}

	public static final Map<String, String> airlineMap;
	public static final Map<String, String> regexMap;
	private static void initAirLineMap() {
		airlineMap.put("3U", "四川航空");
		airlineMap.put("8L", "祥鹏航空");
		// Keys with a trailing "6" map to a longer form of the name for the same two-letter code.
		airlineMap.put("8L6", "云南祥鹏航空");
		airlineMap.put("9C", "春秋航空");
		airlineMap.put("A6", "红土航空");
		airlineMap.put("A66", "云南红土航空");
		airlineMap.put("AE", "华信航空");
		airlineMap.put("AQ", "九元航空");
		airlineMap.put("B7", "立荣航空");
		airlineMap.put("BK", "奥凯航空");
		airlineMap.put("BR", "长荣航空");
		airlineMap.put("CA", "中国国航");
		airlineMap.put("CA6", "中国国际航空");
		airlineMap.put("CI", "中华航空");
		airlineMap.put("CN", "大新华航空");
		airlineMap.put("CX", "国泰航空");
		airlineMap.put("CX6", "香港国泰航空");
		airlineMap.put("CZ", "南方航空");
		airlineMap.put("CZ6", "中国南方航空");
		airlineMap.put("DR", "瑞丽航空");
		airlineMap.put("DZ", "东海航空");
		airlineMap.put("DZ6", "深圳东海航空");
		airlineMap.put("EU", "成都航空");
		airlineMap.put("FE", "远东航空");
		airlineMap.put("FM", "上海航空");
		airlineMap.put("FU", "福州航空");
		airlineMap.put("G5", "华夏航空");
		airlineMap.put("GE", "复兴航空");
		airlineMap.put("GJ", "长龙航空");
		airlineMap.put("GJ6", "浙江长龙航空");
		airlineMap.put("GS", "天津航空");
		airlineMap.put("GX", "北部湾航空");
		airlineMap.put("GY", "多彩航空");
		airlineMap.put("GY6", "多彩贵州航空");
		airlineMap.put("HO", "吉祥航空");
		airlineMap.put("HO6", "上海吉祥航空");
		airlineMap.put("HU", "海南航空");
		airlineMap.put("HX", "香港航空");
		airlineMap.put("JD", "首都航空");
		airlineMap.put("JD6", "北京首都航空");
		airlineMap.put("JR", "幸福航空");
		airlineMap.put("KA", "港龙航空");
		airlineMap.put("KA6", "香港港龙航空");
		airlineMap.put("KN", "中国联航");
		airlineMap.put("KN6", "中国联合航空");
		airlineMap.put("KY", "昆明航空");
		airlineMap.put("MF", "厦门航空");
		airlineMap.put("MU", "东方航空");
		airlineMap.put("MU6", "中国东方航空");
		airlineMap.put("NS", "河北航空");
		airlineMap.put("NX", "澳门航空");
		airlineMap.put("OQ", "重庆航空");
		airlineMap.put("PN", "西部航空");
		airlineMap.put("QW", "青岛航空");
		airlineMap.put("RY", "江西航空");
		airlineMap.put("SC", "山东航空");
		airlineMap.put("TV", "西藏航空");
		airlineMap.put("UO", "香港快运");
		airlineMap.put("UQ", "乌鲁木齐航空");
		airlineMap.put("Y8", "扬子江航空");
		airlineMap.put("ZH", "深圳航空");
		airlineMap.put("YI", "云南英安航空");
		airlineMap.put("VD", "河南航空");

	}
	private static void initRegexMap() {
		regexMap.put("startWithTwoLetter", "(^[a-zA-Z][a-zA-Z\\d]|^[a-zA-Z\\d][a-zA-Z]).+");
		regexMap.put("timeQuantum", "(上午|早上|白天)|(下午|午后)|(今晚|晚[上间])");
		// The "no…" patterns use a per-character negative lookahead, so they match only strings
		// that contain no such character anywhere.
		regexMap.put("noEach", "^((?!每).)*$");
		regexMap.put("noXing", "^((?!\\*).)*$");
		regexMap.put("noMinus", "^((?!\\-).)*$");
		regexMap.put("noChins", "^((?![一-龥]).)*$");
	}

	private static boolean isTimestamp(String input) {
		boolean result = false;
		input = trim(input);
		// Only a 13-digit string counts, the length of a millisecond epoch value. A non-numeric
		// string stays at 0 and is rejected.
		if (isNull(input) || input.length() != 13) {
			return result;
		}

		long timestamp = 0;
		try {
			timestamp = Long.parseLong(input);
		} catch (RuntimeException ignore) {
		}

		if (timestamp > 0) {
			result = true;
		}

		return result;
	}

	private static Boolean isMatch(String result, String[] rulearr,
			Map<String, String> valueMap) {
		Boolean b = null;
		// Returns null, meaning "no decision", when the operator or operand is absent. rulearr
		// must have at least three elements: [1] is the operator and [2] the operand.
		if (isNull(rulearr[1]) || rulearr[2] == null) {
			return b;
		}
		try {
			if (isNull(result)) {
				String defaultValue = (String) valueMap.get("ifEmpty");
				// With ifEmpty=continue an empty value leaves the rule undecided (null) instead of
				// failing it.
				if ("continue".equals(defaultValue)) {
					return b;
				}
				b = false;
			} else {
				// Numeric operators compare as doubles. A non-numeric value or operand throws,
				// which is caught below and gives false.
				if ("<".equals(rulearr[1])) {
					return Double.parseDouble(result) < Double
							.parseDouble(rulearr[2]);
				} else if (">".equals(rulearr[1])) {
					return Double.parseDouble(result) > Double
							.parseDouble(rulearr[2]);
				} else if ("<=".equals(rulearr[1])) {
					return Double.parseDouble(result) <= Double
							.parseDouble(rulearr[2]);
				} else if (">=".equals(rulearr[1])) {
					return Double.parseDouble(result) >= Double
							.parseDouble(rulearr[2]);
				}
			}

			if ("==".equals(rulearr[1])) {
				b = result.equals(rulearr[2]);
			} else if ("!=".equals(rulearr[1])) {
				// The operand may be a comma list. For example "a, b" rejects result "a" or "b",
				// each entry trimmed.
				String data = trim(rulearr[2]);
				if (data != null) {
					String[] datas = data.split(",");
					for (String t : datas) {
						if (result.equals(trim(t))) {
							return false;
						}
					}
					return true;
				}
				b = true;
			} else if (":".equals(rulearr[1])) {
				// For ":" the operand names an entry in regexMap. An unknown name gives null.
				return isMatchStringData(result, regexMap.get(rulearr[2]));
			} else {
				b = false;
			}
		} catch (Exception e) {
			processLog(e);
			b = false;
		}
		return b;
	}

	public static String opinion(String rule, double matchValue,
			double patternValue, String[] dateFiexd) {
		String judge = "false";
		// When dateFiexd is non-null no comparison is made and the result is always "false". The
		// result is a string, not a boolean.
		if (dateFiexd == null) {
			if (">".equals(rule)) {
				// The operators are read from the pattern's side: ">" yields true when
				// patternValue is greater than matchValue. For example, rule ">" with matchValue 3
				// and patternValue 5 gives "true".
				judge = String.valueOf(matchValue < patternValue);
			} else if ("<".equals(rule)) {
				judge = String.valueOf(patternValue < matchValue);
			} else if (">=".equals(rule)) {
				judge = String.valueOf(matchValue <= patternValue);
			} else if ("<=".equals(rule)) {
				judge = String.valueOf(patternValue <= matchValue);
			} else {
				// Any rule other than the four listed is treated as an equality test on the two
				// doubles.
				judge = String.valueOf(patternValue == matchValue);
			}

		}
		return judge;
	}

	public static HashMap<String, Integer> parseTimeStr(String date, String time) {
		HashMap<String, Integer> result = new HashMap<String, Integer>();
		try {
			if (!isNull(date)) {
				date = date.replace("\n", "").replace(" ", "");
				Matcher matchTime = Pattern.compile(
						"^([0-9]{2,4})[年|\\-|\\.|\\/]([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(date);
				if (matchTime.find()) {
					int year = Integer.parseInt(matchTime.group(1));
					// Two-digit years are taken as 2000s. For example "23-5-6" gives year 2023; a
					// year of 100 also becomes 2100.
					result.put("year", year <= 100 ? year + 2000 : year);
					result.put("mon", Integer.parseInt(matchTime.group(2)));
					result.put("day", Integer.parseInt(matchTime.group(3)));
				}
				matchTime = Pattern.compile(
						"^([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(date);
				if (matchTime.find()) {
					result.put("mon", Integer.parseInt(matchTime.group(1)));
					result.put("day", Integer.parseInt(matchTime.group(2)));
				}
			}
			if (!isNull(time)) {
				time = time.replace("\n", "").replace(" ", "").replace("：", ":");
				// The full-width colon was already turned into ":" so both forms match here.
				Matcher matchTime = Pattern.compile("^([0-9]{1,2})[:|时|点]([0-9]{1,2})")
						.matcher(time);
				if (matchTime.find()) {
					result.put("hour", Integer.parseInt(matchTime.group(1)));
					result.put("min", Integer.parseInt(matchTime.group(2)));
				}
				// A bare four-digit time such as "0930" gives hour 9, min 30.
				matchTime = Pattern.compile("^([0-9]{2})([0-9]{2})$").matcher(time);
				if (matchTime.find()) {
					result.put("hour", Integer.parseInt(matchTime.group(1)));
					result.put("min", Integer.parseInt(matchTime.group(2)));
				}
			}
		} catch (Exception e) {
			processLog(e);
			// Any parse failure returns null rather than a partial map, so callers must check for
			// null.
			result = null;
		}

		return result;

	}

	private static JSONArray getValueToMoreRuleGroup(String smsContent,
			String key, JSONArray result, Map<String, String> ruleArrtibutes,
			int index, Map<String, String> variates, Object smsResult,
			Map<String, Object> parseMap, String moduleName, int parentIndex) {
		// An empty attribute map returns result unchanged.
		if (ruleArrtibutes.size() != 0) {
			// 永远都返回最后一个

			// 有多条值的if
			if (((ruleArrtibutes.containsKey("formateMoney") && !ruleArrtibutes
					.containsKey("replaceAll") && (ruleArrtibutes
					.containsValue("def")
					|| ruleArrtibutes.containsValue("moneyList") || ruleArrtibutes
					.containsValue("defTwo")))
					|| ruleArrtibutes.containsKey("timeline")
					|| ruleArrtibutes.containsKey("deadline")
					|| ruleArrtibutes.containsKey("noTimeOrDate")
					|| ruleArrtibutes.containsKey("moreDeadLine")
					|| ruleArrtibutes.containsKey("moreTimeline")
					|| ruleArrtibutes.containsKey("speKeyVal")
					|| ruleArrtibutes.containsKey("dateAndTime")
					|| ruleArrtibutes.containsKey("formateDate")
					|| ruleArrtibutes.containsKey("defTimeline")
					|| ruleArrtibutes.containsKey("dateline")
					|| ruleArrtibutes.containsKey("periodDay")
					|| ruleArrtibutes.containsKey("opinion") || ruleArrtibutes
						.containsKey("flowType"))) {
				result = new JSONArray();
				for (Map.Entry<String, String> ruleArrtibutes1 : ruleArrtibutes
						.entrySet()) {
					String currentKey = ruleArrtibutes1.getKey();
					String currentValue = ruleArrtibutes1.getValue();

					try {
						Object value = getValueToGroupByKey(smsContent,
								currentKey, key, "", currentValue, null, null,
								index, parseMap, moduleName, ruleArrtibutes,
								parentIndex);
						result.put(0, value);
					} catch (Exception e) {
						processLog(e);
					}
				}
			} else {
				// In this branch each element of result is passed through every attribute in turn,
				// so the order of entries in the map affects the output.
				for (int i = 0; i < result.length(); i++) {
					for (Map.Entry<String, String> ruleArrtibutes1 : ruleArrtibutes
							.entrySet()) {
						String currentKey = ruleArrtibutes1.getKey();
						String currentValue = ruleArrtibutes1.getValue();
						try {
							if (ruleArrtibutes.containsValue("formateMoney")
									&& isNull(result.get(i).toString())) {
								result.put(i,
										parseMap.get(moduleName + key));
							}

							if ("addArrivalDate".equals(currentKey)
									|| "newDepartureDate".equals(currentKey)) {
								Object val = result.get(i).toString();
								Object value = getValueToGroupByKey(smsContent,
										currentKey, key, val.toString(),
										currentValue, variates, smsResult, index,
										parseMap, moduleName, ruleArrtibutes,
										i);

								result.put(i, value);
								continue;
							}

							if (isNull(currentKey) || isNull(currentValue)) {
								if (!isNull(currentKey)) {
									Object val = result.get(i).toString();
									val = getValueToGroupByKey(smsContent,
											currentKey, key, val.toString(),
											currentKey, variates, smsResult,
											index, parseMap, moduleName,
											ruleArrtibutes, parentIndex);
									result.put(i, val);
								}
								continue;
							}
							Object val = result.get(i).toString();
							val = getValueToGroupByKey(smsContent, currentKey,
									key, val.toString(), currentValue,
									variates, smsResult, index, parseMap,
									moduleName, ruleArrtibutes, parentIndex);
							result.put(i, val);
						} catch (JSONException e) {
							processLog(e);
						}
					}
				}
			}
			// The format is "name:sep", where "n" and "t" stand for newline and tab. Entries are
			// joined with sep into a single-element array.
			String resplaceKeyValue = ruleArrtibutes.get("replaceKeyValue");

			if (resplaceKeyValue != null) {
				try {
					String[] resplaceKeyValues = resplaceKeyValue.split(":");
					if (resplaceKeyValues != null
							&& resplaceKeyValues.length == 2) {
						if (resplaceKeyValues[1].equals("n")) {
							resplaceKeyValues[1] = "\n";
						} else if (resplaceKeyValues[1].equals("t")) {
							resplaceKeyValues[1] = "\t";
						}
						StringBuilder newValue = new StringBuilder();
						if (!isNull(result.get(0).toString())
								|| resplaceKeyValues[1].contains("__ARR__")) {
							newValue.append(result.get(0));
						}
						for (int i = 1; i < result.length(); i++) {
							if ((!isNull(newValue.toString()) && !isNull(result
									.getString(i)))
									|| resplaceKeyValues[1].contains("__ARR__")) {
								newValue.append(resplaceKeyValues[1]).append(
										result.get(i));
							}
						}
						JSONArray newArr = new JSONArray();
						// An empty airport name joined with __ARR__ appears as "NULL机场"; the "机场"
						// suffix is removed here.
						if (newValue.toString().contains("NULL机场__ARR__")) {
							newArr.put(newValue.toString().replaceAll(
									"NULL机场", "NULL"));
						} else {
							newArr.put(newValue.toString());
						}
						return newArr;
					}
				} catch (JSONException e) {
					processLog(e);
				}
			} else {
				// appendKey joins every entry, empty ones included, and is only read when
				// replaceKeyValue is absent.
				String appendKeyValue = ruleArrtibutes.get("appendKey");
				if (appendKeyValue != null) {
					try {
						String[] appendKeyValues = appendKeyValue.split(":");
						if (appendKeyValues != null
								&& appendKeyValues.length == 2) {
							if (appendKeyValues[1].equals("n")) {
								appendKeyValues[1] = "\n";
							} else if (appendKeyValues[1].equals("t")) {
								appendKeyValues[1] = "\t";
							}
							StringBuilder newValue = new StringBuilder();
							newValue.append(result.get(0));
							for (int i = 1; i < result.length(); i++) {
								newValue.append(appendKeyValues[1]).append(
										result.get(i));
							}
							JSONArray newArr = new JSONArray();
							newArr.put(newValue.toString());
							return newArr;
						}
					} catch (JSONException e) {
						processLog(e);
					}
				}

			}

		}
		return result;
	}

	/**
	 * 是否非空
	 * 
	 * @param value
	 * @return
	 */
	private static boolean isNotNull(String value) {
		return !isNull(value);
	}

	/**
	 * 是否为空
	 * 
	 * @param value
	 * @return
	 */
	private static boolean isNull(String value) {
		boolean flag = true;

		if (value == null) {
			return flag;
		}
		value = value.trim();
		if (value.length() == 0) {
			return flag;
		}
		// Besides blank input, the literal strings "null", "<EMPTY>" and "NULL;NULL;NULL;" (any
		// case, after trimming) count as empty.
		flag = "null".equalsIgnoreCase(value) || "<EMPTY>".equalsIgnoreCase(value)
					|| "NULL;NULL;NULL;".equalsIgnoreCase(value) ? true : false;

		return flag;
	}

	/**
	 * 如果整个json数组为空,或者里面只有一个元素,元素的btn_name="TEST_T",就判定为空
	 */
	private static boolean isBtnArrayNull(JSONArray jsonArray) {
		try {
			// An empty array, or one whose only button is named "TEST_T" (any case), counts as no
			// buttons. Any error gives false.
			if (jsonArray == null || jsonArray.length() == 0) {
				return true;
			}
			if (jsonArray.length() != 1) {
				return false;
			}
			JSONObject jsonObject = (JSONObject) jsonArray.get(0);
			return jsonObject.has("btn_name")
					&& "TEST_T".equalsIgnoreCase(jsonObject
							.optString("btn_name"));
		} catch (Throwable t) {
		}
		return false;
	}

	/**
	 * 判断值是否匹配指定的正则
	 * 
	 * @param result
	 * @param pattern
	 * @return
	 */
	private static Boolean isMatchStringData(String result, String pattern) {
		if (isNull(pattern)) {
			return null;
		}
		return Pattern.compile(pattern).matcher(result).matches();
	}

	private static void processFlightSpecial(JSONObject itemObj,
			Map<String, Object> extendMap, String moduleName, int index,
			int subIndex) {
		String flightSpecial = itemObj.optString("flightSpecial");
		if (!isNull(flightSpecial)) {
			// flightSpecial has the form "key1,key2;flagKey;regex". Any other number of parts is
			// ignored.
			String[] keys_key_regx = flightSpecial.split(";");
			if (keys_key_regx.length == 3) {
				String[] keys = keys_key_regx[0].split(",");
				String key = keys_key_regx[1];
				String regx = keys_key_regx[2];
				String flag = arrToJsonArray(
						(String) getSmsResult(extendMap, moduleName, key, 0))
						.optString(subIndex);
				// When the flag at subIndex is empty, regex is removed from each listed key's
				// value together with an adjacent ";" on either side.
				if (isNull(flag)) {
					for (String k : keys) {
						// The key is removed first; it is only put back when its value is
						// non-empty.
						String v = (String) itemObj.remove(k);
						if (isNotNull(v)) {
							putValue(itemObj, k,
									v.replaceAll(";?" + regx + ";?", ""));
						}
					}
				}
			}
		}
	}

	public static void putExtendToMap(Map<String, Object> olddata,
			Map<String, String> mapdata) {
		try {
			// Data is merged only into a non-empty olddata with a non-null mapdata. A null olddata
			// throws inside the try and is only logged.
			if (olddata == null || olddata.size() == 0 || mapdata == null) {
				if (olddata.size() == 0) {
				}
			} else {
				olddata.putAll(mapdata);
			}
		} catch (Exception e) {
			processLog(e);
		}
	}

	private static void putValue(JSONObject jsonObject, String key, Object v) {
		try {
			// Null and null-like values are stored as "".
			jsonObject.put(key, v == null || isNull(v.toString()) ? "" : v);
		} catch (JSONException e) {
			ParseSimpleBubbleUtil.processLog(e);
		}
	}

	private static void processLog(Throwable e) {
		// Errors are printed only in debug mode; otherwise they vanish silently.
		if (ParseUtilCommon.debug) {
			e.printStackTrace();
		}
	}
}
