package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Eine message welche die I/O Schickt um ein Objekt generieren zu lassen welches den uebergebenen String als
 * setTransmissionID enthaelt welches an dem Result oder command gesetzt ist.
 */
public class GetTransmission implements KernelMessage
{

	private final String transmissionID;
	/**
	 * Empty on send; the handler answering the request fills it in, so the sender reads it back
	 * after publishing.
	 */
	private ITransmission transmission;

	/**
	 * Erzeugt ein neues Objekt
	 * 
	 * @param transmissionID String verwendet zum auslesen des zugehoerigen {@link ITransmission} Objektes welches die
	 *            I/O kennt.
	 */
	public GetTransmission(String transmissionID)
	{
		// The id is the lookup key for the matching transmission and cannot change afterwards.
		this.transmissionID = transmissionID;
	}

	public String getTransmissionID()
	{
		return transmissionID;
	}

	public ITransmission getTransmission()
	{
		return transmission;
	}

	public void setTransmission(ITransmission transmission)
	{
		this.transmission = transmission;
	}
}
