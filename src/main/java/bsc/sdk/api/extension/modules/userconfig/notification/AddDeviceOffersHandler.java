/*
 * Listens for AddDeviceOffers notifications and attaches the user-config command offers to a
 * device. The static executor is passed to the base at construction. It checks the device type and
 * the permissions carried in the notification. Only for a ServerInterface with CONFIGURE
 * permission does it add five offers: clear storage, get values, put values, change password and
 * set email. The executor can be swapped through setExecutor.
 */
package bsc.sdk.api.extension.modules.userconfig.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.userconfig.commands.offer.ChangePasswordOffer;
import bsc.api.modules.userconfig.commands.offer.ClearConfigStorageOffer;
import bsc.api.modules.userconfig.commands.offer.GetConfigValuesOffer;
import bsc.api.modules.userconfig.commands.offer.PutConfigValuesOffer;
import bsc.api.modules.userconfig.commands.offer.SetUserEmailOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AUserConfigNotification<AddDeviceOffers> {
    
    public AddDeviceOffersHandler(Environment enviromentSettings) {
        // Calling getExecutor here works even though the field is declared below, because static
        // fields are initialised when the class loads, before any constructor runs.
        super(AddDeviceOffersHandler.getExecutor(), enviromentSettings);
    }
    private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
        @Override
        public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {

            ADevice device = object.getDevice();
            EnumSet<Permission> rights = object.getPermissions();
            // Any other device type, or a permission set without CONFIGURE, leaves the device's
            // offers unchanged.
            if (device instanceof ServerInterface && rights.contains(Permission.CONFIGURE)) {
                device.addCommandOffer(new ClearConfigStorageOffer());
                device.addCommandOffer(new GetConfigValuesOffer());
                device.addCommandOffer(new PutConfigValuesOffer());
                device.addCommandOffer(new ChangePasswordOffer());
                device.addCommandOffer(new SetUserEmailOffer());
            }
        }
    };

    public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
        return executor;
    }

    public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
        AddDeviceOffersHandler.executor = executor;
    }
}
