/*
 * Listens for AddDeviceOffers notifications in the core extension. The default executor leaves the
 * device untouched, so device offers appear only if another executor is installed through
 * setExecutor before construction.
 */
package bsc.sdk.api.extension.modules.core.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;

public class AddDeviceOffersHandler
             extends ACoreNotification<AddDeviceOffers> {

	
	/**
	 * The constructor passes whatever this field holds at that moment to the superclass, so
	 * setExecutor only affects handlers created afterwards.
	 */
	private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers> () {

		@Override
		public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
			
			
		}
		
	};
	
	public AddDeviceOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
		
	}
    
	public static ANotificationExecutor<AddDeviceOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor (ANotificationExecutor<AddDeviceOffers> executor) {
		AddDeviceOffersHandler.executor = executor;
	}

	
	
}
