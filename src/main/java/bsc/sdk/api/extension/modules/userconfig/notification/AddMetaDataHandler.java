/*
 * Listens for AddMetaData notifications and copies the user-config extension's PRODUCT setting
 * into a Caps object as meta information under this listener's extension id. The static executor
 * casts its parent back to AddMetaDataHandler to reach getExtensionSettings, so it relies on being
 * invoked by this class.
 */
package bsc.sdk.api.extension.modules.userconfig.notification;

import bsc.api.transport.model.Caps;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.userconfig.UserConfigExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.Map;

public class AddMetaDataHandler extends AUserConfigNotification<AddMetaData> {
    
    /**
     * Only the settings listed here are copied into the meta data.
     */
    private final static UserConfigExtension.SETTINGS settings[] = {
        UserConfigExtension.SETTINGS.PRODUCT
    };
    
    private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
        @Override
        public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
            AddMetaDataHandler p = (AddMetaDataHandler) parent;
            // Notifications whose object is not a Caps are ignored. If PRODUCT is unset, the
            // settings map is empty and nothing is added.
            if (p != null && object.getObject() instanceof Caps) {
                Caps caps = (Caps)object.getObject();
                for (Map.Entry<String, String> entry : p.getExtensionSettings(settings).entrySet()) {
                    caps.addMetaInformation(p.getExtensionId(), entry.getKey(), entry.getValue());
                }
            }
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
