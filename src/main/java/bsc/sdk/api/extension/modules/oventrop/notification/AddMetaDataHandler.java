package bsc.sdk.api.extension.modules.oventrop.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

/**
 * BSC-SDK-API
 * bsc.sdk.api.extension.modules.oventrop
 *
 * @see AObjectNotificationListener<AddMetaData>
 */
public class AddMetaDataHandler extends AObjectNotificationListener<AddMetaData>{


  /**
   * MetaData KEYS
   *
   * + KEYS.BALANCEABLE
   */
  public enum KEYS {
    /** Metadata for Balanceable Devices */
    BALANCEABLE
  }

  /**
   * Exec Nothing
   */
  private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
    // The default executor ignores the notification, so nothing happens until a replacement is
    // installed with setExecutor.
    @Override
    public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {

    }
  };

  /**
   * Create a Metadata Handler for the Oventrop Extension
   * @param enviroment the Enviroment
   */
  public AddMetaDataHandler(Environment enviroment){
    // Passes the OVENTROP id here itself instead of going through AOventropNotification. It also
    // reads the static field at construction, so later setExecutor calls do not reach this
    // instance.
    super(Enumerations.EXTENSION_ID.OVENTROP, executor, enviroment);
  }

  /**
   * Get the executer
   * @return executer
   */
  public static ANotificationExecutor<AddMetaData> getExecutor() {
    return executor;
  }

  /**
   * set a Executer
   * @param executor
   */
  public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
    // Replaces the executor only for handlers constructed after this call.
    AddMetaDataHandler.executor = executor;
  }
}
