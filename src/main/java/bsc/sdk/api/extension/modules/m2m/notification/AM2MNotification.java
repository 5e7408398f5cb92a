package bsc.sdk.api.extension.modules.m2m.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.m2m.M2MExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

import java.util.HashMap;

/**
 * Top class for all m2m notifications.
 * 
 * @param <T> The object which should be accessed.
 */
public abstract class AM2MNotification<T extends INotification> extends AObjectNotificationListener<T>{

	/**
	 * Constructor.
	 * @param executor The executor which should executed.
	 * @param enviromentSettings The application environment settings.
	 * @see ANotificationExecutor
	 */
	public AM2MNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
		// Every M2M notification listener is bound to the M2M extension id here.
		super(Enumerations.EXTENSION_ID.M2M, executor, enviromentSettings);
	}

	/**
	 * Collects the values of the given settings from the extension; settings without a value are skipped.
	 * @param settings The settings to read.
	 * @return The setting names mapped to their values, empty if the extension is not available.
	 */
	public HashMap<String,String> getExtensionSettings(M2MExtension.SETTINGS[] settings) {
	   HashMap<String, String> result = new HashMap<>();
	   // A null extension makes this return an empty map rather than throwing.
	   AExtension extension = (AExtension) getExtension();
	   if (extension != null) {
	      for (M2MExtension.SETTINGS setting : settings) {
	         String name = setting.name();
	         // Looks up each setting by its enum name, matching the key that M2MExtension writes
	         // through putExtensionSetting.
	         String value = extension.getExtensionSetting(name);
	         // Unset settings are left out, so for example a null VID with a set DEVICE_TOKEN
	         // gives a one-entry map.
	         if (value != null) {
	            result.put(name, value);
	         }
	      }
	   }
	   return result;
	}

}
