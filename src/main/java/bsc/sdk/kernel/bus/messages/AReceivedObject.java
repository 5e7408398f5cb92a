package bsc.sdk.kernel.bus.messages;

import bsc.api.transport.result.Result;
import bsc.sdk.api.transceiver.transmission.ITransmission;

/**
 * Basic objecttransport message. JEDER Transport besteht immer mind aus einem API Objekt!
 * 
 * 
 */
public abstract class AReceivedObject<T> extends AReceivedMessage implements IObjectContainer
{
	protected final T object;
	protected final ITransmission transmission;
	/**
	 * Only field that is not final; it stays null until setResult is called, and callers must then
	 * read the result from the transmission.
	 */
	protected Result result;

	/**
	 * Object and transmission are fixed at construction; neither is checked for null.
	 */
	public AReceivedObject(String source, T object, ITransmission transmission)
	{
		super(source);
		this.object = object;
		this.transmission = transmission;

	}

	@Override
	/**
	 * Liefert das Transport Objekt zurueck
	 * 
	 * @return Ein Basis API Objekt des Transporters
	 */
	public T getObject()
	{
		return object;
	}

	/**
	 * Liefert den Transmitter auf dem das Objekt gekommen ist zurueck.
	 * 
	 * @return
	 */
	public ITransmission getTransmission()
	{
		return transmission;
	}

	/**
	 * Zugehoeriges Transmissionresult. Ist ggf. null und sollte dann aus der Transmission gelesen werden.
	 * 
	 * @return
	 */
	public Result getResult()
	{
		return result;
	}

	public void setResult(Result result)
	{
		this.result = result;
	}

	@Override
	public String toString()
	{
		// Includes source from the parent message, so log lines identify where the message came
		// from.
		return "AReceivedObject [object=" + object + ", transmission=" + transmission + ", result=" + result + ", source=" + source + "]";
	}

}
