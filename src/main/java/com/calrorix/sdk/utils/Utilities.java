/*
 * Adds the device header to a JSON payload and encrypts the serialized text with a key derived
 * from DataBus.FILE_MASK. The result is wrapped as a string entity and posted to the given URL
 * with the callback.
 */
package com.calrorix.sdk.utils;

import android.content.Context;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.log.Logger;
import com.calrorix.CipherUtil;
import com.calrorix.CryptoUtil;
import com.calrorix.DeviceInfoProvider;
import com.calrorix.HttpPoster;
import com.calrorix.ResponseCallback;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilities 工具类
 */

public class Utilities {
    private static final String logTag = Utilities.class.getSimpleName();

    public static void commit(Context context, String url, JSONObject jsonUpload, ResponseCallback callback) {
        DeviceInfoProvider provider = DeviceInfoProvider.getInstance(context);
        JSONObject header = provider.getHeader();
        try {
            // Changes the caller's object; if the put fails, the payload is sent without a header.
            jsonUpload.put("header", header);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uploadStr = jsonUpload.toString();
        // FILE_MASK is read on each call, so a mask set through DataBusConfigProxy.setFileMask
        // applies to the next commit.
        String key = CryptoUtil.transform(DataBus.FILE_MASK);
        uploadStr = CipherUtil.encrypt(uploadStr, key);

        StringEntity entity = null;
        try {
            entity = new StringEntity(uploadStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the entity could not be built, nothing is posted and the callback is not invoked
        // here.
        if (entity == null) {
            Logger.d(logTag, "New StringEntity failed.");
            return;
        }
        HttpPoster.post(url, entity, callback);
    }
}
