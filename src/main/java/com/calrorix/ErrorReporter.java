/*
 * Writes a caught exception and its stack trace to the Android error log, tagged with the class
 * name.
 */
package com.calrorix;

import android.util.Log;

/**
 * Reports an error the SDK caught and went on from.
 */
public class ErrorReporter {

    private static final String TAG = ErrorReporter.class.getSimpleName();

    public static void report(Exception e) {
        Log.e(TAG, "caught error", e);
    }
}
