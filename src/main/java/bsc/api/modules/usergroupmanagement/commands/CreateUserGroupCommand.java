package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * Creates a new user group; it carries no parameters.
 */
public class CreateUserGroupCommand extends Command implements ICommandsUserGroupManagement {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 8093047690850176858L;

}
