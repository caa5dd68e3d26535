/*
 * Models a bubble action that adds an optional service code and shop id to the fields CommonAction
 * reads. The JSON constructor reads those two keys after the parent has parsed the same string,
 * and toJSON writes them back onto the parent's object. Carrying out the action is handed to an
 * ActionListener set through setActionListener.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;
import android.text.TextUtils;

import com.calrorix.android.data.BubbleEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNewsAction extends CommonAction {
    private static final String TAG = PushNewsAction.class.getSimpleName();
    public static final String FIELD_CODE = "code";
    public static final String FIELD_SHOP_ID = "shopId";

    private String serviceCode;
    private String shopId;
    private ActionListener actionListener;

    public PushNewsAction(BubbleEntity bubbleEntity) {
        super(bubbleEntity);
        // The action code is set after the parent constructor runs, so it replaces whatever that
        // constructor left in the field.
        action = 27;
    }

    public PushNewsAction(BubbleEntity bubbleEntity, String jsonString) throws JSONException {
        super(bubbleEntity, jsonString);
        action = 27;
        final JSONObject jsonObject = new JSONObject(jsonString);
        // A missing key leaves the field null, which toString prints as null and toJSON skips.
        if (jsonObject.has(FIELD_CODE)) this.serviceCode = jsonObject.optString(FIELD_CODE);
        if (jsonObject.has(FIELD_SHOP_ID)) this.shopId = jsonObject.getString(FIELD_SHOP_ID);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        if (null != jsonObject) {
            // Empty values are left out, so an empty code comes back as null after a round trip.
            if (!TextUtils.isEmpty(this.serviceCode)) jsonObject.put(FIELD_CODE, this.serviceCode);
            if (!TextUtils.isEmpty(this.shopId)) jsonObject.put(FIELD_SHOP_ID, this.shopId);
        }
        return jsonObject;
    }

    @Override
    public boolean doAction(Context context) {
        // With no listener set, the action reports success without doing anything; a set listener
        // is called with no arguments.
        return actionListener != null
                ? actionListener.doAction()
                : true;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "action='" + action + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", requestUrl='" + url + '\'' +
                ", toast='" + toast + '\'' +
                ", shopId='" + shopId + '\'' +
                '}';
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getRequestUrl() {
        return url;
    }

    public String getToast() {
        return toast;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getShopId() {
        return shopId;
    }

    public interface ActionListener {
        public boolean doAction(Object... object);
    }
}
