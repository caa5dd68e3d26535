package com.ixlalor.card.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Robolectric tests of the broadcast that shows or withdraws a trip reminder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReminderReceiverTest {
    private Context context;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The card provider's caller check asks for the app's package under this uid.
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // notifyIds is static, so it is emptied to make the size check count only this test's
        // reminders.
        MyApplication.notifyIds.clear();
    }

    /**
     * Inserts a plane card one hour ahead and returns the row id the provider gave it.
     */
    private int insertPlane(String flight) {
        CardItem card = new CardItem();
        card.setType(1);
        card.setEventTime(System.currentTimeMillis() + 3600 * 1000L);
        card.setData1("Beijing");
        card.setData2("Chengdu");
        card.setData3("2100/01/01 08:00");
        card.setData4(flight);
        return (int) ContentUris.parseId(context.getContentResolver()
                .insert(CardItemProvider.ITEM_URI, CardItem.fromCardItem(card, false)));
    }

    private void receive(String action, int id) {
        new ReminderReceiver().onReceive(context, new Intent(action).putExtra("id", id));
    }

    @Test
    public void setShowsTheCardAndCancelWithdrawsOnlyThatCard() {
        int first = insertPlane("CA1501");
        int second = insertPlane("MU5101");
        receive("com.ixlalor.card.set.reminder", first);
        receive("com.ixlalor.card.set.reminder", second);

        // The notification id is the card's row id.
        Notification shown = notifications.getNotification(first);
        assertEquals("CA1501 flight", shown.extras.getString(Notification.EXTRA_TITLE));
        // The title is "<flight> flight". The text is "<from> → <to>", two spaces, then data3.
        assertEquals("Beijing → Chengdu  2100/01/01 08:00", shown.extras.getString(Notification.EXTRA_TEXT));
        // The notification's channel must have been created.
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(shown.getChannelId()));

        receive("com.ixlalor.card.cancel.reminder", first);

        assertNull(notifications.getNotification(first));
        assertNotNull(notifications.getNotification(second));
        // Only the second card's id is left recorded.
        assertEquals(1, MyApplication.notifyIds.size());
    }

    @Test
    public void setForACardThatIsGonePostsNothing() {
        // No card with this id exists.
        receive("com.ixlalor.card.set.reminder", 4711);

        assertEquals(0, notifications.size());
    }
}
