package bsc.sdk.api.notification.transceiver.error;

import bsc.sdk.api.notification.ANotification;

/**
 * This notification is fired when a critical unexpected error occurred on the transport layer.
 */

public class CriticalTransportError extends ANotification {

	private Throwable exception;

	/**
	 * The throwable is stored as given; no null check is made.
	 */
	public CriticalTransportError(Throwable exception) {
		this.exception = exception;
	}

	public Throwable getException() {
		return exception;
	}
}
