/*
 * Wraps JSONObject.opt so that callers get null instead of the JSONObject.NULL sentinel or an
 * exception; getValueFromJson builds on this to return text.
 */
package com.ixlalor.card.utils;

import org.json.JSONObject;

/**
 * Lookups in the parser's card JSON that never throw: a null object, a missing key or a JSON
 * null all give null (or the given default).
 */
public class JsonUtil {

    /**
     * Returns the value as stored (String, JSONArray, JSONObject, Integer...), or null.
     */
    public static Object getValueFromJsonObject(JSONObject json, String key) {
        if (json == null || key == null) {
            return null;
        }
        Object value = json.opt(key);
        // opt returns JSONObject.NULL for an explicit null, and mapping it to null makes "key":
        // null behave like a missing key.
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Same lookup as getValueFromJsonObject.
     */
    public static Object getValFromJsonObject(JSONObject json, String key) {
        return getValueFromJsonObject(json, key);
    }

    /**
     * Returns the value as text, or defaultValue when it is absent.
     */
    public static String getValueFromJson(JSONObject json, String key, String defaultValue) {
        Object value = getValueFromJsonObject(json, key);
        // Non-text values come back through toString, so the number 5 gives "5".
        return value == null ? defaultValue : value.toString();
    }
}
