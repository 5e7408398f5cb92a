package de.solneno.iroom.utils.range;

/**
 * A numeric current value limited by an {@link IntegerRange} or a {@link DoubleRange}.
 */
public class CurrentValueNumber<N extends Number> extends CurrentValueWithRangeLimitation<N> {

	private static final long serialVersionUID = -3650462317000187154L;

	/**
	 * IntegerRange accepts only Integer and DoubleRange only Double, so N should match the range
	 * given.
	 */
	public CurrentValueNumber(final N currentValue, final IRange range) {
		super(currentValue, range);
	}

	public CurrentValueNumber(final N currentValue, final IRange range, final UnitEnum unit) {
		super(currentValue, range, unit);
	}
}
