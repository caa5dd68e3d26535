/*
 * Mutable holder of one JSON object, exposed through a public field.
 */
package cn.com.xy.sms.sdk.Iservice;

import org.json.JSONObject;

/**
 * One card row ({"t1": label, "t2": value}) of ParseUtilCard, held in json.
 */
public class MyJSONObject {

    public JSONObject json = new JSONObject();
}
