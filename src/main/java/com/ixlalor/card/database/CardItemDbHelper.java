/*
 * Creates and migrates the SQLite database that keeps one row per card in all_card_info, plus a
 * side table holding a message id and a receive time per row. On a fresh install, onCreate builds
 * the full version-3 card table, copies into it every row the old card content provider returns,
 * and then adds the side table. On an existing install, onUpgrade replays one step per version
 * between the stored and current versions. The column-name constants are public so other classes
 * can build queries and ContentValues with the same names the CREATE statements use.
 */
package com.ixlalor.card.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.utils.Log;

public class CardItemDbHelper extends SQLiteOpenHelper {

    private static final String TAG = "CardItemDbHelper";
    public static final String DB_NAME = "card_item.db";
    /**
     * Raising this makes the framework call onUpgrade with the stored version, so each new version
     * needs a matching case there and the same schema produced by onCreate.
     */
    public static final int DB_VERSION = 3;
    public static final String TAB_NAME = "all_card_info";

    private CardItemDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public CardItemDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The trailing type notes give the Java value kept in each column; the SQL types are set in
     * createAllCardTable.
     */
    public static final String _ID = "_id";
    public static final String MSG_ID = "msg_id";// int
    public static final String MSG_NUM = "msg_num";// string
    public static final String MSG_BODY = "msg_body";// string
    public static final String JSON = "json";// string
    public static final String TYPE = "type";// int
    public static final String ORDER_NUM = "order_num";// String
    public static final String EVENT_TIME = "event_time";// long
    public static final String EVENT_TIME_READABLE = "event_time_readable";// string
    public static final String MSG_TIME = "msg_time";// long
    public static final String MSG_TIME_READABLE = "msg_time_readable";// string
    public static final String ORDER_BY_TIME = "order_by_time";// long,
    public static final String ORDER_BY_TIME_READABLE = "order_by_time_readable";// string,
    public static final String CHANGE_MATCH_KEY = "change_match_key";// string
    public static final String REFUND_MATCH_KEY = "refund_match_key";// string
    public static final String STATUS = "status";// int
    public static final String MANUAL_EXPRIED_STATUS = "manual_expried_status";// int
    public static final String MANUAL_EXPRIED_OPT_TIME = "manual_expried_time";// long
    public static final String MANUAL_EXPRIED_OPT_TIME_READABLE = "manual_expried_time_readable";// string
    /**
     * DATA columns are generic text slots whose meaning depends on the card type, as their
     * trailing notes say; DATA10 to DATA14 exist in upgraded databases only from the version-1
     * step in onUpgrade.
     */
    public static final String DATA1 = "data1";// string 起始站名缩写 top
    public static final String DATA2 = "data2";// string 到达站名缩写 top
    public static final String DATA3 = "data3";// string 起始站名定制
    public static final String DATA4 = "data4";// string 到达站名定制
    public static final String DATA5 = "data5";// string 次日默认到达站，taffic 到达时间
    public static final String DATA6 = "data6";// string 座位等级，电影结束时间
    public static final String DATA7 = "data7";// string 途径站
    public static final String DATA8 = "data8";// string 预选目的站，电影观看城市
    public static final String DATA9 = "data9";// string 停靠站
    public static final String DATA10 = "data10";// string 取票短信
    public static final String DATA11 = "data11";// string 取票码
    public static final String DATA12 = "data12";// string 取票验证短信
    public static final String DATA13 = "data13";// string 取票码电话
    public static final String DATA14 = "data14";// int
    public static final String[] PROJECTION = new String[]{_ID, ORDER_NUM, EVENT_TIME, MSG_TIME};

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate");
        // The card table has to exist before insertOldData inserts into it.
        createAllCardTable(db);
        //为了升级，从旧表中迁移数据
        insertOldData(db);

        //增加解析失败短信记录表
        createFailedMsgRecordTable(db);
    }

    private void createAllCardTable(SQLiteDatabase db) {
        Log.d(TAG, "createAllCardTable");
        // SQLite gives the LONG columns NUMERIC affinity, so whole-number millisecond values are
        // still stored as integers; IF NOT EXISTS makes a repeated call harmless.
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IF NOT EXISTS ").append(TAB_NAME).append(" (")
                .append(_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(MSG_ID).append(" INTEGER, ")
                .append(MSG_NUM).append(" TEXT, ")
                .append(MSG_BODY).append(" TEXT, ")
                .append(JSON).append(" TEXT, ")
                .append(TYPE).append(" INTEGER, ")
                .append(ORDER_NUM).append(" TEXT, ")
                .append(EVENT_TIME).append(" LONG, ")
                .append(EVENT_TIME_READABLE).append(" TEXT, ")
                .append(MSG_TIME).append(" LONG, ")
                .append(MSG_TIME_READABLE).append(" TEXT, ")
                .append(ORDER_BY_TIME).append(" LONG, ")
                .append(ORDER_BY_TIME_READABLE).append(" TEXT, ")
                .append(CHANGE_MATCH_KEY).append(" TEXT, ")
                .append(REFUND_MATCH_KEY).append(" TEXT, ")
                .append(STATUS).append(" INTEGER, ")
                .append(MANUAL_EXPRIED_STATUS).append(" INTEGER, ")
                .append(MANUAL_EXPRIED_OPT_TIME).append(" LONG, ")
                .append(MANUAL_EXPRIED_OPT_TIME_READABLE).append(" TEXT, ")
                .append(DATA1).append(" TEXT, ")
                .append(DATA2).append(" TEXT, ")
                .append(DATA3).append(" TEXT, ")
                .append(DATA4).append(" TEXT, ")
                .append(DATA5).append(" TEXT, ")
                .append(DATA6).append(" TEXT, ")
                .append(DATA7).append(" TEXT, ")
                .append(DATA8).append(" TEXT, ")
                .append(DATA9).append(" TEXT, ")
                .append(DATA10).append(" TEXT, ")
                .append(DATA11).append(" TEXT, ")
                .append(DATA12).append(" TEXT, ")
                .append(DATA13).append(" TEXT, ")
                .append(DATA14).append(" INTEGER")
                .append(");").toString());
    }


    /**
     * Shared by onCreate and the version-2 upgrade step; IF NOT EXISTS keeps either path from
     * failing if the table is already there.
     */
    private void createFailedMsgRecordTable(SQLiteDatabase db) {
        Log.i(TAG, "createFailedMsgRecordTable");
        StringBuffer createCmdSb = new StringBuffer();
        createCmdSb.append("CREATE TABLE IF NOT EXISTS ").append(TAB_FAILED_MSG).append(" (")
                .append(FAILED_COL_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(FAILED_COL_MSG_ID).append(" INTEGER, ")
                .append(FAILED_COL_MSG_RECEIVE_TIME).append(" LONG").append(");");
        Log.i(TAG, createCmdSb.toString());
        db.execSQL(createCmdSb.toString());
    }

    private void insertOldData(SQLiteDatabase db) {
        Log.d(TAG, "insertOldData");
        Cursor cursor = null;
        // Reads the old card table through its content provider; any exception leaves the cursor
        // null, so nothing is migrated and the new table starts empty.
        try {
            cursor = MyApplication.getContext().getContentResolver().query(
                    Provider.CardColumns.CONTENT_URI, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((cursor != null) && (cursor.getCount() > 0)) {
            int size = cursor.getCount();
            // Each old row is converted with CardItem.fromCursorOfOldTable and written as a new
            // row, so _id values are assigned afresh by AUTOINCREMENT.
            for (int i = 0; i < size; i++) {
                cursor.moveToPosition(i);
                CardItem cardItem = CardItem.fromCursorOfOldTable(cursor);
                inserOldItem(db, cardItem);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Copies fields one to one into a new row; DATA10 to DATA14 are not written, so migrated rows
     * hold NULL there, and the returned row id is not checked.
     */
    private void inserOldItem(SQLiteDatabase db, CardItem cardItem) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MSG_ID, cardItem.getMsgId());
        contentValues.put(MSG_NUM, cardItem.getMsgNum());
        contentValues.put(MSG_BODY, cardItem.getMsgBody());
        contentValues.put(JSON, cardItem.getJson());
        contentValues.put(TYPE, cardItem.getType());
        contentValues.put(ORDER_NUM, cardItem.getOrderNum());
        contentValues.put(EVENT_TIME, cardItem.getEventTime());
        contentValues.put(EVENT_TIME_READABLE, cardItem.getEventTimeReadable());
        contentValues.put(MSG_TIME, cardItem.getMsgTime());
        contentValues.put(MSG_TIME_READABLE, cardItem.getMsgTimeReadable());
        contentValues.put(ORDER_BY_TIME, cardItem.getOrderByTime());
        contentValues.put(ORDER_BY_TIME_READABLE, cardItem.getOrderByTimeReadable());
        contentValues.put(CHANGE_MATCH_KEY, cardItem.getChangeMatchKey());
        contentValues.put(REFUND_MATCH_KEY, cardItem.getRefundMatchKey());
        contentValues.put(STATUS, cardItem.getStatus());
        contentValues.put(MANUAL_EXPRIED_STATUS, cardItem.getManualExpriedStatus());
        contentValues.put(MANUAL_EXPRIED_OPT_TIME, cardItem.getManualExpriedOptTime());
        contentValues.put(MANUAL_EXPRIED_OPT_TIME_READABLE, cardItem.getManualExpriedOptTimeReadable());

        contentValues.put(DATA1, cardItem.getData1());
        contentValues.put(DATA2, cardItem.getData2());
        contentValues.put(DATA3, cardItem.getData3());
        contentValues.put(DATA4, cardItem.getData4());
        contentValues.put(DATA5, cardItem.getData5());
        contentValues.put(DATA6, cardItem.getData6());
        contentValues.put(DATA7, cardItem.getData7());
        contentValues.put(DATA8, cardItem.getData8());
        contentValues.put(DATA9, cardItem.getData9());

        db.insert(TAB_NAME, null, contentValues);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        // Each pass applies the step from version i to i+1; for example, old 1 and new 3 run case
        // 1 and then case 2, while old 2 runs only case 2.
        for (int i = oldVersion; i < newVersion; i++) {
            Log.d(TAG, "onUpgrade from " + i);
            switch (i) {
                case 1:
                    // ALTER TABLE ADD gives existing rows NULL in the new column, which is why the
                    // defaults are filled in right after.
                    db.execSQL("alter table " + TAB_NAME + " add " + DATA10 + " text");
                    db.execSQL("alter table " + TAB_NAME + " add " + DATA11 + " text");
                    db.execSQL("alter table " + TAB_NAME + " add " + DATA12 + " text");
                    db.execSQL("alter table " + TAB_NAME + " add " + DATA13 + " text");
                    db.execSQL("alter table " + TAB_NAME + " add " + DATA14 + " integer");
                    // Must come after all five ALTER statements because it writes every one of the
                    // new columns.
                    addDefaultValueToNewAddedColumns(db);
                    break;
                case 2:
                    createFailedMsgRecordTable(db);
                    break;
            }
        }
    }

    private void addDefaultValueToNewAddedColumns(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            // Only rows with type 3 get defaults; rows of other types keep NULL in the new
            // columns.
            cursor = db.query(TAB_NAME, null, "type=?", new String[]{"3"}, null, null, null);
            if ((cursor != null) && (cursor.getCount() > 0)) {
                int size = cursor.getCount();
                for (int i = 0; i < size; i++) {
                    cursor.moveToPosition(i);
                    ContentValues values = new ContentValues();
                    // DATA10 and DATA12 take fixed text from string resources, while DATA11 and
                    // DATA13 copy the row's existing DATA4 and DATA7 values.
                    values.put(DATA10, MyApplication.getContext().getResources().getString(R.string.op_ticket_code_cn));
                    values.put(DATA11, cursor.getString(cursor.getColumnIndex(DATA4)));
                    values.put(DATA12, MyApplication.getContext().getResources().getString(R.string.op_mobile_last_4));
                    values.put(DATA13, cursor.getString(cursor.getColumnIndex(DATA7)));
                    // The Boolean is stored as 1 or 0 in the INTEGER column, for example 0 when
                    // DATA9 is NULL or empty and 1 when it holds any text.
                    values.put(DATA14, !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(DATA9))));
                    String selection = _ID + "=?";
                    // Each row is updated by its own _id, which is taken from the cursor and
                    // turned into a string argument.
                    db.update(TAB_NAME, values, selection, new String[]{cursor.getInt(cursor.getColumnIndex(_ID)) + ""});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void createTrainInfoTable(SQLiteDatabase db) {
        db.execSQL(new StringBuffer()
                .append("CREATE TABLE IF NOT EXISTS ").append(TAB_NAME).append(" (")
                .append(_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(TRAIN_INFO_COL_NUM).append(" TEXT, ")
                .append(TRAIN_INFO_COL_STATIONS).append(" TEXT")
                .append(");").toString());
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Schema of the side table created by createFailedMsgRecordTable: an autoincrement id, a
     * message id and a receive time.
     */
    public static final String TAB_FAILED_MSG = "failed_msg";
    public static final String FAILED_COL_ID = "_id";
    public static final String FAILED_COL_MSG_ID = "msgId";
    public static final String FAILED_COL_MSG_RECEIVE_TIME = "msgReceiveTime";

    public static final String TRAIN_INFO_TAB = "train_info_table";
    public static final String TRAIN_INFO_COL_ID = "_id";
    public static final String TRAIN_INFO_COL_NUM = "train_num";
    public static final String TRAIN_INFO_COL_STATIONS = "stations";

}
