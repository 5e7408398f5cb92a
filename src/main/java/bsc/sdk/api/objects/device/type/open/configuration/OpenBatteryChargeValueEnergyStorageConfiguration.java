/*
 * Adds an energy-storage reading to the battery-voltage open configuration: the ID of the
 * energy-storage sensor and its current ValueSettings value. The constructor passes OpenVoltage as
 * the device type, so these objects report the same type as the parent class built through its
 * public constructor.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;

public class OpenBatteryChargeValueEnergyStorageConfiguration extends OpenBatteryChargeValueConfiguration{

	private String energyStorageId;
	private ValueSettings energyStorageValue;

	public OpenBatteryChargeValueEnergyStorageConfiguration(Enumerations.SensorName.SUBTYPE_OPEN openSensorType, String openDeviceId,
			String openSensorId, String batterySensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			OpenSensor.State detectionCurrentState, ValueSettings voltageValueSettings,String energyStorageId,ValueSettings energyStorageValue) {
		super(Enumerations.DeviceType.OpenVoltage, openSensorType, openDeviceId, openSensorId, batterySensorId, state, name, grpIDs, detectionCurrentState, voltageValueSettings);
		// Both energy-storage values are stored as passed, without the null checks the parent
		// applies, and have no setters.
		this.energyStorageId	= energyStorageId;
		this.energyStorageValue	= energyStorageValue;
	}

	public String getEnergyStorageSensorId() {
		return energyStorageId;
	}

	public ValueSettings getEnergyStorageCurrentValue() {
		return energyStorageValue;
	}

	@Override
	public String toString() {
		return "OpenBatteryChargeValueEnergyStorageConfiguration [energyStorageId=" + energyStorageId + ", energyStorageValue=" + energyStorageValue + ", toString()=" + super.toString() + "]";
	}

}
