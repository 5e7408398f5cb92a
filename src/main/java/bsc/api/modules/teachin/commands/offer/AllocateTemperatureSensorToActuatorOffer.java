/*
 * Teachin offer typed on AllocateTemperatureSensorToActuatorCommand; it declares no fields of its
 * own, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.AllocateTemperatureSensorToActuatorCommand;

public class AllocateTemperatureSensorToActuatorOffer extends AOffer<AllocateTemperatureSensorToActuatorCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 2079533168511263870L;
}
