/*
 * Declares an AOffer typed to DisableSensorMessagesCommand, tagged with IOfferMessage; it holds
 * only a serialization version and no other members.
 */
package bsc.api.modules.message.commands.offer.sensor;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.sensor.DisableSensorMessagesCommand;

public class DisableSensorMessagesOffer extends
		AOffer<DisableSensorMessagesCommand> implements
		IOfferMessage {

	private static final long serialVersionUID = 7729085391514397813L;

}
