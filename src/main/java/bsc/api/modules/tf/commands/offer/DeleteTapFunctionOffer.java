/*
 * Binds AOffer to DeleteTapFunctionCommand and tags it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.DeleteTapFunctionCommand;

public class DeleteTapFunctionOffer extends AOffer<DeleteTapFunctionCommand> implements IOfferTF {
	private static final long serialVersionUID = 8067499132201996271L;

}
