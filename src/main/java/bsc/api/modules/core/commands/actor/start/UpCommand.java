/*
 * Start command subclass adding nothing beyond the device and sensor IDs passed up to
 * StartCommand.
 */
package bsc.api.modules.core.commands.actor.start;

import bsc.api.modules.core.commands.actor.StartCommand;

public class UpCommand extends StartCommand {

	private static final long serialVersionUID = 7831314629235593387L;

	public UpCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
}
