/*
 * Abstract base for actor commands: it passes the device and sensor IDs to ASensorCommand and adds
 * no state.
 */
package bsc.api.modules.core.commands.actor;

import bsc.api.basic.commands.ASensorCommand;
import bsc.api.modules.core.commands.ICommandsCore;

public abstract class ActorCommand extends ASensorCommand implements ICommandsCore {
	
	private static final long serialVersionUID = 6902976636967238761L;
	
	public ActorCommand(String deviceID, String sensorID){
		super(deviceID, sensorID);
	}
}
