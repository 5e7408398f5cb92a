/*
 * Assignment offer bound to AssignTempSensorCommand; it adds nothing beyond its serial ID.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.AssignTempSensorCommand;

public class AssignTempSensorOffer extends AHeaterAssignOffer<AssignTempSensorCommand> {

	private static final long serialVersionUID = -2561082975594427213L;

}
