package com.ixlalor.card.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric builds MyApplication for the test, so the DAO singleton and the provider live in
 * this process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CardItemDaoTest {

    @Test
    public void cardWrittenThroughTheProviderComesBackWithEveryColumn() {
        // On a device the app's own uid names its package; the provider's caller check asks for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setNameForUid(Process.myUid(), "com.ixlalor.card");
        // The DAO's calls reach the card table only once a provider is registered under this
        // authority.
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");

        // Every field gets a distinct value, so a column read back into the wrong field fails its
        // assert.
        CardItem card = new CardItem();
        card.setMsgId(4711);
        card.setMsgNum("12306");
        card.setMsgBody("G12 Beijing-Shanghai 08:00");
        card.setJson("{\"card_arr\":[]}");
        card.setType(2);
        card.setOrderNum("E123");
        // The event time lies far in the future, so the read-back card counts as not expired.
        card.setEventTime(4102444800000L);
        card.setEventTimeReadable("2100/01/01 08:00");
        card.setMsgTime(1700000000000L);
        card.setMsgTimeReadable("2023/11/14 22:13");
        // One millisecond after the event time, so an order time swapped with the event time is
        // caught.
        card.setOrderByTime(4102444800001L);
        card.setOrderByTimeReadable("2100/01/01 08:01");
        card.setChangeMatchKey("change-key");
        card.setRefundMatchKey("refund-key");
        card.setStatus(1);
        card.setManualExpriedStatus(0);
        card.setManualExpriedOptTime(1700000000002L);
        card.setManualExpriedOptTimeReadable("2023/11/14 22:14");
        // Slot 0 stays unused, so data[i] lines up with setDataI for i from 1 to 13.
        String[] data = new String[14];
        for (int i = 1; i <= 13; i++) {
            data[i] = "d" + i;
        }
        card.setData1(data[1]);
        card.setData2(data[2]);
        card.setData3(data[3]);
        card.setData4(data[4]);
        card.setData5(data[5]);
        card.setData6(data[6]);
        card.setData7(data[7]);
        card.setData8(data[8]);
        card.setData9(data[9]);
        card.setData10(data[10]);
        card.setData11(data[11]);
        card.setData12(data[12]);
        card.setData13(data[13]);
        // Data14 takes an int, unlike the string columns data1 to data13.
        card.setData14(1);

        CardItemDao.getInstance().insertCardItem(card);
        // The lookup is by message id; the row's _id is not known until the insert.
        CardItem back = CardItemDao.getInstance().selectMsgId(4711);

        assertNotNull(back);
        // The database assigns _id on insert, so only a positive value is checked.
        assertTrue(back.get_id() > 0);
        assertEquals(4711, back.getMsgId());
        assertEquals("12306", back.getMsgNum());
        assertEquals("G12 Beijing-Shanghai 08:00", back.getMsgBody());
        assertEquals("{\"card_arr\":[]}", back.getJson());
        assertEquals(2, back.getType());
        assertEquals("E123", back.getOrderNum());
        assertEquals(4102444800000L, back.getEventTime());
        assertEquals("2100/01/01 08:00", back.getEventTimeReadable());
        assertEquals(1700000000000L, back.getMsgTime());
        assertEquals("2023/11/14 22:13", back.getMsgTimeReadable());
        assertEquals(4102444800001L, back.getOrderByTime());
        assertEquals("2100/01/01 08:01", back.getOrderByTimeReadable());
        assertEquals("change-key", back.getChangeMatchKey());
        assertEquals("refund-key", back.getRefundMatchKey());
        assertEquals(1, back.getStatus());
        assertEquals(0, back.getManualExpriedStatus());
        assertEquals(1700000000002L, back.getManualExpriedOptTime());
        assertEquals("2023/11/14 22:14", back.getManualExpriedOptTimeReadable());
        assertEquals(data[1], back.getData1());
        assertEquals(data[2], back.getData2());
        assertEquals(data[3], back.getData3());
        assertEquals(data[4], back.getData4());
        assertEquals(data[5], back.getData5());
        assertEquals(data[6], back.getData6());
        assertEquals(data[7], back.getData7());
        assertEquals(data[8], back.getData8());
        assertEquals(data[9], back.getData9());
        assertEquals(data[10], back.getData10());
        assertEquals(data[11], back.getData11());
        assertEquals(data[12], back.getData12());
        assertEquals(data[13], back.getData13());
        assertEquals(1, back.getData14());
        // Read back, a card whose train leaves in 2100 has its own time and is not expired.
        assertTrue(back.isHasExplicitTime());
        assertEquals(false, back.isExpried());
    }
}
