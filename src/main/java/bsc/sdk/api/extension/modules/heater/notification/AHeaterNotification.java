/*
 * Base for heater notification listeners: it fixes the HEATER extension id and passes the given
 * executor, which holds the handling logic, to the generic object notification listener.
 */
package bsc.sdk.api.extension.modules.heater.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AHeaterNotification<T extends INotification> extends AObjectNotificationListener<T> {

	public AHeaterNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.HEATER, executor, enviromentSettings);
	}

}
