/*
 * Turns JSON strings that describe travel and booking cards into CardItem fields, and decides when
 * such cards count as expired. Train, plane and bus parsing clone a template CardItem once for
 * each element of the "card_arr" array. Each clone gets its leg's display fields, plus an ordering
 * time and a first expiry flag taken from the leg's epoch-millisecond time, or from the message
 * time when that time is 0. Movie, hotel and group parsing write straight into the single item
 * passed in. The handle*ExpriedStatus methods, reached through handleExpiredStatus by item type,
 * later recompute the expiry flag against the clock, each with its own grace period.
 */
package com.ixlalor.card.utils;

import android.text.TextUtils;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;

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
 * Only static members, so every call works on the CardItem and JSON string it is given, and
 * nothing is kept between calls.
 */
public class CardItemParse {

    /**
     * Log tag passed to LogUtils by getMillsTime.
     */
    private static final String TAG = "CardItemParse";
   /**
    * 86,400,000 - 1 = 86,399,999 ms, one millisecond short of a day. Adding it to a date-only time
    * that falls at local midnight gives the last millisecond of that same day.
    */
   public static final long HOUR_24 = (60 * 60 * 24  *1000 - 1);
   /**
    * 60,000 ms. The expiry handlers multiply it by 15, 20 or 30 to get each card type's grace
    * period.
    */
   public static final long A_MINUTE = 60*1000;



    /**
     * Returns one CardItem per element of "card_arr", each cloned from item after item's order
     * number is set. The list is empty when "card_arr" is absent or is not an array. A child
     * element that is not an object becomes null, and the getters then look up their keys in null.
     */
    public static List<CardItem> parseTrain(String data, CardItem item){
        List<CardItem> list = new ArrayList<CardItem>();

        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs on the template before the loop, so it is already set when each CardItem.copy call
        // is made.
        item.setOrderNum(getTrainOrderNum(json));

        JSONArray jArr = json==null? null: json.optJSONArray("card_arr");
        // Read once from the top-level object and used as the departure station for any leg that
        // has none of its own.
        String fromStation = getTrainFromStation(json);
        if (jArr != null ){
            CardItem it = null;
            JSONObject childJson = null;
            long eventTime = 0L;
            // One formatter serves every leg. It uses the device's default time zone, so the same
            // stamp can read differently on devices set to other zones.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String displayTime;
            for (int i = 0, l = jArr.length(); i < l; i++){
                try {
                    childJson = jArr.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    childJson = null;
                }
                // Each leg starts from the same template, so fields set on one leg never reach the
                // next.
                it = CardItem.copy(item);
                // The child's "card_order_time" wins, else the parent's, as epoch milliseconds. A
                // value that does not parse as a long gives 0.
                eventTime = getTrainFromTime(childJson, json);
                // Even a time of 0 is formatted, so eventTimeReadable always holds text, while
                // later steps treat 0 as "no time".
                displayTime = formatter.format(new Date(eventTime));
                it.setEventTime(eventTime);
                it.setEventTimeReadable(displayTime);
                String leftFromStation = getTrainFromStation(childJson);
                // The leg's own departure station wins. An empty or missing one falls back to the
                // station read from the top-level object.
                it.setData1(TextUtils.isEmpty(leftFromStation)? fromStation :getTrainFromStation(childJson));
                it.setData2(getTrainToStation(childJson));
                it.setData3(displayTime);
                it.setData4(getTrainNum(childJson));
                it.setData5(getTrainCarriage(childJson));
                it.setData6(getTrainSeat(childJson));

                // The two match keys copy the leg's "card_key_index1" and "card_key_index2"
                // strings as they are.
                it.setChangeMatchKey(getChangeMatchKey(childJson));
                it.setRefundMatchKey(getRefundMatchKey(childJson));

                // A time of 0 means no usable time was found. The card is then ordered by the
                // message time, is never marked expired here, and is flagged as having no explicit
                // time, so the expiry handlers leave it alone.
                if (it.getEventTime() == 0){
                    it.setOrderByTime(it.getMsgTime());
                    it.setExpried(false);
                    it.setHasExplicitTime(false);
                }else {
                    it.setOrderByTime(it.getEventTime());
                    // First expiry guess: a leg is expired as soon as its departure time is not
                    // later than now. No grace period applies at this point, unlike
                    // handleTrainAndPlaneExpriedStatus.
                    it.setExpried(it.getEventTime() <= System.currentTimeMillis());
                    it.setHasExplicitTime(true);
                }
                // Formats whichever time was chosen for ordering, so it shows the message time for
                // legs without a time.
                it.setOrderByTimeReadable(formatter.format(new Date(it.getOrderByTime())));

                list.add(it);
            }
        }
        return list;

    }

    private static String getRefundMatchKey(JSONObject childJson) {
        return JsonUtil.getValueFromJson(childJson,"card_key_index2",null);
    }

    private static String getChangeMatchKey(JSONObject childJson) {
        return JsonUtil.getValueFromJson(childJson,"card_key_index1",null);
    }

    private static String getTrainOrderNum(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"travel_trainticketorder_ordernum_arr",null);
    }

    /**
     * Picks the child's "card_order_time" if it is non-empty, else the parent's. For example, a
     * child without the key and a parent holding "1500000000000" gives 1500000000000.
     */
    private static long getTrainFromTime(JSONObject obj, JSONObject fatherJson) {
        String time = (String) JsonUtil.getValFromJsonObject(obj, "card_order_time");
        String fatherTime = (String) JsonUtil.getValFromJsonObject(fatherJson, "card_order_time");
        if (TextUtils.isEmpty(time)){
            time = fatherTime;
        }
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Reads the first entry of "buttom_right_text" and strips a fixed two-character sequence from
     * it. It returns null when the array is missing, empty, or is not a JSONArray, since any
     * exception from the lookup or cast is caught.
     */
    private static String getTrainSeat(JSONObject obj) {
        String seat = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "buttom_right_text");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                seat = jArr.getString(0).replace("\ufffd\ufffd", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return seat;
    }

    /**
     * First entry of "buttom_center_text", or null when there is none.
     */
    private static String getTrainCarriage(JSONObject obj) {
        String carr = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "buttom_center_text");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                carr = jArr.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return carr;
    }

    /**
     * Takes the first entry of "body_left_text_one", removes every space and then drops the last
     * character. For example, "K 1 2 X" becomes "K12X" and then "K12".
     */
    private static String getTrainNum(JSONObject obj) {
        String trainNum = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_one");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                trainNum = jArr.getString(0).replace(" ", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (trainNum != null){
            trainNum = trainNum.substring(0, trainNum.length()-1);
        }
        return trainNum;
    }

    /**
     * First entry of "body_right_text_tow". The text "NULL", in any letter case, becomes null, so
     * callers see a missing station rather than that word.
     */
    private static String getTrainToStation(JSONObject obj) {
        String toStation = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_right_text_tow");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                toStation = jArr.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (toStation != null && toStation.equalsIgnoreCase("NULL")){
            return null;
        }
        return toStation;
    }

    /**
     * First entry of "body_left_text_tow". When that entry is empty, the second entry is used if
     * the array has one. Used both on the top-level object and on each leg.
     */
    private static String getTrainFromStation(JSONObject obj) {
        String fromStation = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(obj, "body_left_text_tow");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                fromStation = jArr.getString(0);
                // For example, ["", "StationB"] gives "StationB", while [""] stays "".
                if(TextUtils.isEmpty(fromStation) && jArr.length() > 1){
                    fromStation = jArr.getString(1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fromStation;
    }

    /**
     * Like parseTrain, one cloned CardItem per "card_arr" element. A leg whose first
     * "view_transfer_flight_number" entry is non-empty becomes a type-9 item that carries extra
     * transfer fields in data6 to data8. Its ordering time comes from the transfer start time when
     * one is present.
     */
    public static List<CardItem> parsePlane(String data, CardItem item){
        List<CardItem> list = new ArrayList<CardItem>();

        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set on the template before cloning, so every leg is cloned from an item that already
        // holds it.
        item.setOrderNum(getPlaneOrderNum(json));
        JSONArray jArr = json==null? null: json.optJSONArray("card_arr");
        if (jArr != null){
            CardItem it = null;
            JSONObject childJson = null;
            long eventTime = 0L;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String displayTime;
            for (int i = 0, l = jArr.length(); i < l; i++){
                try {
                    childJson = jArr.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    childJson = null;
                }
                it = CardItem.copy(item);
                // Only the leg's own "card_order_time" is read. Unlike trains, there is no
                // fallback to the parent object.
                eventTime = getPlaneFromTime(childJson);
                displayTime = formatter.format(new Date(eventTime));
                it.setEventTime(eventTime);
                it.setEventTimeReadable(displayTime);

                boolean isHasTransferInfo = isHasTransferPlane(childJson);
                Log.d("isHasTransferInfo = " + isHasTransferInfo);
                if (!isHasTransferInfo) {

                    it.setData1(getPlaneFromStation(childJson));
                    it.setData2(getPlaneToStation(childJson));
                    it.setData3(displayTime);
                    it.setData4(getPlaneFlightNum(childJson));
                    // data5 holds the arrival text as given, not a parsed time.
                    it.setData5(getPlaneToTime(childJson));

                    it.setChangeMatchKey(getChangeMatchKey(childJson));
                    it.setRefundMatchKey(getRefundMatchKey(childJson));

                    if (it.getEventTime() == 0) {
                        it.setOrderByTime(it.getMsgTime());
                        it.setExpried(false);
                        it.setHasExplicitTime(false);
                    } else {
                        it.setOrderByTime(it.getEventTime());
                        it.setExpried(it.getEventTime() <= System.currentTimeMillis());
                        it.setHasExplicitTime(true);
                    }
                    it.setOrderByTimeReadable(formatter.format(new Date(it.getOrderByTime())));

                    list.add(it);
                } else {
                    // The type becomes 9 for transfer legs. handleExpiredStatus sends 9 to the
                    // train-and-plane handler, which then checks data8.
                    it.setType(9);
                    it.setData1(getPlaneFromStation(childJson));
                    it.setData2(getPlaneToStation(childJson));
                    it.setData3(displayTime);
                    it.setData4(getPlaneFlightNum(childJson));
                    it.setData5(getPlaneToTime(childJson));
                    it.setData6(getTransferPlace(childJson));
                    it.setData7(getTransferFlightNum(childJson));
                    String transferStartTime = getTransferStartTime(childJson);
                    // Kept as raw text in data8. handleTrainAndPlaneExpriedStatus parses it again
                    // later with getMillsTime.
                    it.setData8(transferStartTime);
                    it.setChangeMatchKey(getChangeMatchKey(childJson));
                    it.setRefundMatchKey(getRefundMatchKey(childJson));
                    if (it.getEventTime() == 0) {
                        it.setOrderByTime(it.getMsgTime());
                        it.setExpried(false);
                        it.setHasExplicitTime(false);
                    } else {
                        // An empty start text or the literal "0" means no transfer time, so
                        // ordering and expiry fall back to the leg's own departure time.
                        if (TextUtils.isEmpty(transferStartTime) || transferStartTime.equals("0")) {
                            it.setOrderByTime(it.getEventTime());
                            it.setExpried(it.getEventTime() <= System.currentTimeMillis());
                            it.setHasExplicitTime(true);
                        } else {
                            // The transfer start text is parsed through getMillsTime. Text it
                            // cannot parse yields 0, which orders the card at epoch 0 and marks it
                            // expired.
                            it.setOrderByTime(getMillsTime(it.getData8()));
                            it.setExpried(getMillsTime(it.getData8()) <= System.currentTimeMillis());
                            it.setHasExplicitTime(true);
                        }
                    }
                    it.setOrderByTimeReadable(formatter.format(new Date(it.getOrderByTime())));
                    list.add(it);
                }
            }
        }
        return list;
    }

    /**
     * Tries patterns in a fixed order and keeps the first that parses: the op_sdf string resource,
     * "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", and then "yyyy/MM/dd". Returns epoch
     * milliseconds in the default time zone, or 0 for empty text or text that no pattern accepts.
     */
    public static long getMillsTime(String time){

        if (TextUtils.isEmpty(time)){
            return 0;
        }
        LogUtils.d(TAG,"getMillsTime time:" + time);

        // The localized pattern comes first, so it wins whenever it accepts the text, even if a
        // later pattern would also match.
        SimpleDateFormat formatter = new SimpleDateFormat(MyApplication.getContext().getString(R.string.op_sdf));
        Date date = null;
        try {
            date =formatter.parse(time);
        } catch (ParseException e) {
            LogUtils.w(TAG,"getMillsTime failed parse 1");
        }
        if(date == null) {
            // Each fallback runs only while date is still null. A date-only string like
            // "yyyy/MM/dd" fails the two patterns with a time and is caught by the last one, which
            // gives local midnight.
            formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                LogUtils.w(TAG,"getMillsTime failed parse 2");
            }
        }
        if(date == null){
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                LogUtils.w(TAG,"getMillsTime failed parse 3");
            }
        }

        if(date == null){
            formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                LogUtils.w(TAG,"getMillsTime failed parse 4");
            }
        }

        if(date == null){
            formatter = new SimpleDateFormat("yyyy/MM/dd");
            try {
                date = formatter.parse(time);
            } catch (ParseException e) {
                LogUtils.w(TAG,"getMillsTime failed parse 5");
            }
        }

        if(date == null){
            return 0;
        }
        return date.getTime();
    }

    /**
     * First entry of "view_transfer_date_time", or null when the key is absent, since getJSONArray
     * throws and the exception is caught.
     */
    private static String getTransferStartTime(JSONObject childJson) {
        String transferStartTime = null;
        JSONArray trainTicketInfoFlightRecom = null;
        try {
            trainTicketInfoFlightRecom = childJson.getJSONArray("view_transfer_date_time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (trainTicketInfoFlightRecom != null && trainTicketInfoFlightRecom.length() > 0) {
            try {
                transferStartTime = trainTicketInfoFlightRecom.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return transferStartTime;
    }

    /**
     * Returns true only when "view_transfer_flight_number" exists, is an array, and its first
     * entry is a non-empty string. A null child returns false before any lookup.
     */
    private static boolean isHasTransferPlane(JSONObject childJson) {
        boolean isHasTransferInfo = false;
        if (childJson == null) {
            return isHasTransferInfo;
        }
        JSONArray trainTicketInfoFlightRecom = null;
        try {
            trainTicketInfoFlightRecom = childJson.getJSONArray("view_transfer_flight_number");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (trainTicketInfoFlightRecom != null && trainTicketInfoFlightRecom.length() > 0) {
            String flightNum = null;
            try {
                flightNum = trainTicketInfoFlightRecom.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(flightNum)) {
                Log.d("transfer flightNum = " + flightNum);
                isHasTransferInfo = true;
            }
        }

        return isHasTransferInfo;
    }

    /**
     * Reads the same key that isHasTransferPlane tests, so for a type-9 leg this gives the flight
     * number that made it a transfer.
     */
    private static String getTransferFlightNum(JSONObject childJson) {
        String flightNum = null;
        JSONArray trainTicketInfoTransfer = null;
        try {
            trainTicketInfoTransfer = childJson.getJSONArray("view_transfer_flight_number");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (trainTicketInfoTransfer != null && trainTicketInfoTransfer.length() > 0) {
            try {
                flightNum = trainTicketInfoTransfer.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return flightNum;
    }

    /**
     * Takes the part before the first ';', removes every "NULL", then drops the first character.
     * An input starting with ';' or one that is only "NULL" leaves an empty string, which is
     * returned as is.
     */
    private static String getTransferPlace(JSONObject childJson) {
        String transferPlace = null;
        String origin = null;
        try {
            origin = (String) JsonUtil.getValueFromJsonObject(childJson, "transfer_place_arr");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (origin != null && origin.length() > 0) {
            String[] splitedSrc = origin.split(";");
            if (splitedSrc != null && splitedSrc.length > 0) {
                transferPlace = splitedSrc[0].replace("NULL", "");
                transferPlace = transferPlace.isEmpty() ? transferPlace : transferPlace.substring(1);
            }
        }
        return transferPlace;
    }

    /**
     * Order number for planes, read from the top-level object.
     */
    private static String getPlaneOrderNum(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"travel_issueairticket_ordernum_arr",null);
    }

    /**
     * First entry of "body_right_text_four", or null.
     */
    private static String getPlaneToTime(JSONObject childJson) {
        String toTime = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(childJson, "body_right_text_four");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                toTime = jArr.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toTime;
    }

    /**
     * First entry of "body_left_text_one" with all spaces removed. Unlike getTrainNum, no trailing
     * character is dropped.
     */
    private static String getPlaneFlightNum(JSONObject childJson) {
        String planeNum = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(childJson, "body_left_text_one");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                planeNum = jArr.getString(0).replace(" ", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return planeNum;
    }

    /**
     * No fallback exists here: a missing or non-numeric "card_order_time" gives 0.
     */
    private static long getPlaneFromTime(JSONObject childJson) {
        String time = (String) JsonUtil.getValFromJsonObject(childJson, "card_order_time");
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same cleanup as getTransferPlace, applied to "body_right_text_tow". For example,
     * "xCity;other" gives "City". An origin made only of semicolons splits to an empty array, so
     * the result stays null.
     */
    private static String getPlaneToStation(JSONObject childJson) {
        String toStation = null;
        String origin = null;
        try {
            origin = (String) JsonUtil.getValueFromJsonObject(childJson, "body_right_text_tow");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (origin != null && origin.length() > 0){
            String[] splitedSrc = origin.split(";");
            if (splitedSrc != null && splitedSrc.length > 0) {
                toStation = splitedSrc[0].replace("NULL", "");
                toStation = toStation.isEmpty() ? toStation : toStation.substring(1);
            }
        }
        return toStation;
    }

    /**
     * Same parsing as getPlaneToStation, applied to "body_left_text_tow". "NULL" is removed before
     * the first character is dropped, so "xNULLCity" gives "City".
     */
    private static String getPlaneFromStation(JSONObject childJson) {
        String fromStation = null;
        String origin = null;
        try {
            origin = (String) JsonUtil.getValueFromJsonObject(childJson, "body_left_text_tow");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (origin != null && origin.length() > 0){
            String[] splitedSrc = origin.split(";");
            if (splitedSrc != null && splitedSrc.length > 0){
                fromStation = splitedSrc[0].replace("NULL", "");
                fromStation = fromStation.isEmpty() ? fromStation : fromStation.substring(1);
            }
        }
        return fromStation;
    }

    /**
     * Fills data1 to data14 on the single item given. isBackMovie switches most fields to another
     * set of keys, and isTaobao changes how the serial number, phone number and verify code are
     * picked. data3 is formatted from the item's current event time, so that time must be set
     * before this call.
     */
    public static void parseMovie(String data, CardItem item,boolean isBackMovie,boolean isTaobao){
        JSONObject json = getJObj(data);

        item.setData1(getMovieChanel(json,isBackMovie));
        item.setData2(getMovieName(json,isBackMovie));
        item.setData3(getMovieTime(item.getEventTime()));
        item.setData4(getMovieSerialNum(json,isBackMovie,isTaobao));
        item.setData5(getMovieTheater(json,isBackMovie));
        item.setData6(getMovieSeat(json,isBackMovie));
        item.setData7(getMovieTele(json,isBackMovie,isTaobao));
        item.setData8(getMovieAddress(json,isBackMovie));
        item.setData9(getMovieTaobaoVerifyCode(json,isTaobao));

        item.setData10(getMovieLeftTitle1(json));
        item.setData11(getMovieleftInfo1(json));
        item.setData12(getMovieRightTitle1(json));
        item.setData13(getMovieRightInfo1(json));
        // Stores 1 or 0 so the Taobao choice can be read back from the item later.
        item.setData14(isTaobao?1:0);
    }

    /**
     * When the right-hand title contains the mobile_cn string, only the last four characters of
     * the info are kept. For example, an 11-digit number keeps its final 4 digits, and shorter
     * text is left as is.
     */
    private static String getMovieRightInfo1(JSONObject json) {
        String rightTitle1 = JsonUtil.getValueFromJson(json,"v_right_title_1", null);
        String rightInfo1 = JsonUtil.getValueFromJson(json,"v_right_info_1",null);
        Log.d("movie317",rightInfo1);
        if (!TextUtils.isEmpty(rightTitle1)&& rightTitle1.contains(MyApplication.getContext().getResources().getString(R.string.mobile_cn))){

             if (!TextUtils.isEmpty(rightInfo1)&&rightInfo1.length()>=4){
                 rightInfo1 = rightInfo1.substring(rightInfo1.length()-4,rightInfo1.length());
             }
        }
        return rightInfo1;
    }

    /**
     * A title containing mobile_cn is replaced with the op_mobile_num string. It pairs with
     * getMovieRightInfo1, which shortens the matching value.
     */
    private static String getMovieRightTitle1(JSONObject json) {
        String rightTitle1 = JsonUtil.getValueFromJson(json,"v_right_title_1", null);
        Log.d("movie317",rightTitle1);
        if (!TextUtils.isEmpty(rightTitle1)&& rightTitle1.contains(MyApplication.getContext().getResources().getString(R.string.mobile_cn))){
           rightTitle1 = MyApplication.getContext().getResources().getString(R.string.op_mobile_num);
        }
        return rightTitle1;
    }

    private static String getMovieleftInfo1(JSONObject json) {
        String leftInfo = JsonUtil.getValueFromJson(json,"v_left_info_1",null);
        Log.d("movie317",leftInfo);
        return leftInfo;
    }

    private static String getMovieLeftTitle1(JSONObject json) {
        String leftTitle = JsonUtil.getValueFromJson(json,"v_left_title_1",null);
        Log.d("movie317",leftTitle);
        return leftTitle;
    }

    /**
     * For Taobao cards, returns "v_right_info_1" only when both it and "v_left_info_1" are
     * non-empty. Otherwise, and for every card that is not from Taobao, it returns null.
     */
    private static String getMovieTaobaoVerifyCode(JSONObject json,boolean isTaobao) {
        if (!isTaobao) return null;
        String rightTitle2 = JsonUtil.getValueFromJson(json,"v_right_info_1",null);

        String leftTitle2 = JsonUtil.getValueFromJson(json,"v_left_info_1",null);
        if (TextUtils.isEmpty(leftTitle2) || TextUtils.isEmpty(rightTitle2)
                ){
            return null;
        }
        return rightTitle2;
    }

    /**
     * Read only for cards that are neither back-side nor Taobao, and kept to its last four
     * characters. Every other case returns the empty string.
     */
    private static String getMovieTele(JSONObject json,boolean isBackMovie,boolean isTaobao) {

        String telephone = "";
        if (!isBackMovie&& !isTaobao){
            telephone = JsonUtil.getValueFromJson(json,"v_right_info_1","");
        }
        if (!TextUtils.isEmpty(telephone)&&telephone.length()>=4){
            telephone = telephone.substring(telephone.length()-4,telephone.length());
        }
        return telephone;
    }

    /**
     * Defaults to the empty string, not null, when the key is missing.
     */
    private static String getMovieAddress(JSONObject json,boolean isBackMovie) {

        String addressString = JsonUtil.getValueFromJson(json,
                isBackMovie ? "four_text_two" : "v_bottom_info", "");

        return addressString;
    }

    private static String getMovieSeat(JSONObject json,boolean isBackMovie) {

        return JsonUtil.getValueFromJson(json,
                isBackMovie?"three_text_two":"v_right_info_2","");
    }

    private static String getMovieTheater(JSONObject json,boolean isBackMovie) {
         return JsonUtil.getValueFromJson(json,
                 isBackMovie?"one_text_four2":"v_left_info_2",null);
    }

    /**
     * The serial number is picked by card kind. Back-side cards read "two_text_two". Taobao cards
     * use "v_left_info_1" unless it or "v_right_info_1" is empty, in which case "v_right_info_1"
     * is used. Other cards try "v_left_info_1", then "ticket_book_verifycode", then
     * "ticket_book_serialnum" with its non-digits removed.
     */
    private static String getMovieSerialNum(JSONObject json,boolean isBackMovie,boolean isTaobao) {

        String serialnum = "";
         if (isBackMovie){
             serialnum = JsonUtil.getValueFromJson(json,"two_text_two",null);
         }else if (isTaobao){
             String leftTitle2 = JsonUtil.getValueFromJson(json,"v_right_info_1",null);
             serialnum = JsonUtil.getValueFromJson(json,"v_left_info_1",null);
             if (TextUtils.isEmpty(serialnum) || TextUtils.isEmpty(leftTitle2)){
                 serialnum = leftTitle2;
             }
         }else {
             serialnum = JsonUtil.getValueFromJson(json,"v_left_info_1",null);
             if (TextUtils.isEmpty(serialnum)){
                 serialnum = JsonUtil.getValueFromJson(json,"ticket_book_verifycode",null);
             }
             if (TextUtils.isEmpty(serialnum)){
                 serialnum = JsonUtil.getValueFromJson(json,"ticket_book_serialnum",null);
                 if (!TextUtils.isEmpty(serialnum)){
                     // For example, "No.12-34" becomes "1234".
                     serialnum = serialnum.replaceAll("[^0-9]","");
                 }
             }
         }
        if (serialnum == null){
            return null;
        }

        // Only the part before the first comma is kept, with "..." appended. For example,
        // "123,456" becomes "123...".
        int splitIndex = serialnum.indexOf(",");
        if (splitIndex != -1){
            String results = serialnum.substring(0,splitIndex);
            serialnum = results+"...";
        }
         return serialnum;
    }

    /**
     * Formats an event time already held on the item. A time of 0 still gives text, namely the
     * epoch instant in local time.
     */
    private static String getMovieTime(long eventTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return formatter.format(new Date(eventTime));
    }

    /**
     * Falls back to "--" when the key is absent, so the name field is never left blank by a
     * missing key.
     */
    private static String getMovieName(JSONObject json,boolean isBackMovie) {

       return JsonUtil.getValueFromJson(json,
               isBackMovie?"one_text_one":"v_main_title", "--");

    }

    private static String getMovieChanel(JSONObject json,boolean isBackMovie) {

        return JsonUtil.getValueFromJson(json,
                isBackMovie?"back_title_text_left_one":"v_sub_title_1",null);
    }

    /**
     * Copies seven top-level strings into data1 to data7 of the given item. It neither touches
     * times nor creates new items.
     */
    public static void parseHotel(String data, CardItem item) {
        JSONObject json = getJObj(data);

        item.setData1(getHotelChanel(json));
        item.setData2(getHotelName(json));
        item.setData3(getHotelTime( json ));
        item.setData4(getHotelRoomType( json));
        item.setData5(getHotelRoomCount( json ));
        item.setData6(getHotelTele(json));
        item.setData7(getHotelAddress(json));

    }

    private static String getHotelTime(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_sub_title_2",null);
    }

    private static String getHotelAddress(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_bottom_info",null);
    }

    private static String getHotelTele(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_left_info_2",null);
    }

    private static String getHotelRoomCount(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_right_info_1",null);
    }

    private static String getHotelRoomType(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_left_info_1",null);
    }

    private static String getHotelName(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_main_title",null);
    }

    private static String getHotelChanel(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"travel_hotelorder_channelname",null);
    }

    /**
     * Returns null when data is not valid JSON. The stack trace is printed and nothing is thrown.
     */
    public static JSONObject getJObj(String data) {
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * data3 copies whatever eventTimeReadable holds at the moment of the call.
     * groupEventTimeHandle sets that field, so the order of the two calls decides what data3
     * shows.
     */
    public static void parseGroup(String data, CardItem item) {
        JSONObject json = getJObj(data);

        item.setData1(getGroupChanel(json));
        item.setData2(getGroupName(json));
        item.setData3(item.getEventTimeReadable());

        item.setData4(getVerifyCode( json ));
        item.setData5(getGroupTicketCode( json ));
        item.setData6(getGroupTips( json ));
    }

    private static String getGroupTips(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_bottom_info",null);
    }

    private static String getGroupTicketCode(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_right_info_1",null);
    }

    private static String getVerifyCode(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_left_info_1",null);
    }

    private static String getGroupTime(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_sub_title_2",null);
    }

    private static String getGroupName(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_main_title",null);
    }

    private static String getGroupChanel(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"v_sub_title_1",null);
    }

    /**
     * Sends the item to an expiry handler by its type. Types 1, 2 and 9 share the train-and-plane
     * rules, and any type not listed keeps its current flag.
     */
    public static void handleExpiredStatus(CardItem cardItem) {
        switch (cardItem.getType()){
            case 1:
            case 2:
                CardItemParse.handleTrainAndPlaneExpriedStatus(cardItem);
                break;
            case 3:
                CardItemParse.handleMovieExpriedStatus(cardItem);
                break;
            case 4:
                CardItemParse.handleBusExpriedStatus(cardItem);
                break;
            case 8:
                CardItemParse.handleHotelExpriedStatus(cardItem);
                break;
            case 6:
                CardItemParse.handleGroupExpriedStatus(cardItem);
                break;
            case 9:
                CardItemParse.handleTrainAndPlaneExpriedStatus(cardItem);
                break;
            default:
                break;
        }
    }


    /**
     * Skips items without an explicit time or with a manual expiry status of 1. An event time of
     * exactly 00:00:00 is treated as a whole day, so the card stays valid until that day's last
     * millisecond. Any other time expires at that exact moment.
     */
    public static void handleHotelExpriedStatus(CardItem cardItem) {
        if (!cardItem.isHasExplicitTime()){
            return;
        }


        if (cardItem.getManualExpriedStatus() == 1){
            return;
        }

        boolean isHasDateAndTime = isHasDateAndTime(cardItem.getEventTime());
        boolean isExpried = true;
        if (isHasDateAndTime) {

            isExpried = cardItem.getEventTime() > System.currentTimeMillis() ? false : true;
        } else {
            isExpried = cardItem.getEventTime() + HOUR_24 > System.currentTimeMillis() ? false : true;
        }
        cardItem.setExpried(isExpried);
    }

    /**
     * Same rules as the hotel handler: an exact instant when a time of day is present, or the end
     * of the day for a midnight time.
     */
    public static void handleGroupExpriedStatus(CardItem cardItem) {
        if (!cardItem.isHasExplicitTime()){

            return;
        }
        if (cardItem.getManualExpriedStatus() == 1){
            return;
        }
        boolean isHasDateAndTime = isHasDateAndTime(cardItem.getEventTime());
        boolean isExpried = true;
        if (isHasDateAndTime){

            isExpried = cardItem.getEventTime() > System.currentTimeMillis() ? false : true;
        }else {
            isExpried = cardItem.getEventTime() + HOUR_24 > System.currentTimeMillis() ? false : true;
        }
        cardItem.setExpried(isExpried);
    }

    /**
     * Besides the explicit-time and manual checks, items with status 3 or 5 keep their flag. The
     * card expires 30 minutes after departure. For a type-9 item with a transfer start in data8,
     * the 30 minutes count from that parsed start instead.
     */
    public static void handleTrainAndPlaneExpriedStatus(CardItem cardItem) {
       if (!cardItem.isHasExplicitTime()){

            return;
        }
        if (cardItem.getManualExpriedStatus() == 1){
            return;
        }

        if (cardItem.getStatus() == 5 || cardItem.getStatus() == 3){
            return;
        }

        boolean isExpried = true;
        if (cardItem.getType() == 9 && !TextUtils.isEmpty(cardItem.getData8()) && !cardItem.getData8().equals("0")) {
            // For example, a transfer start parsed to T is still valid at T + 1,800,000 ms and
            // expired one millisecond after that.
            isExpried = getMillsTime(cardItem.getData8()) + A_MINUTE * 30 >= System.currentTimeMillis() ? false : true;
        } else {
            // An event time of 0 never counts as expired here.
            isExpried = cardItem.getEventTime() == 0 || cardItem.getEventTime() + A_MINUTE * 30 >= System.currentTimeMillis() ? false : true;
        }
        cardItem.setExpried(isExpried);
    }

    /**
     * Grace period of 15 minutes: expired only once the current time passes eventTime + 900,000
     * ms. A time of 0 is never expired.
     */
    public static void handleMovieExpriedStatus(CardItem cardItem) {
        if (!cardItem.isHasExplicitTime()){

            return;
        }
        if (cardItem.getManualExpriedStatus() == 1){
            return;
        }
        boolean isExpried = cardItem.getEventTime() == 0 || cardItem.getEventTime() + A_MINUTE * 15 >= System.currentTimeMillis() ? false : true;
        cardItem.setExpried(isExpried);
    }

    /**
     * Grace period of 20 minutes (1,200,000 ms). A time of 0 is never expired.
     */
    public static void handleBusExpriedStatus(CardItem cardItem) {
        if (!cardItem.isHasExplicitTime()){

            return;
        }
        if (cardItem.getManualExpriedStatus() == 1){
            return;
        }
        boolean isExpried = cardItem.getEventTime() == 0 || cardItem.getEventTime() + A_MINUTE * 20 >= System.currentTimeMillis() ? false : true;
        cardItem.setExpried(isExpried);
    }

    /**
     * Reads the instant in the default time zone and returns false only when the hour, minute and
     * second are all zero. Milliseconds are not checked, so local midnight plus 500 ms still
     * counts as date-only.
     */
    public static boolean isHasDateAndTime(long eventTime) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(eventTime);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int min = instance.get(Calendar.MINUTE);
        int sec = instance.get(Calendar.SECOND);
        return hour != 0 || min != 0 || sec != 0;
    }

    /**
     * A date-only time gives the last millisecond of that day through HOUR_24, and a time with a
     * clock time is returned unchanged.
     */
    public static long getHotelCancelReminderTime(CardItem cardItem) {

        if (isHasDateAndTime(cardItem.getEventTime())){
            return cardItem.getEventTime() ;
        }
        return cardItem.getEventTime()+HOUR_24 ;
    }

    public static long getGroupCancelReminderTime(CardItem cardItem) {
        if (isHasDateAndTime(cardItem.getEventTime())){
            return cardItem.getEventTime() ;
        }
        return cardItem.getEventTime() + HOUR_24;
    }

  /**
   * Reads the start stamp from "v_sub_title_long_3" and the end stamp from "v_sub_title_long_2",
   * both epoch milliseconds. It sets the event and ordering times to the end stamp and builds the
   * readable range "start op_to end". A non-numeric stamp makes Long.parseLong throw
   * NumberFormatException out of this method.
   */
  public static void groupEventTimeHandle(String body, CardItem group) {

      SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
      SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy/MM/dd");
      JSONObject json = getJObj(body);

      String fromStamp = JsonUtil.getValueFromJson(json, "v_sub_title_long_3", null);
      String toTamp = JsonUtil.getValueFromJson(json, "v_sub_title_long_2", null);

      long fromLong = !TextUtils.isEmpty(fromStamp) ? Long.parseLong(fromStamp) : 0;
      long toLong = !TextUtils.isEmpty(toTamp) ? Long.parseLong(toTamp) : 0;
      if (toLong != 0 && fromLong > toLong) {
          // move the start into the end's year, one year earlier if it would still fall after the end
          Calendar fromCalendar = Calendar.getInstance();
          fromCalendar.setTimeInMillis(fromLong);
          Calendar toCalendar = Calendar.getInstance();
          toCalendar.setTimeInMillis(toLong);

          fromCalendar.set(Calendar.YEAR, toCalendar.get(Calendar.YEAR));
          int twoE = fromCalendar.compareTo(toCalendar);
          // Calendar.compareTo returns 1 when the start is still later. For example, a December
          // start and a January end in year Y+1 first become December Y+1, and are then moved back
          // to December Y.
          if (twoE == 1) {
              fromCalendar.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR) - 1);
          }

          fromLong = fromCalendar.getTimeInMillis();
      }
      StringBuffer sb = new StringBuffer();
      // With only a start stamp, just the start date is shown and the item's event and ordering
      // times keep their earlier values.
      if (!TextUtils.isEmpty(fromStamp)) {
          sb.append(formatter2.format(new Date(fromLong)));

          if (!TextUtils.isEmpty(toTamp)) {
              group.setEventTime(toLong);
              group.setOrderByTime(toLong);
              group.setOrderByTimeReadable(formatter.format(new Date(toLong)));
              sb.append(MyApplication.getContext().getResources().getString(R.string.op_to));
              sb.append(formatter2.format(new Date(toLong)));
          }

      } else {
          // With only an end stamp, the event time and the text are both taken from the end. With
          // neither stamp, the readable text becomes empty.
          if (!TextUtils.isEmpty(toTamp)) {
              group.setEventTime(toLong);
              group.setOrderByTime(toLong);
              group.setOrderByTimeReadable(formatter.format(new Date(toLong)));
              sb.append(formatter2.format(new Date(toLong)));
          }

      }

      group.setEventTimeReadable(sb.toString());

  }

    /**
     * Clones busItem once per "card_arr" element, after setting its order number, channel, and
     * data2 and data3, which are both read from "view_serial_num". A missing or non-numeric time
     * becomes -1, not 0. Such a leg therefore takes the explicit-time branch and is marked
     * expired, since -1 is not later than now.
     */
    public static List<CardItem> parseBus(String data, CardItem busItem){

        List<CardItem> list = new ArrayList<CardItem>();

        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        busItem.setOrderNum(getBusOrderNum(json));
        busItem.setData1(getBusChanel(json));
        busItem.setData2(getBusCode(json));
        busItem.setData3(getBusCode2(json));

        JSONArray jArr = json==null? null: json.optJSONArray("card_arr");
        if (jArr != null){
            CardItem it = null;
            JSONObject childJson = null;
            long eventTime = 0L;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String displayTime;
            for (int i = 0, l = jArr.length(); i < l; i++){
                try {
                    childJson = jArr.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                    childJson = null;
                }
                it = CardItem.copy(busItem);
                String eventTimeFromTag = getBusTime(childJson);
                try {
                    eventTime = Long.parseLong(eventTimeFromTag);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // -1 differs from the 0 used elsewhere, so this leg is ordered at -1 and
                    // flagged expired instead of being ordered by the message time.
                    eventTime = -1;
                }
                displayTime = formatter.format(new Date(eventTime));
                it.setEventTime(eventTime);
                it.setEventTimeReadable(displayTime);
                it.setData4(getBusFrom(childJson));
                it.setData5(getBusTo(childJson));

                if (it.getEventTime() == 0){
                    it.setOrderByTime(it.getMsgTime());
                    it.setExpried(false);
                    it.setHasExplicitTime(false);
                }else {
                    it.setOrderByTime(it.getEventTime());
                    it.setExpried(it.getEventTime() <= System.currentTimeMillis());
                    it.setHasExplicitTime(true);
                }
                it.setOrderByTimeReadable(formatter.format(new Date(it.getOrderByTime())));
                // Every leg stores the total leg count as text. For example, a two-element
                // "card_arr" gives "2" on both items.
                it.setData6(jArr.length()+"");
                list.add(it);

            }


        }
        return list;
    }

    private static String getBusTime(JSONObject child) {
        return  JsonUtil.getValueFromJson(child, "card_order_time", null);
    }

    private static String getBusOrderNum(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"travel_buybusticket_ordernum_arr",null);
    }

    private static String getBusChanel(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"travel_buybusticket_channelname",null);
    }

    /**
     * First entry of "view_depart_city" with all spaces removed, or null.
     */
    private static String getBusFrom(JSONObject child) {
        String fromCity = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(child, "view_depart_city");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                fromCity = jArr.getString(0).replace(" ","");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fromCity;
    }

    /**
     * First entry of "view_arrive_city" with all spaces removed, or null.
     */
    private static String getBusTo(JSONObject child) {
        String toCity = null;
        JSONArray jArr = null;
        try {
            jArr = (JSONArray) JsonUtil.getValueFromJsonObject(child, "view_arrive_city");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jArr != null && jArr.length() > 0){
            try {
                toCity = jArr.getString(0).replace(" ","");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toCity;
    }

    private static String getBusCode(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"view_serial_num",null);
    }

    private static String getBusCode2(JSONObject json) {
        return JsonUtil.getValueFromJson(json,"view_serial_num",null);
    }

}
