package bsc.sdk.api.extension.modules.alexa.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.alexa.AddAlexaCacheObjects;

public class AddAlexaCacheObjectsHandler extends AAlexaNotification<AddAlexaCacheObjects> {
	public AddAlexaCacheObjectsHandler(Environment enviromentSettings) {
		// The executor is fetched at construction, so setExecutor affects only handlers created
		// afterwards.
		super(getExecutor(), enviromentSettings);
	}

	/**
	 * The default only prints each notification to standard output; replace it through
	 * setExecutor.
	 */
	private static ANotificationExecutor<AddAlexaCacheObjects> executor = new ANotificationExecutor<AddAlexaCacheObjects>() {
		@Override
		public void execute(AObjectNotificationListener<AddAlexaCacheObjects> parent, AddAlexaCacheObjects object) {
			System.out.println(object);
		}
	};

	public static ANotificationExecutor<AddAlexaCacheObjects> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddAlexaCacheObjects> executor) {
		AddAlexaCacheObjectsHandler.executor = executor;
	}
}
