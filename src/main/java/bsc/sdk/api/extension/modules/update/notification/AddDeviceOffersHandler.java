/*
 * Adds update command offers to devices on an AddDeviceOffers notification. The executor is static
 * and replaceable, and each handler takes the value current at its construction.
 */
package bsc.sdk.api.extension.modules.update.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.update.commands.offer.GetUpdatesOffer;
import bsc.api.modules.update.commands.offer.InstallUpdateOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends AUpdateNotification<AddDeviceOffers> {

  
  /**
   * Only a ServerInterface device whose rights include CONFIGURE receives offers. Both offers,
   * get-updates and install-update, are added together, and VIEW alone adds nothing. Every other
   * device type is left unchanged.
   */
  private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {

    @Override
    public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
      ADevice device = object.getDevice();
      EnumSet<Permission> rights = object.getPermissions();
      
      if (device instanceof ServerInterface) {
        if (rights.contains(Permission.CONFIGURE)) {
          device.addCommandOffer(new GetUpdatesOffer());
          device.addCommandOffer(new InstallUpdateOffer());
        }
      }
    }
  };


  public AddDeviceOffersHandler(Environment enviromentSettings)
  {
    // The static executor is read here, so a later setExecutor call does not change this instance.
    super(getExecutor(), enviromentSettings);
  }
  /**
   * @return the executor
   */
  public static ANotificationExecutor<AddDeviceOffers> getExecutor()
  {
     return executor;
  }
  
  /**
   * @param executor the executor to set
   */
  public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor)
  {
     // This affects handlers constructed after the call.
     AddDeviceOffersHandler.executor = executor;
  }

}
