package com.calrorix.sms.standardparser;

import com.calrorix.StringUtil;
import com.calrorix.RuleEntry;
import com.calrorix.WildcardIndex;
import com.calrorix.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

public class SmsStandardParser {
    private static final String logTag = SmsStandardParser.class.getSimpleName();

    private boolean useRangeIndex = true;
    private boolean verbose = false;

    // Wildcard pattern expander
    private WildcardIndex wildcardExpander = null;

    // Rule ranges
    private List<List<Integer>> rangeBounds = null;

    // Range rules
    private List<List<RuleEntry>> rangeRules = null;

    // Rules with ids
    private Map<Integer, RuleEntry> ruleById = null;

    private boolean initialized = false;

    /**
     * Construct from config file, range index file, and rule file
     * @param configFile Config file that contains 'verbose' option
     * @param rangeIndexFile File that contains each rule range index
     * @param ruleFile File that contains all rules
     */
    public SmsStandardParser(String configFile, String rangeIndexFile, String ruleFile) {
        // If any path is empty, the constructor returns early. initialized stays false, so every
        // parse call returns an empty list.
        if (StringUtil.isEmpty(configFile) ||
            StringUtil.isEmpty(rangeIndexFile) ||
            StringUtil.isEmpty(ruleFile)) {
            return;
        }
        // Despite its name, isIndexConsistent returns true when the index and rule files disagree.
        // In that case rules are loaded into the id map. Otherwise the range tables are built.
        useRangeIndex = isIndexConsistent(rangeIndexFile, ruleFile);

        FileInputStream inputStream = null;
        InputStreamReader config = null;

        // Read config
        try {
            inputStream = new FileInputStream(configFile);
            config = new InputStreamReader(inputStream, "UTF-8");

            Properties props = new Properties();
            props.load(config);
            // A missing or unreadable "verbose" property parses as false.
            verbose = Boolean.parseBoolean(props.getProperty("verbose"));
        } catch (IOException e) {
            LogUtil.log(logTag, e.getMessage());
        } finally {
            try {
                if (config != null) {
                    config.close();
                }
            } catch (Exception e) {
                LogUtil.log(logTag, e.getMessage());
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                LogUtil.log(logTag, e.getMessage());
            }
        }

        wildcardExpander = new WildcardIndex();
        // wildcardExpander must exist before either loader runs, because both call its load method
        // first.
        if (!useRangeIndex) {
            loadRangeIndex(rangeIndexFile, ruleFile);
        } else {
            loadRuleMap(rangeIndexFile, ruleFile);
        }

        // This is set even when a loader stopped early on a failed index load. In that case the
        // rule tables are still null.
        initialized = true;
    }

    /**
     * Check consistence of range index file and corresponding rule file
     * @param indexFile File that contains each rule range index
     * @param ruleFile File that contains all rules
     * @return False if every rule id in indexFile is a number within the line count of ruleFile
     *         and rule id 0 is present, otherwise true
     */
    private boolean isIndexConsistent(String indexFile, String ruleFile) {
        boolean isMaxRuleCntFound = false;
        LineNumberReader lineNumReader = null;
        FileReader fileReader = null;
        BufferedReader unboundedIndexReader = null;
        FileReader indexReader = null;

        try {
            fileReader = new FileReader(ruleFile);
            indexReader = new FileReader(new File(indexFile));
            lineNumReader = new LineNumberReader(fileReader);
            // Skipping to the end makes getLineNumber report the rule file's line count, which is
            // the upper bound for ids checked below.
            lineNumReader.skip(Long.MAX_VALUE);
            int maxRuleCnt = lineNumReader.getLineNumber();
            unboundedIndexReader = new BufferedReader(indexReader);

            String line = null;
            while ((line = unboundedIndexReader.readLine()) != null) {
                String[] strs = line.split(" ");
                // Only index lines with exactly four space-separated fields are checked. The third
                // field holds a comma-separated id list, for example "3,7,12".
                if (strs.length != 4) continue;

                String[] nums = strs[2].split(",");
                for (String cand : nums) {
                    int rulId = -1;
                    try {
                        rulId = Integer.parseInt(cand.trim());
                    } catch (Exception e) {
                        // A single non-numeric id makes the files count as inconsistent.
                        return true;
                    }

                    // Check rulId range
                    if (rulId == 0) isMaxRuleCntFound = true;
                    // Valid ids lie in 0..maxRuleCnt inclusive. Any id outside that range ends the
                    // scan at once.
                    if (rulId < 0 || rulId > maxRuleCnt) return true;
                }
            }
        } catch (Exception e) {

        } finally {
            if (unboundedIndexReader != null) try {
                unboundedIndexReader.close();
            } catch (Exception ignored) {
            }
            if (lineNumReader != null) try {
                lineNumReader.close();
            } catch (Exception ignored) {
            }
            if (fileReader != null) try {
                fileReader.close();
            } catch (Exception ignored) {
            }
            if (indexReader != null) try {
                indexReader.close();
            } catch (Exception ignored) {
            }
        }

        // When every id is in range, the result depends only on whether id 0 appeared. No id 0
        // means inconsistent.
        return !isMaxRuleCntFound;
    }

    /**
     * Load each rule id pattern, load rules at the same time
     * @param rangeIndexFile File that contains each rule range index
     * @param ruleFile File that contains all rules
     * @return Always true
     */
    private boolean loadRangeIndex(String rangeIndexFile, String ruleFile) {
        // If the index fails to load, rangeBounds and rangeRules stay null.
        if (!wildcardExpander.load(rangeIndexFile)) return true;

        rangeBounds = new ArrayList<>();
        rangeRules = new ArrayList<>();

        BufferedReader buf = null;
        FileReader fileReader = null;

        try {
            fileReader = new FileReader(new File(ruleFile));
            buf = new BufferedReader(fileReader);

            String line = null;
            // The start value makes the first parsed id never equal lastRuleId + 1, so the first
            // valid row always opens a range.
            int lastRuleId = -1 * Integer.MAX_VALUE;
            int lastRuleIdIdx = -1;
            while ((line = buf.readLine()) != null) {
                String[] strs = line.split("\t");
                if (strs.length != 4) continue;

                // The row counter advances before the id is parsed. Rows whose id fails to parse
                // still take up a row position.
                lastRuleIdIdx++;
                int curRuleId = lastRuleId + 1;
                try {
                    curRuleId = Integer.parseInt(strs[3].trim());
                } catch (Exception e) {
                    continue;
                }

                // A new range starts wherever ids stop being consecutive. Each bound is [row
                // index, first id]. For example, ids 5,6,7,20 on rows 0..3 give bounds [0,5] and
                // [3,20].
                if (lastRuleId + 1 != curRuleId) {
                    rangeBounds.add(new ArrayList<Integer>());
                    rangeBounds.get(rangeBounds.size() - 1).add(lastRuleIdIdx);
                    rangeBounds.get(rangeBounds.size() - 1).add(curRuleId);
                    rangeRules.add(new ArrayList<RuleEntry>());
                }

                // A row whose three patterns are all "^" stores no rule, but it still advances the
                // id and row counters. "^" marks a pattern as absent and becomes null.
                if (!("^".equals(strs[0]) && "^".equals(strs[1]) && "^".equals(strs[2]))) {
                    RuleEntry rule = new RuleEntry();
                    rule.id = curRuleId;
                    rule.messagePattern = strs[0].equals("^") ? null : strs[0];
                    rule.tagPattern = strs[1].equals("^") ? null : strs[1];
                    rule.categoryPattern = strs[2].equals("^") ? null : strs[2];
                    // Within a range, ids rise by one per row, so each range list is sorted by id.
                    // findRule's binary search depends on this.
                    rangeRules.get(rangeRules.size() - 1).add(rule);
                }

                lastRuleId = curRuleId;
            }
        } catch (Exception e) {
        } finally {
            if (buf != null) try {
                buf.close();
            } catch (Exception ignored) {
            }
            if (fileReader != null) try {
                fileReader.close();
            } catch (Exception ignored) {
            }
        }

        return true;
    }

    /**
     * Collect all rules together
     * @param rangeIndexFile File that contains each rule range index
     * @param ruleFile File that contains all rules
     * @return Always true
     */
    private boolean loadRuleMap(String rangeIndexFile, String ruleFile) {
        // If the index fails to load, ruleById stays null.
        if (!wildcardExpander.load(rangeIndexFile)) return true;

        ruleById = new HashMap<>();
        BufferedReader buf = null;
        FileReader fileReader = null;

        try {
            fileReader = new FileReader(new File(ruleFile));
            buf = new BufferedReader(fileReader);

            String line = null;
            while ((line = buf.readLine()) != null) {
                String[] strs = line.split("\t");
                if (strs.length != 4) continue;

                if (!("^".equals(strs[0]) && "^".equals(strs[1]) && "^".equals(strs[2]))) {
                    RuleEntry rule = new RuleEntry();
                    rule.messagePattern = strs[0].equals("^") ? null : strs[0];
                    rule.tagPattern = strs[1].equals("^") ? null : strs[1];
                    rule.categoryPattern = strs[2].equals("^") ? null : strs[2];

                    try {
                        int curRuleId = Integer.parseInt(strs[3].trim());
                        // A duplicate id replaces the earlier rule. Rows with a non-numeric id are
                        // dropped.
                        ruleById.put(curRuleId, rule);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (buf != null) try {
                buf.close();
            } catch (Exception ignored) {
            }
            if (fileReader != null) try {
                fileReader.close();
            } catch (Exception ignored) {
            }
        }

        return true;
    }

    /**
     * Find the rule ids whose patterns match the message and category
     * @param msg Message text
     * @param cate Message category
     * @return The matching rule ids, sorted numerically
     */
    public List<String> parse(String msg, String cate) {
        return doParse(msg, cate, new LinkedList<String>());
    }

    /**
     * Find the rule ids whose patterns match the message and category
     * @param msg Message text
     * @param cate Message category
     * @param hierarchy Parent categories; refilled with the parent category of each returned rule id
     * @return The matching rule ids, sorted numerically
     */
    public List<String> parse(String msg, String cate, List<String> hierarchy) {
        return doParse(msg, cate, hierarchy);
    }

    private List<String> doParse(String msg, String cate, List<String> hierarchy) {
        if (msg == null || cate == null) return new ArrayList<>();
        if (!initialized) return new ArrayList<>();

        // Find all rule groups and rulids
        List<String> ruleIdStrs = new ArrayList<>();
        // The trailing "*" lets the category match as a prefix. match fills hierarchy and
        // ruleIdStrs in parallel, so entry i of ruleIdStrs is a comma list whose parent category
        // is hierarchy.get(i).
        wildcardExpander.match(cate + "*", hierarchy, ruleIdStrs);

        Map<String, String> parentCateMap = new HashMap<>();
        Map<String, String> rangeIdxRecorder = new HashMap<>();
        Set<Integer> ruleIdList = new HashSet<>();
        for (int i = 0; i < ruleIdStrs.size(); i++) {
            String[] parts = ruleIdStrs.get(i).split(",");
            for (String part : parts) {
                parentCateMap.put(part, hierarchy.get(i));
                // Parts that are not integers are skipped. The set removes repeated
                // ids across groups.
                try {
                    ruleIdList.add(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                }
            }
        }
        // Callers' hierarchy is refilled below so that it lines up with the returned ids.
        hierarchy.clear();

        // Filter again
        String foundRuleIds = "";
        Iterator<Integer> it = ruleIdList.iterator();
        while (it.hasNext()) {
            int curRuleId = it.next();
            int rulIdx = curRuleId;

            RuleEntry preciseRule = null;
            if (!useRangeIndex) {
                // In range mode the id from the index is treated as a row index, and it is
                // translated into a rule id.
                int targetIdx = findRangeIndex(curRuleId);
                if (targetIdx < 0) continue;
                preciseRule = findRule(curRuleId, targetIdx);
                // The value is id - rowStart + firstId. For example, 4 in range [3,20] becomes 21.
                rulIdx = -1 * rangeBounds.get(targetIdx).get(0) + curRuleId + rangeBounds.get(targetIdx).get(1);
                rangeIdxRecorder.put(String.valueOf(rulIdx), parentCateMap.get(String.valueOf(curRuleId)));
            } else if (ruleById.containsKey(rulIdx)) {
                preciseRule = ruleById.get(rulIdx);
            }

            // An id with no stored rule is reported with no filtering.
            if (preciseRule == null) {
                foundRuleIds += (rulIdx + ",");
                continue;
            }

            // isMatching set to true means the rule rejected the message, and the id is dropped
            // from the set.
            boolean isMatching = false;
            if (preciseRule.messagePattern != null) {
                if (Pattern.compile(preciseRule.messagePattern).matcher(msg).find() == false) {
                    isMatching = true;
                    it.remove();
                }
            }

            if (!isMatching && preciseRule.tagPattern != null) {
                Pattern pattern = Pattern.compile(preciseRule.tagPattern);
                // The tag pattern only has to match one bracketed tag. With no tags present, it is
                // tested against the empty string.
                for (String parentCate : extractTags(cate)) {
                    if (pattern.matcher(parentCate).find() == true) {
                        isMatching = false;
                        break;
                    } else {
                        isMatching = true;
                    }
                }
                if (isMatching) it.remove();
            }

            if (!isMatching && preciseRule.categoryPattern != null) {
                if (Pattern.compile(preciseRule.categoryPattern).matcher(cate).find() == false) {
                    isMatching = true;
                    it.remove();
                }
            }
            // A rule is kept only when each present pattern passes in turn: message, then tag,
            // then category.
            if (!isMatching) foundRuleIds += (rulIdx + ",");
        }

        List<String> foundRuleIdArray;
        if (foundRuleIds.equals("")) {
            foundRuleIdArray = new ArrayList<>();
        } else {
            // split drops the trailing empty entry left by the final comma.
            foundRuleIdArray = Arrays.asList(foundRuleIds.split(","));
            // Sorting here keeps the refilled hierarchy in the same order as the returned ids.
            foundRuleIdArray = sortNumeric(foundRuleIdArray);
        }

        for (String foundRuleIdArray1 : foundRuleIdArray) {
            // Range mode reports translated ids, map mode the original ones
            hierarchy.add(useRangeIndex ? parentCateMap.get(foundRuleIdArray1) : rangeIdxRecorder.get(foundRuleIdArray1));
        }

        return foundRuleIdArray;
    }

    /**
     * Extract tags between [ ]
     * @param cateStr Category text
     * @return Tag names
     */
    private static Set<String> extractTags(String cateStr) {
        Set<String> res = new HashSet<>();
        if (cateStr == null) return res;

        // Both ASCII "[" and fullwidth "【" open a tag, and both "]" and "】" close it. Text before
        // the first opener is skipped. For example, "a[b]c【d】" gives {b, d}.
        String[] parts = cateStr.split("\\[|【");
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].contains("]") || parts[i].contains("】")) {
                String[] strs = parts[i].split("\\]|】");
                if (strs.length > 0) res.add(strs[0]);
            }
        }

        // An empty set is replaced by {""} so the tag loop in doParse still runs once.
        if (res.isEmpty()) res.add("");
        return res;
    }

    /**
     * Sort the number list
     * @param input Number list
     * @return Sorted number list
     */
    private static List<String> sortNumeric(List<String> input) {
        // covert to num
        List<Integer> nums = new ArrayList<>();
        for (String strVal : input) {
            try {
                Integer intVal = Integer.parseInt(strVal);
                nums.add(intVal);
            } catch(NumberFormatException e) {
                // Non-numeric entries are left out of the result, so the output can be shorter
                // than the input.
                e.printStackTrace();
            }
        }
        Collections.sort(nums);

        // convert to string
        List<String> res = new ArrayList<>();
        for (Integer val : nums) {
            res.add(val.toString());
        }

        // done
        return res;
    }

    /**
     * Check which index ruleId found ruleId lies in, return the index.
     * @param ruleId rule id
     * @return rulIdx
     */
    private int findRangeIndex(int ruleId) {
        int start = 0;
        int end = rangeBounds.size() - 1;
        int mid;

        while (start <= end) {
            // This finds the last range whose starting row index is <= ruleId. It returns -1 when
            // ruleId lies before the first range.
            mid = (end + start) / 2;
            if (rangeBounds.get(mid).get(0) <= ruleId) {
                start = mid + 1;
            } else {
                end = mid - 1;
            }
        }

        return start - 1;
    }

    /**
     * Find rule indexed by rangeIdx and ruleId
     * @param ruleId rule id
     * @param rangeIdx found rangeIdx number
     * @return A RuleEntry object, or null if not found
     */
    private RuleEntry findRule(int ruleId, int rangeIdx) {
        int tail = rangeBounds.get(rangeIdx).get(1);
        // This uses the same row-to-id translation as doParse, so the search looks for the
        // translated id.
        ruleId = tail + ruleId - rangeBounds.get(rangeIdx).get(0);

        int start = 0;
        int end = rangeRules.get(rangeIdx).size() - 1;
        int mid;

        while (start <= end) {
            mid = (end + start) / 2;
            if (rangeRules.get(rangeIdx).get(mid).id == ruleId) {
                return rangeRules.get(rangeIdx).get(mid);
            } else if (rangeRules.get(rangeIdx).get(mid).id < ruleId) {
                start = mid + 1;
            } else {
                end = mid - 1;
            }
        }

        // Null is returned when the row stored no rule because all three of its patterns were "^".
        return null;
    }
}
