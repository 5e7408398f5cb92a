package de.solneno.iroom.api.factory;

import de.solneno.iroom.api.data.types.TypeEnum;

/**
 * Maps the API type shortcut to a TypeEnum, which decides the message kind a raw command belongs
 * to.
 */
public class TypeEnumFactory {

	/**
	 * Returns a @see TypeEnum. This value is used to determine which IIRoomMessageId type the command is.
	 * @param apiShortcutDescription
	 * @return
	 */
	public static TypeEnum getTypeEnumFromApiDescription(String apiShortcutDescription) {
		// Null input gives null without calling the enum lookup; other input may still map to null
		// if unknown.
		if (apiShortcutDescription != null) {
			return TypeEnum.fromApiShortcutDescription(apiShortcutDescription);
		}
		return null;
	}
	
}
