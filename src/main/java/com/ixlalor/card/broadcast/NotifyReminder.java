/*
 * Posts and withdraws the reminder notifications of cards. notify loads the card by id from
 * CardItemDao and makes sure the high-importance channel exists. It then builds the notification
 * from getTitle, getText and getIcon, which all switch on the card type. The card id is both the
 * notification id and the PendingIntent request code. The shared MyApplication.notifyIds list
 * records what was posted, and cancelNotify and cancelAllNotify work from that list.
 */
package com.ixlalor.card.broadcast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.utils.Log;

/**
 * Builds and posts the reminder notification of a card, under the card's _id; the posted ids are
 * kept in MyApplication.notifyIds. Tapping the notification opens the main screen.
 */
public class NotifyReminder {
    private static final String TAG = "NotifyReminder";
    private static final String CHANNEL_ID = "card_reminder";

    public static void notify(Context context, int id) {
        CardItem item = CardItemDao.getInstance().getItem(id);
        // When there is no card for id, nothing is posted and notifyIds is left unchanged.
        if (item == null) {
            Log.w(TAG, "notify no card for id " + id);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not fail, so this can run on every
        // notify.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH));

        Intent intent = new Intent(context, OldMainActivity.class);
        // A new-task flag is required to start an activity from a context that is not an activity,
        // such as a receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using id as the request code gives each card its own PendingIntent, so
        // FLAG_UPDATE_CURRENT on one card's intent does not touch another's.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(getIcon(item.getType()))
                .setContentTitle(getTitle(context, item))
                .setContentText(getText(context, item))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
        // Notifying the same card twice replaces the earlier notification, since the id is the
        // same, and this check keeps notifyIds free of duplicates.
        if (!MyApplication.notifyIds.contains(id)) {
            MyApplication.notifyIds.add(id);
        }
        Log.d(TAG, "notify id = " + id + ", " + item.toString());
    }

    public static void cancelNotify(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
        // Integer.valueOf selects remove(Object). A plain int would call remove(int index) and
        // could drop the wrong entry or throw.
        MyApplication.notifyIds.remove(Integer.valueOf(id));
    }

    /**
     * Withdraws every posted reminder; the callers clear MyApplication.notifyIds afterwards.
     */
    public static void cancelAllNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The list is only read here. Cancelling an id whose notification was already dismissed
        // has no effect.
        for (Integer id : MyApplication.notifyIds) {
            manager.cancel(id);
        }
    }

    /**
     * What: flight or train number, the bus route, else the name (film, hotel, group-buy).
     */
    private static String getTitle(Context context, CardItem item) {
        switch (item.getType()) {
            case 1:
            case 9:
                return text(item.getData4()) + context.getString(R.string.op_plane_flight_num);
            case 2:
                return text(item.getData4()) + context.getString(R.string.time);
            case 4:
                // Example: type 4 with data4 "K12" and data5 "Airport" gives "K12", then the op_to
                // text, then "Airport".
                return text(item.getData4()) + context.getString(R.string.op_to) + text(item.getData5());
            default:
                // Movie, hotel, group-buy and any other type show data2.
                return text(item.getData2());
        }
    }

    /**
     * When (and from where to where for planes and trains; the hall for films).
     */
    private static String getText(Context context, CardItem item) {
        switch (item.getType()) {
            case 1:
            case 2:
            case 9:
                return text(item.getData1()) + context.getString(R.string.op_to) + text(item.getData2())
                        + "  " + text(item.getData3());
            case 3:
                return text(item.getData3()) + "  " + text(item.getData5());
            case 6:
            case 8:
                return text(item.getData3());
            default:
                // Types without their own case, 4 among them, show the readable event time. That
                // text is empty when the card has no time, because text turns the null into "".
                return text(item.getEventTimeReadable());
        }
    }

    private static int getIcon(int type) {
        switch (type) {
            case 1:
            case 9:
                return R.drawable.op_svg_icon_plane;
            case 2:
                return R.drawable.op_svg_icon_train;
            case 3:
                return R.drawable.op_svg_icon_movie;
            case 4:
                return R.drawable.op_svg_icon_bus;
            case 6:
                return R.drawable.op_svg_icon_group;
            default:
                // Hotel (8) shares this icon with every type that has no case of its own.
                return R.drawable.op_svg_icon_hotel;
        }
    }

    private static String text(String value) {
        // Null fields become "", so the concatenated title and text never show the word null.
        return value == null ? "" : value;
    }
}
