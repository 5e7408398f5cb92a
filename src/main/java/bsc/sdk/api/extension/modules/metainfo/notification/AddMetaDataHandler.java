/*
 * Reacts to AddMetaData notifications by writing MetaInfo entries into the object under the
 * METAINFO namespace. The abstract executor first adds any extended meta infos a subclass
 * supplies. It then adds the reserved ID computed by MetaInfoExtension. The default executor
 * supplies no extended infos, so by default only the reserved ID is written, and only for types
 * the parser recognises.
 */
package bsc.sdk.api.extension.modules.metainfo.notification;

import bsc.api.Enumerations;
import bsc.api.IMetaInformation;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.metainfo.MetaInfoExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.Map;

/**
 * Listener handling {@linkplain bsc.sdk.api.notification.objects.AddMetaData notifications} when a running application
 * is configured with the MetaInfo extension
 * 
 * @see AMetaInfoNotification
 */
public class AddMetaDataHandler extends AMetaInfoNotification<AddMetaData> {

  public AddMetaDataHandler(Environment enviromentSettings) {
    super(getExecutor(), enviromentSettings);
  }

  /**
   * Subclass this to contribute extended entries while keeping the reserved-ID step.
   */
  public static abstract class AAddMetaDataNotificationExecutor extends ANotificationExecutor<AddMetaData> {

    @Override
    public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
      IMetaInformation metaInfoObj = object.getObject();

      Map<String, String> metaInfos = getExtendedMetaInfos(metaInfoObj);
      // A null map skips the extended entries but still lets the reserved ID be written.
      if (metaInfos != null) {
        metaInfoObj.addMetaInformation(Enumerations.EXTENSION_ID.METAINFO.name(), metaInfos);
      }

      // reserved ID
      String metaInfoID = MetaInfoExtension.getMetaInfoID(metaInfoObj);
      // Added after the extended map, so the reserved ID is applied last; objects the parser does
      // not recognise get no ID.
      if (metaInfoID != null) {
        metaInfoObj.addMetaInformation(Enumerations.EXTENSION_ID.METAINFO.name(), MetaInfoExtension.RESERVED_ID_KEY, metaInfoID);
      }

    }

    /**
     * May return null to add nothing.
     */
    protected abstract Map<String, String> getExtendedMetaInfos(IMetaInformation metaInformation);

  }

  /**
   * Null until first requested; the default is then created lazily.
   */
  private static ANotificationExecutor<AddMetaData> executor = null;

  /**
   * Setting null via setExecutor makes the next call recreate the default.
   */
  public static ANotificationExecutor<AddMetaData> getExecutor() {
    if (executor == null) {
      executor = new AAddMetaDataNotificationExecutor() {

        @Override
        protected Map<String, String> getExtendedMetaInfos(IMetaInformation metaInformation) {
          return null;
        }
      };
    }
    return executor;
  }

  /**
   * Must be called before constructing a handler, because the constructor reads the executor once.
   */
  public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
    AddMetaDataHandler.executor = executor;
  }

}
