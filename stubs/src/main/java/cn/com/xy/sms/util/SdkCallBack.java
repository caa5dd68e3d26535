// Stands in for the SMS SDK's callback interface cn.com.xy.sms.util.SdkCallBack, which is not in
// the project: the SDK hands the results of an asynchronous query to it.
package cn.com.xy.sms.util;

public interface SdkCallBack {

    void execute(Object... results);
}
