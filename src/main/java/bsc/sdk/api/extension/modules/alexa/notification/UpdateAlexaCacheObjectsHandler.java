package bsc.sdk.api.extension.modules.alexa.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.alexa.UpdateAlexaCacheObjects;

public class UpdateAlexaCacheObjectsHandler extends AAlexaNotification<UpdateAlexaCacheObjects> {
	public UpdateAlexaCacheObjectsHandler(Environment enviromentSettings) {
		// The executor is fetched at construction, so setExecutor affects only handlers created
		// afterwards.
		super(getExecutor(), enviromentSettings);
	}

	/**
	 * The default only prints each notification to standard output; replace it through
	 * setExecutor.
	 */
	private static ANotificationExecutor<UpdateAlexaCacheObjects> executor = new ANotificationExecutor<UpdateAlexaCacheObjects>() {
		@Override
		public void execute(AObjectNotificationListener<UpdateAlexaCacheObjects> parent, UpdateAlexaCacheObjects object) {
			System.out.println(object);
		}
	};

	public static ANotificationExecutor<UpdateAlexaCacheObjects> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<UpdateAlexaCacheObjects> executor) {
		UpdateAlexaCacheObjectsHandler.executor = executor;
	}
}
