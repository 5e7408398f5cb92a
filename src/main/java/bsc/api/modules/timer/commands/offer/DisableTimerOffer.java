/*
 * Binds ATimerOffer to DisableTimerCommand; its only behaviour comes from the inherited offer
 * base.
 */
package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.DisableTimerCommand;

/**
 * offer to disable timer objects
 * 
 */
public class DisableTimerOffer extends ATimerOffer<DisableTimerCommand> {
	private static final long serialVersionUID = 196125859688063859L;

}
