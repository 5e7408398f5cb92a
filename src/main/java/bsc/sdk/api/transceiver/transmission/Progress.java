/*
 * Records each distinct progress status together with the time it was attached, keeps the most
 * recent state, and marks the progress finished once a dropped, aborted or finished state arrives.
 * Each newly attached status runs every registered callback, in no fixed order because they are
 * kept in a HashSet.
 */
package bsc.sdk.api.transceiver.transmission;

import bsc.api.transport.model.ProgressStatus;
import bsc.sdk.tools.Tools;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This class keeps track about the progress status of progress aware
 * transmissions
 *
 */
public class Progress {

	private final String progressID;
	private final HashMap<ProgressStatus, Long> progressStatus;
	private boolean finished = false;
	private ProgressStatus.STATE currentState = ProgressStatus.STATE.WAITING;
	private final Set<Runnable> callbacks;

	public Progress(String progressID) {
		this.progressID = Objects.requireNonNull(progressID, "progressID must not be null!");
		this.progressStatus = new HashMap<>();
		this.callbacks = new HashSet<>();
	}

	public String getProgressID() {
		return progressID;
	}

	public Map<ProgressStatus, Long> getProgressStatus() {
		return Tools.sortByValue(progressStatus);
	}

	public boolean isFinished() {
		return this.finished;
	}

	public boolean attachProgressStatus(ProgressStatus progressStatus) {
		boolean result = false;
		// A status that is already stored (by its equals) is ignored, so a duplicate neither
		// changes the state nor runs callbacks; null also returns false.
		if (progressStatus != null && !this.progressStatus.containsKey(progressStatus)) {
			this.progressStatus.put(progressStatus, System.currentTimeMillis());
			result = true;
			currentState = progressStatus.getState();
			// finished never goes back to false: a later non-terminal status still replaces
			// currentState but leaves finished set.
			switch (currentState) {
			case DROPPED:
			case ABORTED:
			case FINISHED:
				this.finished = true;
				break;
			default:
				break;
			}
			executeCallbacks();
		}
		return result;
	}

	public ProgressStatus.STATE getCurrentState() {
		return this.currentState;
	}

	/**
	 * A Runnable that is added twice runs only once per status, and callbacks keep running for
	 * statuses attached after the progress has finished.
	 */
	public void addCallback(Runnable runnable) {
		this.callbacks.add(runnable);
	}

	private void executeCallbacks() {
		for (Runnable runnable : callbacks) {
			runnable.run();
		}
	}
}
