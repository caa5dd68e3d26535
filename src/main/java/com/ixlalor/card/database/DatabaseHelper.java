/*
 * Creates and upgrades the single "card" table in cardpackage.db. onCreate builds the table.
 * onUpgrade runs for any version step but changes no columns. It reads every row into Record
 * objects through readTable, then moves the sort time forward by one calendar year for each row
 * whose sort time is more than half a day before its message time.
 */
package com.ixlalor.card.database;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.sms.SmsHandler;
import com.ixlalor.card.utils.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cardpackage.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
     * runs the time correction below.
     */
    private static final int DATABASE_VERSION = 5;
    private static final String TAG = DatabaseHelper.class.getSimpleName();

    /**
     * AlarmManager.INTERVAL_HALF_DAY is 12 hours, or 43,200,000 ms, and is used here only as a
     * time threshold.
     */
    private static final long SMS_DELAY_MAX_VALUE = AlarmManager.INTERVAL_HALF_DAY;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // time_order and smsdate both store epoch milliseconds; the upgrade reads both as strings
        // and parses them with Long.parseLong.
        db.execSQL("CREATE TABLE card (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "message_id TEXT," +
                "message_number TEXT," +
                "message_content TEXT," +
                "recognize_result TEXT," +
                "card_type INTEGER," +
                "time_order LONG," +
                "scene_content TEXT," +
                "distance TEXT," +
                "whether_use INTEGER," +
                "smsdate TEXT" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade, oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        updateOrderTimeIfNeeded(db, readTable(db));
    }

    /**
     * Example: eventTime 1,000,000 and smsTime 50,000,000 give 44,200,000 < 50,000,000, so the
     * row's time_order moves one year later. With smsTime 40,000,000 the row is left unchanged.
     * Empty or null input returns without touching the database.
     */
    private void updateOrderTimeIfNeeded(SQLiteDatabase db, List<Record> records) {
        Log.d(TAG,"updateOrderTimeIfNeeded");
        //更新其中时间有问题的记录，将事件时间加上一年
        if(records == null||records.size()<=0)
            return;

        for(Record record:records){
            long eventTime = Long.parseLong(record.msgOrderTime);
            long smsTime = Long.parseLong(record.msgTime);
            Log.d(TAG, "eventTime = " + eventTime + ", smsTime = " + smsTime);
            //如果短信时间比排序时间大于指定时间，说明需要修正其排序时间
            if(eventTime + SMS_DELAY_MAX_VALUE < smsTime) {
                //此时，将排序时间加上一年
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(eventTime);
                int year = calendar.get(Calendar.YEAR);
                // Calendar uses the default time zone; raising YEAR keeps the month, day and time
                // of day.
                calendar.set(Calendar.YEAR, year + 1);
                long newEventTime = calendar.getTimeInMillis();
                Log.d(TAG, "new eventTime = " + newEventTime);
                //更新记录
                ContentValues cv = new ContentValues();
                cv.put("time_order", "" + newEventTime);
                // The update matches on message_id, so every row that shares that id gets the new
                // value.
                db.update("card",cv,"message_id=?", new String[]{record.msgId});
            }
        }
    }

    /**
     * Deletes each row and passes its number and content to SmsHandler.callCreateCard so the
     * message is recognized again. The stored message time is sent as both msgTime and smsdate,
     * and ALLOW_PERSONAL_MSG is "true".
     */
    private void doRecognizeAgain(SQLiteDatabase db, List<Record> records) {
        Log.d(TAG,"doRecognizeAgain");
        //所有记录重新识别
        if(records == null||records.size()<=0)
            return;

        for(Record record:records){
            //删除原始记录
            deleteOrignalRecord(db,record);
            //重新识别记录
            Map<String,String> map = new HashMap<>();
            map.put("msgid",record.msgId);
            map.put("phone",record.msgNum);
            map.put("content",record.msgContent);
            map.put("ALLOW_PERSONAL_MSG", "true");
            map.put("msgTime", record.msgTime + "");
            map.put("smsdate", record.msgTime + "");
            SmsHandler.callCreateCard(MyApplication.getContext(),record.msgNum,"",record.msgContent,map);
        }
    }

    private void deleteOrignalRecord(SQLiteDatabase db, Record record) {
        Log.d(TAG,"deleteOrignalRecord");
        db.delete("card","message_id=?",new String[]{record.msgId});
    }

    /**
     * Reads all columns of every row. An exception is caught and logged, and the rows read so far
     * are returned. The cursor is closed in every case.
     */
    private List<Record> readTable(SQLiteDatabase db) {
        Log.d(TAG,"readTable");
        List<Record> records = new ArrayList<>();
        Cursor cursor = null;
        try{
            //读取数据表中的所有记录
            cursor = db.query("card",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            if(cursor!=null&&cursor.getCount()>0){
                for(int i=0;i<cursor.getCount();i++){
                    cursor.moveToPosition(i);
                    Record record = new Record().fromCursor(cursor);
                    records.add(record);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }

        return records;
    }

    class Record {
        String msgId;
        String msgNum;
        String msgContent;

        String msgTime;
        String msgOrderTime;

        /**
         * Builds and returns a new Record rather than filling the one it is called on; columns are
         * looked up by name, so column order does not matter.
         */
        public Record fromCursor(Cursor cursor){
            Record record = new Record();
            record.msgId = cursor.getString(cursor.getColumnIndex("message_id"));
            record.msgNum = cursor.getString(cursor.getColumnIndex("message_number"));
            record.msgContent = cursor.getString(cursor.getColumnIndex("message_content"));
            record.msgTime = cursor.getString(cursor.getColumnIndex("smsdate"));
            record.msgOrderTime = cursor.getString(cursor.getColumnIndex("time_order"));
            return record;
        }
    }

}
