/*
 * Creates one Handler on the main looper the first time it is asked for and then returns that same
 * one; the synchronized getter keeps two concurrent first calls from each creating a handler.
 */
package com.ixlalor.card.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives the handler of the main (UI) thread.
 */
public class ThreadUtils {

    private static Handler sUiThreadHandler;

    public static synchronized Handler getUiThreadHandler() {
        if (sUiThreadHandler == null) {
            sUiThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sUiThreadHandler;
    }
}
