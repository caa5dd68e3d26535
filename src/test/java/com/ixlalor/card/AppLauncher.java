package com.ixlalor.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.TrainStationItem.Divider;
import com.ixlalor.card.entity.activity.CardlistActivity;
import com.ixlalor.card.entity.activity.MainAdapter;
import com.ixlalor.card.provider.PersonProvider;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.provider.VipCardProvider;
import com.ixlalor.card.sms.SmsHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The start (README, "Start"): the app under Robolectric as its host. Builds the app from its
 * manifest, sets up the host as a device would, hands the SMS texts given in -Dsms
 * ("sender|text;;sender|text") to the app's own parse path, launches the launcher activity, follows
 * it to the main screen and prints what the main screen shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The device's ROM, read by CommonUtils.isH2OS() when the application starts.
        ShadowSystemProperties.override("ro.rom.version", "H2OS");
        Application app = RuntimeEnvironment.getApplication();
        // The app's own uid names its package, and the permissions it asks for are granted.
        shadowOf(app.getPackageManager()).setNameForUid(Process.myUid(), app.getPackageName());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest asks for none.
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        // The app's own calls to its providers name its package, which their caller checks ask for.
        shadowOf(Robolectric.setupContentProvider(VipCardProvider.class, DbConsts.AUTHORITY_VIPCARD))
                .setCallingPackage(app.getPackageName());
        shadowOf(Robolectric.setupContentProvider(PersonProvider.class, Provider.AUTHORITY))
                .setCallingPackage(app.getPackageName());
        // The ROM's theme colours, which the card list reads from the system settings.
        Settings.System.putInt(app.getContentResolver(), "current_main_color_key",
                app.getColor(R.color.colorPrimary));
        Settings.System.putInt(app.getContentResolver(), "current_content_color_key",
                app.getColor(R.color.op_text_color_primary));

        // The empty default gives no messages. Entries split on ";;" and blank entries are
        // skipped.
        String sms = System.getProperty("sms", "");
        int msgId = 0;
        for (String one : sms.split(";;")) {
            if (one.trim().isEmpty()) {
                continue;
            }
            // Only the first bar splits, so a body may contain more bars. With no bar the whole
            // entry is the body and the sender is empty.
            int bar = one.indexOf('|');
            String phone = bar < 0 ? "" : one.substring(0, bar).trim();
            String body = bar < 0 ? one : one.substring(bar + 1);
            System.out.println("SMS from " + phone + ": " + body);
            // msgId starts at 1 and counts only non-blank entries.
            parse(app, ++msgId, phone, body);
        }

        CardlistActivity launcher = Robolectric.buildActivity(CardlistActivity.class).setup().get();
        // The launcher forwards to another activity. With no started activity there is no main
        // screen to show, so the run ends.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Started " + launcher.getClass().getSimpleName() + " -> "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()));
        if (next == null) {
            return;
        }
        // Built from the launcher's own intent, so its extras reach the main screen.
        OldMainActivity main = Robolectric.buildActivity(OldMainActivity.class, next).setup().get();
        ListView list = main.findViewById(R.id.card_list);
        View empty = main.findViewById(R.id.no_card_layout);
        MainAdapter adapter = (MainAdapter) list.getAdapter();
        // The page loads its cards off the main thread, then the adapter posts its rows.
        for (int i = 0; i < 500 && adapter.getCount() == 0 && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted during the final round.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Main screen: " + main.getTitle());
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println("  (empty) " + texts(empty));
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println("  " + row(adapter.getItem(i), adapter.getView(i, null, list)));
        }
    }

    /** Hands one SMS to the app's parse path with the extend map its own callers (DatabaseHelper) pass. */
    private static void parse(Context context, int msgId, String phone, String body) {
        // msgTime and smsdate share one value: the current time in epoch milliseconds, as a
        // string.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> extend = new HashMap<String, String>();
        extend.put("msgid", String.valueOf(msgId));
        extend.put("phone", phone);
        extend.put("content", body);
        extend.put("ALLOW_PERSONAL_MSG", "true");
        extend.put("msgTime", time);
        extend.put("smsdate", time);
        SmsHandler.callCreateCard(context, phone, "", body, extend);
    }

    private static String row(CardItem item, View view) {
        if (item instanceof Divider) {
            // The footer row carries the count of expired cards.
            return "[footer] " + ((Divider) item).getCnt() + " expired -- " + texts(view);
        }
        String type;
        // Types not listed here print as "type N".
        switch (item.getType()) {
            case 0: type = "header"; break;
            case 1: type = "plane"; break;
            case 2: type = "train"; break;
            case 3: type = "movie"; break;
            case 4: type = "bus"; break;
            case 6: type = "group-buy"; break;
            case 8: type = "hotel"; break;
            case 9: type = "plane-transfer"; break;
            default: type = "type " + item.getType(); break;
        }
        // Header rows carry no time; other rows show a readable time only when the message stated
        // one.
        String time = item.getType() == 0 ? "-"
                : item.isHasExplicitTime() ? item.getEventTimeReadable() : "no time";
        // The card is the swipe layout's last child; the first is what a swipe uncovers.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        return "[" + type + "] " + texts(swipe.getChildAt(swipe.getChildCount() - 1)) + " | " + time
                + " | " + (item.isExpried() ? "expired" : "upcoming");
    }

    /** The texts a row shows, in layout order. */
    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" / ", out);
    }

    private static void collect(View view, List<String> out) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only text is skipped, and newlines become spaces so each row prints on
            // one line.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
