package bsc.api.modules.usergroupmanagement.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.usergroupmanagement.model.container.PermissionContainer;

/**
 * Diese klasse repräsentiert das Kommando um eine Benutzersgruppe upzudaten.
 *
 */
public class UpdateUserGroupPermissionsCommand extends Command implements
		ICommandsUserGroupManagement {
	private static final long serialVersionUID = -4986226512456180649L;
	
	/**
	 * Null after the no-argument constructor; getUserGroupID handles this case.
	 */
	protected PermissionContainer permissions;
	
	public UpdateUserGroupPermissionsCommand() {
		super();
	}
	
	public UpdateUserGroupPermissionsCommand(PermissionContainer permissions) {
		super();
		this.permissions = permissions;
	}
	
	/**
	 * Diese Methode liefert den Permission Container
	 * @return PermissionContainer
	 */
	public PermissionContainer getPermissions() {
		return permissions;
	}
	
	/**
	 * Diese Methode speichert den permission Container
	 * @param permissions Permission Container
	 */
	public void setPermissions(PermissionContainer permissions) {
		this.permissions = permissions;
	}
	
	/**
	 * Diese Methode liefert die Gruppen-ID
	 * @return Gruppen-ID
	 */
	public String getUserGroupID() {
		// The group ID is not stored separately; it is read from the permission container, and
		// null is returned when none is set.
		String result = null;
		if (permissions != null) {
			result = permissions.getGroupID();
		}
		return result;
	}
}
