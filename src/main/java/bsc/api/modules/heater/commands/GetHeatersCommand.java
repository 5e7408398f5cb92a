/*
 * Heater command with no fields of its own beyond those inherited from Command.
 */
package bsc.api.modules.heater.commands;

import bsc.api.basic.commands.Command;

/**
 * Requests all connected heaters.
 */
public class GetHeatersCommand extends Command implements ICommandsHeater {

	private static final long serialVersionUID = -9025208372023591738L;

}
