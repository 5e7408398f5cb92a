/*
 * Handles add-device-offers notifications through a static executor that does nothing by default.
 * A replacement set with setExecutor takes effect for handlers constructed afterwards, because the
 * constructor reads it through getExecutor.
 */
package bsc.sdk.api.extension.modules.voicecontrol.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;

public class AddDeviceOffersHandler extends AVoiceControlNotification<AddDeviceOffers>
{

	public AddDeviceOffersHandler(Environment enviromentSettings)
	{
		// The base rejects a null executor, so after setExecutor(null) this constructor throws
		// NullPointerException.
		super(getExecutor(), enviromentSettings);
	}
	
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>()
	{
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object)
		{
		}
	};

	public static ANotificationExecutor<AddDeviceOffers> getExecutor()
	{
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor)
	{
		AddDeviceOffersHandler.executor = executor;
	}

}
