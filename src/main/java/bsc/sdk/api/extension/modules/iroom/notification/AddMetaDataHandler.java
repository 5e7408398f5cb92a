package bsc.sdk.api.extension.modules.iroom.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

/**
 * Notification handler for {@link AddMetaData}.
 *
 */
public class AddMetaDataHandler extends AIRoomNotification<AddMetaData>{

   /**
    * Shared default executor that deliberately does nothing, so iRoom contributes no meta data
    * unless a replacement is installed before handlers are constructed.
    */
   private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
      
      @Override
      public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
         // nothing to see here.
      }
   };
   
   /**
    * Constructor.
    * @param enviromentSettings The application environment settings.
    * @see ANotificationExecutor
    */
   public AddMetaDataHandler(Environment enviromentSettings) {
      // Passes the executor current at construction; later setExecutor calls leave this instance
      // unchanged.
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
      // Static setter, so the replacement is global for all later AddMetaDataHandler instances of
      // the iRoom module.
      AddMetaDataHandler.executor = executor;
   }

}
