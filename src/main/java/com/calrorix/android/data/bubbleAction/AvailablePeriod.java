/*
 * Date window in which a bubble is valid. from() builds it from a "start-end" text, and
 * isExpired() checks it against the current clock. The original text is kept and returned by
 * toString.
 */
package com.calrorix.android.data.bubbleAction;

import android.text.TextUtils;

import com.calrorix.android.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 气泡可用时间段
 **/
public class AvailablePeriod {
    private static final String TAG = AvailablePeriod.class.getSimpleName();

    private long startDate;
    private long endDate;
    private String strValue;

    /**
     *  描述：判断气泡是否是过期状态
     */
    public boolean isExpired() {
        long now = System.currentTimeMillis();
        // Also counts as expired before the window opens. When now equals startDate, the window
        // already counts as expired.
        return (this.startDate >= now) || (now > this.endDate);
    }

    public String toString() {
        return this.strValue;
    }

    /**
     *  描述：从字符串中生成日期
     */
    public static AvailablePeriod from(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return null;
        }
        // Expects "start-end" like "2020.01.05-2020.01.10"; a string with no "-" returns null.
        String[] arrayOfString = paramString.split("-");
        if (arrayOfString.length < 2) {
            return null;
        }
        // Only the first two parts of the split are used. A part that does not match yyyy.MM.dd is
        // logged and yields null.
        try {
            long l1 = parse(arrayOfString[0]);
            // One day in milliseconds is added so the whole end day counts. Dates parse to
            // midnight in the default time zone, so the window ends at the midnight after the end
            // date.
            long l2 = parse(arrayOfString[1]) + 86400000L;
            AvailablePeriod localAvailablePeriod = new AvailablePeriod();
            localAvailablePeriod.strValue = paramString;
            localAvailablePeriod.startDate = l1;
            localAvailablePeriod.endDate = l2;
            return localAvailablePeriod;
        } catch (ParseException localParseException) {
            Logger.e(TAG, "Parse date from string to long failed. e: " + localParseException);
        }
        return null;
    }

    private static long parse(String paramString) throws ParseException {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).parse(paramString)
                .getTime();
    }
}
