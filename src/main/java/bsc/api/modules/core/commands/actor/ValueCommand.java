/*
 * Actor command carrying one requested numeric value, fixed at construction and read back through
 * getNewValue, with no setter.
 */
package bsc.api.modules.core.commands.actor;

public class ValueCommand extends ActorCommand {

	private static final long serialVersionUID = -7025369623651711186L;
	
	private double newValue;
	
	public ValueCommand(String deviceID, String sensorID, double newValue) {
		super(deviceID, sensorID);
		this.newValue = newValue;
	}

	public double getNewValue() {
		return newValue;
	}
}
