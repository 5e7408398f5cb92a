/*
 * Static entry point for creating sessions through a replaceable, lazily created factory, which is
 * DefaultSessionFactory unless another is set. Each static createNewInstance overload delegates to
 * the current factory's matching createSession.
 */
package bsc.sdk.api.user.session;

import bsc.sdk.api.user.session.impl.DefaultSessionFactory;

public abstract class ASessionFactory {

	private static ASessionFactory currentFactory = null;

	public static ASessionFactory createDefaultFactory() {
		return new DefaultSessionFactory();
	}

	public static ASessionFactory getCurrentFactory() {
		if (currentFactory == null) {
			currentFactory = createDefaultFactory();
		}
		return currentFactory;
	}

	public static void setCurrentFactory(final ASessionFactory factory) {
		currentFactory = factory;
	}

	/**
	 * Passes an empty ID, which the default factory's Session rejects, so the session ID stays
	 * null until it is set later.
	 */
	public static ISession createNewInstance() {
		return ASessionFactory.createNewInstance("");
	}

	public static ISession createNewInstance(final String sessionID) {
		return getCurrentFactory().createSession(sessionID);
	}

	public static ISession createNewInstance(final ISession session) {
		return getCurrentFactory().createSession(session);
	}

	protected abstract ISession createSession(String sessionID);

	protected abstract ISession createSession(ISession session);

}
