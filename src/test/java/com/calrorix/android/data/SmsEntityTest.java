package com.calrorix.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrorix.android.smscard.CardBase;
import com.calrorix.android.smscard.CardPlaneTicket;
import com.calrorix.android.smscard.CardPlaneTicket_CH;
import com.calrorix.android.smscard.CardTrain;
import com.calrorix.android.smscard.CardTrain_CH;
import com.calrorix.android.smscard.CardbaseFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsEntityTest {

    /**
     * Builds and fills a card, then returns it after a toJSON/fromJSON round trip, so every
     * assertion checks what survives serialisation. keyValues must alternate key and value; an odd
     * count throws at keyValues[i + 1].
     */
    private static SmsEntity roundTrip(String formattedType, long timeStamp, String... keyValues) {
        CardBase card = CardbaseFactory.creator(formattedType);
        card.setFormattedType(formattedType);
        card.setTimeStamp(timeStamp);
        // LinkedHashMap keeps insertion order, so addData sees the fields in the order given.
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        card.addData(data);
        SmsEntity entity = new SmsEntity();
        entity.setNumber("12306");
        entity.setBody("message text");
        entity.setCardBase(card);
        return SmsEntity.fromJSON(entity.toJSON());
    }

    @Test
    public void trainRefundCardComesBackWithItsFieldsAndTrips() {
        SmsEntity entity = roundTrip("06FF3EFF", 1709596800000L,
                "订单号", "E123456789", "车次", "G101", "出发地", "北京南", "到达地", "上海虹桥",
                "发车时间", "2024年03月05日 08:00", "座位号", "05车12F号",
                "第二程车次", "G7001", "第二程出发地", "上海", "第二程到达地", "杭州东");

        assertEquals("12306", entity.getNumber());
        assertEquals("message text", entity.getBody());
        // The factory picks the _CH subclass from formattedType, and the round trip must rebuild
        // that same subclass.
        assertTrue(entity.getCardBase() instanceof CardTrain_CH);
        CardTrain train = (CardTrain) entity.getCardBase();
        assertEquals(6, train.getCardBaseType());
        assertEquals(62, train.getDetailType());
        assertEquals(1709596800000L, train.getTimeStamp());
        assertEquals("E123456789", train.getOrderNumber().getValue());
        assertEquals("G101", train.getTrainNumber().getValue());
        assertEquals("北京南", train.getStartPlace().getValue());
        assertEquals("上海虹桥", train.getEndPlace().getValue());
        assertEquals("2024年03月05日 08:00", train.getDepartureTime().getValue());
        assertEquals("05车12F号", train.getSeatNumber().getValue());
        // The 第二程 keys make the second entry; the first comes from the plain keys.
        List<CardTrain.TrainInfo> trips = train.prepareTrainInfoList();
        assertEquals(2, trips.size());
        assertEquals("G7001", trips.get(1).trainNumber);
        assertEquals("杭州东", trips.get(1).endPlace);
    }

    @Test
    public void twoLegPlaneCardComesBackWithItsFieldsAndSecondLeg() {
        SmsEntity entity = roundTrip("07FF36FF", 1709596800000L,
                "订单号", "P998", "航班", "CA1501", "出发地", "北京首都T3", "到达地", "上海虹桥T2",
                "起飞时间", "2024年03月05日 08:00", "到达时间", "2024年03月05日 10:15",
                "第二程航班", "MU5101", "第二程出发地", "上海虹桥", "第二程到达地", "广州白云",
                "第二程起飞时间", "2024年03月05日 13:00", "第二程到达时间", "2024年03月05日 15:40");

        assertTrue(entity.getCardBase() instanceof CardPlaneTicket_CH);
        CardPlaneTicket plane = (CardPlaneTicket) entity.getCardBase();
        assertEquals(7, plane.getCardBaseType());
        assertEquals(54, plane.getDetailType());
        assertEquals("P998", plane.getOrder().getValue());
        assertEquals("CA1501", plane.getFlightNo().getValue());
        assertEquals("北京首都T3", plane.getStartPlace().getValue());
        assertEquals("上海虹桥T2", plane.getEndPlace().getValue());
        assertEquals("2024年03月05日 08:00", plane.getStartTime().getValue());
        assertEquals("2024年03月05日 10:15", plane.getEndTime().getValue());
        List<CardPlaneTicket.PlaneInfo> legs = plane.preparePlaneInfoList();
        assertEquals(2, legs.size());
        CardPlaneTicket.PlaneInfo second = legs.get(1);
        assertEquals("MU5101", second.flightNo);
        assertEquals("上海虹桥", second.startPlace);
        assertEquals("广州白云", second.endPlace);
        assertEquals("2024年03月05日 13:00", second.startTime);
        assertEquals("2024年03月05日 15:40", second.endTime);
    }
}
