/*
 * Describes a device whose state is a DetectionSensor.State, adding a detection subtype to the
 * base AStateDeviceConfiguration. It is the common parent of the other detection configurations
 * shown here. The public constructors chain to one another and then to the protected constructor
 * with the device type GenericDetection. Subclasses call the protected constructor directly with
 * their own device type.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * The type argument makes the base class's state a DetectionSensor.State.
 */
public class GenericDetectionConfiguration extends AStateDeviceConfiguration<DetectionSensor.State> {
    private final Enumerations.SensorName.SUBTYPE_DETECTION sensorType;

    public GenericDetectionConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                         List<Integer> grpIDs, DetectionSensor.State currentState) {
        // Defaults the subtype to GENERIC, then goes through the next constructor, which supplies
        // GenericDetection as the device type.
        this(deviceId, sensorId, Enumerations.SensorName.SUBTYPE_DETECTION.GENERIC, state, name, grpIDs, currentState);
    }

    public GenericDetectionConfiguration(String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_DETECTION sensorType, ADevice.DeviceState state, String name,
                                         List<Integer> grpIDs, DetectionSensor.State currentState) {
        this(Enumerations.DeviceType.GenericDetection, deviceId, sensorId, sensorType, state, name, grpIDs, currentState);
    }

    /**
     * The device type comes from the caller. Subclasses in this package use this constructor to
     * set types such as SmokeDetection or DetectionBattery.
     */
    protected GenericDetectionConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_DETECTION sensorType,
                                            ADevice.DeviceState state, String name, List<Integer> grpIDs, DetectionSensor.State currentState) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
        // Runs after the base constructor, so a null subtype throws only after the base class has
        // processed its arguments.
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }

    @Override
    public String toString() {
        // Subclass toString methods nest this output, and it nests the base class's output in
        // turn.
        return "GenericDetectionConfiguration [sensorType=" + sensorType + ", toString()=" + super.toString() + "]";
    }

    public Enumerations.SensorName.SUBTYPE_DETECTION getSensorType() {
        return sensorType;
    }
}
