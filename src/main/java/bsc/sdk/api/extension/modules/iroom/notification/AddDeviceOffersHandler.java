package bsc.sdk.api.extension.modules.iroom.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.iroom.commands.offers.GetIRoomsOffer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

/**
 * Notification handler for {@link AddDeviceOffers}.
 *
 */
public class AddDeviceOffersHandler extends AIRoomNotification<AddDeviceOffers>{

   /**
    * Static and shared by every instance; replacing it through setExecutor affects only handlers
    * constructed afterwards, since the constructor hands the current value to the superclass.
    */
   private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
      
      @Override
      public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
         ADevice device = object.getDevice();
         
         EnumSet<Permission> rights = object.getPermissions();
         
         // The iRoom offer is added only for server interfaces whose permissions include VIEW; any
         // other device or permission set leaves the offer list unchanged.
         if(device instanceof ServerInterface && rights.contains(Permission.VIEW) ) {
            device.addCommandOffer(new GetIRoomsOffer());
         }
      }
   };
   
   /**
    * Constructor.
    * @param enviromentSettings The application environment settings.
    * @see ANotificationExecutor
    */
   public AddDeviceOffersHandler(Environment enviromentSettings) {
      // Reads the executor at construction time, so a later setExecutor call does not change
      // handlers that already exist.
      super(AddDeviceOffersHandler.getExecutor(), enviromentSettings);
   }
   
   /**
    * @return The {@link ANotificationExecutor} which is associated with the class.
    */
   public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
      return executor;
   }
   
   /**
    * Set the {@link ANotificationExecutor} which should implement the executors callback method.
    * @param executor The executor which should replace the current executor.
    */
   public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor) {
      AddDeviceOffersHandler.executor = executor;
   }

}
