/*
 * A thin static wrapper over android.util.Log with debug, info, warn and error levels; the warn
 * level has only the tagged form.
 */
package com.ixlalor.card.utils;

/**
 * The app's log: writes through android.util.Log. The one-argument forms log under TAG. A null
 * message is logged as "null" instead of making android.util.Log throw.
 */
public class Log {

    public static final String TAG = "CardPackage";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // Passing a String-typed argument to String.valueOf selects the Object overload, which
        // turns null into "null".
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
