/*
 * State command subclass forwarding device ID, sensor ID and new state unchanged; it does not
 * narrow the enum type.
 */
package bsc.api.modules.core.commands.actor.state;

import bsc.api.modules.core.commands.actor.StateCommand;

public class ActorContainerCommand extends StateCommand {

	private static final long serialVersionUID = -5099680839610290270L;

	public ActorContainerCommand(String deviceID, String sensorID, Enum<?> newState) {
		super(deviceID, sensorID, newState);
	}
}
