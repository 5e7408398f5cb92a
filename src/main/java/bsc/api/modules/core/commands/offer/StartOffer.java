/*
 * Offer bound to StartCommand and marked as a core offer; all behavior comes from AOffer.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.core.commands.actor.StartCommand;

public class StartOffer extends AOffer<StartCommand> implements IOfferCore {

	private static final long serialVersionUID = 1019744396856681698L;

}
