/*
 * Free-text parameter. parseValue returns its input unchanged, with no unit stripping or range
 * check, and getParameterValue renders the current value through toString.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.utils.range.CurrentValueWithRangeLimitation;

public class IRoomParameterString extends AbstractIRoomParameterVO<String> {

    private static final long serialVersionUID = -651367175989681860L;

    public IRoomParameterString(final CurrentValueWithRangeLimitation<String> valueWithRange) {
        super(valueWithRange);
    }

    @Override
    public String parseValue(final String toParse) {
        return toParse;
    }

    @Override
    public String getParameterValue() {
        return valueWithRange.getCurrentValue().toString();
    }

}
