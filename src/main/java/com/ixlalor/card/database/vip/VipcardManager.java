/*
 * Reads and writes cards through the content resolver at DbConsts.URI_USER_CARD and maps cursor
 * rows into com.ixlalor.card.domain.UserVipCard objects. Create and update times are stored as
 * strings of System.currentTimeMillis(). After a write succeeds, it calls
 * VipCardWidgetProvider.showData so the widget shows the new data; insert makes that call without
 * checking the result. Query failures are logged and turned into a null result rather than thrown.
 */
package com.ixlalor.card.database.vip;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.widget.VipCardWidgetProvider;

import java.util.ArrayList;
import java.util.List;

public class VipcardManager {

    private static final String TAG = VipcardManager.class.getSimpleName();


    /**
     * These are the sort codes for queryVipCardList. A null sortOrder or any other value falls
     * back to newest-inserted-first order.
     */
    public static final int SORTORDER_TIME = 0;
    public static final int SORTORDER_NAME = 1;

    /**
     * Written into user_id on every insert; because the column is TEXT, the value is stored as
     * "0", which matches the String.valueOf(userId) filter in queryVipCardList.
     */
    public static final int USER_DEFAULT = 0;

    /**
     * Returns the card whose _id equals vipcardId, or null when no row matches, the cursor is
     * null, or the query throws. The finally block closes the cursor even when the method returns
     * from inside the try.
     */
    public static UserVipCard queryVipCardById(Context context, int vipcardId) {
        Cursor c = null;
        try {
            c = context.getContentResolver().query(DbConsts.URI_USER_CARD, DbConsts.USER_CARD_PROJECTIONS,
                    DbConsts.UserVipCard._ID + "= ? ", new String[]{String.valueOf(vipcardId)}, null);
            // moveToNext on a fresh cursor moves to the first row; only that row is mapped, which
            // is enough because _id is unique.
            if (c != null && c.getCount() > 0 && c.moveToNext()) {
                int id = c.getInt(c.getColumnIndex(DbConsts.UserVipCard._ID));
                int bgcolor = c.getInt(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_BG_COLOR));
                String name = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NAME));
                String localLogo = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_LOGO_DEFAULT));
                String customLogo = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_LOGO_CUSTOM));
                String number = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NUMBER));
                String pinyin = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NAME_PINYIN));
                String sortletter = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_SORTLETTER));
                String createTime = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_CREATE_TIME));
                String updateTime = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_UPDATE_TIME));
                // The constructor takes its arguments in a different order from the column reads
                // above (customLogo comes before the times, localLogo after them), so keep that
                // order in mind when adding fields.
                UserVipCard card = new UserVipCard(id, bgcolor, name, number, customLogo, createTime, updateTime, localLogo, pinyin, sortletter);
                return card;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        } finally {
            if (c != null) {
                c.close();
                c = null;
            }
        }
        return null;
    }

    /**
     * Same as the paged overload with no limit and no offset, returning every matching row.
     */
    public static List<UserVipCard> queryVipCardList(Context context, Integer userId, Integer sortOrder) {
        return queryVipCardList(context, userId, sortOrder, null, null);
    }

    /**
     * Returns null rather than an empty list when no rows match or the query fails, so callers
     * must check for null.
     */
    public static List<UserVipCard> queryVipCardList(Context context, Integer userId, Integer sortOrder, Integer pagesize, Integer pageNo) {
        List<UserVipCard> cards = null;
        String orderBy = null;
        Cursor c = null;
        // For example, SORTORDER_NAME gives "sortletter asc", SORTORDER_TIME gives "update_time
        // desc", and null or 5 gives "_id desc", since a higher autoincrement id means a later
        // insert.
        if (sortOrder != null && (sortOrder.intValue() == SORTORDER_NAME)) {//order by name
            orderBy = DbConsts.UserVipCard.COLUMN_SORTLETTER + " asc";
        } else if (sortOrder != null && (sortOrder.intValue() == SORTORDER_TIME)) {//order by update time
            orderBy = DbConsts.UserVipCard.COLUMN_UPDATE_TIME + " desc";
        } else {//order by create time
            orderBy = DbConsts.UserVipCard._ID + " desc";
        }
        // The resolver query has no separate limit argument, so paging is appended to the sort
        // string. For example, pagesize 20 and pageNo 40 give "_id desc limit 20 offset 40";
        // pageNo is used as a count of rows to skip, not as a page index.
        if (pagesize != null) {
            orderBy = orderBy + " limit " + pagesize;
        }
        if (pageNo != null) {
            orderBy = orderBy + " offset " + pageNo;
        }

        String selections = null;
        String[] selectionArghs = null;
        // With a null userId there is no WHERE clause, so cards for every user_id are returned.
        if (userId != null) {
            selections = DbConsts.UserVipCard.COLUMN_USER_ID + "= ? ";
            selectionArghs = new String[]{String.valueOf(userId)};
        }

        try {
            c = context.getContentResolver().query(DbConsts.URI_USER_CARD, DbConsts.USER_CARD_PROJECTIONS,
                    selections, selectionArghs, orderBy);
            // A cursor with zero rows leaves cards null instead of creating an empty list.
            if (c != null && c.getCount() > 0) {
                cards = new ArrayList<UserVipCard>();
                while (c.moveToNext()) {
                    int id = c.getInt(c.getColumnIndex(DbConsts.UserVipCard._ID));
                    int bgcolor = c.getInt(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_BG_COLOR));
                    String name = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NAME));
                    String localLogo = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_LOGO_DEFAULT));
                    String customLogo = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_LOGO_CUSTOM));
                    String number = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NUMBER));
                    String pinyin = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_NAME_PINYIN));
                    String sortletter = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_SORTLETTER));
                    String createTime = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_CREATE_TIME));
                    String updateTime = c.getString(c.getColumnIndex(DbConsts.UserVipCard.COLUMN_UPDATE_TIME));
                    cards.add(new UserVipCard(id, bgcolor, name, number, customLogo, createTime, updateTime, localLogo, pinyin, sortletter));
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
            c = null;
        }
        return cards;
    }

    /**
     * Inserts a card owned by USER_DEFAULT and returns the URI the provider gives for the new row.
     * createTime is also stored as the update time, so a new card comes first under
     * SORTORDER_TIME.
     */
    public static Uri addVipCard(Context context, int bgColor, String name, String number,
                                 String customLogo, String localLogo, String py, String sortletter) {
        String createTime = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(DbConsts.UserVipCard.COLUMN_BG_COLOR, bgColor);
        values.put(DbConsts.UserVipCard.COLUMN_NAME, name);
        values.put(DbConsts.UserVipCard.COLUMN_NUMBER, number);
        values.put(DbConsts.UserVipCard.COLUMN_LOGO_CUSTOM, customLogo);
        values.put(DbConsts.UserVipCard.COLUMN_LOGO_DEFAULT, localLogo);
        values.put(DbConsts.UserVipCard.COLUMN_NAME_PINYIN, py);
        values.put(DbConsts.UserVipCard.COLUMN_SORTLETTER, sortletter);
        values.put(DbConsts.UserVipCard.COLUMN_USER_ID, USER_DEFAULT);
        values.put(DbConsts.UserVipCard.COLUMN_CREATE_TIME, createTime);
        values.put(DbConsts.UserVipCard.COLUMN_UPDATE_TIME, createTime);
        Uri uri = context.getContentResolver().insert(DbConsts.URI_USER_CARD, values);
        VipCardWidgetProvider.showData(context);
        return uri;
    }

    /**
     * Rewrites the editable fields of card cardId and stamps a new update time; the background
     * color, default logo and create time stay as they are. Returns false, and skips the widget
     * refresh, when no row has that id.
     */
    public static boolean updateVipCard(Context context, int cardId, String name, String number,
                                        String customLogo, String py, String sortletter) {
        String updateTime = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(DbConsts.UserVipCard.COLUMN_NAME, name);
        values.put(DbConsts.UserVipCard.COLUMN_NUMBER, number);
        values.put(DbConsts.UserVipCard.COLUMN_LOGO_CUSTOM, customLogo);
        values.put(DbConsts.UserVipCard.COLUMN_NAME_PINYIN, py);
        values.put(DbConsts.UserVipCard.COLUMN_SORTLETTER, sortletter);
        values.put(DbConsts.UserVipCard.COLUMN_UPDATE_TIME, updateTime);
        int res = context.getContentResolver().update(DbConsts.URI_USER_CARD, values, DbConsts.UserVipCard._ID + " = ? ", new String[]{String.valueOf(cardId)});
        if (res > 0) {
            VipCardWidgetProvider.showData(context);
            return true;
        }
        return false;
    }

    /**
     * Changes only update_time, which moves the card to the front of lists sorted with
     * SORTORDER_TIME; returns false when cardId matches no row.
     */
    public static boolean updateVipCardLastUseTime(Context context, int cardId) {
        String updateTime = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(DbConsts.UserVipCard.COLUMN_UPDATE_TIME, updateTime);
        int res = context.getContentResolver().update(DbConsts.URI_USER_CARD, values, DbConsts.UserVipCard._ID + " = ? ", new String[]{String.valueOf(cardId)});
        if (res > 0) {
            VipCardWidgetProvider.showData(context);
            return true;
        }
        return false;
    }

    /**
     * Deletes the card with this _id; returns true and refreshes the widget only when a row was
     * actually removed.
     */
    public static boolean deletVipCard(Context context, int cardId) {
        int res = context.getContentResolver().delete(DbConsts.URI_USER_CARD, DbConsts.UserVipCard._ID + " = ? ", new String[]{String.valueOf(cardId)});
        if (res > 0) {
            VipCardWidgetProvider.showData(context);
            return true;
        }
        return false;
    }
}
