package bsc.sdk.kernel.bus.messages.kernel;

import bsc.sdk.kernel.bus.messages.KernelMessage;
import bsc.sdk.kernel.modules.ipc.IPCObject;

/**
 * Represents a message targeted at configuration of any kind.
 *
 * @param <T> the specific type of config-object stored in this message
 */
public interface ConfigMessage<T>
        extends KernelMessage, IPCObject<T> {
    // nop
}
