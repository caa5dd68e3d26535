// Stands in for the SMS SDK's card parser cn.com.xy.sms.util.ParseOnePlusCardManager, which is not
// in the project. It runs the parser plug-ins (loaded by name through DexUtil) on the message, has
// the card plug-in (ParseUtilCard) turn the first result into card fields, and hands the card to
// the AbsSdkDoAction registered with ParseManager.initSdk. The returned map's "Result" tells
// whether the message gave a card.
package cn.com.xy.sms.util;

import android.content.Context;
import android.util.Log;

import cn.com.xy.sms.sdk.Iservice.ParseCardInterface;
import cn.com.xy.sms.sdk.action.AbsSdkDoAction;
import cn.com.xy.sms.sdk.dex.DexUtil;
import cn.com.xy.sms.sdk.log.LogManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ParseOnePlusCardManager {

    private static final String TAG = "ParseOnePlusCardManager";

    /** The parser plug-ins, tried in this order: travel, group-buy, tickets, the two Taobao ones. */
    private static final String[] PARSERS = {"PU05", "PU08", "PU15", "TaobaoTicketParser", "TaobaoMovieTicketParser"};

    public static Map<String, Object> parseMsgForCard(Context context, String phone, String smsCenter, String body,
            Map<String, String> extend) {
        return parseMsgForCardNew(context, phone, smsCenter, body, extend);
    }

    /**
     * extend carries the message: "msgid", "smsdate" (receive time, epoch ms, as text), "msgTime"
     * (the base for the dates in the text). The card json handed to createCard holds msgid, phone,
     * content, smsdate, cardtype and, as text, the card fields under "result".
     */
    public static Map<String, Object> parseMsgForCardNew(Context context, String phone, String smsCenter, String body,
            Map<String, String> extend) {
        Map<String, Object> res = new HashMap<String, Object>();
        res.put("Result", Boolean.FALSE);
        AbsSdkDoAction action = ParseManager.getSdkDoAction();
        if (action == null || body == null) {
            return res;
        }
        if (extend == null) {
            extend = new HashMap<String, String>();
        }
        String msgTime = extend.get("msgTime");
        if (msgTime == null || !msgTime.matches("\\d+")) {
            msgTime = String.valueOf(System.currentTimeMillis());
        }
        try {
            Map<String, Object> card = parseCard(phone, smsCenter, body, extend, msgTime);
            if (card == null) {
                return res;
            }
            int cardType = Integer.parseInt(String.valueOf(card.get("card_type")));
            JSONObject json = new JSONObject();
            json.put("msgid", extend.get("msgid"));
            json.put("phone", phone);
            json.put("content", body);
            json.put("smsdate", extend.containsKey("smsdate") ? extend.get("smsdate") : msgTime);
            json.put("cardtype", cardType);
            json.put("result", new JSONObject(card).toString());
            action.createCard(json, cardType, extend);
            res.put("Result", Boolean.TRUE);
        } catch (Exception e) {
            // no card type, or a card json that could not be built: no card
            if (LogManager.debug) {
                Log.d(TAG, "no card: " + e);
            }
        }
        return res;
    }

    /**
     * The card fields of the first parser result the card plug-in makes a card of, or null. The
     * plug-ins keep state in static fields, so one message is parsed at a time.
     */
    private static synchronized Map<String, Object> parseCard(String phone, String smsCenter, String body,
            Map<String, String> extend, String msgTime) throws Exception {
        Map<String, String> params = new HashMap<String, String>(extend);
        params.put("phone", phone);
        params.put("smsCenterNum", smsCenter);
        for (String parser : PARSERS) {
            Class<?> clazz = DexUtil.getClassBymap(null, ParseManager.PLUGINS + parser);
            if (clazz == null) {
                continue;
            }
            Map<String, Object> values = (Map<String, Object>) clazz
                    .getMethod("parseFuncMessage", String.class, String.class, HashMap.class, Map.class)
                    .invoke(null, phone, body, new HashMap<String, String>(), params);
            if (values == null || values.isEmpty()) {
                continue;
            }
            if (LogManager.debug) {
                Log.d(TAG, parser + " gave " + values.get("title_num"));
            }
            Class<?> cardClass = DexUtil.getClassBymap(null, ParseManager.PLUGINS + "ParseUtilCard");
            if (cardClass == null) {
                return null;
            }
            values.put("msgTime", msgTime);
            return ((ParseCardInterface) cardClass.newInstance()).handerValueMap(values);
        }
        return null;
    }
}
