package de.solneno.iroom.utils.range;

/**
 * Units of parameter values; the description is the suffix a value may carry in text.
 */
public enum UnitEnum {

	/** No unit; the empty description leaves text unchanged when it is stripped. */
	NONE(""),

	/**
	 * E.g. the value 50 with this unit reads "50%" in text.
	 */
	PERCENT("%"),

	SECONDS("s");

	private final String description;

	private UnitEnum(final String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
