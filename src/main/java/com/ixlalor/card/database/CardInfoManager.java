/*
 * Turns recognized-SMS JSON into stored cards and reads cards back from the card provider as JSON
 * objects. Creation goes through createOneCard, which skips a message whose smsdate already has a
 * record and otherwise hands the data to SceneCommon.doWork. createMultiCardData first narrows
 * array-valued result fields to one index at a time, so each segment becomes its own card. Readers
 * map Provider.CardColumns rows to JSON with the keys id, msgid, phone, content, result and
 * cardtype, and queryCardList() also places expired cards after unexpired ones.
 */
package com.ixlalor.card.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.entity.activity.BaseFootviewAdapter;
import com.ixlalor.card.domain.SceneCommon;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.StationUtil;
import com.ixlalor.card.utils.StringUtils;
import com.ixlalor.card.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardInfoManager {
    private static final String TAG = "CardInfoManager";
    private static final long A_MINUTE = 60*1000;
    /**
     * Integer codes passed around as cardType; the divider value 100 lies outside the 0 to 9 range
     * of the other codes.
     */
    public static final int CARD_TYPE_DEFFAULT = 0;
    public static final int CARD_TYPE_PLANE = 1;
    public static final int CARD_TYPE_TRAIN = 2;
    public static final int CARD_TYPE_MOVIE = 3;
    public static final int CARD_TYPE_BUS = 4;
    public static final int CARD_TYPE_CASH_COUPON = 5;
    public static final int CARD_TYPE_GROUP = 6;
    public static final int CARD_TYPE_SHOP = 7;
    public static final int CARD_TYPE_HOTEL = 8;
    public static final int CARD_TYPE_PLANE_TRANSFER = 9;
    public static final int CARD_TYPE_DIVIDER = 100;
    /**
     * Parses the "result" string in smsInfo as JSON and reads "card_order_time" as a long, for
     * example "1500" gives 1500. It returns 0 when the value is empty or when any step throws,
     * such as a missing or non-string result or a non-numeric time. cardType is not read.
     */
    public static long getTime(JSONObject smsInfo, int cardType){
       long ret = 0L;
       try {
            JSONObject result = new JSONObject((String) smsInfo.get("result"));
            String timeStamp = (String)JsonUtil.getValueFromJsonObject(result, "card_order_time");
           if (!StringUtils.isNull(timeStamp)) {
              ret = Long.parseLong(timeStamp);
           }
        } catch (Exception e) {
           e.printStackTrace();
       }

        return ret;
    }

    /**
     * Splits a multi-segment recognition result into one card per segment.
     */
    public static long createMultiCardData(JSONObject data, int cardType) {
        JSONObject result = null;
        // Stays -1 if no segment is stored; otherwise it holds the return of the last
        // createOneCard call, which is 1 on success or -1 on failure.
        long id = -1;
        try {
            // Each key read below is expected to hold a parallel array with one entry per segment,
            // indexed by the same i as titleJA.
            result = new JSONObject((String)JsonUtil.getValueFromJsonObject(data, "result"));
            JSONArray titleJA = null;
            JSONArray gate_platformJA = null;
            JSONArray stationJA = null;
            JSONArray seatJA = null;
            JSONArray carriageJA = null;
            JSONArray cityAJA = null;
            JSONArray timeAJA = null;
            JSONArray transferPlaceJA = null;
            titleJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_left_text_one");
            stationJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_left_text_tow");
            gate_platformJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_left_text_four");
            seatJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_left_text_five");
            carriageJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_right_text_tow");
            cityAJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_right_text_four");
            timeAJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "body_right_text_five");
            transferPlaceJA = (JSONArray)JsonUtil.getValueFromJsonObject(result, "transfer_place_arr");
            if (titleJA == null)  return id;
            // The duplicate check runs once for the whole message, so the per-segment
            // createOneCard calls below pass false and are not rejected as duplicates of one
            // another.
            if (CardItemDao.getInstance().isExistSameTimeRecord((String) JsonUtil.getValueFromJsonObject(data, "smsdate"))) {
                Log.d("sms already exist, do nothing");
                return id;
            }
            // The arrays were captured before the loop, so overwriting their keys in result on
            // each pass does not change what later indexes read.
            int len = titleJA.length();

            for (int i = 0; i < len; i++) {
                try {
                    if (StringUtils.isNull(titleJA.getString(i))) {
                        continue;
                    }
                    // With more than one segment, a segment with an empty seat entry is skipped;
                    // if seatJA is null, the exception is caught and every segment is skipped.
                    if (len > 1 && StringUtils.isNull(seatJA.optString(i))) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                // Returns the same result object, mutated so that each key holds only entry i. A
                // key whose array lacks index i keeps the value written on the previous pass.
                JSONObject resultObject = handleResultJSONObject(result, titleJA, stationJA, gate_platformJA,
                        seatJA, carriageJA, cityAJA, timeAJA, transferPlaceJA, i);

                try {
                    if (len > 1) {
                        // Any transfer place marks the segment as a transfer. Otherwise it is
                        // marked goAndBack when the first station equals the last carriageJA entry
                        // and the first or last seatJA entry, read here as a time, is empty.
                        if (transferPlaceJA != null && transferPlaceJA.length() >0) {
                            resultObject.put("flight_type", "transfer");
                        } else {
                            String start = null;
                            if (stationJA != null && stationJA.length() > 0) {
                                // Takes the first segment's text before the first ";" and trims
                                // it, for example " A ;x" gives "A".
                                start = stationJA.getString(0).split(";")[0];
                                if (start != null) start = start.trim();
                            }
                            String end = null;
                            if (carriageJA != null && carriageJA.length() >= len) {
                                // Only read when carriageJA has at least len entries; otherwise
                                // end stays null and start.equals(end) is false.
                                end = carriageJA.getString(len-1).split(";")[0];
                                if (end != null) end = end.trim();
                            }
                            String timeStart = null;
                            if (seatJA != null && seatJA.length() >0) {
                                timeStart = seatJA.optString(0);
                            }
                            String timeEnd = null;
                            if (seatJA != null && seatJA.length() >= len) {
                                timeEnd = seatJA.optString(len-1);
                            }
                            // Example: start "A", end "A", timeStart "08:00", timeEnd "" gives
                            // goAndBack; with both times present, no flight_type is set.
                            if (start != null && start.equals(end) && (StringUtils.isNull(timeStart) || StringUtils.isNull(timeEnd))) {
                                resultObject.put("flight_type", "goAndBack");
                            }

                        }
                    }
                    // Replaces data's "result" with this segment's JSON string, so the caller's
                    // object ends up holding the last segment processed.
                    data.put("result", resultObject.toString());
                } catch (Exception e){
                    continue;
                }
                id = createOneCard(data, cardType, false);
            }
        } catch (Exception e){
                    e.printStackTrace();
        }
        return id;
    }

    /**
     * Writes, for each of the eight keys, a one-element array holding the trimmed i-th entry of
     * the matching array into originresult, and returns that same object. A null array leaves its
     * key untouched.
     */
    public static JSONObject handleResultJSONObject(JSONObject originresult, JSONArray titleJA, JSONArray stationJA,
                    JSONArray gate_platformJA, JSONArray seatJA, JSONArray carriageJA, JSONArray cityAJA,
                    JSONArray timeAJA, JSONArray transferPlaceJA, int i) {
        try {
            setValue(originresult, "body_left_text_one", titleJA, i);
            setValue(originresult, "body_left_text_tow", stationJA, i);
            setValue(originresult, "body_left_text_four", gate_platformJA, i);
            setValue(originresult, "body_left_text_five", seatJA, i);
            setValue(originresult, "body_right_text_tow", carriageJA, i);
            setValue(originresult, "body_right_text_four", cityAJA, i);
            setValue(originresult, "body_right_text_five", timeAJA, i);
            setValue(originresult, "transfer_place_arr", transferPlaceJA, i);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return originresult;
    }

    /**
     * Sets obj[key] to a one-element array of arr[index] trimmed, for example ["  A ", "B"] at
     * index 0 gives ["A"]. A null array, an index out of range or any other exception leaves obj
     * unchanged without any report.
     */
    public static void setValue(JSONObject obj, String key, JSONArray arr, int index) {
        try {
            if (arr == null) return;
            JSONArray jArr = new JSONArray();
            String value = arr.getString(index);
            if (value != null) {
                value = value.trim();
            }
            jArr.put(value);
            obj.put(key, jArr);
        } catch (Exception e){
        }
    }

    /**
     * The public entry point always checks for an existing record with the same smsdate.
     */
    public static long createOneCard(JSONObject data, int cardType) {
        return createOneCard(data, cardType, true);
    }

    /**
     * Returns 1 once SceneCommon.doWork finishes, or -1 for a duplicate or any exception; it never
     * returns a row id. Train cards also trigger StationUtil.getStations() after the work is done.
     */
    private static long createOneCard(JSONObject data, int cardType, boolean checkSameTime) {
        try {
            String smsDate = (String) JsonUtil.getValueFromJsonObject(data, "smsdate");
            if (checkSameTime && CardItemDao.getInstance().isExistSameTimeRecord(smsDate)) {
                Log.d("sms already exist, do nothing");
                return -1;
            }
            SceneCommon.doWork(data, cardType);

            if (cardType == CARD_TYPE_TRAIN) {
                StationUtil.getStations();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 1;
    }

    /**
     * createOneCard already catches its own exceptions, so this returns 1 or -1.
     */
    public static long createCardData(JSONObject data, int cardType) {
        Log.i("createCardData", "data=" + data);
        long id = -1;
        try {
            id = createOneCard(data, cardType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Updates recognize_result of the row whose _id equals id. The row count is ignored and
     * exceptions are dropped; a null id becomes the string "null".
     */
    public static void updateJsonResult(String id, String result) {
        try {
            ContentValues values = new ContentValues();;
            values.put("recognize_result", result);
            MyApplication.getContext().getContentResolver().update(Provider.CardColumns.CONTENT_URI, values, "_id"
                    + "=?", new String[] {""+id});
        } catch(Exception e) {
        }
    }

    /**
     * Counts every row; the projection and sort do not change the count. It returns 0 when the
     * resolver gives back a null cursor.
     */
    public static int queryCount() {
        int count = 0;
        Cursor c = MyApplication.getContext().getContentResolver().query(Provider.CardColumns.CONTENT_URI,
                new String[] {"_id", "message_id", "message_number", "message_content", "recognize_result",
                "card_type", "distance"}, null, null, "time_order");
        if(c != null) {
            count = c.getCount();
            c.close();
        }
        return count;
    }

    /**
     * Counts rows whose smsdate matches exactly, or 0 when the cursor is null.
     */
    public static int queryCount(String smsdate) {
        int count = 0;
        Cursor c = MyApplication.getContext().getContentResolver().query(Provider.CardColumns.CONTENT_URI,
                new String[] {"_id"}, "smsdate" + "=?", new String[]{smsdate}, null);
        if(c != null) {
            count = c.getCount();
            c.close();
        }
        return count;
    }

    public static ArrayList<JSONObject> queryCardList(int offset, int limit) {
        // Paging rides on the sort clause: offset 20 and limit 10 give "time_order desc limit 10
        // offset 20", which is rows 21 to 30, newest first.
        String sortOrder = "time_order" + " desc limit " + limit + " offset " + offset;
        Cursor c = MyApplication.getContext().getContentResolver().query(Provider.CardColumns.CONTENT_URI,
                new String[] {"_id", "message_id", "message_number", "message_content", "recognize_result",
                "card_type", "distance"}, null, null, sortOrder);
        ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        if(c != null) {
            // A row that fails to convert is logged and left out, and the list is empty rather
            // than null when nothing matches.
            while(c.moveToNext()) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    json.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    json.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    json.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    json.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    json.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));
                    list.add(json);
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
        } else {
            Log.i(TAG, "query failure!");
        }
        return list;
    }

    /**
     * Returns unexpired cards by ascending time_order, followed by expired cards by descending
     * time_order. Example: rows 5, 4 and 3, with 4 expired, give [3, 5, 4].
     */
    public static ArrayList<JSONObject> queryCardList() {
        Cursor c = MyApplication.getContext().getContentResolver().query(Provider.CardColumns.CONTENT_URI,
                new String[] {"_id", "message_id", "message_number", "message_content", "recognize_result",
                "card_type", "distance", "time_order"}, null, null, "time_order" + " desc");
        ArrayList<JSONObject> unExpireList = new ArrayList<JSONObject>();
        ArrayList<JSONObject> expireList = new ArrayList<JSONObject>();
        ArrayList<JSONObject> resultList = new ArrayList<JSONObject>();
        if (c != null) {
            while(c.moveToNext()) {
                try {
                    Log.d("time", "time = " + c.getString(c.getColumnIndexOrThrow("time_order")));
                    // A time_order that is null or not numeric throws here, so that row is left
                    // out of both lists.
                    Utils.getReadableTime(Long.parseLong(c.getString(c.getColumnIndexOrThrow("time_order"))));
                    JSONObject json = new JSONObject();
                    json.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    json.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    json.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    json.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    json.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    json.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));
                    // Besides deciding the list, this caches the parsed result under "resultObj",
                    // so returned objects carry that key as well as op_isexpired.
                    boolean isExpriedCard = checkIsExpried(json);
                    json.put("op_isexpired", isExpriedCard);
                    if (isExpriedCard) {
                        expireList.add(json);
                    } else {
                        unExpireList.add(json);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d("time", "unExpireList size = " + unExpireList.size());
            Log.d("time", "expireList size = " + expireList.size());
            // The cursor was read newest first, so reversing puts unexpired cards oldest first.
            Collections.reverse(unExpireList);
            resultList.addAll(unExpireList);
            resultList.addAll(expireList);

            c.close();
        } else {
            Log.i(TAG, "query failure!");
        }
        return resultList;
    }

    /**
     * Each row overwrites json, so with descending order the row returned is the one with the
     * smallest time_order. It returns null when no row matches or the cursor is null.
     */
    public static JSONObject queryCard(String smsdate) {
        Cursor c = MyApplication.getContext().getContentResolver().query(Provider.CardColumns.CONTENT_URI,
                new String[] {"_id", "message_id", "message_number", "message_content", "recognize_result",
                "card_type", "distance", "time_order"}, "smsdate" + "=?", new String[]{smsdate},
                "time_order" + " desc");
        JSONObject json = null;
        if (c != null) {
            while(c.moveToNext()) {
                try {
                    json = new JSONObject();
                    json.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    json.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    json.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    json.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    json.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    json.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
        } else {
            Log.i(TAG, "query failure!");
        }
        return json;
    }

    /**
     * Reuses a cached "resultObj" or parses the "result" string and caches it, then decides with
     * BaseFootviewAdapter.localJuageIsExpired.
     */
    private static boolean checkIsExpried(JSONObject resultOb) {
        JSONObject resultObj = null;
        try {
            resultObj = (JSONObject)JsonUtil.getValueFromJsonObject(resultOb, "resultObj");
            if (resultObj == null) {
                resultObj = new JSONObject(JsonUtil.getValueFromJsonObject(resultOb, "result").toString());
                resultOb.put("resultObj", resultObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // every card type except movie is treated as finished
        boolean isFinish = true;
        try {
            // Reads card_type from the recognized result, not the column. Only the string "3", the
            // same value as CARD_TYPE_MOVIE, clears isFinish; a null resultObj or a missing key
            // leaves it true.
            isFinish = !"3".equals(resultObj != null ? resultObj.getString("card_type") : "-1");
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return BaseFootviewAdapter.localJuageIsExpired(resultObj, isFinish);
    }

}
