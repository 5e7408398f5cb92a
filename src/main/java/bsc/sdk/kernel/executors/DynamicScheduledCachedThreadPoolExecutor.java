/*
 * Runs commands on a bounded thread pool and adds delayed, fixed-rate and fixed-delay scheduling,
 * with a second-level queue for work that finds no free slot. execute reserves a slot per command
 * in currentLink; beforeExecute records the real thread, and afterExecute or the move to the
 * second-level queue frees the slot. When all slots are reserved, or the pool rejects the command,
 * it waits in secondLevelQueue. A single Scheduler thread, started on demand by interruptScheduler
 * and stopped after about a minute with nothing to do, first hands waiting work back to execute,
 * then dispatches due ScheduledTasks and sleeps until the earliest next one. Adding, removing and
 * finishing work all wake it through interruptScheduler, which shares the executor's lock with
 * stopScheduler.
 */
package bsc.sdk.kernel.executors;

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

public class DynamicScheduledCachedThreadPoolExecutor extends ThreadPoolExecutor {
	private static Logger logger = LoggerFactory.getLogger(DynamicScheduledCachedThreadPoolExecutor.class);
	private PriorityBlockingQueue<ScheduledTask> scheduledTasks;
	private LinkedBlockingQueue<Runnable> secondLevelQueue;
	private AtomicLong secondLevelCacheAddedTasksCounter;
	/**
	 * Largest size secondLevelQueue has reached; it is updated only when work is added and is
	 * never lowered.
	 */
	private int secondLevelCacheLargestSize = 0;
	/**
	 * Each command holding a slot, mapped to its thread; the size of this map, not the pool's own
	 * thread count, decides whether work may go to the pool.
	 */
	private final Map<Runnable, Thread> currentLink;
	private Scheduler scheduler = null;
	private final String poolName;
	/**
	 * Placeholder put into currentLink by execute so a command holds its slot before beforeExecute
	 * stores the real worker; it is never started.
	 */
	private final Thread dummyThread = new Thread();

	private class Scheduler extends Thread {
		private volatile boolean running = true;
		/**
		 * How long the scheduler may find nothing to do before stopping itself; hasIdleTimeout is
		 * true while this is non-zero.
		 */
		private long idleTime = TimeUnit.MINUTES.toMillis(1);
		/**
		 * Set by _interrupt(), cleared before each pass looks at the queues: work added after that look ends the
		 * following sleep at once.
		 */
		private volatile boolean wakeUp = false;

		/**
		 * Starts the thread at once; only startScheduler creates one, under the executor's lock.
		 */
		public Scheduler() {
			this.setName(poolName + "->" + getClass().getSimpleName());
			setPriority(Thread.MAX_PRIORITY);
			start();
		}

		@Override
		public void run() {
			long idleTimestamp = 0;
			long nextExecution = 0;
			Runnable runnable = null;
			while (running) {

				wakeUp = false;
				nextExecution = 0;

				// Hands waiting work to the pool while slots remain; execute may queue it again if
				// the pool rejects it.
				while (running && !secondLevelQueue.isEmpty() && isAnyThreadReadyToUse()) {
					runnable = secondLevelQueue.poll();
					if (runnable != null) {
						execute(runnable);
					}
				}

				// Due tasks are dispatched only once no waiting work could be handed on; otherwise
				// nextExecution becomes now, so the sleep below is skipped and the loop goes round
				// again.
				if (secondLevelQueue.isEmpty() || !isAnyThreadReadyToUse()) {
					if (!scheduledTasks.isEmpty()) {
						while (running && !scheduledTasks.isEmpty()
								&& scheduledTasks.peek().getNextExecution() <= System.currentTimeMillis()) {
							ScheduledTask task = scheduledTasks.poll();
							boolean reSchedule = false;
							if (task.intervalIsRate) {
								// Fixed-rate tasks are re-queued before they run; -1 means
								// unlimited and 1 means this is the last run. With count 3: the
								// runs at 3 and 2 re-queue, the run at 1 does not, giving three
								// runs.
								reSchedule = task.getInterval() > 0 && task.getExecuteCount() != 0
										&& task.getExecuteCount() != 1;
								if (task.executeCount > 0) {
									task.executeCount--;
								}
							}

							// Goes through execute, so a due task may wait in secondLevelQueue
							// when no slot is free.
							execute(task);

							if (reSchedule) {
								// The next due time counts from now, the moment of dispatch, not
								// from the previous due time.
								reScheduleTask(task);
							}

						}
						// The earliest remaining due time becomes the sleep target.
						if (!scheduledTasks.isEmpty()) {
							ScheduledTask tmpTask = scheduledTasks.peek();
							if (tmpTask != null) {
								long nextScheduledExecution = tmpTask.getNextExecution();
								if (nextExecution == 0 || nextExecution > nextScheduledExecution) {
									nextExecution = nextScheduledExecution;
								}
							}
						}
					}

				} else {
					nextExecution = System.currentTimeMillis();
				}

				// Nothing to wait for: the first idle pass stamps the time and sleeps the full
				// idleTime, later passes sleep the rest, and once more than idleTime has passed
				// the scheduler stops itself. Waiting work with no free slot also counts as idle;
				// afterExecute then wakes or restarts a scheduler.
				if (nextExecution <= 0) {
					long now = System.currentTimeMillis();
					long idleTimeUntilNow = now - idleTimestamp;

					if (idleTimestamp == 0) {
						idleTimestamp = now;
						_sleep(idleTime);
					} else if (idleTimeUntilNow < idleTime) {
						_sleep(idleTime - idleTimeUntilNow);
					} else if (idleTimeUntilNow > idleTime) {
						// not while a wake-up for new work is pending
						synchronized (DynamicScheduledCachedThreadPoolExecutor.this) {
							if (!wakeUp) {
								stopScheduler();
							}
						}
					}
					// Skips the timed sleep; the loop ends if stopScheduler cleared running.
					continue;
				}

				// Finding work resets the idle clock.
				idleTimestamp = 0;

				long sleepTime = nextExecution - System.currentTimeMillis();

				if (sleepTime > 0) {
					_sleep(sleepTime);
				}
			}

		}

		/**
		 * Only sets the wake-up flag. _sleep notices it within about 10 ms; no Thread interrupt is
		 * sent.
		 */
		protected void _interrupt() {
			wakeUp = true;
		}

		// sleeps in small steps so that _interrupt() can wake the scheduler early
		private void _sleep(long msToSleep) {
			long start = System.currentTimeMillis();
			while (!wakeUp && (System.currentTimeMillis() - start) < msToSleep) {
				// Interrupts are ignored; only wakeUp or the elapsed time end the sleep.
				try {
					sleep(10);
				} catch (InterruptedException e) {
				}
			}
		}

		public boolean isRunning() {
			return running;
		}

		public void setRunning(boolean running) {
			this.running = running;
		}

		public boolean hasIdleTimeout() {
			return this.idleTime != 0;
		}

	}

	/**
	 * A runnable with its timing, ordered in scheduledTasks by nextExecution, earliest first, and
	 * passed to execute each time it is due.
	 */
	public class ScheduledTask implements Comparable<ScheduledTask>, INamedRunnable {
		private long nextExecution;
		private long delay;
		private long interval;
		private boolean intervalIsRate;
		private long executeCount;
		private final Runnable runnable;
		private boolean canceled = false;
		private final String name;

		public ScheduledTask(final Runnable runnable, final long delay, final long interval,
				final boolean intervalIsRate, final long executeCount) {
			this.runnable = runnable;
			// Takes the wrapped runnable's name if it has one, so beforeExecute can name the
			// worker thread after it.
			this.name = this.runnable instanceof INamedRunnable ? ((INamedRunnable) this.runnable).getName()
					: getClass().getSimpleName();
			this.delay = delay;
			this.interval = interval;
			this.intervalIsRate = intervalIsRate;
			this.executeCount = executeCount;
			// A delay of zero or less makes the task due at once.
			nextExecution = delay > 0 ? System.currentTimeMillis() + delay : System.currentTimeMillis();
		}

		@Override
		public int compareTo(ScheduledTask other) {
			// Equal due times compare as 0, so their order in the priority queue is unspecified.
			return Long.compare(nextExecution, other.getNextExecution());
		}

		public long getNextExecution() {
			return nextExecution;
		}

		public long getDelay() {
			return delay;
		}

		public void setDelay(long delay) {
			this.delay = delay;
		}

		public long getInterval() {
			return interval;
		}

		public void setInterval(long interval) {
			this.interval = interval;
		}

		private void updateNextExecutionTime() {
			this.nextExecution = System.currentTimeMillis() + interval;
		}

		/**
		 * If the task was already handed to the pool, run sees canceled and does nothing.
		 */
		public void cancel() {
			if (!canceled) {
				canceled = true;
				removeTask(this);
			}
		}

		@Override
		public void run() {
			if (!canceled && runnable != null) {
				// An exception from the runnable skips the lines below, so a fixed-delay task that
				// throws is not re-queued.
				runnable.run();

				// Only positive counts are decremented, so -1 stays unlimited; here for fixed delay
				// and in the scheduler for fixed rate.
				if (!intervalIsRate && executeCount > 0) {
					executeCount--;
				}

				if (!intervalIsRate) {
					// Fixed delay re-queues after the work has run, so the interval counts from
					// its end; scheduleOnce passes interval 0 and count 0, so it never re-queues.
					if (interval > 0 && executeCount != 0) {
						reScheduleTask(this);
					}
				}
			}

		}

		public long getExecuteCount() {
			return executeCount;
		}

		@Override
		public String getName() {
			return this.name;
		}
	}

	public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize) {
		// Defaults: 60 second keep-alive and thread priority 5.
		this(poolName, corePoolSize, maximumPoolSize, 60L, TimeUnit.SECONDS, 5);
	}

	public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize,
			long threadTimeout, TimeUnit timeUnit, int threadPriority) {
		// A SynchronousQueue holds nothing, so a command no thread can take is rejected and the
		// handler moves it to the second-level queue.
		this(poolName, corePoolSize, maximumPoolSize, threadTimeout, timeUnit, threadPriority,
				new SynchronousQueue<Runnable>(), new ReQueueRecjectedExecutionHandler());
	}

	public DynamicScheduledCachedThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize,
			long threadTimeout, TimeUnit timeUnit, int threadPriority, BlockingQueue<Runnable> queue,
			RejectedExecutionHandler rejectedExecutionHandler) {
		super(corePoolSize, maximumPoolSize, threadTimeout, timeUnit, queue,
				createThreadFactory(poolName, threadPriority), rejectedExecutionHandler);

		currentLink = new ConcurrentHashMap<>();
		scheduledTasks = new PriorityBlockingQueue<>();
		secondLevelQueue = new LinkedBlockingQueue<>();
		secondLevelCacheAddedTasksCounter = new AtomicLong();
		this.poolName = poolName;
	}

	private static NamedPriorityThreadFactory createThreadFactory(String baseName, int threadPriority) {
		return new NamedPriorityThreadFactory(Objects.requireNonNull(baseName, "baseName must not be null!"),
				threadPriority);
	}

	public ScheduledTask scheduleAtFixedRate(final Runnable runnable, final long delay, final long rate,
			final TimeUnit timeUnit) {
		// A count of -1 repeats until canceled.
		return scheduleAtFixedRateAndCount(runnable, delay, rate, timeUnit, -1);
	}

	public ScheduledTask scheduleAtFixedRateAndCount(final Runnable runnable, final long delay, final long rate,
			final TimeUnit timeUnit, final long executeCount) {
		ScheduledTask task = new ScheduledTask(runnable, timeUnit.toMillis(delay), timeUnit.toMillis(rate), true,
				executeCount);
		addTask(task);
		return task;
	}

	public ScheduledTask scheduleAtFixedDelay(final Runnable runnable, final long delay, final long interval,
			final TimeUnit timeUnit) {
		return scheduleAtFixedDelayAndCount(runnable, delay, interval, timeUnit, -1);
	}

	public ScheduledTask scheduleAtFixedDelayAndCount(final Runnable runnable, final long delay, final long interval,
			final TimeUnit timeUnit, final long executeCount) {
		ScheduledTask task = new ScheduledTask(runnable, timeUnit.toMillis(delay), timeUnit.toMillis(interval), false,
				executeCount);
		addTask(task);
		return task;
	}

	public ScheduledTask scheduleOnce(final Runnable runnable, final long delay, final TimeUnit timeUnit) {
		return scheduleAtFixedDelayAndCount(runnable, delay, 0, timeUnit, 0);
	}

	protected void addToSecondLevelQueue(final Runnable runnable) {
		// Frees the slot execute reserved, since the command is not running yet.
		currentLink.remove(runnable);

		try {
			// The queue was built without a capacity, so offer succeeds; an add failure would be
			// caught and logged below.
			if (!secondLevelQueue.offer(runnable)) {
				secondLevelQueue.add(runnable);
			}
			// Wraps to 0 instead of overflowing.
			if (secondLevelCacheAddedTasksCounter.incrementAndGet() == Long.MAX_VALUE) {
				secondLevelCacheAddedTasksCounter.set(0);
			}

			int secondLevelCacheSize = secondLevelQueue.size();
			if (secondLevelCacheSize > secondLevelCacheLargestSize) {
				secondLevelCacheLargestSize = secondLevelCacheSize;
			}

			interruptScheduler();
		} catch (IllegalArgumentException | ClassCastException | IllegalStateException | NullPointerException e) {
			logger.error(e.getMessage(), e);
		}
	}

	public long getSecondLevelCacheAddedTasksCount() {
		return secondLevelCacheAddedTasksCounter.get();
	}

	public long getSecondLevelCacheCount() {
		return secondLevelQueue.size();
	}

	public int getSecondLevelCacheLargestSize() {
		return secondLevelCacheLargestSize;
	}

	private void addTask(ScheduledTask task) {

		// 0 when empty, so the first task is never seen as earlier; with idleTime fixed at one
		// minute hasIdleTimeout is true, so each add still wakes or starts the scheduler.
		long nextExecution = scheduledTasks.isEmpty() ? 0 : scheduledTasks.peek().getNextExecution();

		scheduledTasks.add(task);

		if (task.nextExecution < nextExecution || scheduler == null || scheduler.hasIdleTimeout()) {
			interruptScheduler();
		}
	}

	private void removeTask(ScheduledTask task) {
		// Only removing the head changes the time the scheduler sleeps until, so only then is it
		// woken.
		boolean firstElement = !scheduledTasks.isEmpty() && scheduledTasks.peek().equals(task);

		scheduledTasks.remove(task);

		if (firstElement) {
			interruptScheduler();
		}
	}

	private void reScheduleTask(ScheduledTask task) {
		task.updateNextExecutionTime();
		addTask(task);
	}

	/**
	 * The loop sees running false and the wake-up flag within about 10 ms; clearing the reference
	 * lets startScheduler create a new one.
	 */
	private synchronized void stopScheduler() {
		if (scheduler != null) {
			scheduler.setRunning(false);
			scheduler._interrupt();
			scheduler = null;
		}
	}

	private synchronized boolean startScheduler() {
		// none after shutdown: the pool would reject what it hands on
		boolean createScheduler = scheduler == null && !isShutdown();

		if (createScheduler) {
			scheduler = new Scheduler();
		}

		return createScheduler;
	}

	@Override
	public void shutdown() {
		// Pending scheduled tasks are discarded, not returned by shutdownNow. The pool is shut
		// down first, so that no task ending meanwhile starts a new scheduler.
		super.shutdown();
		stopScheduler();
		scheduledTasks.clear();
	}

	@Override
	public List<Runnable> shutdownNow() {
		List<Runnable> tasks = super.shutdownNow();
		stopScheduler();
		scheduledTasks.clear();
		// the work that waited for a free slot never started either
		secondLevelQueue.drainTo(tasks);
		return tasks;
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		// Replaces execute's placeholder with the real worker.
		currentLink.put(r, t);
		if (r instanceof INamedRunnable && t instanceof DynamicNamedThread) {
			INamedRunnable runnable = (INamedRunnable) r;
			DynamicNamedThread thread = (DynamicNamedThread) t;
			thread.setDynamicName(runnable);
		}
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		super.afterExecute(r, t);
		// A slot is about to be freed, so the scheduler may hand on waiting work.
		if (!secondLevelQueue.isEmpty()) {
			interruptScheduler();
		}

		Thread thread = currentLink.remove(r);
		if (thread instanceof DynamicNamedThread) {
			DynamicNamedThread dnt = (DynamicNamedThread) thread;
			dnt.resetDynamicName();
		}

	}

	/**
	 * Synchronized with stopScheduler, so a scheduler that is stopping for idleness sees the wake-up.
	 */
	private synchronized void interruptScheduler() {
		// A freshly started scheduler needs no wake-up; after shutdown there is none.
		if (!startScheduler() && scheduler != null) {
			scheduler._interrupt();
		}
	}

	public String getPoolName() {
		return this.poolName;
	}

	public boolean schedulerIsRunning() {
		return this.scheduler != null && scheduler.isRunning();
	}

	public boolean isAnyThreadReadyToUse() {
		// Reserved and running commands are counted against the maximum pool size.
		return currentLink.size() < getMaximumPoolSize();
	}

	public int getAvailableThreadCount() {
		return getMaximumPoolSize() - currentLink.size();
	}
	public int getTest() {
		// Number of commands holding a slot.
		return currentLink.size() ;
	}


	@Override
	public void execute(Runnable command) {
		// The slot is reserved before handing on, so concurrent calls see it; with the default
		// handler a rejected command goes to the second-level queue, which frees the slot again.
		if (isAnyThreadReadyToUse()) {
			currentLink.put(command, dummyThread);
			super.execute(command);
		} else {
			addToSecondLevelQueue(command);
		}
	}

}
