/*
 * Describes a detection device that pairs its detection sensor with a battery-check sensor, adding
 * that sensor's id and its latest CheckSensor state to what GenericDetectionConfiguration holds.
 * The public constructor fixes the device type to DetectionBattery and forwards to the protected
 * one, which lets a subclass supply its own type. The protected constructor passes the shared
 * fields to the parent first and then rejects a null battery state or id. After construction, only
 * the battery state can change.
 */
package bsc.sdk.api.objects.device.type.detection.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;

import java.util.List;
import java.util.Objects;

public class DetectionBatteryConfiguration extends GenericDetectionConfiguration {
    /**
     * Final and checked for null at construction, so it keeps its first value for the object's
     * life.
     */
    private final String batterySensorId;
    private bsc.api.modules.core.model.sensor.state.CheckSensor.State batteryCurrentState;

    public DetectionBatteryConfiguration(Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                         String detectionSensorId, String batterySensorId, ADevice.DeviceState state, String name,
                                         List<Integer> grpIDs, DetectionSensor.State detectionCurrentState,
                                         bsc.api.modules.core.model.sensor.state.CheckSensor.State batteryCurrentState) {
        this(Enumerations.DeviceType.DetectionBattery, detectionSensorType, detectionDeviceId, detectionSensorId, batterySensorId, state, name, grpIDs, detectionCurrentState, batteryCurrentState);
    }

    /**
     * The caller chooses the device type here, while the public constructor always passes
     * DetectionBattery.
     */
    protected DetectionBatteryConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_DETECTION detectionSensorType, String detectionDeviceId,
                                            String detectionSensorId, String batterySensorId, ADevice.DeviceState state, String name,
                                            List<Integer> grpIDs, DetectionSensor.State detectionCurrentState, bsc.api.modules.core.model.sensor.state.CheckSensor.State batteryCurrentState) {
        super(deviceType, detectionDeviceId, detectionSensorId, detectionSensorType, state, name,  grpIDs, detectionCurrentState);
        // Runs only after the super call returns, so the parent's own argument checks come first
        // and then this state is checked, then the id.
        this.batteryCurrentState = Objects.requireNonNull(batteryCurrentState, "batteryCurrentState must not be null!");
        this.batterySensorId = Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
    }

    public String getBatterySensorId() {
        return batterySensorId;
    }

    public bsc.api.modules.core.model.sensor.state.CheckSensor.State getBatteryCurrentState() {
        return batteryCurrentState;
    }

    /**
     * Replaces the battery state with no null check, so a null passed here is stored and later
     * returned by the getter and printed by toString.
     */
    public void setBatteryCurrentState(bsc.api.modules.core.model.sensor.state.CheckSensor.State detectionCurrentState) {
        this.batteryCurrentState = detectionCurrentState;
    }

    @Override
    public String toString() {
        // Wraps the parent's string, so the output lists the battery fields first and then
        // everything GenericDetectionConfiguration prints.
        return "DetectionBatteryConfiguration [batterySensorId=" + batterySensorId + ", " +
                "batteryCurrentState=" + batteryCurrentState + ", toString()=" + super.toString() + "]";
    }
}
