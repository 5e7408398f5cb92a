package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * Requests the permissions of one user group; it carries no parameters.
 */
public class GetUserGroupPermissionsCommand extends Command implements ICommandsUserGroupManagement {

	/**
	 * Fixed serialization ID; changing it stops instances written with this value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 3265634389359724822L;

}
