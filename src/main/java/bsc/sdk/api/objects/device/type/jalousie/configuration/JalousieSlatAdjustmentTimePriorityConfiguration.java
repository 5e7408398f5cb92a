/*
 * Adds a slat adjustment time to the priority jalousie: a caller-supplied ValueSettings and the id
 * of the sensor that belongs to it. The public constructor fixes the device type
 * JalousieSlatAdjustmentTimePriority and forwards to the protected one, which subclasses may call
 * with another type. The protected constructor runs the priority and generic jalousie checks
 * before it rejects a null time sensor id or time value. Unlike the combined slat class, this one
 * keeps no alignment or slat state.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class JalousieSlatAdjustmentTimePriorityConfiguration
        extends JalousiePriorityConfiguration {

    /**
     * Set only by the constructor and read through its getter, since there is no setter.
     */
    private String slatAdjustmentTimeSensorId;

    private ValueSettings slatAdjustmentTimeValue;

    public JalousieSlatAdjustmentTimePriorityConfiguration(
            String deviceId,
            String sensorId,
            String directionSensorId,
            String prioritySensorId,
            String alignmentDirectionSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType,
            ADevice.DeviceState state,
            String name,
            List<Integer> grpIDs,
            double currentValue,
            UpSensor.State direction,
            OnSensor.State priorityState,
            ValueSettings slatAdjustmentTimeValue) {
        // The public constructor's alignmentDirectionSensorId is passed into the protected
        // constructor's slatAdjustmentTimeSensorId slot.
        this(Enumerations.DeviceType.JalousieSlatAdjustmentTimePriority,
                deviceId,
                sensorId,
                directionSensorId,
                prioritySensorId,
                alignmentDirectionSensorId,
                sensorType,
                state,
                name,
                grpIDs,
                currentValue,
                direction,
                priorityState,
                slatAdjustmentTimeValue);
    }

    protected JalousieSlatAdjustmentTimePriorityConfiguration(
            Enumerations.DeviceType deviceType,
            String deviceId,
            String sensorId,
            String directionSensorId,
            String prioritySensorId,
            String slatAdjustmentTimeSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType,
            ADevice.DeviceState state,
            String name,
            List<Integer> grpIDs,
            double currentValue,
            UpSensor.State direction,
            OnSensor.State priorityState,
            ValueSettings slatAdjustmentTimeValue) {
        // The parent's checks on subtype, direction, direction sensor id, priority state and
        // priority sensor id all run before the two checks below.
        super(deviceType,
                deviceId,
                sensorId,
                directionSensorId,
                prioritySensorId,
                sensorType,
                state,
                name,
                grpIDs,
                currentValue,
                direction,
                priorityState);
        // For instances built publicly, this id comes from the argument named
        // alignmentDirectionSensorId. A null there therefore fails with a message naming
        // slatAdjustmentTimeSensorId, and getSlatAdjustmentTimeSensorId returns that argument.
        this.slatAdjustmentTimeSensorId = Objects.requireNonNull(slatAdjustmentTimeSensorId,
                "slatAdjustmentTimeSensorId must not be null!");
        this.slatAdjustmentTimeValue = Objects.requireNonNull(slatAdjustmentTimeValue,
                "slatAdjustmentTimeValue must not be null!");
    }

    public String getSlatAdjustmentTimeSensorId() {
        return slatAdjustmentTimeSensorId;
    }

    public ValueSettings getSlatAdjustmentTimeValue() {
        return slatAdjustmentTimeValue;
    }

    /**
     * Accepts null and replaces the whole settings object, so the non-null rule only holds at
     * construction.
     */
    public void setSlatAdjustmentTimeValue(ValueSettings slatAdjustmentTimeValue) {
        this.slatAdjustmentTimeValue = slatAdjustmentTimeValue;
    }

    @Override
    public String
    toString() {
        // Prints the time value before the time sensor id, then nests the priority, generic and
        // base output inside.
        return "JalousieAlignmentPriorityConfiguration [slatAdjustmentTimeValue="
                + slatAdjustmentTimeValue
                + ", slatAdjustmentTimeSensorId="
                + slatAdjustmentTimeSensorId
                + ", toString()=" + super.toString() + "]";
    }

}
