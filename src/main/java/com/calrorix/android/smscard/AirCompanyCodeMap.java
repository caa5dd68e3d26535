/*
 * Looks up an airline's Chinese name from the first two characters of a flight number. The table
 * is filled once in the static initialiser and only read after that.
 */
package com.calrorix.android.smscard;

import java.util.HashMap;
import java.util.Map;

/**
 * Airline names by the two-character airline code that starts a flight number ("CA1501" is Air
 * China).
 */
public class AirCompanyCodeMap {

    /**
     * Keys are upper-case two-character codes; lookups upper-case their input to match.
     */
    private static final Map<String, String> CODE_MAP = new HashMap<String, String>();

    static {
        CODE_MAP.put("CA", "中国国际航空");
        CODE_MAP.put("MU", "东方航空");
        CODE_MAP.put("CZ", "南方航空");
        CODE_MAP.put("HU", "海南航空");
        CODE_MAP.put("3U", "四川航空");
        CODE_MAP.put("ZH", "深圳航空");
        CODE_MAP.put("MF", "厦门航空");
        CODE_MAP.put("FM", "上海航空");
        CODE_MAP.put("SC", "山东航空");
        CODE_MAP.put("9C", "春秋航空");
        CODE_MAP.put("HO", "吉祥航空");
        CODE_MAP.put("KN", "中国联合航空");
        CODE_MAP.put("JD", "首都航空");
        CODE_MAP.put("GS", "天津航空");
        CODE_MAP.put("8L", "祥鹏航空");
        CODE_MAP.put("PN", "西部航空");
        CODE_MAP.put("EU", "成都航空");
        CODE_MAP.put("G5", "华夏航空");
        CODE_MAP.put("KY", "昆明航空");
        CODE_MAP.put("TV", "西藏航空");
        CODE_MAP.put("GJ", "长龙航空");
        CODE_MAP.put("BK", "奥凯航空");
        CODE_MAP.put("QW", "青岛航空");
        CODE_MAP.put("DZ", "东海航空");
        CODE_MAP.put("NS", "河北航空");
    }

    /**
     * Returns the airline of the flight number, or null when its code is not in the map.
     */
    public static String getCompanyNameByFlightNo(String flightNo) {
        // flightNo must not be null, since trim is called on it. Trimming and upper-casing let "
        // mu5101" find MU.
        String no = flightNo.trim().toUpperCase();
        // A code needs two characters; "C" alone gives null instead of failing in substring.
        if (no.length() < 2) {
            return null;
        }
        // Only the prefix is checked, not the digits: "3U8881" gives 四川航空, while "XX123" gives
        // null.
        return CODE_MAP.get(no.substring(0, 2));
    }
}
