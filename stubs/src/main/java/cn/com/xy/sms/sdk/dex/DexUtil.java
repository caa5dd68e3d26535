// Stands in for the SMS SDK's plug-in loader cn.com.xy.sms.sdk.dex.DexUtil, which is not in the
// project. The SDK loaded its parser plug-ins (cn.com.xy.sms.sdk.Iservice.*) from downloaded dex
// files; here they are built with the app, so they load by name from the class loader that holds
// the SDK. A class that is not there gives null.
package cn.com.xy.sms.sdk.dex;

import java.util.HashMap;
import java.util.Map;

public class DexUtil {

    private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

    public static ClassLoader getDexClassLoader() {
        return DexUtil.class.getClassLoader();
    }

    /**
     * The class named className, looked up first in classMap (the SDK's own when null) and else
     * loaded and kept there.
     */
    public static Class<?> getClassBymap(Map<String, Class<?>> classMap, String className) {
        if (classMap == null) {
            classMap = classes;
        }
        synchronized (classMap) {
            Class<?> clazz = classMap.get(className);
            if (clazz == null) {
                try {
                    clazz = getDexClassLoader().loadClass(className);
                    classMap.put(className, clazz);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
            return clazz;
        }
    }
}
