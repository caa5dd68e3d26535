/*
 * Finds the first date or time in a message with DateTimeNormalizer and writes it out in a pattern
 * the caller chooses.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns a date written in a message into a fixed format.
 */
public class ServiceMappingUtils {

    /**
     * The first date/time in text, read against baseTime (epoch ms), in the given
     * SimpleDateFormat pattern; null when the text holds none.
     */
    public static String parseTimeToStr(String text, long baseTime, String pattern) {
        TimeUnit[] units = DateTimeNormalizer.parse(text, new Date(baseTime), true, false, false);
        if (units.length == 0) {
            return null;
        }
        // A new SimpleDateFormat on each call means no formatter is shared between threads; it
        // formats in the device's default time zone and locale.
        return new SimpleDateFormat(pattern).format(units[0].getTime());
    }
}
