/*
 * Turns JSON card payloads into CardItem fields for train, plane, bus, movie, hotel and
 * group-purchase events, and decides whether those items count as expired. The train, plane and
 * bus parsers fill a template item first, then build one item per entry of the "card_arr" array
 * from CardItem.copy of that template. Each of these items takes its ordering time from the parsed
 * event time, or from the message time when that time is 0. The movie, hotel and group parsers
 * fill the given item in place from one JSON object. Most field readers print JSON errors and
 * return null. The handle*ExpriedStatus methods later recompute the expired flag against the
 * current clock.
 */
package com.ixlalor.card.hyd;

import android.text.TextUtils;

import com.ixlalor.card.utils.JsonUtil;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helper; every member is static, and each call builds its own SimpleDateFormat and
 * Calendar instances, so no formatter or calendar is shared between calls.
 */
public class CardItemParse {
  /**
   * 86,399,999 ms, one millisecond short of a day: added to a timestamp at local midnight it lands
   * on 23:59:59.999 of that same day, on a day without a clock change.
   */
  public static final long HOUR_24 = 24 * 60 * 60 * 1000 - 1;
  /**
   * 60,000 ms, multiplied by 30, 15 or 20 to give the grace periods in the expiry handlers.
   */
  public static final long A_MINUTE = 60 * 1000;

  /**
   * Sets the order number on the template, then returns one item per "card_arr" entry. The list is
   * empty when that array is absent. Legs without their own departure station inherit the
   * card-level one.
   */
  public static List<CardItem> parseTrain(String json, CardItem item) {
    List<CardItem> lists = new ArrayList<CardItem>();

    JSONObject jsb = null;
    try {
      jsb = new JSONObject(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Set on the template before any copy is made, so every per-leg item built from
    // CardItem.copy(item) below starts with this order number.
    item.setOrderNum(getTrainOrderNum(jsb));
    
    JSONArray itemArr = jsb.optJSONArray("card_arr");
    // The card-level departure station is read once, as the fallback for legs whose own station
    // field is empty.
    String oriFrom = getTrainFromStation(jsb);
    
    if (itemArr != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
      for (int i = 0; i < itemArr.length(); i++) {
        JSONObject itemObjInArr = null;
        try {
          itemObjInArr = itemArr.getJSONObject(i);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        
        CardItem itemInArr = CardItem.copy(item);
        // A time of 0 means no usable time in the leg or on the card. It is still formatted below,
        // so the readable text becomes the epoch in local time (for example "1970/01/01 08:00" at
        // UTC+8).
        long cardOrderTime = getTrainFromTime(itemObjInArr, jsb);
        String readableCardOrderTime = sdf.format(new Date(cardOrderTime));
        itemInArr.setEventTime(cardOrderTime);
        itemInArr.setEventTimeReadable(readableCardOrderTime);
        // The leg's own departure station wins, and the card-level value is used only when
        // TextUtils.isEmpty reports it empty.
        itemInArr.setData1(TextUtils.isEmpty(getTrainFromStation(itemObjInArr)) ? oriFrom : getTrainFromStation(itemObjInArr));
        itemInArr.setData2(getTrainToStation(itemObjInArr));
        itemInArr.setData3(readableCardOrderTime);
        itemInArr.setData4(getTrainNum(itemObjInArr));
        itemInArr.setData5(getTrainCarriage(itemObjInArr));
        itemInArr.setData6(getTrainSeat(itemObjInArr));
        itemInArr.setChangeMatchKey(getChangeMatchKey(itemObjInArr));
        itemInArr.setRefundMatchKey(getRefundMatchKey(itemObjInArr));

        // At parse time, expiry is a plain comparison with now; handleTrainAndPlaneExpriedStatus
        // later applies the 30-minute grace period.
        if (itemInArr.getEventTime() == 0) {// 无时间的事件，则以消息接收的时间为准
          itemInArr.setOrderByTime(itemInArr.getMsgTime());
          itemInArr.setExpried(false);
          itemInArr.setHasExplicitTime(false);
        } else {// 解析出时间的(不管是否有年月日)事件，则以解析出来的时间为准
          itemInArr.setOrderByTime(itemInArr.getEventTime());
          itemInArr.setExpried(itemInArr.getEventTime() <= System.currentTimeMillis());
          itemInArr.setHasExplicitTime(true);
        }

        // Formatted from whichever time was chosen above, so an item with no event time shows the
        // message receipt time here.
        itemInArr.setOrderByTimeReadable(sdf.format(new Date(itemInArr.getOrderByTime())));

        lists.add(itemInArr);
      }
    }

    return lists;
  }

  /**
   * Null when "card_key_index2" is absent; the default passed to JsonUtil is null.
   */
  private static String getRefundMatchKey(JSONObject jobj) {
    String key = (String) JsonUtil.getValueFromJson(jobj, "card_key_index2", null);
    return key;
  }

  /**
   * Same lookup as getRefundMatchKey but on "card_key_index1"; both keys are read from the leg
   * object, not the card.
   */
  private static String getChangeMatchKey(JSONObject jobj) {
    String key = (String) JsonUtil.getValueFromJson(jobj, "card_key_index1", null);
    return key;
  }

  /**
   * Null when the key is missing, because null is passed as the default.
   */
  private static String getTrainOrderNum(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_trainticketorder_ordernum_arr", null);
  }

  /**
   * Leg time falls back to the card-level time only when the leg value is empty; if both are
   * empty, or the value does not parse as a long, the time is 0.
   */
  private static long getTrainFromTime(JSONObject jobj, JSONObject jsb) {
    String eventTime = (String) JsonUtil.getValFromJsonObject(jobj, "card_order_time");
    String eventTime2 = (String) JsonUtil.getValFromJsonObject(jsb, "card_order_time");
    if (TextUtils.isEmpty(eventTime)) {
      eventTime = eventTime2;
    }
    try {
      // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so every
      // such case reaches the catch and yields 0.
      return Long.parseLong(eventTime);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return 0L;
    }
  }

  /**
   * Returns the first element of "buttom_right_text" with every occurrence of a fixed
   * two-character sequence removed. Returns null when the key is missing, is not an array, or is
   * an empty array.
   */
  private static String getTrainSeat(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "buttom_right_text");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0).replace("\ufffd\ufffd", "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }

  /**
   * Returns the first element of "buttom_center_text" unchanged, or null under the same conditions
   * as getTrainSeat.
   */
  private static String getTrainCarriage(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "buttom_center_text");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }

  /**
   * Returns the first element of "body_left_text_one" with all spaces removed and then its last
   * character dropped.
   */
  private static String getTrainNum(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "body_left_text_one");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0).replace(" ", "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    
    if (value != null) {
      // Example: "G12 34X" becomes "G1234X" after the replace and "G1234" here.
      value = value.substring(0, value.length() - 1);
    }

    return value;
  }

  /**
   * Reads "body_right_text_tow" as an array; the plane parser reads the same key as a
   * ';'-separated string instead.
   */
  private static String getTrainToStation(JSONObject json) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(json, "body_right_text_tow");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    // A literal "NULL" in any letter case, such as "null", is turned into a real null.
    if (value != null && value.equalsIgnoreCase("NULL")) {
      value = null;
    }

    return value;
  }

  /**
   * Used both on the whole card, for the fallback station, and on each leg.
   */
  private static String getTrainFromStation(JSONObject json) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(json, "body_left_text_tow");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0);
        // Example: ["", "B"] gives "B". For [""] the empty string is returned, which parseTrain
        // then treats as missing.
        if (TextUtils.isEmpty(value) && arr.length() > 1) {
          value = arr.getString(1);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }
  
  /**
   * Builds one item per "card_arr" entry. An entry whose first transfer flight number is non-empty
   * becomes a type 9 item with transfer place, flight and start time in data6 to data8. When that
   * start time is set, it drives ordering and expiry.
   */
  public static List<CardItem> parsePlane(String json, CardItem item) {
    List<CardItem> lists = new ArrayList<CardItem>();

    JSONObject jsb = null;
    try {
      jsb = new JSONObject(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    item.setOrderNum(getPlaneOrderNum(jsb));
    
    JSONArray itemArr = jsb.optJSONArray("card_arr");

    if (itemArr != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
      for (int i = 0; i < itemArr.length(); i++) {
        JSONObject itemObjInArr = null;
        try {
          itemObjInArr = itemArr.getJSONObject(i);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        CardItem itemInArr = CardItem.copy(item);
        
        // Unlike the train path, the time comes only from the leg; there is no card-level
        // fallback.
        long cardOrderTime = getPlaneFromTime(itemObjInArr);
        String readableCardOrderTime = sdf.format(new Date(cardOrderTime));
        itemInArr.setEventTime(cardOrderTime);
        itemInArr.setEventTimeReadable(readableCardOrderTime);
        
        // Decides between the plain layout (data1 to data5) and the connecting layout, which adds
        // data6 to data8 and type 9.
        boolean isHasTransferInfo = isHasTransferPlane(itemObjInArr);
        Log.d("isHasTransferInfo = " + isHasTransferInfo);
        if (!isHasTransferInfo) {
          itemInArr.setData1(getPlaneFromStation(itemObjInArr));
          itemInArr.setData2(getPlaneToStation(itemObjInArr));
          itemInArr.setData3(readableCardOrderTime);
          itemInArr.setData4(getPlaneFlightNum(itemObjInArr));
          itemInArr.setData5(getPlaneToTime(itemObjInArr));
          itemInArr.setChangeMatchKey(getChangeMatchKey(itemObjInArr));
          itemInArr.setRefundMatchKey(getRefundMatchKey(itemObjInArr));
          
          if (itemInArr.getEventTime() == 0) {// 无时间的事件，则以消息接收的时间为准
            itemInArr.setOrderByTime(itemInArr.getMsgTime());
            itemInArr.setExpried(false);
            itemInArr.setHasExplicitTime(false);
          } else {// 解析出时间的(不管是否有年月日)事件，则以解析出来的时间为准
            itemInArr.setOrderByTime(itemInArr.getEventTime());
            itemInArr.setExpried(itemInArr.getEventTime() <= System.currentTimeMillis());
            itemInArr.setHasExplicitTime(true);
          }
          
          itemInArr.setOrderByTimeReadable(sdf.format(new Date(itemInArr.getOrderByTime())));
          lists.add(itemInArr);
        } else {// 有联程班次
          // Type 9 is the value handleTrainAndPlaneExpriedStatus checks before using data8 as the
          // deciding time.
          itemInArr.setType(9);
          itemInArr.setData1(getPlaneFromStation(itemObjInArr));
          itemInArr.setData2(getPlaneToStation(itemObjInArr));
          itemInArr.setData3(readableCardOrderTime);
          itemInArr.setData4(getPlaneFlightNum(itemObjInArr));
          itemInArr.setData5(getPlaneToTime(itemObjInArr));
          itemInArr.setData6(getTransferPlace(itemObjInArr));
          itemInArr.setData7(getTransferFlightNum(itemObjInArr));

          // Kept as raw text in data8 and converted to milliseconds only through getMillsTime,
          // using the pattern held in R.string.op_sdf.
          String transferStartTime = getTransferStartTime(itemObjInArr);
          itemInArr.setData8(transferStartTime);
          
          itemInArr.setChangeMatchKey(getChangeMatchKey(itemObjInArr));
          itemInArr.setRefundMatchKey(getRefundMatchKey(itemObjInArr));
          
          if (itemInArr.getEventTime() == 0) {// 无时间的事件，则以消息接收的时间为准
            itemInArr.setOrderByTime(itemInArr.getMsgTime());
            itemInArr.setExpried(false);
            itemInArr.setHasExplicitTime(false);
          } else {// 解析出时间的(不管是否有年月日)事件，则以解析出来的时间为准
            // If the text is present but does not match the pattern, getMillsTime returns 0. The
            // ordering time is then 0, and since 0 is before now the item is marked expired.
            if (!TextUtils.isEmpty(transferStartTime) && !transferStartTime.equals("0")) {// 有联程时间，以联程时间为准
              itemInArr.setOrderByTime(getMillsTime(itemInArr.getData8()));
              itemInArr.setExpried(getMillsTime(itemInArr.getData8()) <= System.currentTimeMillis());
              itemInArr.setHasExplicitTime(true);
            } else {// 无联程时间，则以第一程航班的时间为准
              itemInArr.setOrderByTime(itemInArr.getEventTime());
              itemInArr.setExpried(itemInArr.getEventTime() <= System.currentTimeMillis());
              itemInArr.setHasExplicitTime(true);

            }
          }
          
          itemInArr.setOrderByTimeReadable(sdf.format(new Date(itemInArr.getOrderByTime())));
          lists.add(itemInArr);
        }
      }
    }

    return lists;
  }

  /**
   * Returns 0 for null or empty input and for text that does not parse; otherwise it returns the
   * instant in the default time zone.
   */
  public static long getMillsTime(String time) {
    long mills = 0;
    if (!TextUtils.isEmpty(time)) {
      // The pattern is read from resources on every call, so MyApplication.getContext() must
      // already be available whenever this runs.
      String sdf1 = MyApplication.getContext().getString(R.string.op_sdf);
      SimpleDateFormat sdf = new SimpleDateFormat(sdf1);
      Date date = null;
      try {
         date = sdf.parse(time);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      if (date != null) {
        mills = date.getTime();
      }
    }
    return mills;
  }
  
  /**
   * getJSONArray throws JSONException when the key is missing or not an array; that is printed and
   * the method returns null.
   */
  private static String getTransferStartTime(JSONObject jObj) {
    JSONArray arr = null;
    try {
      arr = jObj.getJSONArray("view_transfer_date_time");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    String result = null;
    if (arr != null && arr.length() > 0) {
      try {
        result = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return result;
  }
  
  /**
   * True only when "view_transfer_flight_number" is an array whose first element is a non-empty
   * string. A missing key, an empty array or an empty first element all give false.
   */
  private static boolean isHasTransferPlane(JSONObject jObj) {
    JSONArray arr = null;
    try {
      arr = jObj.getJSONArray("view_transfer_flight_number");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    boolean flag = false;
    if (arr != null && arr.length() > 0) {
      String flightNum = null;
      try {
        flightNum = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (!TextUtils.isEmpty(flightNum)) {
        Log.d("transfer flightNum = " + flightNum);
        flag = true;
      }
    }
    
    return flag;
  }
  
  /**
   * Reads the same key as isHasTransferPlane, so it returns a non-empty value exactly when that
   * check was true.
   */
  private static String getTransferFlightNum(JSONObject jObj) {
    JSONArray arr = null;
    try {
      arr = jObj.getJSONArray("view_transfer_flight_number");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    String result = null;
    if (arr != null && arr.length() > 0) {
      try {
        result = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    
    return result;
  }
  
  /**
   * Unlike the other transfer fields, "transfer_place_arr" is read as a plain string and split on
   * ';'. It is not read as a JSON array.
   */
  private static String getTransferPlace(JSONObject jObj) {
    String arr = null;
    try {
      arr = (String) JsonUtil.getValueFromJsonObject(jObj, "transfer_place_arr");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      String[] fromPlaceArr = arr.split(";");
      if (fromPlaceArr != null && fromPlaceArr.length > 0) {
        // Keeps the first ';'-separated segment, removes every "NULL", then drops the first
        // character; a segment that ends up empty is kept as is.
        value = fromPlaceArr[0].replace("NULL", "");
        value = value.isEmpty() ? value : value.substring(1);
      }
    }

    return value;
  }

  /**
   * Null when "travel_issueairticket_ordernum_arr" is absent.
   */
  private static String getPlaneOrderNum(JSONObject jobj) {
    String orderNum = (String) JsonUtil.getValueFromJson(jobj, "travel_issueairticket_ordernum_arr", null);
    return orderNum;
  }
  
  /**
   * Returns the first element of "body_right_text_four" as text; it is stored in data5 without
   * being parsed into a time.
   */
  private static String getPlaneToTime(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "body_right_text_four");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String toTime = null;
    if (arr != null && arr.length() > 0) {
      try {
        toTime = arr.getString(0);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return toTime;
  }

  /**
   * Removes spaces but keeps every other character, unlike getTrainNum, which also drops the last
   * one.
   */
  private static String getPlaneFlightNum(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "body_left_text_one");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0).replace(" ", "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }

  /**
   * Returns 0 when "card_order_time" is missing or non-numeric, because parseLong on such text
   * throws into the catch.
   */
  private static long getPlaneFromTime(JSONObject jobj) {
    String eventTime = (String) JsonUtil.getValFromJsonObject(jobj, "card_order_time");
    try {
      return Long.parseLong(eventTime);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return 0L;
    }
  }

  /**
   * Reads "body_right_text_tow" as a ';'-separated string, whereas getTrainToStation reads the
   * same key as an array.
   */
  private static String getPlaneToStation(JSONObject jobj) {
    String arr = null;
    try {
      arr = (String) JsonUtil.getValueFromJsonObject(jobj, "body_right_text_tow");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    // Example: "XA;YB" splits into "XA" and "YB"; only "XA" is kept, and dropping its first
    // character gives "A".
    if (arr != null && arr.length() > 0) {
      String[] fromPlaceArr = arr.split(";");
      if (fromPlaceArr != null && fromPlaceArr.length > 0) {
        // Same rule as the other station fields: first ';' segment, "NULL" removed, first
        // character dropped; an empty segment is kept as is.
        value = fromPlaceArr[0].replace("NULL", "");
        value = value.isEmpty() ? value : value.substring(1);
      }
    }

    return value;
  }

  /**
   * Example: "NULLXA;..." first has "NULL" removed to give "XA", then becomes "A".
   */
  private static String getPlaneFromStation(JSONObject json) {
    String arr = null;
    try {
      arr = (String) JsonUtil.getValueFromJsonObject(json, "body_left_text_tow");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      String[] fromPlaceArr = arr.split(";");
      if (fromPlaceArr != null && fromPlaceArr.length > 0) {
        // The first character of the first ';' segment is discarded; an empty segment is kept as is.
        value = fromPlaceArr[0].replace("NULL", "");
        value = value.isEmpty() ? value : value.substring(1);
      }
    }

    return value;
  }

  /**
   * Fills the given item in place. isOldJson switches every field to the older key names. isTaobao
   * changes how the serial number, verify code and phone digits are chosen. data14 records that
   * flag as 1 or 0.
   */
  public static void parseMovie(String json, CardItem item, boolean isOldJson, boolean isTaobao) {
    JSONObject jobj = getJObj(json);
    item.setData1(getMovieChanel(jobj, isOldJson));
    item.setData2(getMovieName(jobj, isOldJson));
    // Formats whatever event time the item already holds, so the caller must set it before this
    // call; 0 gives the epoch in local time.
    item.setData3(getMovieTime(item.getEventTime()));
    item.setData4(getMovieSerialNum(jobj, isOldJson, isTaobao));
    item.setData5(getMovieTheater(jobj, isOldJson));
    item.setData6(getMovieSeat(jobj, isOldJson));
    item.setData7(getMovieTele(jobj, isOldJson, isTaobao));
    item.setData8(getMovieAddress(jobj, isOldJson));
    item.setData9(getMovieTaobaoVerifyCode(jobj, isTaobao));
    item.setData10(getMovieLeftTitle1(jobj));
    item.setData11(getMovieleftInfo1(jobj));
    item.setData12(getMovieRightTitle1(jobj));
    item.setData13(getMovieRightInfo1(jobj));
    item.setData14(isTaobao ? 1 : 0);
  }
  
  /**
   * When the right title contains the R.string.mobile_cn text and the info has at least four
   * characters, only the last four are kept. Example: "987654321" becomes "4321".
   */
  private static String getMovieRightInfo1(JSONObject jobj) {
    String v_right_title_1 = (String) JsonUtil.getValueFromJson(jobj, "v_right_title_1", null);
    String v_right_info_1 = (String) JsonUtil.getValueFromJson(jobj, "v_right_info_1", null);
    Log.d("movie317", v_right_info_1);
    if (!TextUtils.isEmpty(v_right_title_1) && v_right_title_1.contains(MyApplication.getContext().getResources().getString(R.string.mobile_cn)) && !TextUtils.isEmpty(v_right_info_1) && v_right_info_1.length() >= 4) {
      v_right_info_1 = v_right_info_1.substring(v_right_info_1.length() - 4, v_right_info_1.length());
    }
    return v_right_info_1;
  }

  /**
   * Uses the same containment test as getMovieRightInfo1, so the title is swapped for
   * R.string.op_mobile_num exactly when the info is cut down to four characters.
   */
  private static String getMovieRightTitle1(JSONObject jobj) {
    String v_right_title_1 = (String) JsonUtil.getValueFromJson(jobj, "v_right_title_1", null);
    Log.d("movie317", v_right_title_1);
    if (!TextUtils.isEmpty(v_right_title_1) && v_right_title_1.contains(MyApplication.getContext().getResources().getString(R.string.mobile_cn))) {
      v_right_title_1 = MyApplication.getContext().getResources().getString(R.string.op_mobile_num);
    }
    return v_right_title_1;
  }

  private static String getMovieleftInfo1(JSONObject jobj) {
    String v_left_info_1 = (String) JsonUtil.getValueFromJson(jobj, "v_left_info_1", null);
    Log.d("movie317", v_left_info_1);
    return v_left_info_1;
  }

  private static String getMovieLeftTitle1(JSONObject jobj) {
    String v_left_title_1 = (String) JsonUtil.getValueFromJson(jobj, "v_left_title_1", null);
    Log.d("movie317", v_left_title_1);
    return v_left_title_1;
  }

  /**
   * Only for isTaobao. It returns the right info only when both the left and right info are
   * present; in that case getMovieSerialNum takes the left info instead.
   */
  private static String getMovieTaobaoVerifyCode(JSONObject jobj, boolean isTaobao) {
    if (!isTaobao) {
      return null;
    }
    
    String v_right_info_1 = (String) JsonUtil.getValueFromJson(jobj, "v_right_info_1", null);
    String v_left_info_1 = (String) JsonUtil.getValueFromJson(jobj, "v_left_info_1", null);
    
    String s = null;
    if (!TextUtils.isEmpty(v_left_info_1) && !TextUtils.isEmpty(v_right_info_1)) {
      s = v_right_info_1;
    }
    return s;
  }

  /**
   * Always empty for old-format or isTaobao payloads. Otherwise it keeps the last four characters
   * of "v_right_info_1"; shorter values are kept whole.
   */
  private static String getMovieTele(JSONObject jobj, boolean isOldJson, boolean isTaobao) {
    String tele = "";
    if (isOldJson || isTaobao) {
      tele = "";
    } else {
      tele = (String) JsonUtil.getValueFromJson(jobj, "v_right_info_1", "");
    }

    if (!TextUtils.isEmpty(tele)) {
      if (tele.length() >= 4) {
        tele = tele.substring(tele.length() - 4, tele.length());
      }
    }
    return tele;
  }

  /**
   * Missing values become "", whereas getMovieTheater and getMovieChanel give null.
   */
  private static String getMovieAddress(JSONObject jobj, boolean isOldJson) {
    return (String) JsonUtil.getValueFromJson(jobj, isOldJson ? "four_text_two" : "v_bottom_info", "");
  }

  private static String getMovieSeat(JSONObject jobj, boolean isOldJson) {
    return (String) JsonUtil.getValueFromJson(jobj, isOldJson ? "three_text_two" : "v_right_info_2", "");
  }

  private static String getMovieTheater(JSONObject jobj, boolean isOldJson) {
    return (String) JsonUtil.getValueFromJson(jobj, isOldJson ? "one_text_four2" : "v_left_info_2", null);
  }

  /**
   * Old format reads "two_text_two". With isTaobao, the left info is used when both left and right
   * exist, else the right info. Otherwise the chain is "v_left_info_1", then
   * "ticket_book_verifycode", then the digits of "ticket_book_serialnum".
   */
  private static String getMovieSerialNum(JSONObject json, boolean isOldJson, boolean isTaobao) {
    String serialNum = null;
    
    if (isOldJson) {
      serialNum = (String) JsonUtil.getValueFromJson(json, "two_text_two", null);
    } else if (isTaobao) {
      String v_right_info_1 = (String) JsonUtil.getValueFromJson(json, "v_right_info_1", null);
      String v_left_info_1 = (String) JsonUtil.getValueFromJson(json, "v_left_info_1", null);
      
      if (!TextUtils.isEmpty(v_left_info_1) && !TextUtils.isEmpty(v_right_info_1)) {
        serialNum = v_left_info_1;
      } else {
        serialNum = v_right_info_1;
      }
    } else {
      serialNum = (String) JsonUtil.getValueFromJson(json, "v_left_info_1", null);
      if (TextUtils.isEmpty(serialNum)) {
        serialNum = (String) JsonUtil.getValueFromJson(json, "ticket_book_verifycode", null);
      }
      if (TextUtils.isEmpty(serialNum)) {
        serialNum = (String) JsonUtil.getValueFromJson(json, "ticket_book_serialnum", null);
        if (!TextUtils.isEmpty(serialNum)) {
          // Example: "No.12-34" becomes "1234".
          serialNum = serialNum.replaceAll("[^0-9]", "");
        }
      }
    }

    String s = null;
    if (serialNum != null) {
      // A list of codes is shortened to its first entry. Example: "123,456" becomes "123...".
      int index = serialNum.indexOf(",");
      if (index != -1) {
        serialNum = serialNum.substring(0, index) + "...";
      }
      s = serialNum;
    }
    
    return s;
  }

  private static String getMovieTime(long eventTime) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    return sdf.format(new Date(eventTime));
  }

  /**
   * "--" is used when the title is missing, so data2 is never null from this lookup.
   */
  private static String getMovieName(JSONObject jobj, boolean isOldJson) {
    return (String) JsonUtil.getValueFromJson(jobj, isOldJson ? "one_text_one" : "v_main_title", "--");
  }

  private static String getMovieChanel(JSONObject jobj, boolean isOldJson) {
    return (String) JsonUtil.getValueFromJson(jobj, isOldJson ? "back_title_text_left_one" : "v_sub_title_1", null);
  }

  /**
   * Fills seven fields in place; the hotel time in data3 stays as the raw "v_sub_title_2" text and
   * is not parsed.
   */
  public static void parseHotel(String json, CardItem item) {
    JSONObject jobj = getJObj(json);
    item.setData1(getHotelChanel(jobj));
    item.setData2(getHotelName(jobj));
    item.setData3(getHotelTime(jobj));
    item.setData4(getHotelRoomType(jobj));
    item.setData5(getHotelRoomCount(jobj));
    item.setData6(getHotelTele(jobj));
    item.setData7(getHotelAddress(jobj));
  }

  private static String getHotelTime(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_sub_title_2", null);
  }

  private static String getHotelAddress(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_bottom_info", null);
  }

  private static String getHotelTele(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_left_info_2", null);
  }

  private static String getHotelRoomCount(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_right_info_1", null);
  }

  private static String getHotelRoomType(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_left_info_1", null);
  }

  private static String getHotelName(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_main_title", null);
  }

  private static String getHotelChanel(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_hotelorder_channelname", null);
  }

  /**
   * Returns null when the text is not valid JSON; the parsers that use it pass that result on to
   * JsonUtil unchanged.
   */
  public static JSONObject getJObj(String json) {
    JSONObject object = null;
    try {
      object = new JSONObject(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object;
  }

  /**
   * data3 copies the item's current readable event time; groupEventTimeHandle is the method here
   * that builds that text from the validity range.
   */
  public static void parseGroup(String json, CardItem item) {
    JSONObject jobj = getJObj(json);
    item.setData1(getGroupChanel(jobj));
    item.setData2(getGroupName(jobj));
    item.setData3(item.getEventTimeReadable());
    item.setData4(getVerifyCode(jobj));
    item.setData5(getGroupTicketCode(jobj));
    item.setData6(getGroupTips(jobj));
  }

  private static String getGroupTips(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_bottom_info", null);
  }

  private static String getGroupTicketCode(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_right_info_1", null);
  }

  private static String getVerifyCode(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_left_info_1", null);
  }

  private static String getGroupTime(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_sub_title_2", null);
  }

  private static String getGroupName(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_main_title", null);
  }

  private static String getGroupChanel(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "v_sub_title_1", null);
  }

  /**
   * Leaves the flag untouched for items without an explicit time or with manual status 1. A
   * timestamp at exactly local midnight is treated as date-only and stays valid through the end of
   * that day.
   */
  public static void handleHotelExpriedStatus(CardItem item) {
    if (item.isHasExplicitTime() && item.getManualExpriedStatus() != 1) {
      boolean isExpried;
      if (isHasDateAndTime(item.getEventTime())) {// 有具体时刻，以该时刻为准
        if (item.getEventTime() > System.currentTimeMillis()) {
          isExpried = false;
        } else {
          isExpried = true;
        }
      } else {
        // Example: for midnight M of a day, the item stays unexpired while now is before M +
        // 86,399,999, which is 23:59:59.999 of that day.
        if (item.getEventTime() + HOUR_24 > System.currentTimeMillis()) {// 该酒店事件当天23:59为有效期
          isExpried = false;
        } else {
          isExpried = true;
        }
      }
      item.setExpried(isExpried);
    }
  }
  
  /**
   * Same rules as handleHotelExpriedStatus: exact comparison with now for timed events, end of day
   * for date-only ones.
   */
  public static void handleGroupExpriedStatus(CardItem item) {
    if (item.isHasExplicitTime() && item.getManualExpriedStatus() != 1) {
      boolean isExpried;
      if (isHasDateAndTime(item.getEventTime())) {// 有具体时刻，以该时刻为准
        if (item.getEventTime() > System.currentTimeMillis()) {
          isExpried = false;
        } else {
          isExpried = true;
        }
      } else {
        if (item.getEventTime() + HOUR_24 > System.currentTimeMillis()) {// 该团购事件当天23:59为有效期
          isExpried = false;
        } else {
          isExpried = true;
        }
      }
      item.setExpried(isExpried);
    }
  }
  
  public static void handleTrainAndPlaneExpriedStatus(CardItem item) {
    if (item.isHasExplicitTime() && item.getManualExpriedStatus() != 1) {
      // Items with status 3 keep whatever expired flag they already have.
      if (item.getStatus() == 3) {
        return;
      }
      
      boolean isExpried;
      if (item.getType() == 9 && !TextUtils.isEmpty(item.getData8()) && !item.getData8().equals("0")) {// 联程航班的起飞时间
        // Example: a connecting departure at 10:00 counts as expired only from just after 10:30.
        // An unparseable data8 gives 0 here, which makes the item expired.
        if (getMillsTime(item.getData8()) + 30 * A_MINUTE < System.currentTimeMillis()) {// 当前时间比联程时间晚30分钟时，则视为过期
          isExpried = true;
        } else {
          isExpried = false;
        }
      } else {// 火车&飞机的事件，当前时间比其时间晚30分钟时，则视为过期
        // An event time of 0 never counts as expired on this path.
        if (item.getEventTime() != 0 && item.getEventTime() + 30 * A_MINUTE < System.currentTimeMillis()) {
          isExpried = true;
        } else {
          isExpried = false;
        }
      }
      
      item.setExpried(isExpried);
    }
  }
  
  public static void handleMovieExpriedStatus(CardItem item) {
    if (item.isHasExplicitTime() && item.getManualExpriedStatus() != 1) {
      boolean isExpried;
      // Example: a 20:00 showing is expired only once now passes 20:15; an event time of 0 is
      // never expired.
      if (item.getEventTime() != 0 && item.getEventTime() + 15 * A_MINUTE < System.currentTimeMillis()) {// 电影事件，当前时间比其时间晚15分钟时，则视为过期
        isExpried = true;
      } else {
        isExpried = false;
      }
      item.setExpried(isExpried);
    }
  }
  
  public static void handleBusExpriedStatus(CardItem item) {
    if (item.isHasExplicitTime() && item.getManualExpriedStatus() != 1) {
      boolean isExpried;
      // Same pattern as movies, with a 20-minute grace period.
      if (item.getEventTime() != 0 && item.getEventTime() + 20 * A_MINUTE < System.currentTimeMillis()) {// 汽车票事件，当前时间比其时间晚20分钟时，则视为过期
        isExpried = true;
      } else {
        isExpried = false;
      }
      item.setExpried(isExpried);
    }
  }

  /**
   * 
   * @param milliseconds
   * @return false--未具体到当天,true--具体到了当天某时某刻
   */
  public static boolean isHasDateAndTime(long milliseconds) {
    // Uses the default time zone. Milliseconds are ignored, so 00:00:00.500 still counts as
    // date-only, while 00:00:01 counts as a specific time.
    boolean flag = true;

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(milliseconds);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int min = cal.get(Calendar.MINUTE);
    int sec = cal.get(Calendar.SECOND);
    if (hour == 0 && min == 0 && sec == 0) {
      flag = false;
    } else {
      flag = true;
    }

    return flag;
  }
  
  /**
   * Returns the exact time for timed events and 23:59:59.999 of the same day for date-only ones; a
   * time of 0 is treated as date-only.
   */
  public static long getHotelCancelReminderTime(CardItem item) {
    long time;
    
    boolean hasDateAndTime = isHasDateAndTime(item.getEventTime());
    if (hasDateAndTime) {// 有具体时刻则直接使用
      time = item.getEventTime();
    } else {// 否则取当天的最后时刻
      time = item.getEventTime() + HOUR_24;
    }
    
    return time;
  }
  
  /**
   * Same computation as getHotelCancelReminderTime.
   */
  public static long getGroupCancelReminderTime(CardItem item) {
    long time;
    
    boolean hasDateAndTime = isHasDateAndTime(item.getEventTime());
    if (hasDateAndTime) {// 有具体时刻则直接使用
      time = item.getEventTime();
    } else {// 否则取当天的最后时刻
      time = item.getEventTime() + HOUR_24;
    }
    
    return time;
  }

  /**
   * Reads start ("v_sub_title_long_3") and end ("v_sub_title_long_2") as millisecond strings. A
   * present end becomes the event and ordering time. The readable text is "start op_to end", or
   * the one date that exists, or "" when neither exists. A start alone leaves the event time
   * unchanged.
   */
  public static void groupEventTimeHandle(String json, CardItem item) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
    
    JSONObject jobj = getJObj(json);
    String expStartStr = (String) JsonUtil.getValueFromJson(jobj, "v_sub_title_long_3", null);
    String expEndStr = (String) JsonUtil.getValueFromJson(jobj, "v_sub_title_long_2", null);
    long expStart = 0;
    long expEnd = 0;
    if (!TextUtils.isEmpty(expStartStr)) {
      // There is no catch around these parses, so non-numeric text makes a NumberFormatException
      // leave this method.
      expStart = Long.parseLong(expStartStr);
    }
    if (!TextUtils.isEmpty(expEndStr)) {
      expEnd = Long.parseLong(expEndStr);
    }
    
    // 开始时间晚于结束时间时，将开始时间的年份调整到结束时间之前
    if ((expEnd != 0) && (expStart > expEnd)) {
      // Example: start month 12 day 20, end month 1 day 5 of year Y. Giving the start year Y still
      // leaves it after the end, so it moves back to year Y-1.
      Calendar calStart = Calendar.getInstance();
      calStart.setTimeInMillis(expStart);
      Calendar calEnd = Calendar.getInstance();
      calEnd.setTimeInMillis(expEnd);
      calStart.set(Calendar.YEAR, calEnd.get(Calendar.YEAR));
      if (calStart.compareTo(calEnd) == 1) {
        calStart.set(Calendar.YEAR, calStart.get(Calendar.YEAR) - 1);

      }
      // Only the readable start text uses this adjusted value; the event time stays the end time.
      expStart = calStart.getTimeInMillis();
    }
    
    StringBuffer tmpEventTimeReadable = new StringBuffer();
    if (!TextUtils.isEmpty(expStartStr)) {
      tmpEventTimeReadable.append(sdf2.format(new Date(expStart)));
      if (!TextUtils.isEmpty(expEndStr)) {
        item.setEventTime(expEnd);
        item.setOrderByTime(expEnd);
        item.setOrderByTimeReadable(sdf.format(new Date(expEnd)));
        tmpEventTimeReadable.append(MyApplication.getContext().getResources().getString(R.string.op_to)).append(sdf2.format(new Date(expEnd)));
      }
    } else {
      if (!TextUtils.isEmpty(expEndStr)) {
        item.setEventTime(expEnd);
        item.setOrderByTime(expEnd);
        item.setOrderByTimeReadable(sdf.format(new Date(expEnd)));
        tmpEventTimeReadable.append(sdf2.format(new Date(expEnd)));
      }
    }
    item.setEventTimeReadable(tmpEventTimeReadable.toString());
  }

  /**
   * Channel, order number and the two ticket codes are set on the template once, so every
   * per-entry copy shares them. Only time, departure and arrival city differ between entries.
   */
  public static List<CardItem> parseBus(String json, CardItem item) {
    List<CardItem> lists = new ArrayList<CardItem>();

    JSONObject jsb = null;
    try {
      jsb = new JSONObject(json);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    item.setOrderNum(getBusOrderNum(jsb));
    item.setData1(getBusChanel(jsb));
    item.setData2(getBusCode(jsb));
    item.setData3(getBusCode2(jsb));
    
    JSONArray itemArr = jsb.optJSONArray("card_arr");

    if (itemArr != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
      for (int i = 0; i < itemArr.length(); i++) {
        JSONObject itemObjInArr = null;
        try {
          itemObjInArr = itemArr.getJSONObject(i);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        
        CardItem itemInArr = CardItem.copy(item);
        
        // No catch surrounds this parse, unlike the train and plane parsers, so a missing or
        // non-numeric "card_order_time" throws out of parseBus.
        long cardOrderTime = Long.parseLong(getBusTime(itemObjInArr));
        String readableCardOrderTime = sdf.format(new Date(cardOrderTime));
        itemInArr.setEventTime(cardOrderTime);
        itemInArr.setEventTimeReadable(readableCardOrderTime);
        itemInArr.setData4(getBusFrom(itemObjInArr));
        itemInArr.setData5(getBusTo(itemObjInArr));
        
        if (itemInArr.getEventTime() == 0) {// 无时间的事件，则以消息接收的时间为准
          itemInArr.setOrderByTime(itemInArr.getMsgTime());
          itemInArr.setExpried(false);
          itemInArr.setHasExplicitTime(false);
        } else {// 解析出时间的(不管是否有年月日)事件，则以解析出来的时间为准
          itemInArr.setOrderByTime(itemInArr.getEventTime());
          itemInArr.setExpried(itemInArr.getEventTime() <= System.currentTimeMillis());
          itemInArr.setHasExplicitTime(true);
        }
        itemInArr.setOrderByTimeReadable(sdf.format(new Date(itemInArr.getOrderByTime())));
        
        // Every item from the same card gets the same entry count. Example: three entries give "3"
        // on each item.
        itemInArr.setData6(itemArr.length() + "");
        
        lists.add(itemInArr);
      }
    }

    return lists;
  }
  
  private static String getBusTime(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "card_order_time", null);
  }
  
  private static String getBusOrderNum(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_buybusticket_ordernum_arr", null);
  }

  private static String getBusChanel(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_buybusticket_channelname", null);
  }

  /**
   * Returns the first element of "view_depart_city" with spaces removed, or null when the array is
   * missing or empty.
   */
  private static String getBusFrom(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "view_depart_city");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0).replace(" ", "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }
  
  /**
   * Same rule as getBusFrom, applied to "view_arrive_city".
   */
  private static String getBusTo(JSONObject jobj) {
    JSONArray arr = null;
    try {
      arr = (JSONArray) JsonUtil.getValueFromJsonObject(jobj, "view_arrive_city");
    } catch (Exception e) {
      e.printStackTrace();
    }

    String value = null;
    if (arr != null && arr.length() > 0) {
      try {
        value = arr.getString(0).replace(" ", "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return value;
  }

  /**
   * Stored in data2 of the template, so every per-entry bus item carries it.
   */
  private static String getBusCode(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_buybusticket_ticketvouchers", null);
  }
  
  /**
   * Stored in data3 of the template alongside the other ticket code.
   */
  private static String getBusCode2(JSONObject jobj) {
    return (String) JsonUtil.getValueFromJson(jobj, "travel_buybusticket_airticketnum_arr", null);
  }
}
