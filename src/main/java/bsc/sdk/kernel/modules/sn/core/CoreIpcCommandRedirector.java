package bsc.sdk.kernel.modules.sn.core;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ControllerMessage;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.subscription.MessageEnvelope;

/**
 * Receives all {@link ControllerMessage} on the core bus and checks if it implements {@link IPCObject} to
 * forward it as a {@link RemoteExecutionRequest}.
 * This allows us to send/receive {@link ControllerMessage} from outside the core e.g. via IPC.
 */
public class CoreIpcCommandRedirector extends AApplicationKernel.KernelModule {

    public CoreIpcCommandRedirector(AApplicationKernel kernelInstance) {
        super(kernelInstance);
    }

    @Override
    public void unload() {
        // nothing to do
    }

    @Override
    public void init() {
        // nothing to do
    }

    @Handler
    @Enveloped(messages={ControllerMessage.class})
    protected void redirectMessage(MessageEnvelope msg) {
        // Handles every ControllerMessage on the core bus; only those that also implement
        // IPCObject are wrapped in a RemoteExecutionRequest and posted synchronously, the rest are
        // ignored.
        if(msg.getMessage() instanceof IPCObject) {
            // The redirect is posted with now(), so this handler returns only after the kernel bus
            // has dispatched the request.
            postKernelMessage(new RemoteExecutionRequest((IPCObject)msg.getMessage(), true)).now();
        }
    }

}
