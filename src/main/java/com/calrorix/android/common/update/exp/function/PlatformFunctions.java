/*
 * Exposes device and app facts to an expression language: each public method carries an
 * ExpFunction annotation with a short name such as V, SDK or WIFI, and does nothing but forward
 * its arguments to the static SystemContext. All instances share that one context, so it must be
 * assigned before any function runs. Only appVersion checks it for null; every other method
 * dereferences it directly and would throw NullPointerException while it is unset.
 */
package com.calrorix.android.common.update.exp.function;

import com.calrorix.ExpFunction;
import com.calrorix.SystemContext;

public class PlatformFunctions {

    /**
     * Static, so one assignment serves every instance; it is left null until some caller sets it.
     */
    public static SystemContext sysContext;
    private final String TAG = getClass().getSimpleName();

    @ExpFunction(name = "V")
    public String appVersion() {
        // With no context this returns the fixed string "test" rather than failing, unlike every
        // other function here.
        return null == sysContext ? "test" : sysContext.appVersion();
    }

    @ExpFunction(name = "C")
    public String appChannel() {
        return sysContext.appChannel();
    }

    @ExpFunction(name = "M")
    public String sysModel() {
        return sysContext.sysModel();
    }

    /**
     * The int rate is handed to the context unchanged; this method does not check its range.
     */
    @ExpFunction(name = "R")
    public boolean appFileRate(int rate) {
        return sysContext.appFileRate(rate);
    }

    @ExpFunction(name = "SDK")
    public int sysSdk() {
        return sysContext.sysSdk();
    }

    @ExpFunction(name = "UIV")
    public int appUIVersion() {
        return sysContext.appUIVersion();
    }

    @ExpFunction(name = "PI")
    public boolean sysPackageInstalled(String packageName) {
        return sysContext.sysPackageInstalled(packageName);
    }

    @ExpFunction(name = "PV")
    public String sysPackageVersion(String packageName) {
        return sysContext.sysPackageVersion(packageName);
    }

    @ExpFunction(name = "FE")
    public boolean sysFileExisting(String fileName) {
        return sysContext.sysFileExisting(fileName);
    }

    @ExpFunction(name = "LANG")
    public String sysLanguage() {
        return sysContext.sysLanguage();
    }

    @ExpFunction(name = "COUNTRY")
    public String sysCountry() {
        return sysContext.sysCountry();
    }

    @ExpFunction(name = "CPU")
    public int sysCpuRate() {
        return sysContext.sysCpuRate();
    }

    @ExpFunction(name = "ROOT")
    public boolean sysRooted() {
        return sysContext.sysRooted();
    }

    @ExpFunction(name = "PLATFORM")
    public String sysPlatform() {
        return sysContext.sysPlatform();
    }

    @ExpFunction(name = "FACTORY")
    public String sysFactory() {
        return sysContext.sysFactory();
    }

    @ExpFunction(name = "BRAND")
    public String sysBrand() {
        return sysContext.sysBrand();
    }

    @ExpFunction(name = "ID")
    public String sysImei() {
        return sysContext.sysImei();
    }

    @ExpFunction(name = "SYSTS")
    public Long sysTimestamp() {
        // The result is a boxed Long passed straight through, so a null from the context reaches
        // the caller as null.
        return sysContext.sysTimestamp();
    }

    @ExpFunction(name = "PERIOD")
    public boolean sysPeriod(String start, String end) {
        // The start and end strings are forwarded without parsing; the context alone interprets
        // their format.
        return sysContext.sysPeriod(start, end);
    }

    @ExpFunction(name = "TIMEPERIOD")
    public boolean sysTimePeriod(String start, String end, long time) {
        // Same as PERIOD but with an explicit time value handed to the context.
        return sysContext.sysTimePeriod(start, end, time);
    }

    @ExpFunction(name = "WIFI")
    public boolean sysWifi() {
        return sysContext.sysWifi();
    }

    @ExpFunction(name = "TIMEWIFI")
    public boolean sysTimeWifi(long time) {
        // The time argument goes to the context unchanged; it is not compared or converted here.
        return sysContext.sysTimeWifi(time);
    }
}
