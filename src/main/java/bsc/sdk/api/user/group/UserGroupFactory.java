package bsc.sdk.api.user.group;

/**
 * A factory for creating objects implementing the <code>IUserGroup</code> interface.
 *
 * @see IUserGroup
 * @see UserGroup
 */
public abstract class UserGroupFactory {

	/**
	 * Lazy and unsynchronized: concurrent first calls may each build a default factory and the
	 * last write wins.
	 */
	private static UserGroupFactory defaultFactory = null;

	/**
	 * Returns which UserGroupFactory implementation will be used as default to create new instances.
	 *
	 * @return default UserGroup factory
	 *
	 */
	public static UserGroupFactory getDefaultFactory() {
		// A factory set earlier with setDefaultFactory stays; passing null makes the next call
		// build a new default.
		if(defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Sets which UserGroupFactory implementation will be used as default to create new instances.
	 *
	 * @param factory default UserGroup factory
	 */
	public static void setDefaultFactory(UserGroupFactory factory) {
		defaultFactory = factory;
	}

	/**
	 * @return A new instance of the default implementation of {@link UserGroupFactory}.
	 */
	public static UserGroupFactory createDefaultFactory() {
		// The anonymous default builds plain UserGroup objects, giving name as ID for the
		// one-argument case.
		return new UserGroupFactory() {

			@Override
			public IUserGroup createInstance(String name) {
				return new UserGroup(name);
			}

			@Override
			public IUserGroup createInstance(IUserGroup userGroup) {
				// Copies id, name and permission map from the source group.
				return new UserGroup(userGroup);
			}
		};
	}

	/**
	 * Creates a new instance of {@link IUserGroup}.
	 * <p>
	 * <b>NOTE:</b> The specific implementation of {@link IUserGroup} that will be created depends on the implementation of {@link UserGroupFactory}
	 * that was set as default by {@link #setDefaultFactory}.
	 * <p>
	 *
	 * @param name group name.
	 *
	 * @return new instance of {@link IUserGroup}
	 */
	public static IUserGroup createNewInstance(final String name) {
		// Goes through getDefaultFactory, so whatever factory is current at call time decides the
		// type.
		return getDefaultFactory().createInstance(name);
	}

	/**
	 * Creates a new instance of {@link IUserGroup}.
	 * <p>
	 * <b>NOTE:</b> The specific implementation of {@link IUserGroup} that will be created depends on the implementation of {@link UserGroupFactory}
	 * that was set as default by {@link #setDefaultFactory}.
	 *
	 * @param userGroup user group.
	 *
	 * @return new instance of {@link IUserGroup}
	 */
	public static IUserGroup createNewInstance(final IUserGroup userGroup) {
		return getDefaultFactory().createInstance(userGroup);
	}

	/**
	 * Creates a new instance of {@link IUserGroup}.
	 *
	 * @param name group name.
	 * @return new instance of {@link IUserGroup}
	 */
	public abstract IUserGroup createInstance(String name);

	/**
	 * Creates a new instance of {@link IUserGroup}.
	 *
	 * @param userGroup user group.
	 * @return new instance of {@link IUserGroup}
	 */
	public abstract IUserGroup createInstance(IUserGroup userGroup);

}
