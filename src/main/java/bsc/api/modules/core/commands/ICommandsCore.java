package bsc.api.modules.core.commands;

import bsc.api.modules.core.IModuleCore;

/**
 * Interface to mark Commands belongs to Core Module.
 */
public interface ICommandsCore extends IModuleCore
{

}
