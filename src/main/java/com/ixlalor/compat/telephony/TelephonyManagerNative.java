/*
 * Gives access to hidden TelephonyManager queries, both per-subscription and device-wide, along
 * with a mobile-data toggle. Most methods choose at each call between TelephonyManagerWrapper and
 * reflection on the TelephonyManager method of the same name, invoked on the given instance. The
 * first group gates on SDK level: the wrapper is used on Q or later when its check passes;
 * reflection on Q or later without the wrapper, or on O or P; and OPRuntimeException is thrown
 * otherwise. The second group, from getCurrentPhoneType to the end, looks only at the versioned
 * wrapper check and never throws itself. The one-argument hasIccCard calls the public method
 * directly.
 */
package com.ixlalor.compat.telephony;

import android.os.Build;
import android.telecom.PhoneAccount;
import android.telephony.TelephonyManager;

import com.ixlalor.compat.exception.OPRuntimeException;
import com.ixlalor.inner.telephony.TelephonyManagerWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.MethodReflection;

import java.lang.reflect.Method;

public class TelephonyManagerNative {

    /**
     * Returns the SIM country code for subId through the wrapper or through the hidden int
     * overload.
     */
    public static String getSimCountryIso(TelephonyManager telephonyManager, int subId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            return TelephonyManagerWrapper.getSimCountryIso(telephonyManager, subId);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Passing int.class selects the per-subscription overload instead of the public
            // no-argument getSimCountryIso.
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getSimCountryIso", int.class);
            return (String) MethodReflection.invokeMethod(m, telephonyManager, subId);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Same dispatch as getSimCountryIso, for the SIM operator string of subId.
     */
    public static String getSimOperator(TelephonyManager telephonyManager, int subId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            return TelephonyManagerWrapper.getSimOperator(telephonyManager, subId);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getSimOperator", int.class);
            return (String) MethodReflection.invokeMethod(m, telephonyManager, subId);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Same dispatch, returning the line-1 number for subId.
     */
    public static String getLine1Number(TelephonyManager telephonyManager, int subId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            return TelephonyManagerWrapper.getLine1Number(telephonyManager, subId);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getLine1Number", int.class);
            return (String) MethodReflection.invokeMethod(m, telephonyManager, subId);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * The wrapper path requires the versioned check with "10.9.1", while the reflection path tests
     * the plain wrapper check.
     */
    public static boolean isMultiSimEnabled(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.9.1")) {
            return TelephonyManagerWrapper.isMultiSimEnabled(telephonyManager);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // No parameter types are given, so this finds the no-argument method.
            Method m = MethodReflection.findMethod(TelephonyManager.class, "isMultiSimEnabled");
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Calls the public API without any SDK or wrapper check.
     */
    public static boolean hasIccCard(TelephonyManager tm) {
        return tm.hasIccCard();
    }

    /**
     * Per-subscription overload; it uses the same "10.9.1" check as isMultiSimEnabled.
     */
    public static boolean hasIccCard(TelephonyManager telephonyManager, int subId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.9.1")) {
            return TelephonyManagerWrapper.hasIccCard(telephonyManager, subId);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // int.class selects the hidden subId overload instead of the public no-argument one
            // above.
            Method m = MethodReflection.findMethod(TelephonyManager.class, "hasIccCard", int.class);
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager, subId);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Maps a PhoneAccount to its subscription id; the int result is unboxed from the reflected
     * call.
     */
    public static int getSubIdForPhoneAccount(TelephonyManager telephonyManager, PhoneAccount phoneAccount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.9.1")) {
            return TelephonyManagerWrapper.getSubIdForPhoneAccount(telephonyManager, phoneAccount);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getSubIdForPhoneAccount", PhoneAccount.class);
            return (int) MethodReflection.invokeMethod(m, telephonyManager, phoneAccount);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Device-wide query with no subId; the dispatch matches isMultiSimEnabled.
     */
    public static boolean isWifiCallingAvailable(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.9.1")) {
            return TelephonyManagerWrapper.isWifiCallingAvailable(telephonyManager);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "isWifiCallingAvailable");
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Same pattern as isWifiCallingAvailable.
     */
    public static boolean isVolteAvailable(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport("10.9.1")) {
            return TelephonyManagerWrapper.isVolteAvailable(telephonyManager);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "isVolteAvailable");
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Turns mobile data on or off. Nothing is returned, and the reflected call's result is
     * discarded.
     */
    public static void setDataEnabled(TelephonyManager telephonyManager, boolean enable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            TelephonyManagerWrapper.setDataEnabled(telephonyManager, enable);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // boolean.class must be primitive to match the hidden setter.
            Method m = MethodReflection.findMethod(TelephonyManager.class, "setDataEnabled", boolean.class);
            MethodReflection.invokeMethod(m, telephonyManager, enable);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Read counterpart of setDataEnabled, using the same plain wrapper check.
     */
    public static boolean getDataEnabled(TelephonyManager telephonyManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            return TelephonyManagerWrapper.getDataEnabled(telephonyManager);
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport())
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getDataEnabled");
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * No SDK check: the versioned check alone picks the path, so any level lacking the wrapper
     * goes to reflection.
     */
    public static int getCurrentPhoneType(TelephonyManager telephonyManager, int subId) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return TelephonyManagerWrapper.getCurrentPhoneType(telephonyManager, subId);
        } else {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getCurrentPhoneType", int.class);
            return (int) MethodReflection.invokeMethod(m, telephonyManager, subId);
        }
    }

    /**
     * Same two-way choice, returning the numeric operator string for subId.
     */
    public static String getSimOperatorNumeric(TelephonyManager telephonyManager, int subId) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return TelephonyManagerWrapper.getSimOperatorNumeric(telephonyManager, subId);
        } else {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getSimOperatorNumeric", int.class);
            return (String) MethodReflection.invokeMethod(m, telephonyManager, subId);
        }
    }

    /**
     * Per-subscription roaming flag; the boolean is unboxed from the reflected result.
     */
    public static boolean isNetworkRoaming(TelephonyManager telephonyManager, int subId) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return TelephonyManagerWrapper.isNetworkRoaming(telephonyManager, subId);
        } else {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "isNetworkRoaming", int.class);
            return (boolean) MethodReflection.invokeMethod(m, telephonyManager, subId);
        }
    }

    /**
     * Device-wide SIM count with no receiver-specific arguments.
     */
    public static int getSimCount(TelephonyManager telephonyManager) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return TelephonyManagerWrapper.getSimCount(telephonyManager);
        } else {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getSimCount");
            return (int) MethodReflection.invokeMethod(m, telephonyManager);
        }
    }

    /**
     * Static lookup keyed by phoneId rather than subId, so it takes no TelephonyManager.
     */
    public static String getTelephonyProperty(int phoneId, String property, String defaultVal) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return TelephonyManagerWrapper.getTelephonyProperty(phoneId, property, defaultVal);
        } else {
            Method m = MethodReflection.findMethod(TelephonyManager.class, "getTelephonyProperty",
                    int.class, String.class, String.class);
            // A null receiver marks this as a static call; defaultVal is forwarded unchanged.
            return (String) MethodReflection.invokeMethod(m, null, phoneId, property, defaultVal);
        }
    }
}
