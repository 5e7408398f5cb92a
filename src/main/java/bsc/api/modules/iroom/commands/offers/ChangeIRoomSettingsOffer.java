/*
 * Offer bound to ChangeIRoomSettingsCommand through AOffer's type parameter; it adds only a
 * serialVersionUID.
 */
package bsc.api.modules.iroom.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.iroom.commands.ChangeIRoomSettingsCommand;

public class ChangeIRoomSettingsOffer extends
		AOffer<ChangeIRoomSettingsCommand> implements IOfferIRoom {

	private static final long serialVersionUID = 7416547150241644128L;

}
