package bsc.sdk.api.user.group;

import bsc.api.IUpdateableObject;
import bsc.sdk.api.objects.manager.ObjectIdentifier;

import java.net.URI;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Default implementation of <code>IUserGroup</code>.
 */
public class UserGroup implements IUserGroup {

	/**
	 * SerialVersionUID.
	 */
	private static final long serialVersionUID = 5974785723450007934L;

	/**
	 * The name of the group.
	 */
	private String name;

	/**
	 * The id of the group.
	 */
	private String id;

	/**
	 * Systemgroup are used for Objects without specific Groups.
	 */
	protected boolean systemGroup = false;

	/**
	 * Contains Object Identifier and Permissions.
	 */
	protected Map<String, EnumSet<Permission>> permissions;

	/**
	 * Creates a group.
	 * If no id is specified, id will be equals name.
	 *
	 * @param name The name for the group.
	 */
	public UserGroup(String name) {
		this.permissions = new ConcurrentHashMap<>();
		this.name = Objects.requireNonNull(name, "name must not be null!");
		// TODO: is the use of the name as ID a reasonable default?
		this.id = name;
	}

	/**
	 * Creates a group.
	 *
	 * @param id   The id for the group.
	 * @param name The name for the group.
	 */
	public UserGroup(String id, String name) {
		this.permissions = new ConcurrentHashMap<>();
		this.id = Objects.requireNonNull(id, "id must not be null!");
		this.name = Objects.requireNonNull(name, "name must not be null!");
	}

	/**
	 * Creates a group with the id and name of the specified userGroup
	 * and copies all permissions.
	 *
	 * @param userGroup group to copy.
	 */
	public UserGroup(IUserGroup userGroup) {
		this.permissions = new ConcurrentHashMap<>();
		// The copy is new, so the equals check in updateObject passes, unless equals is overridden
		// to match the source.
		this.updateObject(userGroup);
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the group.
	 *
	 * @param name new group name.
	 */
	public void setName(final String name) {
		this.name = Objects.requireNonNull(name, "name must not be null!");
	}

	@Override
	public void addPermissions(final ObjectIdentifier objectIdentifier, final EnumSet<Permission> permissions) {
		this.addPermissions(objectIdentifier.getFullQualifiedIdentifiableString(), permissions);
	}

	@Override
	public void addPermissions(final String objectIdentifier, final EnumSet<Permission> permissions) {
		// Null identifiers or permission sets are ignored silently instead of throwing.
		if (objectIdentifier != null && permissions != null) {
			EnumSet<Permission> p = this.permissions.get(objectIdentifier);
			// TODO: thread safe check
            if (p == null) {
                // The caller's set is copied so later changes to it don't reach the group;
                // EnumSet.copyOf of an EnumSet accepts an empty set.
                p = EnumSet.copyOf(permissions);
                this.permissions.put(objectIdentifier, p);
            } else {
                // This get-then-put is not atomic, so two threads adding for a new identifier can
                // lose one set's permissions.
                p.addAll(permissions);
            }
		}
	}

	@Override
	public void addPermission(final ObjectIdentifier objectIdentifier, final Permission permission) {
		this.addPermission(objectIdentifier.getFullQualifiedIdentifiableString(), permission);
	}

	@Override
	public void addPermission(final String objectIdentifier, final Permission permission) {
		// permissions is set in every constructor, so this test only matters if a subclass nulls
		// the field.
		if (this.permissions != null)
            this.addPermissions(objectIdentifier, EnumSet.of(permission));
	}

	@Override
	public void removeObjectPermission(final String objectIdentifier) {
		this.permissions.remove(objectIdentifier);
	}

	@Override
	public void removePermission(final String objectIdentifier, final Permission permission) {
		EnumSet<Permission> p = this.permissions.get(objectIdentifier);
        // Removing from an unknown identifier does nothing; an emptied set stays in the map as an
        // empty entry.
        if (p != null)
            p.remove(permission);
	}

	@Override
	public void removePermissions(String objectIdentifier, EnumSet<Permission> permissions) {
		EnumSet<Permission> p = this.permissions.get(objectIdentifier);
        if (p != null)
            p.removeAll(permissions);
	}

	@Override
	public void removeObjectPermission(ObjectIdentifier objectIdentifier) {
		this.removeObjectPermission(objectIdentifier.getFullQualifiedIdentifiableString());
	}

	@Override
	public void removePermission(ObjectIdentifier objectIdentifier, Permission permission) {
		this.removePermission(objectIdentifier.getFullQualifiedIdentifiableString(), permission);
	}

	@Override
	public void removePermissions(ObjectIdentifier objectIdentifier, EnumSet<Permission> permissions) {
		this.removePermissions(objectIdentifier.getFullQualifiedIdentifiableString(), permissions);
	}


	@Override
	public EnumSet<Permission> getPermissions(String objectIdentifier) {
		// Null means the identifier has no entry; an existing entry with no permissions gives an
		// empty copy.
		EnumSet<Permission> result = null;
		if (this.permissions.containsKey(objectIdentifier))
			result = EnumSet.copyOf(this.permissions.get(objectIdentifier));
		return result;
	}

	@Override
	public EnumSet<Permission> getPermissions(ObjectIdentifier objectIdentifier) {
		return this.getPermissions(objectIdentifier.getFullQualifiedIdentifiableString());
	}

	@Override
	public Map<String, EnumSet<Permission>> getPermissions() {
		// The map is copied but the EnumSet values are shared, so changing a returned set changes
		// the group.
		return new HashMap<>(this.permissions);
	}

	@Override
	public URI getURI(String appID, String hostID) {
		// The URI is built from the name, while UserGroupIdentifier.createIdentifierInstance uses
		// the ID; the two differ when the name isn't the ID.
		return UserGroupIdentifier.generateURI(this.name, appID, hostID);
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		boolean result = false;
		// Passing the group itself (by equals) is a no-op returning false; otherwise name, ID and
		// permissions are all replaced.
		if (objectInstance instanceof IUserGroup && !objectInstance.equals(this)) {
			IUserGroup ug = (IUserGroup) objectInstance;
			this.name = ug.getName();
			this.id = ug.getID();
			this.permissions.clear();
			// Each of the other group's sets is copied, so the two groups hold separate EnumSet
			// objects.
			for (Map.Entry<String, EnumSet<Permission>> entry : ug.getPermissions().entrySet())
				this.permissions.put(entry.getKey(), EnumSet.copyOf(entry.getValue()));
			result = true;
		}
		return result;
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		boolean equals = objectInstance instanceof IUserGroup;
		if (equals) {
			IUserGroup ug = (IUserGroup) objectInstance;
			// Only the other group's name is checked for null; a null ID in either group throws in
			// the ID compare.
			equals &= ug.getName() != null;
			if (equals) {
                equals &= ug.getID().equals(this.getID());
                equals &= ug.getName().equals(this.getName());
                final Map<String, EnumSet<Permission>> perm = this.getPermissions();
                // Equal sizes plus every key of the other map being present with the same members
                // means the maps are equal.
                equals &= perm.size() == ug.getPermissions().size();
                if (equals) {
                    for (Map.Entry<String, EnumSet<Permission>> entry : ug.getPermissions().entrySet()) {
                        EnumSet<Permission> v = perm.get(entry.getKey());
                        equals &= v != null;
                        if (equals) {
                            equals &= v.size() == entry.getValue().size();
                            if (equals) {
                                for (Permission permission : entry.getValue()) {
                                    equals &= v.contains(permission);
                                    if (!equals)
                                        break;
                                }
                            }
                        }
                        if (!equals)
                            break;
                    }
                }
            }
		}
		return equals;
	}


	/**
	 * Sets the id of the group.
	 *
	 * @param id new group id.
	 */
	public void setID(final String id) {
		// Unlike the constructors and setName, null is accepted here.
		this.id = id;
	}

	@Override
	public String getID() {
		return id;
	}

	@Override
	public boolean isSystemGroup() {
		return systemGroup;
	}

	/**
	 * systemGroup is not copied by updateObject or the copy constructor.
	 */
	public void setSystemGroup(final boolean systemGroup) {
		this.systemGroup = systemGroup;
	}
}
