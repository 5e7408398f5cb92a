package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.TimeModeTimerControlCommand;

/**
 * Offer operation for timeMode of timercontrol 
 */

public class TimeModeTimerControlOffer extends ATimerOffer<TimeModeTimerControlCommand> {
	
	
	/**
	 * Standard serial id
	 */
	private static final long serialVersionUID = -3626939427875821878L;
}
