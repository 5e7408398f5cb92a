/*
 * Binds AOffer to DeleteTapSequencesCommand and marks it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.DeleteTapSequencesCommand;

public class DeleteTapSequencesOffer extends AOffer<DeleteTapSequencesCommand> implements IOfferTF {
	private static final long serialVersionUID = 7122525109277581731L;

}
