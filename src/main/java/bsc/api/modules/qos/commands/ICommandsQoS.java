package bsc.api.modules.qos.commands;

import bsc.api.modules.qos.IModuleQoS;

/**
 * Super interface to group all qos-module commands under.
 * 
 *
 */
public interface ICommandsQoS extends IModuleQoS {

}
