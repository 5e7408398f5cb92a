/*
 * Offer for the task-configuration command; it derives from the task offer base and inherits its
 * IOfferOventrop marker.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.modules.oventrop.commands.GetHydraulicBalancingTaskConfigurationCommand;

public class GetHydraulicBalancingTaskConfigurationOffer extends AHydraulicBalancingTaskOffer<GetHydraulicBalancingTaskConfigurationCommand> {

	private static final long serialVersionUID = -5520894481570769685L;

}
