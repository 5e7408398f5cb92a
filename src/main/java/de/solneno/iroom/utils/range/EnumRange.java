/*
 * Limits a parameter to a fixed set of state values, checked by set membership.
 */
package de.solneno.iroom.utils.range;

import de.solneno.iroom.api.data.types.StateValueEnum;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The state values a parameter may take.
 */
public class EnumRange implements IValueWithRangeLimitation.IRange {

	private static final long serialVersionUID = -7203185800466851880L;

	private final Set<StateValueEnum> values;

	public EnumRange(final Set<StateValueEnum> values) {
		// Copies the given set, so later changes to the caller's set leave the range alone;
		// insertion order is kept for toString.
		this.values = new LinkedHashSet<>(values);
	}

	@Override
	public boolean isValueInRange(final Object value) {
		return values.contains(value);
	}

	@Override
	public String toString() {
		return "EnumRange " + values;
	}
}
