/*
 * Monitoring listener for AddMetaData notifications. Its work sits in a replaceable static
 * executor that the constructor passes to the base listener. The default executor does nothing, so
 * these notifications have no effect unless setExecutor installs another executor before the
 * handler is built.
 */
package bsc.sdk.api.extension.modules.monitoring.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AMonitoringNotification<AddMetaData> {
    /**
     * Declares MONITORABLE as the single key this handler defines.
     */
    public enum KEYS {
        MONITORABLE
    }
    
    private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
        
        @Override
        public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
        }
    };

    public AddMetaDataHandler(Environment enviromentSettings) {
        super(executor, enviromentSettings);
    }

    public static ANotificationExecutor<AddMetaData> getExecutor() {
        return executor;
    }

    public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
        AddMetaDataHandler.executor = executor;
    }
    
}
