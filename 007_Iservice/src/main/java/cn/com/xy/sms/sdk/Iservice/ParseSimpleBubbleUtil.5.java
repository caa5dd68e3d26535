package cn.com.xy.sms.sdk.Iservice;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {
	private static long sdkVersion = 0;
	private static long uiVersion = 0;

	/**
	 * Returns null when the action yields no "data0" array or "data1" text, or when any step
	 * throws.
	 */
	private static JSONArray getPublicBtnArray(Map<String, Object> paserElementsMap,String optR,String funcName, String requiredFields, Map<String, String> tempBusiness) {
		JSONArray businessArray = null;
		try {
			businessArray = null;
			Map<String, Object> calculationResults = ParseSimpleBubblePublicUtilData.callAction(funcName, paserElementsMap, tempBusiness);
			// 第一个返回值
			JSONArray smsDatas = (JSONArray)calculationResults.get("data0");
			String arr = (String) calculationResults.get("data1");
			if (calculationResults != null && smsDatas != null && arr != null) {
				Object businessObject = ParseSimpleBubblePublicUtil.executeActionService(requiredFields,smsDatas, paserElementsMap, arr, tempBusiness, optR).get("NEW_ADACTION");
				businessArray = businessObject != null ? new JSONArray(businessObject.toString()) : null;
			}
		}catch (Throwable e){}
		return businessArray;
	}
    /**
     * Wraps one pattern under a fixed key so the general field parser can evaluate it; a null or
     * empty pattern or a null map gives null.
     */
    public static String getRexValueByMap(String mapKey, String rex,Map<String, Object> smsContentInfoMap, int myflage) {
        Object resultObj = null;
        String result = null;
        if (!isNull(rex) && smsContentInfoMap != null) {

            JSONObject jsonmodle = new JSONObject();
            final String key = "default_key";
            try {
                jsonmodle.put(key, rex);
            } catch (JSONException e) {
                processLog(e);
            }
            resultObj = getParseFiledValue(jsonmodle, key, smsContentInfoMap, mapKey, new HashMap<String, String>(), new JSONObject(),
                    new JSONObject(), 1, 0, 0, "");
        }
        result = resultObj == null ? null : resultObj.toString();
        return result;
    }
	private static JSONArray getSceneBtnArray(Map<String, Object> paserElementsMap, String code, String requiredFields, Map<String, String> tempBusiness) {
		JSONArray businessArray = null;
		if(!isNull(code)) {
			try {
				String[] calculationResults = ParseSimpleBubbleUtilData.callAction(code, paserElementsMap, tempBusiness);
				// 第一个返回值
				if(calculationResults != null && calculationResults[0] != null && calculationResults[1] != null) {
					// Backslashes are stripped from the first result before it is handed on.
					Object businessObject = executeActionService(requiredFields,calculationResults[0].replace("\\", ""), paserElementsMap, calculationResults[1], tempBusiness).get("NEW_ADACTION");
					businessArray = businessObject != null ? new JSONArray(businessObject.toString()) : null;
				}
			}catch (Throwable e){}
		}
		return businessArray;
	}
    /**
     * Reads the SDK version from ParseManager via reflection.
     */
    private static void getSdkVersion() {
        try {
            Class<?> cs = Class
                    .forName("cn.com.xy.sms.util.ParseManager");
            Method method = cs.getDeclaredMethod("getSdkVersion");
            method.setAccessible(true);
            String version = (String) method.invoke(cs);
            try {
                sdkVersion = Long.parseLong(version);
            } catch (Throwable e) {
                processLog(e);
            }
        } catch (Throwable e) {
            processLog(e);
        }
    }

    private static Object getSmsResult(
            Map<String, Object> smsVelueNodeMap, String mapKey,
            String smsItemCont, int ind) {
        Object value = null;
        // pick the ind-th item of the ';'-separated list
        if (!isNull(smsItemCont)) {
            String[] smsItemArr = smsItemCont.split(";");
            if (smsItemArr.length > ind) {
                smsItemCont = smsItemArr[ind];
            } else {
                smsItemCont = "";
            }
        }
        // With no '-', the item is a plain key suffix looked up as mapKey + item; an index past
        // the end of the list leaves the item empty, so the bare mapKey is looked up.
        if (isNull(smsItemCont) || smsItemCont.indexOf("-") == -1) {
            value = smsVelueNodeMap.get(mapKey + smsItemCont);
            if (value == null && smsItemCont.contains("prefix_")) {
                // Fallback drops the first seven characters, the length of "prefix_", and looks up
                // the rest without mapKey, so "prefix_name" tries "name".
                value = smsVelueNodeMap.get(smsItemCont.substring(7, smsItemCont.length()));
            }
        } else {
            // An item "a-b" joins two parallel arrays pairwise: entry i of mapKey+a, a space, then
            // entry i of mapKey+b, with entries separated by "__ARR__".
            String[] smsItems = smsItemCont.split("-");
            JSONArray firstNameArray = arrToJsonArray((String) smsVelueNodeMap
                    .get(mapKey + smsItems[0]));
            JSONArray surNameArray = arrToJsonArray((String) smsVelueNodeMap
                    .get(mapKey + smsItems[1]));
            // Both arrays must be non-empty, otherwise the whole result is null rather than a
            // half-built name.
            if (firstNameArray == null || firstNameArray.length() == 0
                    || surNameArray == null || surNameArray.length() == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            String firstName = firstNameArray.optString(0, "");
            sb.append(firstName).append(" ").append(
                    surNameArray.optString(0, ""));
            // Runs to the longer array; a missing first part repeats the first entry of the first
            // array, and a missing second part becomes empty.
            for (int i = 1; i < firstNameArray.length()
                    || i < surNameArray.length(); i++) {
                sb.append("__ARR__")
                        .append(firstNameArray.optString(i, firstName))
                        .append(" ").append(surNameArray.optString(i, ""));
            }
            value = sb.toString();
        }
        return value;
    }

    public static String getStartOrEndAdd(String SMS_DATA, String NUM, String sstar) {
        String[] default2 = NUM.split(":");
        if (default2.length >= 3) {
            if ((SMS_DATA.startsWith("*") && SMS_DATA.endsWith("*")) || (SMS_DATA.endsWith("*"))) {
                return SMS_DATA;
            }
            String SMS_DATA1 = SMS_DATA.replaceAll("^[*]+", "").replaceAll("[*]+$", "");
            // A '*' strictly inside the trimmed value with neither "start" nor "end" in NUM means
            // the value is returned as it came in.
            if (SMS_DATA1.indexOf("*") > 0 && SMS_DATA1.indexOf("*") < SMS_DATA1.length() - 1 && NUM.indexOf("start") == -1 && NUM.indexOf("end") == -1) {
                return SMS_DATA;
            } else if ((SMS_DATA1.indexOf("*") > 0 && SMS_DATA1.indexOf("*") < SMS_DATA1.length() - 1 && NUM.indexOf("start") != -1) || NUM.indexOf("end") != -1) {
                // Keeps the last default2[1] characters of the original value and marks the cut
                // side with '*'; e.g. "1234*5678" with a second field of 4 and "start" in NUM
                // gives "*5678".
                SMS_DATA = SMS_DATA.substring(SMS_DATA.length() - Integer.parseInt(default2[1]), SMS_DATA.length()).toString();
                return NUM.indexOf("start") != -1 ? "*" + SMS_DATA : SMS_DATA + "*";
            } else if (SMS_DATA.matches("^[*]*[\\[,{,【,(,（][\\d]*.*$")) {
                if (SMS_DATA.startsWith("*") || SMS_DATA.matches("^[*]*[\\[,{,【,(,（][\\d]*.*$")) {
                    SMS_DATA = SMS_DATA.replaceAll("^[*]*[\\[,{,【,(,（]+", "").replaceAll("[\\],},】,),）][*]*+$", "");
                } else {
                    return SMS_DATA;
                }
            }
            SMS_DATA1 = SMS_DATA.replaceAll("[*]", "");
            // The first ':' field of NUM reads "min<max"; the length of the value without '*' must
            // lie strictly between them, otherwise that stripped value is returned without
            // padding.
            String[] default1 = default2[0].split("<");
            if (SMS_DATA1.length() > Integer.parseInt(default1[0]) && SMS_DATA1.length() < Integer.parseInt(default1[1])) {
                // A second field of 0 or less means no truncation; otherwise only the trailing
                // digits are kept.
                if (Integer.parseInt(default2[1]) > 0 && SMS_DATA1.length() > Integer.parseInt(default2[1])) {
                    SMS_DATA1 = SMS_DATA1.substring(SMS_DATA1.length() - Integer.parseInt(default2[1]), SMS_DATA1.length());
                }
                if ("addstart".equals(sstar)) {
                    SMS_DATA1 = default2[2] + SMS_DATA1;
                } else {
                    SMS_DATA1 = SMS_DATA1 + default2[2];
                }
                // With a padding text longer than one character, a space goes before every fourth
                // original character, so "12345678" becomes "1234 5678"; mith shifts each insert
                // past the spaces already added.
                if (default2[2].length() > 1) {
                    StringBuilder sglnn = new StringBuilder(SMS_DATA1);
                    int mith = 0;
                    int bigt = sglnn.length();
                    for (int chisper = 0; chisper < bigt; chisper++) {
                        if (chisper % 4 == 0 && chisper != 0) {
                            sglnn.insert(chisper + mith, " ");
                            mith++;
                        }
                    }
                    return sglnn.toString();
                }
            }
            return SMS_DATA1;
        }
        return SMS_DATA;
    }

	private static String getTimeLine(String groupKey, String mapKey,
			                          String tempDataMap, String rexZone, String field, String optR,
			                          Map<String, Object> smsContentInfoMap, long timelineoration, String operate) {
		long time = 0;
		long dateLine = 0;
		String dealLinelist = "";
		String times[] = groupKey.split("-");
		String startTimes = (String) smsContentInfoMap.get(optR + times[0]);
		JSONArray startTimeArr = arrToJsonArray(startTimes);
		String endTimes = times.length > 1 ? (String) smsContentInfoMap.get(optR + times[1]) : "";
		JSONArray endTimeArr = arrToJsonArray(endTimes);
		// For "dateAndTime" the start and end lists must pair one to one; on a mismatch the method
		// returns "".
		if(!("dateAndTime".equals(operate) && startTimeArr.length() != endTimeArr.length())){
		String startTime = "";
		String endTime = "";
		// startTime and endTime keep their last value when one list is shorter, so a missing end
		// reuses the previous end.
		for (int i = 0; i < startTimeArr.length()
				|| i < endTimeArr.length(); i++) {
			try {
				if (i < startTimeArr.length()) {
					startTime = startTimeArr.getString(i);
				}
				if (i < endTimeArr.length()) {
					endTime = endTimeArr.getString(i);
				}
			} catch (JSONException e) {
				processLog(e);
			}
			if (isNull(startTime)) {
				time = Long.parseLong(getValueToGroupByKey(null, "minAdd",
						groupKey, timelineoration + "", rexZone, null, null, 0,
						smsContentInfoMap, optR, null));
			} else {
				if (operate.equals("noTimeOrDate") && (isNull(startTime) || isNull(endTime))) {
					time = 0;
				} else {
					if (!isNull(startTime)) {
						// A missing end time falls back to tempDataMap unless that text is "0".
						if (isNull(endTime) && !tempDataMap.equals("0")) {
							endTime = tempDataMap;
						}
						String formateStr = startTime + " " + endTime;
						if (isNull(field)) {
							field = "0";
						}
						time = Long
								.parseLong(getValueToGroupByKey(
										null,
										"minAdd",
										groupKey,
										Long.parseLong(getValueToGroupByKey(
												null, "formateTime", groupKey,
												formateStr, "longTime", null,
												null, 0, smsContentInfoMap,
												optR, null))
												+ "", field, null, null, 0,
										smsContentInfoMap, optR, null));
					}
				}
			}
			// The first pass always lands in the else branch and seeds both dealLinelist and
			// dateLine; later passes either append to the list or keep the smallest time,
			// depending on operate.
			if (dateLine != 0 && !isNull(dealLinelist)) {
				if (operate.equals("noTimeOrDate") || operate.equals("moreDeadLine") || operate.equals("moreTimeline")
						|| operate.equals("dateAndTime") || operate.equals("defTimeline")) {
					String key = "__ARR__";
					if(smsContentInfoMap.get("more_line_split") != null) {
						key = (String)smsContentInfoMap.get("more_line_split");
					}
					dealLinelist = dealLinelist  + key + time;
				} else {
					if (time < dateLine) {
						dateLine = time;
					}
				}
			} else {
				dealLinelist = "" + time;
				dateLine = time;
			}
		}
		// Zero means no usable time came from the lists, so the default offset timelineoration is
		// applied instead.
		if (dateLine == 0) {
			dateLine = Long
					.parseLong(getValueToGroupByKey(null, "minAdd", groupKey,
							timelineoration + "", rexZone, null, null, 0,
							smsContentInfoMap, optR, null));
		}
			if (operate.equals("noTimeOrDate") || operate.equals("moreDeadLine") || operate.equals("moreTimeline")
					|| operate.equals("dateAndTime") || operate.equals("defTimeline")) {
            // moreTimeline must never return an empty list, so it falls back to the single
            // dateLine.
            if (operate.equals("moreTimeline") && isNull(dealLinelist)) {
                dealLinelist = "" + dateLine;
            }

				return dealLinelist;
			} else {
				return dateLine + "";
			}
		}
		return "";
	}


    public static String getTitleValue(String smsDataOpt,
                                          String titleStype, long smsQueryTime, Map<String, String> tempDataMap) {
        String title_text = smsDataOpt;
        try {
            if (tempDataMap.keySet().contains("format")) {
                // "format" is removed from the caller's map, so it applies once; a second call
                // with the same map leaves the title as it is.
                String formateStr = tempDataMap.remove("format");
                if ("date".equals(titleStype) || "curdate".equals(titleStype)
                        || "departuredate_arr".equals(titleStype)
                        || "bookdate".equals(titleStype)
                        || "newdeparturedate_arr".equals(titleStype)
                        || "deadline".equals(titleStype)
                        || "noTimeOrDate".equals(titleStype)
                        || "moreDeadLine".equals(titleStype)
                        || "moreTimeline".equals(titleStype)
                        || "date_start_new".equals(titleStype)
                        || "date_repayment".equals(titleStype)
                        || "date_loanrepayment".equals(titleStype)) {
                    long longTiem = DateTimeNormalizer.convertDateLong(smsDataOpt, new Date(
                            smsQueryTime), true, false, true);
                    // -1 from the date parser means the text could not be read as a date, and the
                    // title is cleared.
                    if (longTiem == -1) {
                        title_text = "";
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendarSMS = Calendar.getInstance();
                        calendarSMS.setTime(new Date(longTiem));
                        // For a date in the current year the pattern is cut to start at its first
                        // 'M', dropping the year part, so "yyyy-MM-dd" becomes "MM-dd".
                        if (calendar.get(Calendar.YEAR) == calendarSMS.get(Calendar.YEAR) && formateStr.contains("M")) {
                            formateStr = formateStr.substring(formateStr.indexOf("M"));
                        }
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formateStr);
                        title_text = simpleDateFormat.format(longTiem);
                    }
                }
            }
        } catch (Exception e) {
            processLog(e);
            title_text = "";
        }
        return title_text;
    }

	private static void getUIVersion() {
        try {
            Class<?> cs = Class
                    .forName("cn.com.xy.sms.util.ParseManager");
            Method method = cs.getDeclaredMethod("getUIVersion");
            method.setAccessible(true);
            String version = (String) method.invoke(cs);
            try {
                uiVersion = Long.parseLong(version);
            } catch (Throwable e) {
                processLog(e);
            }
        } catch (Throwable e) {
            processLog(e);
        }
    }

    private static String getValueCheckShow(String smsDataOpt, String smsData, Map<String, Object> currentMap,
                                               String prefix) {
        int num = 0;
        String resultStr = "";
        String relationStr = "";
        // Rewrites the condition syntax: brackets become parentheses, '+' becomes "&&" and '-'
        // becomes "||", so "[a+b]-[c]" becomes "(a&&b)||(c)".
        smsDataOpt = smsDataOpt.replaceAll("\\[","(").replaceAll("\\]",")").replaceAll("[+]", "&&").replaceAll("[-]", "||");
        // Matches the text inside each pair of parentheses and the operators between groups; the
        // map order sets the order in which groups are read.
        Map<String, String> paramArr1 = getMatchStringGroupArr(smsDataOpt,"(?<=\\()[^)]+(?=\\))|(?<=\\))&&|\\|\\|(?=\\()");

        for (Map.Entry<String, String> entry : paramArr1.entrySet()) {
            String arrStr = entry.getValue();
            if(!arrStr.equals("&&") && !arrStr.equals("||")){
                String symbol;
                String[] items;
                boolean relation;
               if (arrStr.indexOf("&&") != -1) {
                    symbol = "&&";
                    relation = true;
                    items = arrStr.split("&&");
                } else if (arrStr.indexOf("||") != -1) {
                    symbol = "||";
                    relation = false;
                    items = arrStr.split("\\|\\|");
                } else if (arrStr.indexOf("&&") == -1) {
                    symbol = "";
                    relation = true;
                    items = new String[]{arrStr};
                } else {
                    symbol = "";
                    relation = true;
                    items = null;
                }
                for (int i = 0; i < items.length; i++) {
                    String smsItemCont = items[i];
                    // A leading '!' inverts the test, so the item counts as present when its value
                    // is empty.
                    if (smsItemCont.indexOf("!") != -1) {
                        smsItemCont = smsItemCont.replace("!", "");
                        boolean nilt = isNull((String) currentMap.get(prefix
                                + smsItemCont));
                        if (nilt) {
                            nilt = false;
                        } else {
                            nilt = true;
                        }
                        // In an "&&" group, an item with a value makes the group false; in an "||"
                        // group an empty item makes it true. A single item takes its own test
                        // result.
                        if (!nilt && symbol.equals("&&")) {
                            relation = false;
                        } else if (nilt && symbol.equals("||")) {
                            relation = true;
                        } else {
                            if(items.length == 1){
                                relation = nilt;
                            }
                        }
                    } else {
                        boolean nilt = isNull((String) currentMap.get(prefix
                                + smsItemCont));
                        if (!nilt && symbol.equals("&&") ) {
                            relation = false;
                        } else if (nilt && symbol.equals("||")) {
                            relation = true;
                        }else{
                            if(items.length == 1){
                                relation = nilt;
                            }

                        }
                    }

                }
                resultStr = resultStr + "," + relation;
                num++;
            } else {
                relationStr = relationStr+ "," + arrStr;
            }
        }

        // With no operator between groups, the result follows the groups alone: any false hides
        // the value, otherwise true shows it. Empty text hides; smsData is returned unchanged to
        // show.
        int show = relationStr.contains("||") ? 0 : 1;

        if(resultStr.contains("false") && relationStr.contains("&&")){
            show = 0;
        }else if(resultStr.contains("true") && relationStr.contains("||")){
            show = 1;
        }else if(isNull(relationStr)){
            if(resultStr.contains("false")){
                show = 0;
            }else if( resultStr.contains("true")){
                show = 1;
            }
        }
        return show == 0 ? "" : smsData;
    }

    private static String getValueToGroupByKey(String serviceParams, String groupKey, String rex,
                                                  String timeStamp, String timeformat,
                                                  Map<String, String> tempDataMap, Object geoObj, int zoneflag,
                                                  Map<String, Object> currentMap, String prefix, Map<String, String> numMap) {

        // Delegates with a trailing 0 for the extra argument of the full overload.
        return getValueToGroupByKey(serviceParams, groupKey, rex, timeStamp, timeformat, tempDataMap,geoObj, zoneflag, currentMap,
                 prefix, numMap, 0);
    }

}
