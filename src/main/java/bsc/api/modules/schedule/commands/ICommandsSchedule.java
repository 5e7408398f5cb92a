package bsc.api.modules.schedule.commands;

import bsc.api.modules.schedule.IModuleSchedule;

/**
 * A super interface for messages for the schedule module.
 * 
 *
 */
public interface ICommandsSchedule extends IModuleSchedule{

}
