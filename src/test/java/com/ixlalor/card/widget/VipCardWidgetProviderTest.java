package com.ixlalor.card.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.CardDetailActivity;
import com.ixlalor.card.activity.CardEditActivity;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.database.vip.VipcardManager;
import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.provider.VipCardProvider;
import com.ixlalor.card.utils.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VipCardWidgetProviderTest {

    private Application mApp;
    private ShadowAppWidgetManager mWidgets;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The provider must be registered under its authority and must see this app's package as
        // caller before the widget can read cards through it.
        VipCardProvider provider = Robolectric.setupContentProvider(VipCardProvider.class,
                DbConsts.AUTHORITY_VIPCARD);
        shadowOf(provider).setCallingPackage("com.ixlalor.card");
        mWidgets = shadowOf(AppWidgetManager.getInstance(mApp));
        // The widget reads its cards in an AsyncTask; run that work in place, its result on the
        // main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Idles the main looper so the AsyncTask's result has reached the widget before its view is
     * read.
     */
    private View widget(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return mWidgets.getViewFor(id);
    }

    /**
     * Idles after the click so posted work runs; getNextStartedActivity removes the intent it
     * returns, so each call yields the next started activity.
     */
    private Intent clickAndGetStarted(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mApp).getNextStartedActivity();
    }

    @Test
    public void twoStoredCardsShowWithNamesLogosAndDetailIntents() throws Exception {
        File dir = new File(ImageUtils.getUserVipcardPhotoPath(mApp));
        dir.mkdirs();
        // An 8 by 8 bitmap filled with one colour, so any pixel, such as (4, 4), must match after
        // the PNG round trip; PNG ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "bakery.png"))) {
            Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            logo.eraseColor(0xFF336699);
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        VipcardManager.addVipCard(mApp, 0xFF00AA00, "Bakery", "A-1001", "bakery.png", null, "Bakery", "B");
        // This card has no logo file name, so it gets a letter instead.
        VipcardManager.addVipCard(mApp, 0xFF00AA00, "Zoo shop", "Z-7", null, null, "Zoo shop", "Z");

        int id = mWidgets.createWidget(VipCardWidgetProvider.class, R.layout.vipcard_widget_layout);
        View view = widget(id);

        assertEquals(View.GONE, view.findViewById(R.id.layout_card_empty).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.card1).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.card2).getVisibility());
        // Two cards fill slots 1 and 2 only; slot 3 stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.card3).getVisibility());
        String name1 = ((TextView) view.findViewById(R.id.tv_vipcard_name1)).getText().toString();
        String name2 = ((TextView) view.findViewById(R.id.tv_vipcard_name2)).getText().toString();
        assertEquals(new HashSet<>(Arrays.asList("Bakery", "Zoo shop")), new HashSet<>(Arrays.asList(name1, name2)));
        // Slot order is not fixed, so the slots are found by name; 3 - bakery maps 1 to 2 and 2 to
        // 1.
        int bakery = name1.equals("Bakery") ? 1 : 2;
        int zoo = 3 - bakery;
        // The custom logo file is shown; the card without a logo gets its name's first letter.
        ImageView logo = view.findViewById(bakery == 1 ? R.id.iv_vipcard_logo1 : R.id.iv_vipcard_logo2);
        assertEquals(0xFF336699, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(4, 4));
        TextView letter = view.findViewById(zoo == 1 ? R.id.tv_vipcard_logo1 : R.id.tv_vipcard_logo2);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("Z", letter.getText().toString());

        Intent detail = clickAndGetStarted(view.findViewById(bakery == 1 ? R.id.card1 : R.id.card2));
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        UserVipCard stored = VipcardManager.queryVipCardList(mApp, null, null).stream()
                .filter(c -> c.getName().equals("Bakery")).findFirst().get();
        // The detail intent carries the stored row's id, looked up by name.
        assertEquals(stored.getId(), detail.getIntExtra("vip_card_id", -1));
        Intent all = clickAndGetStarted(view.findViewById(R.id.tv_navigate_all));
        assertEquals(OldMainActivity.class.getName(), all.getComponent().getClassName());
        // Opens the main screen on tab 1.
        assertEquals(1, all.getIntExtra("defaultTab", -1));
    }

    @Test
    public void noCardsShowEmptyStateThenAnAddedCardRefreshesIt() {
        int id = mWidgets.createWidget(VipCardWidgetProvider.class, R.layout.vipcard_widget_layout);
        View view = widget(id);

        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_card_empty).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layout_card_line1).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.v_widget_head).getVisibility());
        Intent add = clickAndGetStarted(view.findViewById(R.id.widget_membership_text));
        assertEquals(CardEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("other", -1));
        Intent open = clickAndGetStarted(view.findViewById(R.id.widget_bus_text));
        assertEquals(OldMainActivity.class.getName(), open.getComponent().getClassName());

        VipcardManager.addVipCard(mApp, 0xFF00AA00, "Bakery", "A-1001", null, null, "Bakery", "B");
        // Re-reading after idling shows the added card without creating a new widget.
        view = widget(id);
        assertEquals(View.GONE, view.findViewById(R.id.layout_card_empty).getVisibility());
        assertEquals("Bakery", ((TextView) view.findViewById(R.id.tv_vipcard_name1)).getText().toString());
        // The unused slot passes whether it is GONE or INVISIBLE.
        assertTrue(view.findViewById(R.id.card2).getVisibility() != View.VISIBLE);
    }
}
