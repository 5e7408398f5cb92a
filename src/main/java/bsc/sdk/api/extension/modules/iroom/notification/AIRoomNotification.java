package bsc.sdk.api.extension.modules.iroom.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Top class for all iRoom notifications.
 * 
 * @param <T> The object which should be accessed.
 */
public abstract class AIRoomNotification<T extends INotification> extends AObjectNotificationListener<T>{

	/**
	 * Binds every iRoom notification listener to the IROOM extension id, so subclasses pass only
	 * their executor and the environment and cannot register under another extension.
	 */
	public AIRoomNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.IROOM, executor, enviromentSettings);
	}

}
