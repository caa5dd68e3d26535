package com.ixlalor.card.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The messaging app's parsed message, as the provider hands it on once the caller check has let
 * the caller in: insertCardItem → TediDataParser → the card table / MatcherCard.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsProviderTest {

    private SmsProvider provider;

    @Before
    public void setUp() {
        // Set before either provider is created, so anything they read at setup sees this value.
        ShadowSystemProperties.override("ro.rom.version", "H2OS");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setNameForUid(Process.myUid(), "com.ixlalor.card");
        // Registered first: the parsed cards are written and read back through CardItemDao.
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        provider = Robolectric.setupContentProvider(SmsProvider.class, "com.ixlalor.card.sms");
    }

    /** The parsed message as SmsEntity.toJSON writes it: card type, time and labelled fields. */
    private static String body(String formattedType, String... keyValues) throws Exception {
        JSONObject data = new JSONObject();
        // Keys and values alternate; an odd number of arguments throws at keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        JSONObject card = new JSONObject().put("formattedType", formattedType).put("data", data);
        // The number "10086" reappears as the film card's data7.
        return new JSONObject().put("number", "10086").put("body", "sms").put("cardBase", card).toString();
    }

    private void insert(int msgId, String body) throws Exception {
        // insertCardItem is private; renaming it or changing its parameters makes
        // getDeclaredMethod throw.
        Method insertCardItem = SmsProvider.class.getDeclaredMethod("insertCardItem", int.class, String.class, String.class);
        insertCardItem.setAccessible(true);
        // The message text "sms text " + msgId comes back as the card's message body.
        insertCardItem.invoke(provider, msgId, "sms text " + msgId, body);
    }

    /**
     * detail is spliced into the formatted type: train("3E", "") gives "063EFF".
     */
    private static String train(String detail, String seat) throws Exception {
        return body("06FF" + detail + "FF", "订单号", "E2099", "车次", "G101", "出发地", "北京南",
                "到达地", "上海虹桥", "发车时间", "2099年03月05日 08:00", "座位号", seat);
    }

    @Test
    public void trainTicketBecomesTrainCard() throws Exception {
        insert(1, train("FF", "05车12F号"));

        CardItem card = CardItemDao.getInstance().selectMsgId(1);
        assertEquals(2, card.getType());
        assertEquals(0, card.getStatus());
        assertEquals("E2099", card.getOrderNum());
        assertEquals("北京南", card.getData1());
        assertEquals("上海虹桥", card.getData2());
        assertEquals("2099年03月05日 08:00", card.getData3());
        assertEquals("G101", card.getData4());
        assertEquals("05车12F号", card.getData5());
        assertEquals("sms text 1", card.getMsgBody());
    }

    @Test
    public void twoLegFlightBecomesOneCardPerLeg() throws Exception {
        // The second leg of message 2 is stored under msg id 1002, 1000 above the first.
        insert(2, body("07FFFFFF", "订单号", "P998", "航班", "CA1501", "出发地", "北京首都T3",
                "到达地", "上海虹桥T2", "起飞时间", "2099年03月05日 08:00", "到达时间", "2099年03月05日 10:15",
                "第二程航班", "MU5101", "第二程出发地", "上海虹桥", "第二程到达地", "广州白云",
                "第二程起飞时间", "2099年03月05日 13:00", "第二程到达时间", "2099年03月05日 15:40"));

        CardItem first = CardItemDao.getInstance().selectMsgId(2);
        assertEquals(1, first.getType());
        assertEquals("P998", first.getOrderNum());
        assertEquals("北京首都T3", first.getData1());
        assertEquals("上海虹桥T2", first.getData2());
        assertEquals("2099年03月05日 08:00", first.getData3());
        assertEquals("CA1501", first.getData4());
        assertEquals("2099年03月05日 10:15", first.getData5());
        // An unfilled data column reads back as an empty string, not null.
        assertEquals("", first.getData10());
        CardItem second = CardItemDao.getInstance().selectMsgId(1002);
        assertEquals(1, second.getType());
        assertEquals("上海虹桥", second.getData1());
        assertEquals("广州白云", second.getData2());
        assertEquals("2099年03月05日 13:00", second.getData3());
        assertEquals("MU5101", second.getData4());
        assertEquals("2099年03月05日 15:40", second.getData5());
    }

    @Test
    public void hotelBookingBecomesHotelCard() throws Exception {
        insert(3, body("09FFFFFF", "酒店名", "南站快捷酒店", "入住时间", "2099年03月05日", "房型", "大床房",
                "房间数", "1间", "酒店电话", "010-12345678", "地址", "北京市丰台区1号"));

        CardItem card = CardItemDao.getInstance().selectMsgId(3);
        assertEquals(8, card.getType());
        assertEquals("南站快捷酒店", card.getData2());
        assertEquals("2099年03月05日", card.getData3());
        assertEquals("大床房", card.getData4());
        assertEquals("1间", card.getData5());
        assertEquals("010-12345678", card.getData6());
        assertEquals("北京市丰台区1号", card.getData7());
    }

    @Test
    public void filmTicketBecomesFilmCard() throws Exception {
        JSONObject film = new JSONObject(body("03FFFFFF", "电影名", "星际旅程", "观影时间", "2099年03月05日 19:30",
                "取票码", "889900", "影厅", "3号厅", "座位号", "7排8座", "电影院", "星光影城"));
        // The first action has no appName; data1 takes the second action's "影票助手".
        film.put("bubbles", new org.json.JSONArray().put(new JSONObject().put("actions",
                new org.json.JSONArray().put(new JSONObject()).put(new JSONObject().put("appName", "影票助手")))));
        insert(4, film.toString());

        CardItem card = CardItemDao.getInstance().selectMsgId(4);
        assertEquals(3, card.getType());
        assertEquals("影票助手", card.getData1());
        assertEquals("星际旅程", card.getData2());
        assertEquals("2099年03月05日 19:30", card.getData3());
        assertEquals("889900", card.getData4());
        assertEquals("3号厅", card.getData5());
        assertEquals("7排8座", card.getData6());
        assertEquals("10086", card.getData7());
        assertEquals("星光影城", card.getData8());
    }

    @Test
    public void refundMarksTheTrainCardRefunded() throws Exception {
        insert(5, train("FF", "05车12F号"));
        // The second message makes no card of its own; it sets the first card's status to 3.
        insert(6, train("3E", ""));

        assertEquals(3, CardItemDao.getInstance().selectMsgId(5).getStatus());
        assertNull(CardItemDao.getInstance().selectMsgId(6));
    }

    @Test
    public void cancellationMarksTheTrainCardCancelled() throws Exception {
        insert(7, train("FF", "05车12F号"));
        // Here the first card's status becomes 5 and the second message makes no card.
        insert(8, train("1D", ""));

        assertEquals(5, CardItemDao.getInstance().selectMsgId(7).getStatus());
        assertNull(CardItemDao.getInstance().selectMsgId(8));
    }

    @Test
    public void changeReplacesTheTrainCard() throws Exception {
        insert(9, train("FF", "05车12F号"));
        // The earlier card is removed; the new one keeps status 1 and the new seat.
        insert(10, train("89", "02车01A号"));

        assertNull(CardItemDao.getInstance().selectMsgId(9));
        CardItem changed = CardItemDao.getInstance().selectMsgId(10);
        assertEquals(1, changed.getStatus());
        assertEquals("02车01A号", changed.getData5());
    }
}
