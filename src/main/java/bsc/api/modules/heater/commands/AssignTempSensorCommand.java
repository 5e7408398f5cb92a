package bsc.api.modules.heater.commands;

/**
 * Assigns a tempSensor to a heater.
 */
public class AssignTempSensorCommand extends AHeaterAssignCommand {

	/**
	 * It adds no fields beyond AHeaterAssignCommand.
	 */
	private static final long serialVersionUID = 9107359410700038613L;

}
