package com.ixlalor.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.camera.CameraFrames;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Robolectric tests of the membership-card flows: scanning or typing a card in, then viewing,
 * editing, deleting it, and picking a logo for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VipCardTest {

    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // On a device the app's own calls reach the provider with its package as the caller.
        VipCardProvider provider = Robolectric.setupContentProvider(VipCardProvider.class,
                DbConsts.AUTHORITY_VIPCARD);
        shadowOf(provider).setCallingPackage("com.ixlalor.card");
        // The scanner screen needs the camera permission.
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
        // The card database outlives a test; each starts with no cards.
        mApp.getContentResolver().delete(DbConsts.URI_USER_CARD, null, null);
        // A device's cache folder never moves, but each test here has its own: FileProvider's
        // per-process record of its folders is emptied.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** From the main screen's add button through the scanner to the editor; returns the editor. */
    private CardEditActivity scanFromMainScreen(Bitmap frame, boolean manualInput) {
        // Robolectric does not pass results between activities. Each started activity is built
        // here by hand, and its result is fed back to the one that started it.
        OldMainActivity main = Robolectric.buildActivity(OldMainActivity.class).setup().get();
        main.findViewById(R.id.action_add_vipcard).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent)
                .setup().get();
        if (manualInput) {
            capture.findViewById(R.id.capture_manual_input).performClick();
        } else {
            assertTrue(CameraFrames.deliver(frame));
            // Runs what the delivered frame posted to the main thread, before the test checks that
            // the scanner finished.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(capture.isFinishing());
        // Hands the scanner's result back to the main screen as the system would.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(),
                shadowOf(capture).getResultIntent());

        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(CardEditActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(CardEditActivity.class, edit).setup().get();
    }

    /**
     * Draws a 240×240 QR code: opaque black for set modules, opaque white elsewhere.
     */
    private static Bitmap qrFrame(String text) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return frame;
    }

    private static void save(CardEditActivity editor, String name) {
        ((EditText) editor.findViewById(R.id.card_edit_name)).setText(name);
        editor.findViewById(R.id.card_edit_save).performClick();
    }

    /**
     * Fails unless exactly one card is stored.
     */
    private UserVipCard onlyCard() {
        List<UserVipCard> cards = VipcardManager.queryVipCardList(mApp, null, null);
        assertNotNull(cards);
        assertEquals(1, cards.size());
        return cards.get(0);
    }

    /**
     * Reads the sort-letter column straight from the provider.
     */
    private String sortLetter(int id) {
        try (Cursor c = mApp.getContentResolver().query(DbConsts.URI_USER_CARD,
                new String[]{DbConsts.UserVipCard.COLUMN_SORTLETTER},
                DbConsts.UserVipCard._ID + " = ?", new String[]{String.valueOf(id)}, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    @Test
    public void scannedCodeBecomesStoredCard() throws Exception {
        CardEditActivity editor = scanFromMainScreen(qrFrame("6901234567892"), false);
        assertEquals("6901234567892",
                ((EditText) editor.findViewById(R.id.card_edit_number)).getText().toString());
        save(editor, "星巴克");

        assertTrue(editor.isFinishing());
        UserVipCard card = onlyCard();
        assertEquals("星巴克", card.getName());
        assertEquals("6901234567892", card.getCardNo());
        // The letter is the pinyin initial of the name's first character: 星 gives X.
        assertEquals("X", sortLetter(card.getId()));
    }

    @Test
    public void manualEntryWithoutNameIsRefusedThenStored() {
        CardEditActivity editor = scanFromMainScreen(null, true);
        ((EditText) editor.findViewById(R.id.card_edit_number)).setText("A-1001");
        // A name of only spaces counts as empty and is refused.
        save(editor, "  ");

        assertFalse(editor.isFinishing());
        assertEquals(mApp.getString(R.string.vip_card_name_empty), ShadowToast.getTextOfLatestToast());
        // With no cards stored, the list query returns null rather than an empty list.
        assertNull(VipcardManager.queryVipCardList(mApp, null, null));

        save(editor, "Bakery");
        assertTrue(editor.isFinishing());
        UserVipCard card = onlyCard();
        assertEquals("A-1001", card.getCardNo());
        // The sort letter comes from the name "Bakery": B.
        assertEquals("B", sortLetter(card.getId()));
    }

    @Test
    public void detailShowsCardAndEditChangesIt() {
        // Here the sort letter "B" is passed in by the caller.
        VipcardManager.addVipCard(mApp, 0, "Bakery", "A-1001", null, null, "Bakery", "B");
        int id = onlyCard().getId();
        Intent open = new Intent(mApp, CardDetailActivity.class).putExtra("vip_card_id", id);
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, open)
                .setup().get();
        assertEquals("Bakery", ((TextView) detail.findViewById(R.id.card_detail_name)).getText().toString());
        assertEquals("A-1001", ((TextView) detail.findViewById(R.id.card_detail_number)).getText().toString());

        detail.findViewById(R.id.card_detail_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        CardEditActivity editor = Robolectric.buildActivity(CardEditActivity.class, edit).setup().get();
        assertEquals("Bakery", ((EditText) editor.findViewById(R.id.card_edit_name)).getText().toString());
        save(editor, "Zoo shop");

        UserVipCard card = onlyCard();
        assertEquals("Zoo shop", card.getName());
        assertEquals("A-1001", card.getCardNo());
        // Renaming the card recomputes its sort letter from the new name: "Zoo shop" gives Z.
        assertEquals("Z", sortLetter(card.getId()));
    }

    @Test
    public void deleteRemovesCard() {
        VipcardManager.addVipCard(mApp, 0, "Bakery", "A-1001", null, null, "Bakery", "B");
        int id = onlyCard().getId();
        Intent open = new Intent(mApp, CardDetailActivity.class).putExtra("vip_card_id", id);
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, open)
                .setup().get();

        detail.findViewById(R.id.card_detail_delete).performClick();

        assertTrue(detail.isFinishing());
        assertNull(VipcardManager.queryVipCardById(mApp, id));
    }

    @Test
    public void logoPickedFromGalleryIsStoredWithCard() throws Exception {
        // Registers an activity for both the pick and the crop intents, so both resolve.
        for (String action : new String[]{Intent.ACTION_PICK, "com.android.camera.action.CROP"}) {
            ComponentName app = new ComponentName("gallery", action);
            IntentFilter filter = new IntentFilter(action, "image/*");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(app);
            shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // AsyncTasks run inline, so their work is done before the next step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        File picked = new File(mApp.getFilesDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CardEditActivity editor = Robolectric.buildActivity(CardEditActivity.class).setup().get();
        editor.findViewById(R.id.card_edit_logo).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // The test writes into the crop's output URI the image a crop app would write.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = mApp.getContentResolver().openOutputStream(output)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data is null because the cropped image is read from the output URI, not from the
        // result.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        save(editor, "Bakery");

        String logo = onlyCard().getCustomLogo();
        assertNotNull(logo);
        // The stored logo is a file name under the card photo folder, and that file must hold an
        // image.
        assertNotNull(ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(mApp), logo));
    }
}
