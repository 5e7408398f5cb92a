package de.renravex.container;

/**
 * Reports two separate states; being started and being connected change independently.
 */
public interface ConnectionStateListener {

	/**
	 * Called when the started state changes.
	 *
	 * @param running true if started
	 */
	public void started(boolean running);

	/**
	 * Called when the connection state changes.
	 *
	 * @param isOnline true if connected
	 */
	public void connected(boolean isOnline);
}
