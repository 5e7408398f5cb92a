/*
 * Abstract base that ties AOffer to a TimerCommand subtype and makes each subclass an IOfferTimer.
 */
package bsc.api.modules.timer.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.timer.commands.TimerCommand;

/**
 * offer to set timer objects
 * 
 */
public abstract class ATimerOffer<T extends TimerCommand> extends AOffer<T> implements IOfferTimer {

	private static final long serialVersionUID = -5115361200916712889L;

}
