/*
 * Empty marker interface that tags commands belonging to the update module.
 */
package bsc.api.modules.update.commands;

import bsc.api.modules.update.IModuleUpdate;

public interface ICommandsUpdate extends IModuleUpdate {

}
