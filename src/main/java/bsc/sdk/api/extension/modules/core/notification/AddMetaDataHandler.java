/*
 * Listens for AddMetaData notifications in the core extension. The default executor does nothing,
 * so metadata is added only if a replacement is installed through setExecutor.
 */
package bsc.sdk.api.extension.modules.core.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler
	         extends ACoreNotification<AddMetaData> {

	
	/**
	 * The constructor hands the value current at that time to the superclass, so a replacement
	 * must be set before the handler is built.
	 */
	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData> () {

		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
			
		}
		
	};
	
	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
		
	}
	
	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return executor;
	}

	public static void setExecutor (ANotificationExecutor<AddMetaData> executor) {
		AddMetaDataHandler.executor = executor;
	}

}
