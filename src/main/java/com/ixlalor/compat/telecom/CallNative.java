/*
 * Supplies one call-capability constant. When the versioned wrapper check passes it uses a fixed
 * value; otherwise it reads the hidden static int of the same name from Call.Details by
 * reflection.
 */
package com.ixlalor.compat.telecom;

import android.telecom.Call;

import com.ixlalor.utils.Utils;
import com.ixlalor.utils.reflection.FieldReflection;

public class CallNative {
    public static class DetailsNative {
        public static int CAPABILITY_SUPPORTS_RTT_REMOTE;

        static {
            if (Utils.isWrapperSupport("10.14.0")) {
                CAPABILITY_SUPPORTS_RTT_REMOTE = 67108864;
            } else {
                CAPABILITY_SUPPORTS_RTT_REMOTE = (int) FieldReflection.getField(
                        FieldReflection.findField(Call.Details.class, "CAPABILITY_SUPPORTS_RTT_REMOTE", int.class),
                        null);
            }
        }
    }
}
