/*
 * Contract for finding the company signature or signatures in a message text.
 */
package cn.com.xy.sms.sdk.Iservice;

/**
 * The company-signature plug-in (CorpSignImpl): the sender's signature in a message.
 */
public interface CorpSignInterface {

    String getCorp(String msgText);

    String[] getCorpAndEc(String msgText);

    String[] getCorpArr(String msgText);
}
