/*
 * Stores transmissions by identifier, lets results and progress statuses be attached to them, and
 * removes them through a background cleanup task. _init creates that task and schedules it at a
 * fixed delay on the application's background executor, and _shutdown cancels it. attachResult
 * sets the first result and, when that result brings a progress, fills a transmission-id to
 * progress-id map and a progress-id to Progress map. attachProgressStatus finds the progress
 * through the second map. removeObject clears both maps, drops any unfinished progress and frees
 * the id.
 */
package bsc.sdk.api.transceiver.transmission.manager;

import bsc.api.transport.model.ProgressStatus;
import bsc.api.transport.result.Result;
import bsc.sdk.api.AManager;
import bsc.sdk.api.application.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.api.application.executors.INamedRunnable;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.application.idpool.IdPoolSettings;
import bsc.sdk.api.notification.transmission.error.TransmissionErrorNoResult;
import bsc.sdk.api.notification.transmission.status.TransmissionCreated;
import bsc.sdk.api.notification.transmission.status.TransmissionRemoved;
import bsc.sdk.api.notification.transmission.status.TransmissionResultDropped;
import bsc.sdk.api.notification.transmission.status.TransmissionResultReceived;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.api.transceiver.transmission.Progress;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps all transmitted objects available for further processing until no
 * additional processing operations are required.
 * 
 * 
 *
 */
public abstract class ATransmissionManager extends AManager<TransmissionIdentifier, ITransmission>
		implements ITransmissionManager {

	/**
	 * Cleanup run every timerPeriod ms. It first trims the store to the keepMaxTransmissionObjects
	 * newest entries, then removes entries still without a result after noResultTimeout and any
	 * entry older than keepTransmissionTimeout, sending a notification for each removal.
	 */
	private class Executor implements INamedRunnable {

		@Override
		public void run() {

			logger.trace("Cleanup transmissions (interval=" + timerPeriod + "ms)");

			// Example: 53 stored with a limit of 50 gives 3; after sorting newest first, the
			// sublist from index 50 holds the three oldest.
			int toRemoveCount_old = objects.size() - keepMaxTransmissionObjects;
			int toRemoveCount_missing = 0;
			int toRemoveCount_timeout = 0;
			List<ITransmission> toRemove;

			if (toRemoveCount_old > 0) {
				// remove the oldest transmissions beyond the allowed count
				List<ITransmission> list = new ArrayList<>(objects.values());
				// Sorting relies on the transmissions' compareTo; Transmission orders newest
				// first, so the tail of the list holds the oldest.
				Collections.sort(list);

				// toRemove is a view of the local copy, so removeObject changing objects does not
				// alter the list this loop walks.
				toRemove = list.subList(keepMaxTransmissionObjects, list.size());
				for (ITransmission iTransmission : toRemove) {
					fireNotification(new TransmissionRemoved(getIdentifierInstance(iTransmission),
							TransmissionRemoved.REASON.MAX_OBJECTS_REACHED));
					removeObject(getIdentifierInstance(iTransmission));
				}
			} else {
				// Reset so that the log below does not add a negative excess into the total.
				toRemoveCount_old = 0;
			}

			for (ITransmission transmission : objects.values()) {
				TransmissionIdentifier identifier = getEnvironment().getTransmissionManager()
						.getIdentifierInstance(transmission);
				long timestamp = System.currentTimeMillis();

				// A transmission still without a result after noResultTimeout (three minutes by
				// default) gets an error and a removal notice; continue skips the age check so it
				// is not removed a second time.
				if (transmission.getResult() == null
						&& transmission.getCreationTimestamp() + noResultTimeout < timestamp) {
					// remove transmission that didn't got a result
					fireNotification(new TransmissionErrorNoResult(identifier));
					fireNotification(new TransmissionRemoved(identifier, TransmissionRemoved.REASON.NO_RESULT));
					removeObject(identifier);
					toRemoveCount_missing++;
					continue;
				}

				// This check applies whether or not a result arrived: anything older than
				// keepTransmissionTimeout (one day by default) is removed.
				if (transmission.getCreationTimestamp() + keepTransmissionTimeout < timestamp) {
					// remove transmission that is never been processed because
					// of some reason or that are already processed
					fireNotification(new TransmissionRemoved(identifier, TransmissionRemoved.REASON.TRANSMISSION_TTL));
					removeObject(identifier);
					toRemoveCount_timeout++;
				}
			}

			int toRemoveCount = toRemoveCount_missing + toRemoveCount_old + toRemoveCount_timeout;
			logger.trace("Remove " + toRemoveCount + " transmissions (old=" + toRemoveCount_old + " no_result="
					+ toRemoveCount_missing + " timeout=" + toRemoveCount_timeout + ")");
		}

		@Override
		public String getName() {
			return this.getClass().getSimpleName() + "->Worker";
		}
	}

	/**
	 * Stays null until startTimer schedules the cleanup, which keeps the task from being scheduled
	 * twice.
	 */
	private DynamicScheduledCachedThreadPoolExecutor.ScheduledTask scheduledTask = null;
	private Executor command;
	/**
	 * Defaults: cleanup every minute, no-result limit of three minutes, keep limit of one day, and
	 * at most 50 transmissions kept.
	 */
	private long timerPeriod = TimeUnit.MINUTES.toMillis(1);

	private long noResultTimeout = TimeUnit.MINUTES.toMillis(3);
	private long keepTransmissionTimeout = TimeUnit.DAYS.toMillis(1);
	private int keepMaxTransmissionObjects = 50;

	/**
	 * Maps the transmission IDs to the corresponding progressIDs
	 */
	private HashMap<String, String> transmissionIDProgressMapping = new HashMap<>();

	/**
	 * Maps the progressIDs to the local available progress objects
	 */
	private HashMap<String, Progress> progressObjects = new HashMap<>();

	public ATransmissionManager() {
	}

	/**
	 * All durations are in milliseconds; keepMaxResultObjects sets the limit on stored
	 * transmissions.
	 */
	public ATransmissionManager(long timerPeriod, long noResultTimeout, long keepTransmissionTimeout,
			int keepMaxResultObjects) {
		this.timerPeriod = timerPeriod;
		this.noResultTimeout = noResultTimeout;
		this.keepTransmissionTimeout = keepTransmissionTimeout;
		this.keepMaxTransmissionObjects = keepMaxResultObjects;
	}

	private void startTimer() {
		if (scheduledTask == null) {
			scheduledTask = getEnvironment().getApplication().getExecutorServiceBackgroundTasks()
					.scheduleAtFixedDelay(command, timerPeriod, timerPeriod, TimeUnit.MILLISECONDS);
		}
	}

	@Override
	protected void _shutdown() {
		// If _init never ran, nothing was scheduled and there is nothing to cancel.
		if (scheduledTask != null) {
			scheduledTask.cancel();
		}
	}

	@Override
	protected void _init() {
		// command must exist before startTimer schedules it; the first cleanup runs one
		// timerPeriod after init.
		this.command = new Executor();

		startTimer();
	}

	@Override
	protected IdPoolSettings getIdPoolSettings() {
		// The id pool's time to live follows keepTransmissionTimeout, so ids are held as long as
		// transmissions may be kept.
		return new IdPoolSettings(this.getClass().getName(), IdPool.GENERATOR_TYPE.RANDOM, keepTransmissionTimeout, "",
				"", 25, "", 0);
	}

	@Override
	protected ITransmission getNewObjectInstance(ITransmission orgObject) {
		return orgObject;
	}

	public long getNoResultTimeout() {
		return noResultTimeout;
	}

	public void setNoResultTimeout(long noResultTimeout) {
		this.noResultTimeout = noResultTimeout;
	}

	public long getKeepTransmissionTimeout() {
		return keepTransmissionTimeout;
	}

	public void setKeepTransmissionTimeout(long keepTransmissionTimeout) {
		this.keepTransmissionTimeout = keepTransmissionTimeout;
		// The id pool's time to live is kept in step with the new keep timeout.
		this.idPool.setTimeToLive(keepTransmissionTimeout);
	}

	public int getKeepMaxTransmissionObjects() {
		return keepMaxTransmissionObjects;
	}

	public void setKeepMaxTransmissionObjects(int keepMaxTransmissionObjects) {
		// The new limit takes effect at the next cleanup run.
		this.keepMaxTransmissionObjects = keepMaxTransmissionObjects;
	}

	@Override
	public void objectReceived(String tag, Object object) {
	}

	/*
	 * methods of the ITransmissionManager interface
	 */

	@Override
	public boolean attachResult(String transmissionId, Result result) {
		// The string id is expanded into a full identifier for this environment's application and
		// host, then used to look up the stored transmission; a malformed id is logged and the
		// method returns false.
		TransmissionIdentifier identifier = null;
		try {
			identifier = TransmissionIdentifier.createIdentifierInstance(transmissionId, getEnvironment());
		} catch (URISyntaxException e) {
			logger.error(e.getMessage(), e);
		}

		if (identifier != null) {
			ITransmission transmission = objects.get(identifier.getFullQualifiedIdentifiableString());
			if (transmission != null) {
				// Only the first result is accepted; a second one fires a dropped notification and
				// returns false, as does an id with no stored transmission.
				if (transmission.getResult() == null) {
					transmission.setResult(result);
					// a first ProgressResult gives the transmission a progress, which later statuses reach by its id
					if (transmission.hasProgress()) {
						transmissionIDProgressMapping.put(identifier.getTransmissionID(), transmission.getProgress().getProgressID());
						progressObjects.put(transmission.getProgress().getProgressID(), transmission.getProgress());
					}
					fireNotification(new TransmissionResultReceived(identifier, result));
					return true;
				} else {
					fireNotification(new TransmissionResultDropped(identifier,
							TransmissionResultDropped.REASON.TRANSMISSION_HAS_RESULT));
				}
			}
		}

		return false;
	}

	@Override
	public String getUniqueTransmissionId() {
		return getUniqueID();
	}

	@Override
	public TransmissionIdentifier addObject(ITransmission object) {
		TransmissionIdentifier identifier = super.addObject(object);
		// Every added transmission causes a creation notification that carries its new identifier.
		fireNotification(new TransmissionCreated(identifier));
		return identifier;
	}

	@Override
	public Collection<TransmissionIdentifier> addObject(Collection<ITransmission> object) {
		// The result is a set, so equal identifiers collapse into one entry.
		Collection<TransmissionIdentifier> result = new HashSet<>();

		for (ITransmission transmission : object) {
			result.add(addObject(transmission));
		}

		return result;
	}

	@Override
	public boolean attachProgressStatus(ProgressStatus progressStatus) {
		boolean result = false;

		String progressID = progressStatus.getProgressID();
		// A status for a progress id that was never registered here, or was already removed, is
		// ignored and returns false.
		Progress progress = progressObjects.get(progressID);
		if (progress != null) {
			result = progress.attachProgressStatus(progressStatus);
		}

		return result;
	}

	@Override
	public boolean removeObject(TransmissionIdentifier objectIdentifier) {
		// The mapping is removed first. An unfinished progress then gets a DROPPED status, which
		// runs its callbacks and marks it finished, before the progress is forgotten.
		String progressID = transmissionIDProgressMapping.remove(objectIdentifier.getTransmissionID());
		if (progressID != null) {
			Progress progress = progressObjects.get(progressID);
			if (progress != null) {
				if (!progress.isFinished()) {
					progress.attachProgressStatus(
							new ProgressStatus(progress.getProgressID(), ProgressStatus.STATE.DROPPED));
				}
				progressObjects.remove(progressID);
			}
		}

		// The transmission id goes back to the id pool before the base manager removes the stored
		// object.
		freeID(objectIdentifier.getTransmissionID());

		return super.removeObject(objectIdentifier);
	}
}
