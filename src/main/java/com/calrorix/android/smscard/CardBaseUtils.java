/*
 * Reads the levels of a card's formatted type, and tidies list-valued fields so later steps can
 * split them.
 */
package com.calrorix.android.smscard;

import java.util.Map;

public class CardBaseUtils {

    /**
     * A card's formatted type is four two-digit hex levels, e.g. "06FF3EFF": main level type (06,
     * train), sub type, detail type (3E = 62, a refund) and a last level; FF marks an unset level.
     * Returns 0 for a missing or malformed level.
     */
    public static int getMainLevelType(String type) {
        return getLevelType(type, 0);
    }

    static int getLevelType(String type, int level) {
        // Level n is characters 2n and 2n+1, so level 2 needs at least six characters; for "06FF",
        // level 2 gives 0.
        if (type == null || type.length() < level * 2 + 2) {
            return 0;
        }
        try {
            // Parsed as hex: "3E" is 62, and an unset "FF" level gives 255, not 0.
            return Integer.parseInt(type.substring(level * 2, level * 2 + 2), 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Passenger and seat values list several items. The separators messages use between them
     * (、，,；; and runs of blanks) become one space, the separator later steps split on. The entry
     * is rewritten only when it is one of data's own entries.
     */
    public static void formatDataForSign(DataEntry entry, Map<String, String> data) {
        // An entry found only in the subtitle fails the containsKey check and is left unchanged.
        if (entry == null || entry.getValue() == null || !data.containsKey(entry.getKey())) {
            return;
        }
        // Trimming first means no leading or trailing space is produced: " 张三、李四, 王五" becomes "张三
        // 李四 王五".
        data.put(entry.getKey(), entry.getValue().trim().replaceAll("[、，,；;\\s]+", " "));
    }
}
