/*
 * Routes OpenHAB messages received by the IPC listener. Thing updates are republished on a bus
 * that this module creates for IOpenHabMessage, and every other OpenHAB message goes to the kernel
 * bus. The handler is subscribed in the constructor and removed in unload.
 */
package de.solneno.sn.openhab.ipc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import de.solneno.sn.openhab.msg.IOpenHabMessage;
import de.solneno.sn.openhab.msg.ipc.ThingUpdated;

import net.engio.mbassy.listener.Handler;

public class OpenhabIpcProvider extends AApplicationKernel.KernelModule {

    protected OpenhabIpcHandler handler = new OpenhabIpcHandler();

    protected class OpenhabIpcHandler {

        @Handler
        protected void handle(IOpenHabMessage<?> message) {
            if(message instanceof ThingUpdated) {
                postMessage(IOpenHabMessage.class, message).now();
            } else {
                postKernelMessage(message).now();
            }
        }
    }

    public OpenhabIpcProvider(AApplicationKernel kernel) {
        super(kernel);
        // The bus is created before the handler subscribes, so it already exists when the first
        // thing update is posted to it.
        createMessageBus(IOpenHabMessage.class, getClass().getName());

        subscribeMessageListener(IPCObject.class, handler);
    }

    @Override
    public void init() {

    }

    @Override
    public void unload() {
        unsubscribeMessageListener(IPCObject.class, handler);
    }
}
