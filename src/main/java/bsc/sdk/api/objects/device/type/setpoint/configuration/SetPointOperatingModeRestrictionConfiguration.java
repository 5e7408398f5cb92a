package bsc.sdk.api.objects.device.type.setpoint.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

/**
 * Set point whose extra state is an operating mode restriction instead of an operating mode.
 */
public class SetPointOperatingModeRestrictionConfiguration extends SetPointConfiguration {

	private OperatingModeRestriction.State operatingModeRestrictionState;
	private final String operatingModeRestrictionSensorId;

	/**
	 * @param deviceId              device ID to use
	 * @param sensorId              sensor ID to use
	 * @param operatingModeSensorId the sensor ID of the operating mode restriction
	 * @param currentState          the device state
	 * @param name                  device name
	 * @param grpIDs                list of group IDs to assign the device to
	 * @param valueSettings         value settings
	 * @param operatingModeState    the operating mode restriction state
	 */
	public SetPointOperatingModeRestrictionConfiguration(String deviceId, String sensorId,
			String operatingModeSensorId, ADevice.DeviceState currentState, String name, List<Integer> grpIDs,
			ValueSettings valueSettings, OperatingModeRestriction.State operatingModeState) {
		// The constructor parameters keep the operating mode names but fill the restriction
		// fields.
		super(Enumerations.DeviceType.SetPointOperatingModeRestriction, deviceId, sensorId, currentState, name, grpIDs,
				valueSettings);
		// Both values are required at construction; a null throws NullPointerException with the
		// parameter name in the message.
		this.operatingModeRestrictionState = Objects.requireNonNull(operatingModeState, "operatingModeState must not be null!");
		this.operatingModeRestrictionSensorId = Objects.requireNonNull(operatingModeSensorId, "operatingModeSensorId must not be null!");
	}

	public OperatingModeRestriction.State getOperatingModeRestrictionState() {
		return operatingModeRestrictionState;
	}

	public void setOperatingModeRestrictionState(OperatingModeRestriction.State operatingModeRestrictionState) {
		// No null check, so the restriction state may become null after construction.
		this.operatingModeRestrictionState = operatingModeRestrictionState;
	}

	public String getOperatingModeRestrictionSensorId() {
		return operatingModeRestrictionSensorId;
	}

	@Override
	public String toString() {
		return "SetPointOperatingModeRestrictionConfiguration [operatingModeRestrictionState="
				+ operatingModeRestrictionState + ", operatingModeRestrictionSensorId="
				+ operatingModeRestrictionSensorId + ", toString()=" + super.toString() + "]";
	}

}
