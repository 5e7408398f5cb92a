/*
 * State command subclass forwarding device ID, sensor ID and new state unchanged, without
 * narrowing the enum type.
 */
package bsc.api.modules.core.commands.actor.state;

import bsc.api.modules.core.commands.actor.StateCommand;

public class OccupancyCommand extends StateCommand {

	private static final long serialVersionUID = 989276416607643398L;

	public OccupancyCommand(String deviceID, String sensorID, Enum<?> newState) {
		super(deviceID, sensorID, newState);
	}
}
