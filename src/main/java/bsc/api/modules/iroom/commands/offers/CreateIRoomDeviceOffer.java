/*
 * Offer bound to CreateIRoomDeviceCommand through AOffer's type parameter; it adds only a
 * serialVersionUID.
 */
package bsc.api.modules.iroom.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.iroom.commands.CreateIRoomDeviceCommand;

public class CreateIRoomDeviceOffer extends
		AOffer<CreateIRoomDeviceCommand> implements IOfferIRoom {

	private static final long serialVersionUID = -7110754646893416865L;

}
