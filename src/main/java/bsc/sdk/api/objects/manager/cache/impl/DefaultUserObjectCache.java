package bsc.sdk.api.objects.manager.cache.impl;

import bsc.sdk.api.objects.manager.cache.AUserObjectCache;

/**
 * Default implementation of a user object cache
 *
 */
public class DefaultUserObjectCache extends AUserObjectCache {

    /**
     * The flag is passed straight to AUserObjectCache.
     */
    protected DefaultUserObjectCache( boolean enableStats ) {
        super( enableStats );
    }

}
