/*
 * Reads system properties through reflection and builds ROM and device checks on them, plus a
 * helper that opens this app's page in system settings. isH2OS reads the ROM property, falls back
 * to the OTA property when that is empty, and matches without regard to case.
 */
package com.ixlalor.card.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * ROM and device checks read from system properties, and the jump to the app's permission page.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * The ROM names itself in these properties; the app's H2OS-only features (parsing pushed
     * messages, card observers, settings items) are on when either contains "H2OS".
     */
    public static final String PROP_ROM_VERSION = "ro.rom.version";
    public static final String PROP_OTA_VERSION = "ro.build.version.ota";
    public static final String H2OS = "H2OS";

    /**
     * Numeric project code of the device, e.g. "15811"; empty when not set.
     */
    public static final String PROP_PROJECT_NAME = "ro.product.project_name";

    public static boolean isH2OS() {
        String rom = getSystemProperty(PROP_ROM_VERSION);
        // The fallback applies only when the ROM property is empty; a non-empty value without the
        // marker decides on its own.
        if (TextUtils.isEmpty(rom)) {
            rom = getSystemProperty(PROP_OTA_VERSION);
        }
        // Upper-casing first lets a lower-case spelling of the marker match as well.
        boolean isH2OS = rom != null && rom.toUpperCase().contains(H2OS);
        Log.d(TAG, "isH2OS rom = " + rom + ", isH2OS = " + isH2OS);
        return isH2OS;
    }

    public static String getDeviceName() {
        return getSystemProperty(PROP_PROJECT_NAME);
    }

    public static boolean is2KResolution(Context context) {
        return Utils.is2KResolution(context);
    }

    /**
     * Opens the system page of this app's details, where its permissions are granted.
     */
    public static void startPermission(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names which app's details the settings page shows.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started from an activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }

    /**
     * android.os.SystemProperties is hidden, so it is called by reflection. Gives "" when the
     * property is unset or cannot be read.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            return (String) getMethod.invoke(classType, key);
        } catch (Exception e) {
            // Any failure, such as a missing class or denied access, is printed and falls through
            // to the empty result.
            e.printStackTrace();
        }
        return "";
    }
}
