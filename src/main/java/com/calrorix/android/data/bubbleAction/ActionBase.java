package com.calrorix.android.data.bubbleAction;

/**
 * An action offered with a parsed message, such as opening the app that sent it.
 */
public class ActionBase {

    /** The name of the app the action belongs to; may be null. */
    public String appName;
}
