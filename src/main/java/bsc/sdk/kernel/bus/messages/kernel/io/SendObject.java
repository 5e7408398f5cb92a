/*
 * Kernel message that sends an IIdentifiableApiObject to a target peer; the target and the
 * optional transmission are handled by ATargetedObject.
 */
package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.kernel.bus.messages.ATargetedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class SendObject extends ATargetedObject<IIdentifiableApiObject> implements KernelMessage
{
	public SendObject(String target, IIdentifiableApiObject object)
	{
		super(target, object);
	}
}
