/*
 * Base for QoS notification listeners: subclasses supply only an executor and an environment, and
 * this constructor fixes the extension id to QoS for every one of them.
 */
package bsc.sdk.api.extension.modules.qos.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AQoSNotification<T extends INotification> extends AObjectNotificationListener<T> {

    public AQoSNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.QoS, executor, enviromentSettings);
    }
}
