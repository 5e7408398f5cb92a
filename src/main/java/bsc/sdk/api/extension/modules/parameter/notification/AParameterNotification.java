/*
 * Base for Parameter extension notification listeners: a subclass supplies an executor and
 * environment, and the constructor passes both on to AObjectNotificationListener with the
 * Parameter extension id.
 */
package bsc.sdk.api.extension.modules.parameter.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * BSC-SDK-API
 * bsc.sdk.api.extension.modules.parameter
 *
 * @param <T>
 * @see AObjectNotificationListener<T>
 */
public abstract class AParameterNotification<T extends INotification> extends AObjectNotificationListener<T> {

  /**
   * Create a AParameter Notification
   * @param executor
   * @param enviroment
   */
  public AParameterNotification(ANotificationExecutor<T> executor, Environment enviroment){
    // The id is fixed here, so a subclass such as the Parameter AddDeviceOffersHandler supplies
    // only its executor, whose default does nothing.
    super(Enumerations.EXTENSION_ID.PARAMETER, executor, enviroment);
  }


}
