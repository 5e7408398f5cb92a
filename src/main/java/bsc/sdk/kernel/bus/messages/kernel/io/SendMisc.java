/*
 * Kernel message sending a generic IApiObject to a target peer; its transmission stays null until
 * setTransmission assigns one.
 */
package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.IApiObject;
import bsc.sdk.kernel.bus.messages.ATargetedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class SendMisc extends ATargetedObject<IApiObject> implements KernelMessage
{
	public SendMisc(String target, IApiObject object)
	{
		super(target, object);
	}
}
