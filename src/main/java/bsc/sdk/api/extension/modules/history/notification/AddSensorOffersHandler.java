/*
 * Gives a sensor the sensor-history command offer when an AddSensorOffers notification arrives and
 * its rights include VIEW_EXTENDED. The logic sits in a static ANotificationExecutor that
 * setExecutor can replace. The constructor passes whichever executor is current to the superclass.
 */
package bsc.sdk.api.extension.modules.history.notification;

import bsc.api.basic.model.ISensor;
import bsc.api.modules.history.commands.offer.GetSensorHistoryOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddSensorOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddSensorOffersHandler extends AHistoryNotification<AddSensorOffers> {

	private static ANotificationExecutor<AddSensorOffers> executor = new ANotificationExecutor<AddSensorOffers>() {

		@Override
		public void execute(
				AObjectNotificationListener<AddSensorOffers> parent,
				AddSensorOffers notification) {
			ISensor sensor = notification.getSensor();
			// getRights must not return null here; otherwise the contains call below throws
			// NullPointerException.
			EnumSet<Permission> rights = notification.getRights();
			
			// Without VIEW_EXTENDED the sensor is left unchanged, so an empty rights set adds no
			// offer.
			if(rights.contains(Permission.VIEW_EXTENDED)) {
				sensor.addCommandOffer(new GetSensorHistoryOffer());
			}
		}
	};

	public AddSensorOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	
	public static ANotificationExecutor<AddSensorOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddSensorOffers> executor) {
		AddSensorOffersHandler.executor = executor;
	}

}
