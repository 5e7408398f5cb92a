/*
 * Binds AOffer to GetTapFunctionCommand and tags it with IOfferTF, adding no members of its own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.GetTapFunctionCommand;

public class GetTapFunctionOffer extends AOffer<GetTapFunctionCommand> implements IOfferTF {
	private static final long serialVersionUID = 6346843032070847392L;

}
