/*
 * Marker interface with no members for parameter-module command types.
 */
package bsc.api.modules.parameter.commands;

import bsc.api.modules.parameter.IModuleParameter;

public interface ICommandsParameter extends IModuleParameter {

}
