package bsc.sdk.api.extension.modules.vdevice.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Basic class for notification for vdevices
 * 
 *
 */
public abstract class AVDeviceNotification <T extends INotification> extends AObjectNotificationListener<T> {

	/**
	 * Constructor
	 * 
	 * @param executor
	 *            {@link ANotificationExecutor} for result statistics for this
	 *            specific {@link AObjectNotificationListener}
	 */
	public AVDeviceNotification(ANotificationExecutor<T> executor, Environment enviroment) {
		// All vdevice notification listeners register under the VDEVICE extension id; subclasses
		// supply only the executor and environment.
		super(Enumerations.EXTENSION_ID.VDEVICE, executor, enviroment);
	}
}
