package bsc.api.modules.bsc.commands;

import bsc.api.basic.commands.Command;

/**
 * Command will trigger a reset on the device. As well it has to be implemented
 * by the device follow up actions has to be implemented. r.g. a reboot or a
 * stop/start of the execution. Change in the credentials (password) have to be
 * forwarded to the application failover.
 *
 *
 */
public class ResetCommand extends Command implements ICommandsBSC {

	/**
	 * Kept fixed so serialized reset commands stay compatible across builds.
	 */
	private static final long serialVersionUID = -1113870303895498739L;

}
