/*
 * Requests runtime phone-state and SMS permissions for callers and hands each outcome back through
 * a registered callback. A caller registers an IRequestPermission with addListener, gets a code,
 * and launches this activity with that code as "unique_code" and a request code as "permission".
 * onCreate maps the request code to permissions and asks the system. onRequestPermissionsResult
 * finds the listener under the stored code, reports the results, drops the listener and finishes.
 * The listener map and the code counter are static, so every launch in the process shares them.
 */
package com.ixlalor.card.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.ixlalor.card.utils.Log;

import java.util.HashMap;

public class RequestPermissonActivity extends Activity {
    public static interface IRequestPermission {
        void permissionRequestResult(int requestCode, String permission, boolean resultCode);
    }
    /**
     * Holds callbacks keyed by the code addListener returned. An entry stays until its result is
     * delivered or RemoveListener is called with that code.
     */
    static HashMap<Integer, IRequestPermission> listeners = new HashMap<Integer, IRequestPermission>();

    public static int addListener(IRequestPermission listener) {
        // Increments before use, so the first code handed out is 1 and the next is 2. Neither 0
        // nor -1, the defaults onCreate can end up with, is ever issued.
        ++nextCode;
        listeners.put(nextCode, listener);
        return nextCode;
    }

    /**
     * Drops a callback by its code so that no result reaches it; codes that are not registered are
     * ignored.
     */
    public static void RemoveListener(int uniqueCode) {
        if (listeners.containsKey(uniqueCode)) {
            listeners.remove(uniqueCode);
        }
    }
    /**
     * Request code read from the intent, or -1 when absent; it is passed back to the listener as
     * the requestCode argument.
     */
    private int code;
    /**
     * Key into listeners for this launch. It stays 0 without an intent and becomes -1 when the
     * extra is missing, and addListener never registers either key.
     */
    private int uniqueCode = 0;
    private static int nextCode = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("RequestPermissonActivity onCreate");
        Intent intent = getIntent();
        String[] perArr;
        if (intent != null) {
            // The caller's code is kept per launch for the result callback; addListener uses its own
            // counter, so a later addListener continues from the previous highest one.
            uniqueCode = intent.getIntExtra("unique_code", -1);
            code = intent.getIntExtra("permission", -1);
            Log.d("uniqueCode = " + uniqueCode);
            // Only codes 2, 3 and 5 map to permissions; any other code, including -1, gives null
            // and no request is made.
            perArr = getRequestPermission(code);
            if (perArr != null && code != -1) {
                ActivityCompat.requestPermissions(this, perArr, code);
            }
        }
    }

    // request codes: 2 = phone state, 3 = sms, 5 = phone state and sms
    private String[] getRequestPermission(final int code) {
        // The default branch placed before case 5 does not change matching, so code 5 still gets
        // both permissions.
        switch (code) {
            case 2:
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case 3:
                return new String[]{Manifest.permission.READ_SMS};
            default:
                return null;
            case 5:
                return new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_SMS};
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("RequestPermissonActivity onRequestPermissionsResult");
        // Looks up by this launch's own code, so each request in flight reaches its own listener.
        IRequestPermission listener = listeners.get(uniqueCode);
        switch (requestCode) {
            case 3:
                // An empty grantResults counts as denied. Only the first entry is read because a
                // single permission was requested.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.e("PERMISSION_SMS granted");
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_SMS, true);
                        listeners.remove(uniqueCode);
                    }
                } else {
                    Log.e("PERMISSION_SMS denied");
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_SMS, false);
                        listeners.remove(uniqueCode);
                    }
                }

                break;
            case 2:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.e("PERMISSION_PHONE granted");
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_PHONE_STATE, true);
                        listeners.remove(uniqueCode);
                    }
                } else {
                    Log.e("PERMISSION_PHONE denied");
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_PHONE_STATE, false);
                        listeners.remove(uniqueCode);
                    }
                }

                break;
            case 5:
                // Makes one callback per permission, in request order: granting phone state but
                // denying SMS gives (5, READ_PHONE_STATE, true) and then (5, READ_SMS, false).
                for (int i = 0; i < permissions.length; i++) {
                    Log.e("permissions[" + i + "] = " + permissions[i] + ", grantResults[" + i + "] = " + grantResults[i]);
                    if (listener != null) {
                        listener.permissionRequestResult(code, permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
                    }
                }
                // The listener is removed only after every permission has been reported, so it
                // receives all callbacks for this request.
                if (listener != null) {
                    listeners.remove(uniqueCode);
                }
                break;
        }
        // Finishes whatever the request code was, so each launch serves exactly one permission
        // result.
        finish();
    }
}
