package bsc.api.modules.update.commands;

import bsc.api.basic.commands.Command;

/**
 * Installs an update; it carries no parameters.
 */
public class InstallUpdateCommand extends Command implements ICommandsUpdate {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 4057994335477893435L;

}
