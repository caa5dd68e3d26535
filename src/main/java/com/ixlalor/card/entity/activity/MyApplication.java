/*
 * Keeps the running Application in a static field and starts background work at launch. getContext
 * returns an external context once one is set, and the application otherwise; static slots also
 * hold an optional runnable and scroll listener for other code. On create it registers an observer
 * that refreshes the app widget when card data changes, starts the SMS service unless the warning
 * dialog is still due, and always starts the reminder service.
 */
package com.ixlalor.card.entity.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.widget.AbsListView;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.service.OnePlusCardReminder;
import com.ixlalor.card.sms.SmsService;
import com.ixlalor.card.utils.PrefUtil;
import com.ixlalor.card.widget.CardWidgetProvider;

import java.util.ArrayList;

public class MyApplication extends Application {

	/**
	 *  this static var can used in any class to get the application object
	 */
	public static MyApplication ctx = null;

	public static ArrayList<Integer> notifyIds = new ArrayList<Integer>();

	public static MyApplication getMyApplication() {
		return ctx;
	}
	
	private static Context mExternalContext = null;
	
	/**
	 * An external context, once set, wins over the application; passing null to setExternalContext
	 * goes back to the application.
	 */
	public static Context getContext() {
		return isCallExternal() ? mExternalContext : ctx;
	}
	
	public static void setExternalContext(Context ctx) {
		mExternalContext = ctx;
	}
	
	public static boolean isCallExternal() {
		return mExternalContext != null;
	}
	
	private static Runnable sExternalRunnable = null; 
	
	public static void setExternalRunnable(Runnable runnable) {
		sExternalRunnable = runnable;
	}
	
	public static Runnable getExternalRunnable() {
		return sExternalRunnable;
	}
	
	private static AbsListView.OnScrollListener sExternalOnScrollListener = null; 
	
	public static void setExternalOnScrollListener(AbsListView.OnScrollListener listener) {
		sExternalOnScrollListener = listener;
	}
	
	public static AbsListView.OnScrollListener getExternalOnScrollListener() {
		return sExternalOnScrollListener;
	}
	
	public static boolean isSupportReminds;
	public static boolean isSdkInited;
	
	public void onCreate() {
		Log.e("MyApplication onCreate");

		super.onCreate();
		// ctx is set first so getMyApplication and getContext return the application for code run
		// after this point.
		ctx = this;		
		registerContentObservers();
		
		CheckIsSupportReminds();

		Log.d("start service in myApplication onCreate");
		if (!PrefUtil.isShowCtaWarnDialog(this)) {
			Intent smsIntent = new Intent(ctx, SmsService.class);
			ctx.startService(smsIntent);
		}
		Intent intent = new Intent(ctx, OnePlusCardReminder.class); 
		ctx.startService(intent);
	}
	
	/**
	 * Always leaves isSupportReminds false.
	 */
	private void CheckIsSupportReminds() {
		isSupportReminds = false;
		Log.d("H2 window remind never support any more, isSupportReminds = " + isSupportReminds);
	}
	
	private void registerContentObservers() {
		// The handler is on the main looper, so widget refreshes run on the main thread;
		// notifyForDescendants true also reports changes to URIs below ITEM_URI.
		ContentObserver observer = new ContentObserver(new Handler(getApplicationContext()
				.getMainLooper())) {
			public void onChange(boolean selfChange) {
				CardWidgetProvider.showData();
			}
		};

		getContentResolver().registerContentObserver(CardItemProvider.ITEM_URI,
				true, observer);
	}
	
	public void onTerminate() {
		super.onTerminate();
		
	}

}
