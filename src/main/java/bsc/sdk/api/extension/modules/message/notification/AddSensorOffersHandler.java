/*
 * Adds message command offers to a sensor according to the rights carried by an AddSensorOffers
 * notification, using a static executor shared by every instance and handed to
 * AMessageNotification at construction. Three independent permission checks each add their own
 * group, so rights combine: VIEW_EXTENDED adds one offer, CONFIGURE adds two and MODIFY adds four.
 * A sensor with none of these rights gets no offers.
 */
package bsc.sdk.api.extension.modules.message.notification;

import bsc.api.basic.model.ISensor;
import bsc.api.modules.message.commands.offer.AcknowledgeMessagesOffer;
import bsc.api.modules.message.commands.offer.DeleteMessagesOffer;
import bsc.api.modules.message.commands.offer.sensor.AcknowledgeAllSensorMessagesOffer;
import bsc.api.modules.message.commands.offer.sensor.DeleteAllSensorMessagesOffer;
import bsc.api.modules.message.commands.offer.sensor.DisableSensorMessagesOffer;
import bsc.api.modules.message.commands.offer.sensor.EnableSensorMessagesOffer;
import bsc.api.modules.message.commands.offer.sensor.GetSensorMessagesOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddSensorOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddSensorOffersHandler extends AMessageNotification<AddSensorOffers> {
	private static ANotificationExecutor<AddSensorOffers> executor = new ANotificationExecutor<AddSensorOffers>() {
		@Override
		public void execute(AObjectNotificationListener<AddSensorOffers> sender, AddSensorOffers object) {
			ISensor sensor = object.getSensor();
			// Must not be null, because contains is called on it with no guard.
			EnumSet<Permission> rights = object.getRights();
			// The checks do not exclude one another; for example, {CONFIGURE, MODIFY} adds six
			// offers: enable, disable, two delete and two acknowledge.
			if (rights.contains(Permission.VIEW_EXTENDED)) {
				sensor.addCommandOffer(new GetSensorMessagesOffer());
			}
			if(rights.contains(Permission.CONFIGURE)) {
				sensor.addCommandOffer(new EnableSensorMessagesOffer());
				sensor.addCommandOffer(new DisableSensorMessagesOffer());
			}
			// MODIFY grants both the all-messages variants and the per-message delete and
			// acknowledge offers.
			if(rights.contains(Permission.MODIFY)) {
				sensor.addCommandOffer(new DeleteAllSensorMessagesOffer());
				sensor.addCommandOffer(new DeleteMessagesOffer());
				sensor.addCommandOffer(new AcknowledgeAllSensorMessagesOffer());
				sensor.addCommandOffer(new AcknowledgeMessagesOffer());
			}
		}
	};

	public AddSensorOffersHandler(Environment enviromentSettings) {
		// Only the executor held at construction is passed on, so setExecutor must run first to
		// affect this instance.
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddSensorOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddSensorOffers> executor) {
		AddSensorOffersHandler.executor = executor;
	}
}
