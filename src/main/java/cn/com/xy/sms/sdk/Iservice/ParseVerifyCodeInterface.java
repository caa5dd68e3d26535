/*
 * Declares the plug-in call that turns a scene number and a map of values into a result map.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.Map;

/**
 * The verification-code plug-in (ParseVerifyCode).
 */
public interface ParseVerifyCodeInterface {

    Map<String, Object> handerValueMapByType(int scene, Map<String, Object> map);
}
