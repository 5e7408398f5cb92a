package bsc.sdk.api.extension.modules.connections.notification;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

public class AddMetaDataHandler extends AConnectionNotification<AddMetaData>{

	/**
	 * Left empty: Connections adds no metadata. Replace it through setExecutor before constructing
	 * the handler.
	 */
	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>(){

		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
		}
		
	};
	
	/**
	 * Binds the executor current at construction, so a later setExecutor does not reach this
	 * instance.
	 */
	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}
	
	public static ANotificationExecutor<AddMetaData> getExecutor(){
		return executor;
	}
	
	public static void setExecutor(ANotificationExecutor<AddMetaData> executor){
		AddMetaDataHandler.executor = executor;
	}
}
