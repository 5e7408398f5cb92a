/*
 * Handles add-metadata notifications the same way: a static executor that does nothing by default
 * and can be swapped with setExecutor.
 */
package bsc.sdk.api.extension.modules.voicecontrol.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AVoiceControlNotification<AddMetaData>
{
	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>()
	{
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object)
		{
		}
	};

	public AddMetaDataHandler(Environment enviromentSettings)
	{
		// The base rejects a null executor, so after setExecutor(null) this constructor throws
		// NullPointerException.
		super(executor, enviromentSettings);
	}
	
	public static ANotificationExecutor<AddMetaData> getExecutor()
	{
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddMetaData> executor)
	{
		AddMetaDataHandler.executor = executor;
	}
}
