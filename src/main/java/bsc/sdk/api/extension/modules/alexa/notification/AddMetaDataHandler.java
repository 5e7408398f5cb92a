package bsc.sdk.api.extension.modules.alexa.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AAlexaNotification<AddMetaData> {
	
	public static enum DETAILS { ALEXA_ACTIVE, ALEXA_LIVE_UPDATES };

	public AddMetaDataHandler(Environment enviromentSettings) {
		// The field is read directly; since it is declared after the constructor, it is still
		// initialised first because static fields are set when the class loads.
		super(executor, enviromentSettings);
		
	}

	/**
	 * The default does nothing with the metadata; replace it through setExecutor.
	 */
	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		@Override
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
