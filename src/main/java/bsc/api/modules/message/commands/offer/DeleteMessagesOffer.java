/*
 * Offer bound to DeleteMessagesCommand through AOffer's type parameter, marked with IOfferMessage;
 * it adds only a serialVersionUID.
 */
package bsc.api.modules.message.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.DeleteMessagesCommand;
import bsc.api.modules.message.commands.offer.sensor.IOfferMessage;

public class DeleteMessagesOffer extends AOffer<DeleteMessagesCommand>
		implements IOfferMessage {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -7992842353880678098L;

}
