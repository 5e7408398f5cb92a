/*
 * Holds the settings of a temperature device that has a set point, a priority OnSensor state and a
 * percentage value. It extends TempSetPointPriorityConfiguration with a percentage sensor id and
 * its ValueSettings. The public constructor fixes the device type to
 * TempSetPointPriorityPercentage and delegates to the protected one. That constructor builds the
 * priority part through the superclass and then checks the percentage data. The percentage sensor
 * id is fixed after construction, and the percentage settings can be replaced but never set to
 * null.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointPriorityPercentageConfiguration extends TempSetPointPriorityConfiguration {

	// percentage
	private ValueSettings percentageValueSettings;
	private final String percentageSensorId;
	
	public TempSetPointPriorityPercentageConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String prioritySensorId, final String percentageSensorId,
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final OnSensor.State priorityState, final ValueSettings percentageValueSettings) {
		
		// Forwards all arguments unchanged, adding only the fixed device type in front.
		this(Enumerations.DeviceType.TempSetPointPriorityPercentage, sensorType, deviceId, sensorId, setPointSensorId, prioritySensorId, percentageSensorId,
				state, name, grpIDs, tempValueSettings, setPointValueSettings, priorityState, percentageValueSettings);
	}
	
	protected TempSetPointPriorityPercentageConfiguration(final Enumerations.DeviceType deviceType,final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final String deviceId, final String sensorId,
			final String setPointSensorId, final String prioritySensorId, final String percentageSensorId,
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final OnSensor.State priorityState, final ValueSettings percentageValueSettings) {
		// The superclass checks the priority id and state first, so those errors appear before any
		// percentage check. Within this class the id is checked before the settings.
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, prioritySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, priorityState);
	    this.percentageSensorId = Objects.requireNonNull(percentageSensorId, "percentageSensorId must not be null!");
		this.percentageValueSettings = Objects.requireNonNull(percentageValueSettings, "percentageValueSettings must not be null!");
	}

	public String getPercentageSensorId() {
		return this.percentageSensorId;
	}

	public ValueSettings getPercentageValueSettings() {
		return this.percentageValueSettings;
	}

	/**
	 * Keeps the constructor's rule: a null argument throws NullPointerException and the old
	 * settings remain, so the field is never null.
	 */
	public void setPercentageValueSettings(final ValueSettings percentageValueSettings) {
		this.percentageValueSettings = Objects.requireNonNull(percentageValueSettings, "percentageValueSettings must not be null!");
	}
	
	@Override
	public String toString() {
		// Nests the priority configuration's string, which in turn nests the set point data, after
		// the percentage fields.
		return "TempSetPointPriorityPercentageConfiguration [percentageValueSettings=" + this.percentageValueSettings + ", percentageSensorId=" + this.percentageSensorId + ", toString()="
				+ super.toString() + "]";
	}

	
}
