/*
 * Actor command carrying a requested new state as any enum constant, stored as given and returned
 * unchanged by getNewState.
 */
package bsc.api.modules.core.commands.actor;

public class StateCommand extends ActorCommand {

	private static final long serialVersionUID = -6552677310148688641L;
	
	private Enum<?> newState;
	
	public StateCommand(String deviceID, String sensorID, Enum<?> newState) {
		super(deviceID, sensorID);
		this.newState = newState;
	}

	public Enum<?> getNewState() {
		return newState;
	}
}
