/*
 * Holds the settings of a temperature device that has a set point plus an OnSensor state kept
 * under prioritySensorId, on top of TempSetPointConfiguration. The public constructor fixes the
 * device type to TempSetPointPriority and hands off to the protected one.
 * TempSetPointPriorityPercentageConfiguration also uses that protected constructor, with its own
 * type. The sensor id is fixed after construction, while the OnSensor state can be replaced
 * through its setter.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointPriorityConfiguration extends TempSetPointConfiguration {

	// onsensor
	private OnSensor.State priorityState;
	private final String prioritySensorId;

	public TempSetPointPriorityConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String prioritySensorId, final ADevice.DeviceState state, final String name, final List<Integer> grpIDs,
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final OnSensor.State priorityState) {
		
		// Adds only the device type; the other arguments pass on in the same order.
		this(Enumerations.DeviceType.TempSetPointPriority, sensorType, deviceId, sensorId, setPointSensorId, prioritySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, priorityState);
	}
	
	protected TempSetPointPriorityConfiguration(final Enumerations.DeviceType deviceType,final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String prioritySensorId, final ADevice.DeviceState state, final String name, final List<Integer> grpIDs,
			final ValueSettings tempValueSettings, final ValueSettings setPointValueSettings, final OnSensor.State priorityState) {
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
	    // The id is checked before the state, so when both are null the error names
	    // prioritySensorId.
	    this.prioritySensorId = Objects.requireNonNull(prioritySensorId,"prioritySensorId mus not be null!");
		this.priorityState = Objects.requireNonNull(priorityState, "priorityState must not be null!");
	}

	public OnSensor.State getPriorityState() {
		return this.priorityState;
	}

	/**
	 * Replaces the state without the constructor's null check.
	 */
	public void setPriorityState(final OnSensor.State priorityState) {
		this.priorityState = priorityState;
	}

	public String getPrioritySensorId() {
		return this.prioritySensorId;
	}

	@Override
	public String toString() {
		// Lists the priority fields first, then nests the superclass string, which includes the
		// set point data.
		return "TempSetPointPriorityConfiguration [priorityState=" + this.priorityState + ", prioritySensorId=" + this.prioritySensorId + ", toString()=" + super.toString() + "]";
	}




}
