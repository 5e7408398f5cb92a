package bsc.sdk.kernel.modules.sn.core;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ControllerCommand;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Handler;

/**
 * Forwards {@link ControllerCommand}s received from the IPC to the Core Bus. This allows us to send
 * commands from external clients implementing {@link IPCObject} to the Core Bus.
 */
public class CoreIpcProvider extends AApplicationKernel.KernelModule {

    protected CoreIpcHandler handler = new CoreIpcHandler();

    public CoreIpcProvider(AApplicationKernel kernelInstance) {
        super(kernelInstance);
        // Subscribed in the constructor rather than in init, so commands arriving over IPC are
        // forwarded as soon as the module exists.
        subscribeMessageListener(IPCObject.class, handler);
    }

    @Override
    public void unload() {
        unsubscribeMessageListener(IPCObject.class, handler);
        // After unload the handler reference is cleared, so this module cannot be subscribed again
        // without creating a new instance.
        handler = null;
    }

    @Override
    public void init() {
        // nothing to do
    }

    protected class CoreIpcHandler {
        @Handler
        protected void handle(ControllerCommand<?> msg) {
            // Reposts the same command object on the core bus synchronously; it is not copied.
            postKernelMessage(msg).now();
        }
    }
}
