/*
 * Declares an AOffer typed to AcknowledgeAllSensorMessagesCommand and tags it with IOfferMessage;
 * it adds only a serialization version.
 */
package bsc.api.modules.message.commands.offer.sensor;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.sensor.AcknowledgeAllSensorMessagesCommand;

public class AcknowledgeAllSensorMessagesOffer extends
		AOffer<AcknowledgeAllSensorMessagesCommand> implements
		IOfferMessage {

	private static final long serialVersionUID = -3848306256857422410L;

}
