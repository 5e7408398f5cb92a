/*
 * Grants permission flags for a system-level area chosen by a key enum, which has a single value.
 */
package bsc.api.modules.usergroupmanagement.model.permission;

import java.util.EnumSet;

public class SystemPermission 
	extends APermission {

	private static final long serialVersionUID = 4303682887739041644L;

  public enum SYSTEM_PERMISSION_KEY {
    SERVER_INTERFACE
  }
		
	/**
	 * Defaults to the only key, so the no-argument constructor yields a non-null key. The
	 * key-taking constructors and setKey can still set null.
	 */
	protected SYSTEM_PERMISSION_KEY key = SYSTEM_PERMISSION_KEY.SERVER_INTERFACE;

	public SystemPermission(){}

	public SystemPermission(SYSTEM_PERMISSION_KEY key) {
		super ();
		this.key = key;
	}

	public SystemPermission(SYSTEM_PERMISSION_KEY key, 
			EnumSet<Permission> permissions) {
		super ();
		this.key = key;
		setPermissions(permissions);
	}

	public SYSTEM_PERMISSION_KEY getKey() {
		return key;
	}

	public void setKey(SYSTEM_PERMISSION_KEY key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return "SystemPermission [key=" + key + ", permissions=" + 
			permissions + "]";
	}

} // SystemPermission
