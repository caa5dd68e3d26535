/*
 * Holds the USSD settings as static fields behind an enum singleton: an on/off value, a display
 * type, a regular expression for pulling numbers out of a message, and a list of (type, rule)
 * pairs for message matching. open reads the latest "ussd.cfg" through NovoFileUtil, joins its
 * lines into one JSON text and hands it to parseConfig. parseConfig overwrites each setting whose
 * key is present and leaves the others as they were. open reports true only when all four keys
 * were present and read without a JSON error.
 */
package com.calrorix.android.contacts.netparser.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.calrorix.android.contacts.common.util.NovoFileUtil;
import com.calrorix.android.contacts.netparser.NetEnv;
import com.calrorix.MarkerUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum UssdConfig {
    INSTANCE;

    private static final String tag = UssdConfig.class.getSimpleName();

    /**
     * Position of that label in MarkerUtil.markTypes, or -1 when the array does not contain it, as
     * List.indexOf returns.
     */
    public static final int USSD_TYPE_BASE = Arrays.asList(MarkerUtil.markTypes).indexOf("高频呼叫号码");

    public static final int USSD_SWITCHER_DEFAULT = 0;

    public static final int USSD_SHOW_TYPE_DEFAULT = 0;

    //默认透传号码提取规则
    public static final String USSD_NUM_PARSER_RULE_DEFAULT = "(\\(?[0-9]{0,4}\\)?-?[0-9]{5,11})";

    private static int enable = USSD_SWITCHER_DEFAULT;

    private static int showType =  USSD_SHOW_TYPE_DEFAULT;

    private static String numParserRule = USSD_NUM_PARSER_RULE_DEFAULT;

    //.first 为 透传类型标识， .second 为 匹配规则
    private static List<Pair<Integer, String>> msgParserRules = new ArrayList<Pair<Integer, String>>();

    public int getEnable() {
        return enable;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Returns the live static list rather than a copy, so its contents change when a later parse
     * clears and refills it.
     */
    public List<Pair<Integer, String>> getMsgParserRule() {
        return msgParserRules;
    }

    public String getNumParserRule() {
        return numParserRule;
    }

    /**
     * Keys that are present are applied even when others are missing, so a config with only
     * "enable" still changes enable but returns false; a JSONException midway leaves the settings
     * applied before it in place.
     */
    private boolean parseConfig(JSONObject config) {
        if (config != null) {
            try {

                boolean enableOk = false;
                boolean showTypeOk = false;
                boolean numParserRuleOk = false;
                boolean msgParserRulesOk = false;

                if (config.has("enable")) {
                    enableOk = true;
                    final int e = config.getInt("enable");
                    // Zero and negative values fall back to the default, e.g. -3 becomes 0 while 2
                    // stays 2.
                    enable = e <= 0 ? USSD_SWITCHER_DEFAULT : e;
                }
                if (config.has("show_type")) {
                    showTypeOk = true;
                    final int st = config.getInt("show_type");
                    showType = st <= 0 ? USSD_SHOW_TYPE_DEFAULT : st;
                }
                if (config.has("num_parser_rule")) {
                    numParserRuleOk = true;
                    final String npr = config.getString("num_parser_rule");
                    // An empty string in the config restores the built-in number rule instead of
                    // clearing it.
                    numParserRule = TextUtils.isEmpty(npr) ? USSD_NUM_PARSER_RULE_DEFAULT : npr;
                }
                if (config.has("msg_parser_rule")) {
                    msgParserRulesOk = true;
                    final JSONArray rules = config.getJSONArray("msg_parser_rule");
                    parseMsgParserRules(rules);
                }
                if (NetEnv.DEBUG) {
                    Log.d(tag, "USSD enable : " + enable + " USSD type " + showType + " USSD Num rule = " + numParserRule +
                            "USSD Msg rules = " + msgParserRules.size());
                }
                return enableOk && showTypeOk && numParserRuleOk && msgParserRulesOk;
            } catch (JSONException e) {
                if (NetEnv.DEBUG) {
                    Log.e(tag, "fromJson error!");
                }
                return false;
            }
        }

        return false;
    }

    private void parseMsgParserRules(JSONArray jsonArray) throws JSONException {

        // The list is cleared before parsing, so rules replace rather than add to earlier ones; if
        // an element fails to parse, the list keeps only the entries read before it.
        if (!msgParserRules.isEmpty()) {
            msgParserRules.clear();
        }

        if (jsonArray != null) {
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject o = jsonArray.getJSONObject(i);
                if (o != null) {
                    // Entries lacking either "rule" or "type" are skipped without failing the
                    // whole parse.
                    if (o.has("rule") && o.has("type")) {
                        msgParserRules.add(Pair.create(o.getInt("type"), o.getString("rule")));
                    }
                }
            }
        }
    }

    private boolean parseConfigString(String jsonStr) {
        try {
            // A null or empty string returns false without touching any setting.
            if (!TextUtils.isEmpty(jsonStr)) {
                return parseConfig(new JSONObject(jsonStr));
            }

        } catch (JSONException e) {
            if (NetEnv.DEBUG) {
                Log.e(tag, "fromJsonString error!");
            }
        }

        return false;
    }

    public boolean open(Context context) {
        if (NetEnv.DEBUG) {
            Log.d(tag, "Open Ussd.");
        }
        if (context == null) {
            return false;
        }

        boolean result = false;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;

        is = NovoFileUtil.openLatestInputFile(context, "ussd.cfg");

        if (is != null) {
            try {
                isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);

                // Lines are concatenated without separators; line breaks between JSON tokens are
                // only whitespace, so dropping them there does not change the parsed object.
                StringBuffer buffer = new StringBuffer();
                String str = reader.readLine();
                while (str != null) {
                    buffer.append(str);
                    str = reader.readLine();
                }

                // An empty file yields false and leaves the settings unchanged.
                if (!TextUtils.isEmpty(buffer)) {
                    result = parseConfigString(buffer.toString());
                }
            } catch (IOException e) {
                if (NetEnv.DEBUG) {
                    Log.e(tag, "Open Ussd Fail!");
                }
            } finally {
                try {
                    // Closing the BufferedReader also closes the wrapped InputStreamReader and the
                    // stream from NovoFileUtil.
                    if (reader != null) {
                        reader.close();
                    }

                } catch (Exception e) {
                    if (NetEnv.DEBUG) {
                        Log.e(tag, "Close file fail!");
                    }
                }
            }
        }
        return result;
    }


}
