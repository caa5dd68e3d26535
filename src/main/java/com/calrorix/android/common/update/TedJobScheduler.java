/*
 * Runs update work as Android JobScheduler jobs: a periodic request job calls
 * Updater.requestUpdate, and file items are grouped by their JobState and each group is scheduled
 * as its own download job. Download job ids count upward from the request job id, and each group's
 * file list is stored as JSON in the job's extras under its id, then read back when the job runs
 * and passed to Updater.download. onStartJob either hands off to an InitWaitTask until Updater is
 * initialized or posts the job to a WeakHandler, whose handleMessage calls executeJob. Static
 * fields hold job ids, the cached JobScheduler, the custom builder and the hotspot listener, and
 * initRequestJob must read manifest metadata before the job ids are used.
 */
package com.calrorix.android.common.update;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calrorix.android.common.update.config.UpdateConfig;
import com.calrorix.android.common.update.interf.OnHotSpotDownableListener;
import com.calrorix.android.common.update.model.UpdateFileItem;
import com.calrorix.android.common.update.schedule.ICustomerJobBuilder;
import com.calrorix.DownloadCallback;
import com.calrorix.InitWaitTask;
import com.calrorix.JobLog;
import com.calrorix.JobPrefs;
import com.calrorix.JobState;
import com.calrorix.JobStatusStore;
import com.calrorix.RequestCallback;
import com.calrorix.StatReporter;
import com.calrorix.TaskExecutor;
import com.calrorix.TedLog;
import com.calrorix.Updater;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于JobScheduler的更新任务调度服务：
 * 1. 周期性执行请求任务（JobId 可由 manifest 元数据 JobId 指定）
 * 2. 按文件的任务条件分组调度下载任务
 * 3. 可通过 ICustomerJobBuilder 自定义下载任务的创建
 */

public class TedJobScheduler extends JobService {
    public static final String TAG = TedJobScheduler.class.getSimpleName();

    /**
     * Default id of the periodic request job; initRequestJob replaces it with the manifest "JobId"
     * value when present, and every download job id is compared against it.
     */
    public static int REQUEST_INTERFACE_JOB_ID = 300005001;

    /**
     * Next id to give a download job, starting one above the request id; it only grows as groups
     * are scheduled and is reset only when manifest metadata sets the request id.
     */
    private static int downloadJobId = REQUEST_INTERFACE_JOB_ID + 1;

    /**
     * Parameters of download jobs that have started Updater.download; while this list is
     * non-empty, the request job defers itself instead of requesting updates.
     */
    public List<JobParameters> runningParametersList = Collections.synchronizedList(new ArrayList<JobParameters>());

    private static JobScheduler sJobScheduler;

    private static final int EXECUTE_JOB_KEY = 0;

    /**
     * Value of the manifest "PackageName" metadata, passed to StatReporter; stays null if the key
     * is absent.
     */
    public static String packageName;

    /**
     * Created lazily in onStartJob, so notifyMessage can only post once onStartJob has run on this
     * instance.
     */
    private WeakHandler handler;

    /**
     * Converts a file list to the JSON kept in job extras and back into an id-to-list map.
     */
    private JobStatusStore jobStatus = new JobStatusStore();

    private static ICustomerJobBuilder customerBuilder;

    private static OnHotSpotDownableListener onHotSpotDownableListener;

    private static String META_DATA_JOBID_KEY = "JobId";
    private static String META_DATA_JOBPACKAGENAME_KEY = "PackageName";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // JobService callbacks arrive on the main thread, so the no-argument Handler constructor
        // binds the handler to the main looper.
        if (handler == null) {
            handler = new WeakHandler(this);
        }

        TedLog.info(TAG, "Updater init status = " + Updater.isInitialized());
        if (jobParameters == null) {
            return false;
        }

        if (jobParameters != null && UpdateConfig.DEBUG) {
            TedLog.info(TAG, "Start running job, id : " + jobParameters.getJobId());
        }

        if (!Updater.isInitialized()) {
            //更新器尚未初始化，先等待初始化
            TedLog.warn(TAG, "Updater no init so wait Init");
            // Job work is deferred to a background task until Updater finishes initializing,
            // rather than dropped.
            TaskExecutor.execute(new InitWaitTask(this, jobParameters));
        } else {
            notifyMessage(jobParameters);
        }
        // Returning true tells the system the job keeps running asynchronously, so every path must
        // later end it through jobFinished.
        return true;
    }

    public final void notifyMessage(JobParameters jobParameters) {
        // Message.obtain reuses a pooled message; the parameters travel in obj and are unpacked in
        // handleMessage.
        Message message = Message.obtain();
        message.obj = jobParameters;
        message.what = EXECUTE_JOB_KEY;
        handler.sendMessage(message);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        if (jobParameters != null && UpdateConfig.DEBUG) {
            TedLog.info(TAG, "Stop running job, id : " + jobParameters.getJobId());
        }

        // Returning false asks the system not to reschedule a job that it stopped early.
        return false;
    }

    public void init(Context context) {
        init(context, null);
    }

    /**
     * 如果有自定义客户端配置，需要调用init初始化
     */
    public synchronized static void init(Context context, ICustomerJobBuilder customerBuilder) {

        // Only the first non-null builder is kept; a null argument leaves an unset builder free to
        // be set by a later call.
        if(TedJobScheduler.customerBuilder == null){
            TedJobScheduler.customerBuilder = customerBuilder;
        }
        initRequestJob(context);
    }

    /**
     * 取得Job服务
     */
    private static JobScheduler getJobScheduler(Context context) {
        // Double-checked lazy init caches the service from whichever context asks first, and later
        // callers reuse that instance.
        if (sJobScheduler == null) {
            synchronized (TedJobScheduler.class) {
                if (sJobScheduler == null) {
                    sJobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                }
            }
        }

        return sJobScheduler;
    }

    /**
     * 读取manifest中的元数据（JobId、PackageName），并注册周期性的请求任务。
     * 有开机广播权限时任务设置为持久化。
     */
    public static void initRequestJob(Context context) {

        //change the jobId
        ComponentName serviceName = new ComponentName(context, TedJobScheduler.class);
        try {
            ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(serviceName, PackageManager.GET_META_DATA);
            if (serviceInfo != null && serviceInfo.metaData != null) {
                if (serviceInfo.metaData.containsKey(META_DATA_JOBID_KEY)) {
                    // Changing the request id also moves the download id range, so both fields are
                    // rewritten together.
                    REQUEST_INTERFACE_JOB_ID = serviceInfo.metaData.getInt(META_DATA_JOBID_KEY);
                    downloadJobId = REQUEST_INTERFACE_JOB_ID + 1;
                }

                if (serviceInfo.metaData.containsKey(META_DATA_JOBPACKAGENAME_KEY)) {
                    packageName = serviceInfo.metaData.getString(META_DATA_JOBPACKAGENAME_KEY);

                    if (UpdateConfig.DEBUG) {
                        TedLog.info(TAG,"packageName is " + packageName);
                    }
                }

            }
        } catch (Exception e) {
            TedLog.warn(TAG, "InitRequestJob get JobId failed, exception is:" + e);
        }

        // The pending-job check uses the id from metadata, which is why the manifest is read
        // first; an existing request job keeps its current period.
        if (existRequestPendingJob(context)) {
            TedLog.debug(TAG, "Exist the request job, will not initialize");
            return;
        }

        JobInfo.Builder builder = new JobInfo.Builder(REQUEST_INTERFACE_JOB_ID, new ComponentName(context.getPackageName(), TedJobScheduler.class.getName()));

        // Adds a random offset from 0 to just under one hour (3,600,000 ms exclusive) to the
        // configured period.
        long randomPeriodic = UpdateConfig.request_job_periodic + new Random().nextInt(60 * 60 * 1000);

        if (UpdateConfig.DEBUG) {
            TedLog.debug(TAG, "Request job random periodic is : " + randomPeriodic);
        }

        builder.setPeriodic(randomPeriodic);

        // 需要有网络连接时才执行
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        // Persisting a job needs the boot-completed permission; without it the job is lost on
        // reboot.
        if (checkPermission(context)) {
            builder.setPersisted(true);
        }

        scheduleRequestJob(context, builder);
    }

    /**
     * 查询RequestJob服务是否存在
     */
    private static boolean existRequestPendingJob(Context context) {

        List<JobInfo> pendingJobs = getJobScheduler(context).getAllPendingJobs();
        if (pendingJobs != null && pendingJobs.size() > 0) {
            for (JobInfo job : pendingJobs) {

                if (UpdateConfig.DEBUG) {
                    TedLog.debug(TAG, "Exist the job id is : " + job.getId());
                }

                // Only the request id is matched; pending download jobs do not count.
                if (job.getId() == REQUEST_INTERFACE_JOB_ID) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 取消等待中的下载任务
     */
    public final void cancelDownloadPendingJobs() {

        List<JobInfo> pendingJobs = getDownloadPendingJobs();
        if (pendingJobs != null && pendingJobs.size() > 0) {
            for (JobInfo job : pendingJobs) {

                if (UpdateConfig.DEBUG) {
                    TedLog.debug(TAG, "Exist pending download job, id is : " + job.getId() + ", will cancel this job");
                }

                // The scheduled flag is cleared for each job cancelled; if no download job is
                // pending, the flag is left untouched.
                JobPrefs.getInstance(getApplicationContext()).setDownloadScheduled(false);
                getJobScheduler(this).cancel(job.getId());
            }
        }
    }

    /**
     * 获取正在等待的下载任务
     */
    public final List<JobInfo> getDownloadPendingJobs() {
        List<JobInfo> pendingJobs = getJobScheduler(this).getAllPendingJobs();

        List<JobInfo> downloadPendingJobs = new ArrayList<>(pendingJobs.size());

        if (pendingJobs != null && pendingJobs.size() > 0) {
            for (JobInfo job : pendingJobs) {

                int jobId = job.getId();
                // Download ids lie in the range (request id, downloadJobId]; e.g. with request id
                // 300005001 and two groups scheduled, downloadJobId is 300005004 and ids 300005002
                // to 300005004 match.
                if (jobId > REQUEST_INTERFACE_JOB_ID && jobId <= downloadJobId) {
                    downloadPendingJobs.add(job);
                }

            }
        }

        return downloadPendingJobs;
    }

    /**
     * 将文件需要按JobState为key，放入包含多个文件的列表中。
     */
    public final void handleFileItemsGroup(List<UpdateFileItem> fileItems) {
        // With no items, nothing is grouped and no download job is scheduled.
        if (fileItems == null || fileItems.size() <= 0) {
            return;
        }

        ConcurrentHashMap<JobState, List<UpdateFileItem>> fileItemsMap = new ConcurrentHashMap<>();

        List<UpdateFileItem> fileItemList;
        for (UpdateFileItem fileItem : fileItems) {

            // Items without a JobState are skipped and never downloaded.
            if (fileItem.getJobState() == null) {
                continue;
            }
            JobState jobState = fileItem.getJobState();
            if (!TextUtils.isEmpty(fileItem.getFileName()) && fileItem.getFileName().endsWith("mdic")) {

                // Files whose names end in "mdic" get network type 1, which JobInfo treats as any
                // network; the JobState is changed before it is used as a map key, so grouping
                // sees the changed value.
                jobState.setNetworkType(1);

                if (Updater.getFlag() == 1) {
                    jobState.setFlag(1);
                }
            }

            // Items share one list, and so one download job, only when their JobState objects
            // match as hash map keys.
            if (fileItemsMap.containsKey(jobState)) {
                fileItemList = fileItemsMap.get(jobState);
                fileItemList.add(fileItem);
            } else {
                fileItemList = new ArrayList<>(1);
                fileItemList.add(fileItem);

                fileItemsMap.put(jobState, fileItemList);
            }
        }

        initDownloadJob(fileItemsMap);
    }

    /**
     * 获取JobScheduler服务的创建类
     */
    private JobInfo.Builder getCustomerJobBuilder(JobState jobState, int jobId, List<UpdateFileItem> fileItemList) {
        // A null builder is ignored later by scheduleDownloadJob, so an empty group schedules
        // nothing.
        if (fileItemList == null || fileItemList.size() <= 0) {
            return null;
        }

        if (UpdateConfig.DEBUG) {
            TedLog.debug(TAG, "Init download job, id is : " + jobId);
        }

        int type = -1;
        if(customerBuilder != null){
            // Maps constraints to a type for the custom builder: idle and charging gives 0,
            // charging only gives 2, idle only gives 1; with neither, type stays -1 and the
            // default builder is used.
            if(jobState.requiresDeviceIdle() && jobState.requiresCharging()){
                type = 0;
            }else if(jobState.requiresCharging()){
                type =2;
            }else if(jobState.requiresDeviceIdle()){
                type =1;
            }

            if (type != -1) {

                if (!jobState.requiresDeviceIdle() && !jobState.requiresCharging() && jobState.getNetworkType() ==0) {
                    type = 1; //default is JobScheduler.requireDeviceIdle(true);
                }

                TedLog.debug(TAG, "Download job builder type is customer builder");
                PersistableBundle extras = new PersistableBundle();
                // The file list is stored under the job id as a string; executeJob reads it back
                // with the same key.
                extras.putString(String.valueOf(jobId), jobStatus.toJson(jobId, fileItemList));

                // The custom builder's result gets the group's network type and the extras, but
                // persistence is not set here.
                return customerBuilder.getBuilder(jobId, getPackageName(), TedJobScheduler.class.getName(), type).setRequiredNetworkType(jobState.getNetworkType()).setExtras(extras);
            }
        }

        return getOriginalBuilder(jobState, jobId, fileItemList);
    }

    /**
     * 通过文件的任务条件获取服务创建类
     */
    private JobInfo.Builder getOriginalBuilder(JobState jobState, int jobId, List<UpdateFileItem> fileItemList) {
        if (fileItemList == null || fileItemList.size() <= 0) {
            return null;
        }

        TedLog.debug(TAG, "Download job builder type is original builder");

        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(getPackageName(), TedJobScheduler.class.getName()));

        // 全部为默认条件时，要求设备空闲
        if (!jobState.requiresDeviceIdle() && !jobState.requiresCharging() && jobState.getNetworkType() ==0) {
            // Example: idle false, charging false and network 0 give a job that waits only for
            // device idle; any other mix copies all three constraints as given.
            builder.setRequiresDeviceIdle(true);
            TedLog.debug(TAG, "Download job builder is all default so RequiresDeviceIdle is true");
        } else {
            builder.setRequiresDeviceIdle(jobState.requiresDeviceIdle());
            builder.setRequiresCharging(jobState.requiresCharging());
            builder.setRequiredNetworkType(jobState.getNetworkType());
        }

        PersistableBundle extras = new PersistableBundle();
        extras.putString(String.valueOf(jobId), jobStatus.toJson(jobId, fileItemList));

        builder.setExtras(extras);

        // Same permission rule as the request job; scheduleDownloadJob retries without persistence
        // if scheduling throws.
        if (checkPermission(getApplicationContext())) {
            builder.setPersisted(true);
        }

        return builder;
    }

    /**
     * 执行下载Job
     */
    private synchronized void initDownloadJob(ConcurrentHashMap<JobState, List<UpdateFileItem>> fileItems) {
        if (fileItems == null || fileItems.size() <= 0) {
            return;
        }

        JobInfo.Builder downloadBuilder;
        for (Map.Entry<JobState, List<UpdateFileItem>> entrySet : fileItems.entrySet()) {

            // Logs the id that the post-increment below will give this group.
            JobLog.logFileItems(TAG, entrySet.getValue(), downloadJobId);

            if (entrySet.getKey() != null && entrySet.getValue() != null) {
                // Post-increment: the group gets the current id and the next group gets the
                // following one, so each group ends up with a distinct job id.
                downloadBuilder = getCustomerJobBuilder(entrySet.getKey(), downloadJobId++, entrySet.getValue());
                initDownloadJob(downloadBuilder);
            }
        }
    }

    /**
     * 设置服务参数
     */
    private void initDownloadJob(JobInfo.Builder builder) {
        scheduleDownloadJob(builder);
    }

    /**
     * 取消所有任务
     */
    public static void cancelAll(Context context) {
        try {
            // Cancels every job this app has scheduled, request job included; any exception is
            // only logged.
            getJobScheduler(context).cancelAll();
        } catch (Exception e) {
            TedLog.info(TAG, "Exception", e);
        }
    }

    /**
     * 取消请求任务，之后再次启动需要重新初始化
     */
    public static void cancelRequestJob(Context context) {

        // After this, the request job returns only when initRequestJob runs again.
        if (existRequestPendingJob(context)) {
            TedLog.debug(TAG, "Cance the request job, will initialize once more.");
            getJobScheduler(context).cancel(REQUEST_INTERFACE_JOB_ID);
        }

    }

    /**
     * 设置热点状态监听
     */
    public static void setHotSpotDownableListener(OnHotSpotDownableListener listener) {
        // The listener is static, so it applies to every instance and stays set until replaced.
        onHotSpotDownableListener = listener;
    }

    public void handleMessage(Message msg) {
        // Only EXECUTE_JOB_KEY messages are acted on; other codes are ignored.
        switch (msg.what) {
            case EXECUTE_JOB_KEY:
                executeJob((JobParameters) msg.obj);
                break;
            default:

        }

    }

    /**
     * 执行任务
     */
    private void executeJob(JobParameters jobParameters) {
        // Request json and init the download jobs.
        if (jobParameters != null && jobParameters.getJobId() == REQUEST_INTERFACE_JOB_ID) {

            // While a download runs, the request job ends with wantsReschedule true, so it runs
            // again later instead of overlapping the download.
            if (runningParametersList != null && runningParametersList.size() > 0) {
                TedLog.info(TAG, "Exist download thread is running, waiting……");
                jobFinished(jobParameters, true);
            } else {
                StatReporter.report(this, "start", REQUEST_INTERFACE_JOB_ID,packageName);
                TedLog.info(TAG, "Don't exist download thread is running");
                // RequestCallback gets this service and the parameters, so the callback can end
                // this job once the request completes.
                Updater.requestUpdate(true, new RequestCallback(this, jobParameters));
            }

        } else if (jobParameters.getJobId() > REQUEST_INTERFACE_JOB_ID) {

            // Download job need do this : It is not run if the hotspot is opened.
            if (onHotSpotDownableListener != null && onHotSpotDownableListener.isHotSpotDownable()) {
                TedLog.info(TAG, "hotspot is no download file");
                jobFinished(jobParameters, false);
                return;
            }

            PersistableBundle persistableBundle = jobParameters.getExtras();
            String content = String.valueOf(jobParameters.getJobId());

            if (persistableBundle != null && persistableBundle.containsKey(content)) {

                // The JSON decodes to a map from job id to file list, and the list for this job's
                // own id is the one downloaded.
                ConcurrentHashMap<Integer, List<UpdateFileItem>> fileItemsMap = jobStatus
                        .fromJson(persistableBundle.getString(content));

                if (UpdateConfig.DEBUG) {
                    TedLog.debug(TAG, "Acquire json content from extras, content : " + persistableBundle.getString(content));
                }
                if (fileItemsMap == null || fileItemsMap.size() <= 0) {
                    TedLog.info(TAG, "The fileItemsMap is null or size is zero");
                    jobFinished(jobParameters, false);
                    return;
                }

                StatReporter.report(this, "start", REQUEST_INTERFACE_JOB_ID,packageName);
                // DownloadCallback receives the same parameters, so the download's outcome can be
                // tied back to this job.
                Updater.download(fileItemsMap.get(jobParameters.getJobId()), new DownloadCallback(this, jobParameters));
                // Add the running parameters
                runningParametersList.add(jobParameters);
            }
        }
    }

    static class WeakHandler extends Handler {

        /**
         * A weak reference lets the service be collected while messages are still queued; such
         * messages are then dropped.
         */
        WeakReference<TedJobScheduler> schedulerRef;

        WeakHandler(TedJobScheduler scheduler) {
            schedulerRef = new WeakReference<>(scheduler);
        }

        @Override
        public void handleMessage(Message msg) {
            TedJobScheduler scheduler = schedulerRef.get();
            if (scheduler != null) {
                scheduler.handleMessage(msg);
            }
        }
    }

    private static boolean checkPermission(Context context) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        int result = context.getPackageManager().checkPermission("android.permission.RECEIVE_BOOT_COMPLETED", context.getPackageName());
        if (result == 0) {
            TedLog.warn(TAG, "hasPerm RECEIVE_BOOT_COMPLETED ");
            return true;
        }
        TedLog.warn(TAG, "no hasPerm RECEIVE_BOOT_COMPLETED ");
        return false;
    }

    /**
     * 设置动态执行动作
     */
    private static void scheduleRequestJob(Context context, JobInfo.Builder builder) {

        // A missing context or builder means nothing is scheduled.
        if (context == null || builder == null) {
            return;
        }

        try {
            int result = getJobScheduler(context).schedule(builder.build());
            if (result == JobScheduler.RESULT_SUCCESS) {
                TedLog.debug(TAG, "Schedule requestJob's result is success");
            } else {
                TedLog.error(TAG, "Schedule requestJob's result is failure");
            }
        } catch (IllegalArgumentException iae) {
            // If the persisted request job is rejected with IllegalArgumentException, it is
            // retried once without persistence; an exception from the retry reaches the caller.
            TedLog.warn(TAG, "set Persisted true  failure reset false");
            builder.setPersisted(false);
            int result = getJobScheduler(context).schedule(builder.build());
            if (result == JobScheduler.RESULT_SUCCESS) {
                TedLog.debug(TAG, "Schedule requestJob's result is success");
            } else {
                TedLog.error(TAG, "Schedule requestJob's result is failure");
            }
        }
    }

    /**
     * 设置下载动态执行动作
     */
    private void scheduleDownloadJob(JobInfo.Builder builder) {
        // A null builder from an empty group is skipped.
        if (builder == null)
            return;
        try {
            JobInfo jobInfo = builder.build();

            TedLog.warn(TAG, "Download Job config " + "jobId = -> " + jobInfo.getId() + ";isPersisted = "
                    + jobInfo.isPersisted() + "; isRequireDeviceIdle = " + jobInfo.isRequireDeviceIdle()
                    + "; isRequireCharging =" + jobInfo.isRequireCharging() + "; NetworkType = " + jobInfo.getNetworkType());

            int result = getJobScheduler(this).schedule(jobInfo);
            if (result == JobScheduler.RESULT_SUCCESS) {
                // The scheduled flag is set only on success; cancelDownloadPendingJobs clears it.
                JobPrefs.getInstance(this).setDownloadScheduled(true);
                TedLog.debug(TAG, "Schedule downloadJob's result is success");
            } else {
                TedLog.error(TAG, "Schedule downloadJob's result is failure");
            }
        } catch (IllegalArgumentException iae) {// 持久化失败时改为不持久化重试
            // The retry keeps the same id and constraints and drops only persistence; an exception
            // from it reaches the caller.
            builder.setPersisted(false);

            JobInfo jobInfo = builder.build();

            TedLog.warn(TAG, "Download Job config " + "jobId = ->" + jobInfo.getId() + ";isPersisted = "
                    + jobInfo.isPersisted() + "; isRequireDeviceIdle = " + jobInfo.isRequireDeviceIdle()
                    + "; isRequireCharging =" + jobInfo.isRequireCharging() + "; NetworkType = " + jobInfo.getNetworkType());

            int result = getJobScheduler(this).schedule(jobInfo);
            if (result == JobScheduler.RESULT_SUCCESS) {
                JobPrefs.getInstance(this).setDownloadScheduled(true);
                TedLog.debug(TAG, "Schedule downloadJob's result is success");
            } else {
                TedLog.error(TAG, "Schedule downloadJob's result is failure");
            }
        }
    }
}
