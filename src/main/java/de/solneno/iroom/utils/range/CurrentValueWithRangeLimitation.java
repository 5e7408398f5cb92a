/*
 * Keeps one value together with the range it should lie in and its unit. Range and unit are fixed
 * at construction and only the value can change. The range is never null, and the unit falls back
 * to NONE, which keeps the interface's rule that the unit is never null.
 */
package de.solneno.iroom.utils.range;

import java.util.Objects;

/**
 * Holds a current value, its allowed range and its unit.
 */
public class CurrentValueWithRangeLimitation<T> implements IValueWithRangeLimitation<T> {

	private static final long serialVersionUID = 2407741745915702135L;

	protected final IRange range;

	protected final UnitEnum unit;

	protected T currentValue;

	public CurrentValueWithRangeLimitation(final T currentValue, final IRange range) {
		this(currentValue, range, UnitEnum.NONE);
	}

	/**
	 * A null range throws NullPointerException right here, so no instance can exist without a
	 * range.
	 */
	protected CurrentValueWithRangeLimitation(final T currentValue, final IRange range, final UnitEnum unit) {
		this.range = Objects.requireNonNull(range, "range must not be null");
		this.unit = unit != null ? unit : UnitEnum.NONE;
		this.currentValue = currentValue;
	}

	@Override
	public IRange getRange() {
		return range;
	}

	@Override
	public T getCurrentValue() {
		return currentValue;
	}

	@Override
	public void setCurrentValue(final T currentValue) {
		this.currentValue = currentValue;
	}

	@Override
	public UnitEnum getUnit() {
		return unit;
	}

	@Override
	public String toString() {
		return "CurrentValueWithRangeLimitation [currentValue=" + currentValue + ", range=" + range + ", unit=" + unit
				+ "]";
	}
}
