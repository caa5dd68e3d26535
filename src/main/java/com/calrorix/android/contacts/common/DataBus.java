/*
 * Keeps values supplied by the host as public static fields shared across the process; until they
 * are set, the Strings are null and the ints are 0.
 */
package com.calrorix.android.contacts.common;

/**
 * Values the host hands to the SDK through DataBusConfigProxy. Nothing in this code sets them, so
 * they keep their defaults here.
 */
public class DataBus {

    public static String USER_CITY_CODE;

    public static int CID;

    public static String APP_VERSION;

    public static String APP_BUILD;

    public static String CONTACT;

    public static String DID;

    /** The key of the SDK's hidden strings and files. */
    public static String FILE_MASK;

    public static int PRO_ID;

    public static String U1_YEK;
}
