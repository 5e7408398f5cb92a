package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * Diese Klasse repräsentiert das Kommando zum Holen der Benutzergruppen
 *
 */
public class GetAllUserGroupsCommand extends Command implements
		ICommandsUserGroupManagement {
	/**
	 * Requests all groups, so it needs no parameters.
	 */
	private static final long serialVersionUID = -3493297772127955645L;

}
