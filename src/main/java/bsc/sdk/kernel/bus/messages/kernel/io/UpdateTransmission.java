package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.KernelMessage;

public class UpdateTransmission implements KernelMessage
{
	/**
	 * Final; the message carries a single transmission to be updated and it cannot be swapped.
	 */
	private final ITransmission transmission;

	/**
	 * Erzeugt ein neues Objekt
	 * 
	 * @param transmission {@link ITransmission} Objekt welches im Kernel geupdated werden soll
	 */
	public UpdateTransmission(ITransmission transmission)
	{
		this.transmission = transmission;
	}

	public ITransmission getTransmission()
	{
		return transmission;
	}

}
