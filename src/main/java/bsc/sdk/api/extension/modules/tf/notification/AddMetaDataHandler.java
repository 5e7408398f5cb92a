/*
 * Handler for AddMetaData notifications on extension id TF. Its default executor does nothing, so
 * these notifications have no effect unless setExecutor installs another executor before a handler
 * is built.
 */
package bsc.sdk.api.extension.modules.tf.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends ATapFunctionNotification<AddMetaData> {
	
	public enum DETAILS {
		TAPABLE,
		CHANNELS
	}
	
	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		// Empty body: both the listener and the notification object are ignored.
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
		}
	};
	
	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
		AddMetaDataHandler.executor = executor;
	}
}
