package de.solneno.iroom.utils.range;

/**
 * Text of any length; only the type is checked.
 */
public class StringLengthLimitation implements IValueWithRangeLimitation.IRange {

	private static final long serialVersionUID = 1287160525316322407L;

	@Override
	public boolean isValueInRange(final Object value) {
		// null fails the instanceof test, so it is never in range.
		return value instanceof String;
	}

	@Override
	public String toString() {
		return "StringLengthLimitation";
	}
}
