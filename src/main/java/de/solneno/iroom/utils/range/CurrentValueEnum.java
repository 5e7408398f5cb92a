package de.solneno.iroom.utils.range;

/**
 * An enum current value limited to the constants of an {@link EnumRange}.
 */
public class CurrentValueEnum<E extends Enum<E>> extends CurrentValueWithRangeLimitation<E> {

	private static final long serialVersionUID = 6153867013512286213L;

	/**
	 * Only the state values of the EnumRange count as in range.
	 */
	public CurrentValueEnum(final E currentValue, final EnumRange range) {
		super(currentValue, range);
	}

	public CurrentValueEnum(final E currentValue, final EnumRange range, final UnitEnum unit) {
		super(currentValue, range, unit);
	}
}
