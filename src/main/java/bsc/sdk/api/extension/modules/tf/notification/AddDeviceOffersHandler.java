/*
 * Adds command offers to a device when an AddDeviceOffers notification arrives, choosing them by
 * the permissions carried in that notification. The constructor hands the class-wide executor to
 * the base listener, and that executor does the work. It reads the device and the permission set
 * from the notification object and registers offers only on ServerInterface devices. The executor
 * is a static field shared by every instance and can be swapped through the static accessors.
 */
package bsc.sdk.api.extension.modules.tf.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.tf.commands.offer.CreateTapFunctionOffer;
import bsc.api.modules.tf.commands.offer.CreateTapSequenceOffer;
import bsc.api.modules.tf.commands.offer.DeleteTapFunctionOffer;
import bsc.api.modules.tf.commands.offer.DeleteTapSequencesOffer;
import bsc.api.modules.tf.commands.offer.GetTapFunctionOffer;
import bsc.api.modules.tf.commands.offer.ListenForTapSignalOffer;
import bsc.api.modules.tf.commands.offer.SetMonitoredDevicesOffer;
import bsc.api.modules.tf.commands.offer.UpdateTapFunctionOffer;
import bsc.api.modules.tf.commands.offer.UpdateTapSequenceOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends ATapFunctionNotification<AddDeviceOffers> {
	
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		// The static executor is read at this point, so setExecutor must run before construction
		// for a new instance to receive the replacement.
		super(executor, enviromentSettings);
	}

	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent,
                            AddDeviceOffers object) {


			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();

			// Any other device type gets no offers, whatever permissions it holds.
			if (device instanceof ServerInterface){
				if (rights.contains(Permission.CONFIGURE)) {
					device.addCommandOffer(new GetTapFunctionOffer());
					device.addCommandOffer(new CreateTapFunctionOffer());
					device.addCommandOffer(new UpdateTapFunctionOffer());
					device.addCommandOffer(new CreateTapSequenceOffer());
					device.addCommandOffer(new UpdateTapSequenceOffer());
					device.addCommandOffer(new ListenForTapSignalOffer());
					device.addCommandOffer(new SetMonitoredDevicesOffer());
				}
				// Checked separately from CONFIGURE: with both rights the device gets nine offers,
				// and with only DELETE it gets just these two.
				if (rights.contains(Permission.DELETE)){
					device.addCommandOffer(new DeleteTapFunctionOffer());
					device.addCommandOffer(new DeleteTapSequencesOffer());
				}
			}

		}
	};
	
	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
