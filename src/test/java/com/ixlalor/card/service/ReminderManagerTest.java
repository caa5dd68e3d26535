package com.ixlalor.card.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.task.CardChangeObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReminderManagerTest {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private Context context;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The manager is a process-wide singleton; each test starts with a new application.
        for (String name : new String[]{"sInstance", "mPendingIntentList"}) {
            Field field = ReminderManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // Static fields, so the receiver is null.
            field.set(null, null);
        }
        // notifyIds is static on MyApplication and outlives each test's application.
        MyApplication.notifyIds.clear();
    }

    static Uri insertCard(Context context, int type, long eventTime, String data4) {
        CardItem card = new CardItem();
        // The id comes from the event's minute: 6000000 ms is 100 minutes, so a train card (type
        // 2) gets msg id 102.
        card.setMsgId((int) (eventTime / MINUTE % 100000) + type);
        card.setType(type);
        card.setEventTime(eventTime);
        card.setOrderByTime(eventTime);
        card.setData1("Beijing");
        card.setData2("Shanghai");
        card.setData3("08:00");
        card.setData4(data4);
        return context.getContentResolver().insert(CardItemProvider.ITEM_URI, CardItem.fromCardItem(card, false));
    }

    @Test
    public void trainCardFiveHoursAheadIsRemindedTwoHoursBeforeAndDeletingItRemovesTheAlarm() {
        // The observer schedules alarms when the card table changes; the other tests call
        // attemptReminder directly.
        context.getContentResolver().registerContentObserver(CardItemProvider.ITEM_URI, true,
                new CardChangeObserver(new Handler(Looper.getMainLooper())));
        long departure = System.currentTimeMillis() + 5 * HOUR;
        Uri uri = insertCard(context, 2, departure, "G1234");
        // Runs the observer's handler, which was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // One card gives two alarms; only the earliest is checked.
        assertEquals(2, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm set = alarms.peekNextScheduledAlarm();
        // The trigger is cut to a whole minute: a departure 2 h after 10:03:27.500 is reminded at
        // 10:03:00.000.
        assertEquals((departure - 2 * HOUR) / MINUTE * MINUTE, set.getTriggerAtMs());

        alarms.fireAlarm(set);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int id = (int) ContentUris.parseId(uri);
        // The notification id is the card's row _id, and its title carries the train number from
        // data4.
        assertTrue(shadowOf(manager).getNotification(id).extras.getString("android.title").contains("G1234"));

        CardItem deleted = new CardItem();
        deleted.set_id(id);
        CardItemDao.getInstance().deleteCardItem(deleted);
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the card through the DAO removes both of its alarms.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void leadTimeIsThreeHoursForPlanesTwoForTrainFilmBusAndADayForGroupBuyAndHotel() throws Exception {
        // A private static method, so invoke takes null as receiver.
        Method trigger = ReminderManager.class.getDeclaredMethod("getTrigerReminderTime", CardItem.class);
        trigger.setAccessible(true);
        int[] types = {1, 9, 2, 3, 4, 6, 8};
        // Paired with types by index: types 1 and 9 three hours; 2, 3 and 4 two hours; 6 and 8
        // twenty-four hours.
        long[] leads = {3, 3, 2, 2, 2, 24, 24};
        // 30 h ahead, so even the 24 h lead leaves the trigger 6 h after now.
        long event = System.currentTimeMillis() + 30 * HOUR;
        for (int i = 0; i < types.length; i++) {
            CardItem card = new CardItem();
            card.setType(types[i]);
            card.setEventTime(event);
            assertEquals("type " + types[i], (event - leads[i] * HOUR) / MINUTE * MINUTE,
                    trigger.invoke(null, card));
        }
    }

    @Test
    public void groupBuyAndHotelCardsGetNoAlarm() {
        long soon = System.currentTimeMillis() + 5 * HOUR;
        insertCard(context, 6, soon, "");
        insertCard(context, 8, soon + HOUR, "");

        // With events 5 h and 6 h ahead, a 24 h lead puts both triggers in the past.
        ReminderManager.getInstance(context).attemptReminder(false);

        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aDuplicateAttemptLeavesThePendingAlarms() {
        insertCard(context, 2, System.currentTimeMillis() + 5 * HOUR, "G1234");
        ReminderManager.getInstance(context).attemptReminder(true);
        List<ShadowAlarmManager.ScheduledAlarm> first = alarms.getScheduledAlarms();

        // Repeating the attempt for the same card leaves the same two alarms, neither doubled nor
        // dropped.
        ReminderManager.getInstance(context).attemptReminder(true);

        assertEquals(2, first.size());
        assertEquals(first, alarms.getScheduledAlarms());
    }
}
