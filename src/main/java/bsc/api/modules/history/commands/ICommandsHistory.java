/*
 * Marker interface for history commands, placing them inside the history module.
 */
package bsc.api.modules.history.commands;

import bsc.api.modules.history.IModuleHistory;

public interface ICommandsHistory extends IModuleHistory {

}
