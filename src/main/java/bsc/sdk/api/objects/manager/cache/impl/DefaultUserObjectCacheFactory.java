package bsc.sdk.api.objects.manager.cache.impl;

import bsc.sdk.api.objects.manager.cache.AUserObjectCacheFactory;
import bsc.sdk.api.objects.manager.cache.IUserObjectCache;

/**
 * Produces implementations of the <code>IUserObjectCache</code> interface.
 *
 */
public class DefaultUserObjectCacheFactory extends AUserObjectCacheFactory {

    /**
     * Creates a new instance of the <code>DefaultUserObjectCache</code>.
     *
     * @return new <code>DefaultUserObjectCache</code> instance
     */
    @Override
    protected IUserObjectCache createInstance() {
        // Statistics stay off for caches made by this factory.
        return new DefaultUserObjectCache( false );
    }
}
