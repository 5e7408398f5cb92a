/*
 * Abstract base for notification listeners tied to the object tag extension: a subclass passes in
 * only an executor and an environment, and the OBJECT_TAG extension ID is fixed here.
 */
package bsc.sdk.api.extension.modules.objecttag.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

@Deprecated
public abstract class AObjectTagNotification<T extends INotification> extends AObjectNotificationListener<T> {
    public AObjectTagNotification(ANotificationExecutor<T> executor, Environment enviroment) {
        super(Enumerations.EXTENSION_ID.OBJECT_TAG, executor, enviroment);
    }
}
