/*
 * Holds two public, writable global switches, both starting off.
 */
package com.calrorix;

/**
 * Switches for the SDK's debug output; both off.
 */
public class DebugConfig {

    public static boolean DEBUG = false;

    public static boolean enabled = false;
}
