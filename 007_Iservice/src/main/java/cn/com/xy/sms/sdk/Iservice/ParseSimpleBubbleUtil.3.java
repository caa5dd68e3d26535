package cn.com.xy.sms.sdk.Iservice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {
	private static final String[] MONEY_TEXT_ARRAY;
	public static final Map<String, String> regexMap;


	public static String getDataTimeLong(String string, long fileNameTime, Map<String, String> getMap, boolean longTime,
			boolean exactTag, String templateKey) {
		
		String fTime = null;
		try {
			// Runs before the null check below, so a null map throws here; only a map holding
			// "validDate" has the text first reduced to yyyy-MM-dd, and any failure keeps the
			// original text.
			if(getMap.containsKey("validDate")){
				fTime = ServiceMappingUtils.parseTimeToStr(string, fileNameTime, "yyyy-MM-dd");
			}
		} catch (Throwable e) {
		}
		if(!isNull(fTime)){
			string = fTime;
		}
		TimeUnit[] times = DateTimeNormalizer.parse(string, new Date(fileNameTime), false, false, longTime);
		if(getMap == null){
			getMap = new HashMap<String, String>();
		}
		if (times.length < 1) {
			return "";
		} else if (times.length <= 1) {
			TimeUnit unit = times[times.length - 1];
			// With a single unit, "first" and the default last pick the same element.
			if(getMap.containsKey("dateIndex") && "first".equals(getMap.get("dateIndex"))){
				unit = times[0];
			}
			if (unit == null) {
				return "";
			}
			String timestr = unit.toString();
			// A time counts as exact only with day, month, hour and minute; the "meetConFormate"
			// template instead needs year, month and day.
			boolean returnResult=timestr.contains("日") && timestr.contains("月")
			&& timestr.contains("时") && timestr.contains("分");
			if(templateKey.equals("meetConFormate")){
				returnResult=timestr.contains("年") && timestr.contains("日") && timestr.contains("月");
			}
			if (returnResult) {
				long ltime = unit.getTime().getTime();
				// Zero or negative epoch millis are treated as unparsed and yield an empty result.
				if(ltime <= 0) return "";
				if (getMap.keySet().contains("noEach")) {
					// Flags such as "noEach", "timeQuantum" and "defaultTime" are removed once
					// used, so the caller's map is consumed by this call.
					getMap.remove("noEach");
					if (!isMatchStringData(string, ParseSimpleBubbleUtil.regexMap.get("noEach"))) {
						return "";
					}
				}
				long resultTime = ltime;
				if(getMap.keySet().contains("timeQuantum")){
					getMap.remove("timeQuantum");
					// The quantum result must parse as a long; anything else throws
					// NumberFormatException here, outside the try below.
					resultTime=Long.valueOf(timeQuantum(string, ltime+""));
				}
				try {
					if(getMap.keySet().contains("defaultTime")){
						String defaultTime = getMap.remove("defaultTime");
						// only apply the default time when the text gave no time and no quantum shifted it
						if(timestr.indexOf("时") == -1 
								&& timestr.indexOf("分") == -1 
								&& timestr.indexOf("秒") == -1
								&& resultTime == ltime){
							Calendar c1 = Calendar.getInstance();
							c1.setTimeInMillis(Long.valueOf(resultTime));
							// The default time is applied only when the parsed moment falls
							// exactly on midnight, e.g. a bare date at 00:00:00 with default
							// "09:30:00" becomes 09:30:00 that day.
							if(c1.get(Calendar.HOUR_OF_DAY)+c1.get(Calendar.MINUTE)+c1.get(Calendar.SECOND) == 0){
								SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
								Calendar c2 = Calendar.getInstance();
								// defaultTime must be in HH:mm:ss; a parse failure is logged and
								// the unshifted time is returned.
								c2.setTime(sdf.parse(defaultTime));
								c1.set(Calendar.HOUR_OF_DAY, c2.get(Calendar.HOUR_OF_DAY));
								c1.set(Calendar.MINUTE, c2.get(Calendar.MINUTE));
								c1.set(Calendar.SECOND, c2.get(Calendar.SECOND));
								
								return c1.getTimeInMillis()+"";
							}
						}
					}
				} catch (Throwable e) {
					processLog(e);
				}
				return resultTime + "";
			}
		}
		// Any unresolved case returns the input text, possibly the validDate-reduced form, not a
		// number.
		return string;
	}

	private static JSONArray getJsonArray(String keyValue) {
		JSONArray jsonArr = null;
		try {
			jsonArr = new JSONArray(keyValue);
		} catch (JSONException e) {
			processLog(e);
		}
		return jsonArr;
	}

	private static String getMoneyToFormateType(String fmt, String keyValue, String formatType, Map<String, Object> eParams) {
		String currentUnit;
		// replaces known currency names by their symbols, joined by __ARR__
		try {
			if (isNull(keyValue)) {
				return "";
			}

			// Values and units are paired by index; a unit list shorter than the value list throws
			// and yields an empty result.
			String[] unitArr = splitString(fmt, "__ARR__");
			String[] keyValueArr = splitString(keyValue, "__ARR__");
			String stringValue = "";
			for (int i = 0; i < keyValueArr.length; i++) {
				String unit = unitArr[i];
				if (isNotNull(unit)) {
					// The dash-wrapped lookup matches whole tokens only, so "RM" does not match
					// "RMB"; unrecognised units are kept as they are.
					if (("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + unit + "-")) != -1) {
						currentUnit = "￥";
						unitArr[i] = currentUnit;
					} else if (("-美元-美金-usd-USD-$-＄-".indexOf("-" + unit + "-")) != -1) {
						currentUnit = "$";
						unitArr[i] = currentUnit;
					}
				}
				// Joins results with __ARR__; an empty or null unit leaves stringValue empty, so
				// the next element gets no separator before it.
				if(!isNull(stringValue)) {
					stringValue += "__ARR__";
				}
				stringValue += unitArr[i];
			}
			return stringValue;
		} catch (Exception e) {
			processLog(e);
			return "";
		}
	}

	/**
	 * Parses the date text and formats it with the given pattern; the normalized text
	 * is returned when no time can be parsed from it.
	 * */
	public static String getFormateDate(String dateStr, String formateStr, long filenametime, boolean longTime,
			boolean exactTag, String templateKey) {
		String formatTime = "";
		if (isNull(dateStr)) {
			return formatTime;
		}
		// Full-width dashes and colons are normalised before parsing so the time parser sees ASCII
		// separators.
		dateStr = dateStr.replaceAll("——", "-").replaceAll("：", ":");
		String timeStr;
		if (exactTag) {
			timeStr = getDataTimeLong(dateStr, filenametime,new HashMap(), longTime);
		} else {
			timeStr = getDataTimeLong(dateStr, filenametime, new HashMap(), longTime, exactTag, templateKey);
		}

		long tm = -1;
		try {
			// A non-numeric result leaves tm at -1, and the normalised text is returned
			// unformatted.
			tm = Long.parseLong(timeStr);
		} catch (Throwable e) {
		}
		formatTime = dateStr;
		if (tm != -1) {
			Calendar.getInstance().setTimeInMillis(tm);
			Calendar.getInstance().setTime(new Date(tm));
			SimpleDateFormat format = new SimpleDateFormat(formateStr);
			formatTime = format.format(tm);
		}
		return formatTime;
	}

    public static String getLongTimeDate(String dataStr, long filenametime, Map dataMap, Map eParams,String name, String key) {
        Object oTime=eParams.get(key);
        // eParams must hold the key; a missing value throws on toString, while an empty one falls
        // back to the file time.
        if(isNull(oTime.toString())){
            oTime=filenametime;
        }
        oTime=oTime.toString().replace("__ARR__NULL","");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Long time = new Long(oTime.toString());
        String timeStr = simpleDateFormat.format(time);
        // Month-and-day or year-month-day text is resolved directly; a bare day goes through the
        // month inference below.
        if ((dataStr.matches("\\d\\d*[月|\\-|/]\\d\\d*[日|号]*")||dataStr.matches("\\d\\d\\d\\d[年|\\-|/]\\d\\d*[月|\\-|/]\\d\\d*[日|号]*"))) {
            dataStr=getDataTimeLong(dataStr.toString(), filenametime,dataMap);
        } else if (dataStr.matches("\\d\\d*[日|号]")) {
            //（1）[thisDate]日>当前日期日;当前月；
            //（2）[thisDate]日<=当前日期日；当前月；其他逻辑
            String formatsString = dataStr.substring(0, dataStr.length() - 1);
            Pattern regex1 = Pattern.compile("\\d\\d*[月|\\-|/]");
            Pattern regexDay = Pattern.compile("\\d\\d*[日|号]");
            Matcher mc = regex1.matcher(timeStr);
            Matcher dayMc = regexDay.matcher(timeStr);
            Matcher now = regexDay.matcher(dataStr);
            if (dayMc.find() && now.find() && mc.find()) {


                int today = Integer.parseInt(dayMc.group()
                        .substring(0, dayMc.group().length() - 1));
                int thisDate = Integer.parseInt(formatsString);
                // A day later than today is placed in the current month, otherwise in the next,
                // e.g. today 20 and text "5日" gives next month's 5th.
                if(today<thisDate){
                    //（1）[thisDate]日>当前日期日;当前月
                    dataStr = getDataTimeLong(mc.group() + dataStr, time.longValue(), dataMap);
                }else{
                    //（2）[thisDate]日<=当前日期日；当前月+1
                    int mouth = Integer.parseInt(mc.group()
                            .substring(0, mc.group().length() - 1)) + 1;
                    // December rolls over to January; the year is left to the time parser.
                    if (mouth == 13) {
                        dataStr = getDataTimeLong("1月" + dataStr, time.longValue(), dataMap);
                    } else {
                        dataStr = getDataTimeLong(mouth + "月" + dataStr, time.longValue(), dataMap);
                    }
                }

            } else {
                dataStr = getDataTimeLong(dataStr.toString(), time.longValue(), dataMap);
            }
        }
        return dataStr;
    }

	
	public static String getLongTimeDateText(String dataStr, long filenametime, Map baseEntityMap, Map dataMap,
			String templateKey, String varlableName) {
		Object oTime=dataMap.get(varlableName);
        if(isNull(oTime.toString())){
            oTime=filenametime;
        }
        oTime=oTime.toString().replace("__ARR__NULL","");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		String timeStr = simpleDateFormat.format(new Long(oTime.toString()));
		// Same month inference as getLongTimeDate, but only the month prefix is added and the text
		// is returned unparsed.
		if (!dataStr.matches("\\d\\d*[月|\\-|/]\\d\\d*[日|号]*") && dataStr.matches("\\d\\d*[日|号]")) {
			//（1）[thisDate]日>当前日期日;当前月；
			//（2）[thisDate]日<=当前日期日；当前月；其他逻辑
			String formatsString = dataStr.substring(0, dataStr.length() - 1);
			Pattern regex1 = Pattern.compile("\\d\\d*[月|\\-|/]");
			Pattern regexDay = Pattern.compile("\\d\\d*[日|号]");
			Matcher mc = regex1.matcher(timeStr);
			Matcher dayMc = regexDay.matcher(timeStr);
			Matcher now = regexDay.matcher(dataStr);
			if (dayMc.find() && now.find() && mc.find()) {
			
				
				int today = Integer.parseInt(dayMc.group()
						.substring(0, dayMc.group().length() - 1));
				int thisDate = Integer.parseInt(formatsString);
				if(today<thisDate){
					//（1）[thisDate]日>当前日期日;当前月
					dataStr = mc.group() + dataStr;
				}else{
					//（2）[thisDate]日<=当前日期日；当前月+1
					int mouth = Integer.parseInt(mc.group()
							.substring(0, mc.group().length() - 1)) + 1;
					if (mouth == 13) {
                        dataStr = "1月" + dataStr;
                    } else {
                        dataStr = mouth + "月" + dataStr;
                    }
				}
				
			}
		}
		return dataStr;
	}


	/**
	 * 得到第一个有效值
	 * */
	public static String getFirstValue(String valiableValue) {
		return getFirstValue(valiableValue, null, null, null);
	}

	public static String getFirstValue(String valiableValue, String attachType, String attachValue, String tn) {
		int meetingN = 0;
		String firstValue = "";
		if (!isNull(valiableValue)) {
			if (valiableValue.contains("__ARR__")) {
				String[] valueArr = valiableValue.split("__ARR__");
				for (int i = 0; i < valueArr.length; i++) {
					if (!isNull(valueArr[i])) {
						// Normally the first non-empty entry wins; for copy-code attachments or
						// the meeting templates the value must be unique.
						if ((!"COPY_CODE".equalsIgnoreCase(attachType) || !"code".equalsIgnoreCase(attachValue))
								&& (!"company_meetingreminder_".equalsIgnoreCase(tn)
								&& !"company_meetinginvitation_".equalsIgnoreCase(tn))) {
						    firstValue = valueArr[i];
						    break;
						} else {
							// only a single value is accepted here; more than one yields an empty result
							if (meetingN == 0) {
								firstValue = valueArr[i];
							}
							meetingN++;

							if (meetingN > 1) {
								return "";
							}
						}
					}
				}
			} else{
				firstValue =  valiableValue;
			}

		}
		return firstValue;
	}

    private static JSONArray getLongTimeValidValue(String splitSign, Map<String, Object> eParams,String varValue) {
        String[] timeKey=splitSign.split("-");
        JSONArray jsonArray=new JSONArray();
        JSONArray jsonArray1 = arrToJsonArray((String)eParams.get(varValue + timeKey[0]));
        JSONArray jsonArray2 = arrToJsonArray((String)eParams.get(varValue + timeKey[1]));
        // Pairs the two arrays by index, padding the shorter with empty strings, e.g. ["a"] and
        // ["b","c"] give ["a b", " c"].
        for (int i=0;i<jsonArray1.length()||i<jsonArray2.length();i++){
            jsonArray.put(jsonArray1.optString(i,"")+" "+jsonArray2.optString(i,""));
        }
        return jsonArray;
    }

	private static Map<String, String> getMatchStringGroupArr(String content, String regex) {

		int group = 0;

		Map<String, String> groups = new LinkedHashMap<String, String>();
		try {
			// Only this exact regex reads capture group 1; every other regex uses the whole match.
			if (regex.equals(".*?\\((.+?)\\)")) {
				group = 1;
			}
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			while (matcher.find()) {
				String _tmp = matcher.group(group);
				int pos = _tmp.indexOf("=");
				// "key=value" entries split at the first '='; entries holding "MinVal" or lacking
				// '=' map to themselves.
				if (pos != -1 && !_tmp.contains("MinVal")) {
					groups.put(_tmp.substring(0, pos), _tmp.substring(pos + 1, _tmp.length()));
				} else {
					groups.put(_tmp, _tmp);
				}
			}
		} catch (Exception ex) {
			processLog(ex);
		}
		return groups;
	}

	/**
	 * 获取当前模版最大数据数量
	 *
	 * @param eParams
	 * @param variabletName
	 * @param map
	 */
	private static List<Integer> getMaxCount(Map<String, Object> eParams, String variabletName, JSONObject map) {
		List<Integer> maxNums = new ArrayList<>();
		int vi = 0;
		// 必须有这个值
		String hasFirstVal = trim((String) map.remove("hasFirstVal"));
		if (isNotNull(hasFirstVal)) {
			String[] vaArr = hasFirstVal.split(",");
			for (String vname : vaArr) {
				Object vo = getSmsResult(eParams, variabletName, vname, vi);
				String _v = null;
				if (vo instanceof LinkedHashMap) {
					LinkedHashMap<String, String> _temp = (LinkedHashMap<String, String>) vo;
					for (Map.Entry<String, String> en : _temp.entrySet()) {
						_v = en.getKey();
						break;
					}
				} else if (vo instanceof String[]) {
					_v = arrToJsonArray((String[])vo).optString(0);
				} else if (vo instanceof String) {
					_v = arrToJsonArray((String)vo).optString(0);
				}
				// Any required first value missing caps the count at a single entry.
				if (isNull(_v)) {
					maxNums.clear();
					maxNums.add(1);
					return maxNums;
				}
			}
		}
		// 必须有这个值 hasVal
		String hasVal = trim((String) map.remove("hasVal"));
		if (isNotNull(hasVal)) {
			String[] vaArr = hasVal.split(",");
			for (String vname : vaArr) {
				Object vo = getSmsResult(eParams, variabletName, vname, vi);
				JSONArray _v = new JSONArray();
				if (vo instanceof LinkedHashMap) {
					LinkedHashMap<String, String> _temp = (LinkedHashMap<String, String>) vo;
					for (Map.Entry<String, String> en : _temp.entrySet()) {
						String _k = (String) en.getKey();
						if (isNotNull(_k)) {
							_v.put(_k);
						}
					}
				} else if (vo instanceof String[]) {
					_v = arrToJsonArray((String[])vo);
				} else if (vo instanceof String) {
					_v = arrToJsonArray((String)vo);
				}
				// Any required list being empty likewise forces a count of one.
				if (_v.length() == 0) {
					maxNums.clear();
					maxNums.add(1);
					return maxNums;
				}
			}
		}
		// 获取max
		String vae = map.optString("isGroup", "");
		List<String> vas = Arrays.asList(vae.split(";"));
		for (int i = 0; i < vas.size(); i++) {
			// Every iteration looks up the whole "isGroup" string, not the i-th part, so each slot
			// sees the same value.
			Object vo = getSmsResult(eParams, variabletName, vae, i);
			if (i == 0) {
				// Slot 0 starts at 1 so a template always shows at least one item; later slots
				// start at 0 and exist only when data was found.
				maxNums.add(1);
			}
			if (vo != null) {
				int vl = 0;
				if (i > 0) {
					// A later slot is added only when a value is found; a null lookup skips it,
					// which shifts later indices and can make get(i) throw.
					maxNums.add(0);
				}
				if (vo instanceof LinkedHashMap) {
					vl = ((LinkedHashMap) vo).size();
				} else if (vo instanceof String[]) {
					vl = arrToJsonArray((String[])vo).length();
				} else if (vo instanceof String) {
					vl = arrToJsonArray((String)vo).length();
				}

				// 取得最大值
				if (vl > maxNums.get(i)) {
					maxNums.set(i, vl);
				}
			}
		}
		return maxNums;
	}

	/**
	 * Returns the trimmed value, or "" for a missing key, blank key, blank value or empty map.
	 */
	private static String getMapValue(Map<String, String> baseEntityMap, String saneKey) {
		if (saneKey == null) {
			return "";
		}
		saneKey = saneKey.trim();
		if (saneKey.length() == 0) {
			return "";
		}
		if (baseEntityMap != null && baseEntityMap.size() != 0) {
			String ckStringValue = (String) baseEntityMap.get(saneKey);
			if (ckStringValue != null) {
				ckStringValue = ckStringValue.trim();
				if (ckStringValue.length() != 0) {
					return ckStringValue;
				}
				return "";
			}
			return "";
		}
		return "";
	}

	private static String getMatchStringData(String content, String regex) {
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				return matcher.group(1);
			}
		} catch (Exception ex) {
			processLog(ex);
		}

		return "";
	}

	private static String[] getMatchStringDataArr(String content, String regex) {

		// Always returns three entries, with "" for absent groups, so callers can index without
		// checks.
		String[] groups = new String[] { "", "", "" };
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				groups[0] = matcher.group(1) == null ? "" : matcher.group(1);
				groups[1] = matcher.group(2) == null ? "" : matcher.group(2);
				groups[2] = matcher.group(3) == null ? "" : matcher.group(3);
				// A literal "n" in the third group is turned into a newline separator.
				if ("n".equals(groups[2])) {
					groups[2] = "\n";
				}
			}
		} catch (Exception ex) {
			processLog(ex);
		}

		return groups;

	}

	private static String getMoney(String flg, String unit, String val, String unit2, String formatKey,
			Map<String, Object> eParams) {
		final String YUANUNIT = "元";
		final String USUNIT = "美元";

		String retVal = "";

		try {
			if (isNull(val)) {
				return "";
			}
			if (isNull(unit)) {
				unit = "";
			}

			if (isNull(unit2)) {
				unit2 = "";
			}

			StringBuffer hkStringBuilder = new StringBuffer();
			String[] vArr = splitString(unit, "__ARR__");
			String[] nArr = splitString(val, "__ARR__");
			String[] unit2Arr = splitString(unit2, "__ARR__");

			String _unit = "";
			String currentUnit = "";
			JSONArray moneyArr = new JSONArray();
			for (int i = 0; i < nArr.length; i++) {
				JSONObject _temp = new JSONObject();
				String _val = nArr[i];
				if (isNull(_val)) {
					continue;
				}
				StringBuffer _sb = new StringBuffer();
				// With no own unit, the secondary unit at the same index is used, else yuan.
				if (vArr == null || vArr.length <= i || isNull(vArr[i])) {
					if (unit2Arr != null && unit2Arr.length > i && !isNull(unit2Arr[i])) {
						_unit = unit2Arr[i];
					} else {
						_unit = YUANUNIT;
					}
				} else {
					currentUnit = vArr[i].trim();
					if (("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + currentUnit + "-")) != -1) {
						_unit = YUANUNIT;
					} else if (("-美元-美金-usd-USD-$-＄-".indexOf("-" + currentUnit + "-")) != -1) {
						_unit = USUNIT;
					}
				}

				boolean hasMoneyText = false;
				for (final String itt : MONEY_TEXT_ARRAY) {
					if (_val.contains(itt)) {
						hasMoneyText = true;
						break;
					}
				}
				// Text already holding a money word or "元" gets no extra unit appended, to avoid
				// doubling it.
				if (hasMoneyText) {
					if (!hasDigit(_val) || _val.indexOf("元") != -1 ||
							hasSpecialChinese(_val)
							) {
						_unit = "";
					}
				} else {
					if (_val.indexOf("元") != -1) {
						_unit = "";
					}
				}
				// currentUnit is kept from earlier iterations, so once any explicit unit is seen,
				// later values without one still use it.
				if (isNull(_val) || isNull(currentUnit)) {
					if (isNull(_val) || isNull(_unit)) {
						_sb.append(_val.trim());
						_temp.put("money", _val.trim());
					} else {
						_sb.append(_val.trim()).append(_unit.trim());
						_temp.put("money_type", "");
						_temp.put("money", _val.trim());
						_temp.put("unit", _unit.trim());
					}
				} else {
					Pattern p = Pattern.compile("^.*[A-Za-z]+.*$");
					Matcher matcher = p.matcher(currentUnit);
					// Letter codes and currency signs go before the amount, other units after it;
					// the contains check also accepts "." and multi-char substrings.
					if (matcher.find()||"￥.¥.＄.$.￡.€".contains(currentUnit)) {
						_sb.append(currentUnit.trim()).append(_val.trim());
						_temp.put("money_type", currentUnit.trim());
						_temp.put("money", _val.trim());
						_temp.put("unit", "");
					} else {
						_sb.append(_val.trim()).append(currentUnit.trim());
						_temp.put("money_type", "");
						_temp.put("money", _val.trim());
						_temp.put("unit", currentUnit.trim());
					}
				}

				// The separator is added only between non-empty parts, so skipped values leave no
				// stray separator.
				if (flg != null && hkStringBuilder.length() > 0 && _sb.length() > 0) {
					hkStringBuilder.append(flg);
				}
				hkStringBuilder.append(_sb);
				moneyArr.put(_temp);
			}
			if (isNotNull(formatKey)) {
				combineMoneyArray(formatKey, moneyArr, eParams);
			}
			retVal = hkStringBuilder.toString();
		} catch (Exception e) {
			processLog(e);
		}
		return retVal;
	}
    
    
}
