package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;

/**
 * Diese Klasse repräsentiert das Kommando um eine Benutzergruppe zu löschen
 *
 */
public class DeleteUserGroupCommand extends Command implements
		ICommandsUserGroupManagement {
	private static final long serialVersionUID = -5341190462332663438L;
	
	/**
	 * May be null after the no-argument constructor until setUserGroupID is called.
	 */
	protected String userGroupID;
	
	/**
	 * Public Konstruktor der Klasse
	 */
	public DeleteUserGroupCommand() {
		super();
	}
	
	/**
	 * Public Konstruktor der Klasse
	 * @param userGroupID Gruppen-ID
	 */
	public DeleteUserGroupCommand(String userGroupID) {
		super();
		this.userGroupID = userGroupID;
	}
	
	public String getUserGroupID() {
		return userGroupID;
	}
	
	public void setUserGroupID(String userGroupID) {
		this.userGroupID = userGroupID;
	}
}
