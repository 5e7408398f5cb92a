/*
 * Holds the settings for a PressedPriority device: the inherited button state and sensor ID, plus
 * a second sensor ID and an OnSensor.State for the priority sensor, which PressedFactory reads
 * through the two getters.
 */
package bsc.sdk.api.objects.device.type.pressed.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

public class PressedPriorityConfiguration extends AStateDeviceConfiguration<ButtonSensor.State> {

	private OnSensor.State priorityState;
	private final String prioritySensorId;

	public PressedPriorityConfiguration(String deviceId, String sensorId, String prioritySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, ButtonSensor.State currentState,OnSensor.State priorityState) {
		// Public callers always get the PressedPriority type, while the protected constructor lets
		// a subclass pass another type.
		this(Enumerations.DeviceType.PressedPriority, deviceId, sensorId, prioritySensorId, state, name, grpIDs, currentState, priorityState);
	}

	protected PressedPriorityConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String prioritySensorId,ADevice.DeviceState state, String name, List<Integer> grpIDs,
			ButtonSensor.State currentState, OnSensor.State priorityState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// Both priority values are checked here, so a configuration missing either one fails with
		// NullPointerException at construction instead of later in the factory.
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
		this.prioritySensorId = Objects.requireNonNull(prioritySensorId, "prioritySensorId must not be null!");
	}
	
	public OnSensor.State getPriorityState() {
		return priorityState;
	}
	
	public String getPrioritySensorId() {
		return prioritySensorId;
	}

	@Override
	public String toString() {
		// Unlike GenericPCConfiguration, this string leaves out the parent's fields.
		return "PressedPriorityConfiguration [priorityState=" + priorityState + ", prioritySensorId=" + prioritySensorId + "]";
	}

}
