/*
 * Base for monitoring notification listeners that pins the extension id to MONITORING. Subclasses
 * supply the notification executor and the environment, and each one picks the notification type
 * T.
 */
package bsc.sdk.api.extension.modules.monitoring.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AMonitoringNotification<T extends INotification> extends AObjectNotificationListener<T> {

    public AMonitoringNotification(ANotificationExecutor<T> executor, Environment enviroment) {
        super(Enumerations.EXTENSION_ID.MONITORING, executor, enviroment);
    }

}
