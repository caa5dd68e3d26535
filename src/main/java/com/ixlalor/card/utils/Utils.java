/*
 * Static helpers for the card app: time and weekday text, color alpha, theme and dark-mode checks,
 * status and navigation bar icon flags, network and user-unlock state, screen size, density and
 * zoom thresholds, package lookups, and MD5 hashing of a package's signing certificate. Most
 * methods are independent and read state through the passed Context or MyApplication.getContext().
 * The only shared state is the SimpleDateFormat used by getReadableTime and the wallet result that
 * getIsExist computes once and caches in isExist, with mFlag marking that it is done.
 */
package com.ixlalor.card.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * These constants are 32-character lowercase hex strings, the same form getSign returns, so
     * they can be compared with its result using equals.
     */
    public static final String MMS_MD5_SIGN = "aaf7bdd7a87e625fb8901905b73e4678";//AA:F7:BD:D7:A8:7E:62:5F:B8:90:19:05:B7:3E:46:78
    public static final String RETAIL_MODE_MD5_SIGN = "0d2bb493d4c258eb105fa6e0d59ac47b";

    public static final String BACKUP_RESTORE_MD5_SIGN = "0d2bb493d4c258eb105fa6e0d59ac47b";
    /**
     * Cached result of getIsExist; it is only meaningful once mFlag is non-null.
     */
    private static boolean isExist;
    /**
     * Shared formatter for getReadableTime: a four-digit year, slash-separated month and day, and
     * 24-hour time, in the device's default time zone.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    static String TAG = "Utils";
    /**
     * Assigned on the first getIsExist call; being non-null is the only marker that isExist has
     * been computed.
     */
    private static Object mFlag;

    /**
     * 根据当前时间戳获取时间
     * @param time
     * @return
     */
    public static String getReadableTime(long time){
        Log.d(TAG,""+time);
        String res = sdf.format(new Date(time));
        Log.d(TAG,"getReadableTime = " + res);
        // The weekday is worked out only for the log line; the returned string comes from sdf
        // alone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d(TAG,"weekday = " + getWeekDay(i));
        return res;
    }

    //得到星期几
    public static String getWeekDay(int weekday) {
        // Maps Calendar.DAY_OF_WEEK values, where 1 is SUNDAY and 2 is MONDAY, to resources
        // numbered from Monday, so 1 gives op_week_7 and 2 gives op_week_1; any value outside 1..7
        // returns null.
        String weekdayStr = null;
        switch (weekday) {
            case 1:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_7);
                break;
            case 2:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_1);
                break;
            case 3:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_2);
                break;
            case 4:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_3);
                break;
            case 5:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_4);
                break;
            case 6:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_5);
                break;
            case 7:
                weekdayStr = MyApplication.getContext().getString(R.string.op_week_6);
                break;
        }
        return weekdayStr;
    }

    public static int createColorById(Context context, int colorId, int percent) {
        int color = getColor(context, colorId);
        // Scales a 0..100 percentage to the 0..255 alpha range with integer division: 50 gives
        // 50*255/100 = 127, and 100 gives 255.
        return createColor(color, percent * 0xFF / 100);
    }

    public static int createColor(int color, int alpha) {
        // Keeps the red, green and blue channels of color and replaces only its alpha.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColor(Context context, int colorId) {
        // Resolves the color against the given context's theme; the overload below resolves
        // through the application context without a theme.
        return context.getResources().getColor(colorId,context.getTheme());
    }

    public static int getColor(int resColor){
        return MyApplication.getContext().getResources().getColor(resColor);
    }

    public static int getThemesMode(Context mContext) {
        // Reads the system setting oem_black_mode, which defaults to 0 when absent;
        // setAppositeStatusBar treats 0 and 2 as light and any other value as dark.
        return Settings.System.getInt(mContext.getContentResolver(),
                "oem_black_mode", 0);
    }

    public static boolean isDarkThemeMode(Context context) {
        // Reads the same setting as getThemesMode but is true only for 1, so a value of 2 is not
        // dark here.
        return Settings.System.getInt(context.getContentResolver(),
                "oem_black_mode",0) == 1;
    }

    public static boolean isDarkMode(Context context) {
        // Uses the night bits of the current resource configuration, independent of the
        // oem_black_mode setting.
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * check network
     *
     * @param context context
     * @return boolean value
     */
    public static boolean isNetworkConnected(Context context) {
        // Any exception from the service lookup or the query is logged and treated as
        // disconnected.
        try {
            ConnectivityManager mgrConn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgrConn != null) {
                NetworkInfo info = mgrConn.getActiveNetworkInfo();
                // All three checks must hold; when there is no active network, info is null and
                // the method falls through to false.
                if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                    Log.d(TAG, "isNetworkConnected true");
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "isNetworkConnected exception");
            e.printStackTrace();
        }
        Log.w(TAG, "isNetworkConnected false");
        return false;
    }

    public static int computeMaximumWidgetBitmapMemory(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full physical display, including areas used by system bars.
        display.getRealSize(size);

        // Returns the real width times 6 times the real height in int arithmetic: a 1080×2400
        // display gives 1080*6*2400 = 15,552,000.
        return size.x * 6 * size.y;
    }

    /**
     * get screen info
     * @return
     */
    public static int getScreenWidth(Context ctx){
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dip --> px
     * @param ctx
     * @param dip
     * @return
     */
    public static int dip2px(Context ctx, float dip){
        // Adding 0.5 before the int cast rounds positive results to the nearest integer: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dip * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager usermanager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // A null UserManager counts as locked.
        return usermanager != null && usermanager.isUserUnlocked();
    }

    public static boolean is8998Project() {
        String deviceName = android.os.Build.DEVICE;
        // True when Build.DEVICE contains the fixed substring; an empty or null device name gives
        // false.
        return !TextUtils.isEmpty(deviceName) && deviceName.contains("OnePlus5");
    }

    public static boolean isOP3OR3T() {
        // Compares CommonUtils.getDeviceName() against two fixed codes, calling it once for each
        // comparison.
        return "15801".equals(CommonUtils.getDeviceName()) || "15811".equals(CommonUtils.getDeviceName());
    }

    public static boolean isLessThan7T() {
        String deviceName = CommonUtils.getDeviceName();
        if(TextUtils.isEmpty(deviceName)) return false;
        // The device name must be a decimal integer: 18000 gives true and 19000 gives false. A
        // non-numeric name makes Integer.parseInt throw NumberFormatException out of this method.
        return Integer.parseInt(deviceName) <= Integer.parseInt("18865");
    }

    /**
     * Synchronized on the class, so concurrent first callers cannot both scan the installed
     * packages.
     */
    public synchronized static boolean getIsExist(Context context) {
        // mFlag is set before the scan, so every later call returns the cached isExist even if
        // packages are later installed or removed.
        if(mFlag == null) {
            mFlag = new Object();
            PackageManager packageManager = MyApplication.getContext().getPackageManager();
            // Flags 0 requests basic PackageInfo for each installed package visible to this app.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);

            List<String> mPkgNameList = new ArrayList<String>();
            if (installedPackages != null) {
                for (int i = 0; i < installedPackages.size(); ++i) {
                    mPkgNameList.add(installedPackages.get(i).packageName);
                }
            }
            // isExist is the OR of these two membership checks.
            boolean pay_application_exist = mPkgNameList.contains("com.finshell.wallet");
            boolean google_merchant_existGooglePay = mPkgNameList.contains("");
            Log.d(TAG, "finshell wallet = " + pay_application_exist);
            Log.d(TAG, "third party wallet = " + google_merchant_existGooglePay);
            isExist = pay_application_exist || google_merchant_existGooglePay;
        }
        LogUtils.d(TAG, "isExist = " + isExist);
        return isExist;
    }

    public static void setAppositeStatusBar(Window window, Context ctx) {

        // Mode 0 or 2 sets both light-bar flags so the icons draw dark; any other mode clears both
        // flags. Either way, all other visibility bits are kept.
        int mode = getThemesMode(ctx);

        if(window != null) {
            //when theme mode equals to 0 ---light
            int oldVis = window.getDecorView().getSystemUiVisibility();
            if(mode == 0 || mode == 2) {// light
                int newVis = oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//set status text dark
                newVis = newVis | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.getDecorView().setSystemUiVisibility(newVis);
            }else {
                int newVis = oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//set status text light
                newVis = newVis & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.getDecorView().setSystemUiVisibility(newVis);
            }
        }
    }

    public static boolean isSystemApplication(Context context, String packageName){
        PackageManager pm =context.getPackageManager();
        // A null PackageManager, or a null or empty name, returns false before any lookup.
        if(pm == null || packageName == null || packageName.length() ==0) {
            return false;
        }

        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName,0);
            // FLAG_SYSTEM is tested with a bit mask. A package that isn't found throws
            // NameNotFoundException, which is logged and yields false.
            if(info != null && ((info.flags & ApplicationInfo.FLAG_SYSTEM)) > 0){
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    //third party wallet and finshell wallet application
    public static boolean isThirdPartySystemApp(Context context) {
        // True when either package lookup reports FLAG_SYSTEM; each call runs its own
        // PackageManager query.
        return isSystemApplication(context, "") || isSystemApplication(context, "com.finshell.wallet");

    }

    public static void setLightNavigationBar(Window window) {
        if(window != null) {
            int oldVis = window.getDecorView().getSystemUiVisibility();
            // Sets both light flags in one step, matching the light branch of setAppositeStatusBar
            // while keeping other bits.
            int newVis = oldVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(newVis);
        }
    }

    public static void setDarkNavigationBar(Window window) {
        if(window != null) {
            int oldVis = window.getDecorView().getSystemUiVisibility();
            // Clears both light flags so status and navigation icons draw light; other bits are
            // kept.
            int newVis = oldVis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(newVis);
        }
    }

    public static boolean isLargestFontSize(Context ctx){
        // A fontScale of 1.3 or more counts as largest: 1.15 gives false and 1.3 gives true.
        return ctx.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isLargestScreenZoom(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The dpi threshold depends on resolution: on a 2K screen 650 or more is largest,
        // otherwise 540 or more.
        if(is2KResolution(context)) {
            return configuration.densityDpi >= 650;
        } else {
            return configuration.densityDpi >= 540;
        }
    }

    public static boolean isLargerThanNormalZoom(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if(is2KResolution(context)) {
            // On 2K screens only dpi 600..649 qualifies, so this and isLargestScreenZoom never
            // both hold there. On other screens it uses the same 540 threshold as
            // isLargestScreenZoom, so the two agree.
            if (600 <= configuration.densityDpi && configuration.densityDpi < 650) {
                return true;
            } else {
                return false;
            }
        }else {
            return configuration.densityDpi >= 540;
        }
    }

    public static boolean is2KResolution(Context context) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）

        // Compares the total pixel count with 1920*1920 = 3,686,400, so orientation doesn't
        // matter: 1440×3168 = 4,561,920 gives true and 1080×2400 = 2,592,000 gives false.
        if (width * height >= (1920 * 1920)) {
            return true;
        }else {
            return false;
        }
    }

    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Tests the language code with endsWith, so the code "zh" matches.
        if (language.endsWith("zh"))
            return true;
        else
            return false;

    }

    public static String getSettingsDialog(Activity activity){
        // Chinese locales get the app name; all others get an empty string.
        if(isZh(activity)){
            return activity.getString(R.string.app_name);
        } else {
            return "";
        }
    }



    /**
     * verify the installation of the application package
     * @param name package name
     * @return true is installed，false is not installed
     */
    public static boolean checkAppInstalled(Context context, String name) {
        // A null or empty name returns false without querying the package list.
        if(name == null || name.isEmpty()){
            return false;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        if(packageInfoList == null || packageInfoList.isEmpty()){
            return false;
        }
        // Linear scan that compares each package name exactly against name.
        for (int j = 0; j < packageInfoList.size(); j++) {
            if (name.equals(packageInfoList.get(j).packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     *
     * @return 0 white 1 black 2 andoid
     */
    private static int getThemeMode() {
        // Returns 0 (white), 1 (black) or 2 (android), as read from the property below.
        int result = 0;
        try {
            // Reflectively calls SystemProperties.get(String) for persist.sys.theme.status; the
            // returned value must parse as an int.
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method getMethod = classType.getDeclaredMethod("get", String.class);
            result = Integer.parseInt((String) getMethod.invoke(classType, "persist.sys.theme.status"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure in the reflective call or the parse leaves result at 0, which isWhiteModeOn
        // then reports as white.
        return result;
    }

    /**
     * Each of these three checks reads the system property again through getThemeMode and compares
     * it with one code.
     */
    public static boolean isWhiteModeOn(ContentResolver cr) {
        return getThemeMode() == 0;
    }

    public static boolean isBlackModeOn(ContentResolver cr) {
        return getThemeMode() == 1;
    }

    public static boolean isAndroidModeOn(ContentResolver cr) {
        return getThemeMode() == 2;
    }

    /**
     * Get app sign
     */

    public static String getSign(Context context, String pkgName) {
        // Only the first signature is hashed; null is returned when the package is unknown or has
        // no signatures.
        Signature[] signs = getRawSignature(context, pkgName);
        if ((signs == null) || (signs.length == 0)) {
            return null;
        }
        // Produces 32 lowercase hex characters from the 16-byte MD5 digest.
        return getMessageDigest(signs[0].toByteArray());
    }

    private static final String getMessageDigest(byte[] data) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md5Digest = MessageDigest.getInstance("MD5");
            md5Digest.update(data);
            byte[] digestBytes = md5Digest.digest();
            int length = digestBytes.length;
            char[] hexChars = new char[length * 2];
            int pos = 0;
            int i = 0;
            while (i < length) {
                // value is the sign-extended byte. The >>> 4 & 0xF and & 0xF masks pull out the
                // high and low nibbles whatever the sign, so 0xAB (-85) yields 'a' then 'b'.
                int value = digestBytes[i];
                // pos advances by two for each byte, with next as the slot for the low nibble, so
                // 16 digest bytes fill all 32 chars.
                int next = pos + 1;
                hexChars[pos] = hexDigits[(value >>> 4 & 0xF)];
                pos = next + 1;
                hexChars[next] = hexDigits[(value & 0xF)];
                i += 1;
            }
            String str = new String(hexChars);
            return str;
        } catch (Exception e) {
        }
        // Reached only when getting or running the MD5 digest threw; getSign then returns this
        // null.
        return null;
    }

    private static Signature[] getRawSignature(Context context, String pkgName) {
        // A null or empty package name, or a null context, returns null.
        if ((pkgName == null) || (pkgName.length() == 0) || (context == null)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }

        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES fills PackageInfo.signatures; a package that isn't installed returns
            // null here instead of throwing.
            packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

}
