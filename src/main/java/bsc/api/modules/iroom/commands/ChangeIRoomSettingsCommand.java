package bsc.api.modules.iroom.commands;

import bsc.api.basic.commands.Command;

/**
 * Command asking to change the settings of an iroom; it carries no parameters.
 */
public class ChangeIRoomSettingsCommand extends Command implements ICommandsIRoom {

	/**
	 * Keep this value fixed so serialized commands still deserialize.
	 */
	private static final long serialVersionUID = -8156285535391844228L;

}
