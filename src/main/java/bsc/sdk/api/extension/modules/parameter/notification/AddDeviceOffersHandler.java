package bsc.sdk.api.extension.modules.parameter.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;

/**
 * BSC-SDK-API
 * bsc.sdk.api.extension.modules.parameter
 *
 * @see AParameterNotification<AddDeviceOffers>
 */
public class AddDeviceOffersHandler extends AParameterNotification<AddDeviceOffers>   {

  /**
   * create a Handler for AddDeviceOffers Notifications of the Parameter Extension
   * @param enviromentSettings
   */
  public AddDeviceOffersHandler(Environment enviromentSettings) {
    // Reads the static executor at construction, so replace it before creating the handler.
    super(getExecutor(), enviromentSettings);
  }

  /**
   * Do Nothing
   */
  private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>(){

    // With this default no offers are added to the device.
    @Override
    public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {

    }

  };

  /**
   * Get the Executer
   * @return Executer
   */
  public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
    return executor;
  }

  /**
   * Set a new Executer
   * @param executor
   */
  public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
    // Affects only handlers constructed after this call.
    AddDeviceOffersHandler.executor = executor;
  }
}
