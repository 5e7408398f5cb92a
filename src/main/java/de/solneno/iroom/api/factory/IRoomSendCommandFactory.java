package de.solneno.iroom.api.factory;

import de.solneno.iroom.IRoomRawCommand;
import de.solneno.iroom.api.IIRoomSendCommand;
import de.solneno.iroom.api.data.types.TypeEnum;

/**
 * 
 * Factory for iroom send commands
 *
 */
public class IRoomSendCommandFactory {

	/**
	 * Returns an iroom send command from API string description
	 * @param type String type shortcut
	 * @param command String command shortcut
	 * @param parameter String parameter
	 * @return
	 */
	public static IIRoomSendCommand getIRoomSendCommand(String type, String command, String parameter) {

		/**
		 * missing type or command
		 */
		if (type == null || command == null) {
			// Both type and command are needed to select a factory; the parameter is passed on as
			// is.
			return null;
		}

		/**
		 * get api type 
		 */
		TypeEnum typeEnum = TypeEnumFactory.getTypeEnumFromApiDescription(type);
		if (typeEnum != null) {
			/**
			 * decides type switch command factory and create command object
			 */
			switch (typeEnum) {
			// Only REQUEST and COMMAND are send types; any other type gives null.
			case REQUEST:
				// RequestFactory ignores the parameter text.
				return RequestFactory.getRequest(command, parameter);
			case COMMAND:
				return CommandFactory.getCommand(command, parameter);
			default:
				break;
			}
		}
		return null;
	}

	/**
	 * Returns and IIRoomSendCommand from IRoomRawCommand
	 * @param iRoomRawCommand
	 * @return IIRoomSendCommand
	 */
	public static IIRoomSendCommand getIRoomSendCommand(IRoomRawCommand iRoomRawCommand) {
		// Unpacks the raw command's type, command and parameter into the string form.
		return getIRoomSendCommand(iRoomRawCommand.getType(), iRoomRawCommand.getCommand(), iRoomRawCommand.getParameter());
	}
}
