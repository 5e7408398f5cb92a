package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Set point with a priority on/off state and the sensor ID it belongs to.
 */
public class SetPointPriorityConfiguration extends SetPointConfiguration {

	private OnSensor.State priorityState;
	private final String prioritySensorId;

	/**
	 * @param deviceId             device ID to use
	 * @param sensorId             sensor ID to use
	 * @param prioritySensorId     the sensor ID of the priority
	 * @param currentState         the device state
	 * @param name                 device name
	 * @param grpIDs               list of group IDs to assign the device to
	 * @param valueSettings        value settings
	 * @param priorityState        the priority state
	 */
	public SetPointPriorityConfiguration(String deviceId, String sensorId, String prioritySensorId,
			ADevice.DeviceState currentState, String name, List<Integer> grpIDs, ValueSettings valueSettings,
			OnSensor.State priorityState) {
		super(Enumerations.DeviceType.SetPointPriority, deviceId, sensorId, currentState, name, grpIDs, valueSettings);
		// Both values are required at construction; a null throws NullPointerException.
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
		this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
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
		// No null check, so the priority state may become null after construction.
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
		return "SetPointPriorityConfiguration [priorityState=" + priorityState + ", prioritySensorId="
				+ prioritySensorId + ", toString()=" + super.toString() + "]";
	}
}
