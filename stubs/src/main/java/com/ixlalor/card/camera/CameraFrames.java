// Stands in for the device camera's preview (a device, not code the project can have): the scan
// screen opens it and is handed each picture as a Bitmap on the main thread. Whatever supplies the
// pictures (the camera on a device; here the start or a test) passes them to deliver(). No camera
// hardware is touched.
package com.ixlalor.card.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class CameraFrames {

    public interface Callback {
        void onFrame(Bitmap frame);
    }

    private static Callback sCallback;

    private CameraFrames() {
    }

    public static synchronized void open(Callback callback) {
        sCallback = callback;
    }

    public static synchronized void close(Callback callback) {
        if (sCallback == callback) {
            sCallback = null;
        }
    }

    /**
     * Hands a frame to the screen that has the camera open, on the main thread. Returns false (and
     * drops the frame) when no screen has it open.
     */
    public static synchronized boolean deliver(final Bitmap frame) {
        final Callback callback = sCallback;
        if (callback == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (CameraFrames.class) {
                if (sCallback != callback) {
                    return;
                }
            }
            callback.onFrame(frame);
        });
        return true;
    }
}
