/*
 * Request and reply in one: the sender supplies IdPoolSettings, and a handler fills in the created
 * pool for the sender to read back.
 */
package bsc.sdk.kernel.bus.messages.module.idpool;

import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;

public class RequestNewIdPool implements ModuleMessage {

    private final IdPoolSettings settings;
    /**
     * Stays null until a handler calls setNewIdPool, so a null result means no pool was supplied.
     */
    private IdPool newIdPool = null;

    public RequestNewIdPool(IdPoolSettings settings) {
        this.settings = settings;
    }

    public IdPool getNewIdPool() {
        return newIdPool;
    }

    public void setNewIdPool(IdPool newIdPool) {
        this.newIdPool = newIdPool;
    }

    public IdPoolSettings getSettings() {
        return settings;
    }
}
