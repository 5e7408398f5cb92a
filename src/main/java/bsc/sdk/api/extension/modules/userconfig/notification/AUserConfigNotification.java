/*
 * Base for user-config notification listeners that ties them to the USERCONFIG extension id.
 * getExtensionSettings turns an array of setting constants into a map from each constant's name to
 * its value, covering only the settings that have a value.
 */
package bsc.sdk.api.extension.modules.userconfig.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.AExtension;
import bsc.sdk.api.extension.modules.userconfig.UserConfigExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

import java.util.HashMap;

public abstract class AUserConfigNotification<T extends INotification> extends AObjectNotificationListener<T> {

    public AUserConfigNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
        super(Enumerations.EXTENSION_ID.USERCONFIG, executor, enviromentSettings);
    }

    public HashMap<String, String> getExtensionSettings(UserConfigExtension.SETTINGS[] settings) {
        HashMap<String, String> result = new HashMap<>();
        AExtension extension = (AExtension) getExtension();
        // With no extension available the method returns an empty map rather than null.
        if (extension != null) {
            for (UserConfigExtension.SETTINGS ss : settings) {
                String name = ss.name();
                String value = extension.getExtensionSetting(name);
                // Settings without a value are left out, so for the array [PRODUCT] with no
                // product configured the map is empty.
                if (value != null) {
                    result.put(name, value);
                }
            }
        }
        return result;
    }
}
