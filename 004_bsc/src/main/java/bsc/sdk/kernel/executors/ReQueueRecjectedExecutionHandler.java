package bsc.sdk.kernel.executors;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Sends rejected work to the second-level queue of a DynamicScheduledCachedThreadPoolExecutor. For
 * any other executor it resubmits the work directly.
 */
public class ReQueueRecjectedExecutionHandler implements RejectedExecutionHandler {

	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		if (executor instanceof DynamicScheduledCachedThreadPoolExecutor) {
			DynamicScheduledCachedThreadPoolExecutor tpe = (DynamicScheduledCachedThreadPoolExecutor) executor;
			tpe.addToSecondLevelQueue(r);
		} else {
			executor.execute(r);
		}
	}
}
