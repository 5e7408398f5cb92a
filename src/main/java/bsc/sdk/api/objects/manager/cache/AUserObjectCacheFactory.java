package bsc.sdk.api.objects.manager.cache;

import bsc.sdk.api.objects.manager.cache.impl.DefaultUserObjectCacheFactory;

/**
 * Factory class to create an <code>IUserObjectCache</code> instance
 *
 */
public abstract class AUserObjectCacheFactory {

    /**
     * the default factory instance
     */
    private static AUserObjectCacheFactory defaultFactory = null;

    /**
     * Gets the default factory ( <code>DefaultUserObjectCacheFactory</code> )
     *
     * @return the default factory
     */
    public static AUserObjectCacheFactory getDefaultFactory() {
        // Lazy and unsynchronized, like the object manager factory: concurrent first calls may
        // create more than one factory.
        if( defaultFactory == null ) {
            defaultFactory = createDefaultFactory();
        }

        return defaultFactory;
    }

    /**
     * Setter for a custom factory instance
     *
     * @param factory the factory instance
     */
    public static void setDefaultFactory( AUserObjectCacheFactory factory ) {
        // Setting null brings back the DefaultUserObjectCacheFactory on next use.
        defaultFactory = factory;
    }

    /**
     * Creates a new factory instance ( <code>DefaultUserObjectCacheFactory</code> )
     *
     * @return a new <code>DefaultUserObjectCacheFactory</code> instance
     */
    public static AUserObjectCacheFactory createDefaultFactory() {
        return new DefaultUserObjectCacheFactory();
    }

    /**
     * Creates a new cache instance. It will use the configured default factory
     *
     * @return a new cache instance
     */
    public static IUserObjectCache createNewInstance() {
        // Every call returns a new cache; nothing is shared between callers.
        AUserObjectCacheFactory factory = getDefaultFactory();

        return factory.createInstance();
    }

    /**
     * Creates a new cache instance
     *
     * @return the cache instance
     */
    protected abstract IUserObjectCache createInstance();
}
