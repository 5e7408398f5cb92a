package bsc.api.modules.monitoring.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * Command for retrieving the list of configured monitors
 *
 */
public class GetMonitorsCommand extends ADeviceCommand implements ICommandsMonitoring
{
	/**
	 * SerialVersionUID for serialization
	 */
	private static final long serialVersionUID = 8587070838529837801L;

	/**
	 * @param deviceID					- {@link IDeviceClass}
	 */
	public GetMonitorsCommand (String deviceID)
	{
		// The device ID names the device whose monitors are requested.
		super (deviceID);
	}
}
