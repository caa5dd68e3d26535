/*
 * Sends a recognized travel SMS to one of three database actions. doWork parses the string under
 * "result" and picks a scene from the prefix of its title_num. Refund scenes pass a matched stored
 * card to CardItemDao.refund. Change scenes save newly parsed items against a matched card. Every
 * other scene inserts the parsed items as new cards. Matching looks for stored CardItem rows with
 * status 0, drops expired ones and acts only when exactly one is left; each helper parses the
 * "result" string again on its own.
 */
package com.ixlalor.card.domain;

import android.text.TextUtils;

import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.Log;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneCommon {

    public static final String TAG = "SceneCommon";

    /**
     * Scene codes returned by getWorkType; SCENE_NORMAL is also the result when title_num is
     * missing or empty.
     */
    public static final int SCENE_NORMAL = 0;
    public static final int SCENE_TRAIN_REFUND = 1;
    public static final int SCENE_TRAIN_CHANGE = 2;
    public static final int SCENE_TRAIN_DESTINATION_CHANGEE = 3;
    public static final int SCENE_PLANE_REFUND = 4;

    /**
     * Compared with startsWith against title_num; for example, a title_num that begins with
     * "05043" gives SCENE_PLANE_REFUND. All four are distinct five-character strings, so at most
     * one can match.
     */
    public static final String PREF_TRAIN_REFUND = "05010";
    public static final String PREF_TRAIN_CHANGE = "05037";
    public static final String PREF_TRAIN_DESTINATION_CHANGE = "05052";
    public static final String PREF_PLANE_REFUND = "05043";

    /**
     * Key names read from the recognized JSON; their values are looked up in the change_match_key
     * and refund_match_key columns.
     */
    public static final String CHANGE_MATCH_KEY = "card_key_index1";
    public static final String REFUND_MATCH_KEY = "card_key_index2";

    /**
     * getWorkType only returns the five scene codes, so exactly one branch runs for each message.
     */
    public static void doWork(JSONObject jsonObject, int oldCardId) {

        int sceneType = getWorkType(jsonObject);

        if (sceneType == SCENE_NORMAL) {
            doNormalWork(jsonObject, oldCardId);
        } else if (sceneType == SCENE_TRAIN_REFUND || sceneType == SCENE_PLANE_REFUND) {
            doRefundWork(jsonObject, oldCardId, sceneType);
        } else if (sceneType == SCENE_TRAIN_CHANGE || sceneType == SCENE_TRAIN_DESTINATION_CHANGEE) {
            doChangeWork(jsonObject, oldCardId, sceneType);
        }
    }

    private static void doRefundWork(JSONObject jsonObject, int oldCardId, int sceneType) {

        Log.d(TAG, "doRefundWork");

        // getMatchedRecord returns null, an empty list or a single item, so at most one card is
        // refunded per message.
        List<CardItem> matchedRecords = getMatchedRecord(jsonObject, sceneType);
        if (matchedRecords != null && matchedRecords.size() > 0) {
            for (CardItem item : matchedRecords) {
                refundOpr(item);
            }
        }
    }

    private static void refundOpr(CardItem item) {
        CardItemDao.getInstance().refund(item);
    }

    /**
     * For the matched card, newly parsed items get status 2 for a destination change or 1 for
     * SCENE_TRAIN_CHANGE, and each is saved paired with the old card. If nothing matches, the
     * message is handled as a normal new card instead; the refund path has no such fallback.
     */
    private static void doChangeWork(JSONObject jsonObject, int oldCardId, int sceneType) {

        Log.d(TAG, "doChangeWork");

        List<CardItem> matchedRecords = getMatchedRecord(jsonObject, sceneType);
        if (matchedRecords != null && matchedRecords.size() > 0) {
            for (CardItem oldItem : matchedRecords) {
                if (sceneType == SCENE_TRAIN_DESTINATION_CHANGEE) {
                    // Parsing happens inside the loop, once per matched card; since at most one
                    // card matches, it runs at most once.
                    List<CardItem> changeResult = CardItem.fromParseSms(jsonObject, oldCardId);
                    if (changeResult != null && changeResult.size() > 0) {
                        for (CardItem newItem : changeResult) {
                            // The matching queries only select rows with status 0, so a row stored
                            // with status 1 or 2 is not picked up by later refund or change
                            // messages.
                            newItem.setStatus(2);
                            changeDesitinationOpr(newItem, oldItem);
                        }
                    }
                } else if (sceneType == SCENE_TRAIN_CHANGE) {
                    List<CardItem> changeResult = CardItem.fromParseSms(jsonObject, oldCardId);
                    if (changeResult != null && changeResult.size() > 0) {
                        for (CardItem newItem : changeResult) {
                            newItem.setStatus(1);
                            changeDesitinationOpr(newItem, oldItem);
                        }
                    }
                }

            }
        } else {
            doNormalWork(jsonObject, oldCardId);
        }
    }

    //目的地变更操作
    private static void changeDesitinationOpr(CardItem newItem, CardItem oldItem) {
        Log.d(TAG, "changeDesitinationOpr");

        CardItemDao.getInstance().changeDesitination(newItem, oldItem);
    }

    /**
     * Refund scenes try the order number first and fall back to the refund key. Change scenes
     * match only by change key and also require manual_expried_status 0. The result is then cut
     * down to unexpired items and dropped if more than one remains.
     */
    private static List<CardItem> getMatchedRecord(JSONObject jsonObject, int sceneType) {

        JSONObject recognizedJsonObject = getRecognizedJsonObj(jsonObject);

        List<CardItem> matchedRecords = null;
        if (sceneType == SCENE_PLANE_REFUND || sceneType == SCENE_TRAIN_REFUND) {
            // The key defaults to null and the order number to "", and TextUtils.isEmpty treats
            // both the same way, so a missing value skips its query.
            String key = JsonUtil.getValueFromJson(recognizedJsonObject, REFUND_MATCH_KEY, null);
            String orderNum = null;
            if (sceneType == SCENE_PLANE_REFUND) {
                orderNum = JsonUtil.getValueFromJson(recognizedJsonObject, "travel_refundsuccess_ordernum_arr", "");
            } else if (sceneType == SCENE_TRAIN_REFUND) {
                orderNum = JsonUtil.getValueFromJson(recognizedJsonObject, "travel_trainticketorder_ordernum_arr", "");
            }

            Log.d(TAG, "key = " + key + ", orderNum = " + orderNum);

            // Example: a plane refund whose travel_refundsuccess_ordernum_arr is "A123" queries
            // order_num = A123 and status 0. If that finds nothing and a refund key is present,
            // the key query below runs instead.
            if (!TextUtils.isEmpty(orderNum)) {
                matchedRecords = CardItemDao.getInstance().getSpecificCardItem("order_num=? and status=?",
                        new String[]{orderNum, "0"});
            }

            // A null result and an empty list both lead to the key fallback.
            if (matchedRecords == null || matchedRecords.size() == 0) {
                Log.d(TAG, "no orderNum matched, so check whether has key matched records");
                if (!TextUtils.isEmpty(key)) {
                    matchedRecords = CardItemDao.getInstance().getSpecificCardItem("refund_match_key=? and status=?",
                            new String[]{key, "0"});
                }
            }


        } else if (sceneType == SCENE_TRAIN_CHANGE || sceneType == SCENE_TRAIN_DESTINATION_CHANGEE) {
            String key = JsonUtil.getValueFromJson(recognizedJsonObject, CHANGE_MATCH_KEY, null);
            Log.d(TAG, "key = " + key);
            if (!TextUtils.isEmpty(key)) {
                matchedRecords = CardItemDao.getInstance().getSpecificCardItem(
                        "change_match_key=? and status=? and manual_expried_status=?", new String[]{key, "0", "0"});
            }
        }

        // Items are removed through the iterator so that traversal does not throw
        // ConcurrentModificationException. Filtering runs before the count check, so two matches
        // where one is expired still give a single usable match.
        if (matchedRecords != null) {
            //过滤过期项
            for (Iterator<CardItem> it = matchedRecords.listIterator(); it.hasNext(); ) {
                final CardItem cardItem = it.next();
                if (cardItem.isExpried()) {
                    it.remove();
                }
            }
        }

        Log.d(TAG, matchedRecords == null ? "matchedRecords is null" : "matchedRecords.size() = " + matchedRecords.size());

        //多于一条匹配时不处理
        if (matchedRecords != null && matchedRecords.size() > 1) {
            Log.d(TAG, "more than one matched records, do nothing");
            matchedRecords.clear();
            matchedRecords = null;
        }

        return matchedRecords;
    }

    /**
     * Inserts each parsed item as a new row; a null or empty parse result inserts nothing.
     */
    private static void doNormalWork(JSONObject jsonObject, int oldCardId) {

        Log.d(TAG, "doNormalWork");

        List<CardItem> parseResult = CardItem.fromParseSms(jsonObject, oldCardId);
        if (parseResult != null && parseResult.size() > 0) {
            for (CardItem item : parseResult) {
                Log.d(TAG, "new added " + item.toString());
                CardItemDao.getInstance().insertCardItem(item);
            }
        }
    }

    /**
     * Example: a title_num of "05052..." yields SCENE_TRAIN_DESTINATION_CHANGEE, and a title_num
     * with none of the four prefixes yields SCENE_NORMAL.
     */
    private static int getWorkType(JSONObject jsonObject) {

        JSONObject recognizedJsonObject = getRecognizedJsonObj(jsonObject);

        String titleNum = JsonUtil.getValueFromJson(recognizedJsonObject, "title_num", null);
        Log.d(TAG, "title_num = " + titleNum);

        // Stays 0, which is SCENE_NORMAL, when title_num is absent or empty.
        int sceneType = 0;

        if (!TextUtils.isEmpty(titleNum)) {
            if (titleNum.startsWith(PREF_PLANE_REFUND)) {
                sceneType = SCENE_PLANE_REFUND;
                Log.d(TAG, "SCENE_PLANE_REFUND");
            } else if (titleNum.startsWith(PREF_TRAIN_REFUND)) {
                sceneType = SCENE_TRAIN_REFUND;
                Log.d(TAG, "SCENE_TRAIN_REFUND");
            } else if (titleNum.startsWith(PREF_TRAIN_CHANGE)) {
                sceneType = SCENE_TRAIN_CHANGE;
                Log.d(TAG, "SCENE_TRAIN_CHANGE");
            } else if (titleNum.startsWith(PREF_TRAIN_DESTINATION_CHANGE)) {
                sceneType = SCENE_TRAIN_DESTINATION_CHANGEE;
                Log.d(TAG, "SCENE_TRAIN_DESTINATION_CHANGEE");
            } else {
                sceneType = SCENE_NORMAL;
                Log.d(TAG, "SCENE_NORMAL");
            }
        }

        return sceneType;
    }

    /**
     * The "result" value holds the recognition output as JSON text. When parsing throws
     * JSONException, the stack trace is printed and null is returned, and callers pass that null
     * on to JsonUtil.
     */
    public static JSONObject getRecognizedJsonObj(JSONObject jsonObject) {
        JSONObject recognizedJsonObject = null;
        // The cast requires a String or null; a value of any other type throws ClassCastException
        // here.
        String recognizeSmsJson = (String) JsonUtil.getValueFromJsonObject(jsonObject, "result");
        try {
            recognizedJsonObject = new JSONObject(recognizeSmsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return recognizedJsonObject;
    }

}
