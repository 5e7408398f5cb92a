package bsc.sdk.api.extension.modules.m2m.notification;

import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.m2m.commands.offers.GetApiTokensOffer;
import bsc.api.modules.m2m.model.ApiTokenContainer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;

/**
 * Notification handler for {@link AddDeviceOffers}.
 *
 */
public class AddDeviceOffersHandler extends AM2MNotification<AddDeviceOffers>{

   /**
    * Shared static executor; setExecutor replaces it only for handlers constructed afterwards.
    */
   private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {
      
      @Override
      public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
         // The API token offer is attached only to server interfaces, with no permission check,
         // unlike the iRoom offer.
         if (object.getDevice() instanceof ServerInterface) {
            // Offers every token type defined in TOKEN_TYPE, so adding a constant to that enum
            // widens the offer.
            object.getDevice().addCommandOffer(new GetApiTokensOffer(ApiTokenContainer.TOKEN_TYPE.values()));
         }
      }
   };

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

	/**
	 * Constructor.
	 * @param enviromentSettings The application environment settings.
	 * @see ANotificationExecutor
	 */
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		// Hands over the executor current at construction time.
		super(executor, enviromentSettings);
	}
}
