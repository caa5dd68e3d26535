/*
 * Adapts the SMS parsing SDK's action callbacks to this app. Parsed results arriving through
 * createCard are handed to CardInfoManager.createCardData. Event type 11 notifies the one
 * registered init listener. A parse-rule version change starts a reparse of earlier failed
 * messages, and getConfig answers only type 6. The SMS, contact and database callbacks here do
 * nothing or return fixed values.
 */
package com.ixlalor.card.entity.activity;

import android.content.Context;

import cn.com.xy.sms.sdk.action.AbsSdkDoAction;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.database.CardInfoManager;
import com.ixlalor.card.hyd.FailedMsgReparseTask;

import java.util.Map;

import org.json.JSONObject;

public class MyDoAction extends AbsSdkDoAction {

    public interface IXySdkInitListener {
        void initComplete();
    }

    /**
     * Single optional listener; removeIXySdkInitListener clears it, so onEventCallback must check
     * for null before using it.
     */
    IXySdkInitListener mListener;
    
    public void setIXySdkInitListener(IXySdkInitListener listener) {
        mListener = listener;
    }

    public void removeIXySdkInitListener() {
        mListener = null;
    }

    /**
     *
     * @param json
     *            数据
     * @param cardType
     *            数据类型
     * @param extend
     *            扩展参数
     * @return 创建成功返回 1，失败返回 -1
     */
    @Override
    public long createCard(JSONObject json, int cardType, Map<String, String> extend) {
        // The extend map is not used; only the parsed JSON and the card type reach the card store,
        // and its return value is passed back to the SDK unchanged.
        return CardInfoManager.createCardData(json, cardType);
    }

    @Override
    public void sendSms(Context context, String number, String message, int simType, Map<String, String> map) {
    }

    @Override
    public void openSms(Context context, String number, Map<String, String> map) {
    }

    @Override
    public boolean isContact(Context context, String number) {
        // Every number is reported as a contact, whatever its value.
        return true;
    }

    @Override
    public String getContactName(Context context, String number) {
        return null;
    }

    @Override
    public void markAsReadForDatabase(Context context, String id) {
    }

    @Override
    public void deleteMsgForDatabase(Context context, String id) {
    }

    @Override
    public void onEventCallback(int type, Map<String, Object> extend) {
        super.onEventCallback(type, extend);

        // Runs after the superclass has handled the event; only type 11 with a listener present
        // triggers initComplete.
        if (type == 11 && mListener != null) {
            mListener.initComplete();
        }
    }

    @Override
    public void parseVersionChange(Context context, int type) {
        super.parseVersionChange(context, type);
        Log.i("parseVersionChange arg1 = " + type);
        // 解析规则变更之后需要重新解析之前解析失败的多信汇数据
        tryReparseFailedMsg();
    }

    /**
     * 规则离线包更新后，用之前解析失败的多信汇格式短信重新解析一遍
     */
    private void tryReparseFailedMsg() {
        Log.i("tryReparseFailedMsg task execute");
        // A new task object is built on each version change, so repeated changes each start their
        // own reparse.
        FailedMsgReparseTask task = new FailedMsgReparseTask();
        task.execute(new Void[0]);
    }

    @Override
    public String getConfig(int resultType, Map extend) {
        Log.i("getConfig type = " + resultType);
        String resValue = null;
        // Only type 6 maps to the string "false"; every other type returns null.
        switch (resultType) {
        case 6:
            resValue = "false";
            break;
        default:
            break;
        }
        Log.i("getConfig return value res = " + resValue);
        return resValue;
    }
}
