package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Set point combining an operating mode restriction with a priority, each with its own sensor ID.
 */
public class SetPointOperatingModeRestrictionPriorityConfiguration extends SetPointConfiguration {

	private OperatingModeRestriction.State operatingModeRestrictionState;
	private final String operatingModeRestrictionSensorId;
	private OnSensor.State priorityState;
	private final String prioritySensorId;

	/**
	 * @param deviceId             device ID to use
	 * @param sensorId             sensor ID to use
	 * @param operatingModeSensorId the sensor ID of the operating mode
	 * @param prioritySensorId     the sensor ID of the priority
	 * @param currentState         the device state
	 * @param name                 device name
	 * @param grpIDs               list of group IDs to assign the device to
	 * @param valueSettings        value settings
	 * @param operatingModeRestrictionState   the operating mode state
	 * @param priorityState        set the current priority state
	 */
	public SetPointOperatingModeRestrictionPriorityConfiguration(String deviceId, String sensorId,
			String operatingModeSensorId, String prioritySensorId, ADevice.DeviceState currentState, String name,
			List<Integer> grpIDs, ValueSettings valueSettings, OperatingModeRestriction.State operatingModeRestrictionState,
			OnSensor.State priorityState) {
		// Reports the SetPointOperatingModeRestrictionPriority type so consumers can tell it apart
		// from the other set point variants.
		super(Enumerations.DeviceType.SetPointOperatingModeRestrictionPriority, deviceId, sensorId, currentState, name, grpIDs,
				valueSettings);
		// All four extra values must be non-null at construction; only the two states can be
		// replaced later.
		this.operatingModeRestrictionState = Objects.requireNonNull(operatingModeRestrictionState, "operatingModeRestrictionState must not be null!");
		this.operatingModeRestrictionSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
		this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
	}

	public OperatingModeRestriction.State getOperatingModeRestrictionState() {
		return operatingModeRestrictionState;
	}

	public void setOperatingModeRestrictionState(OperatingModeRestriction.State operatingModeRestrictionState) {
		// Setter skips the null check the constructor applies.
		this.operatingModeRestrictionState = operatingModeRestrictionState;
	}

	public String getOperatingModeRestrictionSensorId() {
		return operatingModeRestrictionSensorId;
	}

	public OnSensor.State getPriorityState() {
		return priorityState;
	}

	public void setPriorityState(OnSensor.State priorityState) {
		// Setter skips the null check the constructor applies.
		this.priorityState = priorityState;
	}

	public String getPrioritySensorId() {
		return prioritySensorId;
	}

	@Override
	public String toString() {
		return "SetPointOperatingModeRestrictionPriorityConfiguration [operatingModeRestrictionState="
				+ operatingModeRestrictionState + ", operatingModeRestrictionSensorId="
				+ operatingModeRestrictionSensorId + ", priorityState=" + priorityState + ", prioritySensorId="
				+ prioritySensorId + ", toString()=" + super.toString() + "]";
	}

}
