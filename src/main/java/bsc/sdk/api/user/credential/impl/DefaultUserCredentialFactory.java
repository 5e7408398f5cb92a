/*
 * Supplies the default credential factory, which builds every credential as a UserCredential,
 * either from a user name and password or by copying the data of another credential.
 */
package bsc.sdk.api.user.credential.impl;

import bsc.sdk.api.user.credential.AUserCredentialFactory;
import bsc.sdk.api.user.credential.IUserCredential;

/**
 * DefaultUserCredentialFactory.java
 * 
 * This is the default implementation of the {@link AUserCredentialFactory}
 * 
 */
public class DefaultUserCredentialFactory extends AUserCredentialFactory
{
	//=====================================================================================================
	// Methods
	//=====================================================================================================
	@Override
	public IUserCredential createInstance(String user, String password)
	{
		return new UserCredential(user, password);
	}

	@Override
	public IUserCredential createInstance(IUserCredential userCredential)
	{		
		// The copy constructor takes the active flag, name, password, last session ID and group
		// IDs from the source through UserCredential.updateObject.
		return new UserCredential(userCredential);
	}
}
