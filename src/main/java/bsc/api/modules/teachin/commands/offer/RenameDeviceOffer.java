/*
 * Teachin offer typed on RenameDeviceCommand, adding no fields beyond what AOffer holds.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.RenameDeviceCommand;

public class RenameDeviceOffer extends AOffer<RenameDeviceCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 1528213371573035570L;
}
