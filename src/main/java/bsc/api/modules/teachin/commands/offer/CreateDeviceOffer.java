/*
 * Teachin offer typed on CreateDeviceCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.CreateDeviceCommand;

public class CreateDeviceOffer extends AOffer<CreateDeviceCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -8286622978684597237L;
}
