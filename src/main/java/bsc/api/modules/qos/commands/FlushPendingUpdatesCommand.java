package bsc.api.modules.qos.commands;

import bsc.api.basic.commands.Command;

/**
 * Command to tell the QoSModule to just do (single) updates now. This will execute all pending updates.
 * 
 *
 */
public class FlushPendingUpdatesCommand extends Command implements ICommandsQoS {

	/**
	 * Keep this value stable; the command carries no payload, so only its type signals the flush.
	 */
	private static final long serialVersionUID = 4069075624008529504L;

}
