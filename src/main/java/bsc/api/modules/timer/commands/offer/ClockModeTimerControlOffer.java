package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.ClockModeTimerControlCommand;

/**
 * Offer operation for ClockMode of timercontrol 
 */

public class ClockModeTimerControlOffer extends ATimerOffer<ClockModeTimerControlCommand> {
	
	/**
	 * Standard serial id
	 */
	private static final long serialVersionUID = -4616739738661618109L;
}
