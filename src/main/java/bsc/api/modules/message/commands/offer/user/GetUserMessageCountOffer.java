/*
 * Declares an AOffer typed to GetUserMessageCountCommand; unlike the sensor offers, it does not
 * implement IOfferMessage.
 */
package bsc.api.modules.message.commands.offer.user;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.user.GetUserMessageCountCommand;

public class GetUserMessageCountOffer extends
		AOffer<GetUserMessageCountCommand> {

	private static final long serialVersionUID = 6900330176833292082L;

}
