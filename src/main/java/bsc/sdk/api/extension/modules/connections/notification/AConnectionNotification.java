package bsc.sdk.api.extension.modules.connections.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Registers every subclass under the CONNECTIONS extension id, so listeners here only need to
 * supply an executor.
 */
public abstract class AConnectionNotification<T extends INotification> extends AObjectNotificationListener<T>{

	public AConnectionNotification(ANotificationExecutor<T> executor, Environment enviroment){
		super(Enumerations.EXTENSION_ID.CONNECTIONS, executor, enviroment);
	}

}
