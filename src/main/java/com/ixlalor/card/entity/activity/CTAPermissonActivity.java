/*
 * Shows a consent dialog that cannot be cancelled, records the answer through PrefUtil, then
 * finishes the activity. Allow saves the checkbox state as the always-allow flag and sets one-time
 * allow. It then reports true to the listener and starts SmsService only when the box is ticked.
 * Cancel clears both flags and reports false. The listener lives in a static field and must be
 * registered through addListener before a button is pressed in order to hear the answer.
 */
package com.ixlalor.card.entity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.ixlalor.card.R;
import com.ixlalor.card.sms.SmsService;
import com.ixlalor.card.utils.PrefUtil;
import com.ixlalor.lib.app.OPAlertDialog;

/**
 * CTA权限认证弹框
 */
public class CTAPermissonActivity extends Activity {
    
    public interface IRequestCTAPermission {
        void ctaPermissionGranted(boolean isAccept);
    }
    
    private OPAlertDialog mCtaDlg;
    /**
     * Only one listener is held. Each addListener call replaces it, and it stays referenced after
     * the activity finishes.
     */
    private static IRequestCTAPermission mListener;
    
    public static void addListener(IRequestCTAPermission listener) {
        mListener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown straight from onCreate. The activity sets no content view of its
        // own.
        showCtaDialog(this);
    }
    
    private void showCtaDialog(final Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.cta_warn_dlg, null);
        final CheckBox cb = (CheckBox) view.findViewById(R.id.checkBox1);
        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(context);
        builder.setTitle(R.string.cta_warn_dlg_title);
        builder.setView(view);
        // Back presses cannot cancel the dialog, so the answer comes from one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.cta_warn_dlg_allow,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        PrefUtil.setAlwaysAllow(context, cb.isChecked());
                        PrefUtil.setOneTimeAllow(context, true);
                        if (mListener != null) {
                            mListener.ctaPermissionGranted(true);
                        }
                        // The service is started only for a permanent allow, not for a one-time
                        // one.
                        if (cb.isChecked()) {
                            Intent mSmsService = new Intent(context,
                                    SmsService.class);
                            context.startService(mSmsService);
                        }
                        finish();

                    }
                });
        builder.setNegativeButton(R.string.cta_warn_dlg_cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        PrefUtil.setAlwaysAllow(context, false);
                        PrefUtil.setOneTimeAllow(context, false);
                        if (mListener != null) {
                            mListener.ctaPermissionGranted(false);
                        }
                        finish();
                    }
                });
        mCtaDlg = builder.create();
        mCtaDlg.show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog from outliving the activity if it is destroyed while
        // the dialog is still showing.
        if (mCtaDlg != null && mCtaDlg.isShowing()) {
            mCtaDlg.dismiss();
            mCtaDlg = null;
        }
    }
}
