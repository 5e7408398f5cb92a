/*
 * Teachin offer typed on StartAutoPairingCommand; it adds no fields, so AOffer holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.StartAutoPairingCommand;

public class StartAutoPairingOffer extends AOffer<StartAutoPairingCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 2079533168511263870L;
}
