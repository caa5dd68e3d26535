/*
 * Adapts a JSONArray of actions to ParseSimpleBubbleUtil's string-based action runner.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.Map;

import org.json.JSONArray;

/**
 * Runs a public action rule against the parsed fields.
 */
public class ParseSimpleBubblePublicUtil {

    /**
     * The public counterpart of ParseSimpleBubbleUtil.executeActionService: the actions come as a
     * JSONArray; the result map carries "NEW_ADACTION". optR, the title the rule was looked up
     * for, does not change how the actions run.
     */
    public static Map<String, Object> executeActionService(String requiredFields, JSONArray actions,
            Map<String, Object> fields, String prefix, Map<String, String> business, String optR) {
        // actions must not be null, since it is turned back into JSON text here; optR is not
        // passed on.
        return ParseSimpleBubbleUtil.executeActionService(requiredFields, actions.toString(), fields, prefix, business);
    }
}
