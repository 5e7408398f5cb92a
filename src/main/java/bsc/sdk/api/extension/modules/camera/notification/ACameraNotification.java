package bsc.sdk.api.extension.modules.camera.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class ACameraNotification<T extends INotification> extends AObjectNotificationListener<T> {


    /**
     * Binds camera notification listeners to the CAMERA extension id.
     */
    public ACameraNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.CAMERA, executor, enviromentSettings);
    }
}
