/*
 * Marker interface for heater commands, placing them inside the heater module.
 */
package bsc.api.modules.heater.commands;

import bsc.api.modules.heater.IModuleHeater;

public interface ICommandsHeater extends IModuleHeater {

}
