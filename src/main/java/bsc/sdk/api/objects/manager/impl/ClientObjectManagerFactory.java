/*
 * Serves as the factory that ObjectManagerFactory.createDefaultFactory builds, so
 * createNewInstance yields a ClientObjectManager unless another default factory is set.
 */
package bsc.sdk.api.objects.manager.impl;

import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.objects.manager.ObjectManagerFactory;

/**
 * Erstellt einen client instanz des objectmnager
 *
 */
public class ClientObjectManagerFactory extends ObjectManagerFactory {

	@Override
	protected IObjectManager createInstance() {
		// Each call builds a separate manager, and no instance is kept here.
		return new ClientObjectManager();
	}
}
