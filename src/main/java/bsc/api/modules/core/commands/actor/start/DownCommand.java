/*
 * Start command subclass adding nothing beyond the device and sensor IDs passed up to
 * StartCommand.
 */
package bsc.api.modules.core.commands.actor.start;

import bsc.api.modules.core.commands.actor.StartCommand;

public class DownCommand extends StartCommand {

	private static final long serialVersionUID = 4081862132063734207L;

	public DownCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
}
