/*
 * Value command subclass forwarding device ID, sensor ID and new value unchanged to ValueCommand,
 * adding no fields.
 */
package bsc.api.modules.core.commands.actor.value;

import bsc.api.modules.core.commands.actor.ValueCommand;

public class SceneSwitchCommand extends ValueCommand {

	private static final long serialVersionUID = 362785187759429644L;

	public SceneSwitchCommand(String deviceID, String sensorID, double newValue) {
		super(deviceID, sensorID, newValue);
	}
}
