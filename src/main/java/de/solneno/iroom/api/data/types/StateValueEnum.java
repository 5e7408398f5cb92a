package de.solneno.iroom.api.data.types;

import java.util.Objects;

/**
 * <p>
 * Each IRoom command has a distinct and specially defined state. These states
 * can be thought of as shortcuts to the distinct states. Every shortcut
 * represents a certain state-value. In sum all possible state-values within
 * the API represent these shortcuts.
 * </p>
 *
 */
public enum StateValueEnum {
	STANDARD("standard"),

	OPEN("open"),

	CLOSE("close"),

	TOGGLE("toggle"),

	UP("up"),

	DOWN("down"),

	MUTE("mute"),

	UNMUTE("unmute"),

	MUTE_TOGGLE("mute_toggle"),

	PLAY("play"),

	PAUSE("pause"),

	NEXT("next"),

	/**
	 * The wire string is "prev", not "previous", so lookups must use the shortcut rather than the
	 * constant name.
	 */
	PREVIOUS("prev"),

	PLAY_PAUSE("playpause"),

	PUSHED("pushed"),

	RELEASED("released"),

	CLOSED("closed"),

	/**
	 * The constant name is spelled OPENEND while its wire string is "opened"; callers refer to it
	 * by this name as it stands.
	 */
	OPENEND("opened"),

	DOCKING("docking"),

	UNDOCKING("undocking"),

	DOCKED("docked"),

	UNDOCKED("undocked"),

	CLOSING("closing"),

	OPENING("opening"),

	IBEZEL("ibezel"),

	TOUCHCODE("touchcode");

	/** Short description in the iRoom API */
	private final String apiShortcutDescription;

	/**
	 * Initiates the iRoom state value
	 *
	 * @param apiShortcutDescription
	 *            the iRoom short description based on the iRoom API
	 */
	private StateValueEnum(final String apiShortcutDescription) {
		this.apiShortcutDescription = apiShortcutDescription;
	}

	public String getApiShortcutDescription() {
		return this.apiShortcutDescription;
	}

	/**
	 * Gives an {@link StateValueEnum} for the given
	 * <code>apiShortcutDescription</code>
	 *
	 * @param apiShortcutDescription
	 *            iRoom short description based on the iRoom API
	 * @return an {@link StateValueEnum} or <code>null</code> when
	 *         <code>apiShortcutDescription</code> isn't known in the iRoom API
	 */
	public static StateValueEnum fromApiShortcutDescription(final String apiShortcutDescription) {
		// A null shortcut fails fast here instead of falling through to the loop and returning
		// null, which means unknown.
		Objects.requireNonNull(apiShortcutDescription, "apiShortcutDescription must not be null");

		// Linear scan over all constants; the first match wins, so shortcut strings must stay
		// distinct across constants.
		for (final StateValueEnum stateEnum : values()) {
			// Matching is exact and case-sensitive: "Open" or " open" returns null.
			if (stateEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
				return stateEnum;
			}
		}

		// An unknown shortcut yields null rather than an exception, so callers must check before
		// using the result.
		return null;
	}
}
