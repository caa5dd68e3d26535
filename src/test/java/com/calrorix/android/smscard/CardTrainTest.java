package com.calrorix.android.smscard;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardTrainTest {

    /** The seat patterns stay hidden, so CardTrain loads and falls back to the whole text. */
    @Test
    public void cardTrainLoadsAndItsHiddenSeatPatternsFindNothing() {
        List<CardTrain.SeatInfo> seats = CardTrain.getSeatInfos("05车12F号");
        assertEquals(1, seats.size());
        // Without a pattern match, seatNo stays null and the whole text becomes seatType.
        assertEquals("seatNo:null,seatType:05车12F号", seats.get(0).toString());
    }
}
