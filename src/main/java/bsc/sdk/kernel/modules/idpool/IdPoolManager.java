package bsc.sdk.kernel.modules.idpool;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.idpool.RequestNewIdPool;
import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.kernel.modules.IKernelModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

/**
 * Registers and caches IdPool instances by pool id and expires their entries every five minutes.
 */
@IKernelModule.ModuleSettings(loadingPriority = 999)
public class IdPoolManager extends AApplicationKernel.KernelModule {

	public IdPoolManager(AApplicationKernel activator) {
		super(activator);
		// The cleanup task starts in the constructor, before init runs; unload cancels it.
		startCleanupTimer();
	}


	@Override
	public void unload() {
		stopCleanupTimer();
	}


	@Override
	public void init() {
		//empty
	}

	private HashMap<String, IdPool> pools = new HashMap<>();

	private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask = null;
	private Executor command = new Executor();

	private class Executor implements Runnable {

		@Override
		public void run() {
			cleanPools();
		}
	}

	@Handler
	private void createNewPool(RequestNewIdPool pIdPoolMessage) {
		pIdPoolMessage.setNewIdPool(createNewPool(pIdPoolMessage.getSettings()));
	}

	/**
	 * Create a new ID pool with the given settings, or returns existing pool with that id.
	 * 
	 * @param pSettings
	 * @return New pool
	 */
	public IdPool createNewPool(IdPoolSettings pSettings) {
		// The lookup and creation happen under the lock, so concurrent callers with the same id
		// share one pool.
		IdPool tmpResult;
		synchronized (pools) {
			tmpResult = pools.get(pSettings.getId());
			if (tmpResult == null) {
				tmpResult = new IdPool(pSettings);
				pools.put(pSettings.getId(), tmpResult);
			}
		}
		return tmpResult;
	}

	/**
	 * Create a new ID pool with default settings, or returns existing pool with that id.
	 * 
	 * @param pPoolId
	 * 
	 * @param pGeneratorType
	 * @return New pool
	 */
	public IdPool createNewPool(String pPoolId, IdPool.GENERATOR_TYPE pGeneratorType) {
		IdPool tmpResult;
		synchronized (pools) {
			tmpResult = pools.get(pPoolId);
			if (tmpResult == null) {
				tmpResult = new IdPool(pGeneratorType, pPoolId);
				pools.put(pPoolId, tmpResult);
			}
		}
		return tmpResult;
	}

	/**
	 * Generate a uniq ID inside a pool
	 * 
	 * @param poolId
	 */
	public String getIdFromPool(String poolId) {
		synchronized (pools) {
			IdPool tmpPool = pools.get(poolId);
			if (tmpPool == null) {
				// Pools must be created with createNewPool before IDs can be drawn from them.
				throw new IllegalArgumentException();
			}

			// Generation happens under the map lock, so getIdFromPool calls to different pools are
			// serialized too.
			return tmpPool.getId();
		}
	}

	public void cleanPools() {
		synchronized (pools) {
			for (IdPool tmpPool : pools.values()) {
				tmpPool.cleanPool();
			}
		}
	}

	public void cleanPool(String poolId) {

		IdPool tmpPool = pools.get(poolId);
		if (tmpPool != null) {
			tmpPool.cleanPool();
		}
	}

	public void importAssignedIdsIntoPool(String poolId, Collection<String> ids) {
		IdPool tmpPool = pools.get(poolId);
		if (tmpPool != null) {
			tmpPool.importAssignedIds(ids);
		}
	}

	public void importAssignedIdsIntoPool(String poolId, Map<String, Long> ids) {
		IdPool tmpPool = pools.get(poolId);
		if (tmpPool != null) {
			tmpPool.importAssignedIds(ids);
		}
	}

	public boolean startCleanupTimer() {
		// Returns false instead of scheduling a second task.
		if (scheduledTask != null) {
			return false;
		}

		// First run after five minutes, then five minutes between the end of one run and the start
		// of the next.
		scheduledTask = backgroundScheduleAtFixedDelay(command, 5, 5, TimeUnit.MINUTES);

		return true;
	}

	public boolean stopCleanupTimer() {
		if (scheduledTask == null) {
			return false;
		}

		scheduledTask.cancel();
		scheduledTask = null;

		return true;
	}

	/**
	 * Removes the pool's assigned IDs along with it; a pool created again later starts empty.
	 */
	public void removePool(String pPoolId) {
		synchronized (pools) {
			pools.remove(pPoolId);
		}
	}

}
