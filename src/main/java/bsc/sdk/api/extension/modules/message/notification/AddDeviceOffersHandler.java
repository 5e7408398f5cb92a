package bsc.sdk.api.extension.modules.message.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.message.commands.offer.AcknowledgeMessagesOffer;
import bsc.api.modules.message.commands.offer.DeleteMessagesOffer;
import bsc.api.modules.message.commands.offer.user.GetUserMessageCountOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * Adds message command offers to devices when an AddDeviceOffers notification arrives, using a
 * static executor that every instance shares and that the constructor passes to
 * AMessageNotification. Only ServerInterface devices get offers. Every such device receives the
 * count offer, and the acknowledge and delete offers come only with MODIFY permission.
 */
public class AddDeviceOffersHandler extends AMessageNotification<AddDeviceOffers> {
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> sender, AddDeviceOffers object) {
			ADevice device = object.getDevice();
			EnumSet<Permission> rights = object.getPermissions();
			// For any other device type nothing is added, and the permissions are never inspected.
			if (device instanceof ServerInterface ) {
				// With {MODIFY} the device gets three offers: acknowledge, delete and count.
				// Without MODIFY it gets only the count offer.
				if (rights.contains(Permission.MODIFY)) {
					device.addCommandOffer(new AcknowledgeMessagesOffer());
					device.addCommandOffer(new DeleteMessagesOffer());
				}
				// This is outside the permission check, so the count offer does not depend on the
				// caller's rights.
				device.addCommandOffer(new GetUserMessageCountOffer());
			}
		}
	};

	public AddDeviceOffersHandler(Environment enviromentSettings) {
		// Passes the executor held at this moment, so call setExecutor before constructing for a
		// replacement to apply.
		super(executor,enviromentSettings);
	}

	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
