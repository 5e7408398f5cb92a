/*
 * Base for voice control notification listeners, bound to the voice control extension id. It adds
 * a helper that reads named settings from the owning extension, keyed by the names of user config
 * setting constants.
 */
package bsc.sdk.api.extension.modules.voicecontrol.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.userconfig.UserConfigExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

import java.util.HashMap;

public abstract  class AVoiceControlNotification<T extends INotification> extends AObjectNotificationListener<T>
{

	public AVoiceControlNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) 
	{
		super(Enumerations.EXTENSION_ID.VOICECONTROL, executor, enviromentSettings);
	}
	
	/**
	 * Keeps only settings that have a non-null value, so an absent key means unset. The map is
	 * empty when no extension is found. For example, passing two constants where only one has a
	 * stored value yields a one-entry map.
	 */
	public HashMap<String, String> getExtensionSettings(UserConfigExtension.SETTINGS[] settings)
	{
		HashMap<String, String> result = new HashMap<String, String>();
		AExtension extension = (AExtension) getExtension();
		if(extension != null)
		{
			for (UserConfigExtension.SETTINGS value : settings)
			{
				String name = value.name();
				String setting = extension.getExtensionSetting(name);
				if(setting != null)
				{
					result.put(name, setting);
				}
			}
		}
		return result;
	}
}
