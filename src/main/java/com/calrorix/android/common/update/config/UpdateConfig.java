/*
 * Holds one writable global switch for the update code's debug output.
 */
package com.calrorix.android.common.update.config;

/**
 * Switch for the update code's debug output; off.
 */
public class UpdateConfig {

    public static boolean DEBUG = false;
}
