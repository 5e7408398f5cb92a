/*
 * Kernel message for a received IApiObject with its source and transmission; it adds nothing to
 * AReceivedObject beyond fixing the payload type.
 */
package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.IApiObject;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.AReceivedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class ReceivedMisc extends AReceivedObject<IApiObject> implements KernelMessage
{
	public ReceivedMisc(String source, IApiObject object, ITransmission transmission)
	{
		super(source, object, transmission);
	}
}
