/*
 * Base for Update module notification listeners. It fixes the extension id to UPDATE, so
 * subclasses provide only the executor and the environment.
 */
package bsc.sdk.api.extension.modules.update.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class AUpdateNotification<T extends INotification> extends AObjectNotificationListener<T>{

  public AUpdateNotification(ANotificationExecutor<T> executor, Environment enviroment)
  {
    // The UPDATE id is supplied here rather than by subclasses.
    super(Enumerations.EXTENSION_ID.UPDATE, executor, enviroment);
  }

}
