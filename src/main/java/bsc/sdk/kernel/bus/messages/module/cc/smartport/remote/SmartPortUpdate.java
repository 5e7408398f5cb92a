package bsc.sdk.kernel.bus.messages.module.cc.smartport.remote;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientState;

import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

/**
 * A remote SmartPort is assigned and updated.
 */
public class SmartPortUpdate implements ICloudClientState<SmartPortUpdate>
{

	/** Just changed or new arrived SmartPort details */
	protected SmartPort smartPort;

	/**
	 * smartPort stays null until adoptValues or setSmartPort fills it in.
	 */
	protected SmartPortUpdate()
	{/*NOP*/}

	/**
	 * @param remoteSmartPort
	 */
	public SmartPortUpdate(SmartPort remoteSmartPort)
	{
		this.smartPort = remoteSmartPort;
	}

	@Override
	public void adoptValues(SmartPortUpdate aObject)
	{
		if(aObject != null)
		{
			// Takes the same SmartPort reference, so later changes to it show through both events.
			setSmartPort(aObject.getSmartPort());
		}
	}

	/**
	 * @return the smartPort
	 */
	public SmartPort getSmartPort()
	{
		return smartPort;
	}

	/**
	 * @param smartPort the smartPort to set
	 */
	public void setSmartPort(SmartPort smartPort)
	{
		this.smartPort = smartPort;
	}

}
