/*
 * Rewrites jump URLs with device, channel, location, city and timestamp values. addCommonParams
 * appends rep_* and tdbear_* query parameters that the URL text does not already mention, and
 * replaceCommonParams substitutes rep_* placeholder tokens found anywhere in the URL with real
 * values. jumpServer uses UrlParamEditor to set lat, lng, device and channel on URLs whose text
 * contains one of the two host constants. Device and channel ids are read lazily through
 * JumpUrl.getInstance().getContext() and cached in the shared DataBus.DID and DataBus.CID fields,
 * so they stay unset until JumpUrl holds a context.
 */
package com.calrorix.android.contacts.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.url.JumpUrl;
import com.calrorix.UrlParamEditor;

/**
 * Jump服务工具类
 * 用于处理jump功能的转化
 */
public class JumpUrlUtils {
    private static final String logTag = JumpUrlUtils.class.getSimpleName();

    /**
     * Placeholder tokens: replaceCommonParams swaps each occurrence for a value, and
     * addCommonParams uses them as parameter names.
     */
    public static final String REP_PHONE = "rep_phone";
    public static final String REP_LNG_GD = "rep_lng_gd";
    public static final String REP_LAT_GD = "rep_lat_gd";
    public static final String REP_LNG_BD = "rep_lng_bd";
    public static final String REP_LAT_BD = "rep_lat_bd";
    public static final String REP_CITYHZ = "rep_cityhz";
    public static final String REP_CITYPY = "rep_citypy";
    public static final String REP_TIMESTAMP = "rep_timestamp";
    public static final String REP_DEV_ID = "rep_dev_id";

    public static final String TD_BEAR_ID = "tdbear_id";
    public static final String TD_BEAR_CH = "tdbear_ch";

    /**
     * Host markers, matched as plain substrings by the isTeddy checks.
     */
    public static final String HOST_TEDDYMOBILE_CN = "vendor-mobile.example";
    public static final String HOST_J_TDBEAR_CN = "j.vendor-link.example";

    /**
     * 追加通用参数
     *
     * @param jumpUrl
     * @param longitude
     * @param latitude
     * @param longitudeBd
     * @param latitudeBd
     * @param cityHz
     * @param cityPy
     */
    public static String addCommonParams(String jumpUrl, String longitude, String latitude, String longitudeBd, String latitudeBd, String cityHz, String cityPy) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return null;
        }
        StringBuffer sb = new StringBuffer(jumpUrl);
        if (!jumpUrl.contains("?")) {
            sb.append("?");
        } else {
            sb.append("&");
        }

        // tdbear_id is appended even if the URL already carries one; every later parameter is
        // checked first.
        sb.append(TD_BEAR_ID + "=" + getDeviceId());
        // The contains check reads the original jumpUrl, not sb, and matches the name anywhere, so
        // "...?x=rep_lng_gd" also blocks this append; an empty value is skipped too.
        if (!jumpUrl.contains(REP_LNG_GD) && !TextUtils.isEmpty(longitude)) {
            sb.append("&" + REP_LNG_GD + "=" + longitude);
        }

        if (!jumpUrl.contains(REP_LAT_GD) && !TextUtils.isEmpty(latitude)) {
            sb.append("&" + REP_LAT_GD + "=" + latitude);
        }
        if (!jumpUrl.contains(REP_LNG_BD) && !TextUtils.isEmpty(longitudeBd)) {
            sb.append("&" + REP_LNG_BD + "=" + longitudeBd);
        }

        if (!jumpUrl.contains(REP_LAT_BD) && !TextUtils.isEmpty(latitudeBd)) {
            sb.append("&" + REP_LAT_BD + "=" + latitudeBd);
        }
        if (!jumpUrl.contains(REP_CITYHZ) && !TextUtils.isEmpty(cityHz)) {
            sb.append("&" + REP_CITYHZ + "=" + cityHz);
        }
        if (!jumpUrl.contains(REP_CITYPY) && !TextUtils.isEmpty(cityPy)) {
            sb.append("&" + REP_CITYPY + "=" + cityPy);
        }

        // Channel and timestamp need no caller value; the channel may come out as -1 when it could
        // not be loaded.
        if (!jumpUrl.contains(TD_BEAR_CH)) {
            sb.append("&" + TD_BEAR_CH + "=" + String.valueOf(getChannelId()));
        }

        if (!jumpUrl.contains(REP_TIMESTAMP)) {
            sb.append("&" + REP_TIMESTAMP + "=" + String.valueOf(System.currentTimeMillis()));
        }
        return sb.toString();
    }

    /**
     * 替换通用参数
     *
     * @param ctx
     * @param jumpUrl
     * @param longitude
     * @param latitude
     * @param longitudeBd
     * @param latitudeBd
     * @param cityHz
     * @param cityPy
     */
    public static String replaceCommonParams(Context ctx, String jumpUrl, String longitude, String latitude, String longitudeBd, String latitudeBd, String cityHz, String cityPy) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return null;
        }
        // Replacement is textual and covers every occurrence, e.g. "?lng=rep_lng_gd" with
        // longitude "116.3" becomes "?lng=116.3". Location and city tokens stay in place when the
        // matching value is empty.
        if (jumpUrl.contains(REP_LNG_GD)) {
            if (!TextUtils.isEmpty(longitude)) {
                jumpUrl = jumpUrl.replace(REP_LNG_GD, longitude);
            }
        }
        if (jumpUrl.contains(REP_LAT_GD)) {
            if (!TextUtils.isEmpty(latitude)) {
                jumpUrl = jumpUrl.replace(REP_LAT_GD, latitude);
            }

        }
        if (jumpUrl.contains(REP_LNG_BD)) {
            if (!TextUtils.isEmpty(longitudeBd)) {
                jumpUrl = jumpUrl.replace(REP_LNG_BD, longitudeBd);
            }
        }
        if (jumpUrl.contains(REP_LAT_BD)) {
            if (!TextUtils.isEmpty(latitudeBd)) {
                jumpUrl = jumpUrl.replace(REP_LAT_BD, latitudeBd);
            }

        }
        if (jumpUrl.contains(REP_CITYHZ)) {
            if (!TextUtils.isEmpty(cityHz)) {
                jumpUrl = jumpUrl.replace(REP_CITYHZ, cityHz);
            }

        }
        if (jumpUrl.contains(REP_CITYPY)) {
            if (!TextUtils.isEmpty(cityPy)) {
                jumpUrl = jumpUrl.replace(REP_CITYPY, cityPy);
            }
        }

        // Timestamp and device id are always filled in when their tokens appear; this device id
        // comes from SysInfoUtil with ctx, not from the DataBus cache.
        if (jumpUrl.contains(REP_TIMESTAMP)) {
            jumpUrl = jumpUrl.replace(REP_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        }

        if (jumpUrl.contains(REP_DEV_ID)) {
            jumpUrl = jumpUrl.replace(REP_DEV_ID, SysInfoUtil.getDeviceId(ctx));
        }

        return jumpUrl;
    }

    /**
     * 高德(gcj02)坐标转换为百度(bd09)坐标
     */
    public static final String convertGaodeLatLng2Baidu(double lon_gcj02, double lat_gcj02) {
        // The radius and angle get small sine and cosine corrections, then fixed offsets of 0.0065
        // and 0.006 are added; the result string is latitude first. Example at (0, 0): z = 0 and
        // theta = 0.000003, so lon = 0.0065 and lat = 0.006, giving "0.006,0.0065".
        double LAT_PI = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lat_gcj02 * lat_gcj02 + lon_gcj02 * lon_gcj02) + 0.00002 * Math.sin(lat_gcj02 * LAT_PI);
        double theta = Math.atan2(lat_gcj02, lon_gcj02) + 0.000003 * Math.cos(lon_gcj02 * LAT_PI);
        double lon_bd09 = z * Math.cos(theta) + 0.0065;
        double lat_bd09 = z * Math.sin(theta) + 0.006;
        String value = lat_bd09 + "," + lon_bd09;
        return value;
    }


    public static String jumpServer(String jumpUrl, String latitude, String longitude) {
        // URLs that fail isTeddyURL come back unchanged.
        if (isTeddyURL(jumpUrl)) {
            try {
                UrlParamEditor upeditor = new UrlParamEditor(jumpUrl);
                // If lat or lng is absent or has no value, both are overwritten with the caller's
                // values; when both are present with values they are kept. Device id and channel
                // are set on every call.
                if (!upeditor.hasParam("lat") || !upeditor.hasParam("lng")
                        || !upeditor.hasValue("lat") || !upeditor.hasValue("lng")) {
                    upeditor.setParam("lat", latitude);
                    upeditor.setParam("lng", longitude);
                }
                upeditor.setParam(TD_BEAR_ID, getDeviceId());
                upeditor.setParam(TD_BEAR_CH, String.valueOf(getChannelId()));
                return upeditor.build();
            } catch (Exception e) {
                // Any exception while parsing or building falls back to returning the original
                // jumpUrl.
                e.printStackTrace();
            }

        }
        return jumpUrl;
    }

    public static Boolean isTeddyURL(String url) {
        Boolean flag = false;
        if (TextUtils.isEmpty(url)) {
            return flag;
        }

        // Matches the host text anywhere in the URL, including path or query, not only in the host
        // part.
        boolean flag1 = (url.indexOf(HOST_TEDDYMOBILE_CN) > -1);
        boolean flag2 = (url.indexOf(HOST_J_TDBEAR_CN) > -1);
        if (flag2 || flag1) {
            flag = true;
        }
        return flag;
    }

    public static boolean isTeddyJumpURL(String url) {
        boolean flag = false;
        if (TextUtils.isEmpty(url)) {
            return flag;
        }
        flag = (url.indexOf(HOST_J_TDBEAR_CN) > -1);
        return flag;
    }

    public static boolean isTeddyLongURL(String url) {
        boolean flag = false;
        if (TextUtils.isEmpty(url)) {
            return flag;
        }
        flag = (url.indexOf(HOST_TEDDYMOBILE_CN) > -1);
        return flag;
    }


    public static int getChannelId() {
        // -1 means not loaded, so the lookup runs only while CID is -1 and a context exists.
        // AppUtil.getChannelId returns -1 on lookup failure, which keeps the retry open, while a
        // missing meta-data key caches 0.
        if (DataBus.CID == -1 && JumpUrl.getInstance().getContext() != null) {
            DataBus.CID = AppUtil.getChannelId(JumpUrl.getInstance().getContext());
        }
        return DataBus.CID;
    }

    public static String getDeviceId() {
        Context ctx = JumpUrl.getInstance().getContext();
        // The lookup runs only while DID is empty and a context exists, so without a context the
        // returned id may be null or empty.
        if (TextUtils.isEmpty(DataBus.DID) && ctx != null) {
            DataBus.DID = SysInfoUtil.getDeviceId(ctx);
        }
        return DataBus.DID;
    }


}
