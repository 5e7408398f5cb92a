/*
 * Kernel message for a received Result, held as the payload and kept apart from the inherited
 * result field, which stays null unless setResult is called.
 */
package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.api.transport.result.Result;
import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.AReceivedObject;
import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Nachricht fuer ein empfangenes Result
 * 
 * 
 */
public class ReceivedResult extends AReceivedObject<Result> implements KernelMessage
{

	public ReceivedResult(String source, Result result, ITransmission transmission)
	{
		super(source, result, transmission);
	}

}
