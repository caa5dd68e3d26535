/*
 * Holds one date/time result from DateTimeNormalizer: the resolved Date, plus the separate fields
 * the text actually named, which toString writes back with Chinese unit characters.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.Date;

/**
 * One date/time found by DateTimeNormalizer: the moment it names and which of its fields are known
 * (-1 = not known).
 */
public class TimeUnit {

    /**
     * These fields are package-private so DateTimeNormalizer can fill them; each is -1 when the
     * text did not give it.
     */
    final int year;
    final int month;
    final int day;
    final int hour;
    final int minute;
    final int second;
    private final Date time;

    TimeUnit(Date time, int year, int month, int day, int hour, int minute, int second) {
        this.time = time;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public Date getTime() {
        return time;
    }

    /**
     * The known fields, e.g. "2024年5月1日9时30分"; a date without its time gives "2024年5月1日".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        append(sb, year, "年");
        append(sb, month, "月");
        append(sb, day, "日");
        append(sb, hour, "时");
        append(sb, minute, "分");
        append(sb, second, "秒");
        return sb.toString();
    }

    /**
     * A negative value, the -1 of an unknown field, writes nothing, so only known fields appear in
     * the string.
     */
    private static void append(StringBuilder sb, int value, String unit) {
        if (value >= 0) {
            sb.append(value).append(unit);
        }
    }
}
