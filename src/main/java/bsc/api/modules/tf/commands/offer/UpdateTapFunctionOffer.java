/*
 * Binds AOffer to UpdateTapFunctionCommand and tags it with IOfferTF, adding no members of its
 * own.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.tf.commands.UpdateTapFunctionCommand;

public class UpdateTapFunctionOffer extends AOffer<UpdateTapFunctionCommand> implements IOfferTF {
	private static final long serialVersionUID = -162768095657098514L;
}
