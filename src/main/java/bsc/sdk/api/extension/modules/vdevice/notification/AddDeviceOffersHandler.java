/*
 * Adds virtual-device command offers when an AddDeviceOffers notification arrives, through a
 * replaceable static executor given to the VDEVICE notification base. Its executor field is
 * separate from the user-management handler of the same simple name. Server devices get creation
 * and listing offers, and virtual devices get sensor offers, each gated by the notification's
 * permissions.
 */
package bsc.sdk.api.extension.modules.vdevice.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.vdevice.commands.offer.CreateVirtualDeviceOffer;
import bsc.api.modules.vdevice.commands.offer.CreateVirtualSensorOffer;
import bsc.api.modules.vdevice.commands.offer.GetVirtualDevicesOffers;
import bsc.api.modules.vdevice.commands.offer.RemoveVirtualSensorOffer;
import bsc.api.modules.vdevice.model.IVirtualDevice;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * Handler for {@link AddDeviceOffers}
 * 
 *
 */
public class AddDeviceOffersHandler extends AVDeviceNotification<AddDeviceOffers> {

	/**
	 * {@link ANotificationExecutor} for AddDeviceOffersHandler
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			// add CreateVirtualDeviceCommand offer to us from bsc if we have
			// the CONFIGURE permission on it
			ADevice device = object.getDevice();
			EnumSet<Permission> permissions = object.getPermissions();
			// These are checked with else-if, so a device that is both a ServerInterface and an
			// IVirtualDevice only receives the server offers.
			if (device instanceof ServerInterface) {
				if (permissions.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new CreateVirtualDeviceOffer());
				}
				// VIEW and CONFIGURE are tested separately. A server with only VIEW gets just the
				// list offer, and with both it gets two offers.
				if (permissions.contains(Permission.VIEW)) {
					device.addCommandOffer(new GetVirtualDevicesOffers());
				}
			} else if (device instanceof IVirtualDevice) {
				// Sensor offers need CONFIGURE, so a virtual device with only VIEW gets nothing.
				if (permissions.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new CreateVirtualSensorOffer());
					device.addCommandOffer(new RemoveVirtualSensorOffer());
				}

			}

		}
	};

	/**
	 * Constructor
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		// Passes the executor held at construction time, so setExecutor must run before handlers
		// are created for the new executor to be used.
		super(executor, enviromentSettings);
	}

	/**
	 * getter for {@link #executor}
	 * 
	 * @return {@link #executor}
	 */
	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	/**
	 * setter for {@link #executor}
	 * 
	 * @param executor
	 *            new executor for AddDeviceOffers notifications
	 */
	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
