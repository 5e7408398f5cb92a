/*
 * Installing this through ObjectManagerFactory.setDefaultFactory makes createNewInstance return
 * ServerObjectManager instances instead of the client default.
 */
package bsc.sdk.api.objects.manager.impl;

import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.objects.manager.ObjectManagerFactory;

/**
 * Erstellt eine serverinstanz des objectmanager
 *
 *
 */
public class ServerObjectManagerFactory extends ObjectManagerFactory {

	@Override
	protected IObjectManager createInstance() {
		// Each call builds a separate manager, and no instance is kept here.
		return new ServerObjectManager();
	}

}
