/*
 * Abstract base that sends insert, bulk insert, update, delete and query calls through the
 * context's ContentResolver to the content URI a subclass supplies, and builds CursorLoaders for
 * that same URI. Subclasses implement getTableName and getContentUri. Every helper resolves its
 * context through getContext, and notifyChange tells observers of the URI that its data changed.
 */
package com.ixlalor.card.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.utils.Log;

public abstract class AbsDataHelper {

    /**
     * Set by either constructor; if it is still null when getContext runs, it is filled from the
     * application context then.
     */
    private Context mContext;

    protected abstract String getTableName();

    protected abstract Uri getContentUri();

    /**
     * The fallback covers a null passed to the one-argument constructor, so the resolver calls
     * below always get a context.
     */
    public Context getContext() {
        if (null == mContext) {
            mContext = MyApplication.getContext();
        }
        return mContext;
    }

    public AbsDataHelper() {
        mContext = MyApplication.getContext();;
    }

    public AbsDataHelper(Context context) {
        mContext = context;
    }

    /**
     * A null observer means every observer registered on getContentUri() is told, which includes
     * the CursorLoaders built below.
     */
    public void notifyChange() {
        getContext().getContentResolver().notifyChange(getContentUri(), null);
    }

    /**
     * The only query overload that takes a caller-supplied URI; every other helper targets
     * getContentUri().
     */
    protected final Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return getContext().getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    protected final Cursor query(String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return getContext().getContentResolver().query(getContentUri(), projection, selection, selectionArgs, sortOrder);
    }

    protected final Uri insert(ContentValues values) {
        Log.d("HydHelper insert");
        return getContext().getContentResolver().insert(getContentUri(), values);
    }

    protected final int bulkInsert(ContentValues[] values) {
        return getContext().getContentResolver().bulkInsert(getContentUri(), values);
    }

    protected final int update(ContentValues values, String selection, String[] selectionArgs) {
        return getContext().getContentResolver().update(getContentUri(), values, selection, selectionArgs);
    }

    protected final int delete(String selection, String[] selectionArgs) {
        return getContext().getContentResolver().delete(getContentUri(), selection, selectionArgs);
    }
    /**
     * Uses the caller's context, not getContext(), and loads all columns of all rows in the
     * provider's default order.
     */
    public CursorLoader getCursorLoader(Context ctx) {
        return getCursorLoader(ctx, null, null, null, null);
    }

    public CursorLoader getCursorLoader(Context ctx, String[] projection, String selection,
            String[] selectionArgs, String orderBy) {
        return new CursorLoader(ctx, getContentUri(), projection, selection, selectionArgs, orderBy);
    }

    public CursorLoader getCursorLoader() {
        return new CursorLoader(getContext(), getContentUri(), null, null, null, null);
    }

    /**
     * No projection or selection, so all columns and rows come back, sorted by the orderBy clause.
     */
    public CursorLoader getCursorLoader(String orderBy) {
        CursorLoader cursorLoader = new CursorLoader(getContext(), getContentUri(),
                null, null, null, orderBy);
        cursorLoader = new CursorLoader(getContext(), getContentUri(),
                null, null, null, orderBy);
        return cursorLoader;
    }

    /**
     * No selection arguments are passed, so any values must be written into the selection string
     * itself.
     */
    public CursorLoader getCursorLoader(String selection, String orderBy) {
        return new CursorLoader(getContext(), getContentUri(), null, selection, null, orderBy);
    }
}
