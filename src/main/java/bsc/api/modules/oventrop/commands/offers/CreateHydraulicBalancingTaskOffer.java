/*
 * Offer typed to the create-task command; it extends AOffer directly, adds no fields, and takes
 * IOfferOventrop itself.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.oventrop.commands.CreateHydraulicBalancingTaskCommand;

public class CreateHydraulicBalancingTaskOffer extends AOffer<CreateHydraulicBalancingTaskCommand> implements IOfferOventrop {

	private static final long serialVersionUID = 8242953586923448537L;

}
