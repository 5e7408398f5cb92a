/*
 * Heater listener for AddMetaData notifications. Its default executor does nothing, so heater
 * objects get no extra metadata unless setExecutor installs another executor before the handler is
 * constructed.
 */
package bsc.sdk.api.extension.modules.heater.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AHeaterNotification<AddMetaData> {

	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
			
		}
	};
	
	public AddMetaDataHandler(Environment enviromentSettings) {
		// The superclass receives the executor current at this moment.
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return AddMetaDataHandler.executor;
	}

	public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
		AddMetaDataHandler.executor = executor;
	}

	
}
