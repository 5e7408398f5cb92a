/*
 * Carries a received command, its source and its transmission as a module message, reusing
 * ReceivedCommand's constructor and fields unchanged.
 */
package bsc.sdk.kernel.bus.messages.module.handler;

import bsc.api.basic.commands.Command;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.ModuleMessage;
import bsc.sdk.kernel.bus.messages.kernel.io.ReceivedCommand;

public class HandleCommand extends ReceivedCommand implements ModuleMessage {

    public HandleCommand(String source, Command command, ITransmission transmission) {
        super(source, command, transmission);
    }
}
