/*
 * Teachin offer typed on TriggerStatusRefreshCommand; it declares no fields of its own, so AOffer
 * holds all its data.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.TriggerStatusRefreshCommand;

public class TriggerStatusRefreshOffer extends AOffer<TriggerStatusRefreshCommand> implements IOfferTeachin {
	private static final long serialVersionUID = -2390440695815927567L;
}
