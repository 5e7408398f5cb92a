package bsc.api.modules.update.commands;

import bsc.api.basic.commands.Command;

/**
 * Requests the available updates; it carries no parameters.
 */
public class GetUpdatesCommand extends Command implements ICommandsUpdate {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 5543306023857507552L;

}
