/*
 * Keeps named IdPool instances keyed by pool id and periodically expires their assigned IDs. init
 * stores the Environment and starts a cleanup that runs cleanPools every five minutes on the
 * application's background executor. Because startCleanupTimer reads the environment, it needs
 * init to have run first. Both create methods return an existing pool for an id rather than
 * replacing it.
 */
package bsc.sdk.api.application.idpool;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IdPoolManager {

	private HashMap<String, IdPool> pools = new HashMap<>();

	private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask = null;

	private Executor command;

	/**
	 * The Runnable handed to the scheduler; each run cleans every pool.
	 */
	private class Executor implements Runnable {
		@Override
		public void run() {
			cleanPools();
		}
	}

	private Environment environment;

	public void init(Environment env) {
		this.environment = env;
		command = new Executor();
		startCleanupTimer();
	}

	/**
	 * If a pool already exists under the settings' id, it is returned unchanged and the new
	 * settings are ignored.
	 */
	public IdPool createNewPool(IdPoolSettings settings) {
		// The lookup and creation happen under the lock, so concurrent callers with the same id
		// share one pool.
		IdPool result;
		synchronized (pools) {
			result = pools.get(settings.getId());
			if (result == null) {
				result = new IdPool(settings);
				pools.put(settings.getId(), result);
			}
		}
		return result;
	}

	public IdPool createNewPool(String poolId, IdPool.GENERATOR_TYPE type) {
		IdPool result;
		synchronized (pools) {
			result = pools.get(poolId);
			if (result == null) {
				result = new IdPool(type, poolId);
				pools.put(poolId, result);
			}
		}
		return result;
	}

	/**
	 * An unknown id throws IllegalArgumentException. The pool's getId runs while the map lock is
	 * held, so ID generation across all pools is serialized.
	 */
	public String getIdFromPool(String poolId) {
		synchronized (pools) {
			IdPool pool = pools.get(poolId);
			if (pool == null) {
				throw new IllegalArgumentException();
			}
			return pool.getId();
		}
	}

	public void cleanPools() {
		synchronized (pools) {
			for (IdPool pool : pools.values()) {
				pool.cleanPool();
			}
		}
	}

	public void cleanPool(String poolId) {
		IdPool pool = pools.get(poolId);
		if (pool != null) {
			pool.cleanPool();
		}
	}

	public void importAssignedIdsIntoPool(String poolId, Collection<String> assignedIds) {
		IdPool pool = pools.get(poolId);
		if (pool != null) {
			pool.importAssignedIds(assignedIds);
		}
	}

	public void importAssignedIdsIntoPool(String poolId, Map<String, Long> assignedIds) {
		IdPool pool = pools.get(poolId);
		if (pool != null) {
			pool.importAssignedIds(assignedIds);
		}
	}

	/**
	 * Returns false if a timer is already scheduled. The first run comes five minutes after start
	 * and each later run five minutes after the previous one ends.
	 */
	public boolean startCleanupTimer() {
		if (scheduledTask != null) {
			return false;
		}

		scheduledTask = getEnvironment().getApplication().getExecutorServiceBackgroundTasks().scheduleAtFixedDelay(command, 5, 5, TimeUnit.MINUTES);
		return true;
	}

	public boolean stopCleanupTimer() {
		// Reads the field into a local once, then cancels that task and clears the field; returns
		// false when no timer is running.
		DynamicScheduledCachedThreadPoolExecutor.ScheduledTask task = scheduledTask;
		if (task == null) {
			return false;
		}
		task.cancel();
		scheduledTask = null;
		return true;

	}

	public Environment getEnvironment() {
		return environment;
	}

	/**
	 * Drops the pool together with its assigned IDs, so a later createNewPool with the same id
	 * starts empty.
	 */
	public void removePool(String poolId) {
		synchronized (pools) {
			pools.remove(poolId);
		}
	}
}
