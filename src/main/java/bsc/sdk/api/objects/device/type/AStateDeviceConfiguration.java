/*
 * Adds the sensor's current state, held as a value of an enum type that the subclass picks, to the
 * sensor configuration.
 */
package bsc.sdk.api.objects.device.type;

import bsc.api.Enumerations.DeviceType;
import bsc.api.basic.model.ADevice.DeviceState;

import java.util.List;
import java.util.Objects;

public abstract class AStateDeviceConfiguration<T extends Enum<?>> extends ASensorDeviceConfiguration {
	public AStateDeviceConfiguration(DeviceType deviceType, String deviceId, String sensorId, DeviceState state, String name, List<Integer> grpIDs, T currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs);
		// Only the constructor rejects null. setCurrentState stores whatever it is given, so a
		// null state can still be set later.
		this.currentState = Objects.requireNonNull(currentState, "currentState must not be null!");
	}

	private T currentState;

	/**
	 * @return the currentState
	 */
	public T getCurrentState() {
		return currentState;
	}

	/**
	 * @param currentState the currentState to set
	 */
	public void setCurrentState(T currentState) {
		this.currentState = currentState;
	}

	@Override
	public String toString() {
		// Wraps the parent's text, so the output nests from this class's field out to the base
		// fields.
		return "AStateDeviceConfiguration [currentState=" + currentState + ", toString()=" + super.toString() + "]";
	}

}
