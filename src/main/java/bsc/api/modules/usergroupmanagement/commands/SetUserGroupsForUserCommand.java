package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * Sets the user groups of a user; it carries no parameters.
 */
public class SetUserGroupsForUserCommand extends Command implements ICommandsUserGroupManagement {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = -3520858515144399348L;

}
