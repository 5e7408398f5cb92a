/*
 * Describes a detection device that also carries a voltage sensor, holding that sensor's id and a
 * ValueSettings with its voltage data on top of the detection fields from
 * GenericDetectionConfiguration. The public constructor fixes the device type to DetectionVoltage
 * and forwards to the protected one, which a subclass such as
 * DetectionVoltagePushButtonConfiguration calls with its own type. The parent's fields are set
 * before this class checks the voltage value and id for null.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class DetectionVoltageConfiguration extends GenericDetectionConfiguration {
    /**
     * Final and checked for null in the constructor, so it never changes after construction.
     */
    private final String voltageSensorId;
    /**
     * Holds the ValueSettings passed in, not a copy made here; it can later be replaced through
     * setBatteryCurrentState.
     */
    private ValueSettings voltageValue;

    public DetectionVoltageConfiguration(Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                         String detectionSensorId, String voltageSensorId, ADevice.DeviceState state, String name,
                                         List<Integer> grpIDs, DetectionSensor.State detectionCurrentState, ValueSettings voltageValue) {
        this(Enumerations.DeviceType.DetectionVoltage, detectionSensorType, detectionDeviceId, detectionSensorId, voltageSensorId, state, name, grpIDs, detectionCurrentState, voltageValue);
    }

    protected DetectionVoltageConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                            String detectionSensorId, String voltageSensorId, ADevice.DeviceState state, String name,
                                            List<Integer> grpIDs, DetectionSensor.State detectionCurrentState, ValueSettings voltageValue) {
        super(deviceType, detectionDeviceId, detectionSensorId, detectionSensorType, state, name,  grpIDs, detectionCurrentState);
        // Runs after the super call, so a null here is reported only after the parent's arguments
        // have been handled; the voltage value is checked before the id.
        this.voltageValue = Objects.requireNonNull(voltageValue, "voltageCurrentState must not be null!");
        this.voltageSensorId = Objects.requireNonNull(voltageSensorId, "voltageSensorId must not be null!");
    }

    public String getVoltageSensorId() {
        return voltageSensorId;
    }

    public ValueSettings getVoltageValue() {
        return voltageValue;
    }

    /**
     * The only way to change the voltage value after construction; no null check is done.
     */
    public void setBatteryCurrentState(ValueSettings voltageValue) {
        this.voltageValue = voltageValue;
    }

    @Override
    public String toString() {
        // Prints the voltage id and value first, then the parent's string.
        return "DetectionBatteryConfiguration [batterySensorId=" + voltageSensorId + ", " +
                "batteryCurrentState=" + voltageValue + ", toString()=" + super.toString() + "]";
    }
}
