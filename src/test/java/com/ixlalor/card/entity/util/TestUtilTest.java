package com.ixlalor.card.entity.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TestUtilTest {

    /** The batch parse of assets/export.xml makes cards of its train and plane tickets only. */
    @Test
    public void batchParseOfExportXmlMakesTheTicketCards() {
        Application app = RuntimeEnvironment.getApplication();
        // The uid's name comes from the app's own package name, which the provider's caller check
        // compares against.
        shadowOf(app.getPackageManager()).setNameForUid(Process.myUid(), app.getPackageName());

        TestUtil.createBatchCard(Robolectric.setupActivity(Activity.class));

        List<CardItem> cards = CardItemDao.getInstance().getAllCardItem();
        // Exactly two cards: every other message in the file must make none.
        assertEquals(2, cards.size());
        // The train card (12306, type 2) comes before the plane card (95539, type 1) in the order
        // getAllCardItem returns.
        assertEquals("12306", cards.get(0).getMsgNum());
        assertEquals(2, cards.get(0).getType());
        assertEquals("95539", cards.get(1).getMsgNum());
        assertEquals(1, cards.get(1).getType());
    }
}
