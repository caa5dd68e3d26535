/*
 * Holds one parsed message and converts it to and from JSON text. toJSON writes the scalar fields,
 * nests the card's own toJSON text as an object, and writes each bubble as an object holding only
 * its actions' app names. fromJSON reverses this and hands the card object to CardBase.fromJSON.
 * Only appName survives for an action, so any other action data is lost on a round trip. Within
 * this class, bubbles are added only by fromJSON.
 */
package com.calrorix.android.data;

import com.calrorix.android.data.bubbleAction.ActionBase;
import com.calrorix.android.smscard.CardBase;
import com.calrorix.android.utils.TedSDKLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of parsing one SMS: message id and time, sender number, body, the card (if any) and
 * the bubbles with their actions. toJSON and fromJSON carry it between the parser and the app.
 */
public class SmsEntity {

    private static final String TAG = SmsEntity.class.getSimpleName();

    /** JSON names written by toJSON and read by fromJSON. */
    public static final String KEY_MSG_ID = "msgId";
    public static final String KEY_DATE = "date";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_BODY = "body";
    public static final String KEY_CARD_BASE = "cardBase";
    public static final String KEY_BUBBLES = "bubbles";
    public static final String KEY_ACTIONS = "actions";
    public static final String KEY_APP_NAME = "appName";

    private long msgId;

    private long date;

    private String number;

    private String body;

    private CardBase cardBase;

    /**
     * Never null. toJSON, fromJSON and getAllActions all walk it in order.
     */
    private List<BubbleEntity> bubbleEntities = new ArrayList<BubbleEntity>();

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    /** The time of the message in milliseconds. */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public CardBase getCardBase() {
        return cardBase;
    }

    public void setCardBase(CardBase cardBase) {
        this.cardBase = cardBase;
    }

    /** The actions of all bubbles, in bubble order. */
    public List<ActionBase> getAllActions() {
        // Builds a fresh list on each call, so changing the result does not change the bubbles.
        List<ActionBase> actions = new ArrayList<ActionBase>();
        for (BubbleEntity bubble : bubbleEntities) {
            actions.addAll(bubble.getActions());
        }
        return actions;
    }

    /**
     * {"msgId", "date", "number", "body", "cardBase": the card's own JSON (CardBase.toJSON),
     * "bubbles": [{"actions": [{"appName"}]}]}; absent parts are left out.
     */
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_MSG_ID, msgId);
            json.put(KEY_DATE, date);
            // In org.json, putting a null value removes the key, so a null number or body is
            // simply absent from the output.
            json.put(KEY_NUMBER, number);
            json.put(KEY_BODY, body);
            if (cardBase != null) {
                // The card's JSON text is parsed back into an object so that it nests as an object
                // rather than as a quoted string; fromJSON's optJSONObject expects exactly that.
                json.put(KEY_CARD_BASE, new JSONObject(cardBase.toJSON()));
            }
            JSONArray bubbles = new JSONArray();
            for (BubbleEntity bubble : bubbleEntities) {
                JSONArray actions = new JSONArray();
                for (ActionBase action : bubble.getActions()) {
                    actions.put(new JSONObject().put(KEY_APP_NAME, action.appName));
                }
                // A bubble with no actions is still written, as {"actions":[]}, so the number of
                // bubbles survives a round trip.
                bubbles.put(new JSONObject().put(KEY_ACTIONS, actions));
            }
            // An entity with no bubbles omits the key; fromJSON then sees a null array and adds no
            // bubbles.
            if (bubbles.length() > 0) {
                json.put(KEY_BUBBLES, bubbles);
            }
        } catch (JSONException e) {
            TedSDKLog.e(TAG, e.getMessage());
        }
        // After a JSONException, the keys put before the failure are still returned.
        return json.toString();
    }

    /**
     * Reads what toJSON writes; other keys are ignored. Returns null when the text is not a JSON
     * object.
     */
    public static SmsEntity fromJSON(String text) {
        try {
            JSONObject json = new JSONObject(text);
            SmsEntity smsEntity = new SmsEntity();
            // Missing ids and dates read as 0.
            smsEntity.msgId = json.optLong(KEY_MSG_ID);
            smsEntity.date = json.optLong(KEY_DATE);
            // The null default keeps a missing number or body null rather than turning it into an
            // empty string.
            smsEntity.number = json.optString(KEY_NUMBER, null);
            smsEntity.body = json.optString(KEY_BODY, null);
            JSONObject card = json.optJSONObject(KEY_CARD_BASE);
            if (card != null) {
                smsEntity.cardBase = CardBase.fromJSON(card);
            }
            JSONArray bubbles = json.optJSONArray(KEY_BUBBLES);
            for (int i = 0; bubbles != null && i < bubbles.length(); i++) {
                BubbleEntity bubble = new BubbleEntity();
                // A bubble entry that is not an object makes getJSONObject throw JSONException,
                // and the whole call then returns null.
                JSONArray actions = bubbles.getJSONObject(i).optJSONArray(KEY_ACTIONS);
                for (int j = 0; actions != null && j < actions.length(); j++) {
                    ActionBase action = new ActionBase();
                    action.appName = actions.getJSONObject(j).optString(KEY_APP_NAME, null);
                    bubble.addAction(action);
                }
                smsEntity.bubbleEntities.add(bubble);
            }
            return smsEntity;
        } catch (JSONException e) {
            TedSDKLog.e(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        // Appends the card's own toString on a new line, or the text "null" when there is no card.
        return "SmsEntity{number=" + number + ", body=" + body + ", actions=" + getAllActions().size() + "}\n"
                + cardBase;
    }
}
