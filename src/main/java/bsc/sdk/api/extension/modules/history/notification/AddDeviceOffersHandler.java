/*
 * Handles AddDeviceOffers notifications for the HISTORY extension by delegating to a static
 * ANotificationExecutor. The default executor does nothing, so no device offers are added unless
 * setExecutor installs another one. The constructor passes the executor set at that moment, so the
 * replacement must come before construction.
 */
package bsc.sdk.api.extension.modules.history.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;

public class AddDeviceOffersHandler extends AHistoryNotification<AddDeviceOffers> {

	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {

		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent,
				AddDeviceOffers notification) {
			// default implementation for adding device offers
		}
	};

	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor(
			ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}
}
