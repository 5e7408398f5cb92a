/*
 * Attaches two meta entries, COUNT and ENABLED, to sensor objects carried by AddMetaData
 * notifications. ASensor instances get them unless they are a Camera or a Timer. The executor is a
 * static anonymous object, so its counter and flag persist across calls and are shared by every
 * handler instance.
 */
package bsc.sdk.api.extension.modules.message.notification;

import bsc.api.basic.model.ASensor;
import bsc.api.modules.camera.model.Camera;
import bsc.api.modules.timer.model.Timer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AMessageNotification<AddMetaData>{
	/**
	 * The names of these constants serve as the meta-information keys.
	 */
	public enum KEYS {
		COUNT,
		ENABLED
	}

	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		// Post-incremented once per qualifying sensor, so the first sensor gets "0", the second
		// "1", and so on.
		int counter = 0;
		// Flipped before each use, so successive sensors get "true", "false", "true" and so on.
		boolean messagesEnabled = false;
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> sender, AddMetaData object) {
			// Any other object, including a camera or timer that is an ASensor, leaves both
			// counter and flag unchanged.
			if(object.getObject() instanceof ASensor && !(object.getObject() instanceof Camera) && !(object.getObject() instanceof Timer)) {
				ASensor sensor = (ASensor)object.getObject();
				// placeholder values: a running count and an enabled flag that alternates per sensor
				sensor.addMetaInformation(sender.getExtensionId(),KEYS.COUNT.name(),String.valueOf(counter++));
				sensor.addMetaInformation(sender.getExtensionId(),KEYS.ENABLED.name(),String.valueOf(messagesEnabled = !messagesEnabled));
			}
		}
	};

	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return executor;
	}

	public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
		// A new executor carries its own state, so after this call the count and the toggle
		// restart from whatever that executor defines.
		AddMetaDataHandler.executor = executor;
	}
}
