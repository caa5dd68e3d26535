/*
 * Collects one statistics event as fourteen keyed values plus an app name, mixing caller arguments
 * with device data (device id, IMEI, CID, language, country, current time). It encrypts the
 * serialized parameters with a key derived from DataBus.FILE_MASK and posts the result to the
 * given URL on the calling thread. The params field is replaced on each call, and a failed
 * encryption ends the call before any request is made.
 */
package com.calrorix.android.contacts.netparser.sta;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.util.SysInfoUtil;
import com.calrorix.DottingParams;
import com.calrorix.CipherUtil;
import com.calrorix.CryptoUtil;

import java.util.Locale;

import org.apache.http.entity.StringEntity;

/**
 * 用于统计所有需要发送存储的打点事件
 *
 */
public class DottingEventTools {

    private DottingParams params;

    public static boolean debug = false;

    //k0~k13
    public void buildRequestParams(Context context, String app, String k0, String k3, String k4,
                                   String k5, String k8, String k9, String k12, String k13,
                                   boolean isPost, String url,TextHttpResponseHandler handler,
                                   TextHttpResponseHandler rec) {

        // A fresh DottingParams replaces the previous one on every call, so the field only holds
        // the most recent event.
        params = new DottingParams();

        params.put("app", app);

        params.put("k0", k0);

        //Android Id
        params.put("k1", SysInfoUtil.getDeviceId(context));

        params.put("k2", "Android");

        params.put("k3", k3);

        params.put("k4", k4);

        params.put("k5", k5);

        //cid
        params.put("k6", String.valueOf(DataBus.CID));

        //语言
        params.put("k7", Locale.getDefault().getLanguage());

        //国家 大写
        if (!TextUtils.isEmpty(k8)) {
            // A caller-supplied country is upper-cased with Locale.US, e.g. "cn" becomes "CN"; an
            // empty or null one falls back to the default locale's country.
            params.put("k8", k8.toUpperCase(Locale.US));
        } else {
            params.put("k8", Locale.getDefault().getCountry());
        }
        params.put("k9", k9);

        //imei
        params.put("k10", SysInfoUtil.getIMEI(context));

        //当前时间戳
        params.put("k11", System.currentTimeMillis() + "");

        params.put("k12", k12);

        params.put("k13", k13);

        // SyncHttpClient runs the request on the current thread and blocks until the response
        // handler has run.
        SyncHttpClient client = new SyncHttpClient();

        String paramStr = null;

        //params to local encrypt string
        try {
            paramStr = CipherUtil.encrypt(params.toString(), CryptoUtil.getKey(DataBus.FILE_MASK));
        }  catch (Exception e) {
            e.printStackTrace();
            // Without an encrypted body nothing is sent and neither handler is invoked.
            return;
        }
        StringEntity entity = null;
        try {
            entity = new StringEntity(paramStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(debug)Log.d("DottingEventTools","[build] dotting event statistics params : " + params.toString());
        if(debug)Log.d("DottingEventTools","[encrypt] dotting event statistics encrypt params : " + paramStr);

        // Both branches send a POST; isPost only selects whether handler or rec receives the
        // response.
        if (isPost) {
            client.post(context, url, entity, null, handler);
        } else {
            client.post(context, url, entity, null, rec);
        }
    }

}
