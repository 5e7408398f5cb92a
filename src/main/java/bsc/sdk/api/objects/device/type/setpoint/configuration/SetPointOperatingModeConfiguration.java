package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Set point that also carries an operating mode state and the sensor ID that mode is read from.
 */
public class SetPointOperatingModeConfiguration extends SetPointConfiguration {

	private OperatingMode.State operatingModeState;
	private final String operatingModeSensorId;

	/**
	 * @param deviceId              device ID to use
	 * @param sensorId              sensor ID to use
	 * @param operatingModeSensorId the sensor ID of the operating mode
	 * @param currentState          the device state
	 * @param name                  device name
	 * @param grpIDs                list of group IDs to assign the device to
	 * @param valueSettings         value settings
	 * @param operatingModeState    the operating mode state
	 */
	public SetPointOperatingModeConfiguration(String deviceId, String sensorId, String operatingModeSensorId,
			ADevice.DeviceState currentState, String name, List<Integer> grpIDs, ValueSettings valueSettings,
			OperatingMode.State operatingModeState) {
		super(Enumerations.DeviceType.SetPointOperatingMode, deviceId, sensorId, currentState, name, grpIDs, valueSettings);
		// The state and sensor ID are checked only here, so construction fails fast on null, but
		// the setter below can still store null.
		this.operatingModeState = Objects.requireNonNull(operatingModeState, "operatingModeState must not be null!");
		// The sensor ID is final, so only the state can change after construction.
		this.operatingModeSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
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
		// No null check here, unlike the constructor; getOperatingModeState may return null after
		// this call.
		this.operatingModeState = operatingModeState;
	}

	/**
	 * @return the operatingModeSensorId
	 */
	public String getOperatingModeSensorId() {
		return operatingModeSensorId;
	}

	@Override
	public String toString() {
		return "SetPointOperatingModeConfiguration [operatingModeState=" + operatingModeState
				+ ", operatingModeSensorId=" + operatingModeSensorId + ", toString()=" + super.toString() + "]";
	}
}
