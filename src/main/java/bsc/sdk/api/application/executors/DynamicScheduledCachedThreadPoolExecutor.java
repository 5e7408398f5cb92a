package bsc.sdk.api.application.executors;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dynamic Scheduled Cached Thread Pool Executor is a ThreadPoolExecutor with actions if rejected tasks occurs.
 * Tasks which can not run because there are no free Threads, will be added to a cache queue.
 * Also a Scheduler listens to the current tasks inside the ThreadPoolExecutor and cached queue.
 */
public class DynamicScheduledCachedThreadPoolExecutor extends ThreadPoolExecutor
{
    /**
     * Current Logger
     */
    private static Logger logger = LoggerFactory.getLogger(DynamicScheduledCachedThreadPoolExecutor.class);
    /**
     * Scheduled pre-sorted Task List to poll out the earliest task
     */
    private PriorityBlockingQueue<ScheduledTask> scheduledTasks;
    /**
     * Second Level Cache Queue for Runnables which can not be executed currently due no free Thread
     */
    private LinkedBlockingQueue<Runnable> secondLevelQueue;
    /**
     * How many Runnables has been added to the Second Level Cache Queue
     */
    private AtomicLong secondLevelCacheAddedTasksCounter;
    /**
     * Store the max. found second level cache task size
     */
    private int secondLevelCacheLargestSize = 0;

    /**
     * Current executed tasks
     */
    private final Map<Runnable, Thread> currentLink;
    /**
     * Scheduler Background Task, created on demand
     */
    private Scheduler scheduler = null;
    /**
     * Base pool name
     */
    private final String poolName;

    /**
     * Placeholder thread to reserve a slot until the executing thread is known
     */
    private final Thread dummyThread = new Thread();

    /**
     * Background thread that moves queued runnables into the pool and fires scheduled tasks when
     * due; it stops itself after a full idle period.
     */
    private class Scheduler extends Thread
    {
        private volatile boolean running = true;
        /**
         * Time without work after which the scheduler stops
         */
        private long idleTime = TimeUnit.MINUTES.toMillis(1);
        /**
         * Set by _interrupt(), cleared before each round looks at the queues: work added after that look ends the
         * following sleep at once.
         */
        private volatile boolean wakeUp = false;

        public Scheduler()
        {
            setName(poolName + "->" + getClass().getSimpleName());
            // It is started from the constructor, so creating a Scheduler also runs it.
            setPriority(Thread.MAX_PRIORITY);
            start();
        }

        @Override
        public void run()
        {
            long idleTimestamp = 0;
            long nextExecution = 0;
            Runnable runnable = null;

            while(running)
            {
                // Reset each round; zero or less means nothing is due and the idle handling runs.
                wakeUp = false;
                nextExecution = 0;

                // Drain the second level queue while free threads are available
                while(running && !secondLevelQueue.isEmpty() && isAnyThreadReadyToUse())
                {
                    runnable = secondLevelQueue.poll();
                    if(runnable != null)
                    {
                        execute(runnable);
                    }
                }

                // Work is still queued and threads are free, so the next round starts at once with
                // no sleep.
                if(!secondLevelQueue.isEmpty() && isAnyThreadReadyToUse())
                {
                    nextExecution = System.currentTimeMillis();
                }
                else if(!scheduledTasks.isEmpty())
                {
                    // execute tasks and add them again
                    while(running && !scheduledTasks.isEmpty() && scheduledTasks.peek().getNextExecution() <= System.currentTimeMillis())
                    {
                        ScheduledTask task = scheduledTasks.poll();
                        // Fixed-rate tasks are rescheduled here, before they run, so their timing
                        // does not depend on how long they take. A count of 0 or 1 means no
                        // further run, and -1 means the task repeats without limit.
                        boolean reSchedule = (task.intervalIsRate) && (task.getInterval() > 0 && task.getExecuteCount() != 0 && task.getExecuteCount() != 1);
                        if(task.intervalIsRate && task.executeCount > 0)
                        {
                            task.executeCount -= 1;
                        }
                        execute(task);

                        if(reSchedule)
                        {
                            reScheduleTask(task);
                        }
                    }

                    if(!scheduledTasks.isEmpty())
                    {
                        ScheduledTask tmpTask = scheduledTasks.peek();

                        if(tmpTask != null)
                        {
                            long nextScheduledExecution = tmpTask.getNextExecution();
                            if(nextExecution == 0 || nextExecution > nextScheduledExecution)
                            {
                                nextExecution = nextScheduledExecution;
                            }
                        }
                    }
                }

                // Idle handling: the first idle round records the time and sleeps one idle period;
                // later rounds sleep out the rest of the period. Once more than idleTime has
                // passed, the scheduler stops itself.
                if(nextExecution <= 0)
                {
                    long now = System.currentTimeMillis();
                    long idleTimeUntilNow = now - idleTimestamp;

                    if(idleTimestamp == 0)
                    {
                        idleTimestamp = now;
                        _sleep(idleTime);
                    }
                    else if(idleTimeUntilNow < idleTime)
                    {
                        _sleep(idleTime - idleTimeUntilNow);
                    }
                    else if(idleTimeUntilNow > idleTime)
                    {
                        // not while a wake-up for new work is pending
                        synchronized(DynamicScheduledCachedThreadPoolExecutor.this)
                        {
                            if(!wakeUp)
                            {
                                stopScheduler();
                            }
                        }
                    }
                }
                else
                {
                    idleTimestamp = 0;
                    // Example: a task due in 250 ms gives a sleep of 250 ms, which _interrupt can
                    // end early.
                    long sleepTime = nextExecution - System.currentTimeMillis();
                    if(sleepTime > 0)
                    {
                        _sleep(sleepTime);
                    }
                }
            }
        }

        /**
         * Wakes the scheduler from its current sleep
         */
        protected void _interrupt()
        {
            wakeUp = true;
        }

        /**
         * Sleeps in small steps so that {@link #_interrupt()} can end the sleep early
         *
         * @param msToSleep
         */
        private void _sleep(long msToSleep)
        {
            // Sleeps in 10 ms steps, so a wake-up takes effect within about 10 ms; interrupts are
            // swallowed and the loop carries on.
            long start = System.currentTimeMillis();

            while(!wakeUp && (System.currentTimeMillis() - start) < msToSleep)
            {
                try
                {
                    sleep(10);
                }
                catch(InterruptedException e)
                {

                }
            }
        }

        public boolean isRunning()
        {
            return running;
        }

        public void setRunning(boolean running)
        {
            this.running = running;
        }

        public boolean isIdle()
        {
            // idleTime is always one minute here, so this returns true whenever a scheduler
            // exists.
            return idleTime != 0;
        }
    }

    /**
     * A scheduled unit of work ordered by its next due time. Fixed-delay tasks reschedule
     * themselves after they run; fixed-rate tasks are rescheduled by the scheduler.
     */
    public class ScheduledTask implements Comparable<ScheduledTask>, INamedRunnable
    {
        private long nextExecution;
        private long delay;
        private long interval;
        private boolean intervalIsRate;
        private long executeCount;
        private final Runnable runnable;
        private boolean canceled = false;
        private final String name;

        public ScheduledTask(Runnable runnable, long delay, long interval, boolean intervalIsRate, long executeCount)
        {
            this.runnable = runnable;
            // Takes the name of a named runnable; otherwise the name is the simple class name.
            name = this.runnable instanceof INamedRunnable ? ((INamedRunnable) this.runnable).getName() : getClass().getSimpleName();
            this.delay = delay;
            this.interval = interval;
            this.intervalIsRate = intervalIsRate;
            this.executeCount = executeCount;
            // A delay of zero or less makes the task due at once.
            this.nextExecution = delay > 0 ? System.currentTimeMillis() + delay : System.currentTimeMillis();
        }

        /**
         * Compare by next execution time
         *
         * @param o
         * @return
         */
        @Override
        public int compareTo(ScheduledTask o)
        {
            return Long.compare(nextExecution, o.getNextExecution());
        }

        public long getNextExecution()
        {
            return nextExecution;
        }

        public long getDelay()
        {
            return delay;
        }

        public void setDelay(long delay)
        {
            this.delay = delay;
        }

        public long getInterval()
        {
            return interval;
        }

        public void setInterval(long interval)
        {
            this.interval = interval;
        }

        /**
         * Update next execution time
         */
        private void updateNextExecutionTime()
        {
            // Measured from now, so the interval counts from the moment of rescheduling.
            this.nextExecution = System.currentTimeMillis() + interval;
        }

        public void cancel()
        {
            // Only the first call removes the task; a task that is already running finishes that
            // run.
            if(!canceled)
            {
                canceled = true;
                removeTask(this);
            }
        }

        @Override
        public void run()
        {
            if(!canceled)
            {
                runnable.run();

                // A negative count never goes down, so the task repeats forever; a positive count
                // goes down by one per run, here for fixed delay and in the scheduler for fixed rate.
                if(!intervalIsRate && executeCount > 0)
                {
                    executeCount -= 1;
                }

                // Fixed delay: the next run is planned only after this run ends, so the gap is at
                // least the interval.
                if(!intervalIsRate && interval > 0 && executeCount != 0)
                {
                    reScheduleTask(this);
                }
            }
        }

        public long getExecuteCount()
        {
            return executeCount;
        }

        @Override
        public String getName()
        {
            return name;
        }
    }

    /**
     * Constructor with a thread timeout of 60 seconds and normal thread priority.
     *
     * @param poolName
     * @param corePoolSize
     * @param maximumPoolSize
     */
    public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize)
    {
        // Uses a keep-alive time of 60 seconds and normal priority.
        this(poolName, corePoolSize, maximumPoolSize, 60L, TimeUnit.SECONDS, Thread.NORM_PRIORITY);
    }

    /**
     * Visible Constructor with parameters with Default Rejected Execution Handler
     *
     * @param poolName
     * @param corePoolSize
     * @param maximumPoolSize
     * @param keepAliveTime
     * @param timeUnit
     * @param threadPriority
     */
    public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                                    TimeUnit timeUnit, int threadPriority)
    {
        // A SynchronousQueue holds no tasks, so when no thread is free the pool rejects the task
        // and the handler moves it to the second level queue.
        this(poolName, corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, threadPriority,
                new SynchronousQueue<>(), new ReQueueRecjectedExecutionHandler());
    }

    /**
     * Call a new Dynamic Scheduled Cached Thread Pool Executor with Priority, Threads and Queue Name defined.
     *
     * @param poolName
     * @param corePoolSize
     * @param maximumPoolSize
     * @param keepAliveTime
     * @param timeUnit
     * @param threadPriority
     * @param queue
     * @param rejectedExecutionHandler
     */
    public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                                    TimeUnit timeUnit, int threadPriority, BlockingQueue<Runnable> queue,
                                                    RejectedExecutionHandler rejectedExecutionHandler)
    {
        // The thread factory makes named daemon threads with the given priority; a null poolName
        // throws here.
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, queue, createThreadFactory(poolName, threadPriority), rejectedExecutionHandler);
        this.currentLink = new ConcurrentHashMap<>();
        this.scheduledTasks = new PriorityBlockingQueue<>();
        this.secondLevelQueue = new LinkedBlockingQueue<>();
        this.secondLevelCacheAddedTasksCounter = new AtomicLong();
        this.poolName = poolName;
    }

    /**
     * Create Factory for Threads
     * @param baseName
     * @param threadPriority
     * @return
     */
    private static NamedPriorityThreadFactory createThreadFactory(String baseName, int threadPriority)
    {
        return new NamedPriorityThreadFactory(Objects.requireNonNull(baseName, "baseName must not be null!"), threadPriority);

    }

    /**
     * Call schedule task with given parameters at fixed rate, the task runs cyclic
     *
     * @param runnable
     * @param delay
     * @param rate
     * @param timeUnit
     */
    public ScheduledTask scheduleAtFixedRate(Runnable runnable, long delay, long rate, TimeUnit timeUnit)
    {
        // A count of -1 means the task repeats without end.
        return scheduleAtFixedRateAndCount(runnable, delay, rate, timeUnit, -1);
    }

    /**
     * Call schedule task with given parameters at fixed rate and defined execution count
     *
     * @param runnable that run as a task rate
     * @param delay delay before the first execution
     * @param rate time between executions
     * @param timeUnit
     * @param executeCount Defines number of executions, -1 means the task runs cyclic
     */
    public ScheduledTask scheduleAtFixedRateAndCount(Runnable runnable, long delay, long rate, TimeUnit timeUnit, long executeCount)
    {
        ScheduledTask task = new ScheduledTask(runnable, timeUnit.toMillis(delay), timeUnit.toMillis(rate), true, executeCount);
        addTask(task);
        return task;
    }

    /**
     * Call schedule task with given parameters at fixed delay, the task runs cyclic
     *
     * @param runnable
     * @param delay
     * @param interval
     * @param timeUnit
     */
    public ScheduledTask scheduleAtFixedDelay(Runnable runnable, long delay, long interval, TimeUnit timeUnit)
    {
        return scheduleAtFixedDelayAndCount(runnable, delay, interval, timeUnit, -1);
    }

    /**
     * Call schedule task with given parameters at fixed delay and defined execution count
     *
     * @param runnable that run as a task delay
     * @param delay delay before the first execution
     * @param interval time between the end of one execution and the next
     * @param timeUnit
     * @param executeCount Defines number of executions, -1 means the task runs cyclic
     */
    public ScheduledTask scheduleAtFixedDelayAndCount(Runnable runnable, long delay, long interval, TimeUnit timeUnit, long executeCount)
    {
        ScheduledTask task = new ScheduledTask(runnable, timeUnit.toMillis(delay), timeUnit.toMillis(interval), false, executeCount);
        addTask(task);
        return task;
    }

    /**
     * Call schedule task with given parameters for once execution
     *
     * @param runnable
     * @param delay
     * @param timeUnit
     */
    public ScheduledTask scheduleOnce(Runnable runnable, long delay, TimeUnit timeUnit)
    {
        // A count of 0 with an interval of 0 means the task runs once and is never rescheduled.
        return scheduleAtFixedDelayAndCount(runnable, delay, 0, timeUnit, 0);
    }

    /**
     * Add a runnable to the second Level Cache queue after the ThreadPoolExecutor rejects him.
     *
     * Must be visible to the ReQueueRecjectedExecutionHandler.
     *
     * @param runnable
     */
    protected void addToSecondLevelQueue(Runnable runnable)
    {
        // Drops the slot reserved in execute, so queued work is not counted as running.
        this.currentLink.remove(runnable);

        try
        {
            // The queue has no bound, so offer is expected to succeed; add is the fallback.
            if(!secondLevelQueue.offer(runnable))
            {
                this.secondLevelQueue.add(runnable);
            }

            // The counter wraps to zero at Long.MAX_VALUE and never goes negative.
            if(this.secondLevelCacheAddedTasksCounter.incrementAndGet() == Long.MAX_VALUE)
            {
                this.secondLevelCacheAddedTasksCounter.set(0);
            }

            int secondLevelCacheSize = secondLevelQueue.size();

            // This largest size is updated without locking, so threads adding at the same time may
            // lose an update.
            if(secondLevelCacheSize > this.secondLevelCacheLargestSize)
            {
                this.secondLevelCacheLargestSize = secondLevelCacheSize;
            }

            /**
             * Try to run the task again!
             */
            interruptScheduler();
        }
        catch(IllegalArgumentException | ClassCastException | IllegalStateException | NullPointerException e)
        {
            logger.error(e.getMessage(), e);
        }
    }

    public long getSecondLevelCacheAddedTasksCount()
    {
        return this.secondLevelCacheAddedTasksCounter.get();
    }

    public long getSecondLevelCacheCount()
    {
        return this.secondLevelQueue.size();
    }

    public int getSecondLevelCacheLargestSize()
    {
        return this.secondLevelCacheLargestSize;
    }

    /**
     * Is called when scheduled
     *
     * @param task
     */
    private void addTask(ScheduledTask task)
    {
        /**
         * First, copy next execution time of the first remaining scheduled task
         */
        long nextExecution = !scheduledTasks.isEmpty() ? scheduledTasks.peek().getNextExecution() : 0;
        /**
         * Add new task into the Scheduled Task list
         */
        this.scheduledTasks.add(task);
        /**
         * Wake scheduler if current added task is the new first task to execute or the scheduler is idle, start it if
         * none runs
         */
        if(task.nextExecution < nextExecution || scheduler == null || scheduler.isIdle())
        {
            interruptScheduler();
        }
    }

    /**
     * Is called once on cancel operation
     *
     * @param task
     */
    private void removeTask(ScheduledTask task)
    {
        // A wake-up is needed only when the head task is removed, because only the head sets the
        // sleep time.
        boolean firstElement = !scheduledTasks.isEmpty() && scheduledTasks.peek().equals(task);
        this.scheduledTasks.remove(task);

        if(firstElement)
        {
            interruptScheduler();
        }
    }

    /**
     * Is called if the task has to run again
     *
     * @param task
     */
    private void reScheduleTask(ScheduledTask task)
    {
        // The time must be updated before the task is added again, so the priority queue sorts it
        // by the new time.
        task.updateNextExecutionTime();
        addTask(task);
    }

    private synchronized void stopScheduler()
    {
        if(scheduler != null)
        {
            // Clears the field so the next interruptScheduler call creates a fresh scheduler
            // thread, unless the pool is shut down.
            scheduler.setRunning(false);
            scheduler._interrupt();
            scheduler = null;
        }
    }

    /**
     * Starts a scheduler if none exists
     *
     * @return true if a new scheduler was created
     */
    private synchronized boolean startScheduler()
    {
        // none after shutdown: the pool would reject what it hands on
        boolean createScheduler = scheduler == null && !isShutdown();

        if(createScheduler)
        {
            scheduler = new Scheduler();
        }

        return createScheduler;
    }

    /**
     * Clean up Queue and stop Scheduler
     */
    @Override
    public void shutdown()
    {
        // Scheduled tasks are dropped; the second level queue is not cleared. The pool is shut
        // down first, so that no task ending meanwhile starts a new scheduler.
        super.shutdown();
        this.stopScheduler();
        this.scheduledTasks.clear();
    }

    /**
     * Clean up Queue and stop scheduler
     *
     * @return
     */
    @Override
    public List<Runnable> shutdownNow()
    {
        List<Runnable> tasks = super.shutdownNow();
        this.stopScheduler();
        this.scheduledTasks.clear();
        // the work that waited for a free thread never started either
        this.secondLevelQueue.drainTo(tasks);
        return tasks;
    }

    /**
     * Main interceptor
     *
     * @param t
     * @param r
     */
    @Override
    protected void beforeExecute(Thread t, Runnable r)
    {
        super.beforeExecute(t, r);
        // Replaces the placeholder thread with the real worker, so running tasks can be traced to
        // their threads.
        this.currentLink.put(r, t);
        // special handling for this class for names thread
        if(r instanceof INamedRunnable && t instanceof DynamicNamedThread)
        {
            INamedRunnable runnable = (INamedRunnable) r;
            DynamicNamedThread thread = (DynamicNamedThread) t;
            thread.setDynamicName(runnable);
        }
    }

    /**
     * Main interceptor
     *
     * @param r
     * @param t
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t)
    {
        super.afterExecute(r, t);

        // A task has ended and freed a thread, so queued work gets a chance to run.
        if(!secondLevelQueue.isEmpty())
        {
            interruptScheduler();
        }

        Thread thread = currentLink.remove(r);
        // special handling for this class for names thread
        if(thread instanceof DynamicNamedThread)
        {
            DynamicNamedThread dnt = (DynamicNamedThread) thread;
            dnt.resetDynamicName();
        }
    }

    /**
     * Starts the scheduler or wakes it; synchronized with stopScheduler, so a scheduler that is stopping for
     * idleness sees the wake-up
     */
    private synchronized void interruptScheduler()
    {
        // Creates a scheduler on demand; an existing one is woken from its sleep, or its next one.
        // After shutdown there is none.
        if(!startScheduler() && scheduler != null)
        {
            scheduler._interrupt();
        }
    }

    public String getPoolName()
    {
        return poolName;
    }

    public boolean schedulerIsRunning()
    {
        return scheduler != null && scheduler.isRunning();
    }

    public boolean isAnyThreadReadyToUse()
    {
        // Free capacity counts reserved and running tasks against the maximum pool size, not the
        // threads the pool really has.
        return this.currentLink.size() < this.getMaximumPoolSize();
    }

    public int getAvailableThreadCount()
    {
        return this.getMaximumPoolSize() - this.currentLink.size();
    }

    public int getTest()
    {
        return this.currentLink.size();
    }

    @Override
    public void execute(Runnable command)
    {
        // Reserves a slot with a placeholder before handing the task over, so parallel calls see
        // the slot as taken.
        if(isAnyThreadReadyToUse())
        {
            this.currentLink.put(command, dummyThread);
            super.execute(command);
        }
        else
        {
            addToSecondLevelQueue(command);
        }
    }


}
