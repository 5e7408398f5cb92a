/*
 * Handles AddDeviceOffers notifications for the schedule module by attaching schedule command
 * offers to a device, based on the permissions carried with the notification. The executor lives
 * in a static field. The constructor passes the parent listener whatever that field holds at
 * construction time. The static getter and setter let other code swap the behaviour for handlers
 * created later.
 */
package bsc.sdk.api.extension.modules.schedule.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.schedule.commands.offer.CreateScheduleDeviceOffer;
import bsc.api.modules.schedule.commands.offer.GetScheduleDevicesOffer;
import bsc.api.modules.schedule.commands.offer.SetExecutorCollectionIDsOffer;
import bsc.api.modules.schedule.commands.offer.SetLoopStartTimeOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AScheduleNotification<AddDeviceOffers> {

	/**
	 * This is the default executor. Devices that are not ServerInterface instances receive no
	 * offers at all, whatever their permissions.
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			
			ADevice device = object.getDevice();
			EnumSet<Permission> permissions = object.getPermissions();
			
			if(device instanceof ServerInterface) {
				
				// CONFIGURE and VIEW are checked separately. With both permissions the device gets
				// all four offers. With only VIEW it gets just GetScheduleDevicesOffer, and with
				// neither it gets nothing.
				if(permissions.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new CreateScheduleDeviceOffer());
					device.addCommandOffer(new SetLoopStartTimeOffer());
					device.addCommandOffer(new SetExecutorCollectionIDsOffer());
				}
				
				if(permissions.contains(Permission.VIEW)) {
					device.addCommandOffer(new GetScheduleDevicesOffer());
				}
			}
		}
	};

	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);	
	}

	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	/**
	 * Handlers built before this call keep the executor their constructor was given.
	 */
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
