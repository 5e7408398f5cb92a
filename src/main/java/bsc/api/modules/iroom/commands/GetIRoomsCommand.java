/*
 * Command with no fields that requests the list of IRooms.
 */
package bsc.api.modules.iroom.commands;

import bsc.api.basic.commands.Command;

public class GetIRoomsCommand extends Command implements ICommandsIRoom {

	private static final long serialVersionUID = 8601486954216821885L;

}
