/*
 * Holds one lock-settings helper per instance and forwards credential, lock-screen and
 * profile-challenge calls to it. The constructor stores the helper in mLockPatternUtils: a
 * LockPatternUtilsWrapper on Q and later with wrapper support, or a reflectively built
 * com.android.internal.widget.LockPatternUtils on Q without the wrapper, P or O. Every method
 * repeats the same SDK check to pick the matching call path. Reflective calls look the method up
 * by name and parameter types on the stored object's runtime class. On any other SDK level the
 * field stays null and each method throws OPRuntimeException.
 */
package com.ixlalor.compat.widget;

import android.content.Context;
import android.os.Build;

import com.ixlalor.compat.exception.OPRuntimeException;
import com.ixlalor.inner.widget.LockPatternUtilsWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.ClassReflection;
import com.ixlalor.utils.reflection.MethodReflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LockPatternUtilsNative {
    /**
     * Holds a LockPatternUtilsWrapper, a platform LockPatternUtils, or null when the SDK is
     * unsupported or construction failed. Each method casts or reflects on it according to the
     * current SDK check.
     */
    public Object mLockPatternUtils;
    public static String PASSWORD_TYPE_KEY;
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            // Both branches assign the same key string.
            PASSWORD_TYPE_KEY = "lockscreen.password_type";
        } else {
            PASSWORD_TYPE_KEY = "lockscreen.password_type";
        }
    }

    public LockPatternUtilsNative(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            mLockPatternUtils = new LockPatternUtilsWrapper(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // Resolves the hidden class's (Context) constructor. A null result leaves
            // mLockPatternUtils null.
            Constructor ctr = ClassReflection.findConstructor("com.android.internal.widget.LockPatternUtils", Context.class);
            if (ctr != null) {
                try {
                    mLockPatternUtils = ctr.newInstance(context);
                } catch (InstantiationException e) {
                    // Construction failures are only printed, which leaves mLockPatternUtils null.
                    // Later reflective calls then have no object to call getClass on.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the stored password quality for userHandle. On Q with wrapper support and a null
     * field, the first condition is false as a whole. The else-if is then tried, and
     * Q-without-wrapper, P and O all fail, so the call ends at the throw. A non-null field that is
     * not a wrapper also falls through to the throw.
     */
    public int getKeyguardStoredPasswordQuality(int userHandle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()
                && mLockPatternUtils != null) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                return ((LockPatternUtilsWrapper)mLockPatternUtils).getKeyguardStoredPasswordQuality(userHandle);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // Assumes the constructor produced an instance. The lookup uses that object's runtime
            // class, so an exact (int) signature must exist there.
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "getKeyguardStoredPasswordQuality", int.class);
            // Unboxes the Integer result.
            return (int)MethodReflection.invokeMethod(method, mLockPatternUtils, userHandle);
        }
        throw new OPRuntimeException("not Supported");
    }

    /**
     * Unlike the value-returning methods, this wrapper branch has no null check and no throw. A
     * null or non-wrapper field makes the call do nothing.
     */
    public void setSeparateProfileChallengeEnabled(int userHandle, boolean enabled, byte[] managedUserPassword) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                ((LockPatternUtilsWrapper)mLockPatternUtils).setSeparateProfileChallengeEnabled(
                                userHandle, enabled, managedUserPassword);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // The lookup succeeds only if the platform signature is exactly (int, boolean,
            // byte[]).
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "setSeparateProfileChallengeEnabled", int.class, boolean.class, byte[].class);
            MethodReflection.invokeMethod(method, mLockPatternUtils, userHandle, enabled, managedUserPassword);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Dispatches like setSeparateProfileChallengeEnabled: under wrapper support, a non-wrapper
     * field is silently ignored.
     */
    public void  setLockScreenDisabled(boolean disable, int userId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                ((LockPatternUtilsWrapper)mLockPatternUtils).setLockScreenDisabled(disable, userId);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            // Arguments are passed as (boolean, int) to match the lookup types.
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "setLockScreenDisabled", boolean.class, int.class);
            MethodReflection.invokeMethod(method, mLockPatternUtils, disable, userId);
        } else {
            throw new OPRuntimeException("not Supported");
        }
    }

    /**
     * Clears the lock for userHandle using the current credential and returns the helper's boolean
     * result. Under wrapper support, a null or non-wrapper helper reaches the throw.
     */
    public boolean clearLock(byte[] savedCredential, int userHandle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()
                && mLockPatternUtils != null) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                return ((LockPatternUtilsWrapper)mLockPatternUtils).clearLock(savedCredential, userHandle);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "clearLock", byte[].class, int.class);
            // The boxed Boolean result is cast and unboxed.
            return (boolean)MethodReflection.invokeMethod(method, mLockPatternUtils, savedCredential, userHandle);
        }
        throw new OPRuntimeException("not Supported");
    }

    /**
     * Returns whether userId has its own profile challenge, using the same three-way dispatch and
     * final throw as getKeyguardStoredPasswordQuality.
     */
    public boolean isSeparateProfileChallengeEnabled(int userId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()
                && mLockPatternUtils != null) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                return ((LockPatternUtilsWrapper)mLockPatternUtils).isSeparateProfileChallengeEnabled(userId);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "isSeparateProfileChallengeEnabled", int.class);
            return (boolean)MethodReflection.invokeMethod(method, mLockPatternUtils, userId);
        }
        throw new OPRuntimeException("not Supported");
    }

    /**
     * Takes plain String credentials, whereas clearLock and setSeparateProfileChallengeEnabled
     * take byte[]. The reflective path therefore needs a (String, String, int, int) overload on
     * the platform class.
     */
    public boolean saveLockPassword(String password, String savedPassword,
                                             int requestedQuality, int userHandle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()
                && mLockPatternUtils != null) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                return ((LockPatternUtilsWrapper)mLockPatternUtils).saveLockPassword(password, savedPassword,requestedQuality, userHandle);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "saveLockPassword", String.class, String.class, int.class, int.class);
            return (boolean)MethodReflection.invokeMethod(method, mLockPatternUtils, password, savedPassword, requestedQuality, userHandle);
        }
        throw new OPRuntimeException("not Supported");
    }

    /**
     * Reports whether userId has a secure lock, with the same dispatch and throw fallback as the
     * other value-returning methods.
     */
    public boolean isSecure(int userId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isWrapperSupport()
                && mLockPatternUtils != null) {
            if (mLockPatternUtils instanceof LockPatternUtilsWrapper) {
                return ((LockPatternUtilsWrapper)mLockPatternUtils).isSecure(userId);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Utils.isWrapperSupport()
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            Method method = MethodReflection.findMethod(mLockPatternUtils.getClass(), "isSecure", int.class);
            return (boolean)MethodReflection.invokeMethod(method, mLockPatternUtils, userId);
        }
        // Reached on unsupported SDK levels, and on the wrapper path when the helper is null or
        // not a wrapper.
        throw new OPRuntimeException("not Supported");
    }
}
