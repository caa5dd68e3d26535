/*
 * Forwards every tagged call to Log, so a null message is handled the same way there; no untagged
 * forms are offered.
 */
package com.ixlalor.card.utils;

/**
 * Tagged log calls of the newer classes; the lines go out through the app's Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
