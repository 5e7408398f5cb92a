/*
 * Teachin offer typed on StopAutoPairingCommand; it adds no fields, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.StopAutoPairingCommand;

public class StopAutoPairingOffer extends AOffer<StopAutoPairingCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -119054183547727028L;
}
