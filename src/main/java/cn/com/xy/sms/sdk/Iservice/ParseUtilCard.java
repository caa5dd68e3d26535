/*
 * Turns a map of extracted message fields into display data for travel, movie and group-buying
 * cards. handerValueMap reads "title_num" and picks a handler by its leading digits. That handler
 * sets mKeyPrefix, checks that the needed prefixed fields are present, writes flat view keys and
 * per-leg "card_arr" objects into the same map, trims "ADACTION" and finally deletes every key
 * containing the prefix. Multi-valued fields arrive as one string whose items are joined by
 * "__ARR__", with "NULL" marking a gap, and most helpers split, clean, index and re-join such
 * strings. mValueMap, mKeyPrefix and mTitleNum hold the current call's state, so the helpers only
 * give sensible results after handerValueMap has set them, and each call replaces them. Template
 * expressions are evaluated by packedGroupService, which loads a helper class once by reflection
 * and hands it the current prefix and the live map.
 */
package cn.com.xy.sms.sdk.Iservice;

import cn.com.xy.sms.sdk.dex.DexUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry one card's state between the handler and its helpers; handerValueMap is
 * the public entry, and every handler below reads and writes the map it was given rather than a
 * copy.
 */
public class ParseUtilCard implements ParseCardInterface {
    /**
     * Item keys that putJsonObj marks with level 9 instead of 8; membership is tested by exact
     * string equality through contains.
     */
    private static final String[] list;

    /**
     * Placeholder for an empty slot inside an "__ARR__"-joined value; the cleaning helpers strip
     * "NULL__ARR__", "__ARR__NULL" and any remaining "NULL" text.
     */
    public static final String NULL = "NULL";
    /**
     * Words for equal, greater than and less than; getSpecialGroupKeyNotNullValue compares its
     * desc argument with these and tests the number of positive counts against groupCount
     * accordingly.
     */
    private static final String TYPE_COUNT_ET = "等于";
    private static final String TYPE_COUNT_GT = "大于";
    private static final String TYPE_COUNT_LT = "小于";
    /**
     * Separates alternatives in template expressions; getGroupData splits on the same literal, so
     * "【a】或【b】" tries a first and falls back to b.
     */
    public static final String groupSplit = "或";
    /**
     * Item separator inside multi-valued fields. A value such as "A__ARR__NULL__ARR__B" stands for
     * the list A, empty, B; getList, replaceArrString, stringToJOSNArray and others split on it or
     * replace it.
     */
    public static final String SPILT = "__ARR__";
    /**
     * Shared sentinel that getJSONItem returns when there is nothing to show. The addTo*Arr
     * methods compare by identity and skip it, so one empty instance serves every call and is
     * never filled.
     */
    private static MyJSONObject mNoReturn;

    /**
     * Row arrays created lazily by the addTo*Arr methods. Only mOneArr, mTwoArr and mThreeArr are
     * copied into the map, by commitTableData; mOneArr and mTwoArr stop growing at
     * setTextShowCount() entries.
     */
    private JSONArray mFixationArr;
    private JSONArray mOneArr;
    private JSONArray mThreeArr;
    private JSONArray mTitleArr;
    private JSONArray mTwoArr;
    /**
     * The caller's map, edited in place and returned by the handlers, so input fields and computed
     * view keys share one namespace.
     */
    private Map<String, Object> mValueMap = null;
    /**
     * The "title_num" value of the current map; its leading digits pick the handler and also
     * change behaviour in the shared train builder and in setTextShowCount.
     */
    private String mTitleNum = null;
    /**
     * Prefix of the input field keys for the current card type, set by each handler before any
     * lookup. A field "date" under prefix P is read from key P + "date", and removeKeysByPrefix
     * deletes all such keys at the end.
     */
    private String mKeyPrefix = null;

    /**
     * Join modes passed to combineString: 0 joins with nothing, 1 with a space, 2 with "\r\n".
     * Mode 1 has the same value as TYPE_COMBINE_KEYS, which is the constant combineString actually
     * tests.
     */
    private static final int TYPE_NO_BLANK = 0;
    private static final int TYPE_ADD_BLANK = 1;
    private static final int TYPE_ADD_NEWLINE = 2;
    /**
     * Type codes dispatched by getStringByType and getObjectByType. Callers mostly pass the raw
     * numbers, for example 8 for TYPE_DEFAULT, 11 for TYPE_REPLACE_ARR, 24 for TYPE_TITLE and 28
     * for TYPE_FORMATE_TIME, so renumbering a constant means changing every such call.
     */
    private static final int TYPE_COMBINE_KEYS = 1;
    private static final int TYPE_COMBINE_KEYS_NO_BLANK = 2;
    private static final int TYPE_COMBINE_KEYS_NEWLINE = 3;
    private static final int TYPE_COMBINE_KEYS_TO_STRING_ARR = 31;
    private static final int TYPE_COMBINE_KEYS_ARR = 27;
    private static final int TYPE_COMBINE_KEYS_ONE_NEW_LINE = 21;
    private static final int TYPE_MONEY = 4;
    private static final int TYPE_TIME = 5;
    private static final int TYPE_DURATION_TIME = 6;
    private static final int TYPE_REPLACE_KEY = 7;
    private static final int TYPE_DEFAULT = 8;
    private static final int TYPE_DEFAULT_BLACK = 9;
    private static final int TYPE_ADD_STAR = 10;
    private static final int TYPE_REPLACE_ARR = 11;
    private static final int TYPE_ARRAY = 12;
    private static final int TYPE_REPLACE_ARR_ARRAY = 13;
    private static final int TYPE_FLIGHT_NUM = 14;
    private static final int TYPE_CHECK = 15;
    private static final int TYPE_TRAIN_SEAT = 16;
    private static final int TYPE_FLIGHT_SEAT = 17;
    private static final int TYPE_GET_VALUE_ONE = 18;
    private static final int TYPE_REPLACE_NAME = 19;
    private static final int TYPE_ADDRESS = 20;

    private static final int TYPE_TRAIN_SEAT_EXTEND = 22;
    private static final int TYPE_FLIGHT_SEAT_EXTEND = 23;
    private static final int TYPE_FLIGHT_PLACE_ARR_COMPLEX = 26;
    private static final int TYPE_FORMATE_TIME = 28;
    private static final int TYPE_TITLE = 24;
    private static final int TYPE_GET_ONE_MONEY = 25;
    private static final int TYPE_FORMATE_MONEY_TYPE = 32;

    /**
     * Orders action objects in filterActionData before the parsed list is cut to its first n
     * entries.
     */
    private static ActionDataComparator mActionDataComparator;
    /**
     * Gates printStackTrace in the catch blocks that test it; the static block leaves it false, so
     * those failures pass silently.
     */
    private static boolean openLog;
    /**
     * Helper class loaded once by packedGroupService and reused by every instance; it stays null
     * if loading fails, so loading is retried on the next call.
     */
    static Class<?> parseSimpleBubbleUtil;

    /**
     * Captures the text between 【 and 】 at the start of an alternative, e.g. "【date&time】" gives
     * "date&time".
     */
    public static final String group = "^【(.+)】";
    /**
     * Captures the body of a template written between tildes, e.g. "~【a】或【b】~" gives "【a】或【b】";
     * assigned in the static block.
     */
    public static String regex;

    /**
     * Quantifier words for getSpecialKeyNotNullValue: all empty, all non-empty, at least one
     * empty, at least one non-empty. That method compares against the same literal text, not
     * against these fields.
     */
    private static final String allNull = "都为空";

    private static final String allNotNull = "都不为空";
    private static final String haveOneIsNull = "有一个为空";

    private static final String haveOneIsNotNull = "有一个不为空";

    /**
     * Incremented by putJsonObj each time it emits an item whose key is in list; nothing in this
     * class resets it.
     */
    public static int count;

    static {
        // Static state shared by all instances: the sentinel, the comparator, the template pattern
        // and the keys that putJsonObj raises to level 9.
        ParseUtilCard.openLog = false;
        ParseUtilCard.mActionDataComparator = new ActionDataComparator();
        ParseUtilCard.mNoReturn = new MyJSONObject();
        ParseUtilCard.regex = "^~(.+)~";
        list = new String[]{"balance_unit", "real"+"advance", "to"+"talcharge", "pay"+"able", "un"+"paid", "availa"+"blebalance", "re"+"alcalls", "ar"+"rears", "t"+"ype", "ov"+"erdraft", "una"+"ccount", "f_ov"+"erflow", "da"+"yfee", "us"+"eddegree", "p_o"+"_charge", "netflow"+"overfee", "p_re"+"main", "p_r"+"_domestic", "p_r"+"_provincial", "f"+"_r_4g", "f"+"_r_3", "f"+"_r_3gdomestic", "f"+"_r_3gprovincial"};
        ParseUtilCard.count = 0;
    }

    /**
     * Values the shared flight, train and bus builders write to "card_type"; the handlers also
     * write string codes such as "3" or "8" directly.
     */
    public static int CARD_AIR = 1;
    public static int CARD_TRAIN = 2;
    public static int CARD_MOVIE = 3;
    public static int CARD_CAR = 4;
    /**
     * Results of getTradeType for outgoing, incoming and undecidable transactions.
     */
    public static String EXPEND = "支出";
    public static String INCOME = "收入";

    public static String UNKNOWN = "未知";

    /**
     * Issued-ticket flight card: adds the shared flight fields, then the boarding gate, the seat
     * list and the transfer places. Expects mKeyPrefix already set by handerValueMap05.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05001_13() {
        new JSONObject();
        this.addFlightPublicInfo(this.mValueMap, this.mKeyPrefix);
        this.mValueMap.put("buttom_center_text", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "boardinggate")));
        // stringToJOSNArray yields null for an empty seat field, so the key is then stored with a
        // null value.
        this.mValueMap.put("buttom_right_text", this.stringToJOSNArray(((String) (((String) this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "seat_arr")))))));
        // The stored transfer places must be a String[]; another type throws ClassCastException,
        // which handerValueMap catches and turns into a null result. arrayToJSONArray returns a
        // List, not a JSONArray.
        this.mValueMap.put("transfer_place_arr", this.arrayToJSONArray(((String[]) (((String[]) this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "transfer_place_arr")))))));
        return this.mValueMap;
    }

    /**
     * Booking-success flight card: only the shared flight fields.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05003_13() {
        this.addFlightPublicInfo(this.mValueMap, this.mKeyPrefix);
        return this.mValueMap;
    }

    /**
     * Train ticket order card; all train titles go through the shared train builder, which reads
     * the prefix and title number set by the handler.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05008_13() {
        this.ONEPLUS_trainMethod();
        return this.mValueMap;
    }

    /**
     * Train refund card, built the same way as the order card.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05010_13() {
        this.ONEPLUS_trainMethod();
        return this.mValueMap;
    }

    private Map<String, Object> ONEPLUSCARDNEW_05014_13() {
        this.ONEPLUS_trainMethod();
        return this.mValueMap;
    }

    /**
     * Check-in card: like the issued-ticket card but without the transfer places.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05018_13() {
        this.addFlightPublicInfo(this.mValueMap, this.mKeyPrefix);
        this.mValueMap.put("buttom_center_text", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "boardinggate")));
        this.mValueMap.put("buttom_right_text", this.stringToJOSNArray(((String) (((String) this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "seat_arr")))))));
        return this.mValueMap;
    }

    /**
     * Bus ticket card; the bus builder sets its own prefix before reading fields.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05033_13() {
        this.ONEPLUS_CarMethod();
        return this.mValueMap;
    }

    private Map<String, Object> ONEPLUSCARDNEW_05037_13() {
        this.ONEPLUS_trainMethod();
        return this.mValueMap;
    }

    private Map<String, Object> ONEPLUSCARDNEW_05043_13() {
        this.addFlightPublicInfo(this.mValueMap, this.mKeyPrefix);
        return this.mValueMap;
    }

    private Map<String, Object> ONEPLUSCARDNEW_05052_13() {
        this.ONEPLUS_trainMethod();
        return this.mValueMap;
    }

    /**
     * Voucher-delivery card: shared flight fields plus the courier company and tracking number
     * copied from the prefixed fields under plain keys, so they survive the prefix deletion.
     */
    private Map<String, Object> ONEPLUSCARDNEW_05058_13() {
        this.addFlightPublicInfo(this.mValueMap, this.mKeyPrefix);
        this.mValueMap.put("logistics", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "company_express")));
        this.mValueMap.put("num_express", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "trackingnum")));
        return this.mValueMap;
    }

    /**
     * Movie ticket card filled through template and typed lookups; any failure is printed and the
     * map is returned with whatever was written before it.
     */
    private Map<String, Object> ONEPLUSCARDNEW_14010_13() {
        Map<String, Object> result;
        try {
            // packedGroupService evaluates "~【channelname】~" against the current prefix; it
            // returns null when the helper class cannot be used.
            this.mValueMap.put("v_sub_title_1", this.packedGroupService("~【channelname】~"));
            this.mValueMap.put("v_main_title", this.getValuesItem(8, this.getStringByType(8, "movie")));
            // Type 28 joins date and time with getTime and formats the result with the given
            // pattern; getFormateDate removes HH:mm when the converted time is exactly midnight.
            this.mValueMap.put("v_sub_title_2", this.getValuesItem(28, this.getStringByType(8, "date"), this.getStringByType(8, "time"), "yyyy年MM月dd日 HH:mm"));
            this.mValueMap.put("v_left_title_1", "序列号");
            this.mValueMap.put("v_left_info_1", this.getValuesItem(8, this.getStringByType(8, "serialnum")));
            this.mValueMap.put("v_left_title_2", "放映厅");
            this.mValueMap.put("v_left_info_2", this.getValuesItem(8, this.getStringByType(8, "room")));
            this.mValueMap.put("v_right_title_2", "座位号");
            // Type 11 looks the field up and replaces item separators with ",", so seats
            // "5A__ARR__5B" show as "5A,5B".
            this.mValueMap.put("v_right_info_2", this.getValuesItem(8, this.getStringByType(11, "seat_arr", ",")));
            this.mValueMap.put("v_bottom_title", "观影地点");
            this.mValueMap.put("v_bottom_info", this.getValuesItem(8, this.getStringByType(8, "theatrename")));
            // The order time is derived from the template result only when "msgTime" is present;
            // toSetCardOrderTime swallows every failure.
            this.toSetCardOrderTime(this.packedGroupService("~【date&time】或【date】或【time】~"));
            this.mValueMap.put("v_right_title_3", "订单号");
            // The order number fills both the right and the left third slot, each item on its own
            // line.
            this.mValueMap.put("v_right_info_3", this.getValuesItem(8, this.getStringByType(11, "ordernum", "\n")));
            this.mValueMap.put("v_left_info_3", this.getValuesItem(8, this.getStringByType(11, "ordernum", "\n")));
            // getValue returns "" for a missing field, so an absent verification code falls
            // through to the pickup-code branch.
            if(!this.isNull(((String)this.getValue(this.mValueMap, this.mKeyPrefix, "verifycode")))) {
                this.mValueMap.put("v_right_title_1", "验证码");
                this.mValueMap.put("v_right_info_1", this.getValuesItem(8, this.getStringByType(11, "verifycode", "\n")));
            }
            else {
                this.mValueMap.put("v_right_title_1", "取票码");
                this.mValueMap.put("v_right_info_1", this.getValuesItem(8, this.getStringByType(11, "password", ",")));
            }

            result = this.mValueMap;
        }
        catch(Exception e) {
            e.printStackTrace();
            result = this.mValueMap;
        }

        return result;
    }

    /**
     * Second movie layout; it reads fields with the literal prefix "ticket_book_", the same value
     * handerValueMap15 puts in mKeyPrefix. Values come from getValue, so missing fields become ""
     * rather than null.
     */
    private Map<String, Object> ONEPLUSCARDNEW_15002_13() {
        Map<String, Object> result;
        try {
            this.mValueMap.put("title_text_left_one", "电影票");
            // The Integer 3 replaces the string "3" that handerValueMap15 stored under
            // "card_type".
            this.mValueMap.put("card_type", Integer.valueOf(3));
            this.mValueMap.put("v_sub_title_1", this.mValueMap.get(this.getMapKey("ticket_book_", "channelname")));
            String movie = (String)this.getValue(this.mValueMap, "ticket_book_", "movie");
            // A missing title becomes the fixed unknown-movie text, so the card always has a main
            // title.
            if(this.isNull(movie)) {
                movie = "未知电影";
            }

            this.mValueMap.put("v_main_title", movie);
            String date = (String)this.getValue(this.mValueMap, "ticket_book_", "date");
            String time = (String)this.getValue(this.mValueMap, "ticket_book_", "time");
            // getTime joins the date and time pieces with a space; this joined text is later
            // converted into the order time.
            String dateTime = this.getTime(date, time);
            // Unlike the 14010 layout, the subtitle here is a JSON array from
            // dateStringToJOSNArray, one formatted entry per date.
            this.mValueMap.put("v_sub_title_2", ParseUtilCard.dateStringToJOSNArray(date, time));
            this.mValueMap.put("v_bottom_title", "观影地点");
            this.mValueMap.put("v_bottom_info", this.getValue(this.mValueMap, "ticket_book_", "add"));
            // The pickup password wins over the verification code here, the reverse of the 14010
            // layout; with neither, no left title is set and the info value is "".
            String code = "";
            if(!this.isNull(((String)this.getValue(this.mValueMap, "ticket_book_", "password")))) {
                this.mValueMap.put("v_left_title_1", "取票码");
                // getContentInfoSplit drops NULL gaps and turns separators into ",", e.g.
                // "12__ARR__NULL" becomes "12".
                code = this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "password")));
            }
            else if(!this.isNull(((String)this.getValue(this.mValueMap, "ticket_book_", "verifycode")))) {
                this.mValueMap.put("v_left_title_1", "验证码");
                code = this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "verifycode")));
            }

            this.mValueMap.put("v_left_info_1", code);
            this.mValueMap.put("v_right_title_2", "座位");
            this.mValueMap.put("v_right_info_2", this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "seat_arr"))));
            this.mValueMap.put("v_left_title_2", "放映厅");
            this.mValueMap.put("v_left_info_2", this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "room"))));
            // The first non-empty of phone number, order number and serial number decides the
            // right-hand title and value; with none, both stay unset.
            if(!this.isNull(((String)this.getValue(this.mValueMap, "ticket_book_", "phonenum")))) {
                this.mValueMap.put("v_right_title_1", "手机");
                this.mValueMap.put("v_right_info_1", this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "phonenum"))));
            }
            else if(!this.isNull(((String)this.getValue(this.mValueMap, "ticket_book_", "ordernum")))) {
                this.mValueMap.put("v_right_title_1", "订单号");
                this.mValueMap.put("v_right_info_1", this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "ordernum"))));
            }
            else if(!this.isNull(((String)this.getValue(this.mValueMap, "ticket_book_", "serialnum")))) {
                this.mValueMap.put("v_right_title_1", "序列号");
                this.mValueMap.put("v_right_info_1", this.getContentInfoSplit(((String)this.getValue(this.mValueMap, "ticket_book_", "serialnum"))));
            }

            String msgTime = ((String)this.mValueMap.get("msgTime"));
            if(!this.isNull(msgTime)) {
                // msgTime must be a decimal millisecond count for new Date(long); other text
                // throws NumberFormatException, caught below, which leaves "card_order_time" unset
                // but keeps the fields already written.
                long orderTime = DateTimeNormalizer.convertDateLong(dateTime, new Date(Long.parseLong(msgTime)), true, false, true);
                Map<String, Object> valueMap = this.mValueMap;
                StringBuilder builder = new StringBuilder();
                builder.append(orderTime);
                valueMap.put("card_order_time", builder.toString());
            }

            result = this.mValueMap;
        }
        catch(Exception e) {
            e.printStackTrace();
            result = this.mValueMap;
        }

        return result;
    }

    /**
     * Parses with the given pattern; returns null for the literal "-" and on a parse failure,
     * which is printed. getTheWeek relies on the null to move on to its next pattern.
     */
    public static Date StringToDate(String date, String style) {
        Date result = null;
        SimpleDateFormat format = new SimpleDateFormat(style);
        if(!"-".equals(date)) {
            try {
                result = format.parse(date);
            }
            catch(ParseException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Builds the seat row for the first train number: the carriage and seat texts from
     * getContentInfoByIndex are concatenated, separators become ",", and the row goes to mOneArr.
     * Returns that train number, or null when the list is missing or empty.
     */
    private String TrainTicketValueMapBbySeat() {
        List trainNums = (List) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex_LIST");
        String trainNum = null;
        if(trainNums != null && trainNums.size() > 0) {
            trainNum = (String) trainNums.get(0);
            LinkedHashMap seatMap = (LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex");
            String[] seatInfo = ParseUtilCard.getContentInfoByIndex((String) trainNums.get(0), seatMap, "", "");
            String carriage;
            String seat;
            if(seatInfo != null) {
                carriage = seatInfo[0] == null ? "" : seatInfo[0];
                seat = seatInfo[1] == null ? "" : seatInfo[1];
            }
            else {
                seat = "";
                carriage = "";
            }

            // Type 1 with a single value returns that value with "__ARR__" and "NULL" text
            // deleted, so the row is labelled 座位 (seat) and holds the joined text.
            this.addToOneArr(this.getJSONItem(1, "座位", this.replaceArrString(carriage + seat, ",")));
        }
        else {
            // Without a train list the whole seat map is flattened from its toString by dropping
            // braces and "="; the map must then be present or this throws.
            this.addToOneArr(this.getJSONItem(1, "座位", this.replaceArrString(((LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex")).toString().replace("{", "").replace("=", "").replace("}", ""), ",")));
        }

        return trainNum;
    }

    /**
     * Same row as the overload above, but returns every train number joined by spilt, e.g.
     * ["T1","T2"] with "/" gives "T1/T2".
     */
    private String TrainTicketValueMapBbySeat(String spilt) {
        List trainNums = (List) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex_LIST");
        String trainNumText = null;
        if(trainNums != null && trainNums.size() > 0) {
            trainNumText = "";
            String seats = "";
            String seat = "";
            String carriage = "";
            for(int i = 0; i < trainNums.size(); ++i) {
                if(trainNumText != null && trainNumText.length() > 0) {
                    trainNumText = trainNumText + spilt;
                }

                trainNumText = trainNumText + (String) trainNums.get(i);
                LinkedHashMap seatMap = (LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex");
                String[] seatInfo = ParseUtilCard.getContentInfoByIndex((String) trainNums.get(i), seatMap, "", "");
                if(seatInfo != null) {
                    carriage = seatInfo[0] == null ? "" : seatInfo[0];
                    seat = seatInfo[1] == null ? "" : seatInfo[1];
                }

                if(seats != null && seats.length() > 0) {
                    seats += spilt;
                }

                seats = this.replaceArrString(carriage + seat, ",");
            }

            this.addToOneArr(this.getJSONItem(1, "座位", seats));
        }
        else {
            this.addToOneArr(this.getJSONItem(1, "座位", this.replaceArrString(((LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex")).toString().replace("{", "").replace("=", "").replace("}", ""), ",")));
        }

        return trainNumText;
    }

    /**
     * Flat train layout writing view_* keys for the first train only; the fields are read by fixed
     * names through getStringByType, and the view id, layout descriptor and card type "1" are
     * fixed values.
     */
    private Map<String, Object> XYPIAOTrainTicketValueMap(String date, String depart, String arrive, String depart_time, String arrive_time, String num) {
        this.mValueMap.put("view_passenger_name", this.getStringByType(11, "name_arr", ","));
        String ticketWicket = this.getStringByType(11, "ticketwicket", ",");
        this.mValueMap.put("view_ticket_wicket", ticketWicket);
        // getContentInfoByIndex(…, 0) takes the first non-empty item, so "NULL__ARR__B" gives "B".
        String departCity = this.getContentInfoByIndex(this.getStringByType(8, "departure_arr"), 0);
        this.mValueMap.put("view_depart_city", departCity);
        String arriveCity = this.getContentInfoByIndex(this.getStringByType(8, "destination_arr"), 0);
        this.mValueMap.put("view_arrive_city", arriveCity);
        String trainNum = null;
        List trainNums = (List) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex_LIST");
        if(trainNums != null) {
            // Seat details come from the first train number only; a present list is expected to
            // hold at least one entry.
            trainNum = (String) trainNums.get(0);
            this.mValueMap.put("view_train_number", trainNum);
            String[] seatInfo = ParseUtilCard.getContentInfoByIndex(trainNum, (LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex"), "", "");
            if(seatInfo != null && seatInfo.length > 1) {
                this.getSeatData(seatInfo[0], seatInfo[1]);
                // When the seat text does not start with ",", carriage and seat are shown
                // together; when it does, only the carriage text is kept.
                if(seatInfo[1].indexOf(",") != 0) {
                    Map<String, Object> valueMap = this.mValueMap;
                    StringBuilder builder = new StringBuilder();
                    builder.append(seatInfo[0]);
                    builder.append(seatInfo[1]);
                    valueMap.put("view_seat_info", builder.toString());
                }
                else {
                    this.mValueMap.put("view_seat_info", seatInfo[0]);
                }
            }
        }

        String departDate = this.getContentInfoByIndex(this.getStringByType(8, "departuredate_arr"), 0);
        String departTime = this.getContentInfoByIndex(this.getStringByType(8, "departuretime_arr"), 0);
        String arriveTime = this.getContentInfoByIndex(this.getStringByType(8, "arrivaltime_arr"), 0);
        // Dates and times are normalised to "MM-dd" or "yyyy-MM-dd" and "HH:mm" text, e.g. "8时5分"
        // becomes "08:05".
        this.mValueMap.put("view_depart_date", ParseUtilCard.toSubstringDate(departDate));
        this.mValueMap.put("view_depart_time", ParseUtilCard.toSubstringTime(departTime));
        this.mValueMap.put("view_arrive_time", ParseUtilCard.toSubstringTime(arriveTime));
        this.mValueMap.put("view_head_title", this.getTrainTitle(trainNum, departCity, arriveCity));
        this.mValueMap.put("view_head_subtitle", this.getTrainSubTitle(ParseUtilCard.toSubstringDate(departDate), ParseUtilCard.toSubstringTime(departTime), ticketWicket));
        this.mValueMap.put("View_viewid", "001");
        this.mValueMap.put("View_fdes", "B506;F901");
        this.mValueMap.put("card_type", "1");
        return this.mValueMap;
    }

    /**
     * Flat flight layout. Its four string parameters are key names forwarded to
     * getFightTicketJsonObjByIndex, where the first two give the departure date and time and the
     * last two the arrival date and time. Returns null when there is no flight number.
     */
    private Map<String, Object> XYPIAOfightTicketValueMap(String isautoupgradeed, String departuredate, String departuretime, String arrivaltime) {
        List<String> flightNums = this.getList(this.getStringByType(8, "flightnum_arr"));
        if(flightNums != null && !flightNums.isEmpty()) {
            Map<String, Object> valueMap = this.mValueMap;
            StringBuilder builder = new StringBuilder();
            builder.append(flightNums.get(0).replace(" ", ""));
            builder.append("航班");
            // The right label shows the first flight number with spaces removed and 航班 (flight)
            // appended.
            valueMap.put("view_right_lable", builder.toString());
        }

        StringBuilder airables = new StringBuilder();
        if(flightNums != null && flightNums.size() >= 1) {
            int size = flightNums.size();
            if(size == 1) {
                // A single flight's fields are copied flat into the map; with several flights each
                // gets its own object in "card_arr".
                this.addjsonObjToValueMap(this.mValueMap, this.getFightTicketJsonObjByIndex(airables, flightNums, isautoupgradeed, departuredate, departuretime, arrivaltime, 0));
            }
            else if(size > 1) {
                JSONArray cardArr = new JSONArray();
                for(int i = 0; i < flightNums.size(); ++i) {
                    cardArr.put(this.getFightTicketJsonObjByIndex(airables, flightNums, isautoupgradeed, departuredate, departuretime, arrivaltime, i));
                }

                this.mValueMap.put("card_arr", cardArr);
            }

            this.mValueMap.put("view_boarding_gate", this.replaceNullString(this.getStringByType(8, "boardinggate")));
            this.mValueMap.put("view_passenger_name", this.replaceArrString(this.getStringByType(8, "name_arr"), ","));
            // Each flight appended "number;" to airables; getValidFightNums drops the last ";" and
            // all spaces, so "AB 12;CD 34;" becomes "AB12;CD34".
            this.mValueMap.put("view_fight_number_list", this.getValidFightNums(airables));
            this.mValueMap.put("View_viewid", "001");
            this.mValueMap.put("View_fdes", "B508;F901");
            this.mValueMap.put("card_type", "2");
            return this.mValueMap;
        }

        return null;
    }

    /**
     * Sets the bottom line only when arrive is non-empty. Type 2 joins the two given strings with
     * no separator, so "A" and "B" give "AB"; the arguments are used as text, not as field keys.
     */
    private void addBottomContent(String depart, String arrive) {
        if(!this.isNull(arrive)) {
            this.mValueMap.put("view_bottom_content", this.getStringByType(2, depart, arrive));
        }
    }

    /**
     * Takes the first non-empty date and the first non-empty time from the arrays; when every
     * entry is empty the loops stop on the last one. With a date, "card_order_time" holds the
     * converted date and time; without one it holds msgTime itself. msgTime must parse as a long
     * when a date is found.
     */
    private void addCardOrderTime(Map<String, Object> mapInfo, String msgTime, JSONArray putTimeArr, JSONArray dateArr) throws JSONException {
        String time = "";
        String date;
        if(dateArr != null && dateArr.length() > 0) {
            int i = 0;
            do {
                date = dateArr.getString(i);
                i++;
            }
            while(this.isNull(date) && i < dateArr.length());
        }
        else {
            date = "";
        }

        if(putTimeArr != null && putTimeArr.length() > 0) {
            int i = 0;
            do {
                time = putTimeArr.getString(i);
                i++;
            }
            while(this.isNull(time) && i < putTimeArr.length());
        }

        if(!this.isNull(date)) {
            // For dates ["", "D"] and times ["", "T"] the text converted is "D T";
            // DateTimeNormalizer.convertDateLong gets the message time as its reference date.
            mapInfo.put("card_order_time", "" + DateTimeNormalizer.convertDateLong(date + " " + time, new Date(Long.parseLong(msgTime)), true, false, true));
        }
        else {
            mapInfo.put("card_order_time", msgTime);
        }
    }

    /**
     * Same selection as the map overload, writing into one leg's JSON object instead of the map;
     * JSONObject.put can throw, hence the declared JSONException.
     */
    private void addCardOrderTime(JSONObject json, String msgTime, JSONArray putTimeArr, JSONArray dateArr) throws JSONException {
        String time = "";
        String date;
        if(dateArr != null && dateArr.length() > 0) {
            int i = 0;
            do {
                date = dateArr.getString(i);
                i++;
            }
            while(this.isNull(date) && i < dateArr.length());
        }
        else {
            date = "";
        }

        if(putTimeArr != null && putTimeArr.length() > 0) {
            int i = 0;
            do {
                time = putTimeArr.getString(i);
                i++;
            }
            while(this.isNull(time) && i < putTimeArr.length());
        }

        if(!this.isNull(date)) {
            json.put("card_order_time", "" + DateTimeNormalizer.convertDateLong(date + " " + time, new Date(Long.parseLong(msgTime)), true, false, true));
        }
        else {
            json.put("card_order_time", msgTime);
        }
    }

    /**
     * Shared flight fields. isautoupgradeed serves as the key prefix for reads, while the
     * "emp_num" scratch key and the transfer places use mKeyPrefix; callers pass mKeyPrefix, so
     * both agree. Whole-journey arrays go under body_* keys, then one object per flight number
     * into "card_arr". An exception stops the work where it happens and is printed, leaving
     * earlier keys in place.
     */
    private void addFlightPublicInfo(Map<String, Object> mapInfo, String isautoupgradeed) {
        try {
            mapInfo.put("title_text_left_one", "飞机票");
            mapInfo.put("back_title_text_left_one", mapInfo.get(this.getMapKey(isautoupgradeed, "channelname")));
            mapInfo.put("card_type", CARD_AIR);
            // getList never returns null and drops empty and NULL items, so the loop below runs
            // once per real flight number.
            List<String> flightNums = this.getList(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "flightnum_arr"))));
            mapInfo.put("body_left_text_one", this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "flightnum_arr")))));
            String flightnum = null;
            if(flightNums != null && !flightNums.isEmpty()) {
                flightnum = flightNums.get(0);
            }

            JSONArray departuretime_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "departuretime_arr"))));
            JSONArray departuredate_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "departuredate_arr"))));
            mapInfo.put("first_number", flightnum);
            // Writes the first flight number, spaces removed, under the prefixed "emp_num" key so
            // the next template can read it from the map; the key is overwritten per leg below and
            // finally deleted with the other prefixed keys.
            mapInfo.put(this.mKeyPrefix + "emp_num", flightnum == null ? "" : flightnum.replace(" ", ""));
            mapInfo.put("airline_company", this.packedGroupService("~【emp_num(addAirline=addAirline)#航班#】~"));
            mapInfo.put("body_left_text_tow", this.arrayToJSONArray(((String[])mapInfo.get(this.getMapKey(isautoupgradeed, "from_place_arr_complex")))));
            mapInfo.put("body_left_text_four", departuretime_arr);
            mapInfo.put("body_left_text_five", departuredate_arr);
            mapInfo.put("body_right_text_tow", this.arrayToJSONArray(((String[])mapInfo.get(this.getMapKey(isautoupgradeed, "to_place_arr_complex")))));
            JSONArray arrivaltime_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "arrivaltime_arr"))));
            JSONArray arrivaldate_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "arrivaldate_arr"))));
            mapInfo.put("body_right_text_four", arrivaltime_arr);
            mapInfo.put("body_right_text_five", arrivaldate_arr);
            String msgTime = ((String)mapInfo.get("msgTime"));
            // The whole-card order time is best effort: a bad msgTime or date leaves it unset
            // without stopping the card.
            if(!this.isNull(msgTime)) {
                try {
                    this.addCardOrderTime(mapInfo, msgTime, departuretime_arr, departuredate_arr);
                }
                catch(Exception exception) {
                }
            }

            JSONArray departure_time_arr_complex = ParseUtilCard.dateStringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "departuredate_arr"))), ((String)mapInfo.get(this.getMapKey(isautoupgradeed, "departuretime_arr"))));
            mapInfo.put("departure_time_arr", departure_time_arr_complex);
            String name_arr_complement = ((String)mapInfo.get(this.getMapKey(isautoupgradeed, "name_arr")));
            // isOnlyPassenger is also true when no name is present, so the index key is built for
            // nameless and single-passenger tickets.
            if(ParseUtilCard.isOnlyPassenger(name_arr_complement)) {
                // assembleIndexKey skips empty values, so a missing date just leaves its pair out
                // of the key.
                String indexKey = this.assembleIndexKey("flight_num", flightnum, "departure_date", ((String)mapInfo.get(this.getMapKey(isautoupgradeed, "departuredate_arr"))), "passenger", name_arr_complement);
                if(indexKey != null) {
                    mapInfo.put("card_key_index2", indexKey);
                }
            }

            JSONArray transfertime_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "transfertime_arr"))));
            JSONArray transferdate_arr = this.stringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "transferdate_arr"))));
            JSONArray transferDateTimeArr = ParseUtilCard.dateStringToJOSNArray(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "transferdate_arr"))), ((String)mapInfo.get(this.getMapKey(isautoupgradeed, "transfertime_arr"))));
            JSONArray cardArr = new JSONArray();
            // Per-leg arrays are read through getJSONArrayByIndex, which pads missing positions
            // with "", so shorter date, time or place lists do not fail the loop.
            for(int i = 0; i < flightNums.size(); ++i) {
                JSONObject cardJson = new JSONObject();
                if(flightNums != null && !flightNums.isEmpty()) {
                    flightnum = flightNums.get(i);
                }

                cardJson.put("body_left_text_one", this.stringToJOSNArraybyIndex(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "flightnum_arr"))), i));
                // emp_num must be rewritten before each template call, because the template reads
                // it from the map: first the leg's own flight, then its connecting flight.
                mapInfo.put(this.mKeyPrefix + "emp_num", flightnum == null ? "" : flightnum.replace(" ", ""));
                cardJson.put("airline_company", this.packedGroupService("~【emp_num(addAirline=addAirline)#航班#】~"));
                cardJson.put("body_left_text_tow", ParseUtilCard.arrayToJSONArrayByIndex(((String[])mapInfo.get(this.getMapKey(isautoupgradeed, "from_place_arr_complex"))), i));
                cardJson.put("body_left_text_four", this.getJSONArrayByIndex(departuretime_arr, i));
                cardJson.put("body_left_text_five", this.getJSONArrayByIndex(departuredate_arr, i));
                cardJson.put("body_right_text_tow", ParseUtilCard.arrayToJSONArrayByIndex(((String[])mapInfo.get(this.getMapKey(isautoupgradeed, "to_place_arr_complex"))), i));
                cardJson.put("body_right_text_four", this.getJSONArrayByIndex(arrivaltime_arr, i));
                cardJson.put("body_right_text_five", this.getJSONArrayByIndex(arrivaldate_arr, i));
                cardJson.put("departure_time_arr", this.getJSONArrayByIndex(departure_time_arr_complex, i));
                List<String> connectingNums = this.getList(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "connectingflightnum_arr"))));
                String connectingNum;
                if(connectingNums != null && connectingNums.size() > i) {
                    // Indexes the connecting list by leg. A leg beyond the end of the
                    // connecting list gets no connecting flight.
                    connectingNum = connectingNums.get(i);
                }
                else {
                    connectingNum = null;
                }

                mapInfo.put(this.mKeyPrefix + "emp_num", connectingNum == null ? "" : connectingNum.replace(" ", ""));
                cardJson.put("transfer_airline_company", this.packedGroupService("~【emp_num(addAirline=addAirline)#航班#】~"));
                cardJson.put("view_transfer_flight_number", this.stringToJOSNArraybyIndex(((String)mapInfo.get(this.getMapKey(isautoupgradeed, "connectingflightnum_arr"))), i));
                cardJson.put("transfer_place_arr", ParseUtilCard.arrayToJSONArrayByIndex(((String[])mapInfo.get(this.getMapKey(this.mKeyPrefix, "transfer_place_arr"))), i));
                cardJson.put("view_transfer_time", this.getJSONArrayByIndex(transfertime_arr, i));
                cardJson.put("view_transfer_date", this.getJSONArrayByIndex(transferdate_arr, i));
                cardJson.put("view_transfer_date_time", this.getJSONArrayByIndex(transferDateTimeArr, i));
                if(!this.isNull(msgTime)) {
                    try {
                        this.addCardOrderTime(cardJson, msgTime, this.getJSONArrayByIndex(departuretime_arr, i), this.getJSONArrayByIndex(departuredate_arr, i));
                    }
                    catch(JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }

                if(ParseUtilCard.isOnlyPassenger(name_arr_complement)) {
                    // getJSONArrayByIndex always returns a one-element array, so get(0) is the
                    // leg's date or "".
                    String indexKey = this.assembleIndexKey("flight_num", flightNums.get(i), "departure_date", String.valueOf(this.getJSONArrayByIndex(departuredate_arr, i).get(0)), "passenger", name_arr_complement);
                    if(indexKey != null) {
                        cardJson.put("card_key_index2", indexKey);
                    }
                }

                cardArr.put(cardJson);
            }

            mapInfo.put("card_arr", cardArr);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the departure and arrival city lists into map_toInfo. getFlightFromInfo yields a
     * one-element array whose entry is null when no city is named, so the key then holds null.
     */
    private void addFromToInfo(Map<String, Object> mapInfo, String isautoupgradeed, Map<String, Object> map_toInfo) throws JSONException {
        JSONArray[] flightFromInfo = this.getFlightFromInfo(mapInfo, this.getMapKey(isautoupgradeed, "from_place_arr_complex"));
        if(flightFromInfo != null) {
            map_toInfo.put("departure_city_arr", flightFromInfo[0]);
        }

        JSONArray[] flightToInfo = this.getFlightFromInfo(mapInfo, this.getMapKey(isautoupgradeed, "to_place_arr_complex"));
        if(flightToInfo != null) {
            map_toInfo.put("arrival_city_arr", flightToInfo[0]);
        }
    }

    /**
     * Same as the map overload; with org.json a null value given to put removes the key instead of
     * storing it.
     */
    private void addFromToInfo(Map<String, Object> mapInfo, String isautoupgradeed, JSONObject json) throws JSONException {
        JSONArray[] flightFromInfo = this.getFlightFromInfo(mapInfo, this.getMapKey(isautoupgradeed, "from_place_arr_complex"));
        if(flightFromInfo != null) {
            json.put("departure_city_arr", flightFromInfo[0]);
        }

        JSONArray[] flightToInfo = this.getFlightFromInfo(mapInfo, this.getMapKey(isautoupgradeed, "to_place_arr_complex"));
        if(flightToInfo != null) {
            json.put("arrival_city_arr", flightToInfo[0]);
        }
    }

    /**
     * Builds per-train passenger lists in contentArr under name_arr + "_" + index. names come from
     * the name field with NULL gaps removed; value holds the train each passenger belongs to;
     * name_arr_complement holds the train numbers; length holds the seat count per train.
     */
    private void addNameListToContentArr(Map<String, Object> map_valueMap, String name_arr, List<String> value, List<String> name_arr_complement, List<Integer> length, JSONObject contentArr) {
        String name_arr_replace = (String)map_valueMap.get(this.mKeyPrefix + name_arr);
        String[] names;
        if(!this.isNull(name_arr_replace)) {
            name_arr_replace = name_arr_replace.replace("__ARR__NULL", "").replace("NULL__ARR__", "").replace("NULL", "");
            names = name_arr_replace.split("__ARR__");
        }
        else {
            names = null;
        }

        if(names != null && names.length != 0) {
            int nameCount = names.length;
            // With neither assignments nor train numbers every passenger goes into "name_arr_0"
            // and the method ends.
            if((value == null || value.size() == 0) && (name_arr_complement == null || name_arr_complement.size() == 0)) {
                JSONArray nameArr = new JSONArray();
                for(int i = 0; i < names.length; ++i) {
                    nameArr.put(names[i]);
                }

                ParseUtilCard.getJosn(contentArr, name_arr + "_0", "乘客姓名", nameArr);
                return;
            }

            // With train numbers but no per-passenger assignment, every passenger is assigned to
            // the first train, e.g. names A,B and trains [T1] give value [T1,T1].
            if(name_arr_complement != null && name_arr_complement.size() != 0 && (value == null || value.size() == 0 || 1 == value.size() && "".equals(value.get(0)))) {
                value = new ArrayList<>();
                for(int i = 0; i < nameCount; ++i) {
                    value.add(name_arr_complement.get(0));
                }
            }
        }

        if(!this.isNull(name_arr_replace) && names != null && names.length != 0 || length != null && length.size() != 0) {
            // Passengers are grouped only when names and assignments have equal counts: a
            // passenger joins each train whose number contains its assignment, and the list is
            // padded with "" up to that train's seat count when counts and trains match in size.
            // Example: names A,B, value [T1,T1], trains [T1], length [3] give name_arr_0 =
            // [A,B,""].
            if(!this.isNull(name_arr_replace) && value != null && names != null && names.length != 0 && names.length == value.size()) {
                int index = 0;
                for(String trainNum : name_arr_complement) {
                    JSONArray nameArr = new JSONArray();
                    for(int i = 0; i < value.size(); ++i) {
                        if(trainNum.contains(value.get(i))) {
                            nameArr.put(names[i]);
                        }
                    }

                    if(length != null && length.size() == name_arr_complement.size() && nameArr.length() < length.get(index).intValue()) {
                        for(int i = nameArr.length(); i < length.get(index).intValue(); ++i) {
                            nameArr.put("");
                        }
                    }

                    ParseUtilCard.getJosn(contentArr, name_arr + "_" + index, "乘客姓名", nameArr);
                    ++index;
                }
            }
            else if(length != null && length.size() != 0) {
                JSONArray nameArr = new JSONArray();
                for(int i = 0; i < length.size(); ++i) {
                    nameArr.put("");
                    for(int j = 1; j < length.get(i).intValue(); ++j) {
                        nameArr.put("");
                    }
                }

                ParseUtilCard.getJosn(contentArr, name_arr + "_0", "乘客姓名", nameArr);
            }
        }
        else {
            // With neither names nor seat counts a single blank keeps the key present for the
            // view.
            JSONArray nameArr = new JSONArray();
            nameArr.put("");
            ParseUtilCard.getJosn(contentArr, name_arr + "_0", "乘客姓名", nameArr);
        }
    }

    /**
     * Appends the wrapped JSON object unless it is the shared sentinel; failures are silent unless
     * openLog is set.
     */
    private void addToFixationArr(MyJSONObject json) {
        try {
            if(ParseUtilCard.mNoReturn != json) {
                if(this.mFixationArr == null) {
                    this.mFixationArr = new JSONArray();
                }

                this.mFixationArr.put(json.json);
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like addToFixationArr, but keeps at most setTextShowCount() rows: 2 for 05 titles and none
     * for others, though the empty array is still created and later committed.
     */
    private void addToOneArr(MyJSONObject json) {
        try {
            if(ParseUtilCard.mNoReturn != json) {
                if(this.mOneArr == null) {
                    this.mOneArr = new JSONArray();
                }

                if(this.mOneArr.length() < this.setTextShowCount()) {
                    this.mOneArr.put(json.json);
                }
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No cap here, unlike the one- and two-column arrays; setTwoVertFristBold and toSetTitle read
     * its first entries.
     */
    private void addToThreeArr(MyJSONObject json) {
        try {
            if(ParseUtilCard.mNoReturn != json) {
                if(this.mThreeArr == null) {
                    this.mThreeArr = new JSONArray();
                }

                this.mThreeArr.put(json.json);
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
    }

    private void addToTitleArr(MyJSONObject json) {
        try {
            if(ParseUtilCard.mNoReturn != json) {
                if(this.mTitleArr == null) {
                    this.mTitleArr = new JSONArray();
                }

                this.mTitleArr.put(json.json);
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cap as addToOneArr.
     */
    private void addToTwoArr(MyJSONObject json) {
        try {
            if(ParseUtilCard.mNoReturn != json) {
                if(this.mTwoArr == null) {
                    this.mTwoArr = new JSONArray();
                }

                if(this.mTwoArr.length() < this.setTextShowCount()) {
                    this.mTwoArr.put(json.json);
                }
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds "contentArr" for trains: seat lists first, because their per-train counts size the
     * passenger lists built next. The cleaned "trainnumber" field becomes a one-item list used as
     * the per-passenger assignment.
     */
    private void addTrainInfo() {
        JSONObject contentArr = new JSONObject();
        List trainNums = this.mValueMap.get(this.mKeyPrefix + "trainnumber") != null ? new ArrayList(Arrays.asList(ParseUtilCard.replaceNullString(((String) this.mValueMap.get(this.mKeyPrefix + "trainnumber"))))) : null;
        List seatTrainNums = (List) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex_LIST");
        List<Integer> seatInfo = this.getSeatInfo(this.mValueMap, seatTrainNums, contentArr);
        this.addNameListToContentArr(this.mValueMap, "name_arr", trainNums, seatTrainNums, seatInfo, contentArr);
        this.mValueMap.put("contentArr", contentArr);
    }

    /**
     * Copies every key of json into the map; each value must be a String or the cast throws
     * ClassCastException.
     */
    private void addjsonObjToValueMap(Map<String, Object> valueMap, JSONObject json) {
        Iterator<String> iterator = json.keys();
        while(iterator.hasNext()) {
            String key = String.valueOf(iterator.next());
            valueMap.put(key, (String) json.opt(key));
        }
    }

    /**
     * One seat code per line, each followed by a newline.
     */
    private void appendCarNumAndSeatNumInfo(StringBuilder seatText, String seatCode) {
        seatText.append(seatCode);
        seatText.append("\n");
    }

    /**
     * Appends the trimmed seat type only when it names a berth (铺) or no seat (无座); any other text
     * is dropped.
     */
    private void appendSeatTypeAndCountInfo(StringBuilder seatText, String seatType) {
        if(!this.isNull(seatType) && (seatType.contains("铺") || seatType.contains("无座"))) {
            seatText.append(seatType.trim());
        }
    }

    /**
     * Appends "type,count" and a newline, leaving the count out when empty, e.g. ("上铺", "1") gives
     * "上铺,1\n". seatType must not be null.
     */
    private void appendSeatTypeAndCountInfo(StringBuilder seatText, String seatType, String seatCount) {
        seatText.append(seatType.trim());
        if(!this.isNull(seatCount)) {
            seatText.append(",");
            seatText.append(seatCount.trim());
        }

        seatText.append("\n");
    }

    /**
     * Copies the array into a list, or returns null for a null or empty array; no JSONArray is
     * built despite the name.
     */
    public static List<String> arrayToJSONArray(String[] strArray) {
        ArrayList<String> result = null;
        if(strArray != null && strArray.length > 0) {
            result = new ArrayList<>();
            int i = 0;
            while(i < strArray.length) {
                result.add(strArray[i]);
                ++i;
            }
        }

        return result;
    }

    /**
     * Returns a list holding only the element at index, an empty list when index is out of range,
     * and null for a null or empty array. Example: (["A","B"], 1) gives [B].
     */
    public static List<String> arrayToJSONArrayByIndex(String[] string, int index) {
        List<String> list = null;
        if(string != null && string.length > 0) {
            list = new ArrayList<String>();
            for(int i = 0; i < string.length; i++) {
                if(i == index) {
                    list.add(string[i]);
                }
            }
        }
        return list;
    }

    /**
     * Takes name/value pairs and returns a JSON array of one-entry objects, skipping pairs with an
     * empty value; values containing "__ARR__" are cleaned and joined by ",". Example:
     * ("train_num","T1","passenger","A__ARR__NULL__ARR__B") gives
     * [{"train_num":"T1"},{"passenger":"A,B"}]. An odd count or no values gives null; all-empty
     * values give "[]".
     */
    public static String assembleIndexKey(String... values) {
        int i;
        if(values != null) {
            if(values.length == 0) {
                return null;
            }

            if(values.length % 2 == 0) {
                JSONArray keyArr = new JSONArray();
                for(i = 1; i < values.length; i += 2) {
                    JSONObject keyJson = new JSONObject();
                    String str = values[i];
                    if(!ParseUtilCard.isNull(str)) {
                        if(str.indexOf("__ARR__") != -1) {
                            str = ParseUtilCard.replaceNullString(str).replace("__ARR__", ",");
                        }

                        try {
                            keyJson.put(values[i - 1], str);
                            keyArr.put(keyJson);
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                return keyArr.toString();
            }
        }

        return null;
    }

    /**
     * True when either the flight number or the departure date is empty after NULL markers are
     * removed; false only when both are present.
     */
    private boolean checkDataNull(Map<String, Object> valueMap, String key) {
        if(!this.isNull(ParseUtilCard.getContentInfoSplit(((String)valueMap.get(this.getMapKey(key, "flightnum_arr")))))) {
            if(!this.isNull(ParseUtilCard.getContentInfoSplit(((String)valueMap.get(this.getMapKey(key, "departuredate_arr")))))) {
                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * True for a null or empty array and when its first element is an empty string; false when
     * that first element has text. Elements must be Strings.
     */
    public static boolean checkJSONArrayIsEmpty(JSONArray ticketArr) {
        boolean check = true;
        if(ticketArr == null || ticketArr.length() == 0) {
            return check;
        }
        int length = ticketArr.length();
        for(int i = 0; i < length; i++) {
            try {
                if(!ParseUtilCard.isNull(((String)ticketArr.get(0)))) {
                    return false;
                }
            }
            catch(JSONException e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    /**
     * Zips several separator-joined values by position: pieces at one position are joined with
     * split, positions with keyComb. Example: "A__ARR__B" and "1__ARR__2" with split " " and
     * keyComb "\n" give "A 1\nB 2". Empty values are skipped, a shorter value contributes nothing
     * at later positions, and regx is a regular expression.
     */
    private static String combineKeysToString(String regx, String keyComb, String split, String... values) {
        StringBuffer content = new StringBuffer();
        List valueArrays = new ArrayList();
        int maxLength = 0;
        int i = 0;
        while(i < values.length) {
            if(!ParseUtilCard.isNull(values[i])) {
                String[] parts = ParseUtilCard.replaceNullString(values[i]).split(regx);
                if(parts.length > maxLength) {
                    maxLength = parts.length;
                }

                valueArrays.add(parts);
            }

            ++i;
        }

        i = 0;
        while(i < maxLength) {
            StringBuffer itemBuffer = new StringBuffer();
            if(content.length() > 0) {
                content.append(keyComb);
            }

            for(int j = 0; j < valueArrays.size(); ++j) {
                String[] parts = (String[]) valueArrays.get(j);
                if(parts.length > i) {
                    // The first contributing piece at a position gets no leading split; later
                    // pieces are preceded by it.
                    if((j <= 0) || (itemBuffer.length() <= 0)) {
                        itemBuffer.append(parts[i]);
                    }
                    else {
                        itemBuffer.append(split);
                        itemBuffer.append(parts[i]);
                    }
                }
            }

            content.append(itemBuffer);
            ++i;
        }

        return content.toString();
    }

    /**
     * Joins the given texts after deleting "__ARR__" and "NULL" from each; empty items are skipped
     * and add no separator. Returns null for no arguments.
     */
    private String combineString(int combineType, String... datas) {
        StringBuffer info = new StringBuffer();
        String prevValue = "";
        if(datas != null && datas.length > 0) {
            int i;
            int length = datas.length;
            // Mode 21 leaves the last argument out of the join.
            if(combineType == TYPE_COMBINE_KEYS_ONE_NEW_LINE) {
                length = length - 1;
            }
            for(i = 0; i < length; i++) {
                String nextValue = datas[i];
                if(nextValue != null) {
                    nextValue = nextValue.replaceAll(SPILT, "");
                    nextValue = nextValue.replaceAll(NULL, "");
                }
                // An empty item keeps prevValue from the last non-empty one, so the next item
                // still gets its separator.
                if(ParseUtilCard.isNull(nextValue)) {
                    nextValue = prevValue;
                }
                else {
                    if(!(i == 0 || (ParseUtilCard.isNull(prevValue)))) {
                        // A space goes in mode 1 or when the last joined argument is exactly "\t",
                        // "\r\n" in mode 2, nothing in modes 0 and 21. Example in mode 1: ("A",
                        // null, "B") gives "A B".
                        if(combineType == TYPE_COMBINE_KEYS || (datas[length - 1]).equals("\t")) {
                            info.append(" ");
                        }
                        else if(combineType == TYPE_ADD_NEWLINE ||
                            ((combineType == TYPE_COMBINE_KEYS_ONE_NEW_LINE) && (i == 0))) {
                            info.append("\r\n");
                        }
                    }
                    info.append(nextValue);
                }
                prevValue = nextValue;
            }
            return info.toString();
        }
        return null;
    }


    /**
     * Copies the row arrays into the map under the table keys the card views read; arrays never
     * created stay absent.
     */
    private void commitTableData() {
        if(this.mValueMap != null) {
            if(this.mOneArr != null) {
                this.mValueMap.put("duoqu_table_data_horiz", this.mOneArr);
            }

            if(this.mTwoArr != null) {
                this.mValueMap.put("duoqu_table_data_vert", this.mTwoArr);
            }

            if(this.mThreeArr != null) {
                this.mValueMap.put("duoqu_table_data_two_vert", this.mThreeArr);
            }
        }
    }

    /**
     * Exact-match membership test; a null array throws NullPointerException.
     */
    public static boolean contains(String[] array, String targetValue) {
        return Arrays.asList(array).contains(targetValue);
    }

    /**
     * Pairs split dates with split times into formatted entries: a date alone is formatted as 年月日,
     * a date with a time also gets HH:mm, and a time without a date reuses the last date seen.
     * Returns null when date is empty; a missing time becomes "NULL" so the time split still
     * yields one item. Example: dates "D1__ARR__D2" with time "T1" give [fmt(D1 T1), fmt(D2)].
     */
    public static JSONArray dateStringToJOSNArray(String date, String putTimeArr) {
        JSONArray resultJSONArray = null;
        if(!ParseUtilCard.isNull(date)) {
            if(ParseUtilCard.isNull(putTimeArr)) {
                putTimeArr = ParseUtilCard.NULL;
            }
            resultJSONArray = new JSONArray();
            String[] dates = date.split("__ARR__");
            String[] times = putTimeArr.split("__ARR__");

            String lastValue = "";
            // stops at the first index where both the date and the time are empty
            for(int i = 0; i < dates.length && (!ParseUtilCard.isNull(dates[i]) || times.length > i && !ParseUtilCard.isNull(times[i])); i++) {
                if(!ParseUtilCard.isNull(dates[i]) && i < dates.length) {
                    // A missing or empty time at this index selects the date-only format.
                    if(times.length > i && ParseUtilCard.isNull(times[i]) || i >= times.length) {
                        resultJSONArray.put(ParseUtilCard.getFormateDate(dates[i], "yyyy年MM月dd日"));
                        lastValue = dates[i];
                    }
                    else {
                        resultJSONArray.put(ParseUtilCard.getFormateDate(
                            ParseUtilCard.getTime(dates[i], times[i]),
                            "yyyy年MM月dd日 HH:mm"));
                        lastValue = dates[i];
                    }
                }
                else {
                    // Reached only when the date is empty and the time is not; lastValue is ""
                    // when no earlier date existed.
                    resultJSONArray.put(ParseUtilCard.getFormateDate(
                        ParseUtilCard.getTime(lastValue, times[i]),
                        "yyyy年MM月dd日 HH:mm"));
                }
            }
        }
        return resultJSONArray;
    }

    /**
     * Keeps at most n actions of a JSON array text. n below 1 or empty input gives null; a text
     * with no "},{" is returned as is; with more pieces than n the array is parsed, sorted by
     * mActionDataComparator and cut to n. Example: three actions and n = 1 give the first action
     * after sorting.
     */
    private String filterActionData(String adactionData, int n) {
        String filter = null;
        if(!ParseUtilCard.isNull(adactionData) && n >= 1) {
            // The pieces counted here only decide whether a cut is needed and, when parsing fails,
            // what text to keep.
            String[] actionFilter = adactionData.split("\\},\\{");
            if(actionFilter.length == 1) {
                filter = actionFilter[0];
            }
            else {
                int limit;
                if(actionFilter.length > n) {
                    limit = n;
                }
                else {
                    limit = actionFilter.length;
                }
                if(actionFilter.length != limit) {
                    try {
                        List actionList = new ArrayList();
                        JSONArray actionJSONArray = new JSONArray(adactionData);
                        int i;
                        int size = actionJSONArray.length();
                        for(i = 0; i < size; i++) {
                            actionList.add(actionJSONArray.getJSONObject(i));
                        }
                        Collections.sort(actionList, mActionDataComparator);
                        JSONArray newActionJSONArray = new JSONArray();
                        // The i + 1 <= n bound keeps exactly the first n sorted actions.
                        for(i = 0; i < actionList.size() && (i + 1 <= n); i++) {
                            newActionJSONArray.put(actionList.get(i));
                        }
                        filter = newActionJSONArray.toString();
                    }
                    catch(JSONException e) {
                        // Fallback when the text is not a valid JSON array: the first limit pieces
                        // are glued back with "},{" and closed with "]", without sorting.
                        StringBuilder sb = new StringBuilder();
                        for(int i = 0; i < limit; i++) {
                            sb.append(actionFilter[i]).append("},{");
                        }
                        // Cutting two characters leaves the "}" of the last "},{" before "]" is
                        // appended.
                        sb.setLength(sb.length() - 2);
                        sb.append("]");
                        filter = sb.toString();
                    }
                }
                else {
                    filter = adactionData;
                }
            }
        }
        return filter;
    }

    /**
     * Replaces "ADACTION" in the map; handlers call this with 0, which stores null, or with 1 to
     * keep a single action.
     */
    private void filterActionData(int n) {
        if(this.mValueMap != null) {
            this.mValueMap.put("ADACTION", this.filterActionData(((String)this.mValueMap.get("ADACTION")), n));
        }
    }

    /**
     * False when the first entry names a city or an airport in its first two ";" fields; true
     * otherwise, including null or empty input.
     */
    public static boolean flightCityAndAirportIsNull(String[] cityInfo) {
        if(cityInfo != null && cityInfo.length != 0 && !ParseUtilCard.isNull(cityInfo[0]) && (!ParseUtilCard.isNull(cityInfo[0].split(";")[0]) || !ParseUtilCard.isNull(cityInfo[0].split(";")[1]))) {
            return false;
        }

        return true;
    }

    /**
     * True unless some entry has a non-empty city before its first ";".
     */
    public static boolean flightCityIsNull(String[] cityInfo) {
        if(cityInfo == null || cityInfo.length == 0) {
            return true;
        }

        int i = 0;
        while(i < cityInfo.length) {
            if(ParseUtilCard.isNull(cityInfo[i]) || (ParseUtilCard.isNull(cityInfo[i].split(";")[0]))) {
                ++i;
                continue;
            }

            return false;
        }

        return true;
    }

    /**
     * True when the card lacks its serial number, any city, or both times.
     */
    public static boolean flightDataSparseness(String serial_num, String[] cityInfo, String dapartTime, String arriveTime) {
        if(ParseUtilCard.isNull(serial_num) || (ParseUtilCard.flightCityIsNull(cityInfo)) || ParseUtilCard.isNull(arriveTime) && (ParseUtilCard.isNull(dapartTime))) {
            return true;
        }

        return false;
    }

    /**
     * Reduces a field value to text: the first key of a LinkedHashMap, the city part of the first
     * String[] entry, or the String itself. A "from:to" pattern then replaces every regex match of
     * from with to, with "n" and "t" standing for newline and tab; other pattern shapes are
     * ignored. Example: "a__ARR__b" with "__ARR__:n" gives "a\nb". An empty LinkedHashMap throws
     * NoSuchElementException.
     */
    private String formateValue(String name, String patternInfo, Object value) {
        String city = "";
        if(value != null) {
            if(value instanceof LinkedHashMap) {
                city = (String) ((LinkedHashMap) value).keySet().iterator().next();
            }
            else if(value instanceof String[]) {
                String[] valuesArr = (String[]) value;
                if(valuesArr.length > 0 && valuesArr[0] != null) {
                    city = valuesArr[0].split(";")[0];
                }
            }
            else if(value instanceof String) {
                city = (String) value;
            }

            if(patternInfo != null && patternInfo.length() > 0) {
                String[] pattern = patternInfo.split(":");
                if(pattern != null && pattern.length == 2) {
                    if(pattern[1].equals("n")) {
                        pattern[1] = "\n";
                    }
                    else if(pattern[1].equals("t")) {
                        pattern[1] = "\t";
                    }

                    // replaceNullString runs first, so spaces and NULL gaps are already gone when
                    // the replacement is applied.
                    city = ParseUtilCard.replaceNullString(city).replaceAll(pattern[0], pattern[1]);
                }
            }
        }

        return city;
    }

    /**
     * Replaces each separator character, used as a regex, with "\r\n"; splitting on the regex "|"
     * yields the single characters of separators. Null when either argument is empty.
     */
    private static String getAddress(String busaddress, String separators) {
        String address = null;
        if(!ParseUtilCard.isNull(busaddress) && !(ParseUtilCard.isNull(separators))) {
            String[] arrTag = separators.split("|");
            for(int i = 0; i < arrTag.length; ++i) {
                busaddress = busaddress.replaceAll(arrTag[i], "\r\n");
            }

            address = busaddress;
        }

        return address;
    }

    /**
     * City part of the first entry of an array field, or "" when missing.
     */
    private String getArrayFirst(String key) {
        String[] valuesArr = (String[])this.getObjectByType(12, key);
        return valuesArr != null && valuesArr.length > 0 && !ParseUtilCard.isNull(valuesArr[0])
                && !ParseUtilCard.isNull(valuesArr[0].split(";")[0]) ? valuesArr[0].split(";")[0] : "";
    }

    /**
     * Returns the number of days between two dates in the same pattern, in either order. For
     * example, "12/30" and "01/02" with pattern "MM/dd" both parse in 1970 and give 362.
     */
    public static int getBetweenDays(String date, String date1, String datePattern) throws ParseException {
        int betweenDays = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern);
        Date d1 = simpleDateFormat.parse(date);
        Date d2 = simpleDateFormat.parse(date1);
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(d1);
        cal2.setTime(d2);
        // Swaps so that cal1 holds the earlier date, which is why the argument order does not
        // matter.
        if(cal1.after(cal2)) {
            cal1.setTime(d2);
            cal2.setTime(d1);
        }
        // The day-of-year difference can be negative across years; adding the field's maximum once
        // per year boundary crossed makes up for it.
        int betweenYears = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);
        int betweenDaysSum = cal2.get(Calendar.DAY_OF_YEAR) - cal1.get(Calendar.DAY_OF_YEAR);
        for(int i = 0; i < betweenYears; i++) {
            cal1.set(Calendar.YEAR, (cal1.get(Calendar.YEAR) + 1));
            betweenDaysSum += (cal1.getMaximum(Calendar.DAY_OF_YEAR));
        }
        betweenDays = betweenDaysSum;
        return betweenDays;
    }

    /**
     * Takes label/key pairs and returns the labels and values of pairs whose prefixed field is
     * non-empty, in order; an odd argument count gives null. Example: ("出发", "departure_arr") with
     * a departure value V yields [出发, V].
     */
    private java.util.LinkedList<String> getChoseKey(Map<String, Object> valueMap, String prefix, String... keyArrs) {
        LinkedList<String> orgKey = null;
        if(keyArrs.length % 2 == 0) {
             orgKey = new LinkedList<>();
            for(int i = 0; i < keyArrs.length; i += 2) {
                String value = (String) valueMap.get(prefix + keyArrs[i + 1]);
                if(!ParseUtilCard.isNull(value)) {
                    orgKey.add(keyArrs[i]);
                    orgKey.add(value);
                }
            }
        }
        return orgKey;
    }

    /**
     * Splits "city;airport;…" and tidies the airport name: a repeat of the city text is cut unless
     * the name equals the city or the city plus 国际 (international), and 机场 (airport) is appended
     * when absent. Example: city C and airport "CX" give "X机场". Fewer than two parts, after
     * trailing empty parts are dropped, give null.
     */
    private String[] getCityAndAirportInfo(String dataArrStr) {
        String[] cityInfoArray = null;
        if(!ParseUtilCard.isNull(dataArrStr)) {
            cityInfoArray = dataArrStr.split(";");
            if(cityInfoArray.length >= 2) {
                if(!(ParseUtilCard.isNull(cityInfoArray[1]))) {
                    if(!(cityInfoArray[1].equals(cityInfoArray[0])) &&
                            !(cityInfoArray[1].equals(cityInfoArray[0] + "国际"))
                            && (cityInfoArray[1].indexOf(cityInfoArray[0]) == 0)) {
                        cityInfoArray[1] = cityInfoArray[1].replace(cityInfoArray[0], "");
                    }
                    if(cityInfoArray[1].indexOf("机场") == -1) {
                        cityInfoArray[1] = cityInfoArray[1] + "机场";
                    }
                }
            }
            else {
                cityInfoArray = null;
            }
        }
        return cityInfoArray;
    }

    /**
     * Same tidying as getCityAndAirportInfo without the 国际 exception; null when the city part is
     * empty. Expects at least two ";" parts when a city is given.
     */
    private String[] getCityAndAirportName(String cityInfo) {
        String[] names = cityInfo.split(";");
        if(ParseUtilCard.isNull(names[0])) {
            names = null;
        }
        else if(!ParseUtilCard.isNull(names[1])) {
            if(names[1] != names[0]) {
                if(names[1].indexOf(names[0]) == 0) {
                    names[1] = names[1].replace(names[0], "");
                }

                if(names[1].indexOf("机场") == -1) {
                    names[1] = names[1] + "机场";
                }
            }
        }

        return names;
    }

    /**
     * Item at index among the non-empty items, or null; gaps do not count, so ("NULL__ARR__B", 0)
     * gives "B".
     */
    public static String getContentInfoByIndex(String str, int index) {
        try {
            List<String> arr = ParseUtilCard.getList(str);
            if((arr == null || arr.size() <= 0 || index > arr.size() - 1)) {
                return null;
            }

            return arr.get(index);
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * City part of the first entry; "" for null, empty, a "NULL" city or any failure.
     */
    public static String getContentInfoByIndex(String[] locaarr) {
        String str = "";
        try {
            if(locaarr != null && locaarr.length > 0) {
                String loca = locaarr[0].split(";")[0];
                if(!loca.equals(ParseUtilCard.NULL)) {
                    str = str + loca;
                }
                else {
                    str = str + "";
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * City parts of all entries, each followed by split once some text exists, so ["A;x","B;y"]
     * with "," gives "A,B,". A "NULL" city adds nothing.
     */
    public static String getContentInfoByIndex(String[] locaarr, String split) {
        String str = "";
        try {
            if(locaarr != null && locaarr.length > 0) {
                for(int j = 0; j < locaarr.length; j++) {
                    String loca = locaarr[j].split(";")[0];
                    if(!loca.equals(ParseUtilCard.NULL)) {
                        str = str + loca;
                    }
                    else {
                        str = str + "";
                    }
                    if(str != null && str.length() > 0) {
                        str = str + split;
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    /**
     * Looks up one train's carriage-to-seat map and returns two strings: the carriage ids each
     * followed by split, and their seat texts each followed by split1, skipping empty seat texts.
     * Null when the train is absent, its map empty, or on any failure. Carriage order follows
     * HashMap iteration, which is unspecified.
     */
    public static String[] getContentInfoByIndex(String name_arr, LinkedHashMap<String, HashMap<String, StringBuffer>> trainInfoAboutLinkedHashMap, String split, String split1) {
        String[] returnInfoArr = null;
        try {
            HashMap<String, StringBuffer> seatInfoByCarIdMap = trainInfoAboutLinkedHashMap.get(name_arr);
            if(seatInfoByCarIdMap != null && seatInfoByCarIdMap.size() != 0) {
                StringBuffer returnName_arr = new StringBuffer();
                StringBuffer returnSeat_arr = new StringBuffer();
                for(Map.Entry<String, StringBuffer> seatInfoMapInfo : seatInfoByCarIdMap.entrySet()) {
                    StringBuffer value = seatInfoMapInfo.getValue();
                    if(!ParseUtilCard.isNull(value.toString())) {
                        returnName_arr.append(seatInfoMapInfo.getKey());
                        returnName_arr.append(split);
                        returnSeat_arr.append(value.toString());
                        returnSeat_arr.append(split1);
                    }
                }
                returnInfoArr = new String[]{returnName_arr.toString(), returnSeat_arr.toString()};
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
        return returnInfoArr;
    }

    /**
     * Cleans a multi-valued field for display: NULL gaps go and separators become ",". Example:
     * "A__ARR__NULL__ARR__B" gives "A,B"; empty input gives null.
     */
    public static String getContentInfoSplit(String str) {
        if(ParseUtilCard.isNull(str)) {
            return null;
        }
        return str.replace("NULL__ARR__", "").replace("__ARR__NULL", "").replace("NULL", "").replace("__ARR__", ",").trim();
    }

    /**
     * Like getContentInfoSplit but deletes separators, so "A__ARR__B" gives "AB".
     */
    public static String getContentInfoSplit2(String str) {
        if(ParseUtilCard.isNull(str)) {
            return null;
        }
        return str.replace("__ARR__NULL", "").replace(NULL, "").replace(SPILT, "").trim();
    }

    /**
     * Puts "*" before a value shorter than minLength that has no "*" yet, e.g. ("1234", "6") gives
     * "*1234". Empty data gives ""; minLength must parse as an int.
     */
    private String getContentWithStar(String data, String minLength) {
        if(!ParseUtilCard.isNull(data)) {
            if(data.indexOf("*") == -1 && data.length() < Integer.parseInt(minLength)) {
                data = "*" + data;
            }
        }
        else {
            data = "";
        }
        return data;
    }

    /**
     * Cleaned pieces of a multi-valued field, or null when empty.
     */
    private static String[] getDataArr(String dataStr) {
        if(ParseUtilCard.isNull(dataStr)) {
            return null;
        }
        return ParseUtilCard.replaceNullString(dataStr).split("__ARR__");
    }

    /**
     * Days in a range "MM/dd-MM/dd", e.g. "01/01-01/11" gives 10; text without "-" gives 0.
     */
    public static int getDates(String months) throws ParseException {
        int index = months.indexOf("-");
        int days = 0;
        if(index != -1) {
            days = ParseUtilCard.getBetweenDays(months.substring(0, index), months.substring(index + 1), "MM/dd");
        }
        return days;
    }

    /**
     * Tidied place info for entry i of a String[] field under the current prefix; null when the
     * field is missing or too short.
     */
    private String[] getDepartCityByIndex(String locaarr, int i) {
        String[] locainfo = null;
        if(!ParseUtilCard.isNull(locaarr)) {
            String[] locaarr1 = (String[])this.mValueMap.get(this.mKeyPrefix + locaarr);
            if(locaarr1 != null) {
                return locaarr1.length > i ? this.getCityAndAirportInfo(locaarr1[i]) : null;
            }
        }
        return locainfo;
    }

    /**
     * Puts 至 (to) between two dates only when both are present, e.g. "A" and "B" give "A至B".
     */
    public static String getDurationTime(String date1, String date2) {
        StringBuffer temp = new StringBuffer();

        if(!ParseUtilCard.isNull(date1)) {
            temp.append(date1);
        }

        if((!(ParseUtilCard.isNull(date1))) && (!(ParseUtilCard.isNull(date2)))) {
            temp.append("至");
        }

        return temp.append(date2).toString();
    }

    /**
     * Builds one flight's flat view object. departuredate_arr here is the flight-number list;
     * viewStr and fromInfo name the departure date and time fields, toInfo and departuretime_arr
     * the arrival date and time fields, each read at index. "number;" is appended to airables
     * first, so a later failure still leaves the number there. Returns null on JSONException.
     */
    private org.json.JSONObject getFightTicketJsonObjByIndex(StringBuilder airables, List<String> departuredate_arr, String viewStr, String fromInfo, String toInfo, String departuretime_arr, int index) {
        org.json.JSONObject fightTicketInfo = new org.json.JSONObject();
        try {
            airables.append(departuredate_arr.get(index));
            airables.append(";");
            // getairportButCity with 1 gives the airport name and with 0 the city, falling back to
            // the first part when fewer than three parts exist.
            fightTicketInfo.put("view_from_place_arr_complex", this.getairportButCity("from_place_arr_complex", index, 1));
            fightTicketInfo.put("view_to_place_arr_complex", this.getairportButCity("to_place_arr_complex", index, 1));
            fightTicketInfo.put("view_fight_number", departuredate_arr.get(index).replace(" ", "") + "航班");
            String departCity = this.getairportButCity("from_place_arr_complex", index, 0);
            String arriveCity = this.getairportButCity("to_place_arr_complex", index, 0);
            fightTicketInfo.put("view_depart_city", departCity);
            fightTicketInfo.put("view_arrive_city", arriveCity);
            String views = this.getValueByIndex(this.getStringByType(8, viewStr), index);
            String viewFight = this.getValueByIndex(this.getStringByType(8, fromInfo), index);
            String viewArrivals = this.getValueByIndex(this.getStringByType(8, toInfo), index);
            String viewArrive = this.getValueByIndex(this.getStringByType(8, departuretime_arr), index);
            // parseTimeStr turns the date and time texts into year, mon, day, hour and min
            // entries, and getflyDateTime formats them as "yyyy-MM-dd" or "MM-dd" and "HH:mm".
            String[] flyDepart = ParseUtilCard.getflyDateTime(ParseUtilCard.parseTimeStr(views, viewFight));
            String[] flyArrive = ParseUtilCard.getflyDateTime(ParseUtilCard.parseTimeStr(viewArrivals, viewArrive));
            fightTicketInfo.put("view_depart_date", flyDepart[0]);
            fightTicketInfo.put("view_depart_time", flyDepart[1]);
            fightTicketInfo.put("view_arrive_date", flyArrive[0]);
            fightTicketInfo.put("view_arrive_time", flyArrive[1]);
            String headTitle = this.getTrainTitle(departuredate_arr.get(index).replace(" ", ""), departCity, arriveCity);
            fightTicketInfo.put("view_head_title", headTitle);
            fightTicketInfo.put("view_head_subtitle", this.getFlightSubTitle(flyDepart[0], flyDepart[1]));
            return fightTicketInfo;
        }
        catch(org.json.JSONException e) {
            return null;
        }
    }

    /**
     * Collects the city part of each "city;airport;code" entry into one JSON array, skipping the
     * all-NULL entry and entries that do not split into exactly three parts. Null when the field
     * is missing, otherwise a one-element array whose entry is null when the first city is empty.
     */
    private JSONArray[] getFlightFromInfo(Map<String, Object> mapInfo, String key) {
        int i = 0;
        JSONArray[] jsonArrs = null;
        String[] locaArr = (String[])mapInfo.get(key);
        if(locaArr != null) {
            JSONArray jsonArr = new JSONArray();
            while(i < locaArr.length) {
                if(!locaArr[i].toString().equals("NULL;NULL;NULL;")) {
                    String[] arrays = locaArr[i].split(";");
                    if(arrays.length == 3) {
                        jsonArr.put(ParseUtilCard.isNull(arrays[0]) ? "" : arrays[0]);
                    }
                }
                i++;
            }
            jsonArrs = new JSONArray[]{(ParseUtilCard.checkJSONArrayIsEmpty(jsonArr) ? null : jsonArr)};
        }
        return jsonArrs;
    }

    /**
     * Fills the full departure and arrival time lists, the city lists and the first flight number
     * for a flight map; only JSON errors are caught.
     */
    private void getFlightKeyPubleInfo(Map<String, Object> mapInfo, String key) {
        try {
            mapInfo.put("departure_time_arr", ParseUtilCard.dateStringToJOSNArray(((String) mapInfo.get(this.getMapKey(key, "departuredate_arr"))),((String) mapInfo.get(this.getMapKey(key, "departuretime_arr")))));
            mapInfo.put("arrival_time_arr", ParseUtilCard.dateStringToJOSNArray(((String) mapInfo.get(this.getMapKey(key, "arrivaldate_arr"))),((String) mapInfo.get(this.getMapKey(key, "arrivaltime_arr")))));
            this.addFromToInfo(mapInfo, key, mapInfo);
            List<String> flightNums = this.getList(((String) mapInfo.get(this.getMapKey(key, "flightnum_arr"))));
            String flight_num = null;
            if(flightNums != null && !flightNums.isEmpty()) {
                flight_num = flightNums.get(0);
            }
            mapInfo.put("flight_num", flight_num);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtitle "date time 起飞" (takes off), e.g. ("03-05", "08:05") gives "03-05 08:05 起飞"; null
     * without a date.
     */
    private String getFlightSubTitle(String date1, String date2) {
        if(ParseUtilCard.isNull(date1)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(date1);
        if(!ParseUtilCard.isNull(date2)) {
            sb.append(" ");
            sb.append(date2);
        }
        sb.append(" ");
        sb.append("起飞");
        return sb.toString();
    }

    /**
     * Normalises a date text with DateTimeNormalizer.convertDateLong against the current time and
     * formats it with template. A result of -1 returns the input unchanged; empty input gives "".
     */
    public static String getFormateDate(String dateStr, String template) {
        if(ParseUtilCard.isNull(dateStr)) {
            return "";
        }
        long msgDate = DateTimeNormalizer.convertDateLong(dateStr, new Date(), true, false, true);
        if(msgDate != -1) {
            Calendar smsDt = Calendar.getInstance();
            smsDt.setTimeInMillis(msgDate);
            // Hour plus minute, with seconds added below, is zero only at exactly midnight;
            // removing "HH:mm" then leaves the space before it in a pattern such as "yyyy年MM月dd日
            // HH:mm".
            int hour = smsDt.get(Calendar.HOUR_OF_DAY) + smsDt.get(Calendar.MINUTE);
            int second = smsDt.get(Calendar.SECOND);
            String reg = template;
            // no time of day: drop the time part from the pattern
            if(0 >= hour + second) {
                reg = reg.replace("HH:mm", "");
            }
            Calendar smsDate1 = Calendar.getInstance();
            smsDate1.setTime(new Date(msgDate));
            SimpleDateFormat sdf2 = new SimpleDateFormat(reg);
            dateStr = sdf2.format(msgDate);
        }
       return dateStr;
    }

    /**
     * Evaluates a "~…~" template: alternatives separated by 或 are tried in order and the first one
     * with text wins. "#text#" as an alternative yields that literal text. An alternative "【…】"
     * may join keys with "&" (all must give a value) or "|" (the first match is enough). Returns
     * null when nothing matched and the template does not end with "*"; text without the tilde
     * form comes back trimmed.
     */
    private String getGroupData(String groupText) {
        String groupRegx = null;
        StringBuffer resultSb = new StringBuffer();
        new JSONObject();
        new JSONObject();
        String values = groupText.trim();
        // A trailing "*" turns an empty result into "" instead of null.
        boolean ifReturn = (((values.endsWith("*")))) ? false : true;
        String groupValue = this.getMatchStringData(values, ParseUtilCard.regex);
        if(!ParseUtilCard.isNull(groupValue)) {
            int compute = 0;
            String[] computeArr = groupValue.split("或");
            for(String compute_a : computeArr) {
                if(compute_a.startsWith("#") && compute_a.endsWith("#")) {
                    resultSb.append(compute_a.replace("#", ""));
                    break;
                }

                String alternateLabel = this.getMatchStringData(compute_a, ParseUtilCard.group);
                // compute 1 means every part is required, 2 means the first part with text is
                // enough, 0 treats the label as one key.
                if(alternateLabel.indexOf("&") != -1) {
                    compute = 1;
                    groupRegx = "&";
                }
                else if(alternateLabel.indexOf("|") != -1) {
                    compute = 2;
                    groupRegx = "\\|";
                }

                String[] groupValues = null;
                if(compute == 0) {
                    groupValues = new String[]{alternateLabel};
                }
                else {
                    groupValues = alternateLabel.split(groupRegx);
                }

                int groupValuesLen = groupValues.length;
                // The result is cleared at the start of each alternative, so only the winning
                // alternative's text survives.
                resultSb = resultSb.delete(0, resultSb.length());
                for(int i = 0; i < groupValuesLen; i++) {
                    String groupValuesItem = groupValues[i];

                    // A part "#pre#key#post#" wraps the value in literal text; group 2 is the key
                    // when the pattern matches.
                    String[] isMatchArr = this.getMatchStringDataArr(groupValuesItem, "^(?:#(.+?)#)?(.+?)(?:#(.+)#)?$");
                    if(!ParseUtilCard.isNull(isMatchArr[1])) {
                        groupValuesItem = isMatchArr[1];
                    }

                    // A part "key=text" outputs text instead of the value when the value is
                    // non-empty, and "" otherwise; the lookbehind keeps "==", "<=", ">=" and "!="
                    // out of this form.
                    String[] equalsValuesArr = this.getMatchStringDataArr(groupValuesItem, "^(.*?)(?<!=|>|<|!)(=(?!=))(.+)$");
                    if(!ParseUtilCard.isNull(equalsValuesArr[0])) {
                        groupValuesItem = equalsValuesArr[0];
                    }
                    boolean isequalsValuesArr = ("=".equals(equalsValuesArr[1])) ? true : false;

                    // A part "key op number", with <, >, <=, >=, == or !=, is tested by isMatch
                    // before it contributes.
                    String[] isMatchValuesArr = this.getMatchStringDataArr(groupValuesItem, "^(.*?)([<>]=?|[!=]=)(.+)$");
                    if(!ParseUtilCard.isNull(isMatchValuesArr[0])) {
                        groupValuesItem = isMatchValuesArr[0];
                    }

                    // Text in parentheses is a "from:to" replacement handed to formateValue and
                    // removed from the key.
                    String grouoFlowInfo = this.getMatchStringData(groupValuesItem, "\\(\\^?(.+)\\)");
                    if(!ParseUtilCard.isNull(grouoFlowInfo)) {
                        groupValuesItem = groupValuesItem.replace("(" + grouoFlowInfo + ")", "");
                    }

                    Object value = this.mValueMap.get(this.mKeyPrefix + groupValuesItem);
                    // In "&" mode a missing key clears the result and abandons this alternative.
                    if(value == null && compute == 1) {
                        resultSb.delete(0, resultSb.length());
                        break;
                    }

                    String caseValueIndex1 = this.formateValue(groupValuesItem, grouoFlowInfo, value);
                    if(!this.isMatch(caseValueIndex1, isMatchValuesArr)) {
                        if(compute == 1) {
                            resultSb.delete(0, resultSb.length());
                            break;
                        }
                    }
                    else {
                        if(isequalsValuesArr) {
                            if(ParseUtilCard.isNull(caseValueIndex1)) {
                                caseValueIndex1 = "";
                            }
                            else {
                                caseValueIndex1 = equalsValuesArr[2];
                            }
                        }
                        // Example: "~【a&b】或【c】~" with a = "x", b missing and c = "y": b clears the
                        // first alternative, so the result is "y".
                        resultSb.append(isMatchArr[0] + caseValueIndex1 + isMatchArr[2]);
                        // In "|" mode the first part that produced text ends the alternative.
                        if(resultSb.length() > 0 && compute == 2) {
                            break;
                        }
                    }
                }

                if(resultSb.length() > 0) {
                    break;
                }
            }

            if(resultSb.length() == 0 && ifReturn) {
                return null;
            }

            return resultSb.toString();
        }

        // Text without the tilde form is used as is.
        resultSb.append(values);
        return resultSb.toString();
    }

    /**
     * Trimmed non-empty items of a multi-valued field, skipping "NULL" in any case; empty input
     * gives an empty array.
     */
    public static org.json.JSONArray getJSONArray(String string) {
        org.json.JSONArray strList = new org.json.JSONArray();
        try {
            if (!ParseUtilCard.isNull(string)) {
                List<String> partList = Arrays.asList(string.split(SPILT));
                if ((partList == null) || (partList.isEmpty())) {
                    return strList;
                }
                int i = 0;
                while (i < partList.size()) {
                    String item = partList.get(i);
                    if (!((ParseUtilCard.isNull(item)) || (item.equalsIgnoreCase(ParseUtilCard.NULL)))) {
                        strList.put(item.trim());
                    }
                    i++;
                }
                return strList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new org.json.JSONArray();
        }
        return strList;
    }

    /**
     * One-element array holding item i, or "" when the array is null, too short or the item empty;
     * this keeps every per-leg field present with the same shape.
     */
    private org.json.JSONArray getJSONArrayByIndex(org.json.JSONArray ticketArr, int i) {
        String content;
        org.json.JSONArray changeTicket = new org.json.JSONArray();
        try {
            if (ticketArr == null || ticketArr.length() < i + 1) {
                changeTicket.put("");
                return changeTicket;
            }
            content = ticketArr.optString(i);
            if (ParseUtilCard.isNull(content)) {
                content = "";
            }

            changeTicket.put(content);
            return changeTicket;
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        }
        return changeTicket;
    }

    /**
     * Builds a {"t1": label, "t2": value} row, or the shared sentinel when the label or the
     * resulting value is empty. TYPE_DEFAULT takes the first argument as the value itself; other
     * types go through getStringByType.
     */
    private MyJSONObject getJSONItem(int type, String labelName, String... valueNames) {
        if(ParseUtilCard.isNull(labelName) || valueNames == null || valueNames.length < 1) {
            return ParseUtilCard.mNoReturn;
        }

        String value = null;
        if(type == TYPE_DEFAULT) {
            value = valueNames[0];
        }
        else {
            value = getStringByType(type, valueNames);
        }

        if(ParseUtilCard.isNull(value)) {
            return ParseUtilCard.mNoReturn;
        }

        MyJSONObject json = new MyJSONObject();
        try {
            json.json.put("t1", labelName);
            json.json.put("t2", value);
        }
        catch(JSONException  jsonException) {
            if(ParseUtilCard.openLog) {
                jsonException.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Puts the array under the key with spaces removed and returns the same object; null when the
     * key is empty or the array null.
     */
    public static org.json.JSONObject getJosn(org.json.JSONObject ser_json, String plain_text, String replace_plain_text, org.json.JSONArray vaule) {
        if((ParseUtilCard.isNull(plain_text)) || (vaule == null)) {
            return null;
        }

        try {
            ser_json.put(plain_text.replace(" ", ""), vaule);
        }
        catch(org.json.JSONException e) {
            e.printStackTrace();
        }
        return ser_json;
    }

    /**
     * Reads (label, value, key) triples and returns "label value" for the first non-empty value,
     * with 截止 (until) put before the label 时间, e.g. ("时间", "10:00", "k") gives "截止时间 10:00". All
     * empty gives "".
     */
    public static String getJsonObjTime(org.json.JSONObject putJson, String... values) {
        int index = values.length / 3;
        int tempIndex = 0;
        for(int i = 0; i < index; i++) {
            if (ParseUtilCard.isNull(values[i*3+1])) {
               tempIndex ++;
            }
        }
        if(tempIndex < index) {
            for(int i = 0; i < index; i++) {
                String value = values[i*3+1];
                if(ParseUtilCard.isNull(value)) {
                    continue;
                }
                if(values[i*3+1-1].equals("时间")) {
                    return "截止" + values[i*3+1-1] + " " + value;
                }
                return values[i*3+1-1] + " " + value;
            }
            return "";
        }
        return "";
    }

    /**
     * Items of a multi-valued field without empty or "NULL" ones, untrimmed; never null. Example:
     * "A__ARR__NULL__ARR__B" gives [A, B].
     */
    public static List<String> getList(String arrStr) {
        try {
            List<String> strList;
            if(ParseUtilCard.isNull(arrStr)) {
                return new ArrayList();
            }
            List<String> strArr = Arrays.asList(arrStr.split(SPILT));
            strList = new ArrayList<String>();
            if((strArr == null) || (strArr.isEmpty())) {
                return strList;
            }
            for(int i = 0; i < strArr.size(); i++) {

                String item = (String) strArr.get(i);
                if(!(ParseUtilCard.isNull(item)) && !(item.equalsIgnoreCase(ParseUtilCard.NULL))) {
                    strList.add(item);
                }
            }
            return strList;
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }

    /**
     * Plain concatenation; callers pass the prefix first.
     */
    private String getMapKey(String key, String name) {
        return key + name;
    }

    /**
     * Formats each amount with a unit. Amounts split on "__ARR__"; amountUnit and
     * currentAmountUnitInfo are comma lists matched by position. A yuan-type unit gives suffix 元,
     * a dollar-type unit 美元, other unit text goes before the amount; without an amountUnit entry
     * the currentAmountUnitInfo entry or 元 is used. Results are joined by ",". Example: ("人民币,美元",
     * "12__ARR__5", null) gives "12元,5美元".
     */
    private String getMoney(String amountUnit, String amount, String currentAmountUnitInfo) {
        try {
            if(ParseUtilCard.isNull(amount)) {
                return "";
            }
            String[] digitGroup = this.replaceArrString(amount, "__ARR__").split("__ARR__");
            String[] digitArr1 = this.replaceArrString(currentAmountUnitInfo, ",").split(",");
            String[] digitGroupArr = this.replaceArrString(amountUnit, ",").split(",");

            StringBuffer backMoneyInfo = new StringBuffer();
            String currentUnit = "";
            String unit = "";
            for(int i = 0; i < digitGroup.length; i++) {
                // The prefix and unit chosen for one amount carry over to later amounts unless
                // they set their own.
                if(digitGroupArr.length > i && !ParseUtilCard.isNull(digitGroupArr[i])) {
                    if(!(digitGroupArr[i].trim().equals("人民币")) && !(digitGroupArr[i].trim().equalsIgnoreCase("rmb")) && !(digitGroupArr[i].trim().equalsIgnoreCase("￥")) && !(digitGroupArr[i].trim().equalsIgnoreCase("CNY"))) {
                        if(!digitGroupArr[i].trim().equals("美元") && !digitGroupArr[i].trim().equalsIgnoreCase("USD") && !digitGroupArr[i].trim().equalsIgnoreCase("美金") && !digitGroupArr[i].trim().equalsIgnoreCase("$") && !digitGroupArr[i].trim().equalsIgnoreCase("外币")) {
                            currentUnit = digitGroupArr[i];
                        }
                        else {
                            currentUnit = "";
                            unit = "美元";
                        }
                    }
                    else {
                        currentUnit = "";
                        unit = "元";
                    }
                }
                else if(digitArr1.length > i && !ParseUtilCard.isNull(digitArr1[i])) {
                    unit = digitArr1[i];
                }
                else {
                    unit = "元";
                }

                // Plain amounts get prefix, amount and unit; breakfast wording (早) suppresses the
                // unit.
                if(digitGroup[i].indexOf("/") == -1 && !digitGroup[i].equals("已用完") && digitGroup[i].indexOf("不足") == -1 && digitGroup[i].indexOf("低于") == -1 && digitGroup[i].indexOf("小于") == -1 && digitGroup[i].indexOf("约") == -1 && digitGroup[i].indexOf("元") == -1 && digitGroup[i].indexOf("尚未还清") == -1 && digitGroup[i].indexOf("套餐") == -1 && digitGroup[i].indexOf("已经缴清") == -1 && digitGroup[i].indexOf("成功还清") == -1) {
                    backMoneyInfo.append(currentUnit);
                    backMoneyInfo.append(digitGroup[i]);
                    if(!ParseUtilCard.hasSpecialChinese(digitGroup[i])) {
                        backMoneyInfo.append(unit);
                    }
                }
                else if(digitGroup[i].indexOf("/") == -1 && !digitGroup[i].equals("已用完") && digitGroup[i].indexOf("尚未还清") == -1 && digitGroup[i].indexOf("不足") == -1 && digitGroup[i].indexOf("套餐") == -1 && digitGroup[i].indexOf("已经缴清") == -1 && digitGroup[i].indexOf("成功还清") == -1) {
                    if(digitGroup[i].indexOf("元") == -1 && !ParseUtilCard.hasSpecialChinese(digitGroup[i])) {
                        backMoneyInfo.append(digitGroup[i]);
                        backMoneyInfo.append(unit);
                    }
                    else {
                        backMoneyInfo.append(digitGroup[i]);
                    }
                }
                else {
                    backMoneyInfo.append(digitGroup[i]);
                    if(ParseUtilCard.hasDigit(digitGroup[i]) && digitGroup[i].indexOf("元") == -1 && !ParseUtilCard.hasSpecialChinese(digitGroup[i])) {
                        backMoneyInfo.append(unit);
                    }
                }

                if(i != digitGroup.length - 1) {
                    backMoneyInfo.append(",");
                }
            }

            return backMoneyInfo.toString();
        }
        catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces msgTime by the date and time in timeMap when it holds both month and day; a missing
     * year comes from msgTime and a missing hour or minute becomes 0. Seconds and milliseconds of
     * msgTime are kept, since Calendar.set does not touch them. Example: {mon: 3, day: 5, hour: 8}
     * gives 08:00 on month 3 day 5 of msgTime's year in the default time zone.
     */
    public static Long getMsgTime(Long msgTime, HashMap<String, Integer> timeMap) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(msgTime);
            HashMap<String, Integer> current = new HashMap<String, Integer>();
            current.put("year", Integer.valueOf(calendar.get(Calendar.YEAR)));
            current.put("mon", Integer.valueOf(calendar.get(Calendar.MONTH) + 1));
            current.put("day", Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            current.put("hour", Integer.valueOf(calendar.get(Calendar.HOUR)));
            current.put("min", Integer.valueOf(calendar.get(Calendar.MINUTE)));
            if(timeMap != null) {
                int year = timeMap.get("year") == null ? current.get("year").intValue() : timeMap.get("year").intValue();
                int month;
                if(timeMap.get("mon") == null) {
                    month = 0;
                }
                else {
                    month = timeMap.get("mon").intValue();
                }

                int day;
                if(timeMap.get("day") == null) {
                    day = 0;
                }
                else {
                    day = timeMap.get("day").intValue();
                }

                int hour = timeMap.get("hour") == null ? 0 : timeMap.get("hour").intValue();
                int minute = 0;
                if(timeMap.get("min") != null) {
                    minute = timeMap.get("min").intValue();
                }

                if(month != 0 && day != 0) {
                    calendar.set(year, month - 1, day, hour, minute);
                    msgTime = calendar.getTimeInMillis();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return msgTime;
    }

    /**
     * Joins contentArr's "name_arr_<index>" list with ","; "" when contentArr or the list is
     * absent.
     */
    private String getNameByIndex(int index) {
        JSONObject contentArrInfo =(JSONObject) this.mValueMap.get("contentArr");
        if(contentArrInfo == null) {
            return "";
        }

        JSONArray nameArr = null;
        try {
            nameArr = contentArrInfo.getJSONArray("name_arr_" + index);
        }
        catch(JSONException jsonException) {
            jsonException.printStackTrace();
        }

        if(nameArr == null || (nameArr.length() == 0)) {
            return "";
        }

        String content = "";
        int  i = 0;
        while(i < nameArr.length()) {
            try {
                content = content + nameArr.get(i);
            }
            catch(JSONException e) {
                e.printStackTrace();
            }

            if(i < nameArr.length() - 1) {
                content = content + ",";
            }

            ++i;
        }

        return content;
    }

    /**
     * Counts non-empty values: Strings after NULL cleaning, non-empty arrays, lists and
     * LinkedHashMaps. Example: ("", "A", new String[0], a one-item list) gives 2.
     */
    private int getNotNullValueCount(Object... values) {
        int nullCount = 0;
        if(values != null && values.length != 0) {
            Object[] arr_values = values;
            int len = arr_values.length;
            for(int i = 0; i < len; ++i) {
                Object value = arr_values[i];
                if(value != null) {
                    if(value instanceof String) {
                        if(!(ParseUtilCard.isNull(ParseUtilCard.replaceNullString(((String) value)).toString()))) {
                            ++nullCount;
                        }
                    }
                    else if(value != null) {
                        if(value instanceof String) {
                            ++nullCount;
                        }
                        else if(value instanceof Object[]) {
                            if(((Object[]) value).length > 0) {
                                ++nullCount;
                            }
                        }
                        else if(value instanceof List) {
                            if(((List) value).size() <= 0) continue;
                            ++nullCount;
                        }
                        else if((value instanceof LinkedHashMap) && (((LinkedHashMap) value).size() > 0)) {
                            ++nullCount;
                        }
                    }
                }
            }
        }
        return nullCount;
    }

    /**
     * Type 14 needs five names and builds flight views through toFlightTicket, returning null; 12
     * returns the raw field, 13 splits a String field with getList, 15 counts non-empty among the
     * given strings themselves. Other types give null.
     */
    private Object getObjectByType(int type, String... params) {
        if(params == null || params.length < 1) {
            return null;
        }

        Object value = null;
        switch(type) {
        case TYPE_FLIGHT_NUM:{
            value = null;
            if(params.length < 5) {
                return null;
            }
            // params[1] is passed as given, while params[2] to params[4] are looked up as fields.
            this.toFlightTicket(((List) this.getObjectByType(13, new String[]{params[0]})), params[1], this.getStringValue(params[2]), this.getStringValue(params[3]), this.getStringValue(params[4]));
            break;
        }
        case TYPE_ARRAY:{
            return params.length < 1 ? null : this.getObjectByType(params[0]);
        }
        case TYPE_REPLACE_ARR_ARRAY:{
            return params.length < 1 ? null : ParseUtilCard.getList(((String)this.getObjectByType(params[0])));
        }
        case TYPE_CHECK:{
            return params.length < 1 ? null : Integer.valueOf(this.getNotNullValueCount(params));
        }
        }
        return value;
    }

    /**
     * Raw value under the current prefix, null for an empty name.
     */
    private Object getObjectByType(String data) {
        return ParseUtilCard.isNull(data) ? null : this.mValueMap.get(this.mKeyPrefix + data);
    }

    /**
     * First non-empty argument, or null.
     */
    private static String getOneMoney(String... moneyArr) {
        String money_strGroup = null;
        if(moneyArr != null && moneyArr.length != 0) {
            for(int i = 0; i < moneyArr.length; i++) {
                if(!ParseUtilCard.isNull(moneyArr[i])) {
                    return moneyArr[i];
                }
            }
            return money_strGroup;
        }
        return money_strGroup;
    }

    /**
     * Reads a ticket count from text such as "两张" (two tickets): numeral words are rewritten as
     * digits using the two tables, then the first one- or two-digit number is taken. No number
     * gives 0.
     */
    private int getSeatCount(String value) {
        String[] ch_bai = {"十|拾", "二十|贰拾", "三十|叁拾", "四十|肆拾", "五十|伍拾", "六十|陆拾", "七十|柒拾", "八十|捌拾", "九十|玖拾"};
        for(int i = 1; i < ch_bai.length; i++) {
            Matcher tensMatcher = Pattern.compile(ch_bai[i]).matcher(value);
            value = tensMatcher.replaceAll("" + i);
        }
        String[] ch_num = {"零", "一|壹", "二|贰|两", "三|叁", "四|肆", "五|伍", "六|陆", "七|柒", "八|捌", "九|玖"};
        for(int i = 0; i < ch_num.length; i++) {
            Matcher digitMatcher = Pattern.compile(ch_num[i]).matcher(value);
            value = digitMatcher.replaceAll("" + i);
        }
        String count = null;
        Matcher countMatcher = Pattern.compile("(\\d{1,2})张?").matcher(value);
        if(countMatcher.find()) {
            count = countMatcher.group(1);
        }
        return ParseUtilCard.isNull(count) ? 0 : Integer.parseInt(count);
    }

    /**
     * Splits "car,count、car,count" into a carriage line and a seat line, items separated by two
     * spaces. "x号y" puts the whole code in the carriage line and y with ",count" in the seat line;
     * "x号" goes only to the carriage line; text without 号 goes to both. Entries with an empty car
     * and a count are skipped; errors give two empty strings.
     */
    private String[] getSeatData(String values) {
        String numText = "";
        String carText = "";
        try {
            String[] frLocas = values.split("、");
            StringBuilder carSb = new StringBuilder();
            StringBuilder numSb = new StringBuilder();
            for (String carSeat : frLocas) {
                String[] positions = carSeat.split(",");
                if (positions.length == 2 && ParseUtilCard.isNull(positions[0])) {
                    continue;
                }
                String carLocaCode = positions[0];
                String seatLocaCount = null;
                if (positions.length == 2) {
                    seatLocaCount = positions[1];
                }
                String[] values1 = carLocaCode.split("号");
                if (values1.length == 2) {
                    carSb.append(carLocaCode.trim());
                    carSb.append("  ");
                    if (!(ParseUtilCard.isNull(values1[1]))) {
                        numSb.append(values1[1].trim());
                        if (!ParseUtilCard.isNull(seatLocaCount)) {
                            numSb.append(",");
                            numSb.append(seatLocaCount.trim());
                        }
                        numSb.append("  ");
                    }
                }
                else if (values1.length == 1) {
                    if (carLocaCode.contains("号")) {
                        carSb.append(carLocaCode.trim());
                        carSb.append("  ");
                    }
                    else {
                        carSb.append(carLocaCode.trim());
                        carSb.append("  ");
                        numSb.append(values1[0].trim());
                        if (!(ParseUtilCard.isNull(seatLocaCount))) {
                            numSb.append(",");
                            numSb.append(seatLocaCount);
                        }
                        numSb.append("  ");
                    }
                }
            }

            carText = carSb.toString().trim();
            numText = numSb.toString().trim();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return new String[]{carText, numText};
    }

    /**
     * Like getSeatData but puts carLoca before each seat code, one code per line, and type and
     * count on their own lines. Example: ("5车", "12号上铺,1") gives ["5车12号", "上铺,1"]. A code with 座
     * is split after 座; text with neither 号 nor 座 repeats the last seat code, if any, with its own
     * type.
     */
    private String[] getSeatData(String carLoca, String seatLoca) {
        String carText = "";
        String numText;
        try {
            String[] frLocas = seatLoca.split("、");
            StringBuilder carSb = new StringBuilder();
            StringBuilder numSb = new StringBuilder();
            String seatCode = null;
            for (String carSeat : frLocas) {
                String[] positions = carSeat.split(",");
                if (positions.length == 2 && ParseUtilCard.isNull(positions[0])) {
                    continue;
                }
                String carLocaCode = positions[0];
                String seatLocaCount = null;
                if (positions.length == 2) {
                    seatLocaCount = positions[1];
                }
                String[] values = carLocaCode.split("号");
                if (values.length == 2) {
                    seatCode = carLoca + values[0].trim() + "号";
                    this.appendCarNumAndSeatNumInfo(carSb, seatCode);
                    if (!ParseUtilCard.isNull(values[1])) {
                        this.appendSeatTypeAndCountInfo(numSb, values[1], seatLocaCount);
                    }
                }
                else if (values.length == 1) {
                    if (carLocaCode.contains("号")) {
                        seatCode = carLoca + values[0].trim() + "号";
                        this.appendCarNumAndSeatNumInfo(carSb, seatCode);
                    }
                    else {
                        int seatIndex = carLocaCode.indexOf("座");
                        if (seatIndex > 0) {
                            seatCode = carLoca + carLocaCode.substring(0, seatIndex + 1);
                            this.appendCarNumAndSeatNumInfo(carSb, seatCode);
                            String seatTypeAndCountInfo = carLocaCode.substring(seatIndex + 1);
                            if (carLocaCode.length() - 1 > seatIndex && !ParseUtilCard.isNull(seatTypeAndCountInfo)) {
                                this.appendSeatTypeAndCountInfo(numSb, seatTypeAndCountInfo, seatLocaCount);
                            }
                        }
                        else {
                            if (!ParseUtilCard.isNull(seatCode)) {
                                this.appendCarNumAndSeatNumInfo(carSb, seatCode);
                            }
                            this.appendSeatTypeAndCountInfo(numSb, values[0], seatLocaCount);
                        }
                    }
                }
            }
            carText = carSb.toString().trim();
            numText = numSb.toString().trim();
        }
        catch (Exception e) {
            e.printStackTrace();
            numText = "";
        }
        return new String[]{carText, numText};
    }

    /**
     * One text per ticket built as "car code\nberth type". Example: ("5车", "12号上铺,两张") gives two
     * copies of "5车12号\n上铺". Empty input gives null.
     */
    private String[] getSeatData_1(String carLoca, String seatLoca) {
        if(ParseUtilCard.isNull(seatLoca)) {
            return null;
        }

        String[] seatItems = seatLoca.split("、");
        StringBuilder carSb = new StringBuilder();
        StringBuilder numSb = new StringBuilder();
        ArrayList<String> seatNum = new ArrayList<String>();
        try {
            for(int i = 0; i < seatItems.length; ++i) {
                String[] positions = seatItems[i].split(",");
                int seatCount;
                if(positions.length == 2) {
                    if(ParseUtilCard.isNull(positions[0])) {
                        positions[0] = "";
                    }

                    seatCount = this.getSeatCount(positions[1]);
                }
                else {
                    seatCount = 0;
                }

                String seatLocams = positions[0];
                String[] values = seatLocams.split("号");
                if(values.length == 2) {
                    this.appendCarNumAndSeatNumInfo(carSb, carLoca + values[0].trim() + "号");
                    if(!ParseUtilCard.isNull(values[1])) {
                        this.appendSeatTypeAndCountInfo(numSb, values[1]);
                    }
                }
                else if(values.length == 1) {
                    if(seatLocams.contains("号")) {
                        this.appendCarNumAndSeatNumInfo(carSb, carLoca + values[0].trim() + "号");
                    }
                    else {
                        if(!ParseUtilCard.isNull(carLoca)) {
                            this.appendCarNumAndSeatNumInfo(carSb, carLoca);
                        }

                        this.appendSeatTypeAndCountInfo(numSb, values[0]);
                    }
                }

                // numSb is appended onto carSb, and both are cleared at the end of the entry so
                // the next entry starts empty.
                String seatText = carSb.append(numSb.toString()).toString();
                seatNum.add(seatText);
                // the first entry is repeated for the number of tickets it names
                if(seatCount > 0 && i == 0) {
                    for(int j = 1; j < seatCount; ++j) {
                        seatNum.add(seatText);
                    }
                }
                carSb.setLength(0);
                numSb.setLength(0);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return seatNum.toArray(new String[seatNum.size()]);
    }

    /**
     * For each train number, collects the seat texts of its carriages from getSeatData_1 into
     * "seatnum_arr_<i>" and returns the count per train. A train without seats gets one blank per
     * passenger, at least one. Without train numbers it writes blanks to "seatnum_arr_0" and
     * returns null. The seat map must hold every listed train.
     */
    private List<Integer> getSeatInfo(Map<String, Object> valueMap, List<String> carNum, JSONObject putJson) {
        List<Integer> seatNumSizeList;
        if(carNum != null && carNum.size() != 0) {
            LinkedHashMap<String, HashMap<String, StringBuffer>> trainInfoAboutLinkedHashMap = (LinkedHashMap<String, HashMap<String, StringBuffer>>) valueMap.get(this.mKeyPrefix + "train_seat_arr_complex");
            seatNumSizeList = new ArrayList<>();
            for(int i = 0; i < carNum.size(); ++i) {
                JSONArray seatNumArr = new JSONArray();
                HashMap<String, StringBuffer> carIdSeatMap = trainInfoAboutLinkedHashMap.get(carNum.get(i));
                int seatNum = 0;
                for(String carIdStr : carIdSeatMap.keySet()) {
                    String[] seatNumStr = this.getSeatData_1(carIdStr, carIdSeatMap.get(carIdStr).toString());
                    if(seatNumStr != null && seatNumStr.length != 0) {
                        for(String seatNumItem : seatNumStr) {
                            seatNumArr.put(seatNumItem);
                            ++seatNum;
                        }
                    }
                }

                seatNumSizeList.add(Integer.valueOf(seatNum));
                if(seatNumArr.length() == 0) {
                    // The passenger count, after NULL gaps are removed, sizes the blank list.
                    String nameArrKey = (String) valueMap.get(this.mKeyPrefix + "name_arr");
                    String[] nameArr;
                    int nameArrLen;
                    if(!ParseUtilCard.isNull(nameArrKey) && (nameArr = nameArrKey.replace("__ARR__NULL", "").replace("NULL__ARR__", "").replace("NULL", "").split("__ARR__")).length >= 1) {
                        nameArrLen = nameArr.length;
                    }
                    else {
                        nameArrLen = 1;
                    }

                    for(int j = 0; j < nameArrLen; ++j) {
                        seatNumArr.put("");
                    }
                }

                ParseUtilCard.getJosn(putJson, "seatnum_arr_" + i, "座位号", seatNumArr);
            }
        }
        else {
            JSONArray seatNumArr = new JSONArray();
            String name_arr = (String) valueMap.get(this.mKeyPrefix + "name_arr");
            String[] name_arr_replace;
            int nameArrLen;
            if(!ParseUtilCard.isNull(name_arr) && (name_arr_replace = name_arr.replace("__ARR__NULL", "").replace("NULL__ARR__", "").replace("NULL", "").split("__ARR__")).length >= 1) {
                nameArrLen = name_arr_replace.length;
            }
            else {
                nameArrLen = 1;
            }

            for(int i = 0; i < nameArrLen; ++i) {
                seatNumArr.put("");
            }
            ParseUtilCard.getJosn(putJson, "seatnum_arr_0", "座位号", seatNumArr);
            seatNumSizeList = null;
        }

        return seatNumSizeList;
    }

    /**
     * Counts positive entries and compares the count with groupCount by desc: 等于 equal, 大于
     * greater, 小于 less. Example: 大于, 1, (0, 2, 3) gives true.
     */
    private boolean getSpecialGroupKeyNotNullValue(String desc, int groupCount, Integer... textNum) {
        boolean equalSingle = false;
        int nullCount = 0;
        for(int i = 0; i < textNum.length; i++) {
            if(textNum[i] > 0) {
                nullCount += 1;
            }
        }
        if((desc.equals(ParseUtilCard.TYPE_COUNT_ET)) && nullCount == groupCount) {
            equalSingle =  true;
        }
        else if(desc.equals(ParseUtilCard.TYPE_COUNT_GT) && nullCount > groupCount) {
            equalSingle =  true;
        }
        else if(desc.equals(ParseUtilCard.TYPE_COUNT_LT) && nullCount < groupCount) {
            equalSingle = true;
        }

        return equalSingle;
    }

    /**
     * Checks the prefixed fields named in textArr against a quantifier: 有一个为空 at least one empty,
     * 都为空 all empty, 都不为空 all present, 有一个不为空 at least one present; other text gives false.
     * Handlers use it as the gate for building a card.
     */
    private boolean getSpecialKeyNotNullValue(String desc, String... textArr) {
        Object[] objs = new Object[textArr.length];
        int i = 0;
        for(String textArr_i : textArr) {
            objs[i] = this.getObjectByType(textArr_i);
            // A String stored under this exact key counts as empty.
            if(textArr_i.equals("train_seat_arr_complex_List") && (objs[i] instanceof String)) {
                objs[i] = "";
            }

            ++i;
        }
        int nullCount = this.getNotNullValueCount(objs);
        if(desc.equals("有一个为空")) {
            if(nullCount >= objs.length) {
                return false;
            }

            return true;
        }

        if(desc.equals("都为空")) {
            if(nullCount == 0) {
                return true;
            }

            return false;
        }

        if(desc.equals("都不为空")) {
            if(nullCount == objs.length) {
                return true;
            }

            return false;
        }

        if(desc.equals("有一个不为空")) {
            if(nullCount > 0) {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * Raw item i of a separator-joined string, or null when empty or out of range; unlike
     * getValueByIndex, gaps keep their position.
     */
    private String getStringByIndex(String arrInfo, int i) {
        if (ParseUtilCard.isNull(arrInfo)) {
            return null;
        }
        String[] locaArrInfoList = arrInfo.split(SPILT);
        if ((locaArrInfoList == null) || (locaArrInfoList.length <= 0)
                || (i >= locaArrInfoList.length))
        {
            return null;
        }
        return locaArrInfoList[i];
    }

    /**
     * Dispatches on type. Types 7 to 11, 17, 18, 23 and 24 read their first argument as a field
     * name; the combine, money, time and duration types treat their arguments as text; 22 and 23
     * need two arguments; 32 ignores them and reads fixed fields. Unknown types and empty
     * arguments give null.
     */
    private String getStringByType(int type, String... datas) {
        String result = null;
        if(datas != null && datas.length >= 1) {
            switch(type) {
                case TYPE_ADDRESS:{
                    if(datas.length != 2) {
                        break;
                    }
                    result = getAddress(datas[0], datas[1]);
                    // falls through to TYPE_COMBINE_KEYS, which replaces the address
                }
                case TYPE_COMBINE_KEYS: {
                    if(datas.length >= 1) {
                        result = combineString(TYPE_ADD_BLANK, datas);
                    }
                    break;
                }
                case TYPE_COMBINE_KEYS_NO_BLANK:{
                    if(datas.length >= 1) {
                        result = combineString(TYPE_NO_BLANK, datas);
                    }
                    break;
                }
                case TYPE_COMBINE_KEYS_NEWLINE:{
                    if(datas.length >= 1) {
                        result = combineString(TYPE_ADD_NEWLINE, datas);
                    }
                    break;
                }
                case TYPE_COMBINE_KEYS_ONE_NEW_LINE:{
                    if(datas.length >= 1) {
                        result = combineString(TYPE_COMBINE_KEYS_ONE_NEW_LINE, datas);
                    }
                    break;
                }
                case TYPE_MONEY: {
                    if(datas.length == 3) {
                        result = getMoney(datas[0], datas[1], datas[2]);
                    }
                    break;
                }
                case TYPE_TIME:{
                    if(datas.length == 2) {
                        result = getTime(datas[0], datas[1]);
                    }
                    break;
                }
                case TYPE_DURATION_TIME:{
                    if(datas.length == 2) {
                        result = getDurationTime(datas[0], datas[1]);
                    }
                    break;
                }
                case TYPE_REPLACE_KEY: {
                    if(datas.length == 2) {
                        String value = (String) getStringByType(TYPE_DEFAULT, datas[0]);
                        result = getValueReplaceKey(value, datas[1]);
                    }
                    break;
                }
                case TYPE_DEFAULT: {
                    if(datas.length >= 1) {
                        // Looked-up value with spaces removed and NULL gaps cut, or "" when
                        // missing.
                        result = replaceNullString(getStringValue(datas[0]));
                    }
                    break;
                }
                case TYPE_DEFAULT_BLACK:{
                    if(datas.length >= 1) {
                        // Raw value, null when missing.
                        result = getStringValue(datas[0]);
                    }
                    break;
                }
                case TYPE_ADD_STAR:{
                    if(datas.length >= 2) {
                        String value = (String) getStringByType(TYPE_DEFAULT, datas[0]);
                        result = getContentWithStar(value, datas[1]);
                    }
                    break;
                }
                case TYPE_REPLACE_ARR:{
                    if(datas.length == 2) {
                        String value = (String) getStringByType(TYPE_DEFAULT, datas[0]);
                        result = replaceArrString(value, datas[1]);
                    }
                    break;
                }
                case TYPE_REPLACE_NAME:{
                    if(datas.length >= 2) {
                        result = datas[1];
                    }
                    break;
                }

                case TYPE_TRAIN_SEAT_EXTEND:{
                    if(datas.length > 0) {
                        result = TrainTicketValueMapBbySeat(datas[1]);
                    }
                    break;
                }
                case TYPE_FLIGHT_SEAT_EXTEND:{
                    if(datas.length > 0) {
                        result = getContentInfoByIndex(((String[]) this.getObjectByType(datas[0])),datas[1]);
                    }
                    break;
                }
                case TYPE_COMBINE_KEYS_TO_STRING_ARR:{
                    if(datas.length >= 1) {
                        // The last argument is the joiner between positions and is also zipped as
                        // a value.
                        result = combineKeysToString(SPILT, datas[datas.length - 1], " ", datas);
                    }
                    break;
                }
                case TYPE_FORMATE_TIME:{
                    if(datas.length == 3) {
                        result = getFormateDate(getTime(datas[0], datas[1]), datas[2]);
                    }
                    break;
                }
                case TYPE_TITLE:{
                    if(datas.length == 2) {
                        String localCityText = (String) getStringByType(TYPE_DEFAULT, datas[0]);
                        result = ParseUtilCard.getTitle(localCityText, datas[1]);
                    }
                    break;
                }

                case TYPE_GET_ONE_MONEY:{
                    if(datas.length >= 1) {
                        result = getOneMoney(datas);
                    }
                    break;
                }
                case TYPE_TRAIN_SEAT:{
                    if(datas.length > 0) {
                        result = TrainTicketValueMapBbySeat();
                    }
                    break;
                }
                case TYPE_FLIGHT_SEAT:{
                    if(datas.length > 0) {
                        result = getContentInfoByIndex(((String[]) this.getObjectByType(datas[0])));
                    }
                    break;
                }
                case TYPE_GET_VALUE_ONE: {
                    if(datas.length > 0) {
                        String arrays = this.getStringByType(TYPE_DEFAULT, datas[0]);
                        result = getContentInfoByIndex(arrays, 0);
                    }
                    break;
                }
                case TYPE_FORMATE_MONEY_TYPE:{
                    if(datas.length > 0) {
                        // Reads the money, curmoney1, money2 and type fields of the current
                        // prefix.
                        result = getTradeType("money", "curmoney1", "money2", "type");
                    }
                    break;
                }

            }
        }

        return result;
    }

    /**
     * Formats "MM月dd日HH:mm" with zero padding, leaving out the date or the time when its keys are
     * missing; e.g. {mon: 3, day: 5, hour: 8, min: 0} gives "03月05日08:00". Null for a null map.
     */
    private static String getStringDateTime(HashMap<String, Integer> timeMap) {
        String dateTime = null;
        if(timeMap == null) {
            return dateTime;
        }

        dateTime = "";
        if(timeMap.containsKey("mon") && timeMap.containsKey("day")) {
            int month = timeMap.get("mon").intValue();
            String monthText = "" + (month > 9 ? String.valueOf(month) : "0" + month) + "月";
            int day = timeMap.get("day").intValue();
            dateTime = monthText + (day > 9 ? String.valueOf(day) : "0" + day) + "日";
        }

        if(timeMap.containsKey("hour") && timeMap.containsKey("min")) {
            int hour = timeMap.get("hour").intValue();
            String hourText = dateTime + (hour > 9 ? String.valueOf(hour) : "0" + hour) + ":";
            int minute = timeMap.get("min").intValue();
            dateTime = hourText + (minute > 9 ? String.valueOf(minute) : "0" + minute);
        }

        return dateTime;
    }

    /**
     * Raw String under the current prefix; a non-String value throws ClassCastException.
     */
    private String getStringValue(String name) {
        return ParseUtilCard.isNull(name) ? null : ((String)this.mValueMap.get(this.mKeyPrefix + name));
    }

    /**
     * Tries the date patterns in order and names the weekday of the first that parses; "" when
     * none does.
     */
    public static String getTheWeek(String date) {
        String week = "";
        try {
            if(ParseUtilCard.isNull(date)) {
                return "";
            }

            Date dateValue = ParseUtilCard.StringToDate(date, "yyyy-MM-dd");
            if(dateValue == null) {
                dateValue = ParseUtilCard.StringToDate(date, "yyyy年MM月dd日");
            }

            if(dateValue == null) {
                dateValue = ParseUtilCard.StringToDate(date, "yyyyMMdd");
            }

            if(dateValue == null) {
                dateValue = ParseUtilCard.StringToDate(date, "yyyy年M月d日");
            }

            if(dateValue == null) {
                dateValue = ParseUtilCard.StringToDate(date, "MM月dd日");
            }

            if(dateValue == null) {
                dateValue = ParseUtilCard.StringToDate(date, "MM-dd");
            }

            if(dateValue == null) {
                return week;
            }

            week = ParseUtilCard.getWeekOfDate(dateValue);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return week;
    }

    private static String getTime(String date1, String date2) {
        return ParseUtilCard.getTime(date1, date2, "__ARR__", "\n", " ");
    }

    /**
     * Zips pieces of two texts split on splits: pieces at one position are joined by filesChar and
     * positions by lineFeed; a second-text piece with no first-text partner gets "," before it
     * after the first position. Spaces and NULL gaps are removed first. Examples: "D1__ARR__D2"
     * and "T1__ARR__T2" give "D1 T1\nD2 T2"; "D1" and "T1__ARR__T2" give "D1 T1,T2".
     */
    private static String getTime(String date1, String date2, String splits, String lineFeed, String filesChar) {
        StringBuffer temp = new StringBuffer();
        String[] date1_a;
        int length1;
        if(ParseUtilCard.isNull(date1) || (ParseUtilCard.isNull(splits))) {
            length1 = 0;
            date1_a = null;
        }
        else {
            date1_a = ParseUtilCard.replaceNullString(date1).split(splits);
            length1 = date1_a.length;
        }

        String[] date2_a;
        int length2;
        if((ParseUtilCard.isNull(date2)) || (ParseUtilCard.isNull(splits))) {
            date2_a = null;
            length2 = 0;
        }
        else {
            date2_a = ParseUtilCard.replaceNullString(date2).split(splits);
            length2 = date2_a.length;
        }

        int length;
        if(length1 >= length2) {
            length = length1;
        }
        else {
            length = length2;
        }

        int i = 0;
        while(i < length) {

            if(length1 > i) {
                if(i != 0) {
                    temp.append(lineFeed);
                }
                temp.append(date1_a[i]);
            }

            if(length2 > i) {
                if(((filesChar != null) && (length1 > i))){
                    temp.append(filesChar);
                } else if(i > 0) {
                    temp.append(",");
                }
                temp.append(date2_a[i]);
            }

            ++i;
        }

        return temp.toString();
    }

    /**
     * Puts the city text before title unless it is empty or equal, e.g. ("X", "机票出票") gives
     * "X机票出票".
     */
    private static String getTitle(String localCityText, String title) {
        String cityText = title;
        if(!(ParseUtilCard.isNull(localCityText)) && (!(title.equals(localCityText)))) {
            cityText = localCityText + title;
        }
        return cityText;
    }

    /**
     * Classifies a transaction: the sign of money, or of curmoney1 when money is empty, decides
     * first, and money2 is used only when both are empty; "+" is income, "-" expense, both
     * unknown. Unsigned amounts fall to keyword patterns on type, expense tested before income.
     * Example: money "+50" gives INCOME.
     */
    private String getTradeType(String moneyType, String moneyType1, String moneyType2, String moneyType3) {
        String money = (String)this.mValueMap.get(this.mKeyPrefix + moneyType);
        if(ParseUtilCard.isNull(money)) {
            money = (String)this.mValueMap.get(this.mKeyPrefix + moneyType1);
        }

        String money2 = (String)this.mValueMap.get(this.mKeyPrefix + moneyType2);
        String type = (String)this.mValueMap.get(this.mKeyPrefix + moneyType3);
        if(!ParseUtilCard.isNull(money)) {
            if(money.contains("+") && money.contains("-")) {
                return ParseUtilCard.UNKNOWN;
            }

            if(money.contains("+")) {
                return ParseUtilCard.INCOME;
            }

            if(money.contains("-")) {
                return ParseUtilCard.EXPEND;
            }
        }
        else if(!ParseUtilCard.isNull(money2)) {
            if(money2.contains("+") && money2.contains("-")) {
                return ParseUtilCard.UNKNOWN;
            }

            if(money2.contains("+")) {
                return ParseUtilCard.INCOME;
            }

            if(money2.contains("-")) {
                return ParseUtilCard.EXPEND;
            }
        }

        if(!ParseUtilCard.isNull(type)) {
            if(Pattern.compile("(消费)|(支出)|(出账)|(代扣)|(代收)|(取 款)|(取现)|(现取)|(支取)|(提现)|(代缴)|(扣缴)|(缴纳)|(缴费)|(缴交)|(付款)|(扣款)|(扣费)|(转出)|(取出)|(扣收)|(扣除)|(扣年费)|(支付宝快)|(支 付宝扣)|(支付宝付)|(财付通快)|(财付通扣)|(财付通付)|(快捷支付)|(现支)|(支付)|(收费)|(汇出)|(现支)|(还款)|(短信费)|(跨取)|(ATM取)|(基 金定申)|(向[\\s\\S]*汇入)|(向[\\s\\S]*转入)|(缴[\\s\\S]*费)").matcher(type).find()) {
                return ParseUtilCard.EXPEND;
            }

            if(Pattern.compile("(收入)|(入账)|(到账)|(代发)|(结息)|(存入)|(存款)|(存现)|(转入)|(汇入)|(返款)|(现存)|(发放贷款)|(现存)|(ATM存)|(收款)|(基金赎回)|(结息)|(理财派息)|(缴存)|(汇缴)").matcher(type).find()) {
                return ParseUtilCard.INCOME;
            }
        }

        return ParseUtilCard.UNKNOWN;
    }

    /**
     * Subtitle "date time 发车  检票口 gate" (departs, ticket gate), e.g. ("03-05", "08:05", "A1")
     * gives "03-05 08:05 发车  检票口 A1"; null without a date.
     */
    private String getTrainSubTitle(String date, String time, String serial_num) {
        if(ParseUtilCard.isNull(date)) {
            return null;
        }
        StringBuilder title = new StringBuilder();
        title.append(date);
        if(!ParseUtilCard.isNull(time)) {
            title.append(" ");
            title.append(time);
        }
        title.append(" ");
        title.append("发车");
        if(!ParseUtilCard.isNull(serial_num)) {
            title.append("  ");
            title.append("检票口");
            title.append(" ");
            title.append(serial_num);
        }
        return title.toString();
    }

    /**
     * Title "number from—to", or "number from出发" (departs) when to is empty; null when the number
     * or origin is empty.
     */
    private String getTrainTitle(String data, String X, String Y) {
        if(ParseUtilCard.isNull(data) || (ParseUtilCard.isNull(X))) {
            return null;
        }
        StringBuilder title = new StringBuilder();
        title.append(data);
        title.append(" ");
        title.append(X);
        if(!ParseUtilCard.isNull(Y)) {
            title.append("—");
            title.append(Y);
        }else {
            title.append("出发");
        }
        return title.toString();
    }

    /**
     * Drops the trailing ";" left by the appenders and all spaces; the builder itself is
     * shortened.
     */
    private String getValidFightNums(StringBuilder value) {
        if(value.length() > 0) {
            value.setLength(value.length() - 1);
            return value.toString().replace(" ", "");
        }
        return value.toString();
    }

    /**
     * Field value, or "" when empty.
     */
    private String getValue(Map<String, Object> valueMap, String key, String name) {
        String value = (String) valueMap.get(key + name);
        if(!ParseUtilCard.isNull(value)) {
            return value;
        }
        return "";
    }

    /**
     * Item i among non-empty items, or null.
     */
    private String getValueByIndex(String dataStr, int i) {
        List<String> strList = ParseUtilCard.getList(dataStr);
        return strList == null || strList.size() <= i ?
                null : strList.get(i);
    }

    public static String getValueReplaceKey(String value, String defaultValue) {
        return ParseUtilCard.isNull(value) ? defaultValue : value;
    }

    /**
     * Like getStringByType but "" instead of null; TYPE_DEFAULT takes the first argument as the
     * value itself.
     */
    private String getValuesItem(int type, String... matcherString) {
        if(matcherString != null && matcherString.length >= 1) {
            String value;
            if(type == TYPE_DEFAULT) {
                value = matcherString[0];
            }
            else {
                value = this.getStringByType(type, matcherString);
            }

            if(ParseUtilCard.isNull(value)) {
                return "";
            }

            return value;
        }

        return "";
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the table; a
     * failure such as a null date gives "".
     */
    public static String getWeekOfDate(Date dt) {
        String[] weekDays = { "周日", "周一", "周二",
                "周三", "周四", "周五", "周六" };
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);

            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if(w < 0) {
                w = 0;
            }

            return weekDays[w];
        }catch (Exception e) {}
        return "";
    }

    /**
     * Part x of the tidied place entry when it has at least three parts, else its first part; ""
     * when the entry is missing.
     */
    private String getainPortButCity(String ainPortButCity, int i, int x) {
        String[] departCityByIndex = this.getDepartCityByIndex(ainPortButCity, i);
        String cityList = "";
        if(departCityByIndex != null && departCityByIndex.length > 2) {
            cityList = departCityByIndex[x];
        }
        else if(departCityByIndex != null) {
            cityList = departCityByIndex[0];
        }
        return cityList;
    }

    /**
     * Same lookup; this one is used by the flat flight layout.
     */
    private String getairportButCity(String ainPortButCity, int i, int x) {
        String[] departCityByIndex = this.getDepartCityByIndex(ainPortButCity, i);
        String cityList = "";
        if(departCityByIndex != null && departCityByIndex.length > 2) {
            cityList = departCityByIndex[x];
        }
        else if(departCityByIndex != null) {
            cityList = departCityByIndex[0];
        }
        return cityList;
    }

    /**
     * Returns {date, time}: "yyyy-MM-dd", or "MM-dd" without a year, and "HH:mm", each "" when its
     * keys are missing; a null map gives two nulls. Example: {mon: 3, day: 5, hour: 8, min: 5}
     * gives ["03-05", "08:05"].
     */
    private static String[] getflyDateTime(HashMap<String, Integer> timeMap) {
        if(timeMap == null) {
            return new String[2];
        }

        String localTime = "";
        String localDate = "";
        if(timeMap.containsKey("hour") && timeMap.containsKey("min")) {
            int hour = timeMap.get("hour").intValue();
            String hourText = "" + (hour > 9 ? String.valueOf(hour) : "0" + hour) + ":";
            int minute = timeMap.get("min").intValue();
            localTime = hourText + (minute > 9 ? String.valueOf(minute) : "0" + minute);
        }

        if(timeMap.containsKey("mon") && timeMap.containsKey("year")) {
            localDate = String.valueOf(timeMap.get("year").intValue()) + "-";
        }

        if(timeMap.containsKey("mon") && timeMap.containsKey("day")) {
            int month = timeMap.get("mon").intValue();
            String monTime = localDate + (month > 9 ? String.valueOf(month) : "0" + month) + "-";
            int day = timeMap.get("day").intValue();
            localDate = monTime + (day > 9 ? String.valueOf(day) : "0" + day);
        }

        return new String[]{localDate, localTime};
    }

    /**
     * Handles 05 titles. Each branch sets the prefix and default content title, blanks the view
     * descriptors, checks the required fields, builds the card, clears or trims "ADACTION" and
     * deletes every prefixed key. The deletion also runs when the check fails, and the method then
     * returns null. The first matching startsWith branch wins.
     */
    private Map<String, Object> handerValueMap05() {
        if(this.mTitleNum.startsWith("05001")) {
            this.mKeyPrefix = "travel_issueairticket_";
            // The title is computed while the prefixed fields still exist; type 24 puts the
            // channel name before the default title.
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "机票出票"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            // Flight cards need a flight number and a departure place, plus a departure date or
            // time.
            if(this.getSpecialKeyNotNullValue("都不为空", "flightnum_arr", "from_place_arr_complex") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05001_13();
                // With 0 the actions are dropped: "ADACTION" is set to null.
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05003")) {
            this.mKeyPrefix = "travel_bookairticket_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "机票预订成功"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "flightnum_arr", "from_place_arr_complex") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05003_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05008")) {
            this.mKeyPrefix = "travel_trainticketorder_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票订单"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "train_seat_arr_complex", "departure_arr") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05008_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05010")) {
            this.mKeyPrefix = "travel_refundtrainticket_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票退票"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departure_arr", "departuretime_arr", "destination_arr", "ordernum_arr", "train_seat_arr_complex")) {
                this.ONEPLUSCARDNEW_05010_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05013")) {
            this.mKeyPrefix = "op_trainticketbookfailure_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票预订失败"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            // Booking-failure texts keep date and time under "date" and "time"; the shared train
            // builder switches to these keys for 05013.
            if(this.getSpecialKeyNotNullValue("有一个不为空", "departure_arr", "date", "time", "destination_arr", "train_seat_arr_complex", "ordernum_arr")) {
                this.ONEPLUSCARDNEW_05008_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05014")) {
            this.mKeyPrefix = "op_buytrainticketsuccessfully_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票购票成功"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "train_seat_arr_complex", "departure_arr") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05014_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05015")) {
            this.mKeyPrefix = "travel_hotelorder_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "酒店订单"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            // Hotel card built inline: name, check-in date and time, room type and count, phone
            // and address.
            this.mValueMap.put("card_type", "8");
            if(this.getSpecialKeyNotNullValue("都不为空", "hotelname") && this.getSpecialKeyNotNullValue("有一个不为空", "checkindate", "checkintime_arr")) {
                this.mValueMap.put("v_main_title", this.getValuesItem(8, this.getStringByType(8, "hotelname")));
                this.mValueMap.put("v_sub_title_2", this.getValuesItem(28, this.getStringByType(8, "checkindate"), this.getStringByType(11, "checkintime_arr", "-"), "yyyy年MM月dd日 HH:mm"));
                this.mValueMap.put("v_left_title_1", "房型");
                this.mValueMap.put("v_left_info_1", this.getValuesItem(8, this.getStringByType(11, "roomtype", ",")));
                this.mValueMap.put("v_right_title_1", "房间数");
                this.mValueMap.put("v_right_info_1", this.getValuesItem(8, this.getStringByType(11, "roomnum", ",")));
                this.mValueMap.put("v_left_title_2", "联系电话");
                this.mValueMap.put("v_left_info_2", this.getValuesItem(8, this.getStringByType(11, "hotelphonenum", ",")));
                this.mValueMap.put("v_bottom_title", "酒店地址");
                this.mValueMap.put("v_bottom_info", this.getValuesItem(8, this.getStringByType(8, "hoteladd")));
                this.toSetCardOrderTime(this.packedGroupService("~【checkindate&checkintime_arr(replaceKeyValue=__ARR__:-)】或【checkindate】或【checkintime_arr(replaceKeyValue=__ARR__:-)】~"));
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05018")) {
            this.mKeyPrefix = "travel_checkin_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "值机成功"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "flightnum_arr", "from_place_arr_complex") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05018_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05033")) {
            this.mKeyPrefix = "travel_buybusticket_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "汽车票购票"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("有一个不为空", "ticketvouchers", "departuredate_arr", "departuretime_arr", "from_place_arr_complex", "to_place_arr_complex", "busaddress")) {
                this.ONEPLUSCARDNEW_05033_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05037")) {
            this.mKeyPrefix = "travel_trainticketchange_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票改签"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "train_seat_arr_complex", "departure_arr") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05037_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05043")) {
            this.mKeyPrefix = "travel_refundsuccess_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "机票退票成功"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("有一个不为空", "flightnum_arr", "departuredate_arr", "from_place_arr_complex", "departuretime_arr", "to_place_arr_complex", "arrivaltime_arr", "arrivaldate_arr")) {
                this.ONEPLUSCARDNEW_05043_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05052")) {
            this.mKeyPrefix = "travel_arrivalchange_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "火车票变更到站"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "train_seat_arr_complex", "departure_arr") && this.getSpecialKeyNotNullValue("有一个不为空", "departuretime_arr", "departuredate_arr")) {
                this.ONEPLUSCARDNEW_05052_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }
        else if(this.mTitleNum.startsWith("05058")) {
            this.mKeyPrefix = "travel_voucher_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "机票报销凭证配送"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "");
            if(this.getSpecialKeyNotNullValue("都不为空", "flightnum_arr", "from_place_arr_complex") && this.getSpecialKeyNotNullValue("有一个不为空", "departuredate_arr", "departuretime_arr")) {
                this.ONEPLUSCARDNEW_05058_13();
                // The voucher card keeps one action instead of none.
                this.filterActionData(1);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
        }

        return null;
    }

    /**
     * Group-buying details (08000): needs the product name and a verification code or coupon
     * number; start and end times are filled by templates, once as text and once with
     * formateTime=longTime.
     */
    private Map<String, Object> handerValueMap08() {
        if(this.mTitleNum.startsWith("08000")) {
            this.mKeyPrefix = "groupbuying_details_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "groupbuyingname", "详单"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "6");
            if(this.getSpecialKeyNotNullValue("都不为空", "commodityname") && this.getSpecialKeyNotNullValue("有一个不为空", "verifycode_arr", "order_arr")) {
                this.mValueMap.put("v_sub_title_1", this.packedGroupService("~【groupbuyingname】~"));
                this.mValueMap.put("v_main_title", this.getValuesItem(8, this.getStringByType(8, "commodityname")));
                this.mValueMap.put("v_left_title_1", "消费验证码");
                this.mValueMap.put("v_left_info_1", this.getValuesItem(8, this.getStringByType(11, "verifycode_arr", "\n")));
                this.mValueMap.put("v_right_title_1", "券号");
                this.mValueMap.put("v_right_info_1", this.getValuesItem(8, this.getStringByType(11, "order_arr", "\n")));
                this.mValueMap.put("v_bottom_title", "提示");
                this.mValueMap.put("v_bottom_info", this.getValuesItem(8, this.getStringByType(8, "warning")));
                this.mValueMap.put("v_sub_title_2", this.packedGroupService("~【expdateend# #&exptime】或【expdateend】或【exptime】~"));
                this.mValueMap.put("v_sub_title_3", this.packedGroupService("~【expdatestart# #&exptimestart】或【expdatestart】或【exptimestart】~"));
                this.mValueMap.put("v_sub_title_long_2", this.packedGroupService("~【expdateend-exptime(formateTime=longTime)】或【expdateend(formateTime=longTime)】或【exptime(formateTime=longTime)】~"));
                this.mValueMap.put("v_sub_title_long_3", this.packedGroupService("~【expdatestart-exptimestart(formateTime=longTime)】或【expdatestart(formateTime=longTime)】或【exptimestart(formateTime=longTime)】~"));
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
            return null;
        }

        return null;
    }

    /**
     * Movie booking (14010): needs the movie and a date or time.
     */
    private Map<String, Object> handerValueMap14() {
        if(this.mTitleNum.startsWith("14010")) {
            this.mKeyPrefix = "taobao_movieticketbooking_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "电影票订票"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "3");
            if(this.getSpecialKeyNotNullValue("都不为空", "movie") && this.getSpecialKeyNotNullValue("有一个不为空", "date", "time")) {
                this.ONEPLUSCARDNEW_14010_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
            return null;
        }

        return null;
    }

    /**
     * Movie booking (15002): same gate as 14010 with a different layout.
     */
    private Map<String, Object> handerValueMap15() {
        if(this.mTitleNum.startsWith("15002")) {
            this.mKeyPrefix = "ticket_book_";
            this.mValueMap.put("view_content_title", this.getStringByType(24, "channelname", "电影票订票"));
            this.mValueMap.put("View_viewid", "");
            this.mValueMap.put("View_fdes", "");
            this.mValueMap.put("card_type", "3");
            if(this.getSpecialKeyNotNullValue("都不为空", "movie") && this.getSpecialKeyNotNullValue("有一个不为空", "date", "time")) {
                this.ONEPLUSCARDNEW_15002_13();
                this.filterActionData(0);
                this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
                return this.mValueMap;
            }

            this.removeKeysByPrefix(this.mValueMap, this.mKeyPrefix);
            return null;
        }

        return null;
    }

    /**
     * True when the text holds any digit.
     */
    public static boolean hasDigit(String content) {
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        flag = m.matches();
        return flag;
    }

    /**
     * True when the text holds breakfast wording; any text with 早 matches. getMoney then leaves
     * the unit out.
     */
    public static boolean hasSpecialChinese(String name_char) {
        boolean ress = false;
        String[] specialPatterns = { "无早", "有早", "早" };
        for(int i = 0; i < specialPatterns.length; i++) {
            if(name_char.indexOf(specialPatterns[i]) != -1) {
                return true;
            }
        }
        return ress;
    }

    private boolean isContainsPassword(String locaCode) {
        return locaCode.contains("密码");
    }

    /**
     * Applies a parsed comparison [key, op, operand]: no operator or operand passes; an empty
     * value fails; <, >, <= and >= compare as doubles, == and != as strings. A number that does
     * not parse is printed and fails. Example: "5" with ">=" and "3" passes.
     */
    private boolean isMatch(String caseValueIndex1, String[] isMatchValuesArr) {
        if(ParseUtilCard.isNull(isMatchValuesArr[1]) || (ParseUtilCard.isNull(isMatchValuesArr[2]))) {
            return true;
        }

        if(ParseUtilCard.isNull(caseValueIndex1)) {
            return false;
        }

        boolean match = false;
        try {
            if("<".equals(isMatchValuesArr[1])) {
                match = Double.parseDouble(caseValueIndex1) < Double.parseDouble(isMatchValuesArr[2]);
            }
            else if(">".equals(isMatchValuesArr[1])) {
                match = Double.parseDouble(caseValueIndex1) > Double.parseDouble(isMatchValuesArr[2]);
            }
            else if("==".equals(isMatchValuesArr[1])) {
                match = caseValueIndex1.equals(isMatchValuesArr[2]);
            }
            else if("!=".equals(isMatchValuesArr[1])) {
                match = !(caseValueIndex1.equals(isMatchValuesArr[2]));
            }
            else if(">=".equals(isMatchValuesArr[1])) {
                match = Double.parseDouble(caseValueIndex1) >= Double.parseDouble(isMatchValuesArr[2]);
            }
            else if("<=".equals(isMatchValuesArr[1])) {
                match = Double.parseDouble(caseValueIndex1) <= Double.parseDouble(isMatchValuesArr[2]);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return match;
    }

    /**
     * Empty test used throughout: null, blank, or "null" or "<EMPTY>" in any case after trimming.
     * Example: " NULL " counts as empty.
     */
    public static boolean isNull(String string) {
        return string == null || string.trim().length() == 0 ||
                string.trim().equalsIgnoreCase("null") || string.trim().equalsIgnoreCase("<EMPTY>");
    }

    /**
     * True for no name or one name after NULL gaps and spaces are removed, e.g. "A__ARR__NULL"
     * counts as one.
     */
    public static boolean isOnlyPassenger(String nameArr) {
        if(!(ParseUtilCard.isNull(nameArr))) {
            String[] name_arr_replace = ParseUtilCard.replaceNullString(nameArr).split(SPILT);
            if((name_arr_replace != null) && name_arr_replace.length > 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Trimmed copy as a JSONArray; null for a null or empty list.
     */
    public static JSONArray listToJSONArray(List<String> str) {
        JSONArray returnStr = null;
        int i =0;
        if(str != null && str.size() > 0) {
            returnStr = new JSONArray();
            int size = str.size();
            while(i < size) {
                returnStr.put(ParseUtilCard.trim(str.get(i)));
                ++i;
            }
        }
        return returnStr;
    }

    /**
     * Reads a date prefix: year, month and day with 年, 月, "-", "." or "/" between, a year of 100
     * or less getting 2000 added; then a month-day prefix. Spaces and newlines are removed first.
     * Parse errors give null; no match gives an empty map.
     */
    public static HashMap<String, Integer> parseTimeStr(String timeStr) {
        HashMap<String, Integer> timeMap = new HashMap<String, Integer>();
        try {
            if(!(ParseUtilCard.isNull(timeStr))) {
                String resultTime = timeStr.replace("\n", "").replace(" ", "");
                Matcher mat1 = Pattern.compile("^([0-9]{2,4})[年|\\-|\\.|\\/]([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(resultTime);
                if(mat1.find()) {
                    int result = Integer.parseInt(mat1.group(1));
                    timeMap.put("year", (result > 100 ? result : 2000 + result));
                    timeMap.put("mon", Integer.parseInt(mat1.group(2)));
                    timeMap.put("day", Integer.parseInt(mat1.group(3)));
                }

                Matcher mat2 = Pattern.compile("^([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(resultTime);
                if(mat2.find()) {
                    timeMap.put("mon", Integer.parseInt(mat2.group(1)));
                    timeMap.put("day", Integer.parseInt(mat2.group(2)));
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        return timeMap;
    }

    /**
     * Same date reading plus a time: "H:M", "H时M" or "H点M" (a full-width colon is accepted), or
     * four digits "HHMM". Example: "8点30" gives hour 8, min 30; "0805" gives 8 and 5.
     */
    public static HashMap<String, Integer> parseTimeStr(String dateStr, String timeStr) {
        HashMap<String, Integer> timeMap = new HashMap<String, Integer>();
        try {
            if(!(ParseUtilCard.isNull(dateStr))) {
                String resultDate = dateStr.replace("\n", "").replace(" ", "");
                Matcher mat1 = Pattern.compile("^([0-9]{2,4})[年|\\-|\\.|\\/]([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(resultDate);
                if(mat1.find()) {
                    int result = Integer.parseInt(mat1.group(1));
                    timeMap.put("year", (result > 100 ? result : 2000 + result));
                    timeMap.put("mon", Integer.parseInt(mat1.group(2)));
                    timeMap.put("day", Integer.parseInt(mat1.group(3)));
                }

                Matcher mat2 = Pattern.compile("^([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(resultDate);
                if(mat2.find()) {
                    timeMap.put("mon", Integer.parseInt(mat2.group(1)));
                    timeMap.put("day", Integer.parseInt(mat2.group(2)));
                }
            }
            if(!(ParseUtilCard.isNull(timeStr))) {
                String resultTime = timeStr.replace("\n", "").replace(" ", "").replace("：", ":");
                Matcher mat = Pattern.compile("^([0-9]{1,2})[:|时|点]([0-9]{1,2})").matcher(resultTime);
                if(mat.find()) {
                    timeMap.put("hour", Integer.parseInt(mat.group(1)));
                    timeMap.put("min", Integer.parseInt(mat.group(2)));
                }
                Matcher mat1 = Pattern.compile("^([0-9]{2})([0-9]{2})$").matcher(resultTime);
                if(mat1.find()) {
                    timeMap.put("hour", Integer.parseInt(mat1.group(1)));
                    timeMap.put("min", Integer.parseInt(mat1.group(2)));
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }
        return timeMap;

    }

    /**
     * Adds a display item {disname, itemkey, itemvalue, level, index} under key. The first item
     * gets textName before its value and keeps disName; later items use textName as disname. Keys
     * in list get level 9 and raise count; index is the number of items before this one. Empty
     * text, value or key adds nothing.
     */
    public static void putJsonObj(JSONObject putJson, String textName, String detail_name, String key, String disName) {
        if(ParseUtilCard.isNull(detail_name) || ParseUtilCard.isNull(key) || ParseUtilCard.isNull(textName)) {
            return;
        }

        JSONObject json = new JSONObject();
        int level = 8;
        if(ParseUtilCard.contains(ParseUtilCard.list, key)) {
            level = 9;
            ++ParseUtilCard.count;
        }
        if(putJson.length() == 0) {
            detail_name = textName + " " + detail_name;
        }
        else {
            disName = textName;
        }
        try {
            json.put("disname", disName);
            json.put("itemkey", key);
            json.put("itemvalue", detail_name);
            json.put("level", level);
            json.put("index", putJson.length());
            putJson.put(key, json);
            return;
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads (disname, value, key) triples and adds only the first one with a value, as a level-8
     * item, then returns.
     */
    public static void putJsonObjTime(JSONObject putJson, String... values) {
        int index = values.length / 3;
        int tempIndex = 0;
        for(int i = 0; i < index; i++) {
            String value = values[i*3+1];
            if (ParseUtilCard.isNull(value)) {
               tempIndex ++;
            }
        }
        if(tempIndex < index) {
            JSONObject json = new JSONObject();
            for(int i = 0; i < index; i++) {
                String disName = values[i*3+1-1];
                String key = values[i*3+1+1];
                String value = values[i*3+1];
                if(ParseUtilCard.isNull(value)) {
                    continue;
                }
                try {
                    json.put("disname", disName);
                    json.put("itemkey", key);
                    json.put("itemvalue", value);
                    json.put("level", 8);
                    json.put("index", putJson.length());
                    putJson.put(key, json);
                    return;
                }
                catch(JSONException e) {
                    e.printStackTrace();
                    continue;
                }
            }
        }
    }

    /**
     * Cleans a field and replaces item separators with type, e.g. ("A__ARR__NULL__ARR__B", ",")
     * gives "A,B"; empty gives "", a null type only cleans.
     */
    private String replaceArrString(String str, String type) {
        if(ParseUtilCard.isNull(str)) {
            return "";
        }
        if(type == null) {
            return ParseUtilCard.replaceNullString(str);
        }
        return ParseUtilCard.replaceNullString(str).replace(ParseUtilCard.SPILT, type);
    }

    /**
     * Trims, removes every space and cuts NULL gaps, e.g. "A B__ARR__NULL" gives "AB"; empty gives
     * "".
     */
    private static String replaceNullString(String str) {
        return ParseUtilCard.isNull(str) ? "" : str.trim().replace(" ", "").replace("NULL__ARR__", "").replace("__ARR__NULL", "").replace(ParseUtilCard.NULL, "");
    }

    /**
     * Sets "s2" on the first two-column row; without rows nothing happens.
     */
    private void setTwoVertFristBold(int n) {
        if(this.mThreeArr != null && this.mThreeArr.length() > 0) {
            try {
                ((JSONObject) this.mThreeArr.get(0)).put("s2", String.valueOf(n));
                return;
            }
            catch(JSONException jsonException) {
                if(ParseUtilCard.openLog) {
                    jsonException.printStackTrace();
                }
            }
        }
    }

    /**
     * Splits a field into items after removing doubled separators and NULL text; a text without a
     * separator becomes a one-item array, and empty input gives null.
     */
    public static String[] stringToArray(String s) {
        if(ParseUtilCard.isNull(s)) {
            return null;
        }
        String temp = s.replaceAll("__ARR____ARR__", "").replaceAll("NULL__ARR__", "").replaceAll("__ARR__NULL", "").replaceAll("NULL", "");
        if(temp.indexOf("__ARR__") != -1) {
            return temp.split(SPILT);
        }
        else {
            return new String[]{temp};
        }
    }

    public static JSONArray stringToJOSNArray(String s) {
        return ParseUtilCard.stringToJOSNArraybyIndex(s, -1);
    }

    /**
     * Field as a JSON array of trimmed items; with an index other than -1 only that item is kept,
     * and an out-of-range index gives an empty array. "__ARR__NULL" is removed before splitting
     * while a leading "NULL" stays as "", so "NULL__ARR__B" gives ["", "B"] and
     * "A__ARR__NULL__ARR__B" gives ["A", "B"]. Empty input gives null.
     */
    public static JSONArray stringToJOSNArraybyIndex(String s, int index) {
        JSONArray jsonArr = null;
        if(ParseUtilCard.isNull(s)) {
            return jsonArr;
        }
        else {
            jsonArr = new JSONArray();
            s = s.replaceAll(SPILT + "NULL", "");
            if(s.indexOf(SPILT) != -1) {
                String[] arr = s.split(SPILT);
                String str = null;
                for(int i = 0; i < arr.length; i++) {
                    str = ParseUtilCard.trim(arr[i]);
                    if(ParseUtilCard.isNull(str)) {
                        str = "";
                    }
                    if(index != -1) {
                        if(i == index) {
                            jsonArr.put(str);
                            break;
                        }
                    }else {
                        jsonArr.put(str);
                    }
                }
            }else if(!(ParseUtilCard.isNull(s.trim()))){
                jsonArr.put(s.trim());
            }
            return jsonArr;
        }
    }

    /**
     * Turns 年 and 月 into "-" and drops 日, e.g. "3月5日" gives "3-5".
     */
    public static String toReplaceAll(String regex) {
        return regex.replace("年", "-").replace("月", "-").replace("日", "");
    }

    /**
     * When two-column rows exist, returns the t2 values of putArr with two spaces after each one
     * but the first; otherwise putArr becomes the two-column rows and "" is returned. Errors are
     * ignored.
     */
    private String toSetTitle(org.json.JSONArray putArr) {
        StringBuffer label = new StringBuffer();
        try {
            if(this.mThreeArr != null && this.mThreeArr.length() > 0) {
                int i =0;
                while(i < putArr.length()) {
                    JSONObject json = (JSONObject) putArr.get(i);
                    label.append(json.get("t2"));
                    if(i != 0) {
                        label.append("  ");
                    }
                    ++i;
                }
            }
            else {
                this.mThreeArr = putArr;
            }
        }
        catch(Exception e) {
        }
        return label.toString();
    }

    /**
     * First five characters, or the text itself when shorter or null.
     */
    public static String toSubstring(String values) {
        if(values == null || values.length() < 5) {
            return values;
        }
        return values.substring(0, 5);
    }

    /**
     * Normalises a date text to "yyyy-MM-dd" or "MM-dd" with one-digit month and day padded, e.g.
     * "3月5日" gives "03-05". Only the first 11 characters are used; text that does not split into
     * two or three parts becomes "".
     */
    public static String toSubstringDate(String abc) {
        if(!ParseUtilCard.isNull(abc)) {
            if(abc != null && abc.length() > 11) {
                abc = abc.substring(0, 11);
            }
            String[] time = abc.trim().replace("年","-").replace("月","-").replace("日","").replace("-","-").replace("/","-").split("-");
            String year = "";
            String month = "";
            String day = "";
            if(time.length == 3) {
                year = time[0] + "-";
                month = time[1] + "-";
                day = time[2];
            }else if(time.length == 2) {
                month = time[0] + "-";
                day = time[1];
            }
            // month still carries its "-", so a length of 2 means a one-digit month.
            abc = year
                    + (!month.equals("") && month.length() == 2 ? "0" + month : month)
                    + (!day.equals("") && day.length() == 1 ? "0" + day : day);
        }
        return abc;
    }

    /**
     * Normalises a time to "HH:mm" from its first five characters, e.g. "8时5分" gives "08:05"; text
     * that does not split into two parts is returned cleaned.
     */
    public static String toSubstringTime(String bcd) {
        if(!ParseUtilCard.isNull(bcd)) {
            if(bcd != null && bcd.length() > 5) {
                bcd = bcd.substring(0, 5);
            }
            bcd = bcd.trim().replace("时",":").replace("：",":").replace("分","");
            String[] time = bcd.split(":");
            if(time.length == 2) {
                String hour = time[0];
                String min = time[1];
                bcd = (hour.length() == 1 ? "0" + hour : hour)
                        + ":"
                        + (min.length() == 1 ? "0" + min : min);
            }
        }
        return bcd;
    }

    /**
     * Flat train layout for the first train number; the five parameters are field names. Seat data
     * uses the item separator between carriages. Keeps one action and sets the pink popup colours.
     */
    private Map<String, Object> trainTicketValueMap(String depart, String arrive, String date, String depart_time,
                                                    String arrive_time) {
        this.mValueMap.put("view_depart_city", this.getContentInfoByIndex(this.getStringByType(8, depart), 0));
        this.mValueMap.put("view_arrive_city", this.getContentInfoByIndex(this.getStringByType(8, arrive), 0));
        List trainNums = (List) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex_LIST");
        if(trainNums != null) {
            String value_one = (String) trainNums.get(0);
            this.mValueMap.put("view_right_lable", value_one);
            this.mValueMap.put("view_train_number", value_one);
            String[] seatInfo = ParseUtilCard.getContentInfoByIndex(value_one, (LinkedHashMap) this.mValueMap.get(this.mKeyPrefix + "train_seat_arr_complex"), ParseUtilCard.SPILT, "");
            if(seatInfo != null && seatInfo.length > 1) {
                String[] seatData = this.getSeatData(seatInfo[0], seatInfo[1]);
                this.mValueMap.put("view_carriage_and_seat_number", seatData[0]);
                this.mValueMap.put("view_seat_type", seatData[1]);

                if(seatInfo[1].indexOf(",") != 0) {
                    Map<String, Object> valueMap = this.mValueMap;
                    StringBuilder builder = new StringBuilder();
                    builder.append(seatInfo[0]);
                    builder.append(seatInfo[1]);
                    valueMap.put("view_seat_info", builder.toString());
                }
                else {
                    this.mValueMap.put("view_seat_info", seatInfo[0]);
                }
            }
        }

        String departDate = this.getContentInfoByIndex(this.getStringByType(8, date), 0);
        String departTime = this.getContentInfoByIndex(this.getStringByType(8, depart_time), 0);
        String arriveTime = this.getContentInfoByIndex(this.getStringByType(8, arrive_time), 0);
        this.mValueMap.put("view_depart_date", ParseUtilCard.toSubstringDate(departDate));
        this.mValueMap.put("view_depart_time", ParseUtilCard.toSubstringTime(departTime));
        this.mValueMap.put("view_arrive_time", ParseUtilCard.toSubstringTime(arriveTime));
        this.filterActionData(1);
        this.mValueMap.put("View_viewid", "001");
        this.mValueMap.put("popup_color", "pink");
        this.mValueMap.put("custom_colors", "1");
        this.mValueMap.put("View_fdes", "H102;B506;F901");
        return this.mValueMap;
    }

    public static String trim(String info) {
        if(info != null) {
            return info.trim();
        }
        return info;
    }

    /**
     * Bus card: sets its own prefix, then builds one object per departure date in "card_arr", each
     * field padded through getJSONArrayByIndex. Returns before "card_arr" when there is no date,
     * and a failure in one card drops only that card.
     */
    public void ONEPLUS_CarMethod() {
        this.mKeyPrefix = "travel_buybusticket_";
        this.mValueMap.put("card_type", Integer.valueOf(ParseUtilCard.CARD_CAR));
        // The content title comes from the input "title_name", replacing the default written by
        // handerValueMap05.
        this.mValueMap.put("view_content_title", this.mValueMap.get("title_name"));
        this.mValueMap.put("title_text_left_one", "汽车票");
        this.mValueMap.put("back_title_text_left_one", this.getStringByType(8, "channelname"));
        this.mValueMap.put("view_serial_num", this.getStringByType(8, "ticketvouchers"));
        org.json.JSONArray dateArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuredate_arr"))));
        org.json.JSONArray dateTimeArr = ParseUtilCard.dateStringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuredate_arr"))), ((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuretime_arr"))));
        org.json.JSONArray timeArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuretime_arr"))));
        org.json.JSONArray fromArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "from_place_arr_complex"))));
        org.json.JSONArray toArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "to_place_arr_complex"))));
        org.json.JSONArray busAddArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "busaddress"))));
        if(dateArr == null || (dateArr.length() <= 0)) {
            return;
        }

        org.json.JSONArray cardArr = new org.json.JSONArray();
        int i = 0;
        while(i < dateArr.length()) {
            org.json.JSONObject cardJson = new org.json.JSONObject();
            try {
                cardJson.put("view_depart_date", this.getJSONArrayByIndex(dateArr, i));
                cardJson.put("view_depart_time", this.getJSONArrayByIndex(timeArr, i));
                cardJson.put("view_depart_city", this.getJSONArrayByIndex(fromArr, i));
                cardJson.put("view_arrive_city", this.getJSONArrayByIndex(toArr, i));
                cardJson.put("view_bus_add", this.getJSONArrayByIndex(busAddArr, i));
                cardJson.put("view_depart_date_time", this.getJSONArrayByIndex(dateTimeArr, i));
                String msgTime = (String)this.mValueMap.get("msgTime");
                if(!this.isNull(msgTime)) {
                    try {
                        this.addCardOrderTime(cardJson, msgTime, this.getJSONArrayByIndex(timeArr, i), this.getJSONArrayByIndex(dateArr, i));
                    }
                    catch(Throwable e) {
                    }
                }

                cardArr.put(cardJson);
            }
            catch(Throwable e) {
            }

            ++i;
        }

        this.mValueMap.put("card_arr", cardArr);
    }

    /**
     * Train card for the 05 train titles. Whole-journey lists go under body_* and buttom_* keys,
     * then one object per train number goes into "card_arr". 05013 reads "date" and "time" instead
     * of the departure date and time fields.
     */
    public void ONEPLUS_trainMethod() {
        String msgTime = (String)this.mValueMap.get("msgTime");
        this.mValueMap.put("title_text_left_one", "火车票");
        this.mValueMap.put("back_title_text_left_one", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "channelname")));
        this.mValueMap.put("card_type", Integer.valueOf(ParseUtilCard.CARD_TRAIN));
        org.json.JSONArray dateArr;
        org.json.JSONArray timeArr;
        if(this.mTitleNum.startsWith("05013")) {
            timeArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "time"))));
            dateArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "date"))));
        }
        else {
            timeArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuretime_arr"))));
            dateArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuredate_arr"))));
        }

        org.json.JSONArray departureArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departure_arr"))));
        this.mValueMap.put("body_left_text_tow", departureArr);
        this.mValueMap.put("body_left_text_four", timeArr);
        this.mValueMap.put("body_left_text_five", dateArr);
        List trainNums = (List) this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "train_seat_arr_complex_LIST"));
        org.json.JSONArray carriageArr = new org.json.JSONArray();
        org.json.JSONArray seatArr = new org.json.JSONArray();
        // Set before the blank placeholder is added, so this is null when no train number exists.
        this.mValueMap.put("body_left_text_one", ParseUtilCard.listToJSONArray(trainNums));
        if(trainNums == null) {
            trainNums = new ArrayList();
        }

        int size = trainNums.size();
        // A blank train number gives one card even without trains; size stays 0, so the seat loop
        // below is skipped.
        if(size == 0) {
            trainNums.add("");
        }

        org.json.JSONArray seatTypeArr = new org.json.JSONArray();
        StringBuffer trainNumBuffer = new StringBuffer();
        for(int i = 0; i < size; i++) {
            String trainNum = (String)trainNums.get(i);
            if(!(ParseUtilCard.isNull(trainNum))) {
                trainNumBuffer.append(trainNum);
                trainNumBuffer.append(",");
            }

            // Carriage ids are concatenated without a separator and seats joined by "、", the form
            // getSeatData splits.
            String[] seatInfo = ParseUtilCard.getContentInfoByIndex(trainNum, (LinkedHashMap) this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "train_seat_arr_complex")), "", "、");
            if(seatInfo != null && seatInfo.length == 2) {
                carriageArr.put(seatInfo[0]);
                String[] seatData = this.getSeatData(seatInfo[1]);
                String seat = seatData[0];
                // The seat column shows the carriage line, or the seat line when the carriage line
                // is empty.
                if(ParseUtilCard.isNull(seatData[0])) {
                    seat = seatData[1];
                }

                seatArr.put(seat);
                seatTypeArr.put(seatData[1]);
            }
        }

        if(seatTypeArr.length() > 0) {
            this.mValueMap.put("body_right_text_one", seatTypeArr);
        }

        // Drops the trailing "," of the train number list.
        if(trainNumBuffer.length() > 0) {
            trainNumBuffer.delete(trainNumBuffer.length() - 1, trainNumBuffer.length());
        }

        org.json.JSONArray destinationArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "destination_arr"))));
        this.mValueMap.put("body_right_text_tow", destinationArr);
        org.json.JSONArray arrivalTimeArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "arrivaltime_arr"))));
        this.mValueMap.put("body_right_text_four", arrivalTimeArr);
        org.json.JSONArray addWaitArr = this.stringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "add_wait"))));
        this.mValueMap.put("view_add_wait", addWaitArr);
        this.mValueMap.put("buttom_center_text", carriageArr);
        this.mValueMap.put("buttom_right_text", seatArr);
        if(!this.isNull(msgTime)) {
            try {
                this.addCardOrderTime(this.mValueMap, msgTime, timeArr, dateArr);
            }
            catch(org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        String dateKey;
        if(this.mTitleNum.startsWith("05013")) {
            this.mValueMap.put("departure_time_arr", ParseUtilCard.dateStringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "date"))), ((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "time")))));
            dateKey = "date";
        }
        else {
            this.mValueMap.put("departure_time_arr", ParseUtilCard.dateStringToJOSNArray(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuredate_arr"))), ((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "departuretime_arr")))));
            dateKey = "departuredate_arr";
        }

        // Index keys are set only for single-passenger or nameless tickets: key 1 is the order
        // number, key 2 the JSON text from assembleIndexKey.
        if(ParseUtilCard.isOnlyPassenger(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "name_arr"))))) {
            this.mValueMap.put("card_key_index1", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "ordernum_arr")));
            String indexKey;
            try {
                // JSONArray.join wraps strings in quotes, so the quotes are removed before the
                // seats go into the key.
                indexKey = this.assembleIndexKey("train_num", trainNumBuffer.toString(), "seat_num", seatArr.join(",").replace("\"", ""), "departure_date", String.valueOf(this.mValueMap.get(this.getMapKey(this.mKeyPrefix, dateKey))));
            }
            catch(org.json.JSONException e) {
                e.printStackTrace();
                indexKey = null;
            }

            if(indexKey != null) {
                this.mValueMap.put("card_key_index2", indexKey);
            }
        }

        org.json.JSONArray cardArr = new org.json.JSONArray();
        for(int i = 0; i < trainNums.size(); i++) {
            org.json.JSONObject cardJson = new org.json.JSONObject();
            try {
                cardJson.put("body_left_text_tow", this.getJSONArrayByIndex(departureArr, i));
                cardJson.put("body_left_text_four", this.getJSONArrayByIndex(timeArr, i));
                cardJson.put("body_left_text_five", this.getJSONArrayByIndex(dateArr, i));
                cardJson.put("body_left_text_one", this.getJSONArrayByIndex(ParseUtilCard.listToJSONArray(trainNums), i));
                cardJson.put("body_right_text_one", this.getJSONArrayByIndex(seatTypeArr, i));
                cardJson.put("body_right_text_tow", this.getJSONArrayByIndex(destinationArr, i));
                cardJson.put("body_right_text_four", this.getJSONArrayByIndex(arrivalTimeArr, i));
                cardJson.put("buttom_center_text", this.getJSONArrayByIndex(carriageArr, i));
                cardJson.put("buttom_right_text", this.getJSONArrayByIndex(seatArr, i));
                // departure_time_arr was stored above; a null value still yields [""].
                cardJson.put("departure_time_arr", this.getJSONArrayByIndex((((org.json.JSONArray)this.mValueMap.get("departure_time_arr"))), i));
                cardJson.put("view_add_wait", this.getJSONArrayByIndex(addWaitArr, i));
                if(!this.isNull(msgTime)) {
                    try {
                        this.addCardOrderTime(cardJson, msgTime, this.getJSONArrayByIndex(timeArr, i), this.getJSONArrayByIndex(dateArr, i));
                    }
                    catch(org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }

                if(ParseUtilCard.isOnlyPassenger(((String)this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "name_arr"))))) {
                    cardJson.put("card_key_index1", this.mValueMap.get(this.getMapKey(this.mKeyPrefix, "ordernum_arr")));
                    String indexKey;
                    try {
                        indexKey = this.assembleIndexKey("train_num", (String) trainNums.get(i), "seat_num", this.getJSONArrayByIndex(seatArr, i).join(",").replace("\"", ""), "departure_date", String.valueOf(this.getJSONArrayByIndex(dateArr, i).get(0)));
                    }
                    catch(org.json.JSONException e) {
                        e.printStackTrace();
                        indexKey = null;
                    }

                    if(indexKey != null) {
                        cardJson.put("card_key_index2", indexKey);
                    }
                }

                cardArr.put(cardJson);
            }
            catch(Throwable e) {
                e.printStackTrace();
            }
        }

        this.mValueMap.put("card_arr", cardArr);
    }

    /**
     * Group 1 of the first match, or "" for no match or a failure.
     */
    public String getMatchStringData(String circleYear, String regexValue) {
        try {
            Pattern pattern = Pattern.compile(regexValue);
            Matcher m = pattern.matcher(circleYear);
            if(m.find()) {
                return m.group(1);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Groups 1 to 3 of the first match, each "" when absent; all three "" when nothing matches.
     */
    public String[] getMatchStringDataArr(String circleYear, String regex) {
        String[] uphonyreg = new String[]{"", "", ""};
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher m = pattern.matcher(circleYear);
            if(m.find()) {
                uphonyreg[0] = m.group(1) == null ? "" : m.group(1);
                uphonyreg[1] = m.group(2) == null ? "" : m.group(2);
                uphonyreg[2] = m.group(3) == null ? "" : m.group(3);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return uphonyreg;
    }

    /**
     * Entry point: stores the map, dispatches on the first two digits of "title_num" (08, 05, 15,
     * 14) and returns the filled map or null. Any exception inside the dispatch, including one
     * from a missing "title_num", yields null, and the map may already hold partial changes then.
     * mKeyPrefix keeps the previous call's value until a handler sets it.
     */
    public Map<String, Object> handerValueMap(Map<String, Object> value) {
        this.mValueMap = value;
        this.mTitleNum = (String) value.get("title_num");
        Map<String, Object> result_title00 = null;
        try {
            if(this.mTitleNum.startsWith("08")) {
                result_title00 = this.handerValueMap08();
            }
            else if(this.mTitleNum.startsWith("05")) {
                result_title00 = this.handerValueMap05();
            }
            else if(this.mTitleNum.startsWith("15")) {
                result_title00 = this.handerValueMap15();
            }
            else if(this.mTitleNum.startsWith("14")) {
                result_title00 = this.handerValueMap14();
            }
        }
        catch(Exception e) {
            if(ParseUtilCard.openLog) {
                e.printStackTrace();
            }
        }
        return result_title00;
    }

    /**
     * Evaluates a template through the helper class's getRexValueByMap(prefix, template, map, 1),
     * loaded once through DexUtil. The live map is passed, so scratch keys written just before,
     * such as "emp_num", are seen. Any failure is printed and gives null.
     */
    public String packedGroupService(String regx) {
        String result;
        try {
            if(ParseUtilCard.parseSimpleBubbleUtil == null) {
                try {
                    ParseUtilCard.parseSimpleBubbleUtil = DexUtil.getClassBymap(null, "cn.com.xy.sms.sdk.Iservice.ParseSimpleBubbleUtil");
                }
                catch(Throwable e) {
                    e.printStackTrace();
                }
            }

            result = (String) parseSimpleBubbleUtil.getMethod("getRexValueByMap", new Class[]{String.class, String.class, java.util.Map.class, int.class}).invoke(parseSimpleBubbleUtil, this.mKeyPrefix, regx, this.mValueMap, 1);
        }
        catch(Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Deletes every key containing the text anywhere, not only at its start; empty text or a null
     * map does nothing. Removal goes through the iterator so the key set can shrink while it is
     * walked.
     */
    public void removeKeysByPrefix(Map mapkey, String paramString) {
        if(ParseUtilCard.isNull(paramString)) {
            return;
        }

        if(mapkey == null) {
            return;
        }

        Iterator iterator = mapkey.keySet().iterator();
        while(iterator.hasNext()) {
            String str = (String) iterator.next();
            if(!(str.contains(paramString))) {
                continue;
            }
            iterator.remove();
            mapkey.remove(str);
        }
    }

    /**
     * Puts value only when the key is absent or holds an empty String; non-String values and
     * filled Strings are kept. Creates the map when none exists.
     */
    public void setMapKey(String key, String value) {
        if(this.mValueMap == null) {
            this.mValueMap = new HashMap();
        }

        Object value_source = null;
        value_source = this.mValueMap.get(key);
        boolean shouldPut = value_source == null ? true : ((value_source instanceof String)) && (((this.isNull(((String)value_source)))) ? true : false) ? true : false;
        if(shouldPut) {
            this.mValueMap.put(key, value);
        }
    }

    /**
     * Row cap for the one- and two-column arrays: 2 for 05 titles, 0 for others. mTitleNum must be
     * set.
     */
    public int setTextShowCount() {
        if(this.mTitleNum.startsWith("05")) {
            return 2;
        }
        return 0;
    }

    /**
     * Builds a "View_air_content_<i>" object for each flight number with its number, places and
     * normalised dates and times, then the ";"-joined number list. The date and time arguments are
     * separator-joined texts indexed by non-empty items, and the place keys hold the tidied arrays
     * from getDepartCityByIndex.
     */
    public void toFlightTicket(List<String> list, String departure_date_arr, String departure_time_arr,
                               String arrival_date_arr, String arrival_time_arr) {
        if(list == null || list.isEmpty()) {
            return;
        }

        StringBuilder airables = new StringBuilder();
        int i = 0;
        while(i < list.size()) {
            JSONObject putJson = new JSONObject();
            try {
                String departDate = this.getValueByIndex(departure_date_arr, i);
                String departTime = this.getValueByIndex(departure_time_arr, i);
                String arriveDate = this.getValueByIndex(arrival_date_arr, i);
                String arriveTime = this.getValueByIndex(arrival_time_arr, i);
                airables.append(list.get(i));
                airables.append(";");
                putJson.put("view_fight_number", list.get(i).replace(" ", "") + "航班");
                putJson.put("view_depart_city", this.getDepartCityByIndex("from_place_arr_complex", i));
                putJson.put("view_arrive_city", this.getDepartCityByIndex("to_place_arr_complex", i));
                putJson.put("view_depart_date", ParseUtilCard.toSubstringDate(departDate));
                putJson.put("view_depart_time", ParseUtilCard.toSubstringTime(departTime));
                putJson.put("view_arrive_date", ParseUtilCard.toSubstringDate(arriveDate));
                putJson.put("view_arrive_time", ParseUtilCard.toSubstringTime(arriveTime));
                this.mValueMap.put("View_air_content_" + i, ((Object)putJson));
            }
            catch(JSONException e) {
                e.printStackTrace();
            }
            ++i;
        }
        this.mValueMap.put("view_fight_number_list", this.getValidFightNums(airables));
    }

    /**
     * Stores the converted order time when "msgTime" exists; every failure, including a
     * non-numeric msgTime, is ignored.
     */
    public void toSetCardOrderTime(String dateStr) {
        try {
            String msgTime = ((String)this.mValueMap.get("msgTime"));
            if(!this.isNull(msgTime)) {
                long orderTime = DateTimeNormalizer.convertDateLong(dateStr, new Date(Long.parseLong(msgTime)), true, false, true);
                Map<String, Object> valueMap = this.mValueMap;
                StringBuilder builder = new StringBuilder();
                builder.append(orderTime);
                valueMap.put("card_order_time", builder.toString());
            }
        }
        catch(Throwable e) {
        }
    }

    /**
     * True when the first item of setText_num, the start station, or the first item of the
     * end-station List is empty; the end-station field must hold a List.
     */
    public boolean trainDataSparseness(String setText_num, String stratingStation, String endStation) {
        List list = (List) this.mValueMap.get(this.mKeyPrefix + endStation);
        boolean empportername = ParseUtilCard.isNull(ParseUtilCard.getContentInfoByIndex(((String)this.mValueMap.get(this.mKeyPrefix + setText_num)), 0))
                ? true : false;
        boolean startEmpty = ParseUtilCard.isNull(((String)this.mValueMap.get(this.mKeyPrefix + stratingStation)))
                ? true : false;
        boolean endEmpty = list == null || (list.size() == 0) || (ParseUtilCard.isNull(((String)list.get(0)))) ? true : false;
        return empportername || (startEmpty) || (endEmpty) ? true : false;
    }

    /**
     * Same test on an explicit map, still using the current prefix.
     */
    public boolean trainDataSparseness(Map<String, Object> map_valueMap, String setText_num, String stratingStation, String endStation) {
        List list = (List) map_valueMap.get(this.mKeyPrefix + endStation);
        boolean empportername = ParseUtilCard.isNull(ParseUtilCard.getContentInfoByIndex(((String)map_valueMap.get(this.mKeyPrefix + setText_num)), 0))
                ? true : false;
        boolean startEmpty = ParseUtilCard.isNull(((String)map_valueMap.get(this.mKeyPrefix + stratingStation)))
                ? true : false;
        boolean endEmpty = list == null || (list.size() == 0) || (ParseUtilCard.isNull(((String)list.get(0)))) ? true : false;
        return empportername || (startEmpty) || (endEmpty) ? true : false;
    }
}
