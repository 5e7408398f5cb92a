/*
 * Binds the generic AOffer base to CreateTapFunctionCommand and tags it with IOfferTF, adding no
 * members.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.CreateTapFunctionCommand;

public class CreateTapFunctionOffer extends AOffer<CreateTapFunctionCommand> implements IOfferTF {
	private static final long serialVersionUID = 6274131780940063715L;

}
