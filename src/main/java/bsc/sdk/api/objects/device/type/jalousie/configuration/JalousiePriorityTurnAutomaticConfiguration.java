/*
 * Adds a turn-automatic setting to the priority jalousie: the id of its sensor and its current
 * EnabledSensor.State. Both are exposed through getters only and stay fixed once the constructor
 * returns, because the class declares no setters.
 */
package bsc.sdk.api.objects.device.type.jalousie.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.UpSensor;

import java.util.List;

public class JalousiePriorityTurnAutomaticConfiguration extends JalousiePriorityConfiguration {
    private String turnAutomaticId;
    private EnabledSensor.State stateTurnAutomatic;

    public JalousiePriorityTurnAutomaticConfiguration(String deviceId, String sensorId,
                                      String directionSensorId,
                                      String prioritySensorId,
                                      Enumerations.SensorName.SUBTYPE_JALOUSIE sensorType,
                                      ADevice.DeviceState state,
                                      String name,
                                      List<Integer> grpIDs,
                                      double currentValue,
                                      UpSensor.State direction,
                                      OnSensor.State priorityState,
                                      EnabledSensor.State stateTurnAutomatic,
                                      String turnAutomaticId) {
        // Uses the parent's public constructor, so the device type becomes JalousiePriority rather
        // than a type of its own. The inherited values are null-checked there, while
        // turnAutomaticId and stateTurnAutomatic are stored exactly as given and may be null.
        super(deviceId, sensorId, directionSensorId, prioritySensorId, sensorType, state, name, grpIDs, currentValue, direction, priorityState);
        this.stateTurnAutomatic = stateTurnAutomatic;
        this.turnAutomaticId = turnAutomaticId;
    }

    public String getTurnAutomaticId() {
        return turnAutomaticId;
    }

    public EnabledSensor.State getStateTurnAutomatic() {
        return stateTurnAutomatic;
    }
}
