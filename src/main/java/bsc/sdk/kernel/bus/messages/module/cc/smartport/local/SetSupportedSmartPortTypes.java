package bsc.sdk.kernel.bus.messages.module.cc.smartport.local;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

import java.util.Set;

/**
 * Sets the supported SmartPort types; the protected no-argument constructor is for de-serialization
 * only.
 */
public class SetSupportedSmartPortTypes implements ICloudClientCommand<SetSupportedSmartPortTypes>
{

	/** The types of SmartPorts the backend wants to be notified about regarding remote SmartPorts */
	protected Set<SmartPort.SmartPortType> supportedTypes;

	protected SetSupportedSmartPortTypes()
	{/*NOP*/}

	/**
	 * @param supportedTypes
	 */
	public SetSupportedSmartPortTypes(Set<SmartPort.SmartPortType> supportedTypes)
	{
		// Keeps the caller's set reference, so later changes to that set show through this
		// command.
		this.supportedTypes = supportedTypes;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand#adoptValues(java.lang.Object)
	 */
	@Override
	public void adoptValues(SetSupportedSmartPortTypes aObject)
	{
		if(aObject != null)
		{
			// Shares the source's set reference; a null argument leaves the current types
			// unchanged.
			setSupportedTypes(aObject.getSupportedTypes());
		}
	}

	/**
	 * @return the supported types
	 */
	public Set<SmartPort.SmartPortType> getSupportedTypes()
	{
		return supportedTypes;
	}

	/**
	 * @param supportedTypes
	 *            the supported types to set
	 */
	public void setSupportedTypes(Set<SmartPort.SmartPortType> supportedTypes)
	{
		this.supportedTypes = supportedTypes;
	}

}
