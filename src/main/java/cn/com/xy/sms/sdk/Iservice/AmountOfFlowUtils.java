/*
 * Finds the first number in a text, takes its unit from a letter after it or from the caller, and
 * converts it to megabytes with BigDecimal.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an amount of mobile data from text such as "1.5", "1.5G" or "300MB".
 */
public class AmountOfFlowUtils {

    private static final Pattern FLOW = Pattern.compile("(\\d[\\d,]*(?:\\.\\d+)?)\\s*([BbKkMmGg])?");

    /**
     * The amount in MB. unit is the unit of a number written without one: 1 B, 2 K, 3 M, 4 G.
     * Returns null when the text holds no number.
     */
    public static BigDecimal parse(String value, int unit) {
        Matcher m = FLOW.matcher(value == null ? "" : value);
        if (!m.find()) {
            return null;
        }
        BigDecimal amount = new BigDecimal(m.group(1).replace(",", ""));
        if (m.group(2) != null) {
            // A unit letter overrides the caller's unit by its position in "bkmg": b gives 1, k 2,
            // m 3, g 4.
            unit = "bkmg".indexOf(m.group(2).toLowerCase()) + 1;
        }
        // 1024 per step, from the given unit to M
        BigDecimal step = BigDecimal.valueOf(1024);
        // Below M each step divides by 1024 at six decimals and above M it multiplies, e.g. "300"
        // with unit 2 gives 300/1024 = 0.292969.
        for (int u = unit; u < 3; u++) {
            amount = amount.divide(step, 6, RoundingMode.HALF_UP);
        }
        for (int u = unit; u > 3; u--) {
            amount = amount.multiply(step);
        }
        amount = amount.stripTrailingZeros();
        // A negative scale after stripping, e.g. "1000" with unit 3 becoming 1E+3, is reset to 0
        // so the value prints as a plain integer.
        return amount.scale() < 0 ? amount.setScale(0) : amount;
    }
}
