/*
 * Adds a slow-drive setting to the priority jalousie: the id of the slow-drive sensor and its
 * current EnabledSensor.State. Both values are read-only after construction.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;

import java.util.List;

public class JalousiePrioritySlowlyDriveConfiguration extends JalousiePriorityConfiguration {
    private String slowlyDriveId;
    private EnabledSensor.State stateSlowlyDrive;

    public JalousiePrioritySlowlyDriveConfiguration(String deviceId, String sensorId, String directionSensorId, String prioritySensorId, Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, double currentValue, UpSensor.State direction, OnSensor.State priorityState, EnabledSensor.State stateSlowlyDrive, String slowlyDriveId) {
        // Goes through the parent's public constructor, so the stored device type is
        // JalousiePriority. The two slow-drive values are stored as passed, without the null check
        // the inherited fields get.
        super(deviceId, sensorId, directionSensorId, prioritySensorId, sensorType, state, name, grpIDs, currentValue, direction, priorityState);
        this.stateSlowlyDrive = stateSlowlyDrive;
        this.slowlyDriveId = slowlyDriveId;
    }

    public String getSlowlyDriveId() {
        return slowlyDriveId;
    }

    public EnabledSensor.State getStateSlowlyDrive() {
        return stateSlowlyDrive;
    }

}
