package bsc.sdk.api.extension.modules.alexa.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.bsc.BscExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

import java.util.HashMap;

public abstract class AAlexaNotification<T extends INotification> extends AObjectNotificationListener<T> {
    public AAlexaNotification(ANotificationExecutor<T> executor, Environment environmentSettings) {
        super(Enumerations.EXTENSION_ID.ALEXA, executor, environmentSettings);
    }
    /**
     * Collects the named settings from the extension; settings with a null value are left out, and
     * a missing extension yields an empty map.
     */
    public HashMap<String, String> getExtensionSettings(BscExtension.SETTINGS[] settings) {
    	HashMap<String, String> result = new HashMap<String, String>();
    	
    	// The result is cast to AExtension because getExtensionSetting is called on that type.
    	AExtension extension = (AExtension) this.getExtension();
    	if (extension != null) {
    		for (BscExtension.SETTINGS setting : settings) {
    			String name = setting.name();
    			String value = extension.getExtensionSetting(name);
    			
    			if (value != null) {
    				result.put(name, value);
    			}
    		}
    	}
    	return result;
    }
}
