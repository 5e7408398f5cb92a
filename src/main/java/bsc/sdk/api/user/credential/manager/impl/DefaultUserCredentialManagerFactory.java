/*
 * Supplies DefaultUserCredentialManager as the user credential manager, with a new instance on
 * each createInstance call.
 */
package bsc.sdk.api.user.credential.manager.impl;

import bsc.sdk.api.user.credential.manager.AUserCredentialManagerFactory;
import bsc.sdk.api.user.credential.manager.IUserCredentialManager;

/**
 * The default AUserCredentialManagerFactory.
 */
public class DefaultUserCredentialManagerFactory extends AUserCredentialManagerFactory {

    @Override
    public IUserCredentialManager createInstance() {
        return new DefaultUserCredentialManager();
    }

}
