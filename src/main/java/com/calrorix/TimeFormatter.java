/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, so no formatter is shared
 * across threads.
 */
package com.calrorix;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a time in milliseconds with a SimpleDateFormat pattern, in the device's time zone.
 */
public class TimeFormatter {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
