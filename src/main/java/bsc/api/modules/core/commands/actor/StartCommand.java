/*
 * Start command with only the device and sensor IDs it passes to ActorCommand.
 */
package bsc.api.modules.core.commands.actor;

public class StartCommand extends ActorCommand {

	private static final long serialVersionUID = -7333678735884218769L;

	public StartCommand(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
}
