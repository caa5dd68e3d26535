/*
 * Stores two consent flags and two widget ids in a private SharedPreferences file named
 * cta_tips_prefs. Each setter opens its own editor and commits one key, and each getter reads with
 * a fixed default.
 */
package com.ixlalor.card.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {
    public static final String PREF_NAME = "cta_tips_prefs";
    public static final String KEY_ALWAYS_ALLOW = "always_allow";
    public static final String KEY_ONE_TIME_ALLOW = "one_time_allow";
    public static final String KEY_TICKETS_SHELF_WIDGET_ID = "tickets_shelf_widget_id";
    public static final String KEY_CARDS_SHELF_WIDGET_ID = "cards_shelf_widget_id";

    public static SharedPreferences getPrefs(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, android.content.Context.MODE_PRIVATE);

        return prefs;
    }

    public static void setAlwaysAllow(Context context, boolean allow)
    {
        SharedPreferences.Editor editor = PrefUtil.getPrefs(context).edit();
        editor.putBoolean(KEY_ALWAYS_ALLOW, allow);
        // commit writes synchronously on the calling thread, and its boolean result is not used
        // here.
        editor.commit();
    }

    public static void setOneTimeAllow(Context context, boolean allow)
    {
        SharedPreferences.Editor editor = PrefUtil.getPrefs(context).edit();
        editor.putBoolean(KEY_ONE_TIME_ALLOW, allow);
        editor.commit();
    }

    public static boolean isAlwaysAllow(Context context)
    {
        SharedPreferences sp = PrefUtil.getPrefs(context);
        return sp.getBoolean(KEY_ALWAYS_ALLOW, false);
    }

    public static boolean isOneTimeAllow(Context context)
    {
        SharedPreferences sp = PrefUtil.getPrefs(context);
        return sp.getBoolean(KEY_ONE_TIME_ALLOW, false);
    }

    /**
     * The answer depends only on the always-allow flag, so the dialog shows until
     * setAlwaysAllow(context, true) is stored. The one-time flag is read only for the log line.
     */
    public static boolean isShowCtaWarnDialog(Context context)
    {
        boolean isAlwaysAllow = isAlwaysAllow(context);
        boolean isOneTimeAllow = isOneTimeAllow(context);
        Log.i("isAlwaysAllow = " + isAlwaysAllow + ", isOneTimeAllow = " + isOneTimeAllow);
        return !isAlwaysAllow;
    }

    /**
     * Visibility follows the one-time flag alone, which is false until it is set.
     */
    public static boolean isShowCardList(Context context)
    {
        return isOneTimeAllow(context);
    }

    public static void setTicketsShelfWidgetId(Context context, int id) {
        SharedPreferences.Editor editor = PrefUtil.getPrefs(context).edit();
        editor.putInt(KEY_TICKETS_SHELF_WIDGET_ID, id);
        editor.commit();
    }

    /**
     * -1 is returned while no tickets widget id has been stored.
     */
    public static int getTicketsShelfWidgetId(Context context) {
        SharedPreferences sp = PrefUtil.getPrefs(context);
        return sp.getInt(KEY_TICKETS_SHELF_WIDGET_ID, -1);
    }

    public static void setCardsShelfWidgetId(Context context, int id) {
        SharedPreferences.Editor editor = PrefUtil.getPrefs(context).edit();
        editor.putInt(KEY_CARDS_SHELF_WIDGET_ID, id);
        editor.commit();
    }

    /**
     * Uses the same -1 default as the tickets widget id.
     */
    public static int getCardsShelfWidgetId(Context context) {
        SharedPreferences sp = PrefUtil.getPrefs(context);
        return sp.getInt(KEY_CARDS_SHELF_WIDGET_ID, -1);
    }
}
