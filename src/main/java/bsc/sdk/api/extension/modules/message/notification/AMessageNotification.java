/*
 * Serves as the base for the message extension's notification listeners: it fixes the extension id
 * to MESSAGE and leaves the executor, which does the actual work, to each subclass.
 */
package bsc.sdk.api.extension.modules.message.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AMessageNotification<T extends INotification> extends AObjectNotificationListener<T> {
	public AMessageNotification(ANotificationExecutor<T> executor,Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.MESSAGE,executor,enviromentSettings);
	}
}
