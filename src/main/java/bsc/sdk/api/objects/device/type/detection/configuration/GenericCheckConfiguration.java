/*
 * Describes a device whose state is a CheckSensor.State, adding a check sensor subtype to the base
 * AStateDeviceConfiguration. Both public constructors fix the device type to GenericCheck; the
 * shorter one also defaults the subtype to GENERIC. The protected constructor takes any device
 * type, passes the shared fields to the base class and then rejects a null subtype.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

/**
 * The type argument binds the base class's state to CheckSensor.State.
 */
public class GenericCheckConfiguration extends AStateDeviceConfiguration<CheckSensor.State> {
    /**
     * Final and non-null after construction.
     */
    private final Enumerations.SensorName.SUBTYPE_CHECK sensorType;

    public GenericCheckConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name,
                                     List<Integer> grpIDs, CheckSensor.State currentState) {
        // Used when no subtype is given: the value is set to GENERIC and the call goes on through
        // the full constructor.
        this(Enumerations.DeviceType.GenericCheck, deviceId, sensorId, Enumerations.SensorName.SUBTYPE_CHECK.GENERIC, state, name, grpIDs, currentState);
    }

    public GenericCheckConfiguration(String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_CHECK sensorType, ADevice.DeviceState state, String name,
                                     List<Integer> grpIDs, CheckSensor.State currentState) {
        // The caller chooses the subtype, but the device type is still fixed to GenericCheck.
        this(Enumerations.DeviceType.GenericCheck, deviceId, sensorId, sensorType, state, name, grpIDs, currentState);
    }

    protected GenericCheckConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_CHECK sensorType,
                                        ADevice.DeviceState state, String name, List<Integer> grpIDs, CheckSensor.State currentState) {
        super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
        // Checked after the super call, so the base class's arguments are handled first.
        this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
    }

    public Enumerations.SensorName.SUBTYPE_CHECK getSensorType() {
        return sensorType;
    }

    @Override
    public String toString() {
        // Prints the subtype and then the base class's string.
        return "GenericCheckConfiguration [sensorType=" + sensorType + ", toString()=" + super.toString() + "]";
    }
}
