/*
 * Retries failed messages in the background. It first trims old entries, then loads the recent
 * failed message ids, looks each one up in the SMS inbox and passes any message it finds to
 * SmsHandler.callCreateCard again. Ids that are no longer in the inbox are collected during the
 * loop and deleted from the failed-message table once every entry has been handled. Entries whose
 * message is found stay in the table.
 */
package com.ixlalor.card.hyd;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.sms.SmsHandler;
import com.ixlalor.card.sms.SmsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FailedMsgReparseTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "FailedMsgReparseTask";
    private static final String INBOX = "content://sms/inbox";

    /**
     * Inbox columns to load; each one is copied below only if the cursor reports an index for it.
     */
    private static final String[] PROJECTION = new String[]{
        "_id",
        "address",
        "read",
        "body",
        "thread_id",
        "date"
    };

        /**
         * Trimming runs before the list is loaded, and an empty list ends the task at once.
         */
        @Override
        protected Void doInBackground(Void... params) {
            FailedMsgHelper helper = new FailedMsgHelper();
            helper.removeOldData();
            List<FailedMsgItem> FailedMsgItems = helper.selectAll();
            if(FailedMsgItems == null || FailedMsgItems.size() == 0) {
                Log.i(TAG, "no failed msg.");
                return null;
            }

        // Deletions wait until after the loop, so the table is not changed while its entries are
        // still being retried.
        List<Integer> removedMsgIds = new ArrayList<Integer>();
        FailedMsgItem failedItem;
        int len = FailedMsgItems.size();
        for(int i = 0; i < len; i++) {
            failedItem = FailedMsgItems.get(i);
            readSmsAndReparse(failedItem, removedMsgIds);
        }
        if(removedMsgIds.size() > 0) {
            for(Integer id : removedMsgIds) {
                helper.delete(id);
            }
        }
        return null;
    }


    /**
     * Queries the inbox for the stored message id. If a row comes back, its fields fill an SmsInfo
     * that is passed to callCreateCard along with an extra map. Otherwise the id is added to
     * removedMsgIds. The cursor is closed on both paths.
     */
    private void readSmsAndReparse(FailedMsgItem failedItem, List<Integer> removedMsgIds) {
        ContentResolver cr = MyApplication.getContext().getContentResolver();

        int msgId = failedItem.getMsgId();
        String selection = "_id=?";
        String[] selectionArgs = new String[]{"" + msgId};

        SmsInfo smsInfo;
        Cursor cur = cr.query(Uri.parse(INBOX), PROJECTION , selection, selectionArgs, null);
        if(cur != null && cur.moveToFirst()) {
            smsInfo = new SmsInfo();
            int idIndex = cur.getColumnIndex("_id");
            if (idIndex != -1) {
                smsInfo._id = cur.getString(idIndex);
            }

            int thread_idIndex = cur.getColumnIndex("thread_id");
            if (thread_idIndex != -1) {
                smsInfo.thread_id = cur.getString(thread_idIndex);
            }

            int addressIndex = cur.getColumnIndex("address");
            if (addressIndex != -1) {
                smsInfo.smsAddress =  cur.getString(addressIndex);
            }

            int bodyIndex = cur.getColumnIndex("body");
            if (bodyIndex != -1) {
                smsInfo.smsBody =  cur.getString(bodyIndex);
            }

            int readIndex = cur.getColumnIndex("read");
            if (readIndex != -1) {
                smsInfo.read =  cur.getString(readIndex);
            }

            int dateIndex = cur.getColumnIndex("date");
            if  (dateIndex != -1) {
                smsInfo.date = cur.getString(dateIndex);
            }

            // String concatenation turns a null field into the text "null", and both msgTime and
            // smsdate carry the inbox date.
            Map<String, String> extendMap = new HashMap<String, String>();
            extendMap.put("msgid", "" + smsInfo._id);
            extendMap.put("phone", "" + smsInfo.smsAddress);
            extendMap.put("content", "" + smsInfo.smsBody);
            extendMap.put("ALLOW_PERSONAL_MSG", "true");
            extendMap.put("msgTime", "" + smsInfo.date);
            extendMap.put("smsdate",  "" + smsInfo.date);

            SmsHandler.callCreateCard(MyApplication.getContext(), smsInfo.smsAddress, "", smsInfo.smsBody, extendMap);

        }
        else {
            // A null cursor also reaches this branch, so the id is added to removedMsgIds in that
            // case too.
            Log.i(TAG, "msgId = " + msgId + " has been removed from smsInbox");
            removedMsgIds.add(msgId);
        }
        if(cur != null) {
            cur.close();
        }


    }
}
