/*
 * Lookup of public action rules that always yields an empty rule map.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * The public (scene-independent) action rules of ParseSimpleBubbleUtil.
 */
public class ParseSimpleBubblePublicUtilData {

    /**
     * The action rule named funcName: "data0" the action JSON array, "data1" the required fields.
     * The public action rules are data the SDK's server delivers and none is shipped with the
     * plug-ins, so the map is empty (no buttons).
     */
    public static Map<String, Object> callAction(String funcName, Map<String, Object> fields, Map<String, String> business) {
        // A fresh empty map on each call, so callers get null for data0 and data1, and their own
        // changes never reach later calls.
        return new HashMap<String, Object>();
    }
}
