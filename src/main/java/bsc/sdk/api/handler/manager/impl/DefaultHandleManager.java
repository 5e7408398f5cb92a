/*
 * Gives the abstract handle manager no-op persistence: both save overloads and load report false,
 * and the shutdown hook does nothing.
 */
package bsc.sdk.api.handler.manager.impl;

import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.handler.manager.AHandleManager;

/**
 * The Class DefaultHandleManager.
 */
public class DefaultHandleManager extends AHandleManager {

    @Override
    public boolean save() {
        return false;
    }

    @Override
    public boolean load() {
        return false;
    }

    @Override
    public boolean save(ObjectHandlerIdentifier object) {
        return false;
    }

    /**
     * No fields are declared here, so there is nothing to release on shutdown.
     */
    @Override
    protected void _shutdown() {}

}
