package bsc.sdk.api.extension.modules.connections.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddSensorOffers;

public class AddSensorOffersHandler extends AConnectionNotification<AddSensorOffers>{

	/**
	 * Left empty: Connections adds no sensor offers. setExecutor can install behaviour before the
	 * handler is built.
	 */
	private static ANotificationExecutor<AddSensorOffers> executor = new ANotificationExecutor<AddSensorOffers>(){

		@Override
		public void execute(AObjectNotificationListener<AddSensorOffers> parent, AddSensorOffers object) {
		}
		
	};
	
	/**
	 * Hands the executor current at this moment to the superclass; later setExecutor calls affect
	 * only new handlers.
	 */
	public AddSensorOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}
	
	public static ANotificationExecutor<AddSensorOffers> getExecutor(){
		return executor;
	}
	
	public static void setExecutor(ANotificationExecutor<AddSensorOffers> executor){
		AddSensorOffersHandler.executor = executor;
	}
}
