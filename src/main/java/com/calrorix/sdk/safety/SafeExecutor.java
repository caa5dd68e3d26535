/*
 * Runs tasks on single-thread executors shared by name: the constructor reuses the executor
 * already stored under that name in a static map, or creates one and stores it. syncExecute waits
 * up to a timeout for a callable's result and returns null after reporting any interruption, task
 * failure or timeout; asyncExecute queues a runnable without waiting.
 */
package com.calrorix.sdk.safety;

import com.calrorix.ErrorReporter;
import com.calrorix.NamedThreadFactory;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SafeExecutor {
	protected ExecutorService executor;

	protected SafeExecutor() {
	}

	/**
	 * Static, so instances built with the same name submit to one thread and their tasks run one
	 * at a time in submission order.
	 */
	protected static HashMap<String, ExecutorService> executorsByName = new HashMap<String, ExecutorService>();

	public SafeExecutor(String ExecutorName) {
		if (executorsByName.containsKey(ExecutorName)) {
			executor = executorsByName.get(ExecutorName);
		} else {
			executor = Executors
					.newSingleThreadExecutor(new NamedThreadFactory(
							ExecutorName + "Thread"));
			executorsByName.put(ExecutorName, executor);
		}
	}

	@SuppressWarnings("unchecked")
	public <VT> VT syncExecute(final Callable<VT> callable,
			final long timeoutInMillis) {
		VT result = null;
		Future<VT> ft = (Future<VT>) executor.submit(callable);

		try {
			// If the wait times out, the task itself keeps running on the executor's thread, and
			// null is returned.
			result = ft.get(timeoutInMillis, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
			ErrorReporter.report(e);
		} catch (ExecutionException e) {
			e.printStackTrace();
			ErrorReporter.report(e);
		} catch (TimeoutException e) {
			e.printStackTrace();
			ErrorReporter.report(e);
		}

		return result;
	}

	public void asyncExecute(final Runnable runnable) {
		executor.execute(runnable);
	}

}
