/*
 * Kernel message wrapping a Command received from a source over a transmission; all its state and
 * accessors come from AReceivedObject.
 */
package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.basic.commands.Command;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.AReceivedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class ReceivedCommand extends AReceivedObject<Command> implements KernelMessage
{
	public ReceivedCommand(String source, Command command, ITransmission transmission)
	{
		super(source, command, transmission);
	}
}
