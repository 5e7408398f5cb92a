/*
 * Teachin offer typed on MoveDeviceCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.MoveDeviceCommand;

public class MoveDeviceOffer extends AOffer<MoveDeviceCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -4525406111945206125L;
}
