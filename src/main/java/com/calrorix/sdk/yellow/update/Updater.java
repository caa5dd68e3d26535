package com.calrorix.sdk.yellow.update;

import android.content.Context;

import com.calrorix.FileChecker;
import com.calrorix.HeaderInitializer;
import com.calrorix.BasicInitListener;
import com.calrorix.EnabledInitListener;
import com.calrorix.BuilderInitListener;
import com.calrorix.FullInitListener;
import com.calrorix.android.common.update.TedJobScheduler;
import com.calrorix.android.common.update.interf.OnDownloadItemListener;
import com.calrorix.android.common.update.interf.OnDownloadListListener;
import com.calrorix.android.common.update.interf.OnHotSpotDownableListener;
import com.calrorix.android.common.update.model.UpdateFileItem;
import com.calrorix.android.common.update.schedule.ICustomerJobBuilder;
import com.calrorix.android.contacts.common.util.AssetsHelper;
import com.calrorix.android.contacts.netparser.NumManager;
import com.calrorix.UpdateManager;
import com.calrorix.Logger2;
import com.calrorix.UnknownUpdateHandler;
import com.calrorix.sdk.TedSdk;
import com.calrorix.sdk.yellow.entry.CallerIdItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class Updater {

  private static final String TAG = Updater.class.getSimpleName();
  /**
   * Initial value is 3.
   */
  private static int retryCount = 3;

  /**
   * Network type codes for setAllowNetWorkType and setMdicNetworkDownable; the getters document
   * these same values as their results.
   */
  public static final int ALLOW_ALL_NETWORK = 0;
  public static final int ALLOW_WIFI_ONLY = 1;
  public static final int ALLOW_MOBILE_ONLY = 2;

  /**
   * Applies a downloaded update file.
   */
  public static void applyUpdate(Context context, UpdateFileItem item) {
    dispatchUpdate(context, item);
  }

  /**
   * Basic init model
   *
   * @param context application context
   */
  public static void init(Context context) {
    UpdateManager.init(context, TedSdk.getVersion());
    // Each init overload installs its own listener type to match how UpdateManager was
    // initialised.
    UpdateManager.setInitListener(new BasicInitListener(context));
  }

  /**
   * Extend init model
   *
   * @param context                   application context
   * @param enableBackgroundUpdateJob enable background update job
   */
  public static void init(Context context, boolean enableBackgroundUpdateJob) {
    UpdateManager.init(context, TedSdk.getVersion(),
        enableBackgroundUpdateJob);
    UpdateManager.setInitListener(new EnabledInitListener(context));
  }

  /**
   * Extend init model
   *
   * @param context                   application context
   * @param enableBackgroundUpdateJob enable background update job
   * @param builder                   job builder
   */
  public static void init(Context context, boolean enableBackgroundUpdateJob,
      ICustomerJobBuilder builder) {
    UpdateManager.init(context, TedSdk.getVersion(),
        enableBackgroundUpdateJob, builder);
    UpdateManager.setInitListener(new BuilderInitListener(context));
  }

  /**
   * full of init model
   *
   * @param context                   application context
   * @param enableBackgroundUpdateJob enable background update job
   * @param allowNetwork network type of allow update
   * @param builder                   job builder
   */
  public static void init(Context context, int allowNetwork, boolean enableBackgroundUpdateJob,
      ICustomerJobBuilder builder) {
    // This overload alone also sets the allowed network type at init.
    UpdateManager.init(context, allowNetwork, TedSdk.getVersion(),
        enableBackgroundUpdateJob, builder);
    UpdateManager.setInitListener(new FullInitListener(context));
  }

  /**
   * sync check configuration
   */
  public static void syncCheckImmediately() {
    UpdateManager.syncCheck(TedSdk.getVersion());
  }

  /**
   * async check configuration
   */
  public static void asyncCheckImmediately() {
    UpdateManager.asyncCheck(TedSdk.getVersion());
  }

  /**
   * add download item listener
   *
   * @param listener download item listener
   */
  public static void addDownloadItemListener(OnDownloadItemListener listener) {
    // A null listener is dropped silently instead of being registered.
    if (listener == null) {
      return;
    }
    UpdateManager.addDownloadItemListener(listener);
  }

  /**
   * add download list listener
   *
   * @param fileNameList file list
   * @param listener download list listener
   */
  public static void addDownloadListListener(List<String> fileNameList,
      OnDownloadListListener listener) {
    // Null listener, null list or empty list all make this a no-op.
    if (listener == null || fileNameList == null || fileNameList.size() == 0) {
      return;
    }
    UpdateManager.addDownloadListListener(fileNameList, listener);
  }

  /**
   * terminate sdk
   */
  public static void terminate() {
    UpdateManager.terminate();
  }

  /**
   * set enable for background update task
   *
   * @param enabled enabled
   */
  public static void enable(boolean enabled) {
    UpdateManager.enable(enabled);
  }

  /**
   * set allow update network
   *
   * @param microCallNetWork network type
   */
  public static void setAllowNetWorkType(int microCallNetWork) {
    UpdateManager.setAllowNetWorkType(microCallNetWork);
  }

  /**
   * get allow update network
   *
   * @return NetworkTye ALLOW_ALL_NETWORK or ALLOW_WIFI_ONLY or ALLOW_MOBILE_ONLY
   */
  public static int getAllowNetWorkType() {
    return UpdateManager.getAllowNetWorkType();
  }

  /**
   * set mdic network downable type
   */
  public static void setMdicNetworkDownable(int networkType) {
    UpdateManager.setMdicNetworkDownable(networkType);
  }

  /**
   * get current mdic network downable type
   *
   * @return NetworkTye ALLOW_ALL_NETWORK or ALLOW_WIFI_ONLY or ALLOW_MOBILE_ONLY
   */
  public static int getMdicNetworkDownable() {
    return UpdateManager.getMdicNetworkDownable();
  }

  /**
   * set hot spot downable listener, a null listener is ignored
   */
  public static void setHotSpotDownable(OnHotSpotDownableListener listener) {
    if (listener == null) {
      return;
    }
    UpdateManager.setHotSpotDownable(listener);
  }

  /**
   * apply a downloaded file according to its file name
   */
  private static void dispatchUpdate(Context context, UpdateFileItem result) {
    if (context == null) {
      Logger2.error(TAG, "Current context is null.");
      return;
    }

    if (result == null) {
      Logger2.error(TAG, "UpdateFileItem is null.");
      return;
    }

    // apply update file in this place.
    String fileName = result.getFileName();
    try {
      if ("num_segment.dat".equalsIgnoreCase(fileName)) {
        // The segment file is unzipped into the app files directory; the trailing separator makes
        // the path a directory prefix.
        AssetsHelper.unzip(new FileInputStream(result.getPath()),
            context.getFilesDir().getAbsolutePath() + File.separator);
      } else if ("config.ini".equalsIgnoreCase(fileName)) {
        NumManager.getInstnace().reloadConfig();
      } else if ("ussd.cfg".equalsIgnoreCase(fileName)) {
        NumManager.getInstnace().reloadUssd();
      } else if ("mark.cfg".equalsIgnoreCase(fileName)) {
        CallerIdItem.MarkerData.reLoadMark(context);
      } else if ("pnw_switch.cfg".equalsIgnoreCase(fileName)) {
        HeaderInitializer.reloadSwitch(context);
      } else if ("update_time.cfg".equalsIgnoreCase(fileName)) {
        // The request job is rescheduled only when FileChecker accepts the file; otherwise the
        // current job stays as it is.
        if(FileChecker.checkFile(result.getPath())){
          // Cancelling before init avoids leaving the old job scheduled beside the new one.
          TedJobScheduler.cancelRequestJob(context);
          TedJobScheduler.initRequestJob(context);
        }
      } else {
        UnknownUpdateHandler.handle(result);
      }

      // Logged only when the branch above finished without throwing.
      Logger2.debug(TAG, "update handle file name : " + fileName);
    } catch (Exception e) {
      Logger2.error(TAG, "update handle exception : " + e.getMessage());
    }
  }
}
