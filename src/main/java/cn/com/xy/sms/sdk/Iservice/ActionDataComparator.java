/*
 * Comparator that sorts action JSON objects by descending "priority".
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * Orders action (button) JSON objects by their "priority", highest first.
 */
public class ActionDataComparator implements Comparator<JSONObject> {

    @Override
    public int compare(JSONObject a, JSONObject b) {
        // Comparing b to a reverses the natural order; an object without a priority counts as 0.
        return Integer.compare(b.optInt("priority", 0), a.optInt("priority", 0));
    }
}
