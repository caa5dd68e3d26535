/*
 * Turns one JSON object string into a MenuAppAction with read-only getters. fromJSON is the only
 * way fields get filled: each known key is copied when present, and absent keys keep the field
 * defaults. Empty input or any JSONException yields null rather than a partial object.
 */
package com.calrorix.sdk.yellow.entry;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuAppAction {

	private static final String APP_ICON = "icon";
	private static final String APP_ID = "id";
	private static final String APP_STAR = "star";
	private static final String APP_APK = "apk";
	private static final String APP_SIZE = "size";
	private static final String APP_INTRO = "intro";
	private static final String APP_DESCRIBE = "describe";
	private static final String APP_FEE = "fee";
	/**
	 * Named values for the number read from the "fee" key; appFee starts at 0, matching FEE_FREE.
	 */
	public static final int FEE_FREE = 0;
	public static final int FEE_COST = 1;
	/**
	 * Keys are matched case-sensitively, so only an upper-case "PIC" member fills appPIC.
	 */
	private static final String APP_PIC = "PIC";
	private static final String APP_DEEP_LINK = "deeplink";
	private static final String APP_HTML_LINK = "html_link";
	private static final String APP_HTML_BROWSER = "browser_type";

	/**
	 * String fields start as empty strings, so a missing key reads back as "" rather than null;
	 * appPIC, deeplink and html stay null when their keys are absent.
	 */
	private String appIcon = "";
	private String appId = "";
	private int appStar = 0;
	private String appApk = "";
	private String appSize = "";
	private String appIntro = "";
	private String appDescribe = "";
	private int appFee = 0;
	private String[] appPIC;
	private String deeplink;
	private String html;
	/**
	 * Stays 3 unless the JSON supplies "browser_type".
	 */
	private int browserType=3;
	
	public String getAppIcon() {
		return appIcon;
	}

	public String getAppId() {
		return appId;
	}

	public int getAppStar() {
		return appStar;
	}

	public String getAppApk() {
		return appApk;
	}

	public String getAppSize() {
		return appSize;
	}

	public String getAppIntro() {
		return appIntro;
	}

	public String getAppDescribe() {
		return appDescribe;
	}

	public int getAppFee() {
		return appFee;
	}

	/**
	 * Returns the field's own array, so changes a caller makes to it show here too.
	 */
	public String[] getAppPIC() {
		return appPIC;
	}
	
	public String getAppDeepLink(){
		return deeplink;
	}
	
	public String getHtmlLink(){
		return html;
	}
	
	public int getAppHtmlBrowser(){
		return browserType;
	}

	/**
	 * Returns null for null or empty input and for JSON that fails to parse or read.
	 */
	public static MenuAppAction fromJSON(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		MenuAppAction app = new MenuAppAction();
		JSONObject jobj;
		try {
			jobj = new JSONObject(json);
			if (jobj.has(APP_ICON)){
				app.appIcon = jobj.getString(APP_ICON);
			}
			if (jobj.has(APP_ID)){
				app.appId = jobj.getString(APP_ID);
			}
			if (jobj.has(APP_STAR)){
				app.appStar = jobj.getInt(APP_STAR);
			}
			if (jobj.has(APP_APK)){
				app.appApk = jobj.getString(APP_APK);
			}
			if (jobj.has(APP_SIZE)){
				app.appSize = jobj.getString(APP_SIZE);
			}
			if (jobj.has(APP_INTRO)) {
				app.appIntro = jobj.getString(APP_INTRO);
			}
			if (jobj.has(APP_DESCRIBE)) {
				app.appDescribe = jobj.getString(APP_DESCRIBE);
			}
			if (jobj.has(APP_FEE)) {
				app.appFee = jobj.getInt(APP_FEE);
			}
			if (jobj.has(APP_DEEP_LINK)) {
				app.deeplink = jobj.getString(APP_DEEP_LINK);
			}
			if (jobj.has(APP_HTML_LINK)) {
				app.html = jobj.getString(APP_HTML_LINK);
			}
			if (jobj.has(APP_HTML_BROWSER)) {
				app.browserType = jobj.getInt(APP_HTML_BROWSER);
			}
			if (jobj.has(APP_PIC)){
				JSONArray jsonArray = jobj.getJSONArray(APP_PIC);
				// An empty array leaves appPIC null, so "PIC":[] reads back as null, not a
				// zero-length array.
				if(jsonArray!=null&&jsonArray.length()>0){
					app.appPIC = new String[jsonArray.length()];
					for(int i = 0;i<jsonArray.length();i++){
						app.appPIC[i] = jsonArray.getString(i);
					}
				}
			}
		} catch (JSONException e) {
			// A bad value such as "star":"five" makes getInt throw, and the half-filled object is
			// dropped.
			e.printStackTrace();
			return null;
		}
		return app;
	}
}
