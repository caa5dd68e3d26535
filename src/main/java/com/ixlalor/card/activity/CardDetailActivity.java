/*
 * Reads the card id once in onCreate and marks the card used there, then reads the card again in
 * every onResume to fill the views. The logo comes from the stored custom photo file when one
 * exists and loads. Otherwise it comes from the default logo name resolved through CardMctDbUtils,
 * and failing that from a placeholder. Edit and delete both act on the same id through
 * VipcardManager.
 */
package com.ixlalor.card.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.database.vip.CardMctDbUtils;
import com.ixlalor.card.database.vip.VipcardManager;
import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.utils.ImageUtils;

/**
 * Shows one membership card (extra "vip_card_id"): its logo, name and number, with the way to edit
 * or delete it. Opening a card counts as using it, so it moves to the front of the time order.
 */
public class CardDetailActivity extends Activity {

    private int mCardId;
    private ImageView mLogoView;
    private TextView mNameView;
    private TextView mNumberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        mLogoView = findViewById(R.id.card_detail_logo);
        mNameView = findViewById(R.id.card_detail_name);
        mNumberView = findViewById(R.id.card_detail_number);
        // A missing extra gives -1, which is passed to the manager calls as is; onResume closes
        // the screen when no card is found for it.
        mCardId = getIntent().getIntExtra("vip_card_id", -1);
        VipcardManager.updateVipCardLastUseTime(this, mCardId);

        findViewById(R.id.card_detail_edit).setOnClickListener(v -> {
            Intent intent = new Intent(this, CardEditActivity.class);
            intent.putExtra("vip_card_id", mCardId);
            startActivity(intent);
        });
        findViewById(R.id.card_detail_delete).setOnClickListener(v -> {
            VipcardManager.deletVipCard(this, mCardId);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, so changes made in the editor show.
        UserVipCard card = VipcardManager.queryVipCardById(this, mCardId);
        // A card deleted elsewhere, or an unknown id, comes back as null, and the screen closes
        // instead of showing empty fields.
        if (card == null) {
            finish();
            return;
        }
        mNameView.setText(card.getName());
        mNumberView.setText(card.getCardNo());
        Bitmap logo = null;
        if (!TextUtils.isEmpty(card.getCustomLogo())) {
            logo = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(this),
                    card.getCustomLogo());
        }
        if (logo != null) {
            mLogoView.setImageBitmap(logo);
        } else {
            int resId = CardMctDbUtils.getResIdByName(this, card.getLogoId());
            // A result of 0 names no resource, so the placeholder is shown in its place.
            mLogoView.setImageResource(resId != 0 ? resId : R.drawable.vipcard_logo_placeholder);
        }
    }
}
