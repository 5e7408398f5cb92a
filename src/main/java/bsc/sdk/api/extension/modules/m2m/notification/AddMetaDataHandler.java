/*
 * Adds the M2M extension's VID and device token as meta information to objects announced through
 * AddMetaData notifications. A ConnectionRequest gets only the VID, a Caps gets both the device
 * token and the VID, and any other IMetaInformation object gets nothing. The values come from the
 * parent handler's getExtensionSettings, which skips settings that have no value, and they are
 * stored under that handler's extension id. The executor is static and replaceable, and the
 * constructor passes on the executor held at construction time.
 */
package bsc.sdk.api.extension.modules.m2m.notification;

import bsc.api.IMetaInformation;
import bsc.api.transport.commands.ConnectionRequest;
import bsc.api.transport.model.Caps;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.m2m.M2MExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.Map;

/**
 * Notification handler for {@link AddMetaData}.
 *
 */
public class AddMetaDataHandler extends AM2MNotification<AddMetaData>{

   private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
      
      @Override
      public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
    	  // A null parent skips all work, while a parent of another listener type makes this cast
    	  // throw ClassCastException.
    	  AddMetaDataHandler p = (AddMetaDataHandler)parent;
         if(p != null && object.getObject() instanceof IMetaInformation) {
            IMetaInformation metaInformation = (IMetaInformation)object.getObject();
            Map<String,String> metaInformations = null;
            if (object.getObject() instanceof ConnectionRequest) {
               metaInformations = p.getExtensionSettings( new M2MExtension.SETTINGS[] { M2MExtension.SETTINGS.VID } );
            }
            else if (object.getObject() instanceof Caps) {
               metaInformations = p.getExtensionSettings( new M2MExtension.SETTINGS[] { M2MExtension.SETTINGS.DEVICE_TOKEN, M2MExtension.SETTINGS.VID } );
            }
            // Null means the object was neither a ConnectionRequest nor a Caps; an empty map,
            // returned when no setting is set, is still added.
            if (metaInformations != null) {
               metaInformation.addMetaInformation(p.getExtensionId(), metaInformations);
            }
         }
      }
   };
   
   /**
    * Constructor.
    * @param enviromentSettings The application environment settings.
    * @see ANotificationExecutor
    */
   public AddMetaDataHandler(Environment enviromentSettings) {
      super(executor, enviromentSettings);
   }
   
   /**
    * @return The {@link ANotificationExecutor} which is associated with the class.
    */
   public static ANotificationExecutor<AddMetaData> getExecutor() {
      return executor;
   }
   
   /**
    * Set the {@link ANotificationExecutor} which should implement the executors callback method.
    * @param executor The executor which should replace the current executor.
    */
   public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
      AddMetaDataHandler.executor = executor;
   }

}
