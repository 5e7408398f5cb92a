package bsc.sdk.kernel.bus.messages;

import bsc.sdk.api.transceiver.transmission.ITransmission;

/**
 * Baisis Message wenn ein Objekt uebertragen werden soll. JEDER Transport besteht immer mind aus einem API Objekt.
 * 
 * 
 */
public abstract class ATargetedObject<T> extends ATargetedMessage implements IObjectContainer
{
	protected T object;
	/**
	 * Null until setTransmission is called; receivers must handle a message without a
	 * transmission.
	 */
	protected ITransmission transmission = null;

	/**
	 * No-argument form leaves target and object unset, for subclasses that fill them in later.
	 */
	protected ATargetedObject()
	{
		super();
	}

	public ATargetedObject(String target, T object)
	{
		super(target);
		this.object = object;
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
	 * Mit welchem Transmission das Objekt verarbeitet werden soll.
	 * 
	 * @return {@link ITransmission} Objekt.
	 */
	public ITransmission getTransmission()
	{
		return transmission;
	}

	/**
	 * Setzt das zu nutzende Transmission Objekt.
	 * 
	 * @param transmission {@link ITransmission}
	 */
	public void setTransmission(ITransmission transmission)
	{
		this.transmission = transmission;
	}

}
