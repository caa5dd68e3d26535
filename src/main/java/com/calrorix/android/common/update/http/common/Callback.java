/*
 * Defines the callback contracts for HTTP requests. RequestCallback carries the success, error,
 * cancellation and finish events. Its sub-interfaces add a declared result type, progress events,
 * result filtering, raw-data preparation and a caching switch. Cancelable stands apart for
 * cancelling work, and CallbackException is unchecked.
 */
package com.calrorix.android.common.update.http.common;

import java.lang.reflect.Type;

public interface Callback {

    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }

    // 请求回调
    interface RequestCallback<ResultType> extends Callback {

        // 成功时
        void onSuccess(ResultType result);

        // 失败时（发生异常）
        void onError(Throwable ex, boolean isOnCallback);

        // 取消时
        void onCancelled(CallbackException cex);

        // 请求完成时
        void onFinished();
    }

    // 需要返回结果类型的请求回调接口
    interface TypedCallback<ResultType> extends RequestCallback<ResultType> {
        /**
         * Returns a reflection Type, so a generic result type can be described, not just a Class.
         */
        Type getResultType();
    }

    // 带进度的请求回调
    interface ProgressCallback<ResultType> extends RequestCallback<ResultType> {

        // 等待时
        void onWaiting();

        // 开始时
        void onStarted();

        // 加载中
        void onLoading(long total, long current, boolean isDownloading);
    }

    // 带过滤的请求回调
    interface FilterCallback<ResultType> extends RequestCallback<ResultType> {

        // 过滤返回结果
        boolean accept(ResultType result);
    }

    // 带预处理的请求回调
    interface ResponsePreparer<PrepareType, ResultType> extends RequestCallback<ResultType> {

        // 处理返回结果
        ResultType prepare(PrepareType rawData);
    }

    // 带缓存的请求回调
    interface CachingCallback<ResultType> extends FilterCallback<ResultType> {

        // 是否使用数据缓存
        boolean isEnabled();
    }

    /**
     * HttpRetryHandler blacklists this exact class, so a request failing with it is never retried.
     */
    class CallbackException extends RuntimeException {

        public CallbackException(String detailMessage) {
            super(detailMessage);
        }
    }
}
