package com.ixlalor.card.view.viewpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.utils.TediDataParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OPHYDTrainFrontTest {

    @Test
    public void choosingAStopUpdatesTheCardAndTellsTheMessagingApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's uid must name its package so the provider's caller check passes.
        shadowOf(activity.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        // Content calls to this authority reach a live provider only once it is registered here.
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        // A train ticket without its destination, with the train's stops, as the messaging app sends it.
        String json = "{\"number\":\"12306\",\"cardBase\":{\"formattedType\":\"06FFFFFF\",\"data\":{"
                + "\"车次\":\"G101\",\"出发地\":\"北京南\",\"发车时间\":\"2099年03月05日 08:00\",\"座位号\":\"05车12F号\"}},"
                + "\"terminalList\":[{\"stationName\":\"北京南\",\"arrivalTime\":\"08:00\"},"
                + "{\"stationName\":\"济南西\",\"arrivalTime\":\"09:32\"},"
                + "{\"stationName\":\"南京南\",\"arrivalTime\":\"11:20\"},"
                + "{\"stationName\":\"上海虹桥\",\"arrivalTime\":\"12:48\"}]}";
        // The parser keeps the stops after the departure station, each as "name time", joined by
        // "%"; the first terminal entry, the departure, is left out.
        CardItem parsed = TediDataParser.parseTediJsonData(json, "sms");
        // Message id 31 keys the stored card and comes back as the broadcast's id extra.
        parsed.setMsgId(31);
        CardItemDao.getInstance().insertCardItem(parsed);
        // The view is bound to the card in its stored form, as read back from the database.
        CardItem card = CardItemDao.getInstance().selectMsgId(31);
        assertEquals("济南西 09:32%南京南 11:20%上海虹桥 12:48", card.getData7());

        View view = LayoutInflater.from(activity).inflate(R.layout.op_card_train_default_hyd, null);
        OPHYDTrainFront front = new OPHYDTrainFront(activity, null, view);
        front.initPartViews(view);
        front.partBindJavaBean(card);
        view.findViewById(R.id.choose_destination_tv).performClick();
        // Item 1 is the second stop in data7, arriving at 11:20.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertEquals("南京南", ((TextView) view.findViewById(R.id.choose_destination_tv)).getText().toString());
        assertEquals("11:20", ((TextView) view.findViewById(R.id.destination_time_tv)).getText().toString());
        // The choice is saved in data8 in the same "name time" form as the data7 entries.
        assertEquals("南京南 11:20", CardItemDao.getInstance().selectMsgId(31).getData8());
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Only the latest broadcast is checked.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("com.ixlalor.card.UPDATE_STATION", update.getAction());
        assertEquals(31L, update.getLongExtra("id", 0));
        assertTrue(update.getStringExtra("body").contains("\"stationName\":\"南京南\""));
    }
}
