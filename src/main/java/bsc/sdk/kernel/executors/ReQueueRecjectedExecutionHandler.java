package bsc.sdk.kernel.executors;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Sends rejected work to the second-level queue of a DynamicScheduledCachedThreadPoolExecutor. For
 * any other executor it places the work on the executor's queue, rejecting it if that is not possible.
 */
public class ReQueueRecjectedExecutionHandler implements RejectedExecutionHandler {

	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		if (executor instanceof DynamicScheduledCachedThreadPoolExecutor) {
			DynamicScheduledCachedThreadPoolExecutor tpe = (DynamicScheduledCachedThreadPoolExecutor) executor;
			tpe.addToSecondLevelQueue(r);
		} else {
			if (executor.isShutdown() || !executor.getQueue().offer(r)) {
				throw new RejectedExecutionException("Task " + r + " rejected from " + executor);
			}
		}
	}
}
