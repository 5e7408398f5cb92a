package de.solneno.iroom.utils.range;

import org.apache.commons.lang3.Range;

/**
 * Integers from min to max, both included.
 */
public class IntegerRange implements IValueWithRangeLimitation.IRange {

	private static final long serialVersionUID = -1869424364536300766L;

	private final Range<Integer> range;

	/**
	 * A range holding the single value given.
	 */
	public IntegerRange(final int value) {
		this(value, value);
	}

	public IntegerRange(final int min, final int max) {
		// Range.between orders its bounds, so (10, 1) equals (1, 10); both ends are included.
		range = Range.between(min, max);
	}

	@Override
	public boolean isValueInRange(final Object value) {
		// Only a boxed Integer passes; a Long or Short inside min..max is still out of range.
		return value instanceof Integer && range.contains((Integer) value);
	}

	@Override
	public String toString() {
		return "IntegerRange " + range;
	}
}
