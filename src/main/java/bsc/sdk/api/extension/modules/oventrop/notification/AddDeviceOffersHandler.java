package bsc.sdk.api.extension.modules.oventrop.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.oventrop.commands.offers.CreateHydraulicBalancingTaskOffer;
import bsc.api.modules.oventrop.commands.offers.DeleteHydraulicBalancingTaskOffer;
import bsc.api.modules.oventrop.commands.offers.GetAvailableHydraulicBalancingTasksOffer;
import bsc.api.modules.oventrop.commands.offers.GetHydraulicBalancingTaskConfigurationOffer;
import bsc.api.modules.oventrop.commands.offers.GetHydraulicBalancingTaskKfwReportOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * BSC-SDK-API
 * bsc.sdk.api.extension.modules.oventrop
 *
 * @see AOventropNotification<AddDeviceOffers>
 */
public class AddDeviceOffersHandler extends AOventropNotification<AddDeviceOffers>   {

  /**
   * create a Executer to add Oventrop modul Offers to a modul
   * @param enviromentSettings
   */
  public AddDeviceOffersHandler(Environment enviromentSettings) {
    // The handler gets whatever executor is current when it is built, so setExecutor has to run
    // before construction for a new handler to use a replacement.
    super(getExecutor(), enviromentSettings);
  }

  /**
   * Static and shared by every instance of this handler. It is replaced only through setExecutor.
   */
  private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>(){

    @Override
    public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
      ADevice device = object.getDevice();
      EnumSet<Permission> rights = object.getPermissions();
      // Offers are added only for ServerInterface devices when the caller holds CONFIGURE. The
      // permission set is read only for such devices, and any other device or missing right leaves
      // the offers unchanged.
      if (device instanceof ServerInterface && rights.contains(Permission.CONFIGURE)) {
        // add Handler to add  Balancingtask to the device
        device.addCommandOffer(new CreateHydraulicBalancingTaskOffer());
        // add Handler to delete a Balancingtask from the device
        device.addCommandOffer(new DeleteHydraulicBalancingTaskOffer());
        // add Handler to get all Balancingtask from the device
        device.addCommandOffer(new GetAvailableHydraulicBalancingTasksOffer());
        // add Handler to get a Balancingtaskconfig from the device
        device.addCommandOffer(new GetHydraulicBalancingTaskConfigurationOffer());
        // add Handler to get a KFWReport from a Balancingtask from the device
        device.addCommandOffer(new GetHydraulicBalancingTaskKfwReportOffer());
      }
    }
  };

  /**
   * Get the executer
   * @return the executer
   */
  public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
    return executor;
  }

  /**
   * set a Executer
   * @param executor
   */
  public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
    // Affects only handlers constructed after this call, because the constructor reads the
    // executor once.
    AddDeviceOffersHandler.executor = executor;
  }
}
