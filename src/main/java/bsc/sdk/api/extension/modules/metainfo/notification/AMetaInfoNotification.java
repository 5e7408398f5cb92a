/*
 * Base for MetaInfo notification listeners; it binds them to the METAINFO extension ID and
 * forwards the executor and environment.
 */
package bsc.sdk.api.extension.modules.metainfo.notification;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.INotification;

/**
 * Listener for notifications of the MetaInfo extension
 * 
 * @see AObjectNotificationListener
 */
public abstract class AMetaInfoNotification<T extends INotification> extends AObjectNotificationListener<T> {

  /**
   * Subclasses pass their static executor, whose value is read when this constructor runs.
   */
  public AMetaInfoNotification(ANotificationExecutor<T> executor, Environment enviromentSettings) {
    super(Enumerations.EXTENSION_ID.METAINFO, executor, enviromentSettings);
  }

}
