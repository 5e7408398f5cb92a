/*
 * Offer for SetStringsCommand marked as a core offer; it adds no state or behavior to AOffer.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.core.commands.SetStringsCommand;

public class SetStringsOffer extends AOffer<SetStringsCommand> implements IOfferCore {

	private static final long serialVersionUID = -7087810931925796524L;

}
