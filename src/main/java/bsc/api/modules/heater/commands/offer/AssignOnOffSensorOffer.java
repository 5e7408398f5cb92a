/*
 * Assignment offer bound to AssignOnOffSensorCommand; it adds nothing beyond its serial ID.
 */
package bsc.api.modules.heater.commands.offer;

import bsc.api.modules.heater.commands.AssignOnOffSensorCommand;

public class AssignOnOffSensorOffer extends AHeaterAssignOffer<AssignOnOffSensorCommand> {

	private static final long serialVersionUID = -8116805526822827351L;

}
