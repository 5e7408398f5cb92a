/*
 * Takes each non-null OpenHAB message seen on the kernel bus, wraps it in a remote execution
 * request and posts that back to the kernel. It listens from construction onward, and unload
 * leaves the subscription in place.
 */
package de.solneno.sn.openhab.ipc;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.modules.IKernelModule;

import de.solneno.sn.openhab.msg.IOpenHabMessage;

import net.engio.mbassy.listener.Handler;

@IKernelModule.ModuleSettings(supportedKernels = {
        AApplicationKernel.class,
})
public class OpenhabIpcRedirector extends AApplicationKernel.KernelModule {

    public OpenhabIpcRedirector(AApplicationKernel kernel) {
        super(kernel);

        // Registers this instance itself, so the annotated redirectMessage method receives kernel
        // messages.
        subscribeKernelMessageListener(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void unload() {

    }

    @Handler
    protected void redirectMessage(IOpenHabMessage<?> msg) {
        // Null messages are dropped rather than wrapped.
        if(msg != null) {
            // IOpenHabMessage extends IPCObject, so the message is forwarded as it is.
            postKernelMessage(new RemoteExecutionRequest(msg, true)).now();
        }
    }
}
