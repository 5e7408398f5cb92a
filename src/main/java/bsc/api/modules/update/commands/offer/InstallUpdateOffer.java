/*
 * Offer bound to InstallUpdateCommand that adds no fields of its own beyond AOffer and the update
 * offer marker.
 */
package bsc.api.modules.update.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.update.commands.InstallUpdateCommand;

public class InstallUpdateOffer extends AOffer<InstallUpdateCommand> implements IOfferUpdate {

	private static final long serialVersionUID = -6197018696173148008L;

}
