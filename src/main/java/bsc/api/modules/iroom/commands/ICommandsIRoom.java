/*
 * Empty interface grouping IRoom commands under the IRoom module type.
 */
package bsc.api.modules.iroom.commands;

import bsc.api.modules.iroom.IModuleIRoom;

public interface ICommandsIRoom extends IModuleIRoom {

}
