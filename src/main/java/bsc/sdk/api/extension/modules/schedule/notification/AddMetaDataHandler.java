/*
 * Listens for AddMetaData notifications in the schedule module. The default executor does nothing
 * with them, so the handler has an effect only if setExecutor installs another executor before the
 * handler is constructed.
 */
package bsc.sdk.api.extension.modules.schedule.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AScheduleNotification<AddMetaData> {

	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData notification) {

		}
	};

	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return executor;
	}

	/**
	 * Handlers constructed before the replacement keep the executor they received.
	 */
	public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
		AddMetaDataHandler.executor = executor;
	}
}
