/*
 * Declares an AOffer typed to DeleteAllSensorMessagesCommand, tagged with IOfferMessage; it adds
 * nothing beyond a serialization version.
 */
package bsc.api.modules.message.commands.offer.sensor;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.message.commands.sensor.DeleteAllSensorMessagesCommand;

public class DeleteAllSensorMessagesOffer extends
		AOffer<DeleteAllSensorMessagesCommand> implements
		IOfferMessage {

	private static final long serialVersionUID = -8715699808618270220L;

}
