package bsc.sdk.api.objects.device.type;

/**
 * Settings of one numeric value: current value, range, stepping and measuring unit.
 */
public class ValueSettings {

	/** aktueller Wert */
	private final double currentValue;
	/** kleinster Wert */
	private final double minValue;
	/** größter Wert */
	private final double maxValue;
	/** Schrittweite */
	private final double stepping;
	/** Maßeinheit */
	private final String measuringUnit;

	/**
	 * The values are stored as given; nothing here checks that min <= max or that the current
	 * value lies in the range. MultiSensorFactory.fillValues clamps the current value when it
	 * fills a sensor.
	 */
	public ValueSettings(double currentValue, double minValue, double maxValue, double stepping, String measuringUnit) {
		this.currentValue = currentValue;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepping = stepping;
		this.measuringUnit = measuringUnit;
	}

	/**
	 * @return the currentValue
	 */
	public double getCurrentValue() {
		return currentValue;
	}

	/**
	 * @return the minValue
	 */
	public double getMinValue() {
		return minValue;
	}

	/**
	 * @return the maxValue
	 */
	public double getMaxValue() {
		return maxValue;
	}

	/**
	 * @return the stepping
	 */
	public double getStepping() {
		return stepping;
	}

	/**
	 * @return the measuringUnit
	 */
	public String getMeasuringUnit() {
		return measuringUnit;
	}

	@Override
	public String toString() {
		// A null measuring unit prints as "null" here.
		return "ValueSettings [currentValue=" + currentValue + ", minValue=" + minValue + ", maxValue=" + maxValue + ", stepping=" + stepping + ", measuringUnit=" + measuringUnit + "]";
	}
}
