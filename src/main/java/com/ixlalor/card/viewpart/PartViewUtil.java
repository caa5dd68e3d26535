/*
 * Static helpers for card views: they turn recognised date and time text into short display
 * strings, fill, size and colour views, and pull card data out of JSON. Date text becomes a Date
 * through getDate, which hands it to DateTimeNormalizer along with a reference epoch time. The
 * result then goes through getFormatDate and getTheWeek, and dateInfo chains these steps for one
 * element of a JSON array. The helpers toSubstringTime, toSubstringData and getMDDate only rewrite
 * text and never parse it. Missing or unusable values mostly become the op_unknown string or an
 * empty string rather than an exception.
 */
package com.ixlalor.card.viewpart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.utils.ResourceCacheUtil;
import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.StringUtils;
import cn.com.xy.sms.sdk.Iservice.DateTimeNormalizer;

import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;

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

    /**
     * 过期的卡片背景颜色
     */
    public static final String EXPIRED_BG_COLOR  = "#BCBCBC";

    public static final String MOVIE_BG_COLOR = "#C85E53";

    public static final String PLANE_BG_COLOR = "#44B99E";

    public static final String TRAIN_BG_COLOR = "#8F6BD1";

    /**
     * Several fields are resolved from MyApplication's context while the class initialises, and
     * this string is one of them, so that context must exist before PartViewUtil is first touched.
     * It is the same op_unknown text that setText and toSubstringTime fall back to.
     */
    public static final String NO_DATA = MyApplication.getContext().getResources().getString(R.string.op_unknown);

    /**
     * These formatters are shared static instances, and callers pass them into getFormatDate(Date,
     * SimpleDateFormat).
     */
    public static final SimpleDateFormat YYYYMMDD = new SimpleDateFormat(
            "yyyy.MM.dd");

    public static final SimpleDateFormat MMDD = new SimpleDateFormat(
            "MM-dd");

    public static final SimpleDateFormat HHMM = new SimpleDateFormat(
            "HH:mm");

    /**
     * Each dimension is resolved once at class initialisation through getDimension and is stored
     * in pixels, truncated to an int.
     */
    public static final int DEFAULT_HEAD_HEIGHT = getDimension(R.dimen.default_head_height);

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

    public static final int PLANE_CARD_HEAD_HEIGHT = getDimension(R.dimen.plane_card_head_height);

    public static final int POST_LOGO_PADDING_BOTTOM = getDimension(R.dimen.post_body_marging);

    public static final int PLANE_CARD_BACK_BODY_HEIGHT = getDimension(R.dimen.plane_card_back_body_height);

    public static final int PLANE_CARD_NO_DATA_TIME_PADDING_TOP = getDimension(R.dimen.plane_card_no_data_time_padding_top);

    public static final int PLANE_CARD_NO_DATA_TIME_PADDING_BOTTOM = getDimension(R.dimen.plane_card_no_data_time_padding_bottom);

    public static final int BOTTOM_NO_DATA_PADDING_TOP = getDimension(R.dimen.bottom_no_data_padding_top);

    public static final int PADDING_TOP_BACK = getDimension(R.dimen.back_body_padding_top);


    /**
     * The pattern covers the CJK Unified Ideographs range. SourceHanSansCNTextView.setTextStyle
     * uses it with matches(), so the whole text must be ideographs to get the no-data style.
     */
    public static final Pattern CHINESE_PATTERN = Pattern.compile("[\u4e00-\u9fa5]+");

    public static int getDimension(int res) {
        // Resources.getDimension returns pixels for the current display, and the cast drops the
        // fractional part.
        return (int) MyApplication.getContext().getResources().getDimension(res);
    }
    public static void setText(TextView tv, String value) {
        // Both null and empty values show the op_unknown string, never a blank view.
        if (TextUtils.isEmpty(value)) {
            tv.setText(MyApplication.getContext().getResources().getString(R.string.op_unknown));
        } else {
            tv.setText(value);
        }
    }

    public static String dateInfo(JSONArray recogArray, int i) throws JSONException {
        String dateString = null;
        // An index that is out of range, or a null array, returns null instead of throwing.
        if (recogArray != null && i >= 0 && i < recogArray.length()) {
            String date = recogArray.getString(i);
            // The all-zero date is treated as absent and gives null.
            if (!"0000-00-00".equals(date)) {
                Date dataTmp = getDate(date);
                // For a date that parses, the result is "MM-dd", four spaces, then the weekday
                // name. If getDate returns null, both parts are empty and trim leaves "".
                dateString = (getFormatDate(dataTmp, new SimpleDateFormat("MM-dd"))
                        + "    " + getTheWeek(dataTmp)).trim();
            }
        }
        return dateString;
    }

    /**
     * 时间字符串
     *
     * @param validBeginTime
     * @param i
     * @return
     */
    public static String timeInfo(JSONArray validBeginTime, int i) {
        if (validBeginTime != null && i >= 0 && validBeginTime != null
                && validBeginTime.length() > i) {
            // optString yields a string even for a missing element, so any parsing decision is
            // left to toSubstringTime.
            return toSubstringTime(validBeginTime.optString(i));
        }
        return null;
    }

    /**
     * 获取时间
     *
     * @param time
     * @return
     */
    public static String toSubstringTime(String time) {
        if (StringUtils.isNull(time)) {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }
        // The text is cut to 5 characters before the markers are replaced. For example, "10时30分"
        // becomes "10时30", then "10:30", and "08:30:00" becomes "08:30".
        if (time != null && time.length() > 5) {
            time = time.substring(0, 5);
        }
        time = time.trim();
        // The Chinese hour marker and the full-width colon both become ':', and the minute marker
        // is dropped, so "8时30分" becomes "8:30".
        time = time.replace("时", ":");
        time = time.replace("：", ":");
        time = time.replace("分", "");

        String[] split = time.split(":");
        // Only an exact hour:minute pair is accepted; each side is padded to two digits, so "8:5"
        // becomes "08:05". Any other number of parts gives op_unknown.
        if (split.length == 2) {
            String hh = split[0];
            String mm = split[1];
            if (hh.length() == 1) {
                hh = "0" + hh;
            }

            if (mm.length() == 1) {
                mm = "0" + mm;
            }

            time = hh + ":" + mm;
        } else {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }

        return time;
    }

    /**
     * 获取日期
     *
     * @param time
     * @return
     */
    public static String toSubstringData(String time) {
        if (StringUtils.isNull(time)) {
            return MyApplication.getContext().getResources().getString(R.string.op_unknown);
        }
        // Input is limited to 11 characters, which drops a trailing time part after a full date.
        if (time != null && time.length() > 11) {
            time = time.substring(0, 11);
        }

        time = time.trim();

        // The year, month and day markers, '-' and '/' are all normalised to '.', so "3-5", "3/5"
        // and "3月5日" all become "3.5".
        time = time.replace("年", ".");
        time = time.replace("月", ".");
        time = time.replace("日", "");

        time = time.replace("-", ".");
        time = time.replace("/", ".");
        String year = "";
        String month = "";
        String day = "";
        String[] split = time.split("\\.");

        // Three parts keep the year, and two parts are read as month and day. Any other count
        // leaves all three parts empty and the method returns "".
        if (split.length == 3) {
            year = split[0] + ".";
            month = split[1] + ".";
            day = split[2];
        } else if (split.length == 2) {
            month = split[0] + ".";
            day = split[1];
        }

        // At this point month still includes its trailing dot, so a length of 2 means a single
        // digit. For example, "3." becomes "03.", and "3.5" ends as "03.05".
        if (!month.equals("") && month.length() == 2) {
            month = "0" + month;
        }

        if (!day.equals("") && day.length() == 1) {
            day = "0" + day;
        }
        return year + month + day;
    }

    // 全部替换时间格式
    public static String toReplaceAllDate(String returnStr) {
        // Each year and month marker becomes '-' and each day marker is removed, so a string of
        // the form Y年M月D日 becomes "Y-M-D".
        returnStr = returnStr.replace("年", "-");
        returnStr = returnStr.replace("月", "-");
        returnStr = returnStr.replace("日", "");
        return returnStr;
    }

    // 获取“月-日”格式
    public static String getMDDate(String returnStr) {
        returnStr = toReplaceAllDate(returnStr);
        String[] split = returnStr.split("-");
        // Only a three-part date is cut down to "M-D"; any other shape is returned after marker
        // replacement only.
        if (split.length == 3) {
            returnStr = split[1] + "-" + split[2];
        }
        return returnStr;
    }

    public static Date getDate(String time, String smsdate) {
        Date date = null;
        try {
            if (!StringUtils.isNull(time)) {
                // When smsdate is empty, the current time is the reference for the normalizer,
                // which resolves partial dates against it.
                long smsdate_time = System.currentTimeMillis();

                if (!StringUtils.isNull(smsdate)) {
                    // smsdate must hold epoch milliseconds. A non-numeric value throws
                    // NumberFormatException, which the catch below turns into a null result.
                    smsdate_time = Long.parseLong(smsdate);
                }

                DateTimeNormalizer dtn = new DateTimeNormalizer();
                date = dtn.convertDate(time, new Date(smsdate_time), true,
                        false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date getDate(String time) {

        // The reference time is passed as a decimal string of the current epoch milliseconds, to
        // match what the two-argument overload parses.
        return getDate(time, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 格式化日期
     *
     * @param time
     * @param formart
     * @return
     */
    public static String getFormatDate(String time,
                                       SimpleDateFormat formart) {
        return getFormatDate(getDate(time), formart);

    }

    public static String getFormatDate(Date date,
                                       SimpleDateFormat formart) {
        String result = "";
        // A null date, or a formatting failure, gives "".
        if (date != null) {
            try {
                result = formart.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取星期
     *
     * @param arrivalTime
     * @param smsdate
     * @return
     */
    public static String getTheWeek(String arrivalTime, String smsdate) {
        return getTheWeek(getDate(arrivalTime, smsdate));
    }

    /**
     * 获取星期
     *
     * @param date
     * @return
     */
    public static String getTheWeek(Date date) {
        String result = "";
        // A null date gives "", which lets dateInfo trim the separator away.
        if (date != null) {
            try {
                result = getWeekOfDate(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将字符串转为时间
     *
     * @param time
     * @param formart
     * @return
     */
    public static Date StringToDate(String time, String formart) {
        DateFormat formatter = new SimpleDateFormat(formart);
        Date date = null;
        try {
            // Text that does not parse gives null, and the exception is swallowed.
            date = formatter.parse(time);
        } catch (ParseException e) {
        }
        return date;
    }

    public static String getWeekOfDate(Date dt) {
        String result = "";
        try {
            // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). After subtracting 1,
            // index 0 selects op_week_7 for Sunday and index 1 selects op_week_1 for Monday.
            String[] weekDays = { MyApplication.getContext().getResources().getString(R.string.op_week_7),
                    MyApplication.getContext().getResources().getString(R.string.op_week_1),
                    MyApplication.getContext().getResources().getString(R.string.op_week_2),
                    MyApplication.getContext().getResources().getString(R.string.op_week_3),
                    MyApplication.getContext().getResources().getString(R.string.op_week_4),
                    MyApplication.getContext().getResources().getString(R.string.op_week_5),
                    MyApplication.getContext().getResources().getString(R.string.op_week_6) };
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            // The subtraction always yields 0 to 6 for a valid Calendar field, so this clamp only
            // guards the array index.
            if (w < 0) {
                w = 0;
            }
            result = weekDays[w];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static void setViewVisibility(View view, int visibility) {

        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static String toSubstringStr(String jpNumber) {
        if (!StringUtils.isNull(jpNumber)) {
            // Strings of 9 or more characters keep their first 6 characters plus "...". If the
            // list separator "、" falls within those 6, the string is cut before it instead, so
            // "ABC、DEFGHIJ" gives "ABC...".
            if (jpNumber.length() >= 9) {
                jpNumber = jpNumber.substring(0, 6) + "...";
                if (jpNumber.indexOf("、") != -1) {
                    jpNumber = jpNumber.substring(0, jpNumber.indexOf("、"))
                            + "...";
                }
            } else {
                // A shorter string starting with a comma has every comma removed, not just the
                // first; ",A,B" becomes "AB".
                if (jpNumber.indexOf(",") == 0) {
                    jpNumber = jpNumber.replace(",", "");
                }
            }
        }

        return jpNumber;
    }

    public static boolean isNull(String str) {
        // Whitespace-only text and the literal word null, in any case and with surrounding spaces,
        // count as null.
        return str == null || str.trim().length() == 0
                || str.trim().equalsIgnoreCase("null");
    }
    public static boolean textEquals(TextView textView, String str) {
        // The comparison ignores case, and a null view always gives false.
        return textView != null && textView.getText().toString().equalsIgnoreCase(str);
    }

    public static void setLinearLayoutHeight(LinearLayout ll, int height) {
        if (ll != null) {
            // The cast requires that the view already has LinearLayout.LayoutParams, meaning its
            // parent is a LinearLayout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ll.getLayoutParams();
            param.height = height;
            ll.setLayoutParams(param);
        }
    }

    public static void setRelativeLayoutHeight(RelativeLayout rl, int height) {
        if (rl != null) {
            // The cast requires the RelativeLayout to sit inside a FrameLayout; other parents fail
            // with ClassCastException.
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) rl.getLayoutParams();
            param.height = height;
            rl.setLayoutParams(param);
        }
    }

    public static boolean isToday(long date) {
        // Both instants are formatted in the default time zone as yyyyMMdd, so "today" means the
        // same local calendar day, not the last 24 hours.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMdd");
        String currentTime = sdf.format(new Date());
        String checkTime = sdf.format(new Date(date));
        return currentTime.compareTo(checkTime) == 0;
    }

    public static int dp2px(Context context, float dpVal) {
        // The pixel value is truncated, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static void setTextColor(TextView textView, int textColor) {
        if(textView != null) {
            textView.setTextColor(textColor);
        }
    }

    public static void setBackgroundColor(View view, int packageCardBg, String cdBgColor) {
        // A null, blank or "null" colour skips everything, including the resource background.
        if(!isNull(cdBgColor)) {
            try {
                if(packageCardBg > 0) {
                    // The resource is applied first, so the drawable that is mutated below is the
                    // new background.
                    view.setBackgroundResource(packageCardBg);
                }

                int res = ResourceCacheUtil.parseColor(cdBgColor);

                if (res != -1) {
                    // mutate() gives this view its own drawable state, so recolouring does not
                    // change other views that share the same resource. A background that is not a
                    // GradientDrawable throws, and the catch absorbs it.
                    GradientDrawable myGrad = (GradientDrawable) view.getBackground().mutate();
                    myGrad.setColor(res);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public static JSONObject cardDataJson(JSONObject jsobj) {
        JSONObject resultJson = null;
        try {
            // A parsed result is cached under "resultObj" in the caller's object, so later calls
            // skip reparsing.
            resultJson = (JSONObject) JsonUtil.getValueFromJsonObject(jsobj, "resultObj");
            if (resultJson == null) {
                // The "result" value is reparsed from its string form, and the new object is
                // stored back into jsobj, which mutates the caller's JSON.
                resultJson = new JSONObject(JsonUtil.getValueFromJsonObject(jsobj, "result").toString());
                jsobj.put("resultObj", resultJson);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure gives a new empty object, so this method never returns null.
            resultJson = new JSONObject();
        }
        return resultJson;
    }
}
