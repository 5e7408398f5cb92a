package bsc.api.modules.bsc.commands;

import bsc.api.modules.bsc.IModuleBSC;

/**
 * Interface for commands in bsc module.
 * These commands are shared with the clients
 *
 *
 */
public interface ICommandsBSC extends IModuleBSC {

}
