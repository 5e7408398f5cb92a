package bsc.sdk.api.application.executors;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Adds tasks to the second level cache queue if their submission must be rejected (because no threads for given ThreadPoolExecutor).
 * For other executors the task is rejected with a RejectedExecutionException.
 */
public class ReQueueRecjectedExecutionHandler implements RejectedExecutionHandler
{
    /**
     * Rejected Execution
     *
     * @param r
     * @param executor
     * @see RejectedExecutionHandler#rejectedExecution(Runnable, ThreadPoolExecutor)
     */
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor)
    {
        // Rejected tasks in this pool go to its second level queue. For other executors the task
        // is rejected with a RejectedExecutionException.
        if(executor instanceof DynamicScheduledCachedThreadPoolExecutor)
        {
            DynamicScheduledCachedThreadPoolExecutor tpe = (DynamicScheduledCachedThreadPoolExecutor) executor;
            tpe.addToSecondLevelQueue(r);
        }
        else
        {
            throw new RejectedExecutionException("Task " + r + " rejected from " + executor);
        }
    }
}
