/*
 * Adds the six tag assign and remove command offers to a device when an AddDeviceOffers
 * notification arrives. It does so only for devices that are server interfaces and only when the
 * permission set includes CONFIGURE. The behaviour lives in a static executor that can be
 * replaced, and the constructor hands the executor current at that moment to the object tag base
 * listener.
 */
package bsc.sdk.api.extension.modules.objecttag.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.objecttag.commands.offer.AssignCollectionTagOffer;
import bsc.api.modules.objecttag.commands.offer.AssignDeviceTagOffer;
import bsc.api.modules.objecttag.commands.offer.AssignGroupTagOffer;
import bsc.api.modules.objecttag.commands.offer.RemoveCollectionTagOffer;
import bsc.api.modules.objecttag.commands.offer.RemoveDeviceTagOffer;
import bsc.api.modules.objecttag.commands.offer.RemoveGroupTagOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/*
DO NOT USE THIS!
 */
@Deprecated
public class AddDeviceOffersHandler extends AObjectTagNotification<AddDeviceOffers> {
    /**
     * Reads the static executor when the handler is built, so a later setExecutor call does not
     * change handlers that already exist.
     */
    public AddDeviceOffersHandler(Environment enviromentSettings) {
        super(getExecutor(), enviromentSettings);
    }

    private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
        @Override
        public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
            ADevice device = object.getDevice();
            EnumSet<Permission> rights = object.getPermissions();
            // Both conditions must hold, so any other device type, or a permission set without
            // CONFIGURE, gets no offers. Because of the short-circuit, rights is only used when
            // the device is a ServerInterface.
            if ((device instanceof ServerInterface) && (rights.contains(Permission.CONFIGURE))) {
                device.addCommandOffer(new AssignDeviceTagOffer());
                device.addCommandOffer(new AssignGroupTagOffer());
                device.addCommandOffer(new AssignCollectionTagOffer());
                device.addCommandOffer(new RemoveDeviceTagOffer());
                device.addCommandOffer(new RemoveGroupTagOffer());
                device.addCommandOffer(new RemoveCollectionTagOffer());
            }
        }
    };

    public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
        return executor;
    }

    /**
     * Replaces the executor for handlers constructed after this call; existing handlers keep the
     * one they were given.
     */
    public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
        AddDeviceOffersHandler.executor = executor;
    }


}
