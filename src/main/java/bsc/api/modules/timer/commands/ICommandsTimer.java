package bsc.api.modules.timer.commands;

import bsc.api.modules.timer.IModuleTimer;

/**
 * Defines the commands of the timer module.
 **/
public interface ICommandsTimer extends IModuleTimer {

}
