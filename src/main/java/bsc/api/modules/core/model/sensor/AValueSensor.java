package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;

/**
 * The 'AValueSensor' is a sensor with a double float value.
 */
public abstract class AValueSensor extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 6671525897841587968L;

	/** It contains the actual float value of the sensor. */
	protected double value;

	/** It contains the minimum float value of the sensor. */
	protected double minValue;

	/** It contains the maximum float value of the sensor. */
	protected double maxValue;

	/** It contains the stepping float value of the sensor. */
	protected double stepping;

	/** When the measuring unit is needed it should be defined here. */
	protected String measuringUnit;

	/**
	 * Constructor for the minimum class parameters.
	 * 
	 * @param deviceID ID of the device.
	 */
	public AValueSensor(final String deviceID) {
		// Value, limits and stepping start at 0 and the unit at null.
		super(deviceID);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param sensor value sensor which must be cloned.
	 */
	public AValueSensor(final AValueSensor sensor) {
		// The base constructor copies the parent's fields, and the value fields are copied here.
		super(sensor);
		value = sensor.value;
		minValue = sensor.minValue;
		maxValue = sensor.maxValue;
		stepping = sensor.stepping;
		measuringUnit = sensor.measuringUnit;
	}

	/**
	 * Gets the current value of the sensor.
	 * 
	 * @return current value.
	 */
	public double getValue() {
		return value;
	}

	/**
	 * Sets the current value of the sensor.
	 * 
	 * @param value new value of the sensor.
	 */
	public void setValue(double value) {
		this.value = value;
	}

	/**
	 * Gets the minimal value of the sensor.
	 * 
	 * @return minimal value.
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * Sets the minimal value of the sensor.
	 * 
	 * @param minValue The minimal value.
	 */
	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	/**
	 * Gets the maximal value of the sensor.
	 * 
	 * @return maximal value.
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * Sets the maximal value of the sensor.
	 * 
	 * @param maxValue maximal value.
	 */
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * Gets the measuring unit.
	 * 
	 * @return measuring unit.
	 */
	public String getMeasuringUnit() {
		return measuringUnit;
	}

	/**
	 * Sets the measuring unit.
	 * 
	 * @param measuringUnit measuring unit.
	 */
	public void setMeasuringUnit(String measuringUnit) {
		this.measuringUnit = measuringUnit;
	}

	/**
	 * Gets the stepping of the sensor.
	 * 
	 * @return stepping value.
	 */
	public double getStepping() {
		return stepping;
	}

	/**
	 * Sets the stepping of the sensor.
	 * 
	 * @param stepping stepping value.
	 */
	public void setStepping(double stepping) {
		this.stepping = stepping;
	}

	@Override
	public String toString() {
		// The parent's text is put at the end, inside the brackets.
		return "AValueSensor [value=" + value + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepping="
				+ stepping + ", measuringUnit=" + measuringUnit + ", toString()=" + super.toString() + "]";
	}

	@Override
	public boolean updateObject(final IUpdateableObject objectInstance) {
		// Null and other types are refused before any field changes.
		if (!(objectInstance instanceof AValueSensor))
			return false;
		AValueSensor newValueSensor = (AValueSensor) objectInstance;
		// Only the value and the unit are copied; minimum, maximum and stepping keep their current
		// values.
		value = newValueSensor.value;
		measuringUnit = newValueSensor.measuringUnit;
		// The two fields are written before the parent's update, so they change even when it
		// reports false.
		return super.updateObject(newValueSensor);
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Null and other types are unequal, and the value fields are compared only after the
		// parent's data matches.
		boolean equal = objectInstance instanceof AValueSensor;
		if (equal) {
			equal &= super.dataEquals(objectInstance);
			if (equal) {
				final AValueSensor sensor = (AValueSensor) objectInstance;
				// Exact double equality: NaN never equals itself, while 0.0 and -0.0 count as
				// equal.
				equal &= sensor.value == value;
				// Two null units count as equal; limits and stepping are left out of the
				// comparison.
				equal &= sensor.measuringUnit == null ? measuringUnit == null : sensor.measuringUnit.equals(measuringUnit);
			}
		}
		return equal;
	}

}
