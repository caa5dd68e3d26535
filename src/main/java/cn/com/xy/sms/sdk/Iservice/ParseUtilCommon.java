/*
 * Shared helpers for the SMS parser plug-ins: keyword and flag gates that decide whether a handler
 * runs, a check that keeps a handler from rebuilding the scene a previous parse gave, and the
 * template engine cm, which turns one regex match into a result map. cm reads its arguments by
 * position and collects each capturing group under its field key. It then shapes special keys
 * (airplane places, train seats), applies defaults, fixed, replaced and channel fields, and
 * finally stamps the scene id and label. toReplays, entries and replaceField all read the same two
 * value forms: one "__ARR__"-joined String or a String[].
 */
package cn.com.xy.sms.sdk.Iservice;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers shared by the parser plug-ins (PU05, PU08, PU15, the Taobao parsers and
 * ParseSimpleBubbleUtil): the keyword gates, the scene break, the result check and cm, the
 * template engine.
 *
 * The templates are rule data: "templates.txt" beside this class on the class path holds one
 * "templateId=regex" line per template ("#" starts a comment line). The regex is searched in the
 * message; its capturing groups fill cm's ordered field keys, group 1 the first key, group 2 the
 * second, and so on. A template id with no line in the file matches nothing.
 */
public class ParseUtilCommon {

    /**
     * getTemplate prints the stack trace of a template-loading exception only when this is true.
     */
    public static boolean debug = false;

    private static final String SPLIT = "__ARR__";
    /**
     * Placeholder that holds a missing value's slot, so the n-th value of one key still lines up
     * with the n-th value of another.
     */
    private static final String NULL = "NULL";
    private static final String NULL_PLACE = "NULL;NULL;NULL;";

    /**
     * Template id → compiled regex, built by getTemplate on first use and guarded by the class
     * lock.
     */
    private static Map<String, Pattern> templates;

    /**
     * The template engine. Arguments, in order: message text, ordered field keys, scene id,
     * template id, source tag, the caller's extend map, key prefix, values for fields the template
     * leaves empty (Map), the host's params, the split key, the label, the append values
     * ({suffix, "airplane" | "train_seat"} for "_complex" keys), the fixed fields
     * ({"append_" + key, "a;b;…"} text added to each occurrence of key, or {key, value}), the
     * replaced fields ({suffix, "format$<tail=X>"} or {suffix, otherSuffix}) and the channel pair
     * {key, value}.
     *
     * A key starting with "*" is an optional repeat; a key ending in "#" continues the previous
     * value of the same key. Repeated values of a key are joined with "__ARR__"; a missing
     * non-optional value keeps its place as "NULL". Returns null when the template is unknown,
     * does not match, or fills no field.
     */
    public static Map<String, Object> cm(Object... data) throws Exception {
        // arg yields null for a missing argument or one of another type, so a wrong type counts as
        // absent instead of failing.
        String text = arg(data, 0, String.class);
        String[] keys = arg(data, 1, String[].class);
        String sceneId = arg(data, 2, String.class);
        Pattern template = getTemplate(arg(data, 3, String.class));
        if (text == null || keys == null || template == null) {
            return null;
        }
        Matcher matcher = template.matcher(text);
        // Only the first match in the text is used.
        if (!matcher.find()) {
            return null;
        }
        // The prefix is never added to template keys; it only qualifies the names of the fixed and
        // replaced fields below.
        String prefix = arg(data, 6, String.class);
        if (prefix == null) {
            prefix = "";
        }
        String[][] appendValues = arg(data, 11, String[][].class);
        String[][] fixFields = arg(data, 12, String[][].class);

        // Collects each key's values in order; each occurrence of a key counts for its append text.
        Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
        Map<String, Integer> occurrences = new HashMap<String, Integer>();
        boolean filled = false;
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            boolean optional = key.startsWith("*");
            boolean continued = key.endsWith("#");
            key = key.replace("*", "").replace("#", "");
            // Every position of a key counts as an occurrence, empty ones included, so the k-th
            // part of an append text belongs to the k-th position of that key. For example, keys
            // {"seat","seat"} with {"append_seat","号;NULL"} turn "5" and "6" into "5号" and "6".
            Integer seen = occurrences.get(key);
            int occurrence = seen == null ? 0 : seen;
            occurrences.put(key, occurrence + 1);
            // Group i+1 fills keys[i]; keys past the template's last group get no value.
            String value = i < matcher.groupCount() ? matcher.group(i + 1) : null;
            value = value == null ? null : value.trim();
            List<String> list = values.get(key);
            if (list == null) {
                list = new ArrayList<String>();
                values.put(key, list);
            }
            if (isNull(value)) {
                // Optional and continuing keys leave no placeholder, so they never shift the
                // positions of the other keys.
                if (!optional && !continued) {
                    list.add(NULL);
                }
                continue;
            }
            filled = true;
            value = value + appendText(fixFields, key, occurrence);
            // A continuing value joins the previous one with a space, or replaces it when that was
            // a placeholder; with no previous value it starts a new entry.
            if (continued && !list.isEmpty()) {
                String last = list.get(list.size() - 1);
                list.set(list.size() - 1, NULL.equals(last) ? value : last + " " + value);
            } else {
                list.add(value);
            }
        }
        // A match whose groups are all empty yields null, not an empty map.
        if (!filled) {
            return null;
        }

        Map<String, Object> result = new HashMap<String, Object>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            String key = entry.getKey();
            List<String> list = entry.getValue();
            // Keys whose every value is a placeholder are left out of the result.
            if (!hasValue(list)) {
                continue;
            }
            String kind = key.endsWith("_complex") ? complexKind(appendValues, key) : null;
            // An airplane key becomes a String[] of "city;airport;terminal;" entries, one per
            // value, with placeholders turned into NULL_PLACE; a train_seat key becomes the nested
            // map of putTrainSeats; any other key becomes one joined string.
            if ("airplane".equals(kind)) {
                String[] places = new String[list.size()];
                for (int i = 0; i < places.length; i++) {
                    places[i] = toPlace(list.get(i));
                }
                result.put(key, places);
            } else if ("train_seat".equals(kind)) {
                putTrainSeats(result, key, list);
            } else {
                result.put(key, join(list));
            }
        }

        Map<?, ?> defaults = arg(data, 7, Map.class);
        if (defaults != null) {
            for (Map.Entry<?, ?> entry : defaults.entrySet()) {
                Object old = result.get(entry.getKey());
                // Defaults fill only keys that are absent or hold a null-looking string; they
                // never overwrite a real value.
                if (old == null || (old instanceof String && isNull((String) old))) {
                    result.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
        }
        if (fixFields != null) {
            for (String[] fix : fixFields) {
                // Plain fixed fields overwrite whatever the template gave; the "append_" rows were
                // already used by appendText.
                if (fix != null && fix.length >= 2 && !fix[0].startsWith("append_")) {
                    result.put(fix[0].startsWith(prefix) ? fix[0] : prefix + fix[0], fix[1]);
                }
            }
        }
        // Replacement runs after the fixed fields, so it also applies to values they set.
        String[][] replaceFields = arg(data, 13, String[][].class);
        if (replaceFields != null) {
            for (String[] replace : replaceFields) {
                if (replace != null && replace.length >= 2) {
                    replaceField(result, prefix, replace[0], replace[1]);
                }
            }
        }
        String[] channel = arg(data, 14, String[].class);
        if (channel != null && channel.length >= 2) {
            result.put(channel[0], channel[1]);
        }
        // These two are written last, so they replace any template field of the same name.
        result.put("title_num", sceneId);
        result.put("title_name", arg(data, 10, String.class));
        return result;
    }

    /**
     * Keyword gate without a separator: each list is one keyword.
     */
    public static boolean isValidMsg(String text, String keywords, String blackWords) {
        return isValidMsg(text, keywords, blackWords, null);
    }

    /**
     * True when the text holds none of blackWords and, unless keywords is empty, at least one of
     * keywords. Both lists are split on segmentRegex and compared as plain text.
     */
    public static boolean isValidMsg(String text, String keywords, String blackWords, String segmentRegex) {
        if (text == null) {
            return false;
        }
        // Black words are tested first, so one of them rejects the text even when a keyword is
        // present.
        for (String word : words(blackWords, segmentRegex)) {
            if (text.contains(word)) {
                return false;
            }
        }
        List<String> wanted = words(keywords, segmentRegex);
        // An empty or null keyword list accepts any text free of black words. With segmentRegex
        // "\\|", keywords "航班|登机" accept text holding either word.
        if (wanted.isEmpty()) {
            return true;
        }
        for (String word : wanted) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every comma-separated key holds "true" in the flag map.
     */
    public static boolean isValidMatch(Map<String, String[]> flags, String key) {
        if (flags == null || key == null) {
            return false;
        }
        // Names are trimmed, so "a, b" checks a and b; only the first element of each flag array
        // is read.
        for (String name : key.split(",")) {
            String[] flag = flags.get(name.trim());
            if (flag == null || flag.length == 0 || !"true".equals(flag[0])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The dispatchers' acceptance test: a result with at least one entry.
     */
    public static boolean isValid(Map<String, Object> result) {
        return result != null && !result.isEmpty();
    }

    /**
     * True when the host's params name this scene as the one a previous parse of the message gave
     * ("title_num"), so the handler stops instead of building the same result again.
     */
    public static boolean sameSceneBreak(Map<String, String> params, String sceneId) {
        return params != null && sceneId != null && sceneId.equals(params.get("title_num"));
    }

    /**
     * Fills the entry at index of prefix + key1 from the entry before it in prefix + key2 when key1
     * has nothing there: a return leg goes from the first leg's destination to its origin.
     */
    public static void toReplays(Map<String, Object> result, String prefix, int index, String key1, String key2) {
        // E.g. with key1 "depart" = "上海__ARR__NULL", key2 "arrive" = "北京__ARR__NULL" and index 1,
        // depart becomes "上海__ARR__北京".
        if (result == null || index < 1) {
            return;
        }
        Object target = result.get(prefix + key1);
        List<String> targets = entries(target);
        List<String> sources = entries(result.get(prefix + key2));
        // Nothing changes unless key1 already has at least index entries and key2's entry before
        // that position holds a value.
        if (targets.size() < index || sources.size() < index || isNullEntry(sources.get(index - 1))) {
            return;
        }
        if (targets.size() > index && !isNullEntry(targets.get(index))) {
            return;
        }
        // With exactly index entries the source is appended as a new entry; otherwise the empty
        // entry is overwritten.
        if (targets.size() > index) {
            targets.set(index, sources.get(index - 1));
        } else {
            targets.add(sources.get(index - 1));
        }
        // The field keeps its form: an array stays an array, and anything else is stored joined.
        result.put(prefix + key1, target instanceof String[] ? targets.toArray(new String[0]) : join(targets));
    }

    public static boolean isNull(String value) {
        return value == null || value.trim().length() == 0 || value.trim().equalsIgnoreCase("null");
    }

    private static synchronized Pattern getTemplate(String templateId) {
        if (templates == null) {
            templates = new HashMap<String, Pattern>();
            // The resource is resolved relative to this class's package.
            try (InputStream in = ParseUtilCommon.class.getResourceAsStream("templates.txt")) {
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int eq = line.indexOf('=');
                        // The id is split at the first '=', so the regex itself may contain '=';
                        // comment lines and lines with no id are skipped.
                        if (line.startsWith("#") || eq <= 0) {
                            continue;
                        }
                        templates.put(line.substring(0, eq).trim(), Pattern.compile(line.substring(eq + 1).trim()));
                    }
                }
            } catch (Exception e) {
                // Any exception, such as an invalid regex on one line, ends loading there;
                // templates read before it stay, and the file is not read again because the map is
                // already set.
                if (debug) {
                    e.printStackTrace();
                }
            }
        }
        return templateId == null ? null : templates.get(templateId);
    }

    private static <T> T arg(Object[] data, int index, Class<T> type) {
        return data != null && index < data.length && type.isInstance(data[index]) ? type.cast(data[index]) : null;
    }

    private static List<String> words(String list, String segmentRegex) {
        List<String> words = new ArrayList<String>();
        if (list == null || list.length() == 0) {
            return words;
        }
        // Empty parts are dropped, because an empty word would be contained in every text.
        String[] parts = segmentRegex == null || segmentRegex.length() == 0 ? new String[]{list} : list.split(segmentRegex);
        for (String part : parts) {
            if (part.length() > 0) {
                words.add(part);
            }
        }
        return words;
    }

    private static String appendText(String[][] fixFields, String key, int occurrence) {
        if (fixFields != null) {
            for (String[] fix : fixFields) {
                if (fix != null && fix.length >= 2 && fix[0].equals("append_" + key) && fix[1] != null) {
                    String[] parts = fix[1].split(";");
                    // A part equal to NULL, or a missing part, adds nothing to that occurrence.
                    if (occurrence < parts.length && !NULL.equals(parts[occurrence])) {
                        return parts[occurrence];
                    }
                }
            }
        }
        return "";
    }

    private static String complexKind(String[][] appendValues, String key) {
        if (appendValues != null) {
            for (String[] append : appendValues) {
                // The first row whose suffix ends the key decides the kind.
                if (append != null && append.length >= 2 && key.endsWith(append[0])) {
                    return append[1];
                }
            }
        }
        return null;
    }

    private static boolean hasValue(List<String> list) {
        for (String value : list) {
            if (!NULL.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String value : list) {
            if (sb.length() > 0) {
                sb.append(SPLIT);
            }
            sb.append(value);
        }
        return sb.toString();
    }

    private static List<String> entries(Object value) {
        List<String> list = new ArrayList<String>();
        // A String[] is copied entry by entry and a non-null-looking String is split on "__ARR__";
        // anything else, null-looking text included, gives an empty list.
        if (value instanceof String[]) {
            for (String s : (String[]) value) {
                list.add(s);
            }
        } else if (value instanceof String && !isNull((String) value)) {
            for (String s : ((String) value).split(SPLIT)) {
                list.add(s);
            }
        }
        return list;
    }

    private static boolean isNullEntry(String entry) {
        // The placeholder of a place counts as empty too, so the array fields of airplane keys are
        // handled the same way.
        return isNull(entry) || NULL.equals(entry) || NULL_PLACE.equals(entry);
    }

    /**
     * "city;airport;terminal;" from a place such as "上海浦东T2", "北京首都国际机场" or "北京 首都机场";
     * a missing part is "NULL".
     */
    private static String toPlace(String place) {
        if (NULL.equals(place)) {
            return NULL_PLACE;
        }
        String terminal = NULL;
        // A terminal suffix such as "T2", "2号航站楼" or "B航站楼" is cut off first.
        Matcher t = Pattern.compile("(T\\d+(航站楼)?|\\d+号航站楼|[A-Z]航站楼)$").matcher(place);
        if (t.find()) {
            terminal = t.group(1);
            place = place.substring(0, t.start()).trim();
        }
        String city = NULL;
        String airport = NULL;
        int space = place.indexOf(' ');
        // A space splits the city from the airport: "北京 首都机场" gives 北京 and "首都机场".
        if (space > 0) {
            city = place.substring(0, space);
            airport = place.substring(space + 1).trim();
        } else {
            Map<String, String> airports = ParseSimpleBubbleUtilData.getAirportCityMap();
            // Without a space the airport table decides. "北京首都国际机场" loses its suffix and "北京首都" is
            // a key, so the city is 北京 and the airport is the full text. A known city on its own
            // leaves airport NULL, and an unknown name ending in 机场 takes its first two characters
            // as the city.
            String name = place.replaceAll("(国际)?机场$", "");
            if (airports.containsKey(name)) {
                city = airports.get(name);
                airport = place;
            } else if (airports.containsValue(place)) {
                city = place;
            } else if (place.endsWith("机场") && place.length() > 2) {
                city = place.substring(0, 2);
                airport = place;
            } else if (place.length() > 0) {
                city = place;
            }
        }
        // E.g. "上海浦东T2" gives "上海;上海浦东;T2;".
        return city + ";" + airport + ";" + terminal + ";";
    }

    /**
     * Puts the train/carriage/seat values, joined, as a map train → carriage → seats ("12A号二等座",
     * seats joined with "、") under key, and the train numbers as a list under key + "_LIST".
     */
    private static void putTrainSeats(Map<String, Object> result, String key, List<String> list) {
        // The values are concatenated with no separator and scanned again as one stream of tokens,
        // so a train, carriage and seat may come from different groups.
        StringBuilder text = new StringBuilder();
        for (String value : list) {
            if (!NULL.equals(value)) {
                text.append(value);
            }
        }
        LinkedHashMap<String, HashMap<String, StringBuffer>> trains = new LinkedHashMap<String, HashMap<String, StringBuffer>>();
        List<String> trainNums = new ArrayList<String>();
        String train = "";
        String carriage = "";
        StringBuffer lastSeat = null;
        // Tokens: a train number with 次, a carriage with 车 or 车厢, a seat number with 号 and an
        // optional berth, or a seat class.
        Matcher m = Pattern.compile("([GDCZTKYLS]?\\d{1,5})次|(\\d{1,2})车厢?|(\\d{1,3}[A-Fa-f]?号(?:[上中下]铺)?)"
                + "|(商务座|特等座|一等座|二等座|高级软卧|软卧|硬卧|动卧|软座|硬座|无座)").matcher(text);
        while (m.find()) {
            if (m.group(1) != null) {
                train = m.group(0); // the number with its "次", as the app reads it
                carriage = "";
                lastSeat = null;
            } else if (m.group(2) != null) {
                carriage = m.group(2) + "车";
                lastSeat = null;
            } else {
                // Seats found before any train number go under the train key "", and those before
                // any carriage under the carriage key "".
                HashMap<String, StringBuffer> carriages = trains.get(train);
                if (carriages == null) {
                    carriages = new HashMap<String, StringBuffer>();
                    trains.put(train, carriages);
                    trainNums.add(train);
                }
                StringBuffer seats = carriages.get(carriage);
                if (seats == null) {
                    seats = new StringBuffer();
                    carriages.put(carriage, seats);
                }
                if (m.group(4) != null && lastSeat == seats) {
                    // a seat type right after a seat number belongs to that seat
                    seats.append(m.group(4));
                    lastSeat = null;
                } else {
                    if (seats.length() > 0) {
                        seats.append("、");
                    }
                    seats.append(m.group(3) != null ? m.group(3) : m.group(4));
                    // Only a seat number can take a class that follows it; "G123次5车12A号二等座13B号"
                    // gives G123次 → {5车 → "12A号二等座、13B号"}.
                    lastSeat = m.group(3) != null ? seats : null;
                }
            }
        }
        // When no seat was found at all, the last train number seen is still recorded, with an
        // empty carriage map.
        if (trainNums.isEmpty() && train.length() > 0) {
            trains.put(train, new HashMap<String, StringBuffer>());
            trainNums.add(train);
        }
        if (!trains.isEmpty()) {
            result.put(key, trains);
            result.put(key + "_LIST", trainNums);
        }
    }

    private static void replaceField(Map<String, Object> result, String prefix, String field, String rule) {
        // Field names gain the prefix unless they already start with it; an absent field is left
        // alone.
        String key = field.startsWith(prefix) ? field : prefix + field;
        Object value = result.get(key);
        if (value == null) {
            return;
        }
        List<String> list = entries(value);
        Matcher tail = Pattern.compile("^format\\$<tail=(.*)>$").matcher(rule);
        if (tail.find()) {
            // each entry gets the tail it lacks, e.g. seat "5排6" becomes "5排6号"
            for (int i = 0; i < list.size(); i++) {
                if (!isNullEntry(list.get(i)) && !list.get(i).endsWith(tail.group(1))) {
                    list.set(i, list.get(i) + tail.group(1));
                }
            }
        } else {
            // one entry per entry of the other field: extras are dropped, missing ones kept empty
            int count = entries(result.get(rule.startsWith(prefix) ? rule : prefix + rule)).size();
            // With 3 seats and 2 names the last seat is dropped; with 1 seat one NULL is added
            // (NULL_PLACE for arrays); an empty or missing other field changes nothing.
            if (count == 0) {
                return;
            }
            while (list.size() > count) {
                list.remove(list.size() - 1);
            }
            while (list.size() < count) {
                list.add(value instanceof String[] ? NULL_PLACE : NULL);
            }
        }
        // As in toReplays, an array stays an array and a string is stored joined.
        result.put(key, value instanceof String[] ? list.toArray(new String[0]) : join(list));
    }
}
