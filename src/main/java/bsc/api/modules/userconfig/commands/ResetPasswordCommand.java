package bsc.api.modules.userconfig.commands;

import bsc.api.basic.commands.Command;

/**
 * Asks for a password reset; the server accepts it before login (see StateInit).
 */
@Deprecated
public class ResetPasswordCommand extends Command implements ICommandsUserConfig {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 6518085703698216814L;

}
