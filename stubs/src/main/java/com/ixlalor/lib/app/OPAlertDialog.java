// Stands in for the device maker's alert dialog com.ixlalor.lib.app.OPAlertDialog, which is not in
// the project: a platform AlertDialog built by a Builder with the calls the app makes, plus
// setOnlyDarkTheme, which builds the dialog with the platform's dark alert theme.
package com.ixlalor.lib.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class OPAlertDialog {

    private final AlertDialog mDialog;

    private OPAlertDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public static class Builder {

        private final Context mContext;
        private final int mThemeResId;
        private boolean mOnlyDarkTheme;
        /** The calls made so far, replayed on the platform builder once the theme is known. */
        private final List<Consumer<AlertDialog.Builder>> mSteps = new ArrayList<>();

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Builder setOnlyDarkTheme(boolean onlyDarkTheme) {
            mOnlyDarkTheme = onlyDarkTheme;
            return this;
        }

        public Builder setTitle(int titleId) {
            mSteps.add(b -> b.setTitle(titleId));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mSteps.add(b -> b.setTitle(title));
            return this;
        }

        public Builder setMessage(int messageId) {
            mSteps.add(b -> b.setMessage(messageId));
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mSteps.add(b -> b.setMessage(message));
            return this;
        }

        public Builder setView(View view) {
            mSteps.add(b -> b.setView(view));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mSteps.add(b -> b.setCancelable(cancelable));
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mSteps.add(b -> b.setItems(items, listener));
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                            DialogInterface.OnClickListener listener) {
            mSteps.add(b -> b.setSingleChoiceItems(items, checkedItem, listener));
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mSteps.add(b -> b.setPositiveButton(textId, listener));
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mSteps.add(b -> b.setNegativeButton(textId, listener));
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mSteps.add(b -> b.setNegativeButton(text, listener));
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mSteps.add(b -> b.setOnKeyListener(onKeyListener));
            return this;
        }

        public OPAlertDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext,
                    mOnlyDarkTheme ? android.R.style.Theme_Material_Dialog_Alert : mThemeResId);
            for (Consumer<AlertDialog.Builder> step : mSteps) {
                step.accept(builder);
            }
            return new OPAlertDialog(builder.create());
        }
    }
}
