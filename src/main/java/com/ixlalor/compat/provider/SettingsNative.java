/*
 * Exposes key names for the global, system and secure settings tables, plus per-user int and
 * string read/write helpers for the system and secure tables. Each nested class fills its key
 * fields once, in its static initializer, when that class is first used. Every per-user helper
 * makes the same three-way choice at call time. On Android Q or later, when the wrapper check
 * passes, it delegates to the matching SettingsWrapper class. On Q or later without the wrapper,
 * or on O or P, it finds the hidden Settings method of the same name by reflection and calls it
 * statically. On any other level it throws OPRuntimeException.
 */
package com.ixlalor.compat.provider;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import com.ixlalor.compat.exception.OPRuntimeException;
import com.ixlalor.inner.provider.SettingsWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.MethodReflection;

import java.lang.reflect.Method;

public class SettingsNative {
    /**
     * Key names for the global table; the fields are non-final statics that nothing in this class
     * changes after the static block has run.
     */
    public static final class GlobalNative{
        public static String THREE_KEY_MODE;
        public static String ZEN_MODE;
        public static int ZEN_MODE_OFF;
        public static String REQUIRE_PASSWORD_TO_DECRYPT;
        public static String CALL_AUTO_RETRY;
        public static String OP_OIMC_FUNC_ANSWER_WITHOUT_UI;

        public static String MOBILE_DATA;

        static {
            // Both branches assign identical values, so a key edited in one branch must be edited
            // in the other as well, or lookups would depend on the versioned wrapper check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.14.0")) {
                THREE_KEY_MODE = "three_Key_mode";
                ZEN_MODE = "zen_mode";
                // The only int in this group; the other fields are key strings.
                ZEN_MODE_OFF = 0;
                REQUIRE_PASSWORD_TO_DECRYPT = "require_password_to_decrypt";
                CALL_AUTO_RETRY = "call_auto_retry";
                OP_OIMC_FUNC_ANSWER_WITHOUT_UI = "op_oimc_func_answer_without_ui";

                MOBILE_DATA = "mobile_data";
            } else {
                THREE_KEY_MODE = "three_Key_mode";
                ZEN_MODE = "zen_mode";
                ZEN_MODE_OFF = 0;
                REQUIRE_PASSWORD_TO_DECRYPT = "require_password_to_decrypt";
                CALL_AUTO_RETRY = "call_auto_retry";
                OP_OIMC_FUNC_ANSWER_WITHOUT_UI = "op_oimc_func_answer_without_ui";

                MOBILE_DATA = "mobile_data";
            }
        }
    }

    /**
     * Key names for the system table, plus per-user accessors that reach Settings.System or
     * SettingsWrapper.SystemWrapper.
     */
    public static final class SystemNative{
        public static String OP_CAMERA_NOTCH_IGNORE;

        static {
            // Same rule as the global keys: both branches must stay identical.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.14.0")) {
                OP_CAMERA_NOTCH_IGNORE = "op_camera_notch_ignore";
            } else {
                OP_CAMERA_NOTCH_IGNORE = "op_camera_notch_ignore";
            }
        }

        /**
         * Writes an int for the given user id and returns the boolean reported by whichever path
         * ran.
         */
        public static boolean putIntForUser(ContentResolver cr, String name, int value, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SystemWrapper.putIntForUser(cr, name, value, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // Parameter types must match exactly, with primitive int.class for the value and
                // the user id; Integer.class would not find this overload.
                Method m = MethodReflection.findMethod(Settings.System.class, "putIntForUser",
                        new Class[]{ContentResolver.class, String.class, int.class, int.class});
                // A null receiver makes this a static call. The cast unboxes the Object result, so
                // a null return would throw NullPointerException.
                return (boolean) MethodReflection.invokeMethod(m, null, cr, name, value, userHandle);
            } else {
                // Reached on any API level that is not O, not P and not Q or later, for example
                // API 25.
                throw new OPRuntimeException("not Supported");
            }
        }


        /**
         * The default def is passed unchanged to both paths; this method does no fallback of its
         * own.
         */
        public static int getIntForUser(ContentResolver cr, String name, int def, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SystemWrapper.getIntForUser(cr, name, def, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                Method m = MethodReflection.findMethod(Settings.System.class, "getIntForUser",
                        new Class[]{ContentResolver.class, String.class, int.class, int.class});
                // The boxed Integer result is unboxed by the cast.
                return (int) MethodReflection.invokeMethod(m, null, cr, name, def, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }

        /**
         * Same dispatch as putIntForUser; only the value type changes to String.
         */
        public static boolean putStringForUser(ContentResolver cr, String name, String value, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SystemWrapper.putStringForUser(cr, name, value, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // The third parameter type is String.class here, which is what tells this overload
                // apart from the int one.
                Method m = MethodReflection.findMethod(Settings.System.class, "putStringForUser",
                        new Class[]{ContentResolver.class, String.class, String.class, int.class});
                return (boolean) MethodReflection.invokeMethod(m, null, cr, name, value, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }

        /**
         * Takes no default value, so the caller gets whatever the wrapper or the reflected call
         * returns, cast to String.
         */
        public static String getStringForUser(ContentResolver cr, String name, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SystemWrapper.getStringForUser(cr, name, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // Three parameters only, because there is no default argument to pass.
                Method m = MethodReflection.findMethod(Settings.System.class, "getStringForUser",
                        new Class[]{ContentResolver.class, String.class, int.class});
                return  (String) MethodReflection.invokeMethod(m, null, cr, name, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }
    }

    /**
     * Secure-table keys, two int setting values, and per-user accessors that mirror SystemNative
     * but target Settings.Secure and SettingsWrapper.SecureWrapper.
     */
    public static final class SecureNative{
        public static int LOCATION_MODE_ON;
        public static int LOCATION_CHANGER_SYSTEM_SETTINGS;
        public static String LOCATION_CHANGER;
        public static String ACCESSIBILITY_SHORTCUT_TARGET_SERVICE;
        public static String ACCESSIBILITY_SHORTCUT_ENABLED;
        public static String NAVIGATION_MODE;

        public static String USER_SETUP_COMPLETE;

        static {
            // Both branches set the same values; keep them in step when editing either one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.14.0")) {
                // These two fields hold int values rather than key strings, so they are compared
                // against stored settings and are not used as names.
                LOCATION_MODE_ON = 3;
                LOCATION_CHANGER_SYSTEM_SETTINGS = 1;
                LOCATION_CHANGER = "location_changer";
                ACCESSIBILITY_SHORTCUT_TARGET_SERVICE = "accessibility_shortcut_target_service";
                ACCESSIBILITY_SHORTCUT_ENABLED = "accessibility_shortcut_enabled";
                NAVIGATION_MODE = "navigation_mode";

                USER_SETUP_COMPLETE = "user_setup_complete";
            } else {
                LOCATION_MODE_ON = 3;
                LOCATION_CHANGER_SYSTEM_SETTINGS = 1;
                LOCATION_CHANGER = "location_changer";
                ACCESSIBILITY_SHORTCUT_TARGET_SERVICE = "accessibility_shortcut_target_service";
                ACCESSIBILITY_SHORTCUT_ENABLED = "accessibility_shortcut_enabled";
                NAVIGATION_MODE = "navigation_mode";

                USER_SETUP_COMPLETE = "user_setup_complete";
            }
        }

        /**
         * Writes an int for the user through SecureWrapper or through the reflected
         * Settings.Secure.putIntForUser; it throws on unsupported levels.
         */
        public static boolean putIntForUser(ContentResolver cr, String name, int value, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SecureWrapper.putIntForUser(cr, name, value, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // The class is Settings.Secure here; passing Settings.System would silently write
                // to the other table.
                Method m = MethodReflection.findMethod(Settings.Secure.class, "putIntForUser",
                        new Class[]{ContentResolver.class, String.class, int.class, int.class});
                return (boolean) MethodReflection.invokeMethod(m, null, cr, name, value, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }

        /**
         * The parameter is named resolver here but plays the same role as cr in the other methods.
         */
        public static int getIntForUser(ContentResolver resolver, String name, int def, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SecureWrapper.getIntForUser(resolver, name, def, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // The signature is (ContentResolver, String, int def, int userHandle), matching
                // the System version.
                Method m = MethodReflection.findMethod(Settings.Secure.class, "getIntForUser",
                        new Class[]{ContentResolver.class, String.class, int.class, int.class});
                return (int) MethodReflection.invokeMethod(m, null, resolver, name, def, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }

        /**
         * Same three-way dispatch as the int writer, with a String value.
         */
        public static boolean putStringForUser(ContentResolver cr, String name, String value, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SecureWrapper.putStringForUser(cr, name, value, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                Method m = MethodReflection.findMethod(Settings.Secure.class, "putStringForUser",
                        new Class[]{ContentResolver.class, String.class, String.class, int.class});
                return (boolean) MethodReflection.invokeMethod(m, null, cr, name, value, userHandle);
            } else {
                throw new OPRuntimeException("not Supported");
            }
        }

        /**
         * Reads a string for the user from the secure table; there is no default, so the result is
         * whatever the chosen path returns.
         */
        public static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                return SettingsWrapper.SecureWrapper.getStringForUser(resolver, name, userHandle);
            } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                    ||  Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // Three-parameter signature: resolver, name, user id.
                Method m = MethodReflection.findMethod(Settings.Secure.class, "getStringForUser",
                        new Class[]{ContentResolver.class, String.class, int.class});
                return  (String) MethodReflection.invokeMethod(m, null, resolver, name, userHandle);
            } else {
                // Any level other than O, P or Q-or-later ends here.
                throw new OPRuntimeException("not Supported");
            }
        }
    }
}
