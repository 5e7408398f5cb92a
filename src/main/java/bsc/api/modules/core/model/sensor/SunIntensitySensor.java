package bsc.api.modules.core.model.sensor;

import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ASensor;

/**
 * The {@link SunIntensitySensor} has 3 sensor elements, oriented to the
 * west, south and east, and the hemisphere where it is installed.
 */
public class SunIntensitySensor extends ASensor {

	/** It represents the current serial version UID. */
	private static final long serialVersionUID = 686631819661254731L;

	/**
	 * Areas of the world where the sensor is installed.
	 */
	public enum Hemisphere {
		/**
		 * Only two values exist; the field defaults to the first of them.
		 */
		NORTH, SOUTH
	};

	/** Areas of the world where the sensor is installed. */
	protected Hemisphere hemisphere = Hemisphere.NORTH;

	/**
	 * Intensity of the sensor component which is oriented to the western
	 * part of the horizon.
	 */
	protected double intensityWest;

	/**
	 * Intensity of the sensor component which is oriented to the southern
	 * part of the horizon.
	 */
	protected double intensitySouth;

	/**
	 * Intensity of the sensor component which is oriented to the eastern
	 * part of the horizon.
	 */
	protected double intensityEast;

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
	public SunIntensitySensor(String deviceID) {
		// The hemisphere starts as NORTH; the three intensities and the limits start at 0 and the
		// unit at null.
		super(deviceID);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param sunIntensitySensor sun intensity sensor which must be cloned.
	 */
	public SunIntensitySensor(SunIntensitySensor sunIntensitySensor) {
		// The base constructor copies the parent's data; the own fields are copied below.
		super(sunIntensitySensor);
		hemisphere = sunIntensitySensor.hemisphere;
		intensityWest = sunIntensitySensor.intensityWest;
		intensitySouth = sunIntensitySensor.intensitySouth;
		intensityEast = sunIntensitySensor.intensityEast;
		minValue = sunIntensitySensor.minValue;
		maxValue = sunIntensitySensor.maxValue;
		stepping = sunIntensitySensor.stepping;
		measuringUnit = sunIntensitySensor.measuringUnit;
	}

	/**
	 * @return the hemisphere
	 */
	public Hemisphere getHemisphere() {
		return hemisphere;
	}

	/**
	 * @param hemisphere the hemisphere to set
	 */
	public void setHemisphere(Hemisphere hemisphere) {
		// Null is accepted here, and the comparison below handles it.
		this.hemisphere = hemisphere;
	}

	/**
	 * @return the intensityWest
	 */
	public double getIntensityWest() {
		return intensityWest;
	}

	/**
	 * @param intensityWest the intensityWest to set
	 */
	public void setIntensityWest(double intensityWest) {
		this.intensityWest = intensityWest;
	}

	/**
	 * @return the intensitySouth
	 */
	public double getIntensitySouth() {
		return intensitySouth;
	}

	/**
	 * @param intensitySouth the intensitySouth to set
	 */
	public void setIntensitySouth(double intensitySouth) {
		this.intensitySouth = intensitySouth;
	}

	/**
	 * @return the intensityEast
	 */
	public double getIntensityEast() {
		return intensityEast;
	}

	/**
	 * @param intensityEast the intensityEast to set
	 */
	public void setIntensityEast(double intensityEast) {
		this.intensityEast = intensityEast;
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
		// These limits are not used by the update or the comparison in this class.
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
	public boolean updateObject(IUpdateableObject objectInstance) {
		// Null and other types are refused before any field changes.
		if (!(objectInstance instanceof SunIntensitySensor))
			return false;
		final SunIntensitySensor sunIntensitySensor = (SunIntensitySensor) objectInstance;
		// The three intensities and the hemisphere are copied; limits, stepping and unit keep
		// their current values.
		intensityWest = sunIntensitySensor.intensityWest;
		intensitySouth = sunIntensitySensor.intensitySouth;
		intensityEast = sunIntensitySensor.intensityEast;
		hemisphere = sunIntensitySensor.hemisphere;
		// All four fields are written before the parent's update, so they change even when it
		// reports false.
		return super.updateObject(objectInstance);
	}

	@Override
	public boolean dataEquals(final IUpdateableObject objectInstance) {
		// Null and other types are unequal; the own fields are compared only after the parent's
		// data matches.
		boolean equal = objectInstance instanceof SunIntensitySensor;
		if (equal) {
			equal &= super.dataEquals(objectInstance);
			if (equal) {
				final SunIntensitySensor sensor = (SunIntensitySensor) objectInstance;
				// Exact double equality is used for each intensity, so NaN never matches.
				equal &= sensor.intensityWest == intensityWest;
				equal &= sensor.intensitySouth == intensitySouth;
				equal &= sensor.intensityEast == intensityEast;
				// Two null hemispheres count as equal; limits, stepping and unit are not compared.
				equal &= sensor.hemisphere == null ? hemisphere == null : sensor.hemisphere.equals(hemisphere);
			}
		}
		return equal;
	}
}
