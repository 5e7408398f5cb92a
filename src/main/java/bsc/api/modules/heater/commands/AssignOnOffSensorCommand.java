package bsc.api.modules.heater.commands;

/**
 * Assigns an on-off-sensor to a heater.
 */
public class AssignOnOffSensorCommand extends AHeaterAssignCommand {

	/**
	 * It adds no fields beyond AHeaterAssignCommand.
	 */
	private static final long serialVersionUID = 3853652068990969095L;

}
