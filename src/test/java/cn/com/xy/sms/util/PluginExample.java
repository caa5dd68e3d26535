package cn.com.xy.sms.util;

import cn.com.xy.sms.sdk.Iservice.CorpSignInterface;
import cn.com.xy.sms.sdk.Iservice.LogProps;
import cn.com.xy.sms.sdk.Iservice.ParseUtilVerCode;
import cn.com.xy.sms.sdk.Iservice.ParseVerifyCodeInterface;
import cn.com.xy.sms.sdk.dex.DexUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * README example, not a test (it asserts nothing): runs the plug-ins the app does not reach on one
 * message (-Dsms, or a sample), loading them by name as the SDK does, and prints what each gives.
 */
public class PluginExample {

    private static final String PLUGINS = "cn.com.xy.sms.sdk.Iservice.";

    @Test
    public void run() throws Exception {
        // -Dsms replaces the sample message; the sample holds a verification code, so the second
        // half runs.
        String sms = System.getProperty("sms", "【招商银行】您的验证码为836251，请在5分钟内输入，切勿告知他人。");
        System.out.println("SMS: " + sms);

        CorpSignInterface corpSign = (CorpSignInterface) DexUtil.getClassBymap(null, PLUGINS + "CorpSignImpl").newInstance();
        System.out.println("CorpSignImpl.getCorpAndEc: " + Arrays.toString(corpSign.getCorpAndEc(sms)));
        System.out.println("CorpSignImpl.getCorpArr: " + Arrays.toString(corpSign.getCorpArr(sms)));

        // {sign, keyword, code}
        String[] verCode = ParseUtilVerCode.getVerCode(null, "95555", sms);
        System.out.println("ParseUtilVerCode.getVerCode: " + Arrays.toString(verCode));

        // verCode is null, or shorter than three, when no code is found; index 2 holds the code.
        if (verCode != null && verCode.length > 2) {
            ParseVerifyCodeInterface verify = (ParseVerifyCodeInterface) DexUtil.getClassBymap(null,
                    PLUGINS + "ParseVerifyCode").newInstance();
            Map<String, Object> fields = new HashMap<String, Object>();
            fields.put("title_num", "00000000");
            fields.put("code", verCode[2]);
            System.out.println("ParseVerifyCode.handerValueMapByType: " + verify.handerValueMapByType(1, fields));
        }

        String logKey = "cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5";
        // Prints null when LogProps holds no rules for this key.
        System.out.println("LogProps rules for " + logKey + ": " + LogProps.proMap.get(logKey));
    }
}
