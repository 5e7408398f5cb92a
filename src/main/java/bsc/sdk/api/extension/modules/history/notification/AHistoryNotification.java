package bsc.sdk.api.extension.modules.history.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Base for history notification listeners; note it registers under the MESSAGE extension id, not
 * HISTORY.
 */
public abstract class AHistoryNotification<T extends INotification> extends
		AObjectNotificationListener<T> {

    public AHistoryNotification(ANotificationExecutor<T> executor,
			Environment enviromentSettings) {
		super(Enumerations.EXTENSION_ID.MESSAGE, executor, enviromentSettings);
	}
}
