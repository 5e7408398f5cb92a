package bsc.sdk.api.objects.manager;

import bsc.sdk.api.objects.manager.impl.ClientObjectManagerFactory;

/**
 * Diese Klasse stellt eine factory für die erstellung von instanzen des objectmanager dar
 * 
 *
 */
public abstract class ObjectManagerFactory {
	
	/**
	 * Standard factory die verwendet wird wenn keine explizite factory gesetzt wurde
	 */
	private static ObjectManagerFactory defaultFactory;
	
	/**
	 * Liefert die default factory
	 * 
	 * @return default factory
	 */
	public static ObjectManagerFactory getDefaultFactory() {
		// Lazy and unsynchronized: two threads calling first at once may each build a factory, and
		// one result is dropped.
		if( defaultFactory == null ) {
			defaultFactory = createDefaultFactory();
		}
		
		return defaultFactory;
	}

	/**
	 * Setzt die default factory
	 * 
	 * @param defaultFactory default factory instanz
	 */
	public static void setDefaultFactory( ObjectManagerFactory defaultFactory ) {
		// Passing null makes the next getDefaultFactory build a fresh ClientObjectManagerFactory.
		ObjectManagerFactory.defaultFactory = defaultFactory;
	}
	
	/**
	 * Erzeugt eine neue default factory
	 * 
	 * @return factory instanz
	 */
	public static ObjectManagerFactory createDefaultFactory( ) {
		ObjectManagerFactory result = null;
		
		result = new ClientObjectManagerFactory();
		
		return result;
	}
	
	/**
	 * Erzeugt, Auskonfiguriert und Initialisert eine neue Instanz eines ObjectManager
	 * 
	 * @return Neue Instanz
	 */
	public static IObjectManager createNewInstance() {
		// Unless another factory was set, this yields a ClientObjectManager.
		ObjectManagerFactory factory = getDefaultFactory();
	
		return factory.createInstance();
	}
	
	/**
	 * Erzeugt ein neues factory objekt
	 * @return neue instanz
	 */
	protected abstract IObjectManager createInstance();
}
