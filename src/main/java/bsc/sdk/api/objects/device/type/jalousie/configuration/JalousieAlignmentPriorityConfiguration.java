/*
 * Extends the priority jalousie with a slat alignment: the id of the sensor that reports the
 * alignment direction and that direction's current UpSensorSlat.State. The public constructor sets
 * the device type JalousieAlignmentPriority and forwards to the protected one, which subclasses
 * call with their own type. Construction runs up the chain through the priority and generic
 * jalousie constructors before the two alignment values are checked, so the inherited checks fail
 * first.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.api.modules.core.model.sensor.state.UpSensorSlat;

import java.util.List;
import java.util.Objects;

public class JalousieAlignmentPriorityConfiguration extends JalousiePriorityConfiguration {

    /**
     * Assigned once in the constructor and never changed afterwards, since the class offers no
     * setter for it.
     */
    private String alignmentDirectionSensorId;
    private UpSensorSlat.State alignmentDirectionState;

    /**
     * @param sensorId                    for the motor -- position
     */
    public JalousieAlignmentPriorityConfiguration(String deviceId, String sensorId, String directionSensorId,
            String prioritySensorId, String alignmentDirectionSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, double currentValue, UpSensor.State direction,
            OnSensor.State priorityState, UpSensorSlat.State alignmentDirectionState) {
        this(Enumerations.DeviceType.JalousieAlignmentPriority, deviceId, sensorId, directionSensorId,
                prioritySensorId, alignmentDirectionSensorId, sensorType, state, name, grpIDs, currentValue,
                direction, priorityState, alignmentDirectionState);
    }

    protected JalousieAlignmentPriorityConfiguration(Enumerations.DeviceType deviceType, String deviceId,
            String sensorId, String directionSensorId, String prioritySensorId, String alignmentDirectionSensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state,
            String name, List<Integer> grpIDs, double currentValue, UpSensor.State direction,
            OnSensor.State priorityState, UpSensorSlat.State alignmentDirectionState) {
        // The parent checks run first. A null prioritySensorId or priorityState fails there before
        // alignmentDirectionSensorId is examined, and a null subtype or direction fails even
        // earlier in the generic jalousie constructor.
        super(deviceType, deviceId, sensorId, directionSensorId, prioritySensorId, sensorType, state, name, grpIDs,
                currentValue, direction, priorityState);
        this.alignmentDirectionSensorId = Objects.requireNonNull(alignmentDirectionSensorId,
                "alignmentDirectionSensorId must not be null!");
        this.alignmentDirectionState = Objects.requireNonNull(alignmentDirectionState,
                "alignmentDirectionState must not be null!");
    }

    public String getAlignmentDirectionSensorId() {
        return alignmentDirectionSensorId;
    }

    public UpSensorSlat.State getAlignmentDirectionState() {
        return alignmentDirectionState;
    }

    /**
     * Accepts null; only the constructor rejects a missing alignment state.
     */
    public void setAlignmentDirectionState(UpSensorSlat.State alignmentDirectionState) {
        this.alignmentDirectionState = alignmentDirectionState;
    }

    @Override
    public String toString() {
        // Prints the alignment fields first and then nests the parent's text, so the priority and
        // generic jalousie fields appear as inner bracketed sections.
        return "JalousieAlignmentPriorityConfiguration [alignmentDirectionState=" + alignmentDirectionState
                + ", alignmentDirectionSensorId="
                + alignmentDirectionSensorId + ", toString()=" + super.toString() + "]";
    }

}
