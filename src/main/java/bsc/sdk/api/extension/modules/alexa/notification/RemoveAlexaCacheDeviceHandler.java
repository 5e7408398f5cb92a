package bsc.sdk.api.extension.modules.alexa.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.alexa.RemoveAlexaCacheDevice;

public class RemoveAlexaCacheDeviceHandler extends AAlexaNotification<RemoveAlexaCacheDevice> {
	public RemoveAlexaCacheDeviceHandler(Environment enviromentSettings) {
		// The executor is fetched at construction, so setExecutor affects only handlers created
		// afterwards.
		super(getExecutor(), enviromentSettings);
	}

	/**
	 * The default only prints each notification to standard output; replace it through
	 * setExecutor.
	 */
	private static ANotificationExecutor<RemoveAlexaCacheDevice> executor = new ANotificationExecutor<RemoveAlexaCacheDevice>() {
		@Override
		public void execute(AObjectNotificationListener<RemoveAlexaCacheDevice> parent, RemoveAlexaCacheDevice object) {
			System.out.println(object);
		}
	};

	public static ANotificationExecutor<RemoveAlexaCacheDevice> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<RemoveAlexaCacheDevice> executor) {
		RemoveAlexaCacheDeviceHandler.executor = executor;
	}
}
