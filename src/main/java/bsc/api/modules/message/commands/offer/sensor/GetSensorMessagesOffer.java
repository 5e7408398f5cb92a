/*
 * Declares an AOffer typed to GetSensorMessagesCommand, tagged with IOfferMessage; it holds only a
 * serialization version and no other members.
 */
package bsc.api.modules.message.commands.offer.sensor;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.sensor.GetSensorMessagesCommand;

public class GetSensorMessagesOffer extends
		AOffer<GetSensorMessagesCommand> implements
		IOfferMessage {

	private static final long serialVersionUID = -1634567548253828214L;

}
