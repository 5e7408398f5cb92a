/*
 * Holds the settings of a temperature device that has a set point and a slide switch, adding the
 * slide switch sensor id, its state and its sensor name to TempSetPointConfiguration. The switch's
 * sensor type is a full Enumerations.SensorName value, not a subtype enum like the temperature
 * sensor type. The public constructor fixes the device type to TempSetPointSlideSwitch, and the
 * protected one lets a subclass supply its own. The sensor id and type stay fixed, and the switch
 * state can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ACNFSlideSwitch;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointSlideSwitchConfiguration extends TempSetPointConfiguration {

	// slide switch
	private final String slideSwitchSensorId;
	private ACNFSlideSwitch.State slideSwitchState;
	private final Enumerations.SensorName slideSwitchSensorType;
	
	/**
	 * The parameter named buttonState carries the slide switch state; it ends up in
	 * slideSwitchState.
	 */
	public TempSetPointSlideSwitchConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName slideSwitchSensorType,
			final String deviceId, final String sensorId, final String setPointSensorId, final String slideSwitchSensorId, 
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final ACNFSlideSwitch.State buttonState) {
		
		// Forwards every argument in the same order, putting the fixed device type in front.
		this(Enumerations.DeviceType.TempSetPointSlideSwitch, sensorType, slideSwitchSensorType, deviceId, sensorId, setPointSensorId, slideSwitchSensorId,
				state, name, grpIDs, tempValueSettings, setPointValueSettings, buttonState);
	}

	protected TempSetPointSlideSwitchConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName slideSwitchSensorType,
			final String deviceId, final String sensorId, final String setPointSensorId, final String slideSwitchSensorId, 
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final ACNFSlideSwitch.State buttonState) {
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings);
	    // The checks run after the superclass constructor, in this order: state, id, sensor type.
	    // With several nulls, only the first of these is reported, and its message uses the field
	    // name slideSwitchState rather than the parameter name.
	    this.slideSwitchState = Objects.requireNonNull(buttonState, "slideSwitchState must not be null!");
	    this.slideSwitchSensorId = Objects.requireNonNull(slideSwitchSensorId, "slideSwitchSensorId must not be null!");
	    this.slideSwitchSensorType = Objects.requireNonNull(slideSwitchSensorType, "slideSwitchSensorType must not be null!");
	}

	public ACNFSlideSwitch.State getSlideSwitchState() {
		return this.slideSwitchState;
	}

	/**
	 * Replaces the switch state without a null check.
	 */
	public void setSlideSwitchState(final ACNFSlideSwitch.State slideSwitchState) {
		this.slideSwitchState = slideSwitchState;
	}

	public String getSlideSwitchSensorId() {
		return this.slideSwitchSensorId;
	}

	public Enumerations.SensorName getSlideSwitchSensorType() {
		return this.slideSwitchSensorType;
	}
	
	@Override
	public String toString() {
		// Lists the three slide switch fields before nesting the superclass string.
		return "TempSetPointDetectionConfiguration [slideSwitchSensorId=" + this.slideSwitchSensorId + ", slideSwitchState="
				+ this.slideSwitchState + ", slideSwitchSensorType=" + this.slideSwitchSensorType + ", toString()=" + super.toString() + "]";
	}






}
