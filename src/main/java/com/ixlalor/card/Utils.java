/*
 * Static helpers for card code: timestamp formatting, localized weekday names, colors whose alpha
 * comes from a percentage, and a connectivity check. The formatter and log tag are shared static
 * fields at the end of the class.
 */
package com.ixlalor.card;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixlalor.card.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

	/**
	 * Uses the shared pattern and the default time zone; the weekday is only logged, not returned.
	 */
	public static String getReadableTime(long timeStamp){
		Log.d(TAG,""+timeStamp);
		String time = sdf.format(new Date(timeStamp));
		Log.d(TAG,"getReadableTime = " + time);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timeStamp);
		Log.d(TAG, "weekday = " + getWeekDay(cal.get(Calendar.DAY_OF_WEEK)));
		return time;
	}

	/**
	 * Takes a Calendar DAY_OF_WEEK: 1 (Sunday) maps to op_week_7 and 2 (Monday) to op_week_1, so
	 * the resources run Monday first; values outside 1..7 return null.
	 */
	public static String getWeekDay(int weekday){
		String weekDayStr = null;
		switch (weekday){
			case 1:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_7);
				break;
			case 2:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_1);
				break;
			case 3:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_2);
				break;
			case 4:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_3);
				break;
			case 5:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_4);
				break;
			case 6:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_5);
				break;
			case 7:
				weekDayStr = MyApplication.getContext().getString(R.string.op_week_6);
				break;
		}
		return weekDayStr;
	}

	public static int createColorById(Context ctx, int baseColor, int percent) {
		int resolvedColor = ctx.getResources().getColor(baseColor);

		// Integer math scales the percentage to an 8-bit alpha, e.g. 50 gives 50*255/100 = 127.
		return createColor(resolvedColor, percent * 255 / 100);
	}

	/**
	 * The alpha of baseColor is dropped and replaced by the given one.
	 */
	public static int createColor(int baseColor, int alpha) {
		int red = Color.red(baseColor);
		int green = Color.green(baseColor);
		int blue = Color.blue(baseColor);
		return Color.argb(alpha, red, green, blue);
	}
	public static int getColor(int resColor){
		return MyApplication.getContext().getResources().getColor(resColor);
	}

	public static boolean isNetworkConnected(Context ctx) {
		try {
			ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				// Connected only when an active network reports both isConnected and the CONNECTED
				// state; any exception is logged and yields false.
				if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
					Log.d(TAG, "isNetworkConnected true");
					return true;
				}
			}
		} catch(Exception e) {
			Log.d(TAG, "isNetworkConnected exception");
			e.printStackTrace();
		}
		Log.w(TAG, "isNetworkConnected false");
		return false;
	}

	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	static String TAG = "CardUtils";
}
