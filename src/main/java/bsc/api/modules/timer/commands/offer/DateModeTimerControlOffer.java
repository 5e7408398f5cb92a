package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.DateModeTimerControlCommand;

/**
 * Offer operation for DateMode of timercontrol 
 */

public class DateModeTimerControlOffer extends ATimerOffer<DateModeTimerControlCommand> {
	
	
	/**
	 * Standard serial id
	 */
	private static final long serialVersionUID = 192777475000699704L;
}
