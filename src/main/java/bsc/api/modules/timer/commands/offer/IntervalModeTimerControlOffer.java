package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.IntervalModeTimerControlCommand;

/**
 * Offer setter for interval mode values
 *
 */
public class IntervalModeTimerControlOffer extends ATimerOffer<IntervalModeTimerControlCommand>{
	
	/**
	 * Standard serial id
	 */
	private static final long serialVersionUID = -6549190952985064272L;

}
