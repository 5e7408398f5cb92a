package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.ProgModeTimerControlCommand;

/**
 * Offer operation for ProgMode of timercontrol 
 */

public class ProgModeTimerControlOffer extends ATimerOffer<ProgModeTimerControlCommand> {
	
	/**serial id*/
	private static final long serialVersionUID = 3999316172389944632L;
}
