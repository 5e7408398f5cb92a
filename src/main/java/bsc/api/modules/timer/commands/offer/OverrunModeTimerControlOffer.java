package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.OverrunModeTimerControlCommand;

/**
 * offer operation for overrunmode properties of timercontrol 
 *
 */
public class OverrunModeTimerControlOffer extends ATimerOffer<OverrunModeTimerControlCommand> {
	
	/**
	 * Standard serial id
	 */
	private static final long serialVersionUID = 5412372595748572819L;
	
	
}
