/*
 * Turns stored card rows into Plane, Train or Movie beans, and deletes card rows through the
 * content provider. Each row is a JSONObject holding a card type, a database id, the raw message
 * text and a parsed result. Json2Base and JsonObj2Base read "cardtype", make the parsed result
 * available as a JSONObject under "resultObj", then pass the result and the row to the matching
 * TransformationTo method. Each TransformationTo method fills its bean field by field from small
 * private readers; most of these take the first element of a JSON array and return null when it is
 * absent. Shared readers set the expiry flag, the view status and the event and SMS times, whose
 * readable forms come from the shared SDF formatter.
 */
package com.ixlalor.card.opt.bean;

import android.content.Context;
import android.text.TextUtils;

import com.ixlalor.card.utils.JsonUtil;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.R;
import com.ixlalor.card.entity.activity.BaseFootviewAdapter;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardInfoManager;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.viewpart.PartViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransformationUtils {

    /**
     * Default-pattern formatter shared by getEventTimeReadable and getSmsTimeReadable; since it is
     * public and static, changing its pattern changes the readable times of every card built
     * afterwards.
     */
    public static SimpleDateFormat SDF = new SimpleDateFormat();

    /**
     * One minute expressed in milliseconds, 60 × 1000.
     */
    private static final long A_MINUTE = 60_000l;

    /**
     * Returns the list produced by CardInfoManager.queryCardList; the empty ArrayList created
     * first is replaced by that result.
     */
    public static List<JSONObject> readCardFromDb() {
        List<JSONObject> obj = new ArrayList();
        obj = CardInfoManager.queryCardList();
        return obj;
    }

    /**
     * Deletes the card row whose _id matches id through the content provider. It returns the row
     * count that ContentResolver reports as deleted, so 0 means no row had that id.
     */
    public static int deleteFromDb(Context ctx, int id) {
        // The id is bound to the placeholder as a selection argument rather than spliced into the
        // clause; "" + id gives the string form the argument array needs.
        int delId = ctx.getContentResolver().delete(Provider.CardColumns.CONTENT_URI,
                "_id = ?",
                new String[]{"" + id});
        return delId;
    }

    /**
     * 转换单个的json为Base
     *
     * @param data
     * @return
     */
    public static Base Json2Base(JSONObject data) {
        // Converts one card row into a bean. A null row gives null, and so does a cardtype other
        // than 1 (plane), 2 (train) or 3 (movie), because base keeps its initial value.
        if (data == null) return null;

        long t1 = System.currentTimeMillis();
        Base base = null;
        JSONObject original = data;
        // The cast unboxes the lookup, so "cardtype" must hold an integer.
        int type = (int) JsonUtil.getValueFromJsonObject(original, "cardtype");
        JSONObject resultJson = null;
        try {
            // A row that was converted before already carries the parsed result under "resultObj",
            // so the string under "result" is parsed only the first time.
            resultJson = (JSONObject) JsonUtil.getValueFromJsonObject(original, "resultObj");
            if (resultJson == null) {
                resultJson = new JSONObject(JsonUtil.getValueFromJsonObject(original, "result").toString());
                // Stores the parsed object back into the caller's row. The row is changed in
                // place, and later conversions of the same row skip the parse.
                original.put("resultObj", resultJson);
            }
            Log.d("resultJson = " + resultJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                base = new Plane();
                // The Plane made on the line above is replaced by the one TransformationToPlane
                // builds; the other cases work the same way.
                base = TransformationUtils.TransformationToPlane(resultJson, original);
                break;
            case 2:
                base = new Train();
                base = TransformationUtils.TransformationToTrain(resultJson, original);
                break;
            case 3:
                base = new Movie();
                base = TransformationUtils.TransformationToMovie(resultJson, original);
                break;
            default:
                break;
        }
        // Logs the elapsed milliseconds under the "cardtrace" tag.
        Log.d("cardtrace", "JsonObj2Base cost time = " + (System.currentTimeMillis() - t1));

        return base;
    }

    /**
     * change json to base
     *
     * @param data json info
     * @return
     */
    public static List<Base> JsonObj2Base(List<JSONObject> data) {

        // Returns null, not an empty list, for a null or empty input, so callers must check for
        // null. Each row goes through the same steps as Json2Base. Rows with an unknown cardtype
        // are skipped, so the result can be shorter than the input: types 1, 5, 3 give a plane and
        // a movie.
        if (data == null || data.size() == 0) return null;
        long t1 = System.currentTimeMillis();
        // base is reused across iterations, and each case reassigns it before adding it.
        Base base = null;
        List<Base> result = new ArrayList<Base>();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            JSONObject original = data.get(i);
            int type = (int) JsonUtil.getValueFromJsonObject(original, "cardtype");
            JSONObject resultJson = null;
            try {
                resultJson = (JSONObject) JsonUtil.getValueFromJsonObject(original, "resultObj");
                if (resultJson == null) {
                    resultJson = new JSONObject(JsonUtil.getValueFromJsonObject(original, "result").toString());
                    // As in Json2Base, the parsed result is cached in the input row under
                    // "resultObj".
                    original.put("resultObj", resultJson);
                }
                Log.d("resultJson = " + resultJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (type) {
                case 1:
                    base = new Plane();
                    base = TransformationUtils.TransformationToPlane(resultJson, original);
                    result.add(base);
                    break;
                case 2:
                    base = new Train();
                    base = TransformationUtils.TransformationToTrain(resultJson, original);
                    result.add(base);
                    break;
                case 3:
                    base = new Movie();
                    base = TransformationUtils.TransformationToMovie(resultJson, original);
                    result.add(base);
                    break;
                default:
                    break;
            }
        }
        // The logged time covers the whole list, not a single row.
        Log.d("cardtrace", "JsonObj2Base cost time = " + (System.currentTimeMillis() - t1));

        return result;
    }

    /**
     * Builds a Plane. The id, raw content and view status come from the row, and every other field
     * comes from resultJson. The parsed result is also kept in string form through setJson.
     */
    public static Plane TransformationToPlane(JSONObject resultJson, JSONObject original) {
        Plane plane = new Plane();

        plane.setId(getPlaneId(original));       //卡片数据库id
        plane.setFrom(getPlaneFrom(resultJson));       //出发地
        plane.setTo(getPlaneTo(resultJson));           //目的地
        plane.setFromTime(getPlaneFromTime(resultJson));    //出发时间
        plane.setToTime(getPlaneToTime(resultJson));       //到达时间
        plane.setFromDate(getPlaneFromDate(resultJson));    //出发日期和星期
        plane.setToDate(getPlaneToDate(resultJson));       //到达日期和星期
        plane.setFlightNum(getPlaneFlightNum(resultJson)); //航班信息
        plane.setBoardingGate(getPlaneBoardingGate(resultJson));
        plane.setSeat(getPlaneSeat(resultJson));
        plane.setContent(getPlaneContent(original));   //原始短信
        plane.setJson(resultJson.toString());   //解析json
        // getCardIsExpried and the time readers take the parsed result, not the row.
        plane.setExpried(getCardIsExpried(resultJson));
        plane.setViewStatus(getCardViewStatus(original));
        plane.setEventTimeMills(getEventTimeMills(resultJson));
        plane.setEventTimeReadable(getEventTimeReadable(resultJson));
        plane.setSmsTimeMills(getSmsTimeMills(resultJson));
        plane.setSmsTimeReadable(getSmsTimeReadable(resultJson));
        return plane;
    }

    /**
     * Reads "view_show_statu" from the row. A value that is missing or not an Integer yields 2, so
     * a string "1" still gives 2.
     */
    private static int getCardViewStatus(JSONObject original) {
        Object ShowData = JsonUtil.getValueFromJsonObject(original, "view_show_statu");
        int showStatu;
        if (ShowData != null && ShowData instanceof Integer) {
            showStatu = (int) ShowData;
        } else {
            showStatu = 2;
        }
        return showStatu;
    }

    /**
     * Chooses the flag passed to BaseFootviewAdapter.localJuageIsExpired: card_type "3" in the
     * parsed result gives false, and any other value gives true. The expiry itself is whatever
     * that method returns.
     */
    private static boolean getCardIsExpried(JSONObject resultJson) {
        // If "card_type" is missing, getString throws, the exception is printed and the default
        // true is kept.
        boolean judgecard = true;//默认非电影
        final String CARD_MOVIE = "3";
        try {
            String card_type = resultJson.getString("card_type");
            if (CARD_MOVIE.equals(card_type)) {
                judgecard = false;//电影
            } else {
                judgecard = true;//非电影
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BaseFootviewAdapter.localJuageIsExpired(resultJson, judgecard);
    }

    /**
     * Reads the database id from the row; the cast needs the value to be an Integer.
     */
    private static int getPlaneId(JSONObject source) {
        return (int) JsonUtil.getValueFromJsonObject(source, "id");
    }

    private static String getPlaneContent(JSONObject source) {
        return (String) JsonUtil.getValueFromJsonObject(source, "content");
    }

    private static String getPlaneSeat(JSONObject source) {
        // The seat is the first element of the "buttom_right_text" array, or null when the array
        // is absent or empty.
        JSONArray seatArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "buttom_right_text");
        String airSeatNum = null;
        if (seatArr != null && seatArr.length() > 0) {
            try {
                airSeatNum = seatArr.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return airSeatNum;
    }

    private static String getPlaneBoardingGate(JSONObject source) {
        // Unlike the other plane readers, the boarding gate is read as a plain string, not as an
        // array.
        String boardinggate = (String) JsonUtil.getValueFromJsonObject(source, "buttom_center_text");
        return boardinggate;

    }

    private static String getPlaneFlightNum(JSONObject source) {
        String flightNum = null;
        JSONArray flightNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_one");
        if (flightNumArr != null && flightNumArr.length() > 0) {
            try {
                // Spaces inside the flight number are removed, so "CA 1234" becomes "CA1234".
                flightNum = flightNumArr.getString(0).replace(" ", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return flightNum;
    }

    /**
     * Builds the arrival date text from the first element of "body_right_text_five": the date in
     * PartViewUtil.MMDD format, four spaces, then the text PartViewUtil.getTheWeek gives for that
     * date and "smsdate". It returns null when the array is missing or empty, or its first element
     * is "0000-00-00".
     */
    private static String getPlaneToDate(JSONObject source) {
        String toDate = null;
        JSONArray toDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_right_text_five");
        // "smsdate" is read from the parsed result, not from the row, and passed on as the second
        // argument for the week text.
        String smsdate = (String) JsonUtil.getValueFromJsonObject(source, "smsdate");

        if (toDateArr != null) {
            try {
                // The all-zero date counts as no date, so the field stays null instead of being
                // formatted.
                if (toDateArr.length() > 0 && !toDateArr.getString(0).equals("0000-00-00"))
                    toDate = PartViewUtil.getFormatDate(toDateArr.getString(0), PartViewUtil.MMDD) + "    " + PartViewUtil.getTheWeek(toDateArr.getString(0), smsdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toDate;
    }

    /**
     * Works like getPlaneToDate but for departure, reading "body_left_text_five".
     */
    private static String getPlaneFromDate(JSONObject source) {
        String fromDate = null;
        JSONArray fromDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_five");
        String smsdate = (String) JsonUtil.getValueFromJsonObject(source, "smsdate");

        if (fromDateArr != null) {
            try {
                if (fromDateArr.length() > 0 && !fromDateArr.getString(0).equals("0000-00-00"))
                    fromDate = PartViewUtil.getFormatDate(fromDateArr.getString(0), PartViewUtil.MMDD) + "    " + PartViewUtil.getTheWeek(fromDateArr.getString(0), smsdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return fromDate;
    }

    /**
     * The arrival time is the first element of "body_right_text_four", passed through
     * PartViewUtil.toSubstringTime; it is null if the array is absent or empty.
     */
    private static String getPlaneToTime(JSONObject source) {
        String toTime = null;
        JSONArray toTimeArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_right_text_four");
        if (toTimeArr != null && toTimeArr.length() > 0) {
            try {
                toTime = PartViewUtil.toSubstringTime(toTimeArr.getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toTime;
    }

    /**
     * Departure counterpart of getPlaneToTime, reading "body_left_text_four".
     */
    private static String getPlaneFromTime(JSONObject source) {
        String fromTime = null;
        JSONArray fromTimeArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_four");
        if (fromTimeArr != null && fromTimeArr.length() > 0) {
            try {
                fromTime = PartViewUtil.toSubstringTime(fromTimeArr.getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fromTime;
    }

    /**
     * Takes the first element of "body_right_text_tow", keeps the part before the first ";" and
     * removes every literal "NULL", so "ShanghaiNULL;T2" gives "Shanghai".
     */
    private static String getPlaneTo(JSONObject source) {
        String to = null;
        JSONArray toArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_right_text_tow");
        if (toArr != null && toArr.length() > 0) {
            String[] toPlaceArr = null;
            try {
                toPlaceArr = toArr.getString(0).split(";");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A string without ";" is kept whole, apart from the "NULL" removal.
            to = toPlaceArr[0].replace("NULL", "");
        }
        return to;
    }

    /**
     * Departure counterpart of getPlaneTo, reading "body_left_text_tow".
     */
    private static String getPlaneFrom(JSONObject source) {
        String from = null;
        JSONArray fromArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_tow");
        if (fromArr != null && fromArr.length() > 0) {
            String[] fromPlaceArr = null;

            try {
                fromPlaceArr = fromArr.getString(0).split(";");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            from = fromPlaceArr[0].replace("NULL", "");
        }
        return from;
    }

    /**
     * Builds a Movie. The id, raw content and view status come from the row, and the rest from
     * resultJson. Unlike the plane readers, the movie readers use JsonUtil.getValueFromJson with a
     * fallback value for each field.
     */
    public static Movie TransformationToMovie(JSONObject resultJson, JSONObject original) {
        Movie movie = new Movie();

        movie.setId(getMovieId(original));    //卡片的数据库id
        movie.setName(getMovieName(resultJson));     //电影名称
        movie.setTime(getMovieTime(resultJson));        //播放时间
        movie.setSerialNum(getMovieSerialNum(resultJson));  //取票码
        movie.setSeat(getMovieSeat(resultJson));       //座位
        movie.setCount(getMovieCount(resultJson));      //张数

        movie.setAddress(getMovieAddress(resultJson));   //地址
        movie.setContent(getMovieContent(original));  //原始短信
        movie.setJson(resultJson.toString());  //解析完的原始json数据
        // The booking channel comes from "ticket_book_channelname", with null as the fallback.
        movie.setChanel(getMovieChanel(resultJson));
        movie.setExpried(getCardIsExpried(resultJson));
        movie.setViewStatus(getCardViewStatus(original));
        movie.setSerialNum2(getMovieSerialNum2(resultJson));//密码
        movie.setEventTimeMills(getEventTimeMills(resultJson));
        movie.setEventTimeReadable(getEventTimeReadable(resultJson));
        movie.setSmsTimeMills(getSmsTimeMills(resultJson));
        movie.setSmsTimeReadable(getSmsTimeReadable(resultJson));
        //影院 v_left_info_2
        movie.setTheater(getMovieTheater(resultJson));
        return movie;
    }

    private static String getMovieChanel(JSONObject resultJson) {
        //电影票取票方式：ticket_book_channelname
        String valueFromJson = JsonUtil.getValueFromJson(resultJson, "ticket_book_channelname", null);
        return valueFromJson;
    }

    private static int getMovieId(JSONObject source) {
        return (int) JsonUtil.getValueFromJsonObject(source, "id");
    }

    private static String getMovieContent(JSONObject source) {
        return (String) JsonUtil.getValueFromJsonObject(source, "content");

    }

    /**
     * Address, ticket count and seat fall back to the op_unknown string resource, loaded through
     * the application context on every call.
     */
    private static String getMovieAddress(JSONObject source) {
        //地址 ticket_book_add
        return JsonUtil.getValueFromJson(source, "ticket_book_add", MyApplication.getContext().getResources().getString(R.string.op_unknown));
    }

    private static String getMovieCount(JSONObject source) {
        //张数 one_text_three
        return JsonUtil.getValueFromJson(source, "one_text_three", MyApplication.getContext().getResources().getString(R.string.op_unknown));
    }

    private static String getMovieSeat(JSONObject source) {
        //座位 v_right_info_2
        return JsonUtil.getValueFromJson(source, "v_right_info_2", MyApplication.getContext().getResources().getString(R.string.op_unknown));
    }

    //取票码 ticket_book_password
    private static String getMovieSerialNum(JSONObject source) {
        // Falls back to "--". Everything from the first comma on is replaced by "...", so
        // "A1B2,C3D4" becomes "A1B2..."; a code without a comma is returned unchanged.
        String serialNum = JsonUtil.getValueFromJson(source, "ticket_book_password", "--");
        //截断serialnum中"," 和 之后的所有字符
        int index = serialNum.indexOf(",");
        if (index != -1) {
            serialNum = serialNum.substring(0, index) + "...";
        }
        return serialNum;
    }

    /**
     * The showing time comes from "one_text_two", with the duoqu_movie_time_unknown string
     * resource as the fallback.
     */
    private static String getMovieTime(JSONObject source) {
        //放映时间 one_text_two
        String valueFromJson = JsonUtil.getValueFromJson(source, "one_text_two", MyApplication.getContext().getString(R.string.duoqu_movie_time_unknown));
        return valueFromJson;

    }

    /**
     * The movie name comes from "ticket_book_movie", with "--" as the fallback.
     */
    private static String getMovieName(JSONObject source) {
        return JsonUtil.getValueFromJson(source, "ticket_book_movie", "--");
    }

    //密码
    private static String getMovieSerialNum2(JSONObject source) {
        // The second code comes from "three_text_five" with an empty-string fallback, unlike the
        // "--" fallback of the first code.
        return JsonUtil.getValueFromJson(source, "three_text_five", "");
    }

    /**
     * The cinema comes from "v_left_info_2", with null as the fallback.
     */
    private static String getMovieTheater(JSONObject resultJson) {
        return JsonUtil.getValueFromJson(resultJson, "v_left_info_2", null);
    }

    /**
     * Builds a Train from the row and the parsed result, the same way as for planes. It also keeps
     * both JSON objects themselves on the bean through setOriginal and setResultJson.
     */
    public static Train TransformationToTrain(JSONObject resultJson, JSONObject original) {
        Train train = new Train();

        train.setId(getTrainId(original));  //卡片的数据库id
        train.setFrom(getTrainFrom(resultJson));  //出发地
        train.setTo(getTrainTo(resultJson));       //目的地
        train.setFromTime(getTrainFromTime(resultJson)); //出发时间
        train.setToTime(getTrainToTime(resultJson));   //达到时间
        train.setFromDate(getTrainFromDate(resultJson));  //出发日期和星期
        train.setToDate(getTrainToDate(resultJson));   //达到日期和星期
        train.setTrainNum(getTrainNum(resultJson));  //车次号信息
        train.setCarriageNum(getTrainCarriageNum(resultJson)); //车厢号信息
        train.setSeat(getTrainSeat(resultJson));    //位置号信息
        train.setContent(getTrainContent(original));    //原始短信
        train.setJson(resultJson.toString());  //解析完的原始json数据
        train.setExpried(getCardIsExpried(resultJson));
        train.setViewStatus(getCardViewStatus(original));

        train.setOriginal(original);
        train.setResultJson(resultJson);
        train.setEventTimeMills(getEventTimeMills(resultJson));
        train.setEventTimeReadable(getEventTimeReadable(resultJson));
        train.setSmsTimeMills(getSmsTimeMills(resultJson));
        train.setSmsTimeReadable(getSmsTimeReadable(resultJson));
        return train;
    }

    private static int getTrainId(JSONObject source) {
        return (int) JsonUtil.getValueFromJsonObject(source, "id");

    }

    private static String getTrainContent(JSONObject source) {
        return (String) JsonUtil.getValueFromJsonObject(source, "content");
    }

    /**
     * The seat is the first element of "buttom_right_text", with every occurrence of the
     * two-character sequence in the replace call removed.
     */
    private static String getTrainSeat(JSONObject source) {
        String seatNum = null;
        JSONArray seatNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "buttom_right_text");
        if (seatNumArr != null && seatNumArr.length() > 0) {
            try {
                seatNum = seatNumArr.getString(0).replace("\ufffd\ufffd", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return seatNum;
    }

    private static String getTrainCarriageNum(JSONObject source) {
        String carNum = null;
        JSONArray carNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "buttom_center_text");
        if (carNumArr != null && carNumArr.length() > 0) {
            try {
                // Removes the characters 车 and 厢 wherever they occur, so "05车厢" becomes "05".
                carNum = carNumArr.getString(0).replace("车", "").replace("厢", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return carNum;
    }

    /**
     * The train number is the first element of "body_left_text_one" with spaces removed and its
     * last character dropped, so "G 12X" becomes "G12X" and then "G12".
     */
    private static String getTrainNum(JSONObject source) {
        String trainNum = null;
        JSONArray TrainNumArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_one");
        if (TrainNumArr != null && TrainNumArr.length() > 0) {
            try {
                trainNum = TrainNumArr.getString(0).replace(" ", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The trim runs only when a value was read, so a missing or empty array still returns
        // null.
        if (trainNum != null) trainNum = trainNum.substring(0, trainNum.length() - 1);
        return trainNum;
    }

    /**
     * Builds the same date text as getPlaneToDate: the MMDD date, four spaces, then the week text.
     * It is null for a missing, empty or all-zero value.
     */
    private static String getTrainToDate(JSONObject source) {
        String toDate = null;
        JSONArray toDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_right_text_five");
        String smsdate = (String) JsonUtil.getValueFromJsonObject(source, "smsdate");
        if (toDateArr != null) {
            try {
                if (toDateArr.length() > 0 && !toDateArr.getString(0).equals("0000-00-00"))
                    toDate = PartViewUtil.getFormatDate(toDateArr.getString(0), PartViewUtil.MMDD) + "    " + PartViewUtil.getTheWeek(toDateArr.getString(0), smsdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toDate;
    }

    /**
     * Departure counterpart of getTrainToDate, reading "body_left_text_five".
     */
    private static String getTrainFromDate(JSONObject source) {
        String fromDate = null;
        JSONArray fromDateArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_five");
        String smsdate = (String) JsonUtil.getValueFromJsonObject(source, "smsdate");

        if (fromDateArr != null) {
            try {
                if (fromDateArr.length() > 0 && !fromDateArr.getString(0).equals("0000-00-00"))
                    fromDate = PartViewUtil.getFormatDate(fromDateArr.getString(0), PartViewUtil.MMDD) + "    " + PartViewUtil.getTheWeek(fromDateArr.getString(0), smsdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return fromDate;
    }

    /**
     * Unlike the plane version, the arrival time is read as a whole string with getString, not as
     * an array element, and is not passed through toSubstringTime.
     */
    private static String getTrainToTime(JSONObject source) {
        String toTime = null;
        try {
            toTime = source.getString("body_right_text_four");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // org.json's getString returns the text "null" for a JSON null, so that text, matched
        // ignoring letter case, is turned back into a Java null.
        if (toTime != null && toTime.equalsIgnoreCase("null"))
            toTime = null;
        return toTime;
    }

    /**
     * The departure time works as for planes: the first array element passed through
     * toSubstringTime.
     */
    private static String getTrainFromTime(JSONObject source) {
        String fromTime = null;
        JSONArray fromTimeArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_four");
        if (fromTimeArr != null && fromTimeArr.length() > 0) {
            try {
                fromTime = PartViewUtil.toSubstringTime(fromTimeArr.getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fromTime;
    }

    /**
     * The destination is read as a whole string. A missing key leaves null after the printed
     * exception, and the text "null" in any letter case is also mapped to null.
     */
    private static String getTrainTo(JSONObject source) {
        String to = null;
        try {
            to = source.getString("body_right_text_tow");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (to != null && to.equalsIgnoreCase("null"))
            to = null;

        return to;
    }

    /**
     * Uses the same rule as getPlaneFrom: the first element, the text before the first ";", with
     * "NULL" removed.
     */
    private static String getTrainFrom(JSONObject source) {
        String from = null;
        JSONArray fromArr = (JSONArray) JsonUtil.getValueFromJsonObject(source, "body_left_text_tow");
        if (fromArr != null && fromArr.length() > 0) {
            String[] fromPlaceArr = null;
            try {
                fromPlaceArr = fromArr.getString(0).split(";");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            from = fromPlaceArr[0].replace("NULL", "");
        }
        return from;
    }

    /**
     * Parses "card_order_time" from the parsed result as a decimal millisecond count, and a null
     * or empty value gives 0. The value must be a String for the cast and all digits for
     * parseLong, such as "1500000000000".
     */
    public static long getEventTimeMills(JSONObject data) {
        String value = (String) JsonUtil.getValueFromJsonObject(data, "card_order_time");

        long time = 0;
        if (!TextUtils.isEmpty(value)) {
            time = Long.parseLong(value);
        }
        return time;
    }

    /**
     * Formats the event time with SDF. A missing time is formatted as millisecond 0, not returned
     * as an empty string.
     */
    public static String getEventTimeReadable(JSONObject data) {
        long time = getEventTimeMills(data);
        return getReadableTime(time, SDF);
    }

    /**
     * Parses "smsdate" the same way getEventTimeMills parses the order time.
     */
    public static long getSmsTimeMills(JSONObject data) {
        String value = (String) JsonUtil.getValueFromJsonObject(data, "smsdate");

        long time = 0;
        if (!TextUtils.isEmpty(value)) {
            time = Long.parseLong(value);
        }
        return time;
    }

    public static String getSmsTimeReadable(JSONObject data) {
        long time = getSmsTimeMills(data);
        return getReadableTime(time, SDF);
    }

    /**
     * Wraps timeMills in a Date and formats it with the given formatter. For example, 0 gives the
     * epoch instant in that formatter's time zone and pattern.
     */
    public static String getReadableTime(long timeMills, SimpleDateFormat sdf) {
        String result = "";
        Date resultdate = null;
        resultdate = new Date(timeMills);
        result = sdf.format(resultdate);
        return result;
    }
}
