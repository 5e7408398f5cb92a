/*
 * Extends the generic open configuration with a battery-voltage reading: a ValueSettings value
 * plus the ID of the battery sensor that supplies it. The public constructor fixes the device type
 * to OpenVoltage and delegates to the protected constructor, which subclasses also call with their
 * own type. Both extra values must be non-null at construction, but the value is not final and can
 * be replaced later through setBatteryCurrentValue, while the sensor ID stays fixed.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class OpenBatteryChargeValueConfiguration extends GenericOpenConfiguration{

	/**
	 * Protected and final, so subclasses can read it directly but nothing can reassign it after
	 * construction.
	 */
	protected final String batterySensorId;

	protected ValueSettings voltageValueSettings;

	public OpenBatteryChargeValueConfiguration(Enumerations.SensorName.SUBTYPE_OPEN openSensorType, String openDeviceId, String openSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OpenSensor.State detectionCurrentState, ValueSettings voltageValueSettings) {
		this(Enumerations.DeviceType.OpenVoltage, openSensorType, openDeviceId, openSensorId, batterySensorId, state, name, grpIDs, detectionCurrentState, voltageValueSettings);
	}

	protected OpenBatteryChargeValueConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_OPEN openSensorType, String openDeviceId, String openSensorId,
			String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OpenSensor.State openCurrentState, ValueSettings voltageValueSettings) {
		super(deviceType, openSensorType, openDeviceId, openSensorId, state, name, grpIDs, openCurrentState);
		this.voltageValueSettings	= Objects.requireNonNull(voltageValueSettings, "batteryCurrentState must not be null!");
		this.batterySensorId	= Objects.requireNonNull(batterySensorId, "batterySensorId must not be null!");
	}

	public String getBatterySensorId() {
		return batterySensorId;
	}

	public ValueSettings getBatteryCurrentValue() {
		return voltageValueSettings;
	}

	/**
	 * Takes the value as given; the constructor's null check is not repeated here.
	 */
	public void setBatteryCurrentValue(ValueSettings voltageValueSettings) {
		this.voltageValueSettings = voltageValueSettings;
	}

	@Override
	public String toString() {
		return "DetectionBatteryConfiguration [batterySensorId=" + batterySensorId + ", voltageValueSettings=" + voltageValueSettings + ", toString()=" + super.toString() + "]";
	}

}
