/*
 * Exposes two SQLite tables, all_card_info and failed_msg, through a content provider; matchTable
 * maps ITEM_URI and FAILED_MSG_URI to those table names. Each data operation takes the shared
 * static lock obj and gets the helper from getDBHelper, which hands it out only to two package
 * names. Writes run inside a transaction and notify observers of the URI afterwards. Most failures
 * are printed and become a null or 0 result. onCreate must run first, because it creates the
 * static mDBHelper that getDBHelper returns.
 */
package com.ixlalor.card.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Binder;
import android.provider.BaseColumns;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDbHelper;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.Utils;

public class CardItemProvider extends ContentProvider {
    private static final String TAG = "CardItemProvider";
    /**
     * This public static lock is held by every query and write below, so these operations run one
     * at a time across all instances in the process. Other classes can also synchronize on it.
     */
    public static final Object obj = new Object();

    /**
     * Static, so one helper is shared by all instances, and each onCreate replaces it with a new
     * one.
     */
    private static CardItemDbHelper mDBHelper;
    private static final String AUTHORITY = "com.ixlalor.carditem.provider";
    private static final String PATH_ITEM = "/item";
    private static final String PATH_FAILED_MSG = "/failedmsg";
    private static final String ITEM_CONTENT_TYPE = "vnd.android.cursor.dir/vnd.com.oneplus.card.item";
    private static final String FAILED_MSG_CONTENT_TYPE = "vnd.android.cursor.dir/vnd.com.oneplus.card.failedmsg";
    private static final String SCHEME = "content://";
    private static final int ITEM = 0;
    private static final int ITEM_FAILED_MSG = 1;


    public static final Uri ITEM_URI = Uri
            .parse(SCHEME + AUTHORITY + PATH_ITEM);
    public static final Uri FAILED_MSG_URI = Uri.parse(SCHEME + AUTHORITY
            + PATH_FAILED_MSG);


    /**
     * An anonymous subclass whose initializer block registers both paths. Any other path yields
     * NO_MATCH, which matchTable and getType reject with IllegalArgumentException.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(
            UriMatcher.NO_MATCH) {
        {
            addURI(AUTHORITY, "item", ITEM);
            addURI(AUTHORITY, "failedmsg", ITEM_FAILED_MSG);
        }
    };
    private String mCallingPackage;

    /**
     * Resolves the caller by the binder calling UID and returns mDBHelper only for the two package
     * names below. For any other caller it returns null, so the chained getReadableDatabase or
     * getWritableDatabase call in each operation throws and that operation falls into its catch.
     */
    public CardItemDbHelper getDBHelper() {

        //如果调用者是oneplus卡包，此处直接返回数据库帮助类对象
        //如果调用者是零售模式，对签名以及包名进行校验，如果通过，此处直接返回数据库帮助类对象
        String callingPackage = MyApplication.getMyApplication().getPackageManager().getNameForUid(Binder.getCallingUid());
        // The com.ixlalor.retailmode caller also needs the string from Utils.getSign to equal the
        // fixed value. If they differ, control falls through to the null return.
        if("com.ixlalor.retailmode".equals(callingPackage)){
            String mSign = "0d2bb493d4c258eb105fa6e0d59ac47b";
            String localSing=Utils.getSign(MyApplication.getMyApplication(),callingPackage);
            if(mSign.equals(localSing)){
                LogUtils.e(TAG,"callingPackage 1"+callingPackage);
                return mDBHelper;
            }
        }else if("com.ixlalor.card".equals(callingPackage)){
            LogUtils.e(TAG,"callingPackage 2"+callingPackage);
            return mDBHelper;
        }
        LogUtils.e(TAG,"callingPackage 3"+callingPackage);
        return null;
    }

    @Override
    public boolean onCreate() {
        mCallingPackage = getCallingPackage();
        // Until this runs, mDBHelper is null and getDBHelper would hand out null even to an
        // allowed caller.
        mDBHelper = new CardItemDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        synchronized (obj) {
            mCallingPackage = getCallingPackage();
            SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
            // matchTable runs outside the try, so an unknown URI makes query throw
            // IllegalArgumentException to the caller instead of returning null.
            sqlBuilder.setTables(matchTable(uri));
            try {
                SQLiteDatabase  db = getDBHelper().getReadableDatabase();
                Cursor cursor = sqlBuilder.query(db, projection, selection,
                        selectionArgs, null, null, sortOrder);
                // Ties the cursor to the requested URI, so the notifyChange calls that insert,
                // bulkInsert, delete and update make on the same URI reach its observers.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when the caller is rejected or the query fails, so callers must accept a
            // null cursor.
            return null;
        }
    }


    private String matchTable(Uri uri) {
        String table;
        switch (sUriMatcher.match(uri)) {
            case ITEM:
                table = "all_card_info";
                break;
            case ITEM_FAILED_MSG:
                table = "failed_msg";
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri" + uri);
        }
        return table;
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case ITEM:
                return ITEM_CONTENT_TYPE;
            case ITEM_FAILED_MSG:
                return FAILED_MSG_CONTENT_TYPE;
            default:
                throw new IllegalArgumentException("Unknown Uri" + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (obj) {
            mCallingPackage = getCallingPackage();
            // rowId stays 0 if the insert throws, and SQLiteDatabase.insert returns -1 when a row
            // is not inserted, so the rowId > 0 test below rejects both cases.
            long rowId = 0;
            try {
                SQLiteDatabase mDB = getDBHelper().getWritableDatabase();
                mDB.beginTransaction();
                try {
                    rowId = mDB.insert(matchTable(uri), null, values);
                    mDB.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so after an
                    // exception nothing is written.
                    mDB.endTransaction();
                }
                if (rowId > 0) {

                    // The returned URI is the table URI plus the new id (row 5 on .../item gives
                    // .../item/5), but observers are notified on the table URI itself.
                    Uri newUri = ContentUris.withAppendedId(uri, rowId);
                    getContext().getContentResolver().notifyChange(uri, null);
                    return newUri;
                }

                // This throw is caught just below, so a failed insert returns null to the caller
                // rather than an exception.
                throw new SQLException("Failed to insert row into " + uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        synchronized (obj) {
            mCallingPackage = getCallingPackage();
            try {
                SQLiteDatabase mDB = getDBHelper().getWritableDatabase();
                mDB.beginTransaction();
                try {
                    // CONFLICT_IGNORE skips a row that breaks a constraint without failing the
                    // batch. _id is the nullColumnHack column, used when a ContentValues is empty.
                    for (ContentValues value : values) {
                        mDB.insertWithOnConflict(matchTable(uri),
                                BaseColumns._ID, value,
                                SQLiteDatabase.CONFLICT_IGNORE);
                    }
                    mDB.setTransactionSuccessful();
                    getContext().getContentResolver().notifyChange(uri, null);
                    // Returns the number of values supplied, which also counts rows skipped by
                    // CONFLICT_IGNORE: three values, one of them conflicting, still return 3.
                    return values.length;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mDB.endTransaction();
                }
                // Reached only after an exception in the loop or in matchTable. The batch has been
                // rolled back, and this throw is caught below so bulkInsert returns 0.
                throw new SQLException("Failed to insert row into " + uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (obj) {
            mCallingPackage = getCallingPackage();
            int count = 0;
            try {
                SQLiteDatabase mDB = getDBHelper().getWritableDatabase();
                mDB.beginTransaction();
                try {
                    // There is no inner catch, so an exception here rolls back in finally and
                    // jumps to the outer catch. That skips notifyChange and returns 0.
                    count = mDB.delete(matchTable(uri), selection,
                            selectionArgs);
                    mDB.setTransactionSuccessful();
                } finally {
                    mDB.endTransaction();
                }
                // Observers are notified after the commit even when count is 0.
                getContext().getContentResolver().notifyChange(uri, null);
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        synchronized (obj) {
            mCallingPackage = getCallingPackage();
            int count = 0;
            try {
                SQLiteDatabase mDB = getDBHelper().getWritableDatabase();
                mDB.beginTransaction();
                try {
                    count = mDB.update(matchTable(uri), values, selection,
                            selectionArgs);
                    mDB.setTransactionSuccessful();
                } finally {
                    mDB.endTransaction();
                }
                // As in delete, notification follows a successful commit and happens even when no
                // row matched.
                getContext().getContentResolver().notifyChange(uri, null);
                return count;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }
    }

}
