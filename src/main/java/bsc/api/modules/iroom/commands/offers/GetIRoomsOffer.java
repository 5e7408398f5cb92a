/*
 * Offer bound to GetIRoomsCommand through AOffer's type parameter; it adds only a
 * serialVersionUID.
 */
package bsc.api.modules.iroom.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.iroom.commands.GetIRoomsCommand;

public class GetIRoomsOffer extends AOffer<GetIRoomsCommand> implements
		IOfferIRoom {

	private static final long serialVersionUID = 5356056755196585526L;

}
