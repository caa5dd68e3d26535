/*
 * Listens for clock, date, zone, locale and configuration broadcasts and asks the ReminderManager
 * singleton to reschedule the reminder. It does not look at which action fired.
 */
package com.ixlalor.card.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixlalor.card.service.ReminderManager;
import com.ixlalor.card.utils.Log;

/**
 * Time, date, zone, locale and configuration changes move the reminder times, so the reminder is
 * attempted again without the duplicate check.
 */
public class ConfigurationChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "ConfigurationChangeReceiver";

    public static void register(Context context, ConfigurationChangeReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        // The receiver is registered at run time, so broadcasts arrive only while the given
        // context keeps it registered. All five actions go to the same onReceive.
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive act = " + intent.getAction());
        // The application context is handed to the singleton rather than the context of this one
        // broadcast.
        ReminderManager.getInstance(context.getApplicationContext()).attemptReminder(false);
    }
}
