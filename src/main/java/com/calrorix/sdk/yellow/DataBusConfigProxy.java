/*
 * Static setters that write values straight into DataBus's public static fields, so code reading
 * those fields later sees the new values; no value is checked.
 */
package com.calrorix.sdk.yellow;

import com.calrorix.android.contacts.common.DataBus;

/*
 *   Sdk提供给黄页的配置接口
 */

public class DataBusConfigProxy {
    public static void setUserCityCode(String code) {
        DataBus.USER_CITY_CODE = code;
    }

    public static void setCID(int value) {
        DataBus.CID = value;
    }

    public static void setAppVersion(String value) {
        DataBus.APP_VERSION = value;
    }

    public static void setAppBuild(String value) {
        DataBus.APP_BUILD = value;
    }

    public static void setContact(String value) {
        DataBus.CONTACT = value;
    }

    public static void setDID(String value) {
        DataBus.DID = value;
    }

    /**
     * The mask from which Utilities.commit derives its encryption key.
     */
    public static void setFileMask(String mask) {
        DataBus.FILE_MASK = mask;
    }

    public static void setProId(int value) {
        DataBus.PRO_ID = value;
    }

    /**
     * Writes the U1_YEK field.
     */
    public static void setUeKey(String value) {
        DataBus.U1_YEK = value;
    }
}
