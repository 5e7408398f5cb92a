/*
 * Describes a shared folder as a File path with a display name and a set of permissions. It is
 * built once and has no setters, so all three values are fixed after construction.
 */
package de.solneno.sn.config.modules.system.files;

import java.io.File;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class SharedFolder extends File {
	private static final long serialVersionUID = 2678251606549103884L;

	private final String displayName;
	private final Set<SharedFolderPermission> permissions;

	public SharedFolder(String displayName, String pathname, Set<SharedFolderPermission> permissions) {
		super(pathname);
		// The permissions are held as a read-only view, so callers of getPermissions cannot add or
		// remove entries through it.
		this.permissions = Objects.requireNonNull(Collections.unmodifiableSet(permissions),
				"permissions must not be null!");
		this.displayName = Objects.requireNonNull(displayName, "name must not be null!");
	}

	public Set<SharedFolderPermission> getPermissions() {
		return permissions;
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Joins the permission names with " | ", so {DOWNLOAD_FILES, UPLOAD_FILES} prints as
		// "DOWNLOAD_FILES | UPLOAD_FILES" in the set's iteration order, and an empty set prints
		// nothing. The path itself is left out of the text.
		for (SharedFolderPermission sharedFolderPermission : permissions) {
			if (sb.length() != 0) {
				sb.append(" | ");
			}
			sb.append(sharedFolderPermission.name());
		}
		return "SharedFolder [displayName=" + displayName + ", permissions=" + sb.toString() + "]";
	}
}
