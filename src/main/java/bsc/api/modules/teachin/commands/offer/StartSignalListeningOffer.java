/*
 * Teachin offer typed on StartSignalListeningCommand; it declares no fields of its own, so AOffer
 * holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.StartSignalListeningCommand;

public class StartSignalListeningOffer extends AOffer<StartSignalListeningCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -8078030204011662638L;
}
