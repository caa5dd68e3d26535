package com.ixlalor.card.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.provider.CardItemProvider;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.task.CardChangeObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CardWidgetProviderTest {

    private Application mApp;
    private ShadowAppWidgetManager mWidgets;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // On a device the app's own uid names its package; the provider's caller check asks for it.
        shadowOf(mApp.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        // Content calls to this authority reach this provider only once it is registered here.
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        // The shadow creates widgets and returns the views their RemoteViews produce.
        mWidgets = shadowOf(AppWidgetManager.getInstance(mApp));
        // AsyncTask work runs in place; its results still wait on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Idles the main looper first so posted results and observer callbacks have updated the widget
     * before it is read.
     */
    private View widget(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return mWidgets.getViewFor(id);
    }

    private static CardItem trainCard() {
        CardItem card = new CardItem();
        card.setMsgId(4711);
        card.setMsgBody("G101 Beijing-Shanghai");
        card.setType(2);
        // Five hours ahead (18,000,000 ms), so the card is upcoming and not expired when the
        // widget draws it.
        card.setEventTime(System.currentTimeMillis() + 5 * 60 * 60 * 1000L);
        card.setOrderByTime(card.getEventTime());
        card.setData1("Beijing");
        card.setData2("Shanghai");
        card.setData3("08:00");
        card.setData4("G101");
        card.setData5("05");
        card.setData6("12A");
        return card;
    }

    /**
     * Native graphics make the widget's bitmap hold real drawn pixels, which the pixel counts
     * below need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void upcomingTrainCardIsDrawnAndOpensTheMainScreen() {
        CardItemDao.getInstance().insertCardItem(trainCard());

        View view = widget(mWidgets.createWidget(CardWidgetProvider.class, R.layout.card_widget_layout));

        ImageView image = view.findViewById(R.id.iv_card_widget);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_card_widget_empty).getVisibility());
        Bitmap drawn = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The card image is drawn at the full screen width.
        assertEquals(mApp.getResources().getDisplayMetrics().widthPixels, drawn.getWidth());
        // Drawn by the train part: mostly the train card's colour, with its texts on it.
        int trainColour = 0;
        // Counts opaque pixels with luminance under 0.3, which stand for the card's texts.
        int dark = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                int pixel = drawn.getPixel(x, y);
                // Only exact matches count; more than half of all pixels must be this colour.
                if (pixel == 0xFFEFEAF8) {
                    trainColour++;
                } else if (Color.luminance(pixel) < 0.3f && Color.alpha(pixel) == 0xFF) {
                    dark++;
                }
            }
        }
        assertTrue(trainColour > drawn.getWidth() * drawn.getHeight() / 2);
        assertTrue(dark > 0);

        // Clicking anywhere on the widget root opens the main list screen.
        view.findViewById(R.id.card_widget_root).performClick();
        Intent open = shadowOf(mApp).getNextStartedActivity();
        assertEquals(OldMainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void expiringTheCardInTheListEmptiesTheWidget() {
        CardItemDao.getInstance().insertCardItem(trainCard());
        int id = mWidgets.createWidget(CardWidgetProvider.class, R.layout.card_widget_layout);
        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.iv_card_widget).getVisibility());

        // The main screen must be set up and the looper idled before its list rows exist.
        OldMainActivity main = Robolectric.buildActivity(OldMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.card_list);
        SwipeLayout row = null;
        // If more than one row has type 2, the last one wins; a null convertView builds a fresh
        // row each time.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CardItem) list.getAdapter().getItem(i)).getType() == 2) {
                row = findSwipe(list.getAdapter().getView(i, null, list));
            }
        }
        assertNotNull(row);
        // Opening the row expires the card; re-reading the widget then shows its empty state.
        row.open(true);

        View view = widget(id);
        assertEquals(View.GONE, view.findViewById(R.id.iv_card_widget).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_card_widget_empty).getVisibility());
    }

    @Test
    public void newTicketRedrawsTheBoundWidget() {
        // As MyApplication registers it at start.
        mApp.getContentResolver().registerContentObserver(CardItemProvider.ITEM_URI, true,
                new CardChangeObserver(new Handler(Looper.getMainLooper())));
        // The widget is created while the table is empty, so its first view is the empty text.
        int id = mWidgets.createWidget(CardWidgetProvider.class, R.layout.card_widget_layout);
        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.tv_card_widget_empty).getVisibility());

        // The insert notifies ITEM_URI; the observer's handler runs on the main looper, which
        // widget() idles before reading.
        CardItemDao.getInstance().insertCardItem(trainCard());

        assertEquals(View.VISIBLE, widget(id).findViewById(R.id.iv_card_widget).getVisibility());
    }

    /**
     * Depth-first search in child order; returns the first SwipeLayout found, or null when there
     * is none.
     */
    private static SwipeLayout findSwipe(View view) {
        if (view instanceof SwipeLayout) {
            return (SwipeLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeLayout found = findSwipe(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
