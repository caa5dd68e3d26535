/*
 * Static helpers that link parsed SMS results to stored cards. Creation runs createCardData →
 * createOneCard. That path skips messages whose smsdate already has a record, hands the JSON to
 * SceneCommon.doWork and fetches stations for train cards. createMultiCardData splits a
 * multi-flight result into one card per segment by rewriting its arrays to single-element arrays.
 * The query methods read rows from the card content provider into JSONObjects with the keys id,
 * msgid, phone, content, result and cardtype. queryCardList() additionally marks and orders rows
 * by expiry. queryFlyDataAsy builds the arguments for an SDK flight-status lookup from a card's
 * result JSON.
 */
package com.ixlalor.card.entity.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.StringUtils;
import cn.com.xy.sms.sdk.util.XyUtil;
import cn.com.xy.sms.util.ParseManager;
import cn.com.xy.sms.util.SdkCallBack;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.entity.activity.BaseFootviewAdapter;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.hyd.SceneCommon;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.utils.StationUtil;
import com.ixlalor.card.viewpart.PartViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardInfoManager {
    /**
     * CARD_TYPE_TRAIN is the only one of these constants this class checks, in createOneCard.
     */
    public static final int CARD_TYPE_DEFFAULT = 0;// 默认
    public static final int CARD_TYPE_PLANE = 1;// 飞机
    public static final int CARD_TYPE_TRAIN = 2;// 火车
    public static final int CARD_TYPE_MOVIE = 3;// 电影
    public static final int CARD_TYPE_BUS = 4;// 汽车
    public static final int CARD_TYPE_CASH_COUPON = 5;// 代金券
    public static final int CARD_TYPE_GROUP = 6;// 团购
    public static final int CARD_TYPE_SHOP = 7;// 购物
    public static final int CARD_TYPE_HOTEL = 8;// 酒店
    public static final int CARD_TYPE_PLANE_TRANSFER = 9; //飞机数据的转移中转
    public static final int CARD_TYPE_DIVIDER = 100; // 卡片列表分类 中间分隔栏
    private static final String TAG = "CardInfoManager";
    private static final long A_MINUTE = 60000l;

    /**
     * 获取时间
     */
    public static long getTime(JSONObject data, int cardType) {
        // Expects "result" to be a JSON string; a missing key, an empty or non-numeric value, or
        // any exception yields 0.
        long time = 0;
        try {
            // 格式：{"card_order_time":"1404187200000"}
            String card_order_time = (String) JsonUtil.getValueFromJsonObject(new JSONObject(
                    (String) data.get("result")), "card_order_time");
            if (!StringUtils.isNull(card_order_time)) {
                time = Long.parseLong(card_order_time);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 解析多飞机
     */
    public static long createMultiCardData(JSONObject json, int cardType) {
        // Stays -1 when no segment is stored; otherwise holds the value from the last
        // createOneCard call.
        long result = -1l;
        try {
            // obj is parsed once and then rewritten in place for each segment, while the local
            // arrays keep the original lists.
            JSONObject obj = new JSONObject((String) JsonUtil.getValueFromJsonObject(json, "result"));
            JSONArray flightNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_one");
            JSONArray flightFormArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_tow");
            JSONArray flightFromTimeArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_four");
            JSONArray flightFromDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_five");
            JSONArray flightToArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_right_text_tow");
            JSONArray flightToTimeArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_right_text_four");
            JSONArray filghtToDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_right_text_five");
            JSONArray transferPlaceArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "transfer_place_arr");

            if (flightNumArr == null) {
                return result;
            }
            // The duplicate check is made once for the whole message, because all its segments
            // share one smsdate. The per-segment call below passes checkSameTime false, so the
            // first stored segment does not block the rest.
            if (CardItemDao.getInstance().isExistSameTimeRecord((String) JsonUtil.getValueFromJsonObject(json, "smsdate"))) {
                return result;
            }
            // 飞机票数
            int flightCount = flightNumArr.length();
            String formStation = null;
            String toStation = null;
            String departFromDate = null;
            String arriveFromDate = null;
            for (int i = 0; i < flightCount; i++) {
                try {

                    // 飞机票号不存在，或多条航班时出发日期不存在，不再处理
                    if (StringUtils.isNull(flightNumArr.getString(i))
                            || (flightCount > 1 && StringUtils.isNull(flightFromDateArr.optString(i)))) {
                        continue;
                    }
                    // Returns obj itself with each array cut down to segment i, so changeObj and
                    // obj are the same object on every pass.
                    JSONObject changeObj = handleResultJSONObject(obj, flightNumArr, flightFormArr, flightFromTimeArr,
                            flightFromDateArr, flightToArr, flightToTimeArr, filghtToDateArr, transferPlaceArr, i);

                    if (flightCount > 1) { // 多条航班，进行分析
                        // A non-empty transfer list marks every segment as a transfer, and the
                        // round-trip check is skipped.
                        if (transferPlaceArr != null && transferPlaceArr.length() > 0) { // 中转标示
                            changeObj.put("flight_type", "transfer");
                        } else {
                            // 第一段航班起始地
                            if (flightFormArr != null && flightFormArr.length() > 0) {
                                // Place strings are "city;airport"; only the city is compared, for
                                // example "Beijing;Capital" gives "Beijing".
                                formStation = flightFormArr.getString(0).split(";")[0];
                                if (formStation != null) {
                                    formStation = formStation.trim();// 去掉空
                                }
                            }
                            // 最终航班终点
                            if (flightToArr != null && flightToArr.length() >= flightCount) {
                                toStation = flightToArr.getString(flightCount - 1).split(";")[0];
                                if (toStation != null) {
                                    toStation = toStation.trim();
                                }
                            }
                            // 出发日期
                            if (flightFromDateArr != null && flightFromDateArr.length() > 0) {
                                departFromDate = flightFromDateArr.optString(0);
                            }
                            // 最后一段航班的出发日期
                            if (flightFromDateArr != null && flightFromDateArr.length() >= flightCount) {
                                arriveFromDate = flightFromDateArr.optString(flightCount - 1);

                            }
                            // 起点与终点相同，且缺少出发或返回日期，标记为往返
                            if (formStation.equals(toStation)
                                    && (StringUtils.isNull(departFromDate) || StringUtils.isNull(arriveFromDate))) {
                                changeObj.put("flight_type", "goAndBack");
                            }
                        }
                    }
                    // Overwrites the caller's "result" on each pass, so after the loop json holds
                    // the last processed segment.
                    json.put("result", changeObj.toString());
                    result = createOneCard(json, cardType, false);
                } catch (Exception e) {
                    // A failing segment is skipped and the remaining segments are still processed.
                    continue;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 多个飞机的数据进行处理，把第 i 段航班的数据写入 obj
     */
    public static JSONObject handleResultJSONObject(JSONObject obj, JSONArray flightNumArr, JSONArray flightFormArr,
            JSONArray flightFromTimeArr, JSONArray flightFromDateArr, JSONArray flightToArr, JSONArray flightToTimeArr,
            JSONArray filghtToDateArr, JSONArray transferPlaceArr, int i) {
        // setValue swallows its own errors, so this returns the mutated obj in all cases except an
        // unexpected exception.
        try {
            setValue(obj, "body_left_text_one", flightNumArr, i);
            setValue(obj, "body_left_text_tow", flightFormArr, i);
            setValue(obj, "body_left_text_four", flightFromTimeArr, i);
            setValue(obj, "body_left_text_five", flightFromDateArr, i);
            setValue(obj, "body_right_text_tow", flightToArr, i);
            setValue(obj, "body_right_text_four", flightToTimeArr, i);
            setValue(obj, "body_right_text_five", filghtToDateArr, i);
            setValue(obj, "transfer_place_arr", transferPlaceArr, i);

            return obj;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 取 value 的第 i 个元素，去掉空格后以单元素数组写入 obj 的 key
     */
    public static void setValue(JSONObject obj, String key, JSONArray value, int i) {
        // A null source array leaves the key as it is; an index outside the array throws and is
        // swallowed, which also leaves the key unchanged.
        if (value != null) {
            try {
                JSONArray fromArr = new JSONArray();
                String str = value.getString(i);
                if (str != null) {
                    str = str.trim();
                }
                // For example, " CA1234 " is stored as ["CA1234"], so downstream code that reads
                // index 0 sees only segment i.
                fromArr.put(str);
                obj.put(key, fromArr);

            } catch (Exception e) {
            }
        }
    }

    /**
     * 创建一个卡片数据
     */
    public static long createOneCard(JSONObject json, int cardType) {
        return createOneCard(json, cardType, true);
    }

    /**
     * Returns 1 once SceneCommon.doWork has run without throwing; returns -1 for a duplicate or an
     * exception.
     */
    private static long createOneCard(JSONObject json, int cardType, boolean checkSameTime) {
        // Deduplicates on the SMS date unless checkSameTime is off: any record with the same
        // smsdate blocks creation, even when it comes from a different message.
        long l = -1l;
        try {
            String smsDate = (String) JsonUtil.getValueFromJsonObject(json, "smsdate");
            CardItemDao dao = CardItemDao.getInstance();
            boolean isExist = checkSameTime && dao.isExistSameTimeRecord(smsDate);
            if (isExist) {
                Log.d("sms already exist, do nothing");
            } else {
                SceneCommon.doWork(json, cardType);

                // 如果是车票，获取车站信息
                if (cardType == CARD_TYPE_TRAIN) {
                    // Only train cards trigger the station fetch, after the card work is done.
                    StationUtil.getStations();
                }
                l = 1l;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 创建一个卡片数据
     */
    public static long createCardData(JSONObject json, int cardType) {
        // createOneCard catches its own exceptions, so in practice this returns that method's 1 or
        // -1.
        long l = -1l;
        try {
            Log.i("createCardData", "data=" + json);
            l = CardInfoManager.createOneCard(json, cardType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 经过第三方获取数据后，用新数据替换老数据
     * 
     * @param newResult 新数据
     */
    public static void updateJsonResult(String id, String newResult) {
        try {
            ContentValues values = new ContentValues();
            // Replaces only recognize_result on the row with this _id; any failure is silently
            // ignored.
            values.put("recognize_result", newResult);
            MyApplication.getContext().getContentResolver()
                    .update(Provider.CardColumns.CONTENT_URI, values, "_id=?", new String[] { id + "" });
        } catch (Exception e) {
        }
    }

    public static int queryCount() {
        // Counts all card rows; the projection and sort do not affect the count. Returns 0 when
        // the provider returns no cursor.
        Cursor c = MyApplication
                .getContext()
                .getContentResolver()
                .query(Provider.CardColumns.CONTENT_URI,
                        new String[] { "_id", "message_id", "message_number",
                                "message_content", "recognize_result", "card_type",
                                "distance" }, null, null, "time_order");
        if (c != null) {
            int count = c.getCount();
            c.close();
            return count;
        }
        return 0;

    }

    public static int queryCount(String smsdate) {
        // Number of stored rows with exactly this smsdate, 0 if the cursor is null.
        Cursor c = MyApplication
                .getContext()
                .getContentResolver()
                .query(Provider.CardColumns.CONTENT_URI, new String[] { "_id" }, "smsdate=?",
                        new String[] { smsdate }, null);
        if (c != null) {
            int count = c.getCount();
            c.close();
            return count;
        }
        return 0;

    }

    public static ArrayList<JSONObject> queryCardList(int cardCount, int dataSize) {

        // LIMIT and OFFSET travel in the sort-order argument. Example: cardCount 20 and dataSize
        // 10 give "time_order desc limit 10 offset 20", which is the 21st to 30th newest rows.
        String limit = "time_order desc limit " + dataSize + " offset " + cardCount;

        Cursor c = MyApplication
                .getContext()
                .getContentResolver()
                .query(Provider.CardColumns.CONTENT_URI,
                        new String[] { "_id", "message_id", "message_number",
                                "message_content", "recognize_result", "card_type",
                                "distance" }, null, null, limit);
        ArrayList<JSONObject> resList = new ArrayList<JSONObject>();
        if (c != null) {
            while (c.moveToNext()) {
                // A row that fails to read is logged and left out, so the list can be shorter than
                // dataSize.
                try {
                    JSONObject jsobj = new JSONObject();
                    jsobj.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    jsobj.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    jsobj.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    jsobj.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    jsobj.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    jsobj.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));
                    resList.add(jsobj);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();

        } else {
            Log.i(TAG, "query failure!");
        }

        return resList;

    }

    /**
     * 查询卡片
     */
    public static ArrayList<JSONObject> queryCardList() {
        Cursor c = MyApplication
                .getContext()
                .getContentResolver()
                .query(Provider.CardColumns.CONTENT_URI,
                        new String[] { "_id", "message_id", "message_number",
                                "message_content", "recognize_result", "card_type",
                                "distance", "time_order" }, null, null,
                        "time_order desc");
        ArrayList<JSONObject> unExpireList = new ArrayList<JSONObject>();
        ArrayList<JSONObject> expireList = new ArrayList<JSONObject>();
        ArrayList<JSONObject> resList = new ArrayList<JSONObject>();
        if (c != null) {
            while (c.moveToNext()) {
                try {
                    Log.d("time", "time = " + c.getString(c.getColumnIndexOrThrow("time_order")));
                    // A time_order that is not a number throws here, and that row is dropped from
                    // the list.
                    Utils.getReadableTime(Long.parseLong(c.getString(c
                            .getColumnIndexOrThrow("time_order"))));
                    JSONObject jsobj = new JSONObject();
                    jsobj.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    jsobj.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    jsobj.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    jsobj.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    jsobj.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    jsobj.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));
                    // Also caches the parsed result as "resultObj" on jsobj, so each returned
                    // object carries resultObj and op_isexpired.
                    boolean flag = checkIsExpried(jsobj);
                    jsobj.put("op_isexpired", flag);
                    if (flag) {
                        expireList.add(jsobj);
                    } else {
                        unExpireList.add(jsobj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            c.close();
            Log.d("time", "unExpireList size = " + unExpireList.size());
            Log.d("time", "expireList size = " + expireList.size());

            // 未过期的按时间升序排在前面，已过期的按时间降序排在后面
            Collections.reverse(unExpireList);
            resList.addAll(unExpireList);
            resList.addAll(expireList);

        } else {
            Log.i(TAG, "query failure!");
        }

        return resList;

    }

    /**
     * 查询指定卡片信息
     */
    public static JSONObject queryCard(String smsdate) {
        Cursor c = MyApplication
                .getContext()
                .getContentResolver()
                .query(Provider.CardColumns.CONTENT_URI,
                        new String[] { "_id", "message_id", "message_number",
                                "message_content", "recognize_result", "card_type",
                                "distance", "time_order" }, "smsdate=?",
                        new String[] { smsdate }, "time_order desc");
        // Each row replaces jsobj, so with several rows for one smsdate the last (oldest) one is
        // returned; returns null when there are no rows or no cursor.
        JSONObject jsobj = null;
        if (c != null) {
            while (c.moveToNext()) {
                try {
                    jsobj = new JSONObject();
                    jsobj.put("id", c.getInt(c.getColumnIndexOrThrow("_id")));
                    jsobj.put("msgid", c.getString(c.getColumnIndexOrThrow("message_id")));
                    jsobj.put("phone", c.getString(c.getColumnIndexOrThrow("message_number")));
                    jsobj.put("content", c.getString(c.getColumnIndexOrThrow("message_content")));
                    jsobj.put("result", c.getString(c.getColumnIndexOrThrow("recognize_result")));
                    jsobj.put("cardtype", c.getInt(c.getColumnIndexOrThrow("card_type")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();

        } else {
            Log.i(TAG, "query failure!");
        }

        return jsobj;
    }

    private static boolean checkIsExpried(JSONObject json) {
        JSONObject resultJson = null;

        try {
            // Reuses a cached "resultObj" when present; otherwise parses the "result" string and
            // caches it on json.
            resultJson = (JSONObject) JsonUtil.getValueFromJsonObject(json, "resultObj");
            if (resultJson == null) {
                resultJson = new JSONObject(JsonUtil.getValueFromJsonObject(json, "result").toString());
                json.put("resultObj", resultJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults to true, and stays true when card_type is missing; only a card_type of "3" in
        // the parsed result gives false.
        boolean judgecard = true;

        String CARD_MOVIE = "3";
        try {
            String card_type = resultJson.getString("card_type");
            if (CARD_MOVIE.equals(card_type)) {
                judgecard = false;
            } else {
                judgecard = true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return BaseFootviewAdapter.localJuageIsExpired(resultJson, judgecard);
    }

    public static void queryFlyDataAsy(String MsgID, JSONObject resultJson, Map<String, Object> extend,
            SdkCallBack xyCallBack) {
        try {
            long flightQueryTime = resultJson.optLong("FlightQueryTime");
            // When the stored FlightQueryTime (0 if absent) counts as today, this returns without
            // calling xyCallBack. Otherwise it stamps the current time into resultJson before
            // querying.
            if (!PartViewUtil.isToday(flightQueryTime)) {// 当前时间与查询时间不是一天
                resultJson.put("FlightQueryTime", System.currentTimeMillis());
            } else {
                return;
            }
            String FlightCompany = (String) JsonUtil.getValueFromJsonObject(resultJson, "FlightCompany");
            // Only results without FlightCompany are queried; the others get a null callback
            // result.
            if (StringUtils.isNull(FlightCompany)) { // 排除掉 航空快递 数据
                String flight_num = ""; // 第三方查询参数
                JSONArray flightNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(resultJson, "body_left_text_one");
                if (flightNumArr != null && flightNumArr.length() > 0) {
                    // Only the first segment is queried, with spaces removed: "CA 1234" becomes
                    // "CA1234".
                    flight_num = flightNumArr.getString(0).replace(" ", "");// 多个的话,默认显示第一个
                }

                String body_left_text_three = ""; // 第三方查询参数
                JSONArray flightFromDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(resultJson,
                        "body_left_text_five");
                if (flightFromDateArr != null && flightFromDateArr.length() > 0) {
                    body_left_text_three = flightFromDateArr.getString(0); // 多段航班取第一段数据进行查询
                }

                JSONArray fromArr = (JSONArray) JsonUtil.getValueFromJsonObject(resultJson, "body_left_text_tow");
                JSONArray toArr = (JSONArray) JsonUtil.getValueFromJsonObject(resultJson, "body_right_text_tow");

                String from = null;
                String to = null;
                String flightFromAirport = null;
                String flightToAirport = null;
                if (fromArr != null && fromArr.length() > 0) {
                    String fromStr = fromArr.getString(0); // 取第一个
                    // "city;airport" is split and "NULL" placeholders removed, so "Beijing;NULL"
                    // gives city "Beijing" and airport "". A string without ";" throws at index 1
                    // and ends in the catch below.
                    String[] fromPlaceArr = fromStr.split(";");
                    if (fromPlaceArr != null) {
                        // 出发地
                        from = fromPlaceArr[0].replace("NULL", "");
                        // 出发机场
                        flightFromAirport = fromPlaceArr[1].replace("NULL", "");
                    }
                }
                if (toArr != null && toArr.length() > 0) {
                    String fromStr = toArr.getString(0);
                    String[] toPlaceArr = fromStr.split(";");
                    if (toPlaceArr != null) {
                        // 目的地
                        to = toPlaceArr[0].replace("NULL", "");
                        // 到达机场
                        flightToAirport = toPlaceArr[1].replace("NULL", "");
                    }
                }

                JSONArray transferPlaceArr = (JSONArray) JsonUtil.getValueFromJsonObject(resultJson,
                        "transfer_place_arr");
                // When a transfer place exists, it replaces the destination, so the lookup covers
                // only the first leg.
                if (transferPlaceArr != null && transferPlaceArr.length() > 0) { // 存在多个飞机,修改目的地和目的机场
                    String transferStr = transferPlaceArr.getString(0); // 取第一个
                    String[] toPlaceArr = transferStr.split(";");
                    if (toPlaceArr != null) {
                        // 目的地
                        to = toPlaceArr[0].replace("NULL", "");
                        // 到达机场
                        flightToAirport = toPlaceArr[1].replace("NULL", "");
                    }
                }

                // A map supplied by the caller is filled in place; a new map is made only when
                // none is given.
                if (extend == null) {
                    extend = new HashMap<String, Object>();
                }
                extend.put("flight_form", from);
                extend.put("flight_to", to);
                extend.put("flight_from_airport", flightFromAirport);
                extend.put("flight_to_airport", flightToAirport);

                // The lookup result reaches the caller through xyCallBack, from ParseManager.
                ParseManager.queryFlightData(MsgID, flight_num, body_left_text_three, extend, xyCallBack);
            } else {
                XyUtil.doXycallBackResult(xyCallBack, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure still answers the callback with null; only the same-day early return
            // leaves it unanswered.
            XyUtil.doXycallBackResult(xyCallBack, null);
        }

    }

}
