/*
 * Scans a message for date and time expressions with one combined regex and turns each match into
 * a TimeUnit worked out on a Calendar seeded from the base date. The text is normalized first,
 * turning full-width digits and Chinese numerals into ASCII digits. parse then walks the matches
 * in order, toUnit resolves each one, and the convertDate methods pick the index-th result as
 * epoch milliseconds or a Date. All state is local to a call.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the dates and times written in a message ("2024年5月1日 09:30", "5月1日", "05-01",
 * "明天下午3点", "二〇二四年五月一日", "14:05") and turns them into moments, read against a base
 * date (usually the message time).
 *
 * The flags of parse/convert: fill marks the year, month and day the text leaves out (taken from
 * the base date) as known; strict accepts a text only when it holds nothing but dates and times;
 * preferFuture moves a date without a year (or a time without a date) that falls before the base
 * date to the next year (or day).
 */
public class DateTimeNormalizer {

    /**
     * Times of day that may come before a clock time; only some of them move the hour into the
     * afternoon in toUnit, and those starting with 明 also mean tomorrow.
     */
    private static final String PERIOD = "凌晨|清晨|早上|早晨|上午|中午|下午|傍晚|晚上|夜里|夜间|今晚|明晚|明早";

    /**
     * A match is an optional date part (year-month-day, 月日, m-d or m/d, a lone day with 日, or a
     * relative day word), then an optional weekday that is never read, an optional time-of-day
     * word and an optional clock time. Every part is optional, so the pattern also matches the
     * empty string.
     */
    private static final Pattern UNIT = Pattern.compile(
            "(?:(?<y>\\d{4})\\s*[-/.年]\\s*(?<m>\\d{1,2})\\s*[-/.月]\\s*(?<d>\\d{1,2})(?!\\d)\\s*[日号]?"
            + "|(?<m2>\\d{1,2})\\s*月\\s*(?<d2>\\d{1,2})\\s*[日号]?"
            + "|(?<!\\d)(?<m3>\\d{1,2})[-/](?<d3>\\d{1,2})(?![-/\\d])"
            + "|(?<!\\d)(?<d4>\\d{1,2})日"
            + "|(?<rel>大后天|后天|明天|明日|今天|今日|昨天|昨日|前天))?"
            + "\\s*[,，]?\\s*(?:(?:周|星期|礼拜)[一二三四五六日天1-7])?\\s*"
            + "(?<p>" + PERIOD + ")?\\s*"
            + "(?:(?<!\\d)(?<h>\\d{1,2})[:：](?<mi>\\d{2})(?:[:：](?<s>\\d{2}))?"
            + "|(?<!\\d)(?<h2>\\d{1,2})\\s*[点时]\\s*(?:(?<half>半)|(?<mi2>\\d{1,2})(?!\\d)\\s*分?)?)?");

    /**
     * The lookahead limits conversion to numerals standing directly before a date or time unit, so
     * "一些" is left untouched.
     */
    private static final Pattern CHINESE_NUMBER = Pattern.compile("([〇零一二两三四五六七八九十]+)(?=[年月日号点时分])");

    /**
     * A digit's index in this string is its value: 〇 is 0, 九 is 9.
     */
    private static final String CHINESE_DIGITS = "〇一二三四五六七八九";

    public DateTimeNormalizer() {
    }

    /**
     * The first date/time in text as a Date, or null.
     */
    public Date convertDate(String text, Date base, boolean fill, boolean strict, boolean preferFuture) {
        long time = convertDateLong(text, base, fill, strict, preferFuture);
        return time == -1 ? null : new Date(time);
    }

    /**
     * The first date/time in text read against now, or null.
     */
    public static Date convertDate(String text) {
        long time = convertDateLong(text);
        return time == -1 ? null : new Date(time);
    }

    /**
     * The first date/time in text read against now, in epoch ms; -1 when there is none.
     */
    public static long convertDateLong(String text) {
        return convertDateLong(text, new Date(), true, false, false);
    }

    public static long convertDateLong(String text, Date base, boolean fill, boolean strict, boolean preferFuture) {
        return convertDateLong(text, base, fill, strict, preferFuture, 1);
    }

    /**
     * The index-th (from 1) date/time in text in epoch ms; -1 when there is none.
     */
    public static long convertDateLong(String text, Date base, boolean fill, boolean strict, boolean preferFuture, int index) {
        TimeUnit[] units = parse(text, base, fill, strict, preferFuture);
        // index counts from 1; 0, or an index past the last match, gives -1.
        if (index < 1 || units.length < index) {
            return -1;
        }
        return units[index - 1].getTime().getTime();
    }

    /**
     * Every date/time in text, in the order written; empty when there is none.
     */
    public static TimeUnit[] parse(String text, Date base, boolean fill, boolean strict, boolean preferFuture) {
        List<TimeUnit> units = new ArrayList<TimeUnit>();
        if (text == null) {
            return new TimeUnit[0];
        }
        if (base == null) {
            base = new Date();
        }
        String normal = normalize(text);
        StringBuilder rest = new StringBuilder();
        int last = 0;
        Matcher m = UNIT.matcher(normal);
        while (m.find()) {
            // Empty matches of the all-optional pattern are skipped, and find() moves past them on
            // its own.
            if (m.end() == m.start()) {
                continue;
            }
            TimeUnit unit = toUnit(m, base, fill, preferFuture);
            // A rejected match is not counted or cut out, so its text stays in the leftover that
            // strict mode checks.
            if (unit == null) {
                continue;
            }
            units.add(unit);
            rest.append(normal, last, m.start());
            last = m.end();
        }
        rest.append(normal.substring(last));
        // Once spaces, punctuation and the range words 至 and 到 are removed, any leftover character
        // rejects the text: "5月1日至5月3日" passes, "5月1日开业" does not.
        if (strict && rest.toString().replaceAll("[\\s,，.。、:：\\-/~至到]", "").length() > 0) {
            return new TimeUnit[0];
        }
        return units.toArray(new TimeUnit[0]);
    }

    private static TimeUnit toUnit(Matcher m, Date base, boolean fill, boolean preferFuture) {
        // Each value is the first non-negative one among its alternative groups, or -1 when none
        // was matched.
        int year = number(m.group("y"));
        int month = first(number(m.group("m")), number(m.group("m2")), number(m.group("m3")));
        int day = first(number(m.group("d")), number(m.group("d2")), number(m.group("d3")), number(m.group("d4")));
        int hour = first(number(m.group("h")), number(m.group("h2")));
        int minute = first(number(m.group("mi")), number(m.group("mi2")), m.group("half") != null ? 30 : -1);
        int second = number(m.group("s"));
        String period = m.group("p");
        String relative = m.group("rel");
        // A match made only of a weekday or a time-of-day word holds no moment and is dropped.
        if (month < 0 && day < 0 && relative == null && hour < 0) {
            return null;
        }
        if (hour >= 0 && minute < 0) {
            minute = 0;
        }
        // Values out of range reject the match; hour 24 is let through to the lenient Calendar,
        // which rolls it over to the next day.
        if ((month >= 0 && (month < 1 || month > 12)) || (day >= 0 && (day < 1 || day > 31))
                || hour > 24 || minute > 59 || second > 59) {
            return null;
        }
        if (period != null && hour >= 0) {
            // Afternoon and evening words add 12 to hours before 12, so "下午3点" is 15:00. After 中午
            // only hours before 11 move, so "中午1点" is 13:00 and "中午11点" stays 11:00. "凌晨12点"
            // becomes 0:00.
            if (hour < 12 && "下午傍晚晚上夜里夜间今晚明晚".contains(period)) {
                hour += 12;
            } else if (hour < 11 && "中午".equals(period)) {
                hour += 12;
            } else if (hour == 12 && "凌晨".equals(period)) {
                hour = 0;
            }
        }
        Calendar c = Calendar.getInstance();
        c.setTime(base);
        int offset = 0;
        if (relative != null) {
            // Relative words shift the base by whole days: 大后天 +3, 后天 +2, 明天/明日 +1, 昨天/昨日 −1, 前天
            // −2, 今天/今日 0. The date alternatives exclude each other, so a relative word never
            // comes with a written month or day.
            offset = relative.startsWith("大") ? 3 : relative.startsWith("后") ? 2 : relative.startsWith("明") ? 1
                    : relative.startsWith("昨") ? -1 : relative.startsWith("前") ? -2 : 0;
        } else if (period != null && month < 0 && day < 0 && period.startsWith("明")) {
            // With no written date, 明晚 and 明早 count as tomorrow and as a relative date, which also
            // skips the preferFuture step below.
            relative = period;
            offset = 1;
        }
        c.add(Calendar.DAY_OF_MONTH, offset);
        if (year >= 0) {
            c.set(Calendar.YEAR, year);
        }
        if (month >= 0) {
            c.set(Calendar.MONTH, month - 1);
        }
        if (day >= 0) {
            c.set(Calendar.DAY_OF_MONTH, day);
        }
        // The time is always reset, to 00:00:00 when no hour is written, so a date-only match
        // means the start of that day.
        c.set(Calendar.HOUR_OF_DAY, hour >= 0 ? hour : 0);
        c.set(Calendar.MINUTE, minute >= 0 ? minute : 0);
        c.set(Calendar.SECOND, second >= 0 ? second : 0);
        c.set(Calendar.MILLISECOND, 0);
        if (preferFuture && year < 0 && relative == null) {
            // With a written month or day the comparison is against the start of the base day, so
            // a date on the base day itself is not pushed ahead; a time alone is compared with the
            // full base moment.
            Calendar start = Calendar.getInstance();
            start.setTime(base);
            if (month >= 0 || day >= 0) {
                start.set(Calendar.HOUR_OF_DAY, 0);
                start.set(Calendar.MINUTE, 0);
                start.set(Calendar.SECOND, 0);
                start.set(Calendar.MILLISECOND, 0);
            }
            if (c.before(start)) {
                // The largest written unit moves forward one step. With base 2024-05-10 10:00,
                // "5月1日" becomes 2025-05-01, "1日" becomes 2024-06-01 and "09:00" becomes
                // 2024-05-11 09:00.
                c.add(month >= 0 ? Calendar.YEAR : day >= 0 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
            }
        }
        // Year, month and day are reported when written, or when the date is relative or fill is
        // set, and are -1 otherwise; hour and minute are reported only when an hour was written.
        boolean dated = relative != null || fill;
        return new TimeUnit(c.getTime(),
                year >= 0 || dated ? c.get(Calendar.YEAR) : -1,
                month >= 0 || dated ? c.get(Calendar.MONTH) + 1 : -1,
                day >= 0 || dated ? c.get(Calendar.DAY_OF_MONTH) : -1,
                hour >= 0 ? c.get(Calendar.HOUR_OF_DAY) : -1,
                hour >= 0 ? c.get(Calendar.MINUTE) : -1,
                second >= 0 ? second : -1);
    }

    /**
     * Full-width digits and colons to ASCII; Chinese numbers before 年月日号点时分 to digits
     * ("二〇二四年" → "2024年", "十二月" → "12月", "三点" → "3点").
     */
    private static String normalize(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            sb.append(ch >= '０' && ch <= '９' ? (char) (ch - '０' + '0') : ch);
        }
        Matcher m = CHINESE_NUMBER.matcher(sb.toString());
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String cn = m.group(1).replace('零', '〇').replace('两', '二');
            // The character after the numeral decides how it is read; with no region set,
            // regionEnd is the text length.
            int next = m.end() < m.regionEnd() ? sb.charAt(m.end()) : ' ';
            String value;
            int ten = cn.indexOf('十');
            // Before 年, or when there is no 十, the digits are read one by one: "二〇二四年" gives 2024
            // and "三点" gives 3.
            if (next == '年' || ten < 0) {
                StringBuilder digits = new StringBuilder();
                for (char ch : cn.toCharArray()) {
                    digits.append(ch == '十' ? 1 : CHINESE_DIGITS.indexOf(ch));
                }
                value = digits.toString();
            } else {
                // With 十 the value is tens×10+ones: "十二" gives 1×10+2 = 12, "二十" gives 2×10+0 =
                // 20.
                int tens = ten == 0 ? 1 : CHINESE_DIGITS.indexOf(cn.charAt(ten - 1));
                int ones = ten == cn.length() - 1 ? 0 : CHINESE_DIGITS.indexOf(cn.charAt(ten + 1));
                value = String.valueOf(tens * 10 + ones);
            }
            m.appendReplacement(out, value);
        }
        m.appendTail(out);
        return out.toString();
    }

    private static int number(String value) {
        return value == null ? -1 : Integer.parseInt(value);
    }

    private static int first(int... values) {
        for (int value : values) {
            if (value >= 0) {
                return value;
            }
        }
        return -1;
    }
}
