/*
 * Serves one SQLite table, user_vipcard, through a content provider. The matcher knows the
 * whole-table path (code 200) and a single-row path ending in a number (code 201). query accepts
 * both codes and turns the row id into an extra _id condition with concatSelections; insert,
 * delete and update accept only code 200. Each operation first gets the helper from getDBHelper,
 * which gives it only to two package names, then picks the table, and turns every error into a
 * printed stack trace and a null or 0 result.
 */
package com.ixlalor.card.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.vip.VipCardDatabaseHelper;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.Utils;

public class VipCardProvider extends ContentProvider {
	private final String TAG=VipCardProvider.class.getSimpleName();
	
	private VipCardDatabaseHelper dbOpenHelper;
	private static final UriMatcher sMatcher;
	private ContentResolver resolver = null;
	/**
	 * Joins two WHERE clauses with AND and returns the other one when either is null or empty. For
	 * example, ("type=?", "_id=3") gives "type=? AND _id=3", and ("", "_id=3") gives "_id=3".
	 */
	private static String concatSelections(String selection1, String selection2) {
        if (TextUtils.isEmpty(selection1)) {
                return selection2;
        } else if (TextUtils.isEmpty(selection2)) {
                return selection1;
        } else {
                return selection1 + " AND " + selection2;
        }
	}
	
	
	static {
        // -1 is the value of UriMatcher.NO_MATCH. The # in the second pattern matches only a
        // numeric segment, so .../user_vipcard/7 gives 201 and .../user_vipcard/abc gives -1.
        sMatcher = new UriMatcher(-1);
        //query all vip cards
        sMatcher.addURI("com.ixlalor.vipcard.database.VipCardProvider", 
        		"user_vipcard", 200);
		//query one vip card
        sMatcher.addURI("com.ixlalor.vipcard.database.VipCardProvider", 
        		"user_vipcard"+"/#", 201);
	}
	
	
	
	@Override
	public boolean onCreate() {
		Context context = getContext();
		dbOpenHelper = VipCardDatabaseHelper.getInstance(context);
		// The cached resolver is what insert, delete and update use for notifyChange.
		resolver = context.getContentResolver();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		try {
			// getDBHelper runs before the URI is checked. For a rejected caller it returns null,
			// this call throws, and the outer catch yields a null cursor.
			SQLiteDatabase vipCardDb = getDBHelper().getReadableDatabase();
	        String table = null;
	        int match=sMatcher.match(uri);
	        switch (match) {

	        case 200:
	            table = "user_vipcard";
	            break;
	            
	        case 201:
	            table = "user_vipcard";
	            // The id is the URI's last segment, which is digits only because of the # pattern,
	            // and it is added to any caller selection. For example, .../user_vipcard/7 with
	            // "name=?" queries "name=? AND _id=7".
	            selection = concatSelections(selection, "_id"+"="+ uri.getLastPathSegment());
	            break;
	      
			
	        }
	        
	        // The exception thrown here for an unmatched URI is caught by the outer catch, so
	        // query returns null rather than throwing.
	        if (table == null) {
				String errMsg = "Error query Uri: " + uri + ",selection="
						+ selection + ",selectionArgs=" + selectionArgs;
				LogUtils.e(TAG,errMsg);
				throw new IllegalArgumentException(errMsg);
			}
			// Query errors are rethrown as IllegalArgumentException, which the outer catch also
			// absorbs, so the caller sees a null cursor.
			try {
				cursor = vipCardDb.query(table, projection, selection,
						selectionArgs, null, null, sortOrder);
			} catch (Exception e) {
				 LogUtils.e(TAG,e.toString());
				String errMsg = "Error query Uri: " + uri + ",selection="
						+ selection + ",selectionArgs=" + selectionArgs;
				throw new IllegalArgumentException(errMsg);
			} 
			
	        
		} catch (Exception e) {

			e.printStackTrace();
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
	
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		// The default ContentProvider.bulkInsert calls insert once per element and returns the
		// array length. Each row is therefore inserted and notified on its own, with no shared
		// transaction.
		return super.bulkInsert(uri, values);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long rowId = 0;
		try {
			SQLiteDatabase db = getDBHelper().getWritableDatabase();
			String table = null;
			// Only the whole-table URI is accepted. An insert on .../user_vipcard/7 leaves table
			// null and returns null.
			switch (sMatcher.match(uri)) {
            case 200:
				table = "user_vipcard";
				break;

			}
			if (table == null) {
				String errMsg = "Unable to insert " + values + " for " + uri;
				LogUtils.e(TAG,errMsg);
				throw new IllegalArgumentException(errMsg);

			}
			try {

				rowId = db.insert(table, null, values);
			} catch (Exception e) {
				 LogUtils.e(TAG,e.toString());
			}

			// SQLiteDatabase.insert returns -1 when the row is not inserted. The SQLiteException
			// is caught below, so insert then returns null.
			if (rowId < 0) {
				throw new SQLiteException("Unable to insert " + values
						+ " for " + uri);
			}
			Uri returnUri = ContentUris.withAppendedId(uri, rowId);
			// Insert notifies on the new row's URI (for example .../user_vipcard/12), while delete
			// and update notify on the URI they were given.
			resolver.notifyChange(returnUri, null);
			return returnUri;

		} catch (Exception e) {

			e.printStackTrace();
		}
		return null;
	}

	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		try {
			SQLiteDatabase db = getDBHelper().getWritableDatabase();
			String table = null;
			// Only code 200 is accepted here, so deleting one row takes the table URI with an _id
			// selection.
			switch (sMatcher.match(uri)) {
			case 200:
				table = "user_vipcard";
				break;

            }
			if (table == null) {
				String errMsg = "Unable to delete uri：" + uri + " ，selection :"
						+ selection + ", selectionArgs:" + selectionArgs;
				LogUtils.e(TAG,errMsg);
				throw new IllegalArgumentException(errMsg);
			}

			try {
				// A SQLException becomes an IllegalArgumentException that the outer catch absorbs,
				// so delete returns 0 and sends no notification.
				count = db.delete(table, selection, selectionArgs);
			} catch (SQLException e) {
				LogUtils.e(TAG,
						"delete entry error!" + e.toString());
				String errMsg = "Unable to delete uri：" + uri + " ，selection :"
						+ selection + ", selectionArgs:" + selectionArgs;

				throw new IllegalArgumentException(errMsg);

			}

			// The notification is sent after any delete that did not throw, even when count is 0.
			resolver.notifyChange(uri, null);
			return count;

		} catch (Exception e) {

			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count = 0;
		try {
			SQLiteDatabase db = getDBHelper().getWritableDatabase();
			String table = null;
			// Update follows the same rule as delete: only the whole-table URI, with the rows
			// chosen by selection.
			switch (sMatcher.match(uri)) {
            case 200:
				table = "user_vipcard";
				break;

			
			}

			if (table == null) {
				String errMsg = "Unable to update uri：" + uri + ", values:"
						+ values + " ,selection :" + selection
						+ ", selectionArgs:" + selectionArgs;
				LogUtils.e(TAG,errMsg);
				throw new IllegalArgumentException(errMsg);
			}

			try {
				// A SQLException here ends in a 0 return and no notification.
				count = db.update(table, values, selection, selectionArgs);
			} catch (SQLException e) {
				LogUtils.e(TAG,
						"delete entry error!" + e.toString());
				String errMsg = "Unable to update uri：" + uri + ", values:"
						+ values + " ,selection :" + selection
						+ ", selectionArgs:" + selectionArgs;
				throw new IllegalArgumentException(errMsg);
			}

			resolver.notifyChange(uri, null);
			return count;
		} catch (Exception e) {

			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * The same caller rule as CardItemProvider; it reads the caller of the current call from
	 * getCallingPackage.
	 */
	public SQLiteOpenHelper getDBHelper() {
		String callingPackage = getCallingPackage();
		//如果调用者是oneplus卡包，此处直接返回数据库帮助类对象
		//如果调用者是零售模式，对签名以及包名进行校验，如果通过，此处直接返回数据库帮助类对象

		if("com.ixlalor.retailmode".equals(callingPackage)){
			String mSign = "0d2bb493d4c258eb105fa6e0d59ac47b";
			String localSing= Utils.getSign(MyApplication.getMyApplication(),callingPackage);
			if(mSign.equals(localSing)){
				LogUtils.e(TAG,"callingPackage 1 "+ callingPackage);
				return dbOpenHelper;
			}
		}else if("com.ixlalor.card".equals(callingPackage)){
			LogUtils.e(TAG,"callingPackage 2"+ callingPackage);
			return dbOpenHelper;
		}
		LogUtils.e(TAG,"callingPackage 3" + callingPackage);
		return null;
	}

}
