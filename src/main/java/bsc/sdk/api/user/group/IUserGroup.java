package bsc.sdk.api.user.group;

import bsc.api.IIdentifiable;
import bsc.api.IUpdateableObject;
import bsc.sdk.api.objects.manager.ObjectIdentifier;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Map;

/**
 * <code>IUserGroup</code> represents a group of users.
 */
public interface IUserGroup extends IIdentifiable, Serializable, IUpdateableObject {

	/**
	 * Systemgroup are used for Objects without specific Groups.
	 *
	 * @return true if this group is a system group.
	 */
	boolean isSystemGroup();


	/**
	 * Returns the id of the group.
	 *
	 * @return A unique id for this group.
	 */
	String getID();


	/**
	 * Returns the name of the group.
	 *
	 * @return The name of the group.
	 */
	String getName();

	/**
	 * Adds all permissions for the specified Object to the group.
	 *
	 * @param objectIdentifier specified Object.
	 * @param permissions     permissions to add.
	 */
	void addPermissions(ObjectIdentifier objectIdentifier, EnumSet<Permission> permissions);

	/**
	 * Adds all permissions for the specified Object to the group.
	 *
	 * @param objectIdentifier string representation of the Object.
	 * @param permissions     permissions to add.
	 */
	void addPermissions(String objectIdentifier, EnumSet<Permission> permissions);

	/**
	 * Adds a permission for the specified Object to the group.
	 *
	 * @param objectIdentifier specified Object
	 * @param permission      permission to add.
	 */
	void addPermission(ObjectIdentifier objectIdentifier, Permission permission);

	/**
	 * Adds a permission for the specified Object to the group.
	 *
	 * @param objectIdentifier string representation of the Object.
	 * @param permission      permission to add.
	 */
	void addPermission(String objectIdentifier, Permission permission);

	/**
	 * Removes all permissions for the specified Object from the group.
	 *
	 * @param objectIdentifier specified Object
	 */
	void removeObjectPermission(String objectIdentifier);

	/**
	 * Removes a permission of the specified Object from the group.
	 *
	 * @param objectIdentifier string representation of the Object.
	 * @param permission      permission to remove.
	 */
	void removePermission(String objectIdentifier, Permission permission);

	/**
	 * Removes all permissions for the specified Object from the group.
	 *
	 * @param objectIdentifier string representation of the Object.
	 * @param permissions     permissions to remove.
	 */
	void removePermissions(String objectIdentifier, EnumSet<Permission> permissions);

	/**
	 * Removes all permissions for the specified Object from the group.
	 *
	 * @param objectIdentifier specified Object
	 */
	void removeObjectPermission(ObjectIdentifier objectIdentifier);

	/**
	 * Removes a permission for the specified Object from the group.
	 *
	 * @param objectIdentifier specified Object
	 * @param permission      permission to remove.
	 */
	void removePermission(ObjectIdentifier objectIdentifier, Permission permission);

	/**
	 * Removes all permissions for the specified Object from the group.
	 *
	 * @param objectIdentifier specified Object
	 * @param permissions     permissions to remove.
	 */
	void removePermissions(ObjectIdentifier objectIdentifier, EnumSet<Permission> permissions);

	/**
	 * Returns all permissions for the specified Object.
	 *
	 * @param objectIdentifier string representation of the Object.
	 *
	 * @return Set containing all permission
	 */
	EnumSet<Permission> getPermissions(String objectIdentifier);

	/**
	 * Returns all permissions for the specified Object.
	 *
	 * @param objectIdentifier specified Object
	 *
	 * @return Set containing all permission
	 */
	EnumSet<Permission> getPermissions(ObjectIdentifier objectIdentifier);

	/**
	 * Returns all permissions for all object identifiers.
	 *
	 * @return Map containing all permissions
	 */
	Map<String, EnumSet<Permission>> getPermissions();

}
