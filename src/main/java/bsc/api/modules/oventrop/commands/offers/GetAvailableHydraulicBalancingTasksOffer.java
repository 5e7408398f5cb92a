/*
 * Offer for the command that lists available tasks; like the create offer, it skips the task offer
 * base and extends AOffer directly.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.oventrop.commands.GetAvailableHydraulicBalancingTasksCommand;

public class GetAvailableHydraulicBalancingTasksOffer extends AOffer<GetAvailableHydraulicBalancingTasksCommand> implements IOfferOventrop {

	private static final long serialVersionUID = 939335672450691306L;

}
