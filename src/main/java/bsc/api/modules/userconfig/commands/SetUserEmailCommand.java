package bsc.api.modules.userconfig.commands;

import bsc.api.basic.commands.Command;

/**
 * Sets the e-mail address of the user; it carries no parameters.
 */
@Deprecated
public class SetUserEmailCommand extends Command implements ICommandsUserConfig {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -7598993870768221399L;

}
