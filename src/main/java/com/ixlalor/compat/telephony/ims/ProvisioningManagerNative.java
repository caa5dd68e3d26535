/*
 * Wraps an IMS provisioning manager object and reads integer provisioning values from it. The
 * factory createForSubscriptionId decides what goes into mInstance: a ProvisioningManagerWrapper
 * when Utils.isWrapperSupport("10.14.0") holds, otherwise the platform
 * android.telephony.ims.ProvisioningManager obtained by reflection. getProvisioningIntValue then
 * dispatches on the type of that stored object.
 */
package com.ixlalor.compat.telephony.ims;

import com.ixlalor.inner.telephony.ims.ProvisioningManagerWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.ClassReflection;
import com.ixlalor.utils.reflection.MethodReflection;

import java.lang.reflect.Method;

public class ProvisioningManagerNative {
    /**
     * Key for getProvisioningIntValue, copied from the wrapper when it is supported and otherwise
     * fixed at 28.
     */
    public static int KEY_VOICE_OVER_WIFI_ENABLED_OVERRIDE;
    static {
        if (Utils.isWrapperSupport("10.14.0")) {
            KEY_VOICE_OVER_WIFI_ENABLED_OVERRIDE = ProvisioningManagerWrapper.KEY_VOICE_OVER_WIFI_ENABLED_OVERRIDE;
        } else {
            KEY_VOICE_OVER_WIFI_ENABLED_OVERRIDE = 28;
        }
    }

    private Object mInstance;

    public ProvisioningManagerNative(Object instance) {
        mInstance = instance;
    }

    public static ProvisioningManagerNative createForSubscriptionId(int subId) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return new ProvisioningManagerNative(ProvisioningManagerWrapper.createForSubscriptionId(subId));
        }
        Class<?> clazz = ClassReflection.findClass("android.telephony.ims.ProvisioningManager");
        Method method = MethodReflection.findMethod(clazz, "createForSubscriptionId", int.class);
        // createForSubscriptionId is static, so the reflective call passes a null receiver.
        Object pm = MethodReflection.invokeMethod(method, null, subId);
        return new ProvisioningManagerNative(pm);
    }

    public int getProvisioningIntValue(int key) {
        // The type check means an instance built directly from the constructor with a platform
        // object still goes through reflection, even when the wrapper is supported.
        if (Utils.isWrapperSupport("10.14.0") && mInstance instanceof ProvisioningManagerWrapper) {
            return ((ProvisioningManagerWrapper) mInstance).getProvisioningIntValue(key);
        }
        Class<?> clazz = ClassReflection.findClass("android.telephony.ims.ProvisioningManager");
        Method method = MethodReflection.findMethod(clazz, "getProvisioningIntValue", int.class);

        Object result = MethodReflection.invokeMethod(method, mInstance, key);
        // Unboxes the returned Integer, so a null result would throw here.
        return (int)result;
    }
}
