/*
 * Marker interface with no methods of its own, tying the commands here to IModuleTeachin.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.modules.teachin.IModuleTeachin;

public interface ICommandsTeachin extends IModuleTeachin {

}
