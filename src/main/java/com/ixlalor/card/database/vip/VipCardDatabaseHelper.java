/*
 * Opens and creates the SQLite database vip_card.db through a single shared SQLiteOpenHelper. When
 * the database is first created, it builds the card table from DbConsts.UserVipCard.CREATE_SQL.
 */
package com.ixlalor.card.database.vip;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlalor.card.utils.LogUtils;

public class VipCardDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "vip_card.db";
    private static final int DATABASE_VERSION = 1;

    private final String TAG = VipCardDatabaseHelper.class.getSimpleName();

    private Context mContext;
    private static VipCardDatabaseHelper instance;

    private VipCardDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    /**
     * Creates the helper on the first call that has a non-null context and returns that same
     * instance afterwards, ignoring later contexts. If no instance exists yet and the context is
     * null, the result is null.
     */
    public synchronized static VipCardDatabaseHelper getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new VipCardDatabaseHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        LogUtils.d(TAG, "vipcard database onCreate");
        sqLiteDatabase.execSQL(DbConsts.UserVipCard.CREATE_SQL);
    }

    /**
     * Runs only when DATABASE_VERSION is raised above the stored version; with the body empty, the
     * existing table and its data are left unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

}
