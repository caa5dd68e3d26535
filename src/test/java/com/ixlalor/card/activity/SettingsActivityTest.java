package com.ixlalor.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.database.vip.VipCardDatabaseHelper;
import com.ixlalor.card.database.vip.VipcardManager;
import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.provider.VipCardProvider;
import com.ixlalor.card.utils.SharedPreferenceHelper;
import com.ixlalor.lib.preference.ListPreference;
import com.ixlalor.lib.preference.SwitchPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric tests of the settings screen, run against the app's own application class so its
 * startup code runs too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshPreferences() {
        // These helpers keep the first test's files for the whole process.
        ReflectionHelpers.setStaticField(SharedPreferenceHelper.class, "sInstance", null);
        // Clearing both singletons makes the next getInstance build them again on this test's
        // application context.
        ReflectionHelpers.setStaticField(VipCardDatabaseHelper.class, "instance", null);
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs whatever those steps posted, before anything is asserted.
     */
    private SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keys come back in adapter order, so the assertions check the order of the items as well as
     * which ones are shown.
     */
    private static List<String> shownKeys(SettingsActivity activity) {
        ListAdapter adapter = activity.getListView().getAdapter();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            keys.add(((Preference) adapter.getItem(i)).getKey());
        }
        return keys;
    }

    @Test
    public void romDecidesTheShownItemsAndTheTravelGroupStaysHidden() {
        // With no ROM property set, the help item is shown and the NFC and about items are not.
        assertEquals(Arrays.asList("key_card_set", "key_vipcard_sort", "key_help"), shownKeys(open()));

        // The override only affects screens opened after it, so a second open() is needed to see
        // the other list.
        ShadowSystemProperties.override("ro.rom.version", "H2OS 10.0");
        assertEquals(Arrays.asList("key_card_set", "key_vipcard_sort", "key_nfc_app_settings",
                "key_Settings_card_about", "key_card_about"), shownKeys(open()));
    }

    @Test
    public void sortByNameIsStoredAndTheVipCardsComeBackByName() {
        VipCardProvider provider = Robolectric.setupContentProvider(VipCardProvider.class,
                DbConsts.AUTHORITY_VIPCARD);
        // On a device the app's own calls name its package; the provider's caller check asks for it.
        shadowOf(provider).setCallingPackage("com.ixlalor.card");
        // The cards are added out of name order (Z, A, M) so that sorting by name has something to
        // reorder.
        VipcardManager.addVipCard(context, 0, "Zoo", "1", null, null, "zoo", "Z");
        VipcardManager.addVipCard(context, 0, "Apple", "2", null, null, "apple", "A");
        VipcardManager.addVipCard(context, 0, "Metro", "3", null, null, "metro", "M");

        SettingsActivity activity = open();
        ListPreference sort = (ListPreference) activity.getPreferenceScreen().findPreference("key_vipcard_sort");
        // "0" is the value before any choice is made.
        assertEquals("0", sort.getValue());
        // Calling the listener directly runs the same code a user's pick would. True means the
        // change is accepted.
        assertTrue(sort.getOnPreferenceChangeListener().onPreferenceChange(sort, "1"));

        // The default of 0 equals the starting value, so only a real write of 1 passes the next
        // line.
        int stored = SharedPreferenceHelper.getInstance(context).getInt("key_vipcard_sort", 0);
        assertEquals(1, stored);
        assertEquals("1", sort.getValue());
        // The change must also be announced on the user-card URI.
        assertTrue(shadowOf(context.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(n -> DbConsts.URI_USER_CARD.equals(n.uri)));
        List<String> names = new ArrayList<>();
        // The stored value is passed as the sort mode; 1 gives the cards back in name order.
        for (UserVipCard card : VipcardManager.queryVipCardList(context, null, stored)) {
            names.add(card.getName());
        }
        assertEquals(Arrays.asList("Apple", "Metro", "Zoo"), names);
    }

    @Test
    public void switchingTheReminderStoresIt() {
        SettingsActivity activity = open();
        // Its travel group is off the screen on either ROM; the switch itself is still set up.
        SwitchPreference remind = ReflectionHelpers.getField(activity, "pref_travel_remind");
        assertTrue(remind.isChecked());

        assertTrue(remind.getOnPreferenceChangeListener().onPreferenceChange(remind, false));

        assertFalse(SharedPreferenceHelper.getInstance(context).getBoolean("key_travel_remind", true));
        assertFalse(remind.isChecked());
        // A fresh screen must read false from storage, not from the switch object changed above.
        SwitchPreference reopened = ReflectionHelpers.getField(open(), "pref_travel_remind");
        assertFalse(reopened.isChecked());
    }
}
