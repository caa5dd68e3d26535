package com.ixlalor.card.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;

import com.ixlalor.card.R;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.database.CardItemHelper;
import com.ixlalor.card.domain.CardItem;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardFlipTest {

    @Test
    public void aTapTurnsAHotelCardToItsMessageAndAnotherTurnsItBack() throws Exception {
        ReflectionHelpers.setStaticField(CardItemDao.class, "instance", null);
        ReflectionHelpers.setStaticField(CardItemHelper.class, "instance", null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setNameForUid(Process.myUid(), "com.ixlalor.card");
        CardItem card = new CardItem();
        card.setType(8);
        card.setMsgId(1);
        card.setData2("如家酒店");
        card.setMsgBody("【如家】您已预订如家酒店，入住日期3月5日。");
        card.setMsgTime(System.currentTimeMillis());
        card.setEventTime(card.getMsgTime() + 3_600_000L);
        card.setOrderByTime(card.getEventTime());
        CardItemDao.getInstance().insertCardItem(card);

        ListView list = Robolectric.buildActivity(OldMainActivity.class).setup().get().findViewById(R.id.card_list);
        View hotel = null;
        for (int i = 0; i < 500 && hotel == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            hotel = list.findViewById(R.id.hotel);
        }

        // A tap only reaches a view on screen (checkedPerformClick fails on a hidden one).
        shadowOf(hotel).checkedPerformClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, list.findViewById(R.id.front).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.back).getVisibility());

        shadowOf(hotel).checkedPerformClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.findViewById(R.id.front).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.back).getVisibility());
    }
}
