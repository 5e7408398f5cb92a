package de.solneno.iroom.api.factory;

import de.solneno.iroom.IRoomRawCommand;
import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.data.types.TypeEnum;

/**
 * 
 * Factory for iroom receive command
 *
 */
public class IRoomReceiveCommandFactory {

	/**
	 * Returns an receive iroom command from API string description
	 * @param type String type shortcut
	 * @param command String command shortcut
	 * @param parameter String parameter
	 * @return
	 */
	public static IIRoomReceiveCommand getIRoomReceiveCommand(String type, String command, String parameter) {
		// Both type and command are needed to select a factory; the parameter may still be null
		// and is handled by the target factory.
		if (type == null || command == null) {
			return null;
		}

		TypeEnum typeEnum = TypeEnumFactory.getTypeEnumFromApiDescription(type);
		if (typeEnum != null) {
			// Only EVENT and EXTENDED_INFORMATION are receive types; any other type, including
			// send types, gives null.
			switch (typeEnum) {
			case EVENT:
				return EventFactory.getEvent(command, parameter);
			case EXTENDED_INFORMATION:
				return ExtendedInfoFactory.getExtendedInfo(command, parameter);
			default:
				break;
			}
		}
		return null;
	}

	/**
	 * Returns IIRoomReceiveCommand from IRoomRawCommand
	 * @param iRoomRawCommand
	 * @return
	 */
	public static IIRoomReceiveCommand getIRoomReceiveCommand(IRoomRawCommand iRoomRawCommand) {
		// Unpacks the raw command's type, command and parameter into the string form.
		return getIRoomReceiveCommand(iRoomRawCommand.getType(), iRoomRawCommand.getCommand(), iRoomRawCommand.getParameter());
	}
}
