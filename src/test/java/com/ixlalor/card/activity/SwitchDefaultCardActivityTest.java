package com.ixlalor.card.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlalor.card.Constant;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.BusCardHelper;
import com.ixlalor.card.view.CardPayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.ixlalor.wallet.WalletCardService;

/**
 * Robolectric tests of choosing the default card among those the wallet reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SwitchDefaultCardActivityTest {
    /**
     * One bus card and one entrance card. The entrance card has no number or balance.
     */
    private static final String CARDS = "[{\"instanceId\":\"bus-1\",\"name\":\"City transit\",\"type\":\"bus\","
            + "\"cardNumber\":\"3100 0001\",\"balance\":\"12.50\"},"
            + "{\"instanceId\":\"door-1\",\"name\":\"Office door\",\"type\":\"entrance\"}]";

    /**
     * Robolectric hands this in-process service to any bind for ACTION_GET_CARD aimed at the
     * wallet package. "bus-1" is the default the wallet starts with.
     */
    private WalletCardService.CardManager installWallet() {
        WalletCardService.CardManager wallet = new WalletCardService.CardManager(CARDS, "bus-1");
        Intent intent = new Intent(Constant.ACTION_GET_CARD).setPackage(BusCardHelper.PKG_WALLET);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(BusCardHelper.PKG_WALLET, WalletCardService.class.getName()), wallet);
        return wallet;
    }

    /**
     * Idling lets the service connection and the list fill that it triggers finish before the list
     * is read.
     */
    private LinearLayout openScreen() {
        SwitchDefaultCardActivity activity = Robolectric.setupActivity(SwitchDefaultCardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.layout_card_pay_list);
    }

    /**
     * Lists the instance ids in row order and stars the ones whose in-use mark is visible, e.g.
     * "bus-1* door-1".
     */
    private static String inUse(LinearLayout list) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            CardPayView view = (CardPayView) list.getChildAt(i);
            marks.append(view.getCard().getInstanceId())
                    .append(view.getInUseView().getVisibility() == View.VISIBLE ? "*" : "").append(' ');
        }
        return marks.toString().trim();
    }

    @Test
    public void listsTheWalletsCardsWithTheDefaultInUse() {
        installWallet();

        LinearLayout list = openScreen();

        assertEquals("bus-1* door-1", inUse(list));
        // The wallet's default bus card also becomes the application's bus card.
        assertEquals("bus-1", MyApplication.getMyApplication().getBusCard().getInstanceId());
    }

    @Test
    public void choosingAnotherCardMakesItTheDefault() {
        WalletCardService.CardManager wallet = installWallet();
        LinearLayout list = openScreen();

        // Row 1 is door-1.
        list.getChildAt(1).performClick();

        assertEquals(Arrays.asList("door-1"), wallet.setDefaultCalls);
        assertEquals("bus-1 door-1*", inUse(list));
        // Because door-1 is an entrance card, it becomes the application's entrance card.
        assertEquals("door-1", MyApplication.getMyApplication().getEntranceCard().getInstanceId());
    }

    @Test
    public void withoutTheWalletTheScreenShowsNoCard() {
        // No wallet service is registered in this test, so no rows are added.
        assertEquals(0, openScreen().getChildCount());
    }
}
