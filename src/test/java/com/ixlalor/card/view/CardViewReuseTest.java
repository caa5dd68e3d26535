/*
 * Robolectric tests that bind two cards of one type to the same card view in turn, then check that
 * the second bind replaces what the first one set. Each case builds its view on a plain Activity
 * used only as a Context.
 */
package com.ixlalor.card.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card list hands a scrolled-off card view to the next card of its type, as MainAdapter does. */
@RunWith(RobolectricTestRunner.class)
public class CardViewReuseTest {

    /**
     * Sets only the type, so every other field keeps its CardItem default and each case fills just
     * the fields it tests.
     */
    private static CardItem card(int type) {
        CardItem card = new CardItem();
        card.setType(type);
        return card;
    }

    /**
     * The cast throws unless the id names a TextView in the bound layout.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aReusedCardViewShowsTheNextCardsOwnRowsAndLabels() {
        // setup() runs the activity through its lifecycle so it can inflate views and resolve the
        // string resources asserted below.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        OPCardGroupBuyView groupBuy = new OPCardGroupBuyView(activity);
        // The first bind leaves data2 unset, so the name row must be shown again when the next
        // card carries a name.
        groupBuy.cardBindJavaBean(card(6));
        CardItem named = card(6);
        named.setData2("双人套餐");
        groupBuy.cardBindJavaBean(named);
        assertEquals(View.VISIBLE, groupBuy.findViewById(R.id.name).getVisibility());
        assertEquals("双人套餐", text(groupBuy, R.id.name));

        OPCardMovieView movie = new OPCardMovieView(activity);
        CardItem withCode = card(3);
        withCode.setData11("T1");
        withCode.setData9("8888");
        movie.cardBindJavaBean(withCode);
        // The second card sets data7 instead of data9, so the label must switch to the
        // op_mobile_num text.
        CardItem withPhone = card(3);
        withPhone.setData11("T2");
        withPhone.setData7("13800000000");
        movie.cardBindJavaBean(withPhone);
        assertEquals(activity.getString(R.string.op_mobile_num), text(movie, R.id.mobile_num));

        OPCardTrainView train = new OPCardTrainView(activity);
        CardItem chosen = card(2);
        chosen.setData1("北京南");
        chosen.setData8("南京南 11:20");
        train.cardBindJavaBean(chosen);
        // This card has no data8, so the label must revert to choose_destination and the time text
        // must be cleared to empty.
        CardItem open = card(2);
        open.setData1("上海");
        train.cardBindJavaBean(open);
        assertEquals(activity.getString(R.string.choose_destination), text(train, R.id.choose_destination_tv));
        assertEquals("", text(train, R.id.destination_time_tv));
    }

    /** The header's default, extended and back views are one view, so its default status must leave it shown. */
    @Test
    public void theHeaderShowsInItsDefaultStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardHeaderView header = new CardHeaderView(activity);
        header.showStatuView(1);
        assertEquals(View.VISIBLE, header.getCardDefaultView().getVisibility());
    }
}
