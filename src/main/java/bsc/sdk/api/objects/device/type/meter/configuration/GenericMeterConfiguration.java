/*
 * Describes a generic meter: a switchable on/off state, separate ids and value settings for its
 * consumption, high-charge and low-charge sensors, and the consumption subtype that decides which
 * consumption sensor class the meter factory builds. Construction rejects null for the subtype and
 * for each of the three extra ids and three value settings, and fails with NullPointerException.
 * The ids and subtype are fixed once built, while the three value settings can be replaced through
 * setters.
 */
package bsc.sdk.api.objects.device.type.meter.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class GenericMeterConfiguration extends AStateDeviceConfiguration<OnSensor.State> {

	private final Enumerations.SensorName.SUBTYPE_CONSUMPTION sensorType;

	private final String consumptionSensorId;
	private final String highChargeSensorId;
	private final String lowChargeSensorId;
	private ValueSettings consumptionValueSettings;
	private ValueSettings highChargeValueSettings;
	private ValueSettings lowChargeValueSettings;

	/**
	 * Fixes the device type to GenericMeter and delegates to the protected constructor.
	 */
	public GenericMeterConfiguration(String deviceId, String sensorId, String consumptionSensorId, String highChargeSensorId,
			String lowChargeSensorId, Enumerations.SensorName.SUBTYPE_CONSUMPTION sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs, OnSensor.State currentState,
			ValueSettings consumptionValueSettings, ValueSettings highChargeValueSettings, ValueSettings lowChargeValueSettings) {
		this(Enumerations.DeviceType.GenericMeter, deviceId, sensorId, consumptionSensorId, highChargeSensorId, lowChargeSensorId, sensorType, state, name, grpIDs, currentState, consumptionValueSettings, highChargeValueSettings, lowChargeValueSettings);
	}

	/**
	 * Because it is protected, subclasses can pass a different device type and still go through
	 * the same checks.
	 */
	protected GenericMeterConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, String consumptionSensorId,
			String highChargeSensorId, String lowChargeSensorId, Enumerations.SensorName.SUBTYPE_CONSUMPTION sensorType, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OnSensor.State currentState, ValueSettings consumptionValueSettings, ValueSettings highChargeValueSettings,
			ValueSettings lowChargeValueSettings) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// The superclass constructor has already run when this check happens. A null subtype
		// throws with this message before setActor is reached.
		this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
		// Marks each meter built from this configuration as an actor, through the inherited
		// setActor.
		setActor(true);

		// The checks run in order and stop at the first null, so the message names the first
		// missing argument. For example, it names consumptionSensorId when both it and
		// lowChargeSensorId are null.
		this.consumptionSensorId = Objects.requireNonNull(consumptionSensorId, "consumptionSensorId must not be null!");
		this.highChargeSensorId = Objects.requireNonNull(highChargeSensorId, "highChargeSensorId must not be null!");
		this.lowChargeSensorId = Objects.requireNonNull(lowChargeSensorId, "lowChargeSensorId must not be null!");
		this.consumptionValueSettings = Objects.requireNonNull(consumptionValueSettings, "consumptionValueSettings must not be null!");
		this.highChargeValueSettings = Objects.requireNonNull(highChargeValueSettings, "highChargeValueSettings must not be null!");
		this.lowChargeValueSettings = Objects.requireNonNull(lowChargeValueSettings, "lowChargeValueSettings must not be null!");

	}

	public Enumerations.SensorName.SUBTYPE_CONSUMPTION getSensorType() {
		return sensorType;
	}

	public ValueSettings getHighChargeValueSettings() {
		return highChargeValueSettings;
	}

	/**
	 * Replaces the high-charge settings that the factory reads the next time it builds a device
	 * from this configuration.
	 */
	public void setHighChargeValueSettings(ValueSettings highChargeValueSettings) {
		this.highChargeValueSettings = highChargeValueSettings;
	}

	public ValueSettings getLowChargeValueSettings() {
		return lowChargeValueSettings;
	}

	public void setLowChargeValueSettings(ValueSettings lowChargeValueSettings) {
		this.lowChargeValueSettings = lowChargeValueSettings;
	}

	public String getHighChargeSensorId() {
		return highChargeSensorId;
	}

	public String getLowChargeSensorId() {
		return lowChargeSensorId;
	}

	public ValueSettings getConsumptionValueSettings() {
		return consumptionValueSettings;
	}

	public void setConsumptionValueSettings(ValueSettings consumptionValueSettings) {
		this.consumptionValueSettings = consumptionValueSettings;
	}

	public String getConsumptionSensorId() {
		return consumptionSensorId;
	}

	@Override
	public String toString() {
		// Lists the meter-specific fields, then appends the superclass's own toString output.
		return "GenericMeterConfiguration [sensorType=" + sensorType + ", consumptionSensorId=" + consumptionSensorId
				+ ", highChargeSensorId=" + highChargeSensorId + ", lowChargeSensorId=" + lowChargeSensorId
				+ ", consumptionValueSettings=" + consumptionValueSettings + ", highChargeValueSettings=" + highChargeValueSettings
				+ ", lowChargeValueSettings=" + lowChargeValueSettings + ", toString()=" + super.toString() + "]";
	}

}
