/*
 * Supplies the file-backed DefaultSessionManager, with each createInstance call returning a new
 * one.
 */
package bsc.sdk.api.user.session.manager.impl;

import bsc.sdk.api.user.session.manager.ASessionManager;
import bsc.sdk.api.user.session.manager.ASessionManagerFactory;

public class DefaultSessionManagerFactory extends ASessionManagerFactory {

    @Override
    public ASessionManager createInstance() {
        return new DefaultSessionManager();
    }
}
