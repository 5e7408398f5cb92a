/*
 * Offer for the delete-task command; it is built on the task offer base, which supplies
 * IOfferOventrop.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.modules.oventrop.commands.DeleteHydraulicBalancingTaskCommand;

public class DeleteHydraulicBalancingTaskOffer extends AHydraulicBalancingTaskOffer<DeleteHydraulicBalancingTaskCommand> {

	private static final long serialVersionUID = 7862426666868966273L;

}
