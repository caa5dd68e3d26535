// Stands in for the SMS SDK's entry point cn.com.xy.sms.util.ParseManager, which is not in the
// project. initSdk registers the host's AbsSdkDoAction (ParseOnePlusCardManager hands it the
// cards) and tells it when the parse rules (the plug-ins' template file) differ from the ones of
// the last start; isEnterpriseSms asks the company-signature plug-in; the two versions are the
// numbers the plug-ins check their rules against. The SDK's flight-status server is not here, so
// queryFlightData answers its callback with no data.
package cn.com.xy.sms.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.xy.sms.sdk.Iservice.CorpSignInterface;
import cn.com.xy.sms.sdk.action.AbsSdkDoAction;
import cn.com.xy.sms.sdk.dex.DexUtil;
import cn.com.xy.sms.sdk.util.XyUtil;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

public class ParseManager {

    static final String PLUGINS = "cn.com.xy.sms.sdk.Iservice.";
    private static final String RULES = "cn/com/xy/sms/sdk/Iservice/templates.txt";
    private static final String PREFS = "xy_sdk";
    private static final String KEY_RULES_VERSION = "rules_version";
    /** parseVersionChange type: the parse rules changed. */
    private static final int RULES_CHANGED = 1;
    /** The build date of the plug-ins, as ParseSimpleBubbleUtil.version gives it. */
    private static final String SDK_VERSION = "20160831";
    private static final String UI_VERSION = "20160831";

    private static AbsSdkDoAction sdkDoAction;

    public static void initSdk(Context context, AbsSdkDoAction action) {
        sdkDoAction = action;
        String rulesVersion = getRulesVersion();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String lastVersion = prefs.getString(KEY_RULES_VERSION, null);
        prefs.edit().putString(KEY_RULES_VERSION, rulesVersion).apply();
        action.onEventCallback(AbsSdkDoAction.EVENT_INIT_COMPLETE, null);
        if (lastVersion != null && !lastVersion.equals(rulesVersion)) {
            action.parseVersionChange(context, RULES_CHANGED);
        }
    }

    static AbsSdkDoAction getSdkDoAction() {
        return sdkDoAction;
    }

    /**
     * True when the company-signature plug-in finds a sender's signature in the content.
     */
    public static boolean isEnterpriseSms(Context context, String phone, String content, Map extend) {
        Class<?> clazz = DexUtil.getClassBymap(null, PLUGINS + "CorpSignImpl");
        if (clazz == null || content == null) {
            return false;
        }
        try {
            return ((CorpSignInterface) clazz.newInstance()).getCorp(content) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static void queryFlightData(String msgId, String flightNo, String date, Map<String, Object> extend,
            SdkCallBack callBack) {
        XyUtil.doXycallBackResult(callBack, (Object[]) null);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getUIVersion() {
        return UI_VERSION;
    }

    /**
     * The MD5 of the template file the plug-ins read; "" without one.
     */
    private static String getRulesVersion() {
        try (InputStream in = DexUtil.getDexClassLoader().getResourceAsStream(RULES)) {
            if (in == null) {
                return "";
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            return new BigInteger(1, md5.digest()).toString(16);
        } catch (Exception e) {
            return "";
        }
    }
}
