/*
 * Base for timer notification listeners. It fixes the extension id to TIMER, so each subclass
 * passes only its executor and environment to the shared listener base.
 */
package bsc.sdk.api.extension.modules.timer.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

public abstract class ATimerNotification<T extends INotification> extends AObjectNotificationListener<T>{


  public ATimerNotification(ANotificationExecutor<T> executor, Environment enviromentSettings)
  {
    // The TIMER id is supplied here, so subclasses cannot pick a different extension.
    super(Enumerations.EXTENSION_ID.TIMER, executor, enviromentSettings);
  }

}
