package bsc.sdk.api.objects.manager.impl;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.objects.manager.AObjectManager;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.objects.manager.cache.AUserObjectCacheFactory;
import bsc.sdk.tools.Tools;

/**
 * Implementierung des objectmanager für den server
 *
 */
public class ServerObjectManager extends AObjectManager {

    /**
     * Noop
     *
     * @return false
     */
    @Override
    public boolean save() {
        return false;
    }

    /**
     * Noop
     *
     * @return false
     */
    @Override
    public boolean load() {
        return false;
    }
    
    /**
     * Noop
     *
     * @return false
     */
    @Override
    public boolean save( ObjectIdentifier identifier) {
	// The server never persists single objects; always returns false.
	return false;
    }

    /**
     * Shuts down the user object cache
     */
    @Override
    protected void _shutdown() {
	// Null when _init has not run.
	if( this.userObjectCache != null )
	    this.userObjectCache.shutdown();
    }

    /**
     * Returns a clone of the original object
     *
     * @param orgObject the original instance
     *
     * @return clone of the orgObject
     */
    @Override
    protected IIdentifiableApiObject getNewObjectInstance( IIdentifiableApiObject orgObject ) {
        IIdentifiableApiObject result = null;
        
        if( orgObject != null ) {
	    // Locked on the original so no other thread holding the same lock changes it during the
	    // deep clone.
	    synchronized( orgObject ) {
		    result = Tools.deepClone( orgObject );
	    }
	}
        
        return result;
    }

    /**
     * load() wird hier ausgefuehrt, danach wird der user object cache erstellt und aufgebaut
     *
     * @see #load()
     */
    @Override
    protected void _init() {
        // Loading comes first so the cache below is built from the loaded objects; here load does
        // nothing.
        load();
        
        this.userObjectCache = AUserObjectCacheFactory.createNewInstance();
        this.userObjectCache.init( getEnvironment() );
        // Cache init must finish before the rebuild, which uses the environment passed in.
        rebuildUserObjectCache();
    }

    /**
     * Noop
     *
     * @param tag noop
     * @param object noop
     */
    @Override
    public void objectReceived( String tag, Object object ) {
        // Noop
    }
}
