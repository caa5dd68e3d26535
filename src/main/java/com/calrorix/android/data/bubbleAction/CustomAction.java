/*
 * Builds a bubble action whose click behaviour comes entirely from a listener the host sets at run
 * time, while carrying two free strings, a custom type and extra data, through JSON. The listener
 * is never serialized, so an action rebuilt from JSON does nothing until setOnClickListener is
 * called.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;

import com.calrorix.android.data.BubbleEntity;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.sdk.bubble.BubbleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAction extends CommonAction {

    public static final String FIELD_CUSTOM_TYPE = "custom_type";

    public static final String FIELD_CUSTOM_EXT = "custom_ext";
    public String customType;
    public String extData;
    private CustomActionClickListener mClickListener = null;

    public static final String TAG = CustomAction.class.getSimpleName();

    public interface CustomActionClickListener {
        boolean onClick(CustomAction ca, Context context);
    }

    public CustomAction(BubbleEntity bei) {
        super(bei);
    }

    public void setOnClickListener(CustomActionClickListener l) {
        mClickListener = l;
    }

    @Override
    public boolean doAction(Context context) {

        if (mClickListener != null) {
            return mClickListener.onClick(this, context);

        } else {
            TedSDKLog.e(TAG, "Can't do action..");
        }

        return false;
    }

    /**
     * Both custom fields are read from the same JSON text the base constructor receives; the other
     * constructor leaves them null.
     */
    public CustomAction(BubbleEntity bei, String jsondesc) throws JSONException {
        super(bei, jsondesc);
        JSONObject json = new JSONObject(jsondesc);
        customType = BubbleUtils.getStringWithIgnore(json, FIELD_CUSTOM_TYPE);
        extData = BubbleUtils.getStringWithIgnore(json, FIELD_CUSTOM_EXT);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // With org.json a null value removes the key, so an unset field is simply absent from the
        // output.
        return super.toJSON().put(FIELD_CUSTOM_TYPE, customType).put(FIELD_CUSTOM_EXT, extData);
    }
}
