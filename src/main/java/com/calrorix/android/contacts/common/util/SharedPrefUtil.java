/*
 * Provides one shared wrapper over the private "spb_cache" preferences file. Callers use it to
 * store and read three string values: event JSON, the app start time in milliseconds, and
 * collection-control JSON. The first context passed to getInstance creates the instance, and
 * contexts passed in later calls are ignored. Writes use commit, which saves synchronously. Only
 * setCollectionControlJson reports whether the save succeeded.
 */
package com.calrorix.android.contacts.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {

	private SharedPreferences preferences;

	private static SharedPrefUtil instance;

	private SharedPrefUtil(Context context) {
		preferences = context.getSharedPreferences("spb_cache",
				Context.MODE_PRIVATE);
	}

	public static SharedPrefUtil getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPrefUtil(context);
		}
		return instance;
	}

	/**
	 * 保存所有埋点事件信息值
	 */
	public void setDottingEventJson(String value) {
		// Null is stored as "", so the getter's "" default cannot tell a cleared value from one
		// never set.
		if (value == null) {
			value = "";
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("yp_dotting_event_key", value);
		editor.commit();
	}

	/**
	 * 获取所有埋点事件信息值
	 */
	public String getDottingEventJson() {
		return preferences.getString("yp_dotting_event_key", "");
	}

	/**
	 * 保存应用启动时间
	 */
	public void setAppStartTime() {
		SharedPreferences.Editor editor = preferences.edit();
		// Stored as a decimal string of epoch milliseconds. Callers must parse it, and the value
		// is "" before the first call.
		editor.putString("app_start_time", System.currentTimeMillis() + "");
		editor.commit();
	}

	/**
	 * 获取应用启动时间
	 */
	public String getAppStartTime() {
		return preferences.getString("app_start_time", "");
	}

	/**
	 * 保存采集控制信息
	 */
	public boolean setCollectionControlJson(String value) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("exception_control_info", value);

		return editor.commit();
	}

	/**
	 * 获取所有采集控制信息
	 */
	public String getCollectionControlJson() {
		return preferences.getString("exception_control_info", "");
	}

}
