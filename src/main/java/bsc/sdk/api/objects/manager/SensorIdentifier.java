package bsc.sdk.api.objects.manager;

import bsc.api.ApiObjectIdentifier;
import bsc.api.basic.model.ISensor;
import bsc.sdk.api.application.environment.Environment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

/**
 * This class allows to identify a sensor of a device.
 * 
 */
public class SensorIdentifier extends DeviceIdentifier {

	/**
	 * index of the uri path part holding the sensor id
	 */
	public static int SENSOR_ID_PART = 2;

	/**
	 * The sensor ID
	 */
	private final String sensorID;
	
	/**
	 * creates a new sensor identifier
	 *
	 * @param objectURI Sensor uri
	 *
	 * @throws java.net.URISyntaxException
	 */
	public SensorIdentifier( URI objectURI ) throws URISyntaxException {
		// The parent constructor parses the device parts of the URI first; this one then adds the
		// sensor part.
		super( objectURI );
		
		// Taken from path part 2, after the type in part 0 and the device ID in part 1.
		sensorID = getPathPart( SENSOR_ID_PART );
	}
	
	/**
	 * Get the sensorID
	 * 
	 * @return the sensor id
	 */
	public String getSensorID() {
		return sensorID;
	}

	/**
	 * genertes a uri id for a sensoridentifier
	 *
	 * @return the sensor uri
	 */
	public static URI generateURI( String deviceID, String sensorID, String applicationID, String hostID ) {
		return ApiObjectIdentifier.getSensorURI( deviceID, sensorID, applicationID, hostID );
	}

	/**
	 * Builds the parent device's identifier from this sensor's device ID; the cast assumes the
	 * manager returns a DeviceIdentifier for that URI.
	 */
	public DeviceIdentifier getDeviceIdentifier() {
		IObjectManager objectManager = getEnvironment().getObjectManager();
		return (DeviceIdentifier) objectManager.getIdentifierInstance( SensorIdentifier.generateURI( getDeviceID(), getEnvironment() ) );
	}

	/**
	 * Generiert eine Sensor uri
	 *
	 * @param deviceID ID des Geräts
	 * @param sensorID ID des Sensors
	 * @param enviromentSettings configuration
	 *
	 * @return die sensor uri
	 */
	public static URI generateURI( String deviceID, String sensorID, Environment enviromentSettings ) {
		// Null settings fail here with a named message rather than inside the URI builder.
		return generateURI( deviceID, sensorID, Objects.requireNonNull( enviromentSettings, "enviromentSettings must not be null!" ).getApplicationId(), enviromentSettings.getHostID() );
	}

	/**
	 * Creates a new instance of a sensor identifier
	 *
	 * @param deviceID the device id
	 * @param sensorID the sensor id
	 * @param environment the environment settings
	 * 
	 * @return a valid SensorIdentifier instance
	 *
	 * @throws java.net.URISyntaxException
	 */
	public static SensorIdentifier createIdentifierInstance( String deviceID, String sensorID, Environment environment ) throws URISyntaxException {
		return new SensorIdentifier( SensorIdentifier.generateURI( deviceID, sensorID, environment ) );
	}

	/**
	 * Creates a new instance of a sensor identifier
	 *
	 * @param sensor the sensor instance
	 * @param environment the environment settings
	 *
	 * @return a valid sensoridentifier instance
	 *
	 * @throws java.net.URISyntaxException
	 */
	public static SensorIdentifier createIdentifierInstance( ISensor sensor, Environment environment ) throws URISyntaxException {
		// Only the sensor's own device and sensor IDs go into the URI; application and host come
		// from the environment.
		return new SensorIdentifier( SensorIdentifier.generateURI( Objects.requireNonNull( sensor, "sensor must not be null!" ).getDeviceID(), sensor.getSensorID(), environment ) );
	}

}
