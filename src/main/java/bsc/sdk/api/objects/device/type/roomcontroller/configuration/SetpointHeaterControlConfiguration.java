/*
 * Describes a heater control driven by a setpoint, with the device type fixed to
 * SetpointHeaterControl. The value and setpoint sensor data go to AHeaterControlConfiguration.
 * This class adds only an operating-mode sensor id, which is final, and its current state, which
 * can be changed with a setter. Both are checked for null in the constructor, and the state is
 * checked again in the setter.
 */
package bsc.sdk.api.objects.device.type.roomcontroller.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class SetpointHeaterControlConfiguration extends AHeaterControlConfiguration {

	private final String operatingModeSensorId;

	private OperatingMode.State operatingModeCurrentState;

	public SetpointHeaterControlConfiguration(String deviceId, String sensorId, String setPointSensorId,
			String operatingModeSensorId, Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, ADevice.DeviceState state, String name,
			List<Integer> grpIDs, ValueSettings valueSettings, ValueSettings setPointValueSettings,
			OperatingMode.State operatingModeCurrentState) {
		// The device type is always SetpointHeaterControl here; the other arguments go through to
		// AHeaterControlConfiguration in the order it expects.
		super(Enumerations.DeviceType.SetpointHeaterControl, deviceId, sensorId, setPointSensorId, sensorType, state,
				name, grpIDs, valueSettings, setPointValueSettings);
		this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId,
				"operatingModeSensorId must not be null!");
		this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState,
				"operatingModeCurrentState must not be null!");
	}

	public String getOperatingModeSensorId() {
		return operatingModeSensorId;
	}

	public OperatingMode.State getOperatingModeCurrentState() {
		return operatingModeCurrentState;
	}

	/**
	 * Throws NullPointerException on null, so the stored state is never null.
	 */
	public void setOperatingModeCurrentState(OperatingMode.State operatingModeCurrentState) {
		this.operatingModeCurrentState = Objects.requireNonNull(operatingModeCurrentState,
				"operatingModeCurrentState must not be null!");
	}

	/**
	 * The label text differs from this class's name; logs will show that label.
	 */
	@Override
	public String toString() {
		return "GenericHeaterControlConfiguration [operatingModeSensorId=" + operatingModeSensorId
				+ ", operatingModeCurrentState=" + operatingModeCurrentState + ", toString()="
				+ super.toString() + "]";
	}

}
