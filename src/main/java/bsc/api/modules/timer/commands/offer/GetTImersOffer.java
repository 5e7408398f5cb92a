/*
 * Extends AOffer directly for GetTimersCommand, so it implements IOfferTimer itself rather than
 * inheriting it from ATimerOffer.
 */
package bsc.api.modules.timer.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.timer.commands.GetTimersCommand;

/**
 * offer to get all timers
 * 
 */
public class GetTImersOffer extends AOffer<GetTimersCommand> implements IOfferTimer  
{
	private static final long serialVersionUID = -5115108573487912918L;

}
