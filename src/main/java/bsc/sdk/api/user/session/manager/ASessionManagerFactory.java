/*
 * Keeps one replaceable static factory, created lazily, through which session managers are built;
 * until setCurrentFactory is called, createNewInstance delegates to a
 * DefaultSessionManagerFactory.
 */
package bsc.sdk.api.user.session.manager;

import bsc.sdk.api.user.session.manager.impl.DefaultSessionManagerFactory;

public abstract class ASessionManagerFactory {
	
	private static ASessionManagerFactory currentFactory = null;
	
	public static ASessionManagerFactory createDefaultFactory() {
		return new DefaultSessionManagerFactory();
	}

	public static ASessionManagerFactory getCurrentFactory() {
		if( currentFactory == null )
			currentFactory = createDefaultFactory();
		return currentFactory;
	}

	/**
	 * Passing null makes the next getCurrentFactory call create and keep a fresh default factory.
	 */
	public static void setCurrentFactory( ASessionManagerFactory factory ) {
		ASessionManagerFactory.currentFactory = factory;
	}

	public static ASessionManager createNewInstance() {
		return getCurrentFactory().createInstance();
	}
	
	public abstract ASessionManager createInstance();

}
