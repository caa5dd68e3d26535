/*
 * Reads cards due in a window around now from the card content provider and drops types 6 and 8
 * and cards without an explicit time. It then sets exact RTC alarms that broadcast set and cancel
 * reminder actions to ReminderReceiver for the last card in the list. attemptReminder is the entry
 * point: it refreshes the static card list, then runs setAlarm, which picks trigger and cancel
 * times by card type. Scheduled PendingIntents live in a static list so a later run can cancel
 * them, and the last card handled is kept for the duplicate check.
 */
package com.ixlalor.card.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.broadcast.NotifyReminder;
import com.ixlalor.card.broadcast.ReminderReceiver;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.utils.CardItemParse;
import com.ixlalor.card.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps at most one card's reminder alarms scheduled: the earliest-dated card, being the last in a
 * DESC list. Each run cancels every alarm set by the previous run first, except a skipped
 * duplicate, which leaves them pending.
 */
public class ReminderManager {
    /**
     * Request code for the type 9 pair, kept apart from REQUEST_CODE_SET_ALARM so the general
     * pair, which uses the same actions, gets different PendingIntents and doesn't replace these
     * alarms.
     */
    private static final int REQUEST_TRANSFER_SET_ALARM = 10000;

    private static final int REQUEST_CODE_SET_ALARM = 0;

    /**
     * Added with FLAG_RECEIVER_FOREGROUND only to the general pair's intents, and only on API 26
     * and up.
     */
    public final static int FLAG_RECEIVER_INCLUDE_BACKGROUND = 0x01000000;
    private static ReminderManager sInstance;
    private static AlarmManager mAlarmManager;
    private static List<CardItem> mCardList;
    /**
     * PendingIntents scheduled by the latest run that got past the empty and duplicate checks;
     * null until the first such run.
     */
    private static List<PendingIntent> mPendingIntentList;
    private static final String TAG = "ReminderManager";
    private Context mContext;
    private static final long A_MINUTE = 60 * 1000;
    private static final long A_HOUR = 3600 * 1000;
    private static final long A_DAY = A_HOUR * 24;
    /**
     * The last card that got alarms, compared by _id and msgId in setAlarm's duplicate check.
     */
    private CardItem mLastReminderCard;

    private ReminderManager(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The first caller's context is kept for the singleton's lifetime; contexts passed later are
     * ignored.
     */
    public static ReminderManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ReminderManager.class) {
                if (sInstance == null) {
                    sInstance = new ReminderManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * With isCheckDuplicate true, a run whose last card matches the previously handled one
     * schedules nothing. With false, it always reschedules. The database is reread on every call.
     */
    public void attemptReminder(boolean isCheckDuplicate) {
        Log.d(TAG, "attemptReminder");
        mCardList = readCardDatabase(mContext);
        setAlarm(mContext, isCheckDuplicate);
    }

    private void requestLauncherToClearReminderImmediately(Context context) {
        NotifyReminder.cancelAllNotify(context);
        MyApplication.notifyIds.clear();
    }

    /**
     * Returns null when nothing is scheduled for the chosen card: no AlarmManager, an empty list,
     * a duplicate, or a type 9 window that has passed. Otherwise it returns the card, even when
     * its general pair was skipped because the cancel time came first.
     */
    private CardItem setAlarm(Context context, boolean isCheckDuplicate) {
        Log.d(TAG, "setAlarm begin");
        if (mAlarmManager == null) {
            return null;
        }
        // Removes types 6 and 8 in place from the static list before picking the card, so the
        // chosen card is never of those types.
        Iterator<CardItem> iterator = mCardList.iterator();
        while (iterator.hasNext()) {
            CardItem item = iterator.next();
            if (item.getType() == 6 || item.getType() == 8) {
                iterator.remove();
            }
        }

        // With no card left, the previous run's alarms are cancelled so no reminder fires for a
        // card that has dropped out of the query.
        if (mCardList == null || mCardList.size() == 0) {
            if (mPendingIntentList != null && mPendingIntentList.size() > 0) {
                for (PendingIntent pendingIntent : mPendingIntentList) {
                    mAlarmManager.cancel(pendingIntent);
                }
                mPendingIntentList.clear();
            }
            Log.d(TAG, "setAlarm end");
            return null;
        }

        if (mCardList.size() == 0) {
            return null;
        }

        final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        int size = mCardList.size();

        // The query sorts by event_time DESC, so the last element is the card with the earliest
        // event_time.
        CardItem lastItem = mCardList.get(size - 1);
        // Both _id and msgId must match for a card to count as the same one.
        if (mLastReminderCard != null && isCheckDuplicate
                && (mLastReminderCard.get_id() == lastItem.get_id()
                && mLastReminderCard.getMsgId() == lastItem.getMsgId())) {
            Log.w(TAG, "setAlarm It is the same msg, do not reminder " + lastItem.toString());
            return null;
        }

        if (mPendingIntentList == null) {
            mPendingIntentList = new ArrayList<>();
        } else {
            for (PendingIntent pendingIntent : mPendingIntentList) {
                mAlarmManager.cancel(pendingIntent);
            }
            mPendingIntentList.clear();
        }

        boolean hasBTSet = false;
        // Only a type 9 card with data8 set to something other than "0" gets the extra pair timed
        // from data8. Every card still goes on to the general pair below.
        if (9 != lastItem.getType() || TextUtils.isEmpty(lastItem.getData8())
                || lastItem.getData8().equals("0")) {
        } else {
            hasBTSet = true;

            // For example, a data8 time of 12:00 with now at 10:00 gives start 09:00 clamped to
            // 10:00 and end 12:30. With now at 12:40, start 12:40 is after end 12:30, so nothing
            // is set this run and null is returned.
            long startTime = CardItemParse.getMillsTime(lastItem.getData8());
            long endTime = startTime + 30 * 60 * 1000;
            long now = System.currentTimeMillis();
            startTime -= 3 * 60 * 60 * 1000;
            startTime = startTime < now ? now : startTime;
            if (endTime >= startTime) {
                // Notifications are cleared only when a new pair is about to be set; hasBTSet then
                // keeps the general path from clearing them again.
                requestLauncherToClearReminderImmediately(context);

                Intent intent = new Intent();
                intent.setClass(context, ReminderReceiver.class);
                intent.setAction("com.ixlalor.card.set.reminder");
                Bundle bundle = new Bundle();
                bundle.putInt("id", lastItem.get_id());
                intent.putExtras(bundle);
                // Both intents of this pair use request code 10000, but their different actions
                // make distinct PendingIntents, so the cancel alarm doesn't replace the set alarm.
                PendingIntent mPI = PendingIntent.getBroadcast(context, REQUEST_TRANSFER_SET_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, startTime, mPI);
                mPendingIntentList.add(mPI);
                Log.d(TAG, "TrigerReminderTime transfer setExactAndAllowWhileIdle  = " + TIME_FORMAT.format(new Date(startTime)));

                intent = new Intent();
                intent.setClass(context, ReminderReceiver.class);
                intent.setAction("com.ixlalor.card.cancel.reminder");
                bundle = new Bundle();
                bundle.putInt("id", lastItem.get_id());
                intent.putExtras(bundle);
                mPI = PendingIntent.getBroadcast(context, REQUEST_TRANSFER_SET_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, endTime, mPI);
                mPendingIntentList.add(mPI);
                Log.d(TAG, "CancelReminderTime transfer setExactAndAllowWhileIdle  = " + TIME_FORMAT.format(new Date(endTime)));

                // Recorded here as well, so a type 9 card that returns early at the
                // cancel-before-trigger check still counts in the next duplicate check.
                mLastReminderCard = lastItem;
            } else {
                return null;
            }
        }

        // For a type 9 card, both times come from event_time, not data8. For example, type 1 with
        // event 15:00:30 and now 10:00 gives trigger 12:00:30 rounded to 12:00 and cancel 15:00 +
        // 30 min = 15:30.
        long cancelReminderTime = getCancelReminderTime(lastItem);
        long trigerReminderTime = getTrigerReminderTime(lastItem);
        // If the event was at 10:00 and now is 10:45, the trigger is clamped to 10:45 and the
        // cancel time is 10:30, so the card is returned with no general pair set.
        if (cancelReminderTime < trigerReminderTime) {
            return lastItem;
        }

        if (!hasBTSet) {
            requestLauncherToClearReminderImmediately(context);
        }

        Intent intent = new Intent();
        intent.setClass(context, ReminderReceiver.class);
        intent.setAction("com.ixlalor.card.set.reminder");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(FLAG_RECEIVER_INCLUDE_BACKGROUND | Intent.FLAG_RECEIVER_FOREGROUND);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", lastItem.get_id());
        intent.putExtras(bundle);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with this request code and action
        // gets its extras replaced, so the id always belongs to the current card.
        PendingIntent mPI = PendingIntent.getBroadcast(context, REQUEST_CODE_SET_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, trigerReminderTime, mPI);
        mPendingIntentList.add(mPI);
        Log.d(TAG, "TrigerReminderTime setExactAndAllowWhileIdle  = " + TIME_FORMAT.format(new Date(trigerReminderTime)));

        intent = new Intent();
        intent.setClass(context, ReminderReceiver.class);
        intent.setAction("com.ixlalor.card.cancel.reminder");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(FLAG_RECEIVER_INCLUDE_BACKGROUND | Intent.FLAG_RECEIVER_FOREGROUND);
        }
        bundle = new Bundle();
        bundle.putInt("id", lastItem.get_id());
        intent.putExtras(bundle);
        mPI = PendingIntent.getBroadcast(context, REQUEST_CODE_SET_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, cancelReminderTime, mPI);
        mPendingIntentList.add(mPI);
        Log.d(TAG, "CancelReminderTime setExactAndAllowWhileIdle  = " + TIME_FORMAT.format(new Date(cancelReminderTime)));
        Log.d(TAG, "setAlarm end");

        mLastReminderCard = lastItem;

        return lastItem;
    }

    /**
     * Selects rows whose event_time lies between one day before now and two days after it, or type
     * 9 rows whose order_by_time falls within the next two days, sorted by event_time descending.
     * Returns an empty list, never null, when the query throws, yields null or finds no rows.
     */
    private static List<CardItem> readCardDatabase(Context context) {
        Log.d(TAG, "readCardDatabase begin");
        CardItem card;
        List<CardItem> cardList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        long twoDaysAfterNow = now + 2 * A_DAY;
        String where = "(" + "event_time" + ">" + (now - A_DAY)
                + " and " + "event_time" + "<" + twoDaysAfterNow + ")"
                + " or "
                + "(" + "type" + "=" + 9
                + " and " + "order_by_time" + ">" + now
                + " and " + "order_by_time" + "<" + twoDaysAfterNow + ")";
        Log.d(TAG, "readCardDatabase where : " + where);
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CardItemProvider.ITEM_URI, null, where, null, "event_time" + " DESC");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            Log.d(TAG, "readCardDatabase end");
            return cardList;
        }
        int count = cursor.getCount();
        // Skips expired cards and cards without an explicit time while keeping cursor order, so
        // the last entry is still the earliest.
        for (int i = 0; i < count; i++) {
            cursor.moveToPosition(i);
            card = CardItem.fromCursor(cursor);
            if (card.isExpried()) {
                continue;
            }
            if (!card.isHasExplicitTime()) {
                continue;
            }
            Log.d(TAG, "pos = " + i + ", " + card.toString());
            cardList.add(card);
        }
        cursor.close();
        Log.d(TAG, "readCardDatabase end");
        return cardList;
    }

    /**
     * The lead before event_time is 3 hours for types 1 and 9, 2 hours for types 2 to 4, and 24
     * hours for types 6 and 8. Any other type keeps 0, which the clamp below turns into now.
     */
    private static long getTrigerReminderTime(CardItem item) {
        long starTime = 0;
        switch (item.getType()) {
            case 1:
                starTime = item.getEventTime() - A_HOUR * 3;
                break;
            case 2:
                starTime = item.getEventTime() - A_HOUR * 2;
                break;
            case 3:
                starTime = item.getEventTime() - A_HOUR * 2;
                break;
            case 4:
                starTime = item.getEventTime() - A_HOUR * 2;
                break;
            case 6:
                starTime = item.getEventTime() - A_HOUR * 24;
                break;
            case 8:
                starTime = item.getEventTime() - A_HOUR * 24;
                break;
            case 9:
                starTime = item.getEventTime() - A_HOUR * 3;
                break;
            default:
                break;
        }

        long now = System.currentTimeMillis();
        // only a future time is rounded down to the minute
        starTime = starTime < now ? now : (starTime / A_MINUTE) * A_MINUTE;
        return starTime;
    }

    /**
     * Event_time rounded down to the minute, plus 30 minutes for types 1, 2 and 9, 15 for type 3
     * or 20 for type 4. For example, type 3 at 14:07:45 gives 14:22. Types 6 and 8 use
     * CardItemParse. Any other type gives 0, which is below every trigger time, so setAlarm sets
     * no general pair.
     */
    private static long getCancelReminderTime(CardItem item) {
        long cancelReminderTime = 0;
        switch (item.getType()) {
            case 1:
                cancelReminderTime = (item.getEventTime() / A_MINUTE) * A_MINUTE + 30 * A_MINUTE;
                break;
            case 2:
                cancelReminderTime = (item.getEventTime() / A_MINUTE) * A_MINUTE + 30 * A_MINUTE;
                break;
            case 3:
                cancelReminderTime = (item.getEventTime() / A_MINUTE) * A_MINUTE + 15 * A_MINUTE;
                break;
            case 4:
                cancelReminderTime = (item.getEventTime() / A_MINUTE) * A_MINUTE + 20 * A_MINUTE;
                break;
            case 6:
                cancelReminderTime = CardItemParse.getGroupCancelReminderTime(item);
                break;
            case 8:
                cancelReminderTime = CardItemParse.getHotelCancelReminderTime(item);
                break;
            case 9:
                cancelReminderTime = (item.getEventTime() / A_MINUTE) * A_MINUTE + 30 * A_MINUTE;
                break;
            default:
                cancelReminderTime = 0;
                break;
        }
        return cancelReminderTime;
    }

}
