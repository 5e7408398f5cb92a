/*
 * Offer for ClearConfigStorageCommand that adds nothing beyond the AOffer binding and the
 * user-config offer marker.
 */
package bsc.api.modules.userconfig.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.userconfig.commands.ClearConfigStorageCommand;

public class ClearConfigStorageOffer extends AOffer<ClearConfigStorageCommand> implements IOfferUserConfig {
	private static final long serialVersionUID = 5363837437307482939L;
}
