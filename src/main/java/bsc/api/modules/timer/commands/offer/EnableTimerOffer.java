/*
 * Binds ATimerOffer to EnableTimerCommand and declares nothing but a fixed serialization id.
 */
package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.EnableTimerCommand;

/**
 * offer to enable timer objects
 * 
 */

public class EnableTimerOffer extends ATimerOffer<EnableTimerCommand> 
{
	private static final long serialVersionUID = -4807979611221339120L;

}
