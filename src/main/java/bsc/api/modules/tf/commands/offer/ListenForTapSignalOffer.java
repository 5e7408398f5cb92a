/*
 * Binds AOffer to ListenForTapSignalCommand and marks it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.ListenForTapSignalCommand;

public class ListenForTapSignalOffer extends AOffer<ListenForTapSignalCommand> implements IOfferTF {
	private static final long serialVersionUID = 4364484900385240733L;

}
