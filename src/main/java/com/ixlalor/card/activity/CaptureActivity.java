/*
 * Feeds camera frames through ZXing until one decodes, then ends the screen with a result.
 * CameraFrames is opened in onResume and closed in onPause, with this activity passed as the
 * callback whose onFrame shows each frame and tries decode. The first readable code, or a tap on
 * the manual-input button, goes to finishWithResult. After that, mFinished makes onFrame ignore
 * any frames that are still arriving.
 */
package com.ixlalor.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixlalor.card.R;
import com.ixlalor.card.camera.CameraFrames;

/**
 * The scan screen: reads a membership card's barcode or QR code from the camera's frames. It
 * returns RESULT_OK with the code in "codedContent", or RESULT_MANUAL_INPUT when the user chooses
 * to type the number. Both results carry back the merchant name and default logo it was opened
 * with ("vip_card_name", "vip_card_default_logo"; the logo is a CardMctDbUtils name).
 */
public class CaptureActivity extends Activity implements CameraFrames.Callback {

    /** The caller's MANUALINPUT_CODE. */
    public static final int RESULT_MANUAL_INPUT = 10;

    private ImageView mPreview;
    /**
     * This is set in finishWithResult before finish(), because frames can keep arriving until
     * onPause closes the camera.
     */
    private boolean mFinished;

    public static void startActivityForResult(Activity activity, String vipCardName,
                                              String defaultLogoId, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("vip_card_name", vipCardName);
        intent.putExtra("vip_card_default_logo", defaultLogoId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mPreview = findViewById(R.id.capture_preview);
        findViewById(R.id.capture_manual_input).setOnClickListener(
                v -> finishWithResult(RESULT_MANUAL_INPUT, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CameraFrames.open(this);
    }

    @Override
    protected void onPause() {
        CameraFrames.close(this);
        super.onPause();
    }

    @Override
    public void onFrame(Bitmap frame) {
        if (mFinished) {
            return;
        }
        mPreview.setImageBitmap(frame);
        String codedContent = decode(frame);
        // A frame without a readable code is shown and passed over; the next one is tried.
        if (codedContent != null) {
            finishWithResult(RESULT_OK, codedContent);
        }
    }

    /**
     * Returns the text of the barcode or QR code in the frame, or null when none is found.
     */
    static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads; a 640x480 frame needs 307200 ints.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)));
        try {
            // The reader runs without hints, so every format it supports is tried.
            // NotFoundException, the only failure it declares, becomes null.
            return new MultiFormatReader().decode(bitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void finishWithResult(int resultCode, String codedContent) {
        mFinished = true;
        Intent data = new Intent();
        // The manual-input path passes null, so its result carries no codedContent extra at all
        // rather than an empty one.
        if (codedContent != null) {
            data.putExtra("codedContent", codedContent);
        }
        // The name and logo are copied from the launching intent, so the caller gets back what it
        // passed to startActivityForResult even though neither value is kept in a field.
        data.putExtra("vip_card_name", getIntent().getStringExtra("vip_card_name"));
        data.putExtra("vip_card_default_logo", getIntent().getStringExtra("vip_card_default_logo"));
        setResult(resultCode, data);
        finish();
    }
}
