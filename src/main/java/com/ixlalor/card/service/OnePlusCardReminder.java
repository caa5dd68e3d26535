/*
 * Keeps one pair of reminder alarms scheduled for the card with the earliest event time in a
 * window around now, plus a second pair for a type 9 transfer card. A broadcast receiver for time,
 * date, locale, time-zone and configuration changes clears current notifications and calls
 * doBusiness. A content observer on the card provider does the same through a Handler. doBusiness
 * rereads the cards into the static mCardList and then calls setAlarm. The alarm manager, pending
 * intents and card list are static and shared across calls, and setAlarm does nothing until
 * onCreate has stored the alarm manager.
 */
package com.ixlalor.card.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.broadcast.NotifyReminder;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.utils.CardItemParse;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.utils.StationUtil;
import com.ixlalor.card.widget.CardWidgetProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OnePlusCardReminder extends Service {

    private static final String TAG = "OnePlusCardReminder";
    private static final String TIME_CHANGE_ACT = "android.intent.action.TIME_SET";
    private static final String TIMEZONE_CHANGE_ACT = "android.intent.action.TIMEZONE_CHANGED";
    private static final String DATE_CHANGE_ACT = "android.intent.action.DATE_CHANGED";
    private static final String LANGUAGE_CHANGE_ACT = "android.intent.action.LOCALE_CHANGED";
    private static final String ACTION_CONFIGURATION_CHANGED = "android.intent.action.CONFIGURATION_CHANGED";
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * The only message the handler processes; OnePlusCardContentObserver posts it on each change.
     */
    private static final int MSG_DB_CHANGED = 1000;

    private static final long A_MINUTE = 60 * 1000;
    private static final long A_HOUR = 60 * A_MINUTE;
    private static final long A_DAY = 24 * A_HOUR;

    /**
     * Set in onCreate; while it is null, setAlarm schedules nothing.
     */
    private static AlarmManager mAlarmManager;
    /**
     * Every PendingIntent scheduled by the last setAlarm run, kept so the next run can cancel them
     * before scheduling new ones.
     */
    private static List<PendingIntent> mPendingIntentList;

    /**
     * Result of the latest readCardDatabase call, in descending event_time order.
     */
    private static List<CardItem> mCardList;
    private ContentResolver cr;
    private ContentObserver mObserver;

    /**
     * The ordinary and transfer alarm pairs use different request codes, so FLAG_UPDATE_CURRENT on
     * one pair never replaces the other pair's PendingIntent.
     */
    private static final int REQUEST_CODE_SET_ALARM = 0;
    private static final int REQUEST_TRANSFER_SET_ALARM = 10000;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String act = intent.getAction();
            Log.d(TAG, "onReceive act = " + act);
            if (act != null && (act.equals(TIME_CHANGE_ACT)
                               || act.equals(DATE_CHANGE_ACT)
                               || act.equals(LANGUAGE_CHANGE_ACT)
                               || act.equals(TIMEZONE_CHANGE_ACT)
                               || act.equals(ACTION_CONFIGURATION_CHANGED))) {
                requestLauncherToClearReminderImmediately(context);//时间发生变化后，先把通知清掉，然后重新设置
                doBusiness(context);
                CardWidgetProvider.showData();
            } else if (act.equals(CONNECTIVITY_CHANGE)) {
                boolean isConnected = isNetworkConnected(context);
                Log.i(TAG, "isConnected = " + isConnected);
                if (isConnected) {
                    StationUtil.getStations();//网络连接后申请站点信息资源
                }
            }
        }
        
    };
    /**
     * Created on the thread that constructs the service, so database changes are handled there
     * rather than in the observer callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DB_CHANGED:
                    Log.d(TAG, "handle MSG_DB_CHANGED");
                    requestLauncherToClearReminderImmediately(MyApplication.getContext());//数据库发生变化后，本地闹钟重新配置前，先把通知清掉
                    doBusiness(OnePlusCardReminder.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Returns true only when an active network exists, reports connected and is in state
     * CONNECTED. A missing service, no active network or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        Log.d(TAG, "isNetworkConnected true");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "isNetworkConnected exception");
            e.printStackTrace();
        }

        Log.w(TAG, "isNetworkConnected false");
        return false;
    }

    /**
     * Cancels every notification and empties MyApplication.notifyIds so the tracked ids match what
     * is shown.
     */
    private void requestLauncherToClearReminderImmediately(Context context) {
        NotifyReminder.cancelAllNotify(context);
        MyApplication.notifyIds.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "OnePlusCardReminder onBind");
        return null;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "OnePlusCardReminder onCreate");
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        IntentFilter filter = new IntentFilter();
        filter.addAction(TIMEZONE_CHANGE_ACT);
        filter.addAction(TIME_CHANGE_ACT);
        filter.addAction(DATE_CHANGE_ACT);
        filter.addAction(LANGUAGE_CHANGE_ACT);
        filter.addAction(ACTION_CONFIGURATION_CHANGED);
        filter.addAction(CONNECTIVITY_CHANGE);
        registerReceiver(mReceiver, filter);

        cr = this.getContentResolver();
        // notifyForDescendants is true, so changes to URIs below ITEM_URI also trigger a
        // reschedule.
        mObserver = new OnePlusCardContentObserver(this, mHandler);
        cr.registerContentObserver(CardItemProvider.ITEM_URI, true, mObserver);

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "OnePlusCardReminder onStartCommand");
        doBusiness(this);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // doBusiness again.
        return START_STICKY;
    }

    /**
     * Replaces all previously scheduled alarms with set and cancel broadcasts for the last card in
     * mCardList. Because readCardDatabase orders by event_time DESC, that card has the earliest
     * event.
     */
    private static void setAlarm(Context context) {
        Log.d(TAG, "setAlarm begin");
        if (mAlarmManager != null) {
            // With no cards, every earlier alarm is cancelled and nothing new is scheduled.
            if (mCardList == null || mCardList.size() == 0) {
                if (mPendingIntentList != null && mPendingIntentList.size() > 0) {
                    for (PendingIntent i : mPendingIntentList) {
                        mAlarmManager.cancel(i);
                    }
                    mPendingIntentList.clear();
                }

                Log.d(TAG, "setAlarm end");
                return;
            }

            if (mPendingIntentList == null) {
                mPendingIntentList = new ArrayList<>();
            } else {
                // Old alarms are cancelled first so that a card which is no longer the earliest
                // stops receiving reminders.
                for (PendingIntent i : mPendingIntentList) {
                    mAlarmManager.cancel(i);
                }
                mPendingIntentList.clear();
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            int len = mCardList.size();
            CardItem bean = mCardList.get(len - 1);
            // An empty data8 or a data8 of "0" means no transfer start time, so only the ordinary
            // pair is considered.
            if(bean.getType() == 9 && !TextUtils.isEmpty(bean.getData8()) && !bean.getData8().equals("0")) {
                long transferStartTime = CardItemParse.getMillsTime(bean.getData8());//转让开始时间
                long transferCancelTime = transferStartTime + 30*60*1000;//开始后30分钟取消提醒
                long transferTrigerTime = transferStartTime - 180*60*1000;//开始前3小时提醒
                // Example: a start of 18:00 gives a trigger of 15:00 and a cancel of 18:30. At
                // 16:00 the trigger is already past, so it moves to 16:00, which is still before
                // the cancel time.
                if (transferTrigerTime < System.currentTimeMillis()) {
                    transferTrigerTime = System.currentTimeMillis();
                }
                // If the start time is more than 30 minutes past, the trigger is clamped to now
                // and passes the cancel time, so the transfer alarms are skipped and only the
                // ordinary event alarms are set.
                if (transferCancelTime >= transferTrigerTime) {
                Intent transferSet = new Intent();
                transferSet.setAction("com.ixlalor.card.set.reminder");
                Bundle transferSetBundle = new Bundle();
                transferSetBundle.putInt("id", bean.get_id());
                transferSet.putExtras(transferSetBundle);
                // Shares its request code with the cancel intent but differs in action, so the two
                // remain separate PendingIntents.
                PendingIntent transferSetPendIntent = PendingIntent.getBroadcast(context, REQUEST_TRANSFER_SET_ALARM, transferSet, PendingIntent.FLAG_UPDATE_CURRENT);
                // RTC uses wall-clock milliseconds and does not wake the device itself; the
                // allow-while-idle variant can still fire during Doze.
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, transferTrigerTime, transferSetPendIntent);
                mPendingIntentList.add(transferSetPendIntent);
                Log.d(TAG, "TrigerReminderTime transfer setExactAndAllowWhileIdle  = " + sdf.format(new Date(transferTrigerTime)));

                Intent transferCancel = new Intent();
                transferCancel.setAction("com.ixlalor.card.cancel.reminder");
                Bundle transferCancelBundle = new Bundle();
                transferCancelBundle.putInt("id", bean.get_id());
                transferCancel.putExtras(transferCancelBundle);
                PendingIntent transferCancelPendIntent = PendingIntent.getBroadcast(context, REQUEST_TRANSFER_SET_ALARM, transferCancel, PendingIntent.FLAG_UPDATE_CURRENT);
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, transferCancelTime, transferCancelPendIntent);
                mPendingIntentList.add(transferCancelPendIntent);
                Log.d(TAG, "CancelReminderTime transfer setExactAndAllowWhileIdle  = " + sdf.format(new Date(transferCancelTime)));
                }
            }

            // getCancelReminderTime applies no clamp to now, unlike getTrigerReminderTime.
            long cancelTime = getCancelReminderTime(bean);
            long trigerTime = getTrigerReminderTime(bean);
            // Example: a type 1 event at 10:00 checked at 10:45 gives a cancel of 10:30 and a
            // trigger of 10:45, so no ordinary pair is set. Earlier alarms are already cancelled,
            // and any transfer pair set above stays. A type with no case yields 0 for both, the
            // trigger becomes now, and the method also returns here.
            if (cancelTime < trigerTime) {
                return;
            }
            Intent set = new Intent();
            set.setAction("com.ixlalor.card.set.reminder");
            Bundle setBundle = new Bundle();
            setBundle.putInt("id", bean.get_id());
            set.putExtras(setBundle);
            PendingIntent setPendIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_SET_ALARM, set, PendingIntent.FLAG_UPDATE_CURRENT);
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, trigerTime, setPendIntent);
            mPendingIntentList.add(setPendIntent);
            Log.d(TAG, "TrigerReminderTime setExactAndAllowWhileIdle  = " + sdf.format(new Date(trigerTime)));

            Intent cancel = new Intent();
            cancel.setAction("com.ixlalor.card.cancel.reminder");
            Bundle cancelBundle = new Bundle();
            cancelBundle.putInt("id", bean.get_id());
            cancel.putExtras(cancelBundle);
            PendingIntent cancelPendIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_SET_ALARM, cancel, PendingIntent.FLAG_UPDATE_CURRENT);
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC, cancelTime, cancelPendIntent);
            mPendingIntentList.add(cancelPendIntent);
            Log.d(TAG, "CancelReminderTime setExactAndAllowWhileIdle  = " + sdf.format(new Date(cancelTime)));

            Log.d(TAG, "setAlarm end");
        }
    }

    /**
     * Example: a type 2 event at 14:20:35 gives 12:20:35, which is floored to 12:20:00. Types
     * without a case start at 0 and so always end as the current time, which is not floored.
     */
    private static long getTrigerReminderTime(CardItem bean) {
        long time = 0;
        switch (bean.getType()) {
            case 1:
            case 9:
                time = bean.getEventTime() - 3 * A_HOUR;
                break;
            case 2:
                time = bean.getEventTime() - 2 * A_HOUR;
                break;
            case 3:
                time = bean.getEventTime() - 2 * A_HOUR;
                break;
            case 4:
                time = bean.getEventTime() - 2 * A_HOUR;
                break;
            case 6: //团购
                time = bean.getEventTime() - A_DAY;
                break;
            case 8:
                time = bean.getEventTime() - A_DAY;
                break;
        }
        // 如果提醒时间已经过期，则立刻提醒
        if (time < System.currentTimeMillis()) {
            time = System.currentTimeMillis();
        } else {
            // 去掉秒和毫秒，准确到分钟
            time = (time / A_MINUTE) * A_MINUTE;
        }
        return time;
    }

    /**
     * Example: a type 3 event at 09:05:40 floors to 09:05 and adds 15 minutes, giving 09:20:00.
     * Types 6 and 8 delegate to CardItemParse, and other types return 0.
     */
    private static long getCancelReminderTime(CardItem bean) {
        long time = 0;
        switch (bean.getType()) {
            case 1:
            case 9:
                time = (bean.getEventTime() / A_MINUTE) * A_MINUTE + 30 * A_MINUTE;
                break;
            case 2:
                time = (bean.getEventTime() / A_MINUTE) * A_MINUTE + 30 * A_MINUTE;
                break;
            case 3:
                time = (bean.getEventTime() / A_MINUTE) * A_MINUTE + 15 * A_MINUTE;
                break;
            case 4:
                time = (bean.getEventTime() / A_MINUTE) * A_MINUTE + 20 * A_MINUTE;
                break;
            case 6: //团购
                time = CardItemParse.getGroupCancelReminderTime(bean);
                break;
            case 8: //酒店
                time = CardItemParse.getHotelCancelReminderTime(bean);
                break;
        }
        return time;
    }

    /**
     * Returns the non-expired cards with an explicit time whose event_time lies between one day
     * ago and two days ahead, or transfer cards whose order_by_time lies in the next two days. The
     * list keeps the descending event_time order. A failed query leaves the cursor null and yields
     * an empty list.
     */
    private static List<CardItem> readCardDatabase(Context context) {
        Log.d(TAG, "readCardDatabase begin");
        List<CardItem> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        long current = System.currentTimeMillis();
        String where = "(event_time>" + (current - A_DAY) + " and event_time<" + (current + 2 * A_DAY) + ")";
        // 转让卡片按order_by_time在(0,2*A_DAY)内读出
        where += " or (type=9 and order_by_time>" + current + " and order_by_time<" + (current + 2 * A_DAY) + ")";
        Log.d("readCardDatabase where : " + where);
        String order = "event_time DESC";
        Cursor cur = null;
        try{
            cur = cr.query(CardItemProvider.ITEM_URI, null, where, null, order);
        }catch(Exception e){
            e.printStackTrace();
        }
        if (cur != null && cur.getCount() > 0) {
            CardItem bean;
            int len = cur.getCount();
            for (int i = 0; i < len; i++) {
                cur.moveToPosition(i);
                bean = new CardItem();
                // The return value of fromCursor replaces the freshly created bean.
                bean = bean.fromCursor(cur);
                if(!bean.isExpried() && bean.isHasExplicitTime()) {//筛选出未过期并且有明确时间的卡片
                    Log.d(TAG, "pos = " + i + ", " + bean.toString());
                    list.add(bean);
                }
            }
        }
        // Closed on every path where the query returned a cursor, including an empty one.
        if (cur != null) {
            cur.close();
        }
        Log.d(TAG, "readCardDatabase end");
        return list;
    }

    /**
     * Unregisters what onCreate registered; the static alarms and pending intents are left in
     * place.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "OnePlusCardReminder onDestroy");
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (mObserver != null) {
            cr.unregisterContentObserver(mObserver);
        }
        mHandler.removeCallbacks(null);
    }

    /**
     * Public and static so other callers can refresh. The read must come first because setAlarm
     * works only from mCardList.
     */
    public static void doBusiness(Context context) {
        mCardList = readCardDatabase(context);
        setAlarm(context);
    }

    /**
     * Registered against mHandler in onCreate. Each change notification becomes one MSG_DB_CHANGED
     * message, which clears notifications and rereads the whole database.
     */
    public class OnePlusCardContentObserver extends ContentObserver {

        private Context context;
        private Handler handler;

        public OnePlusCardContentObserver(Context context, Handler handler) {
            super(handler);
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void onChange(boolean selfChange) {
            Log.d(TAG, "OnePlusCardContentObserver onChange");
            super.onChange(selfChange);
            Message.obtain(handler, MSG_DB_CHANGED).sendToTarget();
        }
    }

}
