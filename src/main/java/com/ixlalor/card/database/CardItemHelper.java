/*
 * Gives the rest of the app one shared object for reading and writing card rows through the card
 * content provider. It supplies the provider URI and table name to AbsDataHelper and builds
 * selections on top of its query, insert, update and delete. Reads turn cursor rows into CardItem
 * objects with CardItem.fromCursor and close the cursor when done; writes either build
 * ContentValues with CardItem.fromCardItem or set a few columns directly. Refund and cancel reload
 * the stored row by _id before writing, and insert refuses a message id that is already stored.
 */
package com.ixlalor.card.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.utils.AppTrackerUtil;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CardItemHelper extends AbsDataHelper {
    public static final String TABLE_NAME = CardItemDbHelper.TAB_NAME;
    /**
     * Created on the first getInstance call and reused afterwards; the class holds no other state.
     */
    private static CardItemHelper instance;
    private static final String TAG = "CardItemHelper";

    private CardItemHelper() {
    }

    public static CardItemHelper getInstance() {
        if (instance == null) {
            instance = new CardItemHelper();
        }
        return instance;
    }

    @Override
    protected Uri getContentUri() {
        return CardItemProvider.ITEM_URI;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }

    public int getCount() {
        // getCount, selectAll and isExistSameTimeRecord hold the provider's shared lock object
        // while they query and read the cursor.
        synchronized (CardItemProvider.obj) {
            // Only _id is projected because just the row count is needed; a null cursor gives 0.
            Cursor cursor = query(new String[]{CardItemDbHelper._ID}, null, null, null);
            int count = 0;
            if (cursor != null) {
                count = cursor.getCount();
                cursor.close();
            }
            return count;
        }
    }

    /**
     * Returns the first row with this _id, or null when there is none or the cursor is null.
     */
    public CardItem select(int id) {
        CardItem cardItem = null;
        Cursor cursor = query(null, CardItemDbHelper._ID + "=?", new String[]{String.valueOf(id)},
                null);
        if ((cursor != null) && cursor.moveToFirst()) {
            cardItem = CardItem.fromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return cardItem;
    }

    /**
     * Looks a card up by message id; insert uses it to reject duplicates.
     */
    public CardItem selectMsgId(int msgId) {
        CardItem cardItem = null;
        Cursor cursor = query(null, CardItemDbHelper.MSG_ID + "=?",
                new String[]{String.valueOf(msgId)}, null);
        if ((cursor != null) && cursor.moveToFirst()) {
            cardItem = CardItem.fromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return cardItem;
    }

    public List<CardItem> selectAll() {
        synchronized (CardItemProvider.obj){
            List<CardItem> items = new ArrayList<>();
            // Rows come newest ORDER_BY_TIME first; rows that fromCursor turns into null are
            // skipped, and an empty table gives an empty list, not null.
            Cursor cursor = query(null, null, null, CardItemDbHelper.ORDER_BY_TIME + " desc");
            if (cursor != null) {
                int size = cursor.getCount();
                for (int i = 0; i < size; i++) {
                    cursor.moveToPosition(i);
                    final CardItem cardItem = CardItem.fromCursor(cursor);
                    if (cardItem != null) {
                        items.add(cardItem);
                    }
                }
                cursor.close();
            }
            return items;
        }
    }

    /**
     * Matches on msg_id instead of _id, so every row with that message id is updated; it passes
     * false to fromCardItem where update passes true.
     */
    public void updateFromTedi(CardItem data) {
        ContentValues contentValues = CardItem.fromCardItem(data, false);
        String where = CardItemDbHelper.MSG_ID + "=?";
        String[] whereArgs = new String[]{data.getMsgId() + ""};
        update(contentValues, where, whereArgs);
    }

    public void update(CardItem cardItem) {
        ContentValues contentValues = CardItem.fromCardItem(cardItem, true);
        String where = CardItemDbHelper._ID + "=?";
        String[] whereArgs = new String[]{cardItem.get_id() + ""};
        update(contentValues, where, whereArgs);
    }

    public Uri insert(CardItem cardItem) {
        if (cardItem == null) {
            return null;
        }
        // A stored row with the same message id makes insert log and return null without writing
        // anything.
        CardItem newCardItem = selectMsgId(cardItem.getMsgId());
        if (newCardItem != null) {
            Log.e(TAG, "insert error, already inserted msg:" + cardItem.getMsgId());
            return null;
        }
        Uri uri = insert(CardItem.fromCardItem(cardItem, true));
        // map the card type to the tracker value
        int msgType = 4;
        switch (cardItem.getType()) {
            case 1:
                msgType = 1;
                break;
            case 2:
                msgType = 0;
                break;
            case 3:
                msgType = 2;
                break;
            case 8:
                msgType = 3;
                break;
            case 9:
                msgType = 1;
                break;
            default:
                break;
        }
        // The lambda needs an effectively final variable, and msgType is reassigned in the switch.
        int finalMsgType = msgType;
        // The tracker call is posted to the main thread whatever thread called insert, and it runs
        // after insert returns.
        new Handler(Looper.getMainLooper()).post(() -> AppTrackerUtil.sendAppTracker("type", finalMsgType));
        return uri;
    }

    public void delete(int id) {
        String where = CardItemDbHelper._ID + "=?";
        delete(where, new String[]{String.valueOf(id)});
    }

    /**
     * Takes selectAll's newest-first list, drops expired cards, reverses the cards that have an
     * explicit time and puts them ahead of the rest. For example, explicit times 30, 20, 10 and
     * other times 25, 5 give 10, 20, 30, 25, 5.
     */
    public List<CardItem> getH2WinowShowCard() {
        final List<CardItem> items = selectAll();
        if (items != null && items.size() > 0) {
            List<CardItem> sortedList = new ArrayList<>();
            List<CardItem> higherList = new ArrayList<>();
            List<CardItem> lowerList = new ArrayList<>();

            for (CardItem item : items) {
                LogUtils.d(TAG, "getH2WinowShowCard card item : " + item);
                if (item.isExpried()) {
                    continue;
                }
                if (item.isHasExplicitTime()) {
                    higherList.add(item);
                } else {
                    lowerList.add(item);
                }
            }

            Collections.reverse(higherList);
            sortedList.addAll(higherList);
            sortedList.addAll(lowerList);

            // The same list object that selectAll returned is cleared and refilled, so the caller
            // gets the reordered contents in it.
            items.clear();
            items.addAll(sortedList);
        }
        return items;
    }

    /**
     * Passes the caller's selection and arguments through unchanged, with no sort order, and
     * returns an empty list when nothing matches.
     */
    public List<CardItem> getSpecificCardItem(String selection, String[] selectionArgs) {
        List<CardItem> cardItemList = new ArrayList<>();
        Cursor cursor = query(null, selection, selectionArgs, null);
        if ((cursor != null) && cursor.getCount() > 0) {
            int size = cursor.getCount();
            for (int i = 0; i < size; i++) {
                cursor.moveToPosition(i);
                CardItem cardItem = CardItem.fromCursor(cursor);
                cardItemList.add(cardItem);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return cardItemList;
    }

    /**
     * Only the _id of the argument is used; the stored row is reloaded, set to status 3 and
     * written back in full, so other edits on the argument are not saved.
     */
    public void refund(CardItem cardItem) {
        CardItem dbItem = select(cardItem.get_id());
        if (dbItem != null) {
            dbItem.setStatus(3);
            update(dbItem);
        }
    }

    /**
     * Same reload-and-write path as refund, with status 5.
     */
    public void cancelled(CardItem cardItem) {
        CardItem dbItem = select(cardItem.get_id());
        if (dbItem != null) {
            dbItem.setStatus(5);
            update(dbItem);
        }
    }

    public void changeDesitination(CardItem newCardItem, CardItem oldCardItem) {
        // Deleting first matters when the new card shares the old row's message id: insert refuses
        // any message id already stored.
        delete(oldCardItem.get_id());
        insert(newCardItem);
    }

    /**
     * The string is compared with the numeric MSG_TIME column, and SQLite converts a numeric
     * string before comparing, so "1700" matches a stored 1700.
     */
    public boolean isExistSameTimeRecord(String time) {
        synchronized (CardItemProvider.obj){
            boolean isExist = false;
            String where = CardItemDbHelper.MSG_TIME + "=?";
            String[] selectionArgs = new String[]{time};
            String[] projection = new String[]{CardItemDbHelper.MSG_TIME};
            Cursor cursor = query(projection, where, selectionArgs, null);
            if ((cursor != null) && (cursor.getCount() > 0)) {
                isExist = true;
            }
            if (cursor != null) {
                cursor.close();
            }
            return isExist;
        }
    }

    /**
     * Writes only the manual-expiry and order columns for this _id and leaves the status column
     * unchanged.
     */
    public void manualExpriedCard(CardItem cardItem) {
        String where = CardItemDbHelper._ID + "=?";
        // Formats with the device's default time zone and locale, the same instant being stored in
        // milliseconds beside it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long now = System.currentTimeMillis();
        String readableDate = format.format(new Date(now));

        ContentValues contentValues = new ContentValues();
        contentValues.put(CardItemDbHelper.MANUAL_EXPRIED_STATUS, 1);
        contentValues.put(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME, now);
        contentValues.put(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME_READABLE, readableDate);
        // Setting ORDER_BY_TIME to now moves the card to the top of selectAll's newest-first
        // order.
        contentValues.put(CardItemDbHelper.ORDER_BY_TIME, now);
        contentValues.put(CardItemDbHelper.ORDER_BY_TIME_READABLE, readableDate);
        update(contentValues, where, new String[]{cardItem.get_id() + ""});
    }

    /**
     * Writes DATA7 and DATA9 only, leaving all other columns of the row unchanged.
     */
    public void saveAllStopStationList(CardItem cardItem, String stopStations, String allStations) {
        String where = CardItemDbHelper._ID + "=?";
        ContentValues contentValues = new ContentValues();
        contentValues.put(CardItemDbHelper.DATA7, allStations);
        contentValues.put(CardItemDbHelper.DATA9, stopStations);
        update(contentValues, where, new String[]{cardItem.get_id() + ""});
    }

    public void saveSelectedDesStation(CardItem cardItem, String station) {
        String where = CardItemDbHelper._ID + "=?";
        ContentValues contentValues = new ContentValues();
        contentValues.put(CardItemDbHelper.DATA8, station);
        update(contentValues, where, new String[]{cardItem.get_id() + ""});
    }

    /**
     * Picks type 2 rows whose DATA2 and DATA7 are both empty; once saveAllStopStationList stores a
     * non-empty DATA7, that row is no longer returned.
     */
    public List<CardItem> getAllNeedToQueryStopStationItems() {
        List<CardItem> needQueryStopStationItems = new ArrayList<>();
        String where = CardItemDbHelper.TYPE + "=?";
        String[] whereArgs = new String[]{"2"};
        Cursor cursor = query(null, where, whereArgs, null);
        if (cursor != null && cursor.getCount() > 0) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                CardItem cardItem = CardItem.fromCursor(cursor);
                if (TextUtils.isEmpty(cardItem.getData2()) && TextUtils.isEmpty(cardItem.getData7())) {
                    needQueryStopStationItems.add(cardItem);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return needQueryStopStationItems;
    }
}
