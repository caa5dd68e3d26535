/*
 * Drives the two permission screens under Robolectric. RequestPermissonActivity starts with a
 * permission code and a unique code from addListener, and asks the system for that code's
 * permissions. Its onRequestPermissionsResult then reports each answer to the listener stored
 * under the unique code, and the activity finishes. CTAPermissonActivity shows a consent dialog
 * whose buttons and checkbox set the PrefUtil allow flags and tell its listener; SmsService starts
 * only when the user allows always. Reports are collected in order as text, so one list comparison
 * checks codes, names, results and count.
 */
package com.ixlalor.card.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.entity.activity.CTAPermissonActivity;
import com.ixlalor.card.sms.SmsService;
import com.ixlalor.card.utils.PrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PermissionScreensTest {

    /**
     * Each entry reads request code, permission name and granted flag, for example "5
     * android.permission.READ_SMS false".
     */
    private final List<String> reports = new ArrayList<>();

    /**
     * Registers a fresh listener, passes its returned code as unique_code beside the permission
     * code, and creates the activity, which has made its permission request by the time create()
     * returns.
     */
    private RequestPermissonActivity relay(int permission) {
        int code = RequestPermissonActivity.addListener(
                (requestCode, name, granted) -> reports.add(requestCode + " " + name + " " + granted));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissonActivity.class)
                .putExtra("permission", permission).putExtra("unique_code", code);
        return Robolectric.buildActivity(RequestPermissonActivity.class, intent).create().get();
    }

    @Test
    public void relayAsksForThePermissionsOfItsCode() {
        String phone = Manifest.permission.READ_PHONE_STATE;
        String sms = Manifest.permission.READ_SMS;
        // Rows line up with codes: 2 asks for phone state, 3 for SMS, and 5 for both in that
        // order, each with the permission code as its request code.
        String[][] asked = {{phone}, {sms}, {phone, sms}};
        int[] codes = {2, 3, 5};
        for (int i = 0; i < codes.length; i++) {
            ShadowActivity.PermissionsRequest request = shadowOf(relay(codes[i])).getLastRequestedPermission();
            assertEquals(codes[i], request.requestCode);
            assertArrayEquals(asked[i], request.requestedPermissions);
        }
    }

    @Test
    public void relayReportsEachAnswerOnceAndCloses() {
        String[] both = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS};
        RequestPermissonActivity activity = relay(5);
        activity.onRequestPermissionsResult(5, both,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        activity = relay(3);
        // The first answer for code 3 is reported once; the repeat adds nothing, so the report
        // list ends with a single code-3 entry.
        activity.onRequestPermissionsResult(3, new String[]{both[1]}, new int[]{PackageManager.PERMISSION_DENIED});
        // The listener was dropped after its answer.
        activity.onRequestPermissionsResult(3, new String[]{both[1]}, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(Arrays.asList("5 android.permission.READ_PHONE_STATE true",
                "5 android.permission.READ_SMS false", "3 android.permission.READ_SMS false"), reports);
    }

    @Test
    public void twoRequestsInFlightEachReachTheirOwnListener() {
        // Both listeners are registered before either answer arrives; each unique code routes to
        // its own listener, and the reports follow the order of the answers.
        RequestPermissonActivity sms = relay(3);
        RequestPermissonActivity phone = relay(2);
        sms.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_SMS},
                new int[]{PackageManager.PERMISSION_DENIED});
        phone.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("3 android.permission.READ_SMS false",
                "2 android.permission.READ_PHONE_STATE true"), reports);
    }

    /**
     * Set by the consent listener and reset to null before each dialog, so a missing callback
     * fails the assertion instead of reading the previous answer.
     */
    private Boolean told;

    private AlertDialog consentDialog() {
        told = null;
        CTAPermissonActivity.addListener(isAccept -> told = isAccept);
        // setup() takes the activity through to resumed, by which point its consent dialog is
        // showing and is the latest alert dialog.
        Robolectric.buildActivity(CTAPermissonActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted before the flags and the started
        // service are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentChoicesAreStoredAndReported() {
        Context context = RuntimeEnvironment.getApplication();
        AlertDialog dialog = consentDialog();
        ((CheckBox) dialog.findViewById(R.id.checkBox1)).setChecked(true);
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(told);
        assertTrue(PrefUtil.isAlwaysAllow(context) && PrefUtil.isOneTimeAllow(context));
        // getNextStartedService takes the intent it returns off the queue, so the later null
        // checks see only services started by the later dialogs.
        assertEquals(SmsService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Allowing without "always" allows this time only, and starts nothing.
        answer(consentDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(told);
        // The flags persist in preferences across the three dialogs, so this also shows that
        // allowing without the box clears the earlier always flag.
        assertTrue(!PrefUtil.isAlwaysAllow(context) && PrefUtil.isOneTimeAllow(context));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        answer(consentDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(told);
        assertTrue(!PrefUtil.isAlwaysAllow(context) && !PrefUtil.isOneTimeAllow(context));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
