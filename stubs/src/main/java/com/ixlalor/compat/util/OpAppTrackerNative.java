// Stands in for the device maker's analytics client com.ixlalor.compat.util.OpAppTrackerNative,
// which is not in the project. It sends nothing anywhere: each event is only written to the
// device log.
package com.ixlalor.compat.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class OpAppTrackerNative {

    private static final String TAG = "OpAppTrackerNative";

    public OpAppTrackerNative(Context context) {
    }

    public void onEvent(String eventName, Map<String, String> values) {
        Log.d(TAG, "event " + eventName + " " + values);
    }
}
