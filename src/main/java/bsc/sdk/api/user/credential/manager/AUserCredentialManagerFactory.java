package bsc.sdk.api.user.credential.manager;

import bsc.sdk.api.user.credential.manager.impl.DefaultUserCredentialManagerFactory;

/**
 * AUserCredentialManagerFactory
 * 
 *
 */
public abstract class AUserCredentialManagerFactory
{
	//=====================================================================================================
	// Static methods
	//=====================================================================================================

	/**
	 * The current default factory
	 */
	private static AUserCredentialManagerFactory defaultFactory = null;
	
	/**
	 * Retrieves the currently configured default {@link AUserCredentialManagerFactory}
	 * in case there is no default factory set, one will be created and set as default.
	 * 
	 * @return {@link AUserCredentialManagerFactory}
	 */
	public static AUserCredentialManagerFactory getDefaultFactory()
	{
		// The default is created lazily on first use. After setDefaultFactory(null), the next call
		// creates and stores a new DefaultUserCredentialManagerFactory.
		if(AUserCredentialManagerFactory.defaultFactory==null)
		{
			AUserCredentialManagerFactory.defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Sets the default {@link AUserCredentialManagerFactory} to be used during the configured lifetime of the SDK
	 * @param factory
	 */
	public static void setDefaultFactory(AUserCredentialManagerFactory factory)
	{
		// Only managers created after this call come from the new factory; existing managers stay
		// as they are.
		AUserCredentialManagerFactory.defaultFactory = factory;
	}
	
	/**
	 * Creates a new instance of the default user credential manager factory. Mainly used by the 
	 * {@link AUserCredentialManagerFactory#getDefaultFactory()} method in order to obtain a 
	 * {@link AUserCredentialManagerFactory}.
	 * @return {@link AUserCredentialManagerFactory}
	 */
	public static AUserCredentialManagerFactory createDefaultFactory()
	{
		// Returns a new factory on every call. It becomes the default only when getDefaultFactory
		// creates it.
		return new DefaultUserCredentialManagerFactory();
	}
	
	/**
	 * Creates a new instance of a user credential manager using the default factory instance
	 * @return A new {@link IUserCredentialManager} instance
	 */
	public static IUserCredentialManager createNewInstance()
	{
		// Each call produces a new manager from whichever factory is the default at that moment.
		return getDefaultFactory().createInstance();
	}
	
	//=====================================================================================================
	// Abstract methods
	//=====================================================================================================
	
	/**
	 * Factory method used to create an instance of {@link IUserCredentialManager}
	 * @return
	 */
	public abstract IUserCredentialManager createInstance();
}
