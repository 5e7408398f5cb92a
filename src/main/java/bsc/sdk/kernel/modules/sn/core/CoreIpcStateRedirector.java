package bsc.sdk.kernel.modules.sn.core;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ControllerState;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import net.engio.mbassy.listener.Enveloped;
import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.subscription.MessageEnvelope;

/**
 * Receives all {@link ControllerState} messages on the core bus and
 * checks IF the message implements {@link IPCObject} to forward it as a {@link RemoteExecutionRequest}.
 * This allows us to send {@link ControllerState} feedback from the core to the outside
 * e.g. via IPC Clients
 */
public class CoreIpcStateRedirector extends AApplicationKernel.KernelModule {

    public CoreIpcStateRedirector(AApplicationKernel kernelInstance) {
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
    @Enveloped(messages={ControllerState.class})
    protected void redirectMessage(MessageEnvelope msg) {
        // Only ControllerState messages that also implement IPCObject are sent out as a
        // RemoteExecutionRequest; other states stay on the core bus.
        if((msg.getMessage() instanceof IPCObject)) {
            // Posted with now(), so the state is handed to the IPC side before this handler
            // returns.
            postKernelMessage(new RemoteExecutionRequest((IPCObject)msg.getMessage(), true)).now();
        }
    }

}
