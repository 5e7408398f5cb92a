package de.solneno.iroom.api.data.types;

import java.util.Objects;

/**
 * Command types define the verb of the iRoom command within the API. Every
 * shortcut represents one of these command types. In sum all command types
 * within the API represent these shortcuts. These shortcuts always play the
 * prefix role before the other shortcuts.
 *
 */
public enum TypeEnum {
	/**
	 * Command-shortcut to initiate that the command is of type <code>Request</code>.
	 * The API distinct between command that one receives
	 * from the iRoom server and request that are send to the server. This
	 * way the command is literally a Request-Command to the iRoom server.
	 */
	REQUEST("req"),

	/**
	 * Command-shortcut to initiate that the command is of type <code>Command</code>.
	 */
	COMMAND("cmd"),

	/**
	 * Command-shortcut to initiate that the command is of type <code>Event</code> meaning the command is state that the iRoom server
	 * send to the client.
	 */
	EVENT("evn"),

	/**
	 * Command-shortcut to initiate that the command is of type <code>Extended Information</code> meaning the command has additional data associated to it.
	 */
	EXTENDED_INFORMATION("inf");

	/** Short description in the iRoom API */
	private final String apiShortcutDescription;

	/**
	 * Initiates the iRoom commands type
	 *
	 * @param apiShortcutDescription
	 *            the iRoom short description based on the iRoom API
	 */
	private TypeEnum(final String apiShortcutDescription) {
		this.apiShortcutDescription = apiShortcutDescription;
	}

	public String getApiShortcutDescription() {
		return this.apiShortcutDescription;
	}

	/**
	 * give an {@link TypeEnum} for the given <code>apiShortcutDescription</code>
	 *
	 * @param apiShortcutDescription
	 *            iRoom short description based on the iRoom API
	 * @return an {@link TypeEnum} or <code>null</code> when
	 *         <code>apiShortcutDescription</code> isn't known in the iRoom API
	 */
	public static TypeEnum fromApiShortcutDescription(final String apiShortcutDescription) {
		// A null shortcut throws here, so a null return always means a non-null but unknown
		// shortcut.
		Objects.requireNonNull(apiShortcutDescription, "apiShortcutDescription must not be null");

		// Shortcuts "req", "cmd", "evn" and "inf" must stay distinct, since the first matching
		// constant is returned.
		for (final TypeEnum typeEnum : values()) {
			// Exact, case-sensitive comparison: "CMD" or "event" is not recognised and yields
			// null.
			if (typeEnum.getApiShortcutDescription().equals(apiShortcutDescription)) {
				return typeEnum;
			}
		}

		// An unknown prefix returns null instead of throwing, so parsers must handle null before
		// dispatching on the type.
		return null;
	}
}
