// Stands in for the device maker's com.ixlalor.compat.widget.RemoteViewsNative, which is not in the
// project: it reaches the platform's hidden RemoteViews.estimateMemoryUsage() (the bytes the views'
// bitmaps take) by reflection.
package com.ixlalor.compat.widget;

import android.widget.RemoteViews;

public class RemoteViewsNative {

    public static int estimateMemoryUsage(RemoteViews views) {
        try {
            return (Integer) RemoteViews.class.getMethod("estimateMemoryUsage").invoke(views);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RemoteViews.estimateMemoryUsage is not available", e);
        }
    }
}
