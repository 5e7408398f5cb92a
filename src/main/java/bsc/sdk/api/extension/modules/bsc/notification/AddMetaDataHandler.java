/*
 * Attaches meta information to the object carried by an AddMetaData notification, tagging each
 * entry with the handler's extension id. ServerInterface and Caps objects receive the BSC
 * extension's stored OEM, PRODUCT, VERSION and ALIAS settings, while other ADevice objects receive
 * fixed SHORT_INFO, DETAIL_INFO, LOCATION and FLOOR values. The DETAILS enum names these keys and
 * is also registered with BscExtension as a meta information enum.
 */
package bsc.sdk.api.extension.modules.bsc.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.transport.model.Caps;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.bsc.BscExtension;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.HashMap;
import java.util.Map;

public class AddMetaDataHandler extends ABscNotification<AddMetaData> 
{
	public static enum DETAILS { SHORT_INFO, DETAIL_INFO, LOCATION, FLOOR, PRESETS, IS_ACTUATOR, IS_LEARNED, ACTIVE_ACTUATOR_MODE
		, SECURITY_AVAILABLE, SECURITY_ENABLED, HW_ACTUATOR_VERSION_NUMBER, GATEWAYID, SPECIAL_ID_KEY };
	
	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() 
	{
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) 
		{
			Map<String, String> metaInformations = null;
			// Checked before the ADevice branch, so an object matching both gets the extension
			// settings; settings with no stored value are left out.
			if(object.getObject() instanceof ServerInterface || object.getObject() instanceof Caps)
			{
				// The cast assumes the notifying listener is an AddMetaDataHandler; any other
				// parent throws ClassCastException.
				AddMetaDataHandler p = (AddMetaDataHandler)parent;
				metaInformations = p.getExtensionSettings(new BscExtension.SETTINGS[] 
				{BscExtension.SETTINGS.OEM, BscExtension.SETTINGS.PRODUCT, BscExtension.SETTINGS.VERSION, BscExtension.SETTINGS.ALIAS});
			}
			else if(object.getObject() instanceof ADevice) //Is a Endpoint then
			{
				metaInformations = new HashMap<String, String>();
				
				metaInformations.put(DETAILS.SHORT_INFO.name(), "testInfo");
				metaInformations.put(DETAILS.DETAIL_INFO.name(), "testInfo");
				metaInformations.put(DETAILS.LOCATION.name(), "testInfo");
				metaInformations.put(DETAILS.FLOOR.name(), "testInfo");
			}
			// Stays null for objects that match neither branch, so they receive nothing.
			if(metaInformations != null)
			{	
				for(Map.Entry<String, String> entry : metaInformations.entrySet())
				{
					object.getObject().addMetaInformation(parent.getExtensionId(), entry.getKey(), entry.getValue());
				}
			}
		}
		
	};
	
	public AddMetaDataHandler(Environment enviromentSettings)
	{
		super(executor, enviromentSettings);
	}
	
	public static ANotificationExecutor<AddMetaData> getExecutor()
	{
		return executor;
	}
	
	public static void setExecutor(ANotificationExecutor<AddMetaData> executor)
	{
		AddMetaDataHandler.executor = executor;
	}
}
