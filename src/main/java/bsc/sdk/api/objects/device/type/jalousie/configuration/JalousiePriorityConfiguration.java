/*
 * Adds a priority setting to the generic jalousie: the id of the priority sensor and its current
 * OnSensor.State. It is the common parent of the alignment, slat-time, slow-drive and
 * turn-automatic variants. Its protected constructor carries a subclass's device type up to the
 * generic jalousie unchanged.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;

import java.util.List;
import java.util.Objects;

public class JalousiePriorityConfiguration extends GenericJalousieConfiguration {
    /**
     * Changeable through setPriorityState, which accepts null even though the constructor does
     * not.
     */
    private OnSensor.State priorityState;

    /**
     * Final and without a setter, so it keeps the id given at construction.
     */
    private final String prioritySensorId;

    /**
     * @param sensorId   for the motor - position
     */
    public JalousiePriorityConfiguration(String deviceId, String sensorId, String directionSensorId,
            String prioritySensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, double currentValue,
            UpSensor.State direction, OnSensor.State priorityState) {
        // Instances built through this constructor are typed JalousiePriority. Subclasses that
        // call it instead of the protected constructor inherit that type too.
        this(Enumerations.DeviceType.JalousiePriority, deviceId, sensorId, directionSensorId, prioritySensorId,
                sensorType, state, name, grpIDs, currentValue, direction, priorityState);
    }

    protected JalousiePriorityConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId,
            String directionSensorId, String prioritySensorId,
            Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state, String name,
            List<Integer> grpIDs, double currentValue,
            UpSensor.State direction, OnSensor.State priorityState) {
        super(deviceType, deviceId, sensorId, directionSensorId, sensorType, state, name, grpIDs, currentValue,
                direction);
        // The state is checked before the id, so when both are null the exception message names
        // priorityState.
        this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
        this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
    }

    public OnSensor.State getPriorityState() {
        return priorityState;
    }

    public void setPriorityState(OnSensor.State priorityState) {
        this.priorityState = priorityState;
    }

    public String getPrioritySensorId() {
        return prioritySensorId;
    }

    @Override
    public String toString() {
        return "JalousiePriorityConfiguration [priorityState=" + priorityState + ", prioritySensorId="
                + prioritySensorId
                + ", toString()=" + super.toString() + "]";
    }
}
