/*
 * Holds a lazily created list of granted permission flags, with setters and add or remove helpers
 * over it. Subclasses attach the target, such as a device, a sensor or a system key. The add and
 * remove helpers reach the list through getPermissions, so it is created on first use.
 */
package bsc.api.modules.usergroupmanagement.model.permission;

import bsc.api.IApiObject;
import bsc.api.modules.usergroupmanagement.model.IModelUserGroupManagement;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * This is the base class for permissions of the user group management module
 * of the API. It holds a list of {@link Permission} flags.
 */
public class APermission 
	implements IApiObject, IModelUserGroupManagement {

	private static final long serialVersionUID = -253050147427514066L;

  public enum Permission {
		VIEW,
		VIEW_EXTENDED,
		EXECUTE,
		CONFIGURE,
		MODIFY,
		DELETE
	} // enum Permission

  /**
   * The granted {@link Permission}s.
   */
  protected List<Permission> permissions;

	/**
	 * Creates an empty list on first access, so it never returns null, even after
	 * setPermissions(null) with the List overload.
	 */
	public List<Permission> getPermissions() {
    if (permissions == null){
      permissions = new ArrayList<Permission> ();
    }
		return permissions;
	}

	public void setPermissions(List<Permission> permissions) {
		this.permissions = permissions;
	}

	/**
	 * A null set is ignored and the current list is kept. Otherwise the set is copied into a new
	 * list in enum declaration order.
	 */
	public void setPermissions(EnumSet<Permission> permissions) {
	  if (permissions != null) {
      List<Permission> list = new ArrayList<Permission> ();
      list.addAll(permissions);
      setPermissions(list);
    } // if
	}

  public void setPermissions(Permission ... permissions) {
    if (permissions != null) {
      List<Permission> list = new ArrayList<Permission> ();
      for (Permission permission : permissions) {
        list.add(permission);
      } // for
      setPermissions(list);
    } // if
  }

	public void addPermission(Permission permission) {
    if (permission != null) {
      // Duplicates are kept, so adding VIEW twice stores it twice.
      getPermissions().add(permission);
    }
	}

  public void addPermission(Permission ... permissions) {
    if (permissions != null) {
      for (Permission permission : permissions) {
        addPermission (permission);
      }
    }
  }

  public void removePermission(Permission permission) {
    if (permission  != null) {
      // List.remove drops only the first match, so one of two stored VIEW entries remains.
      getPermissions().remove(permission);
    }
  }

  public void removePermission(Permission ... permissions) {
    if (permissions != null) {
      for (Permission permission : permissions) {
        removePermission(permission);
      }
    }
  }

} // class APermission
