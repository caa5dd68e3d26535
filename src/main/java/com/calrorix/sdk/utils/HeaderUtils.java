/*
 * Fills the shared DeviceInfoProvider with the SDK version and a chosen map type, and reads its
 * header JSON back for requests.
 */
package com.calrorix.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.calrorix.android.contacts.netparser.NetEnv;
import com.calrorix.DeviceInfoProvider;
import com.calrorix.sdk.TedSdk;

import org.json.JSONObject;

/**
 * 工具类
 */

public class HeaderUtils {
    /**
     * Values for the Map argument of buildHeaderParam.
     */
    public static final int DEFAULT_MAP = -1;
    public static final int MAP_BAIDU = 0;
    public static final int MAP_GAODE = 1;
    /**
     * Uses DeviceInfoProvider's class name, so debug output appears under that tag.
     */
    private static final String logTag = DeviceInfoProvider.class.getSimpleName();
    private static final boolean debugEnabled = NetEnv.DEBUG;

    /**
     * 构造表头
     */
    public static void buildHeaderParam(Context context, int Map) {
        // Defaults isAsync to true.
        buildHeaderParam(context, Map, true);
    }

    /**
     * 构造表头
     */
    public static void buildHeaderParam(Context context, int Map, boolean isAsync) {
        // Uses the application context when present, otherwise the given one.
        Context ctx = context.getApplicationContext();
        if (ctx == null) {
            ctx = context;
        }
        DeviceInfoProvider infoProvider = DeviceInfoProvider.getInstance(ctx, isAsync);
        infoProvider.setVersion(TedSdk.getVersion());
        infoProvider.setMap(Map);
        if (debugEnabled) {
            Log.d(logTag, "---------------------------------------------------------------------");
            Log.e(logTag, infoProvider.toString());
            Log.d(logTag, "---------------------------------------------------------------------");
        }
    }

    public static JSONObject getHeaderObject(Context context) {
        // Passes false for isAsync, unlike buildHeaderParam's default, and returns null when
        // getInstance gives none.
        DeviceInfoProvider infoProvider = DeviceInfoProvider.getInstance(context, false);
        if (infoProvider != null) {
            return infoProvider.getHeader();
        }
        return null;
    }
}
