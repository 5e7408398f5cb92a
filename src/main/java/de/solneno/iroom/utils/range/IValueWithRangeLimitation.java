package de.solneno.iroom.utils.range;

import java.io.Serializable;

/**
 * A current value together with the range it must lie in and the unit it is given in. Parameter
 * objects are deep-copied by serialization, so implementations must be serializable.
 */
public interface IValueWithRangeLimitation<T> extends Serializable {

	/**
	 * The allowed values of a parameter.
	 */
	public interface IRange extends Serializable {

		/**
		 * A value of another type than the range holds is never in range.
		 */
		boolean isValueInRange(Object value);
	}

	/**
	 * CurrentValueWithRangeLimitation never returns null here, since its constructor requires a
	 * range.
	 */
	IRange getRange();

	T getCurrentValue();

	void setCurrentValue(T currentValue);

	/**
	 * Never null: values without a unit use {@link UnitEnum#NONE}.
	 */
	UnitEnum getUnit();
}
