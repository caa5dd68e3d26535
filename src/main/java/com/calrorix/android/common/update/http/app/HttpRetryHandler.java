/*
 * Decides whether a failed HTTP request may be retried and keeps a backoff delay that grows with
 * each decision. canRetry first grows the delay by 60%, then refuses if the retry count exceeds
 * the maximum, the request method is not retryable per RetryMethods, or the exception's class is
 * blacklisted. Every refusal resets the delay to 5000 ms. Callers read the current delay through
 * getBackoffTime after calling canRetry, so the delay is per-instance state shared across calls.
 */
package com.calrorix.android.common.update.http.app;

import com.calrorix.CancelException;
import com.calrorix.Logger2;
import com.calrorix.RetryMethods;
import com.calrorix.android.common.update.http.common.Callback;
import com.calrorix.android.common.update.http.request.UriRequest;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.URISyntaxException;
import java.util.HashSet;

import org.json.JSONException;

public class HttpRetryHandler {

	/**
	 * Lookup uses the exact runtime class, so a subclass of a listed exception is not matched and
	 * stays retryable.
	 */
	protected static HashSet<Class<?>> blackList = new HashSet<Class<?>>();
	static {
		blackList.add(CancelException.class);
		blackList.add(Callback.CallbackException.class);

		blackList.add(MalformedURLException.class);
		blackList.add(URISyntaxException.class);
		blackList.add(NoRouteToHostException.class);
		blackList.add(PortUnreachableException.class);
		blackList.add(NullPointerException.class);
		blackList.add(FileNotFoundException.class);
		blackList.add(JSONException.class);
		blackList.add(IllegalArgumentException.class);
	}

	private static final String TAG = "Update-HttpRetryHandler";

	/** 默认失败重连5次 */
	protected int maxRetryCount = 5;

	/** 失败重连时的初始等待时间定为5秒 */
	private static final long DEFAULT_BACKOFF_TIME = 5000;

	/** 规定失败重连时的最大等待时间一分钟 */
	private static final long MAX_BACKOFF_TIME = 60000;

	private long backoffTime = DEFAULT_BACKOFF_TIME;

	/**
	 * 控制退避指数增长
	 */
	private static final float DEFAULT_BACKOFF_MULT = 0.6f;

	public long getBackoffTime() {
		return backoffTime;
	}

	public void setMaxRetryCount(int maxRetryCount) {
		this.maxRetryCount = maxRetryCount;
	}

	public boolean canRetry(UriRequest request, Throwable ex, int retryCount) {
		// The delay is multiplied by 1.6 and truncated to long: 5000, 8000, 12800, 20480, 32768,
		// 52428. The next step gives 83884, which is at least 60000, so it wraps back to 5000.
		backoffTime = (long) (backoffTime + (backoffTime * DEFAULT_BACKOFF_MULT));
		if (backoffTime >= MAX_BACKOFF_TIME) {
			backoffTime = DEFAULT_BACKOFF_TIME;
		}

		if (ex != null) {
			Logger2.e(TAG, "http retry exception", ex);
		}

		// The comparison is strict, so with the default of 5, counts up to 5 still pass this
		// check.
		if (retryCount > maxRetryCount) {
			Logger2.w(TAG, request.toString());
			Logger2.w(TAG, "The max retry times has been reached!");
			backoffTime = DEFAULT_BACKOFF_TIME;
			return false;
		}
		if (!RetryMethods.isRetryable(request.getParams().getMethod())) {
			Logger2.w(TAG, request.toString());
			Logger2.w(TAG, "The request method can not be retried.");
			backoffTime = DEFAULT_BACKOFF_TIME;
			return false;
		}

		// A null exception skips this check, so the request is allowed if the count and method
		// permit.
		if (ex != null && blackList.contains(ex.getClass())) {
			Logger2.w(TAG, request.toString());
			Logger2.w(TAG, "The exception can not be retried.");
			backoffTime = DEFAULT_BACKOFF_TIME;
			return false;
		}

		// The grown delay is kept so getBackoffTime returns the wait before this retry.
		return true;
	}
}
