package cn.com.xy.sms.sdk.Iservice;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that turn extracted SMS field values into display values; multi-entry fields are
 * single strings whose entries are joined by "__ARR__", with "NULL" marking an empty entry.
 */
public class ParseSimpleBubbleUtil {
    public static final Map<String, String> regexMap;
    public static final Map<String, String> airlineMap;

    // Applies the operation named by source (a trailing "!" negates the include/equals checks) to the
    // value built from key and formate, reading and updating grouped "__ARR__" values in tags.
    private static String getValueToGroupByKey(String title, String source, String keys, String key, String formate,
            Map<String, String> params, Object time, int formateField, Map<String, Object> tags, String prefix,
            Map<String, String> tagParams, int groupByKey) {
        // value starts as the formatted key; operations that do not assign it return this value,
        // minus any "NULL" text.
        String value = formateValue(formate, key);
        // Message time in milliseconds, used as the base for relative dates and as the default
        // date where one is missing.
        long msgTime = getMsgTime(tags, params);
        String operation = trim(source);
        if (isNull(operation)) {
            operation = "";
        }
        boolean negate;
        // A trailing "!" is stripped before dispatch, so "include!" and "equals!" run the include
        // and equals branches with the result inverted.
        if (operation.endsWith("!")) {
            operation = operation.substring(0, operation.length() - 1);
            negate = true;
        } else {
            negate = false;
        }
        if ("replaceKeyValue".equals(operation)) {
            // formate is "pattern:replacement"; anything other than exactly two parts leaves the
            // value unchanged.
            String[] pair = formate.split(":");
            if (pair != null && pair.length == 2) {
                // A replacement written as "n" or "t" becomes the regex escape for a newline or
                // tab.
                if (pair[1].equals("n")) {
                    pair[1] = "\\n";
                } else if (pair[1].equals("t")) {
                    pair[1] = "\\t";
                }
                // Both parts are regular expressions, so regex metacharacters in formate are not
                // matched literally.
                value = value.replaceAll(pair[0], pair[1]);
            }
        } else if ("replaceAll".equals(operation)) {
            // formate is a comma list of "pattern" or "pattern:replacement" entries, applied in
            // order, each to the output of the one before; a bare pattern deletes its matches.
            String[] replacements = formate.split(",");
            if (replacements != null) {
                for (String replacement : replacements) {
                    String[] pair = replacement.split(":");
                    value = pair.length == 1 ? value.replaceAll(pair[0], "") : value.replaceAll(pair[0], pair[1]);
                }
            }
        } else if (!"appendKey".equals(operation) && !"noArr".equals(operation)) {
            // appendKey and noArr leave the value as it is here
            if ("formateMoney".equals(operation)) {
                // keys names up to three money fields joined by "-", with an optional fourth part
                // used as the separator.
                String[] moneyKeys = keys.split("-");
                String firstValue = "";
                String secondValue = "";
                String thirdValue = "";
                // Fewer than three keys leaves all three values empty, so the money helpers get
                // empty strings.
                if (moneyKeys.length > 2) {
                    firstValue = (String) tags.get(prefix + moneyKeys[0]);
                    secondValue = (String) tags.get(prefix + moneyKeys[1]);
                    thirdValue = (String) tags.get(prefix + moneyKeys[2]);
                }
                // The def variants join the three amounts; formateMoneyType rewrites the first
                // one; parseFen and parseYuan parse the value.
                if (!formate.equals("def") && !formate.equals("defTwo") && !formate.equals("defThree")) {
                    if (formate.equals("formateMoneyType")) {
                        String separator = moneyKeys.length > 3 ? moneyKeys[3] : "";
                        // The old first value is removed before the formatted type is stored back
                        // under the same key, so later reads see the formatted type.
                        tags.remove(prefix + moneyKeys[0]);
                        String moneyToFormateType = getMoneyToFormateType(firstValue, secondValue, thirdValue, tags);
                        tags.put(prefix + moneyKeys[0], moneyToFormateType);
                        value = getMoney(separator, moneyToFormateType, secondValue, thirdValue, "", tags);
                    } else if (!formate.equals("parseFen") && !formate.equals("parseYuan")) {
                        if (formate.equals("formateType")) {
                            value = getMoneyTypeFormate(tags, value);
                            // Dot-delimited list of known money type codes; padding the value with
                            // dots matches whole codes only, so "C" does not match inside "CN".
                            if (!".CN.US.HK.TW.MO.GB.EU.CH.SE.RU.CA.BR.AR.JP.KR.VN.TH.SG.MY.MV.AU.NZ."
                                    .contains("." + value + ".")) {
                                // Any unknown code sets this flag, which later steps can read from
                                // tags.
                                tags.put("money_type_sign", "-1");
                            }
                        } else if (formate.contains("moneyList")) {
                            // Only fills tags through getMoney; value keeps the formatted key.
                            getMoney(",", firstValue, secondValue, thirdValue, formate, tags);
                        }
                    } else {
                        // Unit 1 for parseFen, 2 for parseYuan.
                        int unit = 0;
                        if (formate.equals("parseFen")) {
                            unit = 1;
                        } else if (formate.equals("parseYuan")) {
                            unit = 2;
                        }
                        value = AmountOfMoneyUtils.parse(value, unit).toString();
                    }
                } else {
                    String separator = ",";
                    // Only defTwo and defThree may take a separator from a fourth key; "n" means a
                    // newline.
                    if ((formate.equals("defTwo") || formate.equals("defThree")) && moneyKeys.length > 3) {
                        separator = moneyKeys[3];
                        if ("n".equals(separator)) {
                            separator = "\n";
                        }
                    }
                    value = getMoney(separator, firstValue, secondValue, thirdValue, "", tags);
                    // defThree turns each "rmb" marked amount into one ending in "元", e.g.
                    // "12rmb,5rmb" with separator "," gives "12元,5元".
                    if (value.toLowerCase().contains("rmb") && formate.equals("defThree")) {
                        // The separator is removed before splitting, so each piece between "rmb"
                        // markers is one amount; it is a regex here.
                        String[] amounts = value.replaceAll(separator, "").toLowerCase().split("rmb");
                        StringBuilder builder = new StringBuilder();
                        for (String amount : amounts) {
                            if (!isNull(amount)) {
                                builder.append(amount).append("元").append(separator);
                            }
                        }
                        // Drops the trailing separator; if no piece was kept the builder is empty
                        // and this delete fails.
                        value = builder.delete(builder.length() - separator.length(), builder.length()).toString();
                    }
                }
            } else {
                if ("addDate".equals(operation)) {
                    // keys is "dateKey-timeKey"; only this branch returns straight away, skipping
                    // the "NULL" clean-up at the end.
                    String[] dateKeys = keys.split("-");
                    String[] dates;
                    if ((String) tags.get(prefix + dateKeys[0]) == null) {
                        dates = null;
                    } else {
                        dates = ((String) tags.get(prefix + dateKeys[0])).split("__ARR__");
                    }
                    String[] times;
                    if ((String) tags.get(prefix + dateKeys[1]) == null) {
                        times = null;
                    } else {
                        times = ((String) tags.get(prefix + dateKeys[1])).split("__ARR__");
                    }
                    String lastDate = "";
                    value = "";
                    // The dates and times lists must have the same entry count, otherwise value
                    // stays empty and tags are unchanged.
                    if (times != null && times.length > 0 && dates != null && dates.length > 0
                            && dates.length == times.length) {
                        value = "";
                        for (int i = 0; i < times.length; i++) {
                            if (isNotNull(dates[i])) {
                                lastDate = dates[i];
                            }
                            // An entry that has a time but no date takes the most recent earlier
                            // date, e.g. dates "D1__ARR__NULL" with times "T1__ARR__T2" gives
                            // "D1__ARR__D1".
                            if (isNotNull(times[i]) && isNull(dates[i])) {
                                dates[i] = lastDate;
                            }
                            if (isNotNull(value)) {
                                value = value + "__ARR__";
                            }
                            value = value + dates[i];
                        }
                        // The filled date list replaces the stored one, so later operations see
                        // the carried dates.
                        tags.put(prefix + dateKeys[0], value);
                    }
                    return value;
                }
                if ("addArrivalDate".equals(operation)) {
                    String[] arrivalKeys = keys.split("-");
                    // formate is "departDateKey,departTimeKey"; keys is "arrivalTime" or
                    // "arrivalDate-arrivalTime".
                    String[] departKeys = formate.split(",");
                    if (arrivalKeys != null && arrivalKeys.length > 0 && departKeys != null && departKeys.length > 1) {
                        String arrivalDateKey = "";
                        String arrivalTimeKey = arrivalKeys[0];
                        if (arrivalKeys.length > 1) {
                            arrivalDateKey = arrivalKeys[0];
                            arrivalTimeKey = arrivalKeys[1];
                        }
                        String departDateKey = departKeys[0];
                        String departTimeKey = departKeys[1];
                        String[] arrivalTimes;
                        if (tags.get(prefix + arrivalTimeKey) == null) {
                            // A missing tag becomes a one-entry "NULL" list, so a groupByKey above
                            // 0 on it is out of range.
                            arrivalTimes = new String[]{"NULL"};
                        } else {
                            arrivalTimes = ((String) tags.get(prefix + arrivalTimeKey)).split("__ARR__");
                        }
                        String[] arrivalDates;
                        if (arrivalKeys.length > 1) {
                            arrivalDates = tags.get(prefix + arrivalDateKey) == null ? new String[]{"NULL"}
                                    : ((String) tags.get(prefix + arrivalDateKey)).split("__ARR__");
                        } else {
                            // Without an arrival date key every arrival date counts as missing, so
                            // it is always derived from the departure.
                            arrivalDates = new String[arrivalTimes.length];
                            for (int i = 0; i < arrivalTimes.length; i++) {
                                arrivalDates[i] = "NULL";
                            }
                        }
                        String[] departDates;
                        if (tags.get(prefix + departDateKey) == null) {
                            departDates = new String[]{"NULL"};
                        } else {
                            departDates = ((String) tags.get(prefix + departDateKey)).split("__ARR__");
                        }
                        String[] departTimes;
                        if (tags.get(prefix + departTimeKey) == null) {
                            departTimes = new String[]{"NULL"};
                        } else {
                            departTimes = ((String) tags.get(prefix + departTimeKey)).split("__ARR__");
                        }
                        // Derived dates use this Chinese year-month-day pattern so they match the
                        // extracted date text.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        // An arrival date is only derived when the arrival time is known and its
                        // date is not.
                        if (isNull(arrivalDates[groupByKey]) && !isNull(arrivalTimes[groupByKey])) {
                            if (isNull(departDates[groupByKey]) && !isNull(departTimes[groupByKey])) {
                                // A departure with a time but no date is taken to be on the
                                // message day.
                                departDates[groupByKey] = format.format(new Date(msgTime));
                            }
                            // Times are compared as parsed millisecond values; a later arrival
                            // clock time keeps the departure date.
                            if (DateTimeNormalizer.convertDateLong(arrivalTimes[groupByKey])
                                    > DateTimeNormalizer.convertDateLong(departTimes[groupByKey])) {
                                arrivalDates[groupByKey] = departDates[groupByKey];
                            } else {
                                // arriving at an earlier clock time than departure means the next day
                                arrivalDates[groupByKey] = format.format(new Date(DateTimeNormalizer.convertDateLong(
                                        departDates[groupByKey], new Date(msgTime), true, true, true) + 86400000L));
                            }
                        }
                        // The result is "date time" for the entry at groupByKey.
                        value = arrivalDates[groupByKey] + " " + arrivalTimes[groupByKey];
                    }
                } else if ("newDepartureDate".equals(operation)) {
                    String[] departKeys = keys.split("-");
                    // keys is "departDate-departTime" and formate names the reference date and
                    // time keys to compare against.
                    String[] referenceKeys = formate.split(",");
                    if (departKeys != null && departKeys.length > 1 && referenceKeys != null && referenceKeys.length > 1) {
                        String departDateKey = departKeys[0];
                        String departTimeKey = departKeys[1];
                        String referenceDateKey = referenceKeys[0];
                        String referenceTimeKey = referenceKeys[1];
                        String[] departDates;
                        if (tags.get(prefix + departDateKey) == null) {
                            departDates = new String[]{"NULL"};
                        } else {
                            departDates = ((String) tags.get(prefix + departDateKey)).split("__ARR__");
                        }
                        String[] departTimes;
                        if (tags.get(prefix + departTimeKey) == null) {
                            departTimes = new String[]{"NULL"};
                        } else {
                            departTimes = ((String) tags.get(prefix + departTimeKey)).split("__ARR__");
                        }
                        String[] referenceDates = tags.get(prefix + referenceDateKey) == null ? new String[]{"NULL"}
                                : ((String) tags.get(prefix + referenceDateKey)).split("__ARR__");
                        String[] referenceTimes;
                        if (tags.get(prefix + referenceTimeKey) == null) {
                            referenceTimes = new String[]{"NULL"};
                        } else {
                            referenceTimes = ((String) tags.get(prefix + referenceTimeKey)).split("__ARR__");
                        }
                        // With no reference date tag, every reference date counts as missing, one
                        // entry per departure date.
                        if (tags.get(prefix + referenceDateKey) == null) {
                            referenceDates = new String[departDates.length];
                            for (int i = 0; i < departDates.length; i++) {
                                referenceDates[i] = "NULL";
                            }
                        }
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        // Without a departure date there is nothing to shift, so empty text is
                        // returned.
                        if (isNull(departDates[groupByKey])) {
                            return "";
                        }
                        // A departure at or before the reference time, when the reference has no
                        // date, is moved to the next day.
                        if (isNull(referenceDates[groupByKey]) && !isNull(referenceTimes[groupByKey])
                                && DateTimeNormalizer.convertDateLong(departTimes[groupByKey])
                                <= DateTimeNormalizer.convertDateLong(referenceTimes[groupByKey])) {
                            // The shifted date is reformatted in the same pattern so later steps
                            // can read it back.
                            departDates[groupByKey] = format.format(new Date(
                                    DateTimeNormalizer.convertDateLong(departDates[groupByKey]) + 86400000L));
                        }
                        value = departDates[groupByKey] + " " + departTimes[groupByKey];
                    }
                } else if (!"formateTime".equals(operation) && !"formatTime".equals(operation)) {
                    if (!"forTimeNotComp".equals(operation) && !"meetConFormate".equals(operation)) {
                        if (!"timeline".equals(operation) && !"deadline".equals(operation)
                                && !"noTimeOrDate".equals(operation) && !"moreDeadLine".equals(operation)
                                && !operation.equals("moreTimeline") && !"dateAndTime".equals(operation)) {
                            // dateline turns each date plus time into epoch ms plus an offset;
                            // keys is "dateKey-timeKey", formate is "defaultTime,offsetMinutes".
                            if ("dateline".equals(operation)) {
                                String dateKey = keys.split("-")[0];
                                String timeKey = keys.split("-")[1];
                                String defaultTime = formate.split(",")[0];
                                String offsetMinutes = formate.split(",")[1];
                                String timeValues = (String) tags.get(prefix + timeKey);
                                String dateValues = (String) tags.get(prefix + dateKey);
                                // No date values means no timeline, so the formatted key is
                                // returned as it stands.
                                if (isNull(dateValues)) {
                                    return value;
                                }
                                // The entry count comes from the date list; a shorter time list
                                // leaves missing times out of range.
                                int count = calcularLen(dateValues);
                                String[] times;
                                if (isNull(timeValues)) {
                                    times = new String[count];
                                    for (int i = 0; i < count; i++) {
                                        times[i] = defaultTime;
                                    }
                                } else {
                                    times = timeValues.split("__ARR__");
                                }
                                String[] dates = dateValues.split("__ARR__");
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < count; i++) {
                                    // An empty time slot takes the default time from formate.
                                    if (isNull(times[i])) {
                                        times[i] = defaultTime;
                                    }
                                    // e.g. offset "30" adds 30 * 60 * 1000 = 1800000 ms to each
                                    // entry.
                                    builder.append(Long.parseLong(getDataTimeLong(dates[i] + " " + times[i], msgTime, tagParams))
                                            + Integer.parseInt(offsetMinutes) * 60 * 1000).append("__ARR__");
                                }
                                // Removes the trailing "__ARR__" separator.
                                value = builder.delete(builder.length() - "__ARR__".length(), builder.length()).toString();
                            } else if ("defTimeline".equals(operation)) {
                                String[] timeKeys = keys.split("-");
                                String dateKey = timeKeys[0];
                                // A key without "-" has no time key, so the time lookup uses
                                // prefix alone.
                                String timeKey = timeKeys.length > 1 ? timeKeys[1] : "";
                                String[] formatParts = formate.split(",");
                                // Up to four formate parts: three getTimeLine arguments and a
                                // count key; missing parts stay null.
                                String[] lineArgs = new String[4];
                                for (int i = 0; i < formatParts.length; i++) {
                                    lineArgs[i] = formatParts[i];
                                }
                                value = getTimeLine(keys, value, lineArgs[0], lineArgs[1], lineArgs[2], prefix, tags,
                                        msgTime, operation);
                                // The count key gives how many entries are expected; non-empty
                                // entries are counted, with 1 when it is absent.
                                String countValues = (String) tags.get(prefix + lineArgs[3]);
                                int expectedCount;
                                if (!isNull(countValues)) {
                                    String[] counted = countValues.split("__ARR__");
                                    expectedCount = 0;
                                    for (String item : counted) {
                                        if (!isNull(item)) {
                                            expectedCount++;
                                        }
                                    }
                                } else {
                                    expectedCount = 1;
                                }
                                int lineCount = 0;
                                // Splitting an empty value gives one empty entry, which is why
                                // lineCount is only set for a non-empty value.
                                String[] lines = value.split("__ARR__");
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                                Date msgDate = new Date(msgTime);
                                Calendar instance = Calendar.getInstance();
                                if (!isNull(value)) {
                                    lineCount = lines.length;
                                }
                                if (lineCount > 0) {
                                    String dateValues = (String) tags.get(prefix + dateKey);
                                    String timeValues = (String) tags.get(prefix + timeKey);
                                    instance.setTime(msgDate);
                                    if (dateValues != null) {
                                        String[] dates = dateValues.split("__ARR__");
                                        if (timeValues != null) {
                                            String[] times = timeValues.split("__ARR__");
                                            for (int i = 0; i < lineCount; i++) {
                                                // Entries without a date get a default timestamp
                                                // built from the message day and that entry's time.
                                                if (isNull(dates[i])) {
                                                    buildDefaultTimeLong(instance, i, times, lines, format, timeFormat);
                                                }
                                            }
                                        }
                                    } else if (timeValues != null) {
                                        String[] times = timeValues.split("__ARR__");
                                        for (int i = 0; i < lineCount; i++) {
                                            buildDefaultTimeLong(instance, i, times, lines, format, timeFormat);
                                        }
                                    }
                                    // The lines are joined again with "__ARR__", keeping any
                                    // entries changed above.
                                    value = "";
                                    for (int i = 0; i < lineCount; i++) {
                                        value = value + lines[i];
                                        if (i != lineCount - 1) {
                                            value = value + "__ARR__";
                                        }
                                    }
                                }
                                if (lineCount < expectedCount) {
                                    // missing entries default to the day after the message at the default time
                                    instance.setTime(msgDate);
                                    // 5 is Calendar.DAY_OF_MONTH, so this is the day after the
                                    // message.
                                    instance.add(5, 1);
                                    String nextDay = String.valueOf(DateTimeNormalizer.convertDate(
                                            format.format(instance.getTime()) + " " + lineArgs[0]).getTime());
                                    // A separator is added only when entries already exist.
                                    value = lineCount > 0 ? value + "__ARR__" : value;
                                    for (int i = 0; i < expectedCount - lineCount; i++) {
                                        value = value + nextDay;
                                        if (i != expectedCount - lineCount - 1) {
                                            value = value + "__ARR__";
                                        }
                                    }
                                }
                            } else {
                                if ("longValue".equals(operation)) {
                                    // The value must be "date time"; the date is resolved against
                                    // the message time, then the time against that date.
                                    String[] parts = value.split(" ");
                                    String dataTimeLong = getDataTimeLong(parts[0], msgTime, tagParams);
                                    return getDataTimeLong(parts[1], Long.parseLong(dataTimeLong), tagParams);
                                }
                                if ("longTimeDate".equals(operation)) {
                                    return getLongTimeDate(value, msgTime, tagParams, tags, prefix, formate);
                                }
                                if ("longTimeDateText".equals(operation)) {
                                    return getLongTimeDateText(value, msgTime, tagParams, tags, prefix, formate);
                                }
                                if (!"addstart".equals(operation) && !"addend".equals(operation)) {
                                    if ("minAdd".equals(operation)) {
                                        if (!isNull(value)) {
                                            // formate is a whole number of minutes; minutes *
                                            // 60000 is int arithmetic before it is added to the
                                            // long.
                                            int minutes = Integer.valueOf(formate);
                                            value = "" + (Long.valueOf(value) + minutes * 60000);
                                        }
                                    } else if ("flow".equals(operation)) {
                                        BigDecimal flow = null;
                                        // formate picks the input unit: "1" or "b" bytes, then k,
                                        // m, g; any other unit leaves the value unchanged.
                                        if (!"1".equals(formate) && !"b".equalsIgnoreCase(formate)) {
                                            if ("k".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 2);
                                            } else if ("m".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 3);
                                            } else if ("g".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 4);
                                            }
                                        } else {
                                            flow = AmountOfFlowUtils.parse(value, 1);
                                        }
                                        value = flow != null ? flow.toPlainString() : value;
                                    } else if ("isMatch".equals(operation)) {
                                        // formate is either a key into regexMap or itself a regex.
                                        String regex = regexMap.get(formate);
                                        boolean matched = isMatchStringData(value, isNull(regex) ? formate : regex);
                                        if (!matched) {
                                            value = "";
                                        }
                                        // An amount that fails to parse stays zero, so noMinus
                                        // treats it as not positive.
                                        BigDecimal amount = BigDecimal.ZERO;
                                        try {
                                            amount = AmountOfMoneyUtils.parse(value, 2);
                                        } catch (Exception e) {
                                            // an unparseable amount counts as zero
                                        }
                                        // noMinus keeps the value only when it matched and is a
                                        // positive amount, and the field after "isMatch" in
                                        // tagParams (or the one after that, when the first is
                                        // absent) contains its expected value.
                                        if ("noMinus".equals(formate)) {
                                            if (matched && !"nomatch".equals(value)
                                                    && amount.compareTo(BigDecimal.ZERO) == 1) {
                                                // Depends on tagParams iterating in a fixed order
                                                // with "isMatch" followed by two more keys; with
                                                // isMatch last, these gets run past the end.
                                                List<String> paramKeys = new ArrayList<>(tagParams.keySet());
                                                if (paramKeys != null && paramKeys.size() > 2) {
                                                    int indexOf = paramKeys.indexOf("isMatch");
                                                    String firstKey = paramKeys.get(indexOf + 1);
                                                    String secondKey = paramKeys.get(indexOf + 2);
                                                    Object firstValue = tags.get(prefix + firstKey);
                                                    if (firstValue != null) {
                                                        if (!containsKeyValue((String) firstValue, tagParams.get(firstKey))) {
                                                            value = "noMinus";
                                                        }
                                                    } else {
                                                        Object secondValue = tags.get(prefix + secondKey);
                                                        if (secondValue != null
                                                                && !containsKeyValue((String) secondValue, tagParams.get(secondKey))) {
                                                            value = "noMinus";
                                                        }
                                                    }
                                                }
                                            } else {
                                                value = "noMinus";
                                            }
                                        }
                                    } else if ("noChins".equals(operation)) {
                                        // The value is kept only when it matches the noChins
                                        // pattern from regexMap.
                                        value = !isMatchStringData(value, regexMap.get("noChins")).booleanValue() ? "" : value;
                                    } else if ("checkshow".equals(operation)) {
                                        value = getValueCheckShow(formate, value, tags, prefix);
                                    } else if (!"equal".equals(operation) && !"!equal".equals(operation)) {
                                        if ("speKeyVal".equals(operation)) {
                                            // formate is a full tag key here; the prefix is not
                                            // added.
                                            value = (String) tags.get(formate);
                                        } else if ("subStr".equals(operation)) {
                                            String[] bounds = formate.split(",");
                                            // formate is "begin,end" for substring, e.g. "0,3"
                                            // keeps the first three characters; bounds past the
                                            // value's length throw.
                                            value = value.substring(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]));
                                        } else if ("baseTime".equals(operation)) {
                                            String smsResult = (String) getSmsResult(tags, prefix, formate, groupByKey);
                                            if (isNotNull(smsResult)) {
                                                // The value is parsed relative to the date parsed
                                                // from the other result, giving epoch milliseconds.
                                                value = "" + DateTimeNormalizer.parse(value,
                                                        DateTimeNormalizer.parse(smsResult, new Date(), true, false,
                                                        false)[0].getTime(), true, false, true)[0].getTime().getTime();
                                            }
                                        } else if ("valueOf".equals(operation)) {
                                            String[] fields = formate.split(",");
                                            // The value holds "city;airport;terminal"; each
                                            // comma-separated field in formate is tried until one
                                            // gives non-empty text.
                                            String[] parts = value.split(";");
                                            for (String field : fields) {
                                                if ("city".equals(field) && parts.length >= 1) {
                                                    value = parts[0];
                                                } else if ("airport".equals(field) && parts.length >= 2) {
                                                    value = parts[1];
                                                } else if (!"terminal".equals(field) || parts.length < 3) {
                                                    StringBuilder builder = new StringBuilder();
                                                    for (String piece : field.split("-")) {
                                                        // "#before#name#after#" wraps the part with literal text
                                                        String[] matchStringDataArr = getMatchStringDataArr(piece,
                                                                "^(?:#(.+?)#)?(.+?)(?:#(.+)#)?$");
                                                        if (!isNull(matchStringDataArr[1])) {
                                                            piece = matchStringDataArr[1];
                                                        }
                                                        // A trailing "*" marks a part as optional: when it
                                                        // is missing the template goes on instead of
                                                        // stopping.
                                                        boolean optional = piece.endsWith("*");
                                                        if (optional) {
                                                            piece = piece.substring(0, piece.length() - 1);
                                                        }
                                                        int index;
                                                        if ("city".equals(piece)) {
                                                            index = 0;
                                                        } else if ("airport".equals(piece)) {
                                                            index = 1;
                                                        } else if ("terminal".equals(piece)) {
                                                            index = 2;
                                                        } else {
                                                            index = -1;
                                                        }
                                                        // An unknown part name has index -1, and parts[-1]
                                                        // throws.
                                                        if (parts.length >= index + 1 && isNotNull(parts[index])) {
                                                            // Both wrapper texts are appended even when the
                                                            // regex left them unmatched.
                                                            builder.append(matchStringDataArr[0]).append(parts[index])
                                                                    .append(matchStringDataArr[2]);
                                                        } else if (!optional) {
                                                            break;
                                                        }
                                                    }
                                                    value = builder.toString();
                                                } else {
                                                    value = parts[2];
                                                }
                                                // The first field that gives non-empty text wins.
                                                if (!isNull(value)) {
                                                    break;
                                                }
                                            }
                                        } else if ("operationRule".equals(operation)) {
                                            // formate is "keyA,keyB:op"; only "-" is supported,
                                            // giving A minus B as integers, e.g. "5" and "2" give
                                            // "3"; anything else yields empty text.
                                            String[] rule = formate.split(":");
                                            String[] operandKeys = rule[0].split(",");
                                            String[] operands = new String[operandKeys.length];
                                            for (int i = 0; i < operandKeys.length; i++) {
                                                // Operand keys are full tag keys; the prefix is not
                                                // added.
                                                operands[i] = (String) tags.get(operandKeys[i]);
                                            }
                                            if (rule[1].equals("-") && isNotNull(operands[0]) && isNotNull(operands[1])) {
                                                value = "" + (Integer.parseInt(operands[0]) - Integer.parseInt(operands[1]));
                                            } else {
                                                value = "";
                                            }
                                        } else if ("include".equals(operation)) {
                                            // Keeps the value when it contains any listed word, or
                                            // with "!" when it contains none.
                                            String[] words = formate.split(",");
                                            boolean found = false;
                                            for (String word : words) {
                                                String trimmed = trim(word);
                                                if (!isNull(trimmed) && value.contains(trimmed)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            value = (negate ? !found : found) ? value : "";
                                        } else if ("equals".equals(operation)) {
                                            boolean found = false;
                                            // With "loop=", formate is "heads loop=tails"; only a
                                            // value that equals a tail exactly counts as found.
                                            if (formate.contains("loop=")) {
                                                String[] loopParts = formate.split("loop=");
                                                String[] heads = loopParts[0].split(",");
                                                String[] tails = loopParts[1].split(",");
                                                boolean loopFound = false;
                                                boolean done = false;
                                                for (String rawHead : heads) {
                                                    if (done) {
                                                        break;
                                                    }
                                                    String head = trim(rawHead);
                                                    for (String rawTail : tails) {
                                                        if (done) {
                                                            break;
                                                        }
                                                        String tail = trim(rawTail);
                                                        String headTail = new StringBuilder().append(head).append(tail)
                                                                .toString();
                                                        String tailHead = new StringBuilder().append(tail).append(head)
                                                                .toString();
                                                        // A head written "AxxxB" stops the tails for this
                                                        // head when the value contains both A and B.
                                                        if (head.contains("xxx")) {
                                                            String[] pieces = head.split("xxx");
                                                            if (pieces.length >= 2 && value.contains(trim(pieces[0]))
                                                                    && value.contains(trim(pieces[1]))) {
                                                                break;
                                                            }
                                                        }
                                                        // A value equal to head+tail, tail+head or head
                                                        // alone also stops the tails for that head without
                                                        // counting as found.
                                                        if (value.equals(headTail) || value.equals(tailHead) || value.equals(head)) {
                                                            break;
                                                        }
                                                        if (value.equals(tail)) {
                                                            loopFound = true;
                                                            done = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!(negate ? !loopFound : loopFound)) {
                                                    value = "";
                                                }
                                            } else {
                                                // Plain form: found when the value equals a listed
                                                // word after trimming.
                                                String[] words = formate.split(",");
                                                for (String word : words) {
                                                    String trimmed = trim(word);
                                                    if (!isNull(trimmed) && value.equals(trimmed)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!(negate ? !found : found)) {
                                                    value = "";
                                                }
                                            }
                                        } else if ("flowType".equals(operation)) {
                                            // formate is a comma list of "key=label"; each key's
                                            // entries are joined with "NULL" entries and
                                            // separators removed.
                                            String[] flowKeys = formate.split(",");
                                            List<String> flowValues = new ArrayList<>();
                                            List<String> flowLabels = new ArrayList<>();
                                            for (String flowKey : flowKeys) {
                                                String[] pair = flowKey.split("=");
                                                Object flowValue = tags.get(prefix + pair[0]);
                                                flowValues.add(flowValue != null
                                                        ? flowValue.toString().replace("__ARR__NULL", "")
                                                        .replace("__ARR__", "") : "");
                                                flowLabels.add(pair[1]);
                                            }
                                            value = "";
                                            for (int i = 0; i < flowValues.size(); i++) {
                                                // Compared by reference, so only the literal ""
                                                // added for an absent key is skipped; an empty
                                                // string from a tag is not.
                                                if (flowValues.get(i) != "") {
                                                    // texts saying the flow is used up are kept without their label
                                                    value = new StringBuilder().append(value)
                                                            .append("已用完,已用尽,已经使用完,已使用完毕,已使用完,已经消费完毕,即将用完,即将使用完毕,已用完毕,已使用尽,已全部使用完,已经全部使用完,已经用完,已经用尽,已消费完毕"
                                                            .contains(flowValues.get(i))
                                                            ? flowValues.get(i) + ";"
                                                            : flowLabels.get(i) + flowValues.get(i) + ";")
                                                            .toString();
                                                    // When the last entry is non-empty its trailing ";"
                                                    // is cut here.
                                                    if (i + 1 == flowValues.size()) {
                                                        value = value.substring(0, value.length() - 1);
                                                    }
                                                }
                                            }
                                            // Removes the ";" left when the last entry was empty;
                                            // an empty value here makes substring throw.
                                            if (";".equals(value.substring(value.length() - 1, value.length()))) {
                                                value = value.substring(0, value.length() - 1);
                                            }
                                        } else if ("countryOf".equals(operation)) {
                                            // formate is an ordered list of steps; the loop stops
                                            // at the first country found unless exactly three
                                            // steps are given.
                                            String[] steps = formate.split(",");
                                            String country = null;
                                            String city = null;
                                            for (String step : steps) {
                                                if ("cityToCountry".equals(step)) {
                                                    country = getCountryByCity(value);
                                                    if (!isNull(country)) {
                                                        city = value;
                                                    }
                                                } else if ("airportToCountry".equals(step)) {
                                                    country = getCountryByAirport(value);
                                                } else if ("countryToCode".equals(step)) {
                                                    // A "A;B" value is searched part by part for a city
                                                    // through the airport map, then for its country.
                                                    if (value.contains(";")) {
                                                        String[] places = value.split(";");
                                                        for (int i = 0; i < places.length; i++) {
                                                            if (isNull(city)) {
                                                                city = (String) ParseSimpleBubbleUtilData.getAirportCityMap()
                                                                        .get(places[i]);
                                                            }
                                                            if (isNull(country)) {
                                                                if (isNull(city)) {
                                                                    country = getCountryByCity(places[i]);
                                                                    if (!isNull(country)) {
                                                                        city = places[i];
                                                                    }
                                                                } else {
                                                                    country = getCountryByCity(city);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (isNull(city)) {
                                                            city = (String) ParseSimpleBubbleUtilData.getAirportCityMap()
                                                                    .get(value);
                                                        }
                                                        if (isNull(country)) {
                                                            country = getCountryByCity(city);
                                                        }
                                                    }
                                                    if (!isNull(city)) {
                                                        // With a city known, the country is replaced by the
                                                        // code looked up for country+city.
                                                        country = getCodeByCountry(country + city);
                                                    }
                                                }
                                                if (!isNull(country) && steps.length != 3) {
                                                    break;
                                                }
                                            }
                                            // Can end as null when no step finds a country.
                                            value = country;
                                        } else if ("cityOf".equals(operation)) {
                                            if ("airportToCity".equals(formate)) {
                                                value = getCityByAirport(value);
                                            }
                                        } else if ("encode".equals(operation)) {
                                            if ("1".equals(formate)) {
                                                try {
                                                    // Trimmed, then URL-encoded as UTF-8.
                                                    value = value != null ? URLEncoder.encode(value.trim(), "UTF-8") : value;
                                                } catch (UnsupportedEncodingException e) {
                                                    processLog(e);
                                                }
                                            }
                                        } else if ("base64Encode".equals(operation)) {
                                            if ("1".equals(formate) && value != null) {
                                                try {
                                                    // 3 = NO_PADDING | NO_WRAP
                                                    value = Base64.encodeToString(value.getBytes("UTF-8"), 3);
                                                } catch (UnsupportedEncodingException e) {
                                                    processLog(e);
                                                }
                                            }
                                        } else if ("addAirline".equals(operation)) {
                                            // The first two characters are the airline code;
                                            // values of two characters or fewer are left
                                            // unchanged.
                                            if (value != null && value.length() > 2) {
                                                String airlineCode = value.substring(0, 2);
                                                String airline = airlineMap.get(airlineCode);
                                                // "addAirline" prepends the airline name; "match"
                                                // replaces the value with it, or empties it when
                                                // unknown.
                                                if ("addAirline".equals(formate)) {
                                                    if (airline != null) {
                                                        value = airline + " " + value;
                                                    }
                                                } else if ("match".equals(formate)) {
                                                    if (isNull(airline)) {
                                                        value = "";
                                                    } else {
                                                        value = airline;
                                                    }
                                                } else {
                                                    // Otherwise formate is "suffix,fallback[,match]";
                                                    // the code+suffix entry is tried first, then the
                                                    // plain code, and the fallback text stands in for an
                                                    // unknown airline.
                                                    String[] options = formate.split(",");
                                                    if (options != null && options.length > 1) {
                                                        if (!isNull(options[0])) {
                                                            airline = airlineMap.get(airlineCode + options[0]);
                                                            if (airline == null) {
                                                                airline = airlineMap.get(airlineCode);
                                                            }
                                                        }
                                                        if (airline != null) {
                                                            if (options.length > 2 && "match".equals(options[2])) {
                                                                value = airline;
                                                            } else {
                                                                value = airline + " " + value;
                                                            }
                                                        } else if (options.length > 2 && "match".equals(options[2])) {
                                                            value = options[1];
                                                        } else {
                                                            value = options[1] + " " + value;
                                                        }
                                                    }
                                                }
                                            }
                                        } else if ("valuesMapping".equals(operation)) {
                                            // formate is "namesKey:valuesKey"; entries pair up by
                                            // position, e.g. names "A__ARR__B" and values
                                            // "1__ARR__2" give "A1,B2".
                                            String[] mappingKeys = formate.split(":");
                                            // Only the names key is checked; a missing values key
                                            // throws below.
                                            if (!tags.containsKey(prefix + mappingKeys[0].toString())) {
                                                return "";
                                            }
                                            String names = tags.get(prefix + mappingKeys[0].toString()).toString()
                                                    .replace("__ARR__", ",").replace("NULL", " ").trim();
                                            String mappedValues = tags.get(prefix + mappingKeys[1].toString()).toString()
                                                    .replace("__ARR__", ",").replace("NULL", " ").trim();
                                            if (isNotNull(names) && isNotNull(mappedValues)) {
                                                String[] nameParts = names.split(",");
                                                String[] valueParts = mappedValues.split(",");
                                                String mapped = "";
                                                // Fewer value entries than names makes valueParts[i]
                                                // throw.
                                                for (int i = 0; i < nameParts.length; i++) {
                                                    if (i == nameParts.length - 1) {
                                                        mapped = mapped + nameParts[i].toString() + valueParts[i].toString();
                                                    } else {
                                                        mapped = mapped + nameParts[i].toString() + valueParts[i].toString() + ",";
                                                    }
                                                }
                                                value = mapped.toString().replace(" , ", "").toString().replace(" ", "");
                                                // Removes the comma left when the last pair was
                                                // empty.
                                                if (value.substring(value.toString().length() - 1, value.toString().length())
                                                        .equals(",")) {
                                                    value = value.substring(0, value.toString().length() - 1);
                                                }
                                                return value;
                                            }
                                        } else if ("fillAirport".equals(operation)) {
                                            // Empty airport entries are filled by position from
                                            // the entries under formate; keys names the airport
                                            // list.
                                            String fillValues = (String) tags.get(prefix + formate);
                                            String airportValues = (String) tags.get(prefix + keys);
                                            if (fillValues != null && airportValues != null) {
                                                String[] fills = fillValues.split("__ARR__");
                                                String[] airports = airportValues.split("__ARR__");
                                                String[] filled;
                                                // The airport list is padded with "NULL" up to the
                                                // length of the fill list.
                                                if (fills.length > airports.length) {
                                                    filled = new String[fills.length];
                                                    for (int i = 0; i < airports.length; i++) {
                                                        filled[i] = airports[i];
                                                    }
                                                    for (int length = airports.length; length < fills.length; length++) {
                                                        filled[length] = "NULL";
                                                    }
                                                } else {
                                                    filled = airports;
                                                }
                                                if (fills != null && filled != null) {
                                                    for (int i = 0; i < filled.length; i++) {
                                                        try {
                                                            if (isNull(filled[i]) && !isNull(fills[i])) {
                                                                filled[i] = fills[i];
                                                            }
                                                        } catch (Exception e) {
                                                            // fills may have fewer entries than the airports
                                                        }
                                                    }
                                                    airportValues = "";
                                                    for (int i = 0; i < filled.length; i++) {
                                                        if (i != filled.length - 1) {
                                                            airportValues = airportValues + filled[i] + "__ARR__";
                                                        } else {
                                                            airportValues = airportValues + filled[i];
                                                        }
                                                    }
                                                }
                                                // The filled list is written back to tags and
                                                // returned.
                                                tags.put(prefix + keys, airportValues);
                                                value = airportValues;
                                            }
                                        } else if ("ifNull".equals(operation)) {
                                            if (isNull(value)) {
                                                value = formate;
                                            }
                                        } else if (operation.contains("MinVal")) {
                                            // An operation such as "parseYuanMinVal>=0" subtracts
                                            // the second amount from the first and checks the
                                            // difference against the trailing comparison.
                                            int unit = 0;
                                            if (operation.contains("parseFen")) {
                                                unit = 1;
                                            } else if (operation.contains("parseYuan")) {
                                                unit = 2;
                                            }
                                            String[] amounts = value.split(" ");
                                            String[] matchStringDataArr = getMatchStringDataArr(operation,
                                                    "^(.*?)([<>]=?|[!=]=)(.+)$");
                                            if (amounts != null && amounts.length >= 2 && matchStringDataArr != null
                                                    && matchStringDataArr.length >= 3) {
                                                value = String.valueOf(AmountOfMoneyUtils.parse(amounts[0], unit)
                                                        .subtract(AmountOfMoneyUtils.parse(amounts[1], unit)));
                                                // A failed comparison yields "nomatch", which
                                                // noMinus also treats as a failure.
                                                if (!isMatch(value, matchStringDataArr, null)) {
                                                    value = "nomatch";
                                                }
                                            } else {
                                                // A value without two space-separated amounts, or an
                                                // operation without a comparison, gives null.
                                                value = null;
                                            }
                                        } else if ("then".equals(operation)) {
                                            // The result is the other tag's value when both are
                                            // present, formate itself when only this value is
                                            // present, and this empty value otherwise.
                                            String otherValue = (String) tags.get(prefix + formate);
                                            if (!isNull(value)) {
                                                if (!isNull(otherValue)) {
                                                    formate = otherValue;
                                                }
                                            } else {
                                                formate = value;
                                            }
                                            value = formate;
                                        } else {
                                            if ("opinion".equals(operation)) {
                                                return getCondition(formate, value, null, new ArrayList<>(), null, prefix,
                                                        tags, new HashMap<>());
                                            }
                                            // periodDay builds a JSON bill period from repay date,
                                            // bill start and bill end tags named in formate, plus
                                            // the "date" tag.
                                            if ("periodDay".equals(operation)) {
                                                String billTime = null;
                                                JSONObject object = new JSONObject();
                                                String[] periodKeys = formate.split(",");
                                                String repayKey = periodKeys[0].toString();
                                                String billStartKey = periodKeys[1].toString();
                                                String billEndKey = periodKeys[2].toString();
                                                Object repayValue = tags.get(prefix + repayKey);
                                                String repayDate;
                                                if (repayValue != null) {
                                                    // Separators and "NULL" entries are removed, so a
                                                    // multi-entry field becomes one joined string.
                                                    repayDate = repayValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    repayDate = "";
                                                }
                                                Object billStartValue = tags.get(prefix + billStartKey);
                                                String billStartDate;
                                                if (billStartValue != null) {
                                                    billStartDate = billStartValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billStartDate = "";
                                                }
                                                Object billEndValue = tags.get(prefix + billEndKey);
                                                String billEndDate;
                                                if (billEndValue != null) {
                                                    billEndDate = billEndValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billEndDate = "";
                                                }
                                                Object billValue = tags.get(prefix + "date");
                                                String billDate;
                                                if (billValue != null) {
                                                    billDate = billValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billDate = "";
                                                }
                                                String repayTime = null;
                                                String billStartTime = null;
                                                String billEndTime = null;
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                                                if (repayDate.length() > 0) {
                                                    repayTime = getDataTimeLong(repayDate, msgTime, tagParams);
                                                }
                                                if (billStartDate.length() > 0) {
                                                    billStartTime = getDataTimeLong(billStartDate, msgTime, tagParams);
                                                }
                                                if (billEndDate.length() > 0) {
                                                    billEndTime = getDataTimeLong(billEndDate, msgTime, tagParams);
                                                }
                                                if (billDate.length() > 0) {
                                                    billTime = getDataTimeLong(billDate, msgTime, tagParams);
                                                }
                                                boolean monthly;
                                                // A bill date saying "每月" marks a monthly bill and
                                                // is then treated as absent.
                                                if (billDate.indexOf("每月") != -1) {
                                                    billDate = "";
                                                    monthly = true;
                                                } else {
                                                    monthly = false;
                                                }
                                                // These checks use != on strings, which compares
                                                // references, so non-literal empty strings count as
                                                // present.
                                                if ("".equals(billStartDate) && "".equals(billEndDate) && "".equals(billDate)
                                                        && repayDate != "") {
                                                    try {
                                                        Calendar instance = Calendar.getInstance();
                                                        Date repayDay = format.parse(format.format(new Long(repayTime)));
                                                        instance.setTime(repayDay);
                                                        if (monthly) {
                                                            // 6 is Calendar.DAY_OF_YEAR: with only a repay date,
                                                            // the bill ends 20 days before it for monthly bills
                                                            // and 18 otherwise.
                                                            instance.add(6, -20);
                                                        } else {
                                                            instance.add(6, -18);
                                                        }
                                                        String endDate = format.format(instance.getTime());
                                                        Date endDay = instance.getTime();
                                                        instance.setTime(endDay);
                                                        // 2 is Calendar.MONTH, so the bill starts one month
                                                        // before it ends.
                                                        instance.add(2, -1);
                                                        String startDate = format.format(instance.getTime());
                                                        Date startDay = instance.getTime();
                                                        instance.setTime(repayDay);
                                                        long repayMillis = instance.getTimeInMillis();
                                                        instance.setTime(startDay);
                                                        long startMillis = instance.getTimeInMillis();
                                                        // Interest-free days count both ends, e.g. start 1
                                                        // March and repay 10 April give 40 + 1 = 41.
                                                        String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                / 86400000L + 1L);
                                                        object.put("bill_start_date", startDate.toString());
                                                        object.put("bill_start_date_time", startMillis);
                                                        object.put("bill_end_date", endDate.toString());
                                                        object.put("bill_end_date_time", endDay.getTime());
                                                        object.put("longest_interestfree", interestFreeDays.toString());
                                                        return object.toString();
                                                    } catch (Exception e) {
                                                        // the value is returned unchanged
                                                    }
                                                } else if ("".equals(billStartDate) && "".equals(billEndDate) && billDate != "") {
                                                    Calendar instance = Calendar.getInstance();
                                                    long billMillis = new Long(billTime);
                                                    try {
                                                        if ("".equals(repayDate)) {
                                                            try {
                                                                // Formatting and re-parsing with "yyyy/MM/dd"
                                                                // truncates the time to midnight.
                                                                instance.setTime(format.parse(format.format(Long.valueOf(billMillis))));
                                                                instance.add(2, -1);
                                                                String startDate = format.format(instance.getTime());
                                                                instance.setTime(instance.getTime());
                                                                long startMillis = instance.getTimeInMillis();
                                                                try {
                                                                    object.put("bill_start_date", startDate.toString());
                                                                    object.put("bill_start_date_time", startMillis);
                                                                    object.put("bill_end_date", billDate.toString());
                                                                    object.put("bill_end_date_time", billMillis);
                                                                    // The interest-free field is null without a repay
                                                                    // date, so JSONObject leaves it out.
                                                                    object.put("longest_interestfree", null);
                                                                    return object.toString();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            instance.setTime(format.parse(format.format(Long.valueOf(billMillis))));
                                                            instance.add(2, -1);
                                                            String startDate = format.format(instance.getTime());
                                                            Date startDay = instance.getTime();
                                                            instance.setTime(format.parse(format.format(new Long(repayTime))));
                                                            long repayMillis = instance.getTimeInMillis();
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                    / 86400000L + 1L);
                                                            try {
                                                                object.put("bill_start_date", startDate.toString());
                                                                object.put("bill_start_date_time", startMillis);
                                                                object.put("bill_end_date", billDate.toString());
                                                                object.put("bill_end_date_time", billMillis);
                                                                object.put("longest_interestfree", interestFreeDays.toString());
                                                                return object.toString();
                                                            } catch (JSONException e) {
                                                                // the value is returned unchanged
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if ("".equals(billStartDate) && billEndDate != "" && repayDate != "") {
                                                    Calendar instance = Calendar.getInstance();
                                                    try {
                                                        instance.setTime(format.parse(format.format(new Long(billEndTime))));
                                                        instance.add(2, -1);
                                                        String startDate = format.format(instance.getTime());
                                                        Date startDay = instance.getTime();
                                                        instance.setTime(format.parse(format.format(new Long(repayTime))));
                                                        long repayMillis = instance.getTimeInMillis();
                                                        instance.setTime(startDay);
                                                        long startMillis = instance.getTimeInMillis();
                                                        String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                / 86400000L + 1L);
                                                        object.put("bill_start_date", startDate.toString());
                                                        object.put("bill_start_date_time", startMillis);
                                                        object.put("bill_end_date", billEndDate.toString());
                                                        object.put("bill_end_date_time", repayMillis);
                                                        object.put("longest_interestfree", interestFreeDays.toString());
                                                        return object.toString();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    if (billStartDate != "" && "".equals(billEndDate) && billDate != "") {
                                                        try {
                                                            Calendar instance = Calendar.getInstance();
                                                            Long startLong = new Long(billStartTime);
                                                            Long billLong = new Long(billTime);
                                                            Date startDay = format.parse(format.format(startLong));
                                                            Date billDay = format.parse(format.format(billLong));
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            instance.setTime(billDay);
                                                            long billMillis = instance.getTimeInMillis();
                                                            // Here the days are start minus bill date with no
                                                            // extra day added.
                                                            long days = (startMillis - billMillis) / 86400000L;
                                                            try {
                                                                object.put("bill_start_date", billStartDate.toString());
                                                                object.put("bill_start_date_time", billMillis);
                                                                object.put("bill_end_date", billDate.toString());
                                                                object.put("bill_end_date_time", startMillis);
                                                                object.put("longest_interestfree",
                                                                        String.valueOf(days).toString());
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // Returned even when building the object failed,
                                                        // which can give an empty JSON object.
                                                        return object.toString();
                                                    }
                                                    if (billStartDate != "" && billEndDate != "" && repayDate != "") {
                                                        try {
                                                            Calendar instance = Calendar.getInstance();
                                                            Long repayLong = new Long(repayTime);
                                                            Long startLong = new Long(billStartTime);
                                                            Date repayDay = format.parse(format.format(repayLong));
                                                            Date startDay = format.parse(format.format(startLong));
                                                            instance.setTime(repayDay);
                                                            long repayMillis = instance.getTimeInMillis();
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            long days = (repayMillis - startMillis) / 86400000L + 1L;
                                                            object.put("bill_start_date", billStartDate.toString());
                                                            object.put("bill_start_date_time", startMillis);
                                                            object.put("bill_end_date", billEndDate.toString());
                                                            object.put("bill_end_date_time", repayMillis);
                                                            object.put("longest_interestfree",
                                                                    String.valueOf(days).toString());
                                                            return object.toString();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            } else if ("formateJson".equals(operation)) {
                                                String[] jsonArgs = formate.split(",");
                                                String jsonKey = jsonArgs[0];
                                                // "1" splits the keys into train fields; anything
                                                // else uses the plane form.
                                                if ("1".equals(jsonArgs[1])) {
                                                    splitSpecialKeyToTrain(prefix, keys, jsonKey, tags);
                                                } else {
                                                    splitSpecialKeyToPlane(prefix, keys, jsonKey, tags);
                                                }
                                            } else if ("timeQuantum".equals(formate)) {
                                                value = timeQuantum(time.toString(), value);
                                            } else {
                                                // Any other operation falls back to title formatting
                                                // with formate as the "format" parameter.
                                                Map<String, String> titleParams = new HashMap<>();
                                                titleParams.put("format", formate);
                                                value = getTitleValue(value, keys, msgTime, titleParams);
                                            }
                                        }
                                    } else if (value.equals((String) tags.get(prefix + formate))) {
                                        if (operation.equals("!equal")) {
                                            value = "";
                                        }
                                    } else if (operation.equals("equal")) {
                                        value = "";
                                    }
                                } else {
                                    // addstart and addend hand the value and formate on to
                                    // getStartOrEndAdd.
                                    value = getStartOrEndAdd(value, formate, operation);
                                }
                            }
                        } else {
                            String[] formatParts = formate.split(",");
                            // Up to three formate parts are passed to getTimeLine; missing ones
                            // are null.
                            String[] lineArgs = new String[3];
                            for (int i = 0; i < formatParts.length; i++) {
                                lineArgs[i] = formatParts[i];
                            }
                            // deadline, noTimeOrDate and moreDeadLine use base time 0 instead of
                            // the message time.
                            long baseTime = operation.equals("deadline") || "noTimeOrDate".equals(operation)
                                    || "moreDeadLine".equals(operation) ? 0L : msgTime;
                            value = getTimeLine(keys, value, lineArgs[0], lineArgs[1], lineArgs[2], prefix, tags,
                                    baseTime, operation);
                            // "0" or exactly one day in ms marks a timeline with no usable time,
                            // so it is blanked.
                            if (value.equals("0") || value.equals("86400000")) {
                                value = "";
                            }
                        }
                    } else {
                        String formateDate = getFormateDate(value, formate, msgTime, false, false, operation);
                        // When formateField is 1 a failed format keeps the original value instead
                        // of blanking it.
                        value = !isNull(formateDate) || formateField != 1 ? formateDate : value;
                    }
                } else {
                    // longTimeValid gives "-1" when the first key's tag is empty or the value
                    // cannot be parsed as a date.
                    if ("longTimeValid".equals(formate)) {
                        if (isNull((String) tags.get(prefix + keys.split("-")[0]))) {
                            value = "-1";
                        } else {
                            // A parsed date result of -1 means the value could not be parsed.
                            if (DateTimeNormalizer.convertDateLong(value, new Date(), true, true, false, 1) != -1L) {
                                return getDataTimeLong(value, msgTime, tagParams);
                            }
                            value = "-1";
                        }
                    }
                    if (formate.equals("longTime")) {
                        return getDataTimeLong(value, msgTime, tagParams);
                    }
                    String formateDate = getFormateDate(value, formate, msgTime, true, true, operation);
                    if (!isNull(formateDate) || formateField != 1) {
                        value = formateDate;
                    }
                }
            }
        }
        // "NULL" markers are removed from the result, except when the whole value is exactly
        // "NULL".
        if (value != null && !value.equals("NULL")) {
            value = value.replaceAll("NULL", "");
        }
        return value;
    }
}
