/*
 * Holds a replaceable, lazily created default factory that produces user group managers; the
 * built-in default yields DefaultUserGroupManager instances.
 */
package bsc.sdk.api.user.group.manager;

import bsc.sdk.api.user.group.manager.impl.DefaultUserGroupManager;

public abstract class UserGroupManagerFactory {

	private static UserGroupManagerFactory defaultFactory = null;

	public static UserGroupManagerFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Passing null makes the next getDefaultFactory call build a fresh built-in default.
	 */
	public static void setDefaultFactory(final UserGroupManagerFactory factory) {
		defaultFactory = factory;
	}

	public static UserGroupManagerFactory createDefaultFactory() {
		return new UserGroupManagerFactory() {

			@Override
			public IUserGroupManager createInstance() {
				return new DefaultUserGroupManager();
			}
		};
	}

	/**
	 * Each call returns a new manager from whichever factory is current.
	 */
	public static IUserGroupManager createNewInstance() {
		return UserGroupManagerFactory.getDefaultFactory().createInstance();
	}

	public abstract IUserGroupManager createInstance();

}
