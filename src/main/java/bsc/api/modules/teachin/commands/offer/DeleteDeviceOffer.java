/*
 * Teachin offer typed on DeleteDeviceCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.DeleteDeviceCommand;

public class DeleteDeviceOffer extends AOffer<DeleteDeviceCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 5509610600904671648L;
}
