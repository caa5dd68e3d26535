/*
 * A pass-through screen: on creation it starts OldMainActivity with FLAG_ACTIVITY_BROUGHT_TO_FRONT
 * and then finishes itself, setting no content view of its own.
 */
package com.ixlalor.card.entity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixlalor.card.activity.OldMainActivity;

public class CardlistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            Intent intent = new Intent(CardlistActivity.this, OldMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            startActivity(intent);
        // Finishing right after startActivity removes this activity from the back stack, so Back
        // from OldMainActivity does not return to an empty screen.
        finish();
    }
}
