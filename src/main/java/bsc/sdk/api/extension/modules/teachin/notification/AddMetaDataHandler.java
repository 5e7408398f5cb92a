/*
 * Fills default teach-in metadata into an object when an AddMetaData notification arrives. The
 * static executor picks a set of key/value strings by the object's runtime type, then attaches
 * them under the listener's extension id. generateKeyValueStringFromMap flattens nested name/value
 * maps into one string value. The constructor passes the current executor to the teach-in base
 * class, and setExecutor swaps it for later handlers.
 */
package bsc.sdk.api.extension.modules.teachin.notification;

import bsc.api.IMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.teachin.model.DeviceInfo;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddMetaData;

import java.util.HashMap;
import java.util.Map;

public class AddMetaDataHandler extends ATeachInNotification<AddMetaData> {
	
	/**
	 * Metadata keys; the executor here writes only ACKNOWLEDGE_ID, SIGNAL_STRENGTH and
	 * REFERENCE_ID.
	 */
	public enum DETAILS {
		ACKNOWLEDGE_ID,
		SIGNAL_STRENGTH,
		REFERENCE_ID,
		TRANSMISSION_ID,
		PAIRING_MODE,
		PAIRING_TIMEOUT,
		DEFAULT_GATEWAY_ID,
		SIGNAL_STRENGTH_DBM,
		ENOCEAN_RORG,
		ENOCEAN_DATA_VALUE,
		ENOCEAN_STATUS_VALUE,
		ENOCEAN_TEACHIN_SIGNAL
	}
	
	/**
	 * Auto-pairing keys written with default values for server interfaces.
	 */
	public enum AUTO_PAIRING {
		AP_TARGET_GRP,
		AP_AUTO_STOP,
		AP_ENABLED
	}
	
	
	/**
	 * Separators used by generateKeyValueStringFromMap to encode a map as "key=value,key=value".
	 */
	public static final String KEY_VALUE_SEPERATOR = "=";
	public static final String ENTRY_SEPERATOR = ",";
	
	public AddMetaDataHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
	}

	private static ANotificationExecutor<AddMetaData> executor = new ANotificationExecutor<AddMetaData>() {
		@Override
		public void execute(AObjectNotificationListener<AddMetaData> parent, AddMetaData object) {
			IMetaInformation metaInformation = object.getObject();
			Map<String, String> metaInformations = new HashMap<>();
			// ServerInterface is tested before ADevice, so an object that is both gets only the
			// auto-pairing defaults.
			if(metaInformation instanceof ServerInterface) {
				// Defaults: pairing disabled, auto-stop value "0" and an empty target group.
				metaInformations.put(AUTO_PAIRING.AP_ENABLED.name(), "false");
				metaInformations.put(AUTO_PAIRING.AP_AUTO_STOP.name(), "0");
				metaInformations.put(AUTO_PAIRING.AP_TARGET_GRP.name(), "");
			} else if(metaInformation instanceof ADevice) {
				HashMap<String, String> acknowledgeIdNameValues = new HashMap<>();
				// Acknowledge id "default" with an empty value encodes as "default=".
				acknowledgeIdNameValues.put("default", "");
				HashMap<String,String> signalStrengthTimeValues = new HashMap<>();
				// A single entry keyed by the current time in milliseconds with value -999,
				// encoded for example as "12345=-999".
				signalStrengthTimeValues.put(String.valueOf(System.currentTimeMillis()), "-999");
				metaInformations.put(DETAILS.ACKNOWLEDGE_ID.name(), generateKeyValueStringFromMap(acknowledgeIdNameValues));
				metaInformations.put(DETAILS.SIGNAL_STRENGTH.name(), generateKeyValueStringFromMap(signalStrengthTimeValues));				
				metaInformations.put(DETAILS.REFERENCE_ID.name(), "Here comes a new reference id");
			} else if(metaInformation instanceof DeviceInfo) {
				// Writes the same "time=-999" format directly instead of going through the helper.
				metaInformations.put(DETAILS.SIGNAL_STRENGTH.name(), System.currentTimeMillis()+"=-999");
			}
			// Objects of other types produce an empty map and receive no metadata at all.
			if(!metaInformations.isEmpty()) {
				metaInformation.addMetaInformation(parent.getExtensionId(), metaInformations);
			}
		}
	};
	
	/**
	 * Joins entries as key=value pairs separated by commas, in the map's iteration order, which
	 * HashMap does not fix. A null or empty map gives "". Keys or values that themselves contain
	 * "=" or "," are not escaped.
	 */
	public static String generateKeyValueStringFromMap(final Map<String,String> nameValueMap){
		final StringBuilder sb = new StringBuilder();
		if(nameValueMap!=null){
			for (final Map.Entry<String,String> entry : nameValueMap.entrySet()) {		
				// The separator is added only before the second and later entries, so the result
				// has no leading or trailing comma.
				if(sb.length()>0)
					sb.append(ENTRY_SEPERATOR);
				sb.append(entry.getKey()+KEY_VALUE_SEPERATOR+entry.getValue());
			}
		}
		return sb.toString();
	}

	public static ANotificationExecutor<AddMetaData> getExecutor() {
		return executor;
	}

	/**
	 * Replaces the executor for handlers constructed after the call; existing ones keep theirs.
	 */
	public static void setExecutor(ANotificationExecutor<AddMetaData> executor) {
		AddMetaDataHandler.executor = executor;
	}	
}
