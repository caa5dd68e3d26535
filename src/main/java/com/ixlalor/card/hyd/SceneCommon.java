/*
 * Turns a recognized-message result into card records. The JSON string under "result" is parsed,
 * its title_num prefix selects a scene, and the scene decides the action: insert new cards, refund
 * a matched card, or link newly parsed cards to a matched original. Matching looks for cards with
 * status 0 by order number or by match key, drops expired cards, and returns nothing when more
 * than one card is left. All storage goes through CardItemDao. A change with no match falls back
 * to plain insertion, while a refund with no match does nothing.
 */
package com.ixlalor.card.hyd;

import android.text.TextUtils;

import com.ixlalor.card.utils.JsonUtil;

import com.ixlalor.card.utils.Log;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneCommon {
    public static final String TAG = "SceneCommon";
    /**
     * Prefixes of title_num that getWorkType maps to scenes.
     */
    public static final String PREF_TRAIN_REFUND = "05010";
    public static final String PREF_TRAIN_CHANGE = "05037";
    public static final String PREF_TRAIN_DESTINATION_CHANGE = "05052";

    public static final String PREF_PLANE_REFUND = "05043";

    /**
     * Keys in the recognized JSON whose values are compared with the stored refund and change
     * match keys.
     */
    public static final String REFUND_MATCH_KEY = "card_key_index2";
    public static final String CHANGE_MATCH_KEY = "card_key_index1";

    /**
     * Scene codes returned by getWorkType; doWork dispatches on them.
     */
    public static final int SCENE_NORMAL = 0;
    public static final int SCENE_TRAIN_REFUND = 1;
    public static final int SCENE_TRAIN_CHANGE = 2;
    public static final int SCENE_TRAIN_DESTINATION_CHANGEE = 3;
    public static final int SCENE_PLANE_REFUND = 4;



    /**
     * cardType is used only when new cards are parsed from the message. A scene code outside the
     * listed ones would do nothing here.
     */
    public static void doWork(JSONObject data, int cardType) {
        int oprType = getWorkType(data);
        if(oprType == SCENE_NORMAL) {
            doNormalWork(data, cardType);
        }
        else if(oprType == SCENE_TRAIN_REFUND || oprType == SCENE_PLANE_REFUND) {
            doRefundWork(data, cardType, oprType);
        }
        else if(oprType == SCENE_TRAIN_CHANGE || oprType == SCENE_TRAIN_DESTINATION_CHANGEE) {
            doChangeWork(data, cardType, oprType);
        }
    }

    /**
     * getMatchedRecord returns at most one card, so this refunds zero or one item.
     */
    private static void doRefundWork(JSONObject data, int cardType, int oprType) {
        Log.d(TAG, "doRefundWork");
        List<CardItem> matchedRecords = getMatchedRecord(data, oprType);
        if(matchedRecords != null && matchedRecords.size() > 0) {
            for(CardItem item : matchedRecords) {
                refundOpr(item);
            }

        }
    }

    private static void refundOpr(CardItem item) {
        CardItemDao dao = new CardItemDao();
        dao.refund(item);
    }

    /**
     * For each matched original, the message is parsed again. Every new card gets status 2 for a
     * destination change or status 1 for a departure change before it is linked to the original.
     */
    private static void doChangeWork(JSONObject data, int cardType,int oprType) {
        Log.d(TAG, "doChangeWork");
        List<CardItem> matchedRecords = getMatchedRecord(data, oprType);
        if(matchedRecords != null && matchedRecords.size() > 0) {
            for(CardItem item : matchedRecords) {
                if(oprType == SCENE_TRAIN_DESTINATION_CHANGEE) {
                    //变更后目标站点
                    List<CardItem> newItems = CardItem.fromParseSms(data, cardType);
                    if(newItems != null && newItems.size() > 0) {
                        for(CardItem newItem : newItems) {
                            newItem.setStatus(2);
                            changeDesitinationOpr(newItem, item);
                        }
                    }
                }
                else if(oprType == SCENE_TRAIN_CHANGE) {
                    //变更后起始站点
                    List<CardItem> newItems = CardItem.fromParseSms(data, cardType);
                    if(newItems != null && newItems.size() > 0) {
                        for(CardItem newItem : newItems) {
                            newItem.setStatus(1);
                            changeDesitinationOpr(newItem, item);
                        }
                    }
                }

            }

        }
        else {
            // No single match was found, so the message is stored as new cards.
            doNormalWork(data, cardType);
        }
    }

    private static void changeDesitinationOpr(CardItem newItem, CardItem orignalItem) {
        Log.d(TAG, "changeDesitinationOpr");
        CardItemDao dao = new CardItemDao();
        dao.changeDesitination(newItem, orignalItem);
    }

    /**
     * Returns the candidate cards for a refund or change, a list with at most one card, or null.
     * It returns null when no key applies or when the match is ambiguous.
     */
    private static List<CardItem> getMatchedRecord(JSONObject data, int oprType) {
        JSONObject jobj = getRecognizedJsonObj(data);
        List<CardItem> matchedRecords = null;
        if(oprType == SCENE_PLANE_REFUND || oprType == SCENE_TRAIN_REFUND) {
            String key = JsonUtil.getValueFromJson(jobj, REFUND_MATCH_KEY, null);
            String orderNum = null;
            if(oprType == SCENE_PLANE_REFUND) {
                orderNum = JsonUtil.getValueFromJson(jobj, "travel_refundsuccess_ordernum_arr", "");
            }
            else if(oprType == SCENE_TRAIN_REFUND){
                orderNum = JsonUtil.getValueFromJson(jobj, "travel_trainticketorder_ordernum_arr", "");
            }
            Log.d(TAG, "key = " + key + ", orderNum = " + orderNum);
            // The order number defaults to "", so a missing order number goes straight to key
            // matching.
            if(!TextUtils.isEmpty(orderNum)) {
                CardItemDao dao = new CardItemDao();
                String where = "order_num=? and status=?";
                String[] whereArgs = new String[] {orderNum, "0"};
                matchedRecords = dao.getSpecificCardItem(where, whereArgs);
            }
            // The refund key is tried only when the order-number lookup found nothing.
            if(matchedRecords == null || matchedRecords.size() == 0) {
                Log.d(TAG, "no orderNum matched, so check whether has key matched records");
                if(!TextUtils.isEmpty(key)) {
                    CardItemDao dao = new CardItemDao();
                    String where = "refund_match_key=? and status=?";
                    String[] whereArgs = new String[] {key, "0"};
                    matchedRecords = dao.getSpecificCardItem(where, whereArgs);
                }
            }

        }
        else if(oprType == SCENE_TRAIN_CHANGE || oprType == SCENE_TRAIN_DESTINATION_CHANGEE) {
            String key = JsonUtil.getValueFromJson(jobj, CHANGE_MATCH_KEY, null);
            Log.d(TAG, "key = " + key);
            if(!TextUtils.isEmpty(key)) {
                CardItemDao dao = new CardItemDao();
                // A change also requires manual_expried_status to be 0, which the refund queries
                // do not check.
                String where = "change_match_key=? and status=? and manual_expried_status=?";
                String[] whereArgs = new String[] {key, "0", "0"};
                matchedRecords = dao.getSpecificCardItem(where, whereArgs);
            }

        }

        if(matchedRecords != null) {
            //过滤过期的
            Iterator<CardItem> iterator = matchedRecords.listIterator();
            while(iterator.hasNext()) {
                CardItem cardItem = iterator.next();
                if(cardItem.isExpried()) {
                    iterator.remove();
                }
            }
        }
        
        Log.d(TAG,  matchedRecords == null  ? "matchedRecords is null" : "matchedRecords.size() = " + matchedRecords.size());
        //多个匹配不处理
        if(matchedRecords != null && matchedRecords.size() > 1) {
            Log.d(TAG, "more than one matched records, do nothing");
            matchedRecords.clear();
            matchedRecords = null;
        }

        return matchedRecords;
    }

    private static void doNormalWork(JSONObject data, int cardType) {
        Log.d(TAG, "doNormalWork");
        List<CardItem> items = CardItem.fromParseSms(data, cardType);
        if(items != null && items.size() > 0) {
            for(CardItem item : items) {
                Log.d(TAG, "new added " + item.toString());
                CardItemDao dao = new CardItemDao();
                dao.insertCardItem(item);
            }
        }
    }

    /**
     * A missing or empty title_num gives SCENE_NORMAL. Prefixes are checked in a fixed order,
     * starting with PREF_PLANE_REFUND, and the first match wins.
     */
    private static int getWorkType(JSONObject data) {
        int type = SCENE_NORMAL;
        JSONObject jobj = getRecognizedJsonObj(data);
        String title_num = JsonUtil.getValueFromJson(jobj, "title_num", null);
        Log.d(TAG, "title_num = " + title_num);
        if(!TextUtils.isEmpty(title_num)) {
            if(title_num.startsWith(PREF_PLANE_REFUND)) {
                Log.d(TAG, "SCENE_PLANE_REFUND");
                type = SCENE_PLANE_REFUND;
            }
            else if(title_num.startsWith(PREF_TRAIN_REFUND)) {
                Log.d(TAG, "SCENE_TRAIN_REFUND");
                type = SCENE_TRAIN_REFUND;
            }
            else if(title_num.startsWith(PREF_TRAIN_CHANGE)) {
                Log.d(TAG, "SCENE_TRAIN_CHANGE");
                type = SCENE_TRAIN_CHANGE;
            }
            else if(title_num.startsWith(PREF_TRAIN_DESTINATION_CHANGE)) {
                Log.d(TAG, "SCENE_TRAIN_DESTINATION_CHANGEE");
                type = SCENE_TRAIN_DESTINATION_CHANGEE;
            }
            else {
                Log.d(TAG, "SCENE_NORMAL");
                type = SCENE_NORMAL;
            }
        }
        return type;
    }

    /**
     * Parses the string stored under "result" as JSON. On a parse error it prints the stack trace
     * and returns null, which callers pass on to JsonUtil.
     */
    public static JSONObject getRecognizedJsonObj(JSONObject data) {
        JSONObject jobj = null;
        String recognized_json = (String) JsonUtil.getValueFromJsonObject(data, "result");
        try {
            jobj = new JSONObject(recognized_json);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }

}
