/*
 * Base for Oventrop notification listeners: a subclass supplies an executor and environment, and
 * the constructor passes both on to AObjectNotificationListener together with the Oventrop
 * extension id.
 */
package bsc.sdk.api.extension.modules.oventrop.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * BSC-SDK-API
 * bsc.sdk.api.extension.modules.oventrop
 *
 * @param <T>
 * @see AObjectNotificationListener
 */
public abstract class AOventropNotification<T extends INotification> extends AObjectNotificationListener<T> {


  /**
   * Create a Notification listener
   * @param executor
   * @param enviroment
   */
  public AOventropNotification(ANotificationExecutor<T> executor, Environment enviroment){
    // The id is fixed here, so a subclass such as the Oventrop AddDeviceOffersHandler cannot bind
    // to another extension.
    super(Enumerations.EXTENSION_ID.OVENTROP, executor, enviroment);
  }

}
