/*
 * Turns one JSON message-template record into a CardItem for the card list. parseTediJsonData
 * builds an SmsEntity from the JSON and picks a converter by the card base type. Each converter
 * fills a fresh CardItem: its numbered data slots, its type and its status. The entry point then
 * sets event, message and ordering times through addEventTime, attaches the caller's body and the
 * raw JSON, and hands the card to CardItemParse for expiry handling. For train cards the JSON is
 * also read directly for a terminalList array and a selectedStation object; Gson decodes both, and
 * the list is trimmed to the stations after the departure point.
 */
package com.ixlalor.card.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.Station;
import com.orhanobut.logger.Logger;
import com.calrorix.android.data.SmsEntity;
import com.calrorix.android.smscard.CardBase;
import com.calrorix.android.smscard.CardHotel;
import com.calrorix.android.smscard.CardMovie;
import com.calrorix.android.smscard.CardPlaneTicket;
import com.calrorix.android.smscard.CardTrain;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TediDataParser {

    static final String TAG = TediDataParser.class.getSimpleName();

    /**
     * When true, each converter logs the whole entity before converting it.
     */
    private static boolean DEBUG = true;
    /**
     * One shared formatter for every readable time written here, giving year/month/day hour:minute
     * in the device's default time zone.
     */
    private static final SimpleDateFormat STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm");


    /**
     * 解析Ted数据模板来的json内容
     *
     * @param jsonData json内容
     * @param msgBody  消息内容
     */
    public static CardItem parseTediJsonData(String jsonData, String msgBody) {
        // Stays null for JSON that does not parse, a missing card base, an unhandled type, or a
        // converter that rejects the card, so callers must handle a null result.
        CardItem cardItem = null;
        SmsEntity smsEntity = SmsEntity.fromJSON(jsonData);
        if (smsEntity == null) {
            Log.e(TAG, "parseTediJsonData json transfer to entity failed.");
            return cardItem;
        }
        if (null == smsEntity.getCardBase()) {
            Log.e(TAG, "parseTediJsonData cardbase is null.");
            return cardItem;
        }
        int type = smsEntity.getCardBase().getCardBaseType();
        Log.i(TAG, "parseTediJsonData type: " + type);
        // Type 6 goes to the train converter, 9 to hotel, 11 to the coupon converter, 7 to plane
        // and 3 to movie; any other value returns null without building a card.
        switch (type) {
            case 6:
                cardItem = convertTrain(smsEntity, jsonData);
                break;
            case 9:
                cardItem = convertHotel(smsEntity, jsonData);
                break;
            case 11:
                cardItem = convertMeiTuan(smsEntity, jsonData);
                break;
            case 7:
                cardItem = convertPlane(smsEntity, jsonData);
                break;
            case 3:
                cardItem = convertMovie(smsEntity, jsonData);
                break;
            default:
                break;
        }
        if (cardItem != null) {
            // Post-processing runs only on a converted card. The type is passed along so
            // addEventTime can fall back to the data3 expiry text for type 11 when the entity has
            // no timestamp.
            addEventTime(smsEntity.getCardBase().getTimeStamp(), cardItem, type);
            // Overwrites the entity body each converter stored, so the caller's message text is
            // the one kept.
            cardItem.setMsgBody(msgBody);
            cardItem.setJson(jsonData);
            cardItem.setTedTemplate(true);
            // Runs after addEventTime, so the event, message and order times are already set when
            // it is called.
            CardItemParse.handleExpiredStatus(cardItem);
        }
        return cardItem;
    }

    /**
     * Builds a type 3 card. data2 to data6 take movie name, time, coupon number, hall and seat;
     * data7 the sender number; data8 the cinema; data9 the verification-code entry of the data
     * map. Each field is copied only when its wrapper is non-null, so an absent field leaves its
     * slot untouched.
     */
    private static CardItem convertMovie(SmsEntity smsEntity, String jsonData) {
        if (DEBUG) {
            Log.d(TAG, "convertMovie smsEntity:" + smsEntity.toString());
        }
        CardItem cardItem = new CardItem();
        CardMovie cardBase = (CardMovie) smsEntity.getCardBase();
        if (cardBase == null) {
            LogUtils.e(TAG, "convertMovie error, CardMovie is null");
            return null;
        }

        // Keeps the first action with a non-empty app name and ignores the rest; with no such
        // action, data1 stays unset.
        if (smsEntity.getAllActions() != null) {
            for (int i = 0; i < smsEntity.getAllActions().size(); i++) {
                String appName = smsEntity.getAllActions().get(i).appName;
                if (!TextUtils.isEmpty(appName)) {
                    cardItem.setData1(appName);
                    break;
                }
            }
        }

        cardItem.setType(3);
        if (cardBase.getMovieName() != null) {
            cardItem.setData2(cardBase.getMovieName().getValue());
        }
        if (cardBase.getTime() != null) {
            cardItem.setData3(cardBase.getTime().getValue());
        }
        if (cardBase.getCouponNumber() != null) {
            cardItem.setData4(cardBase.getCouponNumber().getValue());
        }
        if (cardBase.getHall() != null) {
            cardItem.setData5(cardBase.getHall().getValue());
        }
        if (cardBase.getSeatNumber() != null) {
            cardItem.setData6(cardBase.getSeatNumber().getValue());
        }
        if (smsEntity != null) {
            cardItem.setData7(smsEntity.getNumber());
        }
        if (cardBase.getCinema() != null) {
            cardItem.setData8(cardBase.getCinema().getValue());
        }
        if (cardBase.getData() != null) {
            cardItem.setData9(cardBase.getData().get("验证码"));
        }
        cardItem.setMsgBody(smsEntity.getBody());
        return cardItem;
    }

    /**
     * 火车票
     */
    private static CardItem convertTrain(SmsEntity smsEntity, String jsonData) {
        if (DEBUG) {
            Log.d(TAG, "convertTrain smsEntity:" + smsEntity.toString());
        }
        CardItem cardItem = new CardItem();

        CardTrain cardBase = (CardTrain) smsEntity.getCardBase();
        if (cardBase == null) {
            LogUtils.e(TAG, "convertTrain error, CardTrain is null");
            return null;
        }
        cardItem.setType(2);

        if (cardBase.getOrderNumber() != null) {
            Log.d(TAG, "convertTrain: " + cardBase.getOrderNumber().getValue());
            cardItem.setOrderNum(cardBase.getOrderNumber().getValue());
        }
        if (cardBase.getStartPlace() != null) {
            cardItem.setData1(cardBase.getStartPlace().getValue());
        }
        if (cardBase.getEndPlace() != null) {
            cardItem.setData2(cardBase.getEndPlace().getValue());
        }
        if (cardBase.getDepartureTime() != null) {
            cardItem.setData3(cardBase.getDepartureTime().getValue());
        }
        if (cardBase.getTrainNumber() != null) {
            cardItem.setData4(cardBase.getTrainNumber().getValue());
        }
        Logger.d("");
        // detailType picks the status. 62 gives status 3 and clears the refund match key, 29 gives
        // status 5, and 137 gives status 1 and clears the change key. Any other value gives status
        // 0 with both keys cleared.
        int detailType = cardBase.getDetailType();
        LogUtils.d(TAG, "detailType = " + detailType);
        if (detailType == 62) {
            cardItem.setRefundMatchKey("");
            cardItem.setType(2);
            cardItem.setStatus(3);
            Logger.d("退票");
        } else if (detailType == 29) {
            cardItem.setType(2);
            cardItem.setStatus(5);
            Logger.d("取消");
        } else if (detailType == 137) {
            cardItem.setChangeMatchKey("");
            cardItem.setStatus(1);
            LogUtils.d(TAG, "改签");
        } else {
            cardItem.setChangeMatchKey("");
            cardItem.setRefundMatchKey("");
            cardItem.setStatus(0);
        }

        // The station list is trimmed relative to data1, the start place, so data1 must be filled
        // first; with no start place the helper returns null and no list is attached.
        List<Station> terminalList = getTerminalList(jsonData, cardItem.getData1());
        if (terminalList != null && terminalList.size() > 0) {
            cardItem.setTerminalList(terminalList);
            // Joins the stations as "name time" separated by "%". For example, stations A at 10:00
            // and B at 11:30 give "A 10:00%B 11:30" once the trailing separator is deleted.
            StringBuilder sb = new StringBuilder();
            terminalList.forEach((s) -> {
                sb.append(s.getStationName() + " " + s.getArrivalTime() + "%");
            });
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            cardItem.setData7(sb.toString());
        }
        // Read straight from the JSON, independent of the trimmed list, so it can name a station
        // that was trimmed away.
        Station staion = getSelectedStation(jsonData);
        if (staion != null) {
            cardItem.setData8(staion.getStationName() + " " + staion.getArrivalTime());
            cardItem.setSelectStation(staion);
        }

        // The seat field's value is used first, with the data-map seat entry as the fallback when
        // that value is null. An exception here, for example from a missing seat field or data
        // map, is caught and leaves data5 unset.
        try {
            String value = cardBase.getSeatNumber().getValue();
            if (value == null) {
                value = cardBase.getData().get("座位号");
            }
            LogUtils.d(TAG, "seat = " + value);
            if (value != null) {
                cardItem.setData5(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cardItem.setMsgBody(smsEntity.getBody());
        return cardItem;
    }

    /**
     * 酒店
     */
    private static CardItem convertHotel(SmsEntity smsEntity, String jsonData) {
        if (DEBUG) {
            Log.d(TAG, "convertHotel smsEntity:" + smsEntity.toString());
        }
        CardItem cardItem = new CardItem();

        cardItem.setType(8);

        CardHotel cardBase = (CardHotel) smsEntity.getCardBase();
        if (cardBase == null) {
            Log.e(TAG, "convertHotel error, CardHotel is null");
            return null;
        }

        if (cardBase.getHotelName() != null) {
            cardItem.setData2(cardBase.getHotelName().getValue());
        }
        if (cardBase.getInTime() != null) {
            cardItem.setData3(cardBase.getInTime().getValue());
        }
        if (cardBase.getRoomStyle() != null) {
            cardItem.setData4(cardBase.getRoomStyle().getValue());
        }
        if (cardBase.getRoomNum() != null) {
            cardItem.setData5(cardBase.getRoomNum().getValue());
        }
        if (cardBase.getPhone() != null) {
            cardItem.setData6(cardBase.getPhone().getValue());
        }
        if (cardBase.getAddress() != null) {
            cardItem.setData7(cardBase.getAddress().getValue());
        }
        cardItem.setMsgBody(smsEntity.getBody());
        return cardItem;
    }

    /**
     * 美团团购券
     */
    private static CardItem convertMeiTuan(SmsEntity smsEntity, String jsonData) {
        if (DEBUG) {
            Log.d(TAG, "convertMeiTuan smsEntity:" + smsEntity.toString());
        }
        CardItem cardItem = new CardItem();

        cardItem.setType(6);

        CardBase cardBase = smsEntity.getCardBase();
        if (cardBase == null) {
            Log.e(TAG, "convertMeiTuan error, CardBase is null");
            return null;
        }

        // When the data map's card-type entry equals the configured string resource, the card is
        // skipped by returning null, and the entry point then returns null as well.
        String cardType = "";
        if (cardBase.getData() != null) {
            cardType = cardBase.getData().get(MyApplication.getContext().getString(R.string.op_card_type));
        }
        if (!TextUtils.isEmpty(cardType) && cardType.equals(MyApplication.getContext().getString(R.string.op_card_mei_tuan_type))) {
            Log.i(TAG, "Skip MeiTuan Coupon");
            return null;
        }

        if (smsEntity.getAllActions() != null) {
            for (int i = 0; i < smsEntity.getAllActions().size(); i++) {
                String appName = smsEntity.getAllActions().get(i).appName;
                if (!TextUtils.isEmpty(appName)) {
                    cardItem.setData1(appName);
                    break;
                }
            }
        }

        // Each of these lookups gives an empty string when the data map is null, but null when the
        // map exists and lacks the key.
        String sn = cardBase.getData() != null ? cardBase.getData().get("序列号") : "";
        String couponNumber = "";
        if (cardBase.getSubTitle() != null) {
            couponNumber = cardBase.getSubTitle().get("券码");
        }
        // The coupon name prefers the data map and falls back to the subtitle map when it is null
        // or empty.
        String couponName = cardBase.getData() != null ? cardBase.getData().get("团购内容") : "";
        if (TextUtils.isEmpty(couponName) && cardBase.getSubTitle() != null) {
            couponName = cardBase.getSubTitle().get("团购内容");
        }
        cardItem.setData2(couponName);
        // Expiry text comes from one data key, or from a second key when the first is null or
        // empty. If both are empty, the card is ordered by message time and has no explicit time;
        // otherwise the text goes into data3, which addEventTime parses when the entity carries no
        // timestamp.
        String invalidTime = cardBase.getData() != null ? cardBase.getData().get("失效时间") : "";
        if ((invalidTime == null || "".equals(invalidTime)) && cardBase.getData() != null) {
            invalidTime = cardBase.getData().get("有效期");
        }
        if (TextUtils.isEmpty(invalidTime)) {
            // 对于没有时间信息的卡片，顺延到消息时间上
            cardItem.setOrderByTime(cardItem.getMsgTime());
            cardItem.setExpried(false);
            cardItem.setHasExplicitTime(false);
        } else {
            cardItem.setData3(invalidTime);
        }

        String couponPwd = cardBase.getData() != null ? cardBase.getData().get("团购密码") : "";
        // data4 is the purchase password, or the verification code when the password is empty and
        // the data map exists.
        cardItem.setData4(TextUtils.isEmpty(couponPwd) && cardBase.getData() != null ? cardBase.getData().get("验证码") : couponPwd);
        // data5 takes the serial number, falling back to the subtitle coupon code when the serial
        // number is empty.
        cardItem.setData5(TextUtils.isEmpty(sn) ? couponNumber : sn);
        if (cardBase.getData() != null) {
            cardItem.setData6(cardBase.getData().get("提示"));
        }
        cardItem.setMsgBody(smsEntity.getBody());
        return cardItem;
    }

    /**
     * 机票信息
     */
    private static CardItem convertPlane(SmsEntity smsEntity, String jsonData) {
        if (DEBUG) {
            Log.d(TAG, "convertPlane smsEntity:" + smsEntity.toString());
        }
        CardItem cardItem = new CardItem();

        CardPlaneTicket cardBase = (CardPlaneTicket) smsEntity.getCardBase();
        if (cardBase == null) {
            Log.e(TAG, "convertPlane error, CardPlaneTicket is null");
            return null;
        }
        String mTransferCity = "";
        if (cardBase.getData() != null) {
            mTransferCity = cardBase.getData().get("中转地");
        }
        if (cardBase.getOrder() != null) {
            LogUtils.d(TAG, "飞机票订单号:  " + cardBase.getOrder().getValue());
            cardItem.setOrderNum(cardBase.getOrder().getValue());
        }
        String place1 = "";
        String place2 = "";
        if (cardBase.getStartPlace() != null) {
            place1 = cardBase.getStartPlace().getValue();
        }
        // Departure (data1) prefers the start-place field and falls back to the data-map departure
        // city. place3 is reused below as the arrival fallback.
        String place3 = cardBase.getData() != null ? cardBase.getData().get("出发城市") : "";
        if (TextUtils.isEmpty(place1)) {
            cardItem.setData1(place3);
        } else {
            cardItem.setData1(place1);
        }
        // Arrival works the other way round: the data-map arrival city wins, and the end-place
        // field is only the fallback.
        if (cardBase.getData() != null) {
            place2 = cardBase.getData().get("到达城市");
        }
        if (cardBase.getEndPlace() != null) {
            place3 = cardBase.getEndPlace().getValue();
        } else {
            place3 = "";
        }
        if (TextUtils.isEmpty(place2)) {
            cardItem.setData2(place3);
        } else {
            cardItem.setData2(place2);
        }
        if (cardBase.getStartTime() != null) {
            cardItem.setData3(cardBase.getStartTime().getValue());
        }
        if (cardBase.getFlightNo() != null) {
            cardItem.setData4(cardBase.getFlightNo().getValue());
        }

        // Only the entry at index 1 is used, so with three legs the third is dropped, and with one
        // leg or none these slots stay unset.
        List<CardPlaneTicket.PlaneInfo> list = cardBase.preparePlaneInfoList();
        if (list != null && list.size() > 1) {
            CardPlaneTicket.PlaneInfo planInfo = list.get(1);
            cardItem.setData9(planInfo.startTime);
            cardItem.setData10(planInfo.startPlace);
            cardItem.setData11(planInfo.endPlace);
            cardItem.setData12(planInfo.flightNo);
            cardItem.setData13(planInfo.endTime);
        }

        // A non-empty transfer city switches the card to type 9 and fills data6 to data8 with the
        // transfer details; the arrival time in data5 is only set for direct flights.
        if (!TextUtils.isEmpty(mTransferCity)) {
            cardItem.setType(9);
            cardItem.setData6(mTransferCity);
            if (cardBase.getData() != null) {
                cardItem.setData7(cardBase.getData().get("中转航班"));
                cardItem.setData8(cardBase.getData().get("中转地起飞时间"));
            }
        } else {
            cardItem.setType(1);
            if (cardBase.getEndTime() != null) {
                cardItem.setData5(cardBase.getEndTime().getValue());
            }
        }
        // detailType 70, 54 and 55 force type 1 with status 3, 5 and 1 respectively, replacing a
        // type 9 transfer type; each of them clears the refund match key. Other values leave the
        // status unset here.
        int detailType = cardBase.getDetailType();
        LogUtils.d(TAG, "specType plane: " + "");
        LogUtils.d(TAG, "detailType plane: " + detailType);
        if (detailType == 70) {
            cardItem.setRefundMatchKey("");
            LogUtils.d(TAG, "飞机票退票 convertPlane: ");
            cardItem.setType(1);
            cardItem.setStatus(3);
        }
        if (detailType == 54) {
            cardItem.setRefundMatchKey("");
            cardItem.setType(1);
            cardItem.setStatus(5);
            LogUtils.d(TAG, "飞机票已取消 convertPlane: ");
        }
        if (detailType == 55) {
            cardItem.setRefundMatchKey("");
            cardItem.setType(1);
            cardItem.setStatus(1);
            LogUtils.d(TAG, "飞机票改签 convertPlane: ");
        }
        cardItem.setMsgBody(smsEntity.getBody());
        return cardItem;
    }

    /**
     * Reparses the JSON and uses the train card's start place as the trimming anchor. Returns null
     * when the entity, card base or start place is missing.
     */
    public static List<Station> getTerminalList(String jsonData) {
        SmsEntity smsEntity = SmsEntity.fromJSON(jsonData);
        if (smsEntity == null) {
            return null;
        }
        CardTrain cardBase = (CardTrain) smsEntity.getCardBase();
        if (cardBase != null && cardBase.getStartPlace() != null) {
            return getTerminalList(jsonData, cardBase.getStartPlace().getValue());
        } else {
            Log.e(TAG, "getTerminalList CardPlaneTicket is null");
            return null;
        }

    }

    /**
     * Decodes the terminalList array into Station objects with Gson. A missing array, a parse or
     * decode failure, or a null start place all give null.
     */
    private static List<Station> getTerminalList(String jsonData, String startPlace) {

        try {
            JSONObject obj = new JSONObject(jsonData);
            JSONArray array = obj.optJSONArray("terminalList");
            if (array != null) {
                try {
                    Type listType = new TypeToken<List<Station>>() {
                    }.getType();
                    List<Station> terminalList = new Gson().fromJson(array.toString(), listType);
                    if (terminalList != null && startPlace != null) {
                        return removePassedStations(terminalList, startPlace);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes the selectedStation object, returning null when it is absent or the JSON does not
     * parse.
     */
    private static Station getSelectedStation(String jsonData) {
        try {
            JSONObject obj = new JSONObject(jsonData);
            JSONObject selectedStationInfo = obj.optJSONObject("selectedStation");
            if (selectedStationInfo != null) {
                return new Gson().fromJson(selectedStationInfo.toString(), Station.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only the stations after the first one named depStation; for example, [A, B, C] with B
     * gives [C]. A match on the last station gives an empty list, and with no match the full list
     * comes back unchanged.
     */
    private static List<Station> removePassedStations(List<Station> stations, String depStation) {
        if (stations == null) {
            return null;
        }

        List<Station> goingStations = new ArrayList<>();
        boolean checked = false;
        for (Station st : stations) {
            // The flag stays set once found, so a later station with the same name as the
            // departure is still kept.
            if (checked) {
                goingStations.add(st);
            }
            if (st.getStationName().equals(depStation)) {
                checked = true;
            }
        }

        return (checked ? goingStations : stations);
    }


    /**
     * Sets the event, message and ordering times and the expired and explicit-time flags on a
     * card. The message time is the current clock, not the message's own time.
     */
    public static void addEventTime(long eventTime, CardItem cardItem, int cardBaseType) {
        Log.d(TAG, "parseTediJsonData eventTime:" + eventTime);
        // For type 11 with no timestamp, the expiry text in data3 is converted to milliseconds
        // through CardItemParse.
        if (eventTime < 1 && cardBaseType == 11) {
            eventTime = CardItemParse.getMillsTime(cardItem.getData3());
            Log.i(TAG, "parseTediJsonData TYPE_MEITUAN eventTime:" + eventTime);
        }
        // Only a positive time is stored; zero or a negative value leaves the card's event time as
        // it was.
        if (eventTime > 0) {
            cardItem.setEventTime(eventTime);
            cardItem.setEventTimeReadable(STANDARD_DATE_FORMAT.format(new Date(eventTime)));
        }
        cardItem.setMsgTime(System.currentTimeMillis());
        cardItem.setMsgTimeReadable(STANDARD_DATE_FORMAT.format(new Date(System.currentTimeMillis())));


        // A card with no event time is ordered by the message time just set, so it sorts as if it
        // arrived now and is never expired.
        if (cardItem.getEventTime() < 1) {
            // 对于没有时间信息的卡片，顺延到消息时间上
            cardItem.setOrderByTime(cardItem.getMsgTime());
            cardItem.setExpried(false);
            cardItem.setHasExplicitTime(false);
        } else {
            cardItem.setOrderByTime(eventTime);
            // Any event time at or before the current moment marks the card expired: an event one
            // minute ago gives true, one a day ahead gives false.
            cardItem.setExpried(eventTime <= System.currentTimeMillis());
            cardItem.setHasExplicitTime(true);
        }

        // Formatted from whichever ordering time the branch above chose.
        cardItem.setOrderByTimeReadable(STANDARD_DATE_FORMAT.format(new Date(cardItem.getOrderByTime())));
    }

}
