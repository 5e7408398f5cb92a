/*
 * Gives the transmission manager save and load operations that do no work. The no-argument save,
 * load and per-identifier save each return false.
 */
package bsc.sdk.api.transceiver.transmission.manager.impl;

import bsc.sdk.api.transceiver.transmission.manager.ATransmissionManager;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionIdentifier;

/**
 * DefaultTransmissionManager
 * 
 *
 */
public class DefaultTransmissionManager extends ATransmissionManager
{
	@Override
	public boolean save()
	{
		
		return false;
	}

	@Override
	public boolean load()
	{

		return false;
	}

	@Override
	public boolean save(TransmissionIdentifier transmissionIdentifier)
	{
	
		return false;
	}
}
