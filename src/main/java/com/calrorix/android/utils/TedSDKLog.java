/*
 * Forwards debug and error text to Android's Log under the caller's tag, so a null message prints
 * "null" rather than failing.
 */
package com.calrorix.android.utils;

import android.util.Log;

/**
 * The SDK's log calls. Messages are often an exception's getMessage(), which may be null, so the
 * text is passed through String.valueOf.
 */
public class TedSDKLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
