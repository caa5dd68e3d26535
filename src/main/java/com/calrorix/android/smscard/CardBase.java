/*
 * Keeps a card's fields as two ordered label-to-value maps, the subtitle and the data, along with
 * its formatted type, sign and an optional fixed time. Lookups by label go through find, which
 * checks the data before the subtitle. getTimeStamp scans both maps for time labels and parses
 * them with TIME_PATTERN, through protected hooks that subclasses override to rewrite values or
 * demote fields. toJSON and fromJSON carry the card inside SmsEntity's JSON, and fromJSON lets
 * CardbaseFactory choose the subclass from the formatted type.
 */
package com.calrorix.android.smscard;

import com.calrorix.android.utils.TedSDKLog;

import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A card parsed from one SMS: its formatted type, its time, the subtitle (the field shown as the
 * card's headline) and the other labelled fields (data), both in message order. Subclasses look
 * their fields up by label with find.
 */
public class CardBase {

    private static final String TAG = CardBase.class.getSimpleName();

    /** JSON names written by toJSON and read by fromJSON. */
    public static final String KEY_FORMATTED_TYPE = "formattedType";
    public static final String KEY_TIME_STAMP = "timeStamp";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_SUB_TITLE = "subTitle";
    public static final String KEY_DATA = "data";

    /**
     * A date, with or without a year, and an optional time of day: "2024年3月5日 08:00",
     * "2024-03-05 08:00", "3月5日 14点20分", "3月5日".
     */
    private static final Pattern TIME_PATTERN = Pattern.compile(
            "(?:(\\d{4})[年\\-/.])?(\\d{1,2})[月\\-/.](\\d{1,2})[日号]?(?:\\s*(\\d{1,2})[:：点时](?:(\\d{1,2})分?)?)?");

    /**
     * Live map: getData returns it, so callers such as CardBaseUtils.formatDataForSign edit the
     * card in place.
     */
    protected Map<String, String> data = new LinkedHashMap<String, String>();

    /**
     * Can be set to null through setSubTitle, which is why every read checks for null.
     */
    protected Map<String, String> mSubTitle = new LinkedHashMap<String, String>();

    private String formattedType;

    /** -1 while unset; getTimeStamp() then takes the time from the data. */
    private long timeStamp = -1;

    private String sign;

    public CardBase() {
    }

    /**
     * The field with this label, from the data or the subtitle, or null when the card has none.
     */
    public DataEntry find(String key) {
        String value;
        // The data is checked first, so a label present in both maps yields the data value. The
        // result is a new DataEntry holding a copy of the String, so changing it does not change
        // the card.
        if (data.containsKey(key)) {
            value = data.get(key);
        } else if (mSubTitle != null && mSubTitle.containsKey(key)) {
            value = mSubTitle.get(key);
        } else {
            return null;
        }
        DataEntry entry = new DataEntry();
        entry.setKey(key);
        entry.setValue(value);
        return entry;
    }

    /**
     * The field under the first of these labels the card has.
     */
    public DataEntry find(String[] keys) {
        for (String key : keys) {
            DataEntry entry = find(key);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The first field whose label is one of the prefixes followed by one of the keys ("第二程" +
     * "车次"). Null prefixes look the keys up alone.
     */
    public DataEntry getEntryFromCombineKey(String[] prefixes, String[] keys) {
        if (prefixes == null) {
            // With null prefixes, the keys are looked up alone, in the order given.
            return find(keys);
        }
        // Prefixes form the outer loop, so every key is tried with the first prefix before any key
        // is tried with the second. For prefixes {"第一程", "第二程"} and keys {"车次", "航班"}, 第一程航班 wins
        // over 第二程车次.
        for (String prefix : prefixes) {
            for (String key : keys) {
                DataEntry entry = find(prefix + key);
                if (entry != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    public String getFormattedType() {
        return formattedType;
    }

    public void setFormattedType(String formattedType) {
        this.formattedType = formattedType;
    }

    /** The main level of the formatted type: 6 train, 7 plane, 9 hotel, 3 film, 11 coupon … */
    public int getCardBaseType() {
        return CardBaseUtils.getMainLevelType(formattedType);
    }

    /** The detail level of the formatted type, e.g. 62 for a train refund. */
    public int getDetailType() {
        return CardBaseUtils.getLevelType(formattedType, 2);
    }

    /**
     * The card's time in milliseconds. Unless it was set, it is the first time field (a label with
     * 时间 or 日期) that parses, taking the fields isPriorityTimeString keeps first; -1 if none.
     */
    public long getTimeStamp() {
        // A set time, including one read back by fromJSON, wins over the fields; only -1 counts as
        // unset.
        if (timeStamp != -1) {
            return timeStamp;
        }
        long laterTime = -1;
        // getAllData lists subtitle labels first, so a time in the subtitle is met first. Any
        // label containing 时间 or 日期 counts, such as 出发时间 or 入住日期.
        for (Map.Entry<String, String> entry : getAllData().entrySet()) {
            String key = entry.getKey();
            if (!key.contains("时间") && !key.contains("日期")) {
                continue;
            }
            long time = getTimeStamp(getNormalizedDateString(key, entry.getValue()));
            if (time == -1) {
                continue;
            }
            // With the default hook every parsing field is a priority field, so the first one is
            // returned. If a subclass returned false for a label such as 订票时间, that time would
            // become a fallback, used only when no priority field parses.
            if (isPriorityTimeString(key)) {
                return time;
            }
            // Only the first non-priority time is kept; later ones are ignored.
            if (laterTime == -1) {
                laterTime = time;
            }
        }
        // -1 when no time field parses.
        return laterTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Parses a date with an optional time of day (see TIME_PATTERN); a date without a year is in
     * the current year. Returns -1 when the text holds no valid date.
     */
    protected long getTimeStamp(String value) {
        if (value == null) {
            return -1;
        }
        // find takes the first date anywhere in the text, skipping leading words. For "出发 3月5日
        // 14点20分", group 2 is 3, group 3 is 5, group 4 is 14 and group 5 is 20.
        Matcher matcher = TIME_PATTERN.matcher(value);
        if (!matcher.find()) {
            return -1;
        }
        // Starts from the current moment in the default time zone, so a date without a year keeps
        // the current year; every other field is overwritten below.
        Calendar calendar = Calendar.getInstance();
        // Strict mode makes getTimeInMillis throw for impossible values such as 2月30日 or hour 25,
        // and the catch turns that into -1.
        calendar.setLenient(false);
        if (matcher.group(1) != null) {
            calendar.set(Calendar.YEAR, Integer.parseInt(matcher.group(1)));
        }
        // Calendar months are 0-based, so 3月 is stored as 2.
        calendar.set(Calendar.MONTH, Integer.parseInt(matcher.group(2)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(3)));
        // A missing hour or minute becomes 0, so "3月5日" gives midnight on 5 March and "3月5日 14点"
        // gives 14:00.
        calendar.set(Calendar.HOUR_OF_DAY, matcher.group(4) != null ? Integer.parseInt(matcher.group(4)) : 0);
        calendar.set(Calendar.MINUTE, matcher.group(5) != null ? Integer.parseInt(matcher.group(5)) : 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        try {
            return calendar.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    /** Lets a card rewrite a time value into a form getTimeStamp(String) reads. */
    protected String getNormalizedDateString(String key, String value) {
        return value;
    }

    /** Lets a card put a time field behind the others when choosing the card's time. */
    protected boolean isPriorityTimeString(String key) {
        return true;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * putAll replaces the value of a label that is already present but keeps that label in its
     * original position.
     */
    public void addData(Map<String, String> map) {
        data.putAll(map);
    }

    /** The subtitle followed by the data. */
    public Map<String, String> getAllData() {
        // A new map on each call. When both maps hold a label, the data value replaces the
        // subtitle's, but the label stays where the subtitle placed it.
        Map<String, String> allData = new LinkedHashMap<String, String>();
        if (mSubTitle != null) {
            allData.putAll(mSubTitle);
        }
        allData.putAll(data);
        return allData;
    }

    public Map<String, String> getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(Map<String, String> subTitle) {
        mSubTitle = subTitle;
    }

    /** Lets a card add the fields it can work out from the others. */
    public void fillMissingFiledIfNeed() {
    }

    /**
     * The card as a JSON object: formattedType, timeStamp, sign, subTitle and data (objects of
     * label to value, in order). Cards with several legs add their leg list.
     */
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_FORMATTED_TYPE, formattedType);
            // Writes the field itself, so an unset time goes out as -1 rather than the time
            // getTimeStamp would work out from the fields.
            json.put(KEY_TIME_STAMP, timeStamp);
            json.put(KEY_SIGN, sign);
            if (mSubTitle != null) {
                // A null subtitle is left out; fromJSON then reads an empty map rather than null.
                json.put(KEY_SUB_TITLE, new JSONObject(mSubTitle));
            }
            json.put(KEY_DATA, new JSONObject(data));
        } catch (JSONException e) {
            TedSDKLog.e(TAG, e.getMessage());
        }
        return json.toString();
    }

    /**
     * Rebuilds a card that toJSON wrote: CardbaseFactory picks the class from the formatted type,
     * and train and plane cards take back their leg lists.
     */
    public static CardBase fromJSON(JSONObject json) {
        String formattedType = json.optString(KEY_FORMATTED_TYPE, null);
        // The class is chosen from the type string alone, so a card comes back as the right
        // subclass only if its formatted type was written.
        CardBase cardBase = CardbaseFactory.creator(formattedType);
        cardBase.setFormattedType(formattedType);
        // A missing timeStamp defaults to -1, which keeps the time unset.
        cardBase.setTimeStamp(json.optLong(KEY_TIME_STAMP, -1));
        cardBase.setSign(json.optString(KEY_SIGN, null));
        // toMap returns an empty map for an absent object, so a rebuilt card never has a null
        // subtitle.
        cardBase.setSubTitle(toMap(json.optJSONObject(KEY_SUB_TITLE)));
        cardBase.addData(toMap(json.optJSONObject(KEY_DATA)));
        // Train and plane cards read their leg lists from the whole card object, not from the data
        // map.
        if (cardBase instanceof CardTrain_CH) {
            ((CardTrain_CH) cardBase).setTrainInfoList(json);
        } else if (cardBase instanceof CardPlaneTicket_CH) {
            ((CardPlaneTicket_CH) cardBase).setPlaneInfoList(json);
        }
        return cardBase;
    }

    private static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A JSON null stays null; numbers and booleans come back as their text, because
                // the maps hold strings.
                map.put(key, json.isNull(key) ? null : json.optString(key));
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return "CardBase{formattedType=" + formattedType + ", timeStamp=" + timeStamp + ", subTitle=" + mSubTitle
                + ", data=" + data + "}\n";
    }
}
