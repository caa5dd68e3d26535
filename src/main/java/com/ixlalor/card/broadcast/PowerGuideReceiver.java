package com.ixlalor.card.broadcast;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.activity.RequestPermissonActivity;
import com.ixlalor.card.sms.SmsInfo;
import com.ixlalor.card.sms.SmsHandler;
import com.ixlalor.card.utils.Log;

/**
 * Receives the power-guide broadcast and, when run, reads the SMS inbox, first asking for
 * READ_PHONE_STATE and READ_SMS through RequestPermissonActivity if either is missing.
 */
public class PowerGuideReceiver extends BroadcastReceiver implements RequestPermissonActivity.IRequestPermission {
    private static final String TAG = PowerGuideReceiver.class.getSimpleName();

    public static final String POWER_GUIDE_ACTION = "intent_send_deviceinfo";

    /**
     * Set only in onReceive, so readAllSms and doReadSmsWork must not run before a broadcast has
     * arrived.
     */
    private Context mContext;

    /**
     * Wraps readAllSms so it can be posted and run later; it uses whatever context onReceive
     * stored last.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            readAllSms();
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // getAction() can be null, and this call would then throw; the comparison is written with
        // the action on the left.
        if (intent.getAction().equals(POWER_GUIDE_ACTION)) {
            Log.d(TAG, "power_guide startup");
        }
    }

    boolean isReadPhoneGranted;
    boolean isReadSmsGranted;

    /**
     * The inbox is read at once only when both permissions are held and the SDK is initialised.
     * Otherwise a request is started whose result comes back through permissionRequestResult.
     */
    public void readAllSms() {
        Log.d(TAG, "readAllSms");

        isReadPhoneGranted = (ContextCompat
                .checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
        isReadSmsGranted = (ContextCompat
                .checkSelfPermission(mContext, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED);
        Log.d(TAG, "isReadPhoneGranted = " + isReadPhoneGranted + ", isReadSmsGranted = " + isReadSmsGranted);
        if (isReadPhoneGranted && isReadSmsGranted) {
            Log.d(TAG, "has all needed permissions, do work!!!");
            // With both permissions granted but the SDK not initialised, nothing is read and no
            // retry is set up here.
            if (MyApplication.isSdkInited) {
                doReadSmsWork();
            }
        } else if (isReadPhoneGranted && !isReadSmsGranted) {
            Log.d(TAG, "has no READ_SMS permission, so request for it");
            // The returned code goes into the intent as "unique_code", which ties the activity's
            // result back to this listener.
            int uniqueCode = RequestPermissonActivity.addListener(this);
            Log.d(TAG, "READ_SMS uniqueCode = " + uniqueCode);
            Intent intent = new Intent(mContext, RequestPermissonActivity.class);
            // A receiver context is not an activity, so the activity has to be started in a new
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Code 3 is the one whose READ_SMS grant leads to reading the inbox in
            // permissionRequestResult.
            intent.putExtra("permission", 3);
            intent.putExtra("unique_code", uniqueCode);
            mContext.startActivity(intent);
        } else if (!isReadPhoneGranted && isReadSmsGranted) {
            Log.d(TAG, "has no READ_PHONE_STATE permission, so request for it");
            int uniqueCode = RequestPermissonActivity.addListener(this);
            Log.d(TAG, "READ_PHONE_STATE uniqueCode = " + uniqueCode);
            Intent intent = new Intent(mContext, RequestPermissonActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("permission", 2);
            intent.putExtra("unique_code", uniqueCode);
            mContext.startActivity(intent);
        } else if (!isReadPhoneGranted && !isReadSmsGranted) {
            Log.d(TAG, "has none needed permissions, so request all needed permissions");
            int uniqueCode = RequestPermissonActivity.addListener(this);
            Log.d(TAG, "READ_PHONE_STATE and READ_SMS uniqueCode = " + uniqueCode);
            Intent intent = new Intent(mContext, RequestPermissonActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("permission", 5);
            intent.putExtra("unique_code", uniqueCode);
            mContext.startActivity(intent);
        }
    }

    public void doReadSmsWork() {
        Log.d(TAG, "doReadSmsWork");
        // Uses the platform SMS inbox URI with every column and the provider's default order. A
        // null cursor means there is nothing to read.
        Cursor cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, null);
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            SmsInfo _smsInfo = new SmsInfo();

            // Each column is looked up by name, and any column the provider lacks leaves that
            // SmsInfo field unset instead of throwing.
            int index_id = cursor.getColumnIndex("_id");
            if (index_id != -1) {
                _smsInfo._id = cursor.getString(index_id);
            }

            int index_thread_id = cursor.getColumnIndex("thread_id");
            if (index_thread_id != -1) {
                _smsInfo.thread_id = cursor.getString(index_thread_id);
            }

            int index_address = cursor.getColumnIndex("address");
            if (index_address != -1) {
                _smsInfo.smsAddress = cursor.getString(index_address);
            }
            int index_body = cursor.getColumnIndex("body");
            if (index_body != -1) {
                _smsInfo.smsBody = cursor.getString(index_body);
            }
            int index_read = cursor.getColumnIndex("read");
            if (index_read != -1) {
                _smsInfo.read = cursor.getString(index_read);
            }
            int index_date = cursor.getColumnIndex("date");
            if (index_date != -1) {
                _smsInfo.date = cursor.getString(index_date);
            }
            // A new handler is made for every message, and each SmsInfo is sent with action 3 so
            // the handler can tell what produced it.
            SmsHandler mSmsHandler = new SmsHandler(mContext);
            Message msg = mSmsHandler.obtainMessage();
            _smsInfo.action = 3;
            msg.obj = _smsInfo;
            mSmsHandler.sendMessage(msg);
            Log.d("SmsObserver", "_smsInfo._id = " + _smsInfo._id + ", _smsInfo.date = " + _smsInfo.date);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public void permissionRequestResult(int operType, String permission, boolean flag) {
        Log.d(TAG, "MyApplication.isSdkInited = " + MyApplication.isSdkInited);
        Log.d(TAG, "permissionRequestResult operType = " + operType + ", permission = " + permission + ", flag = "
                + flag);
        // Only a READ_SMS grant under code 3 reads the inbox, and only when the SDK is
        // initialised. For codes 2 and 5 a grant does nothing.
        switch (operType) {
        case 2:
            Log.e(TAG, "2");
            if (flag && Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                // nothing to do for READ_PHONE_STATE
            }
            break;
        case 3:
            Log.e(TAG, "1");
            if (flag && Manifest.permission.READ_SMS.equals(permission)) {
                if (MyApplication.isSdkInited) {
                    doReadSmsWork();
                }
            }
            break;
        case 5:
            Log.e(TAG, "3");
            if (flag && Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                // nothing to do for READ_PHONE_STATE
            }
            break;
        default:
            break;
        }
    }
}
