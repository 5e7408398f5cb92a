/*
 * Identifies a device object by URI, reading the device id from path part 1 when the object is
 * built. Static helpers build the URI from a device id plus the application id and host of an
 * environment. getSensorIdentifier resolves the device through the environment's object manager
 * and maps each of its sensors to an identifier.
 */
package bsc.sdk.api.objects.manager;

import bsc.api.ApiObjectIdentifier;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.sdk.api.application.environment.Environment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class DeviceIdentifier extends ObjectIdentifier {


    public static int DEVICE_ID_PART = 1;
    /**
     * Field initializers run after super(uri) returns, so getPathPart already sees the parsed URI.
     */
    protected final String deviceID = getPathPart(DEVICE_ID_PART);

    public DeviceIdentifier(URI uri) throws URISyntaxException {
        super(uri);
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Returns an empty list when the device has no sensor list. Each sensor identifier is cast to
     * SensorIdentifier.
     */
    public Collection<SensorIdentifier> getSensorIdentifier() {
        IObjectManager objectManager = getEnvironment().getObjectManager();
        Collection<SensorIdentifier> identifier = new ArrayList<>();
        ADevice device = (ADevice) (objectManager.getObjectInstance(this));
        List<ISensor> sensors = device.getSensors();
        if (sensors != null) {
            for (ISensor sensor : sensors) {
                identifier.add((SensorIdentifier) (objectManager.getIdentifierInstance(sensor)));
            }
        }
        return identifier;
    }

    public static URI generateURI(String deviceID, String applicationID, String host) {
        return ApiObjectIdentifier.getDeviceURI(deviceID, applicationID, host);
    }

    /**
     * A null environment throws NullPointerException before any URI is built.
     */
    public static URI generateURI(String deviceID, Environment environment) {
        return generateURI(deviceID, Objects.requireNonNull(environment, "enviromentSettings must not be null!").getApplicationId(), environment.getHostID());
    }

    public static DeviceIdentifier createIdentifierInstance(String deviceID, Environment environment) throws URISyntaxException {
        return new DeviceIdentifier(generateURI(deviceID, environment));
    }

    /**
     * A null device throws NullPointerException. The device's id is used as the URI's device part.
     */
    public static DeviceIdentifier createIdentifierInstance(ADevice device, Environment environment) throws URISyntaxException {
        return new DeviceIdentifier(generateURI(Objects.requireNonNull(device,
                "userCredential must not be null!").getDeviceID(), environment));
    }
}
