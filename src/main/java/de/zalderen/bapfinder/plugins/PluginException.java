package de.zalderen.bapfinder.plugins;

/**
 * Thrown when a plugin method can't be found or its call fails.
 */
public class PluginException extends Exception {

	private static final long serialVersionUID = 1L;

	public PluginException(String message) {
		super(message);
	}

	/**
	 * The message becomes the cause's toString(), as Exception(Throwable) sets it.
	 */
	public PluginException(Throwable cause) {
		super(cause);
	}
}
