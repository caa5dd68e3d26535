package com.ixlalor.card.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CardItemParseTest {

    /**
     * One minute in milliseconds; it is a long, so products such as 24 * 60 * MINUTE are computed
     * in long.
     */
    private static final long MINUTE = 60 * 1000;

    /** A card of the type with an event time, as the parsers leave it: expired once the time has passed. */
    private static CardItem card(int type, long eventTime) {
        CardItem card = new CardItem();
        card.setType(type);
        card.setEventTime(eventTime);
        card.setHasExplicitTime(true);
        card.setExpried(eventTime <= System.currentTimeMillis());
        return card;
    }

    /**
     * Handling updates the card in place; the flag is read back afterwards.
     */
    private static boolean expiredAfterHandling(CardItem card) {
        CardItemParse.handleExpiredStatus(card);
        return card.isExpried();
    }

    @Test
    public void trainAndPlaneStayLiveHalfAnHourAfterDepartureOrAfterTheTransferFlight() {
        long now = System.currentTimeMillis();
        // 20 minutes past lies inside the half-hour grace, 40 minutes past lies outside it.
        assertFalse(expiredAfterHandling(card(2, now - 20 * MINUTE)));
        assertTrue(expiredAfterHandling(card(2, now - 40 * MINUTE)));
        assertTrue(expiredAfterHandling(card(1, now - 40 * MINUTE)));

        // A transfer flight (type 9) is timed by its second leg's start in data8.
        CardItem transfer = card(9, now - 5 * 60 * MINUTE);
        // The second leg is an hour ahead, formatted in the default time zone; that keeps the card
        // live though its own time was five hours ago.
        transfer.setData8(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(now + 60 * MINUTE)));
        assertFalse(expiredAfterHandling(transfer));

        // A refunded ticket keeps the flag it has.
        CardItem refunded = card(2, now + 60 * MINUTE);
        // Status 3 with a time an hour ahead: the flag already set must stay.
        refunded.setStatus(3);
        refunded.setExpried(true);
        assertTrue(expiredAfterHandling(refunded));
    }

    @Test
    public void movieStaysLiveFifteenMinutesAfterItStarts() {
        long now = System.currentTimeMillis();
        // 10 and 20 minutes past bracket the 15-minute grace.
        assertFalse(expiredAfterHandling(card(3, now - 10 * MINUTE)));
        assertTrue(expiredAfterHandling(card(3, now - 20 * MINUTE)));
    }

    @Test
    public void busStaysLiveTwentyMinutesAfterDeparture() {
        long now = System.currentTimeMillis();
        // 15 and 25 minutes past bracket the 20-minute grace.
        assertFalse(expiredAfterHandling(card(4, now - 15 * MINUTE)));
        assertTrue(expiredAfterHandling(card(4, now - 25 * MINUTE)));
    }

    @Test
    public void hotelAndGroupBuyWithOnlyADateLastUntilTheEndOfThatDay() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long midnight = today.getTimeInMillis();
        for (int type : new int[]{8, 6}) {
            // Midnight today counts as a date only, so the card lasts until tonight; midnight
            // yesterday has already passed.
            assertFalse(expiredAfterHandling(card(type, midnight)));
            assertTrue(expiredAfterHandling(card(type, midnight - 24 * 60 * MINUTE)));
            // With a clock time the card ends at that instant: 10:30 a day ago has passed.
            assertTrue(expiredAfterHandling(card(type, midnight - 24 * 60 * MINUTE + 630 * MINUTE)));
        }
    }

    @Test
    public void manuallyExpiredCardStaysExpiredWhateverItsTime() {
        long inADay = System.currentTimeMillis() + 24 * 60 * MINUTE;
        for (int type : new int[]{2, 3, 4, 8, 6}) {
            CardItem card = card(type, inADay);
            // Manual status 1 with a time a day ahead: the flag already set must stay.
            card.setManualExpriedStatus(1);
            card.setExpried(true);
            assertTrue(expiredAfterHandling(card));
        }
    }
}
