/*
 * Provides four roaming-type constants, plus bundle restore and voice roaming queries for
 * ServiceState. The constants are set once, in the static block. When the versioned wrapper check
 * passes they are fixed ints; otherwise they are read from the hidden static fields of
 * ServiceState. Both methods repeat that check on each call and either delegate to
 * ServiceStateWrapper or reflect the hidden ServiceState method. There is no throwing branch, so
 * any failure comes from the wrapper or the reflection helpers.
 */
package com.ixlalor.compat.telephony;

import android.os.Bundle;
import android.telephony.ServiceState;

import com.ixlalor.inner.telephony.ServiceStateWrapper;
import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.FieldReflection;
import com.ixlalor.utils.reflection.MethodReflection;

import java.lang.reflect.Method;

public class ServiceStateNative {

    public static int ROAMING_TYPE_NOT_ROAMING;
    public static int ROAMING_TYPE_UNKNOWN;
    public static int ROAMING_TYPE_DOMESTIC;
    public static int ROAMING_TYPE_INTERNATIONAL;

    static {
        // The fixed values run from 0 to 3 in declaration order; the reflected branch takes
        // whatever the platform fields hold.
        if (Utils.isWrapperSupport("10.14.0")) {
            ROAMING_TYPE_NOT_ROAMING = 0;
            ROAMING_TYPE_UNKNOWN = 1;
            ROAMING_TYPE_DOMESTIC = 2;
            ROAMING_TYPE_INTERNATIONAL = 3;
        } else {
            // A null target reads the static field; the cast unboxes the returned Object.
            ROAMING_TYPE_NOT_ROAMING = (int) FieldReflection.getField(
                    FieldReflection.findField(ServiceState.class, "ROAMING_TYPE_NOT_ROAMING", int.class),
                    null);
            ROAMING_TYPE_UNKNOWN = (int) FieldReflection.getField(
                    FieldReflection.findField(ServiceState.class, "ROAMING_TYPE_UNKNOWN", int.class),
                    null);
            ROAMING_TYPE_DOMESTIC = (int) FieldReflection.getField(
                    FieldReflection.findField(ServiceState.class, "ROAMING_TYPE_DOMESTIC", int.class),
                    null);
            ROAMING_TYPE_INTERNATIONAL = (int) FieldReflection.getField(
                    FieldReflection.findField(ServiceState.class, "ROAMING_TYPE_INTERNATIONAL", int.class),
                    null);
        }
    }

    public static ServiceState newFromBundle(Bundle bundle) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return ServiceStateWrapper.newFromBundle(bundle);
        } else {
            // A static factory method, so it is invoked with a null receiver below.
            Method method = MethodReflection.findMethod(ServiceState.class, "newFromBundle",
                    Bundle.class);
            return (ServiceState) MethodReflection.invokeMethod(method, null, bundle);
        }
    }

    /**
     * Returns the voice roaming type of ss, meant to be compared with the ROAMING_TYPE constants
     * above.
     */
    public static int getVoiceRoamingType(ServiceState ss) {
        if (Utils.isWrapperSupport("10.14.0")) {
            return ServiceStateWrapper.getVoiceRoamingType(ss);
        } else {
            Method method = MethodReflection.findMethod(ServiceState.class, "getVoiceRoamingType");
            // An instance method, so ss is the receiver; a null ss cannot reach the hidden method.
            return (int) MethodReflection.invokeMethod(method, ss);
        }
    }


}
