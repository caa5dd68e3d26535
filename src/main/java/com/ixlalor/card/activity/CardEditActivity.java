/*
 * Works in two modes, chosen by whether "vip_card_id" names a stored card: a set mCard means edit,
 * and null means add from the launch extras. onCreate fills the fields and the logo, the
 * EditPhotoController lets the user pick a new photo and raises mLogoChanged, and save writes the
 * result through VipcardManager. onActivityResult offers each result to the controller first, and
 * only results the controller reports as unhandled go on to the superclass.
 */
package com.ixlalor.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixlalor.card.R;
import com.ixlalor.card.activity.controller.EditPhotoController;
import com.ixlalor.card.database.vip.CardMctDbUtils;
import com.ixlalor.card.database.vip.VipcardManager;
import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.utils.ImageUtils;
import com.ixlalor.card.utils.PinYinUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * Adds a membership card (from a scanned code, or typed by hand) or, given "vip_card_id", edits a
 * stored one: its name, number and logo photo. The widget opens it for a new card with extra
 * "other" = 2.
 */
public class CardEditActivity extends Activity {

    private ImageView mLogoView;
    private EditText mNameEdit;
    private EditText mNumberEdit;
    private EditPhotoController mPhotoController;

    /** The stored card being edited; null for a new card. */
    private UserVipCard mCard;
    /**
     * The logo name used when there is no custom photo. It comes from the stored card when editing
     * and from the launch extra when adding, and is passed to the manager only when adding.
     */
    private String mDefaultLogoId;
    /**
     * This becomes true once the controller reports a new image, and only then does save write a
     * new logo file.
     */
    private boolean mLogoChanged;

    public static void startActivity(Context context, String vipCardName, String codedContent,
                                     String defaultLogoId) {
        Intent intent = new Intent(context, CardEditActivity.class);
        intent.putExtra("vip_card_name", vipCardName);
        intent.putExtra("codedContent", codedContent);
        intent.putExtra("vip_card_default_logo", defaultLogoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_edit);
        mLogoView = findViewById(R.id.card_edit_logo);
        mNameEdit = findViewById(R.id.card_edit_name);
        mNumberEdit = findViewById(R.id.card_edit_number);

        int cardId = getIntent().getIntExtra("vip_card_id", -1);
        if (cardId != -1) {
            // An id with no stored card leaves mCard null, so the screen falls back to add mode,
            // and the absent extras leave the fields empty.
            mCard = VipcardManager.queryVipCardById(this, cardId);
        }
        Bitmap logo = null;
        if (mCard != null) {
            mNameEdit.setText(mCard.getName());
            mNumberEdit.setText(mCard.getCardNo());
            mDefaultLogoId = mCard.getLogoId();
            if (!TextUtils.isEmpty(mCard.getCustomLogo())) {
                logo = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(this),
                        mCard.getCustomLogo());
            }
        } else {
            mNameEdit.setText(getIntent().getStringExtra("vip_card_name"));
            mNumberEdit.setText(getIntent().getStringExtra("codedContent"));
            mDefaultLogoId = getIntent().getStringExtra("vip_card_default_logo");
        }
        if (logo != null) {
            mLogoView.setImageBitmap(logo);
        } else {
            int resId = CardMctDbUtils.getResIdByName(this, mDefaultLogoId);
            mLogoView.setImageResource(resId != 0 ? resId : R.drawable.vipcard_logo_placeholder);
        }

        mPhotoController = new EditPhotoController(this, mLogoView, null,
                new RxPermissions(this), false);
        mPhotoController.setmImageViewChangeListener(bitmap -> mLogoChanged = true);
        findViewById(R.id.card_edit_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mPhotoController.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void save() {
        // The name is stored NOT NULL and gives the sort letter and the widget's stand-in logo
        // (its first character), so a card without one is refused.
        String name = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.vip_card_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String number = mNumberEdit.getText().toString().trim();
        String customLogo = mCard != null ? mCard.getCustomLogo() : null;
        // Without a change, the stored file name is kept, or null for a new card; if writing the
        // new photo gives no file, the old name is kept as well.
        if (mLogoChanged) {
            File logoFile = mPhotoController.saveNewUserPhotoBitmap(
                    "logo_" + System.currentTimeMillis() + ".png");
            if (logoFile != null) {
                customLogo = logoFile.getName();
            }
        }
        String pinyin = PinYinUtil.toPinyin(name);
        // The pinyin and sort letter are computed again on every save, so they follow an edited
        // name.
        String sortLetter = PinYinUtil.getSortLetter(name, pinyin);
        if (mCard == null) {
            VipcardManager.addVipCard(this, getColor(R.color.vipcard_default_bg), name, number,
                    customLogo, mDefaultLogoId, pinyin, sortLetter);
        } else {
            VipcardManager.updateVipCard(this, mCard.getId(), name, number, customLogo, pinyin,
                    sortLetter);
        }
        finish();
    }
}
