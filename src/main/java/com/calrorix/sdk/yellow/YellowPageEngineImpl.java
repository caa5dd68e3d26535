/*
 * Looks up caller information for phone numbers and records user marks, corrections and USSD
 * reports, over a process-wide engine instance. Synchronous lookups go through the NumItemCache
 * memory cache, then NumManager's database, then an optional blocking NetFetchTask. Asynchronous
 * lookups are wrapped in SingleRequestTask, NetRequestTask or BatchRequestTask and posted to one
 * HandlerThread that an EngineHandler drives. Call init before any lookup or mark, because it sets
 * the shared static context, the files directory and the database tables. clear stops the worker
 * thread and empties the caches. Each mark or correction writes the normalized number locally,
 * uploads it when the network is allowed, then evicts the number from memory.
 */
package com.calrorix.sdk.yellow;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.calrorix.CacheRegistrar;
import com.calrorix.HeaderInitializer;
import com.calrorix.EngineHandler;
import com.calrorix.DbCreateTask;
import com.calrorix.DbTableTask;
import com.calrorix.RequestCallbackTask;
import com.calrorix.AbstractQuery;
import com.calrorix.BatchRequestTask;
import com.calrorix.SingleRequestTask;
import com.calrorix.NetRequestTask;
import com.calrorix.RequestCallbackRegistry;
import com.calrorix.NetFetchTask;
import com.calrorix.android.common.update.AssetsVersionCompare;
import com.calrorix.android.contacts.common.ComManager;
import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.util.AssetsHelper;
import com.calrorix.android.contacts.common.util.PhoneUtil;
import com.calrorix.android.contacts.netparser.NumManager;
import com.calrorix.android.contacts.netparser.model.NumItem;
import com.calrorix.android.contacts.netparser.model.YellowPageData;
import com.calrorix.android.log.Logger;
import com.calrorix.HttpResponseHandler;
import com.calrorix.NumDatabase;
import com.calrorix.sdk.utils.HeaderUtils;
import com.calrorix.sdk.yellow.cache.NumItemCache;
import com.calrorix.sdk.yellow.entry.CallerIdItem;
import com.calrorix.sdk.yellow.entry.NumAllInfoItem;
import com.calrorix.sdk.yellow.entry.RequestData;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;

/**
 * 黄页引擎类(异步)
 */
public class YellowPageEngineImpl {

    private static final String logTag = YellowPageEngineImpl.class.getSimpleName();

    /**
     * Static and mutable, so turning it on for one caller turns on the step-by-step lookup logging
     * for every user of the engine.
     */
    public static boolean DEBUG = false;

    /**
     * Created lazily by getInstance; the instance lives for the whole process.
     */
    private static YellowPageEngineImpl sInstance;
    /**
     * Set by each init call to the application context; the DB helpers and the HTTP callbacks
     * below read it, so they need init to have run first.
     */
    protected static Context sAppCtx;
    /**
     * Static, so it is shared by all instances; init sets it to true only after the listener has
     * been notified, and clear sets it back to false.
     */
    protected static boolean sInitFinished = false;

    protected static final String HANDLER_THREAD_NAME = "com.calrorix.android.contacts.yellow_page";

    /**
     * Base for the message codes: the three codes below are 20001 for a single lookup, 20002 for a
     * network-only lookup and 20003 for a batch.
     */
    protected static final int MSG_TED_GET_BASE = 20000;

    protected static final int MSG_GET_SINGLE = MSG_TED_GET_BASE + 1;
    protected static final int MSG_GET_SINGLE_FROM_NET = MSG_TED_GET_BASE + 2;
    protected static final int MSG_GET_MULTIPLE = MSG_TED_GET_BASE + 3;

    /**
     * The worker thread and its handler are created together and torn down together;
     * isAvailableHandlerQueue requires both to be non-null before any request is posted.
     */
    protected HandlerThread mHandlerThread;
    protected Handler mHandler;

    /**
     * Set by init to the app's files directory and handed to every request task; it stays null if
     * a request is queued before init.
     */
    private String filesDirPath = null;

    /**
     * Installed on the worker thread so that an exception a request throws there reaches the
     * caller's callback. ISingleCallback and IListCallback are passed to the constructor, so both
     * are IExceptionCallback types.
     */
    public static class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

        private final IExceptionCallback callback;

        public MyUncaughtExceptionHandler(IExceptionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e(logTag, "caught: " + ex);
            ex.printStackTrace();
            // A null callback still gets the log line and the stack trace, just no notification.
            if (callback != null) {
                callback.onException(ex);
            }
        }
    }

    /**
     * Starts the worker thread first, so that mHandler is non-null when it is registered with
     * CacheRegistrar together with whatever sAppCtx currently holds.
     */
    protected YellowPageEngineImpl() {
        initHandlerThread();
        CacheRegistrar.a(sAppCtx, mHandler);
    }

    /**
     * Same as init(context, true, null): the full table setup, with no listener.
     */
    public void init(Context context) {
        // 默认需要初始化数据库
        init(context, true);
    }

    public void init(Context context, boolean initDb) {
        init(context, initDb, null);
    }

    public void init(Context context, OnYellowPageEngineInitListener listener) {
        init(context, true, listener);
    }

    /**
     * Calls DbCreateTask.a() before init runs without initDb, so that init's else branch attaches
     * a DbCreateTask for the "num" table instead of registering all five tables.
     */
    public void initWithoutNumDic(Context context) {
        DbCreateTask.a();
        init(context, false);

    }

    /**
     * The flag must be set before init, because number normalization in the mark, delete and
     * correct methods reads DataBus.sIsIndian through isIndianMode.
     */
    public void initIndian(Context context) {
        // 先设置IS_INDIAN=true，然后再调用init();
        DataBus.sIsIndian = true;
        init(context, false);

    }

    /**
     * The steps run in a fixed order: common and number managers, then the database tables, then
     * the header parameters and marks. The listener is called before sInitFinished becomes true,
     * so a listener that checks isInitFinished still sees false.
     */
    public void init(Context context, boolean initDb, OnYellowPageEngineInitListener listener) {
        Logger.i(logTag, "init start.");
        // Stores the application context rather than the caller's context, so the static field
        // does not hold on to a shorter-lived component.
        Context appCtx = context.getApplicationContext();
        sAppCtx = appCtx;
        this.filesDirPath = appCtx.getFilesDir().getAbsolutePath();
        ComManager.a(appCtx);
        // 判断config.ini是否更新了
        if (AssetsVersionCompare.isNewVersion(appCtx, 16)) {
            // The asset version is recorded only after the copy into the files directory, so
            // config.ini is copied once for each new asset version.
            AssetsHelper.moveAssetsFile(appCtx, "config.ini", appCtx.getFilesDir().getAbsolutePath());
            AssetsVersionCompare.updateVersion(appCtx, 16);
        }
        // 初始化NumManager
        NumManager.a(appCtx);

        // When initDb is true, all five tables are registered. Otherwise only a DbCreateTask for
        // "num" is attached to the database.
        if (initDb) {
            // 1.初始化数据库表
            registerDbTables(appCtx);
        } else {
            NumDatabase db = NumDatabase.a(context);
            db.a(new DbCreateTask(appCtx, db, "num"));
        }
        HeaderUtils.buildHeaderParam(context, 0);

        HeaderInitializer.a(context);
        // 初始化内置的本地标记库
        CallerIdItem.MarkerData.reLoadMark(context);

        // The listener runs synchronously on the caller's thread, before the completion flag is
        // set.
        if (listener != null) {
            listener.onInitComplted();
        }
        setInitFinished(true);
        Logger.i(logTag, "init end.");
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two racing threads from each building an engine.
     */
    public static YellowPageEngineImpl getInstance() {
        if (sInstance == null) {
            synchronized (YellowPageEngineImpl.class) {
                if (sInstance == null) {
                    sInstance = new YellowPageEngineImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers one DbTableTask per table: num, marker, m_mark, corrector and ussd. Each table
     * goes through a different NumDatabase method.
     */
    private void registerDbTables(Context appCtx) {
        NumDatabase db = NumDatabase.a(appCtx);
        db.a(new DbTableTask(appCtx, "num"));
        db.b(new DbTableTask(appCtx, "marker"));
        db.c(new DbTableTask(appCtx, "m_mark"));
        db.d(new DbTableTask(appCtx, "corrector"));
        db.e(new DbTableTask(appCtx, "ussd"));
    }

    /**
     * Builds a new thread only when there is no handler or its thread has died. A live, fully
     * built pair is left as it is, so repeated calls do not start extra threads.
     */
    private synchronized void initHandlerThread() {
        if (mHandler != null) {
            if (mHandlerThread != null) {
                if (mHandlerThread.isAlive()) {
                    return;
                }
            }
        }
        mHandlerThread = new HandlerThread(HANDLER_THREAD_NAME);
        mHandlerThread.start();
        // The EngineHandler gets this engine and the new thread's looper, so the queued tasks run
        // on the worker thread.
        mHandler = new EngineHandler(this, mHandlerThread.getLooper());
    }

    /**
     * Order matters: pending lookups are dropped before the handler reference is cleared, and the
     * thread is quit inside the same lock that isAvailableHandlerQueue takes. After this, the
     * async entry points log "Handler is collected" and return without queuing.
     */
    public void clear() {
        // 1. 清理handler中相关消息
        // 2. 清理mHandler和HandlerThread
        synchronized (this) {
            // Only the three lookup message codes are removed. The callbacks of requests that were
            // queued but not started are never invoked.
            if (mHandler != null) {
                mHandler.removeMessages(MSG_GET_SINGLE);
                mHandler.removeMessages(MSG_GET_SINGLE_FROM_NET);
                mHandler.removeMessages(MSG_GET_MULTIPLE);
                mHandler = null;
            }
            if (mHandlerThread != null) {
                mHandlerThread.quit();
                mHandlerThread = null;
            }
        }
        // 3. 清理内存缓存
        clearMemoryCache();
        // Reset last, after the memory caches are cleared.
        sInitFinished = false;
    }

    /**
     * 清理内存缓存
     */
    public void clearMemoryCache() {
        // Empties the number cache, and then calls CacheRegistrar's no-argument a().
        NumItemCache.getInstance().clearAll();
        CacheRegistrar.a();
    }

    /**
     * Normalizes the number the same way the mark methods do, then returns the database's g result
     * for it. The memory cache is not touched here.
     */
    public boolean delDbCacheNumber(String number) {
        // In Indian mode only numbers that PhoneUtil accepts as Indian subscriptions are
        // reformatted; any other number is passed through unchanged. Outside Indian mode every
        // number is formatted.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        return NumDatabase.a(sAppCtx).g(number);
    }

    /**
     * 获取DB中的对应号码的信息(同步)
     * 
     * @param requestData
     * @return
     */
    public NumAllInfoItem getNumInfo(RequestData requestData) {
        return getNumInfo(requestData, false);
    }

    /**
     * 获取DB中的对应号码的信息(同步)
     * 
     * @param requestData
     * @param includeExpired
     * @return
     */
    public NumAllInfoItem getNumInfo(RequestData requestData, boolean includeExpired) {
        // Blocking lookup: memory first, then the local database, then optionally the network.
        // With access to the network and a missing or stale entry, it can block the caller on a
        // network fetch.
        String number = requestData.getNumber();
        if (TextUtils.isEmpty(number)) {
            Log.e(logTag, "Input number in empty during getNumInfo().");
            return null;
        }
        NumItemCache cache = NumItemCache.getInstance();
        // 1.从缓存里取
        NumAllInfoItem cacheItem = (NumAllInfoItem) cache.get(number);
        // A cached entry is returned as it is, with no validity or expiry check and regardless of
        // includeExpired.
        if (cacheItem != null) {
            if (DEBUG) {
                Logger.d(logTag, "1.Return memory result : " + requestData);
            }
            return cacheItem;
        }
        // 1.1. 此次请求是否已经进行过了查询，是的话不再继续
        if (cache.isQueried(requestData.isAccessNetwork(), number)) {
            // Returns null without touching the database when the cache reports the number as
            // already queried for this network mode.
            return null;
        }
        // 2.从DB中取一次
        NumItem numItem = NumManager.getInstnace().a(number, requestData.getDataType());
        if (DEBUG) {
            Logger.d(logTag, "2.NumManager getNumFromDatabase is called : " + requestData);
        }
        // A database item is used only if it is valid, not expired (or includeExpired is set) and
        // not from the number dictionary. For example, an expired item with includeExpired=false
        // falls through to the network branch.
        if (numItem != null && numItem.isValid() && (!numItem.hasExpired() || includeExpired)
                && !numItem.isFromNumDic()) {
            // Results for the in-call UI are returned but never stored in the memory cache. Other
            // results go into the online or the offline cache depending on the request.
            if (!requestData.isFromInCallUI()) {
                if (requestData.isAccessNetwork()) {
                    cache.putInOnline(number, new NumAllInfoItem(number, numItem));
                } else {
                    cache.putIn(number, new NumAllInfoItem(number, numItem));
                }
            }
            if (DEBUG) {
                Logger.d(logTag, "2.Return db result : " + requestData);
            }
            return new NumAllInfoItem(number, numItem);
        } else {
            // Without network access, the unused database item is still returned at the end, so a
            // caller may get an expired, invalid or dictionary item.
            if (requestData.isAccessNetwork()) {
                // 3.从网络中获取数据
                // 但是不做缓存
                // 注意：在此代码运行环境中如果经常查询未知号码，可能会因频繁访问网络而导致程序假死。在同步模式调用该函数时需要有所注意。
                NetFetchTask task = new NetFetchTask(requestData, this, numItem);
                // The fetch runs on the calling thread, and its result replaces the database item,
                // even when it is null.
                numItem = task.a();
            }
        }
        // Wraps whatever item is left. It returns null only when neither the database nor the
        // network produced one.
        return (numItem != null) ? new NumAllInfoItem(number, numItem) : null;
    }

    /**
     * 获取DB中的对应号码的信息(异步，先返回DB结果，再从网络更新结果)
     * 
     * @param requestData
     * @param callback
     * @return
     */
    public NumAllInfoItem getNumInfoFromDb(RequestData requestData, ISingleCallback callback) {
        // Returns the database result at once and, when that result is missing or stale, also
        // queues a network fetch whose result arrives later through the callback.
        String number = requestData.getNumber();
        if (TextUtils.isEmpty(number)) {
            Log.e(logTag, "Input number in empty.");
            return null;
        }
        // 从db中查询数据：
        NumItem numItem = loadNumItemFromDb(requestData);
        // 查询网络
        if (numItem == null || !numItem.isValid() || numItem.hasExpired() || numItem.isFromNumDic()) {
            // The fetch is queued only for requests that allow network access. asyncGetItemFromNet
            // also checks this itself.
            if (requestData.isAccessNetwork()) {
                asyncGetItemFromNet(requestData, callback);
            }
        }
        if (numItem != null) {
            // Valid, dictionary-sourced and expired items are all returned. An item that is none
            // of these is returned only when its marker data exists and its g field is true.
            if (numItem.isValid() || numItem.isFromNumDic() || numItem.hasExpired()) {
                return new NumAllInfoItem(number, numItem);
            } else {
                NumItem.MarkerData markerData = numItem.getMarkerData();
                if (markerData != null && markerData.g) {
                    return new NumAllInfoItem(number, numItem);
                }
            }
        }
        return null;
    }

    /*
     * 从数据库中获取数据
     */
    private NumItem loadNumItemFromDb(RequestData requestData) {
        // Shared by getNumInfoFromDb. Unlike getNumInfo, it caches good database hits even for
        // in-call UI requests.
        NumItemCache cache = NumItemCache.getInstance();
        NumItem numItem;
        String number = requestData.getNumber();
        YellowPageData data = new YellowPageData(requestData.getDataType(), 
                requestData.getOperationType(), requestData.getDuration(), number, -1);
        data.b(AbstractQuery.getMessageSign(requestData.getMsgBody()));
        data.b(requestData.getSlotIndex());
        numItem = NumManager.getInstnace().a(number, requestData.getDataType());
        // Only a valid, unexpired item that is not from the dictionary is cached. The raw item is
        // returned in every case, so the caller makes its own decision about stale data.
        if (numItem != null && numItem.isValid() && !numItem.hasExpired() && !numItem.isFromNumDic()) {
            if (requestData.isAccessNetwork()) {
                cache.putInOnline(number, new NumAllInfoItem(number, numItem));
            } else {
                cache.putIn(number, new NumAllInfoItem(number, numItem));
            }
        }
        return numItem;
    }

    /**
     * 从网络中获取数据
     * 
     * @param requestData
     * @param callback
     */
    public void asyncGetItemFromNet(RequestData requestData, ISingleCallback callback) {
        // Queues a network lookup with no prior database item.
        asyncGetItemFromNet(requestData, callback, null);
    }

    /**
     * 从网络中获取数据
     * 
     * @param requestData
     * @param callback
     * @param numItem
     */
    public void asyncGetItemFromNet(RequestData requestData, ISingleCallback callback, NumItem numItem) {
        // Requests that do not allow network access are dropped silently, with no callback.
        if (!requestData.isAccessNetwork()) {
            return;
        }
        String number = requestData.getNumber();
        if (TextUtils.isEmpty(number)) {
            Log.e(logTag, "Input number in empty.");
            return;
        }
        // The lock is the same one clear and isAvailableHandlerQueue use, so the handler cannot be
        // nulled between the availability check and sendMessage.
        synchronized (this) {
            if (!isAvailableHandlerQueue()) {
                Log.e(logTag, "Handler is collected");
                return;
            }
            // 因为将查询信息放入线程中，程序员有可能没有处理线程中的异常所以在这里修改成自定义的处理异常
            mHandlerThread.setUncaughtExceptionHandler(new MyUncaughtExceptionHandler(callback));
            // numItem is the stale item the caller already has, and may be null. The task receives
            // it together with the callback and the files directory.
            NetRequestTask request = new NetRequestTask(filesDirPath, requestData, callback, numItem);
            Message msg = mHandler.obtainMessage(MSG_GET_SINGLE_FROM_NET);
            msg.obj = request;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 获取内存缓存中的数据(异步，先返回内存结果，再返回网络结果)
     * 
     * @param requestData
     * @param callback
     * @return
     */
    public NumAllInfoItem getNumInfoFromMemCache(RequestData requestData, ISingleCallback callback) {
        // Defaults includeExpired to false, so expired cached items also trigger a network
        // refresh.
        return getNumInfoFromMemCache(requestData, false, callback);
    }

    /**
     * 获取内存缓存中的数据(异步，先返回内存结果，再返回网络结果)
     * 
     * @param requestData
     * @param includeExpired
     * @param callback
     * @return
     */

    public NumAllInfoItem getNumInfoFromMemCache(RequestData requestData, boolean includeExpired,
            ISingleCallback callback) {
        String number = requestData.getNumber();
        if (TextUtils.isEmpty(number)) {
            Log.e(logTag, "Input number in empty.");
            return null;
        }
        // Non-blocking: returns the cached item, or null on a miss, and delivers any refreshed
        // result later through the callback.
        NumItemCache cache = NumItemCache.getInstance();
        NumAllInfoItem cacheItem = (NumAllInfoItem) cache.get(number);
        if (cacheItem == null) {
            // On a miss, a full async lookup (database and network) is queued only if this number
            // has not already been queried for the same network mode. The call returns null either
            // way.
            if (!cache.isQueried(requestData.isAccessNetwork(), number)) {
                if (DEBUG) {
                    Logger.d(logTag, "1.asyncGetItem : " + requestData);
                }
                // 开启异步服务
                asyncGetItem(requestData, includeExpired, callback);
            }
            return null;
        } else {
            NumItem numItem = cacheItem.getNumItem();
            // For example, a cached item that has expired, with includeExpired=false, queues a
            // network fetch that carries the stale item, yet the stale item is still returned
            // right away.
            if (numItem == null || !numItem.isValid() || (!includeExpired && numItem.hasExpired())
                    || numItem.isFromNumDic()) {
                if (DEBUG) {
                    Logger.d(logTag, "2.asyncGetItemFromNet : " + requestData);
                }
                // 内存中的信息无效或已过期时查询网络
                asyncGetItemFromNet(requestData, callback, cacheItem.getNumItem());
            }
            if (DEBUG) {
                Logger.d(logTag, "3.From memory: " + requestData);
            }
        }
        // The cached item is returned even when a refresh was queued for it.
        return cacheItem;
    }

    /**
     * 获取内存缓存中的数据(同步)
     * 
     * @param requestData
     * @return
     */
    public NumAllInfoItem getNumCache(RequestData requestData) {
        // Reads only the memory cache: no database, no network and no check on the number.
        String number = requestData.getNumber();
        return (NumAllInfoItem) NumItemCache.getInstance().get(number);
    }

    /**
     * 异步获取单个号码信息
     * 
     * @param requestData
     * @param includeExpired
     * @param callback
     */
    public void asyncGetItem(RequestData requestData, boolean includeExpired, ISingleCallback callback) {
        // Posts a SingleRequestTask with MSG_GET_SINGLE. It does nothing when the number is empty
        // or the worker thread has been cleared.
        if (TextUtils.isEmpty(requestData.getNumber())) {
            Log.e(logTag, "Input number in empty.");
            return;
        }
        synchronized (this) {
            if (!isAvailableHandlerQueue()) {
                Log.e(logTag, "Handler is collected");
                return;
            }
            // 因为将查询信息放入线程中，程序员有可能没有处理线程中的异常所以在这里修改成自定义的处理异常
            mHandlerThread.setUncaughtExceptionHandler(new MyUncaughtExceptionHandler(callback));
            SingleRequestTask request = new SingleRequestTask(filesDirPath, requestData, includeExpired, callback);
            Message msg = mHandler.obtainMessage(MSG_GET_SINGLE);
            msg.obj = request;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Looks up the callback tasks registered for this request, matched by RequestData as a map
     * key, and calls b on each one. Nothing happens when none are registered.
     */
    public void recall(RequestData requestData) {
        List<RequestCallbackTask> tasks = (List) RequestCallbackRegistry.a().get(requestData);
        if (tasks != null) {
            for (RequestCallbackTask task : tasks) {
                task.b();
            }
        }
    }

    /**
     * 异步获取批量号码信息
     * 
     * @param requestDataList
     * @param listener
     */
    public void asyncGetItemList(List<RequestData> requestDataList, IListCallback listener) {
        // A batch requires a listener and a non-empty list. Either check failing logs and returns
        // without queuing anything.
        if (listener == null) {
            Log.e(logTag, "No callback.");
            return;
        }
        if (requestDataList == null || requestDataList.size() <= 0) {
            Log.e(logTag, "Input requestDataList are empty.");
            return;
        }
        synchronized (this) {
            if (!isAvailableHandlerQueue()) {
                Log.e(logTag, "Handler is collected");
                return;
            }
            // 因为将查询信息放入线程中，程序员有可能没有处理线程中的异常所以在这里修改成自定义的处理异常
            mHandlerThread.setUncaughtExceptionHandler(new MyUncaughtExceptionHandler(listener));
            // The whole list is queued as one message, so the batch is handled as a single unit on
            // the worker thread.
            BatchRequestTask request = new BatchRequestTask(filesDirPath, requestDataList, listener);
            Message msg = mHandler.obtainMessage(MSG_GET_MULTIPLE);
            msg.obj = request;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 获取所有的标记分类
     * 
     * @return
     */
    public List<String> getAllMarkClassifies() {
        return NumManager.getInstnace().i();
    }

    // 获取所有的标记ID
    public List<String> getAllMarkIds() {
        // Comes from CallerIdItem's marker data, which init loads through reLoadMark, rather than
        // from NumManager.
        return CallerIdItem.MarkerData.getAllClassifiesList();
    }

    /**
     * 获取系统标记分类
     * 
     * @return
     */
    public List<String> getSystemMarkClassifies() {
        return NumManager.getInstnace().j();
    }

    public List<String> getAllManualClassifies() {
        return NumManager.getInstnace().k();
    }

    public ArrayList<String> getAllUssdInfo() {
        return NumManager.getInstnace().h();
    }

    /**
     * 标记号码
     * 
     * @param number
     * @param name
     * @param category
     * @param classifyCount
     * @param slot
     */
    public void markNumber(String number, String name, int category, int classifyCount, int slot) {
        // Normalizes the number, writes the mark to the local database, uploads it when the
        // network is allowed, then evicts the number so the next lookup reloads the new mark.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        NumDatabase.a(sAppCtx).a(number, name, category, classifyCount, slot);
        if (CtaDataBus.sIsNetworkAccessible) {
            // The "无标记" (no mark) name is kept locally but never uploaded.
            if (!"无标记".equals(name)) {
                NumManager.getInstnace().a(0, 0, number, name, category, classifyCount, new MarkNumberCallback(number));
            }
        }
        // Eviction runs even when the upload was skipped, so the local write is visible on the
        // next lookup.
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * 标记号码
     * 
     * @param number 手机号码
     * @param name 标记名称
     * @param category 标记类型
     * @param classifyCount 分类计数
     */
    public void markNumber(String number, String name, int category, int classifyCount) {
        // Same flow as the five-argument overload, but without a slot, using the database's b
        // method for the local write.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        NumDatabase.a(sAppCtx).b(number, name, category, classifyCount);
        if (CtaDataBus.sIsNetworkAccessible) {
            if (!"无标记".equals(name)) {
                NumManager.getInstnace().a(0, 0, number, name, category, classifyCount, new MarkNumberCallback(number));
            }
        }
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * ussd识别公司的接口
     * 
     * @param number 手机号码
     * @param name 识别的公司名称或服务
     * @param ussdNumberMsg 信息文本
     */

    public void markUSSDNumber(String number, String name, String ussdNumberMsg) {
        // Passes 0 for both latitude and longitude.
        markUSSDNumber(0, 0, number, name, ussdNumberMsg);
    }

    /**
     * ussd识别公司的接口
     * 
     * @param latitude 纬度
     * @param longitude 经度
     * @param number 手机号码
     * @param name 识别的公司名称或服务
     * @param ussdNumberMsg 信息文本
     */

    public void markUSSDNumber(float latitude, float longitude, String number, String name, String ussdNumberMsg) {
        // Normalizes the number, then hands the report to NumManager together with the current
        // network permission, and evicts the number from the cache.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        NumManager.getInstnace().a(latitude, longitude, number, name, ussdNumberMsg, CtaDataBus.sIsNetworkAccessible);
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * ussd识别公司的接口 接口
     * 
     * 注意：直接调用联网接口,可能会等待较长时间,建议在线程中调用
     * 
     * @param number 手机号码
     * @param name 识别的公司名称或服务
     */

    public void markUSSDNumberOnline(String number, String name) {
        // Passes 0 for both latitude and longitude. The call blocks the caller while it is online.
        markUSSDNumberOnline(0, 0, number, name);
    }

    /**
     * ussd识别公司的接口
     * 
     * 注意：直接调用联网接口,可能会等待较长时间,建议在线程中调用
     * 
     * @param latitude 纬度
     * @param longitude 经度
     * @param number 手机号码
     * @param name 识别的公司名称或服务
     */

    public void markUSSDNumberOnline(float latitude, float longitude, String number, String name) {
        // Only normalizes and uploads: nothing is written to the local database and the cache is
        // not evicted. When the network is not allowed, it does nothing.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().a(latitude, longitude, number, name, new HttpResponseHandler());
        }
    }

    /**
     * 标记垃圾短信接口
     * 
     * @param number 手机号码
     * @param msgUrls 短信中包含的Url列表
     */
    public void markSpamUrlOnline(String number, ArrayList<String> msgUrls) {
        markSpamUrlOnline(0, 0, number, msgUrls);
    }

    /**
     * 标记垃圾短信接口
     * 
     * @param latitude 纬度
     * @param longitude 经度
     * @param number 手机号码
     * @param msgUrls 短信中包含的Url列表
     */
    public void markSpamUrlOnline(float latitude, float longitude, String number, ArrayList<String> msgUrls) {
        // The number is passed as given, without the Indian or standard formatting the other mark
        // methods apply.
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().a(latitude, longitude, number, msgUrls);
        }
    }

    /**
     * 删除号码标记
     * 
     * @param number
     * @param category
     * @param classifyCount
     */
    @Deprecated
    public void deleteMark(String number, int category, int classifyCount) {
        // 格式化号码
        number = PhoneUtil.getFormatNumber(number);
        // Formats the number with the standard formatter only, then sends the "无标记" (no mark) name
        // through NumManager and evicts the cached entry.
        NumManager.getInstnace().a(number, "无标记", category, classifyCount);
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * 删除已经标注的号码
     */
    public void deleteNumberMark(String number) {
        // Normalizes, asks NumManager to delete the mark for that number, then evicts the cached
        // entry.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }
        NumManager.getInstnace().a(number);
        NumItemCache.getInstance().removeItem(number);
    }

    public void deleteCustomMarkClassifies(String classifyName) {
        NumManager.getInstnace().b(classifyName);
    }

    /**
     * 校正或反馈姓名
     * 
     * @param number
     * @param str
     * @param category
     * @param address
     * @param remark 备注
     */
    public void correctName(String number, String str, String category, String address, String remark) {
        // Writes the correction to the local database first, so it exists even when the upload is
        // skipped or fails. CorrectNameCallback then handles a successful response.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }

        NumDatabase.a(sAppCtx).a(number, str, category, address, remark);
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().a(0, 0, number, str, category, address, remark, new CorrectNameCallback(number));
        }
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * 上传失败的列表
     */
    public void retryFailedMarkList() {
        // Each of the retry methods below is a no-op while network access is not allowed.
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().d();
        }
    }

    /**
     * 上传失败的请求，ussd识别公司列表
     */
    public void retryFailedUssdMarkList() {
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().e();
        }
    }

    public void retryFailedCorrectList() {
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().f();
        }
    }

    /**
     * Synchronized with the submitters and clear, so it reports a consistent pair. Both references
     * must be set for a request to be queued.
     */
    protected synchronized boolean isAvailableHandlerQueue() {
        return mHandler != null && mHandlerThread != null;
    }

    private static void setInitFinished(boolean isFinished) {
        sInitFinished = isFinished;
    }

    public boolean isInitFinished() {
        return sInitFinished;
    }

    /**
     * Reads the process-wide flag that initIndian sets, so switching it affects every later
     * normalization.
     */
    private boolean isIndianMode() {
        return DataBus.sIsIndian;
    }

    public int getUssdShowType() {
        return NumManager.getInstnace().l();
    }

    public boolean isUssdEnabled() {
        return NumManager.getInstnace().m();
    }

    public String getUssdNumParserRule() {
        return NumManager.getInstnace().n();
    }

    public List<Pair<Integer, String>> getUssdMsgParserRule() {
        return NumManager.getInstnace().getUssdMsgParserRule();
    }

    public void retryFailedCorrectMarkList() {
        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().g();
        }
    }

    /**
     * 校正或反馈号码标记
     * 
     * @param number 手机号码
     * @param mark 标记名
     * @param url 链接
     * @param remark 备注
     */
    public void correctMark(String number, String mark, String url, String remark) {
        // Normalizes, clears any local mark for the number, stores the corrected mark and link,
        // uploads when the network is allowed, then evicts the cached entry.
        if (isIndianMode()) {
            if (PhoneUtil.isIndianSubscription(number)) {
                number = PhoneUtil.getFormattedNumber(number, true);
            }
        } else {
            number = PhoneUtil.getFormatNumber(number);
        }

        NumDatabase db = NumDatabase.a(sAppCtx);
        db.b(number, "无标记", 0, 1);// 校正时，清空本地标记
        // Runs after the clearing write, so the correction is stored against a number whose local
        // mark is already reset.
        db.a(number, mark, url, remark);

        if (CtaDataBus.sIsNetworkAccessible) {
            NumManager.getInstnace().a(0, 0, number, mark, url, remark, new CorrectMarkCallback(number));
        }
        NumItemCache.getInstance().removeItem(number);
    }

    /**
     * Upload callback for correctMark: on a 2xx response it calls the database's l method for the
     * number. Any other status does nothing here.
     */
    class CorrectMarkCallback extends HttpResponseHandler {
        final String number;

        public CorrectMarkCallback(String number) {
            super();
            this.number = number;
        }

        @Override
        public void sendResponseMessage(HttpResponse response) {
            // Checked both before and after reading the status, so an interrupted request thread
            // skips the database write.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            int statusCode = response.getStatusLine().getStatusCode();
            // A 2xx range check: for example, 204 proceeds, while 304 or 500 is ignored.
            if ((statusCode >= 200) && (statusCode < 300)) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // Uses the static sAppCtx, so it relies on init having run before the response
                // arrives.
                NumDatabase.a(sAppCtx).l(number);
            }
        }
    }

    /**
     * Upload callback for correctName: same status and interrupt handling as CorrectMarkCallback,
     * but it calls the database's k method for the number.
     */
    class CorrectNameCallback extends HttpResponseHandler {
        final String number;

        public CorrectNameCallback(String number) {
            super();
            this.number = number;
        }

        @Override
        public void sendResponseMessage(HttpResponse response) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            int statusCode = response.getStatusLine().getStatusCode();
            if ((statusCode >= 200) && (statusCode < 300)) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                NumDatabase.a(sAppCtx).k(number);
            }
        }
    }

    /**
     * Upload callback for both markNumber overloads: same status and interrupt handling, calling
     * the database's i method for the number on success.
     */
    class MarkNumberCallback extends HttpResponseHandler {
        final String number;

        public MarkNumberCallback(String number) {
            super();
            this.number = number;
        }

        @Override
        public void sendResponseMessage(HttpResponse response) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            int statusCode = response.getStatusLine().getStatusCode();
            if ((statusCode >= 200) && (statusCode < 300)) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                NumDatabase.a(sAppCtx).i(number);
            }
        }
    }
}
