package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.basic.commands.Command;
import bsc.sdk.kernel.bus.messages.ATargetedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Message welche von Plugins geschickt werden kann um zu einem andern peer verschickt zu werden.
 */
public class SendCommand extends ATargetedObject<Command> implements KernelMessage
{

	/**
	 * Private no-argument form with null target and command, not usable by other classes.
	 */
	private SendCommand()
	{
		super(null, null);
	}

	public SendCommand(String target, Command command)
	{
		super(target, command);
	}
}
