/*
 * Combines the alignment priority jalousie with a slat adjustment: a time value with its own
 * sensor id, plus a slat sensor id with its current UpSensor.State. The public constructor fixes
 * the device type JalousieSlatAdjustmentDirectionTimePriority and hands every argument, in order,
 * to the protected constructor. That constructor first runs the full chain through the alignment,
 * priority and generic jalousie constructors. It then rejects a null for any of the four slat
 * adjustment values with a NullPointerException. After construction only the time value can be
 * replaced; the two ids and the slat state are read-only.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.api.modules.core.model.sensor.state.UpSensorSlat;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class JalousieSlatAdjustmentAndTimePriorityConfiguration
        extends JalousieAlignmentPriorityConfiguration {

    private String slatAdjustmentTimeSensorId;

    /**
     * Unlike the percentage position of the generic jalousie, this ValueSettings comes fully built
     * from the caller, so its range, step and unit are whatever the caller chose.
     */
    private ValueSettings slatAdjustmentTimeValue;

    private String slatAdjustmentJalousieSlatId;
    /**
     * Typed UpSensor.State like the main direction, not UpSensorSlat.State like the inherited
     * alignment direction, so the two slat-related states cannot be assigned to each other.
     */
    private UpSensor.State slatAdjustmentJalousieSlatState;

    public JalousieSlatAdjustmentAndTimePriorityConfiguration(
            String deviceId,
            String sensorId,
            String directionSensorId,
            String prioritySensorId,
            String alignmentDirectionSensorId,
            String slatAdjustmentTimeSensorId,
            String slatAdjustmentJalousieSlatId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType,
            ADevice.DeviceState state,
            String name,
            List<Integer> grpIDs,
            double currentValue,
            UpSensor.State direction,
            OnSensor.State priorityState,
            UpSensorSlat.State alignmentDirectionState,
            ValueSettings slatAdjustmentTimeValue,
            UpSensor.State slatAdjustmentJalousieSlatState) {
        // Each argument keeps its position in the protected constructor, which only adds the
        // device type at the front. A change to the parameter order in either signature must be
        // mirrored in the other, because many neighbouring arguments are Strings and a swap would
        // still compile.
        this(Enumerations.DeviceType.JalousieSlatAdjustmentDirectionTimePriority,
                deviceId,
                sensorId,
                directionSensorId,
                prioritySensorId,
                alignmentDirectionSensorId,
                slatAdjustmentTimeSensorId,
                slatAdjustmentJalousieSlatId,
                sensorType,
                state,
                name,
                grpIDs,
                currentValue,
                direction,
                priorityState,
                alignmentDirectionState,
                slatAdjustmentTimeValue,
                slatAdjustmentJalousieSlatState);
    }

    protected JalousieSlatAdjustmentAndTimePriorityConfiguration(
            Enumerations.DeviceType deviceType,
            String deviceId,
            String sensorId,
            String directionSensorId,
            String prioritySensorId,
            String alignmentDirectionSensorId,
            String slatAdjustmentTimeSensorId,
            String slatAdjustmentJalousieSlatId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType,
            ADevice.DeviceState state,
            String name,
            List<Integer> grpIDs,
            double currentValue,
            UpSensor.State direction,
            OnSensor.State priorityState,
            UpSensorSlat.State alignmentDirectionState,
            ValueSettings slatAdjustmentTimeValue,
            UpSensor.State slatAdjustmentJalousieSlatState) {
        super(deviceType,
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
                alignmentDirectionState);
        // Every inherited check has passed by this point. The four slat adjustment values are
        // checked in this order, so the first null among them is the one named in the exception
        // message.
        this.slatAdjustmentTimeSensorId = Objects.requireNonNull(slatAdjustmentTimeSensorId,
                "slatAdjustmentTimeSensorId must not be null!");
        this.slatAdjustmentTimeValue = Objects.requireNonNull(slatAdjustmentTimeValue,
                "slatAdjustmentTimeValue must not be null!");
        this.slatAdjustmentJalousieSlatId = Objects.requireNonNull(slatAdjustmentJalousieSlatId,
                "slatAdjustmentJalousieSlatId must not be null!");
        this.slatAdjustmentJalousieSlatState = Objects.requireNonNull(slatAdjustmentJalousieSlatState,
                "slatAdjustmentJalousieSlatState must not be null!");
    }

    public String getSlatAdjustmentJalousieSlatId() {
        return slatAdjustmentJalousieSlatId;
    }

    public UpSensor.State getSlatAdjustmentJalousieSlatState() {
        return slatAdjustmentJalousieSlatState;
    }

    public String getSlatAdjustmentTimeSensorId() {
        return slatAdjustmentTimeSensorId;
    }

    public ValueSettings getSlatAdjustmentTimeValue() {
        return slatAdjustmentTimeValue;
    }

    /**
     * Replaces the whole settings object; null is accepted here even though the constructor
     * refuses it.
     */
    public void setSlatAdjustmentTimeValue(ValueSettings slatAdjustmentTimeValue) {
        this.slatAdjustmentTimeValue = slatAdjustmentTimeValue;
    }

    @Override
    public String
    toString() {
        // Includes only the time sensor id and time value before delegating, so the slat id and
        // slat state do not appear in this output.
        return "JalousieAlignmentPriorityConfiguration [slatAdjustmentTimeSensorId="
                + slatAdjustmentTimeSensorId
                + ", slatAdjustmentTimeValue="
                + slatAdjustmentTimeValue
                + ", toString()=" + super.toString() + "]";
    }

}
