package bsc.sdk.kernel.bus.messages.module.cc.smartport;

import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;

import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

import java.util.Collection;

/**
 * The bound on T lets adoptValues call getSmartPorts on the argument; each subclass names itself
 * as T.
 */
public abstract class AGetSmartPortsCommand<T extends AGetSmartPortsCommand<?>> implements ICloudClientCommand<T>
{
	/** Provided new information about SmartPorts */
	protected Collection<SmartPort> smartPorts;

	/**
	 * Return provided SmartPorts
	 * 
	 * @return the smartPorts
	 */
	public Collection<SmartPort> getSmartPorts()
	{
		// Null until setSmartPorts or adoptValues supplies a collection.
		return this.smartPorts;
	}

	/**
	 * Remember new provided SmartPorts
	 * 
	 * @param aSmartPorts
	 *            the smartPorts to set
	 */
	public void setSmartPorts(Collection<SmartPort> aSmartPorts)
	{
		this.smartPorts = aSmartPorts;
	}

	/*
	 * (non-Javadoc)
	 * @see bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand#adoptValues(java.lang.Object)
	 */
	@Override
	public void adoptValues(T aObject)
	{
		if(aObject != null)
		{
			// Stores the other command's collection reference, so both commands then share one
			// collection.
			setSmartPorts(aObject.getSmartPorts());
		}
	}

}
