/*
 * Parameterless command that stops auto-pairing; its class alone carries the request.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

public class StopAutoPairingCommand extends Command implements ICommandsTeachin {

	private static final long serialVersionUID = -2152599080146698451L;

	/**
	 * Konstruktor.
	 */
	public StopAutoPairingCommand() {
		super();
	}

}
