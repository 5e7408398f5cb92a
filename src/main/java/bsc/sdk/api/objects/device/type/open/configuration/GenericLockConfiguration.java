/*
 * Describes a lock device built on the generic open configuration: the device type is fixed to
 * GenericLock and the sensor subtype to GENERIC, while the lock adds a charge-state value and an
 * access-control state, each paired with the ID of the sensor that reports it. All four extra
 * arguments are required; each null is rejected with a NullPointerException after the superclass
 * constructor has run its own checks. The extra fields have getters only, so they keep the values
 * given at construction.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class GenericLockConfiguration extends GenericOpenConfiguration{

	private ValueSettings chargeState;

	private String chargeStateSensorID;

	private EnabledSensor.State accessControlState;

	private String accessControlStateSensorID;
	
	public GenericLockConfiguration(String deviceId, String sensorId, String chargeStateSensorId,
			String accessControlStateSensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, OpenSensor.State currentState, ValueSettings currentChargeState, EnabledSensor.State currentAccessControlState) {
		// Hands the fixed type and subtype to the protected superclass constructor, so callers
		// cannot choose another type for a lock.
		super(Enumerations.DeviceType.GenericLock, Enumerations.SensorName.SUBTYPE_OPEN.GENERIC, deviceId, sensorId, state, name, grpIDs, currentState);

		this.chargeStateSensorID	= Objects.requireNonNull(chargeStateSensorId, "chargeStateSensorId must not be null!");
		this.chargeState			= Objects.requireNonNull(currentChargeState, "chargeStateSensorId must not be null!");
		this.accessControlStateSensorID	= Objects.requireNonNull(accessControlStateSensorId, "chargeStateSensorId must not be null!");
		this.accessControlState		= Objects.requireNonNull(currentAccessControlState, "chargeStateSensorId must not be null!");
	}

	public ValueSettings getChargeState() {
		return chargeState;
	}

	public String getChargeStateSensorID() {
		return chargeStateSensorID;
	}

	public EnabledSensor.State getAccessControlState() {
		return accessControlState;
	}

	public String getAccessControlStateSensorID() {
		return accessControlStateSensorID;
	}

}
