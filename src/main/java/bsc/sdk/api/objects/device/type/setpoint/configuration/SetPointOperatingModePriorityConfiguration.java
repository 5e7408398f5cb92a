package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Set point with both an operating mode and a priority, each paired with its own sensor ID.
 */
public class SetPointOperatingModePriorityConfiguration extends SetPointConfiguration {

	private OperatingMode.State operatingModeState;
	private final String operatingModeSensorId;
	private OnSensor.State priorityState;
	private final String prioritySensorId;

	/**
	 * @param deviceId              device ID to use
	 * @param sensorId              sensor ID to use
	 * @param operatingModeSensorId the sensor ID of the operating mode
	 * @param prioritySensorId      the sensor ID of the priority
	 * @param currentState          the device state
	 * @param name                  device name
	 * @param grpIDs                list of group IDs to assign the device to
	 * @param valueSettings         value settings
	 * @param operatingModeState    the operating mode state
	 * @param priorityState         set the current priority state
	 */
	public SetPointOperatingModePriorityConfiguration(String deviceId, String sensorId, String operatingModeSensorId,
			String prioritySensorId, ADevice.DeviceState currentState, String name, List<Integer> grpIDs,
			ValueSettings valueSettings, OperatingMode.State operatingModeState, OnSensor.State priorityState) {
		// Uses the SetPointOperatingModePriority type so the device is not built as a plain set
		// point.
		super(Enumerations.DeviceType.SetPointOperatingModePriority, deviceId, sensorId, currentState, name, grpIDs, valueSettings);
		// All four extra values are required at construction; any null throws NullPointerException
		// naming the parameter.
		this.operatingModeState = Objects.requireNonNull(operatingModeState, "operatingModeState must not be null!");
		this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
		// Priority uses the on/off sensor state type rather than an operating mode state.
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
		this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
	}

	/**
	 * @return the operatingModeState
	 */
	public OperatingMode.State getOperatingModeState() {
		return operatingModeState;
	}

	/**
	 * @param operatingModeState the operatingModeState to set
	 */
	public void setOperatingModeState(OperatingMode.State operatingModeState) {
		// Unlike the constructor, this setter accepts null.
		this.operatingModeState = operatingModeState;
	}

	/**
	 * @return the operatingModeSensorId
	 */
	public String getOperatingModeSensorId() {
		return operatingModeSensorId;
	}

	/**
	 * @return the priorityState
	 */
	public OnSensor.State getPriorityState() {
		return priorityState;
	}

	/**
	 * @param priorityState the priorityState to set
	 */
	public void setPriorityState(OnSensor.State priorityState) {
		// Unlike the constructor, this setter accepts null.
		this.priorityState = priorityState;
	}

	/**
	 * @return the prioritySensorId
	 */
	public String getPrioritySensorId() {
		return prioritySensorId;
	}

	@Override
	public String toString() {
		return "SetPointOperatingModePriorityConfiguration [operatingModeState=" + operatingModeState
				+ ", operatingModeSensorId=" + operatingModeSensorId + ", priorityState=" + priorityState
				+ ", prioritySensorId=" + prioritySensorId + ", toString()=" + super.toString() + "]";
	}

}
