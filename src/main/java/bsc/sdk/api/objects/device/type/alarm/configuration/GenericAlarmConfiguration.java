/*
 * Configuration for a state device whose current state is an AlarmSensor.State and which also
 * records an alarm subtype. The public constructor fixes the device type to GenericAlarm, while
 * subclasses such as the relay configuration call the protected one to pass their own type.
 */
package bsc.sdk.api.objects.device.type.alarm.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.sdk.api.objects.device.type.AStateDeviceConfiguration;

import java.util.List;
import java.util.Objects;

public class GenericAlarmConfiguration extends AStateDeviceConfiguration<AlarmSensor.State> {

	private final Enumerations.SensorName.SUBTYPE_ALARM sensorType;

	public GenericAlarmConfiguration(String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_ALARM sensorType,
												ADevice.DeviceState state, String name, List<Integer> grpIDs,
												AlarmSensor.State currentState) {
		this(Enumerations.DeviceType.GenericAlarm, deviceId, sensorId, sensorType, state, name, grpIDs, currentState);
	}

	protected GenericAlarmConfiguration(Enumerations.DeviceType deviceType, String deviceId, String sensorId, Enumerations.SensorName.SUBTYPE_ALARM sensorType,
										ADevice.DeviceState state, String name, List<Integer> grpIDs, AlarmSensor.State currentState) {
		super(deviceType, deviceId, sensorId, state, name, grpIDs, currentState);
		// The subtype is mandatory; null throws NullPointerException before the object can be
		// used.
		this.sensorType = Objects.requireNonNull(sensorType, "sensorType must not be null!");
	}

	public Enumerations.SensorName.SUBTYPE_ALARM getSensorType() {
		return sensorType;
	}
}
