/*
 * Models a bubble action that opens a quick app at the inherited url. It adds no JSON fields, so
 * parsing and serialising are left to the parent. doAction asks the engine for its click handler
 * and returns that handler's result for the context and url.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;

import com.calrorix.android.core.SmsParserEngine;
import com.calrorix.android.data.BubbleEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickAppAction extends CommonAction {

    private final static String TAG = QuickAppAction.class.getSimpleName();

    public QuickAppAction(BubbleEntity bubbleEntity) {
        super(bubbleEntity);
        action = 28;
    }

    public QuickAppAction(BubbleEntity bubbleEntity, String jsonString) throws JSONException {
        super(bubbleEntity, jsonString);
        action = 28;
    }

    public static CommonAction fromJSON(BubbleEntity bubbleEntity, String jsonString) throws JSONException {
        return new QuickAppAction(bubbleEntity, jsonString);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();
        return jsonObject;
    }

    @Override
    public boolean doAction(Context context) {
        if (doLocalOverrideMethod(context)) return true;
        return false;
    }

    @Override
    public boolean doLocalOverrideMethod(Context context) {
        // The handler is looked up again on every call and stored in the inherited field, so a
        // handler the engine swaps in later is used.
        mOnAcitonClick = SmsParserEngine
                .getInstance(context)
                .getBubbleActionClick();

        // Without a registered handler nothing opens and the action reports failure.
        if (mOnAcitonClick == null) {

            return false;
        }
        return mOnAcitonClick.openQuickApp(context, url);
    }


    @Override
    public String toString() {
        // The parts are joined without separators.
        return "buttonText: " + buttonText + "url:" + url + "position:" + position;
    }
}
