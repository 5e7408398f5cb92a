/*
 * Base for the notification listeners in this package: it binds every subclass to extension id TF,
 * so each subclass passes only its executor and the environment.
 */
package bsc.sdk.api.extension.modules.tf.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class ATapFunctionNotification<T extends INotification> extends AObjectNotificationListener<T>  {

	public ATapFunctionNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
		// Subclasses cannot pick another extension id, because the TF constant is fixed here.
		super(Enumerations.EXTENSION_ID.TF, executor, enviromentSettings);
	}

}
