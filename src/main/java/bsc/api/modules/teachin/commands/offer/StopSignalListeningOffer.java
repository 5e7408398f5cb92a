/*
 * Teachin offer typed on StopSignalListeningCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.StopSignalListeningCommand;

public class StopSignalListeningOffer extends AOffer<StopSignalListeningCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -7544911484755984281L;
}
