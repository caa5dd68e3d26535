/*
 * Static helpers shared by the card parts. They set text with an unknown-value fallback, normalise
 * loosely written date and time strings, and turn dates into formatted text and weekday names.
 * They also size and colour views and extract card JSON. Date parsing goes through
 * DateTimeNormalizer in getDate, and the formatting and weekday helpers build on its result. Many
 * constants are read from MyApplication's resources during class initialisation, so the
 * application context must exist before any member of this class is touched.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import cn.com.xy.sms.sdk.Iservice.DateTimeNormalizer;
import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.ResourceCacheUtil;
import com.ixlalor.card.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartViewUtil {

    public static final String EXPIRED_BG_COLOR = "#BCBCBC";
    public static final String MOVIE_BG_COLOR = "#C85E53";
    public static final String PLANE_BG_COLOR = "#44B99E";
    public static final String TRAIN_BG_COLOR = "#8F6BD1";
    /**
     * Resolved once when the class loads, so it will not follow a later locale change.
     */
    public static final String NO_DATA = MyApplication.getContext().getResources().getString(R.string.op_unknown);
    /**
     * These shared formatters use the default locale and time zone. SimpleDateFormat keeps mutable
     * state while formatting.
     */
    public static final SimpleDateFormat YYYYMMDD = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat MMDD = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat HHMM = new SimpleDateFormat("HH:mm");

    /**
     * Each dimension is read once at class load in pixels and cut down to an int by getDimension.
     */
    public static final int DEFAULT_HEAD_PADDING_LEFT_RIGHT = getDimension(R.dimen.default_head_padding_left_right);
    public static final int DEFAULT_BACK_HEAD_PADDING_BOTTOM = getDimension(R.dimen.default_back_head_padding_bottom);
    public static final int DEFAULT_HEAD_PADDING_BOTTOM = getDimension(R.dimen.default_head_padding_bottom);
    public static final int DEFAULT_BACK_BODY_HEIGHT = getDimension(R.dimen.default_back_body_height);

    public static final int MOVIE_CARD_BACK_HEAD_PADDING_BOTTOM = getDimension(R.dimen.movie_card_back_head_padding_bottom);
    public static final int MOVIE_CARD_HEAD_PADDING_BOTTOM = getDimension(R.dimen.movie_card_head_padding_bottom);
    public static final int MOVIE_CARD_BACK_HEIGHT_THREE = getDimension(R.dimen.movie_card_back_height_three);
    public static final int MOVIE_CARD_BACK_HEIGHT_FOUR = getDimension(R.dimen.movie_card_back_height_four);
    public static final int MOVIE_CARD_BOTTOM_HEIGHT_THREE = getDimension(R.dimen.movie_card_bottom_height_three);
    public static final int MOVIE_CARD_DEFAULT_HEIGHT_THREE = getDimension(R.dimen.movie_card_default_height_three);

    public static final int TRAIN_CARD_HEAD_HEIGHT = getDimension(R.dimen.train_card_head_height);
    public static final int TRAIN_CARD_BACK_BODY_HEIGHT = getDimension(R.dimen.train_card_back_body_height);
    public static final int TRAIN_CARD_HEAD_PADDING_BOTTOM = getDimension(R.dimen.train_card_head_padding_bottom);
    public static final int TRAIN_CARD_BACK_HEAD_PADDING_BOTTOM = getDimension(R.dimen.train_card_back_head_padding_bottom);
    public static final int TRAIN_CARD_NO_DATA_TIME_PADDING_TOP = getDimension(R.dimen.train_card_no_data_time_padding_top);
    public static final int TRAIN_CARD_NO_DATA_TIME_PADDING_BOTTOM = getDimension(R.dimen.train_card_no_data_time_padding_bottom);

    // 飞机卡片
    public static final int PLANE_CARD_HEAD_HEIGHT = getDimension(R.dimen.plane_card_head_height);
    public static final int POST_LOGO_PADDING_BOTTOM = getDimension(R.dimen.post_body_marging);
    public static final int PLANE_CARD_BACK_BODY_HEIGHT = getDimension(R.dimen.plane_card_back_body_height);
    public static final int PLANE_CARD_NO_DATA_TIME_PADDING_TOP = getDimension(R.dimen.plane_card_no_data_time_padding_top);
    public static final int PLANE_CARD_NO_DATA_TIME_PADDING_BOTTOM = getDimension(R.dimen.plane_card_no_data_time_padding_bottom);
    public static final int PADDING_TOP_BACK = getDimension(R.dimen.back_body_padding_top);
    /**
     * Used with matches(), this requires the whole string to consist of one or more ideographs in
     * this range. Mixed or empty text does not match.
     */
    public static final Pattern CHINESE_PATTERN = Pattern.compile("[\u4E00-\u9FA5]+");

    /**
     * Resources.getDimension returns a float pixel value, and the cast drops the fraction, so 10.7
     * becomes 10.
     */
    public static int getDimension(int sourceId) {
        return (int) MyApplication.getContext().getResources().getDimension(sourceId);
    }

    /**
     * Only null or zero-length text falls back to the unknown string. Whitespace or the literal
     * "null" is shown as given.
     */
    public static void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(MyApplication.getContext().getResources().getString(R.string.op_unknown));
        } else {
            textView.setText(text);
        }
    }
    /**
     * Returns "MM-dd" plus four spaces plus the weekday, trimmed. If getDate yields null, both
     * parts are empty, so the result is an empty string. A null array, an index out of range or
     * the placeholder "0000-00-00" gives null.
     */
    public static String dateInfo(JSONArray dateInfo, int index) throws JSONException {
        if (dateInfo != null && index >= 0 && index < dateInfo.length()) {
            String date = dateInfo.getString(index);
            if (!("0000-00-00").equals(date)) {
                Date theDate = getDate(date);
                return (getFormatDate(theDate, new SimpleDateFormat("MM-dd")) + "    " +
                        getTheWeek(theDate)).trim();
            }
        }
        return null;
    }
    /**
     * optString gives an empty string for a missing or null entry, which toSubstringTime turns
     * into the unknown string.
     */
    public static String timeInfo(JSONArray matchInfo, int index) {
        if (matchInfo != null && index >= 0) {
            if (matchInfo != null && matchInfo.length() > index) {
                return toSubstringTime(matchInfo.optString(index));
            }
        }
        return null;
    }

    /**
     * The string is cut to five characters before the unit characters are replaced. For example,
     * "12时30分" becomes "12时30", then "12:30". "8时5分" becomes "8:5", then "08:05". "12:30:45"
     * becomes "12:30".
     */
    public static String toSubstringTime(String time) {
        if (StringUtils.isNull(time)) {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }

        if (time != null && time.length() > 5) {
            time = time.substring(0, 5);
        }
        time = time.trim();
        time = time.replace("时", ":");
        time = time.replace("：", ":");
        time = time.replace("分", "");

        String times[] = time.split(":");
        // Anything that does not split into exactly hour and minute, such as "1230", returns the
        // unknown string.
        if (times.length != 2) {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }
        String hour = times[0];
        String minute = times[1];
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        return hour + ":" + minute;
    }

    /**
     * The string is cut to eleven characters and then trimmed. After that, the Chinese
     * year/month/day marks, "-" and "/" all become dots before splitting.
     */
    public static String toSubstringData(String date) {
        if (StringUtils.isNull(date)) {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }

        if (date != null && date.length() > 11) {
            date = date.substring(0, 11);
        }
        date = date.trim();
        date = date.replace("年", ".");
        date = date.replace("月", ".");
        date = date.replace("日", "");
        date = date.replace("-", ".");
        date = date.replace("/", ".");
        String yyyy = "";
        String mm = "";
        String dd = "";

        String dates[] = date.split("\\.");
        // Three parts are read as year.month.day, and two parts as month.day. Any other count
        // leaves all three empty, so the method returns an empty string.
        if (dates.length == 3) {
            yyyy = dates[0] + ".";
            mm = dates[1] + ".";
            dd = dates[2];
        } else {
            if (dates.length == 2) {
                mm = dates[0] + ".";
                dd = dates[1];
            }
        }

        // mm still carries its trailing dot here, so length 2 means a one-digit month. For
        // example, "5." becomes "05.", while dd "8" becomes "08".
        if (!mm.equals("") && mm.length() == 2) {
            mm = "0" + mm;
        }
        if (!dd.equals("") && dd.length() == 1) {
            dd = "0" + dd;
        }


        return yyyy + mm + dd;
    }

    /**
     * Turns the Chinese year and month marks into dashes and drops the day mark. A null argument
     * throws, because there is no null check.
     */
    public static String toReplaceAllDate(String date) {
        date = date.replace("年", "-");
        date = date.replace("月", "-");
        date = date.replace("日", "");
        return date;
    }

    /**
     * For a three-part dashed date, the year is dropped, leaving month-day. Any other shape is
     * returned in its dash-converted form.
     */
    public static String getMDDate(String date) {
        date = toReplaceAllDate(date);
        String dates[] = date.split("-");
        if (dates.length == 3) {
            return dates[1] + "-" + dates[2];
        }

        return date;
    }

    /**
     * The time argument is parsed as epoch milliseconds to serve as the reference date for
     * DateTimeNormalizer. A blank time uses the current time. A blank source, a non-numeric time
     * or any normalizer exception returns null.
     */
    public static Date getDate(String sourceDate, String time) {
        try {
            if (StringUtils.isNull(sourceDate)) {
                return null;
            }
            long startTime;
            if (StringUtils.isNull(time)) {
                startTime = System.currentTimeMillis();
            } else {
                startTime = Long.parseLong(time);
            }
            DateTimeNormalizer normalizer = new DateTimeNormalizer();
            Date d = normalizer.convertDate(sourceDate, new Date(startTime), true, false, true);
            return d;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the current time as the reference date for the normalizer.
     */
    public static Date getDate(String sourceDate) {
        long startTime = System.currentTimeMillis();
        return getDate(sourceDate, String.valueOf(startTime));
    }

    public static String getFormatDate(String date, SimpleDateFormat format) {
        return getFormatDate(getDate(date), format);
    }

    /**
     * A null date or a formatting exception yields an empty string, never null.
     */
    public static String getFormatDate(Date date, SimpleDateFormat format) {
        String theDate = "";
        try {
            if (date != null) {
                theDate = format.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return theDate;
    }

    public static String getTheWeek(String date, String time) {
        return getTheWeek(getDate(date, time));
    }

    /**
     * Returns an empty string when the date is null or the lookup fails.
     */
    public static String getTheWeek(Date date) {
        String theDay = "";
        try {
            if (date != null) {
                theDay = getWeekOfDate(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return theDay;
    }

    /**
     * A parse failure returns null. The pattern argument is compiled on each call.
     */
    public static Date StringToDate(String date, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        Date time = null;
        try {
            time = dateFormat.parse(date);
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * 根据日期取得星期数
     */
    public static String getWeekOfDate(Date date) {
        try {
            // The array starts with op_week_7 because Calendar.DAY_OF_WEEK is 1 for Sunday.
            // Subtracting 1 maps Sunday to index 0, and Monday, which is 2, to index 1
            // (op_week_1).
            String[] weekDaysName = {
                    MyApplication.getContext().getResources().getString(R.string.op_week_7),
                    MyApplication.getContext().getResources().getString(R.string.op_week_1),
                    MyApplication.getContext().getResources().getString(R.string.op_week_2),
                    MyApplication.getContext().getResources().getString(R.string.op_week_3),
                    MyApplication.getContext().getResources().getString(R.string.op_week_4),
                    MyApplication.getContext().getResources().getString(R.string.op_week_5),
                    MyApplication.getContext().getResources().getString(R.string.op_week_6)};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (intWeek < 0) {
                intWeek = 0;
            }
            return weekDaysName[intWeek];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setViewVisibility(View v, int visibility) {
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Strings of nine or more characters keep their first six plus "...". If those six contain
     * "、", the result is cut before it, so "AB、CDEFGHI" becomes "AB...". A shorter string that
     * starts with a comma loses every comma, so ",A,B" becomes "AB".
     */
    public static String toSubstringStr(String str) {
        if (!StringUtils.isNull(str)) {
            if (str.length() >= 9) {
                str = str.substring(0, 6) + "...";
                if (str.indexOf("、") != -1) {
                    str = str.substring(0, str.indexOf("、")) + "...";
                }
            } else {
                if (str.indexOf(",") == 0) {
                    String s = str.replace(",", "");
                    return s;
                }
            }
        }
        return str;
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 字符串
     * @return true 表示字符串为null、空白或"null"
     */
    public static boolean isNull(String str) {
        // Besides null and whitespace, the literal "null" in any letter case counts as empty.
        if (str == null || str.trim().length() == 0 || str.trim().equalsIgnoreCase("null")) {
            return true;
        }

        return false;
    }

    /**
     * 判断TextView的文本是否与字符串相同（忽略大小写）
     *
     * @param str 字符串
     * @return true 表示文本相同，false表示view为空或文本不同
     */
    public static boolean textEquals(TextView view, String str) {
        // The comparison ignores case. A null view, or a null str, makes this return false.
        if (view == null || !(view.getText().toString().equalsIgnoreCase(str))) {
            return false;
        }

        return true;
    }

    public static void setLinearLayoutHeight(LinearLayout linearLayout, int height) {
        if (linearLayout == null) {
            return;
        }

        // The cast requires the layout's params to be LinearLayout.LayoutParams; other params
        // types throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.height = height;
        linearLayout.setLayoutParams(params);
    }

    public static void setRelativeLayoutHeight(RelativeLayout linearLayout, int height) {
        if (linearLayout == null) {
            return;
        }

        // Although the argument is a RelativeLayout, the cast requires its params to be
        // FrameLayout.LayoutParams; any other params type makes the cast throw.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        params.height = height;
        linearLayout.setLayoutParams(params);
    }

    /**
     * Both timestamps are formatted as yyyyMMdd in the default time zone. Equal strings mean the
     * same calendar day, not a span of 24 hours.
     */
    public static boolean isToday(long date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String dataStr = simpleDateFormat.format(new Date());
        String newDataStr = simpleDateFormat.format(new Date(date));

        return dataStr.compareTo(newDataStr) == 0 ? true : false;
    }

    /**
     * The value passed as px is treated as dp and scaled by the display density. For example, 10
     * at density 2.0 returns 20, with any fraction dropped.
     */
    public static int dp2px(Context context, float px) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,px, context.getResources().getDisplayMetrics());
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(color);
    }

    /**
     * A blank or "null" colour changes nothing. A positive source is set first so that its
     * drawable can then be tinted. A parseColor result of -1 skips the tint.
     */
    public static void setBackgroundColor(View view, int source, String color) {
        if (isNull(color)) {
            return;
        }
        try {
            if (source > 0) {
                view.setBackgroundResource(source);
            }
            int bgColor = ResourceCacheUtil.parseColor(color);
            if (bgColor != -1) {
                // mutate() lets the colour change apply to this view's drawable only, not to other
                // views sharing the same resource. A background that is not a GradientDrawable
                // throws here, and the exception is caught below.
                GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
                drawable.setColor(bgColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the cached "resultObj" if one exists. Otherwise it parses the "result" value and
     * stores the parsed object back under "resultObj", so later calls reuse it. If "result" is
     * missing or is not valid JSON, the method returns a new empty object that is not stored.
     */
    public static JSONObject cardDataJson(JSONObject jsonObject) {
        try {
            JSONObject detailObj = (JSONObject) JsonUtil.getValueFromJsonObject(jsonObject, "resultObj");
            if (detailObj == null) {
                Object result = JsonUtil.getValueFromJsonObject(jsonObject, "result");
                detailObj = new JSONObject(result.toString());
                jsonObject.put("resultObj", detailObj);
            }
            return detailObj;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

}
