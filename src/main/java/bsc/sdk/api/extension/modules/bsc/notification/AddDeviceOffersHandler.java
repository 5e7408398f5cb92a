/*
 * Adds reset command offers to devices: when an AddDeviceOffers notification arrives, the static
 * executor checks the device type and the caller's permissions and, if both pass, attaches a
 * FactoryResetOffer and a ResetOffer. The executor can be replaced through setExecutor before
 * handlers are built, since the constructor hands the current one to the superclass.
 */
package bsc.sdk.api.extension.modules.bsc.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.commands.offer.FactoryResetOffer;
import bsc.api.modules.bsc.commands.offer.ResetOffer;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends ABscNotification<AddDeviceOffers> 
{
	
	public AddDeviceOffersHandler(Environment enviromentSettings)
	{
		super(getExecutor(), enviromentSettings);
	}
	
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() 
	{
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) 
		{
			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();
			
			// Both conditions must hold: a device that is not a ServerInterface, or a permission
			// set without CONFIGURE, gets no offers and is left unchanged.
			if(device instanceof ServerInterface && rights.contains(Permission.CONFIGURE))
			{
				device.addCommandOffer(new FactoryResetOffer());
				device.addCommandOffer(new ResetOffer());
			} 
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
