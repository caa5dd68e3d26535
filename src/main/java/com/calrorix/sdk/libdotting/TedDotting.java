/*
 * Turns event records into encrypted JSON uploads sent to URLs read from the "statistics" config
 * section. init loads the public URL, the internal URL and the upload interval into static fields
 * that every sender shares, and each sender calls init again while its URL is still empty.
 * Recording events and forced uploads run as tasks on a background executor. flushIfDue uploads
 * the stored items only once the interval since the last recorded upload has passed. post2 builds
 * the body from the device header and one entry per map key, encrypts it, posts it synchronously,
 * and passes the sent keys to the response handler.
 */
package com.calrorix.sdk.libdotting;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.SyncHttpClient;
import com.calrorix.AppDotEventTask;
import com.calrorix.DotEventTask;
import com.calrorix.DotUploadResponseHandler;
import com.calrorix.DotUploadTask;
import com.calrorix.DottingPrefs;
import com.calrorix.DottingStore;
import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.config.AppConfig;
import com.calrorix.CipherUtil;
import com.calrorix.CryptoUtil;
import com.calrorix.DeviceInfoProvider;
import com.calrorix.sdk.safety.SafeExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TedDotting {
  private static final String TAG = TedDotting.class.getSimpleName();
  public static final String VER = "03";

  /**
   * Defaults to 30 minutes in milliseconds (1,800,000); init replaces it only when the configured
   * value parses as a long.
   */
  private static long uploadInterval = 30 * 60 * 1000L;
  private static String url = null;
  private static String internalUrl = null;

  public static String getInternalUrl() {
    return internalUrl;
  }

  public static void uploadIfDue(final Context context) {
    flushIfDue(context);
  }


  public static void post(Context context, String url, final HashMap data) {
    post2(context, url, data);
  }

  /**
   * Returns the tag used to identify the dotting module.
   * @return the tag used to identify the dotting module.
   */
  public static String getTag() {
    return TAG;
  }

  public static void init(Context context) {
    // Falls back to the given context when no application context is returned.
    Context ctx = context.getApplicationContext();
    if (ctx != null) {
      context = ctx;
    }
    AppConfig config = new AppConfig(context);
    url = config.get("statistics", "url");
    internalUrl = config.get("statistics", "iurl");
    String interval = config.get("statistics", "interval");
    if (!TextUtils.isEmpty(interval)) {
      try {
        uploadInterval = Long.parseLong(interval);
      } catch (NumberFormatException e) {
        // Uses the default value.
      }
    }
  }

  public static void onEvent(final Context context, final DotItem item) {
    new SafeExecutor(TAG).asyncExecute(new DotEventTask(context, item));
  }

  public static void onEvent(final Context context, final AppDotItem item) {
    new SafeExecutor(TAG).asyncExecute(new AppDotEventTask(context, item));
  }

  public static void upload(final Context context) {
    new SafeExecutor(TAG).asyncExecute(new DotUploadTask(context));
  }

  private static void flushIfDue(final Context context) {
    boolean shouldUpload = isUploadDue(context);
    if (!shouldUpload) {
      return;
    }
    // Tries to initialize the url values from configuration.
    if (TextUtils.isEmpty(url)) {
      init(context);
    }
    // The upload time below is stored even when post2 returns without sending, such as when
    // network access is off or the URL is still empty.
    post2(context, url, DottingStore.getInstance(context).getItems());
    // The stored time is moved back by 0 to 4 whole minutes at random, so devices do not all
    // become due at the same moment.
    DottingPrefs.setLastUploadTime(context, System.currentTimeMillis()
            - new Random().nextInt(5) * 60 * 1000);
  }

  static <T> void sendInternal(final Context context,
                               final HashMap<String, T> data) {
    // Tries to initialize the internal url value from configuration.
    if (TextUtils.isEmpty(internalUrl)) {
      init(context);
    }
    // Same path as the public upload, but to the internal URL, so the body is built and encrypted
    // the same way.
    post2(context, internalUrl, data);
  }

  private static <T> void post2(final Context context, final String url, final HashMap<String, T> data) {
    // With network access disallowed by the shared flag, nothing is built or sent and the data is
    // not kept here.
    if (!DataBus.sIsAllowAccessNet) {
      return;
    }
    if (TextUtils.isEmpty(url)) {
      // An empty URL only reloads the config; this call's data is dropped and only a later call
      // uses the loaded URL.
      init(context);
      return;
    }

    if (data != null && data.size() > 0) {
      // Keys are collected in map iteration order, including keys whose values go into neither
      // branch below, and the whole set goes to the response handler.
      String[] keys = new String[data.size()];
      JSONObject header = DeviceInfoProvider.getInstance(context).getHeader();
      JSONObject object = new JSONObject();
      try {
        object.put("header", header);
        JSONObject content = new JSONObject();
        int i = 0;
        for (Map.Entry<String, T> item : data.entrySet()) {
          String key = item.getKey();
          keys[i++] = key;
          T value = item.getValue();
          // String values are stored as-is, DotItem values become an array with one element per
          // event time built from its type and time, and values of any other type are left out of
          // the body.
          if (value instanceof String) {
            content.put(key, value);
          } else if (value instanceof DotItem) {
            DotItem dotting = (DotItem) value;
            JSONArray times = new JSONArray();
            for (DotItem.EventTime eventTime : dotting.getEventTimeList()) {
              times.put(eventTime.getType() + eventTime.getTime());
            }
            content.put(key, times);
          }
        }
        object.put("data", content);
      } catch (JSONException e) {
      }
      // A JSONException leaves the object partly filled, and that partial text is still encrypted
      // and sent.
      String cnt = CipherUtil.encrypt(object.toString(), CryptoUtil.deriveKey(DataBus.FILE_MASK));
      StringEntity stringEntity;
      try {
        stringEntity = new StringEntity(cnt);
      } catch (Exception e) {
        e.printStackTrace();
        stringEntity = null;
      }

      if (stringEntity == null) {
        return;
      }

      SyncHttpClient client = new SyncHttpClient();
      // The synchronous client runs the request on the calling thread, so the response handler has
      // run by the time this returns.
      client.post(context, url, stringEntity, null, new DotUploadResponseHandler(context, keys));
      return;
    }
  }

  private static boolean isUploadDue(final Context context) {
    long now = System.currentTimeMillis();
    long previousTime = DottingPrefs.getLastUploadTime(context);
    long diff = now - previousTime;
    // Due when at least the interval has elapsed or when the clock is earlier than the stored
    // time; with a last upload at 0 and the default interval, 1,799,999 is not due and 1,800,000
    // is.
    return diff >= uploadInterval || diff < 0;
  }

  /**
   * Gives exactly requiredLength characters by truncating or left-padding with zeros; with length
   * 5, "42" gives "00042", "123456" gives "12345" and null or empty gives "00000".
   */
  public static String alignString(String str, int requiredLength) {
    if (TextUtils.isEmpty(str)) {
      return String.format("%1$0" + requiredLength + "d", 0);
    }
    int length = str.length();
    if (length >= requiredLength) {
      str = str.substring(0, requiredLength);
    } else {
      str = String.format("%1$0" + (requiredLength - length) + "d", 0) + str;
    }
    return str;
  }
}
