/*
 * Binds ATimerOffer to AddTimerCommand and adds nothing beyond its fixed serialization id.
 */
package bsc.api.modules.timer.commands.offer;

import bsc.api.modules.timer.commands.AddTimerCommand;

/**
 * offer to add timer objects
 * 
 */

public class AddTimerOffer extends ATimerOffer<AddTimerCommand> {

	private static final long serialVersionUID = -5482711956058302977L;

}
