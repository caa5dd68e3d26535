/*
 * Plain holder for one failed-message row: row id, message id and receive time. It also converts a
 * cursor row into an item and an item into ContentValues for insertion. The column-name constants
 * here are the same ones FailedMsgHelper queries by.
 */
package com.ixlalor.card.hyd;

import android.content.ContentValues;
import android.database.Cursor;

public class FailedMsgItem {

    public static final String ID = "_id";
    public static final String MSG_ID = "msgId";
    public static final String MSG_TIME = "msgReceiveTime";

    private int id;
    private int msgId;
    private long msgTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Reads the current row by column name, so the cursor must already sit on a row that includes
     * all three columns.
     */
    public static FailedMsgItem fromCursor(Cursor cur) {
        FailedMsgItem item = new FailedMsgItem();
        item.id = cur.getInt(cur.getColumnIndex(ID));
        item.msgId = cur.getInt(cur.getColumnIndex(MSG_ID));
        item.msgTime = cur.getLong(cur.getColumnIndex(MSG_TIME));
        return item;
    }


    /**
     * The id is left out so that the store assigns it when the row is inserted.
     */
    public static ContentValues getContentValues(FailedMsgItem item) {
        ContentValues cv = new ContentValues();
        cv.put(MSG_ID, item.msgId);
        cv.put(MSG_TIME, item.msgTime);
        return  cv;
    }

    @Override
    public String toString() {
        return "FailedMsgItem [id=" + id + ", msgId=" + msgId
                + ", msgTime=" + msgTime + "]";
    }



}
