/*
 * Controller status holding a software version from its superclass plus a ready flag. adoptValues
 * copies the major, minor and patch parts and the flag from another status, and ignores a null
 * source.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

import de.solneno.sn.config.modules.SoftwareVersion;

public class ControllerStatus extends SoftwareVersion implements ControllerState<ControllerStatus>
{

	/**
	 * False until it is set by the constructor or by adoptValues.
	 */
	protected boolean ready = false;

	protected ControllerStatus()
	{
		super();
	}

	public ControllerStatus(String version, boolean ready)
	{
		super(version);
		this.ready = ready;
	}

	@Override
	public void adoptValues(ControllerStatus object)
	{
		if (object != null)
		{
			this.major = object.major;
			this.minor = object.minor;
			this.patch = object.patch;
			this.ready = object.ready;
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	@Override
	public String toString()
	{
		return "ControllerStatus [ready=" + ready + ", major=" + major + ", minor=" + minor + ", patch=" + patch + ", toString()="
				+ super.toString() + "]";
	}
}
