/*
 * Forwards error messages to the Android log under the caller's tag.
 */
package com.calrorix.android.log;

import android.util.Log;

/**
 * The SDK's log calls.
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
