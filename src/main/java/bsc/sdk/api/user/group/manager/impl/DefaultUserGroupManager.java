/*
 * Persists all user groups as one Java-serialized HashSet in a file named after the application,
 * relative to the working directory. Initialization loads that file, and saving a single group
 * rewrites the whole set.
 */
package bsc.sdk.api.user.group.manager.impl;

import bsc.sdk.api.user.group.IUserGroup;
import bsc.sdk.api.user.group.UserGroupIdentifier;
import bsc.sdk.api.user.group.manager.AUserGroupManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

public class DefaultUserGroupManager extends AUserGroupManager {

	@Override
	public boolean save() {
		// serializing
		final File file = new File(getEnvironment().getApplicationName() + "_userGroups.bin");

		// Any failure, errors included, is logged and reported as false rather than thrown.
		try (final FileOutputStream fileOut = new FileOutputStream(file)) {
			try (final ObjectOutputStream objectOut = new ObjectOutputStream(fileOut)) {
				objectOut.writeObject(new HashSet<>(objects.values()));
				return true;
			}
		} catch (final Throwable error) {
			logger.error("Unable to save UserGroups file", error);
		}
		return false;
	}

	@Override
	public boolean load() {
		final File file = new File(getEnvironment().getApplicationName() + "_userGroups.bin");

		boolean result = false;

		// A missing file returns false and leaves the current groups untouched.
		if (file.exists()) {
			try (final FileInputStream fileIn = new FileInputStream(file)) {
				try (final ObjectInputStream objectIn = new ObjectInputStream(fileIn)) {
					@SuppressWarnings("unchecked")
					final HashSet<IUserGroup> set  = (HashSet<IUserGroup>) objectIn.readObject();

					// Clearing happens only after the set was read, so an unreadable file keeps
					// the existing groups, while a failure inside the loop leaves a partly filled
					// manager.
					objects.clear();

					for (final IUserGroup group : set) {
						logger.trace("Load UserGroup: " + group.getName());
						addObject(group);
					}

					result = true;
				}
			} catch (final Exception error) {
				logger.error("Unable to load UserGroups file", error);
			}
		}

		return result;
	}

	@Override
	public boolean save(final UserGroupIdentifier identifier) {
		return save();
	}

	@Override
	protected void _init() {
		load();
	}

	@Override
	protected void _shutdown() {
	}

}
