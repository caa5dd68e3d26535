/*
 * Builds three lookup maps from fixed tables, each once, lazily and under the class lock, and
 * hands every caller the same built instance; the scene action lookup always returns null. Place
 * parsing reads the airport and city maps together: an airport name gives its city, and a city
 * gives its country.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables of ParseSimpleBubbleUtil: airport → city, country name → country code, city →
 * country; and the scene action rules.
 */
public class ParseSimpleBubbleUtilData {

    /**
     * Each row is {airport name, city}; one city may have several airports, and this table also
     * seeds the 中国 default of getCityCountryMap.
     */
    private static final String[][] AIRPORTS = {
            {"首都", "北京"}, {"大兴", "北京"}, {"南苑", "北京"}, {"浦东", "上海"}, {"虹桥", "上海"},
            {"白云", "广州"}, {"宝安", "深圳"}, {"双流", "成都"}, {"天府", "成都"}, {"萧山", "杭州"},
            {"咸阳", "西安"}, {"江北", "重庆"}, {"长水", "昆明"}, {"禄口", "南京"}, {"天河", "武汉"},
            {"黄花", "长沙"}, {"高崎", "厦门"}, {"美兰", "海口"}, {"凤凰", "三亚"}, {"流亭", "青岛"},
            {"胶东", "青岛"}, {"滨海", "天津"}, {"桃仙", "沈阳"}, {"周水子", "大连"}, {"太平", "哈尔滨"},
            {"龙洞堡", "贵阳"}, {"遥墙", "济南"}, {"新郑", "郑州"}, {"地窝堡", "乌鲁木齐"}, {"长乐", "福州"},
            {"两江", "桂林"}, {"吴圩", "南宁"}, {"中川", "兰州"}, {"龙嘉", "长春"}, {"昌北", "南昌"},
            {"新桥", "合肥"}, {"武宿", "太原"}, {"正定", "石家庄"}, {"白塔", "呼和浩特"}, {"贡嘎", "拉萨"},
            {"栎社", "宁波"}, {"硕放", "无锡"}, {"赤鱲角", "香港"}, {"桃园", "台北"}, {"成田", "东京"},
            {"羽田", "东京"}, {"仁川", "首尔"}, {"樟宜", "新加坡"}, {"素万那普", "曼谷"}};

    private static final String[][] COUNTRIES = {
            {"中国", "CN"}, {"日本", "JP"}, {"韩国", "KR"}, {"新加坡", "SG"}, {"泰国", "TH"},
            {"马来西亚", "MY"}, {"美国", "US"}, {"英国", "GB"}, {"法国", "FR"}, {"德国", "DE"},
            {"澳大利亚", "AU"}, {"加拿大", "CA"}, {"印度", "IN"}, {"俄罗斯", "RU"}};

    /**
     * Each row is {city, country name}; every country name here is also a key of COUNTRIES.
     */
    private static final String[][] FOREIGN_CITIES = {
            {"东京", "日本"}, {"大阪", "日本"}, {"首尔", "韩国"}, {"新加坡", "新加坡"}, {"曼谷", "泰国"},
            {"吉隆坡", "马来西亚"}, {"纽约", "美国"}, {"洛杉矶", "美国"}, {"伦敦", "英国"}, {"巴黎", "法国"},
            {"法兰克福", "德国"}, {"悉尼", "澳大利亚"}, {"温哥华", "加拿大"}, {"莫斯科", "俄罗斯"}};

    /**
     * Caches filled on first use by the getters below; null means not built yet.
     */
    private static Map<String, String> airportCityMap;
    private static Map<String, String> countryByCode;
    private static Map<String, String> cityCountryMap;

    /**
     * Airport name without "(国际)机场", alone or after its city ("虹桥", "上海虹桥") → city.
     */
    public static synchronized Map<String, String> getAirportCityMap() {
        if (airportCityMap == null) {
            airportCityMap = new HashMap<String, String>();
            for (String[] airport : AIRPORTS) {
                airportCityMap.put(airport[0], airport[1]);
                // Two keys per row: "浦东" and "上海浦东" both map to 上海.
                airportCityMap.put(airport[1] + airport[0], airport[1]);
            }
        }
        // The cached map itself is returned, so changes one caller makes are seen by all later
        // callers.
        return airportCityMap;
    }

    /**
     * Country name → country code.
     */
    public static synchronized Map<String, String> getCountryByCode() {
        if (countryByCode == null) {
            // Keys are country names and values are codes, e.g. 日本 → JP.
            countryByCode = new HashMap<String, String>();
            for (String[] country : COUNTRIES) {
                countryByCode.put(country[0], country[1]);
            }
        }
        return countryByCode;
    }

    /**
     * City → country; every airport city of the airport table not listed abroad is in China.
     */
    public static synchronized Map<String, String> getCityCountryMap() {
        if (cityCountryMap == null) {
            cityCountryMap = new HashMap<String, String>();
            for (String[] airport : AIRPORTS) {
                cityCountryMap.put(airport[1], "中国");
            }
            // This loop runs second, so foreign entries win for cities in both tables: 东京 and 新加坡
            // end up with 日本 and 新加坡 instead of 中国.
            for (String[] city : FOREIGN_CITIES) {
                cityCountryMap.put(city[0], city[1]);
            }
        }
        return cityCountryMap;
    }

    /**
     * The action rule of a scene: {action JSON array, the required fields}. The scene action rules
     * are data the SDK's server delivers and none is shipped with the plug-ins, so no scene has
     * one and the result is null (no buttons).
     */
    public static String[] callAction(String code, Map<String, Object> fields, Map<String, String> business) {
        // Callers must handle null here.
        return null;
    }
}
