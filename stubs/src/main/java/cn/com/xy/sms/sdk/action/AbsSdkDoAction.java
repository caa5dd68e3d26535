// Stands in for the SMS SDK's host callback cn.com.xy.sms.sdk.action.AbsSdkDoAction, which is not
// in the project. The host registers one (ParseManager.initSdk); the SDK hands it each card it
// parses (createCard), tells it of events and of a change of its parse rules, and asks it about
// messages, contacts and settings.
package cn.com.xy.sms.sdk.action;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public abstract class AbsSdkDoAction {

    /** Event type the SDK reports once it is set up. */
    public static final int EVENT_INIT_COMPLETE = 11;

    /**
     * Stores the card json (msgid, phone, content, smsdate, and the parser's card fields as text
     * under result) of type cardType; returns 1 when stored, -1 otherwise.
     */
    public abstract long createCard(JSONObject json, int cardType, Map<String, String> extend);

    public abstract void sendSms(Context context, String number, String message, int simType, Map<String, String> extend);

    public abstract void openSms(Context context, String number, Map<String, String> extend);

    public abstract boolean isContact(Context context, String number);

    public abstract String getContactName(Context context, String number);

    public abstract void markAsReadForDatabase(Context context, String id);

    public abstract void deleteMsgForDatabase(Context context, String id);

    public abstract String getConfig(int resultType, Map extend);

    /**
     * An SDK event (EVENT_INIT_COMPLETE, …); nothing to do here.
     */
    public void onEventCallback(int type, Map<String, Object> extend) {
    }

    /**
     * The parse rules changed, so messages that gave no card may give one now; nothing to do here.
     */
    public void parseVersionChange(Context context, int type) {
    }
}
