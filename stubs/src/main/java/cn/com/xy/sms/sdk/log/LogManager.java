// Stands in for the SMS SDK core's log switch (cn.com.xy.sms.sdk.log.LogManager), which is not in the
// project: the card list turns the SDK's debug logging on through this flag.
package cn.com.xy.sms.sdk.log;

public class LogManager {
    public static boolean debug = false;
}
