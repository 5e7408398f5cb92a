/*
 * Base for BSC notification listeners that binds them to the BSC extension id and lets their
 * executors read the extension's stored settings as a map from setting name to value.
 */
package bsc.sdk.api.extension.modules.bsc.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.bsc.BscExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

import java.util.HashMap;

public abstract class ABscNotification<T extends INotification> extends AObjectNotificationListener<T> 
{

	public ABscNotification(ANotificationExecutor<T> executor, Environment enviromentSettings)
	{
		super(Enumerations.EXTENSION_ID.BSC, executor, enviromentSettings);
	}
	
	/**
	 * Returns a fresh map keyed by enum name and skips settings with no stored value, e.g. after
	 * setOem(5) with no alias set, asking for OEM and ALIAS yields {OEM=5}; if there is no
	 * extension the map is empty.
	 */
	public HashMap<String, String> getExtensionSettings(BscExtension.SETTINGS[] settings)
	{
		HashMap<String, String> result = new HashMap<String, String>();
		AExtension extension = (AExtension)this.getExtension();
		
		if(extension != null)
		{		
			for (BscExtension.SETTINGS setting : settings)
			{
				String name = setting.name();
				String value = extension.getExtensionSetting(name);
				
				if(value != null)
				{
					result.put(name, value);
				}
			}
		}
		
		return result;
	}
}
