package com.ixlalor.card.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric test of the messaging app's station-list broadcast updating a stored train card.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDataSyncTest {

    @Test
    public void stopsFromTheMessagingAppAreStoredOnTheTrainCard() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        CardItem train = new CardItem();
        train.setMsgId(21);
        train.setType(2);
        // data1 holds the boarding station.
        train.setData1("北京南站");
        train.setData4("G101");
        CardItemDao.getInstance().insertCardItem(train);

        String allStations = "{\"station_list\":[{\"name\":\"北京南站\",\"spt\":\"08:00\",\"day\":\"1\"},"
                + "{\"name\":\"济南西站\",\"spt\":\"09:32\",\"day\":\"1\"},"
                + "{\"name\":\"上海虹桥站\",\"spt\":\"12:48\",\"day\":\"1\"}]}";
        // The msgId extra is a string, and the selected station lacks the trailing "站".
        context.sendBroadcast(new Intent("com.xy.sdk.mutilapp.datasync.smstocard")
                .putExtra("msgId", "21").putExtra("allStations", allStations).putExtra("selectStation", "上海虹桥"));
        shadowOf(Looper.getMainLooper()).idle();

        CardItem stored = CardItemDao.getInstance().selectMsgId(21);
        // The stored stops start after the boarding station and run through the selected one, each
        // as "<name without 站> <time>%". data8 keeps the selected station and data9 the raw JSON.
        assertEquals("济南西 09:32%上海虹桥 12:48%", stored.getData7());
        assertEquals("上海虹桥", stored.getData8());
        assertEquals(allStations, stored.getData9());
    }
}
