/*
 * Turns each incoming SMS delivered to this Handler into a card-parsing request, and keeps a table
 * of messages that did not become cards. handleMessage unpacks an SmsInfo and records its date in
 * the static smsDate. It then packs the id, sender, body and date into a string map and passes it
 * to callCreateCard. callCreateCard asks the parsing library for a card. On success it removes the
 * message id from the failed table; on failure it inserts the id once, but only when the library
 * reports the sender and body as enterprise SMS.
 */
package com.ixlalor.card.sms;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.xy.sms.util.ParseManager;
import cn.com.xy.sms.util.ParseOnePlusCardManager;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.hyd.FailedMsgHelper;
import com.ixlalor.card.hyd.FailedMsgItem;

import java.util.HashMap;
import java.util.Map;

public class SmsHandler extends Handler {
    private Context mcontext;

    public static final String TAG = SmsHandler.class.getSimpleName();

    public static String smsDate;

    public SmsHandler(Context context) {
        mcontext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message object must be an SmsInfo; any other payload throws a ClassCastException
        // here, outside the try block in callCreateCard.
        SmsInfo smsInfo = (SmsInfo) msg.obj;
        Log.d(TAG, "time = " + smsInfo.date);
        smsDate = smsInfo.date;
        Map<String,String> extendMap = new HashMap<String, String>();
        // Stored as text; callCreateCard parses it back with Integer.valueOf, so the id must fit
        // in an int.
        extendMap.put("msgid",""+smsInfo._id);
        extendMap.put("phone",""+smsInfo.smsAddress);
        // SMS content, used to match service numbers
        extendMap.put("content", ""+smsInfo.smsBody);
        extendMap.put("ALLOW_PERSONAL_MSG", "true");
        // Holds the same date as smsdate; callCreateCard reads this key with Long.valueOf when it
        // records a failed item, so the date must be a numeric string.
        extendMap.put("msgTime", "" + smsInfo.date);
        // sms receive date string
        extendMap.put("smsdate", "" + smsInfo.date);
            
        callCreateCard(mcontext, smsInfo.smsAddress, "", smsInfo.smsBody,
                    extendMap);
    }

    public static void callCreateCard(Context context, String phoneNum, String smscenterNum,
            String msg, Map<String,String> extendMap) {
        try {
            Map<String, Object> msgResultMap = ParseOnePlusCardManager
                        .parseMsgForCardNew(context, phoneNum, "", msg, extendMap);
            boolean showWin = false;
            boolean isExist = false;
            // A null map or a missing Result key leaves showWin false, which sends the message
            // down the failure branch below.
            if (msgResultMap != null && msgResultMap.containsKey("Result")) {
                showWin = (boolean) msgResultMap.get("Result");
            }
            int smsId = Integer.valueOf(extendMap.get("msgid"));
            FailedMsgHelper helper = new FailedMsgHelper();
            if (showWin) {
                Log.d(TAG, "SmsHandler insert success");
                // A successful parse clears any earlier failure record for this id, so the failed
                // table only holds ids that still have no card.
                FailedMsgItem failedMsgItem = helper.select(smsId);
                if (failedMsgItem != null) {
                    isExist = true;
                }
                /**
                 * get FailedMsgItem by smsId, if it exists, remove it from the failed table.
                 */
                if (isExist) {
                    helper.delete(smsId);
                }
            } else {
                Log.d(TAG, "SmsHandler insert failure");
                String eventContent = extendMap.get("content");
                boolean isServiceNumber = ParseManager.isEnterpriseSms(context,
                        phoneNum, eventContent, null);
                Log.i(TAG, "isServiceNumber = " + isServiceNumber);
                if (isServiceNumber) {
                    // msg matches service number format, then insert into Failed Msg DB if not already there;
                    // else do nothing;
                    FailedMsgItem failedMsgItem = helper.select(smsId);
                    if (failedMsgItem != null) {
                        Log.i(TAG, "msgId = " + smsId + " has already in failed table");
                    } else {
                        long msgTime = Long.valueOf(extendMap.get("msgTime"));
                        FailedMsgItem msgItem = new FailedMsgItem();
                        msgItem.setMsgId(smsId);
                        msgItem.setMsgTime(msgTime);
                        helper.insert(msgItem);
                    }
                }
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
