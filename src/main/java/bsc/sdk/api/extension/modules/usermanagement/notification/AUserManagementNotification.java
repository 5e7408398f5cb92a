package bsc.sdk.api.extension.modules.usermanagement.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Basic class for usermanagement notifications
 * 
 *
 */
public abstract class AUserManagementNotification <T extends INotification> extends AObjectNotificationListener<T> {

	/**
	 * Constructor
	 * 
	 * @param executor
	 *            {@link ANotificationExecutor} for result statistics for this
	 *            specific {@link AObjectNotificationListener}
	 */
	public AUserManagementNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
		// Every usermanagement listener registers under the USERMANAGEMENT extension id, so
		// subclasses only supply the executor and the environment.
		super(Enumerations.EXTENSION_ID.USERMANAGEMENT, executor, enviromentSettings);
	}
}
