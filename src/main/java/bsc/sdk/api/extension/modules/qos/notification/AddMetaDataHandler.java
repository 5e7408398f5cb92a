/*
 * Listens for AddMetaData notifications under the QoS extension. The default executor's execute
 * body is empty, so such notifications are received but trigger nothing unless setExecutor
 * installs a different one before construction.
 */
package bsc.sdk.api.extension.modules.qos.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AQoSNotification<AddMetaData> {

    private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
        @Override
        public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData notification) {
        }
    };
    /**
     * Passes the executor currently held in the static field; a later setExecutor call changes
     * only the static field, not the reference already passed.
     */
    public AddMetaDataHandler(Environment enviromentSettings) {
        super(executor, enviromentSettings);
    }

    public static ANotificationExecutor<AddMetaData> getExecutor() {
        return executor;
    }

    public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
        AddMetaDataHandler.executor = executor;
    }

    public enum KEYS {
        INIT_MODE
    }
}
