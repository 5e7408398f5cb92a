/*
 * Stop command with only the device and sensor IDs it passes to ActorCommand.
 */
package bsc.api.modules.core.commands.actor;

public class StopCommand extends ActorCommand {

	private static final long serialVersionUID = -7471033895289075797L;

	public StopCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
}
