// Stands in for the SMS SDK's helper cn.com.xy.sms.sdk.util.XyUtil, which is not in the project:
// doXycallBackResult hands results to a callback that may be absent.
package cn.com.xy.sms.sdk.util;

import cn.com.xy.sms.util.SdkCallBack;

public class XyUtil {

    public static void doXycallBackResult(SdkCallBack callBack, Object... results) {
        if (callBack != null) {
            callBack.execute(results);
        }
    }
}
