/*
 * Double parameter that parses unit-suffixed text, accepts the result only inside its DoubleRange,
 * and renders the current value with toString.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.utils.range.CurrentValueNumber;

public class IRoomParameterDouble extends AbstractIRoomParameterVO<Double> {

    private static final long serialVersionUID = -6472380786758052295L;

    public IRoomParameterDouble(final CurrentValueNumber<Double> valueWithRange) {
		super(valueWithRange);
	}

	@Override
	public Double parseValue(final String toParse) {
		if (toParse != null) {
			// replaceAll treats the unit description as a regex and removes every match. If the
			// description were "s", "1.5s" would parse to 1.5. Malformed text throws
			// NumberFormatException.
			final Double d = Double.parseDouble(toParse.replaceAll(valueWithRange.getUnit().getDescription(), ""));
			// A value outside the range gives null, the same result as null input.
			if (d != null && valueWithRange.getRange().isValueInRange(d)) {
				return d;
			}
		}
		return null;
	}

	@Override
	public String getParameterValue() {
		return valueWithRange.getCurrentValue().toString();
	}

}
