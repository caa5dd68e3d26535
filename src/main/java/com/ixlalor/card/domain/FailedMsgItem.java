/*
 * Row model for a table of messages that maps the columns _id, msgId and msgReceiveTime to id,
 * msgId and msgTime. fromCursor copies the cursor's current row into a new item, and
 * getContentValues builds the values to write back.
 */
package com.ixlalor.card.domain;

import android.content.ContentValues;
import android.database.Cursor;

public class FailedMsgItem {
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

    public static FailedMsgItem fromCursor(Cursor cursor){
        FailedMsgItem item = new FailedMsgItem();
        // The cursor must include all three columns, because getColumnIndex gives -1 for a name it
        // cannot find.
        item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        item.setMsgId(cursor.getInt(cursor.getColumnIndex("msgId")));
        item.setMsgTime(cursor.getLong(cursor.getColumnIndex("msgReceiveTime")));
        return item;
    }

    public static ContentValues getContentValues(FailedMsgItem item){
        ContentValues value = new ContentValues();
        // _id is not put into the values, so the item's id is never written through this method.
        value.put("msgId", item.getMsgId());
        value.put("msgReceiveTime", item.getMsgTime());
        return value;
    }

    @Override
    public String toString() {
        return "FailedMsgItem [id=" + id + ", msgId=" + msgId + ", msgTime="
                + msgTime + "]";
    }
}
