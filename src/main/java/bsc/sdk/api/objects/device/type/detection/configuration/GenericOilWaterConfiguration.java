/*
 * Describes a device whose state is an OilWaterSensor.State, adding a sensor name to the base
 * AStateDeviceConfiguration. Both public constructors fix the device type to GenericOilWater; the
 * shorter one also sets the sensor name to GenericOilWater. The protected constructor accepts any
 * device type, passes the shared fields up and then checks the sensor name for null.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OilWaterSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * The type argument makes the base class's state an OilWaterSensor.State.
 */
public class GenericOilWaterConfiguration extends AStateDeviceConfiguration<OilWaterSensor.State> {
    /**
     * A full SensorName value rather than a subtype enum, so any sensor name can be passed through
     * the second constructor.
     */
    private final Enumerations.SensorName sensorType;

    public GenericOilWaterConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                        List<Integer> grpIDs, OilWaterSensor.State oilWaterState) {
        // Used when no name is given: it sets the sensor name to GenericOilWater and forwards to
        // the protected constructor.
        this(Enumerations.DeviceType.GenericOilWater, deviceId, sensorId, Enumerations.SensorName.GenericOilWater, state, name, grpIDs, oilWaterState);
    }

    public GenericOilWaterConfiguration(String deviceId, String sensorId, Enumerations.SensorName sensorType, ADevice.DeviceState state, String name,
                                        List<Integer> grpIDs, OilWaterSensor.State currentState) {
        this(Enumerations.DeviceType.GenericOilWater, deviceId, sensorId, sensorType, state, name, grpIDs, currentState);
    }

    protected GenericOilWaterConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, Enumerations.SensorName sensorType,
                                           ADevice.DeviceState state, String name, List<Integer> grpIDs, OilWaterSensor.State oilWaterState) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, oilWaterState);
        // Checked after the super call, so the base class's arguments are processed first.
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }

    public Enumerations.SensorName getSensorType() {
        return sensorType;
    }

    @Override
    public String toString() {
        // Prints the sensor name and then the base class's string.
        return "GenericCheckConfiguration [sensorType=" + sensorType + ", toString()=" + super.toString() + "]";
    }
}
