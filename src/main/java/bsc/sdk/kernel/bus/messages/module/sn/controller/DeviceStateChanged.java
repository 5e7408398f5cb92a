/*
 * Controller state message carrying a local state value that is given at construction and read
 * through getState. The no-argument constructor leaves that state null.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;

public class DeviceStateChanged implements ControllerState<DeviceStateChanged>
{

	protected SmartCloudClient.LOCAL_STATE state;

	public DeviceStateChanged()
	{
		super();
	}

	public DeviceStateChanged(SmartCloudClient.LOCAL_STATE state)
	{
		super();
		this.state = state;
	}

	@Override
	public void adoptValues(DeviceStateChanged object)
	{

	}

	public SmartCloudClient.LOCAL_STATE getState()
	{
		return state;
	}
}
