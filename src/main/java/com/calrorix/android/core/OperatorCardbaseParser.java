/*
 * Turns a carrier data-usage SMS into a CardBase card of labelled values, or returns null when the
 * text is not such a message or its extracted values look unreliable. A singleton loads two
 * tab-separated rule files once: one decides whether a sender and body belong to an operator, the
 * other holds regexes that pick key/value pairs. parseMessage drives a fixed pipeline: gate the
 * message, blank out brackets and trim the body, pick pairs, sort them, drop overlapping or bad
 * ones, validate the set, build the card, then clear the instance collections that every call
 * reuses.
 */
package com.calrorix.android.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.calrorix.android.contacts.common.util.NovoFileUtil;
import com.calrorix.android.smscard.CardBase;
import com.calrorix.CardParser;
import com.calrorix.KeyValueOrderComparator;
import com.calrorix.DebugConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OperatorCardbaseParser implements CardParser {
    private static final String TAG = OperatorCardbaseParser.class.getSimpleName();
    
    /**
     * Set only after both rule files load without an exception; while false, parseMessage returns
     * null for every message.
     */
    private boolean initSucceed;
    private Pattern findBracketsPattern;
    private Pattern findDataflowSizePattern;
    private Pattern find1G2G3G4GPattern;
    /**
     * Both rule lists are static but are recreated by init, which the singleton runs once.
     */
    private static List<KeyValueRule> keyValuePickRuleList;
    private static List<OperatorRule> operatorCheckRuleList;
    /**
     * Matches an ASCII or full-width parenthesised span, stopping lazily at the first closing
     * bracket of either kind.
     */
    private static final String FIND_BRACKETS_REGEX = "[\\(\uff08].*?[\\)\uff09]";
    /**
     * Matches one to three number-plus-unit chunks, each with an optional thousands group, up to
     * six decimals, optional spaces and an optionally bracketed unit, so "1,024.5MB" and "1G200M"
     * both match.
     */
    private static final String FIND_DATA_FLOW_SIZE_REGEX = "(?:\\d+(?:\\,\\d{3})?(?:\\.\\d{1,6})?\\s*\\(?(?:[GMKgmk][bB]?|兆|[bB](?:[Yy][Tt][Ee])?)\\)?){1,3}";
    /**
     * Used with matches(), so a whole value such as "4G" or "3G网" is rejected as a network label,
     * while "4GB" is not because the third character may not be B.
     */
    private static final String FIND_1G_2G_3G_4G_REGEX = "[234][Gg][^Bb]?";

    private String number;
    private String body;
    private String formattedType;
    private String subTitle;
    private String title;

    /**
     * Filled only by createCardBase with the non-time pairs, keyed by their position-tagged keys.
     */
    private LinkedHashMap<String,String> cardbaseDataMap;
    /**
     * Keyed by position-tagged key, so the same label found at two offsets gives two entries,
     * while a rematch at the same offset overwrites.
     */
    private LinkedHashMap<String,KeyValue> keyValueMap;
    /**
     * Holds the entry objects of keyValueMap, so marking a KeyValue dead here changes the map's
     * value too.
     */
    private List<Map.Entry<String, KeyValue>> sortedKeyValueList;

    /**
     * A key-name column equal to this in the key-value rule file means the key text is taken from
     * the regex's first group.
     */
    private static final String DEFAULT_APPOINTED_KEY_STRING = "默认";

    private static final String OPERATOR_SMS_KEY_VALUE_RULE_FILE = "operator_sms_key_value_rule.bin";
    private static final String OPERATOR_SMS_RULE_FILE = "operator_sms_rule.bin";
    


    private Context context;

    private static OperatorCardbaseParser instance;
    private static Writer writer;
    private static File outputFile;
    static {
        if (DebugConfig.enabled) {
            try {
                File sdCard = Environment.getExternalStorageDirectory();
                File dir = new File(sdCard.getAbsolutePath() + File.separator + "ted_logs");
                outputFile = new File(dir, "operator_parser_log.txt");
                if (!dir.isDirectory()) {
                    dir.mkdir();
                }
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
            } catch (Exception e) {

            }
        }
    }

    private OperatorCardbaseParser(Context context) {
        init(context);
    }

    /**
     * Only the Context from the first call is kept; later calls return the same instance and
     * ignore their argument.
     */
    public static OperatorCardbaseParser getInstance(Context context) {
        if (instance == null) {
            synchronized (OperatorCardbaseParser.class) {
                if (instance == null) {
                    instance = new OperatorCardbaseParser(context);
                }
            }
        }
        return instance;
    }

    @Override
    public CardBase parseMessage(String number, String body) {
        if (!initSucceed) {
            return null;
        }

        // Strips the country prefix and then any other plus sign, so "+8610086" becomes "10086"
        // before matching the number rules.
        this.number = number.replace("+86", "");
        this.number = this.number.replace("+", "");
        this.body = body;
        long tstart = System.currentTimeMillis();
        writeLog("\n===========================================");
        writeLog(number);
        // Pads the body so it lines up under the number in the log.
        writeLog(makeSpaceString(number.length() + 1) + body);
        CardBase cardBase = null;
        // Steps must run in this order: the overlap pass needs the sorted list, dead entries are
        // only removed after that pass, and validation must see the final list.
        if (isOperatorMessage()) {
            preprocessBody();
            pickAllKeyValues();
            createSortedKeyValuesList();
            removeWrongKeyValue();
            killDelayDeadKeyValue();
            if (isValidityCardbase()) {
                cardBase = createCardBase();
            }
            // Clearing here matters because the collections are instance fields reused by the next
            // call; non-operator messages never fill them.
            clearLastParseData();
        }
        Log.e("today", "TOTAL TIME : " + (System.currentTimeMillis() - tstart));
        return cardBase;
    }

    /**
     * Replaces each bracketed span with the same number of spaces, so bracket contents cannot be
     * picked while the offsets of later text, used as key positions, stay unchanged.
     */
    private void removeBrackets() {
        Matcher brackets = findBracketsPattern.matcher(body);
        while (brackets.find()) {
            String old = brackets.group();
            body = body.replace(old, makeSpaceString(old.length()));
        }
    }

    private String makeSpaceString(int len) {
        StringBuilder removeStringBuilder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            removeStringBuilder.append(' ');
        }
        return removeStringBuilder.toString();
    }

    /**
     * Accepts only a non-empty body of at most 250 characters that contains a data size, and then
     * either a rule whose number and body regexes both match in full or one of the listed
     * keywords; the keyword fallback ignores the sender.
     */
    private boolean isOperatorMessage() {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(body)) {
            writeLog("isOperatorMessage: number or body is NULL");
            return false;
        }

        if (body.length() > 250) {
            writeLog("isOperatorMessage: body > 250");
            return false;
        }
        
        Matcher dataFlowSizeMatcher = findDataflowSizePattern.matcher(body);
        boolean hasDataFlowSize = dataFlowSizeMatcher.find();
        if ( ! hasDataFlowSize) {
            writeLog("isOperatorMessage: body not match XXMB");
            return false;
        }
        
        for (OperatorRule rule : operatorCheckRuleList) {
            boolean isOperatorNumber = rule.numberPattern.matcher(number).matches();
            // matches() requires the body regex to cover the entire body, not just a part of it.
            boolean isOperatorBody = rule.bodyPattern.matcher(body).matches();
            writeLog("isOperatorNumber = " + isOperatorNumber + ", isOperatorBody=" + isOperatorBody);

            if (isOperatorNumber && isOperatorBody) {
                writeLog("isOperatorMessage: is operator message");
                return true;
            }
        }

        if (body.contains("流量提醒") || body.contains("流量使用提醒") || body.contains("温馨提示")
                || body.contains("网上营业厅") || body.contains("流量详情")) {
            writeLog("isOperatorMessage: is operator message : by [流量提醒]");
            return true;
        }

        writeLog("isOperatorMessage: is NOT Operator Message");
        return false;
    }

    private void preprocessBody() {
        removeBrackets();
        cutBodyByKeyword();
        writeLog("CUT BODY = " + body);
    }
    
    /**
     * Only the end of the body is cut; the leading keywords set where the search for trailing
     * keywords begins. For "X您已购包剩500MB回复1", "您已购" at index 1 moves the start to 4, and "回复" after
     * it cuts the body to "X您已购包剩500MB".
     */
    private void cutBodyByKeyword() {
        String[] keywords = new String[]{"您订购的", "您已订","您已购","您已开通","流量详情"};
        int substringStart = 0;
        for(String keyword : keywords){
            int targetIndex = body.indexOf(keyword);
            // A keyword at index 0 never moves the start because the test is strictly greater.
            if (targetIndex > substringStart) {
                substringStart = targetIndex + keyword.length();
            }
        }

        keywords = new String[]{"其中","详细","详情","建议","推荐您","推荐","回复","办理","开通","订购加油包","订购闲时流量包","订购季包","订购","为节省","闲时指","更多" ,"且使用总流量超过"};

        int substringEnd = -1;
        // Each hit shortens the body, and later keywords search the shortened text, so the body
        // ends before the earliest trailing keyword found after the start.
        for(String keyword : keywords){
            substringEnd = body.indexOf(keyword,substringStart);
            if (substringEnd > -1) {
                body = body.substring(0, substringEnd);
            }
        }
    }

    private void pickAllKeyValues() {
        for (KeyValueRule rule : keyValuePickRuleList) {
            pick(rule);
        }
    }

    /**
     * For every match, the key is group 1 without spaces unless the rule fixes a key name, and the
     * value joins all non-empty groups from 2 on.
     */
    private void pick(KeyValueRule rule) {
        Matcher matcher = rule.pattern.matcher(body);
        while (matcher.find()) {
            int keyStart = matcher.start();
            //NOTE: if the key repeat, the value will be overwritten
            String keyString = TextUtils.isEmpty(rule.keyHeader) ? removeSpaces(matcher.group(1)) : rule.keyHeader;
            // The offset tag keeps equal labels at different places apart; removeKeyHeader strips
            // it again for comparisons and subtitles.
            keyString = addKeyHeader(keyString, keyStart);

            StringBuffer value = new StringBuffer();
            for (int i = 2; i <= matcher.groupCount(); i++) {
                String group = matcher.group(i);
                if ( ! TextUtils.isEmpty(group)) {
                    value.append(group);
                }
            }
            String valueString = value.toString();
            KeyValue keyValue = new KeyValue();
            keyValue.value = valueString;
            keyValue.start = keyStart;
            // end is inclusive, the index of the last matched character.
            keyValue.end = matcher.end() - 1;
            keyValue.rule = rule;
            keyValueMap.put(keyString, keyValue);
            if ( ! TextUtils.isEmpty(valueString)) {
                // Recorded on the shared rule object, so it persists across messages.
                rule.hasValue = true;
            }
        }
    }

    private String removeSpaces(String target) {
        return target.replace(" ", "");
    }

    private void createSortedKeyValuesList() {
        sortedKeyValueList.addAll(keyValueMap.entrySet());
        // The comparator receives this parser; the order it produces is what the overlap pass
        // below walks through.
        Collections.sort(sortedKeyValueList, new KeyValueOrderComparator(this));
        
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            writeLog("PICK " + entry.getKey() + ", " + entry.getValue().value
                    + " ["+ entry.getValue().start + ", " + entry.getValue().end + "]");
        }
    }
    
    /**
     * Walks the sorted pairs keeping the end of the last kept pair. A pair starting inside it is
     * removed, unless it reaches further, in which case the earlier pair is marked dead and this
     * one goes on; with A [3,10] kept, B [8,15] kills A, and C [5,9] would be dropped. The earlier
     * pair stays dead even if this one fails a later check.
     */
    private void removeWrongKeyValue() {
        int lastEntryEnd = 0;
        Map.Entry<String, KeyValue> lastValidEntry = null;
        String lastTimeStringValue = null;
        
        for (Iterator<Map.Entry<String, KeyValue>> iterator = sortedKeyValueList.iterator(); iterator.hasNext();) {
            Map.Entry<String, KeyValue> entry = iterator.next();
            
            if (entry.getValue().start < lastEntryEnd) {
                if (entry.getValue().end > lastEntryEnd && lastValidEntry != null) {
                    // Marked rather than removed because the iterator can only remove the current
                    // element; killDelayDeadKeyValue removes it afterwards.
                    lastValidEntry.getValue().dead = true;
                } else {
                    //this entry is DEAD
                    writeLog("remove : " + entry.getKey() + "-" + entry.getValue().value + " start" + entry.getValue().start + " < " + lastEntryEnd);
                    
                    iterator.remove();
                    continue;
                }
            }

            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue().value)) {
                //this entry is DEAD
                writeLog("remove : TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue().value");

                iterator.remove();
                continue;
            }

            String entryValue = entry.getValue().value;

            boolean hasYear = entryValue.contains("年");
            boolean hasMonth = entryValue.contains("月");
            boolean hasDay = entryValue.contains("日");
            boolean hasHour = entryValue.contains("时");
            boolean hasMinute = entryValue.contains("分");

            // Rules of type "-1" yield time values: they must contain a year, month, day, hour or
            // minute character and must differ from the last kept time value.
            if (entry.getValue().rule.type.equals("-1")) {
                if (! (hasYear || hasMonth || hasDay || hasHour || hasMinute)) {
                    writeLog("remove : value " + entryValue + " is Not a Time");
                    iterator.remove();
                    continue;
                } else if (entry.getValue().value.equals(lastTimeStringValue)) {
                    //same time value DOUBLE
                    writeLog("remove : value " + entryValue + " is DOUBLE Time");
                    iterator.remove();
                    continue;
                } else {
                    lastTimeStringValue = entry.getValue().value;
                }
            }

            lastEntryEnd = entry.getValue().end;

            writeLog("KEEP : " + entry.getKey()+ "-" + entry.getValue().value);
            lastValidEntry = entry;
        }
    }

    /**
     * Second pass that removes the pairs flagged dead during the overlap walk.
     */
    private void killDelayDeadKeyValue() {
        for (Iterator<Map.Entry<String, KeyValue>> iterator = sortedKeyValueList.iterator(); iterator.hasNext();) {
            if (iterator.next().getValue().dead) {
                iterator.remove();
            }
        }
    }
    
    /**
     * Accepts two to six pairs, at least two of whose values contain a data size, with no value
     * that is only a 2G/3G/4G label, no pair from a type "-2" rule, each type "1" pair preceded
     * somewhere earlier by a type "0" pair, no two neighbours with the same untagged key, and
     * fewer than two duplicate keys overall.
     */
    private boolean isValidityCardbase() {
        if (sortedKeyValueList.size() <= 1) {
            writeLog("未能解析或取出的键值对太少");
            return false;
        }
        
        int hasFlowSizeCount = 0;
        for(Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            Matcher dataFlowSizeMatcher = findDataflowSizePattern.matcher(entry.getValue().value);
            if (dataFlowSizeMatcher.find()) {
                hasFlowSizeCount++;
            }
        }
        if (hasFlowSizeCount < 2) {
            writeLog("带流量信息的键值对太少");
            return false;
        }
    
        // Time pairs count toward this limit as well.
        if (sortedKeyValueList.size() >= 7) {
            writeLog("取出的键值对太多");
            return false;
        }
        
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            Matcher dataFlowSizeMatcher = find1G2G3G4GPattern.matcher(entry.getValue().value);
            if (dataFlowSizeMatcher.matches()) {
                writeLog("键值对的值中包含2G/3G/4G:  key = " + entry.getKey() + ", value = " + entry.getValue().value);
                return false;
            }
        }
        
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            if (entry.getValue().rule.type.equals("-2")) {
                writeLog("key中包含:\"含流量\" 或 \"可继续免费使用流量\", 直接干掉");
                return false;
            }
        }
        
        boolean isHasParentKeyValue = false;
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            writeLog("ParentKeyValue: " + entry.getKey() + "_" + entry.getValue().value + "  type=" + entry.getValue().rule.type);
            String type = entry.getValue().rule.type;
            if (type.equals("0")) {
                isHasParentKeyValue = true;
            } else if (type.equals("1") && ! isHasParentKeyValue) {
                writeLog("!isHasParentKeyValue");
                return false;
            }
        }

        String lastNoHeaderKey = null;
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            String noHeaderKey = removeKeyHeader(entry.getKey());
            
            if (noHeaderKey.equals(lastNoHeaderKey)) {
                writeLog("noHeaderKey.equals(lastNoHeaderKey)");
                return false;
            }
            lastNoHeaderKey = noHeaderKey;
        }
        
        Map<String, Integer> countMap = new HashMap<String, Integer>();
        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            String noHeaderKey = removeKeyHeader(entry.getKey());
            if (countMap.containsKey(noHeaderKey)) {
                countMap.put(noHeaderKey, countMap.get(noHeaderKey) + 1);
            } else {
                countMap.put(noHeaderKey, 1);
            }
        }
        // Counts extra occurrences per untagged key: keys 剩余, 已用, 剩余 give 1 and pass, while three
        // 剩余 give 2 and fail.
        int doubleCount = 0;
        for (String noHeaderKey : countMap.keySet()) {
            doubleCount += (countMap.get(noHeaderKey) - 1);
        }
        if (doubleCount >= 2) {
            writeLog("重复的key>=2!");
            return false;
        }
        return true;
    }

    /**
     * Builds a card with a fixed format code and a title map holding the one title as a key with
     * an empty value; time pairs go to the subtitle map under their untagged keys, all other pairs
     * to the data map with their offset tags kept.
     */
    private CardBase createCardBase() {
        CardBase cardBase;

        formattedType = "10FF53FF";
        title = "流量提醒";

        // The local title map shadows the title field, which supplies its only key.
        Map<String, String> title = new HashMap<String, String>(1);
        title.put(this.title, "");
        Map<String, String> subTitle = new HashMap<String, String>(1);

        for (Map.Entry<String, KeyValue> entry : sortedKeyValueList) {
            if (entry.getValue().rule.type.equals("-1")) {
                subTitle.put(removeKeyHeader(entry.getKey()), entry.getValue().value);
                writeLog("SUBTITLE = " + this.subTitle);
                continue;
            }
            cardbaseDataMap.put(entry.getKey(), entry.getValue().value);
            writeLog("PUT TO CARDBASE = " + entry.getKey() + " : " + entry.getValue().value);
        }
        
        for (Map.Entry<String, String> entry : cardbaseDataMap.entrySet()) {
            Log.e("today", entry.getKey() + " = " + entry.getValue());
        }
        
        cardBase = new CardBase();
        cardBase.setTitle(title);
        cardBase.setSubTitle(subTitle);
        cardBase.addData(cardbaseDataMap);
        cardBase.setFormattedType(formattedType);
        cardBase.template = "";
        cardBase.from = OperatorCardbaseParser.class.getSimpleName();

        return cardBase;
    }

    /**
     * Resets per-message state; number and formattedType stay until the next call overwrites them.
     */
    private void clearLastParseData() {
        body = null;
        title = null;
        subTitle = null;

        if (keyValueMap != null) {
            keyValueMap.clear();
        }

        if (sortedKeyValueList != null) {
            sortedKeyValueList.clear();
        }

        if (cardbaseDataMap != null) {
            cardbaseDataMap.clear();
        }
    }

    /**
     * For a key "剩余" found at offset 12 this yields "{key_header:12}剩余".
     */
    private String addKeyHeader(String key, int position) {
        return "{key_header:" + position + "}" + key;
    }
    
    /**
     * Strips the tag up to the first closing brace, so "{key_header:12}剩余" becomes "剩余"; a key
     * that is only a tag, or has no tag, is returned unchanged.
     */
    public static String removeKeyHeader(String key) {
        if ( ! TextUtils.isEmpty(key) && key.startsWith("{key_header:")) {
            int headerEndIndex = key.indexOf("}");
            if (headerEndIndex > -1) {
                headerEndIndex = headerEndIndex + 1;
                if (headerEndIndex < key.length()) {
                    key = key.substring(headerEndIndex);  
                }
            }
        }
        return key;
    }

    /**
     * Opens, appends one line and closes the log file on each call, only when debug logging is on;
     * any failure is printed and ignored.
     */
    private void writeLog(String log) {
        if (DebugConfig.enabled) {
            try {
                Log.e("today", log);
                writer = new BufferedWriter(new FileWriter(outputFile, true));
                writer.write(log);
                writer.write('\n');
                writer.flush();
                writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compiles the patterns, creates the reused collections and reads both rule files as UTF-8
     * through NovoFileUtil. A bad regex throws PatternSyntaxException, a RuntimeException, so
     * initSucceed stays false with the rule lists partly filled.
     */
    private void init(Context context) {
        this.context = context;

        findBracketsPattern = Pattern.compile(FIND_BRACKETS_REGEX);
        findDataflowSizePattern = Pattern.compile(FIND_DATA_FLOW_SIZE_REGEX);
        find1G2G3G4GPattern = Pattern.compile(FIND_1G_2G_3G_4G_REGEX);

        keyValueMap = new LinkedHashMap<String, OperatorCardbaseParser.KeyValue>(3);
        sortedKeyValueList = new ArrayList<Map.Entry<String, KeyValue>>(3);
        cardbaseDataMap = new LinkedHashMap<String, String>(3);

        operatorCheckRuleList = new ArrayList<OperatorCardbaseParser.OperatorRule>();
        keyValuePickRuleList = new ArrayList<OperatorCardbaseParser.KeyValueRule>();

        BufferedReader reader = null;
        InputStream is = null;
        BufferedReader keyValueReader = null;
        InputStream keyValueStream = null;
        try {
            is = NovoFileUtil.openLatestInputFile(this.context, OPERATOR_SMS_RULE_FILE);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String line = null;
            while ((line = reader.readLine()) != null) {
                String[] split = line.split("\t");
                // Operator rule lines must have exactly two tab-separated fields, number regex
                // then body regex; other lines are skipped.
                if (split.length != 2) {
                    continue;
                }
                String numberRegex = split[0];
                String bodyRegex = split[1];

                Log.e("today", "numberRegex=[" + numberRegex + "]");
                Log.e("today", "bodyRegex=[" + bodyRegex + "]");

                OperatorRule rule = new OperatorRule();
                rule.numberPattern = Pattern.compile(numberRegex);
                rule.bodyPattern = Pattern.compile(bodyRegex);
                operatorCheckRuleList.add(rule);
            }

            //读取号码键值对提取策略
            keyValueStream = NovoFileUtil.openLatestInputFile(this.context, OPERATOR_SMS_KEY_VALUE_RULE_FILE);
            keyValueReader = new BufferedReader(new InputStreamReader(keyValueStream, "UTF-8"));
            while ((line = keyValueReader.readLine()) != null) {
                String[] split = line.split("\t");
                // Key-value rule lines need at least regex, key name and type; extra fields are
                // ignored and shorter lines are skipped.
                if (split.length < 3) {
                    continue;
                }
                String keyValueRegex = split[0];
                String keyValueName = split[1];
                String ruleTypeString = split[2];

                if ( ! TextUtils.isEmpty(keyValueName) && keyValueName.equals(DEFAULT_APPOINTED_KEY_STRING)) {
                    keyValueName = null;
                }

                KeyValueRule rule = new KeyValueRule();
                rule.pattern = Pattern.compile(keyValueRegex);
                rule.keyHeader = keyValueName;
                // The type string steers later steps: "-1" marks time values, "-2" rejects the
                // message, "0" is a parent and "1" needs an earlier parent.
                rule.type = ruleTypeString;
                keyValuePickRuleList.add(rule);
            }
            initSucceed = true;
            writeLog("init OK");
        } catch (RuntimeException e) {
            writeLog("init Runtime Error \n" + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            writeLog("init Error \n" + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e2) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                }
            }
            if (keyValueStream != null) {
                try {
                    keyValueStream.close();
                } catch (Exception e2) {
                }
            }
            if (keyValueReader != null) {
                try {
                    keyValueReader.close();
                } catch (Exception e2) {
                }
            }
        }
    }
    
    /**
     * One picked pair: the joined value, the match's start offset and inclusive end, the dead flag
     * set by the overlap pass and the rule that produced it.
     */
    public static class KeyValue {
        String value;
        public int start;
        int end;
        boolean dead;
        KeyValueRule rule;

        private KeyValue() {}
    }
    
    /**
     * One pick rule: the regex, an optional fixed key name (null means group 1 supplies it), the
     * type string and a flag set once any match gave a non-empty value.
     */
    static class KeyValueRule {
        Pattern pattern;
        String keyHeader;
        String type;
        boolean hasValue;

        private KeyValueRule() {}
    }
    
    /**
     * Both patterns must match in full for a message to count as an operator message.
     */
    static class OperatorRule {
        Pattern numberPattern;
        Pattern bodyPattern;

        private OperatorRule() {}
    }
}
