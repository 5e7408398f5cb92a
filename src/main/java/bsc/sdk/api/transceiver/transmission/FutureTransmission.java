package bsc.sdk.api.transceiver.transmission;

import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

import java.util.HashSet;

/**
 * Holds the identifier of a transmission once it becomes available and runs
 * the callbacks registered until then
 *
 */
public class FutureTransmission {

	private HashSet<Runnable> callbacks = new HashSet<Runnable>();

	private volatile TransmissionIdentifier transmissionIdentifier = null;

	public FutureTransmission() {
	}

	public FutureTransmission(TransmissionIdentifier transmissionIdentifier) {
		setTransmissionIdentifier(transmissionIdentifier);
	}

	/**
	 * @param runnable
	 *            This method provides the possibility to provide a callback
	 *            that is directly executed if this future transmission has an
	 *            transmission identifier. Otherwise the callback is executed in
	 *            the context of the thread that attaches the identifier.
	 * 
	 * @return true if the callback was stored for later execution
	 */
	public boolean addCallback(Runnable runnable) {
		boolean result = false;

		// A null callback is ignored and reported as not stored.
		if (runnable != null) {
			// When the identifier is already set, the callback runs at once on the calling thread
			// and false is returned.
			boolean runNow;
			synchronized (this.callbacks) {
				runNow = this.hasFinished();
				if (!runNow) {
					result = this.callbacks.add(runnable);
				}
			}
			if (runNow) {
				runnable.run();
			}
		}

		return result;
	}

	public TransmissionIdentifier getTransmissionIdentifier() {
		return this.getTransmissionIdentifier(false);
	}

	public TransmissionIdentifier getTransmissionIdentifier(boolean waitUntilAvailable) {

		if (waitUntilAvailable) {
			waitForCompletion();
		}

		return this.transmissionIdentifier;
	}

	public void waitForCompletion() {
		// Polls every 50 ms until an identifier is set; an interrupt restores the thread's
		// interrupt status and ends the wait early.
		while (!hasFinished()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	public void setTransmissionIdentifier(TransmissionIdentifier transmissionIdentifier) {
		// Only the first non-null identifier is kept; later calls leave the value and the
		// callbacks untouched.
		if (this.transmissionIdentifier == null) {
			this.transmissionIdentifier = transmissionIdentifier;

			// Callbacks run while holding the set's lock, so a callback that blocks delays any
			// concurrent addCallback until it returns.
			synchronized (callbacks) {
				for (Runnable runnable : this.callbacks) {
					runnable.run();
				}
				callbacks.clear();
			}
		}
	}

	public boolean hasFinished() {
		return this.transmissionIdentifier != null;
	}
}
