/*
 * Attaches heater command offers to a device when an AddDeviceOffers notification arrives,
 * choosing offers by device kind and by the permissions carried with the notification. The
 * handling lives in a static, replaceable executor passed to the superclass at construction. For a
 * server interface, CONFIGURE adds the add-heater-control offer and VIEW adds the get-heaters
 * offer. For a HeaterControl device, CONFIGURE adds the three sensor-assignment offers. Other
 * devices get nothing.
 */
package bsc.sdk.api.extension.modules.heater.notification;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.heater.commands.offer.AddHeaterControlOffer;
import bsc.api.modules.heater.commands.offer.AssignOnOffSensorOffer;
import bsc.api.modules.heater.commands.offer.AssignSetPointSensorOffer;
import bsc.api.modules.heater.commands.offer.AssignTempSensorOffer;
import bsc.api.modules.heater.commands.offer.GetHeatersOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AHeaterNotification<AddDeviceOffers> {

	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();

			// The server interface check runs first, so a server interface never reaches the
			// device type comparison.
			if (device instanceof ServerInterface) {
				// The two permission checks are independent: a user with both CONFIGURE and VIEW
				// gets both offers.
				if (rights.contains(bsc.sdk.api.user.group.Permission.CONFIGURE))
					device.addCommandOffer(new AddHeaterControlOffer());

				if (rights.contains(bsc.sdk.api.user.group.Permission.VIEW))
					device.addCommandOffer(new GetHeatersOffer());
			} else if (device.getDeviceType().equals(Enumerations.DeviceType.HeaterControl)) {
				// For example, a HeaterControl device whose notification carries only VIEW
				// receives no offers.
				if (rights.contains(bsc.sdk.api.user.group.Permission.CONFIGURE)) {
					device.addCommandOffer(new AssignSetPointSensorOffer());
					device.addCommandOffer(new AssignTempSensorOffer());
					device.addCommandOffer(new AssignOnOffSensorOffer());
				}
			}
		}
	};
	
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return AddDeviceOffersHandler.executor;
	}

	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
	
}
