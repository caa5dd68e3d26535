/*
 * Holds the stored columns of one card plus display state that is derived, and converts cards
 * between their three sources and the database. fromCursor reads all_card_info rows,
 * fromCursorOfOldTable reads the legacy table, and fromParseSms builds cards from the SMS parser's
 * JSON; fromCardItem writes ContentValues back. Both parse paths go through parseResult, which
 * hands a seeded item to the CardItemParse reader for its type and then runs handleExpiredStatus
 * on every card produced. All times are epoch milliseconds, and 0 means no time.
 */
package com.ixlalor.card.domain;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.ixlalor.card.Constant;
import com.ixlalor.card.database.CardItemDbHelper;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.utils.CardItemParse;
import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.TediDataParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * One card: a row of the all_card_info table (CardItemDbHelper), plus the state the list works
 * out when it reads the row (expired or not, whether the card has a time of its own, which side
 * is shown) and what a pushed parse carries along (template flag, train stops).
 *
 * Types: 1 plane, 2 train, 3 movie, 4 bus, 6 group-buy, 8 hotel, 9 plane with a transfer; 0 is the
 * list header (CardHeader) and 100 the divider row (TrainStationItem.Divider).
 */
public class CardItem {

    private static final String TAG = "CardItem";

    /**
     * Row key. It stays 0 on cards built by the parse paths, which never set it.
     */
    private int _id;
    private int msgId;
    private String msgNum;
    private String msgBody;
    private String json;
    private int type;
    private String orderNum;
    /**
     * Epoch ms of the event itself. 0 means the card has no time of its own.
     */
    private long eventTime;
    private String eventTimeReadable;
    /**
     * Epoch ms when the message was received (smsdate). It is the sort fallback for cards without
     * a time.
     */
    private long msgTime;
    private String msgTimeReadable;
    /**
     * Sort key: eventTime when it is set, otherwise msgTime, as worked out by
     * setOrderByTimeAndExpried.
     */
    private long orderByTime;
    private String orderByTimeReadable;
    private String changeMatchKey;
    private String refundMatchKey;
    private int status;
    /**
     * 1 marks a card the user expired by hand. fromCursor then treats the card as expired whatever
     * its time.
     */
    private int manualExpriedStatus;
    private long manualExpriedOptTime;
    private String manualExpriedOptTimeReadable;
    /**
     * What data1 to data14 mean depends on the type. For example, NotifyReminder reads data4 as
     * the flight or train number and data1 and data2 as the ends of the route for planes and
     * trains.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    private String data5;
    private String data6;
    private String data7;
    private String data8;
    private String data9;
    private String data10;
    private String data11;
    private String data12;
    private String data13;
    private int data14;

    // Not stored: worked out when the card is read or parsed.
    /**
     * Side shown in the list: 1 the front (the default), 3 the back.
     */
    private int viewStatus = 1;
    private boolean expried;
    private boolean hasExplicitTime;
    /**
     * Set by a parse and carried through copy and toString, but never written to the database.
     */
    private boolean tedTemplate;
    /**
     * Stops read from a train card's JSON in fromCursor. The list stays null for every other card.
     */
    private List<Station> terminalList;
    private Station selectStation;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventTimeReadable() {
        return eventTimeReadable;
    }

    public void setEventTimeReadable(String eventTimeReadable) {
        this.eventTimeReadable = eventTimeReadable;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgTimeReadable() {
        return msgTimeReadable;
    }

    public void setMsgTimeReadable(String msgTimeReadable) {
        this.msgTimeReadable = msgTimeReadable;
    }

    public long getOrderByTime() {
        return orderByTime;
    }

    public void setOrderByTime(long orderByTime) {
        this.orderByTime = orderByTime;
    }

    public String getOrderByTimeReadable() {
        return orderByTimeReadable;
    }

    public void setOrderByTimeReadable(String orderByTimeReadable) {
        this.orderByTimeReadable = orderByTimeReadable;
    }

    public String getChangeMatchKey() {
        return changeMatchKey;
    }

    public void setChangeMatchKey(String changeMatchKey) {
        this.changeMatchKey = changeMatchKey;
    }

    public String getRefundMatchKey() {
        return refundMatchKey;
    }

    public void setRefundMatchKey(String refundMatchKey) {
        this.refundMatchKey = refundMatchKey;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getManualExpriedStatus() {
        return manualExpriedStatus;
    }

    public void setManualExpriedStatus(int manualExpriedStatus) {
        this.manualExpriedStatus = manualExpriedStatus;
    }

    public long getManualExpriedOptTime() {
        return manualExpriedOptTime;
    }

    public void setManualExpriedOptTime(long manualExpriedOptTime) {
        this.manualExpriedOptTime = manualExpriedOptTime;
    }

    public String getManualExpriedOptTimeReadable() {
        return manualExpriedOptTimeReadable;
    }

    public void setManualExpriedOptTimeReadable(String manualExpriedOptTimeReadable) {
        this.manualExpriedOptTimeReadable = manualExpriedOptTimeReadable;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public String getData5() {
        return data5;
    }

    public void setData5(String data5) {
        this.data5 = data5;
    }

    public String getData6() {
        return data6;
    }

    public void setData6(String data6) {
        this.data6 = data6;
    }

    public String getData7() {
        return data7;
    }

    public void setData7(String data7) {
        this.data7 = data7;
    }

    public String getData8() {
        return data8;
    }

    public void setData8(String data8) {
        this.data8 = data8;
    }

    public String getData9() {
        return data9;
    }

    public void setData9(String data9) {
        this.data9 = data9;
    }

    public String getData10() {
        return data10;
    }

    public void setData10(String data10) {
        this.data10 = data10;
    }

    public String getData11() {
        return data11;
    }

    public void setData11(String data11) {
        this.data11 = data11;
    }

    public String getData12() {
        return data12;
    }

    public void setData12(String data12) {
        this.data12 = data12;
    }

    public String getData13() {
        return data13;
    }

    public void setData13(String data13) {
        this.data13 = data13;
    }

    public int getData14() {
        return data14;
    }

    public void setData14(int data14) {
        this.data14 = data14;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public boolean isExpried() {
        return expried;
    }

    public void setExpried(boolean expried) {
        this.expried = expried;
    }

    public boolean isHasExplicitTime() {
        return hasExplicitTime;
    }

    public void setHasExplicitTime(boolean hasExplicitTime) {
        this.hasExplicitTime = hasExplicitTime;
    }

    public void setTedTemplate(boolean tedTemplate) {
        this.tedTemplate = tedTemplate;
    }

    public List<Station> getTerminalList() {
        return terminalList;
    }

    public void setTerminalList(List<Station> terminalList) {
        this.terminalList = terminalList;
    }

    public void setSelectStation(Station selectStation) {
        this.selectStation = selectStation;
    }

    /**
     * Reads the row the cursor stands on (all columns of all_card_info), then works out the
     * state that is not stored: a card has its own time when event_time is not 0 (as the parsers
     * set it); a manually expired card stays expired; any other card with a time is expired once
     * the time has passed, with the grace of its type (CardItemParse.handleExpiredStatus).
     */
    public static CardItem fromCursor(Cursor cursor) {
        CardItem item = new CardItem();
        // getColumnIndex gives -1 for a column the cursor lacks, and the getter would then throw,
        // so the cursor must carry every column of the table.
        item._id = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper._ID));
        item.msgId = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper.MSG_ID));
        item.msgNum = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.MSG_NUM));
        item.msgBody = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.MSG_BODY));
        item.json = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.JSON));
        item.type = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper.TYPE));
        item.orderNum = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.ORDER_NUM));
        // A NULL event_time reads as 0, that is, a card without a time.
        item.eventTime = cursor.getLong(cursor.getColumnIndex(CardItemDbHelper.EVENT_TIME));
        item.eventTimeReadable = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.EVENT_TIME_READABLE));
        item.msgTime = cursor.getLong(cursor.getColumnIndex(CardItemDbHelper.MSG_TIME));
        item.msgTimeReadable = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.MSG_TIME_READABLE));
        item.orderByTime = cursor.getLong(cursor.getColumnIndex(CardItemDbHelper.ORDER_BY_TIME));
        item.orderByTimeReadable = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.ORDER_BY_TIME_READABLE));
        item.changeMatchKey = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.CHANGE_MATCH_KEY));
        item.refundMatchKey = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.REFUND_MATCH_KEY));
        item.status = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper.STATUS));
        item.manualExpriedStatus = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper.MANUAL_EXPRIED_STATUS));
        item.manualExpriedOptTime = cursor.getLong(cursor.getColumnIndex(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME));
        item.manualExpriedOptTimeReadable = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME_READABLE));
        item.data1 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA1));
        item.data2 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA2));
        item.data3 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA3));
        item.data4 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA4));
        item.data5 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA5));
        item.data6 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA6));
        item.data7 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA7));
        item.data8 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA8));
        item.data9 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA9));
        item.data10 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA10));
        item.data11 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA11));
        item.data12 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA12));
        item.data13 = cursor.getString(cursor.getColumnIndex(CardItemDbHelper.DATA13));
        item.data14 = cursor.getInt(cursor.getColumnIndex(CardItemDbHelper.DATA14));

        item.hasExplicitTime = item.eventTime != 0;
        // The manual mark is checked first, so a user-expired card without a time still counts as
        // expired.
        if (item.manualExpriedStatus == 1) {
            item.expried = true;
        } else if (!item.hasExplicitTime) {
            // No time means never expired, and handleExpiredStatus is skipped for such cards.
            item.expried = false;
        } else {
            item.expried = item.eventTime <= System.currentTimeMillis();
            // Example: an event at 10:00 read at 10:30 first gives expried true, and
            // handleExpiredStatus then applies the type's grace to that first answer.
            CardItemParse.handleExpiredStatus(item);
        }
        // A train card the messaging app pushed carries its stops in its JSON; the destination
        // picker on the card sends the chosen one of them back (OPHYDTrainFront).
        if (item.type == 2 && !TextUtils.isEmpty(item.json)) {
            // Other types keep terminalList null, which toString prints as 0.
            item.terminalList = TediDataParser.getTerminalList(item.json);
        }
        return item;
    }

    /**
     * Reads a row of the legacy "card" table (PersonProvider): message id, number and text, the
     * parser's result JSON, the card type, time_order (the event time) and smsdate (the receive
     * time). The result is read into the data fields as fromParseSms does; when it gives no card
     * (a result of the old layout, or none) the card keeps the row's own fields.
     */
    public static CardItem fromCursorOfOldTable(Cursor cursor) {
        CardItem item = new CardItem();
        // The legacy table stores the message id and times as text, so they go through the lenient
        // parsers; empty or non-numeric text gives 0.
        item.msgId = parseInt(cursor.getString(cursor.getColumnIndex(Provider.CardColumns.MESSAGE_ID)));
        item.msgNum = cursor.getString(cursor.getColumnIndex(Provider.CardColumns.MESSAGE_NUMBER));
        item.msgBody = cursor.getString(cursor.getColumnIndex(Provider.CardColumns.MESSAGE_CONTENT));
        item.json = cursor.getString(cursor.getColumnIndex(Provider.CardColumns.RECOGNIZE_RESULT));
        item.type = cursor.getInt(cursor.getColumnIndex(Provider.CardColumns.CARD_TYPE));
        // The message time is set before anything else, so setOrderByTimeAndExpried can fall back
        // to it when the event time is 0.
        item.setMsgTimeAndReadable(parseLong(cursor.getString(cursor.getColumnIndex(Provider.CardColumns.SMSDATE))));
        item.setEventTimeAndReadable(parseLong(cursor.getString(cursor.getColumnIndex(Provider.CardColumns.TIME_ORDER))));
        try {
            List<CardItem> cards = parseResult(item, item.json);
            // Only the first card is kept, so a result with several legs contributes just its
            // first leg here.
            if (cards.size() > 0) {
                return cards.get(0);
            }
        } catch (Exception e) {
            // A result that cannot be read still yields a card made from the row's own fields
            // instead of throwing out of the reader.
            Log.e(TAG, "fromCursorOfOldTable, result not read: " + e);
        }
        // This is also reached when parseResult returns an empty list, for example for type 9,
        // which has no case there.
        item.setOrderByTimeAndExpried();
        return item;
    }

    /**
     * The values of every column but _id (insert makes it, updates select by it). With
     * withManualExpried false the manual-expire columns are left out, so a card parsed again
     * from its message (updateFromTedi) keeps the user's "expired" mark.
     */
    public static ContentValues fromCardItem(CardItem item, boolean withManualExpried) {
        ContentValues values = new ContentValues();
        values.put(CardItemDbHelper.MSG_ID, item.msgId);
        values.put(CardItemDbHelper.MSG_NUM, item.msgNum);
        values.put(CardItemDbHelper.MSG_BODY, item.msgBody);
        values.put(CardItemDbHelper.JSON, item.json);
        values.put(CardItemDbHelper.TYPE, item.type);
        values.put(CardItemDbHelper.ORDER_NUM, item.orderNum);
        // An eventTime of 0 is written as 0, which fromCursor reads back as a card without a time.
        values.put(CardItemDbHelper.EVENT_TIME, item.eventTime);
        values.put(CardItemDbHelper.EVENT_TIME_READABLE, item.eventTimeReadable);
        values.put(CardItemDbHelper.MSG_TIME, item.msgTime);
        values.put(CardItemDbHelper.MSG_TIME_READABLE, item.msgTimeReadable);
        values.put(CardItemDbHelper.ORDER_BY_TIME, item.orderByTime);
        values.put(CardItemDbHelper.ORDER_BY_TIME_READABLE, item.orderByTimeReadable);
        values.put(CardItemDbHelper.CHANGE_MATCH_KEY, item.changeMatchKey);
        values.put(CardItemDbHelper.REFUND_MATCH_KEY, item.refundMatchKey);
        values.put(CardItemDbHelper.STATUS, item.status);
        if (withManualExpried) {
            values.put(CardItemDbHelper.MANUAL_EXPRIED_STATUS, item.manualExpriedStatus);
            values.put(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME, item.manualExpriedOptTime);
            values.put(CardItemDbHelper.MANUAL_EXPRIED_OPT_TIME_READABLE, item.manualExpriedOptTimeReadable);
        }
        values.put(CardItemDbHelper.DATA1, item.data1);
        values.put(CardItemDbHelper.DATA2, item.data2);
        values.put(CardItemDbHelper.DATA3, item.data3);
        values.put(CardItemDbHelper.DATA4, item.data4);
        values.put(CardItemDbHelper.DATA5, item.data5);
        values.put(CardItemDbHelper.DATA6, item.data6);
        values.put(CardItemDbHelper.DATA7, item.data7);
        values.put(CardItemDbHelper.DATA8, item.data8);
        values.put(CardItemDbHelper.DATA9, item.data9);
        values.put(CardItemDbHelper.DATA10, item.data10);
        values.put(CardItemDbHelper.DATA11, item.data11);
        values.put(CardItemDbHelper.DATA12, item.data12);
        values.put(CardItemDbHelper.DATA13, item.data13);
        // viewStatus, expried, hasExplicitTime, tedTemplate and the stop fields are not written. A
        // card read back shows its front (viewStatus 1), and fromCursor works out expiry and stops
        // again.
        values.put(CardItemDbHelper.DATA14, item.data14);
        return values;
    }

    /**
     * Turns the card JSON that the SMS SDK hands to createCard into cards: "msgid", "phone",
     * "content" and "smsdate" (receive time, epoch ms) describe the message, "result" holds the
     * parser's card JSON. cardType picks the reader in CardItemParse: trains, planes and buses give
     * one card per leg of "card_arr"; a movie, hotel or group-buy gives one card, timed by
     * "card_order_time" (a group-buy by its validity end). Other types give no card.
     */
    public static List<CardItem> fromParseSms(JSONObject smsJson, int cardType) {
        // This item seeds every card: parseResult either fills it in place or passes it with the
        // result to the leg readers.
        CardItem item = new CardItem();
        item.type = cardType;
        // Keys missing from the JSON give null, which parseInt and parseLong turn into 0.
        item.msgId = parseInt(JsonUtil.getValueFromJson(smsJson, "msgid", null));
        item.msgNum = JsonUtil.getValueFromJson(smsJson, "phone", null);
        item.msgBody = JsonUtil.getValueFromJson(smsJson, "content", null);
        item.json = JsonUtil.getValueFromJson(smsJson, "result", null);
        item.setMsgTimeAndReadable(parseLong(JsonUtil.getValueFromJson(smsJson, "smsdate", null)));
        JSONObject result = CardItemParse.getJObj(item.json);
        // The event time is taken from the result before parsing, so single cards already carry it
        // when their reader runs. Without card_order_time, eventTime stays 0 and its readable text
        // stays null.
        item.setEventTimeAndReadable(parseLong(JsonUtil.getValueFromJson(result, "card_order_time", null)));
        return parseResult(item, item.json);
    }

    /**
     * item carries the message fields (and the event time, for single cards); the result JSON
     * fills the rest.
     */
    private static List<CardItem> parseResult(CardItem item, String result) {
        List<CardItem> cards = new ArrayList<>();
        // Plane, train and bus readers return their own list of cards. The other types fill item
        // in place and then get their sort time and expiry from setOrderByTimeAndExpried.
        switch (item.type) {
            case 1:
                cards.addAll(CardItemParse.parsePlane(result, item));
                break;
            case 2:
                cards.addAll(CardItemParse.parseTrain(result, item));
                break;
            case 4:
                cards.addAll(CardItemParse.parseBus(result, item));
                break;
            case 3:
                JSONObject json = CardItemParse.getJObj(result);
                // json is null when the result cannot be read, and isBackMovie is then false. A
                // result carrying the OLD_MOVIE_NAME key is read with the older movie layout.
                boolean isBackMovie = json != null && json.has(Constant.OLD_MOVIE_NAME);
                String titleNum = JsonUtil.getValueFromJson(json, "title_num", "");
                // A title_num starting with TAOBAO_MOVIE_TITLE_NUM_PREF sets the second layout
                // flag for parseMovie.
                boolean isTaobao = titleNum.startsWith(Constant.TAOBAO_MOVIE_TITLE_NUM_PREF);
                CardItemParse.parseMovie(result, item, isBackMovie, isTaobao);
                item.setOrderByTimeAndExpried();
                cards.add(item);
                break;
            case 8:
                CardItemParse.parseHotel(result, item);
                item.setOrderByTimeAndExpried();
                cards.add(item);
                break;
            case 6:
                // groupEventTimeHandle runs before setOrderByTimeAndExpried, so the sort time and
                // expiry come from the event time it sets.
                CardItemParse.groupEventTimeHandle(result, item);
                CardItemParse.parseGroup(result, item);
                item.setOrderByTimeAndExpried();
                cards.add(item);
                break;
            default:
                Log.d(TAG, "no card for type " + item.type);
                break;
        }
        // Every card, each leg included, gets this type-specific expiry step after the basic time
        // check. fromCursor applies it again whenever a timed card is read back.
        for (CardItem card : cards) {
            CardItemParse.handleExpiredStatus(card);
        }
        return cards;
    }

    /**
     * As the CardItemParse readers do: a card without a time sorts by its message time and is
     * never expired; a card with one sorts by it and is expired once it has passed.
     */
    private void setOrderByTimeAndExpried() {
        // Example: msgTime 5000 with eventTime 0 gives orderByTime 5000 and not expired. eventTime
        // 9000 read at 10000 gives orderByTime 9000 and expired.
        if (eventTime == 0) {
            orderByTime = msgTime;
            expried = false;
            hasExplicitTime = false;
        } else {
            orderByTime = eventTime;
            // With <= a card is already expired at the exact millisecond of its time.
            expried = eventTime <= System.currentTimeMillis();
            hasExplicitTime = true;
        }
        orderByTimeReadable = format(orderByTime);
    }

    private void setMsgTimeAndReadable(long time) {
        msgTime = time;
        // Unlike the event time, a message time of 0 is still formatted, which gives the text of
        // the epoch start in the default zone.
        msgTimeReadable = format(time);
    }

    /**
     * 0 (no time) leaves the readable text empty.
     */
    private void setEventTimeAndReadable(long time) {
        eventTime = time;
        // When the time is 0 the readable text is null, so NotifyReminder's getText shows empty
        // text for such a card.
        eventTimeReadable = time == 0 ? null : format(time);
    }

    private static String format(long time) {
        // A fresh formatter is made on each call instead of sharing one SimpleDateFormat, which is
        // not thread-safe. It uses the default zone and locale, so the text follows them.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(time));
    }

    /**
     * 0 for missing or non-numeric text.
     */
    private static int parseInt(String value) {
        try {
            // trim lets " 42 " parse as 42. An overflowing value such as "99999999999" throws
            // NumberFormatException and also gives 0.
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String value) {
        try {
            // Same rules as parseInt, within the long range.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A new card with every field of item, the not-stored state included (the stop list is
     * shared, not copied).
     */
    public static CardItem copy(CardItem item) {
        CardItem card = new CardItem();
        card._id = item._id;
        card.msgId = item.msgId;
        card.msgNum = item.msgNum;
        card.msgBody = item.msgBody;
        card.json = item.json;
        card.type = item.type;
        card.orderNum = item.orderNum;
        card.eventTime = item.eventTime;
        card.eventTimeReadable = item.eventTimeReadable;
        card.msgTime = item.msgTime;
        card.msgTimeReadable = item.msgTimeReadable;
        card.orderByTime = item.orderByTime;
        card.orderByTimeReadable = item.orderByTimeReadable;
        card.changeMatchKey = item.changeMatchKey;
        card.refundMatchKey = item.refundMatchKey;
        card.status = item.status;
        card.manualExpriedStatus = item.manualExpriedStatus;
        card.manualExpriedOptTime = item.manualExpriedOptTime;
        card.manualExpriedOptTimeReadable = item.manualExpriedOptTimeReadable;
        card.data1 = item.data1;
        card.data2 = item.data2;
        card.data3 = item.data3;
        card.data4 = item.data4;
        card.data5 = item.data5;
        card.data6 = item.data6;
        card.data7 = item.data7;
        card.data8 = item.data8;
        card.data9 = item.data9;
        card.data10 = item.data10;
        card.data11 = item.data11;
        card.data12 = item.data12;
        card.data13 = item.data13;
        card.data14 = item.data14;
        card.viewStatus = item.viewStatus;
        card.expried = item.expried;
        card.hasExplicitTime = item.hasExplicitTime;
        card.tedTemplate = item.tedTemplate;
        // This is the same list object, so adding or removing stops through either card affects
        // both.
        card.terminalList = item.terminalList;
        card.selectStation = item.selectStation;
        return card;
    }

    /**
     * One line with every field but the message text and the JSON (they are long).
     */
    @Override
    public String toString() {
        // terminalList prints only its size and selectStation only its name, which keeps long stop
        // lists out of the log line.
        return "CardItem{_id=" + _id + ", msgId=" + msgId + ", msgNum=" + msgNum + ", type=" + type
                + ", orderNum=" + orderNum + ", eventTime=" + eventTime + " (" + eventTimeReadable + ")"
                + ", msgTime=" + msgTime + " (" + msgTimeReadable + ")"
                + ", orderByTime=" + orderByTime + " (" + orderByTimeReadable + ")"
                + ", changeMatchKey=" + changeMatchKey + ", refundMatchKey=" + refundMatchKey
                + ", status=" + status + ", manualExpriedStatus=" + manualExpriedStatus
                + ", manualExpriedOptTime=" + manualExpriedOptTime + " (" + manualExpriedOptTimeReadable + ")"
                + ", data1=" + data1 + ", data2=" + data2 + ", data3=" + data3 + ", data4=" + data4
                + ", data5=" + data5 + ", data6=" + data6 + ", data7=" + data7 + ", data8=" + data8
                + ", data9=" + data9 + ", data10=" + data10 + ", data11=" + data11 + ", data12=" + data12
                + ", data13=" + data13 + ", data14=" + data14
                + ", viewStatus=" + viewStatus + ", expried=" + expried + ", hasExplicitTime=" + hasExplicitTime
                + ", tedTemplate=" + tedTemplate + ", terminalList=" + (terminalList == null ? 0 : terminalList.size())
                + ", selectStation=" + (selectStation == null ? null : selectStation.getStationName()) + "}";
    }
}
