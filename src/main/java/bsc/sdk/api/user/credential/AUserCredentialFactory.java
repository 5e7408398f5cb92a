package bsc.sdk.api.user.credential;

import bsc.sdk.api.user.credential.impl.DefaultUserCredentialFactory;

import java.util.Objects;

/**
 * AUserCredentialFactory.java
 * 
 * This is the abstract class for user credential factorys
 *
 */
public abstract class AUserCredentialFactory
{
	//=====================================================================================================
	// Static methods
	//=====================================================================================================

	/**
	 * The current default factory
	 */
	private static AUserCredentialFactory defaultFactory = null;
	
	/**
	 * Retrieves the currently configured default {@link AUserCredentialFactory}
	 * in case there is no default factory set, one will be created and set as default.
	 * 
	 * @return {@link AUserCredentialFactory}
	 */
	public static AUserCredentialFactory getDefaultFactory()
	{
		// The default is created lazily on first use. After setDefaultFactory(null), the next call
		// creates and stores a fresh DefaultUserCredentialFactory.
		if(AUserCredentialFactory.defaultFactory==null)
		{
			AUserCredentialFactory.defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Sets the default {@link AUserCredentialFactory} to be used during the configured lifetime of the SDK
	 * @param factory
	 */
	public static void setDefaultFactory(AUserCredentialFactory factory)
	{
		// Replaces the factory used by all later static createNewInstance calls. Credentials
		// already created are not affected.
		AUserCredentialFactory.defaultFactory = factory;
	}
	
	/**
	 * Creates a new instance of the default user credential factory. Mainly used by the 
	 * {@link AUserCredentialFactory#getDefaultFactory()} method in order to obtain a basic standard factory implementation.
	 * @return {@link AUserCredentialFactory}
	 */
	public static AUserCredentialFactory createDefaultFactory()
	{
		// Returns a new factory on every call. It becomes the default only when getDefaultFactory
		// creates it.
		return new DefaultUserCredentialFactory();
	}
	
	/**
	 * Creates a new instance of a user credential with the given user name and password
	 * @param user
	 * @param password
	 * @return {@link IUserCredential}
	 */
	public static IUserCredential createNewInstance(String user, String password)
	{
		// Null arguments fail here with a NullPointerException before any factory code runs.
		// Implementations of createInstance therefore get non-null values when called through this
		// method.
		return getDefaultFactory().createInstance(Objects.requireNonNull(user, "user must not be null"),
												  Objects.requireNonNull(password, "password must not be null"));
	}
	
	/**
	 * Creates a new instance of a user credential object using another instance and copies all data
	 * @param userCredential
	 * @return {@link IUserCredential}
	 */
	public static IUserCredential createNewInstance(IUserCredential userCredential)
	{
		// Applies the same null check to the source credential. The copy is made by whichever
		// factory is the default at call time.
		return getDefaultFactory().createInstance(Objects.requireNonNull(userCredential, "user must not be null"));
	}
		
	//=====================================================================================================
	// Abstract methods
	//=====================================================================================================
	
	/**
	 * Factory method used to create an instance of {@link IUserCredential} which is set up with the given user name and password
	 * @param user
	 * @param password
	 * @return {@link IUserCredential}
	 */
	public abstract IUserCredential createInstance(String user, String password);
	
	/**
	 * Factory method to create a new instance of a {@link IUserCredential} using another instance and copies all data
	 * @param userCredential
	 * @return {@link IUserCredential}
	 */
	public abstract IUserCredential createInstance(IUserCredential userCredential);
}
