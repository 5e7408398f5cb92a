package de.solneno.iroom.utils.range;

import org.apache.commons.lang3.Range;

/**
 * Doubles from min to max, both included. The step is the resolution the value is meant in; values
 * between steps are still in range.
 */
public class DoubleRange implements IValueWithRangeLimitation.IRange {

	private static final long serialVersionUID = 4390346781427113040L;

	private final Range<Double> range;

	private final double step;

	public DoubleRange(final double min, final double max) {
		this(min, max, 0d);
	}

	public DoubleRange(final double min, final double max, final double step) {
		// Range.between orders its bounds, so (5.0, 1.0) gives the same range as (1.0, 5.0).
		range = Range.between(min, max);
		this.step = step;
	}

	@Override
	public boolean isValueInRange(final Object value) {
		// Only a boxed Double passes; an Integer 3 inside 1.0..5.0 is still out of range.
		return value instanceof Double && range.contains((Double) value);
	}

	@Override
	public String toString() {
		return "DoubleRange " + range + " step " + step;
	}
}
