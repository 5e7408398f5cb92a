/*
 * Describes a priority heater control device. The device type is fixed to PriorityHeaterControl
 * and passed to AValueDeviceConfiguration together with the id, name, group and value settings. It
 * adds a priority sensor and an operating-mode sensor. Their ids are final. Their current states
 * can be replaced later through setters. Every constructor argument and setter value added here is
 * rejected with a NullPointerException when null, so the getters never return null.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.AValueDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class PriorityHeaterControlConfiguration extends AValueDeviceConfiguration {

	/**
	 * Sensor ids cannot change after construction, while the two state fields below are updated
	 * through the setters.
	 */
	private final String prioritySensorId;
	private final String operatingModeSensorId;

	/**
	 * The priority state uses OnSensor.State, an on/off kind of state, not
	 * ThreeStatePriority.State as in the three-state configurations.
	 */
	private OnSensor.State priorityState;
	private OperatingMode.State operatingModeCurrentState;

	public PriorityHeaterControlConfiguration(String deviceId, String sensorId, String prioritySensorId,
			String operatingModeSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ValueSettings valueSettings, OnSensor.State priorityState,
			OperatingMode.State operatingModeCurrentState) {
		// Callers cannot choose the device type; it is always PriorityHeaterControl for this
		// configuration.
		super(Enumerations.DeviceType.PriorityHeaterControl, deviceId, sensorId, state, name, grpIDs, valueSettings);
		this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
		this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId,
				"operatingModeSensorId must not be null!");
		this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState,
				"operatingModeCurrentState must not be null!");
	}

	public String getPrioritySensorId() {
		return prioritySensorId;
	}

	/**
	 * Returns operatingModeSensorId; the getter name differs from the field name, but the value is
	 * the sensor id, not a state.
	 */
	public String getOperatingModeCurrentStateSensorId() {
		return operatingModeSensorId;
	}

	public OnSensor.State getPriorityState() {
		return priorityState;
	}

	/**
	 * The new state must be non-null, just as in the constructor, which keeps the field non-null
	 * for its whole life.
	 */
	public void setPriorityState(OnSensor.State priorityCurrentState) {
		this.priorityState = Objects.requireNonNull(priorityCurrentState, "priorityState mut not be null!");
	}

	public OperatingMode.State getOperatingModeCurrentState() {
		return operatingModeCurrentState;
	}

	public void setOperatingModeCurrentState(OperatingMode.State operatingModeCurrentState) {
		this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState,
				"operatingModeCurrentState must not be null!");
	}

	/**
	 * Appends the parent's toString output, so the result shows both these fields and the
	 * inherited ones.
	 */
	@Override
	public String toString() {
		return "PriorityHeaterControlConfiguration [prioritySensorId=" + prioritySensorId + ", operatingModeSensorId="
				+ operatingModeSensorId + ", priorityState=" + priorityState + ", operatingModeCurrentState="
				+ operatingModeCurrentState + ", toString()=" + super.toString() + "]";
	}

}
