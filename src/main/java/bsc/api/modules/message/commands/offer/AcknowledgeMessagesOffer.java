/*
 * Offer bound to AcknowledgeMessagesCommand through AOffer's type parameter, marked with
 * IOfferMessage; it adds only a serialVersionUID.
 */
package bsc.api.modules.message.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.AcknowledgeMessagesCommand;
import bsc.api.modules.message.commands.offer.sensor.IOfferMessage;

public class AcknowledgeMessagesOffer extends
		AOffer<AcknowledgeMessagesCommand> implements IOfferMessage {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -4189953722065099858L;

}
