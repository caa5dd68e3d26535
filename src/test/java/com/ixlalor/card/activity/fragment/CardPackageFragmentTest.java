/*
 * Exercises the card list on OldMainActivity against a real card database. Each test inserts cards
 * through CardItemDao, opens the screen, waits for the off-thread load and reads the adapter's
 * rows by card type. Upcoming cards sort by time behind a welcome header, while expired ones wait
 * behind a footer divider that expands when tapped. Swiping a row expires an upcoming card or
 * deletes an expired one, in the database as well.
 */
package com.ixlalor.card.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.database.CardItemHelper;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.TrainStationItem.Divider;
import com.ixlalor.card.entity.activity.MainAdapter;
import com.ixlalor.card.swipe.SwipeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CardPackageFragmentTest {
    private static final long HOUR = 3600_000L;

    private ListView list;
    private View empty;
    private MainAdapter adapter;
    private ActivityController<OldMainActivity> host;

    @Before
    public void freshHost() {
        // The card helpers keep the first test's application context for the whole process.
        ReflectionHelpers.setStaticField(CardItemDao.class, "instance", null);
        ReflectionHelpers.setStaticField(CardItemHelper.class, "instance", null);
        // On a device the app's own uid names its package; the card provider's caller check asks for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setNameForUid(Process.myUid(), "com.ixlalor.card");
    }

    /**
     * The train row shows data4, G plus the message id, as its number. Message times sit 48 hours
     * back, offset by the id so no two are equal; an eventTime of zero means no time, so the card
     * orders by its message time instead.
     */
    private static void card(int msgId, int type, long eventTime) {
        CardItem card = new CardItem();
        card.setData4("G" + msgId);
        card.setMsgId(msgId);
        card.setType(type);
        card.setMsgTime(System.currentTimeMillis() - 48 * HOUR + msgId);
        card.setEventTime(eventTime);
        card.setOrderByTime(eventTime != 0 ? eventTime : card.getMsgTime());
        CardItemDao.getInstance().insertCardItem(card);
    }

    private void openMainScreen() throws InterruptedException {
        host = Robolectric.buildActivity(OldMainActivity.class).setup();
        OldMainActivity main = host.get();
        list = main.findViewById(R.id.card_list);
        empty = main.findViewById(R.id.no_card_layout);
        adapter = (MainAdapter) list.getAdapter();
        // The page loads off the main thread; the adapter then posts its rows.
        for (int i = 0; i < 500 && adapter.getCount() == 0 && empty.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the types in display order; in these tests 0 is the welcome header and 100 the
     * expired-cards footer.
     */
    private List<Integer> shownTypes() {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            types.add(adapter.getItem(i).getType());
        }
        return types;
    }

    /**
     * Returns -1 when no row has that type.
     */
    private int rowOf(int type) {
        return shownTypes().indexOf(type);
    }

    /** Swipes a row open the way its layout opens on a long enough drag. */
    private void swipe(int row) {
        // A card row holds its inflated SwipeLayout as its one child.
        ViewGroup card = (ViewGroup) adapter.getView(row, null, list);
        ((SwipeLayout) card.getChildAt(0)).open(true);
        idle();
    }

    @Test
    public void upcomingCardsComeFirstAndTheExpiredOnesWaitBehindTheFooter() throws Exception {
        long now = System.currentTimeMillis();
        // Cards 1 and 5 lie in the past, so only cards 2, 3 and 4 come before the footer.
        card(1, 3, now - 5 * HOUR);   // movie, past
        card(2, 1, now + 30 * HOUR);  // plane, later
        card(3, 8, 0);                // hotel, no time
        card(4, 2, now + 3 * HOUR);   // train, sooner
        card(5, 4, now - 2 * HOUR);   // bus, past
        openMainScreen();

        // Welcome header, timed upcoming cards soonest first, the one without a time, then the footer.
        assertEquals(Arrays.asList(0, 2, 1, 8, 100), shownTypes());
        // The train row shows its own front (its train number).
        View train = adapter.getView(1, null, list);
        assertTrue(((TextView) train.findViewById(R.id.train_num)).getText().toString().startsWith("G4"));
        View footer = adapter.getView(4, null, list);
        // The footer counts the two past cards, and its label shows the same count.
        assertEquals(2, ((Divider) adapter.getItem(4)).getCnt());
        assertEquals("2", ((TextView) footer.findViewById(R.id.expire_num)).getText().toString());

        footer.findViewById(R.id.expire_layout).performClick();
        // Once expanded, the past cards follow the footer most recent first: the bus at minus two
        // hours, then the movie at minus five.
        assertEquals(Arrays.asList(0, 2, 1, 8, 100, 4, 3), shownTypes());
    }

    @Test
    public void swipingAnUpcomingCardExpiresItAndSwipingAnExpiredOneDeletesIt() throws Exception {
        card(1, 2, System.currentTimeMillis() + 3 * HOUR);
        openMainScreen();
        assertEquals(Arrays.asList(0, 2), shownTypes());

        swipe(rowOf(2));
        // The expired train leaves the upcoming rows, and a footer counting one takes its place
        // behind the header.
        assertEquals(Arrays.asList(0, 100), shownTypes());
        assertEquals(1, ((Divider) adapter.getItem(1)).getCnt());
        assertTrue(CardItemDao.getInstance().selectMsgId(1).isExpried());

        // The footer must be expanded first so the expired train is back among the rows and rowOf
        // can find it.
        adapter.getView(1, null, list).findViewById(R.id.expire_layout).performClick();
        swipe(rowOf(2));
        // Deleting the only expired card removes the footer as well, and the database no longer
        // holds message 1.
        assertEquals(Arrays.asList(0), shownTypes());
        assertNull(CardItemDao.getInstance().selectMsgId(1));
    }

    @Test
    public void withNoCardsLeftTheEmptyViewShows() throws Exception {
        openMainScreen();
        // Only the welcome header; swiped away twice (expired, then deleted) nothing is left.
        assertEquals(Arrays.asList(0), shownTypes());
        // The header expires like a card, leaving only the collapsed footer.
        swipe(0);
        assertEquals(Arrays.asList(100), shownTypes());
        adapter.getView(0, null, list).findViewById(R.id.expire_layout).performClick();
        swipe(rowOf(0));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // A ticket arrives while the app is away; coming back shows it instead of the empty view.
        card(1, 2, System.currentTimeMillis() + 3 * HOUR);
        // The card inserted while the screen was away reaches the list through this pause and
        // resume; the poll then waits for the load, as openMainScreen does.
        host.pause().resume();
        for (int i = 0; i < 500 && !shownTypes().contains(2); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(shownTypes().contains(2));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aTapTurnsAHotelCardToItsMessageAndAnotherTurnsItBack() throws Exception {
        // An hour ahead, the hotel card is upcoming, so its view is laid out on screen.
        card(1, 8, System.currentTimeMillis() + HOUR);
        openMainScreen();
        View hotel = list.findViewById(R.id.hotel);

        // A tap only reaches a view on screen (checkedPerformClick fails on a hidden one).
        shadowOf(hotel).checkedPerformClick();
        // Advancing the main looper by a second lets the delayed work from the tap finish before
        // the two sides are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // list.findViewById returns the first matching view, which with one card belongs to this
        // hotel card.
        assertEquals(View.GONE, list.findViewById(R.id.front).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.back).getVisibility());

        shadowOf(hotel).checkedPerformClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, list.findViewById(R.id.front).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.back).getVisibility());
    }
}
