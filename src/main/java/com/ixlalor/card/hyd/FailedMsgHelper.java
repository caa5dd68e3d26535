/*
 * Keeps a table of message ids whose processing failed, each with its receive time, using the
 * inherited AbsDataHelper query, insert and delete calls against the failed-message content URI.
 * Rows are built from and turned into FailedMsgItem, so the column names come from that class.
 * getCount and selectAll hold the provider's shared lock while they read. removeOldData counts
 * rows first and deletes by age only after the table has grown past its size cap.
 */
package com.ixlalor.card.hyd;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.database.AbsDataHelper;
import com.ixlalor.card.provider.CardItemProvider;

import java.util.ArrayList;
import java.util.List;

public class FailedMsgHelper extends AbsDataHelper {
    public static final String TABLE_NAME = "failed_msg";
    /**
     * Age cutoff in milliseconds, subtracted from the current time: selectAll skips rows received
     * before that point and removeOldData deletes them.
     */
    private static final long TIME_INTERAL = 889032704L;
    /**
     * Row count that must be exceeded before removeOldData deletes anything; at 300 rows or fewer
     * even old rows stay.
     */
    private static final int MAX_VALUE = 300;

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }

    @Override
    protected Uri getContentUri() {
        return  CardItemProvider.FAILED_MSG_URI;
    }

    /**
     * Queries only the id column and counts the rows; returns 0 when the query gives no cursor.
     */
    public int getCount() {
        synchronized(CardItemProvider.obj) {
            Cursor cur = this.query(new String[]{FailedMsgItem.ID}, null, null, null);
            int count = 0;
            if(cur != null) {
                count = cur.getCount();
                cur.close();
            }
            return count;
        }
    }

    /**
     * Returns the first row whose message id matches, or null when none does; the cursor is closed
     * on both paths.
     */
    public FailedMsgItem select(int msgId) {
        FailedMsgItem item = null;
        Cursor cur = this.query(null,  FailedMsgItem.MSG_ID + "=?", new String[]{String.valueOf(msgId)}, null);
        if(cur != null && cur.moveToNext()) {
            item = FailedMsgItem.fromCursor(cur);
        }
        if(cur != null) {
            cur.close();
        }
        return item;
    }

    public List<FailedMsgItem> selectAll() {
        synchronized(CardItemProvider.obj) {
            List<FailedMsgItem> items = new ArrayList<FailedMsgItem>();
            FailedMsgItem item;
            String where = FailedMsgItem.MSG_TIME + ">?";
            // The cutoff is passed as a bound string argument; for example, a current time of
            // 1,000,000,000,000 gives 999,110,967,296, so only rows received after that are
            // loaded.
            String[] selectionArgs = new String[]{ "" + (System.currentTimeMillis() - TIME_INTERAL)};
            Cursor cur = this.query(null,  where, selectionArgs, null);
            if(cur != null) {
                int len = cur.getCount();
                for(int i = 0; i < len; i++ ) {
                    cur.moveToPosition(i);
                    item = new FailedMsgItem();
                    item = FailedMsgItem.fromCursor(cur);
                    items.add(item);
                }
                cur.close();
            }
            return items;
        }
    }

    public Uri insert(FailedMsgItem cardItem) {
        Log.e("insert FailedMsgItem msgId = " + cardItem.getMsgId());
        ContentValues cv = FailedMsgItem.getContentValues(cardItem);
        return this.insert(cv);
    }

    public void delete(int msgId) {
        this.delete(FailedMsgItem.MSG_ID + "=?", new String[]{String.valueOf(msgId)});
    }

    /**
     * Uses the same cutoff as selectAll but with "<", so it deletes exactly the rows that
     * selectAll would skip.
     */
    public void removeOldData() {
        int count = getCount();
        if(count > MAX_VALUE) {
            String where = FailedMsgItem.MSG_TIME + "<?";
            String[] selectionArgs = new String[]{ "" + (System.currentTimeMillis() - TIME_INTERAL)};
            delete(where, selectionArgs);
        }
    }
}
