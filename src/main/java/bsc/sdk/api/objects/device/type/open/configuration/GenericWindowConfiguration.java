/*
 * Holds the configuration of a window device whose current state is a WindowSensor.State, built on
 * the state-device base class. The public constructor fixes the device type to GenericWindow and
 * passes no sensor type, while the protected constructor takes both the device type and a required
 * sensor type for subclasses.
 */
package bsc.sdk.api.objects.device.type.open.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

public class GenericWindowConfiguration extends AStateDeviceConfiguration<WindowSensor.State> {


	/**
	 * Not final, unlike the open variant; within this class only the protected constructor assigns
	 * it.
	 */
	private Enumerations.SensorName sensorType;

	public GenericWindowConfiguration(String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs,
			WindowSensor.State currentState) {
		super(Enumerations.DeviceType.GenericWindow, deviceId, sensorId, state, name, grpIDs, currentState);
	}
	
	protected GenericWindowConfiguration(Enumerations.DeviceType deviceType, Enumerations.SensorName sensorType, String deviceId, String sensorId, ADevice.DeviceState state, String name, List<Integer> grpIDs, WindowSensor.State currentState) {
				super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		this.sensorType	= Objects.requireNonNull(sensorType, "sensorType must not be null!");
	}
	public Enumerations.SensorName getSensorType() {
		return sensorType;
	}
	
	@Override
	public String toString() {
		return "GenericWindowConfiguration [sensorType=" + sensorType + ", toString()=" + super.toString() + "]";
	}

}
