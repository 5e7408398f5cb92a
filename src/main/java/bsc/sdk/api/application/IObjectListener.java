package bsc.sdk.api.application;

import java.util.Set;

/**
 * Listener to provide associated tags and react on the reception of
 * corresponding object from IApplication#publishObject(...) methods.
 * 
 * 
 */
public interface IObjectListener {

	/**
	 * Called by the {@link AApplication} instance as soon as a new object was
	 * sent to this application. It's important to handle this method as fast as
	 * possible to avoid blocking the application outside the messageReceived
	 * invocation. An application should use a dedicated thread-pool for managing
	 * the receiving listeners.
	 * 
	 * @param tag
	 *            is set while publishing the message
	 * @param message
	 *            to receive
	 */
	public void objectReceived(String tag, Object message);
	
	/**
	 * Tags under which this listener is registered and removed; must not be null and should stay
	 * the same between register and remove.
	 */
	public Set<String> getTags();
	
}
