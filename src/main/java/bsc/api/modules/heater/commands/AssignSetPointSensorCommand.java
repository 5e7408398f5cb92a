package bsc.api.modules.heater.commands;

/**
 * Assigns a setpoint sensor to a heater.
 */
public class AssignSetPointSensorCommand extends AHeaterAssignCommand {

	/**
	 * It adds no fields beyond AHeaterAssignCommand.
	 */
	private static final long serialVersionUID = -8453358601116030506L;

}
