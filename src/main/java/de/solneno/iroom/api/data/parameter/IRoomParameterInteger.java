/*
 * Integer parameter that parses unit-suffixed text, accepts the result only inside its
 * IntegerRange, and renders the current value with toString.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.utils.range.CurrentValueNumber;

public class IRoomParameterInteger extends AbstractIRoomParameterVO<Integer> {

    private static final long serialVersionUID = -6859962937659271266L;

    public IRoomParameterInteger(final CurrentValueNumber<Integer> valueWithRange) {
		super(valueWithRange);
	}

	@Override
	public Integer parseValue(final String toParse) {
		if (toParse != null) {
			// Integer.decode also reads hex ("0x1F" or "#1F") and octal with a leading zero, so
			// "010" decodes to 8. Malformed text throws NumberFormatException.
			final Integer d = Integer.decode(toParse.replaceAll(valueWithRange.getUnit().getDescription(), ""));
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
