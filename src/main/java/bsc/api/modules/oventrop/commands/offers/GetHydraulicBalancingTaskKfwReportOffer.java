/*
 * Offer for the KfW report command of a task; it derives from the task offer base, with no fields.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.modules.oventrop.commands.GetHydraulicBalancingTaskKfwReportCommand;

public class GetHydraulicBalancingTaskKfwReportOffer extends AHydraulicBalancingTaskOffer<GetHydraulicBalancingTaskKfwReportCommand> {

	private static final long serialVersionUID = 3221126018709430097L;

}
