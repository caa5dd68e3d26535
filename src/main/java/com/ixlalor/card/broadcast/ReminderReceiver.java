/*
 * Receives the alarm broadcasts for reminders and routes them by action. The set action posts the
 * card's notification, the cancel action withdraws it, and any other action is ignored.
 */
package com.ixlalor.card.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlalor.card.utils.Log;

/**
 * Target of the alarms set by ReminderManager: shows or withdraws the notification of card "id".
 */
public class ReminderReceiver extends BroadcastReceiver {
    private static final String TAG = "ReminderReceiver";
    public static final String ACTION_SET_REMINDER = "com.ixlalor.card.set.reminder";
    public static final String ACTION_CANCEL_REMINDER = "com.ixlalor.card.cancel.reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A missing extra gives -1. notify then finds no card and only logs, while cancel passes
        // -1 on to the notification manager and to notifyIds.
        int id = intent.getIntExtra("id", -1);
        Log.d(TAG, "onReceive action = " + action + ", id = " + id);
        if (ACTION_SET_REMINDER.equals(action)) {
            NotifyReminder.notify(context, id);
        } else if (ACTION_CANCEL_REMINDER.equals(action)) {
            NotifyReminder.cancelNotify(context, id);
        }
    }
}
