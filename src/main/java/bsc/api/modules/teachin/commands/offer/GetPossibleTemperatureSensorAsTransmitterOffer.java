package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.GetPossibleTemperatureSensorAsTransmitterCommand;

/**
 * Offer typed on GetPossibleTemperatureSensorAsTransmitterCommand; it adds no fields, so AOffer holds all its data.
 */
public class GetPossibleTemperatureSensorAsTransmitterOffer extends AOffer<GetPossibleTemperatureSensorAsTransmitterCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 1206982940889460138L;
}
