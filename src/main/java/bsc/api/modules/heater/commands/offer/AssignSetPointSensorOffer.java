/*
 * Assignment offer bound to AssignSetPointSensorCommand; it adds nothing beyond its serial ID.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.AssignSetPointSensorCommand;

public class AssignSetPointSensorOffer extends AHeaterAssignOffer<AssignSetPointSensorCommand> {

	private static final long serialVersionUID = -2561082975594427213L;

}
