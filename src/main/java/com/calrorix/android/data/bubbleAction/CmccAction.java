/*
 * Button action whose click is handled entirely by a listener supplied from outside. doAction
 * forwards the click to that listener and returns its result.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;

import com.calrorix.android.data.BubbleEntity;
import com.calrorix.android.utils.TedSDKLog;

import org.json.JSONException;

public class CmccAction extends CommonAction{
    public static final String TAG = CmccAction.class.getSimpleName();
    private CmccActionClickListener mClickListener;

    public CmccAction(BubbleEntity parent) {
        super(parent);
    }

    public CmccAction(BubbleEntity parent, String jsonStr) throws JSONException {
        super(parent, jsonStr);
    }

    public void setOnClickListener(CmccActionClickListener l) {
        this.mClickListener = l;
    }

    @Override
    public boolean doAction(Context mContext) {
        // setOnClickListener must be called before doAction. Without a listener the click is only
        // logged and reported as not handled by returning false.
        if (mClickListener != null) {
            return mClickListener.onClick(this, mContext);
        } else {
            TedSDKLog.e(TAG, "Can't do action..");
            return false;
        }
    }

    public interface CmccActionClickListener {
        boolean onClick(CmccAction action, Context context);
    }
}
