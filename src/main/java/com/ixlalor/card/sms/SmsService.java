package com.ixlalor.card.sms;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ixlalor.card.utils.Log;

/**
 * Hands each SMS that arrives in the inbox to SmsHandler, which turns it into a card. Started with
 * no extras once the user always allows reading SMS; it watches content://sms and takes the inbox
 * messages newer than the newest one it has seen (their inbox _id is what the failed-message table
 * keeps). Without READ_SMS it reads nothing until the permission is granted.
 */
public class SmsService extends Service {
    private static final String TAG = "SmsService";
    private static final Uri SMS = Uri.parse("content://sms");
    private static final Uri INBOX = Uri.parse("content://sms/inbox");
    private static final String[] PROJECTION = new String[]{"_id", "address", "read", "body", "thread_id", "date"};

    private SmsHandler mSmsHandler;
    private ContentObserver mSmsObserver;
    /**
     * The newest inbox _id seen (0: none); -1 until the inbox is first read, which only records it.
     */
    private long mLastId = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        mSmsHandler = new SmsHandler(this);
        readNewSms();
        // new Handler() binds to the looper of the thread running onCreate, so onChange and every
        // later readNewSms run on the main thread.
        mSmsObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                readNewSms();
            }
        };
        // With notifyForDescendants true, a change under any sms path triggers a read, and the _id
        // filter keeps rows already seen from being sent twice.
        getContentResolver().registerContentObserver(SMS, true, mSmsObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(mSmsObserver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void readNewSms() {
        if (checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "no READ_SMS permission");
            return;
        }
        // With mLastId 120, only rows 121 and up come back, in _id order; with -1, every inbox row
        // does.
        Cursor cur = getContentResolver().query(INBOX, PROJECTION, "_id>?", new String[]{"" + mLastId}, "_id");
        if (cur == null) {
            return;
        }
        // first is fixed before the loop, so a first read that finds rows 5, 9 and 12 sets mLastId
        // to 12 and dispatches none of them.
        boolean first = mLastId < 0;
        while (cur.moveToNext()) {
            mLastId = Math.max(mLastId, cur.getLong(cur.getColumnIndex("_id")));
            if (first) {
                continue;
            }
            SmsInfo smsInfo = new SmsInfo();
            smsInfo._id = cur.getString(cur.getColumnIndex("_id"));
            smsInfo.thread_id = cur.getString(cur.getColumnIndex("thread_id"));
            smsInfo.smsAddress = cur.getString(cur.getColumnIndex("address"));
            smsInfo.smsBody = cur.getString(cur.getColumnIndex("body"));
            smsInfo.read = cur.getString(cur.getColumnIndex("read"));
            smsInfo.date = cur.getString(cur.getColumnIndex("date"));
            Message msg = mSmsHandler.obtainMessage();
            msg.obj = smsInfo;
            mSmsHandler.sendMessage(msg);
            Log.d(TAG, "new sms _id = " + smsInfo._id);
        }
        cur.close();
        // An empty first read would leave mLastId at -1; raising it to 0 marks the inbox as read,
        // so a message that arrives later is dispatched instead of being taken as the first
        // reading.
        mLastId = Math.max(mLastId, 0);
    }
}
