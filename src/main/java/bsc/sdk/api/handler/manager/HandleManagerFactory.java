package bsc.sdk.api.handler.manager;

import bsc.sdk.api.handler.manager.impl.DefaultHandleManager;

/**
 * Factory for handle managers
 */
public abstract class HandleManagerFactory
{

    /**
     * Created lazily on first use. The null check is not synchronized, so concurrent first calls
     * may each create a factory.
     */
    private static HandleManagerFactory defaultFactory = null;

    /**
     * @return Returns the defaultFactory.
     */
    public static HandleManagerFactory getDefaultFactory()
    {
        if (defaultFactory == null)
        {
            defaultFactory = createDefaultFactory();
        }
        return defaultFactory;
    }

    /**
     * @param factory The defaultFactory to set.
     */
    public static void setDefaultFactory(HandleManagerFactory factory)
    {
        // Affects only managers created after this call.
        defaultFactory = factory;
    }

    /**
     * Create a default factory
     *
     * @return default factory
     */
    public static HandleManagerFactory createDefaultFactory()
    {
        return new HandleManagerFactory()
        {
            @Override
            public IHandleManager createInstance()
            {
                return new DefaultHandleManager();
            }
        };
    }

    /**
     * Create a new instance.
     *
     * @return a new instance.
     */
    public static IHandleManager createNewInstance()
    {
        // Each call returns a new manager from the current default factory.
        return getDefaultFactory().createInstance();
    }

    /**
     * Create a new Instance
     *
     * @return the new instance
     */
    public abstract IHandleManager createInstance();
}
