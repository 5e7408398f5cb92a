package bsc.api.modules.heater.commands;

/**
 * This is the base for commands that assign a sensor to the heater named by the inherited ID.
 */
public abstract class AHeaterAssignCommand extends AHeaterCommand {

	/**
	 * Keep this value fixed so serialized commands still deserialize.
	 */
	private static final long serialVersionUID = 3383152895202043535L;

}
