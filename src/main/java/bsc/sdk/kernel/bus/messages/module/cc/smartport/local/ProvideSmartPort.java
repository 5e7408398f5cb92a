package bsc.sdk.kernel.bus.messages.module.cc.smartport.local;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

/**
 * Provides a local SmartPort; the protected no-argument constructor is for de-serialization only.
 */
public class ProvideSmartPort implements ICloudClientCommand<ProvideSmartPort>
{
	/** The smartport to provide */
	protected SmartPort smartPort;

	protected ProvideSmartPort()
	{/*NOP*/}

	/**
	 * @param smartPort
	 */
	public ProvideSmartPort(SmartPort smartPort)
	{
		this.smartPort = smartPort;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand#adoptValues(java.lang.Object)
	 */
	@Override
	public void adoptValues(ProvideSmartPort aObject)
	{
		if(aObject != null)
		{
			// Takes the same SmartPort reference, not a copy; a null argument leaves this
			// unchanged.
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
	 * @param smartPort
	 *            the smartPort to set
	 */
	public void setSmartPort(SmartPort smartPort)
	{
		this.smartPort = smartPort;
	}

}
