/*
 * Runs runtime permission requests on behalf of callers that cannot receive the result themselves.
 * A caller first registers a callback with addListener, which returns an id. It then starts this
 * activity with that id as the "unique_code" extra and a request code (2, 3 or 5) as the
 * "permission" extra. onCreate turns the code into Android permission names and requests them.
 * onRequestPermissionsResult looks up the callback by id in the static map, reports each outcome,
 * removes the entry and finishes.
 */
package com.ixlalor.card.entity.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.ixlalor.card.utils.Log;

import java.util.HashMap;

public class RequestPermissonActivity extends Activity {

    /**
     * Used only by addListener, which increments it to hand out listener ids.
     */
    private static int uniqueCode = 0;
    /**
     * Request code read from the "permission" extra, -1 when absent; it is also the code handed
     * back to the listener.
     */
    private int code;
    /**
     * This activity's listener id, read from the intent's "unique_code"; -1 if absent.
     */
    private int listenerId = -1;
    /**
     * Static, so it is shared by every instance and outlives the activity; an entry is removed
     * after its results are reported, or by RemoveListener.
     */
    static HashMap<Integer, IRequestPermission> listeners = new HashMap<Integer, IRequestPermission>();

    /**
     * 添加一权限监听
     * @param listener 监听回调对象
     * @return 监听所需要的唯一id
     */
    public static int addListener(IRequestPermission listener){
        // Pre-increment, so the first id is 1 and ids only grow; the -1 default in listenerId
        // never matches a registered entry.
        uniqueCode += 1;
        listeners.put(uniqueCode, listener);
        return uniqueCode;
    }

    /**
     * 删除一权限监听
     * @param uniqueCode 唯一id
     */
    public static void RemoveListener(int uniqueCode){
        // An id that is not registered, or was already removed after a result, is ignored.
        if (listeners.containsKey(uniqueCode)){
            listeners.remove(uniqueCode);
        }
    }

    public interface IRequestPermission {
        /**
         * 权限请求结果回调
         * @param requestCode 请求的 code
         * @param permission 权限字符串
         * @param granted true 有权限，false 无权限
         */
        public void permissionRequestResult(int requestCode, String permission, boolean granted);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("RequestPermissonActivity onCreate");
        Intent i = getIntent();
        if (i != null) {
            // Kept per instance, so each launch reports to its own listener.
            listenerId = i.getIntExtra("unique_code", -1);
            code = i.getIntExtra("permission", -1);
            Log.d("uniqueCode = "+listenerId);

            String[] permission_result = getRequestPermission(code);
            // Unknown codes map to null, and a missing extra gives -1; either way no request is
            // sent from here.
            if (permission_result != null && code != -1) {
                ActivityCompat.requestPermissions(RequestPermissonActivity.this, permission_result, code);
            }
        }
    }

    /**
     * Maps 2 to READ_PHONE_STATE, 3 to READ_SMS and 5 to both, in that order; any other code gives
     * null.
     */
    private String[] getRequestPermission(int code) {
        String[] result = null;
        switch (code) {
        case 2: {
            String per1 = Manifest.permission.READ_PHONE_STATE;
            result = new String[] { per1 };
        }
            break;
        case 3: {
            String per1 = Manifest.permission.READ_SMS;
            result = new String[] { per1 };
        }
            break;
        case 5: {
            String per1 = Manifest.permission.READ_PHONE_STATE;
            String per2 = Manifest.permission.READ_SMS;
            result = new String[] { per1, per2 };
        }
            break;

        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Log.d("RequestPermissonActivity onRequestPermissionsResult");

        final int uniqueCode = listenerId;
        // Looked up once; a null listener means results are only logged and the map is left
        // untouched.
        final IRequestPermission listener = listeners.get(uniqueCode);
        switch (requestCode) {
            case 2:
                // An empty grantResults array, which Android returns when the request is
                // interrupted, is reported as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("PERMISSION_PHONE granted");
                    // 获取到权限
                    if (listener != null) {
                        // Reports the field code, not requestCode; they are equal because onCreate
                        // used code as the request code.
                        listener.permissionRequestResult(code, Manifest.permission.READ_PHONE_STATE, true);
                        listeners.remove(uniqueCode);
                    }
                } else {
                    Log.e("PERMISSION_PHONE denied");
                    // 没有获取到权限
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_PHONE_STATE, false);
                        listeners.remove(uniqueCode);
                    }
                }
                break;
            case 3:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("PERMISSION_SMS granted");
                    // 获取到权限
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_SMS, true);
                        listeners.remove(uniqueCode);
                    }
                } else {
                    Log.e("PERMISSION_SMS denied");
                    // 没有获取到权限
                    if (listener != null) {
                        listener.permissionRequestResult(code, Manifest.permission.READ_SMS, false);
                        listeners.remove(uniqueCode);
                    }
                }
                break;
            case 5:
                // Code 5 reports once per permission. For example, phone granted and SMS denied
                // gives (READ_PHONE_STATE, true) and then (READ_SMS, false), and the entry is
                // removed once, after the loop.
                for (int i = 0; i < permissions.length; i++) {
                    Log.e("permissions[" + i + "] = " + permissions[i] + ", grantResults[" + i + "] = "
                            + grantResults[i]);
                    if (listener != null) {
                        listener.permissionRequestResult(code, permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
                    }
                }
                if (listener != null) {
                    listeners.remove(uniqueCode);
                }
                break;
            default:
                break;
        }
        // Finishes for every request code, including unknown ones, so the activity never stays on
        // screen after a result.
        finish();
    }
}
