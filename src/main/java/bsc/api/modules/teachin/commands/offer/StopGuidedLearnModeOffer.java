/*
 * Teachin offer typed on StopGuidedLearnModeCommand; it adds no fields, so AOffer holds all its
 * data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.StopGuidedLearnModeCommand;

public class StopGuidedLearnModeOffer extends AOffer<StopGuidedLearnModeCommand> implements IOfferTeachin {
	private static final long serialVersionUID = 2079533168511263870L;
}
