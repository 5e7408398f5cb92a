package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that signals a module that a new Gateway can be accessed.
 * 
 *
 */
public class AddGatewayCommand extends Command implements ICommandsTeachin {

	/**
	 * Carries no data; receipt of the command type itself is the signal.
	 */
	private static final long serialVersionUID = -6441383843907344426L;

}
