/*
 * Base for the core extension's notification listeners: each subclass supplies its executor and
 * environment, and the constructor fixes the extension ID to CORE for all of them.
 */
package bsc.sdk.api.extension.modules.core.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class ACoreNotification<T extends INotification>
			      extends AObjectNotificationListener<T> {

	public ACoreNotification (ANotificationExecutor<T> executor, Environment enviromentSettings) {
		super (Enumerations.EXTENSION_ID.CORE, executor, enviromentSettings);
	}

}
