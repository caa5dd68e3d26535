/*
 * Sends one-pair analytics events through OpAppTrackerNative, but only when the system setting
 * "oem_join_user_plan_settings" is 1. The boolean and int overloads convert their value to text
 * and delegate to the String version. The even_ constants are shared event keys.
 */
package com.ixlalor.card.utils;

import android.content.Context;
import android.provider.Settings;

import com.ixlalor.card.MyApplication;
import com.ixlalor.compat.util.OpAppTrackerNative;

import java.util.HashMap;
import java.util.Map;

public class AppTrackerUtil {

    private static Object mAppTrackerClass = null;

    private static final String TAG = "OPCardpackage";


    public final static String even_type = "type";       /* 事件类型 */
    public final static String even_show = "show";
    public final static String even_sorting = "sorting";     /* 排序 */
    public final static String even_remind = "remind";
    public final static String even_come = "come";
    public final static String even_photo = "photo";       /* 使用拍照 */

    public static void sendAppTracker(String key, boolean value) {
        sendAppTracker(key, Boolean.toString(value));
    }

    public static void sendAppTracker(String key, int value) {
        sendAppTracker(key, Integer.toString(value));
    }

    /**
     * Each call builds a one-entry map whose key is also the event name, so ("sorting", "3") sends
     * event "sorting" with {sorting=3}. Any exception from building or sending is printed and
     * swallowed.
     */
    public static void sendAppTracker(String key, String value) {
        if (!isAllowSendAppTracker(MyApplication.getContext())) {
            LogUtils.d("AppTrackerUtil", "isAllowSendAppTracker is false.");
            return;
        }
        try {
            Map<String, String> maps = new HashMap<String, String>();
            maps.put(key, value);
            OpAppTrackerNative opAppTrackerNative = new OpAppTrackerNative(MyApplication.getContext());
            opAppTrackerNative.onEvent(key, maps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isAllowSendAppTracker(Context context) {
        /*
        用户计划参与检测：
        如果用户没有允许参与用户计划，则不进行信息收集上传。
        */
        if (context == null) {
            return false;
        } else {
            boolean isSelt = false;
            // A missing setting reads as 0, so sending stays off unless the stored value is
            // exactly 1. A null context returns false before this lookup.
            int v = Settings.System.getInt(context.getContentResolver(),
                    "oem_join_user_plan_settings", 0);
            if (v == 1) {
                isSelt = true;
            }
            return isSelt;
        }
    }
}
