/*
 * Shows a CardPaymentFragment for switching the default card and closes itself in two cases. A
 * receiver registered in onCreate and unregistered in onDestroy finishes the activity when the
 * screen turns off. When the current intent has swipe_card_record equal to 1, onResume stores the
 * current time in the SwitchDefaultCardManager singleton and finishes. onNewIntent replaces the
 * stored intent, so a relaunch carrying that extra is acted on at the next resume.
 */
package com.ixlalor.card.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.ixlalor.card.R;
import com.ixlalor.card.activity.fragment.CardPaymentFragment;
import com.ixlalor.card.manager.SwitchDefaultCardManager;
import com.ixlalor.lib.widget.actionbar.Toolbar;

/**
 * 切换默认卡界面
 *
 */
public class SwitchDefaultCardActivity extends FragmentActivity {

    private static final String TAG = "SwitchDefaultCardActivity1111";
    private static final String FRAG_TAG = "CardPaymentFragment";
    private static final String ACTION_NFC_TRANSACTION = "android.nfc.action.TRANSACTION_DETECTED";
    private static final String ACTION_NXP_TRANSACTION = "com.nxp.action.TRANSACTION_DETECTED";

    private LocalBroadcastManager mLocalBroadcastMananger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.ixlalor.card.utils.Log.d(TAG, "onCreate");
        setContentView(R.layout.activity_switch_default_card);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(toolbar);
        initView();

        // 屏幕关闭时关闭此界面
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mInterceptedMmsReceiver, mIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // A missing extra reads as 0, so only an explicit 1 closes the screen.
        int result = intent.getIntExtra("swipe_card_record", 0);
        if(result == 1){
            SwitchDefaultCardManager manager = SwitchDefaultCardManager.getInstance();
            long finshTime = System.currentTimeMillis();
            Log.d(TAG, "finshTime: " + finshTime);
            // Milliseconds since the epoch, kept in the shared manager after this activity is
            // gone.
            manager.setFinshTime(finshTime);
            finish();
        }
    }

    private BroadcastReceiver mInterceptedMmsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d( TAG, "action: " + intent.getAction());
            finish();
        }
    };
    private IntentFilter mIntentFilter;

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CardPaymentFragment cardPaymentFragment = CardPaymentFragment.newInstance();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever fragment is already in the container, and the tag lets the
        // fragment be found again by FRAG_TAG.
        ft.replace(R.id.layout_switch_default_card_content, cardPaymentFragment, FRAG_TAG);
        ft.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.ixlalor.card.utils.Log.d(TAG, "onPause: ");

    }

    @Override
    protected void onStop() {
        super.onStop();
        com.ixlalor.card.utils.Log.d(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without this call the registration would
        // outlive the activity and leak.
        unregisterReceiver(mInterceptedMmsReceiver);
        com.ixlalor.card.utils.Log.d(TAG, "onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads getIntent, so the new intent must be stored here for its
        // swipe_card_record extra to take effect.
        setIntent(intent);
    }
}
