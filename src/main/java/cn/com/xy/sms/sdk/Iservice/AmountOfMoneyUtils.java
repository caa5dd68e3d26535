/*
 * Finds the first, possibly negative, number in a text and, for units 1 and 2, converts it by the
 * Chinese money word that follows it.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an amount of money from text such as "¥1,280.50", "12.5元" or "350分".
 */
public class AmountOfMoneyUtils {

    private static final Pattern AMOUNT = Pattern.compile("(-?\\d[\\d,]*(?:\\.\\d+)?)\\s*(万元|万|元|角|分)?");

    /**
     * The amount in the given unit: 1 fen, 2 yuan (any other unit: the number as written). A text
     * without a unit word is in yuan. Throws NumberFormatException when the text holds no number.
     */
    public static BigDecimal parse(String value, int unit) {
        Matcher m = AMOUNT.matcher(value == null ? "" : value);
        if (!m.find()) {
            throw new NumberFormatException("no amount in " + value);
        }
        BigDecimal amount = new BigDecimal(m.group(1).replace(",", ""));
        // Any other unit skips the conversion and ignores the money word.
        if (unit != 1 && unit != 2) {
            return amount;
        }
        String word = m.group(2);
        // the amount in fen first
        if (word == null || "元".equals(word)) {
            amount = amount.multiply(BigDecimal.valueOf(100));
        } else if (word.startsWith("万")) {
            amount = amount.multiply(BigDecimal.valueOf(1000000));
        } else if ("角".equals(word)) {
            amount = amount.multiply(BigDecimal.TEN);
        }
        // Dividing by 100 is always exact, so no rounding mode is needed; 1250 strips to 1.25E+3
        // and the scale reset turns it back into 1250.
        amount = (unit == 1 ? amount : amount.divide(BigDecimal.valueOf(100))).stripTrailingZeros();
        return amount.scale() < 0 ? amount.setScale(0) : amount;
    }
}
