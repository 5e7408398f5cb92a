/*
 * Builds a Session either from a session ID or as a field-by-field copy of another session.
 */
package bsc.sdk.api.user.session.impl;

import bsc.sdk.api.user.session.ASessionFactory;
import bsc.sdk.api.user.session.ISession;

public class DefaultSessionFactory extends ASessionFactory {

	@Override
	public ISession createSession(final String sessionID) {
		return new Session(sessionID);
	}

	@Override
	public ISession createSession(final ISession session) {
		return new Session(session);
	}

}
