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
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.ixlalor.card.database.DatabaseHelper;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.Log;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Stores recognised card rows in the "card" table. Every operation returns null or 0 unless the
 * caller's package is com.ixlalor.card.
 */
public class PersonProvider extends ContentProvider {
    /**
     * 12 hours in milliseconds: 12 * 3600 * 1000 = 43,200,000. The int product fits, so it does
     * not overflow before being widened to long.
     */
    private static final long SMS_DELAY_MAX_VALUE = 12 * 3600 * 1000;
    private static final UriMatcher sUriMatcher;
    private static final int PERSONS = 1;
    private static final int PERSONS_ID = 2;

    private static HashMap<String, String> sPersonsProjectionMap;

    private DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        CommonUtils.isH2OS();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String calledPkg = getCallingPackage();
        // getCallingPackage() is compared with the literal on the left, so a null calling package
        // is simply refused.
        if ("com.ixlalor.card".equals(calledPkg) == false) {
            return null;
        }

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("card");

        switch (sUriMatcher.match(uri)) {
        case PERSONS:
            // The identity projection map keeps queries to the listed columns.
            qb.setProjectionMap(sPersonsProjectionMap);
            break;

        case PERSONS_ID:
            qb.setProjectionMap(sPersonsProjectionMap);
            // The id comes from the second path segment. The matcher's "#" pattern ensures it is
            // numeric before it is concatenated into the WHERE clause.
            qb.appendWhere("_id" + "=" + uri.getPathSegments().get(1));
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String orderBy;
        if (TextUtils.isEmpty(sortOrder)) {
            // With no sort order given, the newest rows come first.
            orderBy = "_id desc";
        } else {
            orderBy = sortOrder;
        }

        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
        // Lets observers of this URI see the notifyChange calls made by insert, update and delete.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
        case PERSONS:
            return "vnd.android.cursor.dir/vnd.com.oneplsu.card";

        case PERSONS_ID:
            return "vnd.android.cursor.item/vnd.com.oneplsu.card";

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        String calledPkg = getCallingPackage();
        if ("com.ixlalor.card".equals(calledPkg) == false) {
            return null;
        }

        if (sUriMatcher.match(uri) != PERSONS) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues values;
        if (initialValues != null) {
            // The caller's values are copied so the defaults and adjustments below do not change
            // the caller's object.
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        // Make sure that the fields are all set
        if (!values.containsKey("message_id")) {
            values.put("message_id", "");
        }
        if (!values.containsKey("message_number")) {
            // Rows with no number get this fixed default.
            values.put("message_number", "10000000000");
        }
        long smsTime = 0;
        if (values.containsKey("smsdate")) {
            smsTime = values.getAsLong("smsdate");
        }
        long eventTime = 0;
        if (values.containsKey("time_order")) {
            eventTime = values.getAsLong("time_order");
        }
        // If the event time is more than 12 hours before the SMS time, the event is taken to
        // belong to the next year and is moved forward by one year. For example, an event with no
        // year set, parsed as January, inside a December SMS. A missing time_order counts as 0, so
        // any real smsdate triggers the shift and the event lands in 1971.
        if (eventTime + SMS_DELAY_MAX_VALUE < smsTime) {
            Log.d("PersonProvider", "eventTime = " + eventTime + ", smsTime = " + smsTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(eventTime);
            int year = calendar.get(Calendar.YEAR);
            calendar.set(Calendar.YEAR, year + 1);
            values.put("time_order", "" + calendar.getTimeInMillis());
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // "message_id" is the null-column hack. Because message_id is always set above, a row is
        // never empty.
        long rowId = db.insert("card",
                "message_id",
                values);
        // The new row's URI is built from Provider.CardColumns.CONTENT_URI, not from the URI that
        // was passed in.
        if (rowId > 0) {
            Uri personUri = ContentUris.withAppendedId(Provider.CardColumns.CONTENT_URI, rowId);
            getContext().getContentResolver().notifyChange(personUri, null);
            return personUri;
        }

        // A row id of -1 means the insert failed, and this reaches the caller as an exception
        // instead of a null URI.
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        String calledPkg = getCallingPackage();
        if ("com.ixlalor.card".equals(calledPkg) == false) {
            return 0;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
        case PERSONS:
            count = db.delete("card", where, whereArgs);
            break;

        case PERSONS_ID:
            String noteId = uri.getPathSegments().get(1);
            count = db.delete("card",
                    BaseColumns._ID + "=" + noteId +
                            (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),
                    whereArgs);
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        String calledPkg = getCallingPackage();
        if ("com.ixlalor.card".equals(calledPkg) == false) {
            return 0;
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
        case PERSONS:
            count = db.update("card", values, where, whereArgs);
            break;

        case PERSONS_ID:
            String noteId = uri.getPathSegments().get(1);
            count = db.update("card", values, BaseColumns._ID + "=" + noteId
                    + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),
                    whereArgs);
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    static {
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // The authority spelled "oneplsu" must match the manifest and CONTENT_URI exactly, or no
        // URI will match.
        sUriMatcher.addURI("com.oneplsu.card.pojos.card", "card", PERSONS);
        sUriMatcher.addURI("com.oneplsu.card.pojos.card", "card" + "/#", PERSONS_ID);

        // Create and initialize projection map for all columns. This is
        // simply an identity mapping.
        sPersonsProjectionMap = new HashMap<String, String>();
        sPersonsProjectionMap.put("_id", "_id");
        sPersonsProjectionMap.put("message_id", "message_id");
        sPersonsProjectionMap.put("message_number", "message_number");
        sPersonsProjectionMap.put("message_content", "message_content");
        sPersonsProjectionMap.put("recognize_result", "recognize_result");
        sPersonsProjectionMap.put("card_type", "card_type");
        sPersonsProjectionMap.put("time_order", "time_order");
        sPersonsProjectionMap.put("scene_content", "scene_content");
        sPersonsProjectionMap.put("distance", "distance");
        sPersonsProjectionMap.put("whether_use", "whether_use");
        sPersonsProjectionMap.put("smsdate", "smsdate");
    }
}
