/*
 * Reads and writes the hidden privateFlags int of a WindowManager.LayoutParams and exposes window
 * type and flag constants for callers. On Q and later with wrapper support, each call goes to
 * WindowManagerWrapper. On Q without it, or on exactly P or O, the field is reached by reflection.
 * Any other SDK level raises OPRuntimeException. The getter and setter use the same version
 * checks, so a value read through one path is written back through the same path.
 */
package com.ixlalor.compat.view;

import android.os.Build;
import android.view.WindowManager;

import com.ixlalor.compat.exception.OPRuntimeException;
import com.ixlalor.inner.view.WindowManagerWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.FieldReflection;

import java.lang.reflect.Field;

public class WindowManagerNative {

    public static class LayoutParams {
        public static int TYPE_SCREENSHOT;
        public static int TYPE_SYSTEM_LONGSHOT;
        public static int SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS;
        static {
            // Both branches assign the same values, so these constants do not vary with the SDK
            // level or wrapper support.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
                TYPE_SCREENSHOT = 2036;
                TYPE_SYSTEM_LONGSHOT = 2303;
                SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS = 524288;
            } else {
                TYPE_SCREENSHOT = 2036;
                TYPE_SYSTEM_LONGSHOT = 2303;
                SYSTEM_FLAG_HIDE_NON_SYSTEM_OVERLAY_WINDOWS = 524288;
            }
        }
    }

    public static void setLayoutParamsPrivateFlags(WindowManager.LayoutParams lp, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            WindowManagerWrapper.setLayoutParamsPrivateFlags(lp, flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // Because && binds tighter than ||, this branch runs for Q without the wrapper, or for
            // SDK exactly P or O. O_MR1 (27) matches none of these and reaches the throw.
            Class<?> clazz = WindowManager.LayoutParams.class;
            Field field = FieldReflection.findField(clazz, "privateFlags", int.class);
            // Replaces the whole field with flags rather than OR-ing them in. To add one bit, read
            // the current value with getLayoutParamsPrivateFlags, OR in the bit, and write the
            // result back.
            FieldReflection.setField(field, lp, flags);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    public static int getLayoutParamsPrivateFlags(WindowManager.LayoutParams lp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            return WindowManagerWrapper.getLayoutParamsPrivateFlags(lp);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            Class<?> clazz = WindowManager.LayoutParams.class;
            Field field = FieldReflection.findField(clazz, "privateFlags", int.class);
            return (int)FieldReflection.getField(field, lp);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }
}
