/*
 * Binds AOffer to CreateTapSequenceCommand and tags it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.CreateTapSequenceCommand;

public class CreateTapSequenceOffer extends AOffer<CreateTapSequenceCommand> implements IOfferTF {
	private static final long serialVersionUID = 6881132695714990750L;

}
