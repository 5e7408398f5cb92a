/*
 * Holds the settings of a temperature device that has a set point, a humidity sensor and a button
 * sensor, and extends TempSetPointHumidityConfiguration. The public constructor fixes the device
 * type to TempSetPointHumidityButton and delegates to the protected one. That constructor passes
 * everything except the button data up through TempSetPointHumidityConfiguration to
 * TempSetPointConfiguration, then null-checks the three button fields. After construction the
 * button sensor id and type stay fixed, and only the button state can be replaced.
 */
package bsc.sdk.api.objects.device.type.temperature.configuration;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.sdk.api.objects.device.type.ValueSettings;

import java.util.List;
import java.util.Objects;

public class TempSetPointHumidityButtonConfiguration extends TempSetPointHumidityConfiguration {

	// button 
	private final String buttonSensorId;
	/**
	 * This is the only mutable button field. The constructor rejects null, but the replacing
	 * method below stores whatever it is given.
	 */
	private ButtonSensor.State buttonState;
	private final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType;
	
	public TempSetPointHumidityButtonConfiguration(final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType,
			final String deviceId, final String sensorId, final String setPointSensorId, final String humiditySensorId, final String buttonSensorId,
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final ValueSettings humidityValueSettings, final ButtonSensor.State buttonState) {
		
		// Subclasses call the protected constructor instead, so that they can pass their own
		// device type through the same chain.
		this(Enumerations.DeviceType.TempSetPointHumidityButton, sensorType, buttonSensorType, deviceId, sensorId, setPointSensorId, humiditySensorId, buttonSensorId,
				state, name, grpIDs, tempValueSettings, setPointValueSettings, humidityValueSettings, buttonState);
	}

	protected TempSetPointHumidityButtonConfiguration(final Enumerations.DeviceType deviceType, final Enumerations.SensorName.SUBTYPE_TEMPERATURE sensorType, final Enumerations.SensorName.SUBTYPE_DETECTION buttonSensorType,
			final String deviceId, final String sensorId, final String setPointSensorId, final String humiditySensorId, final String buttonSensorId,
			final ADevice.DeviceState state, final String name, final List<Integer> grpIDs, final ValueSettings tempValueSettings,
			final ValueSettings setPointValueSettings, final ValueSettings humidityValueSettings, final ButtonSensor.State buttonState) {
		super(deviceType, sensorType, deviceId, sensorId, setPointSensorId, humiditySensorId, state, name, grpIDs, tempValueSettings, setPointValueSettings, humidityValueSettings);
	    // These checks run only after the whole superclass chain has accepted its arguments. If
	    // both buttonState and buttonSensorId are null, the NullPointerException names
	    // buttonState, because it is checked first.
	    this.buttonState = Objects.requireNonNull(buttonState, "buttonState must not be null!");
	    this.buttonSensorId = Objects.requireNonNull(buttonSensorId, "buttonSensorId must not be null!");
	    this.buttonSensorType = Objects.requireNonNull(buttonSensorType, "buttonSensorType must not be null!");
	}

	public ButtonSensor.State getButtonState() {
		return this.buttonState;
	}

	/**
	 * Replaces the button state. It overloads the inherited
	 * setHumidityValueSettings(ValueSettings), so the argument type decides which field changes.
	 */
	public void setHumidityValueSettings(final ButtonSensor.State buttonState) {
		this.buttonState = buttonState;
	}

	public String getButtonSensorId() {
		return this.buttonSensorId;
	}

	public Enumerations.SensorName.SUBTYPE_DETECTION getButtonSensorType() {
		return this.buttonSensorType;
	}
	
	@Override
	public String toString() {
		// Puts the button fields first, then nests the full superclass string inside the
		// toString()= part.
		return "TempSetPointHumidityConfiguration [buttonSensorType=" + this.buttonSensorType + ", buttonState=" + this.buttonState + ", buttonSensorId=" + this.buttonSensorId + ", toString()="
				+ super.toString() + "]";
	}


}
