package de.zalderen.bapfinder.localization;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The finder's externalized texts, read from the messages bundle beside this class.
 */
public class Messages {
	private static final String BUNDLE_NAME = "de.zalderen.bapfinder.localization.messages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded once when the class initializes. A missing bundle makes getBundle
	 * throw, so class initialization fails.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns "!key!" instead of throwing, so an untranslated text shows up
			// visibly in the interface.
			return '!' + key + '!';
		}
	}
}
