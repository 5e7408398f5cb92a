/*
 * Teachin offer typed on SendReceivedQRCodeCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.SendReceivedQRCodeCommand;

public class SendReceivedQRCodeOffer extends AOffer<SendReceivedQRCodeCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -4673586979785007728L;
}
