/*
 * Reacts to AddDeviceOffers notifications by attaching the three MetaInfo command offers (put,
 * remove, get) to eligible devices. The work is done by a static executor that can be swapped. The
 * constructor reads it through getExecutor, so setExecutor must run before the handler is created.
 */
package bsc.sdk.api.extension.modules.metainfo.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.metainfo.commands.offers.GetExtendedMetaInfosOffer;
import bsc.api.modules.metainfo.commands.offers.PutExtendedMetaInfosOffer;
import bsc.api.modules.metainfo.commands.offers.RemoveExtendedMetaInfosOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * Listener handling {@linkplain bsc.sdk.api.notification.objects.AddDeviceOffers notifications} when a running
 * application is configured with the MetaInfo extension
 * 
 * @see AMetaInfoNotification
 */
public class AddDeviceOffersHandler extends AMetaInfoNotification<AddDeviceOffers> {

  public AddDeviceOffersHandler(Environment enviromentSettings) {
    super(getExecutor(), enviromentSettings);
  }

  /**
   * Adds offers only when the device is a ServerInterface and the notified permissions include
   * CONFIGURE; otherwise the device is left unchanged.
   */
  private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {

    @Override
    public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
      ADevice device = object.getDevice();
      EnumSet<Permission> rights = object.getPermissions();
      // Both conditions are needed: a plain device or a caller without CONFIGURE rights receives
      // none of the three offers.
      if (device instanceof ServerInterface && rights.contains(Permission.CONFIGURE)) {
        device.addCommandOffer(new PutExtendedMetaInfosOffer());
        device.addCommandOffer(new RemoveExtendedMetaInfosOffer());
        device.addCommandOffer(new GetExtendedMetaInfosOffer());
      }
    }
  };

  public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
    return executor;
  }

  /**
   * Handlers built earlier keep the previous executor.
   */
  public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
    AddDeviceOffersHandler.executor = executor;
  }

}
