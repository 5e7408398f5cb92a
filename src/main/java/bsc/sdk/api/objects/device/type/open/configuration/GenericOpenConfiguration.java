/*
 * Holds the configuration of an open-state device by adding an open-sensor subtype to the
 * state-device base class, which is parameterised with OpenSensor.State as its current-state type.
 * The public constructor fixes the device type to GenericOpen, while the protected one lets
 * subclasses pass their own type; both paths end in the same null check on the subtype.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

public class GenericOpenConfiguration extends AStateDeviceConfiguration<OpenSensor.State> {

	private final Enumerations.SensorName.SUBTYPE_OPEN sensorType;

	public GenericOpenConfiguration(Enumerations.SensorName.SUBTYPE_OPEN sensorType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, OpenSensor.State currentState) {
		this(Enumerations.DeviceType.GenericOpen, sensorType, deviceId, sensorId, state, name, grpIDs, currentState);
	}

	protected GenericOpenConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName.SUBTYPE_OPEN sensorType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, OpenSensor.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
	}

	public Enumerations.SensorName.SUBTYPE_OPEN getSensorType() {
		return sensorType;
	}

	@Override
	public String toString() {
		// Appends the base class's text, so the printed form shows the subtype followed by the
		// inherited fields.
		return "GenericOpenConfiguration [sensorType=" + sensorType + ", toString()=" + super.toString() + "]";
	}

}
