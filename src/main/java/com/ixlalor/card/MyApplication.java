/*
 * Starts the application and holds process-wide static state. onCreate records the application as
 * the shared context, sets up logging, and starts the SMS parsing SDK. On H2OS only, it registers
 * content observers and a configuration receiver. It then refreshes the card widget and posts a
 * message that triggers a reminder attempt five seconds later. getContext prefers an externally
 * supplied context over the application itself; Constant's pixel sizes and the reminder handler
 * both depend on this.
 */
package com.ixlalor.card;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.widget.AbsListView;

import com.ixlalor.card.broadcast.ConfigurationChangeReceiver;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.domain.ICard;
import com.ixlalor.card.entity.activity.MyDoAction;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.service.ReminderManager;
import com.ixlalor.card.task.CardChangeObserver;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.widget.VipCardWidgetProvider;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import cn.com.xy.sms.util.ParseManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApplication extends Application {


    /**
     * This becomes true only after initSdk returns, and nothing here resets it.
     */
    public static boolean isSdkInited = false;
    public static boolean isSupportReminds = false;
    private static final String TAG = MyApplication.class.getName();
    /**
     * A fixed pool of five threads shared by the whole process. Nothing here shuts it down.
     */
    private static final ExecutorService globalExecutor = Executors.newFixedThreadPool(5);
    /**
     * This stays null until onCreate runs, so earlier static callers of getMyApplication or
     * getContext get null.
     */
    public static MyApplication ctx = null;

    private static Context mExternalContext;

    private static Runnable sExternalRunnable;
    private static AbsListView.OnScrollListener sExternalOnScrollListener;

    private ConfigurationChangeReceiver mConfigurationChangeReceiver;
    private CardChangeObserver mCardChangeObserver;

    public static ExecutorService getGlobalExecutor(){
        return globalExecutor;
    }

    public static MyApplication getMyApplication() {
        return ctx;
    }

    /**
     * An external context, once set, takes priority over the application. Calling
     * setExternalContext(null) switches back to ctx.
     */
    public static Context getContext(){
        if(mExternalContext != null){
            return mExternalContext;
        }else{
            return ctx;
        }
    }

    public static void setExternalContext(Context external){
        mExternalContext = external;
    }

    public static boolean isCallExternal(){
        return mExternalContext != null;
    }
    public static void setExternalRunnable(Runnable externalRunnable){
        sExternalRunnable = externalRunnable;
    }

    public static void setExternalOnScrollListener(AbsListView.OnScrollListener externalOnScrollListener){
        sExternalOnScrollListener = externalOnScrollListener;
    }


    @Override
    public void onCreate() {
        Log.d("MyApplication onCreate");
        super.onCreate();

        // ctx is assigned first because the widget refresh and the delayed reminder both reach the
        // application through getContext.
        ctx = this;
        //使用Logger
        Logger.addLogAdapter(new AndroidLogAdapter());
        // The SMS SDK hands the cards it parses to MyDoAction.
        ParseManager.initSdk(this, new MyDoAction());
        isSdkInited = true;

        Log.d("start service in myApplication onCreate");
        // On any other OS these registrations are skipped, which leaves the observer and receiver
        // fields null. onTerminate checks for null before unregistering them.
        if (CommonUtils.isH2OS()) {
            registerContentObservers();
            CheckIsSupportReminds();

            mConfigurationChangeReceiver = new ConfigurationChangeReceiver();
            ConfigurationChangeReceiver.register(this, mConfigurationChangeReceiver);

            // One observer watches both URIs. The true flag also reports changes to their
            // descendant URIs.
            mCardChangeObserver = new CardChangeObserver(new Handler());
            getContentResolver().registerContentObserver(DbConsts.URI_USER_CARD, true, mCardChangeObserver);
            getContentResolver().registerContentObserver(CardItemProvider.ITEM_URI, true, mCardChangeObserver);
        }

        VipCardWidgetProvider.showData(ctx);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The message waits 5000 ms. handleMessage does not check msg.what, so any message to this
        // handler starts a reminder. Message 100 is the one onTerminate removes.
        mHandler.sendEmptyMessageDelayed(100, 5000);
    }

    /**
     * The flag is always set to false; nothing is actually checked.
     */
    private void CheckIsSupportReminds() {
        isSupportReminds = false;
        Log.d("H2 window remind never support any more, isSupportReminds = " + isSupportReminds);
    }

    private void registerContentObservers() {
        // The observer's onChange is empty. It runs on the main looper and is not stored.
        ContentObserver contentObserver = new ContentObserver(new Handler(getApplicationContext().getMainLooper())) {
            public void onChange(boolean selfChange) {
            }

        };
        getContentResolver().registerContentObserver(CardItemProvider.ITEM_URI, true, contentObserver);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // This removes the startup reminder if it has not fired yet.
        if (mHandler.hasMessages(100)) {
            mHandler.removeMessages(100);
        }

        if (mCardChangeObserver != null) {
            getContentResolver().unregisterContentObserver(mCardChangeObserver);
        }

        if (mConfigurationChangeReceiver != null) {
            unregisterReceiver(mConfigurationChangeReceiver);
        }
    }

    /**
     * mEntranceCard and mBusCard are plain in-memory fields. They are null until set, are not
     * persisted, and have no synchronization.
     */
    private ICard mEntranceCard;

    public ICard getEntranceCard() {
        return mEntranceCard;
    }

    public void setEntranceCard(ICard iCard) {
        mEntranceCard = iCard;
    }

    private ICard mBusCard;

    public ICard getBusCard() {
        return mBusCard;
    }

    public void setBusCard(ICard iCard) {
        mBusCard = iCard;
    }

    // Tries a reminder shortly after start-up
    private static Handler mHandler = new Handler() {
        // The handler is created while MyApplication's class initializes, so it is bound to the
        // looper of the thread that did that. The reminder runs on that same thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReminderManager.getInstance(MyApplication.getContext()).attemptReminder(false);
        }


    };

    /**
     * A shared, mutable list that starts empty. Nothing in this class adds to it or locks it.
     */
    public static ArrayList<Integer> notifyIds = new ArrayList<Integer>();

}
