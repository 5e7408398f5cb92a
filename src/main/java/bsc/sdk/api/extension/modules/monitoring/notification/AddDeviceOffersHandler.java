/*
 * Adds the get-monitoring-devices command offer to devices announced through AddDeviceOffers
 * notifications. The constructor fetches the static executor through getExecutor. That executor
 * adds the offer only when the device is a ServerInterface and the permissions that come with it
 * include VIEW; any other device or set of rights leaves the device untouched. Replacing the
 * executor affects only handlers constructed afterwards.
 */
package bsc.sdk.api.extension.modules.monitoring.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.monitoring.commands.offer.GetMonitoringDevicesOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AMonitoringNotification<AddDeviceOffers> {

    public AddDeviceOffersHandler(Environment enviromentSettings) {
        super(getExecutor(), enviromentSettings);
    }
    
    private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {

        @Override
        public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
            ADevice device = object.getDevice();
            EnumSet<Permission> rights = object.getPermissions();
            // The type check runs first, so permissions are read only for server-interface
            // devices, and a null device adds nothing.
            if (device instanceof ServerInterface && rights.contains(Permission.VIEW)) {
                device.addCommandOffer(new GetMonitoringDevicesOffer());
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
