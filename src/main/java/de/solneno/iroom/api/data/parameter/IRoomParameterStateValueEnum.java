/*
 * Parameter whose value is a StateValueEnum. It parses device text by shortcut description and
 * accepts only states in its EnumRange.
 */
package de.solneno.iroom.api.data.parameter;

import de.solneno.iroom.api.data.types.StateValueEnum;
import de.solneno.iroom.utils.range.CurrentValueEnum;

public class IRoomParameterStateValueEnum extends AbstractIRoomParameterVO<StateValueEnum> {

    private static final long serialVersionUID = -8350852883310719688L;

    public IRoomParameterStateValueEnum(final CurrentValueEnum<StateValueEnum> valueWithRange) {
		super(valueWithRange);
	}

	@Override
	public StateValueEnum parseValue(final String toParse) {
		if (toParse != null) {
			// After the unit text is removed, the state is looked up by its API shortcut
			// description. If that lookup gives null, or the state lies outside the allowed set,
			// the method returns null.
			final StateValueEnum d = StateValueEnum.fromApiShortcutDescription(toParse.replaceAll(valueWithRange.getUnit().getDescription(),
			        ""));
			if (d != null && valueWithRange.getRange().isValueInRange(d)) {
				return d;
			}
		}
		return null;
	}

	@Override
	public String getParameterValue() {
		// Renders the current state by its shortcut description, the form that parseValue reads
		// back.
		return valueWithRange.getCurrentValue().getApiShortcutDescription();
	}

}
