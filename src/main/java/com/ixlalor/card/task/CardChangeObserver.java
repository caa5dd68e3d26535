/*
 * Turns content-change notifications into refreshes chosen by URI. A change to the card item URI
 * queues a reminder attempt on the observer's handler and redraws the card widget. A change to the
 * user card URI redraws the VIP card widget. Any other URI is only logged.
 */
package com.ixlalor.card.task;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.service.ReminderManager;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.widget.CardWidgetProvider;
import com.ixlalor.card.widget.VipCardWidgetProvider;

import java.util.Objects;

public class CardChangeObserver extends ContentObserver {
    private static final String TAG = "CardChangeObserver";
    private Handler mHandler;
    private Runnable mReminderRunnable = new Runnable() {
        @Override
        public void run() {
            ReminderManager.getInstance(MyApplication.getContext()).attemptReminder(true);
        }
    };

    public CardChangeObserver(Handler handler) {
        super(handler);
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        Log.d(TAG, "card database onChange uri:" + uri);
        if (Objects.equals(uri, CardItemProvider.ITEM_URI)) {
            // Removing any still-pending run before posting keeps at most one queued, so a burst
            // of item changes leads to one attemptReminder call rather than one per change.
            mHandler.removeCallbacks(mReminderRunnable);
            mHandler.post(mReminderRunnable);
            CardWidgetProvider.showData();
        } else if (Objects.equals(uri, DbConsts.URI_USER_CARD)) {
            VipCardWidgetProvider.showData(MyApplication.getContext());
        }
    }
}
