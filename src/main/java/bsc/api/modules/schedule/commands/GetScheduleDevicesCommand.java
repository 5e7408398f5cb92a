package bsc.api.modules.schedule.commands;

import bsc.api.basic.commands.Command;

/**
 * This command is used to ask a module for all available {@link bsc.api.modules.schedule.model.IScheduleDevice}s.
 * 
 *
 */
public class GetScheduleDevicesCommand extends Command implements ICommandsSchedule {

	/**
	 * The command has no fields; its type alone asks for all schedule devices.
	 */
	private static final long serialVersionUID = -4187703573028689714L;

}
