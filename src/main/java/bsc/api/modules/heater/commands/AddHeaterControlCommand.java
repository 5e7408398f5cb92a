package bsc.api.modules.heater.commands;

import bsc.api.basic.commands.Command;

/**
 * Adds a heater control; it carries no parameters.
 */
public class AddHeaterControlCommand extends Command implements ICommandsHeater {

	/**
	 * Keep this value fixed so serialized commands still deserialize.
	 */
	private static final long serialVersionUID = 6630548338104672542L;

}
