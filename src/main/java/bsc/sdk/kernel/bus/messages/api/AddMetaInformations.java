/*
 * Module-bus message carrying one AMetaInformation; the protected no-argument constructor leaves
 * the object null until setObject is called.
 */
package bsc.sdk.kernel.bus.messages.api;

import bsc.api.basic.AMetaInformation;
import bsc.sdk.kernel.bus.messages.ModuleMessage;

public class AddMetaInformations implements ModuleMessage
{
	protected AMetaInformation object;

	protected AddMetaInformations()
	{
		super();
	}

	public AddMetaInformations(AMetaInformation object)
	{
		super();
		this.object = object;
	}

	public AMetaInformation getObject()
	{
		return object;
	}

	public void setObject(AMetaInformation object)
	{
		this.object = object;
	}
}
