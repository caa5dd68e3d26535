/*
 * Static helpers that read facts about the running app and device from Android system services:
 * the signing-certificate MD5, manifest meta-data strings and channel integer, version code and
 * name, current network type and current process name. Each method asks PackageManager,
 * ConnectivityManager or ActivityManager through the Context it is given. Most methods catch
 * lookup failures and return a fallback ("default", -1, "1.0.0", null or the cached value) instead
 * of throwing. The only shared state is the cached version code used by getAppVersionCode.
 */
package com.calrorix.android.contacts.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.calrorix.CryptoUtil;

import java.util.List;

/**
 * App 工具包
 */
public class AppUtil {
    private static final String logTag = AppUtil.class.getSimpleName();
    /**
     * Starts at 100 and serves as both cache and fallback: a value above 100 is treated as already
     * loaded, and a value at or below 100 causes a fresh lookup.
     */
    private static int cachedVersionCode = 100;

    /**
     * 获得签名md5，标识应用签名
     */
    public static String getAppSignMd5(Context context) {
        String md5 = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            // Only the first signature is hashed; a null or empty signature array leaves md5
            // empty, which the check below maps to "default".
            if (signs != null && signs.length > 0) {
                md5 = CryptoUtil.toMd5(signs[0].toByteArray());
            }
        } catch (Exception e) {
            md5 = "default";
        }
        if (TextUtils.isEmpty(md5)) {
            md5 = "default";
        }
        return md5;
    }

    public static String getAppKey(Context context) {
        return readMetaDataString(context, "com.calrorix.sdk.appkey");
    }

    public static String getMd5Key(Context context) {
        return readMetaDataString(context, "com.calrorix.sdk.md5key");
    }

    /**
     * Shared by getAppKey and getMd5Key. Bundle.getString gives null when the key is absent or
     * holds a non-string value, and that case, an empty string or a lookup exception all produce
     * "default".
     */
    private static String readMetaDataString(Context context, String key) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        String value = "";
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                value = applicationInfo.metaData.getString(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(value)) {
            value = "default";
        }
        return value;
    }

    /**
     * 获取应用版本号
     *
     * @param context 应用上下文
     * @return 应用的版本号
     */
    public static int getAppVersionCode(Context context) {
        // A stored code above 100 is returned without asking PackageManager again, while an app
        // whose real version code is 100 or lower is queried again on every call. If the lookup
        // throws, the previous cached value (initially 100) is returned.
        if (cachedVersionCode > 100) {
            return cachedVersionCode;
        }
        String pkName = context.getPackageName();
        try {
            cachedVersionCode = context.getPackageManager().getPackageInfo(pkName, PackageManager.GET_CONFIGURATIONS).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionCode;
    }

    /**
     * 获取应用版本名
     *
     * @param context 应用上下文
     * @return 应用的版本名
     */
    public static String getAppVersionName(Context context) {
        // A null context returns null; a failed lookup keeps the "1.0.0" fallback.
        if (context == null) {
            return null;
        }
        String pkName = context.getPackageName();
        String versionName = "1.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(pkName, PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取网络连接类型
     *
     * @param ctx   应用上下文
     * @param value 未连接时的返回值
     * @return 1 WiFi 0 GPRS
     */
    public static int getNetworkConnectivity(Context ctx, int value) {
        // Wi-Fi is checked first, so a device connected to both networks reports 1; mobile data
        // alone reports 0; otherwise the caller's value comes back, e.g.
        // getNetworkConnectivity(ctx, -1) returns -1 when offline.
        ConnectivityManager conn = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
            return 1;
        }
        NetworkInfo mobileInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
            return 0;
        }
        return value;
    }

    /**
     * 获得渠道ID
     */
    public static Integer getChannelId(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        // -1 is returned when the package lookup throws or meta-data is null, but Bundle.getInt
        // returns 0 when TD_CHANNEL is missing or not an int, so 0 and -1 mark different failure
        // cases.
        Integer value = -1;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                value = applicationInfo.metaData.getInt("TD_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getCurProcessName(Context context) {
        // Finds this process's name by matching its pid in the running-process list; returns null
        // if that call throws, yields null or has no matching entry.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> infos = null;
        try {
            infos = mActivityManager.getRunningAppProcesses();
        } catch (Exception e) {}

        if (infos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : infos) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;

    }
}
